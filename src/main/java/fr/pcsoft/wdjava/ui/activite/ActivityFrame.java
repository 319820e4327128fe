/*
 * Pairs a window with the activity that shows it. Both are fixed at construction and are returned
 * as they are by the two getters.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Une fenêtre et l'activité qui la montre.
 */
public final class ActivityFrame
{
    private final Activity m_activite;
    private final WDFenetre m_fenetre;

    public ActivityFrame(Activity activite, WDFenetre fenetre)
    {
        m_activite = activite;
        m_fenetre = fenetre;
    }

    public WDFenetre getFenetre()
    {
        return m_fenetre;
    }

    public Activity getActivity()
    {
        return m_activite;
    }
}
