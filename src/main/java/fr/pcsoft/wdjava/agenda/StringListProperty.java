/*
 * String-valued list property that converts its items with the string converter and copies them to
 * and from a runtime WDObjet. writeTo joins the items with tabs into the object's property, and
 * readFrom splits the object's string and appends each piece.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.StringUtils;

abstract class StringListProperty extends ListProperty<String> {

    private static final String ITEM_SEPARATOR = "\t";

    public StringListProperty() {
        super();
    }

    //---------- Implementation

    protected void writeTo(WDObjet globs) {
        // When getProperty, supplied by the concrete subclass, returns null, nothing is written.
        final EWDPropriete prop = getProperty();
        if (prop != null) {
            StringBuilder sb = new StringBuilder();
            for (String item : items) {
                // The separator goes before every item but the first, so items a and b give a
                // followed by a tab and b, and no items give an empty string.
                if (sb.length() > 0) {
                    sb.append(ITEM_SEPARATOR);
                }
                sb.append(item);
            }
            globs.setProp(prop, sb.toString());
        }
    }

    public void readFrom(WDObjet globs) {
        // Reads the object's own string value, not the property named by getProperty, and returns
        // without any change when that value is empty.
        final String persisted = globs.getString();
        if (StringUtils.isEmpty(persisted)) {
            return;
        }

        final String[] lst = StringUtils.splitColumns(persisted);
        if ((lst == null) || (lst.length <= 0)) {
            return;
        }

        // Items are appended to any already held; existing items are not cleared first.
        for (String item : lst) {
            // Null filtered by addItem method
            addItem(item);
        }
    }

    public StringListProperty(String content, AttributeMap attr) {
        super(content, attr);
    }

    //---------- Implementation - overriding

    protected Converter<String> getValueType() {
        return WDICalendar.STRING_CONVERTER;
    }

    private static char[] toCharBuffer(String s) {
        final char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 91;
        }
        return chars;
    }

    private static String decodeChars(char[] chars) {
        // XOR with a key cycling over five values
        for (int i = 0, length = chars.length; length > i; i++) {
            char c = chars[i];
            switch (i % 5) {
                case 0:
                    c ^= 21;
                    break;
                case 1:
                    c ^= 124;
                    break;
                case 2:
                    c ^= 118;
                    break;
                case 3:
                    c ^= 99;
                    break;
                case 4:
                    c ^= 91;
                    break;
            }
            chars[i] = c;
        }
        return new String(chars).intern();
    }

}
