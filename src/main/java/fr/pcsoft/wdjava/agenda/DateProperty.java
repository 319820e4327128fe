/*
 * Base for iCalendar properties whose value is a DateTimeValue. Text is parsed and formatted by
 * WDICalendar.DATE_CONVERTER, and a new instance defaults to the moment it was built. getParams
 * adds a TZID parameter taken from the context before the inherited parameters are produced.
 * writeTo reads TZID back from params, which ValueProperty's text constructor fills with the
 * parsed attributes, to choose the zone used to build the WDObjet date-time.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.ClockUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.util.Date;
import java.util.TimeZone;

/**
 * Propriété iCalendar de type date (avec ou sans heure), avec gestion
 * du fuseau horaire.
 */
abstract class DateProperty extends ValueProperty<DateTimeValue> {
	
	private static final String strings = "TZID";

    protected DateProperty()
    {
        super();
    }

    /**
     * Construit une date iCalendar à partir de la valeur texte fournie.
     *
     * @param line Valeur texte.
     * @param attributes Attributs de la propriété, dont le fuseau horaire.
     */
    protected DateProperty(String line, AttributeMap attributes)
    {
        super(line, attributes);
    }

    @Override
    public boolean isEmpty() {
        // Always reports a value, because the no-argument constructor installs the current date
        // rather than leaving it empty.
        return false;
    }

    /**
     * @see fr.pcsoft.wdjava.agenda.CalendarProperty#getParams(fr.pcsoft.wdjava.agenda.ApplyContext)
     */
    @Override
    public AttributeMap getParams(ApplyContext ctx)
    {
        // Adds TZID with the ID of the context's time zone before delegating, so the inherited
        // result includes it; ctx and its time zone must not be null.
        addParameter( strings, ctx.getTimeZone().getID() );
        return super.getParams(ctx);
    }

    /**
     * @see fr.pcsoft.wdjava.agenda.CalendarProperty#readFrom(fr.pcsoft.wdjava.core.WDObjet)
     */
    @Override
    public void readFrom(WDObjet obj)
    {
        setValue(new DateTimeValue(Base64Codec.toDateTime(obj, true, false)));
    }

    /**
     * @see fr.pcsoft.wdjava.agenda.ValueProperty#defaultValue()
     */
    @Override
    protected DateTimeValue defaultValue() {
        // Called through ValueProperty's no-argument constructor, so a new property starts at its
        // construction time.
        return new DateTimeValue( new Date() );
    }

    /**
     * @see fr.pcsoft.wdjava.agenda.CalendarProperty#getValueType()
     */
    @Override
    protected Converter<DateTimeValue> getValueType()
    {
        return WDICalendar.DATE_CONVERTER;
    }

    /**
     * @see fr.pcsoft.wdjava.agenda.CalendarProperty#writeTo(fr.pcsoft.wdjava.core.WDObjet)
     */
    @Override
    protected void writeTo(WDObjet obj)
    {
        EWDPropriete prop = getProperty();
        // Nothing is written when the subclass maps to no WDObjet property.
        if(prop!=null) {
            String tzid = "";
            // params is null for properties built without attributes; tzid then stays empty and
            // the fallback zones below apply.
            if ( params != null ) {
                tzid = params.getValue( strings );
            }

            // The zone is chosen in this order: a non-empty TZID wins, then UTC when the value is
            // flagged UTC, then the JVM default zone. For example, a value with TZID Europe/Paris
            // is converted in that zone even if it is also flagged UTC.
            obj.setProp(prop,getValue().toDateHeure( !StringUtils.isEmpty(tzid) ? ClockUtils.getTimeZone(tzid) : getValue().isUtc() ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault() ));
        }
    }

	private static String decode(char[] data) {
		int iLen=data.length;
		for (int i=0; i < iLen; i++) {
			byte[] mask = {118,64,101,67,79};
			data[i] = (char) (data[i] ^ mask[i%5]);
		}
		return (new String(data)).intern();
	}
	private static char[] prepare(String s) {
		char[] data = s.toCharArray();
		if (data.length<2) {
			byte[] first=new byte[1];
			first[0] = 79;
			data[0] = (char) (data[0] ^ first[0]);
		}
		return data;            
	}

}
