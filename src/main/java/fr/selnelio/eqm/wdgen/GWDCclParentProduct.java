/*
 * Declares a runtime class with five members: the strings m_sGuidQM, m_sCodeQM, m_sCode and
 * m_sLibelle, plus an array whose elements are created as GWDCclScenario. getMembreByName resolves
 * lower-case names and getMembreByIndex resolves positions 0 to 4, and both defer to the parent
 * class for anything else. init registers the class as "clParentProduct".
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCclParentProduct extends WDClasse
{
	/**
	 * The field initializers have already built all five members by the time the construction is
	 * bracketed here.
	 */
	public GWDCclParentProduct()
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
	protected WDObjet getMembreByName( String paramString )
	{
		WDObjet result = null;

		// The match is exact and case-sensitive, so "m_sguidqm" finds m_sGuidQM, while a
		// mixed-case name falls through to the parent.
		if ( paramString.equals( "m_sguidqm" ) )
		{
			result = mWD_m_sGuidQM;
		}
		else if ( paramString.equals( "m_scodeqm" ) )
		{
			result = mWD_m_sCodeQM;
		}
		else if ( paramString.equals( "m_scode" ) )
		{
			result = mWD_m_sCode;
		}
		else if ( paramString.equals( "m_slibelle" ) )
		{
			result = mWD_m_sLibelle;
		}
		else if ( paramString.equals( "m_tabscenario" ) )
		{
			result = mWD_m_tabScenario;
		}
		// The parent is consulted only when no own name matched, so own members take precedence
		// over parent members.
		if ( result == null )
		{
			result = super.getMembreByName( paramString );
		}

		return result;
	}

	@Override
	protected boolean getMembreByIndex( int paramInt, Membre paramMembre )
	{
		boolean result = true;

		// The positions follow the field declaration order. Each member is filled in as non-static
		// and serialisable, with no serialisation name or mapping and copy options 0.
		switch ( paramInt )
		{
			case 0:
				paramMembre.m_refMembre = mWD_m_sGuidQM;
				paramMembre.m_strNomMembre = "mWD_m_sGuidQM";
				paramMembre.m_bStatique = false;
				paramMembre.m_strNomMembreWL = "m_sGuidQM";
				paramMembre.m_bSerialisable = true;
				paramMembre.m_strNomSerialisation = null;
				paramMembre.m_strMapping = null;
				paramMembre.m_nOptCopie = 0;
				paramMembre.m_nOptCopieEltTableau = 0;
				break;

			case 1:
				paramMembre.m_refMembre = mWD_m_sCodeQM;
				paramMembre.m_strNomMembre = "mWD_m_sCodeQM";
				paramMembre.m_bStatique = false;
				paramMembre.m_strNomMembreWL = "m_sCodeQM";
				paramMembre.m_bSerialisable = true;
				paramMembre.m_strNomSerialisation = null;
				paramMembre.m_strMapping = null;
				paramMembre.m_nOptCopie = 0;
				paramMembre.m_nOptCopieEltTableau = 0;
				break;

			case 2:
				paramMembre.m_refMembre = mWD_m_sCode;
				paramMembre.m_strNomMembre = "mWD_m_sCode";
				paramMembre.m_bStatique = false;
				paramMembre.m_strNomMembreWL = "m_sCode";
				paramMembre.m_bSerialisable = true;
				paramMembre.m_strNomSerialisation = null;
				paramMembre.m_strMapping = null;
				paramMembre.m_nOptCopie = 0;
				paramMembre.m_nOptCopieEltTableau = 0;
				break;

			case 3:
				paramMembre.m_refMembre = mWD_m_sLibelle;
				paramMembre.m_strNomMembre = "mWD_m_sLibelle";
				paramMembre.m_bStatique = false;
				paramMembre.m_strNomMembreWL = "m_sLibelle";
				paramMembre.m_bSerialisable = true;
				paramMembre.m_strNomSerialisation = null;
				paramMembre.m_strMapping = null;
				paramMembre.m_nOptCopie = 0;
				paramMembre.m_nOptCopieEltTableau = 0;
				break;

			case 4:
				paramMembre.m_refMembre = mWD_m_tabScenario;
				paramMembre.m_strNomMembre = "mWD_m_tabScenario";
				paramMembre.m_bStatique = false;
				paramMembre.m_strNomMembreWL = "m_tabScenario";
				paramMembre.m_bSerialisable = true;
				paramMembre.m_strNomSerialisation = null;
				paramMembre.m_strMapping = null;
				paramMembre.m_nOptCopie = 0;
				paramMembre.m_nOptCopieEltTableau = 0;
				break;

			// Indexes other than 0 to 4 are shifted down by the five own members before they reach
			// the parent, so index 7 becomes parent index 2.
			default:
				result = false;
				break;
		}
		// Indexes past this class's own members belong to the parent class
		if ( !result )
			result = super.getMembreByIndex( paramInt - 5, paramMembre );
		return result;
	}

	@Override
	protected WDPropriete getProprieteByName( String paramString )
	{
		return super.getProprieteByName( paramString );
	}

	@Override
	protected WDPropriete getProprieteByIndex( int paramInt )
	{
		// With no properties declared here, property indexes pass to the parent unchanged.
		return super.getProprieteByIndex( paramInt + 0 );
	}

	public static void init()
	{
		// The class is registered under the WL name "clParentProduct" between the opening and
		// closing declaration calls.
		initDeclarationClasse( "clParentProduct" );
		finDeclarationClasse();
	}

	public WDObjet mWD_m_sGuidQM = new WDChaineU();

	public WDObjet mWD_m_sCodeQM = new WDChaineU();

	public WDObjet mWD_m_sCode = new WDChaineU();

	public WDObjet mWD_m_sLibelle = new WDChaineU();

	/**
	 * The array starts with one dimension and no elements. Each new element is a GWDCclScenario
	 * created by the allocator, and isInstanceLocale marks the array as a local instance.
	 */
	public WDObjet mWD_m_tabScenario = new WDTableauSimple( 1, new int[] { 0 }, 0, new IWDAllocateur()
	{
		@Override
		public WDObjet creerInstance()
		{
			GWDCclScenario result = new GWDCclScenario();

			return result;
		}

		@Override
		public boolean isDynamique()
		{
			return false;
		}

		@Override
		public Class getClasseWD()
		{
			return GWDCclScenario.class;
		}

		@Override
		public int getTypeWL()
		{
			return 37;
		}

	} )
	{

		@Override
		public boolean isInstanceLocale()
		{
			return true;
		}
	};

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
