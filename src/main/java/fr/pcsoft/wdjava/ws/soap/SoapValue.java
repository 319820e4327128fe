/*
 * Base class for leaf SOAP values. forType picks the concrete node for a schema DataType.
 * defaultFlag records whether any value has been received, and it drives both isNull and
 * isOptional.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ws.element.DataType;

public abstract class SoapValue extends AbstractSoapNode implements Cloneable
{
	/**
	 * Private and cleared only by matches and setObject, so subclass reset methods cannot restore
	 * it: once a value arrives, the node stays non-null.
	 */
	private boolean defaultFlag = true;
	private boolean optional = false;
	
	public static final SoapValue forType(final DataType dataType)
	{
		// FLOAT and DOUBLE share the double node, and BASE64 and BYTE share the binary node. Any
		// type not listed here becomes a StringValue.
		switch(dataType)
		{
			case INTEGER: return new IntegerValue();
			case FLOAT:
			case DOUBLE: return new SoapDoubleValue();
			case DATE_TIME: return new SoapDateTimeValue();
			case DATE: return new SoapDateValue();
			case TIME: return new SoapTimeValue();
			case DURATION: return new DurationValue();
			case BOOLEAN: return new SoapBooleanValue();
			case BASE64: 
			case BYTE: return new SoapBinaryValue();
			case LONG: return new LongValue();
			default: return new StringValue();
		}
	}
	
	protected SoapValue()
	{
	}
	
	@Override
	public String getTypeName()
	{
		return "";
	}

	@Override
	public boolean matches(Object _soapProperty)
	{
		defaultFlag = false;
		return true;
	}
	
	@Override
	public void setObject(WDObjet wdObj)
	{
		defaultFlag = false;
	}
	
	@Override
	protected Object clone() throws CloneNotSupportedException {
		return super.clone(); 
	}
	
	@Override
	public boolean isNull() {
		return defaultFlag;
	}

	@Override
	public boolean isArray()
	{
		// Leaf values count as array-like, which lets SoapStruct.setObject copy a single leaf
		// child for each element of a collection.
		return true;
	}

	@Override
	public boolean isOptional()
	{
		// Optional only while no value has arrived. An optional node that has matched a value is
		// no longer skipped by indexOf with _ignoreOptional.
		return optional && defaultFlag;
	}

	public final void setOptional(boolean optional)
	{
		this.optional = optional;
	}
}
