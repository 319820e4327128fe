/*
 * Logs a user in, either with the e-mail, password and company ID typed here or by badge through a
 * scan window, and then opens fe_Home. fWD_pl_Connexion copies the three values into the
 * project-wide user, asks that user to connect, and on success records the declaring user and
 * company, starts the log and opens fe_Home; on failure it shows a toast. The same procedure also
 * serves fe_Connexion, which passes its own fields. For the badge path, the scan button opens
 * fe_ScanConnexion as a child, and when a child window closes the global zbCnxOK decides whether
 * fe_Home opens.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFfe_ConnexionSimple extends WDFenetre
{
	public GWDFfe_ConnexionSimple()
	{
	}

	/**
	 * Resolves the activity to the project's single mWD_fe_ConnexionSimple instance rather than
	 * creating a window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPeQM_Production.getInstance().mWD_fe_ConnexionSimple;
		}
	}

	public GWDLIB_TITRE mWD_LIB_TITRE;
	public GWDSAI_MAIL mWD_SAI_MAIL;
	public GWDSAI_MDP mWD_SAI_MDP;
	public GWDSAI_SOCIETE mWD_SAI_SOCIETE;
	public GWDBTN_CONNEXION mWD_BTN_CONNEXION;
	public GWDBTN_SCAN mWD_BTN_SCAN;

	@Override
	public void declarerGlobale(WDObjet[] tabParametres)
	{
		super.declarerGlobale(tabParametres, 0, 0);
		// zbCnxOK is allocated here, not at its declaration, and is registered under the name
		// zbCnxOK; until this runs the field still holds WDVarNonAllouee.ref, so it is only a
		// usable boolean after declarerGlobale.
		vWD_zbCnxOK = new WDBooleen();
		super.ajouterVariableGlobale("zbCnxOK", vWD_zbCnxOK);
	}

	public WDObjet vWD_zbCnxOK = WDVarNonAllouee.ref;

	@Override
	public void fermetureFenetreFille()
	{
		// Runs the base handling first, then looks at zbCnxOK; with the flag false nothing more
		// happens.
		super.fermetureFenetreFille();
		// Connexion réussie par le badge : l'accueil
		if (vWD_zbCnxOK.getBoolean())
		{
			// The flag is cleared before fe_Home opens, so a later call of this method opens
			// fe_Home again only if zbCnxOK has been set to true anew.
			vWD_zbCnxOK.setValeur(false);
			WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_Home);
		}
	}

	@Override
	protected void creerChamps()
	{
		mWD_LIB_TITRE = new GWDLIB_TITRE();
		mWD_SAI_MAIL = new GWDSAI_MAIL();
		mWD_SAI_MDP = new GWDSAI_MDP();
		mWD_SAI_SOCIETE = new GWDSAI_SOCIETE();
		mWD_BTN_CONNEXION = new GWDBTN_CONNEXION();
		mWD_BTN_SCAN = new GWDBTN_SCAN();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("fe_ConnexionSimple");
		super.setType(1);
		super.setNote("", WDChaineMultilangue.getString("", "", ""));
		super.setCouleurFond(15921906);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 568);
		super.setTitre(WDChaineMultilangue.getString("Log in", "Connexion", "Log in"));
		super.setVisibleInitial(true);

		activerEcoute();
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
		// BTN_SCAN is the one control this window has beyond the fe_Connexion layout; it is added
		// last but still before terminerInitialisation.
		mWD_BTN_SCAN.initialiserObjet();
		super.ajouter("BTN_SCAN", mWD_BTN_SCAN);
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

	// Connexion par e-mail, mot de passe et identifiant de la société ; ouvre fe_Home si elle réussit
	public WDObjet fWD_pl_Connexion()
	{
		// Passes this window's own fields; fe_Connexion calls the three-argument form with its
		// fields instead.
		return fWD_pl_Connexion(mWD_SAI_MAIL, mWD_SAI_MDP, mWD_SAI_SOCIETE);
	}

	// Connexion avec ces e-mail, mot de passe et identifiant de société (aussi celle de fe_Connexion)
	public WDObjet fWD_pl_Connexion(WDObjet pMail, WDObjet pMotDePasse, WDObjet pSociete)
	{
		WDObjet bRetour = null;
		// initExecProcLocale opens the procedure's local context and the finally block closes it
		// with finExecProcLocale even when a call inside throws; in that case the exception
		// propagates and no value is returned.
		initExecProcLocale("pl_Connexion");
		try
		{
			// bRetour is set to true only in the success branch; on both failure branches it is
			// returned as constructed here.
			bRetour = new WDBooleen();
			WDObjet resultat = new WDInstance(new GWDCclResultat());
			// The mail is trimmed with sansEspace, the password is stored as typed and the company
			// ID goes through val, so a typed "42" becomes the number 42; m_sCD is emptied so any
			// previous value is dropped. All four are set on the project-wide gclUser before
			// fWD_mt_Connexion is called on it.
			GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_sMail.setValeur(WDAPIChaine.sansEspace(pMail));
			GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_sPassword.setValeur(pMotDePasse);
			GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID_Soc.setValeur(WDAPIChaine.val(pSociete));
			GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_sCD.setValeur("");
			// The outcome comes back through resultat, not through a return value: m_bResultat
			// tells success and m_sMessage carries an optional explanation.
			GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).fWD_mt_Connexion(new WDBooleen(false), resultat);
			if (resultat.checkType(GWDCclResultat.class).mWD_m_bResultat.getBoolean())
			{
				// On success the connected user becomes the declaring user and its company ID
				// becomes gsSocieteCnx; gsSocieteCnx has to be set before the next line, which
				// passes it to the log.
				GWDPeQM_Production.getInstance().vWD_gclUserDeclarant.setValeur(GWDPeQM_Production.getInstance().vWD_gclUser);
				GWDPeQM_Production.getInstance().vWD_gsSocieteCnx.setValeur(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID_Soc);
				// The log is started with the company, the machine name, the user label trimmed by
				// sansEspace, projetInfo(0) and the executable's VERSION from exeInfo.
				GWDPeQM_Production.getInstance().vWD_gclLog.checkType(GWDCclLogLS.class).fWD_mtInitialise(GWDPeQM_Production.getInstance().vWD_gsSocieteCnx, GWDPeQM_Production.getInstance().vWD_gsNomMachine, WDAPIChaine.sansEspace(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_sLib), WDAPIVM.projetInfo(0), WDAPIExe.exeInfo("VERSION"));
				GWDPeQM_Production.getInstance().vWD_gbChangeID.setValeur(false);
				bRetour.setValeur(true);
				// fe_Home opens only after the globals above are set and bRetour holds true.
				WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_Home);
			}
			else if (WDAPIChaine.sansEspace(resultat.checkType(GWDCclResultat.class).mWD_m_sMessage).opDiff(""))
			{
				// A message made only of spaces counts as empty: sansEspace reduces "   " to "",
				// so the generic text below is shown instead; otherwise the message is shown as
				// received, untrimmed.
				WDAPIToast.toastAffiche(resultat.checkType(GWDCclResultat.class).mWD_m_sMessage.getString(), 1, 1, 1);
			}
			else
			{
				// Fallback when the connection failed without any message from the user object.
				WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Connection failed\r\nPlease try again later", "Echec de la connexion\r\nVeuillez essayer ult\u00e9rieurement", "Connection failed\r\nPlease try again later"), 1, 1, 1);
			}
		}
		finally
		{
			finExecProcLocale();
		}
		return bRetour;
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
			super.setFenetre(GWDFfe_ConnexionSimple.this.getWDFenetreThis());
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
			super.setFenetre(GWDFfe_ConnexionSimple.this.getWDFenetreThis());
			super.setNom("SAI_MAIL");
			super.setType(2);
			super.setLibelle(WDChaineMultilangue.getString("E-mail", "E-mail", "E-mail"));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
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
			super.setFenetre(GWDFfe_ConnexionSimple.this.getWDFenetreThis());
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
			super.setFenetre(GWDFfe_ConnexionSimple.this.getWDFenetreThis());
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
			// Both buttons of this window turn on a click listener; the label and fields do not.
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ConnexionSimple.this.getWDFenetreThis());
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
			// The returned boolean is not used; the procedure itself opens fe_Home or shows the
			// toast.
			fWD_pl_Connexion();
		}
	}

	class GWDBTN_SCAN extends WDBouton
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
			super.setFenetre(GWDFfe_ConnexionSimple.this.getWDFenetreThis());
			super.setNom("BTN_SCAN");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Scan my badge", "Scanner mon badge", "Scan my badge"));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			// Sits below the login button: 272 + 48 = 320, and a 16-pixel gap leads to y 336.
			super.setPositionInitiale(16, 336);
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
			// Opens the scan window as a child with the single string parameter SCAN_CODE_CNX;
			// what happens once it closes is decided by fermetureFenetreFille and zbCnxOK.
			WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_ScanConnexion, new WDObjet[]{new WDChaineU("SCAN_CODE_CNX")});
		}
	}

}
