package fr.pcsoft.wdjava.database.hf.dialect;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.PacketCollector;
import fr.pcsoft.wdjava.database.hf.SQLDriver;
import fr.pcsoft.wdjava.database.hf.TableDefinition;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;

/**
 * Accès {@link SQLDriver} à une base par JDBC : la connexion, l'exécution des ordres et la lecture des
 * enregistrements ; le SQL propre à chaque base (création des tables, MAX d'une rubrique, LIMIT...) vient des
 * dialectes qui en héritent.
 */
public abstract class AbstractSqlDialect extends SQLDriver
{
	/** La connexion JDBC ouverte (null : aucune). */
	protected Connection connection = null;

	private Statement statement = null;
	private ResultSet resultSet = null;
	private Object insertId = null;

	/** Le code d'erreur d'une exception JDBC : celui de la base. */
	protected int mapSqlException(SQLException e)
	{
		// Overridable so a dialect can map the database's own error code; by default the driver's
		// vendor code is reported as is.
		return e.getErrorCode();
	}

	/**
	 * Always returns false so callers can write "return error(e)"; it keeps both the code and the
	 * message for getLastError.
	 */
	private final boolean error(SQLException e)
	{
		errorCode = mapSqlException(e);
		errorMessage = e.getLocalizedMessage();
		return false;
	}

	/** La valeur de la colonne (à partir de 1) pour la rubrique, lue selon son type HF (null pour NULL). */
	protected Object readColumnValue(ColumnDefinition column, ResultSet rs, int index) throws SQLException
	{
		Object value;
		// Each type code picks the JDBC getter. Codes not listed are read as text, and 99 is never
		// read.
		switch (column.getType())
		{
			case 3: case 4: case 9: case 36: case 37:
				value = rs.getShort(index);
				break;
			case 5: case 26: case 38:
				value = rs.getInt(index);
				break;
			case 6:
				value = rs.getFloat(index);
				break;
			case 7: case 41: case 100:
				value = rs.getDouble(index);
				break;
			case 24: case 25: case 27:
				value = rs.getLong(index);
				break;
			case 28: case 30:
				value = rs.getBytes(index);
				break;
			case 99:
				return null;
			default:
				value = rs.getString(index);
		}
		// Must run right after the getter. The numeric getters give 0 for SQL NULL, so only
		// wasNull tells a stored 0 from NULL.
		return rs.wasNull() ? null : value;
	}

	/** Vrai si le nom (suivi du suffixe s'il est positif) peut nommer une table ou une rubrique. */
	public boolean validateName(String name, int suffix)
	{
		// The suffix plays no part here. "_col2" passes; "2col", "a-b" and non-ASCII letters fail.
		return name != null && name.matches("[A-Za-z_][A-Za-z0-9_]*");
	}

	public abstract boolean supportsQuotedNames();

	public boolean supportsSubqueries()
	{
		return true;
	}

	public boolean supportsUnion()
	{
		return true;
	}

	/** Les noms des rubriques, séparés par des virgules. */
	public String listColumns(TableDefinition table)
	{
		StringBuffer b = new StringBuffer();
		// Order follows the column map's iteration order. A table with no columns gives "", and a,
		// b, c give "a, b, c".
		for (Iterator<String> it = table.getColumns().keySet().iterator(); it.hasNext(); )
		{
			b.append(it.next()).append(it.hasNext() ? ", " : "");
		}
		return b.toString();
	}

	/** Vrai si la base donne elle-même la valeur de la rubrique à l'ajout. */
	public abstract boolean isAutoIncrement(TableDefinition table, ColumnDefinition column);

	/** La plus grande valeur de la rubrique dans la table (0 si elle est vide, -1 en cas d'erreur). */
	public abstract long getMaxValue(TableDefinition table, ColumnDefinition column);

	/** Ouvre la connexion JDBC : hostName est l'URL de la base. */
	@Override
	public boolean openDatabase(String hostName, String userId, String password, String schema, String connectionOptions)
	{
		try
		{
			// Only user and password reach the driver. The schema is just remembered, and
			// connectionOptions is not read.
			connection = DriverManager.getConnection(hostName, userId, password);
			databaseName = schema;
		}
		catch (SQLException e)
		{
			// Reset so isOpen reports false after a failed open.
			connection = null;
			return error(e);
		}
		// Cleared only on success, so getLastError never reports an older failure after this call.
		clearLastError();
		return true;
	}

