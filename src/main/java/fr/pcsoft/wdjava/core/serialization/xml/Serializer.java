package fr.pcsoft.wdjava.core.serialization.xml;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.serialization.BaseSerializer;

import java.io.IOException;

/**
 * Sérialiseur XML des objets WLanguage : lignes indentées, objets référencés désignés par un identifiant.
 */
public interface Serializer extends BaseSerializer
{
  public void writeLine( String pLine ) throws IOException;

  public void writeProperty( String pKey, WDObjet pValue ) throws IOException;

  /**
   * The same object gets the same identifier on every call. With pRoot it is also queued to be
   * written after the root.
   */
  public String registerObject( WDObjet pObjet, boolean pRoot );

  public void indent();

  public void unindent();

  public void setNodeName( String pNodeName );

  public String getNodeName();
}
