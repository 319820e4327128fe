package fr.pcsoft.wdjava.file;

import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

/**
 * Renseignements sur un fichier : son type MIME, sa place dans la galerie.
 */
public final class FileInspector
{
	private static final String[] REPERTOIRES_MEDIA = {Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DCIM};

	private FileInspector()
	{
	}

	/** Vrai si le fichier est déjà dans un répertoire public de médias (images, vidéos, appareil photo). */
	public static boolean isInMediaLibrary(File fichier)
	{
		try
		{
			String sChemin = fichier.getCanonicalPath();
			for (String sRepertoire : REPERTOIRES_MEDIA)
			{
				if (sChemin.startsWith(Environment.getExternalStoragePublicDirectory(sRepertoire).getCanonicalPath() + File.separator))
				{
					return true;
				}
			}
		}
		catch (IOException e)
		{
			// chemin illisible : pas dans la galerie
		}
		return false;
	}

	/** Le type MIME du fichier d'après son extension ("" s'il est inconnu). */
	public static String getMimeType(File fichier)
	{
		String sExtension = FileUtil.extractPart(fichier.getName(), FileUtil.PARTIE_EXTENSION);
		String sType = sExtension.length() > 1 ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(sExtension.substring(1).toLowerCase()) : null;
		if (sType == null)
		{
			sType = URLConnection.guessContentTypeFromName(fichier.getName());
		}
		return sType != null ? sType : "";
	}
}
