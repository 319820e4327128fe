/*
 * Wraps a string for SOAP exchange. matches fills it from a received value, setObject fills it
 * from a WDObjet, and getValue, toString and getObject return it. Unlike the numeric wrappers,
 * clearName is not a no-op here: it sets the string to null.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class StringValue
  extends SoapValue
{
  private String BC = "";
  
  @Override
  public void clearName()
  {
    // After this, getValue and toString return null until matches, setObject or reset assigns a
    // value again.
    this.BC = null;
  }
  
  @Override
  public boolean matches(Object value)
  {
    super.matches(value);
    try {
      // An empty element, which arrives as a SoapObject without properties, becomes "" instead of
      // that object's text; null also becomes "".
      if (((value instanceof SoapObject)) && (((SoapObject)value).getPropertyCount() == 0)) {
        this.BC = "";
      } else {
        this.BC = (value != null ? value.toString() : "");
      }
    }catch(NumberFormatException eNumberFormatException){throw eNumberFormatException;}
    return true;
  }
  
  @Override
  public Class getValueClass()
  {
    // The class ksoap2 uses to serialize this value as a string.
    return PropertyInfo.STRING_CLASS;
  }
  
  @Override
  public void setObject(WDObjet objet)
  {
    super.setObject(objet);
    try {
      this.BC = objet.getString();
    }catch(NumberFormatException eNumberFormatException){throw eNumberFormatException;}
  }
  
  @Override
  public Object getValue()
  {
      try {
          return this.BC;
      }catch(NumberFormatException eNumberFormatException){throw eNumberFormatException;}
  }
  
  @Override
  public void reset()
  {
    // Resets to "" rather than null, which also undoes clearName.
    this.BC = "";
  }
  
  @Override
  public WDObjet getObject()
  {
    try {
      try {
        return new WDChaine(this.BC);
      }catch(NumberFormatException eNumberFormatException){throw eNumberFormatException;}
    } catch (NumberFormatException e) {
      throw e;
    }
  }
  
  @Override
  public String toString()
  {
    try {
        return this.BC;
    }catch(NumberFormatException eNumberFormatException){throw eNumberFormatException;}
  }
}
