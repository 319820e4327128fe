package fr.pcsoft.wdjava.database.hf.schema;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.ColumnHelper;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.TableDefinition;

import java.util.LinkedList;

/**
 * <p>Class to define the method to obtain the basic statement 
 * used to create tables in the data source.</p> 
 */
public class SchemaBuilder implements SqlDialect
{
	private final static String labels[] = new String[]{
		" FROM ",
		" LIMIT ",	
		"SELECT ",
		"BLOB",	
		"REAL",
		" DEFAULT ",	
		"TEXT",	
		"INTEGER",
		"INTEGER",	
		" PRIMARY KEY AUTOINCREMENT",
		"main.",
		", ",	
		"CREATE TABLE ",
	};
	
	public SchemaBuilder() {
	}

	/**
	 * <p>Returns a String containing the declaration of the passed column to the DDL 
	 * notation of the data source.</p>
	 * 
	 * @param xColumn {@link ColumnDefinition} Destuct de la colonne à décrire pour la table.
	 * 
	 * @return String Chaîne contenant la description de la colonne.
	 */
	public static final String describeColumn(TableDefinition xTable, ColumnDefinition xColumn) {
		final StringBuffer lBuffer = new StringBuffer("");
		lBuffer.append(xColumn.getSqlName(true,null));
		lBuffer.append(' ');
		final int lTypecode = xColumn.getType();
		// Type declaration chosen by type code; other codes append nothing.
		switch(lTypecode) {
			case 3:
			case 4:
			case 5:
			case 9:
			case 25:
			case 26:
			case 27:
			case 36:
			case 37: {
				lBuffer.append(labels[8]);
				break;
			}
			case 6:
			case 7:
			case 41: {
				lBuffer.append(labels[4]);
				break;
			}
			case 2:
			case 11:
			case 12:
			case 14:
			case 17:
			case 29:
			case 34:
			case 35:
			case 39:
			case 40: {
				lBuffer.append(labels[6]);
				break;				
			}
			case 24:
			case 38: {
				lBuffer.append(labels[7]);
				break;				
			}
			case 28:
			case 30: {
				lBuffer.append(labels[3]);
				break;
			}
			default: {
				break;
			}
		}
		if(xColumn.getDefault()!=null && !xColumn.isIdentity()) {
			lBuffer.append(labels[5]);
			lBuffer.append(xTable.getDialect().formatValue(xColumn, xColumn.getDefault(), 0));
		} else {
			if(xColumn.isAutoIncrement()) {
				lBuffer.append(labels[9]);
			}
		}
		return lBuffer.toString();
	}//FIN describeColumn
	
	/**
	 * <p>Returns the sets of String corresponding to the DDL definition of the passed table instance.</p>
	 * 
	 * @param xTable {@link TableDefinition} Table to describe in the data source.
	 * 
	 * @return String[] Sets of declarations (in DDL notation) which are to be 
	 * executed to instantiate the table in the data source the first being the 
	 * general declaration and the rest corresponding to the declaration of indexes.
	 */
	public static final String[] describeTable(TableDefinition xTable) {
		final LinkedList<String> lSchema = new LinkedList<String>();
		final StringBuffer lBuffer = new StringBuffer(labels[12]);
		lBuffer.append(xTable.getSqlName(true,null));
		lBuffer.append(" (");
		
		for(ColumnDefinition lColumn : xTable.getColumns().values()) {
			// Elimine les colonnes virtuelles.
			if(!lColumn.isVirtual()) {				
				lBuffer.append(describeColumn(xTable, lColumn));
				lBuffer.append(labels[11]);
			}
			
			if(lColumn.isIndexed()){
				final String lIndex = ColumnHelper.buildConstraint(xTable, lColumn);
				if(lIndex!=null && !lIndex.equals("")){
					lSchema.add(lIndex);
				}
			}			
		}//FIN de boucle sur les colonnes de la table.

		// Supprime la dernière virgule.
		String lStrBuffer = lBuffer.toString().trim();
		if(lStrBuffer.lastIndexOf(',')==(lStrBuffer.length()-1)){
			lStrBuffer=lStrBuffer.substring(0,lStrBuffer.length()-1);
		}
		// Insertion de la structure au sein du schéma.
		lSchema.add(0,lStrBuffer+")");
		return lSchema.toArray(new String[lSchema.size()]);
	}

