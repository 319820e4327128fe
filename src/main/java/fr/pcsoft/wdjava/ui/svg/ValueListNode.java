/*
 * Base for nodes that collect repeated length attributes into four lazily created lists and accept
 * only HasReference children. Each applyLength call appends to the list chosen by the attribute:
 * nodes to nodes, vertices to elements, x to markers and width to animations. Repeated values
 * therefore accumulate in arrival order instead of replacing one another. clear first clears the
 * base state, then releases every collected LengthValue and empties and nulls each list.
 */
package fr.pcsoft.wdjava.ui.svg;

import java.util.LinkedList;
import java.util.List;

import fr.pcsoft.wdjava.core.debug.DebugChecker;

abstract class ValueListNode extends SvgBaseNode {
    /**
     * Each list stays null until its first value arrives, so readers must expect null as well as a
     * non-empty list.
     */
    public List<LengthValue> elements;
    public List<LengthValue> markers;

    public List<LengthValue> nodes;

    /*
     * (non-Javadoc)
     * 
     * @see fr.pcsoft.wdjava.ui.svg.SvgBaseNode#clear()
     */
    @Override
    public void clear(
    ) {
        // Each value is released before its list is emptied and nulled, since the node owns the
        // lengths handed to applyLength.
        super.clear();

        if (markers != null) {
            for (LengthValue value : markers) {
                value.release();
            }
            markers.clear();
            markers = null;
        }

        if (animations != null) {
            for (LengthValue value : animations) {
                value.release();
            }
            animations.clear();
            animations = null;
        }

        if (elements != null) {
            for (LengthValue value : elements) {
                value.release();
            }
            elements.clear();
            elements = null;
        }

        if (nodes != null) {
            for (LengthValue value : nodes) {
                value.release();
            }
            nodes.clear();
            nodes = null;
        }
    }

    public List<LengthValue> animations;

    /*
     * (non-Javadoc)
     * 
     * @see fr.pcsoft.wdjava.ui.svg.SvgBaseNode#applyLength(fr.pcsoft.wdjava.ui.svg.Attribute, fr.pcsoft.wdjava.ui.svg.LengthValue)
     */
    @Override
    public void applyLength(
            Attribute attribute,
            LengthValue length) throws SvgException {
        // A list is created on first use. For example, two x attributes leave markers holding both
        // values, first one first, while lists that received nothing stay null.
        switch (attribute) {
            case nodes -> {
                if (nodes == null) {
                    nodes = new LinkedList<>();
                }
                nodes.add(length);
            }
            case vertices -> {
                if (elements == null) {
                    elements = new LinkedList<>();
                }
                elements.add(length);
            }
            case x -> {
                if (markers == null) {
                    markers = new LinkedList<>();
                }
                markers.add(length);
            }
            case width -> {
                if (animations == null) {
                    animations = new LinkedList<>();
                }
                animations.add(length);
            }
            // Other attributes are reported through DebugChecker.fail with the prefix message and
            // are not stored.
            default -> DebugChecker.fail(strings[0] + attribute.name());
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
        // Children must implement HasReference, as ReferenceNode does; anything else raises an
        // SvgException before the base class records the child.
        if (!(child instanceof HasReference)) {
            throw new SvgException(strings[1]);
        }
        super.addChild(child);
    }

    /**
     * Message 0 prefixes unexpected-attribute reports; message 1 is thrown for a disallowed child.
     */
    private static final String[] strings = {"Attribut inattendu : ",
            "Elément enfant non autorisé dans un élément de texte"
    };

    private static String decodeChars(
            char[] buffer) {
        final int l = buffer.length;
        for (int i = 0; l > i; ++i) {
            final char c = buffer[i];
            switch (i % 5) {
                case 0:
                    buffer[i] = (char) (c ^ 31);
                    break;
                case 1:
                    buffer[i] = (char) (c ^ 12);
                    break;
                case 2:
                    buffer[i] = (char) (c ^ 58);
                    break;
                case 3:
                    buffer[i] = (char) (c ^ 80);
                    break;
                case 4:
                    buffer[i] = (char) (c ^ 120);
                    break;
                default:
                    buffer[i] = (char) (c ^ 120);
                    break;
            }
        }
        return new String(buffer).intern();
    }

    private static char[] toCharsForDecode(
            String source) {
        final char[] buffer = source.toCharArray();
        if (buffer.length < 2) {
            buffer[0] ^= (char) 0x78;
        }
        return buffer;
    }
}
