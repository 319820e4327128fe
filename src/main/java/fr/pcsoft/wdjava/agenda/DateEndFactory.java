/*
 * Creates WDICalendar.DateEnd properties, either blank or from content and attributes; the
 * ParseContext goes unused.
 */
package fr.pcsoft.wdjava.agenda;

final class DateEndFactory implements ItemFactory<WDICalendar.DateEnd> {

    public WDICalendar.DateEnd create() {
        return new WDICalendar.DateEnd();
    }

    public WDICalendar.DateEnd create(String content, ParseContext ctx, AttributeMap attr) {
        return new WDICalendar.DateEnd(content, attr);
    }

}
