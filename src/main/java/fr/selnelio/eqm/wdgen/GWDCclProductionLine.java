/*
 * Holds one production line: its guid, workplace and production-means guids, label, reference,
 * rank, company id, a production-order count and a list of GWDCclIncident objects. The runtime can
 * reach each field by its lower-case name or by an index from 0 to 8. fWD_mt_Charge_Incident
 * empties the incident list and passes the company id as the ID_Soc parameter of a GWDCclGet
 * instance, which it uses through checkType as GWDCclWebService. It then sends a request whose
 * path ends with this line's m_sGuid, so the guid must be set before loading. If the
 * GWDCclResultat it gets back reports success, the method fills the list from that result's
 * "Incidents" entry and returns the result's success flag.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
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
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Both getProjet and getEnsemble return GWDPeQM_Production.getInstance(), so every instance
 * belongs to that one project object.
 */
class GWDCclProductionLine extends WDClasse
{
    // Champ de "clProductionLine"
    public WDObjet mWD_m_sGuid = new WDChaineU();
    public WDObjet mWD_m_sGuidWorkplace = new WDChaineU();
    public WDObjet mWD_m_sGuidProdMeans = new WDChaineU();
    public WDObjet mWD_m_sLibelle = new WDChaineU();
    public WDObjet mWD_m_sReference = new WDChaineU();
    /**
     * Rank of the line, held as a WDEntier4 integer.
     */
    public WDObjet mWD_m_nRang = new WDEntier4();
    public WDObjet mWD_m_nID_Soc = new WDEntier4();
    /**
     * Incident list that fWD_mt_Charge_Incident empties and refills on every call. The anonymous
     * allocator below makes each element a GWDCclIncident, and the overriding subclass marks the
     * array as local to this instance.
     */
    public WDObjet mWD_m_tabIncident = new WDTableauSimple( 1, new int[] { 0 }, 0, new IWDAllocateur()
    {

        // Called when the array needs a new element, so every element starts as a fresh
        // GWDCclIncident.
        public WDObjet creerInstance()
        {
            return new GWDCclIncident();
        }


        public Class getClasseWD()
        {
            return GWDCclIncident.class;
        }


        public int getTypeWL()
        {
            return 37;
        }


        public boolean isDynamique()
        {
            return false;
        }
    }) {
              // Reports the array as belonging to this instance only, not as a shared reference.
              public boolean isInstanceLocale()
              {
                  return true;
              }

          };
    public WDObjet mWD_m_nNbProductionOrder = new WDEntier4();


