/*
 * Reads a value through a two-hop link: main column value, then a seek in the secondary table,
 * then the secondary target value, then a seek in the third table, which returns the third field.
 * The secondary part inherited from LinkedFieldRef is reached through findSecondarySource.
 * getSource, getFieldName, getFieldObject and setFieldName are moved on to the third table and
 * field. findSource still resolves the main table.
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

public class TripleFieldRef extends LinkedFieldRef {

  /**
   * Third table, its column matched against the secondary target value, and the column whose value
   * is returned.
   */
  protected String thirdTable = null;
  protected String thirdLink = null;
  protected String thirdField = null;
  
  
  /**
   * Passes the first five names to the parent and stores all eight unchanged.
   */
  public TripleFieldRef(final String xTableName
      , final String xFieldName
      , final String xSecondaryTable
      ,final String xLinkField
      ,final String xTargetField
      ,final String xThirdTable
      ,final String xThirdLink
      ,final String xThirdField
      ) {
    
    super(xTableName,xFieldName,xSecondaryTable,xLinkField,xTargetField);
    
    this.thirdTable = xThirdTable;
    this.thirdLink = xThirdLink;
    this.thirdField = xThirdField;
  }

  /**
   * Runs the parent's no-argument constructor, then parses in three stages. For example,
   * "orders.customerid", "customers.id.countryid" and "countries.id.label". Each later stage is
   * read only if the earlier one parsed, with at least two parts for the first and three for each
   * of the others.
   */
  public TripleFieldRef(final String xPointeur,final String xPointu,final String xPointeutu) {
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
            
            if(xPointeutu!=null) {
              final String[] lPartTu = xPointeutu.split(separator);
              if(lPartTu.length>2) {
                this.thirdTable = StringTools.normalize(lPartTu[0].toLowerCase());
                this.thirdLink = StringTools.normalize(lPartTu[1].toLowerCase());
                this.thirdField = StringTools.normalize(lPartTu[2].toLowerCase());
              }
            }
          }
        }
      }
    }
  }

  /**
   * Clears the third-table names after the parent's fields.
   */
  @Override
  public void reset() {
    super.reset();
    
    this.thirdTable = null;
    this.thirdLink = null;
    this.thirdField = null;
  }

  /**
   * A missing table or column at any level gives the placeholder. The second cursor is acquired
   * and closed only when the first seek finds a record. If that record's target value matches
   * nothing in the third table, the result stays null and the placeholder is returned; an empty
   * WDChaine is returned only when the first seek fails on an empty key. The first cursor is
   * closed on every path that acquires it.
   */
  @Override
  public WDObjet getObject() 
  {
    final TableDefinition lMainTable = (TableDefinition)findSource();
    if(lMainTable!=null) 
    {
      final ColumnDefinition lMainColumn = (ColumnDefinition)lMainTable.getColumn(this.fieldName);
      if (lMainColumn != null) 
      {
        // The secondary table is needed here because getSource is now overridden to the third
        // table.
        final TableDefinition lSecondaryTable = findSecondarySource();
        if (lSecondaryTable != null) 
        {
          final ColumnDefinition lSecondaryColumnLink = (ColumnDefinition)lSecondaryTable.getColumn(this.linkField);
          if (lSecondaryColumnLink != null) 
          {
            final ColumnDefinition lSecondaryColumn = (ColumnDefinition)lSecondaryTable.getColumn(this.targetField);
            if (lSecondaryColumn != null) 
            {
              final TableDefinition lThirdTable = (TableDefinition) getSource();
              if (lThirdTable != null) 
              {
                final ColumnDefinition lThirdColumnLink = (ColumnDefinition) lThirdTable.getColumn(this.thirdLink);
                if (lThirdColumnLink != null)
                {
                  final ColumnDefinition lThirdColumn = (ColumnDefinition) lThirdTable.getColumn(this.thirdField);
                  if (lThirdColumn != null) 
                  {
                    WDObjet lResult = null;
                    int lCursor1 = lSecondaryTable.acquireCursor(lSecondaryColumnLink, 0);
                    WDObjet lKey = lMainColumn.getValeur();
                    if(lSecondaryTable.seek(lSecondaryColumnLink,lKey,true,true, 0L) && lSecondaryTable.isTrouve())
                    {
                      int lCursor2 = lThirdTable.acquireCursor(lThirdColumnLink, 0);
                      if(lThirdTable.seek(lThirdColumnLink,lSecondaryColumn.getValeur(),true,true, 0L) && lThirdTable.isTrouve())
                      {
                        lResult = lThirdColumn.getValeur();
                      }
                      if (lCursor2 >= 0)
                      {
                        WDHF_Manager.closeCursor(lCursor2, 0);
                      }
                    } 
                    else
                    {
                      if(isEmptyValue(lKey)) {
                        lResult = new WDChaine();
                      }
                    }
                    if (lCursor1 >= 0)
                    {
                      WDHF_Manager.closeCursor(lCursor1, 0);
                    }
                    if (lResult != null)
                    {
                      return lResult;
                    }
                  }
                }//FIN de correspondance sur la table tiers.
              }
            }//FIN de correspondance sur la deuxième colonne.
          }//FIN de correspondance sur la colonne 1.
        }//FIN de correspondance avec la table secondaire.
      }
    }
    return placeholder;
  }
  
  /**
   * Example: "orders.customerid\tcustomers.id.countryid\tcountries.id.label".
   */
  @Override
  protected String buildKey() {
    return new StringBuffer(tableName)
            .append(".").append(fieldName)
            .append("\t")
            .append(secondaryTable)
            .append(".").append(linkField)
            .append(".").append(targetField)
            .append("\t")
            .append(thirdTable)
            .append(".").append(thirdLink)
            .append(".").append(thirdField)
            .toString();
  }

  /**
   * Same table-then-query lookup as LinkedFieldRef.getSource, applied to secondaryTable.
   */
  private TableDefinition findSecondarySource() {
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
   * Resolves the third field from the third table.
   */
  @Override
  public Field getFieldObject() {
    Field lField = null;
    DataSource lSource = getSource();
    if(lSource!=null) {
      lField = ((TableDefinition)lSource).getColumn(this.thirdField);
    }
    return lField;
  }
  @Override
  public String getFieldName() {
    return this.thirdField;
  }
  @Override
  public void setFieldName(String xFieldRef) {
    this.thirdField = StringTools.normalize(xFieldRef.toLowerCase());
    setEnabled(getSource()!=null && (ColumnDefinition)((TableDefinition)getSource()).getColumn(xFieldRef)!=null);
    this.cachedKey = null;
  }

  @Override
  public DataSource getSource() {
    final TableDefinition lTable = WDHF_Contexte.getInstance().findTable(this.thirdTable, false);
    if(lTable!=null) {
      return lTable;
    }
    final QueryDefinition lQuery = WDHF_Contexte.getInstance().getQuery(this.thirdTable);
    if(lQuery!=null) {
      return lQuery;
    }
    return null;
  }
  
  
  
  
  /**
   * Separator pattern used to split a reference given as text.
   */
  private static final String separator = "\\.";
  /**
   * XORs each character in place with a position-modulo-five key and interns the result.
   */
  private static String decryptChars(char[] i_){
    char c=0;
    for(int j=0,jmax=i_.length;jmax>j;j++) {
      c=i_[j];
      switch(j%5){
        case 0:c^=6;
        break;
        case 1:c^=89;
        break;
        case 2:c^=59;
        break;
        case 3:c^=55;
        break;
        default:c^=75;
        break;
      }
      i_[j]=c;
    }
    return new String(i_).intern();
  }
  /**
   * Flips the first character only when the string has a single character.
   */
  private static char[] toKeyChars(String i_){
    char[] a=i_.toCharArray();
    if(a.length<2){
      a[0]^=75;
    }
    return a;
  }

  @Override
  public boolean isMultiField() {
    return true;
  }
  
}
