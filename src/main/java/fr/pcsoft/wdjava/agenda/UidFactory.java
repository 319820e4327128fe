/*
 * Builds WDICalendar.Uid properties, empty or from content and its attribute map, ignoring the
 * ParseContext.
 */
package fr.pcsoft.wdjava.agenda;

final class UidFactory implements ItemFactory<WDICalendar.Uid> {

    public WDICalendar.Uid create() {
        return new WDICalendar.Uid();
    }

    public WDICalendar.Uid create(String content, ParseContext ctx, AttributeMap attr) {
        return new WDICalendar.Uid(content, attr);
    }

}
