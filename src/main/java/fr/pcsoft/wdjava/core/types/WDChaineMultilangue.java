package fr.pcsoft.wdjava.core.types;

/**
 * Texte multilingue : les traductions sont données dans l'ordre des langues du projet.
 */
public class WDChaineMultilangue
{
    private static int ms_nIndiceLangue = 0;

    /** Le texte de la langue courante ; celui de la première langue s'il n'est pas traduit. */
    public static String getString(String... traductions)
    {
        String s = ms_nIndiceLangue < traductions.length ? traductions[ms_nIndiceLangue] : "";
        return s.isEmpty() && traductions.length > 0 ? traductions[0] : s;
    }

    /** Choisit la langue courante (son rang parmi les langues du projet, à partir de 0). */
    public static void setIndiceLangue(int nIndice)
    {
        ms_nIndiceLangue = nIndice;
    }
}
