/*
 * Defines the contract for keyed style values that can fall back to a parent style. Keys are small
 * int constants. The FLAG values are bit masks tested and set against a font's style, and
 * DEFAULT_SENTINEL marks a color that is taken from the parent.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.ui.color.WDColor;

public interface StyleSet {

    int KEY_NONE = 0;
    int KEY_CADRE = 1;
    int KEY_PRIMARY = 2;
    int KEY_SECONDARY = 3;
    int KEY_FONT = 4;
    int KEY_FLAG = 5;
    int KEY_COLOR = 6;
    int KEY_SIZE = 7;

    /**
     * Like the other FLAG values, this is a single bit checked against the font style by
     * hasStyleFlag and setStyleFlag.
     */
    int FLAG_UNDERLINE = 8;

    int KEY_INDEX = 10;
    int KEY_LEVEL = 11;
    int KEY_WEIGHT = 12;

    int FLAG_ITALIC = 0x20;
    int FLAG_BOLD = 0x10;
    int FLAG_STRIKE = 0x100;
    int FLAG_EXTENDED = 0x200;
    int FLAG_SMALLCAPS = 0x80;

    int MASK_ALL = 0x3F;

    int KEY_PRIMARY_ALT = KEY_PRIMARY;
    int KEY_FONT_ALT = KEY_FONT;
    int KEY_CADRE_ALT = KEY_CADRE;
    /**
     * Matched by identity in getPropertyInherited, so another WDColor(0) instance is an ordinary
     * color and not the sentinel.
     */
    WDColor DEFAULT_SENTINEL = new WDColor(0);

    Object getProperty(int keyId);

    Object getPropertyInherited(int keyId, boolean inherited);

    void setProperty(int keyId, Object value);

    Object getOrDefault(int keyId, Object defaultValue);

    StyleSet getParent();

    void reset();

    boolean setStyleFlag(int styleId, boolean enabled);

    boolean hasStyleFlag(int styleId);
}
