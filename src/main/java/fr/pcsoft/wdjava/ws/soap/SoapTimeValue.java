/*
 * Stores a time in wdValue as a WDHeure, built from a java.util.Date, an empty SoapObject or
 * parsed text in matches, and from a WD object in setObject. getValue formats it back and returns
 * an empty string when unset.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDHeure;

import org.ksoap2.serialization.SoapObject;

public class SoapTimeValue extends SoapWdValue
{
	@Override
	public boolean matches(Object _soapProperty)
	{
		super.matches(_soapProperty);
		if(_soapProperty instanceof java.util.Date) {
			wdValue = new WDHeure(Base64Codec.extractTime((java.util.Date)_soapProperty));
		}
		else if(_soapProperty instanceof SoapObject && ((SoapObject)_soapProperty).getPropertyCount()==0) {
			wdValue = new WDHeure();
		}
		else {
			// A null property is parsed as an empty string into a new WDHeure, so wdValue does not
			// stay null here.
			wdValue=Base64Codec.parseTime(_soapProperty!=null?_soapProperty.toString():"", new WDHeure());
		}
		return true;
	}
	
	@Override
	public void setObject(WDObjet obj)
	{
		super.setObject(obj);
		// A WDHeure value is cloned, not shared; other WD values go through Base64Codec.toTime.
		WDHeure h = obj.getValeur() instanceof WDHeure ? (WDHeure) obj.getValeur() : null;
		if(h==null) {
			wdValue = Base64Codec.toTime(obj, true);
		}
		else {
			wdValue = h.getClone();
		}
	}
	
	@Override
	public Object getValue()
	{
		return wdValue!=null?Base64Codec.formatTime((WDHeure)wdValue):"";
	}
}
