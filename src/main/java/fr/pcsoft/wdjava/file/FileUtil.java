package fr.pcsoft.wdjava.file;

import java.io.File;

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
}
