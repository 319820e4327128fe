/*
 * Defines a window and its action bar for the WDFenetre runtime. creerChamps builds the action bar
 * object, initialiserObjet applies the window settings and then initialises and attaches the bar,
 * and init opens another window once the base init has run. The activity class and both project
 * getters reach the single instance returned by GWDPeQM_Production.getInstance(). The remaining
 * getters return fixed display options that the base class reads.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFfe_Version extends WDFenetre {
    public GWDACTB_ActionBar mWD_ACTB_ActionBar;

    /**
     * Looks up this window through the project instance field mWD_fe_Version rather than keeping
     * its own reference, so it returns whatever that field holds at call time.
     */
    public static class WDActiviteFenetre extends WDActivite {
        protected WDFenetre getFenetre() {
            return GWDPeQM_Production.getInstance().mWD_fe_Version;
        }
    }

    class GWDACTB_ActionBar extends WDActionBar {
        /**
         * Runs the base initialisation first, ties the bar to the enclosing window, sets its name
         * and style with empty multilingual strings, and ends with terminerInitialisation.
         */
        public void initialiserObjet() {
            super.initialiserObjet();
            setFenetre(GWDFfe_Version.this.getWDFenetreThis());
            setNom("ACTB_ActionBar");
            setNote("", WDChaineMultilangue.getString("", "", ""));
            setParamBoutonGauche(false, 0, WDChaineMultilangue.getString("", "", ""), WDChaineMultilangue.getString("", "", ""));
            setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("", "", ""), WDChaineMultilangue.getString("", "", ""));
            super.setStyleActionBar(16777215, 14789165, true);
            setImageFond(WDChaineMultilangue.getString("", "", ""));
            setStyleBarreNavigation(-16777215, 8421504);
            terminerInitialisation();
        }
    }

    public void declarerGlobale(WDObjet[] variablesExternes) {
        super.declarerGlobale(variablesExternes, 0, 0);
        if (variablesExternes != null) {
            int taille = variablesExternes.length;
        }
    }

    public void init() {
        super.init();
        // Runs after the base init; the value 200 is passed wrapped in a WDEntier4 before
        // mWD_fe_Connexion is opened with ouvreFille.
        GWDCPcpg_Main.fWD_pg_Temporisation(new WDEntier4(200));
        WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_Connexion);
    }

    public void fermetureFenetre() {
        super.fermetureFenetre();
    }

    protected void creerChamps() {
        // Must run before initialiserObjet, which calls initialiserObjet on this field and would
        // hit a null reference otherwise.
        this.mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
    }

    public void initialiserObjet() {
        super.setQuid(3287336909161891381L);
        super.setChecksum("");
        super.setNom("fe_Version");
        super.setType(1);
        super.setBulle(WDChaineMultilangue.getString("", "", ""));
        super.setMenuContextuelSysteme();
        super.setCurseurSouris(0);
        super.setNote("", WDChaineMultilangue.getString("", "", ""));
        super.setCouleur(0);
        super.setCouleurFond(15921906);
        super.setPositionInitiale(0, 0);
        super.setTailleInitiale(320, 320);
        super.setTitre(WDChaineMultilangue.getString("Version", "Accueil", "Home"));
        super.setTailleMin(-1, -1);
        super.setTailleMax(20000, 20000);
        super.setVisibleInitial(true);
        super.setPositionFenetre(2);
        super.setPersistant(true);
        super.setGFI(true);
        super.setAnimationFenetre(0);
        super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 1);
        super.setCouleurTexteAutomatique(-201326592);
        super.setCouleurBarreSysteme(-16777215);
        // activerEcoute is empty in this class, so this call does nothing unless a subclass
        // overrides it.
        activerEcoute();
        // The bar is initialised before ajouterActionBar adds it, and terminerInitialisation
        // closes the sequence only after the bar is attached.
        this.mWD_ACTB_ActionBar.initialiserObjet();
        super.ajouterActionBar(this.mWD_ACTB_ActionBar);
        super.terminerInitialisation();
    }

    public WDProjet getProjet() {
        return GWDPeQM_Production.getInstance();
    }

    /**
     * Returns the same instance as getProjet, seen through the IWDEnsembleElement interface.
     */
    public IWDEnsembleElement getEnsemble() {
        return GWDPeQM_Production.getInstance();
    }

    public void activerEcoute() {
    }

    public int getModeActionBar() {
        return 1;
    }

    public int getModeBarreSysteme() {
        return 1;
    }

    public int getModeContexteHF() {
        return 1;
    }

    public String getNomGabarit() {
        return "210 MATERIAL DESIGN BLUE GREY#WM";
    }

    public boolean isAvecAscenseurAuto() {
        return true;
    }

    public boolean isAvecBarreDeTitre() {
        return true;
    }

    public boolean isGabaritSombre() {
        return false;
    }

    public boolean isIgnoreModeNuit() {
        return false;
    }

    public boolean isMasquageAutomatiqueActionBar() {
        return false;
    }

    public boolean isMaximisee() {
        return true;
    }

    public boolean isUniteAffichageLogique() {
        return false;
    }
}
