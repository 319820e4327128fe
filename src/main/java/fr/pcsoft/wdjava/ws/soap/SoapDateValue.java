/*
 * Stores a date in wdValue as a WDDate, built from a java.util.Date, an empty SoapObject or parsed
 * text in matches, and from a WD object in setObject. getValue formats it back and returns an
 * empty string when unset.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;

import org.ksoap2.serialization.SoapObject;

public class SoapDateValue extends SoapWdValue
{
	@Override
	public boolean matches(Object _soapProperty)
	{
		super.matches(_soapProperty);
		if(_soapProperty instanceof java.util.Date) {
			wdValue = new WDDate(Base64Codec.extractDate((java.util.Date)_soapProperty));
		}
		else if(_soapProperty instanceof SoapObject && ((SoapObject)_soapProperty).getPropertyCount()==0) {
			wdValue = new WDDate();
		}
		else {
			// Unlike the date-time node, a null property is parsed as an empty string into a new
			// WDDate, so wdValue is not left null.
			wdValue=Base64Codec.parseDate(_soapProperty!=null?_soapProperty.toString():"", new WDDate());
		}
		return true;
	}
	
	@Override
	public void setObject(WDObjet obj)
	{
		super.setObject(obj);
		// A WDDate value is cloned, not shared; other WD values go through Base64Codec.toDate.
		WDDate date = obj.getValeur() instanceof WDDate ? (WDDate) obj.getValeur() : null;
		if(date==null) {
			wdValue = Base64Codec.toDate(obj,true,true);
		}
		else {
			wdValue = date.getClone();
		}
	}
	
	@Override
	public Object getValue()
	{
		return wdValue!=null?Base64Codec.formatDate((WDDate)wdValue):"";
	}
}
