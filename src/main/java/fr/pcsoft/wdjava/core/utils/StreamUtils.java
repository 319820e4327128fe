package fr.pcsoft.wdjava.core.utils;

import fr.pcsoft.wdjava.core.ValueHolder;
import fr.pcsoft.wdjava.file.FileEncoding;
import fr.pcsoft.wdjava.file.WDFileException;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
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

	/**
	 * Ouvre un fichier texte en lecture, placé après sa marque d'ordre des octets (BOM).
	 * L'encodage que donne la marque est rendu dans encodage (null sans marque).
	 */
	public static InputStream openInputStream(File fichier, ValueHolder<FileEncoding> encodage) throws WDFileException
	{
		try
		{
			InputStream is = new BufferedInputStream(new FileInputStream(fichier));
			is.mark(3);
			int b0 = is.read(), b1 = is.read(), b2 = is.read();
			FileEncoding enc = null;
			int nTailleBOM = 0;
			if (b0 == 0xEF && b1 == 0xBB && b2 == 0xBF)
			{
				enc = FileEncoding.UTF8;
				nTailleBOM = 3;
			}
			else if (b0 == 0xFF && b1 == 0xFE)
			{
				enc = FileEncoding.UTF16LE;
				nTailleBOM = 2;
			}
			else if (b0 == 0xFE && b1 == 0xFF)
			{
				enc = FileEncoding.UTF16BE;
				nTailleBOM = 2;
			}
			is.reset();
			is.skip(nTailleBOM);
			encodage.set(enc);
			return is;
		}
		catch (IOException e)
		{
			throw new WDFileException(e.getMessage());
		}
	}
}
