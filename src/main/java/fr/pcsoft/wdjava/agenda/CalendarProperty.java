/*
 * Base for a calendar property whose value has type T. It holds a parameter map that stays null
 * until the first addParameter call, plus a link to its owning component. Subclasses supply the
 * tag name, the value converter, the text form, the emptiness test, and the copy to and from a
 * runtime WDObjet.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

@SuppressWarnings("unchecked")
abstract class CalendarProperty<T> {

    protected AttributeMap params = null;
    private CalendarComponent owner;

    protected CalendarProperty() {
        super();
    }

    //---------- API

    public abstract boolean isEmpty();

    //---------- API - Runtime

    public final void addParameter(String key, String vaue) {
        if (params == null) {
            params = new AttributeMap();
        }
        params.put(key, vaue);
    }

    public CalendarComponent getOwner() {
        return owner;
    }

    public void setOwner(CalendarComponent aOwner) {
        owner = aOwner;
    }

    /**
     * Returns the stored map itself, which is still null if no parameter was ever added; ctx plays
     * no part in the result.
     */
    public AttributeMap getParams(ApplyContext ctx) {
        return params;
    }

    public abstract String toText();

    //---------- Implementation

    protected abstract String getTagName();

    protected abstract Converter<T> getValueType();

    protected abstract EWDPropriete getProperty();

    protected abstract void writeTo(WDObjet globs);

    public abstract void readFrom(WDObjet globs);

}
