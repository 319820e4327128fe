/*
 * Builds WDICalendar.Organizer items for the ItemFactory contract. The parsing form takes the
 * common name from the CN attribute and the main value from PairProperty.extractValue, and ignores
 * the parse context. The no-argument form delegates to the default constructor.
 */
package fr.pcsoft.wdjava.agenda;

final class OrganizerFactory implements ItemFactory<WDICalendar.Organizer> {
    /**
     * The attribute key that holds the common name.
     */
    private static final String label = "CN";

    @Override
    public WDICalendar.Organizer create(String pValue, ParseContext pCtx, AttributeMap pAttrs) {
        // Without an attribute map the common name is the empty string; otherwise it is whatever
        // the map holds under CN.
        final String commonName = pAttrs != null ? pAttrs.getValue(label) : "";
        // The raw value is not used as is; PairProperty.extractValue derives the second
        // constructor argument from it.
        return new WDICalendar.Organizer(commonName, PairProperty.extractValue(pValue));
    }

    /**
     * Creates an empty organizer.
     */
    @Override
    public WDICalendar.Organizer create() {
        return new WDICalendar.Organizer();
    }

    private static final String decrypt (char[] chars) {
        final int n = chars.length;
        for (int i = 0; n > i; ++i) {
            final char c = chars[i];
            switch (i % 5) {
                case 0:
                    chars[i] = (char) (c ^ 's');
                    break;
                case 1:
                    chars[i] = (char) (c ^ 'z');
                    break;
                case 2:
                    chars[i] = (char) (c ^ 'n');
                    break;
                case 3:
                    chars[i] = (char) (c ^ 'B');
                    break;
                default:
                    chars[i] = (char) (c ^ '\u0015');
                    break;
            }
        }
        return new String(chars).intern();
    }

    private static final char[] splitChars (String string) {
        final char[] chars = string.toCharArray();
        if (chars.length >= 2) {
            return chars;
        }
        final char c = chars[0];
        chars[0] = (char) (c ^ '\u0015');
        return chars;
    }
}
