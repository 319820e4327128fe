package fr.pcsoft.wdjava.ui.font;

/**
 * Police d'un style de libellé : nom, taille (négative : en points) et style (gras, italique...).
 */
public class WDFont
{
    private final String m_sNom;
    private final double m_dTaille;
    private final int m_nStyle;

    public WDFont(String sNom, double dTaille, int nStyle)
    {
        m_sNom = sNom;
        m_dTaille = dTaille;
        m_nStyle = nStyle;
    }

    /** Taille en points. */
    public float getTaille()
    {
        return (float) Math.abs(m_dTaille);
    }
}
