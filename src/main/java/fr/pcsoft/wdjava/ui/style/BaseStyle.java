/*
 * Provides the shared lookup logic for styles. Subclasses store values by integer key through
 * getProperty and setProperty, and getPropertyInherited walks getParent whenever a key is unset.
 * Font style flags are read and written by fetching the inherited font, changing its style bits,
 * and storing a new font on this style through setProperty. The base getProperty and setProperty
 * only report an unhandled key through DebugChecker, so each subclass must answer its own keys and
 * pass the rest upward.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.ui.color.WDColor;
import fr.pcsoft.wdjava.ui.font.DynamicFont;
import fr.pcsoft.wdjava.ui.font.FontHandle;
import fr.pcsoft.wdjava.ui.font.WDFont;

public abstract class BaseStyle implements StyleSet {
    private static final String[] encodedStrings = {" non gérée", "Propriété de style "};

    @Override
    public final boolean setStyleFlag(int flag, boolean active) {
        // The font is resolved through the parents, so a style with no font of its own starts from
        // an ancestor's bits or the default font. Storing the result locally makes this style
        // override its parent from then on.
        WDFont font = (WDFont) getPropertyInherited(StyleSet.KEY_FONT, true);
        if (font != null) {
            int newStyle;
            int oldStyle = font.getStyle();
            if (active) {
                newStyle = oldStyle | flag;
            } else {
                // Clearing keeps every other bit: with oldStyle 0x30 (bold and italic), clearing
                // FLAG_BOLD gives ~0x10 & 0x30 = 0x20.
                newStyle = (~flag) & oldStyle;
            }
            // A subclass that does not handle KEY_FONT in setProperty ends in the base
            // setProperty's debug failure here.
            setProperty(StyleSet.KEY_FONT, font.withStyle(newStyle));
            return true;
        }
        return false;
    }

    protected FontHandle getFont() {
        return null;
    }

    @Override
    public Object getOrDefault(int keyId, Object defaultValue) {
        final Object v = getProperty(keyId);
        // A stored null cannot be told apart from an unset key, so both yield defaultValue.
        if (v == null) {
            return defaultValue;
        } else {
            return v;
        }
    }

    @Override
    public StyleSet getParent() {
        return null;
    }

    @Override
    public Object getPropertyInherited(int i, boolean recurse) {
        Object color = getProperty(i);
        // Without recurse, a null value falls through and is returned as null. With recurse, the
        // parent is asked; at the root only KEY_FONT (4) gets a fallback, the default font.
        if (color == null && recurse) {
            StyleSet parent = getParent();
            if (parent != null) {
                return parent.getPropertyInherited(i, recurse);
            } else if (i == 4) {
                return WDFont.getDefault();
            } else {
                return null;
            }
        }
        // Any non-null value under KEY_FONT must be a FontHandle or this cast fails. A dynamic
        // font is resolved against this style, not against the style that stored it.
        if (recurse && i == KEY_FONT && ((FontHandle) color).isDynamic()) {
            return ((DynamicFont) color).resolve(this);
        } else if (recurse && color == StyleSet.DEFAULT_SENTINEL) {
            StyleSet parent = getParent();
            if (parent != null) {
                return parent.getPropertyInherited(i, true);
            } else {
                return WDColor.transparent();
            }
        } else {
            return color;
        }
    }

    @Override
    public void setProperty(int i, Object color) {
        // Only reached when no subclass handled key i.
        DebugChecker.fail(encodedStrings[1] + i + (encodedStrings[0]));
    }

    private FontHandle resolveFont(boolean recurse) {
        FontHandle font = getFont();
        if (recurse) {
            if (font == null) {
                StyleSet parent = getParent();
                if (parent == null || !(parent instanceof BaseStyle)) {
                    return WDFont.getDefault();
                } else {
                    return ((BaseStyle) parent).resolveFont(recurse);
                }
            }
            if (font.isDynamic()) {
                return ((DynamicFont) font).resolve(this);
            }
        }

        return font;
    }

    @Override
    public Object getProperty(int i) {
        DebugChecker.fail(encodedStrings[1] + i + (encodedStrings[0]));
        return null;
    }

    @Override
    public final boolean hasStyleFlag(int flag) {
        WDFont font = (WDFont) getPropertyInherited(StyleSet.KEY_FONT, true);
        if (font != null) {
            // Any shared bit counts, so a mask combining several flags is true when just one of
            // them is set.
            return (flag & font.getStyle()) > 0;
        }
        return false;
    }

    protected void attachFont(FontHandle font) {
    }

    private static String decode(final char[] string) {
        final int len = string.length;
        for (int i = 0; len > i; ++i) {
            final char ch = string[i];
            string[i] = (char) (ch ^ switch (i % 5) {
                default:
                case 0:
                    yield 0x9;
                case 1:
                    yield 0x7F;
                case 2:
                    yield 0x64;
                case 3:
                    yield 0x1D;
                case 4:
                    yield 0x52;
            });
        }
        return new String(string).intern();
    }

    private static char[] toCharArray(final String text) {
        final char[] string = text.toCharArray();
        if (string.length < 2) {
            string[0] ^= 0x52;
        }
        return string;
    }
}
