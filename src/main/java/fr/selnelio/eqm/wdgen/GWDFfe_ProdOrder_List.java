/*
 * Lets an operator pick a production order for a chosen production line and hand it to the
 * declaration wizard. The window receives an address and a production line, and shows the line's
 * reference and label. On BTN_VALIDER it checks the typed order through the web service, then
 * opens fe_ProdOrder_Wizzard with the returned GuidEFT and the same line. BTN_OPERATEUR opens
 * fe_CodeAccesProdLine, and the code that window returns makes another user the declarant stored
 * in gclUserDeclarant. Both child windows report back only through fermetureFenetreFille, and this
 * window returns true only after the wizard has saved a declaration.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFfe_ProdOrder_List extends WDFenetre
{
	public GWDFfe_ProdOrder_List()
	{
	}

	/**
	 * Activity wrapper through which the platform reaches this window; it resolves to the instance
	 * held in the project's mWD_fe_ProdOrder_List field, so the fields below belong to that
	 * instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_List;
		}
	}

	/**
	 * These references are filled by creerChamps and only configured in initialiserObjet, so
	 * creerChamps must run first or they are null.
	 */
	public GWDLIB_LIGNE mWD_LIB_LIGNE;
	public GWDSAI_ORDRE mWD_SAI_ORDRE;
	public GWDBTN_VALIDER mWD_BTN_VALIDER;
	public GWDBTN_RETOUR mWD_BTN_RETOUR;
	public GWDBTN_OPERATEUR mWD_BTN_OPERATEUR;

	@Override
	public void declarerGlobale(WDObjet[] tabParametres)
	{
		super.declarerGlobale(tabParametres, 2, 2);

		// pzoAdresse
		vWD_pzoAdresse = (tabParametres != null) && (tabParametres.length > 0) ? tabParametres[0] : null;
		super.ajouterVariableGlobale("pzoAdresse", vWD_pzoAdresse);
		// The raw value is registered under its name, then the field is replaced by what
		// traiterParametreClasse returns for GWDCclAdresse; pl_OuvreOrdre later reads its m_sIdu.
		vWD_pzoAdresse = WDParametre.traiterParametreClasse(vWD_pzoAdresse, 1, false, GWDCclAdresse.class, 37);

		// pzoProdLine
		vWD_pzoProdLine = (tabParametres != null) && (tabParametres.length > 1) ? tabParametres[1] : null;
		super.ajouterVariableGlobale("pzoProdLine", vWD_pzoProdLine);
		// Converted as GWDCclProductionLine; pl_Init during init and pl_OuvreOrdre when opening
		// the wizard both read it as that class.
		vWD_pzoProdLine = WDParametre.traiterParametreClasse(vWD_pzoProdLine, 2, false, GWDCclProductionLine.class, 37);
	}

	/**
	 * Both start as WDVarNonAllouee.ref and hold the caller's values only after declarerGlobale
	 * has run.
	 */
	public WDObjet vWD_pzoAdresse = WDVarNonAllouee.ref;// Obtenu en paramètre
	public WDObjet vWD_pzoProdLine = WDVarNonAllouee.ref;// Obtenu en paramètre

	@Override
	public void init()
	{
		super.init();
		// False is set before anything else, so any close other than a saved declaration reports
		// false to the opener.
		setValeurRenvoyee(new WDBooleen(false));
		// pl_Init reads pzoProdLine, so declarerGlobale must have run before init.
		fWD_pl_Init();
	}

	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		// La déclaration enregistrée ferme la liste et ses fenêtres mères
		if (WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opEgal("fe_ProdOrder_Wizzard", 0) && WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE).opEgal(true, 0))
		{
			// The true value is set before ferme so the opener sees it when this window closes.
			setValeurRenvoyee(new WDBooleen(true));
			WDAPIFenetre.ferme();
		}
		// Le code renvoyé par fe_CodeAccesProdLine identifie l'opérateur qui déclare sur la ligne
		else if (WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opEgal("fe_CodeAccesProdLine", 0) && WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE).opDiff(""))
		{
			// The child's returned value is passed unchanged; an empty value never reaches
			// pl_ChangeDeclarant because of the opDiff test above.
			fWD_pl_ChangeDeclarant(WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE));
		}
	}

	@Override
	protected void creerChamps()
	{
		mWD_LIB_LIGNE = new GWDLIB_LIGNE();
		mWD_SAI_ORDRE = new GWDSAI_ORDRE();
		mWD_BTN_VALIDER = new GWDBTN_VALIDER();
		mWD_BTN_RETOUR = new GWDBTN_RETOUR();
		mWD_BTN_OPERATEUR = new GWDBTN_OPERATEUR();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("fe_ProdOrder_List");
		super.setType(1);
		super.setNote("", WDChaineMultilangue.getString("", "", ""));
		super.setCouleurFond(15921906);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 568);
		super.setTitre(WDChaineMultilangue.getString("Production orders", "Ordres de production", "Production orders"));
		super.setVisibleInitial(true);

		// Each field is configured before being added under its name, and the window is finalised
		// only after all five are added.
		activerEcoute();
		mWD_LIB_LIGNE.initialiserObjet();
		super.ajouter("LIB_LIGNE", mWD_LIB_LIGNE);
		mWD_SAI_ORDRE.initialiserObjet();
		super.ajouter("SAI_ORDRE", mWD_SAI_ORDRE);
		mWD_BTN_VALIDER.initialiserObjet();
		super.ajouter("BTN_VALIDER", mWD_BTN_VALIDER);
		mWD_BTN_RETOUR.initialiserObjet();
		super.ajouter("BTN_RETOUR", mWD_BTN_RETOUR);
		mWD_BTN_OPERATEUR.initialiserObjet();
		super.ajouter("BTN_OPERATEUR", mWD_BTN_OPERATEUR);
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

	// La ligne de production choisie
	public void fWD_pl_Init()
	{
		// Each local procedure brackets its body with initExecProcLocale and a finally calling
		// finExecProcLocale, so the closing call runs even if a field access throws.
		initExecProcLocale("pl_Init");
		try
		{
			// Builds reference, " - ", label; for example reference "L01" and label "Assembly"
			// give "L01 - Assembly".
			mWD_LIB_LIGNE.setValeur(vWD_pzoProdLine.checkType(GWDCclProductionLine.class).mWD_m_sReference.opPlus(" - ").opPlus(vWD_pzoProdLine.checkType(GWDCclProductionLine.class).mWD_m_sLibelle));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// L'ordre saisi est vérifié par le web service puis ouvert dans l'assistant de déclaration
	public void fWD_pl_OuvreOrdre()
	{
		initExecProcLocale("pl_OuvreOrdre");
		try
		{
			// Request and result objects are created on each click, so nothing from an earlier
			// check carries over.
			WDObjet cclGet = new WDInstance(new GWDCclGet());
			WDObjet cclResultat = new WDInstance(new GWDCclResultat());
			// The company and user IDs come from the logged-in user (gclUser), not from the
			// declarant.
			cclGet.checkType(GWDCclWebService.class).mWD_m_taParam.get("ID_Soc").setValeur(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID_Soc);
			cclGet.checkType(GWDCclWebService.class).mWD_m_taParam.get("ID_Usr").setValeur(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID);
			// The path is prodline/verifpo/, the address's m_sIdu, a slash and the typed order
			// passed through sansEspace; for Idu "A1" and input " PO12 " it becomes
			// "prodline/verifpo/A1/PO12".
			cclGet.checkType(GWDCclWebService.class).fWD_mt_Envoie(new WDChaineU("prodline/verifpo/").opPlus(vWD_pzoAdresse.checkType(GWDCclAdresse.class).mWD_m_sIdu).opPlus("/").opPlus(WDAPIChaine.sansEspace(mWD_SAI_ORDRE)), cclResultat);
			// Both tests must pass: the call itself must succeed (m_bResultat) and the reply's
			// Resultat.Valeur must be true; a reply that rejects the order gets the same toast as
			// a failed call.
			if (cclResultat.checkType(GWDCclResultat.class).mWD_m_bResultat.getBoolean() && cclResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Resultat").get("Valeur").getBoolean())
			{
				// Arguments follow the wizard's declarerGlobale order: the GuidEFT from the reply
				// first, then the same production line object.
				WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_Wizzard, new WDObjet[]{cclResultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("GuidEFT"), vWD_pzoProdLine});
			}
			else
			{
				WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Unknown production order", "Ordre de production inconnu", "Unknown production order"), 1, 1, 1);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// L'opérateur au code scanné ou saisi, chargé par ce code puis connecté, devient le déclarant (gclUserDeclarant)
	public void fWD_pl_ChangeDeclarant(WDObjet psCode)
	{
		initExecProcLocale("pl_ChangeDeclarant");
		try
		{
			WDObjet cclGet = new WDInstance(new GWDCclGet());
			// cclCode receives the code lookup, cclResultat the connection outcome, and
			// clDeclarant is built from the lookup.
			WDObjet cclCode = new WDInstance(new GWDCclResultat());
			WDObjet cclResultat = new WDInstance(new GWDCclResultat());
			WDObjet clDeclarant = new WDInstance(new GWDCclUser());
			// The logged-in user's company ID is sent both as a request parameter and as the last
			// path segment.
			WDObjet nIDSoc = GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID_Soc;
			cclGet.checkType(GWDCclWebService.class).mWD_m_taParam.get("ID_Soc").setValeur(nIDSoc);
			// For code "1234" and company 5 the path is "user/chargeparcode/1234/5".
			cclGet.checkType(GWDCclWebService.class).fWD_mt_Envoie(new WDChaineU("user/chargeparcode/").opPlus(psCode).opPlus("/").opPlus(nIDSoc), cclCode);
			// Only when the lookup's Resultat.Valeur is true is the declarant filled with the
			// returned mail, the password and the code, and then connected.
			if (cclCode.checkType(GWDCclResultat.class).mWD_m_vParam.get("Resultat").get("Valeur").getBoolean())
			{
				clDeclarant.checkType(GWDCclUser.class).mWD_m_nID_Soc.setValeur(nIDSoc);
				clDeclarant.checkType(GWDCclUser.class).mWD_m_sMail.setValeur(cclCode.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("EM_USR"));
				clDeclarant.checkType(GWDCclUser.class).mWD_m_sPassword.setValeur(cclCode.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("MP_USR"));
				clDeclarant.checkType(GWDCclUser.class).mWD_m_sCD.setValeur(psCode);
				// The connection writes its outcome into cclResultat, the object tested just
				// below.
				clDeclarant.checkType(GWDCclUser.class).fWD_mt_Connexion(new WDBooleen(true), cclResultat);
			}
			// Success is judged on the connection result, not on the lookup; when the lookup is
			// false, the connection is skipped and cclResultat keeps its freshly created state.
			if (cclResultat.checkType(GWDCclResultat.class).mWD_m_bResultat.getBoolean())
			{
				// Only on success is the global declarant replaced; otherwise the previous
				// declarant stays, and the wizard's save uses whatever is stored there.
				GWDPeQM_Production.getInstance().vWD_gclUserDeclarant.setValeur(clDeclarant);
				WDAPIToast.toastAffiche(new WDChaineU(WDChaineMultilangue.getString("Declarant: ", "D\u00e9clarant : ", "Declarant: ")).opPlus(clDeclarant.checkType(GWDCclUser.class).mWD_m_sLib).getString(), 0, 1, 1);
			}
			else
			{
				WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Wrong code !", "Code erron\u00e9 !", "Wrong code !"), 1, 1, 1);
			}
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
			super.setFenetre(GWDFfe_ProdOrder_List.this.getWDFenetreThis());
			super.setNom("LIB_LIGNE");
			super.setType(3);
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 24);
			super.setTailleInitiale(288, 40);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setStyleLibelle(3158064, -1, creerPolice_GEN("Roboto", -8E0, 0), 3, 0, 8421504);

			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDSAI_ORDRE extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdOrder_List.this.getWDFenetreThis());
			super.setNom("SAI_ORDRE");
			super.setType(2);
			super.setLibelle(WDChaineMultilangue.getString("Production order", "Ordre de production", "Production order"));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 80);
			super.setTailleInitiale(288, 48);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setIndication(WDChaineMultilangue.getString("Production order", "Ordre de production", "Production order"));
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
			// Only the three buttons register a click listener; the label and the input field
			// leave activerEcoute empty.
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdOrder_List.this.getWDFenetreThis());
			super.setNom("BTN_VALIDER");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Declare production", "D\u00e9clarer la production", "Declare production"));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 144);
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
			// Runs the order check and opens the wizard only when it passes.
			fWD_pl_OuvreOrdre();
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
			super.setFenetre(GWDFfe_ProdOrder_List.this.getWDFenetreThis());
			super.setNom("BTN_RETOUR");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Back", "Retour", "Back"));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 208);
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
			// False is returned explicitly before closing, matching the value set in init.
			setValeurRenvoyee(new WDBooleen(false));
			WDAPIFenetre.ferme();
		}
	}

	class GWDBTN_OPERATEUR extends WDBouton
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
			super.setFenetre(GWDFfe_ProdOrder_List.this.getWDFenetreThis());
			super.setNom("BTN_OPERATEUR");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Operator code", "Code op\u00e9rateur", "Operator code"));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 272);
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
			// Opened without parameters; its returned code is handled in fermetureFenetreFille.
			WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_CodeAccesProdLine);
		}
	}

}
