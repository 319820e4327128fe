package fr.pcsoft.wdjava.core.application;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Contexte de l'application Android qui exécute le projet.
 */
public final class ApplicationContext
{
    private static final ApplicationContext s_instance = new ApplicationContext();

    private ApplicationContext()
    {
    }

    public static ApplicationContext getInstance()
    {
        return s_instance;
    }

    /** Le contexte de l'application en cours (celui du processus). */
    public Context getContext()
    {
        try
        {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("Application Android introuvable.", e);
        }
    }

    public ContentResolver getContentResolver()
    {
        return getContext().getContentResolver();
    }

    /** Vérifie que l'application a obtenu chacune des permissions. */
    public void checkPermissions(String[] tabPermissions) throws PermissionException
    {
        Context context = getContext();
        for (String sPermission : tabPermissions)
        {
            if (context.checkSelfPermission(sPermission) != PackageManager.PERMISSION_GRANTED)
            {
                throw new PermissionException("Permission <" + sPermission + "> non accordée à l'application.");
            }
        }
    }
}
