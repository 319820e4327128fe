/*
 * Converts Integer properties: format uses Integer.toString, and parse passes the text through
 * WDICalendar.cleanValue before Base64Codec.toInt.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.Base64Codec;

/*package*/ final class IntegerConverter implements Converter<Integer> {

    @Override
    public String format(Integer value) {
        return value.toString();
    }

    @Override
    public Integer parse(String value) {
        return Base64Codec.toInt(WDICalendar.cleanValue(value));
    }
}
