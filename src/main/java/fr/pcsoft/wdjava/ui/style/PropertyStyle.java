/*
 * Keeps a font and a primary and secondary color as fields answered under KEY_FONT, KEY_PRIMARY
 * and KEY_SECONDARY. Any other key goes to BaseStyle, which reports it as unhandled. There is no
 * parent here, so inherited lookups end at BaseStyle's defaults unless a subclass supplies a
 * parent.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.ui.color.WDColor;
import fr.pcsoft.wdjava.ui.font.FontHandle;

public class PropertyStyle extends BaseStyle {
    private FontHandle font = null;
    private WDColor primary = null;
    /**
     * It is protected so that CadreStyle can compare it to the sentinel and copy it into its
     * frame.
     */
    protected WDColor secondary = null;

    public PropertyStyle() {
    }

    public PropertyStyle(FontHandle font, WDColor primary, WDColor secondary) {
        this.font = font;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void reset() {
        // With everything null, getPropertyInherited falls back to the parent or the defaults for
        // these keys.
        font = null;
        primary = null;
        secondary = null;
    }

    @Override
    public Object getProperty(int i) {
        switch (i) {
            case StyleSet.KEY_PRIMARY:
                return primary;
            case StyleSet.KEY_SECONDARY:
                return secondary;
            case StyleSet.KEY_FONT:
                return font;
            default:
                return super.getProperty(i);
        }
    }

    @Override
    public void setProperty(int i, Object color) {
        switch (i) {
            case StyleSet.KEY_PRIMARY:
                // Each key has a fixed type; a value of another type fails its cast.
                primary = (WDColor) color;
                break;
            case StyleSet.KEY_SECONDARY:
                secondary = (WDColor) color;
                break;
            case StyleSet.KEY_FONT:
                font = (FontHandle) color;
                break;
            default:
                super.setProperty(i, color);
        }
    }

}
