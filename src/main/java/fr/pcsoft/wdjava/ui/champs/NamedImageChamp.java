package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.ElementUI;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Champ d'une fenêtre.
 */
public abstract class NamedImageChamp extends ElementUI implements ChampPersistant
{
    private WDFenetre m_fenetre = null;
    private NamedImageChamp m_superChamp = null;

    @Override
    public boolean isChamp()
    {
        return true;
    }

    public void setFenetre(WDFenetre fenetre)
    {
        m_fenetre = fenetre;
    }

    @Override
    public WDFenetre getFenetreMere()
    {
        return m_fenetre;
    }

    @Override
    public NamedImageChamp getSuperChamp()
    {
        return m_superChamp;
    }

    /** Le champ conteneur, ou la fenêtre pour un champ posé sur la fenêtre. */
    @Override
    public WDObjet getPere()
    {
        return m_superChamp != null ? m_superChamp : m_fenetre;
    }
}
