/*
 * Exercises the window runtime with a hand-written project holding a parent window and a child
 * window. Each window is reached through its own nested activity class, which fetches it from the
 * shared static ms_projet. The tests open windows, drive them through the WDAPI entry points and
 * Robolectric activities, then read state back. They cover views and layout, a button click that
 * closes the child and notifies the parent, a system timer, a named thread, and repeated-zone
 * rows. ms_projet is rebuilt before each test so that no window state carries over, and calls that
 * need a window's context go through executer.
 */
package fr.pcsoft.wdjava.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.WDThreadPrincipal;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Le runtime des fenêtres : ouverture, vues, clic, fermeture vers la mère, timers et threads nommés, zone répétée. */
@RunWith(RobolectricTestRunner.class)
public class FenetresTest
{
    /** Une fenêtre comme le code généré les écrit : un libellé, un bouton, une zone répétée. */
    public static class Fenetre extends WDFenetre
    {
        /**
         * The activity class the runtime starts for this window; getFenetre links the activity
         * back to the window object in ms_projet.
         */
        public static class WDActiviteFenetre extends WDActivite
        {
            @Override
            protected WDFenetre getFenetre() { return ms_projet.m_mere; }
        }

        public WDLibelle mWD_LIB = new WDLibelle();
        /**
         * Counters read by the tests: m_nTics grows with each timer call, and m_nFillesFermees
         * grows with each child closed.
         */
        public int m_nTics, m_nFillesFermees;
        public WDObjet m_retourFille;
        public WDZoneRepetee mWD_ZR;
        public WDAttributZR mWD_ATT = new WDAttributZR();

        @Override
        protected void creerChamps()
        {
            mWD_LIB = new WDLibelle();
            mWD_ZR = new WDZoneRepetee();
            mWD_ATT = new WDAttributZR();
        }

        @Override
        public void initialiserObjet()
        {
            // The window's name is its simple class name, "Fenetre" or "Fille".
            setNom(getClass().getSimpleName());
            mWD_LIB.setFenetre(this);
            mWD_LIB.setNom("LIB");
            // Position 10, 20 and size 200 × 30; the first test finds the x value 10 as the view's
            // leftMargin.
            mWD_LIB.setPositionInitiale(10, 20);
            mWD_LIB.setTailleInitiale(200, 30);
            mWD_LIB.setLibelle("Bonjour");
            ajouter("LIB", mWD_LIB);
            WDBouton bouton = new WDBouton()
            {
                @Override
                public void activerEcoute() { activerEcouteurClic(); }

                @Override
                public void clicSurBoutonGauche()
                {
                    // The value is set before ferme so that the parent can read it in
                    // fermetureFenetreFille.
                    setValeurRenvoyee(new WDChaineU("fini"));
                    WDAPIFenetre.ferme();
                }
            };
            bouton.setFenetre(this);
            bouton.setLibelle("OK");
            bouton.activerEcoute();
            // The first test looks this button up as "btn", so looking up a field by name is
            // expected to ignore case.
            ajouter("BTN", bouton);
            mWD_ATT.setNom("ATT_Code");
            // The attribute named "ATT_Code" is attached to the repeated zone and is later read
            // back as "att_code".
            mWD_ZR.ajouterAttributZR(mWD_ATT);
            ajouter("ZR", mWD_ZR);
        }

        /**
         * Reached by the timer the second test starts under the name "pl_Tic"; each call adds one
         * tic.
         */
        public void fWD_pl_Tic() { m_nTics++; }

        /**
         * Doubles its argument into the label: with 21 the label reads "42".
         */
        public void fWD_th_Calcul(WDObjet n) { mWD_LIB.setValeur(n.opMult(2)); }

        @Override
        public void fermetureFenetreFille()
        {
            m_nFillesFermees++;
            m_retourFille = getFenetreFilleFermee().getValeurRenvoyee();
        }

        @Override public WDProjet getProjet() { return ms_projet; }
        @Override public IWDEnsembleElement getEnsemble() { return ms_projet; }
    }

    public static class Fille extends Fenetre
    {
        /**
         * Fille needs its own activity class so that its intent names a different class from the
         * parent's, as the first test checks.
         */
        public static class WDActiviteFenetre extends WDActivite
        {
            @Override
            protected WDFenetre getFenetre() { return ms_projet.m_fille; }
        }
    }

    /**
     * Registers the two windows under "Fenetre" and "Fille"; every other override returns a fixed
     * neutral value.
     */
    static class Projet extends WDProjet
    {
        final Fenetre m_mere = new Fenetre();
        final Fille m_fille = new Fille();

        Projet()
        {
            // "Fenetre.th_Calcul" in the second test names a procedure of the window registered
            // here.
            ajouterFenetre("Fenetre", m_mere);
            ajouterFenetre("Fille", m_fille);
        }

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
        public String getVersionApplication() { return "1"; }
        public String getNomAPK() { return ""; }
        public String getPackageRacine() { return ""; }
    }

    /**
     * Static because the nested activity classes, which Robolectric creates, have no reference to
     * the test instance.
     */
    static Projet ms_projet;

    @Before
    public void projet()
    {
        ApplicationContext.init(RuntimeEnvironment.getApplication());
        // A new project per test, so open states and counters start from zero.
        ms_projet = new Projet();
    }

