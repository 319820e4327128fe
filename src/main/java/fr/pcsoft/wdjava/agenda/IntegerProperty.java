/*
 * Base for iCalendar properties holding an Integer. Text is parsed and formatted by
 * WDICalendar.INTEGER_CONVERTER, a new instance defaults to 0, and writeTo copies the value into
 * the mapped WDObjet property when the subclass names one.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

abstract class IntegerProperty extends ValueProperty<Integer> {

	public IntegerProperty()
	{
	}

	protected IntegerProperty(String value, AttributeMap attributes)
	{
		super(value, attributes);
	}

	/**
	 * @see fr.pcsoft.wdjava.agenda.ValueProperty#defaultValue()
	 */
	@Override
	protected Integer defaultValue()
	{
		// This zero is what the no-argument ValueProperty constructor installs.
		return 0;
	}

	/**
	 * @see fr.pcsoft.wdjava.agenda.CalendarProperty#writeTo(fr.pcsoft.wdjava.core.WDObjet)
	 */
	@Override
	protected void writeTo(WDObjet obj)
	{
		EWDPropriete prop = getProperty();
		if(prop!=null)
			obj.setProp(prop,getValue().intValue());
	}

	/**
	 * @see fr.pcsoft.wdjava.agenda.CalendarProperty#getValueType()
	 */
	@Override
	protected Converter<Integer> getValueType()
	{
		return WDICalendar.INTEGER_CONVERTER;
	}

    /**
     * @see fr.pcsoft.wdjava.agenda.CalendarProperty#isEmpty()
     */
    @Override
    public boolean isEmpty()
    {
        // Always reports a value, even when it is the default 0.
        return false;
    }

}
