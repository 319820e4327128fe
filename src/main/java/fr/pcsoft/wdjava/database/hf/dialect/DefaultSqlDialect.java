/*
 * Builds SQL text for table creation, column definitions, foreign-key references, row selection
 * and identifier quoting, and reads single values over a JDBC connection. Every SQL fragment comes
 * from the TEXTS table, which is filled once at class load by running each entry through toChars
 * and then decode. The builders only concatenate those fragments with names that TableDefinition
 * and ColumnDefinition supply. Methods that touch the database share the inherited connection and
 * record failures in the inherited errorCode and errorMessage fields instead of throwing.
 */
package fr.pcsoft.wdjava.database.hf.dialect;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.TableDefinition;
import fr.pcsoft.wdjava.database.hf.requete.parsing.DefaultRequestParser;
import fr.pcsoft.wdjava.database.hf.requete.parsing.RequestParser;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class DefaultSqlDialect extends AbstractSqlDialect implements SqlDialect {

	private static final String IDENTIFIER_FORMAT = decode(toChars(""));

	/**
	 * SQL fragments picked by position (0 to 41) throughout the class, so reordering or removing
	 * an entry changes every statement built from it.
	 */
	private static final String[] TEXTS = new String[]{
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars(""))};

	// Decodes a stored string with a rotating XOR key
	static private String decode(final char[] c) {
		final int iLen = c.length;
		char ca;
		for (int i=0; iLen>i; i++) {
			ca = c[i];
			// The key cycles every five positions: remainder 0 uses char 31, 1 uses 'S', 2 uses
			// 'y', 3 uses '\n' and 4 uses '.'. For example, position 7 gives remainder 2, so 'y'
			// is used; the array is overwritten in place.
			c[i] = ca =  (char) (ca ^ ((i % 5) != 0 ?		(i % 5) != 1 ? (i % 5) != 2 ? 		(i % 5) != 3 ? '.' : '\n' : 'y' : 'S' : (char) 31));
		}
		return new String(c).intern();
	}

	static private char[] toChars(final String s) {
		final char[] c = s.toCharArray();
		// A one-character input gets an extra XOR with '.' on top of the key that decode later
		// applies.
		if (c.length<2)
			c[0] = (char) (c[0] ^ '.');
		return c;
	}

	@Override
	public String[] buildCreateTableQueries(TableDefinition table) {
		// Collects the statements from advanceQuote; the CREATE statement is inserted at index 0
		// afterwards, so result[0] is the table creation and the rest follow in column order.
		final ArrayList<String> postCreation = new ArrayList<String>();

		final StringBuffer buf = new StringBuffer(TEXTS[14]);
		buf.append(table.getName(true, this));
		buf.append("");

		String s;
		for (ColumnDefinition colDef : table.getColumns().values()) {
			// Excluded columns are left out of the column list but still go through advanceQuote,
			// so they can still add follow-up statements.
			if (!colDef.isExcluded()) {
				buf.append(buildColumnDefinition(table, colDef));
				buf.append(TEXTS[13]);
			}
			s = advanceQuote(table,colDef);
			if ((s!=null) && (!s.equals(""))) postCreation.add(s.toString());
		}
		// If the trimmed text ends with ',', that last character is dropped so the final column
		// separator does not reach the closing text.
		s = buf.toString().trim();
		final int r = s.lastIndexOf(',');
		final int l = s.length()-1;
		if (r==l)
			s = s.substring(0, s.length()-1);


		postCreation.add(0, s+"");
		postCreation.trimToSize();
		final String[] result = new String[postCreation.size()];
		int index = 0;

		for (String string : postCreation) {
			result[index++] = string;
		}
		return result;
	}

	@Override
	public long fetchColumnValue(final TableDefinition table, final ColumnDefinition col) {

		Statement statement = null;
		try {
			final StringBuffer sql = new StringBuffer();
			sql.append(TEXTS[16]);
			sql.append(col.getName(true, this));
			sql.append(TEXTS[15]);
			sql.append(table.getName(true, this));

			statement = connection.createStatement();

			// The result is read back through getResultSet; only the first column of the first row
			// is used, and an empty result gives 0.
			statement.executeQuery(sql.toString());
			if (statement.getResultSet().next())
				return statement.getResultSet().getLong(1);
			return 0;
		} catch (SQLException e) {
			errorCode = e.getErrorCode();
			errorMessage = e.getLocalizedMessage();
		}finally{
			if (statement != null)
				try {
					statement.close();
				} catch(SQLException e2) {
					errorCode = e2.getErrorCode();
					errorMessage = e2.getLocalizedMessage();
					// A failed close makes the whole call fail
					return -1;
				}
		}
		// Reached only after a SQLException, whose code and message are left in errorCode and
		// errorMessage.
		return -1;
	}

	@Override
	public String buildColumnDefinition(final TableDefinition tableDefinition, final ColumnDefinition colDef) {

		final StringBuffer	sbCreate	= new StringBuffer("");
		sbCreate.append(colDef.getName(true, this));
		sbCreate.append(" ");


		// Type codes with no case here add no type text, leaving just the name; codes 28, 2 and 39
		// also append the column size.
		switch (colDef.getType()) {
		case 3:
		case 9:
			sbCreate.append(TEXTS[34]);
			break;
		case 11:
		case 14:
		case 34:
			sbCreate.append(TEXTS[35]);
			break;
		case 17:
			sbCreate.append(TEXTS[32]);
			break;
		case 12:
			sbCreate.append(TEXTS[31]);
			break;

		case 4:
			sbCreate.append(TEXTS[22]);
			break;
		case 5:
		case 26:
			sbCreate.append(TEXTS[29]);
			break;
		case 6:
			sbCreate.append(TEXTS[37]);
			break;
		case 7:
		case 41:
			sbCreate.append(TEXTS[25]);
			break;
		case 24:
			sbCreate.append(TEXTS[21]);
			break;
		case 25:
		case 27:
		case 35:
			sbCreate.append(TEXTS[24]);
			break;
		case 28:
			sbCreate.append(TEXTS[28]);
			sbCreate.append(colDef.getSize());
			sbCreate.append("");
			break;
		case 29:
		case 40:
			sbCreate.append(TEXTS[23]);
			break;

		case 30:
			sbCreate.append(TEXTS[33]);
			break;

		case 36:
			sbCreate.append(TEXTS[26]);
			break;
		case 37:
			sbCreate.append(TEXTS[36]);
			break;
		case 38:
			sbCreate.append(TEXTS[19]);
			break;

		case 2:
		case 39:
			sbCreate.append(TEXTS[20]);
			sbCreate.append(colDef.getSize());
			sbCreate.append("");
			break;
		}
		// The default is written only when one is set and not disabled, formatted by formatValue
		// with 0 as its last argument.
		if ((colDef.getDefaultValue() != null) && (!colDef.isDefaultDisabled()))
		{
			sbCreate.append(TEXTS[27]);
			sbCreate.append(formatValue(colDef,colDef.getDefaultValue(),0));
		}
        // Primary keys never receive the TEXTS[30] suffix, even when marked not nullable.
        if ((!colDef.isNullable())&&(!colDef.isPrimaryKey())) 
			sbCreate.append(TEXTS[30]);
		return sbCreate.toString();
	}

	@Override
	public boolean isIgnored(TableDefinition table, ColumnDefinition colDef) {
		return false;
	}

	@Override
	public String getIdentityKeyword() {
		return TEXTS[0];
	}

	@Override
	public String buildReferenceClause(String tableName, String pkName) {

		// pkName appears twice, on both sides of tableName: TEXTS[4], pk, TEXTS[3], table,
		// TEXTS[2], pk, TEXTS[1].
		final StringBuffer sbReference = new StringBuffer(TEXTS[4]);
		sbReference.append(pkName);
		sbReference.append(TEXTS[3]);
		sbReference.append(tableName);
		sbReference.append(TEXTS[2]);
		sbReference.append(pkName);
		sbReference.append(TEXTS[1]);
		return sbReference.toString();
	}

	@Override
	protected Object readColumnValue(ColumnDefinition colDef, ResultSet rs, int index) throws SQLException {
		// Every column is read as a timestamp, whatever colDef's type.
		return rs.getTimestamp(index);
	}

	@Override
	public boolean openConnection(String userName,String password,String jdbcURL,String url,String classPath) {
		final boolean l = super.openConnection(userName,password,jdbcURL,url,classPath);
		if (l) {
			try {
				// The isolation level is changed only when the driver's metadata reports support
				// for it.
				if ((connection!=null)&&(connection.getMetaData().supportsTransactionIsolationLevel(Connection.TRANSACTION_READ_UNCOMMITTED)))
					connection.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
			} catch (SQLException e) {
				// A failure here is reported but does not change the value returned from the
				// superclass call.
				WDErreurManager.reportError(LocalizedMessages.getMainMessage(TEXTS[17], userName, url)+"\n"+LocalizedMessages.getMainMessage(TEXTS[18], url, String.valueOf(e.getErrorCode()), e.getMessage()));
			}
		}
		return l;
	}

	/**
	 * Only types 11, 34 and 14 are wrapped; any other type returns an empty string rather than the
	 * value, so wrapByType("x", 5) gives "".
	 */
	static public String wrapByType(final String value, int valueType) {
		final StringBuffer buffer = new StringBuffer();
		switch (valueType) {
		case 11:	buffer.append(TEXTS[11]);buffer.append(value);buffer.append(TEXTS[12]);break;
		case 34:	buffer.append(TEXTS[9]);buffer.append(value);buffer.append(TEXTS[7]);break;
		case 14:	buffer.append(TEXTS[10]);buffer.append(value);buffer.append(TEXTS[8]);break;
		}
		return buffer.toString();
	}

	@Override
	public String buildSelectQuery(String fields, String table, String filter, String ordering,
			int idsColNb) {
		final StringBuffer sFinalReq = new StringBuffer("");
		// A non-negative idsColNb writes TEXTS[40] followed by the number; -1 or below uses
		// TEXTS[39] with no number.
		if (idsColNb>-1)
			sFinalReq.append(TEXTS[40]).append(idsColNb);
		else
			sFinalReq.append(TEXTS[39]);
		// Parts are joined with no added spacing, so filter and ordering must bring their own
		// leading text.
		sFinalReq.append(fields).append(TEXTS[38]).append(table).append(filter).append(ordering);
		return sFinalReq.toString();
	}

	@Override
	public String buildConditionalClause(String fields, String table, String filter, String ordering,
			long firstRow, long rowCount, String idList, boolean includeGroupBy) {
		// Only a first row of 0 is handled, passing rowCount cast to int as idsColNb; for example,
		// rowCount 10 yields buildSelectQuery(..., 10). Any other start gives "", and idList and
		// includeGroupBy are ignored.
		if (firstRow==0)
			return buildSelectQuery(fields,table,filter,ordering,(int)rowCount);
		return "";
	}

	@Override
	public boolean formatQuery(String qry, final Object[] queryParams) {
		return super.formatQuery(qry, queryParams);
	}

	@Override
	public String quoteIdentifier(String fieldName) {
		String id = getQuoteCharacter();
		// An already-quoted name loses its first and last character before formatting, so with
		// quote character '"', the input "col" in quotes becomes col; the original name is passed
		// as the second format argument.
		if ((id!=null)&&(!id.equals(""))&&(fieldName.startsWith(id))&&
				(fieldName.endsWith(id))&&(fieldName.length()>1))
			id = fieldName.substring(1,fieldName.length()-1);
		else
			id = fieldName;
		return StringUtils.format(IDENTIFIER_FORMAT, new String[]{id,fieldName});
	}

	@Override
	public int getPrecision() {
		return 0;
	}

	@Override
	public String typeNameFor(int type) {
		String ret = null;
		// Codes 50 and 51 share TEXTS[5], and 54 and 55 share TEXTS[6]; all others defer to the
		// superclass.
		switch (type) {
		case 50:
		case 51:
			ret = TEXTS[5];
			break;
		case 54:
		case 55:
			ret = TEXTS[6];
			break;
		default:
			ret = super.typeNameFor(type);
		}
		return ret;
	}

	@Override
	public Object getDefaultValue() {
		return null;
	}

	@Override
	public boolean isAutoIncrement() {
		return false;
	}

	@Override
	public boolean isUnsigned() {
		return false;
	}

	@Override
	public RequestParser createRequestParser() {
		// A new parser is created on each call and bound to this dialect.
		return new DefaultRequestParser(this);
	}

	public String getSuffix() {
		return TEXTS[41];
	}

}
