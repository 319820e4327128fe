package fr.pcsoft.wdjava.core.application;

import android.content.Context;

/**
 * Contexte de l'application Android qui exécute le projet.
 */
public final class ApplicationContext
{
    private static final ApplicationContext ms_instance = new ApplicationContext();

    private ApplicationContext()
    {
    }

    public static ApplicationContext getInstance()
    {
        return ms_instance;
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
}
