package fr.pcsoft.wdjava.ui.utils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reconnaît le format d'un média d'après la signature de ses premiers octets.
 */
public final class MimeTypeReader
{
	/** Types de média reconnus (combinables). */
	public static final int TYPE_IMAGE = 1;
	public static final int TYPE_VIDEO = 2;

	private MimeTypeReader()
	{
	}

	/**
	 * L'extension du média dont le flux commence ici (le flux est lu : l'appelant le remet au début), ou "" si sa
	 * signature n'est pas celle d'un des types demandés.
	 */
	public static String readExtension(InputStream is, int nTypes) throws IOException
	{
		byte[] entete = new byte[12];
		int nLus = 0;
		for (int n; nLus < entete.length && (n = is.read(entete, nLus, entete.length - nLus)) > 0; )
		{
			nLus += n;
		}
		if ((nTypes & TYPE_IMAGE) != 0)
		{
			if (commencePar(entete, nLus, 0, 0xFF, 0xD8, 0xFF)) return "jpg";
			if (commencePar(entete, nLus, 0, 0x89, 'P', 'N', 'G')) return "png";
			if (commencePar(entete, nLus, 0, 'G', 'I', 'F', '8')) return "gif";
			if (commencePar(entete, nLus, 0, 'B', 'M')) return "bmp";
			if (commencePar(entete, nLus, 0, 'R', 'I', 'F', 'F') && commencePar(entete, nLus, 8, 'W', 'E', 'B', 'P')) return "webp";
		}
		if ((nTypes & TYPE_VIDEO) != 0 && commencePar(entete, nLus, 4, 'f', 't', 'y', 'p'))
		{
			return commencePar(entete, nLus, 8, '3', 'g') ? "3gp" : "mp4";
		}
		return "";
	}

	private static boolean commencePar(byte[] entete, int nLus, int nDebut, int... signature)
	{
		if (nLus < nDebut + signature.length)
		{
			return false;
		}
		for (int i = 0; i < signature.length; i++)
		{
			if ((entete[nDebut + i] & 0xFF) != signature[i])
			{
				return false;
			}
		}
		return true;
	}
}
