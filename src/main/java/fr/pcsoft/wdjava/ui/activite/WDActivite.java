package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * L'activité Android d'une fenêtre : elle montre les champs de sa fenêtre, déjà ouverte par WDAPIFenetre.
 * Fermer l'activité (retour) ferme la fenêtre.
 */
public abstract class WDActivite extends Activity
{
    protected abstract WDFenetre getFenetre();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(getFenetre().creerVueFenetre(this));
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        getFenetre().notifierEcouteursActivite(this, true);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        getFenetre().notifierEcouteursActivite(this, false);
    }

    @Override
    public void onBackPressed()
    {
        fr.pcsoft.wdjava.core.application.WDThreadPrincipal.executer(getFenetre()::fermer);
    }
}
