package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Fonctions WLanguage sur les fichiers externes et les répertoires. L'application range ses fichiers dans son
 * répertoire de fichiers Android ; un chemin relatif part de ce répertoire. Les textes sont écrits et lus en UTF-8.
 */
public class WDAPIFichier
{
    /** Mode de fOuvre : écriture à la suite du contenu existant. */
    private static final int MODE_AJOUT = 2048;

    private static final Map<Integer, RandomAccessFile> ms_mapFichiers = new HashMap<>();
    private static int ms_nDernierId = 0;

    /** fRepExe : le répertoire de l'application (son répertoire de fichiers Android). */
    public static WDObjet fRepExe()
    {
        return new WDChaineU(ApplicationContext.getInstance().getContext().getFilesDir().getAbsolutePath());
    }

    /** fRepDonnees : le répertoire des données de l'application, le même sous Android. */
    public static WDObjet fRepDonnees()
    {
        return fRepExe();
    }

    private static File fichier(String sChemin)
    {
        File f = new File(sChemin);
        return f.isAbsolute() ? f : new File(fRepExe().getString(), sChemin);
    }

    public static WDObjet fRepertoireExiste(String sChemin)
    {
        return new WDBooleen(fichier(sChemin).isDirectory());
    }

    /** fRepCree : crée le répertoire et ceux qui le contiennent ; vrai s'il existe ensuite. */
    public static WDObjet fRepCree(String sChemin)
    {
        File f = fichier(sChemin);
        return new WDBooleen(f.mkdirs() || f.isDirectory());
    }

    public static WDObjet fFichierExiste(String sChemin)
    {
        return new WDBooleen(fichier(sChemin).isFile());
    }

    /** fCree : crée le fichier (vidé s'il existe) et l'ouvre ; renvoie son identifiant, ou -1. */
    public static WDObjet fCree(String sChemin)
    {
        return ouvrir(fichier(sChemin), true, false);
    }

    /** fOuvre : ouvre un fichier existant, positionné à la fin en mode ajout (2048) ; renvoie son identifiant, ou -1. */
    public static WDObjet fOuvre(String sChemin, int nMode)
    {
        File f = fichier(sChemin);
        return f.isFile() ? ouvrir(f, false, (nMode & MODE_AJOUT) != 0) : new WDEntier4(-1);
    }

    private static synchronized WDObjet ouvrir(File f, boolean bVider, boolean bAjout)
    {
        try
        {
            RandomAccessFile fichier = new RandomAccessFile(f, "rw");
            if (bVider)
            {
                fichier.setLength(0);
            }
            if (bAjout)
            {
                fichier.seek(fichier.length());
            }
            ms_mapFichiers.put(++ms_nDernierId, fichier);
            return new WDEntier4(ms_nDernierId);
        }
        catch (IOException e)
        {
            return new WDEntier4(-1);
        }
    }

    /** fEcritLigne : écrit la ligne suivie d'un retour à la ligne (CR LF) ; renvoie le nombre d'octets écrits, ou -1. */
    public static synchronized WDObjet fEcritLigne(int nIdFichier, String sLigne)
    {
        RandomAccessFile fichier = ms_mapFichiers.get(nIdFichier);
        if (fichier == null)
        {
            return new WDEntier4(-1);
        }
        byte[] tabOctets = (sLigne + "\r\n").getBytes(StandardCharsets.UTF_8);
        try
        {
            fichier.write(tabOctets);
            return new WDEntier4(tabOctets.length);
        }
        catch (IOException e)
        {
            return new WDEntier4(-1);
        }
    }

    /** fChargeTexte : tout le texte du fichier ("" s'il ne peut pas être lu). */
    public static WDObjet fChargeTexte(String sChemin)
    {
        try
        {
            return new WDChaineU(new String(Files.readAllBytes(fichier(sChemin).toPath()), StandardCharsets.UTF_8));
        }
        catch (IOException e)
        {
            return new WDChaineU("");
        }
    }

    /**
     * fListeFichier : les chemins des fichiers du répertoire dont le nom répond au masque (* et ?), un par ligne
     * (CR LF), dans l'ordre des noms ; "" s'il n'y en a pas.
     */
    public static WDObjet fListeFichier(String sMasque)
    {
        File masque = fichier(sMasque);
        File[] tabFichiers = masque.getParentFile().listFiles();
        StringBuilder resultat = new StringBuilder();
        if (tabFichiers != null)
        {
            Pattern nom = Pattern.compile(("\\Q" + masque.getName() + "\\E").replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q"),
                Pattern.CASE_INSENSITIVE);
            Arrays.sort(tabFichiers);
            for (File f : tabFichiers)
            {
                if (f.isFile() && nom.matcher(f.getName()).matches())
                {
                    resultat.append(resultat.length() > 0 ? "\r\n" : "").append(f.getPath());
                }
            }
        }
        return new WDChaineU(resultat.toString());
    }
}
