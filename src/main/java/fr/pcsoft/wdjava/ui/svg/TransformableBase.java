package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;

class TransformableBase extends SvgBaseNode implements HasMatrix {
	private Matrix transform;
	
	@Override
	public Matrix getTransform() {
		return transform;
	}
	
	@Override
	public void reset() {
		super.reset();
		transform = null;
	}
	
	@Override
	public void setTransform( Matrix m ) {
		transform = m;
	}

}
