/*
 * Keeps a boolean for a SOAP property. matches reads it from the SOAP side, setObject reads it
 * from a WD object, and getObject, getValue and toString expose it. reset sets it back to false,
 * while clearName leaves it unchanged.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class SoapBooleanValue extends SoapValue
{
	private boolean value = false;
	public SoapBooleanValue()
	{
	}

	@Override
	public boolean matches(Object _soapProperty)
	{
		super.matches(_soapProperty);
		if(_soapProperty instanceof Boolean) {
			this.value = (Boolean)_soapProperty;
		}
		
		// An empty SoapObject with no properties counts as false. Every other non-null input, a
		// Boolean included, is parsed from its text by Base64Codec.parseBoolean, so the result
		// rests on that parse.
		if(_soapProperty instanceof SoapObject && ((SoapObject)_soapProperty).getPropertyCount()==0) {
			this.value = false;
		}
		else {
			// A null property gives false.
			this.value=_soapProperty!=null?Base64Codec.parseBoolean(_soapProperty.toString()):false;
		}
		return true;
	}
	
	@Override
	public WDObjet getObject()
	{
		return new WDBooleen(value);
	}

	@Override
	public void setObject(WDObjet wdObj)
	{
		super.setObject(wdObj);
		value = wdObj.getBoolean();
	}
	@Override
	public void clearName()
	{
	}
	
	@Override
	public Class<?> getValueClass() {
		return PropertyInfo.BOOLEAN_CLASS;
	}

	@Override
	public void reset()
	{
		value = false;
	}
	
	@Override
	public String toString()
	{
		return String.valueOf(value);
	}
	
	@Override
	public Object getValue()
	{
		return value;
	}
}
