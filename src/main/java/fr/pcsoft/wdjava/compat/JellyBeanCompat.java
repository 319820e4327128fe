/*
 * Replaces the no-op transition toggles and the reflective thumb lookup with the platform's own
 * LayoutTransition methods and SeekBar.getThumb.
 */
package fr.pcsoft.wdjava.compat;

import android.animation.LayoutTransition;
import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

public class JellyBeanCompat extends IceCreamSandwichCompat {
	@Override
    public void enableTransitionType(LayoutTransition lt, int transitionType) {
		lt.enableTransitionType(transitionType);
	}

	@Override
    public void disableTransitionType(LayoutTransition lt, int transitionType) {
		lt.disableTransitionType(transitionType);
	}


	@Override
	public Drawable getSeekBarThumb(SeekBar seekBar) {
		return seekBar.getThumb();
	}
}
