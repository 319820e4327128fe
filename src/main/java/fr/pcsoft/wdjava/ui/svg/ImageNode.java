/*
 * Holds the geometry of an image node: length values for x, width, height and rx, an href string
 * and an optional transform matrix. Attributes arrive through applyLength or applyString, which
 * store the value. A negative height or rx is rejected with an SvgException. clear first clears
 * the base state, then releases each owned LengthValue and nulls every field. getMatrix and
 * getHref expose what was stored.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;

import fr.pcsoft.wdjava.core.debug.DebugChecker;

final class ImageNode extends SvgBaseNode implements HasMatrix {
    /**
     * Width and height are set from their attributes and stay null until applied; clear releases
     * and nulls both.
     */
    LengthValue width;

    LengthValue height;

    /*
     * (non-Javadoc)
     * 
     * @see fr.pcsoft.wdjava.ui.svg.HasMatrix#setMatrix(android.graphics.Matrix)
     */
    @Override
    public void setMatrix(
            Matrix matrix) {
        this.matrix = matrix;
    }

    /**
     * Set from the rx attribute; a negative value raises an SvgException after being stored.
     */
    LengthValue radiusX;

    /*
     * (non-Javadoc)
     * 
     * @see fr.pcsoft.wdjava.ui.svg.SvgBaseNode#clear()
     */
    @Override
    public void clear(
    ) {
        // Base state is cleared first, then this node's own fields. Each length is released before
        // being nulled because the node owns the values handed to applyLength.
        super.clear();

        matrix = null;
        href = null;

        if (positionX != null) {
            positionX.release();
            positionX = null;
        }
        if (width != null) {
            width.release();
            width = null;
        }
        if (height != null) {
            height.release();
            height = null;
        }
        if (radiusX != null) {
            radiusX.release();
            radiusX = null;
        }
    }

    /**
     * Set from the x attribute; there is no matching y field, so a y length falls to the default
     * branch of applyLength.
     */
    LengthValue positionX;

    /*
     * (non-Javadoc)
     * 
     * @see fr.pcsoft.wdjava.ui.svg.SvgBaseNode#applyLength(fr.pcsoft.wdjava.ui.svg.Attribute, fr.pcsoft.wdjava.ui.svg.LengthValue)
     */
    @Override
    public void applyLength(
            Attribute attribute,
            LengthValue length) throws SvgException {
        switch (attribute) {
            case x -> positionX = length;
            case width -> width = length;
            case height -> {
                height = length;
                // The value is stored before the check, so a negative height such as -5 is already
                // in the field when the exception is thrown; clear still releases it later.
                if (height.getValue() < 0.0f) {
                    throw new SvgException(strings[2]);
                }
            }
            case rx -> {
                radiusX = length;
                if (radiusX.getValue() < 0.0f) {
                    throw new SvgException(strings[1]);
                }
            }
            // Only x, width, height and rx are expected here; any other attribute goes to
            // DebugChecker.fail and is not stored.
            default -> DebugChecker.fail(strings[0] + attribute.name());
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see fr.pcsoft.wdjava.ui.svg.SvgBaseNode#applyString(fr.pcsoft.wdjava.ui.svg.Attribute, java.lang.String)
     */
    @Override
    public void applyString(
            Attribute attribute,
            String textValue) throws SvgException {
        // Same pattern as applyFloat elsewhere: the assertion reports an unexpected attribute, and
        // the guard keeps href unchanged for it.
        DebugChecker.assertTrue(attribute == Attribute.href, strings[0] + attribute.name());
        if (attribute == Attribute.href) {
            href = textValue;
        }
    }

    private Matrix matrix = null;

    private String href = null;

    @Override
    public Matrix getMatrix(
    ) {
        return matrix;
    }

    public final String getHref(
    ) {
        return href;
    }

    /**
     * Messages by position: 0 prefixes unexpected-attribute reports, 1 is raised for a negative rx
     * and 2 for a negative height.
     */
    private static final String[] strings = {"Attribut inattendu : ",
            "Rayon rx négatif",
            "Hauteur négative"
    };

    private static String decodeChars(
            char[] buffer) {
        final int l = buffer.length;
        for (int i = 0; l > i; ++i) {
            final char c = buffer[i];
            switch (i % 5) {
                case 0:
                    buffer[i] = (char) (c ^ 49);
                    break;
                case 1:
                    buffer[i] = (char) (c ^ 101);
                    break;
                case 2:
                    buffer[i] = (char) (c ^ 52);
                    break;
                case 3:
                    buffer[i] = (char) (c ^ 83);
                    break;
                case 4:
                    buffer[i] = (char) (c ^ 113);
                    break;
                default:
                    buffer[i] = (char) (c ^ 113);
                    break;
            }
        }
        return new String(buffer).intern();
    }

    private static char[] toCharsForDecode(
            String source) {
        final char[] buffer = source.toCharArray();
        if (buffer.length < 2) {
            buffer[0] ^= (char) 0x71;
        }
        return buffer;
    }
}
