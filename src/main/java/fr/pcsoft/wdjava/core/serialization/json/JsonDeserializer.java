/*
 * Reads JSON text back into runtime objects. readRoot parses the text, pushes the root value onto
 * valueStack and lets the root object pull its fields through readProperty, readElement,
 * getIntValue and getLength, which all work on the structure at the head of the stack. When a
 * target's value is itself serializable, readValue pushes the nested array or object, hands this
 * reader to it and pops it afterwards, so JSON nesting becomes recursion through deserialize.
 * Parse and lookup errors are rethrown as SerializationException with a localized message.
 */
package fr.pcsoft.wdjava.core.serialization.json;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.ClassInstance;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.serialization.SerializableObject;
import fr.pcsoft.wdjava.core.serialization.SerializationException;
import fr.pcsoft.wdjava.core.types.ResettableVariable;
import fr.pcsoft.wdjava.core.types.WDNull;
import fr.pcsoft.wdjava.json.JsonUtils;

import java.util.Iterator;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonDeserializer implements Deserializer
{
  /**
   * Localized message keys: index 0 when an object is expected, index 1 for a general failure,
   * index 2 when an array is expected.
   */
  private static final String[] STRINGS = { "#JSON_OBJET_ATTENDU", "#DESERIALISATION_JSON_IMPOSSIBLE",
      "#JSON_TABLEAU_ATTENDU" };
  /*
   * Pile des valeurs JSON en cours de lecture : la racine, puis chaque
   * structure (array ou object) imbriquée en cours de désérialisation.
   */
  private LinkedList<Object> valueStack = new LinkedList<Object>();

  @Override
  public final void readProperty( String pName, WDObjet pTarget ) throws SerializationException
  {
    try
    {
      JSONObject currentObject = currentObject();
      // An exact-case match is tried first. Only when it fails are all keys scanned ignoring case,
      // and the first match in key iteration order wins. If no key matches, the target is left
      // unchanged and no error is raised.
      if (currentObject.has( pName ))
        readValue( currentObject.get( pName ), pTarget );
      else
      // Recherche sans tenir compte de la casse
      {
        Iterator<String> names = currentObject.keys();
        String name;
        while (names.hasNext())
        {
          name = names.next();
          if (name.equalsIgnoreCase( pName ))
          {
            readValue( currentObject.get( name ), pTarget );
            break;
          }
        }
      }
    }
    catch (JSONException e)
    {
      throw new SerializationException( LocalizedMessages.getMainMessage( STRINGS[1], e.getMessage() ) );
    }
  }

  private final void readValue( Object pValue, WDObjet pTarget ) throws SerializationException
  {
    // A JSON null resets a resettable value in place instead of replacing it; any other target
    // receives the WDNull singleton.
    if (pValue == JSONObject.NULL)
    {
      ResettableVariable nullObject = (ResettableVariable) (pTarget.getValeur() instanceof ResettableVariable ? pTarget.getValeur() : null);
      if (nullObject != null)
        nullObject.razVariable();
      else
        pTarget.setValeur( WDNull.getInstance() );
    }
    else
    {
      // Pour les types class, il faut les allouer
      ClassInstance class1 = (ClassInstance) (pTarget instanceof ClassInstance ? pTarget : null);
      // Allocation must come before the serializable check below, because that check reads the
      // target's value.
      if (class1 != null)
      {
        if (!class1.isAllloue())
          class1.allocate();
      }

      // Si la cible est désérialisable, la valeur doit être une structure JSON
      // (array ou object), que l'on désérialise à son tour
      SerializableObject deserializable = (SerializableObject) (pTarget.getValeur() instanceof SerializableObject ? pTarget
          .getValeur() : null);
      if (deserializable != null)
      {
        // A scalar such as 42 or "abc" cannot feed a serializable target, so it fails. The push
        // and pop around deserialize make nested reads see this structure at the head of the
        // stack, and then restore the parent.
        if (pValue instanceof JSONArray || pValue instanceof JSONObject)
        {
          valueStack.addFirst( pValue );
          deserializable.deserialize( this );
          valueStack.removeFirst();
        }
        else
          throw new SerializationException( LocalizedMessages.getMainMessage( STRINGS[1] ) );
      }
      else
        pTarget.setJSONValue( pValue.toString() );
    }
  }

  @Override
  public void readRoot( WDObjet pSource, SerializableObject pRoot ) throws SerializationException
  {
    try
    {
      // Only the first JSON value in the text is parsed. It becomes the bottom of the stack and
      // stays there.
      JSONTokener jSONTokener = new JSONTokener( JsonUtils.getJsonText( pSource ) );
      valueStack.addFirst( jSONTokener.nextValue() );
      pRoot.deserialize( this );
    }
    catch (JSONException e)
    {
      throw new SerializationException( LocalizedMessages.getMainMessage( STRINGS[1] ), e.getMessage() );
    }
  }

  public final JSONArray currentArray() throws SerializationException
  {
    // Throws the "array expected" message when nothing is being read or when the current structure
    // is an object.
    if (valueStack == null || valueStack.isEmpty() || !(valueStack.peek() instanceof JSONArray))
      throw new SerializationException( LocalizedMessages.getMainMessage( STRINGS[2] ) );

    return (JSONArray) valueStack.peek();
  }

  @Override
  public final int getLength() throws SerializationException
  {
    return currentArray().length();
  }

  public final JSONObject currentObject() throws SerializationException
  {
    if (valueStack == null || valueStack.isEmpty() || !(valueStack.peek() instanceof JSONObject))
      throw new SerializationException( LocalizedMessages.getMainMessage( STRINGS[0] ) );

    return (JSONObject) valueStack.peek();
  }

  @Override
  public int getIntValue( String pName ) throws SerializationException
  {
    try
    {
      // Unlike readProperty, this lookup is exact-case. A missing key, or a value that cannot be
      // read as an int, throws.
      return currentObject().getInt( pName );
    }
    catch (JSONException e)
    {
      throw new SerializationException( LocalizedMessages.getMainMessage( STRINGS[1], e.getMessage() ) );
    }
  }

  @Override
  public final void readElement( int pIndex, WDObjet pTarget ) throws SerializationException
  {
    try
    {
      // An index outside 0 to getLength()-1 makes JSONArray.get throw, and this is reported as a
      // serialization failure.
      readValue( currentArray().get( pIndex ), pTarget );
    }
    catch (JSONException e)
    {
      throw new SerializationException( LocalizedMessages.getMainMessage( STRINGS[1], e.getMessage() ) );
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
      chars[i] = (char) (c ^ (k != 0 ? k != 1 ? k != 2 ? k != 3 ? 33 : 26 : 43 : 127 : 18));
    }
    return new String( chars ).intern();
  }

  private static char[] toChars( String s )
  {
    char[] chars = s.toCharArray();
    if (chars.length < 2)
      chars[0] ^= 0x21;
    return chars;
  }
}
