/*
 * Defines a class built directly on WDClasse with three members: m_sGuid and m_sLibelle as strings
 * and m_dhCr as a date-time. The name and index lookups expose these members, recording their
 * names and serialisation flags in Membre, and leave everything else to WDClasse. Properties are
 * delegated untouched. The class is declared under the name clIncident.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

class GWDCclIncident extends WDClasse
{
	public WDObjet mWD_m_sGuid = new WDChaineU();
	public WDObjet mWD_m_sLibelle = new WDChaineU();
	public WDObjet mWD_m_dhCr = new WDDateHeure();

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
		// Names are compared case-sensitively against lowercase forms, so m_sGuid must be
		// requested as m_sguid.
		if (name.equals("m_sguid")) return( mWD_m_sGuid );
		if (name.equals("m_slibelle")) return( mWD_m_sLibelle );
		if (name.equals("m_dhcr")) return( mWD_m_dhCr );
		return super.getMembreByName(name);
	}

	@Override
	protected boolean getMembreByIndex(int indice, Membre membre)
	{
		switch (indice)
		{
			// Each case fills the Membre descriptor with the field reference, its Java and WL
			// names, instance scope and serialisable flag, and sets no custom serialisation name
			// or mapping.
			case 0:
				membre.m_refMembre = mWD_m_sGuid;
				membre.m_strNomMembre = "mWD_m_sGuid";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_sGuid";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				return true;
			case 1:
				membre.m_refMembre = mWD_m_sLibelle;
				membre.m_strNomMembre = "mWD_m_sLibelle";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_sLibelle";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				return true;
			case 2:
				membre.m_refMembre = mWD_m_dhCr;
				membre.m_strNomMembre = "mWD_m_dhCr";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_dhCr";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				return true;
		}
		// Indices 0 to 2 are local, so the rest reach WDClasse shifted down by three: indice 5
		// becomes 2.
		return super.getMembreByIndex( indice - 3, membre);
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
		initDeclarationClasse("clIncident");
		finDeclarationClasse();
	}

	@Override
	public int getModeContexteHF()
	{
		return 1 ;
	}

	/**
	 * Construction runs between initExecConstructeurClasse and finExecConstructeurClasse. The
	 * field initializers have already created the three member objects before this body runs.
	 */
	public GWDCclIncident()
	{
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}
}
