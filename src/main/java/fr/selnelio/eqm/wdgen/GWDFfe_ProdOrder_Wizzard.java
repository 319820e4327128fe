/*
 * Collects and saves one production declaration for a production order on a production line. The
 * window receives the order's GuidEFT and the line, shows the line, and pre-fills the start time
 * with the end time of the line's previous declaration. pl_Enregistre validates staff, times and
 * quantity, and may ask once to confirm a quantity above the sheet's. It then saves the
 * declaration through cpg_Main, starts a named send thread and waits for that thread before
 * closing with true. Back asks for confirmation and fermetureFenetreFille acts on the answer; the
 * other buttons open child windows for waste, comments and the time sheet.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;

public class GWDFfe_ProdOrder_Wizzard extends WDFenetre
{
	public GWDFfe_ProdOrder_Wizzard()
	{
	}

	/**
	 * Activity wrapper resolving to the instance held in the project's mWD_fe_ProdOrder_Wizzard
	 * field.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_Wizzard;
		}
	}

	/**
	 * mWD_SC_DETAIL is declared further down with its class; creerChamps fills all of these.
	 */
	public GWDLIB_LIGNE mWD_LIB_LIGNE;
	public GWDSAI_DEBUT mWD_SAI_DEBUT;
	public GWDSAI_FIN mWD_SAI_FIN;
	public GWDSAI_PAUSE mWD_SAI_PAUSE;
	public GWDSAI_QTE mWD_SAI_QTE;
	public GWDBTN_VALIDER mWD_BTN_VALIDER;
	public GWDBTN_DECHET mWD_BTN_DECHET;
	public GWDBTN_COMMENTAIRE mWD_BTN_COMMENTAIRE;
	public GWDBTN_FICHE mWD_BTN_FICHE;
	public GWDBTN_RETOUR mWD_BTN_RETOUR;

	@Override
	public void declarerGlobale(WDObjet[] tabParametres)
	{
		super.declarerGlobale(tabParametres, 2, 2);

		// pzsGuidEFT
		vWD_pzsGuidEFT = (tabParametres != null) && (tabParametres.length > 0) ? tabParametres[0] : null;
		super.ajouterVariableGlobale("pzsGuidEFT", vWD_pzsGuidEFT);
		// Unlike the line, the GUID goes through traiterParametre with no class check.
		vWD_pzsGuidEFT = WDParametre.traiterParametre(vWD_pzsGuidEFT, 1, false, 16);

		// pzoProdLine
		vWD_pzoProdLine = (tabParametres != null) && (tabParametres.length > 1) ? tabParametres[1] : null;
		super.ajouterVariableGlobale("pzoProdLine", vWD_pzoProdLine);
		vWD_pzoProdLine = WDParametre.traiterParametreClasse(vWD_pzoProdLine, 2, false, GWDCclProductionLine.class, 37);
		// The thread name is fixed so pl_Enregistre can start the send thread and then poll its
		// state under the same name.
		vWD_zsNomThreadEnvoie = new WDChaineU("thEnvoiDeclaration");
		super.ajouterVariableGlobale("zsNomThreadEnvoie", vWD_zsNomThreadEnvoie);
		// zbConfirme records that the over-quantity confirmation has been shown; pl_Enregistre
		// sets it and nothing here clears it.
		vWD_zbConfirme = new WDBooleen();
		super.ajouterVariableGlobale("zbConfirme", vWD_zbConfirme);
	}

	public WDObjet vWD_pzsGuidEFT = WDVarNonAllouee.ref;// Obtenu en paramètre
	public WDObjet vWD_pzoProdLine = WDVarNonAllouee.ref;// Obtenu en paramètre
	public WDObjet vWD_zsNomThreadEnvoie = WDVarNonAllouee.ref;
	public WDObjet vWD_zbConfirme = WDVarNonAllouee.ref;

	@Override
	public void init()
	{
		super.init();
		// Stays false until a save succeeds, so Back or any other close reports no declaration to
		// fe_ProdOrder_List.
		setValeurRenvoyee(new WDBooleen(false));
		// Same label format as the list window, e.g. "L01 - Assembly".
		mWD_LIB_LIGNE.setValeur(vWD_pzoProdLine.checkType(GWDCclProductionLine.class).mWD_m_sReference.opPlus(" - ").opPlus(vWD_pzoProdLine.checkType(GWDCclProductionLine.class).mWD_m_sLibelle));
		// La déclaration commence à la fin de la précédente sur la ligne
		WDObjet heureFin = GWDCPcpg_Main.fWD_pg_RecupereHeureFinPL(vWD_pzoProdLine.checkType(GWDCclProductionLine.class).mWD_m_sGuidProdMeans, GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID_Soc, vWD_pzoProdLine.checkType(GWDCclProductionLine.class).mWD_m_sGuid);
		if (heureFin.get(1).opDiff(""))
		{
			// Only the first four characters are kept, to fit the HHMM entry; for "143000" the
			// start field gets "1430". When element 1 is empty, the field stays blank.
			mWD_SAI_DEBUT.setValeur(WDAPIChaine.gauche(heureFin.get(1), 4));
		}
	}

	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		// La réponse à la question du retour (« bouton;ID ») : 1 enregistre la déclaration, 2 quitte sans l'enregistrer, 3 reste
		if (WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opEgal("fe_Confirmation_2", 0))
		{
			// Element 1 of the ';'-separated reply is the button; for "2;350" sBouton is "2". Any
			// other answer, such as "3", leaves the window open.
			WDObjet sBouton = WDAPIChaine.extraitChaine(WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE), 1, new WDChaineU(";"), 0);
			if (sBouton.opEgal("1", 0))
			{
				// Saving here goes through the same checks as Save, so an invalid entry leaves the
				// window open with a toast.
				fWD_pl_Enregistre();
			}
			else if (sBouton.opEgal("2", 0))
			{
				// Closes without setting a return value, so the false from init reaches the list
				// window.
				WDAPIFenetre.ferme();
			}
		}
	}

	@Override
	protected void creerChamps()
	{
		mWD_LIB_LIGNE = new GWDLIB_LIGNE();
		// SC_DETAIL is created here; its inner staff field is created along with it and configured
		// in the super-field's own initialiserObjet.
		mWD_SC_DETAIL = new GWDSC_DETAIL();
		mWD_SAI_DEBUT = new GWDSAI_DEBUT();
		mWD_SAI_FIN = new GWDSAI_FIN();
		mWD_SAI_PAUSE = new GWDSAI_PAUSE();
		mWD_SAI_QTE = new GWDSAI_QTE();
		mWD_BTN_VALIDER = new GWDBTN_VALIDER();
		mWD_BTN_DECHET = new GWDBTN_DECHET();
		mWD_BTN_COMMENTAIRE = new GWDBTN_COMMENTAIRE();
		mWD_BTN_FICHE = new GWDBTN_FICHE();
		mWD_BTN_RETOUR = new GWDBTN_RETOUR();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("fe_ProdOrder_Wizzard");
		super.setType(1);
		super.setNote("", WDChaineMultilangue.getString("", "", ""));
		super.setCouleurFond(15921906);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 568);
		super.setTitre(WDChaineMultilangue.getString("Production declaration", "D\u00e9claration de production", "Production declaration"));
		super.setVisibleInitial(true);

		activerEcoute();
		mWD_LIB_LIGNE.initialiserObjet();
		super.ajouter("LIB_LIGNE", mWD_LIB_LIGNE);
		mWD_SC_DETAIL.initialiserObjet();
		super.ajouter("SC_DETAIL", mWD_SC_DETAIL);
		mWD_SAI_DEBUT.initialiserObjet();
		super.ajouter("SAI_DEBUT", mWD_SAI_DEBUT);
		mWD_SAI_FIN.initialiserObjet();
		super.ajouter("SAI_FIN", mWD_SAI_FIN);
		mWD_SAI_PAUSE.initialiserObjet();
		super.ajouter("SAI_PAUSE", mWD_SAI_PAUSE);
		mWD_SAI_QTE.initialiserObjet();
		super.ajouter("SAI_QTE", mWD_SAI_QTE);
		mWD_BTN_VALIDER.initialiserObjet();
		super.ajouter("BTN_VALIDER", mWD_BTN_VALIDER);
		mWD_BTN_DECHET.initialiserObjet();
		super.ajouter("BTN_DECHET", mWD_BTN_DECHET);
		mWD_BTN_COMMENTAIRE.initialiserObjet();
		super.ajouter("BTN_COMMENTAIRE", mWD_BTN_COMMENTAIRE);
		mWD_BTN_FICHE.initialiserObjet();
		super.ajouter("BTN_FICHE", mWD_BTN_FICHE);
		mWD_BTN_RETOUR.initialiserObjet();
		super.ajouter("BTN_RETOUR", mWD_BTN_RETOUR);
		super.terminerInitialisation();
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
	public int getModeContexteHF()
	{
		return 1;
	}

	// Les champs de l'effectif (super-champ SC_DETAIL)
	public GWDSC_DETAIL mWD_SC_DETAIL;

	/**
	 * Groups the direct-staff input; pl_Enregistre reads it as
	 * mWD_SC_DETAIL.mWD_SAI_DIRECT_STAFF_WZD.
	 */
	class GWDSC_DETAIL extends WDSuperChamp
	{
		/**
		 * Created with the super-field, so it exists before initialiserObjet configures and adds
		 * it.
		 */
		public GWDSAI_DIRECT_STAFF_WZD mWD_SAI_DIRECT_STAFF_WZD = new GWDSAI_DIRECT_STAFF_WZD();

		class GWDSAI_DIRECT_STAFF_WZD extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// The inner field is attached to the window itself, not to the super-field.
				super.setFenetre(GWDFfe_ProdOrder_Wizzard.this.getWDFenetreThis());
				super.setNom("SAI_DIRECT_STAFF_WZD");
				super.setType(2);
				super.setIndication(WDChaineMultilangue.getString("Direct staff", "Effectif direct", "Direct staff"));
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(288, 48);
				super.setVisibleInitial(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdOrder_Wizzard.this.getWDFenetreThis());
			super.setNom("SC_DETAIL");
			super.setPositionInitiale(16, 180);
			super.setTailleInitiale(288, 56);
			super.setVisibleInitial(true);
			// The child is configured and added before the super-field finishes its own
			// initialisation.
			mWD_SAI_DIRECT_STAFF_WZD.initialiserObjet();
			super.ajouter("SAI_DIRECT_STAFF_WZD", mWD_SAI_DIRECT_STAFF_WZD);
			super.terminerInitialisation();
		}
	}

	// Vérifie la saisie, la fait confirmer si la quantité dépasse celle déjà déclarée sur la feuille, l'enregistre puis l'envoie
	public void fWD_pl_Enregistre()
	{
		initExecProcLocale("pl_Enregistre");
		try
		{
			// The time entries are copied into WDHeure values so heureValide and the ordering test
			// work on times rather than text.
			WDObjet hDebut = new WDHeure();
			WDObjet hFin = new WDHeure();
			WDObjet sDthrCreation = new WDChaineU();
			hDebut.setValeur(mWD_SAI_DEBUT);
			hFin.setValeur(mWD_SAI_FIN);
			// Rejects staff at or below 0, an invalid start or end, an end not after the start, or
			// a negative quantity; staff "3", 0800 to 1200 and quantity 0 passes, while the same
			// entry with end 0800 fails because the end equals the start.
			if (WDAPIChaine.val(mWD_SC_DETAIL.mWD_SAI_DIRECT_STAFF_WZD).opInfEgal(0) || !WDAPIDate.heureValide(hDebut).getBoolean() || !WDAPIDate.heureValide(hFin).getBoolean() || hFin.opInfEgal(hDebut) || WDAPIChaine.val(mWD_SAI_QTE).opInf(0))
			{
				WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Enter the staff, a start before the end and the quantity.", "Saisissez l'effectif, un d\u00e9but avant la fin et la quantit\u00e9.", "Enter the staff, a start before the end and the quantity."), 1, 1, 1);
				return;
			}
			// The quantity check runs only while zbConfirme is false and a global time-sheet GUID
			// is set.
			if (!vWD_zbConfirme.getBoolean() && GWDPeQM_Production.getInstance().vWD_gsGuidFeuillet.opDiff(""))
			{
				// Element 1 is taken as the quantity already on the sheet; element 2 must be empty
				// for the check to apply.
				WDObjet qteSeq = GWDCPcpg_Main.fWD_pg_RecupQteSeq(vWD_pzoProdLine.checkType(GWDCclProductionLine.class).mWD_m_sGuidProdMeans, GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID_Soc, GWDPeQM_Production.getInstance().vWD_gsGuidFeuillet);
				// With 120 on the sheet, 150 asks for confirmation while 100 does not; a sheet
				// total of 0 never triggers it.
				if (qteSeq.get(2).opEgal("", 0) && WDAPIChaine.val(mWD_SAI_QTE).opSup(qteSeq.get(1)) && qteSeq.get(1).opSup(0))
				{
					// Set before the window opens, so the next Save skips this block; closing
					// fe_ConfirmeSaisiePO matches no branch in fermetureFenetreFille, so saving
					// takes another Save.
					vWD_zbConfirme.setValeur(true);
					WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_ConfirmeSaisiePO, new WDObjet[]{new WDChaineU(WDChaineMultilangue.getString("The quantity is greater than the quantity already declared on the sheet: ", "La quantit\u00e9 d\u00e9passe celle d\u00e9j\u00e0 d\u00e9clar\u00e9e sur la feuille : ", "The quantity is greater than the quantity already declared on the sheet: ")).opPlus(qteSeq.get(1))});
					return;
				}
			}
			// One timestamp is taken and the same value is passed to both the save and the send
			// thread.
			sDthrCreation.setValeur(WDAPIDate.dateHeureSys());
			// Identity comes from gclUserDeclarant, the operator chosen in the list window, not
			// from the logged-in user; donneGUID(1) gives each declaration a new GUID, and staff,
			// pause and quantity are converted with val.
			GWDCPcpg_Main.fWD_pg_SauveEnvoiJSON(GWDPeQM_Production.getInstance().vWD_gclUserDeclarant.checkType(GWDCclUser.class).mWD_m_nID_Soc, GWDPeQM_Production.getInstance().vWD_gclUserDeclarant.checkType(GWDCclUser.class).mWD_m_nID, vWD_pzsGuidEFT, WDAPIDate.dateSys(), vWD_pzoProdLine.checkType(GWDCclProductionLine.class).mWD_m_sGuid, WDAPIDiversSTD.donneGUID(1), WDAPIChaine.val(mWD_SC_DETAIL.mWD_SAI_DIRECT_STAFF_WZD), hDebut, hFin, WDAPIChaine.val(mWD_SAI_PAUSE), WDAPIChaine.val(mWD_SAI_QTE), sDthrCreation);
			// Runs cpg_Main.pg_Thread_EnvoiFichierJSON under the fixed name, with sDthrCreation as
			// its argument.
			WDAPIThread.threadExecute(vWD_zsNomThreadEnvoie.getString(), 0, new WDChaineU("cpg_Main.pg_Thread_EnvoiFichierJSON"), new WDChaineU(""), sDthrCreation);
		// L'assistant reste ouvert pendant l'envoi (fe_VerificationMAJ n'envoie pas en même temps)
		while (WDAPIThread.threadEtat(vWD_zsNomThreadEnvoie.getString()).opEgal(1, 0))
		{
			// Polls until the state for this thread name is no longer 1, letting other events run
			// between checks.
			WDAPIVM.multitache(new WDEntier4(10));
		}
			WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Declaration saved", "D\u00e9claration enregistr\u00e9e", "Declaration saved"), 0, 1, 1);
			// True tells fe_ProdOrder_List to return true and close as well.
			setValeurRenvoyee(new WDBooleen(true));
			WDAPIFenetre.ferme();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	class GWDLIB_LIGNE extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdOrder_Wizzard.this.getWDFenetreThis());
			super.setNom("LIB_LIGNE");
			super.setType(3);
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 16);
			super.setTailleInitiale(288, 32);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setStyleLibelle(3158064, -1, creerPolice_GEN("Roboto", -8E0, 0), 3, 0, 8421504);

			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDSAI_DEBUT extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdOrder_Wizzard.this.getWDFenetreThis());
			super.setNom("SAI_DEBUT");
			super.setType(2);
			// The HHMM hint matches the four characters init copies from the previous end time.
			super.setLibelle(WDChaineMultilangue.getString("Start (HHMM)", "D\u00e9but (HHMM)", "Start (HHMM)"));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 244);
			super.setTailleInitiale(136, 48);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setIndication(WDChaineMultilangue.getString("Start (HHMM)", "D\u00e9but (HHMM)", "Start (HHMM)"));
			super.setStyleLibelle(3158064, -1, creerPolice_GEN("Roboto", -8E0, 0), 3, 0, 8421504);

			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDSAI_FIN extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdOrder_Wizzard.this.getWDFenetreThis());
			super.setNom("SAI_FIN");
			super.setType(2);
			super.setLibelle(WDChaineMultilangue.getString("End (HHMM)", "Fin (HHMM)", "End (HHMM)"));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(168, 244);
			super.setTailleInitiale(136, 48);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setIndication(WDChaineMultilangue.getString("End (HHMM)", "Fin (HHMM)", "End (HHMM)"));
			super.setStyleLibelle(3158064, -1, creerPolice_GEN("Roboto", -8E0, 0), 3, 0, 8421504);

			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDSAI_PAUSE extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdOrder_Wizzard.this.getWDFenetreThis());
			super.setNom("SAI_PAUSE");
			super.setType(2);
			// The pause is entered in minutes and sent through val as a number.
			super.setLibelle(WDChaineMultilangue.getString("Break (min)", "Pause (min)", "Break (min)"));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 300);
			super.setTailleInitiale(136, 48);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setIndication(WDChaineMultilangue.getString("Break (min)", "Pause (min)", "Break (min)"));
			super.setStyleLibelle(3158064, -1, creerPolice_GEN("Roboto", -8E0, 0), 3, 0, 8421504);

			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDSAI_QTE extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdOrder_Wizzard.this.getWDFenetreThis());
			super.setNom("SAI_QTE");
			super.setType(2);
			super.setLibelle(WDChaineMultilangue.getString("Quantity", "Quantit\u00e9", "Quantity"));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(168, 300);
			super.setTailleInitiale(136, 48);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setIndication(WDChaineMultilangue.getString("Quantity", "Quantit\u00e9", "Quantity"));
			super.setStyleLibelle(3158064, -1, creerPolice_GEN("Roboto", -8E0, 0), 3, 0, 8421504);

			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_VALIDER extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			// Only the buttons register a click listener; the label and time, pause and quantity
			// fields leave activerEcoute empty.
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdOrder_Wizzard.this.getWDFenetreThis());
			super.setNom("BTN_VALIDER");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Save", "Enregistrer", "Save"));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 364);
			super.setTailleInitiale(288, 48);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8E0, 0), 0, 2236962);
			super.setCouleurFond(14789165);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Same procedure as reply 1 of the Back confirmation.
			fWD_pl_Enregistre();
		}
	}

	class GWDBTN_DECHET extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdOrder_Wizzard.this.getWDFenetreThis());
			super.setNom("BTN_DECHET");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Waste", "D\u00e9chet", "Waste"));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 420);
			super.setTailleInitiale(136, 40);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8E0, 0), 0, 2236962);
			super.setCouleurFond(14789165);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Waste is tied to the line and the global sheet GUID, not to the order GUID.
			WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_Waste_Add, new WDObjet[]{vWD_pzoProdLine, GWDPeQM_Production.getInstance().vWD_gsGuidFeuillet});
		}
	}

	class GWDBTN_COMMENTAIRE extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdOrder_Wizzard.this.getWDFenetreThis());
			super.setNom("BTN_COMMENTAIRE");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Comment", "Commentaire", "Comment"));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(168, 420);
			super.setTailleInitiale(136, 40);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8E0, 0), 0, 2236962);
			super.setCouleurFond(14789165);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The comment window gets only the sheet GUID.
			WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_Comment_Add, new WDObjet[]{GWDPeQM_Production.getInstance().vWD_gsGuidFeuillet});
		}
	}

	class GWDBTN_FICHE extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdOrder_Wizzard.this.getWDFenetreThis());
			super.setNom("BTN_FICHE");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Time sheet", "Feuille de temps", "Time sheet"));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 120);
			super.setTailleInitiale(288, 40);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8E0, 0), 0, 2236962);
			super.setCouleurFond(14789165);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// La feuille de temps de l'ordre (son en-tête, GUID EFT)
			WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_Fiche, new WDObjet[]{vWD_pzsGuidEFT});
		}
	}

	class GWDBTN_RETOUR extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdOrder_Wizzard.this.getWDFenetreThis());
			super.setNom("BTN_RETOUR");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Back", "Retour", "Back"));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 468);
			super.setTailleInitiale(288, 40);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8E0, 0), 0, 2236962);
			super.setCouleurFond(14789165);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Quitter l'assistant pose la question 350 du catalogue des messages de confirmation, sur sa ligne
			WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_Confirmation_2, new WDObjet[]{GWDCPcpg_Main.fWD_pg_AfficheMessageConfirmation(mWD_LIB_LIGNE)});
		}
	}

}
