/*
 * Extends GWDCclIncident with two integer members, m_nQte and m_nMin, and exposes them to the
 * runtime by name and by position, deferring to the base class for everything else. The
 * constructor only opens and closes the construction context, and init registers the class as
 * "clFTHIncident".
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCclFTHIncident extends GWDCclIncident
{
	// Propriete serialisable
	public WDObjet mWD_m_nQte = new WDEntier4();
	// Propriete serialisable
	public WDObjet mWD_m_nMin = new WDEntier4();

	public GWDCclFTHIncident()
	{
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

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
	protected WDObjet getMembreByName( String pStrNomWL )
	{
		// Only exact lowercase names match here. Other names, including every inherited member, go
		// to GWDCclIncident.
		if (pStrNomWL.equals("m_nqte"))
		{
			return mWD_m_nQte;
		}
		if (pStrNomWL.equals("m_nmin"))
		{
			return mWD_m_nMin;
		}
		return super.getMembreByName(pStrNomWL);
	}

	@Override
	protected boolean getMembreByIndex( final int pNIndice, Membre out )
	{
		// Indices 0 and 1 are this class's own members. Higher indices are shifted down by 2, so
		// index 2 reaches base index 0 and own members always come first.
		switch (pNIndice)
		{
			case 0 :
			{
				out.m_refMembre = mWD_m_nQte;
				out.m_strNomMembre = "mWD_m_nQte";
				out.m_bStatique = false;
				out.m_strNomMembreWL = "m_nQte";
				out.m_bSerialisable = true;
				out.m_strNomSerialisation = null;
				out.m_strMapping = null;
				out.m_nOptCopie = 0;
				out.m_nOptCopieEltTableau = 0;
				return true;
			}
			case 1 :
			{
				out.m_refMembre = mWD_m_nMin;
				out.m_strNomMembre = "mWD_m_nMin";
				out.m_bStatique = false;
				out.m_strNomMembreWL = "m_nMin";
				out.m_bSerialisable = true;
				out.m_strNomSerialisation = null;
				out.m_strMapping = null;
				out.m_nOptCopie = 0;
				out.m_nOptCopieEltTableau = 0;
				return true;
			}
		}
		return super.getMembreByIndex(pNIndice - 2, out);
	}

	@Override
	protected WDPropriete getProprieteByName( String pStrNomWL )
	{
		return super.getProprieteByName(pStrNomWL);
	}

	@Override
	protected WDPropriete getProprieteByIndex( final int pNIndice )
	{
		// No properties are added here, so the index passes through unchanged.
		return super.getProprieteByIndex(pNIndice + 0);
	}

	public static void init()
	{
		initDeclarationClasse("clFTHIncident");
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
