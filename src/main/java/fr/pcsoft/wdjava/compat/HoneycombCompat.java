/*
 * Adds Honeycomb-level features on top of GingerbreadCompat: parallel AsyncTask execution, mutable
 * bitmap decoding, view layer types, finishing on an outside touch and automatic layout
 * transitions.
 */
package fr.pcsoft.wdjava.compat;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import fr.pcsoft.wdjava.core.exceptions.TypedException;

public class HoneycombCompat extends GingerbreadCompat {
	/**
	 * Same values as View.LAYER_TYPE_NONE, SOFTWARE and HARDWARE. They can therefore be passed to
	 * setLayerType, which forwards the type unchanged.
	 */
	public static final int LAYER_NONE = 0;
	public static final int LAYER_SOFTWARE = 1;
	public static final int LAYER_HARDWARE = 2;
	
	@Override
    public <T> void executeTask(AsyncTask task, T... parameters) {
		// THREAD_POOL_EXECUTOR lets tasks run in parallel instead of one after another.
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, parameters);
	}

	@Override
    public void setInMutable(BitmapFactory.Options pOption, boolean pInMutable) throws TypedException {
		pOption.inMutable = pInMutable;
	}

	@Override
    public void setFinishOnTouchOutside(Activity pActivity, boolean pIsFinish) {
		pActivity.setFinishOnTouchOutside(pIsFinish);
	}

	@Override
    public void enableLayoutTransition(ViewGroup viewGroup) {
		// An existing transition is kept, so its configuration survives repeated calls.
		if (viewGroup.getLayoutTransition() == null) {
			final LayoutTransition lLayoutTransition = new LayoutTransition();
			viewGroup.setLayoutTransition(lLayoutTransition);
		}
	}

	@Override
	public void disableLayoutTransition(ViewGroup viewGroup) {
		// Clearing the transition drops its settings; a later enable creates a fresh default one.
		viewGroup.setLayoutTransition(null);
	}

	@Override
	public int getLayerType(View view) throws TypedException {
		return view.getLayerType();
	}

	@Override
	public void setHardwareLayer(View view) {
		view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
	}

	@Override
	public void setSoftwareLayer(View view) {
		view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

	@Override
	@SuppressWarnings("unused")
	public void setLayerType(View view, int type, Paint paint) throws TypedException {
		view.setLayerType(type, paint);
	}

}
