package fr.pcsoft.wdjava.core.serialization;

/**
 * Objet WLanguage qui s'écrit lui-même dans un sérialiseur (classe, tableau...) et se relit d'un désérialiseur.
 */
public interface SerializableObject
{
  public void serialize( BaseSerializer pSerializer ) throws SerializationException;

  public void deserialize( BaseDeserializer pDeserializer ) throws SerializationException;
}
