/*
 * Holds a calendar property made of several values kept in insertion order. The values are parsed
 * from, and formatted back to, a comma-separated text through the subclass's converter.
 */
package fr.pcsoft.wdjava.agenda;

import java.util.LinkedList;
import java.util.List;

@SuppressWarnings("unchecked")
abstract class ListProperty<T> extends CalendarProperty<T> {

    private static final char LIST_SEPARATOR = ',';
    protected List<T> items = new LinkedList<T>();

    //---------- API

    public List<T> getItems() {
        return items;
    }

    public ListProperty() {
        super();
    }

    public void addItem(T item) {
        if (item == null) {
            // Skip null values
            return;
        }
        items.add(item);
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    /**
     * Takes attr as the parameter map as it is, and adds each parsed value directly to items
     * rather than through addItem's null check.
     */
    public ListProperty(String content, AttributeMap attr) {
        this();
        params = attr;
        for (Object item : WDICalendar.parseList(content, LIST_SEPARATOR, getValueType())) {
            items.add((T) item);
        }
    }

    //---------- Implementation

    @Override
    public String toText() {
        return WDICalendar.formatList(items, LIST_SEPARATOR, getValueType());
    }

}
