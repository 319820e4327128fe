/*
 * Keeps a double for a SOAP numeric property. matches reads it from the SOAP side, setObject reads
 * it from a WD object, and getObject wraps it in a WDReel. reset sets it back to 0, while
 * clearName leaves it unchanged.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

import org.ksoap2.serialization.SoapObject;

public class SoapDoubleValue extends SoapValue
{
	private double value = 0;
	public SoapDoubleValue()
	{
	}
	@Override
	public boolean matches(Object _soapProperty)
	{
		super.matches(_soapProperty);
		if(_soapProperty instanceof Number) {
			this.value = ((Number)_soapProperty).doubleValue();
		}
		
		if(_soapProperty instanceof SoapObject && ((SoapObject)_soapProperty).getPropertyCount()==0) {
			this.value = 0d;
		}
		else {
			this.value=_soapProperty!=null?Base64Codec.toDouble(_soapProperty.toString()):0d;
		}
		return true;
	}
	
	@Override
	public void clearName()
	{
	}
	
	@Override
	public String toString() {
		return String.valueOf(value);
	}
	
	@Override
	public Class<?> getValueClass() {
		return Double.class;
	}
	
	@Override
	public void setObject(WDObjet wdObj)
	{
		super.setObject(wdObj);
		value = wdObj.getDouble();
	}

	@Override
	public void reset()
	{
		value = 0;
	}
	@Override
	public Object getValue()
	{
		return value;
	}
	
	@Override
	public WDObjet getObject()
	{
		return new WDReel(value);
	}
}
