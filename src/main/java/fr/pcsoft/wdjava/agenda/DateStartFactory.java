/*
 * Makes WDICalendar.DateStart properties, either empty or from parsed content and its attribute
 * map, without using the ParseContext.
 */
package fr.pcsoft.wdjava.agenda;

final class DateStartFactory implements ItemFactory<WDICalendar.DateStart> {

    public WDICalendar.DateStart create(String content, ParseContext ctx, AttributeMap attr) {
        return new WDICalendar.DateStart(content, attr);
    }

    public WDICalendar.DateStart create() {
        return new WDICalendar.DateStart();
    }

}
