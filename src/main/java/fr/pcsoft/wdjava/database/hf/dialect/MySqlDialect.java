/*
 * Generates MySQL DDL and queries. buildFieldSql maps a column's numeric type code to a MySQL type
 * followed by either a DEFAULT or a NULL clause. getColumnNames assembles one CREATE TABLE
 * statement from those definitions plus a tail of key and index clauses. buildSqlText and
 * buildSqlTextWithLimits add LIMIT clauses to SELECT text. getMaxValue and isAutoIncrement query
 * the inherited connection and record failures in errorCode and errorMessage, which getLastError
 * then translates into shared codes.
 */
package fr.pcsoft.wdjava.database.hf.dialect;

import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.TableDefinition;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;

/**
 * <p>Implementation of {@link SqlDialect} for the MySQL database format.</p>
 */
public class MySqlDialect extends AbstractSqlDialect implements SqlDialect {
  /**
   * Every method here reads this table by index, so reordering entries changes the SQL emitted.
   * Several type names appear twice under different indexes.
   */
  private static final String[] fragments = {", PRIMARY KEY", "))"
    , ", ", ", INDEX"
    , "CREATE TABLE ", ", UNIQUE"
    , "SELECT ", " LIMIT "
    , " FROM ", " LIMIT 1"
    , "SELECT ", "LONGBLOB"
    , " NULL", "FLOAT"
    , "INT UNSIGNED", "BIGINT UNSIGNED"
    , "DOUBLE", "SMALLINT"
    , "TEXT", "DATE"
    , "TIME", "DATETIME"
    , "LONGTEXT", "BIGINT AUTO_INCREMENT"
    , "SMALLINT UNSIGNED", "TINYINT UNSIGNED"
    , " DEFAULT ", "DECIMAL(24,6)"
    , "VARCHAR(", "TIME"
    , "INT", "TINYINT"
    , "BIGINT", "INT AUTO_INCREMENT"
    , "com.mysql.jdbc.Driver", ") FROM "
    , "SELECT MAX(", ""
    , "NULL"};

  @Override
  public String toSqlIdentifier(String name) {
		return fragments[37] + name;
	}

	public String getNullKeyword() {
		return fragments[38];
	}

	@Override
	public String getDriverName() {
  	return fragments[34];
  }

  @Override
  public boolean supportsQuotedNames() {
		return true;
	}
  
  @Override
  public int getLastError() {
    // The cases are MySQL server error numbers: 1054 for an unknown column becomes 3, 1062 for a
    // duplicate entry becomes 1, and 1146 for a missing table becomes 70018. Any other value,
    // including 0 when nothing failed, becomes 99.
    switch (errorCode) {
      case 1054 :
        return 3;
      case 1062 :
        return 1;
      case 1146 :
        return 70018;
    }
    return 99;
  }

