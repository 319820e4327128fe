/*
 * Declares the JSON reading contract that serializable objects use to pull named properties,
 * indexed array elements, integer fields and array lengths from the structure currently being
 * read.
 */
package fr.pcsoft.wdjava.core.serialization.json;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.serialization.BaseDeserializer;
import fr.pcsoft.wdjava.core.serialization.SerializationException;

public interface Deserializer extends BaseDeserializer
{
  public void readProperty( String pName, WDObjet pTarget ) throws SerializationException;

  public void readElement( int pIndex, WDObjet pTarget ) throws SerializationException;

  public int getIntValue( String pName ) throws SerializationException;

  public int getLength() throws SerializationException;

}
