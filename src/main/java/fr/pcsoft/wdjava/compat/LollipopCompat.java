/*
 * Lollipop window styling: removing the decor view's shadow and setting the status bar colour.
 */
package fr.pcsoft.wdjava.compat;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class LollipopCompat extends JellyBeanMr1Compat {

	@Override
	public void flattenDecorView(Activity activity) {
		Window window = activity.getWindow();
		View decorView = null;
		if (null != window) {
			decorView = window.getDecorView();
		}
		if (null != decorView) {
			// Zero elevation, zero Z and no outline clipping keep the decor view from casting a
			// shadow. A null window or decor view is skipped.
			decorView.setElevation(0);
			decorView.setZ(0);
			decorView.setClipToOutline(false);
		}
	}

	@Override
	public void setStatusBarColor(Window window, int color) {
		// -2 : pas de couleur de barre d'état
		if (color == -2) {
			// -2 as an ARGB int is 0xFFFFFFFE, so that exact colour cannot be requested. Any other
			// value, such as 0xFF000000, adds FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, without which
			// setStatusBarColor has no effect.
			window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		} else {
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(color);
		}
	}
}
