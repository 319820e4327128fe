/*
 * Models one BEGIN/END block as a tree: each block holds its properties in the order they were
 * added, plus its child blocks. write serialises the tree depth first through
 * WDICalendar.writeLine and formatProperty. addProperty makes the block the property's owner, so a
 * property can find its siblings through getProperty; addComponent sets no such link.
 */
package fr.pcsoft.wdjava.agenda;

import java.util.ArrayList;
import java.util.List;

/**
 * Bloc BEGIN:xxx ... END:xxx d'un calendrier : ses propriétés et ses sous-blocs.
 */
abstract class CalendarComponent {

    /**
     * Insertion order is kept: write emits properties in this order, and getProperty returns the
     * earliest match.
     */
    private final List<CalendarProperty> properties = new ArrayList<CalendarProperty>();
    private final List<CalendarComponent> components = new ArrayList<CalendarComponent>();

    protected CalendarComponent() {
        super();
    }

    protected abstract String getTagName();

    public void addProperty(CalendarProperty property) {
        // The owner is set before the property is stored, so the property can later reach its
        // siblings, for example an RRULE finding the DTSTART of the same event.
        property.setOwner(this);
        properties.add(property);
    }

    public List<CalendarProperty> getProperties() {
        return properties;
    }

    /** La première propriété de la classe donnée, ou null. */
    public <P extends CalendarProperty> P getProperty(Class<P> type) {
        // Linear scan; if a block holds two DTSTART properties, the one added first is returned.
        for (CalendarProperty property : properties) {
            if (type.isInstance(property)) {
                return type.cast(property);
            }
        }
        return null;
    }

    public void addComponent(CalendarComponent component) {
        components.add(component);
    }

    public List<CalendarComponent> getComponents() {
        return components;
    }

    /** Écrit le bloc, ses propriétés non vides puis ses sous-blocs. */
    public void write(StringBuilder out, ApplyContext ctx) {
        WDICalendar.writeLine(out, "BEGIN:" + getTagName());
        for (CalendarProperty property : properties) {
            if (!property.isEmpty()) {
                WDICalendar.writeLine(out, WDICalendar.formatProperty(property, ctx));
            }
        }
        for (CalendarComponent component : components) {
            component.write(out, ctx);
        }
        WDICalendar.writeLine(out, "END:" + getTagName());
    }
}
