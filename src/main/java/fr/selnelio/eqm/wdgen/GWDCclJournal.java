/*
 * Holds one journal record as twelve typed runtime values and exposes them to the runtime by
 * lower-case name and by position, so generic code such as serialisation can walk them. Of the mt_
 * methods, mt_Synchronise alone does work: it builds a post object and loads its parameter table
 * from m_sParam. It then sends m_sContenu to m_sRessource and, when the send succeeds, stamps
 * m_dhSy and sets m_bSync; mt_Ajoute, mt_Modifie and mt_Charge each return a fixed false. Every
 * constructor and method body is bracketed by begin and end execution calls, with the end call in
 * a finally.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

class GWDCclJournal extends WDClasse
{
	/**
	 * The order of these public value holders matches indexes 0 to 11 in getMembreByIndex, which
	 * marks each one serialisable.
	 */
	public WDObjet mWD_m_nIDA = new WDEntier8();
	public WDObjet mWD_m_sIDU = new WDChaineU();
	/**
	 * ANSI string that mt_Synchronise sets as the request content.
	 */
	public WDObjet mWD_m_sContenu = new WDChaineA();
	/**
	 * Set to true by mt_Synchronise and only after a successful send.
	 */
	public WDObjet mWD_m_bSync = new WDBooleen();
	public WDObjet mWD_m_bSU = new WDBooleen();
	public WDObjet mWD_m_dhCr = new WDDateHeure();
	/**
	 * Receives the system date and time when a sync succeeds.
	 */
	public WDObjet mWD_m_dhSy = new WDDateHeure();
	public WDObjet mWD_m_dhSu = new WDDateHeure();
	/**
	 * Passed to mt_Envoie as the target of the send.
	 */
	public WDObjet mWD_m_sRessource = new WDChaineU();
	/**
	 * Key;value text that mt_Synchronise parses; several pairs are joined by &@&.
	 */
	public WDObjet mWD_m_sParam = new WDChaineA();
	public WDObjet mWD_m_rEnvoie = new WDReel();
	public WDObjet mWD_m_rRecu = new WDReel();

	public GWDCclJournal()
	{
		super();

		// The finally makes the end call run even if the constructor body throws.
		initExecConstructeurClasse();
		try
		{
		}
		finally
		{
			finExecConstructeurClasse();
		}
	}

	/**
	 * getProjet and getEnsemble both return the same GWDPeQM_Production singleton.
	 */
	public WDProjet getProjet()
	{
		return GWDPeQM_Production.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPeQM_Production.getInstance();
	}

	/**
	 * Matches with equals against lower-case names, so callers must lower-case first: "m_nida"
	 * returns mWD_m_nIDA, while "m_nIDA" misses here and falls through to the parent class.
	 */
	protected WDObjet getMembreByName(String _strNomMembreWL_)
	{
		if(_strNomMembreWL_.equals("m_nida"))
		{
			return mWD_m_nIDA;
		}
		if(_strNomMembreWL_.equals("m_sidu"))
		{
			return mWD_m_sIDU;
		}
		if(_strNomMembreWL_.equals("m_scontenu"))
		{
			return mWD_m_sContenu;
		}
		if(_strNomMembreWL_.equals("m_bsync"))
		{
			return mWD_m_bSync;
		}
		if(_strNomMembreWL_.equals("m_bsu"))
		{
			return mWD_m_bSU;
		}
		if(_strNomMembreWL_.equals("m_dhcr"))
		{
			return mWD_m_dhCr;
		}
		if(_strNomMembreWL_.equals("m_dhsy"))
		{
			return mWD_m_dhSy;
		}
		if(_strNomMembreWL_.equals("m_dhsu"))
		{
			return mWD_m_dhSu;
		}
		if(_strNomMembreWL_.equals("m_sressource"))
		{
			return mWD_m_sRessource;
		}
		if(_strNomMembreWL_.equals("m_sparam"))
		{
			return mWD_m_sParam;
		}
		if(_strNomMembreWL_.equals("m_renvoie"))
		{
			return mWD_m_rEnvoie;
		}
		if(_strNomMembreWL_.equals("m_rrecu"))
		{
			return mWD_m_rRecu;
		}

		return super.getMembreByName(_strNomMembreWL_);
	}

	/**
	 * Fills the descriptor for position n and returns true. The descriptor records both the Java
	 * field name and the mixed-case member name.
	 */
	protected boolean getMembreByIndex(int _nNumMembre_, WDClasse.Membre _membre_)
	{
		int n = _nNumMembre_;

		switch(n)
		{
			case	0 : // Membre					
					{
						_membre_.m_refMembre = mWD_m_nIDA;
						_membre_.m_strNomMembre = "mWD_m_nIDA";
						_membre_.m_bStatique = false;
						_membre_.m_strNomMembreWL = "m_nIDA";
						_membre_.m_bSerialisable = true;
						_membre_.m_strNomSerialisation = null;
						_membre_.m_strMapping = null;
						_membre_.m_nOptCopie = 0;
						_membre_.m_nOptCopieEltTableau = 0;
					}
					return true;

			case	1 : // Membre					
					{
						_membre_.m_refMembre = mWD_m_sIDU;
						_membre_.m_strNomMembre = "mWD_m_sIDU";
						_membre_.m_bStatique = false;
						_membre_.m_strNomMembreWL = "m_sIDU";
						_membre_.m_bSerialisable = true;
						_membre_.m_strNomSerialisation = null;
						_membre_.m_strMapping = null;
						_membre_.m_nOptCopie = 0;
						_membre_.m_nOptCopieEltTableau = 0;
					}
					return true;

			case	2 : // Membre					
					{
						_membre_.m_refMembre = mWD_m_sContenu;
						_membre_.m_strNomMembre = "mWD_m_sContenu";
						_membre_.m_bStatique = false;
						_membre_.m_strNomMembreWL = "m_sContenu";
						_membre_.m_bSerialisable = true;
						_membre_.m_strNomSerialisation = null;
						_membre_.m_strMapping = null;
						_membre_.m_nOptCopie = 0;
						_membre_.m_nOptCopieEltTableau = 0;
					}
					return true;

			case	3 : // Membre					
					{
						_membre_.m_refMembre = mWD_m_bSync;
						_membre_.m_strNomMembre = "mWD_m_bSync";
						_membre_.m_bStatique = false;
						_membre_.m_strNomMembreWL = "m_bSync";
						_membre_.m_bSerialisable = true;
						_membre_.m_strNomSerialisation = null;
						_membre_.m_strMapping = null;
						_membre_.m_nOptCopie = 0;
						_membre_.m_nOptCopieEltTableau = 0;
					}
					return true;

			case	4 : // Membre					
					{
						_membre_.m_refMembre = mWD_m_bSU;
						_membre_.m_strNomMembre = "mWD_m_bSU";
						_membre_.m_bStatique = false;
						_membre_.m_strNomMembreWL = "m_bSU";
						_membre_.m_bSerialisable = true;
						_membre_.m_strNomSerialisation = null;
						_membre_.m_strMapping = null;
						_membre_.m_nOptCopie = 0;
						_membre_.m_nOptCopieEltTableau = 0;
					}
					return true;

			case	5 : // Membre					
					{
						_membre_.m_refMembre = mWD_m_dhCr;
						_membre_.m_strNomMembre = "mWD_m_dhCr";
						_membre_.m_bStatique = false;
						_membre_.m_strNomMembreWL = "m_dhCr";
						_membre_.m_bSerialisable = true;
						_membre_.m_strNomSerialisation = null;
						_membre_.m_strMapping = null;
						_membre_.m_nOptCopie = 0;
						_membre_.m_nOptCopieEltTableau = 0;
					}
					return true;

			case	6 : // Membre					
					{
						_membre_.m_refMembre = mWD_m_dhSy;
						_membre_.m_strNomMembre = "mWD_m_dhSy";
						_membre_.m_bStatique = false;
						_membre_.m_strNomMembreWL = "m_dhSy";
						_membre_.m_bSerialisable = true;
						_membre_.m_strNomSerialisation = null;
						_membre_.m_strMapping = null;
						_membre_.m_nOptCopie = 0;
						_membre_.m_nOptCopieEltTableau = 0;
					}
					return true;

			case	7 : // Membre					
					{
						_membre_.m_refMembre = mWD_m_dhSu;
						_membre_.m_strNomMembre = "mWD_m_dhSu";
						_membre_.m_bStatique = false;
						_membre_.m_strNomMembreWL = "m_dhSu";
						_membre_.m_bSerialisable = true;
						_membre_.m_strNomSerialisation = null;
						_membre_.m_strMapping = null;
						_membre_.m_nOptCopie = 0;
						_membre_.m_nOptCopieEltTableau = 0;
					}
					return true;

			case	8 : // Membre					
					{
						_membre_.m_refMembre = mWD_m_sRessource;
						_membre_.m_strNomMembre = "mWD_m_sRessource";
						_membre_.m_bStatique = false;
						_membre_.m_strNomMembreWL = "m_sRessource";
						_membre_.m_bSerialisable = true;
						_membre_.m_strNomSerialisation = null;
						_membre_.m_strMapping = null;
						_membre_.m_nOptCopie = 0;
						_membre_.m_nOptCopieEltTableau = 0;
					}
					return true;

			case	9 : // Membre					
					{
						_membre_.m_refMembre = mWD_m_sParam;
						_membre_.m_strNomMembre = "mWD_m_sParam";
						_membre_.m_bStatique = false;
						_membre_.m_strNomMembreWL = "m_sParam";
						_membre_.m_bSerialisable = true;
						_membre_.m_strNomSerialisation = null;
						_membre_.m_strMapping = null;
						_membre_.m_nOptCopie = 0;
						_membre_.m_nOptCopieEltTableau = 0;
					}
					return true;

			case	10 : // Membre					
					{
						_membre_.m_refMembre = mWD_m_rEnvoie;
						_membre_.m_strNomMembre = "mWD_m_rEnvoie";
						_membre_.m_bStatique = false;
						_membre_.m_strNomMembreWL = "m_rEnvoie";
						_membre_.m_bSerialisable = true;
						_membre_.m_strNomSerialisation = null;
						_membre_.m_strMapping = null;
						_membre_.m_nOptCopie = 0;
						_membre_.m_nOptCopieEltTableau = 0;
					}
					return true;

			case	11 : // Membre					
					{
						_membre_.m_refMembre = mWD_m_rRecu;
						_membre_.m_strNomMembre = "mWD_m_rRecu";
						_membre_.m_bStatique = false;
						_membre_.m_strNomMembreWL = "m_rRecu";
						_membre_.m_bSerialisable = true;
						_membre_.m_strNomSerialisation = null;
						_membre_.m_strMapping = null;
						_membre_.m_nOptCopie = 0;
						_membre_.m_nOptCopieEltTableau = 0;
					}
					return true;

			default :
					// Positions past this class's 12 members are renumbered for the parent, so
					// index 13 asks the parent for its member 1.
					return super.getMembreByIndex(_nNumMembre_ - 12, _membre_);
			}//end of switch
	}

	protected WDPropriete getProprieteByName(String _strNomPropriete_)
	{
		return super.getProprieteByName(_strNomPropriete_);

	}

	protected WDPropriete getProprieteByIndex(int _nNumPropriete_)
	{
		// No properties are declared here, so the index passes through unchanged.
		return super.getProprieteByIndex(_nNumPropriete_ + 0);
	}

	public static void init()
	{
		// Registers the class under the name clJournal, and the end call closes the declaration.
		initDeclarationClasse("clJournal");
		finDeclarationClasse();
	}

	/**
	 * Returns a new boolean set to false and changes no member.
	 */
	public WDObjet fWD_mt_Ajoute()
	{
		initExecMethodeClasse("mt_Ajoute");
		try
		{
			WDObjet _ref_retour_ = new WDBooleen();
			_ref_retour_.setValeur(false);
			return _ref_retour_;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_mt_Synchronise()
	{
		initExecMethodeClasse("mt_Synchronise");
		try
		{
			WDVarNonAllouee varNonAlloue = WDVarNonAllouee.ref;
			// The result starts as the shared unallocated reference and is replaced by a new
			// result instance on the next lines.
			WDObjet _ref_retour_ = WDVarNonAllouee.ref;
			try
			{
				// The same post instance is checked as GWDCclWebService to reach its parameter
				// table and input, and as GWDCclPost to send.
				WDObjet _local_wWebService_ = new WDInstance(new GWDCclPost());
				_ref_retour_ = new WDInstance(new GWDCclResultat());
				//Configuration du Web service
				if(WDAPIChaine.chaineOccurrence(mWD_m_sParam, new WDChaineU("&@&")).opSup(0))
				{
					// With m_sParam "a;1&@&b;2" the count is 1, so the loop visits "a;1" and then
					// "b;2". It sets m_taParam["a"] to "1" and m_taParam["b"] to "2", taking the
					// text before ; as the key and the text after it as the value.
					IWDParcours _boucle_ = WDParcoursSousChaine.pourTout(new WDChaineU(), null, null, mWD_m_sParam, "&@&", 2);
					try
					{
						while(_boucle_.testParcours())
						{
							_local_wWebService_.checkType(GWDCclWebService.class).mWD_m_taParam.get(WDAPIChaine.extraitChaine(_boucle_.getVariableParcours(), 1, new WDChaineU(";"), 0)).setValeur(WDAPIChaine.extraitChaine(_boucle_.getVariableParcours(), 2, new WDChaineU(";"), 0));
						}
					}
					finally
					{
						// Ends the traversal even if setting a parameter throws.
						_boucle_.finParcours();
					}
				}
				else
				{
					// With no &@& in m_sParam, the whole text is read as one key;value pair.
					_local_wWebService_.checkType(GWDCclWebService.class).mWD_m_taParam.get(WDAPIChaine.extraitChaine(mWD_m_sParam, 1, new WDChaineU(";"), 0)).setValeur(WDAPIChaine.extraitChaine(mWD_m_sParam, 2, new WDChaineU(";"), 0));
				}
				//Envoi
				_local_wWebService_.checkType(GWDCclWebService.class).mWD_m_Entree.setProp(EWDPropriete.PROP_CONTENU, mWD_m_sContenu);
				// Sends to m_sRessource after the content has been put on the input, and writes
				// the outcome into the result object whose m_bResultat is tested next.
				_local_wWebService_.checkType(GWDCclPost.class).fWD_mt_Envoie(mWD_m_sRessource, _ref_retour_);
				//Mis à jour des variables
				if(_ref_retour_.checkType(GWDCclResultat.class).mWD_m_bResultat.getBoolean())
				{
					// Only on a true result are the sync time and flag updated and mt_Modifie
					// called. Its return value is not used.
					mWD_m_dhSy.setValeur(WDAPIDate.dateHeureSys());
					mWD_m_bSync.setValeur(true);
					fWD_mt_Modifie();
				}
			}
			catch(WDException e)
			{
				// A WDException raised while parsing, sending or updating leaves the caller a
				// result whose m_bResultat is false.
				_ref_retour_.checkType(GWDCclResultat.class).mWD_m_bResultat.setValeur(false);
			}
			return _ref_retour_;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Returns a fixed false. mt_Synchronise calls it after a successful send.
	 */
	public WDObjet fWD_mt_Modifie()
	{
		initExecMethodeClasse("mt_Modifie");
		try
		{
			WDObjet _ref_retour_ = new WDBooleen();
			_ref_retour_.setValeur(false);
			return _ref_retour_;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Returns a fixed false without reading or changing any member.
	 */
	public WDObjet fWD_mt_Charge()
	{
		initExecMethodeClasse("mt_Charge");
		try
		{
			WDObjet _ref_retour_ = new WDBooleen();
			_ref_retour_.setValeur(false);
			return _ref_retour_;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	protected void destructeur()
	{
	}

	public int getModeContexteHF()
	{
		return 1;
	}

}
