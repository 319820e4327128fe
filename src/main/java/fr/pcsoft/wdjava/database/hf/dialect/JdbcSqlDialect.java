/*
 * Adapts the shared dialect to SQLite over JDBC. openDatabase rewrites the url into a jdbc:sqlite:
 * form before delegating to the superclass. Query text, column definitions and table DDL are
 * delegated to static SchemaBuilder helpers. isAutoIncrement and getMaxValue run their own
 * statements on the inherited connection and store any SQLException in the inherited errorCode and
 * errorMessage, which getLastError returns as is. mapSqlException turns driver messages into the
 * same numeric codes MySqlDialect returns for missing tables and duplicates.
 */
package fr.pcsoft.wdjava.database.hf.dialect;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.TableDefinition;
import fr.pcsoft.wdjava.database.hf.schema.SchemaBuilder;

import java.sql.SQLException;
import java.sql.Statement;

/**
 * <p>Implementation of {@link SqlDialect} that relies on {@link SchemaBuilder} for generating queries.
 * If an empty <code>url</code> is given to {@link #openConnection}, it is built from the database name,
 * or from the application's name when the database name is empty too.</p>
 */
public class JdbcSqlDialect extends AbstractSqlDialect implements SqlDialect {
  /**
   * Layout by index: 0 is the SQLite url prefix, 1 the generic prefix tested case-insensitively, 2
   * the default file extension, 3 and 4 wrap the MAX query, 5 and 6 are message markers for
   * mapSqlException, 7, 9 and 8 build the probe query, 10 is the driver class, and 11 is the
   * message for codes 42 and 44.
   */
  private static final String[] fragments = {"jdbc:sqlite:", "jdbc:"
    , ".db", "SELECT MAX("
    , ") FROM ", "no such table"
    , "unique", "SELECT "
    , " LIMIT 1", " FROM "
    , "org.sqlite.JDBC", "Fonctionnalit\u00e9 non disponible sur une base SQLite"};
  
  @Override
  public boolean supportsQuotedNames() {
		return true;
	}

	@Override
	public boolean supportsSubqueries() {
    return false;
  }

  @Override
  public boolean supportsUnion() {
    return false;
  }

  @Override
  public Object convert(Object value,int typ) {
    return SchemaBuilder.convertValue(value, typ);
  }

  @Override
  public int getLastError() {
    return errorCode;
  }

  @Override
  public String getErrorMessage(int errorCode) {
    // Codes 42 and 44 share the fixed SQLite message. Every other code falls back to the
    // superclass text.
    switch (errorCode) {
      case 42 :
      case 44 :
        return fragments[11];
    }
    return super.getErrorMessage(errorCode);
  }

  @Override
  public boolean openDatabase(String url,String driver,String user,String db,String pw) {
    // url and db must be non-null because equals is called on them. With an empty url and db, an
    // application named App yields db "App.db" and url "jdbc:sqlite:App.db". db "data" becomes
    // "data.db", and "data.sqlite" is kept as given because it already has a dot.
    if (url.equals("")) {
      if (db.equals("")) {
        db = ApplicationContext.getInstance().getApplicationName() + fragments[2];
      }
      if (db.indexOf('.') == -1) {
        db += fragments[2];
      }
      url = fragments[0] + db;
    } else {
      if (!url.toLowerCase().startsWith(fragments[1])) {
        url = fragments[0] + url;
      }
    }
    return super.openDatabase(url, driver, user, db, pw);
  }

