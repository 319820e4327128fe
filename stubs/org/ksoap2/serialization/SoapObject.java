/*
 * Stand-in for org.ksoap2.serialization.SoapObject (ksoap2-android, which no registry serves): an element with a
 * namespace, a name and named properties (values: String, SoapObject or null for nil).
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.Hashtable;

public class SoapObject implements KvmSerializable
{
  protected final String namespace;
  protected final String name;
  private final ArrayList<PropertyInfo> infos = new ArrayList<PropertyInfo>();
  private final ArrayList<Object> values = new ArrayList<Object>();

  public SoapObject( String namespace, String name )
  {
    this.namespace = namespace;
    this.name = name;
  }

  public String getNamespace()
  {
    return namespace;
  }

  public String getName()
  {
    return name;
  }

  public SoapObject addProperty( PropertyInfo info, Object value )
  {
    infos.add( info );
    values.add( value );
    return this;
  }

  @Override
  public Object getProperty( int index )
  {
    return values.get( index );
  }

  @Override
  public int getPropertyCount()
  {
    return values.size();
  }

  @Override
  public void setProperty( int index, Object value )
  {
    values.set( index, value );
  }

  @Override
  public void getPropertyInfo( int index, Hashtable properties, PropertyInfo info )
  {
    PropertyInfo p = infos.get( index );
    info.name = p.name;
    info.namespace = p.namespace;
    info.type = p.type;
    info.flags = p.flags;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder( name ).append( '{' );
    for( int i = 0; i < values.size(); i++ )
      sb.append( infos.get( i ).name ).append( '=' ).append( values.get( i ) ).append( "; " );
    return sb.append( '}' ).toString();
  }
}
