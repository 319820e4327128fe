/*
 * Holds a record of start and end hours, break minutes, staff count, total quantity and per-unit
 * times, computes man-minutes, per-unit time and a performance figure from them, and posts the
 * record as JSON to a web-service path. mt_Calcul derives m_rTotManMinute, m_rFactTimeSec,
 * m_rPerformance and m_nCouleurPerf from the other members, so it must run after those inputs are
 * set if the saved figures are to be current. mt_ObjetToVariant turns the members into a keyed
 * variant and, on first use, gives the record its m_sGuid and m_dhCreation. mt_Enregistre relies
 * on mt_ObjetToVariant to build the request body. getMembreByName and getMembreByIndex expose the
 * sixteen members to the runtime by name or by position, and the base class handles anything else.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVariant;

class GWDCclFTFLigne extends WDClasse
{
	// Propriete serialisable
	public WDObjet mWD_m_sGuid = new WDChaineU();
	// Propriete serialisable
	public WDObjet mWD_m_dhCreation = new WDDateHeure();
	// Propriete serialisable
	public WDObjet mWD_m_hDepart = new WDHeure();
	// Propriete serialisable
	public WDObjet mWD_m_hFin = new WDHeure();
	// Propriete serialisable
	public WDObjet mWD_m_nBreaktime = new WDEntier4();
	// Propriete serialisable
	public WDObjet mWD_m_rQteStaff = new WDReel();
	// Propriete serialisable
	public WDObjet mWD_m_rTotManMinute = new WDReel();
	// Propriete serialisable
	public WDObjet mWD_m_nTotQte = new WDEntier4();
	// Propriete serialisable
	public WDObjet mWD_m_rExpTimeSec = new WDReel();
	// Propriete serialisable
	public WDObjet mWD_m_rFactTimeSec = new WDReel();
	// Propriete serialisable
	public WDObjet mWD_m_rPerformance = new WDReel();
	// Propriete serialisable
	public WDObjet mWD_m_sGuidFeuillet = new WDChaineU();
	// Propriete serialisable
	public WDObjet mWD_m_bSaisie = new WDBooleen();
	// Propriete serialisable
	public WDObjet mWD_m_bSu = new WDBooleen();
	// Propriete serialisable
	public WDObjet mWD_m_nCouleurPerf = new WDEntier4();
	// Propriete serialisable
	public WDObjet mWD_m_sGuidTmp = new WDChaineU();

	/**
	 * Each new instance gets a fresh GUID in m_sGuidTmp at construction, while m_sGuid stays empty
	 * until first serialised. The finally block closes the constructor context even if GUID
	 * generation throws.
	 */
	public GWDCclFTFLigne()
	{
		initExecConstructeurClasse();
		try
		{
			mWD_m_sGuidTmp.setValeur(WDAPIDiversSTD.donneGUID(1));
		}
		finally
		{
			finExecConstructeurClasse();
		}
	}

	/**
	 * getProjet and getEnsemble both return the same GWDPeQM_Production instance.
	 */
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

	/**
	 * Names are matched exactly against lowercase spellings, so a mixed-case name such as
	 * "m_sGuid" is not found here. Mixed-case names and unknown names both go to the base class.
	 */
	@Override
	protected WDObjet getMembreByName( String pStrNomWL )
	{
		if (pStrNomWL.equals("m_sguid"))
		{
			return mWD_m_sGuid;
		}
		if (pStrNomWL.equals("m_dhcreation"))
		{
			return mWD_m_dhCreation;
		}
		if (pStrNomWL.equals("m_hdepart"))
		{
			return mWD_m_hDepart;
		}
		if (pStrNomWL.equals("m_hfin"))
		{
			return mWD_m_hFin;
		}
		if (pStrNomWL.equals("m_nbreaktime"))
		{
			return mWD_m_nBreaktime;
		}
		if (pStrNomWL.equals("m_rqtestaff"))
		{
			return mWD_m_rQteStaff;
		}
		if (pStrNomWL.equals("m_rtotmanminute"))
		{
			return mWD_m_rTotManMinute;
		}
		if (pStrNomWL.equals("m_ntotqte"))
		{
			return mWD_m_nTotQte;
		}
		if (pStrNomWL.equals("m_rexptimesec"))
		{
			return mWD_m_rExpTimeSec;
		}
		if (pStrNomWL.equals("m_rfacttimesec"))
		{
			return mWD_m_rFactTimeSec;
		}
		if (pStrNomWL.equals("m_rperformance"))
		{
			return mWD_m_rPerformance;
		}
		if (pStrNomWL.equals("m_sguidfeuillet"))
		{
			return mWD_m_sGuidFeuillet;
		}
		if (pStrNomWL.equals("m_bsaisie"))
		{
			return mWD_m_bSaisie;
		}
		if (pStrNomWL.equals("m_bsu"))
		{
			return mWD_m_bSu;
		}
		if (pStrNomWL.equals("m_ncouleurperf"))
		{
			return mWD_m_nCouleurPerf;
		}
		if (pStrNomWL.equals("m_sguidtmp"))
		{
			return mWD_m_sGuidTmp;
		}
		return super.getMembreByName(pStrNomWL);
	}

	/**
	 * Positions 0 to 15 follow the field order. Any other index is shifted down by 16 and passed
	 * to the base class, so own members come before inherited ones; for example, index 18 reaches
	 * base index 2. Every entry is marked non-static and serialisable, with no custom
	 * serialisation name or mapping.
	 */
	@Override
	protected boolean getMembreByIndex( final int pNIndice, Membre out )
	{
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
				out.m_refMembre = mWD_m_dhCreation;
				out.m_strNomMembre = "mWD_m_dhCreation";
				out.m_bStatique = false;
				out.m_strNomMembreWL = "m_dhCreation";
				out.m_bSerialisable = true;
				out.m_strNomSerialisation = null;
				out.m_strMapping = null;
				out.m_nOptCopie = 0;
				out.m_nOptCopieEltTableau = 0;
				return true;
			}
			case 2 :
			{
				out.m_refMembre = mWD_m_hDepart;
				out.m_strNomMembre = "mWD_m_hDepart";
				out.m_bStatique = false;
				out.m_strNomMembreWL = "m_hDepart";
				out.m_bSerialisable = true;
				out.m_strNomSerialisation = null;
				out.m_strMapping = null;
				out.m_nOptCopie = 0;
				out.m_nOptCopieEltTableau = 0;
				return true;
			}
			case 3 :
			{
				out.m_refMembre = mWD_m_hFin;
				out.m_strNomMembre = "mWD_m_hFin";
				out.m_bStatique = false;
				out.m_strNomMembreWL = "m_hFin";
				out.m_bSerialisable = true;
				out.m_strNomSerialisation = null;
				out.m_strMapping = null;
				out.m_nOptCopie = 0;
				out.m_nOptCopieEltTableau = 0;
				return true;
			}
			case 4 :
			{
				out.m_refMembre = mWD_m_nBreaktime;
				out.m_strNomMembre = "mWD_m_nBreaktime";
				out.m_bStatique = false;
				out.m_strNomMembreWL = "m_nBreaktime";
				out.m_bSerialisable = true;
				out.m_strNomSerialisation = null;
				out.m_strMapping = null;
				out.m_nOptCopie = 0;
				out.m_nOptCopieEltTableau = 0;
				return true;
			}
			case 5 :
			{
				out.m_refMembre = mWD_m_rQteStaff;
				out.m_strNomMembre = "mWD_m_rQteStaff";
				out.m_bStatique = false;
				out.m_strNomMembreWL = "m_rQteStaff";
				out.m_bSerialisable = true;
				out.m_strNomSerialisation = null;
				out.m_strMapping = null;
				out.m_nOptCopie = 0;
				out.m_nOptCopieEltTableau = 0;
				return true;
			}
			case 6 :
			{
				out.m_refMembre = mWD_m_rTotManMinute;
				out.m_strNomMembre = "mWD_m_rTotManMinute";
				out.m_bStatique = false;
				out.m_strNomMembreWL = "m_rTotManMinute";
				out.m_bSerialisable = true;
				out.m_strNomSerialisation = null;
				out.m_strMapping = null;
				out.m_nOptCopie = 0;
				out.m_nOptCopieEltTableau = 0;
				return true;
			}
			case 7 :
			{
				out.m_refMembre = mWD_m_nTotQte;
				out.m_strNomMembre = "mWD_m_nTotQte";
				out.m_bStatique = false;
				out.m_strNomMembreWL = "m_nTotQte";
				out.m_bSerialisable = true;
				out.m_strNomSerialisation = null;
				out.m_strMapping = null;
				out.m_nOptCopie = 0;
				out.m_nOptCopieEltTableau = 0;
				return true;
			}
			case 8 :
			{
				out.m_refMembre = mWD_m_rExpTimeSec;
				out.m_strNomMembre = "mWD_m_rExpTimeSec";
				out.m_bStatique = false;
				out.m_strNomMembreWL = "m_rExpTimeSec";
				out.m_bSerialisable = true;
				out.m_strNomSerialisation = null;
				out.m_strMapping = null;
				out.m_nOptCopie = 0;
				out.m_nOptCopieEltTableau = 0;
				return true;
			}
			case 9 :
			{
				out.m_refMembre = mWD_m_rFactTimeSec;
				out.m_strNomMembre = "mWD_m_rFactTimeSec";
				out.m_bStatique = false;
				out.m_strNomMembreWL = "m_rFactTimeSec";
				out.m_bSerialisable = true;
				out.m_strNomSerialisation = null;
				out.m_strMapping = null;
				out.m_nOptCopie = 0;
				out.m_nOptCopieEltTableau = 0;
				return true;
			}
			case 10 :
			{
				out.m_refMembre = mWD_m_rPerformance;
				out.m_strNomMembre = "mWD_m_rPerformance";
				out.m_bStatique = false;
				out.m_strNomMembreWL = "m_rPerformance";
				out.m_bSerialisable = true;
				out.m_strNomSerialisation = null;
				out.m_strMapping = null;
				out.m_nOptCopie = 0;
				out.m_nOptCopieEltTableau = 0;
				return true;
			}
			case 11 :
			{
				out.m_refMembre = mWD_m_sGuidFeuillet;
				out.m_strNomMembre = "mWD_m_sGuidFeuillet";
				out.m_bStatique = false;
				out.m_strNomMembreWL = "m_sGuidFeuillet";
				out.m_bSerialisable = true;
				out.m_strNomSerialisation = null;
				out.m_strMapping = null;
				out.m_nOptCopie = 0;
				out.m_nOptCopieEltTableau = 0;
				return true;
			}
			case 12 :
			{
				out.m_refMembre = mWD_m_bSaisie;
				out.m_strNomMembre = "mWD_m_bSaisie";
				out.m_bStatique = false;
				out.m_strNomMembreWL = "m_bSaisie";
				out.m_bSerialisable = true;
				out.m_strNomSerialisation = null;
				out.m_strMapping = null;
				out.m_nOptCopie = 0;
				out.m_nOptCopieEltTableau = 0;
				return true;
			}
			case 13 :
			{
				out.m_refMembre = mWD_m_bSu;
				out.m_strNomMembre = "mWD_m_bSu";
				out.m_bStatique = false;
				out.m_strNomMembreWL = "m_bSu";
				out.m_bSerialisable = true;
				out.m_strNomSerialisation = null;
				out.m_strMapping = null;
				out.m_nOptCopie = 0;
				out.m_nOptCopieEltTableau = 0;
				return true;
			}
			case 14 :
			{
				out.m_refMembre = mWD_m_nCouleurPerf;
				out.m_strNomMembre = "mWD_m_nCouleurPerf";
				out.m_bStatique = false;
				out.m_strNomMembreWL = "m_nCouleurPerf";
				out.m_bSerialisable = true;
				out.m_strNomSerialisation = null;
				out.m_strMapping = null;
				out.m_nOptCopie = 0;
				out.m_nOptCopieEltTableau = 0;
				return true;
			}
			case 15 :
			{
				out.m_refMembre = mWD_m_sGuidTmp;
				out.m_strNomMembre = "mWD_m_sGuidTmp";
				out.m_bStatique = false;
				out.m_strNomMembreWL = "m_sGuidTmp";
				out.m_bSerialisable = true;
				out.m_strNomSerialisation = null;
				out.m_strMapping = null;
				out.m_nOptCopie = 0;
				out.m_nOptCopieEltTableau = 0;
				return true;
			}
		}
		return super.getMembreByIndex(pNIndice - 16, out);
	}

	@Override
	protected WDPropriete getProprieteByName( String pStrNomWL )
	{
		return super.getProprieteByName(pStrNomWL);
	}

	@Override
	protected WDPropriete getProprieteByIndex( final int pNIndice )
	{
		// The +0 offset means no properties are declared here, so every index passes straight to
		// the base class.
		return super.getProprieteByIndex(pNIndice + 0);
	}

	/**
	 * Registers the class under the runtime name "clFTFLigne", with nothing declared between the
	 * start and the end of the declaration.
	 */
	public static void init()
	{
		initDeclarationClasse("clFTFLigne");
		finDeclarationClasse();
	}

	/**
	 * Calling this changes the object. The first call on a record with an empty m_sGuid assigns a
	 * GUID and stamps m_dhCreation with the system date-time; later calls keep both values.
	 */
	public WDObjet fWD_mt_ObjetToVariant()
	{
		WDObjet wd_local_mt_ObjetToVariant;
		initExecMethodeClasse("mt_ObjetToVariant");
		try
		{
			wd_local_mt_ObjetToVariant = new WDVariant();
			// No identifier yet: assign one along with the creation timestamp
			if (mWD_m_sGuid.opEgal("", 0))
			{
				mWD_m_sGuid.setValeur(WDAPIDiversSTD.donneGUID(1));
				mWD_m_dhCreation.setValeur(WDAPIDate.dateHeureSys());
			}
			// Most keys drop the m_ prefix. As they stand, m_sGuid is written as "Guid",
			// m_rExpTimeSec as "rExpTime" and m_bSu as "Su". m_nCouleurPerf and m_sGuidTmp are not
			// written at all.
			wd_local_mt_ObjetToVariant.get("Guid").setValeur(mWD_m_sGuid);
			wd_local_mt_ObjetToVariant.get("dhCreation").setValeur(mWD_m_dhCreation);
			wd_local_mt_ObjetToVariant.get("hDepart").setValeur(mWD_m_hDepart);
			wd_local_mt_ObjetToVariant.get("hFin").setValeur(mWD_m_hFin);
			wd_local_mt_ObjetToVariant.get("nBreaktime").setValeur(mWD_m_nBreaktime);
			wd_local_mt_ObjetToVariant.get("rQteStaff").setValeur(mWD_m_rQteStaff);
			wd_local_mt_ObjetToVariant.get("rTotManMinute").setValeur(mWD_m_rTotManMinute);
			wd_local_mt_ObjetToVariant.get("nTotQte").setValeur(mWD_m_nTotQte);
			wd_local_mt_ObjetToVariant.get("rExpTime").setValeur(mWD_m_rExpTimeSec);
			wd_local_mt_ObjetToVariant.get("rFactTimeSec").setValeur(mWD_m_rFactTimeSec);
			wd_local_mt_ObjetToVariant.get("rPerformance").setValeur(mWD_m_rPerformance);
			wd_local_mt_ObjetToVariant.get("sGuidFeuillet").setValeur(mWD_m_sGuidFeuillet);
			wd_local_mt_ObjetToVariant.get("bSaisie").setValeur(mWD_m_bSaisie);
			wd_local_mt_ObjetToVariant.get("Su").setValeur(mWD_m_bSu);
		}
		finally
		{
			finExecMethodeClasse();
		}
		return wd_local_mt_ObjetToVariant;
	}

	/**
	 * Derives the computed members from m_hDepart, m_hFin, m_nBreaktime, m_rQteStaff, m_nTotQte
	 * and m_rExpTimeSec.
	 */
	public void fWD_mt_Calcul()
	{
		initExecMethodeClasse("mt_Calcul");
		try
		{
			WDObjet wd_local_varTemps = new WDDuree();
			wd_local_varTemps.setValeur((mWD_m_hFin).opMoins(mWD_m_hDepart));
			// When the span is zero or negative, for example when the end equals or precedes the
			// start, nothing is recomputed and the derived members keep their previous values.
			if (((wd_local_varTemps).getProp(EWDPropriete.PROP_ENMINUTES)).opSup(0))
			{
				// Man-minutes are working minutes less the break, times the staff count. For
				// example, 08:00 to 10:00 is 120 minutes; minus a 15-minute break that leaves 105,
				// and times 2 staff gives 210.
				mWD_m_rTotManMinute.setValeur(((((wd_local_varTemps).getProp(EWDPropriete.PROP_ENMINUTES)).opMoins(mWD_m_nBreaktime).opMult(mWD_m_rQteStaff))));
				// Reset to 0 first, so that a zero or negative quantity leaves 0 instead of being
				// divided by.
				mWD_m_rFactTimeSec.setValeur(0);
				if (mWD_m_nTotQte.opSup(0))
				{
					// Seconds per unit are man-minutes times 60 divided by quantity: 210 × 60 /
					// 100 = 126.
					mWD_m_rFactTimeSec.setValeur(((mWD_m_rTotManMinute).opMult(60).opDiv(mWD_m_nTotQte)));
				}
				// Reset first so that performance stays 0 when no positive per-unit time was
				// computed.
				mWD_m_rPerformance.setValeur(0);
				if (mWD_m_rFactTimeSec.opSup(0))
				{
					// Performance is expected minus actual seconds per unit, times quantity. With
					// m_rExpTimeSec at 120, (120 − 126) × 100 = −600, which takes the red branch
					// below. A performance of exactly 0 takes the green branch.
					mWD_m_rPerformance.setValeur((((mWD_m_rExpTimeSec).opMoins(mWD_m_rFactTimeSec).opMult(mWD_m_nTotQte))));
				}
				// Red for a negative performance, green otherwise
				if (mWD_m_rPerformance.opInf(0))
				{
					mWD_m_nCouleurPerf.setValeur(WDAPIDiversSTD.htmlVersRVB("#EB625E"));
				}
				else
				{
					mWD_m_nCouleurPerf.setValeur(WDAPIDiversSTD.htmlVersRVB("#4EB04B"));
				}
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Sends the record's JSON to a path built from the arguments and m_sGuidFeuillet. It returns
	 * the same result instance that was handed to the send call.
	 */
	public WDObjet fWD_mt_Enregistre(WDObjet pRefParam_nIDFacttime, WDObjet pRefParam_stCurrentUser, WDObjet pRefParam_nIDSoc)
	{
		initExecMethodeClasse("mt_Enregistre");
		WDObjet wd_local_varResultat;
		try
		{
			WDVarNonAllouee varLocA_pRefParam_nIDFacttime = WDVarNonAllouee.ref;
			WDVarNonAllouee varLocA_pRefParam_stCurrentUser = WDVarNonAllouee.ref;
			// Parameters are processed by position 1 to 3. The third goes into the request's
			// "ID_Soc" parameter, and the first two go into the path.
			final WDObjet pdnIDFacttime = WDParametre.traiterParametre(pRefParam_nIDFacttime, 1, false, 16);
			final WDObjet pdsStCurrentUser = WDParametre.traiterParametre(pRefParam_stCurrentUser, 2, false, 16);
			final WDObjet pdnIDSoc = WDParametre.traiterParametre(pRefParam_nIDSoc, 3, false, 9);
			// The post object is used as a GWDCclWebService for its parameter table and input
			// body, and as a GWDCclPost for sending.
			WDObjet wd_local_varPost = new WDInstance(new GWDCclPost());
			wd_local_varResultat = new WDInstance(new GWDCclResultat());
			wd_local_varPost.checkType(GWDCclWebService.class).mWD_m_taParam.get("ID_Soc").setValeur(pdnIDSoc);
			// Serialising here assigns m_sGuid and m_dhCreation on the first save, before the
			// request is sent, so both stay set even if sending then fails.
			wd_local_varPost.checkType(GWDCclWebService.class).mWD_m_Entree.setProp(EWDPropriete.PROP_CONTENU,
					WDAPIVariant.variantVersJSON(fWD_mt_ObjetToVariant()));
			// With ID 12, m_sGuidFeuillet "abc" and user "u1", the path is
			// "facttime/12/ftf/abc/pl/u1".
			wd_local_varPost.checkType(GWDCclPost.class).fWD_mt_Envoie(
					(((WDObjet) new WDChaineU("facttime/")).opPlus(pdnIDFacttime)).opPlus("/ftf/")
							.opPlus(mWD_m_sGuidFeuillet).opPlus("/pl/").opPlus(pdsStCurrentUser),
					wd_local_varResultat);
		}
		finally
		{
			// Runs even when sending throws; the exception then leaves the method without
			// returning a result.
			finExecMethodeClasse();
		}
		return wd_local_varResultat;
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
