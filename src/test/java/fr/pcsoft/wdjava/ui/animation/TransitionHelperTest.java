/*
 * Checks, under Robolectric, the window transitions that TransitionHelper sets on an activity.
 * Opening a window with TRANSITION_SHOW leaves the zoom-in pair as the activity's pending enter
 * and exit animations. A pause and resume then leaves the zoom-out pair, and TRANSITION_DEFAULT
 * leaves no enter animation. The test also checks that hideOverlay with the default transition
 * throws a WDException, and that a TransitionOverlay built over a rectangle gets a drawable of
 * that width and is attached to the window's decor view. The application context and the project
 * are created first, before the activity is built.
 */
package fr.pcsoft.wdjava.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.ActivityFrame;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.selnelio.eqm.R;

/** Une transition d'ouverture de fenêtre : animations de la fenêtre, puis celles du retour quand elle revient. */
@RunWith(RobolectricTestRunner.class)
public class TransitionHelperTest {
    /**
     * Single window shared by the activity class and by every ActivityFrame the test builds, so
     * each frame wraps the same window the activity returns. It has no element set and creates no
     * fields, and its project is whatever WDProjet.getInstance() returns.
     */
    static final WDFenetre FENETRE = new WDFenetre() {
        @Override public WDProjet getProjet() { return WDProjet.getInstance(); }
        @Override public IWDEnsembleElement getEnsemble() { return null; }
        @Override protected void creerChamps() { }
    };

    /**
     * Robolectric creates this activity by reflection, so it is a static nested class that needs
     * no enclosing test instance; it only points the activity at the shared window.
     */
    public static class Activite extends WDActivite {
        @Override protected WDFenetre getFenetre() { return FENETRE; }
    }

    @Test
    public void transitionEtRetour() {
        // The order matters for what follows: the context is initialised, then a project is
        // constructed, and only then is the activity built, since its window asks
        // WDProjet.getInstance() for its project.
        ApplicationContext.init(RuntimeEnvironment.getApplication());
        new Projet();
        // setup() takes the activity through creation up to resumed and visible, so the frame
        // below wraps a running activity.
        ActivityController<Activite> controleur = Robolectric.buildActivity(Activite.class).setup();
        Activity activite = controleur.get();

        // The frame pairs the live activity with the shared window; the show transition is then
        // read back as the activity's pending enter and exit resource ids.
        TransitionHelper.applyTransition(new ActivityFrame(activite, FENETRE), TransitionHelper.TRANSITION_SHOW);
        assertEquals(R.anim.wd_zoom_avant_entree, shadowOf(activite).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.wd_zoom_avant_sortie, shadowOf(activite).getPendingTransitionExitAnimationResourceId());

        // A pause then resume is what brings the return animations: after it, the pending ids are
        // the zoom-out pair instead of the zoom-in pair set above.
        controleur.pause().resume();
        assertEquals(R.anim.wd_zoom_arriere_entree, shadowOf(activite).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.wd_zoom_arriere_sortie, shadowOf(activite).getPendingTransitionExitAnimationResourceId());

        // transition par défaut hors zone répétée : aucune
        activite.overridePendingTransition(0, 0);
        TransitionHelper.applyTransition(new ActivityFrame(activite, FENETRE), TransitionHelper.TRANSITION_DEFAULT);
        assertEquals(0, shadowOf(activite).getPendingTransitionEnterAnimationResourceId());

        // hideOverlay is called with the default transition and 10, and must throw a WDException
        // rather than return.
        assertThrows(WDException.class, () -> TransitionHelper.hideOverlay(TransitionHelper.TRANSITION_DEFAULT, 10));

        // l'image figée d'une partie de la fenêtre, posée au-dessus d'elle
        TransitionOverlay overlay = new TransitionOverlay(activite, new android.graphics.Rect(0, 0, 40, 30));
        // The rectangle is 40 wide and 30 high, so the drawable's intrinsic width of 40 is the
        // rectangle's width.
        assertEquals(40, overlay.getDrawable().getIntrinsicWidth());
        assertEquals(activite.getWindow().getDecorView(), overlay.getParent());
    }

    /**
     * Smallest concrete project: every method returns zero, false, an empty string or null, except
     * that array assignment is by copy, the name is "Test" and the root package is the one the R
     * class is imported from.
     */
    static class Projet extends WDProjet {
        public void trtInitProjet() { }
        public void initClasses() { }
        public void initCollections() { }
        public void terminaisonCollections() { }
        protected void declarerRessources() { }
        public int getIdIconeApplication() { return 0; }
        public int getIdNomApplication() { return 0; }
        public String getAdresseEmail() { return ""; }
        public int getInfoPlateforme(EWDInfoPlateforme info) { return 0; }
        public boolean isCreationAutoFichierDonnees() { return false; }
        public boolean isAffectationTableauParCopie() { return true; }
        public String getNomProjet() { return "Test"; }
        public boolean isModeGestionFichierMultiUtilisateur() { return false; }
        public boolean isAssistanceAutoHFActive() { return false; }
        public boolean isActiveThemeMaterialDesign() { return false; }
        public boolean isIgnoreErreurCertificatHTTPS() { return false; }
        public boolean isUniteAffichageLogique() { return false; }
        public String getFichierWDM() { return null; }
        public boolean isModeAnsi() { return false; }
        public String getNomConfiguration() { return ""; }
        public String getNomSociete() { return ""; }
        public String getMotDePasseAnalyse() { return ""; }
        public String getNomAnalyse() { return ""; }
        public String getVersionApplication() { return ""; }
        public String getNomAPK() { return ""; }
        public String getPackageRacine() { return "fr.selnelio.eqm"; }
    }
}
