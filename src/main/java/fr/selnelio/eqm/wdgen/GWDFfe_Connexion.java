/*
 * Builds a login screen with a title label, three input fields for e-mail, password and company
 * ID, and a login button, then hands the real login work to fe_ConnexionSimple. creerChamps must
 * run before initialiserObjet. initialiserObjet sets up the window, initialises each field, adds
 * it under its name and ends with terminerInitialisation. The window and its activity both reach
 * the shared project object through GWDPeQM_Production.getInstance(). A click on the login button
 * passes this window's three fields to fe_ConnexionSimple.fWD_pl_Connexion, so the checks, the
 * toasts and the opening of fe_Home all happen there.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFfe_Connexion extends WDFenetre
{
	public GWDFfe_Connexion()
	{
	}

	/**
	 * Lets the platform activity find its window by returning the project's mWD_fe_Connexion field
	 * instead of building a window, so the activity and the project work on the same instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPeQM_Production.getInstance().mWD_fe_Connexion;
		}
	}

	public GWDLIB_TITRE mWD_LIB_TITRE;
	public GWDSAI_MAIL mWD_SAI_MAIL;
	public GWDSAI_MDP mWD_SAI_MDP;
	public GWDSAI_SOCIETE mWD_SAI_SOCIETE;
	public GWDBTN_CONNEXION mWD_BTN_CONNEXION;

	@Override
	public void declarerGlobale(WDObjet[] tabParametres)
	{
		// Nothing is read from tabParametres and no global variable is registered here, unlike
		// fe_ConnexionSimple and fe_ProdOrder_Fiche, which add their own after this call.
		super.declarerGlobale(tabParametres, 0, 0);
	}


	@Override
	protected void creerChamps()
	{
		// The fields are only constructed here and get their settings later in initialiserObjet,
		// which dereferences these members and so needs this method to have run first.
		mWD_LIB_TITRE = new GWDLIB_TITRE();
		mWD_SAI_MAIL = new GWDSAI_MAIL();
		mWD_SAI_MDP = new GWDSAI_MDP();
		mWD_SAI_SOCIETE = new GWDSAI_SOCIETE();
		mWD_BTN_CONNEXION = new GWDBTN_CONNEXION();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("fe_Connexion");
		super.setType(1);
		super.setNote("", WDChaineMultilangue.getString("", "", ""));
		super.setCouleurFond(15921906);
		super.setPositionInitiale(0, 0);
		// Every control sits at x 16 with width 288, leaving a 16-pixel margin on each side of
		// this 320-wide window (16 + 288 + 16 = 320).
		super.setTailleInitiale(320, 568);
		super.setTitre(WDChaineMultilangue.getString("Log in", "Connexion", "Log in"));
		super.setVisibleInitial(true);

		activerEcoute();
		// Each field is initialised before it is added under its name, and terminerInitialisation
		// comes only after the last add, so a new control must be initialised and added above that
		// call.
		mWD_LIB_TITRE.initialiserObjet();
		super.ajouter("LIB_TITRE", mWD_LIB_TITRE);
		mWD_SAI_MAIL.initialiserObjet();
		super.ajouter("SAI_MAIL", mWD_SAI_MAIL);
		mWD_SAI_MDP.initialiserObjet();
		super.ajouter("SAI_MDP", mWD_SAI_MDP);
		mWD_SAI_SOCIETE.initialiserObjet();
		super.ajouter("SAI_SOCIETE", mWD_SAI_SOCIETE);
		mWD_BTN_CONNEXION.initialiserObjet();
		super.ajouter("BTN_CONNEXION", mWD_BTN_CONNEXION);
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

		class GWDLIB_TITRE extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Ties the label to the enclosing window instance; each inner control does this before
			// its other settings.
			super.setFenetre(GWDFfe_Connexion.this.getWDFenetreThis());
			super.setNom("LIB_TITRE");
			super.setType(3);
			super.setLibelle(WDChaineMultilangue.getString("e-QM", "e-QM", "e-QM"));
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

	class GWDSAI_MAIL extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_Connexion.this.getWDFenetreThis());
			super.setNom("SAI_MAIL");
			super.setType(2);
			super.setLibelle(WDChaineMultilangue.getString("E-mail", "E-mail", "E-mail"));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			// The fields are stacked downward: e-mail at y 96 with height 48 ends at 144, leaving
			// an 8-pixel gap before the password at 152, and the company ID follows in the same
			// way at 208.
			super.setPositionInitiale(16, 96);
			super.setTailleInitiale(288, 48);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setIndication(WDChaineMultilangue.getString("E-mail", "E-mail", "E-mail"));
			super.setStyleLibelle(3158064, -1, creerPolice_GEN("Roboto", -8E0, 0), 3, 0, 8421504);

			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDSAI_MDP extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_Connexion.this.getWDFenetreThis());
			super.setNom("SAI_MDP");
			super.setType(2);
			super.setLibelle(WDChaineMultilangue.getString("Password", "Mot de passe", "Password"));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 152);
			super.setTailleInitiale(288, 48);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setIndication(WDChaineMultilangue.getString("Password", "Mot de passe", "Password"));
			// Masks what is typed; the e-mail and company fields leave this setting off.
			super.setMotDePasse(true);
			super.setStyleLibelle(3158064, -1, creerPolice_GEN("Roboto", -8E0, 0), 3, 0, 8421504);

			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDSAI_SOCIETE extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_Connexion.this.getWDFenetreThis());
			super.setNom("SAI_SOCIETE");
			super.setType(2);
			super.setLibelle(WDChaineMultilangue.getString("Company ID", "Identifiant société", "Company ID"));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 208);
			super.setTailleInitiale(288, 48);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setIndication(WDChaineMultilangue.getString("Company ID", "Identifiant société", "Company ID"));
			super.setStyleLibelle(3158064, -1, creerPolice_GEN("Roboto", -8E0, 0), 3, 0, 8421504);

			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_CONNEXION extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			// Only the button turns on a click listener; the label and the input fields leave
			// activerEcoute empty, so clicks on them run no code of this window.
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_Connexion.this.getWDFenetreThis());
			super.setNom("BTN_CONNEXION");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Log in", "Se connecter", "Log in"));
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
			// Reuses fe_ConnexionSimple's procedure with this window's own fields, so the values
			// typed here, not those of the other window, go into the shared user; the boolean it
			// returns is ignored.
			GWDPeQM_Production.getInstance().mWD_fe_ConnexionSimple.fWD_pl_Connexion(mWD_SAI_MAIL, mWD_SAI_MDP, mWD_SAI_SOCIETE);
		}
	}

}
