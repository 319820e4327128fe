/*
 * Builds WDICalendar.Categories properties, either empty or from parsed text plus its attribute
 * map; the ParseContext argument is never used.
 */
package fr.pcsoft.wdjava.agenda;

final class CategoriesFactory implements ItemFactory<WDICalendar.Categories> {

    public WDICalendar.Categories create(String content, ParseContext ctx, AttributeMap attr) {
        return new WDICalendar.Categories(content, attr);
    }

    public WDICalendar.Categories create() {
        return new WDICalendar.Categories();
    }

}
