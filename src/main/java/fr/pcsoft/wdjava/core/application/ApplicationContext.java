package fr.pcsoft.wdjava.core.application;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Le contexte de l'application : le Context Android, initialisé par le lancement du programme.
 */
public final class ApplicationContext
{
    private static ApplicationContext ms_instance = null;

    private final Context m_contexte;

    private ApplicationContext(Context contexte)
    {
        m_contexte = contexte.getApplicationContext() != null ? contexte.getApplicationContext() : contexte;
    }

    public static synchronized ApplicationContext init(Context contexte)
    {
        ms_instance = new ApplicationContext(contexte);
        return ms_instance;
    }

    public static ApplicationContext getInstance()
    {
        return ms_instance;
    }

    public Context getContext()
    {
        return m_contexte;
    }

    /** Le projet en cours. */
    public WDProjet getProjet()
    {
        return WDProjet.getInstance();
    }

    /** Les préférences privées de l'application portant ce nom. */
    public SharedPreferences getSharedPreferences(String sNom)
    {
        return m_contexte.getSharedPreferences(sNom, Context.MODE_PRIVATE);
    }
}
