package fr.pcsoft.wdjava.database.hf;

/**
 * Accès à une base SQL qui porte les fichiers HF (SQLiteDriver : la base SQLite d'Android) : ouverture,
 * exécution des ordres, lecture des enregistrements, transactions, texte SQL des tables et des rubriques.
 */
public abstract class SQLDriver
{
	/** Code de la dernière erreur (0 : aucune ; 70018 : table absente). */
	protected int errorCode = 0;
	/** Message de la dernière erreur ("" : aucune). */
	protected String errorMessage = "";
	/** Nom de la base ouverte. */
	protected String databaseName = "";

	/** Oublie la dernière erreur. */
	protected void clearLastError()
	{
		errorCode = 0;
		errorMessage = "";
	}

	/** Le message de l'erreur de ce code : celui de la dernière erreur. */
	public String getErrorMessage(int code)
	{
		return errorMessage;
	}

	/** La valeur écrite en SQL pour cette rubrique : nombre tel quel, texte entre apostrophes, NULL. */
	public String formatValue(ColumnDefinition rubrique, Object valeur, int nOption)
	{
		if (valeur == null)
		{
			return "NULL";
		}
		if (valeur instanceof Number)
		{
			return valeur.toString();
		}
		return "'" + valeur.toString().replace("'", "''") + "'";
	}

	/** Revient à l'état d'un accès jamais ouvert. */
	public void reset()
	{
		clearLastError();
		databaseName = "";
	}

	public abstract boolean openDatabase(String hostName, String userId, String password, String schema, String connectionOptions);

	public abstract boolean isOpen();

	public abstract boolean isConnected();

	public abstract boolean closeDatabase();

	public abstract void closeResources();

	public abstract int getLastError();

	public abstract Object getInsertId();

	public abstract boolean executeQuery(String sql, boolean keepCursor);

	public abstract boolean executeWithParams(String sql, Object[] params);

	public abstract boolean executeUpdate(String sql, int minConflict, Object[] params);

	public abstract boolean executeInsert(String sql, int conflictClause);

	public abstract boolean executeAll(String[] sqls);

	public abstract Integer readInt(int index, boolean closeCursor);

	public abstract Object[] readRows(Object[] columns, int valueCount, int rowPosition);

	public abstract int readRecords(TableDefinition tableDefinition, PacketCollector packetCollector);

	public abstract long nextKeyValue(TableDefinition tableDefinition, ColumnDefinition key);

	public abstract boolean beginTransaction();

	public abstract boolean commitTransaction();

	public abstract boolean rollbackTransaction();

	public abstract boolean supportsTransactions();

	public abstract String buildSqlText(String columnName, String tableName, String alias, String direction, int flags);

	public abstract String buildSqlTextWithLimits(String columnName, String tableName, String alias, String direction, long first, long last, String separator, boolean quoted);

	public abstract String[] getColumnNames(TableDefinition tableDefinition);

	public abstract String buildFieldSql(TableDefinition tableDefinition, ColumnDefinition column);

	public abstract String toSqlIdentifier(String name);

	public abstract Object convert(Object value, int type);

	public abstract boolean isSupported(TableDefinition tableDefinition, ColumnDefinition column);

	public abstract boolean isCaseSensitive();

	public abstract String normalizeName(String name, String extension);

	public abstract String getDefaultSuffix();

	public abstract String getDriverName();

	public abstract String getDatabaseType();
}
