package fr.pcsoft.wdjava.ui.cadre;

/**
 * Cadres (bordure et fond) des champs, décrits par le code généré.
 */
public class WDCadreFactory
{
    /** Un cadre : son type et ses paramètres tels que le code généré les donne. */
    public static class Cadre
    {
        private final Object[] m_tabParametres;

        Cadre(Object... tabParametres)
        {
            m_tabParametres = tabParametres;
        }
    }

    public static Cadre creerCadre_GEN(int nType, int nCouleurFond, int nCouleurBord, int nCouleurBord2, double dEpaisseur, double dRayon, int nOption, int nOption2)
    {
        return new Cadre(nType, nCouleurFond, nCouleurBord, nCouleurBord2, dEpaisseur, dRayon, nOption, nOption2);
    }

    public static Cadre creerCadre_GEN(String sImage, int[] tabBords, int[] tabModes, int nOption, int nOption2, int nOption3)
    {
        return new Cadre(sImage, tabBords, tabModes, nOption, nOption2, nOption3);
    }
}
