/*
 * Carries the outcome of a request: a message, a success flag that starts false, a type string and
 * a variant of parameters. GWDCclProductionLine.fWD_mt_Charge_Incident passes an instance to
 * fWD_mt_Envoie. It then tests m_bResultat before reading the "Incidents" entry of m_vParam. The
 * runtime can reach each field by its lower-case name or by an index from 0 to 3.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVariant;

/**
 * Shares the GWDPeQM_Production project instance for both getProjet and getEnsemble.
 */
class GWDCclResultat extends WDClasse
{
    // Champ de "clResultat"
    public WDObjet mWD_m_sMessage = new WDChaineU();
    /**
     * Explicitly starts as false, so an instance nobody has set reads as a failure.
     */
    public WDObjet mWD_m_bResultat = new WDBooleen( false );
    public WDObjet mWD_m_sType = new WDChaineU();
    /**
     * Variant whose keyed entries are read with get, for example "Incidents" in
     * fWD_mt_Charge_Incident.
     */
    public WDObjet mWD_m_vParam = new WDVariant();


    // Constructeur de la classe clResultat
    public GWDCclResultat()
    {
        // The constructor has no body between the init and fin calls, so the fields keep their
        // initial values.
        initExecConstructeurClasse();
        finExecConstructeurClasse();
    }


    public WDProjet getProjet()
    {
        return GWDPeQM_Production.getInstance();
    }


    public IWDEnsembleElement getEnsemble()
    {
        return GWDPeQM_Production.getInstance();
    }


    protected void destructeur()
    {
    }


    /**
     * Exact match on lower-case names. For example, "m_bresultat" returns mWD_m_bResultat, and
     * "m_bResultat" goes to the superclass.
     */
    protected WDObjet getMembreByName( String vNom )
    {
        if( vNom.equals( "m_smessage" ) )
            return mWD_m_sMessage;
        if( vNom.equals( "m_bresultat" ) )
            return mWD_m_bResultat;
        if( vNom.equals( "m_stype" ) )
            return mWD_m_sType;
        if( vNom.equals( "m_vparam" ) )
            return mWD_m_vParam;
        else
            return super.getMembreByName( vNom );
    }


    /**
     * Describes fields 0 to 3 and returns true. Any other index is reduced by 4 for the
     * superclass, so index 4 becomes its index 0.
     */
    protected boolean getMembreByIndex( int vIndice,
                                        Membre vMembre )
    {
        switch( vIndice )
        {
            case 0 :
                vMembre.m_refMembre = mWD_m_sMessage;
                vMembre.m_strNomMembre = "mWD_m_sMessage";
                vMembre.m_bStatique = false;
                vMembre.m_strNomMembreWL = "m_sMessage";
                vMembre.m_bSerialisable = true;
                vMembre.m_strNomSerialisation = null;
                vMembre.m_strMapping = null;
                vMembre.m_nOptCopie = 0;
                vMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 1 :
                vMembre.m_refMembre = mWD_m_bResultat;
                vMembre.m_strNomMembre = "mWD_m_bResultat";
                vMembre.m_bStatique = false;
                vMembre.m_strNomMembreWL = "m_bResultat";
                vMembre.m_bSerialisable = true;
                vMembre.m_strNomSerialisation = null;
                vMembre.m_strMapping = null;
                vMembre.m_nOptCopie = 0;
                vMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 2 :
                vMembre.m_refMembre = mWD_m_sType;
                vMembre.m_strNomMembre = "mWD_m_sType";
                vMembre.m_bStatique = false;
                vMembre.m_strNomMembreWL = "m_sType";
                vMembre.m_bSerialisable = true;
                vMembre.m_strNomSerialisation = null;
                vMembre.m_strMapping = null;
                vMembre.m_nOptCopie = 0;
                vMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 3 :
                vMembre.m_refMembre = mWD_m_vParam;
                vMembre.m_strNomMembre = "mWD_m_vParam";
                vMembre.m_bStatique = false;
                vMembre.m_strNomMembreWL = "m_vParam";
                vMembre.m_bSerialisable = true;
                vMembre.m_strNomSerialisation = null;
                vMembre.m_strMapping = null;
                vMembre.m_nOptCopie = 0;
                vMembre.m_nOptCopieEltTableau = 0;
                return true;
        }
        return super.getMembreByIndex( vIndice - 4, vMembre );
    }


    protected WDPropriete getProprieteByName( String vNom )
    {
        return super.getProprieteByName( vNom );
    }


    /**
     * An offset of 0 because the class has no properties of its own.
     */
    protected WDPropriete getProprieteByIndex( int vIndice )
    {
        // get NbProprietesConnues clResultat
        return super.getProprieteByIndex( vIndice + 0 );
    }


    public int getModeContexteHF()
    {
        return 1;
    }


    /**
     * Registers the class under the name "clResultat".
     */
    public static void init()
    {
        initDeclarationClasse( "clResultat" );
        finDeclarationClasse();
    }
}
