/*
 * Converts DateTimeValue to and from text: format keeps the time part only when the value has one,
 * and parse delegates to DateTimeValue.parse.
 */
package fr.pcsoft.wdjava.agenda;

/*package*/ final class IdentifierConverter implements Converter<DateTimeValue> {
    @Override
    public String format(DateTimeValue value) {
        return value.format(value.hasTimePart(), false);
    }

    @Override
    public DateTimeValue parse(String value) {
        return DateTimeValue.parse(value);
    }
}
