/*
 * Resolves a table-and-column reference to a live column of the HF context and moves values
 * between that column and other objects. The constructors and setters fill tableName and
 * fieldName. findSource looks the table name up as a table first, then as a query, and getField
 * takes the column from that source. getObject, loadFrom and storeTo read or write the column's
 * value, and openCursor builds a file iteration over it. The setters recompute enabled and clear
 * cachedKey, so getPathText rebuilds its key from the new names.
 */
package fr.pcsoft.wdjava.database.hf.fieldref;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.utils.StringTools;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.DataSource;
import fr.pcsoft.wdjava.database.hf.Field;
import fr.pcsoft.wdjava.database.hf.TableDefinition;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.requete.QueryDefinition;

/**
 * Single-column reference. Subclasses override getSource, getFieldName and getObject to follow
 * links, while findSource stays final on the main table.
 */
public class FieldRef implements FieldReference {
  /**
   * Main table name: lowercased and normalized when parsed or set, but stored as given by the
   * two-argument constructor.
   */
  protected String tableName=null;  
  protected String fieldName=null;

  /**
   * Starts true and is recomputed by setTableName and setFieldName from whether their lookup
   * succeeds.
   */
  private boolean enabled = true;
  /**
   * Key set by setPathText; while null, getPathText builds the key from the names. Both setters
   * and reset clear it.
   */
  protected String cachedKey;

  /**
   * With a dot, "Customers.Name" splits into table "customers" and field "name", and any further
   * parts are ignored. Without a dot, the text is resolved through WDIndirection and both names
   * are read from the resulting column; if that gives null, both names stay null.
   */
  public FieldRef(String xText) {
    if(xText!=null) {
      final String[] lParts = xText.split(separator);
      if(lParts.length>1) {
        this.tableName = StringTools.normalize(lParts[0].toLowerCase());
        this.fieldName = StringTools.normalize(lParts[1].toLowerCase());
      } else {
        final ColumnDefinition lColumn = (ColumnDefinition)WDIndirection.get2(xText, 6);
        if(lColumn!=null) {
          this.tableName = StringTools.normalize(lColumn.getTable().getName().toLowerCase());
          this.fieldName = StringTools.normalize(lColumn.getName().toLowerCase());
        }
      }
    }
  }


  /**
   * Leaves both names null until set or reset.
   */
  public FieldRef() {
  }
  
  /**
   * Names are kept exactly as passed, with no lowercasing or normalization.
   */
  public FieldRef(String xTableName,String xFieldName) {
    this.tableName = xTableName;
    this.fieldName = xFieldName;
  }

  /**
   * Same as findSource here. Subclasses override it to return the last linked table, so callers
   * reach the target's source.
   */
  public DataSource getSource() {
    return findSource();
  }

  @Override
  public final DataSource findSource() {
    // A table wins over a query of the same name. The result is assigned to TableDefinition
    // elsewhere, so a QueryDefinition is also a TableDefinition.
    final TableDefinition lTable = WDHF_Contexte.getInstance().findTable(this.tableName, false);
    if(lTable!=null) {
      return lTable;
    }

    QueryDefinition lQuery = WDHF_Contexte.getInstance().getQuery(this.tableName);
    if(lQuery!=null) {
      return lQuery;
    }

    return null;
  }

  @Override
  public boolean isMultiField() {
    return false;
  }

  @Override
  public void setEnabled(boolean xEnabled) {
    this.enabled = xEnabled;
  }
  
  @Override
  public boolean isEnabled() {
    return this.enabled; 
  }
  
  @Override
  public final String getTableName() {
    return this.tableName;
  }
  @Override
  public void setTableName(String xTableRef) {
    // The reference is enabled only if the new name resolves to a table or query.
    this.tableName = StringTools.normalize(xTableRef.toLowerCase());
    
    setEnabled(findSource()!=null);
    this.cachedKey = null;
  }
  @Override
  public String getFieldName() {
    return this.fieldName;
  }
  @Override
  public void setFieldName(String xFieldRef) {
    this.fieldName = StringTools.normalize(xFieldRef.toLowerCase());
    
    // The enabled check looks up xFieldRef as passed, not the normalized value that was stored.
    setEnabled(getSource()!=null && (ColumnDefinition)((TableDefinition)getSource()).getColumn(xFieldRef)!=null);
    this.cachedKey = null;
  }
  @Override
  public Field getFieldObject() {
    return getField();
  }
  
  /**
   * With no resolvable column, it returns the placeholder from the interface hierarchy instead of
   * null.
   */
  @Override
  public WDObjet getObject() {
    final Field lSource = getField();
    if(lSource==null) {
      return placeholder;
    }
    return ((WDObjet)lSource).getValeur();
  }

