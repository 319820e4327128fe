/*
 * Stand-in for org.ksoap2clone.serialization.KvmSerializable (renamed ksoap2, no registry copy): an object written
 * as an element whose children are its properties.
 */
package org.ksoap2clone.serialization;

import java.util.Hashtable;

public interface KvmSerializable
{
  Object getProperty( int index );

  int getPropertyCount();

  void setProperty( int index, Object value );

  void getPropertyInfo( int index, Hashtable properties, PropertyInfo info );
}
