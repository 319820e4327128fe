/*
 * Reads the secure setting as an integer instead of a string, on top of JellyBeanMr1Compat;
 * getInstance never creates this class.
 */
package fr.pcsoft.wdjava.compat;

import android.provider.Settings;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.debug.DebugChecker;

public class SecureSettingCompat extends JellyBeanMr1Compat {

	/**
	 * Permet de savoir si les settings "secure" utilisées par l'application sont activés ou non.
	 *
	 * @return true si activés, false sinon
	 */
	@Override
	public boolean isSecureSettingEnabled() {
		boolean lEnabled;
		try {
			// The key is settingKeys[1]. Any non-zero value counts as enabled, so 1 gives true and
			// 0 gives false.
			lEnabled = Settings.Secure.getInt(ApplicationContext.getInstance().getContentResolver(),
					settingKeys[1]) != 0;
		} catch (Settings.SettingNotFoundException e) {
			DebugChecker.logException(settingKeys[0], e);
			lEnabled = false;
		}
		return lEnabled;
	}

	
	/**
	 * XOR decoder with this class's own five values, applied in place; toCharBuffer XORs a single
	 * char with the last value.
	 */
	private static String decodeString( char[] toDecript )
	{
		int taille = toDecript.length;
		for (int i=0; taille > i; i++)
		{
			switch (i % 5)
			{
				case 0:
					toDecript[i] = (char) (toDecript[i] ^ 0x6D);
					break;
				case 1:
					toDecript[i] = (char) (toDecript[i] ^ 0x1C);
					break;
				case 2:
					toDecript[i] = (char) (toDecript[i] ^ 0x1A);
					break;
				case 3:
					toDecript[i] = (char) (toDecript[i] ^ 0x5C);
					break;
				default:
					toDecript[i] = (char) (toDecript[i] ^ 0x11);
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
			result[0] ^= 0x11;
		}
		return(result);
	}
	
	private final static String[] settingKeys = new String[]
			{
					"Réglage sécurisé introuvable",
					"mock_location",
			
			};
}