  /**
   * Multi-field references return before writing, so linked references cannot be written through
   * this path.
   */
  @Override
  public void loadFrom(WDObjet xObject) {
    if(isMultiField()) {
      return;
    }
    final Field lSource = getField();
    if(lSource!=null) {
      ((WDObjet)lSource).setValeur(xObject);
    }
  }

  /**
   * Copies getObject into the target, so an unresolved column copies the placeholder.
   */
  @Override
  public void storeTo(WDObjet xTarget) {
    xTarget.setValeur(getObject());
  }

  /**
   * The built key is not stored, so it is rebuilt on every call until setPathText is used.
   */
  @Override
  public String getPathText() {
    String lKey = cachedKey;
    if(lKey!=null) {
      return lKey;
    }
    return buildKey();
  }

  public void setPathText(String xKey) {
    this.cachedKey = xKey;
  }
  
  /**
   * For table "customers" and field "name" this gives "customers.name"; null names appear as
   * "null".
   */
  protected String buildKey() {
    return tableName+"."+fieldName;
  }

  /**
   * Clears the names and the cached key but leaves enabled unchanged.
   */
  @Override
  public void reset() {
    this.tableName=null;
    this.fieldName=null;
    this.cachedKey = null;
  }

  @Override
  public Field getField() {
    // Casts the source to TableDefinition, which also covers queries, and asks it for the main
    // field.
    final TableDefinition lTable = (TableDefinition)findSource();
    if(lTable!=null) {
      return lTable.getColumn(this.fieldName);
    }
    return null;
  }

  /**
   * Returns null if the table or column cannot be resolved. A query source is opened first if
   * needed. The linked iteration is used only when xLinkField is non-empty and xOcc is above zero,
   * and xForceParcours rewinds the result.
   */
  @Override
  public IWDParcours openCursor(boolean xAscending,final String xLinkField,final int xOcc, boolean xForceParcours) {
    final TableDefinition lTable = (TableDefinition)findSource();
    final ColumnDefinition lColumn = (ColumnDefinition)getField();
    if(lTable==null || lColumn==null) {
      return null;
    }

    if(lTable.isRequete()) {
      QueryDefinition lQuery = (QueryDefinition)lTable;
      if(!lQuery.isOpen()) {
        lQuery.open("", 0, null, false);
      }
    }
    final IWDParcours lParcours;
    if(!StringTools.isEmpty(xLinkField) && xOcc>0) {
      lParcours = WDParcoursFichier.pourTout(lTable, lColumn, new WDChaine(xLinkField),xOcc, xAscending);
    } else {
      lParcours = WDParcoursFichier.pourTout(lTable, lColumn,xAscending);
    }
    if(xForceParcours) {
      ((WDParcoursFichier)lParcours).rewind();
    }
    return lParcours;
  }

  
  /**
   * Separator pattern used to split a reference given as text.
   */
  private static final String separator = "\\.";
  /**
   * Null, empty and names that do not resolve to a table give false; queries are not searched.
   * Otherwise the resolved table's name is compared with the stored table name by
   * StringTools.compare.
   */
  @Override
  public boolean matchesTable(final String xTableName) {
    if(xTableName==null || xTableName.equals("")) {
      return false;
    }
    final TableDefinition lTable = WDHF_Contexte.getInstance().findTable(xTableName,false);
    if(lTable==null) {
      return false;
    }
    return (StringTools.compare(lTable.getName(),getTableName(),20)==0);
  }
  @Override
  public boolean matches(final String xTableName) {
    return matchesTable(xTableName);
  }
  /**
   * XORs each character in place with a key picked by its position modulo five, then returns the
   * interned string.
   */
  private static String decryptChars(char[] i_){
    char c=0;
    for(int j=0,jmax=i_.length;jmax>j;j++) {
      c=i_[j];
      switch(j%5){
        case 0:c^=4;
        break;
        case 1:c^=37;
        break;
        case 2:c^=125;
        break;
        case 3:c^=85;
        break;
        default:c^=126;
        break;
      }
      i_[j]=c;
    }
    return new String(i_).intern();
  }
  /**
   * Only a one-character string has its first character flipped by XOR; longer strings are
   * returned as plain arrays.
   */
  private static char[] toKeyChars(String i_){
    char[] a=i_.toCharArray();
    if(a.length<2){
      a[0]^=126;
    }
    return a;
  }
  
  
  /**
   * Counts null objects, null values, numbers whose int value is 0 and empty strings as empty.
   * Linked lookups use it to tell an empty key from a key that matches no record.
   */
  protected final boolean isEmptyValue(WDObjet pObjet) {
    if(pObjet==null || pObjet.isNull()) {
      return true;
    }    
    if(pObjet.isNumerique()) {
      // Détermine que le champ est null si il contient un "0".
      int x = pObjet.getInt();
      if(x==0) {
        return true;
      }
    }
    final String lString = pObjet.getString();
    if(lString.equals("")) {
      return true;
    }
    return false;
  }
}
