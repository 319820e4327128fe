package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * WL class clTimeTable holds one planning (id, start hour and end hour) plus its break times.
 * mt_Recherche fills it from the "planning" web service.
 */
class GWDCclTimeTable extends WDClasse {
    
    // Initialisation des membres de la classe :
    public WDObjet mWD_m_sIDU = new WDChaineU();
    public WDObjet mWD_m_hDebut = new WDHeure();
    public WDObjet mWD_m_hFin = new WDHeure();
    /**
     * Array of clTimeTableBreakTime. The allocator below creates each new element as a
     * GWDCclTimeTableBreakTime, and mt_Recherche appends rows to it.
     */
    public WDObjet mWD_m_tabTTBT = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
            public WDObjet creerInstance() {
                return new GWDCclTimeTableBreakTime();
            }
            public Class getClasseWD() {
                return GWDCclTimeTableBreakTime.class;
            }
            public int getTypeWL() {
                return 37;
            }
            public boolean isDynamique() {
                return false;
            }
        }) {
        public boolean isInstanceLocale() {
            return true;
        }
    };
        
    // ==========================================================================================
    // Constructeur de la classe
    // ==========================================================================================
    public GWDCclTimeTable() {

        initExecConstructeurClasse();
        
        /// Corps du constructeur de la classe clTimeTable
        finExecConstructeurClasse();
    }
    
    // ==========================================================================================
    // Definition des accesseurs de la classe
    // ==========================================================================================
    /**
     * Retourne le projet WL associe a cette classe.
     * @return Projet WL
     */
    public WDProjet getProjet() {
        return GWDPeQM_Production.getInstance();
    }
    
    /**
     * Retourne l'ensemble WL associe a cette classe.
     * @return Ensemble WL
     */
    public IWDEnsembleElement getEnsemble() {
        return GWDPeQM_Production.getInstance();
    }
    
    // ==========================================================================================
    // Definition des methodes d'accesseurs aux membres de la classe
    // ==========================================================================================
    protected WDObjet getMembreByName(String nom) {
        if (nom.equals("m_sidu"))
            return mWD_m_sIDU;
        else if (nom.equals("m_hdebut"))
            return mWD_m_hDebut;
        else if (nom.equals("m_hfin"))
            return mWD_m_hFin;
        else if (nom.equals("m_tabttbt"))
            return mWD_m_tabTTBT;
        // Appel de la classe mere
        return super.getMembreByName(nom);
    }
    /**
     * Own members use indices 0 to 3; the parent receives index minus 4, so index 4 becomes the
     * parent's 0.
     */
    protected boolean getMembreByIndex(int index, WDClasse.Membre membreParam) {
        WDObjet membre = null;
        String nom = null;
        String nomWl = null;
        boolean bStatique = false;
        boolean bSerialisable = false;
        int nOptions = 0;
        boolean bArret = false;
        
        switch(index) {
            case 0:
                membre = mWD_m_sIDU;
                nom = "mWD_m_sIDU";
                nomWl = "m_sIDU";
                bSerialisable = true;
                break;
            case 1:
                membre = mWD_m_hDebut;
                nom = "mWD_m_hDebut";
                nomWl = "m_hDebut";
                bSerialisable = true;
                break;
            case 2:
                membre = mWD_m_hFin;
                nom = "mWD_m_hFin";
                nomWl = "m_hFin";
                bSerialisable = true;
                break;
            case 3:
                membre = mWD_m_tabTTBT;
                nom = "mWD_m_tabTTBT";
                nomWl = "m_tabTTBT";
                bSerialisable = true;
                break;
            default:
                // Appel de la classe mere
                return super.getMembreByIndex(index-4, membreParam);
        }
        membreParam.m_refMembre = membre;
        membreParam.m_strNomMembre = nom;
        membreParam.m_bStatique = bStatique;
        membreParam.m_strNomMembreWL = nomWl;
        membreParam.m_bSerialisable = bSerialisable;
        membreParam.m_strNomSerialisation = null;
        membreParam.m_strMapping = null;
        membreParam.m_nOptCopie = nOptions;
        membreParam.m_nOptCopieEltTableau = 0;
        bArret = true;
        return bArret;
    }
    
    // ==========================================================================================
    // Definition des methodes d'accesseurs aux proprietes de la classe
    // ==========================================================================================
    protected WDPropriete getProprieteByName(String nom) {
        
        // Appel de la classe mere
        return super.getProprieteByName(nom);
    }
    protected WDPropriete getProprieteByIndex(int index) {
        
        // Appel de la classe mere
        return super.getProprieteByIndex(index+0);
    }
    
    // ==========================================================================================
    // Definition de l'initialisation de la classe
    // ==========================================================================================
    public static void init() {
        initDeclarationClasse("clTimeTable");

        finDeclarationClasse();
    }
    
    // ==========================================================================================
    // Definition du destructeur de la classe
    // ==========================================================================================
    protected void destructeur() {
        
                
    }
    
    // ==========================================================================================
    // Definition des methodes de la classe
    // ==========================================================================================
    public WDObjet fWD_mt_RecherchePauseEntreDebutFin(WDObjet paramHrDebutv, WDObjet paramHrFinv) {
        WDObjet mt_RecherchePauseEntreDebutFin = null;
        initExecMethodeClasse("mt_RecherchePauseEntreDebutFin");
        try {
            // Declaration des variables locales
            WDObjet nTotalMinute = new WDEntier4();

            // Initialisation de la variable de retour
            mt_RecherchePauseEntreDebutFin = new WDDuree();

            WDVarNonAllouee refPause = WDVarNonAllouee.ref;

            // Initialisation des parametres
            WDObjet hrDebutv = WDParametre.traiterParametre(paramHrDebutv, 1, false, 25);
            WDObjet hrFinv = WDParametre.traiterParametre(paramHrFinv, 2, false, 25);
        
            /// Corps de la methode mt_RecherchePauseEntreDebutFin
            // On vérifie si les horraires de saisies sont en plage de debut ET de fin de la pause
            // On cumule chaque pause dans le total des minutes
            //
            WDInstance clTimeTableBreakTime = new WDInstance(new GWDCclTimeTableBreakTime());
            
            
            // Breaks are counted only when both hours are valid and the end is strictly after the
            // start. Otherwise the returned duration is zero.
            if((WDAPIDate.heureValide(hrDebutv).getBoolean() && WDAPIDate.heureValide(hrFinv).getBoolean() && WDAPIDate.heureDifference(hrDebutv, hrFinv).opSup(0))) {
                IWDParcours parcoursPauses = null;
                try {
                    // clTimeTableBreakTime is the loop variable, set to each element of m_tabTTBT
                    // in turn.
                    parcoursPauses = WDParcoursFactory.pourTout(mWD_m_tabTTBT, clTimeTableBreakTime, null, null, null, 0, 2);
                    while (parcoursPauses.testParcours()) {
                        // Both ends of the break fall inside the entered range, so the whole
                        // stored m_duPause is added in minutes.
                        if((parcoursPauses.getVariableParcours().checkType(GWDCclTimeTableBreakTime.class).mWD_m_hDebut.opDans(hrDebutv, false, hrFinv, false) & parcoursPauses.getVariableParcours().checkType(GWDCclTimeTableBreakTime.class).mWD_m_hFin.opDans(hrDebutv, false, hrFinv, false))) {
                            nTotalMinute.setValeur((nTotalMinute.opPlus((parcoursPauses.getVariableParcours().checkType(GWDCclTimeTableBreakTime.class).mWD_m_duPause.getProp(EWDPropriete.PROP_ENMINUTES)))));
                        } else {
                            // Differences en centiemes de seconde converties en minutes
                            if(parcoursPauses.getVariableParcours().checkType(GWDCclTimeTableBreakTime.class).mWD_m_hDebut.opDans(hrDebutv, false, hrFinv, false)) {
                                // Only the break start is inside, so this adds the time from the
                                // break start to the end of the range. Example: range 12:00 to
                                // 14:00 with break 13:30 to 14:30 gives 180000 centiseconds;
                                // 180000 / 100 = 1800 s, and 1800 / 60 = 30 minutes.
                                nTotalMinute.setValeur((nTotalMinute.opPlus((WDAPIDate.heureDifference((parcoursPauses.getVariableParcours().checkType(GWDCclTimeTableBreakTime.class).mWD_m_hDebut), hrFinv)).opDiv(100).opDiv(60))));
                            }
                            if(parcoursPauses.getVariableParcours().checkType(GWDCclTimeTableBreakTime.class).mWD_m_hFin.opDans(hrDebutv, false, hrFinv, false)) {
                                // Only the break end is inside, so this adds the time from the
                                // start of the range to the break end.
                                nTotalMinute.setValeur((nTotalMinute.opPlus((WDAPIDate.heureDifference(hrDebutv, (parcoursPauses.getVariableParcours().checkType(GWDCclTimeTableBreakTime.class).mWD_m_hFin))).opDiv(100).opDiv(60))));
                            }
                        }
                    }
                } finally {
                    // Ends the iteration even when the loop body throws.
                    if(parcoursPauses != null) {
                        parcoursPauses.finParcours();
                    }
                }
            }
            // The total in minutes becomes the returned duration; it stays 0 when no break
            // matched.
            mt_RecherchePauseEntreDebutFin.setProp(EWDPropriete.PROP_MINUTE, nTotalMinute);
        
        } finally {
            finExecMethodeClasse();
        }
        return mt_RecherchePauseEntreDebutFin;
    }
    public WDObjet fWD_mt_VerificationHeureVSPlanning(WDObjet paramHrPasSaisiv, WDObjet paramEst_Debut) {
        WDObjet mt_VerificationHeureVSPlanning = null;
        initExecMethodeClasse("mt_VerificationHeureVSPlanning");
        try {
            // Initialisation de la variable de retour
            mt_VerificationHeureVSPlanning = new WDBooleen();


            // Initialisation des parametres
            WDObjet hrPasSaisiv = WDParametre.traiterParametre(paramHrPasSaisiv, 1, false, 25);
            WDObjet est_Debut = WDParametre.traiterParametre(paramEst_Debut, 2, false, 1);
        
            /// Corps de la methode mt_VerificationHeureVSPlanning
            // On vérifie si l'heure saisie est comprise entre les périodes de validité du planning.
            // On vérifie obligatoirement sur la partie HHMM de l'heure.
            //
            
            mt_VerificationHeureVSPlanning.setValeur(true);
            
            // On effectue le test si :
            // [ ] l'heure de début planning est renseignée
            // [ ] l'heure de fin planning n'est ni vide ni égale à 0000, sinon le test n'est pas effectué.
            // [ ] L'heure de début ET de fin ne sont pas équivalentes
            //
            if(WDAPIChaine.sansEspace(mWD_m_hDebut).opDiff("") && !WDAPIChaine.sansEspace((WDAPIChaine.gauche(mWD_m_hFin, 4))).opDans(new WDObjet[]{new WDChaineU(""), new WDChaineU("0000")}) && WDAPIChaine.sansEspace(WDAPIChaine.gauche(mWD_m_hDebut, 4)).opDiff(WDAPIChaine.sansEspace(WDAPIChaine.gauche(mWD_m_hFin, 4)))) {
                // Reached only when the planning start is non-blank, the end's HHMM is neither
                // blank nor "0000", and the start and end HHMM differ. Otherwise the result keeps
                // its default of true. Only the first four characters are compared, so seconds are
                // ignored.
                if(est_Debut.getBoolean()) {
                    // Dans le cas ou l'heure saisie est avant le debut de planning
                    //
                    if(WDAPIDate.heureDifference(WDAPIChaine.gauche(mWD_m_hDebut, 4), WDAPIChaine.gauche(hrPasSaisiv, 4)).opInf(0)) {
                        // A negative difference means the entered time is earlier than the
                        // planning start. Example: with start 0800, entering 0759 gives false,
                        // while entering 0800 gives 0 and stays true.
                        mt_VerificationHeureVSPlanning.setValeur(false);
                    }
                } else {
                    // Dans le cas ou l'heure saisie est apres la fin de planning
                    //
                    if(WDAPIDate.heureDifference(WDAPIChaine.gauche(hrPasSaisiv, 4), WDAPIChaine.gauche(mWD_m_hFin, 4)).opInf(0)) {
                        // A negative difference means the entered time is later than the planning
                        // end; an entry equal to the end is accepted.
                        mt_VerificationHeureVSPlanning.setValeur(false);
                    }
                }
            }
        
        } finally {
            finExecMethodeClasse();
        }
        return mt_VerificationHeureVSPlanning;
    }
    public WDObjet fWD_mt_Recherche(WDObjet paramSRessv, WDObjet paramSTypev, WDObjet paramDtDebv, WDObjet paramDtFinv, WDObjet paramNID_Societe) {
        WDObjet mt_Recherche = null;
        initExecMethodeClasse("mt_Recherche");
        try {
            WDVarNonAllouee refGet = WDVarNonAllouee.ref;
            WDVarNonAllouee refResultat = WDVarNonAllouee.ref;

            // Initialisation de la variable de retour
            mt_Recherche = new WDBooleen();

            // Initialisation des parametres
            WDObjet sRessv = WDParametre.traiterParametre(paramSRessv, 1, false, 16);
            WDObjet sTypev = WDParametre.traiterParametre(paramSTypev, 2, false, 24);
            WDObjet dtDebv = WDParametre.traiterParametre(paramDtDebv, 3, false, 16);
            WDObjet dtFinv = WDParametre.traiterParametre(paramDtFinv, 4, false, 16);
            WDObjet nID_Societe = WDParametre.traiterParametre(paramNID_Societe, 5, false, 9);
        
            /// Corps de la methode mt_Recherche
            // Interroge le service web "planning" et ajoute les pauses au tableau m_tabTTBT de cette classe.
            // On ne prend que le premier planning trouvé.
            //
            
            // On créé une instance de la class d'envoi de la requete
            WDObjet clGet = new WDInstance(new GWDCclGet());
            
            // On créé une instance de la class de réponse du WS.
            WDObjet clResultat = new WDInstance(new GWDCclResultat());
            
            // On ajoute les paramètres au requêtes.
            //
            clGet.checkType(GWDCclWebService.class).mWD_m_taParam.get("ID_Soc").setValeur(nID_Societe);
            
            // The request path is "planning/cherche/<sRess>/<sType>/<dtDeb>/<dtFin>". The company
            // id travels in m_taParam as ID_Soc, not in the path.
            clGet.checkType(GWDCclWebService.class).fWD_mt_Envoie((((WDObjet)new WDChaineU("planning/cherche/")).opPlus(sRessv).opPlus("/")).opPlus(sTypev).opPlus("/").opPlus(dtDebv).opPlus("/").opPlus(dtFinv), clResultat);
            
            // The checks run in order: the call succeeded, the payload reports Resultat true,
            // Donnees is not null, and it holds at least one entry. && stops at the first failed
            // check, so the occurrence count is read only when Donnees is not null.
            if((clResultat.checkType(GWDCclResultat.class).mWD_m_bResultat.getBoolean() && clResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Resultat").getBoolean() && (clResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Donnees").isNotNull()) && clResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Donnees").getProp(EWDPropriete.PROP_OCCURRENCE).opSupEgal(1))) {
                // Only the first planning (index 1) is read; any further entries are ignored.
                mWD_m_sIDU.setValeur(clResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Donnees").get(1).get("IDU"));
                mWD_m_hDebut.setValeur(clResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Donnees").get(1).get("HR_DEB"));
                mWD_m_hFin.setValeur(clResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Donnees").get(1).get("HR_FIN"));
                
                // On boucle sur les pauses se trouvant dans BreakTimes et on les ajoute au tableau m_tabTTBT
                //
                IWDParcours parcoursBreakTimes = null;
                try {
                    // The loop variable is created from BreakTimes itself, so it matches that
                    // collection's element type.
                    WDObjet clVirtTT = WDParcoursFactory.creerVariableParcours(clResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Donnees").get(1).get("BreakTimes"));
                    
                    parcoursBreakTimes = WDParcoursFactory.pourTout(clResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Donnees").get(1).get("BreakTimes"), clVirtTT, null, null, null, 0, 2);
                    while (parcoursBreakTimes.testParcours()) {
                        WDVarNonAllouee refPause = WDVarNonAllouee.ref;

                        // On créé une instance de la classe pour une pause
                        WDObjet clVirtTTBT = new WDInstance(new GWDCclTimeTableBreakTime());
                        clVirtTTBT.checkType(GWDCclTimeTableBreakTime.class).mWD_m_sIdu.setValeur(parcoursBreakTimes.getVariableParcours().get("IDU"));
                        clVirtTTBT.checkType(GWDCclTimeTableBreakTime.class).mWD_m_sDescription.setValeur(parcoursBreakTimes.getVariableParcours().get("DESCRIPTION"));
                        clVirtTTBT.checkType(GWDCclTimeTableBreakTime.class).mWD_m_hDebut.setValeur(parcoursBreakTimes.getVariableParcours().get("HR_DEB"));
                        clVirtTTBT.checkType(GWDCclTimeTableBreakTime.class).mWD_m_hFin.setValeur(parcoursBreakTimes.getVariableParcours().get("HR_FIN"));
                        // The break duration is computed locally as HR_FIN minus HR_DEB rather
                        // than read from the response.
                        clVirtTTBT.checkType(GWDCclTimeTableBreakTime.class).mWD_m_duPause.setValeur((clVirtTTBT.checkType(GWDCclTimeTableBreakTime.class).mWD_m_hFin.opMoins(clVirtTTBT.checkType(GWDCclTimeTableBreakTime.class).mWD_m_hDebut)));

                        // On ajoute au tableau m_tabTTBT la nouvelle instance de pause
                        WDAPITableau.tableauAjouteLigne(mWD_m_tabTTBT, clVirtTTBT);
                    }
                } finally {
                    // Ends the iteration even when building a break throws.
                    if(parcoursBreakTimes != null) {
                        parcoursBreakTimes.finParcours();
                    }
                }
                
                // Set only after the members and breaks are filled. On any failed check the
                // members keep their previous values and false is returned.
                mt_Recherche.setValeur(true);
            }
        
        } finally {
            finExecMethodeClasse();
        }
        return mt_Recherche;
    }
    
    // ==========================================================================================
    // Definition du mode contexteur pour les procedure de la classe
    // ==========================================================================================
    public int getModeContexteHF(){
        return 1;
    }
    
}
// fin du fichier
