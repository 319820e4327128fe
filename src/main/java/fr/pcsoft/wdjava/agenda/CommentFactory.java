/*
 * Creates WDICalendar.Comment properties, empty or from content text and attributes, ignoring the
 * ParseContext it receives.
 */
package fr.pcsoft.wdjava.agenda;

final class CommentFactory implements ItemFactory<WDICalendar.Comment> {

    public WDICalendar.Comment create(String content, ParseContext ctx, AttributeMap attr) {
        return new WDICalendar.Comment(content, attr);
    }

    public WDICalendar.Comment create() {
        return new WDICalendar.Comment();
    }

}
