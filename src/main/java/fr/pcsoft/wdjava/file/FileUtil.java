package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.ValueHolder;
import fr.pcsoft.wdjava.core.resources2.ResourceLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Utilitaires sur les fichiers.
 */
public final class FileUtil
{
    /** Partie "fichier" (nom sans extension) d'un chemin, pour extractPart. */
    public static final int PART_NOM = 4;
    /** Partie "extension" (avec son point) d'un chemin, pour extractPart. */
    public static final int PART_EXTENSION = 8;

    /** Le fichier désigné par un chemin. */
    public static File toFile(String path)
    {
        return new File(path);
    }

    /** Chemin aux séparateurs '/' (ceux d'Android), sans séparateur final. */
    public static String normalizePath(String path)
    {
        String s = path.replace('\\', '/');
        while (s.length() > 1 && s.endsWith("/"))
        {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /**
     * Les parties demandées d'un chemin : nParties combine PART_NOM (4) et PART_EXTENSION (8).
     */
    public static String extractPart(String path, int nParties)
    {
        String sNom = path;
        final int nSep = Math.max(sNom.lastIndexOf('/'), sNom.lastIndexOf('\\'));
        if (nSep >= 0)
        {
            sNom = sNom.substring(nSep + 1);
        }
        final int nPoint = sNom.lastIndexOf('.');
        final String sBase = nPoint >= 0 ? sNom.substring(0, nPoint) : sNom;
        final String sExt = nPoint >= 0 ? sNom.substring(nPoint) : "";
        return ((nParties & PART_NOM) != 0 ? sBase : "") + ((nParties & PART_EXTENSION) != 0 ? sExt : "");
    }

    /**
     * Le contenu d'un fichier, ou de la ressource de ce nom si le fichier n'existe pas. Une marque d'ordre
     * d'octets (UTF-8, UTF-16) est retirée du contenu et son encodage est rendu dans ressource (sinon ressource
     * reste vide).
     */
    public static byte[] readBytes(String path, ValueHolder<FileResource> ressource) throws IOException
    {
        final File fichier = toFile(path);
        final InputStream in = fichier.exists() ? new FileInputStream(fichier) : ResourceLoader.openResourceStream(path);
        if (in == null)
        {
            throw new WDFileException(1, path);
        }
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        try
        {
            final byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) >= 0)
            {
                out.write(buffer, 0, n);
            }
        }
        finally
        {
            in.close();
        }
        final byte[] tab = out.toByteArray();
        final String[] encodages = {"UTF-8", "UTF-16LE", "UTF-16BE"};
        final byte[][] marques = {{(byte) 0xEF, (byte) 0xBB, (byte) 0xBF}, {(byte) 0xFF, (byte) 0xFE}, {(byte) 0xFE, (byte) 0xFF}};
        for (int i = 0; i < marques.length; i++)
        {
            if (tab.length >= marques[i].length && Arrays.equals(Arrays.copyOf(tab, marques[i].length), marques[i]))
            {
                ressource.set(new FileResource(encodages[i]));
                return Arrays.copyOfRange(tab, marques[i].length, tab.length);
            }
        }
        return tab;
    }
}