    @Test
    public void ouvertureVueClicEtFermetureVersLaMere() throws Exception
    {
        ms_projet.m_mere.ouvrir(null, null);
        // Drops the activity starts recorded so far, so the next recorded start is the child's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ms_projet.m_mere.executer(() -> WDAPIFenetre.ouvreFille(ms_projet.m_fille, new WDObjet[0]));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Fille.WDActiviteFenetre.class.getName(), intent.getComponent().getClassName());
        // setup creates the child activity from the intent, which builds the views read below.
        Fille.WDActiviteFenetre activite = Robolectric.buildActivity(Fille.WDActiviteFenetre.class, intent).setup().get();

        TextView lib = (TextView) ms_projet.m_fille.mWD_LIB.getVue();
        assertEquals("Bonjour", lib.getText().toString());
        assertEquals(10, ((FrameLayout.LayoutParams) lib.getLayoutParams()).leftMargin);
        ms_projet.m_fille.mWD_LIB.setProp(EWDPropriete.PROP_VISIBLE, false);
        // Setting PROP_VISIBLE to false is expected to give View.GONE, not INVISIBLE.
        assertEquals(View.GONE, lib.getVisibility());
        // fenEtat is expected to read 1 while the child is open and 8 once it is closed.
        assertEquals(1, WDAPIFenetre.fenEtat(ms_projet.m_fille).getInt());

        Button bouton = (Button) ms_projet.m_fille.getChamp("btn").getVue();
        bouton.performClick();
        // The click is handled on the runtime's main thread; this waits up to 5 s for it to go
        // idle, then the looper runs the closing of the activity.
        assertTrue(WDThreadPrincipal.attendreInactivite(5000));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ms_projet.m_fille.isOuverte());
        assertEquals(8, WDAPIFenetre.fenEtat(ms_projet.m_fille).getInt());
        assertTrue(activite.isFinishing());
        assertEquals(1, ms_projet.m_mere.m_nFillesFermees);
        assertEquals("fini", ms_projet.m_mere.m_retourFille.getString());
        try
        {
            // checkOuverture must throw WDException on a closed window.
            ms_projet.m_fille.checkOuverture();
            throw new AssertionError("erreur attendue");
        }
        catch (WDException e)
        {
            // fenêtre fermée
        }
    }

    @Test
    public void timerEtThreadNommes() throws Exception
    {
        Fenetre f = ms_projet.m_mere;
        f.ouvrir(null, null);
        WDObjet[] id = new WDObjet[1];
        f.executer(() -> id[0] = WDAPITimer.timerSys(new WDChaineU("pl_Tic"), new WDEntier4(100)));
        // 3500 ms of looper time is expected to produce exactly 3 tics.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertTrue(WDThreadPrincipal.attendreInactivite(5000));
        assertEquals(3, f.m_nTics);
        // After finTimerSys, two more seconds of looper time must add no tic.
        WDAPITimer.finTimerSys(id[0].getInt());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(WDThreadPrincipal.attendreInactivite(5000));
        assertEquals(3, f.m_nTics);

        // -1 is the state reported before the thread exists and again after it has ended.
        assertEquals(-1, WDAPIThread.threadEtat("thCalcul").getInt());
        WDAPIThread.threadExecute("thCalcul", 0, new WDChaineU("Fenetre.th_Calcul"), new WDEntier4(21));
        // Polls up to 100 × 20 ms, about 2 s, for the thread to end.
        for (int i = 0; i < 100 && WDAPIThread.threadEtat("thCalcul").getInt() != -1; i++)
        {
            Thread.sleep(20);
        }
        assertEquals(-1, WDAPIThread.threadEtat("thCalcul").getInt());
        // 21 × 2 gives the "42" written into the label by th_Calcul.
        assertEquals("42", f.mWD_LIB.getString());
    }

    @Test
    public void zoneRepetee()
    {
        Fenetre f = ms_projet.m_mere;
        f.ouvrir(null, null);
        WDAPIZoneRepetee.zoneRepeteeAjouteLigne(f.mWD_ZR, new WDObjet[]{new WDChaineU("A1")});
        f.mWD_ATT.setValeur("B2");
        // A row added with no values takes the attribute's current value "B2", and it is row 2.
        assertEquals(2, WDAPIZoneRepetee.zoneRepeteeAjouteLigne(f.mWD_ZR).getInt());
        // Rows are numbered from 1, so this overwrites the first row's "A1" with "A9".
        f.mWD_ZR.get(1).get("att_code").setValeur("A9");
        // The search for "B2" is expected to find row 2.
        assertEquals(2, WDAPIZoneRepetee.zoneRepeteeCherche(f.mWD_ATT, "B2", 0, 1).getInt());
        // Selecting row 1 makes the attribute read that row's "A9".
        WDAPIZoneRepetee.zoneRepeteeSelectPlus(f.mWD_ZR, new int[]{1});
        assertEquals("A9", f.mWD_ATT.getString());
        assertEquals(2, f.mWD_ZR.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
        try
        {
            // Only two rows exist, so asking for row 3 must throw WDException.
            f.mWD_ZR.get(3);
            throw new AssertionError("erreur attendue");
        }
        catch (WDException e)
        {
            // ligne inexistante
        }
    }
}
