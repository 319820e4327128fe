/*
 * Extends GWDCclFichier with one string member, m_sGuidObj, reachable by name and by index, and
 * hands every other lookup to the parent class. Project and element set both come from the
 * GWDPeQM_Production singleton. Property lookups reach the parent with no offset.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCclFichierQM extends GWDCclFichier
{
	public WDObjet mWD_m_sGuidObj = new WDChaineU();

	@Override
	public WDProjet getProjet()
	{
		return GWDPeQM_Production.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPeQM_Production.getInstance();
	}

	@Override
	protected WDObjet getMembreByName(String name)
	{
		// Case-sensitive check against the lowercase name; any other name is left to the parent
		// class.
		if (name.equals("m_sguidobj")) return( mWD_m_sGuidObj );
		return super.getMembreByName(name);
	}

	@Override
	protected boolean getMembreByIndex(int indice, Membre membre)
	{
		switch (indice)
		{
			case 0:
				membre.m_refMembre = mWD_m_sGuidObj;
				membre.m_strNomMembre = "mWD_m_sGuidObj";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_sGuidObj";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				return true;
		}
		// Only index 0 is local, so the parent sees every other index lowered by one: indice 1
		// asks the parent for its member 0.
		return super.getMembreByIndex( indice - 1, membre);
	}

	@Override
	protected WDPropriete getProprieteByName(String name)
	{
		return super.getProprieteByName(name);
	}

	@Override
	protected WDPropriete getProprieteByIndex( int indice )
	{
		return super.getProprieteByIndex( indice + 0);
	}

	protected void destructeur()
	{
	}

	public static void init()
	{
		initDeclarationClasse("clFichierQM");
		finDeclarationClasse();
	}

	@Override
	public int getModeContexteHF()
	{
		return 1 ;
	}

	public GWDCclFichierQM()
	{
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}
}
