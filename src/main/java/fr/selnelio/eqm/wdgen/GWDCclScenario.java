package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * WL class clScenario with two serialisable string members, m_sGuid and m_sLibelle. It has no
 * properties or methods of its own.
 */
class GWDCclScenario extends WDClasse {
    
    // Initialisation des membres de la classe :
    public WDObjet mWD_m_sGuid = new WDChaineU();
    public WDObjet mWD_m_sLibelle = new WDChaineU();
        
    // ==========================================================================================
    // Constructeur de la classe
    // ==========================================================================================
    public GWDCclScenario() {

        // Constructor code must sit between initExecConstructeurClasse and
        // finExecConstructeurClasse; the body is empty here.
        initExecConstructeurClasse();
        
        /// Corps du constructeur de la classe clScenario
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
        // getProjet and getEnsemble both return the same GWDPeQM_Production instance.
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
        // equals is case-sensitive and the literals are lower-case, so only the lower-case form of
        // a member name is found here. Any other name falls through to the parent.
        if (nom.equals("m_sguid"))
            return mWD_m_sGuid;
        else if (nom.equals("m_slibelle"))
            return mWD_m_sLibelle;
        // Appel de la classe mere
        return super.getMembreByName(nom);
    }
    /**
     * Own members take indices 0 and 1. Higher indices go to the parent shifted by 2, so index 2
     * becomes the parent's index 0. Adding a member means adding a case and raising this shift by
     * one.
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
                membre = mWD_m_sGuid;
                nom = "mWD_m_sGuid";
                nomWl = "m_sGuid";
                bSerialisable = true;
                break;
            case 1:
                membre = mWD_m_sLibelle;
                nom = "mWD_m_sLibelle";
                nomWl = "m_sLibelle";
                bSerialisable = true;
                break;
            default:
                // Appel de la classe mere
                return super.getMembreByIndex(index-2, membreParam);
        }
        // Reached only for an own member. Every field of membreParam is overwritten, so nothing
        // from an earlier lookup survives.
        membreParam.m_refMembre = membre;
        membreParam.m_strNomMembre = nom;
        membreParam.m_bStatique = bStatique;
        membreParam.m_strNomMembreWL = nomWl;
        membreParam.m_bSerialisable = bSerialisable;
        membreParam.m_strNomSerialisation = null;
        membreParam.m_strMapping = null;
        membreParam.m_nOptCopie = nOptions;
        membreParam.m_nOptCopieEltTableau = 0;
        // True tells the caller that membreParam now describes a member of this class.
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
        // Takes the WL class name, not the Java class name.
        initDeclarationClasse("clScenario");

        finDeclarationClasse();
    }
    
    // ==========================================================================================
    // Definition du destructeur de la classe
    // ==========================================================================================
    protected void destructeur() {
        
                
    }
    
    // ==========================================================================================
    // Definition du mode contexteur pour les procedure de la classe
    // ==========================================================================================
    public int getModeContexteHF(){
        return 1;
    }
    
}
// fin du fichier
