/*
 * Holds one break period record with five members: an identifier, a description, a start time, an
 * end time and a pause duration. The runtime reaches these members either by lowercase name or by
 * position. Any name or position this class does not own is passed on to the parent class. init
 * registers the class under the name clTimeTableBreakTime.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDHeure;

class GWDCclTimeTableBreakTime extends WDClasse
{
	public WDObjet mWD_m_sIdu = new WDChaineU();
	public WDObjet mWD_m_sDescription = new WDChaineU();
	/**
	 * Start, end and pause are stored separately, and this class never derives m_duPause from
	 * m_hDebut and m_hFin.
	 */
	public WDObjet mWD_m_hDebut = new WDHeure();
	public WDObjet mWD_m_hFin = new WDHeure();
	public WDObjet mWD_m_duPause = new WDDuree();

	public GWDCclTimeTableBreakTime()
	{
		super();

		// The constructor runs nothing between the init and fin calls, so it needs no try/finally;
		// clWebService does need one.
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	public WDProjet getProjet()
	{
		return GWDPeQM_Production.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPeQM_Production.getInstance();
	}

	/**
	 * The match uses equals against all-lowercase keys, so the caller must pass lowercase names;
	 * "m_hDebut" matches no key here and goes to the parent.
	 */
	protected WDObjet getMembreByName(String nomMembre)
	{
		if (nomMembre.equals("m_sidu"))
			return mWD_m_sIdu;
		if (nomMembre.equals("m_sdescription"))
			return mWD_m_sDescription;
		if (nomMembre.equals("m_hdebut"))
			return mWD_m_hDebut;
		if (nomMembre.equals("m_hfin"))
			return mWD_m_hFin;
		if (nomMembre.equals("m_dupause"))
			return mWD_m_duPause;
		return super.getMembreByName(nomMembre);
	}

	/**
	 * Positions 0 to 4 map to the five members in declaration order, and each is reported as
	 * non-static and serialisable with no serialisation name or mapping.
	 */
	protected boolean getMembreByIndex(int indexMembre, Membre membre)
	{
		switch (indexMembre) {
			case 0: // m_sIdu
				membre.m_refMembre = mWD_m_sIdu;
				membre.m_strNomMembre = "mWD_m_sIdu";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_sIdu";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				return true;
			case 1: // m_sDescription
				membre.m_refMembre = mWD_m_sDescription;
				membre.m_strNomMembre = "mWD_m_sDescription";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_sDescription";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				return true;
			case 2: // m_hDebut
				membre.m_refMembre = mWD_m_hDebut;
				membre.m_strNomMembre = "mWD_m_hDebut";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_hDebut";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				return true;
			case 3: // m_hFin
				membre.m_refMembre = mWD_m_hFin;
				membre.m_strNomMembre = "mWD_m_hFin";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_hFin";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				return true;
			case 4: // m_duPause
				membre.m_refMembre = mWD_m_duPause;
				membre.m_strNomMembre = "mWD_m_duPause";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_duPause";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				return true;
		}
		// Positions are made relative to the parent by subtracting this class's five members; for
		// example, position 7 asks the parent for its position 2.
		return super.getMembreByIndex(indexMembre - 5, membre);
	}

	protected WDPropriete getProprieteByName(String nomPropriete)
	{
		return super.getProprieteByName(nomPropriete);
	}

	protected WDPropriete getProprieteByIndex(int indexPropriete)
	{
		// The offset is 0 because this class declares no properties of its own, so every property
		// position belongs to the parent.
		return super.getProprieteByIndex(indexPropriete + 0);
	}

	public static void init()
	{
		initDeclarationClasse("clTimeTableBreakTime");

		finDeclarationClasse();
	}

	protected void destructeur()
	{
	}

	public int getModeContexteHF()
	{
		// This returns the same fixed value of 1 as clWebService.
		return 1;
	}
}
