/*
 * Holds a minimal dialect whose only real SQL building is a single SELECT text assembled from a
 * fixed fragment table and a comma-joined column list. The fragment table is filled once at class
 * load, partly from literals and partly through decrypt, and buildSqlText, getPrefix and
 * getDriverName read it by index. The remaining overrides return fixed null, false or zero values.
 */
package fr.pcsoft.wdjava.database.hf.dialect;

import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.TableDefinition;

import java.util.Iterator;

public class BasicSqlDialect extends AbstractSqlDialect implements SqlDialect {
	/**
	 * Index order matters: entries 2 and 3 are the SELECT and FROM keywords used around the name,
	 * and entries 0, 1, 4 and 5 are produced by decrypt over toXorChars output.
	 */
	private static final String[] fragments = {decrypt(toXorChars("")), decrypt(toXorChars(""))
			, "SELECT ", " FROM "
			, decrypt(toXorChars("")), decrypt(toXorChars(""))};


	@Override
	public String toSqlIdentifier(String name) {
		return null;
	}

	public String getPrefix() {
		return fragments[0];
	}

	@Override
	public String getDriverName() {
		return fragments[1];
	}

	@Override
	public String buildSqlText(String name,String connInd,String qualifier,String clause,int limit) {
		// The pieces are joined with no separators added, so any spacing must already be inside
		// connInd, qualifier and clause; limit is written in decimal between fragments 4 and 5.
		return new StringBuffer("").append(fragments[2]).append(name).append(fragments[3]).append(connInd).append(qualifier).append(clause).append(fragments[4]).append(limit).append(fragments[5]).toString();
	}

	@Override
	public String buildSqlTextWithLimits(String name,String connInd,String qualifier,String clause,long start,long qty,String order,boolean nullable) {
		return null;
	}

	@Override
	public String buildFieldSql(TableDefinition context,ColumnDefinition src) {
		return null;
	}

	@Override
	public String listColumns(TableDefinition bucket) {
		// The result starts with one space, so columns keyed a and b give " a, b".
		StringBuffer b = new StringBuffer(" ");
	  
		// Names come from the keys of the column map, so their order follows that map's iteration
		// order.
		Iterator it = bucket.getColumns().keySet().iterator();
		for (int i = 0; it.hasNext(); i++) {
			if (i > 0) {
				b.append(", ");
			}
			b.append("");
			b.append(it.next());
			b.append("");
		}
		return b.toString();
	}

	@Override
	public boolean isAutoIncrement(TableDefinition bucket,ColumnDefinition cd) {
		return false;
	}

	@Override
	public String[] getColumnNames(TableDefinition src) {
		return null;
	}

	@Override
	public long getMaxValue(TableDefinition bucket,ColumnDefinition col) {
		return 0L;
	}

	@Override
	public int getLastError() {
		return 0;
	}

	@Override
	public boolean supportsQuotedNames() {
	  return false;
	}

	private static String decrypt(char[] data)  {
		int len = data.length;
		for (int i = 0; len > i; i++) {
			char cur = data[i];
			int mod = i % 5;
			// Each char is XORed with a key picked by its position modulo 5, cycling 56, 5, 30,
			// 54, 73. The array is changed in place and the result is interned.
			cur = (char)(cur ^ ((mod == 0 ) ? 56 : (mod == 1 ) ? 5 : (mod == 2 ) ? 30 : (mod == 3 ) ? 54 : 73));
			data[i] = cur;
		}
		return new String(data).intern();
	}
	
	private static char[] toXorChars(String s) {
		char[] data = s.toCharArray();
		
		if(data.length<2){
			data[0]^=73;
		}
		return data;
	}
}
