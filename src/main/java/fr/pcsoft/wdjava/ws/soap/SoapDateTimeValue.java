/*
 * Stores a date-time in the inherited wdValue as a WDDateHeure. On the SOAP side, matches builds
 * it from a java.util.Date, from an empty SoapObject, or by parsing text; setObject builds it from
 * a WD object. getValue formats it back to text and returns an empty string when no value is held.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

import org.ksoap2.serialization.SoapObject;

public class SoapDateTimeValue extends SoapWdValue
{
	@Override
	public boolean matches(final Object _soapProperty)
	{
		super.matches(_soapProperty);
		// A null property leaves wdValue null, so getValue then returns an empty string rather
		// than a formatted value.
		if(_soapProperty==null) {
			wdValue=null;
		}
		else if(_soapProperty instanceof java.util.Date) {
			wdValue = new WDDateHeure(Base64Codec.extractDateTime((java.util.Date)_soapProperty));
		}
		else if(_soapProperty instanceof SoapObject && ((SoapObject)_soapProperty).getPropertyCount()==0) {
			// An empty SoapObject gives a default WDDateHeure, not null.
			wdValue = new WDDateHeure();
		}
		else {
			wdValue=Base64Codec.parseDateTime(_soapProperty.toString(), new WDDateHeure());
		}
		return true;
	}

	@Override
	public void setObject(WDObjet obj)
	{
		super.setObject(obj);
		// A WD object that already holds a WDDateHeure is cloned, so later changes to the caller's
		// object do not reach this node. Any other value is converted by Base64Codec.toDateTime.
		WDDateHeure dh = obj.getValeur() instanceof WDDateHeure ? (WDDateHeure) obj.getValeur() : null;
		if(dh==null) {
			wdValue = Base64Codec.toDateTime(obj, true, true);
		}
		else {
			wdValue = dh.getClone();
		}
	}
	
	@Override
	public Object getValue()
	{
		return wdValue!=null?Base64Codec.formatDateTime((WDDateHeure)wdValue):"";
	}
}
