/*
 * Stand-in for org.ksoap2.serialization.PropertyInfo (ksoap2-android, which no registry serves): name, namespace,
 * type and flags of one property of a KvmSerializable.
 */
package org.ksoap2.serialization;

public class PropertyInfo
{
  public static final Class OBJECT_CLASS = Object.class;
  public static final Class STRING_CLASS = String.class;
  public static final Class INTEGER_CLASS = Integer.class;
  public static final Class LONG_CLASS = Long.class;
  public static final Class BOOLEAN_CLASS = Boolean.class;

  /** Bit of flags: the value is nil (written with xsi:nil="true"). */
  public static final int NIL = 1;

  public String name;
  public String namespace;
  public Object type = OBJECT_CLASS;
  public int flags;

  public String getName()
  {
    return name;
  }
}
