/*
 * Holds one production means: its guid, the guids of a factual time and an exploitation method, a
 * label, a reference, a rank and two real values. The runtime can reach each field by its
 * lower-case name or by an index from 0 to 7. fWD_mt_Enregistre copies these fields into a new
 * variant under fixed keys, renaming some of them, and adds a freshly generated Guid. It makes no
 * call outside the object: it only returns the variant to the caller.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVariant;

/**
 * Like the other classes of this project, it reports GWDPeQM_Production.getInstance() as both its
 * project and its element set.
 */
class GWDCclProductionMeans extends WDClasse
{
    // Champ de "clProductionMeans"
    public WDObjet mWD_m_sGuid = new WDChaineU();
    public WDObjet mWD_m_sGuidFactualTime = new WDChaineU();
    public WDObjet mWD_m_sGuidMethodeExp = new WDChaineU();
    public WDObjet mWD_m_sLibelle = new WDChaineU();
    public WDObjet mWD_m_sReference = new WDChaineU();
    public WDObjet mWD_m_nRang = new WDEntier4();
    /**
     * Real value, written to the record under the key Challenge.
     */
    public WDObjet mWD_m_rChallenge = new WDReel();
    /**
     * Real value, written to the record under the key CalcExpTime.
     */
    public WDObjet mWD_m_rCalcExpTime = new WDReel();


