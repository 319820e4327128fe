/*
 * Creates WDICalendar.RecurrenceRule properties, either empty or from rule content with its
 * attribute map; the ParseContext argument plays no part.
 */
package fr.pcsoft.wdjava.agenda;

final class RecurrenceRuleFactory implements ItemFactory<WDICalendar.RecurrenceRule> {

    @Override
    public WDICalendar.RecurrenceRule create(String content, ParseContext ctx, AttributeMap attr) {
        return new WDICalendar.RecurrenceRule(content, attr);
    }

    @Override
    public WDICalendar.RecurrenceRule create() {
        return new WDICalendar.RecurrenceRule();
    }

}
