/*
 * Plain data record with no methods of its own: the m_sGuid and m_sLibelle strings, an integer
 * version and an array of GWDCclLocation objects. The runtime reaches these four fields through
 * getMembreByName with lowercase names and through getMembreByIndex with positions 0 to 3; both
 * lookups hand anything else to the base class. getProjet and getEnsemble return the same
 * GWDPeQM_Production singleton.
 */
package fr.selnelio.eqm.wdgen;

class GWDCclMaster extends fr.pcsoft.wdjava.core.poo.WDClasse
{
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_sGuid = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_sLibelle = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_nVersion = new fr.pcsoft.wdjava.core.types.WDEntier4();
	/**
	 * Starts empty. Its allocator creates a GWDCclLocation for each added element, and the
	 * anonymous subclass reports the array as a local instance through isInstanceLocale.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_tabLocation = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[]{0},0, new fr.pcsoft.wdjava.core.allocation.IWDAllocateur()
	{
		@Override
		public fr.pcsoft.wdjava.core.WDObjet creerInstance()
		{
			return new GWDCclLocation();
		}
		@Override
		public Class getClasseWD()
		{
			return GWDCclLocation.class;
		}
		@Override
		public int getTypeWL()
		{
			return 37;
		}
		@Override
		public boolean isDynamique()
		{
			return false;
		}
	}) {
		@Override
		public boolean isInstanceLocale()
		{
			return true;
		}
	};
	/**
	 * The constructor does no field work of its own; Java runs the field initialisers before these
	 * two calls.
	 */
	public 	GWDCclMaster()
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
		// Matched against lowercase names only, so m_tabLocation is found as m_tablocation, and a
		// name with capitals falls through to the base class.
		if (pNom.equals("m_sguid"))
			return mWD_m_sGuid;
		if (pNom.equals("m_slibelle"))
			return mWD_m_sLibelle;
		if (pNom.equals("m_nversion"))
			return mWD_m_nVersion;
		if (pNom.equals("m_tablocation"))
			return mWD_m_tabLocation;
		return super.getMembreByName(pNom);
	}
	@Override
	protected boolean getMembreByIndex(int pIndice, fr.pcsoft.wdjava.core.poo.WDClasse.Membre pMembre)
	{
		// Positions 0 to 3 follow declaration order. Position 4 and up is reduced by 4 before the
		// base class sees it; for example, 5 becomes 1.
		switch (pIndice)
		{
			case 0:
				pMembre.m_refMembre = mWD_m_sGuid;
				pMembre.m_strNomMembre = "mWD_m_sGuid";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "m_sGuid";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1:
				pMembre.m_refMembre = mWD_m_sLibelle;
				pMembre.m_strNomMembre = "mWD_m_sLibelle";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "m_sLibelle";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2:
				pMembre.m_refMembre = mWD_m_nVersion;
				pMembre.m_strNomMembre = "mWD_m_nVersion";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "m_nVersion";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 3:
				pMembre.m_refMembre = mWD_m_tabLocation;
				pMembre.m_strNomMembre = "mWD_m_tabLocation";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "m_tabLocation";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			default:
				return super.getMembreByIndex(pIndice - 4, pMembre);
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
		// No properties are declared here, so the index is passed on unchanged.
		return super.getProprieteByIndex(pIndice + 0);
	}
	public static void init()
	{
		// Registers the class under the name clMaster.
		initDeclarationClasse("clMaster");
		finDeclarationClasse();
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
