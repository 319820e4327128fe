/*
 * A ValueListNode that also carries a transform Matrix, set and read through HasMatrix. clear
 * resets the base lists before dropping the matrix. A ReferenceNode attached directly under this
 * group takes the group as its transform.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;

final class TransformedGroup extends ValueListNode implements HasMatrix {

    private Matrix transform;

    /*
     * (non-Javadoc)
     * 
     * @see fr.pcsoft.wdjava.ui.svg.HasMatrix#setMatrix(android.graphics.Matrix)
     */
    @Override
    public void setMatrix(
            Matrix transform) {
        this.transform = transform;
    }

    @Override
    public Matrix getMatrix(
    ) {
        return transform;
    }

    /*
     * (non-Javadoc)
     * 
     * @see fr.pcsoft.wdjava.ui.svg.SvgBaseNode#clear()
     */
    @Override
    public void clear(
    ) {
        super.clear();
        transform = null;
    }

}
