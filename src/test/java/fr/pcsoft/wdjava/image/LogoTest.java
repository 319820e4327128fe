package fr.pcsoft.wdjava.image;

import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/** Le contrôle de version d'essai refuse : pas de logo dont l'image a la bonne somme de contrôle. */
@RunWith(RobolectricTestRunner.class)
public class LogoTest {

    @Test
    public void logoAbsentRefuse() {
        ApplicationContext.init(RuntimeEnvironment.getApplication());
        Activity activite = Robolectric.buildActivity(Activity.class).setup().get();

        // The bare Activity has no image with the expected checksum, so adding the logo throws.
        assertThrows(LogoException.class, () -> LogoUtils.addLogo(activite, new FrameLayout(activite)));
        // installée depuis plus de 30 jours (date d'installation de l'hôte) : refusé
        assertThrows(LogoException.class, LogoUtils::checkTrialExpired);
    }

    /**
     * Robolectric builds Activite through its no-argument constructor, so the window can only be
     * reached through this static field.
     */
    static final WDFenetre FENETRE = new WDFenetre() {
        @Override public WDProjet getProjet() { return WDProjet.getInstance(); }
        @Override public IWDEnsembleElement getEnsemble() { return null; }
        @Override protected void creerChamps() { }
    };

    public static class Activite extends WDActivite {
        @Override protected WDFenetre getFenetre() { return FENETRE; }
    }

    /** Une fenêtre affichée sans le logo d'essai : il ne peut être ajouté (aucune image n'a la bonne somme), refusé. */
    @Test
    public void fenetreSansLogoRefusee() {
        ApplicationContext.init(RuntimeEnvironment.getApplication());
        WDLibelle libelle = new WDLibelle();
        libelle.setFenetre(FENETRE);
        FENETRE.ajouter("LIB", libelle);
        // setup() runs the activity lifecycle and shows the window with its single label before
        // the check.
        Robolectric.buildActivity(Activite.class).setup();

        assertThrows(LogoException.class, () -> WindowLogo.ensureLogoVisible(FENETRE));
    }
}
