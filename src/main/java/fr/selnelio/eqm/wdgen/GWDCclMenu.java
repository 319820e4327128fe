/*
 * Base menu entry holding the m_sGuid and m_sTitre strings, extended by GWDCclMenuPrincipal and
 * GWDCclMenuSecondaire. Its member lookups also serve those subclasses: their getMembreByIndex
 * hands over positions past their own members, shifted so that this class sees m_sGuid at 0 and
 * m_sTitre at 1.
 */
package fr.selnelio.eqm.wdgen;

class GWDCclMenu extends fr.pcsoft.wdjava.core.poo.WDClasse
{
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_sGuid = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_sTitre = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public 	GWDCclMenu()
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
		// Exact match on lowercase names; subclasses reach this method only after their own names
		// fail to match.
		if (pNom.equals("m_sguid"))
			return mWD_m_sGuid;
		if (pNom.equals("m_stitre"))
			return mWD_m_sTitre;
		return super.getMembreByName(pNom);
	}
	@Override
	protected boolean getMembreByIndex(int pIndice, fr.pcsoft.wdjava.core.poo.WDClasse.Membre pMembre)
	{
		// After positions 0 and 1, the index is reduced by 2 for the base class; for example, 3
		// becomes 1.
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
				pMembre.m_refMembre = mWD_m_sTitre;
				pMembre.m_strNomMembre = "mWD_m_sTitre";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "m_sTitre";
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
		// Registers the class under the name clMenu.
		initDeclarationClasse("clMenu");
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
