package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.types.WDBooleen;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copie de fichiers.
 */
public final class FileCopier
{
	private FileCopier()
	{
	}

	/**
	 * Copie le fichier source vers la destination (son répertoire est créé au besoin). La copie s'arrête (IOException)
	 * si interruption devient vrai ; une destination existante n'est remplacée que si bEcraser.
	 */
	public static void copy(File source, File destination, WDBooleen interruption, boolean bEcraser) throws IOException
	{
		if (destination.exists() && !bEcraser)
		{
			throw new IOException("Le fichier <" + destination.getPath() + "> existe déjà.");
		}
		File repertoire = destination.getAbsoluteFile().getParentFile();
		if (!repertoire.isDirectory() && !repertoire.mkdirs())
		{
			throw new IOException("Impossible de créer le répertoire <" + repertoire.getPath() + ">.");
		}
		try (InputStream is = new FileInputStream(source); OutputStream os = new FileOutputStream(destination))
		{
			byte[] tampon = new byte[8192];
			for (int n; (n = is.read(tampon)) > 0; )
			{
				if (interruption.getBoolean())
				{
					throw new IOException("Copie de <" + source.getPath() + "> interrompue.");
				}
				os.write(tampon, 0, n);
			}
		}
	}
}
