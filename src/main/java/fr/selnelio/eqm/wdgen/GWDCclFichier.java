/*
 * Holds three serialisable members: a string m_sGuid, an integer m_nRang and a string m_sLib. It
 * makes them reachable by the runtime by lowercase name or by position, and both lookups fall back
 * to WDClasse for anything not declared here. init registers the class as "clFichier".
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCclFichier extends WDClasse
{
	// Propriete serialisable
	public WDObjet mWD_m_sGuid = new WDChaineU();
	// Propriete serialisable
	public WDObjet mWD_m_nRang = new WDEntier4();
	// Propriete serialisable
	public WDObjet mWD_m_sLib = new WDChaineU();

	/**
	 * No member is given a value here, so m_sGuid stays as created until a caller sets it.
	 */
	public GWDCclFichier()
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
		// Comparison is exact, so "m_sGuid" with capitals does not match and falls through to the
		// base class.
		if (pStrNomWL.equals("m_sguid"))
		{
			return mWD_m_sGuid;
		}
		if (pStrNomWL.equals("m_nrang"))
		{
			return mWD_m_nRang;
		}
		if (pStrNomWL.equals("m_slib"))
		{
			return mWD_m_sLib;
		}
		return super.getMembreByName(pStrNomWL);
	}

	@Override
	protected boolean getMembreByIndex( final int pNIndice, Membre out )
	{
		// Positions 0, 1 and 2 map to m_sGuid, m_nRang and m_sLib. Index 3 and above are shifted
		// down by 3, so index 4 reaches base index 1.
		switch (pNIndice)
		{
			case 0 :
			{
				out.m_refMembre = mWD_m_sGuid;
				out.m_strNomMembre = "mWD_m_sGuid";
				out.m_bStatique = false;
				out.m_strNomMembreWL = "m_sGuid";
				out.m_bSerialisable = true;
				out.m_strNomSerialisation = null;
				out.m_strMapping = null;
				out.m_nOptCopie = 0;
				out.m_nOptCopieEltTableau = 0;
				return true;
			}
			case 1 :
			{
				out.m_refMembre = mWD_m_nRang;
				out.m_strNomMembre = "mWD_m_nRang";
				out.m_bStatique = false;
				out.m_strNomMembreWL = "m_nRang";
				out.m_bSerialisable = true;
				out.m_strNomSerialisation = null;
				out.m_strMapping = null;
				out.m_nOptCopie = 0;
				out.m_nOptCopieEltTableau = 0;
				return true;
			}
			case 2 :
			{
				out.m_refMembre = mWD_m_sLib;
				out.m_strNomMembre = "mWD_m_sLib";
				out.m_bStatique = false;
				out.m_strNomMembreWL = "m_sLib";
				out.m_bSerialisable = true;
				out.m_strNomSerialisation = null;
				out.m_strMapping = null;
				out.m_nOptCopie = 0;
				out.m_nOptCopieEltTableau = 0;
				return true;
			}
		}
		return super.getMembreByIndex(pNIndice - 3, out);
	}

	@Override
	protected WDPropriete getProprieteByName( String pStrNomWL )
	{
		return super.getProprieteByName(pStrNomWL);
	}

	@Override
	protected WDPropriete getProprieteByIndex( final int pNIndice )
	{
		// No properties are declared here, so the index passes to WDClasse unchanged.
		return super.getProprieteByIndex(pNIndice + 0);
	}

	public static void init()
	{
		initDeclarationClasse("clFichier");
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
