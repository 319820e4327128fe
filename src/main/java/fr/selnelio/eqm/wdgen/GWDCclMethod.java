/*
 * Declares a runtime class that holds seven members: four Unicode strings (m_sGuid, m_sLib,
 * m_sGuidPM, m_sGuidPL), one real (m_rNbRessource) and two one-dimension arrays whose elements are
 * built as GWDCclSkill and GWDCclFichierMeth. Callers reach the members by lower-case name through
 * getMembreByName or by position 0 to 6 through getMembreByIndex. Both lookups hand anything they
 * do not match to the parent class. The static init registers the class as "clMethod", and project
 * and ensemble both resolve to the GWDPeQM_Production singleton.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCclMethod extends WDClasse
{
	/**
	 * Java runs the field initializers before this body, so every member already exists when the
	 * construction is bracketed by initExecConstructeurClasse and finExecConstructeurClasse.
	 */
	public GWDCclMethod()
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

		// String.equals is case-sensitive, so the caller must pass the lower-cased member name:
		// "m_sguid" finds m_sGuid, but "m_sGuid" finds nothing here and goes on to the parent.
		if ( paramString.equals( "m_sguid" ) )
		{
			result = mWD_m_sGuid;
		}
		else if ( paramString.equals( "m_slib" ) )
		{
			result = mWD_m_sLib;
		}
		else if ( paramString.equals( "m_rnbressource" ) )
		{
			result = mWD_m_rNbRessource;
		}
		else if ( paramString.equals( "m_tabskills" ) )
		{
			result = mWD_m_tabSkills;
		}
		else if ( paramString.equals( "m_tabfichier" ) )
		{
			result = mWD_m_tabFichier;
		}
		else if ( paramString.equals( "m_sguidpm" ) )
		{
			result = mWD_m_sGuidPM;
		}
		else if ( paramString.equals( "m_sguidpl" ) )
		{
			result = mWD_m_sGuidPL;
		}
		// A null result means no own member matched, so the parent is asked only then; an own
		// member therefore hides any parent member with the same name.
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

		// The case numbers fix each member's position, and the same order as the field
		// declarations is kept. Every member is filled in as non-static and serialisable, with no
		// serialisation name, no mapping and copy options 0.
		switch ( paramInt )
		{
			case 0:
				paramMembre.m_refMembre = mWD_m_sGuid;
				paramMembre.m_strNomMembre = "mWD_m_sGuid";
				paramMembre.m_bStatique = false;
				paramMembre.m_strNomMembreWL = "m_sGuid";
				paramMembre.m_bSerialisable = true;
				paramMembre.m_strNomSerialisation = null;
				paramMembre.m_strMapping = null;
				paramMembre.m_nOptCopie = 0;
				paramMembre.m_nOptCopieEltTableau = 0;
				break;

			case 1:
				paramMembre.m_refMembre = mWD_m_sLib;
				paramMembre.m_strNomMembre = "mWD_m_sLib";
				paramMembre.m_bStatique = false;
				paramMembre.m_strNomMembreWL = "m_sLib";
				paramMembre.m_bSerialisable = true;
				paramMembre.m_strNomSerialisation = null;
				paramMembre.m_strMapping = null;
				paramMembre.m_nOptCopie = 0;
				paramMembre.m_nOptCopieEltTableau = 0;
				break;

			case 2:
				paramMembre.m_refMembre = mWD_m_rNbRessource;
				paramMembre.m_strNomMembre = "mWD_m_rNbRessource";
				paramMembre.m_bStatique = false;
				paramMembre.m_strNomMembreWL = "m_rNbRessource";
				paramMembre.m_bSerialisable = true;
				paramMembre.m_strNomSerialisation = null;
				paramMembre.m_strMapping = null;
				paramMembre.m_nOptCopie = 0;
				paramMembre.m_nOptCopieEltTableau = 0;
				break;

			case 3:
				paramMembre.m_refMembre = mWD_m_tabSkills;
				paramMembre.m_strNomMembre = "mWD_m_tabSkills";
				paramMembre.m_bStatique = false;
				paramMembre.m_strNomMembreWL = "m_tabSkills";
				paramMembre.m_bSerialisable = true;
				paramMembre.m_strNomSerialisation = null;
				paramMembre.m_strMapping = null;
				paramMembre.m_nOptCopie = 0;
				paramMembre.m_nOptCopieEltTableau = 0;
				break;

			case 4:
				paramMembre.m_refMembre = mWD_m_tabFichier;
				paramMembre.m_strNomMembre = "mWD_m_tabFichier";
				paramMembre.m_bStatique = false;
				paramMembre.m_strNomMembreWL = "m_tabFichier";
				paramMembre.m_bSerialisable = true;
				paramMembre.m_strNomSerialisation = null;
				paramMembre.m_strMapping = null;
				paramMembre.m_nOptCopie = 0;
				paramMembre.m_nOptCopieEltTableau = 0;
				break;

			case 5:
				paramMembre.m_refMembre = mWD_m_sGuidPM;
				paramMembre.m_strNomMembre = "mWD_m_sGuidPM";
				paramMembre.m_bStatique = false;
				paramMembre.m_strNomMembreWL = "m_sGuidPM";
				paramMembre.m_bSerialisable = true;
				paramMembre.m_strNomSerialisation = null;
				paramMembre.m_strMapping = null;
				paramMembre.m_nOptCopie = 0;
				paramMembre.m_nOptCopieEltTableau = 0;
				break;

			case 6:
				paramMembre.m_refMembre = mWD_m_sGuidPL;
				paramMembre.m_strNomMembre = "mWD_m_sGuidPL";
				paramMembre.m_bStatique = false;
				paramMembre.m_strNomMembreWL = "m_sGuidPL";
				paramMembre.m_bSerialisable = true;
				paramMembre.m_strNomSerialisation = null;
				paramMembre.m_strMapping = null;
				paramMembre.m_nOptCopie = 0;
				paramMembre.m_nOptCopieEltTableau = 0;
				break;

			// Any index outside 0 to 6 lands here. The parent then receives the index shifted down
			// by the seven own members, so index 9 reaches the parent as index 2.
			default:
				result = false;
				break;
		}
		// Indexes past this class's own members belong to the parent class
		if ( !result )
			result = super.getMembreByIndex( paramInt - 7, paramMembre );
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
		// This class declares no properties of its own, so property indexes reach the parent
		// unshifted.
		return super.getProprieteByIndex( paramInt + 0 );
	}

	public static void init()
	{
		// The declaration of the class under the WL name "clMethod" is opened and closed in this
		// order.
		initDeclarationClasse( "clMethod" );
		finDeclarationClasse();
	}

	public WDObjet mWD_m_sGuid = new WDChaineU();

	public WDObjet mWD_m_sLib = new WDChaineU();

	/**
	 * Unlike the other scalar members, this one is a real number, not a string.
	 */
	public WDObjet mWD_m_rNbRessource = new WDReel();

	/**
	 * The array is created with one dimension and 0 elements. Each element added later is produced
	 * by the allocator's creerInstance as a new GWDCclSkill. isDynamique is false, and
	 * isInstanceLocale reports the array as a local instance.
	 */
	public WDObjet mWD_m_tabSkills = new WDTableauSimple( 1, new int[] { 0 }, 0, new IWDAllocateur()
	{
		@Override
		public WDObjet creerInstance()
		{
			GWDCclSkill result = new GWDCclSkill();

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
			return GWDCclSkill.class;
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

	/**
	 * This array is built the same way as m_tabSkills, except that each element the allocator
	 * creates is a new GWDCclFichierMeth.
	 */
	public WDObjet mWD_m_tabFichier = new WDTableauSimple( 1, new int[] { 0 }, 0, new IWDAllocateur()
	{
		@Override
		public WDObjet creerInstance()
		{
			GWDCclFichierMeth result = new GWDCclFichierMeth();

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
			return GWDCclFichierMeth.class;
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

	public WDObjet mWD_m_sGuidPM = new WDChaineU();

	public WDObjet mWD_m_sGuidPL = new WDChaineU();

	@Override
	protected void destructeur()
	{
	}

	@Override
	public int getModeContexteHF()
	{
		// The same value 1 is returned by every class in this package that is shown.
		return 1;
	}
}
