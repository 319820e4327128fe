/*
 * Base class for leaf values held as a WD object in wdValue; subclasses fill it, and getObject
 * returns the stored object itself rather than a copy.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class SoapWdValue extends SoapValue
{
	protected WDObjet wdValue=null;
	public SoapWdValue()
	{
	}
	@Override
	public void reset()
	{
		wdValue = null;
	}
	
	@Override
	public WDObjet getObject()
	{
		return wdValue;
	}

	@Override
	public void clearName()
	{
		if(wdValue!=null) {
			// clearName releases the held object, whereas reset only drops the reference.
			wdValue.release();
			wdValue = null;
		}
	}

	@Override
	public String toString()
	{
		// The subclasses shown return an empty string from getValue when unset, so this call does
		// not see null from them.
		return getValue().toString();
	}
	
	@Override
	public Class<?> getValueClass()
	{
		return getClass();
	}
}