	@Override
	public boolean isOpen()
	{
		try
		{
			return connection != null && !connection.isClosed();
		}
		catch (SQLException e)
		{
			return error(e);
		}
	}

	@Override
	public boolean isConnected()
	{
		return isOpen();
	}

	@Override
	public boolean closeDatabase()
	{
		// The statement is closed before the connection that owns it.
		closeResources();
		try
		{
			if (connection != null)
			{
				connection.close();
			}
		}
		catch (SQLException e)
		{
			return error(e);
		}
		finally
		{
			// Cleared even when close fails, so isOpen is false afterwards either way.
			connection = null;
		}
		return true;
	}

	@Override
	public void closeResources()
	{
		try
		{
			if (statement != null)
			{
				// Closing the statement also closes its result set, which is why only the
				// reference needs dropping. A close error is recorded, not thrown.
				statement.close();
			}
		}
		catch (SQLException e)
		{
			error(e);
		}
		statement = null;
		resultSet = null;
	}

	@Override
	public int getLastError()
	{
		return errorCode;
	}

	@Override
	public Object getInsertId()
	{
		return insertId;
	}

	/** Exécute l'ordre ; avec keepCursor (ou pour un SELECT) son résultat est gardé pour les lectures. */
	@Override
	public boolean executeQuery(String sql, boolean keepCursor)
	{
		// Only one cursor exists per driver. Any new execution drops the one kept before.
		closeResources();
		try
		{
			statement = connection.createStatement();
			// The result is kept only when the statement yields a result set and keepCursor is
			// set. Otherwise the statement is closed at once.
			if (statement.execute(sql) && keepCursor)
			{
				resultSet = statement.getResultSet();
			}
			else
			{
				closeResources();
			}
		}
		catch (SQLException e)
		{
			closeResources();
			return error(e);
		}
		clearLastError();
		return true;
	}

	@Override
	public boolean executeWithParams(String sql, Object[] params)
	{
		return executeUpdate(sql, 0, params);
	}

	/** Exécute l'ordre avec ses paramètres (?) : valeurs WLanguage (mémo binaire en octets), textes, nombres ou NULL. */
	@Override
	public boolean executeUpdate(String sql, int minConflict, Object[] params)
	{
		closeResources();
		PreparedStatement prepared = null;
		try
		{
			// Asked for generated keys so getInsertId can report the value the database assigned.
			prepared = connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			for (int i = 0; params != null && i < params.length; i++)
			{
				Object param = params[i];
				if (param instanceof WDObjet)
				{
					WDObjet value = ((WDObjet) param).getValeur();
					// WLanguage values are unwrapped: NULL becomes SQL NULL, a binary memo becomes
					// bytes, anything else its text. Other objects go to the driver unchanged.
					param = value.isNull() ? null : value.isMemoBinaire() ? value.getDonneeBinaire() : value.getString();
				}
				// JDBC parameters count from 1.
				prepared.setObject(i + 1, param);
			}
			prepared.executeUpdate();
			ResultSet keys = prepared.getGeneratedKeys();
			// The first key column is read as a long, and there is no key without a row. If the
			// statement throws first, insertId keeps its previous value.
			insertId = keys != null && keys.next() ? keys.getLong(1) : null;
		}
		catch (SQLException e)
		{
			return error(e);
		}
		finally
		{
			try
			{
				if (prepared != null)
				{
					// Always closed. A close failure makes the call report false even when the
					// update itself ran.
					prepared.close();
				}
			}
			catch (SQLException e)
			{
				return error(e);
			}
		}
		clearLastError();
		return true;
	}

	@Override
	public boolean executeInsert(String sql, int conflictClause)
	{
		return executeUpdate(sql, conflictClause, null);
	}

	@Override
	public boolean executeAll(String[] sqls)
	{
		for (String sql : sqls)
		{
			// Stops at the first failing statement, and earlier ones stay executed. An empty array
			// returns true.
			if (!executeQuery(sql, false))
			{
				return false;
			}
		}
		return true;
	}

	/** L'entier de la colonne (à partir de 1) de la ligne suivante du résultat gardé. */
	@Override
	public Integer readInt(int index, boolean closeCursor)
	{
		try
		{
			// Each call consumes one row. Gives 0 with no kept cursor or no row left, and null on
			// error.
			return resultSet != null && resultSet.next() ? resultSet.getInt(index) : 0;
		}
		catch (SQLException e)
		{
			error(e);
			return null;
		}
		finally
		{
			if (closeCursor)
			{
				closeResources();
			}
		}
	}

