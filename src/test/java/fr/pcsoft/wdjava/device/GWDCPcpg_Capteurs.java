package fr.pcsoft.wdjava.device;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection de procédures d'un projet de test, comme le code généré les écrit (fWD_ + procédure) : les
 * procédures appelées en retour notent leurs appels.
 */
public class GWDCPcpg_Capteurs extends WDCollProcAndroid
{
    public static final List<String> appels = new ArrayList<String>();

    public static void fWD_pg_DebutSecousse()
    {
        appels.add("debut");
    }

    public static void fWD_pg_FinSecousse(WDObjet duree)
    {
        appels.add("fin " + duree.getString());
    }

    public static void fWD_pg_Valeurs(WDObjet x, WDObjet y, WDObjet z)
    {
        appels.add(x.getString() + " " + y.getString() + " " + z.getString());
    }

    public WDProjet getProjet() { return WDProjet.getInstance(); }
    public IWDEnsembleElement getEnsemble() { return getProjet(); }
    protected String getNomCollection() { return "cpg_Capteurs"; }

    /** Le projet de test : sa seule collection est celle-ci. */
    public static class Projet extends WDProjet
    {
        public Projet()
        {
            appels.clear();
            ajouterCollectionProcedures(new GWDCPcpg_Capteurs());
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
}
