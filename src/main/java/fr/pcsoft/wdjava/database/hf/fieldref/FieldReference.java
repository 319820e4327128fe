/*
 * Contract for binding targets that point at HF columns: name accessors, source and column
 * resolution, value access, table matching, and opening a cursor over the referenced column.
 */
package fr.pcsoft.wdjava.database.hf.fieldref;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.path.BindingTarget;
import fr.pcsoft.wdjava.database.hf.DataSource;
import fr.pcsoft.wdjava.database.hf.Field;

public interface FieldReference extends BindingTarget {

  /**
   * True for references reached through linked tables, which FieldRef.loadFrom refuses to write.
   */
  boolean isMultiField();
  String getTableName();
  void setTableName(String xTableRef);
  String getFieldName();
  void setFieldName(String xFieldRef);
  Field getFieldObject();
  
  @Override
  WDObjet getObject();
  
  public boolean matchesTable(String xTableName);
  
  public DataSource findSource();
  
  public IWDParcours openCursor(boolean xAscending,final String xLinkField,final int xOcc, boolean xForceParcours);
  
  Field getField();
}
