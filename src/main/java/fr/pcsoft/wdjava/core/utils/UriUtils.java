package fr.pcsoft.wdjava.core.utils;

import android.net.Uri;

import java.io.File;

/**
 * Utilitaires sur les URI Android.
 */
public final class UriUtils
{
	/**
	 * No instances: the class only holds static methods.
	 */
	private UriUtils()
	{
	}

	/** URI "file://" du fichier. */
	public static Uri fromFile(File fichier)
	{
		return Uri.fromFile(fichier);
	}
}
