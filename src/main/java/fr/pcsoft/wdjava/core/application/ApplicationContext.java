package fr.pcsoft.wdjava.core.application;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Contexte de l'application : le contexte Android et le projet en cours.
 */
public class ApplicationContext
{
    private static ApplicationContext ms_instance = null;

    private Context m_context = null;
    private WDProjet m_projet = null;

    public static synchronized ApplicationContext getInstance()
    {
        if (ms_instance == null)
        {
            ms_instance = new ApplicationContext();
        }
        return ms_instance;
    }

    public void setContext(Context context)
    {
        m_context = context;
    }

    public Context getContext()
    {
        return m_context;
    }

    public void setProjet(WDProjet projet)
    {
        m_projet = projet;
    }

    public WDProjet getProjet()
    {
        return m_projet;
    }

    /** Les préférences privées de l'application portant ce nom. */
    public SharedPreferences getSharedPreferences(String sNom)
    {
        return m_context.getSharedPreferences(sNom, Context.MODE_PRIVATE);
    }
}
