/*
 * Reports whether an activity is in multi-window mode by calling the activity's
 * isInMultiWindowMode method through reflection. Everything else comes from LollipopCompat.
 */
package fr.pcsoft.wdjava.compat;

import android.app.Activity;

import java.lang.reflect.Method;

public class NougatCompat extends LollipopCompat {

	public NougatCompat() {
	}
	
	@Override
	public boolean checkActivityFlag(final Activity pActivity)
	{
		boolean lResult = false;
		try {
			// getMethod finds public methods, including inherited ones, on the runtime class. Any
			// failure in the lookup, the call or the unboxing leaves the result false.
			Method lMeth = pActivity.getClass().getMethod(methodName);
			lResult = (boolean) lMeth.invoke(pActivity);
		} catch (Exception ex) {
			lResult = false;
		}
		return lResult;
	}

	/**
	 * In-place, five-value XOR like in the other compat classes, with this class's own values.
	 */
	private static String decodeString( char[] toDecript )
	{
		int taille = toDecript.length;
		for (int i=0; taille > i; i++)
		{
			switch (i % 5)
			{
				case 0:
					toDecript[i] = (char) (toDecript[i] ^ 0x5E);
					break;
				case 1:
					toDecript[i] = (char) (toDecript[i] ^ 0x35);
					break;
				case 2:
					toDecript[i] = (char) (toDecript[i] ^ 0x5);
					break;
				case 3:
					toDecript[i] = (char) (toDecript[i] ^ 0x3A);
					break;
				default:
					toDecript[i] = (char) (toDecript[i] ^ 0x44);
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
			result[0] ^= 0x44;
		}
		return(result);
	}

	private static final String methodName = "isInMultiWindowMode";
}
