/*
 * Models a gradient stop that accepts one float attribute, offset, and never holds children.
 * addChild discards whatever it receives, and getChildren always answers an empty list. Attribute
 * values arrive through applyFloat, and readers take the stored offset directly from the public
 * field.
 */
package fr.pcsoft.wdjava.ui.svg;

import java.util.Collections;
import java.util.List;

import fr.pcsoft.wdjava.core.debug.DebugChecker;

final class GradientStop extends SvgBaseNode {
    /**
     * Message prefix for the debug assertion raised when applyFloat receives an attribute other
     * than offset; the attribute's enum name is appended to it.
     */
    private static final String prefix = "Attribut inattendu : ";

    /**
     * Public and mutable so readers take the value straight from the field; it stays 0 when no
     * offset attribute is ever applied.
     */
    public float offset = 0;

    /*
     * (non-Javadoc)
     * 
     * @see fr.pcsoft.wdjava.ui.svg.SvgBaseNode#applyFloat(fr.pcsoft.wdjava.ui.svg.Attribute, float)
     */
    @Override
    public void applyFloat(
            Attribute attribute,
            float value) throws SvgException {
        // The assertion only reports an unexpected attribute; the if below still guards the write,
        // so any other attribute leaves offset unchanged.
        DebugChecker.assertTrue(attribute == Attribute.offset, prefix + attribute.name());
        if (attribute == Attribute.offset) {
            offset = value;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see fr.pcsoft.wdjava.ui.svg.SvgBaseNode#addChild(fr.pcsoft.wdjava.ui.svg.SvgChild)
     */
    @Override
    public void addChild(
            SvgChild child) throws SvgException {
    }

    /*
     * (non-Javadoc)
     * 
     * @see fr.pcsoft.wdjava.ui.svg.SvgBaseNode#getChildren()
     */
    @Override
    public List<SvgChild> getChildren(
    ) {
        // Collections.emptyList is immutable, so callers cannot add to the returned list.
        return Collections.emptyList();
    }

    private static String decodeChars(
            char[] buffer) {
        final int l = buffer.length;
        for (int i = 0; l > i; ++i) {
            final char c = buffer[i];
            switch (i % 5) {
                case 0:
                    buffer[i] = (char) (c ^ 2);
                    break;
                case 1:
                    buffer[i] = (char) (c ^ 114);
                    break;
                case 2:
                    buffer[i] = (char) (c ^ 61);
                    break;
                case 3:
                    buffer[i] = (char) (c ^ 19);
                    break;
                case 4:
                    buffer[i] = (char) (c ^ 93);
                    break;
                default:
                    buffer[i] = (char) (c ^ 93);
                    break;
            }
        }
        return new String(buffer).intern();
    }

    private static char[] toCharsForDecode(
            String source) {
        final char[] buffer = source.toCharArray();
        if (buffer.length < 2) {
            buffer[0] ^= (char) 0x5d;
        }
        return buffer;
    }
}
