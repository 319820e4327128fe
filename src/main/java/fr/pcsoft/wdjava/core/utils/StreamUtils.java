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

    /** Copie tout le flux dans le fichier, puis ferme le flux. */
    public static void copyToFile(InputStream in, File fichier) throws IOException
    {
        try (InputStream is = in; OutputStream out = new FileOutputStream(fichier))
        {
            final byte[] buffer = new byte[4096];
            int n;
            while ((n = is.read(buffer)) >= 0)
            {
                out.write(buffer, 0, n);
            }
        }
    }

    /** Ferme sans lever d'erreur. */
    public static void closeQuietly(Closeable c)
    {
        if (c != null)
        {
            try
            {
                c.close();
            }
            catch (IOException e)
            {
                // rien à faire
            }
        }
    }
}
