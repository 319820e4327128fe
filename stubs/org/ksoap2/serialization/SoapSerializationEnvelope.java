/*
 * Stand-in for org.ksoap2.serialization.SoapSerializationEnvelope (ksoap2-android, which no registry serves): writes the
 * body object (SoapObject / KvmSerializable tree, values through the registered Marshals, nil as xsi:nil) and reads
 * the answer into SoapObjects (elements with children), Strings (text) and null (nil). Types are implicit: no
 * xsi:type is written.
 */
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope
{
  /** Children of an RPC body take the body's namespace (what .NET services expect). */
  public boolean dotNet;
  /**
   * Nothing in this stub reads this, and it never writes xsi:type, while ksoap2 writes an xsi:type
   * attribute on each value unless this is true.
   */
  public boolean implicitTypes;

  private final ArrayList<Object[]> mappings = new ArrayList<Object[]>();

  public SoapSerializationEnvelope( int version )
  {
    super( version );
  }

  public void setOutputSoapObject( Object soapObject )
  {
    bodyOut = soapObject;
  }

  public void addMapping( String namespace, String name, Class clazz, Marshal marshal )
  {
    mappings.add( new Object[] { namespace, name, clazz, marshal } );
  }

  /** { namespace, name, class, Marshal } of the type of the instance (or of the given type); null parts when unknown. */
  public Object[] getInfo( Object type, Object instance )
  {
    Object clazz = type != null ? type : instance != null ? instance.getClass() : null;
    for( Object[] mapping : mappings )
    {
      if( mapping[2] == clazz )
        return mapping;
    }
    return new Object[] { null, null, clazz, null };
  }

  @Override
  public void writeBody( XmlSerializer writer ) throws IOException
  {
    if( bodyOut instanceof SoapObject )
    {
      SoapObject body = (SoapObject) bodyOut;
      writer.startTag( body.getNamespace(), body.getName() );
      writeObjectBody( writer, body );
      writer.endTag( body.getNamespace(), body.getName() );
    }
  }

  public void writeObjectBody( XmlSerializer writer, SoapObject object ) throws IOException
  {
    writeChildren( writer, object, object.getNamespace() );
  }

  public void writeObjectBody( XmlSerializer writer, KvmSerializable object ) throws IOException
  {
    writeChildren( writer, object, "" );
  }

  private void writeChildren( XmlSerializer writer, KvmSerializable object, String parentNamespace ) throws IOException
  {
    for( int i = 0, count = object.getPropertyCount(); i < count; i++ )
    {
      PropertyInfo info = new PropertyInfo();
      object.getPropertyInfo( i, null, info );
      Object value = object.getProperty( i );
      String namespace = info.namespace != null ? info.namespace : dotNet ? parentNamespace : "";
      writer.startTag( namespace, info.name );
      if( value == null || ( info.flags & PropertyInfo.NIL ) != 0 )
        writer.attribute( xsi, "nil", "true" );
      else
      {
        Marshal marshal = (Marshal) getInfo( null, value )[3];
        if( marshal != null )
          marshal.writeInstance( writer, value );
        else if( value instanceof KvmSerializable )
          writeChildren( writer, (KvmSerializable) value, namespace );
        else
          writer.text( value.toString() );
      }
      writer.endTag( namespace, info.name );
    }
  }

  @Override
  protected Object parseBody( XmlPullParser parser ) throws IOException, XmlPullParserException
  {
    return readElement( parser );
  }

  private Object readElement( XmlPullParser parser ) throws IOException, XmlPullParserException
  {
    String namespace = parser.getNamespace(), name = parser.getName();
    // This stub reads only xsi:nil, while ksoap2 keeps an element's other attributes on the
    // SoapObject or SoapPrimitive it returns.
    String nil = parser.getAttributeValue( xsi, "nil" );
    SoapObject object = null;
    StringBuilder text = new StringBuilder();
    for( int event = parser.next(); event != XmlPullParser.END_TAG; event = parser.next() )
    {
      if( event == XmlPullParser.START_TAG )
      {
        if( object == null )
          object = new SoapObject( namespace, name );
        PropertyInfo info = new PropertyInfo();
        info.name = parser.getName();
        info.namespace = parser.getNamespace();
        object.addProperty( info, readElement( parser ) );
      }
      else if( event == XmlPullParser.TEXT )
        text.append( parser.getText() );
    }
    if( "true".equals( nil ) || "1".equals( nil ) )
      return null;
    // This stub turns an element that holds only text into a String, while ksoap2 gives a
    // SoapPrimitive, so casts to SoapPrimitive fail against this stub.
    return object != null ? object : text.toString();
  }
}
