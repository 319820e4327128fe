/*
 * Shows a full-screen camera window that reads a user bar code and logs that user in. The camera
 * callback strips line breaks and tabs from the decoded text and splits it on "@" into a user
 * code, a company ID and an address code. It then queries the web service path
 * user/chargeparcode/<code>/<id> and copies the returned mail and password into the project's
 * global user object. Next it calls fWD_pl_Connexion, which runs the user object's connection
 * method and hands the result to fWD_pl_ApresConnexion for checking and session setup. The
 * window-level variables pzsTypeTraitement, zbUserTrouve and zbCnx are shared by these steps, and
 * zbCnx becomes the window's return value on close. A nested system bar redraws time, network and
 * battery from a system timer.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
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
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.modelechamp.WDModeleChamp;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;

/**
 * Window whose globals must be declared through declarerGlobale before any decode runs, because
 * the scan mode stored there decides whether a decoded code is processed at all.
 */
public class GWDFfe_ScanConnexion extends WDFenetre
{
	/**
	 * Does nothing itself; every control field stays null until creerChamps runs.
	 */
	public GWDFfe_ScanConnexion()
	{
	}
	/**
	 * Control fields are created by creerChamps and then initialised and registered by name in
	 * initialiserObjet; reading them earlier would hit null.
	 */
	public GWDBTN_RETOUR mWD_BTN_RETOUR;
	public GWDCAM_QRCode mWD_CAM_QRCode;
	public GWDCMOD_SYS mWD_CMOD_SYS;
	public GWDLIB_FOND_SYS mWD_LIB_FOND_SYS;
	public GWDLIB_TITRE mWD_LIB_TITRE;
	/**
	 * One-argument form that passes false for the password check flag, so the temporary-password
	 * expiry rule is applied in full.
	 */
	public WDObjet fWD_pl_ApresConnexion(WDObjet param0)
	{
		return fWD_pl_ApresConnexion(param0, new WDBooleen(false));
	}
	/**
	 * Returns a boolean object that is true only when the connection result reports success and
	 * the password rule accepts the user; every other path returns false, usually after showing a
	 * toast.
	 */
	public WDObjet fWD_pl_ApresConnexion(WDObjet resultatParam,WDObjet verifMdpParam)
	{
		WDObjet bRetour = null;
		// Opens the local procedure context; the matching finExecProcLocale in the finally block
		// closes it even if a call throws.
		initExecProcLocale("pl_ApresConnexion");
		try
		{
			// Elapsed time since the password was created; it is filled only when that creation
			// date-time is valid and otherwise keeps its initial value.
			WDObjet dtHrTmp = new WDDuree();
			bRetour = new WDBooleen();
			// Parameter 1 must be a GWDCclResultat instance, the same object that the connection
			// method filled in.
			WDObjet resultat = WDParametre.traiterParametreClasse(resultatParam, 1, false, GWDCclResultat.class, 37);
			WDObjet verifMdp = WDParametre.traiterParametre(verifMdpParam, 2, false, 1);
			// The success flag on the result picks between session setup and the error-message
			// cascade below.
			if(resultat.checkType(GWDCclResultat.class).mWD_m_bResultat.getBoolean())
			{
				// The age is computed only when the stored password creation date-time is a valid
				// date-time.
				if(WDAPIDate.dateheureValide(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_dhCR_MDP).getBoolean())
				{
					// dateHeureDifference returns the gap between the creation date and now as
					// text, and chaineVersDuree turns it back into a duration; for a password
					// created 10 hours ago, PROP_ENHEURES later reads 10.
					dtHrTmp.setValeur(WDAPIDate.chaineVersDuree(WDAPIDate.dateHeureDifference(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_dhCR_MDP, WDAPIDate.dateHeureSys()).getString(), new WDEntier4(1)));
				}
				// Accepts when the caller asked to skip the check, when the password is not
				// temporary, or when a temporary password is younger than m_nHeureValiditeMdTmp
				// hours; with a validity of 24, an age of 10 passes and an age of 30 falls to the
				// else branch.
				if(verifMdp.opEgal(true, 0)||GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_bMdpTmp.opEgal(false, 0)||(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_bMdpTmp.opEgal(true, 0)&&dtHrTmp.getProp(EWDPropriete.PROP_ENHEURES).opInf(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nHeureValiditeMdTmp)))
				{
					// Creates the trace file before the session globals change.
					GWDCPcpg_Main.fWD_pg_Trace_CreeFichier();
					// Copies the logged-in user into the declarant user global, so later code that
					// works through the declarant sees the same person.
					GWDPeQM_Production.getInstance().vWD_gclUserDeclarant.setValeur(GWDPeQM_Production.getInstance().vWD_gclUser);
					// Records the connection company from the user's company ID; the log set up
					// next reads this value.
					GWDPeQM_Production.getInstance().vWD_gsSocieteCnx.setValeur(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID_Soc);
					// Starts the log with the company, the machine name, the user's label trimmed
					// of spaces, project info and the executable's VERSION.
					GWDPeQM_Production.getInstance().vWD_gclLog.checkType(GWDCclLogLS.class).fWD_mtInitialise(GWDPeQM_Production.getInstance().vWD_gsSocieteCnx,
							GWDPeQM_Production.getInstance().vWD_gsNomMachine, WDAPIChaine.sansEspace(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_sLib),
							WDAPIVM.projetInfo(0), WDAPIExe.exeInfo("VERSION"));
					// Clears the change-ID flag once a login has succeeded.
					GWDPeQM_Production.getInstance().vWD_gbChangeID.setValeur(false);
					// Only this path sets the return value to true.
					bRetour.setValeur(true);
				}
				else
				{
					// Mot de passe temporaire dont la validité est dépassée
					if(dtHrTmp.getProp(EWDPropriete.PROP_ENHEURES).opSupEgal(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nHeureValiditeMdTmp))
					{
						// Reached only when the check was not skipped and the temporary password
						// is at least as old as its validity; with a validity of 24 hours and an
						// age of 30, the user sees this expiry toast and the method returns false.
						WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Your temporary password has expired.\r\nContact your administrator.", "Votre mot de passe a expir\u00e9.\r\nContactez votre administrateur.", "Your temporary password has expired.\r\nContact your administrator."), 1, 1, 1);
					}
				}
			}
			else
			{
				// Picks a failure message in priority order: the result's own m_sMessage, then
				// Resultat.Message in m_vParam, then a generic text; a value that is blank or
				// exactly "0" after trimming counts as absent.
				if(!WDAPIChaine.sansEspace(resultat.checkType(GWDCclResultat.class).mWD_m_sMessage).opDans(new WDObjet[]{new WDChaineU(""), new WDChaineU("0")}))
				{
					// Shows the result's own message as it is, without trimming.
					WDAPIToast.toastAffiche(resultat.checkType(GWDCclResultat.class).mWD_m_sMessage.getString(), 1, 1, 1);
				}
				else if(!WDAPIChaine.sansEspace(resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Resultat").get("Message")).opDans(new WDObjet[]{new WDChaineU(""), new WDChaineU("0")}))
				{
					// When WDAPIVM.nation() equals 5, the MessageFR entry is shown instead of
					// Message; both come from the same Resultat node.
					if(WDAPIVM.nation().opEgal(5, 0))
					{
						WDAPIToast.toastAffiche(resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Resultat").get("MessageFR").getString(), 1, 1, 1);
					}
					else
					{
						WDAPIToast.toastAffiche(resultat.checkType(GWDCclResultat.class).mWD_m_vParam.get("Resultat").get("Message").getString(), 1, 1, 1);
					}
				}
				else
				{
					// Fallback used when neither source holds a usable message.
					WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Connection failed\r\nPlease try again later", "Echec de la connexion\r\nVeuillez essayer ult\u00e9rieurement", "Connection failed\r\nPlease try again later"), 1, 1, 1);
				}
				// Every failure path pauses through pg_Temporisation(200) after its toast, so a
				// quick retry does not happen at once.
				GWDCPcpg_Main.fWD_pg_Temporisation(new WDEntier4(200));
			}
		}
		finally
		{
			finExecProcLocale();
		}
		return bRetour;
	}
	/**
	 * No-argument form that passes false for both the login flag and the password-check flag.
	 */
	public WDObjet fWD_pl_Connexion()
	{
		return fWD_pl_Connexion(new WDBooleen(false), new WDBooleen(false));
	}
	/**
	 * One-argument form that keeps the given login flag and passes false for the password-check
	 * flag.
	 */
	public WDObjet fWD_pl_Connexion(WDObjet param0)
	{
		return fWD_pl_Connexion(param0, new WDBooleen(false));
	}
	/**
	 * Runs the global user's fWD_mt_Connexion with the login flag, which fills a fresh result
	 * object, then passes that result and apresParam to fWD_pl_ApresConnexion; the boolean that
	 * comes back is this method's return value.
	 */
	public WDObjet fWD_pl_Connexion(WDObjet loginParam,WDObjet apresParam)
	{
		WDObjet bRetour = null;
		// Opens the procedure context that the finally block closes.
		initExecProcLocale("pl_Connexion");
		try
		{
			WDObjet dtHrTmp = WDVarNonAllouee.ref;
			bRetour = new WDBooleen();
			WDObjet login = WDParametre.traiterParametre(loginParam, 1, false, 1);
			WDObjet bApres = WDParametre.traiterParametre(apresParam, 2, false, 1);
			// A new result object is used on each call, so no message or flag from an earlier
			// attempt carries over.
			WDInstance resultat = new WDInstance(new GWDCclResultat());
			// Connection uses whatever mail, password and code are already in the global user
			// object, so callers must fill those first, as the scan callback does.
			GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).fWD_mt_Connexion(login, resultat);
			// apresParam becomes verifMdp, so passing true skips the temporary-password expiry
			// check.
			bRetour.setValeur(fWD_pl_ApresConnexion(resultat, bApres));
		}
		finally
		{
			finExecProcLocale();
		}
		return bRetour;
	}
	@Override
	public void declarerGlobale(WDObjet[] tabParOpt)
	{
		// Lets the base window register its own parameters before the window-specific variables
		// below.
		super.declarerGlobale(tabParOpt, 0,  +1);
		// A null or empty parameter array leaves the scan mode as an empty string, which selects
		// the generic "Scan" title and makes the camera callback ignore every code.
		int n_nbparam = (tabParOpt!=null)?tabParOpt.length:0;
		if(n_nbparam >0)
		{
			 // The first optional parameter is the scan mode.
			 vWD_pzsTypeTraitement  = tabParOpt[0];
		}
		else
		{
			 vWD_pzsTypeTraitement  = new WDChaineU("");
		}
		// Registers the scan mode by name so code that looks up the window variable
		// "pzsTypeTraitement" finds it.
		super.ajouterVariableGlobale("pzsTypeTraitement", vWD_pzsTypeTraitement);
		 vWD_pzsTypeTraitement  =WDParametre.traiterParametre( vWD_pzsTypeTraitement, 1, false, 16);
		// zbCnx holds the login outcome that fermetureFenetre hands back to the caller.
		vWD_zbCnx = new WDBooleen();
		super.ajouterVariableGlobale("zbCnx", vWD_zbCnx);
		// zbUserTrouve is set once a scanned code matches a user; while it is true, further
		// decoded codes are ignored.
		vWD_zbUserTrouve = new WDBooleen();
		super.ajouterVariableGlobale("zbUserTrouve", vWD_zbUserTrouve);
		WDObjet pzsTypeTraitement = vWD_pzsTypeTraitement;
		// Only the title depends on this choice here; of these modes, only SCAN_CODE_CNX triggers
		// any processing in the camera callback.
		if( pzsTypeTraitement  .opEgal("SCAN_CODE_CNX", 0))
		{
			mWD_LIB_TITRE.setValeur(WDChaineMultilangue.getString("Scan the user's bar code", "Scanner le code barres utilisateur", "Scan the user's bar code"));
		}
		else if( pzsTypeTraitement  .opEgal("SCAN_CODE_PROD_LINE", 0))
		{
			mWD_LIB_TITRE.setValeur(WDChaineMultilangue.getString("Scan the production line's bar code", "Scanner un code de ligne de production", "Scan the production line's bar code"));
		}
		else if( pzsTypeTraitement  .opEgal("SCAN_CODE_USER", 0))
		{
			mWD_LIB_TITRE.setValeur(WDChaineMultilangue.getString("Scan the user's bar code", "Scanner le code de l'utilisateur", "Scan the user's bar code"));
		}
		else
		{
			// Any other mode, including an empty one, gets the generic title.
			mWD_LIB_TITRE.setValeur(WDChaineMultilangue.getString("Scan", "Scanner", "Scan"));
		}
	}
	/**
	 * Window variables stay unallocated references until declarerGlobale assigns them, so they
	 * must not be read before it runs.
	 */
	public WDObjet  vWD_pzsTypeTraitement =WDVarNonAllouee.ref;
	public WDObjet  vWD_zbCnx =WDVarNonAllouee.ref;
	public WDObjet  vWD_zbUserTrouve =WDVarNonAllouee.ref;
	/**
	 * Marks the project as inactive and stamps the inactivity time when the window opens.
	 */
	@Override
	public void init()
	{
		super.init();
		GWDPeQM_Production.getInstance().vWD_gbEstInactif.setValeur(true);
		GWDPeQM_Production.getInstance().vWD_gdhDtHrInactivite.setValeur(WDAPIDate.dateHeureSys());
	}
	/**
	 * Builds every top-level control object; initialiserObjet expects all five to exist.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_LIB_TITRE=new GWDLIB_TITRE();
		mWD_CAM_QRCode=new GWDCAM_QRCode();
		mWD_LIB_FOND_SYS=new GWDLIB_FOND_SYS();
		mWD_CMOD_SYS=new GWDCMOD_SYS();
		mWD_BTN_RETOUR=new GWDBTN_RETOUR();
	}
	/**
	 * On close, refreshes the inactivity time and sets zbCnx as the window's return value, so the
	 * caller learns whether the scan led to a login.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		GWDPeQM_Production.getInstance().vWD_gdhDtHrInactivite.setValeur(WDAPIDate.dateHeureSys());
		// If the window closes before any successful scan, the value returned is whatever zbCnx
		// already held.
		WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_VALEURRENVOYEE, vWD_zbCnx);
	}
	/**
	 * When a child window closes, resets zbUserTrouve so scanning is not blocked, then closes this
	 * window too.
	 */
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		vWD_zbUserTrouve.setValeur(false);
		WDAPIFenetre.ferme();
	}
	/**
	 * Sets the window's properties, then initialises and registers each control under the name the
	 * rest of the code uses to find it; terminerInitialisation must come last.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3302649494185190681L);
		super.setChecksum( -1399637671 +"");
		super.setNom("fe_ScanConnexion");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", "", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", "", ""));
		super.setCouleur( 0 );
		super.setCouleurFond( 15921906);
		super.setPositionInitiale(0,0);
		// Design size is 320 by 320, but isMaximisee returns true, so the window fills the screen
		// and the anchors below stretch the controls.
		super.setTailleInitiale(320,320);
		super.setTitre(WDChaineMultilangue.getString("Production data collection", "Collecte de donn\u00e9es de production", "Production data collection"));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre( 0 );
		super.setImageFond(WDChaineMultilangue.getString("", "", ""),1,0,1);
		super.setCouleurTexteAutomatique( -201326592 );
		super.setCouleurBarreSysteme( -16777215 );
		// Its override is empty, so the window itself listens to no events.
		activerEcoute();
		// Controls are registered in this order; each one is initialised before it is added to the
		// window.
		mWD_CAM_QRCode.initialiserObjet();
		super.ajouter("CAM_QRCode", mWD_CAM_QRCode);
		mWD_LIB_TITRE.initialiserObjet();
		super.ajouter("LIB_TITRE", mWD_LIB_TITRE);
		mWD_LIB_FOND_SYS.initialiserObjet();
		super.ajouter("LIB_FOND_SYS", mWD_LIB_FOND_SYS);
		mWD_CMOD_SYS.initialiserObjet();
		super.ajouter("CMOD_SYS", mWD_CMOD_SYS);
		mWD_BTN_RETOUR.initialiserObjet();
		super.ajouter("BTN_RETOUR", mWD_BTN_RETOUR);
		// Finishes setup only after every control has been added.
		super.terminerInitialisation();
	}
	@Override
	public void activerEcoute()
	{
	}
	/**
	 * The project singleton owns the globals this window reads and writes.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPeQM_Production.getInstance();
	}
	/**
	 * The same project singleton also acts as the element set the window belongs to.
	 */
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPeQM_Production.getInstance();
	}
	/**
	 * Without a title bar, the back button and the title label provide the top of the screen.
	 */
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	/**
	 * Opens maximised.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 0;
	}
	@Override
	public int getModeActionBar()
	{
		return 0;
	}
	/**
	 * Returns the data-context mode value 1 used by the runtime for this window.
	 */
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	/**
	 * Theme name applied to the window's controls.
	 */
	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	/**
	 * Activity wrapper that hands the runtime the project's single fe_ScanConnexion window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPeQM_Production.getInstance().mWD_fe_ScanConnexion;
		}
	}
	/**
	 * Back button at the top left that closes the window with no other action.
	 */
	class GWDBTN_RETOUR extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ScanConnexion.this.getWDFenetreThis());
			super.setQuid(3302649494186698025L);
			super.setChecksum( -1401648512 +"");
			super.setNom("BTN_RETOUR");
			super.setType( 4 );
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,20);
			super.setTailleInitiale(38,38);
			super.setPlan(0);
			super.setImageEtat( 1 );
			super.setImageFondEtat( 5 );
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude( 5 );
			super.setAncrageInitial(0,1000,1000,1000,1000,0);
			super.setNumTab( 2 );
			super.setLettreAppel( 65535 );
			super.setTypeBouton( 0 );
			super.setTypeActionPredefinie( 0 );
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign( 1 );
			super.setLibelleHAlign( 5 );
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_FlecheRetour_24x24_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_FlecheRetour_24x24_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_FlecheRetour_24x24_1.png"),0, 2 ,1,null,null,null);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8,0),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8,0),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8,0),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,15921906,7500402,14789165,2,2,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,15921906,7500402,14789165,2,2,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,15921906,7500402,14789165,2,2,0,1));
			super.setImageFond9Images(new int[]{ 1, 2, 1, 2, 2, 2, 1, 2, 1 },10,10,10,10);
			super.setImageFond(WDChaineMultilangue.getString("", "", ""),1,0,1,1);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Closing through this button leaves zbCnx untouched, so the caller gets its current value
		 * through fermetureFenetre.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}
		/**
		 * Unlike the other controls, this one turns on click listening, which its click handler
		 * needs.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Coloured strip, 320 by 14, along the top of the window behind the system bar.
	 */
	class GWDLIB_FOND_SYS extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ScanConnexion.this.getWDFenetreThis());
			super.setQuid(3302649494185387305L);
			super.setChecksum( -1402959688 +"");
			super.setNom("LIB_FOND_SYS");
			super.setType( 3 );
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setTypeSaisie( 0 );
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,0);
			super.setTailleInitiale(320,14);
			super.setPlan(0);
			super.setCadrageHorizontal( 1 );
			super.setCadrageVertical( 1 );
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude( 3 );
			// Anchored so it stretches with the window's width.
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215,14789165,creerPolice_GEN("Arial",-8,1), 3 , 0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,14789165,2,2,0,1),0,0,0,0);
			// Shows an empty label instead of a zero value.
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Camera control below the title, at y 58, whose decoded codes drive the whole login flow.
	 */
	class GWDCAM_QRCode extends WDChampCamera
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ScanConnexion.this.getWDFenetreThis());
			super.setQuid(3302649494185321769L);
			super.setChecksum( -1403015648 +"");
			super.setNom("CAM_QRCode");
			super.setType( 24 );
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCouleurFond( 15790320);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,58);
			super.setTailleInitiale(320,262);
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			// Anchored so the preview grows with the maximised window.
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			// Bar-code decoding parameters for the camera, passed straight to the runtime.
			super.setParamDecodageCodeBarres( 3 , 0, 60);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-11,0),-1,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,14803425,6381921,15790320,2,2,1,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
		/**
		 * Registers the callback by its method name, so the camera calls fWD_decodageCodeBarres
		 * for each decoded code; renaming that method without changing this string breaks
		 * decoding.
		 */
		@Override
		public void decodageCodeBarres()
		{
			setCallbackPCodeDecodage("fWD_decodageCodeBarres");
		}
		/*
			Le paramètre codeBarres correspond au code-barres/QR code qui a été décodé par le champ Caméra.
			C'est une instance de la classe Code-Barres correspondant au code décodé.
		*/
		public WDObjet fWD_decodageCodeBarres(WDObjet codeBarres)
		{
			// Some locals start unallocated and are assigned below; the cleaned text and the
			// extracted parts start empty.
			WDObjet  vlLecteur =WDVarNonAllouee.ref;
			WDObjet  vlWSGet =WDVarNonAllouee.ref;
			WDObjet  vsDonnees =new WDChaineU();
			WDObjet  vsCodeUser =new WDChaineU();
			WDObjet  vnIDSoc =new WDEntier8();
			WDObjet  vlResultatWS =WDVarNonAllouee.ref;

			// Checks that the argument is a WDCodeBarres instance; its raw value is read next.
			WDObjet lecteur = WDParametre.traiterParametreClasse(codeBarres, 1, false, WDCodeBarres.class, 111);

			// On crée une instance de la classe métier GET
			vlWSGet = new WDInstance(new GWDCclGet());
				
			// On crée une instance de la classe de résultat
			vlResultatWS = new WDInstance(new GWDCclResultat());
				
			// On nettoie la chaine de caractères
			vsDonnees.setValeur(
				WDAPIChaine.remplace(
					lecteur.getProp(EWDPropriete.PROP_VALEURBRUTE),
					new WDSerie(
					// Liste des tabulations & sauts de lignes à supprimer
						new WDObjet[]{
							new WDChaineU("\t"), 
							new WDChaineU("\r\n"), 
							WDAPIChaine.caract(10), 
							WDAPIChaine.caract(13)
						}), 
					// Chaine de remplacement
					new WDChaineU("")
				)
			); 
				
			// On vérifie le type de traitement
			if( vWD_pzsTypeTraitement  .opEgal("SCAN_CODE_CNX", 0)) {
				// On vérifie que la chaine n'est pas vide
				if(
					WDAPIChaine.sansEspace(vsDonnees).opDiff("")&&
					vWD_zbUserTrouve  .opEgal(false, 0)
				) {
					// Extrait les parties du code séparées par "@" :
					// 1 = Le code
					// 2 = L'ID Société
					// 3 = Le code adresse
					vsCodeUser.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(vsDonnees,1, new WDChaineU("@"), 0))); 
					// After cleaning, "ABC@12@X" gives user code "ABC", company ID 12 and address
					// code "X"; the ID goes through val, so a part that does not read as a number
					// fails the greater-than-zero check below.
					vnIDSoc.setValeur(WDAPIChaine.val(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(vsDonnees,2, new WDChaineU("@"), 0)))); 
					// The address code is stored in the global before the code is checked, so even
					// a rejected scan overwrites it.
					GWDPeQM_Production.getInstance().vWD_gsCodeAdresseLogin.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(vsDonnees,3, new WDChaineU("@"), 0)));  
					// Both a non-blank user code and a company ID above zero are required;
					// "ABC@0@X" or a plain "ABC" shows "Wrong code !".
					if(
						WDAPIChaine.sansEspace(vsCodeUser).opDiff("")&&
						vnIDSoc  .opSup(0)
					) {
						// Puts the company ID into the web service's parameter map under ID_Soc
						// before sending.
						vlWSGet.checkType(GWDCclWebService.class).mWD_m_taParam.get("ID_Soc").setValeur(vnIDSoc); 
						// With code "ABC" and ID 12 the request path is user/chargeparcode/ABC/12;
						// the response is written into vlResultatWS.
						vlWSGet.checkType(GWDCclWebService.class).fWD_mt_Envoie(((WDObjet) new WDChaineU("user/chargeparcode/")).opPlus(vsCodeUser).opPlus("/").opPlus(vnIDSoc),vlResultatWS);
						// Replaces the result flag with Resultat.Valeur from the response, so a
						// lookup counts as a success only when the service reports one there.
						vlResultatWS.checkType(GWDCclResultat.class).mWD_m_bResultat.setValeur(vlResultatWS.checkType(GWDCclResultat.class).mWD_m_vParam.get("Resultat").get("Valeur"));  
						if(vlResultatWS.checkType(GWDCclResultat.class).mWD_m_bResultat  .opEgal(true, 0)) {
							// Set at once, so decoded codes that arrive while the login below runs
							// are ignored; it is reset only in fermetureFenetreFille, so after a
							// failed login later scans stay ignored until that happens.
							vWD_zbUserTrouve.setValeur(true);
							// Fills the global user with the scanned company ID, then the trimmed
							// mail, password and code returned by the service; fWD_pl_Connexion
							// then logs in with these values.
							GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID_Soc.setValeur(vnIDSoc); 
							GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_sMail.setValeur(WDAPIChaine.sansEspace(vlResultatWS.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("EM_USR")));  
							GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_sPassword.setValeur(WDAPIChaine.sansEspace(vlResultatWS.checkType(GWDCclResultat.class).mWD_m_vParam.get("Utilisateur").get("MP_USR"))); 
							GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_sCD.setValeur(WDAPIChaine.sansEspace(vsCodeUser)); 
							// A wait window covers the connection call and is closed right after
							// it returns.
							WDAPIDivers.fenAttenteDebut(WDChaineMultilangue.getString("Connection...", "Connexion...", "Connection...")); 
							// Passes true for both flags, so the temporary-password expiry check
							// is skipped and fWD_pl_ApresConnexion's result lands in zbCnx.
							vWD_zbCnx.setValeur(fWD_pl_Connexion(new WDBooleen(true),new WDBooleen(true))); 
							WDAPIDivers.fenAttenteFin(); 
							// On failure the window stays open; fWD_pl_ApresConnexion has already
							// shown its message.
							if(vWD_zbCnx  .getBoolean()) {
								// Unless fenEtat of fe_ConnexionSimple equals 8, its zbCnxOK flag
								// is set to true so that window can tell a scan login succeeded.
								if(WDAPIFenetre.fenEtat(GWDPeQM_Production.getInstance().mWD_fe_ConnexionSimple).opDiff(8)) {
									GWDPeQM_Production.getInstance().getfe_ConnexionSimple().vWD_zbCnxOK.setValeur(true); 
								}
								// Closing runs fermetureFenetre, which returns the true held in
								// zbCnx.
								WDAPIFenetre.ferme(); 
							}
						}
						else {
							// The service did not match the code to a user; the message is
							// followed by the same pause used for other failures.
							WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Wrong code !", "Code erron\u00e9 !", "Wrong code !"), 1,1,1); 
							GWDCPcpg_Main.fWD_pg_Temporisation(new WDEntier4(200)); 
						}
					}
					else {
						// The scanned text lacked a usable code or company ID, so no request was
						// sent.
						WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Wrong code !", "Code erron\u00e9 !", "Wrong code !"), 1,1,1); 
						GWDCPcpg_Main.fWD_pg_Temporisation(new WDEntier4(200)); 
					}
				}
			}
			// Callbacks return a void marker named after the method.
			return new WDVoid("fWD_decodageCodeBarres");
		}
	}
	/**
	 * Field template that holds the system bar; its sub-objects are initialised through
	 * initialiserSousObjets.
	 */
	class GWDCMOD_SYS extends WDModeleChamp
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ScanConnexion.this.getWDFenetreThis());
			super.setQuid(3302649494185452841L);
			super.setChecksum( -1402875912 +"");
			super.setNom("CMOD_SYS");
			super.setType( 43 );
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setNumTab(1);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,6);
			super.setTailleInitiale(320,14);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude( 4 );
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setPersistant(false);
			super.setTauxParallaxe(0,0);
			super.setCouleurTexteAutomatique( -16777215 );
			// Border and colour settings for the template frame.
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2,2,1,1),0,0,0,0);
			activerEcoute();
			// Sub-objects must be initialised and added before terminerInitialisation closes
			// setup.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void initialiserSousObjets()
		{
			// Lets the base template set up its own part first, then adds the bar super-field by
			// name.
			super.initialiserSousObjets();
			mWD_SC_SYS_BARRE.initialiserObjet();
			super.ajouter("SC_SYS_BARRE", mWD_SC_SYS_BARRE);
		}
		@Override
		public void activerEcoute()
		{
		}
		/**
		 * Created with the template, so it exists before initialiserSousObjets uses it.
		 */
		public GWDSC_SYS_BARRE mWD_SC_SYS_BARRE = new GWDSC_SYS_BARRE();
		/**
		 * Strip 320 by 14 that shows the time, a local-data icon, the network label and icons, and
		 * battery state, redrawn by pl_InitialiseChamps.
		 */
		class GWDSC_SYS_BARRE extends WDSuperChamp
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFfe_ScanConnexion.this.getWDFenetreThis());
				super.setQuid(3302649494185518377L);
				super.setChecksum( -1402811744 +"");
				super.setNom("SC_SYS_BARRE");
				super.setType( 40 );
				super.setBulle(WDChaineMultilangue.getString("", "", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", "", ""));
				super.setNumTab(1);
				super.setEtatInitial(0);
				super.setPositionInitiale(0,0);
				super.setTailleInitiale(320,14);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude( 1 );
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setPersistant(false);
				super.setTailleUtile(320,14);
				super.setTauxParallaxe(0,0);
				super.setCouleurTexteAutomatique( -16777215 );
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,2,2,1,1),0,0,0,0);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			/**
			 * Redraws the bar from the project's network and battery globals; each call first puts
			 * every icon in a known state, so values left over from the last refresh never show.
			 */
			public void fWD_pl_InitialiseChamps()
			{
				// Opens the procedure context that the finally block always closes.
				initExecProcLocale("pl_InitialiseChamps");
				try
				{
					// Actualise l'heure système
					mWD_LIB_SYS_HEURE.setValeur(WDAPIDate.heureSys());
						
					// Affichage de l'image
					mWD_IMG_DATA_SYNC.setProp(EWDPropriete.PROP_VISIBLE, GWDPeQM_Production.getInstance().vWD_gbDonneesLocales);
						
					// Met à jour le type de réseau
					mWD_LIB_SYS_RESEAU.setValeur("");
						
					// Vérifie si le type de réseau n'est pas vide
					if(WDAPIChaine.sansEspace(GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sTypeReseau).opDiff("")) {
						// Met à jour l'affichage du type de réseau
						mWD_LIB_SYS_RESEAU.setValeur(GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sTypeReseau); 
					}
						
					// Vérifie si l'opérateur n'est pas vide
					if(WDAPIChaine.sansEspace(GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sOperateur).opDiff("")) {
						// Met à jour l'affichage de l'opérateur
						mWD_LIB_SYS_RESEAU.setValeur(mWD_LIB_SYS_RESEAU.opPlus(((WDObjet) new WDChaineOptionnelle(" - ")).opPlus(GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sOperateur))); 
					}
						
					// On force à invisible par défaut
					mWD_IMG_SYS_RESEAU_Q.setProp(EWDPropriete.PROP_VISIBLE, false);
					
					// On check la partie Wifi
					// Vérifie si le wifi est présent
					if(GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_bAvecWifi  .opEgal(true, 0)) {
						// On vérifie qu'il n'y a plus le signal Q Wifi
						mWD_IMG_SYS_WIFI.setProp(EWDPropriete.PROP_VISIBLE, false);
						// On check le nombre d'étoile Wifi à afficher
						// On check si on a qu'une seule barre
						if(
							new WDBooleen(true)  .opEgal(
								GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi  .opSup(0)&&
								GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi  .opInfEgal(8)
							, 0)) {
							// Une barre
							mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false);
							// Wi-Fi speed above 0 and at most 8 shows only the one-bar icon; the
							// four Wi-Fi icons share one spot, so exactly one is made visible.
							mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, true);
							mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false);
							mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false);
						}
						else if(
							new WDBooleen(true)  .opEgal(
								GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi  .opSup(8)&&
								GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi  .opInfEgal(20)
							, 0)) {
							// Deux barres
							mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false);
							// Speed above 8 and at most 20 shows two bars; a speed of 15 lands
							// here.
							mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false);
							mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, true);
							mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false);
						}
						else if(
							new WDBooleen(true)  .opEgal(
								GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi  .opSup(20)
							, 0)) {
							// Trois barres
							mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false);
							// Speed above 20 shows three bars.
							mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false);
							mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false);
							mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, true);
						}
						else {
							// Signal Q
							mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, true);
							// Any other speed, that is zero or below, shows the no-signal icon.
							mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false);
							mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false);
							mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false);
						}
					}
					else {
						// On se place sur la partie réseau
						// On vérifie qu'il n'y a plus le signal Q Wifi
						mWD_IMG_SYS_WIFI.setProp(EWDPropriete.PROP_VISIBLE, false);
						// Vérifie l'état de la connexion internet
						if(GWDPeQM_Production.getInstance().vWD_gnEtatInternet  .opDiff(0)) {
							// Without Wi-Fi, the no-signal icon shows whenever gnEtatInternet is
							// not 0 and is hidden when it is 0.
							mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, true);
						}
						else {
							mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false);
						}
						// On n'affiche pas les autres barres
						mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false);
						// The bar icons stay hidden on the non-Wi-Fi path; IMG_SYS_RESEAU_Q was
						// hidden above, and no IMG_RESEAU icon is changed by this procedure.
						mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false);
						mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false);
					}
						
					// On met une chaîne vide par défaut dans le libellé des %
					mWD_LIB_SYS_BATTERIE_PRCT.setValeur("");
					// On cache par défaut les composants de batterie
					mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE,false);
					// Battery label, gauge and both battery images start hidden or empty, so a
					// device that reports 0 or less shows no battery at all.
					mWD_IMG_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE,false);
					mWD_IMG_SYS_SECTEUR.setProp(EWDPropriete.PROP_VISIBLE,false);
					// Vérifie si le niveau de charge est disponible sur l'appareil
					if(GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge  .opSup(0)) {
						// Met à jour le nombre de %
						mWD_LIB_SYS_BATTERIE_PRCT.setValeur(GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge.opPlus("%")); 
						// On initialise la jauge
						mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_BORNEMIN,0);
						// The gauge runs from 0 to 100 and takes the charge value directly; at 15%
						// the label reads "15%" and the gauge sits at 15.
						mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_BORNEMAX,100);
						mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_VALEUR,GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge);
						// Si la batterie est à 20% ou moins, on affiche en rouge
						if(GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge  .opInfEgal(20)) {
							// At 20% or less the gauge takes the colour from the HTML code
							// "#EB625E"; above that it takes 16777215.
							mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_COULEUR,WDAPIDiversSTD.htmlVersRVB("#EB625E"));
						}
						else {
							mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_COULEUR,16777215);
						}
						// Affichage de la jauge ou de l'image champ
						mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE,!GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_bEnCharge.getBoolean());
						// While charging, the mains image shows and both the gauge and the battery
						// image are hidden; otherwise the reverse.
						mWD_IMG_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE,GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_bEnCharge.getBoolean() ? false : true );
						mWD_IMG_SYS_SECTEUR.setProp(EWDPropriete.PROP_VISIBLE,GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_bEnCharge);
					}
				}
				finally
				{
					// Closes the procedure context whatever happened above.
					finExecProcLocale();
				}
			}
			/**
			 * Initialises each bar sub-control and adds it under its name; pl_InitialiseChamps
			 * reaches them only through these fields.
			 */
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_IMG_SYS_BATTERIE.initialiserObjet();
				super.ajouter("IMG_SYS_BATTERIE", mWD_IMG_SYS_BATTERIE);
				mWD_JAUGE_SYS_BATTERIE.initialiserObjet();
				super.ajouter("JAUGE_SYS_BATTERIE", mWD_JAUGE_SYS_BATTERIE);
				mWD_LIB_SYS_HEURE.initialiserObjet();
				super.ajouter("LIB_SYS_HEURE", mWD_LIB_SYS_HEURE);
				mWD_LIB_SYS_RESEAU.initialiserObjet();
				super.ajouter("LIB_SYS_RESEAU", mWD_LIB_SYS_RESEAU);
				mWD_IMG_SYS_SECTEUR.initialiserObjet();
				super.ajouter("IMG_SYS_SECTEUR", mWD_IMG_SYS_SECTEUR);
				mWD_LIB_SYS_BATTERIE_PRCT.initialiserObjet();
				super.ajouter("LIB_SYS_BATTERIE_PRCT", mWD_LIB_SYS_BATTERIE_PRCT);
				mWD_IMG_SYS_WIFI.initialiserObjet();
				super.ajouter("IMG_SYS_WIFI", mWD_IMG_SYS_WIFI);
				mWD_IMG_SYS_RESEAU_Q.initialiserObjet();
				super.ajouter("IMG_SYS_RESEAU_Q", mWD_IMG_SYS_RESEAU_Q);
				mWD_IMG_WIFI_0.initialiserObjet();
				super.ajouter("IMG_WIFI_0", mWD_IMG_WIFI_0);
				mWD_IMG_WIFI_1.initialiserObjet();
				super.ajouter("IMG_WIFI_1", mWD_IMG_WIFI_1);
				mWD_IMG_WIFI_2.initialiserObjet();
				super.ajouter("IMG_WIFI_2", mWD_IMG_WIFI_2);
				mWD_IMG_WIFI_3.initialiserObjet();
				super.ajouter("IMG_WIFI_3", mWD_IMG_WIFI_3);
				mWD_IMG_RESEAU_0.initialiserObjet();
				super.ajouter("IMG_RESEAU_0", mWD_IMG_RESEAU_0);
				mWD_IMG_RESEAU_1.initialiserObjet();
				super.ajouter("IMG_RESEAU_1", mWD_IMG_RESEAU_1);
				mWD_IMG_RESEAU_2.initialiserObjet();
				super.ajouter("IMG_RESEAU_2", mWD_IMG_RESEAU_2);
				mWD_IMG_RESEAU_3.initialiserObjet();
				super.ajouter("IMG_RESEAU_3", mWD_IMG_RESEAU_3);
				mWD_IMG_RESEAU_4.initialiserObjet();
				super.ajouter("IMG_RESEAU_4", mWD_IMG_RESEAU_4);
				mWD_IMG_DATA_SYNC.initialiserObjet();
				super.ajouter("IMG_DATA_SYNC", mWD_IMG_DATA_SYNC);
			}
			@Override
			public void activerEcoute()
			{
			}
			/**
			 * Starts a system timer that calls pl_InitialiseChamps by its full path every 1000
			 * units, which the comment above gives as ten seconds; renaming the window, template,
			 * super-field or procedure without changing this string stops the refresh.
			 */
			@Override
			public void declarerGlobale()
			{
				// Rafraîchit la barre système toutes les 1000 centièmes de seconde
				WDAPITimer.timerSys(new WDChaineU("fe_ScanConnexion.CMOD_SYS.SC_SYS_BARRE.pl_InitialiseChamps"), new WDEntier4(1000) 	); 
				// Draws the bar once at once, so it does not stay at its design values until the
				// first timer tick.
				fWD_pl_InitialiseChamps();
			}
			/**
			 * Every bar sub-control is created with the super-field, so initialiserSousObjets and
			 * pl_InitialiseChamps always find objects.
			 */
			public GWDIMG_SYS_BATTERIE mWD_IMG_SYS_BATTERIE = new GWDIMG_SYS_BATTERIE();
			public GWDJAUGE_SYS_BATTERIE mWD_JAUGE_SYS_BATTERIE = new GWDJAUGE_SYS_BATTERIE();
			public GWDLIB_SYS_HEURE mWD_LIB_SYS_HEURE = new GWDLIB_SYS_HEURE();
			public GWDLIB_SYS_RESEAU mWD_LIB_SYS_RESEAU = new GWDLIB_SYS_RESEAU();
			public GWDIMG_SYS_SECTEUR mWD_IMG_SYS_SECTEUR = new GWDIMG_SYS_SECTEUR();
			public GWDLIB_SYS_BATTERIE_PRCT mWD_LIB_SYS_BATTERIE_PRCT = new GWDLIB_SYS_BATTERIE_PRCT();
			public GWDIMG_SYS_WIFI mWD_IMG_SYS_WIFI = new GWDIMG_SYS_WIFI();
			public GWDIMG_SYS_RESEAU_Q mWD_IMG_SYS_RESEAU_Q = new GWDIMG_SYS_RESEAU_Q();
			public GWDIMG_WIFI_0 mWD_IMG_WIFI_0 = new GWDIMG_WIFI_0();
			public GWDIMG_WIFI_1 mWD_IMG_WIFI_1 = new GWDIMG_WIFI_1();
			public GWDIMG_WIFI_2 mWD_IMG_WIFI_2 = new GWDIMG_WIFI_2();
			public GWDIMG_WIFI_3 mWD_IMG_WIFI_3 = new GWDIMG_WIFI_3();
			public GWDIMG_RESEAU_0 mWD_IMG_RESEAU_0 = new GWDIMG_RESEAU_0();
			public GWDIMG_RESEAU_1 mWD_IMG_RESEAU_1 = new GWDIMG_RESEAU_1();
			public GWDIMG_RESEAU_2 mWD_IMG_RESEAU_2 = new GWDIMG_RESEAU_2();
			public GWDIMG_RESEAU_3 mWD_IMG_RESEAU_3 = new GWDIMG_RESEAU_3();
			public GWDIMG_RESEAU_4 mWD_IMG_RESEAU_4 = new GWDIMG_RESEAU_4();
			public GWDIMG_DATA_SYNC mWD_IMG_DATA_SYNC = new GWDIMG_DATA_SYNC();
			/**
			 * Battery image in the top-right corner, hidden at start; pl_InitialiseChamps shows it
			 * only when a charge above zero is reported and the device is not charging.
			 */
			class GWDIMG_SYS_BATTERIE extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ScanConnexion.this.getWDFenetreThis());
					super.setQuid(3302649494185583913L);
					super.setChecksum( -1402760800 +"");
					super.setNom("IMG_SYS_BATTERIE");
					super.setType( 8 );
					super.setBulle(WDChaineMultilangue.getString("", "", ""));
					super.setLibelle(WDChaineMultilangue.getString("", "", ""));
					super.setMenuContextuel(null);
					super.setNote("", WDChaineMultilangue.getString("", "", ""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(280,0);
					super.setTailleInitiale(24,14);
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png"));
					super.setPlan(0);
					super.setTailleMin(0,0);
					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					// Stays hidden until the first refresh decides on battery display.
					super.setVisibleInitial(false);
					super.setAltitude( 1 );
					super.setAncrageInitial(4,1000,1000,1000,1000,0);
					super.setTransparence( 1 );
					super.setParamImage( 2,0,true,100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2367776,creerPolice_GEN("Roboto",-8,0),-1,0,2171169);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1),0,0,0,0);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute()
				{
				}
			}
			/**
			 * Battery gauge drawn over the battery image, 0 to 100; pl_InitialiseChamps sets its
			 * value, colour and visibility.
			 */
			class GWDJAUGE_SYS_BATTERIE extends WDJauge
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ScanConnexion.this.getWDFenetreThis());
					// Sets the rectangle of the gauge's main part within the control.
					super.setRectCompPrincipal(2,0,18,10);
					super.setQuid(3302649494185649449L);
					super.setChecksum( -1402694352 +"");
					super.setNom("JAUGE_SYS_BATTERIE");
					super.setType( 10 );
					super.setBulle(WDChaineMultilangue.getString("", "", ""));
					super.setLibelle(WDChaineMultilangue.getString("100%", "100%", "100%"));
					super.setNote("", WDChaineMultilangue.getString("", "", ""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(280,2);
					super.setTailleInitiale(20,10);
					super.setPlan(0);
					super.setTailleMin(0,0);
					super.setTailleMax(134217727,134217727);
					// Visible by design but hidden by the first refresh when no charge is reported
					// or the device is charging.
					super.setVisibleInitial(true);
					super.setAltitude( 2 );
					super.setAncrageInitial(4,1000,1000,1000,1000,0);
					super.setNumTab(-1);
					super.setParamJauge( 0, 100, 0, false, false);
					super.setImage("",1, 0 ,1);
					super.setImageFond("",1, 0 ,1);
					super.setStyleJauge(16024898,3556340,16641507,-1,true);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2367776,creerPolice_GEN("Arial",-5,0),-1,0,2171169);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,1,1),0,0,0,0);
					super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,1,1));
					super.setParamAnimationChamp( 21,1202,300);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute()
				{
				}
			}
			/**
			 * Time label at the left of the bar, shown with the HH:MM mask; pl_InitialiseChamps
			 * writes the system time into it on each refresh.
			 */
			class GWDLIB_SYS_HEURE extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ScanConnexion.this.getWDFenetreThis());
					super.setQuid(3302649494185714985L);
					super.setChecksum( -1402632008 +"");
					super.setNom("LIB_SYS_HEURE");
					super.setType( 3 );
					super.setBulle(WDChaineMultilangue.getString("", "", ""));
					super.setTypeSaisie( 3 );
					// Stores the value in HHMMSS form while the mask shows only hours and minutes.
					super.setFormatMemorise("HHMMSS");
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("HH:MM", "HH:MM", "HH:MM")));
					// Design text replaced by the first refresh.
					super.setLibelle(WDChaineMultilangue.getString("1653", "1653", "1653"));
					super.setNote("", WDChaineMultilangue.getString("", "", ""));
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(16,1);
					super.setTailleInitiale(44,12);
					super.setPlan(0);
					super.setCadrageHorizontal( 0 );
					super.setCadrageVertical( 1 );
					super.setTailleMin(0,0);
					super.setTailleMax(134217727,134217727);
					super.setVisibleInitial(true);
					super.setAltitude( 3 );
					super.setAncrageInitial(0,1000,1000,1000,1000,0);
					super.setEllipse(0);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(16777215,-1,creerPolice_GEN("Arial",-5,1), 3 , 0,2171169);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,2,2,0,1),0,0,0,0);
					super.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute()
				{
				}
			}
			/**
			 * Network label, 150 wide, that shows the network type and then " - " with the
			 * operator when each is non-blank; both blank leaves it empty.
			 */
			class GWDLIB_SYS_RESEAU extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ScanConnexion.this.getWDFenetreThis());
					super.setQuid(3302649494185780521L);
					super.setChecksum( -1402566472 +"");
					super.setNom("LIB_SYS_RESEAU");
					super.setType( 3 );
					super.setBulle(WDChaineMultilangue.getString("", "", ""));
					super.setTypeSaisie( 0 );
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
					// Design text "-" replaced on each refresh, which empties the label first.
					super.setLibelle(WDChaineMultilangue.getString("-", "-", "-"));
					super.setNote("", WDChaineMultilangue.getString("", "", ""));
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(67,1);
					super.setTailleInitiale(150,12);
					super.setPlan(0);
					super.setCadrageHorizontal( 2 );
					super.setCadrageVertical( 1 );
					super.setTailleMin(0,0);
					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude( 4 );
					super.setAncrageInitial(4,1000,1000,1000,1000,0);
					super.setEllipse(0);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(16777215,-1,creerPolice_GEN("Arial",-5,1), 3 , 0,2171169);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,2,2,0,1),0,0,0,0);
					super.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute()
				{
				}
			}
			/**
			 * Mains image at the same spot as the battery image, hidden at start; the refresh
			 * shows it only while the device is charging and a charge above zero is reported.
			 */
			class GWDIMG_SYS_SECTEUR extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ScanConnexion.this.getWDFenetreThis());
					super.setQuid(3302649494185846057L);
					super.setChecksum( -1402498656 +"");
					super.setNom("IMG_SYS_SECTEUR");
					super.setType( 8 );
					super.setBulle(WDChaineMultilangue.getString("", "", ""));
					super.setLibelle(WDChaineMultilangue.getString("", "", ""));
					super.setMenuContextuel(null);
					super.setNote("", WDChaineMultilangue.getString("", "", ""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(280,0);
					super.setTailleInitiale(24,14);
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png"));
					super.setPlan(0);
					super.setTailleMin(0,0);
					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					super.setVisibleInitial(false);
					super.setAltitude( 5 );
					super.setAncrageInitial(4,1000,1000,1000,1000,0);
					super.setTransparence( 1 );
					super.setParamImage( 2,0,true,100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2367776,creerPolice_GEN("Roboto",-8,0),-1,0,2171169);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1),0,0,0,0);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute()
				{
				}
			}
			/**
			 * Battery percentage label left of the battery icons; refreshed as the charge followed
			 * by "%" or emptied.
			 */
			class GWDLIB_SYS_BATTERIE_PRCT extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ScanConnexion.this.getWDFenetreThis());
					super.setQuid(3302649494185911593L);
					super.setChecksum( -1402435400 +"");
					super.setNom("LIB_SYS_BATTERIE_PRCT");
					super.setType( 3 );
					super.setBulle(WDChaineMultilangue.getString("", "", ""));
					super.setTypeSaisie( 0 );
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
					super.setLibelle(WDChaineMultilangue.getString("", "", ""));
					super.setNote("", WDChaineMultilangue.getString("", "", ""));
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(251,1);
					super.setTailleInitiale(30,12);
					super.setPlan(0);
					super.setCadrageHorizontal( 1 );
					super.setCadrageVertical( 1 );
					super.setTailleMin(0,0);
					super.setTailleMax(134217727,134217727);
					super.setVisibleInitial(true);
					super.setAltitude( 6 );
					super.setAncrageInitial(4,1000,1000,1000,1000,0);
					super.setEllipse(0);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(16777215,-1,creerPolice_GEN("Arial",-5,1), 3 , 0,2171169);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,2,2,0,1),0,0,0,0);
					// An empty or zero value shows as blank.
					super.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute()
				{
				}
			}
			/**
			 * Wi-Fi image hidden at start; every refresh hides it again, so it never appears
			 * through the bar code.
			 */
			class GWDIMG_SYS_WIFI extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ScanConnexion.this.getWDFenetreThis());
					super.setQuid(3302649494185977129L);
					super.setChecksum( -1402367584 +"");
					super.setNom("IMG_SYS_WIFI");
					super.setType( 8 );
					super.setBulle(WDChaineMultilangue.getString("", "", ""));
					super.setLibelle(WDChaineMultilangue.getString("", "", ""));
					super.setMenuContextuel(null);
					super.setNote("", WDChaineMultilangue.getString("", "", ""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(238,1);
					super.setTailleInitiale(12,12);
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_Wifi_12x12_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_Wifi_12x12_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_Wifi_12x12_1.png"));
					super.setPlan(0);
					super.setTailleMin(0,0);
					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					super.setVisibleInitial(false);
					super.setAltitude( 7 );
					super.setAncrageInitial(4,1000,1000,1000,1000,0);
					super.setTransparence( 1 );
					super.setParamImage( 2,0,true,100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8,0),-1,0,2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1),0,0,0,0);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute()
				{
				}
			}
			/**
			 * Network-quality image hidden at start and hidden again at the start of each refresh.
			 */
			class GWDIMG_SYS_RESEAU_Q extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ScanConnexion.this.getWDFenetreThis());
					super.setQuid(3302649494186042665L);
					super.setChecksum( -1402302048 +"");
					super.setNom("IMG_SYS_RESEAU_Q");
					super.setType( 8 );
					super.setBulle(WDChaineMultilangue.getString("", "", ""));
					super.setLibelle(WDChaineMultilangue.getString("", "", ""));
					super.setMenuContextuelSysteme();
					super.setNote("", WDChaineMultilangue.getString("", "", ""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(218,0);
					super.setTailleInitiale(12,12);
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_ReseauNull_16x16_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_ReseauNull_16x16_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_ReseauNull_16x16_1.png"));
					super.setPlan(0);
					super.setTailleMin(0,0);
					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					super.setVisibleInitial(false);
					super.setAltitude( 8 );
					super.setAncrageInitial(4,1000,1000,1000,1000,0);
					super.setTransparence( 1 );
					super.setParamImage( 6,0,true,100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8,0),-1,0,2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1),0,0,0,0);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute()
				{
				}
			}
			/**
			 * No-signal Wi-Fi icon, visible by design; shown for a zero or negative Wi-Fi speed,
			 * or without Wi-Fi when gnEtatInternet is not 0.
			 */
			class GWDIMG_WIFI_0 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ScanConnexion.this.getWDFenetreThis());
					super.setQuid(3302649494186108201L);
					super.setChecksum( -1402236512 +"");
					super.setNom("IMG_WIFI_0");
					super.setType( 8 );
					super.setBulle(WDChaineMultilangue.getString("", "", ""));
					super.setLibelle(WDChaineMultilangue.getString("", "", ""));
					super.setMenuContextuel(null);
					super.setNote("", WDChaineMultilangue.getString("", "", ""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					// All four Wi-Fi icons sit at 238,1 at size 12, so the refresh keeps just one
					// of them visible.
					super.setPositionInitiale(238,1);
					super.setTailleInitiale(12,12);
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_Wifi0_12x12_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_Wifi0_12x12_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_Wifi0_12x12_1.png"));
					super.setPlan(0);
					super.setTailleMin(0,0);
					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude( 9 );
					super.setAncrageInitial(4,1000,1000,1000,1000,0);
					super.setTransparence( 1 );
					super.setParamImage( 2,0,true,100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8,0),-1,0,2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1),0,0,0,0);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute()
				{
				}
			}
			/**
			 * One-bar Wi-Fi icon, shown for speeds above 0 and up to 8.
			 */
			class GWDIMG_WIFI_1 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ScanConnexion.this.getWDFenetreThis());
					super.setQuid(3302649494186173737L);
					super.setChecksum( -1402170976 +"");
					super.setNom("IMG_WIFI_1");
					super.setType( 8 );
					super.setBulle(WDChaineMultilangue.getString("", "", ""));
					super.setLibelle(WDChaineMultilangue.getString("", "", ""));
					super.setMenuContextuel(null);
					super.setNote("", WDChaineMultilangue.getString("", "", ""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(238,1);
					super.setTailleInitiale(12,12);
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_Wifi1_12x12_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_Wifi1_12x12_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_Wifi1_12x12_1.png"));
					super.setPlan(0);
					super.setTailleMin(0,0);
					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude( 10 );
					super.setAncrageInitial(4,1000,1000,1000,1000,0);
					super.setTransparence( 1 );
					super.setParamImage( 2,0,true,100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8,0),-1,0,2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1),0,0,0,0);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute()
				{
				}
			}
			/**
			 * Two-bar Wi-Fi icon, shown for speeds above 8 and up to 20.
			 */
			class GWDIMG_WIFI_2 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ScanConnexion.this.getWDFenetreThis());
					super.setQuid(3302649494186239273L);
					super.setChecksum( -1402105440 +"");
					super.setNom("IMG_WIFI_2");
					super.setType( 8 );
					super.setBulle(WDChaineMultilangue.getString("", "", ""));
					super.setLibelle(WDChaineMultilangue.getString("", "", ""));
					super.setMenuContextuel(null);
					super.setNote("", WDChaineMultilangue.getString("", "", ""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(238,1);
					super.setTailleInitiale(12,12);
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_Wifi2_12x12_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_Wifi2_12x12_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_Wifi2_12x12_1.png"));
					super.setPlan(0);
					super.setTailleMin(0,0);
					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude( 11 );
					super.setAncrageInitial(4,1000,1000,1000,1000,0);
					super.setTransparence( 1 );
					super.setParamImage( 2,0,true,100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8,0),-1,0,2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1),0,0,0,0);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute()
				{
				}
			}
			/**
			 * Three-bar Wi-Fi icon, shown for speeds above 20.
			 */
			class GWDIMG_WIFI_3 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ScanConnexion.this.getWDFenetreThis());
					super.setQuid(3302649494186304809L);
					super.setChecksum( -1402039904 +"");
					super.setNom("IMG_WIFI_3");
					super.setType( 8 );
					super.setBulle(WDChaineMultilangue.getString("", "", ""));
					super.setLibelle(WDChaineMultilangue.getString("", "", ""));
					super.setMenuContextuel(null);
					super.setNote("", WDChaineMultilangue.getString("", "", ""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(238,1);
					super.setTailleInitiale(12,12);
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_Wifi3_12x12_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_Wifi3_12x12_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_Wifi3_12x12_1.png"));
					super.setPlan(0);
					super.setTailleMin(0,0);
					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					// Visible by design like the other Wi-Fi icons, so all four overlap until the
					// first refresh picks one.
					super.setVisibleInitial(true);
					super.setAltitude( 12 );
					super.setAncrageInitial(4,1000,1000,1000,1000,0);
					super.setTransparence( 1 );
					super.setParamImage( 2,0,true,100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8,0),-1,0,2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1),0,0,0,0);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute()
				{
				}
			}
			/**
			 * Network-strength image, hidden at start; pl_InitialiseChamps never changes its
			 * visibility, and the same holds for the other IMG_RESEAU images.
			 */
			class GWDIMG_RESEAU_0 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ScanConnexion.this.getWDFenetreThis());
					super.setQuid(3302649494186370345L);
					super.setChecksum( -1401974368 +"");
					super.setNom("IMG_RESEAU_0");
					super.setType( 8 );
					super.setBulle(WDChaineMultilangue.getString("", "", ""));
					super.setLibelle(WDChaineMultilangue.getString("", "", ""));
					super.setMenuContextuelSysteme();
					super.setNote("", WDChaineMultilangue.getString("", "", ""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(218,0);
					super.setTailleInitiale(12,12);
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_ReseauNull_16x16_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_ReseauNull_16x16_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_ReseauNull_16x16_1.png"));
					super.setPlan(0);
					super.setTailleMin(0,0);
					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					super.setVisibleInitial(false);
					super.setAltitude( 13 );
					super.setAncrageInitial(4,1000,1000,1000,1000,0);
					super.setTransparence( 1 );
					super.setParamImage( 6,0,true,100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8,0),-1,0,2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1),0,0,0,0);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute()
				{
				}
			}
			/**
			 * Network image with one bar, hidden at start and left hidden by the refresh.
			 */
			class GWDIMG_RESEAU_1 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ScanConnexion.this.getWDFenetreThis());
					super.setQuid(3302649494186435881L);
					super.setChecksum( -1401908832 +"");
					super.setNom("IMG_RESEAU_1");
					super.setType( 8 );
					super.setBulle(WDChaineMultilangue.getString("", "", ""));
					super.setLibelle(WDChaineMultilangue.getString("", "", ""));
					super.setMenuContextuelSysteme();
					super.setNote("", WDChaineMultilangue.getString("", "", ""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(218,0);
					super.setTailleInitiale(12,12);
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_Reseau1_16x16_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_Reseau1_16x16_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_Reseau1_16x16_1.png"));
					super.setPlan(0);
					super.setTailleMin(0,0);
					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					super.setVisibleInitial(false);
					super.setAltitude( 14 );
					super.setAncrageInitial(4,1000,1000,1000,1000,0);
					super.setTransparence( 1 );
					super.setParamImage( 6,0,true,100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8,0),-1,0,2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1),0,0,0,0);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute()
				{
				}
			}
			/**
			 * Network image with two bars, hidden at start and left hidden by the refresh.
			 */
			class GWDIMG_RESEAU_2 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ScanConnexion.this.getWDFenetreThis());
					super.setQuid(3302649494186501417L);
					super.setChecksum( -1401843296 +"");
					super.setNom("IMG_RESEAU_2");
					super.setType( 8 );
					super.setBulle(WDChaineMultilangue.getString("", "", ""));
					super.setLibelle(WDChaineMultilangue.getString("", "", ""));
					super.setMenuContextuelSysteme();
					super.setNote("", WDChaineMultilangue.getString("", "", ""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(218,0);
					super.setTailleInitiale(12,12);
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_Reseau2_16x16_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_Reseau2_16x16_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_Reseau2_16x16_1.png"));
					super.setPlan(0);
					super.setTailleMin(0,0);
					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					super.setVisibleInitial(false);
					super.setAltitude( 15 );
					super.setAncrageInitial(4,1000,1000,1000,1000,0);
					super.setTransparence( 1 );
					super.setParamImage( 6,0,true,100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8,0),-1,0,2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1),0,0,0,0);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute()
				{
				}
			}
			/**
			 * Network image with three bars, hidden at start and left hidden by the refresh.
			 */
			class GWDIMG_RESEAU_3 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ScanConnexion.this.getWDFenetreThis());
					super.setQuid(3302649494186566953L);
					super.setChecksum( -1401777760 +"");
					super.setNom("IMG_RESEAU_3");
					super.setType( 8 );
					super.setBulle(WDChaineMultilangue.getString("", "", ""));
					super.setLibelle(WDChaineMultilangue.getString("", "", ""));
					super.setMenuContextuelSysteme();
					super.setNote("", WDChaineMultilangue.getString("", "", ""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(218,0);
					super.setTailleInitiale(12,12);
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_Reseau3_16x16_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_Reseau3_16x16_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_Reseau3_16x16_1.png"));
					super.setPlan(0);
					super.setTailleMin(0,0);
					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					super.setVisibleInitial(false);
					super.setAltitude( 16 );
					super.setAncrageInitial(4,1000,1000,1000,1000,0);
					super.setTransparence( 1 );
					super.setParamImage( 6,0,true,100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8,0),-1,0,2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1),0,0,0,0);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute()
				{
				}
			}
			/**
			 * Network image with four bars, hidden at start and left hidden by the refresh.
			 */
			class GWDIMG_RESEAU_4 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ScanConnexion.this.getWDFenetreThis());
					super.setQuid(3302649494186632489L);
					super.setChecksum( -1401712224 +"");
					super.setNom("IMG_RESEAU_4");
					super.setType( 8 );
					super.setBulle(WDChaineMultilangue.getString("", "", ""));
					super.setLibelle(WDChaineMultilangue.getString("", "", ""));
					super.setMenuContextuelSysteme();
					super.setNote("", WDChaineMultilangue.getString("", "", ""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(218,0);
					super.setTailleInitiale(12,12);
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_Reseau4_16x16_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_Reseau4_16x16_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_Reseau4_16x16_1.png"));
					super.setPlan(0);
					super.setTailleMin(0,0);
					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					super.setVisibleInitial(false);
					super.setAltitude( 17 );
					super.setAncrageInitial(4,1000,1000,1000,1000,0);
					super.setTransparence( 1 );
					super.setParamImage( 6,0,true,100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8,0),-1,0,2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1),0,0,0,0);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute()
				{
				}
			}
			/**
			 * Local-data icon next to the time; each refresh sets its visibility from
			 * gbDonneesLocales, so it shows only while that global is true.
			 */
			class GWDIMG_DATA_SYNC extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ScanConnexion.this.getWDFenetreThis());
					super.setQuid(3310804274662555973L);
					super.setChecksum( 1980606071 +"");
					super.setNom("IMG_DATA_SYNC");
					super.setType( 8 );
					super.setBulle(WDChaineMultilangue.getString("", "", ""));
					super.setLibelle(WDChaineMultilangue.getString("", "", ""));
					super.setMenuContextuel(null);
					super.setNote("", WDChaineMultilangue.getString("", "", ""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(52,0);
					super.setTailleInitiale(12,12);
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_DonneesLocales_12x12_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_DonneesLocales_12x12_1.png", "C:\\Mes Projets Mobile\\SocieteExemple\\25\\eQM Production\\img_DonneesLocales_12x12_1.png"));
					super.setPlan(0);
					super.setTailleMin(0,0);
					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					// Hidden until the first refresh reads the global.
					super.setVisibleInitial(false);
					super.setAltitude( 18 );
					super.setAncrageInitial(0,1000,1000,1000,1000,0);
					super.setTransparence( 1 );
					super.setParamImage( 2,0,true,100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8,0),-1,0,2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1),0,0,0,0);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute()
				{
				}
			}
		}
	}
	/**
	 * Title label under the system bar; declarerGlobale replaces its text to match the scan mode.
	 */
	class GWDLIB_TITRE extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ScanConnexion.this.getWDFenetreThis());
			super.setQuid(3302649494185256233L);
			super.setChecksum( -1403090760 +"");
			super.setNom("LIB_TITRE");
			super.setType( 3 );
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setTypeSaisie( 0 );
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
			// Design text only; declarerGlobale always writes a title, even for an empty mode.
			super.setLibelle(WDChaineMultilangue.getString(" Production data collection", "Collecte de donn\u00e9es de production", " Production data collection"));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,14);
			super.setTailleInitiale(320,44);
			super.setPlan(0);
			super.setCadrageHorizontal( 1 );
			super.setCadrageVertical( 1 );
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude( 1 );
			// Anchored so it stretches with the window's width.
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215,14789165,creerPolice_GEN("Arial",-9,1), 3 , 0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,14789165,2,2,0,1),0,0,0,0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
}
