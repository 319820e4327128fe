/*
 * Wraps a 32-bit integer for SOAP exchange: matches takes the received value, getValue and
 * toString hand it to the serializer, and setObject and getObject convert it to and from
 * WDEntier4. ksoap2 is told, through getValueClass, to treat it as an integer.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class IntegerValue
  extends SoapValue
{
  private int D = 0;
  
  @Override
  public boolean matches(Object value)
  {
    super.matches(value);
    if ((value instanceof Number)) {
      try {
        // intValue narrows its input, so a Double 3.9 becomes 3 and a Long beyond int range keeps
        // only its low 32 bits.
        this.D = ((Number)value).intValue();
      }catch(NumberFormatException eNumberFormatException2){throw eNumberFormatException2;}
      return true;
    }
    try {
      // An empty element arrives as a SoapObject with no properties and counts as 0, as does null;
      // any other value is parsed from its text by Base64Codec.toInt.
      if (((value instanceof SoapObject)) && (((SoapObject)value).getPropertyCount() == 0)) {
        this.D = 0;
      } else {
        this.D = (value != null ? Base64Codec.toInt(value.toString()) : 0);
      }
    }catch(NumberFormatException eNumberFormatException){throw eNumberFormatException;}
    return true;
  }
  
  @Override
  public Class getValueClass()
  {
    // The class ksoap2 uses to serialize this value as an integer.
    return PropertyInfo.INTEGER_CLASS;
  }
  
  @Override
  public void clearName() {}
  
  @Override
  public void reset()
  {
    this.D = 0;
  }
  
  @Override
  public void setObject(WDObjet objet)
  {
    super.setObject(objet);
    try {
      this.D = objet.getInt();
    }catch(NumberFormatException eNumberFormatException){throw eNumberFormatException;}
  }
  
  @Override
  public Object getValue()
  {
      try {
          return Integer.valueOf(this.D);
      }catch(NumberFormatException eNumberFormatException){throw eNumberFormatException;}
  }
  
  @Override
  public WDObjet getObject()
  {
    try {
      try {
        return new WDEntier4(this.D);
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
