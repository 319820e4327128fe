package fr.pcsoft.wdjava.ui.champs.fenetre;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.ElementUI;

/**
 * Fenêtre WLanguage.
 */
public abstract class WDFenetre extends ElementUI
{
    @Override
    public boolean isFenetre()
    {
        return true;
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
