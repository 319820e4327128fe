/*
 * Defines an internal window with no child controls: creerChamps creates nothing, and
 * initialiserObjet only sets the window's identity, size limits and background before finishing
 * initialisation. Project and element-set lookups both return the GWDPeQM_Production singleton,
 * and activerEcoute registers no listeners.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public class GWDFIfi_MenuTest extends WDFenetreInterne
{
    public void declarerGlobale(WDObjet[] apWDParamGlobale)
    {
        // Hands the parameters to the superclass with zero counts and returns early on null; the
        // window declares no globals.
        super.declarerGlobale( apWDParamGlobale, 0,  0);
        if (apWDParamGlobale == null)
            return;
        int i;
    }
    
    public void initialiserObjet()
    {
        super.initialiserObjet();
        super.setQuid( 3297477403643585137L);
        super.setChecksum(  "-2133796437");
        super.setNom( "fi_MenuTest");
        super.setMenuContextuelSysteme();
        super.setNote( "", WDChaineMultilangue.getString("", "", "")); //$NON-NLS-1$ //$NON-NLS-2$
        // Starts at 320x480, with no lower limit (0, 0) and, through Integer.MAX_VALUE, no
        // practical upper limit.
        super.setTailleInitiale( 320, 480);
        super.setTailleMin( 0, 0);
        super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setCouleurFond( -1);
        activerEcoute();
        super.terminerInitialisation();
    }
    
    protected void creerChamps()
    {
    }
    
    public WDProjet getProjet()
    {
        return GWDPeQM_Production.getInstance();
    }
    
    public IWDEnsembleElement getEnsemble()
    {
        return GWDPeQM_Production.getInstance();
    }
    
    public void activerEcoute()
    {
        
    }
    
    public int getModeContexteHF()
    {
        return 1;
    }  
    
    public boolean isUniteAffichageLogique()
    {
        return false;
    } 
    
}
