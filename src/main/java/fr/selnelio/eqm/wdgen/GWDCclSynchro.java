package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;

/**
 * WL class clSynchro with no members, properties or methods of its own, so every lookup is
 * delegated to WDClasse.
 */
class GWDCclSynchro extends WDClasse {
        
    // ==========================================================================================
    // Constructeur de la classe
    // ==========================================================================================
    public GWDCclSynchro() {

        // Constructor code must sit between these two calls; the body is empty.
        initExecConstructeurClasse();
        
        /// Corps du constructeur de la classe clSynchro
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
        // Appel de la classe mere
        return super.getMembreByName(nom);
    }
    /**
     * With no own members the index is forwarded unshifted. If members are added, they take
     * indices from 0 and the shift must equal their count.
     */
    protected boolean getMembreByIndex(int index, WDClasse.Membre membreParam) {
        switch(index) {
            default:
                // Appel de la classe mere
                return super.getMembreByIndex(index-0, membreParam);
        }
    }
    
    // ==========================================================================================
    // Definition des methodes d'accesseurs aux proprietes de la classe
    // ==========================================================================================
    protected WDPropriete getProprieteByName(String nom) {
        
        // Appel de la classe mere
        return super.getProprieteByName(nom);
    }
    /**
     * No own properties, so the index offset stays 0.
     */
    protected WDPropriete getProprieteByIndex(int index) {
        
        // Appel de la classe mere
        return super.getProprieteByIndex(index+0);
    }
    
    // ==========================================================================================
    // Definition de l'initialisation de la classe
    // ==========================================================================================
    public static void init() {
        // Takes the WL class name, not the Java class name.
        initDeclarationClasse("clSynchro");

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
        // Same value as the other classes shown.
        return 1;
    }
    
}
// fin du fichier
