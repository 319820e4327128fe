/*
 * Submenu entry that adds one string, m_sFenetre, to the m_sGuid and m_sTitre inherited from
 * GWDCclMenu; GWDCclMenuPrincipal holds these entries in its m_tabMenuSecondaire array. Member
 * lookup tries m_sFenetre first and then defers to GWDCclMenu.
 */
package fr.selnelio.eqm.wdgen;

class GWDCclMenuSecondaire extends GWDCclMenu
{
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_sFenetre = new fr.pcsoft.wdjava.core.types.WDChaineU();
	public 	GWDCclMenuSecondaire()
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
		// Only the lowercase form m_sfenetre matches here; other names go to GWDCclMenu.
		if (pNom.equals("m_sfenetre"))
			return mWD_m_sFenetre;
		return super.getMembreByName(pNom);
	}
	@Override
	protected boolean getMembreByIndex(int pIndice, fr.pcsoft.wdjava.core.poo.WDClasse.Membre pMembre)
	{
		// Position 0 is m_sFenetre. Higher positions drop by 1, so 1 gives m_sGuid and 2 gives
		// m_sTitre in GWDCclMenu.
		switch (pIndice)
		{
			case 0:
				pMembre.m_refMembre = mWD_m_sFenetre;
				pMembre.m_strNomMembre = "mWD_m_sFenetre";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "m_sFenetre";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			default:
				return super.getMembreByIndex(pIndice - 1, pMembre);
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
		// Registers the class under the name clMenuSecondaire.
		initDeclarationClasse("clMenuSecondaire");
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
