/*
 * Launcher activity that builds the project class given by the subclass, reads the first window's
 * name from its manifest metadata and then closes itself, leaving the main thread to start the
 * project and open that window.
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * L'activité de lancement : elle crée et démarre le projet puis ouvre sa première fenêtre, nommée dans le
 * manifeste (méta-donnée "fr.pcsoft.wdjava.premiere_fenetre" de l'activité).
 */
public abstract class WDAbstractLanceur extends Activity
{
    public static final String PREMIERE_FENETRE = "fr.pcsoft.wdjava.premiere_fenetre";

    public abstract Class<? extends WDProjet> getClasseProjet();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The application context is set up before the project is built, so the project's
        // constructor can already rely on it.
        ApplicationContext.init(this);
        try
        {
            // The project class is built by reflection, so it needs a no-argument constructor.
            final WDProjet projet = getClasseProjet().getDeclaredConstructor().newInstance();
            final String sPremiereFenetre = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA)
                .metaData.getString(PREMIERE_FENETRE);
            // The work is posted rather than run here, so it runs after onCreate has returned.
            WDThreadPrincipal.poster(() -> {
                projet.demarrer();
                projet.getFenetre(sPremiereFenetre).ouvrir(null, null);
            });
        }
        catch (ReflectiveOperationException | PackageManager.NameNotFoundException e)
        {
            // A missing constructor or activity entry aborts the launch as an unchecked error.
            throw new IllegalStateException(e);
        }
        // The launcher is finished at once; the first window is opened by the posted task, not by
        // this activity.
        finish();
    }
}
