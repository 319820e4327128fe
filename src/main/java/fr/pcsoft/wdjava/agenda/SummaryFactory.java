/*
 * Makes WDICalendar.Summary properties, blank or from parsed content and attributes, leaving the
 * ParseContext unused.
 */
package fr.pcsoft.wdjava.agenda;

final class SummaryFactory implements ItemFactory<WDICalendar.Summary> {

    @Override
    public WDICalendar.Summary create() {
        return new WDICalendar.Summary();
    }

    @Override
    public WDICalendar.Summary create(String content, ParseContext ctx, AttributeMap attr) {
        return new WDICalendar.Summary(content, attr);
    }

}
