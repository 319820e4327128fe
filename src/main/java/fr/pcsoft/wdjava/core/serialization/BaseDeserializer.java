package fr.pcsoft.wdjava.core.serialization;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Désérialiseur d'objets WLanguage : relit la source dans la racine.
 */
public interface BaseDeserializer
{
  public void readRoot( WDObjet pSource, SerializableObject pRoot ) throws SerializationException;
}