	/**
	 * <p>Applies to the value the transformation matching the given column type.</p>
	 * <p>Types 11, 14 and 34 are converted through {@link Base64Codec}; 
	 * any other value is returned unchanged.</p>
	 *
	 * @param xValue Object Value used in the transformation process.
	 * @param xType int Type of column corresponding to the value to format.
	 * 
	 * @return Object Value after handling.
	 */
	public static final Object convertValue(Object xValue, int xType) {
		switch(xType) {
			case 11:{
				return Base64Codec.encode(xValue.toString());
			}
			case 14:	{
				return Base64Codec.encodeSafe(xValue.toString());
			}
			case 34: {
				return Base64Codec.decode(xValue.toString());
			}
			default:{
				break;
			}
		}//FIN du SWITCH.
		return xValue;
	}

	/**
	 * <p>Returns the full HF reference for a field according to the table implied, 
	 * whether it is in a search request and the potential index (in the cursor) to use.</p>
	 * 
	 * @param xFileReference String Name of the table as declared in the request.
	 * @param xField String Name of the field as declared in the request.
	 * @param xRequestReference String Reference to the understudied request.
	 * @param xDestinationField String Name of the table as seen by H.F.
	 * @param xIndex int Index of the cursor used for the access.
	 */
	public static final String buildQualifiedRef(final String xFileReference, final String xField, String xRequestReference, final String xDestinationField, final int xIndex){
		final StringBuffer lBuffer = new StringBuffer("");
		lBuffer.append(labels[2]);
		lBuffer.append(xFileReference);
		lBuffer.append(labels[0]);
		lBuffer.append(xField);
		lBuffer.append(xRequestReference);
		lBuffer.append(xDestinationField);
		if(xIndex>-1){
			lBuffer.append(labels[1]);
			lBuffer.append(xIndex);
		}
		return lBuffer.toString();
	}

	/**
	 * <p>Returns a sequence of field referencing filtered according to the recovery offset that is to be 
	 * set, in the general form of a range.</p>
	 * 
	 * @param xFileReference String Name of the table as declared in the request.
	 * @param xField String Name of the field as declared in the request.
	 * @param xRequestReference String Reference to the understudied request.
	 * @param xDestinationField String Name of the table as seen by H.F.
	 * @param xMin long Minimum limit of the wanted range.
	 * @param xMax long Maximum limit of the wanted range.
	 * @param xSubquery String Not used.
	 * @param xUseIndex boolean Not used.
	 */
	public static final String buildRangeRef(final String xFileReference, final String xField, String xRequestReference, final String xDestinationField, final long xMin, final long xMax, String xSubquery, boolean xUseIndex){
		return new StringBuffer("").append(labels[2]).append(xFileReference).append(labels[0]).append(xField).append(xRequestReference).append(xDestinationField).append(labels[1]).append(xMin).append(labels[11]).append(xMax).toString();
	}
	
	/**
	 * <p>Returns a string corresponding to the concatenation of a prefix 
	 * and the name of the table passed in parameter.</p> 
	 *
	 * @param xQualifiedTableName String Name of the table to return in prefixed form.
	 * 
	 * @return String Table name using the built prefix.
	 */
	public static final String prefixName(String xQualifiedTableName) {
		return labels[10]+xQualifiedTableName;
	}
	
	/**
	 * <p>Decodes in place the given character array with a cyclic five-value XOR key.</p>
	 * @param xTab char[] Handled character array.
	 * 
	 * @return String Decoded, interned String.
	 */
	private static String decryptChars(char[] xTab){
		char c=0;
		for(int i=0,imax=xTab.length;imax>i;i++){
			c=xTab[i];
			switch(i%5){
				case 0:{
					c^=(char)82;
					break;
				}
				case 1:{
					c^=(char)101;
					break;
				}
				case 2:{
					c^=(char)88;
					break;
				}
				case 3:{
					c^=(char)106;
					break;
				}
				default :{
					c^=(char)13;
					break;
				}
			}//FIN du SWITCH.
			xTab[i]=c;
		}//FIN de boucle sur le nombre de caractères.
		return new String(xTab).intern();
	}//FIN de decryptChars.
	
	/**
	 * <p>Convertit une chaîne de caractères en tableau de caractères ; pour une chaîne de moins de deux 
	 * caractères, le premier caractère est masqué par XOR.</p>
	 * @param xValue String Chaîne encryptée à évaluer sous forme de tableau de chars.
	 * 
	 * @return char[] Tableau de caractères correspondant.
	 */
	private static char[] toKeyChars(String xValue){
		final char[] lTabChar = xValue.toCharArray();
		if(lTabChar.length<2){
			lTabChar[0]^=13;
		}
		return lTabChar;
	}
}
