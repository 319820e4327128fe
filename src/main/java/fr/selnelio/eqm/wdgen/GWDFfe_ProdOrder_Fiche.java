/*
 * Shows the header of one time sheet, picked by the GUID passed as the window's first parameter,
 * and offers buttons that act on it. declarerGlobale stores the parameter and creates an empty
 * clFTHeader. init then sets its GUID, loads it for the connected user and calls fWD_pl_Affiche to
 * fill four labels. Six action buttons share one inner class whose name selects the header method
 * run on click, after which the labels are refreshed; the back button closes the window. All
 * handlers work on the single zclEntete instance, so whatever one action leaves in it is what the
 * next one finds.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFfe_ProdOrder_Fiche extends WDFenetre
{
	public GWDFfe_ProdOrder_Fiche()
	{
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_Fiche;
		}
	}

	public GWDLIB_ORDRE mWD_LIB_ORDRE;
	public GWDLIB_PRODUIT mWD_LIB_PRODUIT;
	public GWDLIB_STATUT mWD_LIB_STATUT;
	public GWDLIB_DETAIL mWD_LIB_DETAIL;
	public GWDBTN_ACTION mWD_BTN_SCENARIOS;
	public GWDBTN_ACTION mWD_BTN_TEMPS_ATTENDU;
	public GWDBTN_ACTION mWD_BTN_AJOUTE_FEUILLET;
	public GWDBTN_ACTION mWD_BTN_ENREGISTRER;
	public GWDBTN_ACTION mWD_BTN_VALIDER;
	public GWDBTN_ACTION mWD_BTN_DEVERROUILLER;
	public GWDBTN_RETOUR mWD_BTN_RETOUR;

	@Override
	public void declarerGlobale(WDObjet[] tabParametres)
	{
		super.declarerGlobale(tabParametres, 1, 1);

		// pzsGuidFT
		vWD_pzsGuidFT = (tabParametres != null) && (tabParametres.length > 0) ? tabParametres[0] : null;
		super.ajouterVariableGlobale("pzsGuidFT", vWD_pzsGuidFT);
		// traiterParametre runs after the registration above, and its result replaces the field,
		// so later code in this class reads the processed value.
		vWD_pzsGuidFT = WDParametre.traiterParametre(vWD_pzsGuidFT, 1, false, 16);
		// The header object exists from here on but holds no data until init loads it.
		vWD_zclEntete = new WDInstance(new GWDCclFTHeader());
		super.ajouterVariableGlobale("zclEntete", vWD_zclEntete);
	}

	public WDObjet vWD_pzsGuidFT = WDVarNonAllouee.ref;// Obtenu en paramètre
	public WDObjet vWD_zclEntete = WDVarNonAllouee.ref;

	@Override
	public void init()
	{
		super.init();
		// La feuille de temps de l'ordre, chargée du web service pour l'utilisateur connecté
		vWD_zclEntete.checkType(GWDCclFTHeader.class).mWD_m_sGuid.setValeur(vWD_pzsGuidFT);
		vWD_zclEntete.checkType(GWDCclFTHeader.class).fWD_mt_Charge(GWDPeQM_Production.getInstance().vWD_gclUser);
		fWD_pl_Affiche();
	}

	// L'en-tête : ordre, produit, statut (et qui l'a validé), temps attendu, feuillets et scénarios
	public void fWD_pl_Affiche()
	{
		// Same pairing as elsewhere: the finally block always closes the local context opened
		// here.
		initExecProcLocale("pl_Affiche");
		try
		{
			GWDCclFTHeader entete = vWD_zclEntete.checkType(GWDCclFTHeader.class);
			WDObjet sScenarios = new WDChaineU();
			// The scenario array is read 1-based, from 1 to its occurrence count; a ", " goes
			// before every entry but the first, so scenarios A, B and C give "A, B, C" and an
			// empty array gives an empty string.
			for (int i = 1; i <= entete.mWD_m_tabScenario.getProp(EWDPropriete.PROP_OCCURRENCE).getInt(); i++)
			{
				sScenarios.setValeur(sScenarios.opPlus(i > 1 ? ", " : "").opPlus(entete.mWD_m_tabScenario.get(i).checkType(GWDCclScenario.class).mWD_m_sLibelle));
			}
			mWD_LIB_ORDRE.setValeur(entete.mWD_m_sProductionOrdre);
			// The product line is code, " - ", then description, so code P1 with description Bolt
			// reads "P1 - Bolt".
			mWD_LIB_PRODUIT.setValeur(entete.mWD_m_sProductCode.opPlus(" - ").opPlus(entete.mWD_m_sProductDescription));
			// Status 3 reads Finished, 2 In progress and any other value New; when m_bValidate is
			// true, " - validated by " and m_sLibUserValidation are appended, so status 2
			// validated by user X reads "In progress - validated by X".
			mWD_LIB_STATUT.setValeur(new WDChaineU(entete.mWD_m_nStatut.opEgal(3, 0) ? WDChaineMultilangue.getString("Finished", "Termin\u00e9e", "Finished") : (entete.mWD_m_nStatut.opEgal(2, 0) ? WDChaineMultilangue.getString("In progress", "En cours", "In progress") : WDChaineMultilangue.getString("New", "Nouvelle", "New"))).opPlus(entete.mWD_m_bValidate.getBoolean() ? new WDChaineU(WDChaineMultilangue.getString(" - validated by ", " - valid\u00e9e par ", " - validated by ")).opPlus(entete.mWD_m_sLibUserValidation) : new WDChaineU("")));
			// Gives two lines: expected time and sheet count, then after \r\n the scenario list
			// built above; the count is the occurrence count of m_tabFeuillet, so three sheets
			// read "sheets: 3".
			mWD_LIB_DETAIL.setValeur(new WDChaineU(WDChaineMultilangue.getString("Expected time: ", "Temps attendu : ", "Expected time: ")).opPlus(entete.mWD_m_rExpectedTimeValeur).opPlus(WDChaineMultilangue.getString(" - sheets: ", " - feuillets : ", " - sheets: ")).opPlus(entete.mWD_m_tabFeuillet.getProp(EWDPropriete.PROP_OCCURRENCE)).opPlus("\r\n").opPlus(WDChaineMultilangue.getString("Scenarios: ", "Sc\u00e9narios : ", "Scenarios: ")).opPlus(sScenarios));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	protected void creerChamps()
	{
		mWD_LIB_ORDRE = new GWDLIB_ORDRE();
		mWD_LIB_PRODUIT = new GWDLIB_PRODUIT();
		mWD_LIB_STATUT = new GWDLIB_STATUT();
		mWD_LIB_DETAIL = new GWDLIB_DETAIL();
		// The six action buttons share GWDBTN_ACTION and differ only by name, label and position;
		// the name is also the key that the click handler switches on, so a renamed button changes
		// which header method it runs.
		mWD_BTN_SCENARIOS = new GWDBTN_ACTION("BTN_SCENARIOS", WDChaineMultilangue.getString("Scenarios", "Sc\u00e9narios", "Scenarios"), 16, 272);
		mWD_BTN_TEMPS_ATTENDU = new GWDBTN_ACTION("BTN_TEMPS_ATTENDU", WDChaineMultilangue.getString("Expected time", "Temps attendu", "Expected time"), 168, 272);
		mWD_BTN_AJOUTE_FEUILLET = new GWDBTN_ACTION("BTN_AJOUTE_FEUILLET", WDChaineMultilangue.getString("Add a sheet", "Ajouter un feuillet", "Add a sheet"), 16, 320);
		mWD_BTN_ENREGISTRER = new GWDBTN_ACTION("BTN_ENREGISTRER", WDChaineMultilangue.getString("Save", "Enregistrer", "Save"), 168, 320);
		mWD_BTN_VALIDER = new GWDBTN_ACTION("BTN_VALIDER", WDChaineMultilangue.getString("Validate", "Valider", "Validate"), 16, 368);
		mWD_BTN_DEVERROUILLER = new GWDBTN_ACTION("BTN_DEVERROUILLER", WDChaineMultilangue.getString("Unlock", "D\u00e9verrouiller", "Unlock"), 168, 368);
		mWD_BTN_RETOUR = new GWDBTN_RETOUR();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("fe_ProdOrder_Fiche");
		super.setType(1);
		super.setNote("", WDChaineMultilangue.getString("", "", ""));
		super.setCouleurFond(15921906);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 568);
		super.setTitre(WDChaineMultilangue.getString("Factual time sheet", "Feuille de temps", "Factual time sheet"));
		super.setVisibleInitial(true);

		activerEcoute();
		mWD_LIB_ORDRE.initialiserObjet();
		super.ajouter("LIB_ORDRE", mWD_LIB_ORDRE);
		mWD_LIB_PRODUIT.initialiserObjet();
		super.ajouter("LIB_PRODUIT", mWD_LIB_PRODUIT);
		mWD_LIB_STATUT.initialiserObjet();
		super.ajouter("LIB_STATUT", mWD_LIB_STATUT);
		mWD_LIB_DETAIL.initialiserObjet();
		super.ajouter("LIB_DETAIL", mWD_LIB_DETAIL);
		// initialiserObjet comes first because it is where setNom receives the button's name,
		// which getNom then returns for the add; the order of the array is the order in which the
		// buttons are added.
		for (GWDBTN_ACTION bouton : new GWDBTN_ACTION[]{mWD_BTN_SCENARIOS, mWD_BTN_TEMPS_ATTENDU, mWD_BTN_AJOUTE_FEUILLET, mWD_BTN_ENREGISTRER, mWD_BTN_VALIDER, mWD_BTN_DEVERROUILLER})
		{
			bouton.initialiserObjet();
			super.ajouter(bouton.getNom(), bouton);
		}
		mWD_BTN_RETOUR.initialiserObjet();
		super.ajouter("BTN_RETOUR", mWD_BTN_RETOUR);
		// terminerInitialisation stays last, after the back button, so any new control is added
		// above it.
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

	class GWDLIB_ORDRE extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdOrder_Fiche.this.getWDFenetreThis());
			super.setNom("LIB_ORDRE");
			super.setType(3);
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 16);
			super.setTailleInitiale(288, 40);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setStyleLibelle(3158064, -1, creerPolice_GEN("Roboto", -8E0, 0), 3, 0, 8421504);

			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDLIB_PRODUIT extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdOrder_Fiche.this.getWDFenetreThis());
			super.setNom("LIB_PRODUIT");
			super.setType(3);
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 64);
			super.setTailleInitiale(288, 64);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setStyleLibelle(3158064, -1, creerPolice_GEN("Roboto", -8E0, 0), 3, 0, 8421504);

			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDLIB_STATUT extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdOrder_Fiche.this.getWDFenetreThis());
			super.setNom("LIB_STATUT");
			super.setType(3);
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 136);
			super.setTailleInitiale(288, 40);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setStyleLibelle(3158064, -1, creerPolice_GEN("Roboto", -8E0, 0), 3, 0, 8421504);

			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDLIB_DETAIL extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdOrder_Fiche.this.getWDFenetreThis());
			super.setNom("LIB_DETAIL");
			super.setType(3);
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 184);
			super.setTailleInitiale(288, 72);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setStyleLibelle(3158064, -1, creerPolice_GEN("Roboto", -8E0, 0), 3, 0, 8421504);

			activerEcoute();
			super.terminerInitialisation();
		}
	}

	// Les boutons de l'en-tête : chacun lance sa méthode de clFTHeader puis réaffiche l'en-tête
	class GWDBTN_ACTION extends WDBouton
	{
		/**
		 * Used both as the control name and as the switch key in clicSurBoutonGauche.
		 */
		private final String m_sNomAction;
		private final String m_sLibelleAction;
		/**
		 * Initial position handed to setPositionInitiale; the size is the same for all six
		 * buttons.
		 */
		private final int m_nXAction;
		private final int m_nYAction;

		GWDBTN_ACTION(String sNom, String sLibelle, int nX, int nY)
		{
			m_sNomAction = sNom;
			m_sLibelleAction = sLibelle;
			m_nXAction = nX;
			m_nYAction = nY;
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdOrder_Fiche.this.getWDFenetreThis());
			super.setNom(m_sNomAction);
			super.setType(4);
			super.setLibelle(m_sLibelleAction);
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(m_nXAction, m_nYAction);
			// With 136-pixel buttons the two columns at x 16 and 168 leave 16-pixel margins and
			// gap (16 + 136 + 16 = 168, 168 + 136 + 16 = 320); rows at y 272, 320 and 368 are 40
			// high with 8 pixels between them.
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
			GWDCclFTHeader entete = vWD_zclEntete.checkType(GWDCclFTHeader.class);
			// Any name without a case, BTN_ENREGISTRER included, takes the default branch and
			// saves the sheet.
			switch (m_sNomAction)
			{
				case "BTN_SCENARIOS":
					entete.fWD_mt_RechercheScenarios();
					break;
				case "BTN_TEMPS_ATTENDU":
					entete.fWD_mt_RechercheExpectedTime();
					break;
				case "BTN_AJOUTE_FEUILLET":
					entete.fWD_mt_AjouteFeuillet();
					break;
				case "BTN_VALIDER":
					entete.fWD_mt_Validate();
					break;
				case "BTN_DEVERROUILLER":
					entete.fWD_mt_Unlock();
					break;
				default:
					// Saving uses the connected user's company ID and reports through a toast
					// whether m_bResultat came back true; the other actions show nothing
					// themselves.
					WDAPIToast.toastAffiche(entete.fWD_mt_Enregistre(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID_Soc).checkType(GWDCclResultat.class).mWD_m_bResultat.getBoolean() ? WDChaineMultilangue.getString("Time sheet saved", "Feuille de temps enregistr\u00e9e", "Time sheet saved") : WDChaineMultilangue.getString("Time sheet not saved", "Feuille de temps non enregistr\u00e9e", "Time sheet not saved"), 0, 1, 1);
			}
			// Runs after every action, save included, so the labels show the header as that action
			// left it.
			fWD_pl_Affiche();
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
			super.setFenetre(GWDFfe_ProdOrder_Fiche.this.getWDFenetreThis());
			super.setNom("BTN_RETOUR");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Back", "Retour", "Back"));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			// The back button stands apart at y 464, below the last action row, which ends at 368
			// + 40 = 408.
			super.setPositionInitiale(16, 464);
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
			// Closes the window without calling any method of the header.
			WDAPIFenetre.ferme();
		}
	}

}
