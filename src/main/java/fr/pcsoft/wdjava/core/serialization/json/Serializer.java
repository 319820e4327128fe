/*
 * Declares the JSON writing contract handed to serializable objects. Start and end calls must pair
 * up around the properties or elements written between them, with writeProperty used inside
 * objects and writeValue inside arrays.
 */
package fr.pcsoft.wdjava.core.serialization.json;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.serialization.BaseSerializer;
import fr.pcsoft.wdjava.core.serialization.SerializationException;

public interface Serializer extends BaseSerializer
{
  public void startObject() throws SerializationException;

  public void endObject() throws SerializationException;

  public void startArray() throws SerializationException;

  public void endArray() throws SerializationException;

  public void writeValue( WDObjet pObjet ) throws SerializationException;

  public void writeProperty( String pName, WDObjet pValue ) throws SerializationException;

  public void writeIntProperty( String pName, int pValue ) throws SerializationException;

}
