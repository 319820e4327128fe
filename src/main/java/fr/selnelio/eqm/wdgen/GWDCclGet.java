/*
 * Subclass of GWDCclWebService, registered as clGet, that adds no members or properties. Each
 * lookup by name or index goes to the parent unchanged, and project and element set resolve to the
 * GWDPeQM_Production singleton.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDPropriete;

class GWDCclGet extends GWDCclWebService
{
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
		return super.getMembreByName(name);
	}

	@Override
	protected boolean getMembreByIndex(int indice, Membre membre)
	{
		// With no local members the offset is zero, so index numbering matches the parent's
		// exactly.
		return super.getMembreByIndex( indice + 0, membre);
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
		initDeclarationClasse("clGet");
		finDeclarationClasse();
	}

	@Override
	public int getModeContexteHF()
	{
		return 1 ;
	}

	public GWDCclGet()
	{
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}
}
