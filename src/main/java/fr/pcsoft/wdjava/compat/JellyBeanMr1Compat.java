/*
 * Measures the full physical screen with Display.getRealSize when system UI is to be included.
 * Otherwise it defers to IceCreamSandwichCompat's getSize path.
 */
package fr.pcsoft.wdjava.compat;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

public class JellyBeanMr1Compat extends JellyBeanCompat {
	@Override
	public Point getScreenSize(boolean includeSystemUI) {
		if (includeSystemUI) {
			final Point result = new Point();
			WindowManager wm;
			Activity activity = ActivityTracker.getCurrentActivity();
			if (null != activity) {
				wm = activity.getWindowManager();
			} else {
				// Without a current activity, the window manager comes from the application
				// context, so a real size can still be measured.
				wm = (WindowManager) ApplicationContext.getInstance().getContext().getSystemService(windowServiceName);
			}
			// If no window manager is found, the returned point is (0, 0).
			if (null != wm) {

				Display display = wm.getDefaultDisplay();
				display.getRealSize(result);
			}

			return result;
		} else {
			return super.getScreenSize(includeSystemUI);
		}
	}
	
	/**
	 * Same five-value XOR scheme as the other compat classes, with this class's own values.
	 */
	private static String decodeString( char[] toDecript )
	{
		int taille = toDecript.length;
		for (int i=0; taille > i; i++)
		{
			switch (i % 5)
			{
				case 0:
					toDecript[i] = (char) (toDecript[i] ^ 0x68);
					break;
				case 1:
					toDecript[i] = (char) (toDecript[i] ^ 0x6A);
					break;
				case 2:
					toDecript[i] = (char) (toDecript[i] ^ 0x60);
					break;
				case 3:
					toDecript[i] = (char) (toDecript[i] ^ 0x21);
					break;
				default:
					toDecript[i] = (char) (toDecript[i] ^ 0x69);
					break;
			}
		}
		return(new String(toDecript).intern());
	}

	private static char[] toCharBuffer( String pString )
	{
		char result[] = pString.toCharArray();
		if (result.length < 2)
		{
			result[0] ^= 0x69;
		}
		return(result);
	}
	private static final String windowServiceName = "window";
}
