/*
 * Base node holding one transform matrix that callers set and read through HasMatrix, which clear
 * resets to null.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;

class TransformableBase extends SvgBaseNode implements HasMatrix {
	private Matrix transform;
	
	@Override
	public Matrix getMatrix() {
		return transform;
	}
	
	@Override
	public void clear() {
		super.clear();
		transform = null;
	}
	
	@Override
	public void setMatrix( Matrix m ) {
		transform = m;
	}

}
