/*
 * Adds Ice Cream Sandwich screen measurement and view scroll checks. getScreenSize measures the
 * current activity's default display in one of two ways. With system UI, it uses the raw size from
 * Display getters reached by reflection; without, it uses the size from getSize. When reflection
 * fails, it falls back to the DisplayMetrics measurement. The scroll checks are final, so no
 * subclass can change them.
 */
package fr.pcsoft.wdjava.compat;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.View;

import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

import java.lang.reflect.Method;

public class IceCreamSandwichCompat extends HoneycombCompat {
	
	@Override
	public Point getScreenSize(boolean includeSystemUI) {
		final Point result = new Point();
		Activity activity = ActivityTracker.getCurrentActivity();
		// With no current activity the point stays (0, 0).
		if (null != activity) {
			Display display = activity.getWindowManager().getDefaultDisplay();
			if (includeSystemUI) {
				try {
					// Names come from displayKeys: index 2 is the width getter, 0 the height
					// getter and 1 the log message. Each returned Integer is unboxed into the
					// point.
					Method widthMethod = Display.class.getMethod(displayKeys[2]);
					result.x = (Integer) widthMethod.invoke(display);
					Method heightMethod = Display.class.getMethod(displayKeys[0]);
					result.y = (Integer) heightMethod.invoke(display);
				} catch (Exception e) {
					DebugChecker.logException(displayKeys[1], e);
					// No class between here and ApiLevelCompat overrides this method, so super
					// resolves to the DisplayMetrics version, which ignores the flag.
					return super.getScreenSize(includeSystemUI);
				}

			} else {

				display.getSize(result);
			}
		}
		return result;
	}

	@Override
    public final boolean canScrollVertically(final View pView, int pDirection) {
		return pView.canScrollVertically(pDirection);
	}

	@Override
    public final boolean canScrollHorizontally(View pView, int pDirection) {
		return pView.canScrollHorizontally(pDirection);
	}
	
	/**
	 * Same in-place, five-value XOR scheme as ApiLevelCompat's, with this class's own values;
	 * toCharBuffer XORs a single char with the last of them.
	 */
	private static String decodeString( char[] toDecript )
	{
		int taille = toDecript.length;
		for (int i=0; taille > i; i++)
		{
			switch (i % 5)
			{
				case 0:
					toDecript[i] = (char) (toDecript[i] ^ 0x1B);
					break;
				case 1:
					toDecript[i] = (char) (toDecript[i] ^ 0x4F);
					break;
				case 2:
					toDecript[i] = (char) (toDecript[i] ^ 0xC);
					break;
				case 3:
					toDecript[i] = (char) (toDecript[i] ^ 0x6A);
					break;
				default:
					toDecript[i] = (char) (toDecript[i] ^ 0x13);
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
			result[0] ^= 0x13;
		}
		return(result);
	}
	private final static String[] displayKeys = new String[]{
			"getRawHeight",
			"Lecture de la taille brute de l'écran impossible",
			"getRawWidth",
	};
}
