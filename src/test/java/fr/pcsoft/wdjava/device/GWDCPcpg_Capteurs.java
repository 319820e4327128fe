/*
 * A procedure collection registered under the name "cpg_Capteurs" whose static fWD_ methods write
 * each call into the shared list appels as one line of text. Tests then compare that list with the
 * calls they expect. The nested Projet creates a project whose only collection is this one, and it
 * clears the list first. Tests must construct it before they resolve a reference such as
 * "cpg_Capteurs.pg_Media". premierPlan links the tracker instance held by ActivityTracker to the
 * current test application, then brings a new activity to the resumed state.
 */
package fr.pcsoft.wdjava.device;

import android.app.Activity;
import android.app.Application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

import java.lang.reflect.Field;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Collection de procédures d'un projet de test, comme le code généré les écrit (fWD_ + procédure) : les
 * procédures appelées en retour notent leurs appels.
 */
public class GWDCPcpg_Capteurs extends WDCollProcAndroid
{
    /**
     * Static, so it is shared by every test in the process. Only the Projet constructor clears it,
     * so a test must build Projet before it makes any call, or lines left by earlier tests remain.
     */
    public static final List<String> appels = new ArrayList<String>();

    public static void fWD_pg_DebutSecousse()
    {
        appels.add("debut");
    }

    public static void fWD_pg_FinSecousse(WDObjet duree)
    {
        // Recorded as "fin " followed by the duration's text.
        appels.add("fin " + duree.getString());
    }

    public static void fWD_pg_Valeurs(WDObjet x, WDObjet y, WDObjet z)
    {
        // The three values, separated by single spaces.
        appels.add(x.getString() + " " + y.getString() + " " + z.getString());
    }

    public static void fWD_pg_Position(WDObjet position, WDObjet code)
    {
        // Recorded as "position code". An empty position gives a leading space, as in " 3".
        appels.add(position.getString() + " " + code.getString());
    }

    public static WDObjet fWD_pg_Proximite(WDObjet entree, WDObjet id)
    {
        // Records the entry flag as true or false, then the alert id.
        appels.add("proximite " + entree.getBoolean() + " " + id.getString());
        // Always returns false. GeoLocationManagerTest relies on this value to check that the
        // alert is removed after the call.
        return new WDBooleen(false);
    }

    public static void fWD_pg_Groupe(WDObjet groupe, WDObjet entree)
    {
        appels.add(groupe.getString() + " " + entree.getString());
    }

    public static void fWD_pg_Media(WDObjet chemin)
    {
        appels.add("media " + chemin.getString());
    }

    public static void fWD_pg_Balises(WDObjet balises)
    {
        // Records only the element read with get(1), not the whole value.
        appels.add("balises " + balises.get(1).getString());
    }

    public WDProjet getProjet() { return WDProjet.getInstance(); }
    public IWDEnsembleElement getEnsemble() { return getProjet(); }
    /**
     * The same name that the tests use as the prefix of their ProcedureReference strings.
     */
    protected String getNomCollection() { return "cpg_Capteurs"; }

    /** Le projet de test : sa seule collection est celle-ci. */
    public static class Projet extends WDProjet
    {
        public Projet()
        {
            // Clearing here, before registration, gives each test an empty call list.
            appels.clear();
            ajouterCollectionProcedures(new GWDCPcpg_Capteurs());
        }

        /**
         * Une activité au premier plan. Le suivi des activités s'installe une fois par processus : il doit aussi
         * suivre l'application de ce test.
         */
        public static ActivityController<Activity> premierPlan() throws Exception
        {
            // ms_instance is private, so it is read by reflection. The static field needs no
            // receiver, which is why get(null) is used.
            Field suivi = ActivityTracker.class.getDeclaredField("ms_instance");
            suivi.setAccessible(true);
            // The cast only holds if the stored tracker implements ActivityLifecycleCallbacks.
            // Once registered, activities of this application report their lifecycle to it.
            RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) suivi.get(null));
            // setup() moves the activity through create, start and resume. The controller is
            // returned so that a caller can pause it later.
            return Robolectric.buildActivity(Activity.class).setup();
        }

        /**
         * These overrides return fixed values: empty strings, zero, false or null. The exceptions
         * are the project name "Test", the version "1" and the copy-on-assign flag, which is true.
         */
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
}
