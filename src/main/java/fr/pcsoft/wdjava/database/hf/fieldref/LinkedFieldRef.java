/*
 * Reads a value through a one-hop link: the main column's current value is used as a key to seek
 * in a secondary table's link column, and the target column of the found record is returned.
 * tableName and fieldName still name the main table through findSource. getSource, getFieldName,
 * getFieldObject and setFieldName are redirected to the secondary table and target field.
 * isMultiField returns true, so loadFrom ignores writes.
 */
package fr.pcsoft.wdjava.database.hf.fieldref;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.utils.StringTools;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.DataSource;
import fr.pcsoft.wdjava.database.hf.Field;
import fr.pcsoft.wdjava.database.hf.TableDefinition;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.requete.QueryDefinition;

public class LinkedFieldRef extends FieldRef {
  
  /**
   * Secondary table searched by the main column's value, then its column matched against that
   * value, then the column whose value is returned.
   */
  protected String secondaryTable = null;
  protected String linkField = null;
  protected String targetField = null;

  public LinkedFieldRef() {
    super();
  }

  
  /**
   * For "orders.customerid" with "customers.id.name", the secondary table is "customers", the link
   * field "id" and the target field "name". The second text is parsed only when the first has a
   * dot and must have at least three parts, otherwise the link fields stay null.
   */
  public LinkedFieldRef(final String xPointeur,final String xPointu) {
    super();
    if(xPointeur!=null) {
      final String[] lParts = xPointeur.split(separator);
      if(lParts.length>1) {
        this.tableName = StringTools.normalize(lParts[0].toLowerCase());
        this.fieldName = StringTools.normalize(lParts[1].toLowerCase());
        
        if(xPointu!=null) {
          final String[] lPartu = xPointu.split(separator);
          if(lPartu.length>2) {
            this.secondaryTable = StringTools.normalize(lPartu[0].toLowerCase());
            this.linkField = StringTools.normalize(lPartu[1].toLowerCase());
            this.targetField = StringTools.normalize(lPartu[2].toLowerCase());
          }
        }
        
      }
    }
  }
  
  /**
   * Stores all five names unchanged, with no lowercasing.
   */
  public LinkedFieldRef(final String xTableName, final String xFieldName, final String xSecondaryTable
      ,final String xLinkField,final String xTargetField) {
    this.tableName = xTableName;
    this.fieldName = xFieldName;
    this.secondaryTable = xSecondaryTable;
    this.linkField = xLinkField;
    this.targetField = xTargetField;
  }


  @Override
  public boolean isMultiField() {
    return true;
  }
  /**
   * Resolves the secondary table the way findSource resolves the main one: as a table first, then
   * as a query.
   */
  @Override
  public DataSource getSource() {
    final TableDefinition lTable = WDHF_Contexte.getInstance().findTable(this.secondaryTable, false);
    if(lTable!=null) {
      return lTable;
    }
    final QueryDefinition lQuery = WDHF_Contexte.getInstance().getQuery(this.secondaryTable);
    if(lQuery!=null) {
      return lQuery;
    }
    return null;
  }
  /**
   * Callers see the target field, not the main field, which stays in fieldName.
   */
  @Override
  public String getFieldName() {
    return this.targetField;
  }
  /**
   * Changes only the target field, and enables the reference only if the secondary source has that
   * column.
   */
  @Override
  public void setFieldName(String xFieldRef) {
    this.targetField = StringTools.normalize(xFieldRef.toLowerCase());
    setEnabled(getSource()!=null && (ColumnDefinition)((TableDefinition)getSource()).getColumn(xFieldRef)!=null);
    this.cachedKey = null;
  }
  @Override
  public Field getFieldObject() {
    Field lField = null;
    DataSource lSource = getSource();
    if(lSource!=null) {
      lField = ((TableDefinition)lSource).getColumn(this.targetField);
    }
    return lField;
  }
  
  /**
   * Looks up the main column, the secondary link column and the secondary target column; if any of
   * them is missing, it returns the placeholder. If the seek on the link column finds a record,
   * the target value of that record is returned. If no record matches and the key is empty, an
   * empty WDChaine is returned instead of the placeholder. The cursor is closed before returning
   * whenever acquireCursor gave a non-negative handle.
   */
  @Override
  public WDObjet getObject() 
  {
    final TableDefinition lTable = (TableDefinition)findSource();
    if(lTable!=null) 
    {
      final ColumnDefinition lMainColumn = (ColumnDefinition)lTable.getColumn(this.fieldName);
      if (lMainColumn != null) 
      {
        final TableDefinition lSubTable = (TableDefinition)getSource();
        if (lSubTable != null) 
        {
          final ColumnDefinition lSubColumnLink = (ColumnDefinition)lSubTable.getColumn(this.linkField);
          if (lSubColumnLink != null) 
          {
            final ColumnDefinition lSubColumnTarget = (ColumnDefinition)lSubTable.getColumn(this.targetField);
            if (lSubColumnTarget != null) 
            {
              WDObjet lResult = null;
              int lCursor = lSubTable.acquireCursor(lSubColumnLink, 0);
              WDObjet lKey = lMainColumn.getValeur();
              if(lSubTable.seek(lSubColumnLink, lKey, true, true, 0L) && lSubTable.isTrouve())
              {
                lResult = lSubColumnTarget.getValeur();
              } 
              else
              {
                if(isEmptyValue(lKey)) {
                  lResult = new WDChaine();
                }
              }
              if (lCursor >= 0)
              {
                WDHF_Manager.closeCursor(lCursor, 0);
              }
              if (lResult != null)
              {
                return lResult;
              }
            }//FIN de correspondance sur la deuxième colonne.
          }//FIN de correspondance sur la colonne 1.
        }//FIN de correspondance avec la table secondaire.
      }
    }
    return placeholder;
  }

  /**
   * Example: "orders.customerid\tcustomers.id.name", with a tab between the main part and the link
   * part.
   */
  @Override
  protected String buildKey() {
    return new StringBuffer(tableName)
            .append(".").append(fieldName)
            .append("\t")
            .append(secondaryTable)
            .append(".").append(linkField)
            .append(".").append(targetField).toString();
  }

  /**
   * Clears the link names after the main names and the cached key.
   */
  @Override
  public void reset() {
    super.reset();
    
    this.secondaryTable = null;
    this.linkField = null;
    this.targetField = null;
  }

  
  
  /**
   * Separator pattern used to split a reference given as text.
   */
  private static final String separator = "\\.";
  /**
   * XORs each character in place with a key chosen by position modulo five, then interns the
   * result.
   */
  private static String decryptChars(char[] i_){
    char c=0;
    for(int j=0,jmax=i_.length;jmax>j;j++) {
      c=i_[j];
      switch(j%5){
        case 0:c^=25;
        break;
        case 1:c^=44;
        break;
        case 2:c^=8;
        break;
        case 3:c^=55;
        break;
        default:c^=46;
        break;
      }
      i_[j]=c;
    }
    return new String(i_).intern();
  }
  /**
   * Flips the first character only for one-character strings.
   */
  private static char[] toKeyChars(String i_){
    char[] a=i_.toCharArray();
    if(a.length<2){
      a[0]^=46;
    }
    return a;
  }
  
}
