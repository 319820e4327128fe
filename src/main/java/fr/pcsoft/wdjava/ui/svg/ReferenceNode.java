/*
 * Models a text child that must sit inside another ValueListNode and takes its transform group
 * from that parent. When attachTo runs, a TransformedGroup parent becomes the transform itself;
 * any other parent passes on the transform it already resolved. clear drops that link after the
 * base state.
 */
package fr.pcsoft.wdjava.ui.svg;

final class ReferenceNode extends ValueListNode implements HasReference {
    /**
     * Error message raised by attachTo when the parent is not a ValueListNode.
     */
    private static final String strings = "Elément de texte hors d'un élément de texte";

    /**
     * Not owned: clear only nulls the reference and never clears the group itself.
     */
    private TransformedGroup transform = null;

    /*
     * (non-Javadoc)
     * 
     * @see fr.pcsoft.wdjava.ui.svg.HasReference#setTransform(fr.pcsoft.wdjava.ui.svg.TransformedGroup)
     */
    @Override
    public void setTransform(
            TransformedGroup transform) {
        this.transform = transform;
    }

    /*
     * (non-Javadoc)
     * 
     * @see fr.pcsoft.wdjava.ui.svg.ValueListNode#clear()
     */
    @Override
    public void clear(
    ) {
        super.clear();
        transform = null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see fr.pcsoft.wdjava.ui.svg.ValueListNode#attachTo(fr.pcsoft.wdjava.ui.svg.SvgContainer)
     */
    @Override
    public void attachTo(
            SvgContainer parent) throws SvgException {
        // The base attachment runs before the type check, so a rejected parent has already been
        // processed by the base class when the exception is thrown.
        super.attachTo(parent);

        if (!(parent instanceof ValueListNode)) {
            throw new SvgException(strings);
        }
        if (parent instanceof TransformedGroup) {
            setTransform((TransformedGroup) parent);
        } else {
            // Relies on the parent having been attached first, since its transform is only set in
            // its own attachTo; a parent not yet attached passes on null.
            setTransform(((HasReference) parent).getTransform());
        }
    }

    @Override
    public TransformedGroup getTransform(
    ) {
        return transform;
    }

    private static String decodeChars(
            char[] buffer) {
        final int l = buffer.length;
        for (int i = 0; l > i; ++i) {
            final char c = buffer[i];
            switch (i % 5) {
                case 0:
                    buffer[i] = (char) (c ^ 68);
                    break;
                case 1:
                    buffer[i] = (char) (c ^ 18);
                    break;
                case 2:
                    buffer[i] = (char) (c ^ 31);
                    break;
                case 3:
                    buffer[i] = (char) (c ^ 46);
                    break;
                case 4:
                    buffer[i] = (char) (c ^ 107);
                    break;
                default:
                    buffer[i] = (char) (c ^ 107);
                    break;
            }
        }
        return new String(buffer).intern();
    }

    private static char[] toCharsForDecode(
            String source) {
        final char[] buffer = source.toCharArray();
        if (buffer.length < 2) {
            buffer[0] ^= (char) 0x6b;
        }
        return buffer;
    }
}
