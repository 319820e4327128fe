/*
 * Adds an Integer index under KEY_INDEX to the property style. The index is null until it is set
 * and again after reset; every other key goes to PropertyStyle.
 */
package fr.pcsoft.wdjava.ui.style;

public class IndexedStyle extends PropertyStyle {
    private Integer index = null;

    public IndexedStyle() {
    }

    @Override
    public void reset() {
        super.reset();
        index = null;
    }

    @Override
    public void setProperty(int i, Object color) {
        switch (i) {
            case StyleSet.KEY_INDEX:
                // The value must be an Integer or null, or the cast throws ClassCastException.
                index = (Integer) color;
                break;
            default:
                super.setProperty(i, color);
        }
    }

    @Override
    public Object getProperty(int i) {
        switch (i) {
            case StyleSet.KEY_INDEX:
                return index;
            default:
                return super.getProperty(i);
        }
    }
}
