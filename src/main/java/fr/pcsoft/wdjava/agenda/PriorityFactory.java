/*
 * Creates WDICalendar.Priority properties, empty or from content text with its attribute map; the
 * ParseContext passed in is not read.
 */
package fr.pcsoft.wdjava.agenda;

final class PriorityFactory implements ItemFactory<WDICalendar.Priority> {

    @Override
    public WDICalendar.Priority create() {
        return new WDICalendar.Priority();
    }

    @Override
    public WDICalendar.Priority create(String content, ParseContext ctx, AttributeMap attr) {
        return new WDICalendar.Priority(content, attr);
    }

}
