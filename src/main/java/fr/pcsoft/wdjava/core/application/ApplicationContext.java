package fr.pcsoft.wdjava.core.application;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;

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

    public ContentResolver getContentResolver()
    {
        return m_contexte.getContentResolver();
    }

    /** Vérifie que l'application a obtenu chacune des permissions. */
    public void checkPermissions(String[] tabPermissions) throws PermissionException
    {
        for (String sPermission : tabPermissions)
        {
            if (m_contexte.checkSelfPermission(sPermission) != PackageManager.PERMISSION_GRANTED)
            {
                throw new PermissionException("Permission <" + sPermission + "> non accordée à l'application.");
            }
        }
    }
}
