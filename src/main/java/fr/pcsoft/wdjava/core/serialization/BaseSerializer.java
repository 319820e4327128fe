package fr.pcsoft.wdjava.core.serialization;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Sérialiseur d'objets WLanguage (JSON, XML) : la racine est écrite puis le résultat est placé dans la variable receveuse.
 */
public interface BaseSerializer
{
  public void serializeRoot( SerializableObject pRoot, WDObjet pReceiver ) throws SerializationException;

  public void release();

  public String getEncoding();
}
