package fr.pcsoft.wdjava.core.utils;

import android.net.Uri;

import java.io.File;

/**
 * Utilitaires sur les URI.
 */
public final class UriUtils
{
    private UriUtils()
    {
    }

    public static Uri fromFile(File fichier)
    {
        return Uri.fromFile(fichier);
    }
}
