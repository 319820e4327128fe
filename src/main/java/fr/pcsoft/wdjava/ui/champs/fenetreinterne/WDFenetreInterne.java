package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fenêtre interne : ses champs s'affichent dans un champ d'une autre fenêtre (le sliding menu de fe_Home), sans
 * activité à elle.
 */
public abstract class WDFenetreInterne extends WDFenetre
{
    public WDFenetreInterne getWDFenetreInterneThis()
    {
        return this;
    }

    @Override
    protected void afficher()
    {
    }
}
