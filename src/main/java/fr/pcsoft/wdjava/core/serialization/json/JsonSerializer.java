/*
 * Writes runtime objects as JSON text through a single JSONStringer. A serializable root drives
 * the writer itself: it calls startObject or startArray, then writeProperty, writeIntProperty and
 * writeValue, then the matching end call. Serializable property values recurse into the same
 * writer, so their output nests in place. serializeRoot then formats the finished text and stores
 * it as UTF-8 bytes in the receiver. JSONStringer rejects calls made out of order, and each such
 * JSONException is rethrown as a SerializationException.
 */
package fr.pcsoft.wdjava.core.serialization.json;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.serialization.SerializableObject;
import fr.pcsoft.wdjava.core.serialization.SerializationException;
import fr.pcsoft.wdjava.json.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class JsonSerializer implements Serializer
{
  /**
   * Index 0 is the charset name returned by getEncoding; index 1 is the localized message key for
   * any write failure.
   */
  private static final String[] STRINGS = { "UTF-8",
                                     "#SERIALISATION_JSON_IMPOSSIBLE" };
  private JSONStringer stringer = new JSONStringer();

  @Override
  public void writeProperty( String pName, WDObjet pObjet ) throws SerializationException
  {
    try
    {
      // The key must be followed by exactly one value: JSON null, the nested structure written by
      // serialize, or the object's JSON value.
      stringer.key( pName );

      // A null or unallocated object is written as JSON null rather than skipped, so the key is
      // always present in the output.
      if (pObjet == null || !pObjet.isAllloue())
        stringer.value( JSONObject.NULL );
      else
      {
        SerializableObject deserializable = (SerializableObject) (pObjet.getValeur() instanceof SerializableObject ? pObjet
            .getValeur() : null);
        if (deserializable != null)
          deserializable.serialize( this );
        else
          stringer.value( pObjet.getJSONValue() );
      }
    }
    catch (JSONException e)
    {
      throw new SerializationException( LocalizedMessages.getMainMessage( STRINGS[1] ), e.getMessage() );
    }
  }

  @Override
  public void startObject() throws SerializationException
  {
    try
    {
      stringer.object();
    }
    catch (JSONException e)
    {
      throw new SerializationException( LocalizedMessages.getMainMessage( STRINGS[1] ), e.getMessage() );
    }
  }

  @Override
  public void writeIntProperty( String pName, int pValue ) throws SerializationException
  {
    try
    {
      stringer.key( pName );
      stringer.value( pValue );
    }
    catch (JSONException e)
    {
      throw new SerializationException( LocalizedMessages.getMainMessage( STRINGS[1] ), e.getMessage() );
    }
  }

  @Override
  public void endArray() throws SerializationException
  {
    try
    {
      stringer.endArray();
    }
    catch (JSONException e)
    {
      throw new SerializationException( LocalizedMessages.getMainMessage( STRINGS[1] ), e.getMessage() );
    }
  }

  @Override
  public void release()
  {
    // After release, any further write or toString call dereferences a null stringer, so this must
    // be the last call.
    stringer = null;
  }

  @Override
  public void serializeRoot( SerializableObject pRoot, WDObjet pReceiver ) throws SerializationException
  {
    // The root must open and close its own structure. The text is then formatted by JsonUtils and
    // encoded with the charset from getEncoding, which is UTF-8 here.
    pRoot.serialize( this );
    pReceiver.setValeur( toString().getBytes( java.nio.charset.Charset.forName( getEncoding() ) ) );
  }

  @Override
  public final void startArray() throws SerializationException
  {
    try
    {
      stringer.array();
    }
    catch (JSONException e)
    {
      throw new SerializationException( LocalizedMessages.getMainMessage( STRINGS[1] ), e.getMessage() );
    }
  }

  @Override
  public String toString()
  {
    return JsonUtils.formatJson( stringer.toString() );
  }

  @Override
  public final void writeValue( WDObjet pValue ) throws SerializationException
  {
    try
    {
      // Makes the same choice as writeProperty but without a key, for array elements: null or
      // unallocated gives JSON null, serializable values nest, and others write their JSON value.
      if (pValue == null || !pValue.isAllloue())
        stringer.value( JSONObject.NULL );
      else
      {
        SerializableObject serializable = (SerializableObject) (pValue.getValeur() instanceof SerializableObject ? pValue
            .getValeur() : null);
        if (serializable != null)
          serializable.serialize( this );
        else
          stringer.value( pValue.getJSONValue() );
      }
    }
    catch (JSONException e)
    {
      throw new SerializationException( LocalizedMessages.getMainMessage( STRINGS[1] ), e.getMessage() );
    }
  }

  @Override
  public String getEncoding()
  {
    return STRINGS[0];
  }

  @Override
  public void endObject() throws SerializationException
  {
    try
    {
      stringer.endObject();
    }
    catch (JSONException e)
    {
      throw new SerializationException( LocalizedMessages.getMainMessage( STRINGS[1] ), e.getMessage() );
    }
  }

  // Décodage des chaînes masquées par un XOR cyclique
  private static String decode( char[] chars )
  {
    int length = chars.length;
    for (int i = 0; length > i; i++)
    {
      char c = chars[i];
      int k = i % 5;
      chars[i] = (char) (c ^ (k != 0 ? k != 1 ? k != 2 ? k != 3 ? 127 : 111 : 57 : 96 : 16));
    }
    return new String( chars ).intern();
  }

  private static char[] toChars( String s )
  {
    char[] chars = s.toCharArray();
    if (chars.length < 2)
      chars[0] ^= 0x7f;
    return chars;
  }
}
