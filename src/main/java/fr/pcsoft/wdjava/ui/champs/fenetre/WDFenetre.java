package fr.pcsoft.wdjava.ui.champs.fenetre;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.NamedImageChamp;

/**
 * Fenêtre WLanguage.
 */
public abstract class WDFenetre extends NamedImageChamp
{
    @Override
    public boolean isFenetre()
    {
        return true;
    }

    @Override
    public boolean isChamp()
    {
        return false;
    }

    public String getNomFenetre()
    {
        return getName();
    }

    @Override
    public WDObjet getPere()
    {
        return null;
    }

    @Override
    public WDFenetre getFenetreMere()
    {
        return this;
    }
}
