/*
 * Holds a record made of one four-byte integer and two Unicode strings, and exposes these three
 * members to the runtime by lower-case name and by position. Any other name or index goes to the
 * parent class. The constructor and init follow the same begin/end bracketing that GWDCclJournal
 * uses.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCclLineLeader extends WDClasse
{
	/**
	 * The order of the fields gives indexes 0 to 2 in getMembreByIndex.
	 */
	public WDObjet mWD_m_nID = new WDEntier4();
	public WDObjet mWD_m_sNom = new WDChaineU();
	public WDObjet mWD_m_sPrenom = new WDChaineU();

	public GWDCclLineLeader()
	{
		super();

		// The finally makes the end call run even if the body throws.
		initExecConstructeurClasse();
		try
		{
		}
		finally
		{
			finExecConstructeurClasse();
		}
	}

	public WDProjet getProjet()
	{
		return GWDPeQM_Production.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPeQM_Production.getInstance();
	}

	protected WDObjet getMembreByName(String _strNomMembreWL_)
	{
		// Compares with equals against lower-case names: "m_snom" returns mWD_m_sNom, while
		// "m_sNom" misses here and goes on to the parent.
		if(_strNomMembreWL_.equals("m_nid"))
		{
			return mWD_m_nID;
		}
		if(_strNomMembreWL_.equals("m_snom"))
		{
			return mWD_m_sNom;
		}
		if(_strNomMembreWL_.equals("m_sprenom"))
		{
			return mWD_m_sPrenom;
		}

		return super.getMembreByName(_strNomMembreWL_);
	}

	protected boolean getMembreByIndex(int _nNumMembre_, WDClasse.Membre _membre_)
	{
		int n = _nNumMembre_;

		switch(n)
		{
			case	0 : // Membre					
					{
						_membre_.m_refMembre = mWD_m_nID;
						_membre_.m_strNomMembre = "mWD_m_nID";
						_membre_.m_bStatique = false;
						_membre_.m_strNomMembreWL = "m_nID";
						_membre_.m_bSerialisable = true;
						_membre_.m_strNomSerialisation = null;
						_membre_.m_strMapping = null;
						_membre_.m_nOptCopie = 0;
						_membre_.m_nOptCopieEltTableau = 0;
					}
					return true;

			case	1 : // Membre					
					{
						_membre_.m_refMembre = mWD_m_sNom;
						_membre_.m_strNomMembre = "mWD_m_sNom";
						_membre_.m_bStatique = false;
						_membre_.m_strNomMembreWL = "m_sNom";
						_membre_.m_bSerialisable = true;
						_membre_.m_strNomSerialisation = null;
						_membre_.m_strMapping = null;
						_membre_.m_nOptCopie = 0;
						_membre_.m_nOptCopieEltTableau = 0;
					}
					return true;

			case	2 : // Membre					
					{
						_membre_.m_refMembre = mWD_m_sPrenom;
						_membre_.m_strNomMembre = "mWD_m_sPrenom";
						_membre_.m_bStatique = false;
						_membre_.m_strNomMembreWL = "m_sPrenom";
						_membre_.m_bSerialisable = true;
						_membre_.m_strNomSerialisation = null;
						_membre_.m_strMapping = null;
						_membre_.m_nOptCopie = 0;
						_membre_.m_nOptCopieEltTableau = 0;
					}
					return true;

			default :
					// Indexes from 3 up are shifted down by 3 for the parent, so index 3 becomes
					// the parent's member 0.
					return super.getMembreByIndex(_nNumMembre_ - 3, _membre_);
			}//end of switch
	}

	protected WDPropriete getProprieteByName(String _strNomPropriete_)
	{
		return super.getProprieteByName(_strNomPropriete_);

	}

	protected WDPropriete getProprieteByIndex(int _nNumPropriete_)
	{
		// No own properties are declared here, so the index passes through unchanged.
		return super.getProprieteByIndex(_nNumPropriete_ + 0);
	}

	public static void init()
	{
		// Registers the class under the name clLineLeader before the declaration is closed.
		initDeclarationClasse("clLineLeader");
		finDeclarationClasse();
	}

	protected void destructeur()
	{
	}

	public int getModeContexteHF()
	{
		return 1;
	}

}
