/*
 * Wraps a 64-bit integer for SOAP exchange: matches takes the received value, getValue and
 * toString hand it to the serializer, and setObject and getObject convert it to and from
 * WDEntier8. ksoap2 is told, through getValueClass, to treat it as a long.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier8;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class LongValue
  extends SoapValue
{
  private long D = 0L;
  
  @Override
  public boolean matches(Object value)
  {
    super.matches(value);
    if ((value instanceof Number)) {
      try {
        // longValue widens Integer input unchanged and truncates fractions, so a Double 3.9
        // becomes 3.
        this.D = ((Number)value).longValue();
      }catch(NumberFormatException eNumberFormatException2){throw eNumberFormatException2;}
      return true;
    }
    try {
      // An empty element arrives as a SoapObject with no properties and counts as 0, as does null;
      // any other value is parsed from its text by Base64Codec.parseLong.
      if (((value instanceof SoapObject)) && (((SoapObject)value).getPropertyCount() == 0)) {
        this.D = 0L;
      } else {
        this.D = (value != null ? Base64Codec.parseLong(value.toString()) : 0L);
      }
    }catch(NumberFormatException eNumberFormatException){throw eNumberFormatException;}
    return true;
  }
  
  @Override
  public Class getValueClass()
  {
    // The class ksoap2 uses to serialize this value as a long.
    return PropertyInfo.LONG_CLASS;
  }
  
  @Override
  public void clearName() {}
  
  @Override
  public void reset()
  {
    this.D = 0L;
  }
  
  @Override
  public void setObject(WDObjet objet)
  {
    super.setObject(objet);
    try {
      this.D = objet.getLong();
    }catch(NumberFormatException eNumberFormatException){throw eNumberFormatException;}
  }
  
  @Override
  public Object getValue()
  {
      try {
          return Long.valueOf(this.D);
      }catch(NumberFormatException eNumberFormatException){throw eNumberFormatException;}
  }
  
  @Override
  public WDObjet getObject()
  {
    try {
      try {
        return new WDEntier8(this.D);
      }catch(NumberFormatException eNumberFormatException){throw eNumberFormatException;}
    } catch (NumberFormatException e) {
      throw e;
    }
  }
  
  @Override
  public String toString()
  {
    return String.valueOf(this.D);
  }
}
