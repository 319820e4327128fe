/*
 * Stores a font, a primary color and two Integer sizes. The width is read and written under
 * KEY_COLOR and the height under KEY_SIZE. Unlike PropertyStyle, an unknown key returns null on
 * read and is ignored on write, so it never reaches BaseStyle's debug failure.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.ui.color.WDColor;
import fr.pcsoft.wdjava.ui.font.FontHandle;

public class SizedStyle extends BaseStyle {
    /**
     * These are the shared boxed defaults for width and height.
     */
    public static final Integer ZERO = new Integer(0);
    public static final Integer ONE = new Integer(1);

    private FontHandle font = null;
    private WDColor color = null;
    private Integer width = ZERO;
    private Integer height = ONE;

    public SizedStyle(FontHandle font, WDColor color, int width) {
        this.font = font;
        this.color = color;
        // A new Integer is made only when the value differs from the default, so a width of 0
        // keeps ZERO.
        if (width != this.width.intValue()) {
            this.width = new Integer(width);
        }
    }

    public SizedStyle() {
    }

    @Override
    public void reset() {
        font = null;
        color = null;
        // The width becomes null rather than ZERO, so KEY_COLOR then reads null; the height is not
        // touched.
        width = null;
    }

    public SizedStyle(FontHandle font, WDColor primary, int width, int height) {
        this.font = font;
        this.color = primary;
        if (width != this.width.intValue()) {
            this.width = new Integer(width);
        }
        if (height != this.height.intValue()) {
            this.height = new Integer(height);
        }
    }

    @Override
    public Object getProperty(int i) {
        switch (i) {
            case StyleSet.KEY_PRIMARY:
                return color;
            case StyleSet.KEY_FONT:
                return font;
            case StyleSet.KEY_SIZE:
                return height;
            case StyleSet.KEY_COLOR:
                return width;
            default:
                // Returning null lets BaseStyle's inherited lookup move on to the parent or the
                // default font.
                return null;
        }

    }

    public SizedStyle(FontHandle font, WDColor color) {
        this.font = font;
        this.color = color;
    }

    @Override
    public void setProperty(int i, Object color) {
        switch (i) {
            case StyleSet.KEY_PRIMARY:
                this.color = (WDColor) color;
                break;
            case StyleSet.KEY_FONT:
                font = (FontHandle) color;
                break;
            case StyleSet.KEY_COLOR:
                // KEY_COLOR holds the width, so the value must be an Integer.
                width = (Integer) color;
                break;
            case StyleSet.KEY_SIZE:
                height = (Integer) color;
                break;
            default:
                break;
        }
    }

}