    // Constructeur de la classe clProductionLine
    public GWDCclProductionLine()
    {
        // The init and fin calls bracket the constructor body. The body is empty, so every field
        // keeps the default from its initializer.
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


    /**
     * Empty, so destroying an instance runs no cleanup specific to this class.
     */
    protected void destructeur()
    {
    }


    /**
     * Compares the requested name exactly against lower-case member names, so the caller must pass
     * the name already lower-cased. For example, "m_sguid" returns mWD_m_sGuid, while "m_sGuid"
     * matches nothing here and goes to the superclass lookup.
     */
    protected WDObjet getMembreByName( String vNom )
    {
        if( vNom.equals( "m_sguid" ) )
            return mWD_m_sGuid;
        if( vNom.equals( "m_sguidworkplace" ) )
            return mWD_m_sGuidWorkplace;
        if( vNom.equals( "m_sguidprodmeans" ) )
            return mWD_m_sGuidProdMeans;
        if( vNom.equals( "m_slibelle" ) )
            return mWD_m_sLibelle;
        if( vNom.equals( "m_sreference" ) )
            return mWD_m_sReference;
        if( vNom.equals( "m_nrang" ) )
            return mWD_m_nRang;
        if( vNom.equals( "m_nid_soc" ) )
            return mWD_m_nID_Soc;
        if( vNom.equals( "m_tabincident" ) )
            return mWD_m_tabIncident;
        if( vNom.equals( "m_nnbproductionorder" ) )
            return mWD_m_nNbProductionOrder;
        else
            return super.getMembreByName( vNom );
    }


    /**
     * Fills vMembre for indices 0 to 8, in field declaration order, and returns true. Any other
     * index is shifted down by 9 and handed to the superclass, so index 9 becomes the superclass's
     * index 0. Each entry records the field reference, its Java name, its name without the mWD_
     * prefix, non-static and serialisable, with a null serialisation name, a null mapping and copy
     * options of 0.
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
                vMembre.m_refMembre = mWD_m_sGuidWorkplace;
                vMembre.m_strNomMembre = "mWD_m_sGuidWorkplace";
                vMembre.m_bStatique = false;
                vMembre.m_strNomMembreWL = "m_sGuidWorkplace";
                vMembre.m_bSerialisable = true;
                vMembre.m_strNomSerialisation = null;
                vMembre.m_strMapping = null;
                vMembre.m_nOptCopie = 0;
                vMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 2 :
                vMembre.m_refMembre = mWD_m_sGuidProdMeans;
                vMembre.m_strNomMembre = "mWD_m_sGuidProdMeans";
                vMembre.m_bStatique = false;
                vMembre.m_strNomMembreWL = "m_sGuidProdMeans";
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
                vMembre.m_refMembre = mWD_m_nID_Soc;
                vMembre.m_strNomMembre = "mWD_m_nID_Soc";
                vMembre.m_bStatique = false;
                vMembre.m_strNomMembreWL = "m_nID_Soc";
                vMembre.m_bSerialisable = true;
                vMembre.m_strNomSerialisation = null;
                vMembre.m_strMapping = null;
                vMembre.m_nOptCopie = 0;
                vMembre.m_nOptCopieEltTableau = 0;
                return true;
            // The incident array is described like every scalar field, as serialisable with copy
            // options of 0.
            case 7 :
                vMembre.m_refMembre = mWD_m_tabIncident;
                vMembre.m_strNomMembre = "mWD_m_tabIncident";
                vMembre.m_bStatique = false;
                vMembre.m_strNomMembreWL = "m_tabIncident";
                vMembre.m_bSerialisable = true;
                vMembre.m_strNomSerialisation = null;
                vMembre.m_strMapping = null;
                vMembre.m_nOptCopie = 0;
                vMembre.m_nOptCopieEltTableau = 0;
                return true;
            case 8 :
                vMembre.m_refMembre = mWD_m_nNbProductionOrder;
                vMembre.m_strNomMembre = "mWD_m_nNbProductionOrder";
                vMembre.m_bStatique = false;
                vMembre.m_strNomMembreWL = "m_nNbProductionOrder";
                vMembre.m_bSerialisable = true;
                vMembre.m_strNomSerialisation = null;
                vMembre.m_strMapping = null;
                vMembre.m_nOptCopie = 0;
                vMembre.m_nOptCopieEltTableau = 0;
                return true;
        }
        return super.getMembreByIndex( vIndice - 9, vMembre );
    }


    protected WDPropriete getProprieteByName( String vNom )
    {
        return super.getProprieteByName( vNom );
    }


    /**
     * Adds 0 because the class declares no properties of its own, so property indices pass to the
     * superclass unchanged.
     */
    protected WDPropriete getProprieteByIndex( int vIndice )
    {
        // get NbProprietesConnues clProductionLine
        return super.getProprieteByIndex( vIndice + 0 );
    }


    public int getModeContexteHF()
    {
        return 1;
    }


    /**
     * Registers the class under the name "clProductionLine" between the declaration start and end
     * calls.
     */
    public static void init()
    {
        initDeclarationClasse( "clProductionLine" );
        finDeclarationClasse();
    }


    // fWD_mt_Charge_Incident
    public WDObjet fWD_mt_Charge_Incident( WDObjet nIdSoc )
    {
        // Opens the method context. The outer finally always closes it with finExecMethodeClasse,
        // even when the web call or the traversal throws.
        initExecMethodeClasse( "mt_Charge_Incident" );
        try
        {
            // Flag returned to the caller. It is set only from the result object's m_bResultat.
            WDObjet wdLocal_bSucces = new WDBooleen();

            // Parametres canoniques
            nIdSoc = WDParametre.traiterParametre( nIdSoc, 1, false, 9 );

            // Variables normales
            WDObjet wdLocal_wsWS = new WDInstance( new GWDCclGet() );
            // Result object handed to fWD_mt_Envoie. Its m_bResultat and m_vParam are read back
            // after the call.
            WDObjet wdLocal_oResultat = new WDInstance( new GWDCclResultat() );
            // A single incident object reused as a buffer for every row added in the loop.
            WDObjet wdLocal_oIncident = new WDInstance( new GWDCclIncident() );

            // CODE
            WDAPITableau.tableauSupprimeTout( mWD_m_tabIncident );
            // By this point the list is already empty, so when the request fails the caller is
            // left with no incidents rather than stale ones. The company id travels as the ID_Soc
            // entry of the parameter array, not in the path.
            wdLocal_wsWS.checkType( GWDCclWebService.class ).mWD_m_taParam
                    .get( "ID_Soc" ).setValeur( nIdSoc );
            // The path is "/incident/liste/" followed by m_sGuid. For example, a guid of ABC gives
            // "/incident/liste/ABC".
            wdLocal_wsWS.checkType( GWDCclWebService.class ).
                    fWD_mt_Envoie( ( new WDChaineU( "/incident/liste/" ) ).opPlus( mWD_m_sGuid ),
                                   wdLocal_oResultat );
            wdLocal_bSucces.setValeur( wdLocal_oResultat.checkType( GWDCclResultat.class ).mWD_m_bResultat );
            // The list is filled only when the flag equals true. Otherwise parsing is skipped and
            // the flag is returned as it is.
            if( wdLocal_bSucces.opEgal( true, 0 ) )
            {
                // Starts as null so the finally block can tell whether the traversal was ever
                // created.
                IWDParcours wdLocal_parcours = null;
                try
                {
                    WDObjet wdLocal_variableParcours = WDParcoursFactory.
                            creerVariableParcours( wdLocal_oResultat.checkType( GWDCclResultat.class ).mWD_m_vParam
                            .get( "Incidents" ) );
                    // Goes through each element of the "Incidents" entry of m_vParam, exposing the
                    // current element through getVariableParcours. The numeric arguments are
                    // passed as they are.
                    wdLocal_parcours = WDParcoursFactory.pourTout(
                            wdLocal_oResultat.checkType( GWDCclResultat.class ).mWD_m_vParam
                            .get( "Incidents" ), wdLocal_variableParcours,
                            null, null, null, 0,
                            2 );
                    while( wdLocal_parcours.testParcours() )
                    {
                        // Resets the shared buffer so each row starts from a cleared object rather
                        // than from the previous element's values.
                        WDAPIVM.variableRAZ( wdLocal_oIncident );
                        // Takes only the Guid and Libelle keys of each element. Any other keys in
                        // the element are ignored.
                        wdLocal_oIncident.checkType( GWDCclIncident.class ).mWD_m_sGuid
                                .setValeur( wdLocal_parcours.getVariableParcours().get( "Guid" ) );
                        wdLocal_oIncident.checkType( GWDCclIncident.class ).mWD_m_sLibelle
                                .setValeur( wdLocal_parcours.getVariableParcours().get( "Libelle" ) );
                        // Appends one row per element, in traversal order.
                        WDAPITableau.tableauAjouteLigne( mWD_m_tabIncident, wdLocal_oIncident );
                    }
                }
                finally
                {
                    // finParcours runs even when reading an element throws, as long as the
                    // traversal was created.
                    if( wdLocal_parcours != null )
                        wdLocal_parcours.finParcours();
                }
            }

            // Returned as a WDObjet boolean: true once the list has been refilled, otherwise the
            // result's failure value.
            return wdLocal_bSucces;
        }
        finally
        {
            finExecMethodeClasse();
        }
    }
}
