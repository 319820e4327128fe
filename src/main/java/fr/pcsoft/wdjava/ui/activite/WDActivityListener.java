package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

/**
 * Ecouteur des étapes de l'activité d'une fenêtre (WDFenetre.ajouterEcouteurActivite).
 */
public abstract class WDActivityListener
{
    /** L'activité de la fenêtre revient au premier plan. */
    public void onResume(Activity activity)
    {
    }

    /** L'activité de la fenêtre quitte le premier plan. */
    public void onPause(Activity activity)
    {
    }
}
