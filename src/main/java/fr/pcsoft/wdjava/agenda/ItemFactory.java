/*
 * Contract for building a property of type T, either blank or from parsed content.
 */
package fr.pcsoft.wdjava.agenda;

interface ItemFactory<T extends CalendarProperty> {

    T create();

    T create(String content, ParseContext ctx, AttributeMap attr);

}