	/** Les valeurs des rubriques (rangées à leur indice) de la ligne rowPosition (à partir de 1) du résultat gardé. */
	@Override
	public Object[] readRows(Object[] columns, int valueCount, int rowPosition)
	{
		try
		{
			// The cursor is always closed afterwards (finally), so one call reads one row per
			// executed query.
			if (resultSet == null || !moveToRow(rowPosition))
			{
				return null;
			}
			Object[] values = new Object[valueCount];
			int skipped = 0;
			for (Object c : columns)
			{
				ColumnDefinition column = (ColumnDefinition) c;
				if (column.isVirtual())
				{
					skipped++;
				}
				else
				{
					// Virtual columns have no result column, so later ones shift left. With
					// indices 0, 1, 2 and 1 virtual, index 2 is read from result column 2 (2 - 1 +
					// 1). This requires columns ordered by index, and valueCount must exceed every
					// index.
					values[column.getIndex()] = readColumnValue(column, resultSet, column.getIndex() - skipped + 1);
				}
			}
			clearLastError();
			return values;
		}
		catch (SQLException e)
		{
			error(e);
			return null;
		}
		finally
		{
			closeResources();
		}
	}

	/** Avance le résultat gardé jusqu'à la ligne rowPosition (à partir de 1) ; faux si elle n'existe pas. */
	private boolean moveToRow(int rowPosition) throws SQLException
	{
		for (int i = 0; i < rowPosition; i++)
		{
			if (!resultSet.next())
			{
				return false;
			}
		}
		// Counts from a fresh cursor. A rowPosition of 0 or less never selects a row.
		return rowPosition > 0;
	}

	/** Lit toutes les lignes du résultat gardé (colonnes dans l'ordre des rubriques) ; rend leur nombre, -1 en cas d'erreur. */
	@Override
	public int readRecords(TableDefinition tableDefinition, PacketCollector packetCollector)
	{
		int rowCount = 0;
		try
		{
			while (resultSet != null && resultSet.next())
			{
				// Virtual columns keep null at their index.
				Object[] row = new Object[tableDefinition.getColumns().size()];
				int skipped = 0;
				for (ColumnDefinition column : tableDefinition.getColumns().values())
				{
					if (column.isVirtual())
					{
						skipped++;
					}
					else
					{
						row[column.getIndex()] = readColumnValue(column, resultSet, column.getIndex() - skipped + 1);
					}
				}
				packetCollector.addRecord(row, rowCount++);
			}
		}
		catch (SQLException e)
		{
			// -1 even if some rows were already handed to the collector.
			rowCount = -1;
			error(e);
		}
		finally
		{
			closeResources();
		}
		return rowCount;
	}

	/** La valeur suivant la plus grande de la rubrique (-1 en cas d'erreur). */
	@Override
	public long nextKeyValue(TableDefinition tableDefinition, ColumnDefinition key)
	{
		long max = getMaxValue(tableDefinition, key);
		// An empty table gives 1, and a max of 41 gives 42. Errors (-1) pass through unchanged.
		return max < 0 ? -1L : max + 1L;
	}

	@Override
	public boolean beginTransaction()
	{
		try
		{
			// Auto-commit stays off until commitTransaction or rollbackTransaction restores it.
			connection.setAutoCommit(false);
		}
		catch (SQLException e)
		{
			return error(e);
		}
		return true;
	}

	@Override
	public boolean commitTransaction()
	{
		try
		{
			connection.commit();
			// Restored only once commit succeeds. If commit throws, auto-commit remains off.
			connection.setAutoCommit(true);
		}
		catch (SQLException e)
		{
			return error(e);
		}
		return true;
	}

	@Override
	public boolean rollbackTransaction()
	{
		try
		{
			connection.rollback();
			// As with commit, auto-commit stays off if the rollback throws.
			connection.setAutoCommit(true);
		}
		catch (SQLException e)
		{
			return error(e);
		}
		return true;
	}

	@Override
	public boolean supportsTransactions()
	{
		return true;
	}

	@Override
	public Object convert(Object value, int type)
	{
		return value;
	}

	@Override
	public boolean isSupported(TableDefinition tableDefinition, ColumnDefinition column)
	{
		return true;
	}

	@Override
	public boolean isCaseSensitive()
	{
		return false;
	}

	@Override
	public String normalizeName(String name, String extension)
	{
		return name;
	}

	@Override
	public String getDefaultSuffix()
	{
		return "";
	}

	@Override
	public String getDatabaseType()
	{
		return getDriverName();
	}
}