  @Override
  public long getMaxValue(TableDefinition bucket,ColumnDefinition col) {
    Statement s = null;
    long max = -1;
    try {
      StringBuffer b = new StringBuffer();
      // Builds "SELECT MAX(col) FROM table". It yields -1 on failure and 0 when no row comes back
      // or MAX is SQL NULL.
      b.append(fragments[36]);
      b.append(col.getSqlName(true, this));
      b.append(fragments[35]);
      b.append(bucket.getSqlName(true, this));
      s = connection.createStatement();
      s.executeQuery(b.toString());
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
  public boolean isAutoIncrement(TableDefinition bucket,ColumnDefinition col) {
    Statement s = null;
    try {
      StringBuffer b = new StringBuffer();
      // Builds "SELECT col FROM table LIMIT 1" and asks the driver's result metadata whether
      // column 1 auto-increments. It returns false on any SQLException.
      b.append(fragments[10]);
      b.append(col.getSqlName(true, this));
      b.append(fragments[8]);
      b.append(bucket.getSqlName(true, this));
      b.append(fragments[9]);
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
  public String[] getColumnNames(TableDefinition src) {
    // Column definitions go into b, each followed by ", ". Key and index clauses collect
    // separately in tail so they follow every column.
    StringBuffer b = new StringBuffer(fragments[4]);
    b.append(src.getSqlName(true, this));
    b.append(" (");
    StringBuffer tail = new StringBuffer();
    boolean hasPK = false;
    ColumnDefinition col;
    for (Iterator i = src.getColumns().values().iterator(); i.hasNext(); ) {
      col = (ColumnDefinition)i.next();
      // Composite columns get no definition of their own. They appear only as a named key over
      // their components.
      if (!col.isComposite()) {
        b.append(buildFieldSql(src, col));
        b.append(fragments[2]);
      }
      // The first identity column becomes the PRIMARY KEY and later ones become UNIQUE. A unique
      // non-identity column becomes the primary key only if neither an earlier column nor the
      // table already has one. A non-unique column gets UNIQUE for index type 1 and INDEX for type
      // 2.
      if (col.isIdentity()) {
        if (hasPK) {
          tail.append(fragments[5]);
        } else {
          tail.append(fragments[0]);
          hasPK = true;
        }
      } else if (!col.isUnique()) {
        if (col.getIndexType() == 1) {
          tail.append(fragments[5]);
        } else if (col.getIndexType() == 2) {
          tail.append(fragments[3]);
        }
      } else {
        if (hasPK || src.hasPrimaryKey()) {
          tail.append(fragments[5]);
        } else {
          tail.append(fragments[0]);
          hasPK = true;
        }
      }
      // Each tail keyword already starts with a comma. A composite named k over a and b under
      // UNIQUE therefore gives ", UNIQUE k (a, b)".
      if (col.isComposite()) {
        tail.append(col.getSqlName(true, this));
        tail.append(" (");
        Iterator it = col.getComponents().keySet().iterator();
        for (int n = 0; it.hasNext(); n++) {
          if (n > 0) {
            tail.append(fragments[2]);
          }
          tail.append((String) it.next());
        }
        tail.append(")");
      } else if (col.isIndexed() || col.isIdentity()) {
        tail.append(" (");
        tail.append(col.getSqlName(true, this));
        int typ = col.getType();
        // Text over 256 chars is created as LONGTEXT, so the key needs a prefix length. Size 300
        // on column n gives " (n(300))", where the doubled parenthesis closes both the length and
        // the column list.
        if ((typ == 2 || typ == 39) && col.getSize() > 256) {
          tail.append("(");
          tail.append(col.getSize());
          tail.append(fragments[1]);
        } else {
          tail.append(")");
        }
      }
    }
    // Trimming leaves the last column's trailing comma at the end, and it is cut here. For one
    // identity column id of type 24, the statement becomes "CREATE TABLE t (id BIGINT
    // AUTO_INCREMENT, PRIMARY KEY (id))".
    String sql = b.toString().trim();
    if (sql.lastIndexOf(',') == sql.length() - 1) {
      sql = sql.substring(0, sql.length() - 1);
    }
    sql += tail.toString().trim();
    return new String[]{sql + ")"};
  }

	@Override
	public String buildFieldSql(TableDefinition context,ColumnDefinition src) {
		StringBuffer b = new StringBuffer("");
		boolean isDefaultOKForCols = true;
		b.append(src.getSqlName(true, this));
		b.append(" ");
		// An unlisted type code adds nothing after the name. Codes 28 and 30 both give LONGBLOB,
		// and codes 12 and 34 both give TIME.
		switch (src.getType()) {
		  case 9:
		    b.append(fragments[25]);
		    break;
		  case 14:
		    b.append(fragments[21]);
		    break;
		  case 17:
		  case 41:
		    b.append(fragments[27]);
		    break;
		  case 11:
		    b.append(fragments[19]);
		    break;
		  case 12:
		    b.append(fragments[29]);
		    break;
		  case 2:
		  case 39:
  			int len = src.getSize();
  			if (len > 256) {
  				// sizes above 256 use another type, which takes no default
  				b.append(fragments[18]);
          isDefaultOKForCols = false;
  			} else {
  				b.append(fragments[28]);
          b.append(len);
          b.append(")");
  			}
  			break;
		  case 3:
		    b.append(fragments[31]);
		    break;
		  case 4:
		  case 37:
		    b.append(fragments[17]);
		    break;
		  case 5:
		  case 35:
		    b.append(fragments[30]);
		    break;
		  case 6:
		    b.append(fragments[13]);
		    break;
		  case 7:
		    b.append(fragments[16]);
		    break;
		  case 24:
		    b.append(fragments[23]);
		    // Auto-increment types, like code 38 below, never take a DEFAULT.
		    isDefaultOKForCols = false;
		    break;
		  case 25:
		    b.append(fragments[32]);
		    break;
		  case 26:
		    b.append(fragments[14]);
		    break;
		  case 27:
		    b.append(fragments[15]);
		    break;
		  case 28:
		    b.append(fragments[11]);
		    break;
		  case 29:
		  case 40:
		    b.append(fragments[22]);
		    break;
		  case 30:
		    b.append(fragments[11]);
		    break;
		  case 34:
		    b.append(fragments[20]);
		    break;
		  case 36:
		    b.append(fragments[24]);
		    break;
		  case 38:
		    b.append(fragments[33]);
		    isDefaultOKForCols = false;
		    break;
		  default:
		    break;
  	}
  	// A usable default wins, so such a column gets no " NULL" even when nullable. A non-nullable
  	// column gets no null clause at all. For example, type 2, size 50, nullable and no default
  	// gives "name VARCHAR(50) NULL".
  	if (src.getDefault() != null && isDefaultOKForCols) {
  	  b.append(fragments[26]);
  	  b.append(formatValue(src, src.getDefault(), 0));
  	} else if (src.isNullable()) {
  	  b.append(fragments[12]);
  	}
  	return b.toString();
  }
	
	private static String decrypt(char[] data)  {
		int len = data.length;
		for (int i = 0; len > i; i++) {
			char cur = data[i];
			int mod = i % 5;
			// Key cycle for this dialect is 48, 26, 51, 38, 126, applied by position modulo 5.
			cur = (char)(cur ^ ((mod == 0 ) ? 48 : (mod == 1 ) ? 26 : (mod == 2 ) ? 51 : (mod == 3 ) ? 38 : 126));
			data[i] = cur;
		}
		return new String(data).intern();
	}
	
	private static char[] toXorChars(String s) {
		char[] data = s.toCharArray();
		
		if(data.length<2){
			data[0]^=126;
		}
		return data;
	}

	@Override
	public String buildSqlText(String name,String connInd,String qualifier,String clause,int suffix) {
		StringBuffer namebuff = new StringBuffer("");
		namebuff.append(fragments[6]);
		namebuff.append(name);
		namebuff.append(fragments[8]);
		namebuff.append(connInd);
		namebuff.append(qualifier);
		namebuff.append(clause);
		// Any negative suffix omits LIMIT. Suffix 10 gives "SELECT a FROM t LIMIT 10", and 0 gives
		// "LIMIT 0".
		if (suffix > -1) {
		  namebuff.append(fragments[7]);
		  namebuff.append(suffix);
		}
		return namebuff.toString();
	}

	@Override
	public String buildSqlTextWithLimits(String name,String connInd,String qualifier,String clause,long start,long qty,String order,boolean nullable) {
		 // Uses the MySQL "LIMIT offset, count" form, so start 20 and qty 10 end the text with "
		 // LIMIT 20, 10".
		 return new StringBuffer("").append(fragments[6]).append(name).append(fragments[8]).append(connInd).append(qualifier).append(clause).append(fragments[7]).append(start).append(fragments[2]).append(qty).toString();

	}

	@Override
	public boolean validateName(String name,int suffix) {
		// A positive suffix is appended before the superclass validates, so ("tbl", 3) checks
		// "tbl3". Zero or a negative suffix leaves the name as is.
		if (suffix > 0) {
			name = name + suffix;
		}
		return super.validateName(name, suffix);
	}
}