    // Constructeur de la classe clProductionMeans
    public GWDCclProductionMeans()
    {
        // The constructor body is empty between the init and fin calls, so the fields keep their
        // initializer defaults.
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
     * Matches lower-case names only. For example, "m_rchallenge" returns mWD_m_rChallenge, while
     * any name with capitals goes to the superclass lookup.
     */
    protected WDObjet getMembreByName( String vNom )
    {
        if( vNom.equals( "m_sguid" ) )
            return mWD_m_sGuid;
        if( vNom.equals( "m_sguidfactualtime" ) )
            return mWD_m_sGuidFactualTime;
        if( vNom.equals( "m_sguidmethodeexp" ) )
            return mWD_m_sGuidMethodeExp;
        if( vNom.equals( "m_slibelle" ) )
            return mWD_m_sLibelle;
        if( vNom.equals( "m_sreference" ) )
            return mWD_m_sReference;
        if( vNom.equals( "m_nrang" ) )
            return mWD_m_nRang;
        if( vNom.equals( "m_rchallenge" ) )
            return mWD_m_rChallenge;
        if( vNom.equals( "m_rcalcexptime" ) )
            return mWD_m_rCalcExpTime;
        else
            return super.getMembreByName( vNom );
    }


    /**
     * Describes fields 0 to 7 in declaration order and returns true. Any higher index is reduced
     * by 8 and passed to the superclass, so index 8 becomes the superclass's index 0.
     */
    protected boolean getMembreByIndex( int vIndice,
                                        Membre vMembre )
    {
        switch( vIndice )
        {
            case 0 :
                vMembre.m_refMembre = mWD_m_sGuid;
                vMembre.m_strNomMembre = "mWD_m_sGuid";
                vMembre.m_bStatique = false;
                vMembre.m_strNomMembreWL = "m_sGuid";
                vMembre.m_bSerialisable = true;
                vMembre.m_strNomSerialisation = null;
                vMembre.m_strMapping = null;
                vMembre.m_nOptCopie = 0;
                vMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 1 :
                vMembre.m_refMembre = mWD_m_sGuidFactualTime;
                vMembre.m_strNomMembre = "mWD_m_sGuidFactualTime";
                vMembre.m_bStatique = false;
                vMembre.m_strNomMembreWL = "m_sGuidFactualTime";
                vMembre.m_bSerialisable = true;
                vMembre.m_strNomSerialisation = null;
                vMembre.m_strMapping = null;
                vMembre.m_nOptCopie = 0;
                vMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 2 :
                vMembre.m_refMembre = mWD_m_sGuidMethodeExp;
                vMembre.m_strNomMembre = "mWD_m_sGuidMethodeExp";
                vMembre.m_bStatique = false;
                vMembre.m_strNomMembreWL = "m_sGuidMethodeExp";
                vMembre.m_bSerialisable = true;
                vMembre.m_strNomSerialisation = null;
                vMembre.m_strMapping = null;
                vMembre.m_nOptCopie = 0;
                vMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 3 :
                vMembre.m_refMembre = mWD_m_sLibelle;
                vMembre.m_strNomMembre = "mWD_m_sLibelle";
                vMembre.m_bStatique = false;
                vMembre.m_strNomMembreWL = "m_sLibelle";
                vMembre.m_bSerialisable = true;
                vMembre.m_strNomSerialisation = null;
                vMembre.m_strMapping = null;
                vMembre.m_nOptCopie = 0;
                vMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 4 :
                vMembre.m_refMembre = mWD_m_sReference;
                vMembre.m_strNomMembre = "mWD_m_sReference";
                vMembre.m_bStatique = false;
                vMembre.m_strNomMembreWL = "m_sReference";
                vMembre.m_bSerialisable = true;
                vMembre.m_strNomSerialisation = null;
                vMembre.m_strMapping = null;
                vMembre.m_nOptCopie = 0;
                vMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 5 :
                vMembre.m_refMembre = mWD_m_nRang;
                vMembre.m_strNomMembre = "mWD_m_nRang";
                vMembre.m_bStatique = false;
                vMembre.m_strNomMembreWL = "m_nRang";
                vMembre.m_bSerialisable = true;
                vMembre.m_strNomSerialisation = null;
                vMembre.m_strMapping = null;
                vMembre.m_nOptCopie = 0;
                vMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 6 :
                vMembre.m_refMembre = mWD_m_rChallenge;
                vMembre.m_strNomMembre = "mWD_m_rChallenge";
                vMembre.m_bStatique = false;
                vMembre.m_strNomMembreWL = "m_rChallenge";
                vMembre.m_bSerialisable = true;
                vMembre.m_strNomSerialisation = null;
                vMembre.m_strMapping = null;
                vMembre.m_nOptCopie = 0;
                vMembre.m_nOptCopieEltTableau = 0;
                return true;
            // The last local index. Adding a field means adding a case here and raising the offset
            // subtracted below.
            case 7 :
                vMembre.m_refMembre = mWD_m_rCalcExpTime;
                vMembre.m_strNomMembre = "mWD_m_rCalcExpTime";
                vMembre.m_bStatique = false;
                vMembre.m_strNomMembreWL = "m_rCalcExpTime";
                vMembre.m_bSerialisable = true;
                vMembre.m_strNomSerialisation = null;
                vMembre.m_strMapping = null;
                vMembre.m_nOptCopie = 0;
                vMembre.m_nOptCopieEltTableau = 0;
                return true;
        }
        return super.getMembreByIndex( vIndice - 8, vMembre );
    }


    protected WDPropriete getProprieteByName( String vNom )
    {
        return super.getProprieteByName( vNom );
    }


    /**
     * No properties of its own, so indices pass through with an offset of 0.
     */
    protected WDPropriete getProprieteByIndex( int vIndice )
    {
        // get NbProprietesConnues clProductionMeans
        return super.getProprieteByIndex( vIndice + 0 );
    }


    public int getModeContexteHF()
    {
        return 1;
    }


    /**
     * Registers the class under the name "clProductionMeans".
     */
    public static void init()
    {
        initDeclarationClasse( "clProductionMeans" );
        finDeclarationClasse();
    }


    // fWD_mt_Enregistre
    public WDObjet fWD_mt_Enregistre()
    {
        // The finally block ends the method context on every exit, including an exception while
        // the record is being built.
        initExecMethodeClasse( "mt_Enregistre" );
        try
        {
            // Starts as an empty variant. Each get on a new key adds that key before setValeur
            // assigns it.
            WDObjet wdLocal_vEnregistrement = new WDVariant();

            // CODE
            wdLocal_vEnregistrement.get( "GuidProductionMeans" ).setValeur( mWD_m_sGuid );
            // The reference goes out under the key Code, not Reference.
            wdLocal_vEnregistrement.get( "Code" ).setValeur( mWD_m_sReference );
            wdLocal_vEnregistrement.get( "Libelle" ).setValeur( mWD_m_sLibelle );
            // A new GUID is generated on every call, so two calls on the same object give
            // different Guid values. GuidProductionMeans always carries the object's own m_sGuid.
            wdLocal_vEnregistrement.get( "Guid" ).setValeur( WDAPIDiversSTD.donneGUID( 1 ) );
            wdLocal_vEnregistrement.get( "Rang" ).setValeur( mWD_m_nRang );
            wdLocal_vEnregistrement.get( "Challenge" ).setValeur( mWD_m_rChallenge );
            wdLocal_vEnregistrement.get( "CalcExpTime" ).setValeur( mWD_m_rCalcExpTime );
            wdLocal_vEnregistrement.get( "GuidFactualTime" ).setValeur( mWD_m_sGuidFactualTime );
            // The exploitation-method guid goes out under the key sIDU_METH_EXP.
            wdLocal_vEnregistrement.get( "sIDU_METH_EXP" ).setValeur( mWD_m_sGuidMethodeExp );

            // The record is built fresh on each call, and nothing in it is written back to the
            // object's fields.
            return wdLocal_vEnregistrement;
        }
        finally
        {
            finExecMethodeClasse();
        }
    }
}
