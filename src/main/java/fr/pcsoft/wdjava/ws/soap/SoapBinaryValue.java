/*
 * Holds a binary SOAP value as a byte array. matches takes raw bytes or decodes text into bytes,
 * setObject reads them from a WD object, and getObject wraps them in a WDBuffer. reset and
 * clearName both drop the array, so getValue gives null until the next matches or setObject.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ws.soap.marshal.Base64Marshal;

public class SoapBinaryValue extends SoapValue
{
	private byte[] bytes = null;
	
	public SoapBinaryValue()
	{
	}
	
	@Override
	public void reset()
	{
		bytes = null;
	}

	@Override
	public WDObjet getObject()
	{
		return new WDBuffer(bytes);
	}
	@Override
	public Object getValue()
	{
		return bytes;
	}
	
	@Override
	public boolean matches(Object _soapProperty)
	{
		super.matches(_soapProperty);
		if(_soapProperty instanceof byte[]) {
			bytes = (byte[])_soapProperty;
		}
		else {
			// A null property gives an empty array rather than null; any other value that is not
			// already a byte[] is decoded from its text by StringUtils.decode.
			bytes = _soapProperty!=null?StringUtils.decode(_soapProperty.toString()):new byte[0];
		}
		return true;
	}
	@Override
	public Class<?> getValueClass() {
		return Base64Marshal.byteArrayType;
	}

	@Override
	public void setObject(WDObjet obj)
	{
		super.setObject(obj);
		bytes = obj.getDonneeBinaire();
	}

	@Override
	public void clearName()
	{
		bytes = null;
	}

	@Override
	public String toString()
	{
		// Binary content is never rendered as text here, whatever the array holds.
		return "";
	}
}
