package fr.pcsoft.wdjava.core.utils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Utilitaires sur les flux.
 */
public final class StreamUtils
{
	private StreamUtils()
	{
	}

	/** Ferme le flux sans remonter d'erreur (rien si le flux est null). */
	public static void closeQuietly(Closeable flux)
	{
		if (flux != null)
		{
			try
			{
				flux.close();
			}
			catch (IOException e)
			{
				// Rien à faire : le flux est abandonné
			}
		}
	}

	/** Recopie tout le flux dans le fichier (remplacé s'il existe), puis ferme le flux. */
	public static void copyToFile(InputStream is, File fichier) throws IOException
	{
		OutputStream os = new FileOutputStream(fichier);
		try
		{
			byte[] buffer = new byte[8192];
			int nLu;
			while ((nLu = is.read(buffer)) > 0)
			{
				os.write(buffer, 0, nLu);
			}
		}
		finally
		{
			closeQuietly(os);
			closeQuietly(is);
		}
	}
}
