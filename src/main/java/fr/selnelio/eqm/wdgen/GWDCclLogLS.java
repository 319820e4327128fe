/*
 * Records log entries and sends them to a remote HTTP endpoint as JSON. fWD_mtInitialise stores
 * five identity strings (client, machine, user, application, version) in the instance fields. Each
 * later fWD_mtAjouteLog call copies them into a one-record array of GWDCST_LOG, together with its
 * own type, message and complement and a trimmed system timestamp. It then wraps that array under
 * the key Log in a variant, converts it to JSON and POSTs it. Calling fWD_mtInitialise first
 * matters, since fWD_mtAjouteLog reads the fields as they stand and never sets them;
 * getMembreByName and getMembreByIndex let the runtime reach the fields by name or position.
 */
package fr.selnelio.eqm.wdgen;

class GWDCclLogLS extends fr.pcsoft.wdjava.core.poo.WDClasse
{
	/**
	 * Instance state shared by the two public methods: written only by fWD_mtInitialise and read
	 * by fWD_mtAjouteLog into every record it sends.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_sClient = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sMachine = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sUtilisateur = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sApplication = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_sVersion = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public 	GWDCclLogLS()
	{
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPeQM_Production.getInstance();
	}
	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPeQM_Production.getInstance();
	}
	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String pNom)
	{
		// Names are matched exactly against lowercase forms, so a caller must pass the lowercased
		// member name; anything unmatched, including a mixed-case name, goes to the base class.
		if (pNom.equals("sclient"))
			return mWD_sClient;
		if (pNom.equals("smachine"))
			return mWD_sMachine;
		if (pNom.equals("sutilisateur"))
			return mWD_sUtilisateur;
		if (pNom.equals("sapplication"))
			return mWD_sApplication;
		if (pNom.equals("sversion"))
			return mWD_sVersion;
		return super.getMembreByName(pNom);
	}
	@Override
	protected boolean getMembreByIndex(int pIndice, fr.pcsoft.wdjava.core.poo.WDClasse.Membre pMembre)
	{
		// Positions 0 to 4 map to the five fields in declaration order, and each case returns true
		// once it has filled pMembre. Higher positions are shifted down by 5 so the base class
		// numbers its own members from 0; for example, position 7 reaches the base class as
		// position 2.
		switch (pIndice)
		{
			case 0:
				pMembre.m_refMembre = mWD_sClient;
				pMembre.m_strNomMembre = "mWD_sClient";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "sClient";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1:
				pMembre.m_refMembre = mWD_sMachine;
				pMembre.m_strNomMembre = "mWD_sMachine";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "sMachine";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2:
				pMembre.m_refMembre = mWD_sUtilisateur;
				pMembre.m_strNomMembre = "mWD_sUtilisateur";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "sUtilisateur";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 3:
				pMembre.m_refMembre = mWD_sApplication;
				pMembre.m_strNomMembre = "mWD_sApplication";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "sApplication";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 4:
				pMembre.m_refMembre = mWD_sVersion;
				pMembre.m_strNomMembre = "mWD_sVersion";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "sVersion";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			default:
				return super.getMembreByIndex(pIndice - 5, pMembre);
		}
	}
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String pNom)
	{
		return super.getProprieteByName(pNom);
	}
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int pIndice)
	{
		// No properties are declared here, so indexes pass to the base class unchanged.
		return super.getProprieteByIndex(pIndice + 0);
	}
	public static void init()
	{
		// Registers the class under the name clLogLS, opening and closing the declaration with
		// nothing in between.
		initDeclarationClasse("clLogLS");
		finDeclarationClasse();
	}
	public	void fWD_mtInitialise(final fr.pcsoft.wdjava.core.WDObjet vWD_pClient_p, final fr.pcsoft.wdjava.core.WDObjet vWD_pMachine_p, final fr.pcsoft.wdjava.core.WDObjet vWD_pUtilisateur_p, final fr.pcsoft.wdjava.core.WDObjet vWD_pApplication_p, final fr.pcsoft.wdjava.core.WDObjet vWD_pVersion_p)
	{
		// The matching finExecMethodeClasse sits in the finally block, so it runs even when
		// parameter handling or an assignment throws.
		initExecMethodeClasse("mtInitialise");
		try
		{
			// Each argument goes through traiterParametre with its 1-based position before use,
			// and the method then works on the returned objects rather than on the raw arguments.
			fr.pcsoft.wdjava.core.WDObjet vWD_pClient = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_pClient_p, 1, false, 16);
			fr.pcsoft.wdjava.core.WDObjet vWD_pMachine = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_pMachine_p, 2, false, 16);
			fr.pcsoft.wdjava.core.WDObjet vWD_pUtilisateur = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_pUtilisateur_p, 3, false, 16);
			fr.pcsoft.wdjava.core.WDObjet vWD_pApplication = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_pApplication_p, 4, false, 16);
			fr.pcsoft.wdjava.core.WDObjet vWD_pVersion = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_pVersion_p, 5, false, 16);
			{	// Local Statements
				// sClient = pClient
				mWD_sClient.setValeur(vWD_pClient);
				// sMachine = pMachine
				mWD_sMachine.setValeur(vWD_pMachine);
				// sUtilisateur = pUtilisateur
				mWD_sUtilisateur.setValeur(vWD_pUtilisateur);
				// sApplication = pApplication
				mWD_sApplication.setValeur(vWD_pApplication);
				// sVersion = pVersion
				mWD_sVersion.setValeur(vWD_pVersion);
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	/**
	 * Sends one log entry per call and returns nothing. The array gets one new element, and its
	 * nine fields are filled only if the index returned by the append is greater than 0; the
	 * timestamp is the first 14 characters of DateHeureSys(). The array is then stored as the Log
	 * member of a variant, turned into JSON and sent as an application/json POST body. The target
	 * is the local host when EnModeTest() is true and a remote host otherwise. The reply status is
	 * neither checked nor returned.
	 */
	public	void fWD_mtAjouteLog(final fr.pcsoft.wdjava.core.WDObjet vWD_pType_p, final fr.pcsoft.wdjava.core.WDObjet vWD_pMessage_p, final fr.pcsoft.wdjava.core.WDObjet vWD_pComplement_p)
	{
		initExecMethodeClasse("mtAjouteLog");
		try
		{
			// Untyped variant whose Log member receives the record array; converting the variant
			// rather than the array puts the records under a Log key in the JSON.
			fr.pcsoft.wdjava.core.WDObjet vWD_vLog = new fr.pcsoft.wdjava.core.types.WDVariant();
			fr.pcsoft.wdjava.core.WDObjet vWD_pType = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_pType_p, 1, false, 16);
			fr.pcsoft.wdjava.core.WDObjet vWD_pMessage = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_pMessage_p, 2, false, 16);
			fr.pcsoft.wdjava.core.WDObjet vWD_pComplement = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_pComplement_p, 3, false, 16);
			fr.pcsoft.wdjava.core.WDObjet vWD_rLog = new fr.pcsoft.wdjava.core.poo.WDInstance(new fr.pcsoft.wdjava.json.WDJSON());
			fr.pcsoft.wdjava.core.WDObjet vWD_rRequete = new fr.pcsoft.wdjava.core.poo.WDInstance(new fr.pcsoft.wdjava.net.http.WDHTTPRequete());
			// Holds the reply of HTTPEnvoie; it is assigned once and never read afterwards.
			fr.pcsoft.wdjava.core.WDObjet vWD_rReponse = new fr.pcsoft.wdjava.core.poo.WDInstance(new fr.pcsoft.wdjava.net.http.WDHTTPReponse());
			// Starts empty with one dimension. The allocator makes each element added by
			// tableauAjoute a new GWDCST_LOG, which the later checkType casts rely on.
			final fr.pcsoft.wdjava.core.WDObjet vWD_tabLog = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[]{0},0, new fr.pcsoft.wdjava.core.allocation.IWDAllocateur()
			{
				@Override
				public fr.pcsoft.wdjava.core.WDObjet creerInstance()
				{
					return new GWDCST_LOG();
				}
				@Override
				public Class getClasseWD()
				{
					return GWDCST_LOG.class;
				}
				@Override
				public int getTypeWL()
				{
					return 36;
				}
				@Override
				public boolean isDynamique()
				{
					return false;
				}
			});
			// Receives the index of the appended record; the record is filled only when this value
			// is positive.
			fr.pcsoft.wdjava.core.WDObjet vWD_nLog = new fr.pcsoft.wdjava.core.types.WDEntier4();
			{	// Local Statements
				// nLog = tabLog..Ajoute()
				vWD_nLog.setValeur(fr.pcsoft.wdjava.api.WDAPITableau.tableauAjoute(vWD_tabLog));
				// SI nLog > 0 ALORS
				if (vWD_nLog.opSup(0)) {
					// tabLog[nLog].Client = sClient
					vWD_tabLog.get(vWD_nLog).checkType(GWDCST_LOG.class).mWD_Client.setValeur(mWD_sClient);
					// tabLog[nLog].Machine = sMachine
					vWD_tabLog.get(vWD_nLog).checkType(GWDCST_LOG.class).mWD_Machine.setValeur(mWD_sMachine);
					// tabLog[nLog].Utilisateur = sUtilisateur
					vWD_tabLog.get(vWD_nLog).checkType(GWDCST_LOG.class).mWD_Utilisateur.setValeur(mWD_sUtilisateur);
					// tabLog[nLog].Application = sApplication
					vWD_tabLog.get(vWD_nLog).checkType(GWDCST_LOG.class).mWD_Application.setValeur(mWD_sApplication);
					// tabLog[nLog].Version = sVersion
					vWD_tabLog.get(vWD_nLog).checkType(GWDCST_LOG.class).mWD_Version.setValeur(mWD_sVersion);
					// tabLog[nLog].Type = pType
					vWD_tabLog.get(vWD_nLog).checkType(GWDCST_LOG.class).mWD_Type.setValeur(vWD_pType);
					// tabLog[nLog].DateHeure = Gauche(DateHeureSys(), 14)
					vWD_tabLog.get(vWD_nLog).checkType(GWDCST_LOG.class).mWD_DateHeure.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.gauche(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys(), 14));
					// tabLog[nLog].Message = pMessage
					vWD_tabLog.get(vWD_nLog).checkType(GWDCST_LOG.class).mWD_Message.setValeur(vWD_pMessage);
					// tabLog[nLog].Complement = pComplement
					vWD_tabLog.get(vWD_nLog).checkType(GWDCST_LOG.class).mWD_Complement.setValeur(vWD_pComplement);
				}
				// vLog.Log = tabLog
				vWD_vLog.get("Log").setValeur(vWD_tabLog);
				// rLog = VariantVersJSON(vLog)
				vWD_rLog.setValeur(fr.pcsoft.wdjava.api.WDAPIVariant.variantVersJSON(vWD_vLog));
				// rRequete.Method = httpPost
				vWD_rRequete.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_METHODE,2);
				// SI (EnModeTest() = Vrai) ALORS
				if (fr.pcsoft.wdjava.api.WDAPIVM.enModeTest().opEgal(1,0)) {
					// rRequete.URL = "http://localhost/ajoutelog"
					vWD_rRequete.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_URL,"http://localhost/ajoutelog");
				}
				// SINON
				else {
					// rRequete.URL = "http://log.example/ajoutelog"
					vWD_rRequete.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_URL,"http://log.example/ajoutelog");
				}
				// rRequete.TypeContenu = "application/json"
				vWD_rRequete.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CONTENTTYPE,"application/json");
				// rRequete.Contenu = rLog
				vWD_rRequete.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CONTENU,vWD_rLog);
				// rReponse = HTTPEnvoie(rRequete)
				vWD_rReponse.setValeur(fr.pcsoft.wdjava.api.WDAPIHttp.HTTPEnvoie(vWD_rRequete));
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	/**
	 * Two-argument form that forwards to the three-argument version, passing a fresh WDChaineU
	 * built from an empty literal as the complement.
	 */
	public	void fWD_mtAjouteLog(final fr.pcsoft.wdjava.core.WDObjet vWD_pType_p, final fr.pcsoft.wdjava.core.WDObjet vWD_pMessage_p)
	{
		fWD_mtAjouteLog(vWD_pType_p,vWD_pMessage_p,new fr.pcsoft.wdjava.core.types.WDChaineU(""));
	}
	@Override
	protected void destructeur()
	{
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
}
