/*
 * Passes strings through the raw Converter interface unchanged: format casts its argument to
 * String and returns it, and parse returns the text as it is.
 */
package fr.pcsoft.wdjava.agenda;

/**
 * Converter that returns the passed-in value unchanged.
 */
class IdentityConverter implements fr.pcsoft.wdjava.agenda.Converter {
    final CalendarHost host;

    IdentityConverter(CalendarHost pHost) {
        host = pHost;
    }

    public String identity(String attribute) {
        return attribute;
    }

    @Override
    public String format(Object value) {
        // A value that is not a String fails this cast with a ClassCastException.
        return identity((String) value);
    }

    @Override
    public Object parse(String value) {
        return asIs(value);
    }

    public String asIs(String attribute) {
        return attribute;
    }
}
