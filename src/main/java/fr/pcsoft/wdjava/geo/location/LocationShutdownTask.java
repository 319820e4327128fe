package fr.pcsoft.wdjava.geo.location;

import fr.pcsoft.wdjava.core.application.PeriodicTask;
import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.geo.GeoException;

final class LocationShutdownTask extends PeriodicTask
{
	private static final String ERROR_MESSAGE="Libération de la localisation impossible"; //$NON-NLS-1$

	@Override
	public void execute()
	{
		try
		{
			if (GeoLocationManager.hasInstance())
				GeoLocationManager.getInstance().reset();
		}
		catch( GeoException e )
		{
			DebugChecker.logException( ERROR_MESSAGE, e );
		}
	}

	/*
	 * Décode une chaîne obscurcie (XOR selon la position du caractère)
	 */
	private static final String decodeString( char[] chars )
	{
		int len = chars.length;
		for(int i = 0;len>i;i++)
		{
			int pos = i % 5;
			chars[i] = ( char )(chars[i] ^ (pos == 0 ? 7 : (pos == 1 ? 83 : (pos == 2 ? 73 : (pos == 3 ? 80 : 47)))));
		}
	    return new String(chars).intern();
	}

	/*
	 * Prépare le tableau de caractères à décoder
	 * @param p_chars la chaine a traiter
	 * @return le tableau de caracteres
	 */
	private static final char[] decodeChars( String p_chars )
	{
		char[] v_return = p_chars.toCharArray();
		if( v_return.length < 2 )
		{
			v_return[ 0 ] ^= 47;
		}
		return v_return;
	}
}