  @Override
  public boolean isAutoIncrement(TableDefinition bucket,ColumnDefinition col) {
    Statement s = null;
    try {
      // Builds "SELECT col FROM table LIMIT 1" only to read result metadata. LIMIT 1 keeps the
      // probe to at most one row. Any SQLException is recorded and the method falls through to
      // false.
      StringBuffer b = new StringBuffer();
      b.append(fragments[7]);
      b.append(col.getSqlName(true, this));
      b.append(fragments[9]);
      b.append(bucket.getSqlName(true, this));
      b.append(fragments[8]);
      s = connection.createStatement();
      s.executeQuery(b.toString());
      return s.getResultSet().getMetaData().isAutoIncrement(1);
    } catch (SQLException e) {
      errorCode = e.getErrorCode();
      errorMessage = e.getLocalizedMessage();
    } finally {
      if (s != null) {
        try {
          s.close();
        } catch (SQLException e) {
          errorCode = e.getErrorCode();
          errorMessage = e.getLocalizedMessage();
        }
      }
    }
    return false;
  }

  @Override
  public long getMaxValue(TableDefinition bucket,ColumnDefinition col) {
    Statement s = null;
    // Starting at -1 means a failure before the query completes reports -1, not 0.
    long max = -1;
    try {
      StringBuffer b = new StringBuffer();
      b.append(fragments[3]);
      b.append(col.getSqlName(true, this));
      b.append(fragments[4]);
      b.append(bucket.getSqlName(true, this));
      s = connection.createStatement();
      s.executeQuery(b.toString());
      // MAX over an empty table returns one row holding SQL NULL, which getLong reads as 0, so
      // both an empty table and a missing row give 0.
      max = s.getResultSet().next() ? s.getResultSet().getLong(1) : 0L;
    } catch (SQLException e) {
      errorCode = e.getErrorCode();
      errorMessage = e.getLocalizedMessage();
    } finally {
      if (s != null) {
        try {
          s.close();
        } catch (SQLException e) {
          errorCode = e.getErrorCode();
          errorMessage = e.getLocalizedMessage();
          // a failed close always reports -1
          return -1L;
        }
      }
    }
    return max;
  }

  @Override
  protected int mapSqlException(SQLException e) {
    // Assumes the exception carries a non-null message. The lowercased text starting with "no such
    // table" maps to 70018, text containing "unique" maps to 1, and anything else maps to 99.
    String msg = e.getMessage().toLowerCase();
    if (msg.startsWith(fragments[5])) {
      return 70018;
    } else if (msg.indexOf(fragments[6]) >= 0) {
      return 1;
    }
    return 99;
  }

  @Override
  public String getDriverName() {
    return fragments[10];
  }

  private static String decrypt(char[] data)  {
		int len = data.length;
		for (int i = 0; len > i; i++) {
			char cur = data[i];
			int mod = i % 5;
			// Same scheme as the other dialects, but with the key cycle 4, 50, 122, 22, 121.
			cur = (char)(cur ^ ((mod == 0 ) ? 4 : (mod == 1 ) ? 50 : (mod == 2 ) ? 122 : (mod == 3 ) ? 22 : 121));
			data[i] = cur;
		}
		return new String(data).intern();
	}
	
	private static char[] toXorChars(String s) {
		char[] data = s.toCharArray();
		
		if(data.length<2){
			data[0]^=121;
		}
		return data;
	}

	@Override
	public String buildSqlTextWithLimits(String name,String connInd,String qualifier,String clause,long start,long qty,String order,boolean nullable) {
		return SchemaBuilder.buildRangeRef(name, connInd, qualifier, clause, start, qty, order, nullable);
	}

	@Override
	public String buildFieldSql(TableDefinition context,ColumnDefinition src) {
		return SchemaBuilder.describeColumn(context, src);
	}

	@Override
	public String[] getColumnNames(TableDefinition src) {
		return SchemaBuilder.describeTable(src);
	}

	@Override
	public String buildSqlText(String name,String connInd,String qualifier,String clause,int suffix) {
	  // suffix is handed to SchemaBuilder.buildQualifiedRef unchanged, so any limit handling
	  // belongs to that helper.
	  return SchemaBuilder.buildQualifiedRef(name, connInd, qualifier, clause, suffix);
	}

	@Override
	public String toSqlIdentifier(String name) {
		return SchemaBuilder.prefixName(name);
	}

}
