/*
 * Top-level menu entry that adds an image and an array of GWDCclMenuSecondaire children to the
 * m_sGuid and m_sTitre inherited from GWDCclMenu. The constructor replaces the unallocated image
 * placeholder with a new image instance before the runtime constructor steps run. Member lookup
 * checks the two fields here first and then defers to GWDCclMenu, so by position the order is
 * m_Image, m_tabMenuSecondaire, m_sGuid, m_sTitre.
 */
package fr.selnelio.eqm.wdgen;

class GWDCclMenuPrincipal extends GWDCclMenu
{
	/**
	 * Holds the unallocated-variable reference only until the constructor assigns a WDImage
	 * instance, so it is unset just while the field initialisers run.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_Image = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Starts empty; elements added to it are created as GWDCclMenuSecondaire, and isInstanceLocale
	 * reports the array as a local instance.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_tabMenuSecondaire = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[]{0},0, new fr.pcsoft.wdjava.core.allocation.IWDAllocateur()
	{
		@Override
		public fr.pcsoft.wdjava.core.WDObjet creerInstance()
		{
			return new GWDCclMenuSecondaire();
		}
		@Override
		public Class getClasseWD()
		{
			return GWDCclMenuSecondaire.class;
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
	public 	GWDCclMenuPrincipal()
	{
		// Assigned before initExecConstructeurClasse, so the image already exists when the runtime
		// constructor steps start.
		mWD_m_Image = new fr.pcsoft.wdjava.core.poo.WDInstance(new fr.pcsoft.wdjava.ui.dessin.WDImage());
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
		if (pNom.equals("m_image"))
			return mWD_m_Image;
		if (pNom.equals("m_tabmenusecondaire"))
			return mWD_m_tabMenuSecondaire;
		return super.getMembreByName(pNom);
	}
	@Override
	protected boolean getMembreByIndex(int pIndice, fr.pcsoft.wdjava.core.poo.WDClasse.Membre pMembre)
	{
		// For example, position 3 misses both cases, becomes 1 and reaches GWDCclMenu, which
		// returns m_sTitre.
		switch (pIndice)
		{
			case 0:
				pMembre.m_refMembre = mWD_m_Image;
				pMembre.m_strNomMembre = "mWD_m_Image";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "m_Image";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1:
				pMembre.m_refMembre = mWD_m_tabMenuSecondaire;
				pMembre.m_strNomMembre = "mWD_m_tabMenuSecondaire";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "m_tabMenuSecondaire";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			default:
				return super.getMembreByIndex(pIndice - 2, pMembre);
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
		return super.getProprieteByIndex(pIndice + 0);
	}
	public static void init()
	{
		initDeclarationClasse("clMenuPrincipal");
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
