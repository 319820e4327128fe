/*
 * Shows a maximised screen that reports the running version and compares it with the update record
 * held on the project object. Depending on that record it offers the update, starts it on
 * confirmation, or moves on to fe_ConnexionSimple through BTN_APP. While the window is open, three
 * system timers keep a status bar current. One starts a thread that copies mobile network, Wi-Fi
 * and battery readings into shared project structures every 1000 ms, one checks envoi_json for
 * pending records every 500 ms, and one redraws the bar from those structures every 1000 ms.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIBatterie;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReseau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIWiFi;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.modelechamp.WDModeleChamp;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;

/**
 * Window class whose controls are inner classes, so each one can reach the window instance through
 * GWDFfe_VerificationMAJ.this. The control fields below are filled by creerChamps and then
 * configured and registered by initialiserObjet, which is why no field is read before both have
 * run. All state shared with the rest of the program (update record, network and battery
 * structures, local-data flag, inactivity timestamp) lives in static fields of GWDPeQM_Production,
 * not in this class.
 */
public class GWDFfe_VerificationMAJ extends WDFenetre {
	// ---  DECLARATION DES VARIABLES ---
	public GWDBTN_APP mWD_BTN_APP;
	/**
	 * Sign-in button, invisible at start; init makes it visible only when the update check lets
	 * the application continue.
	 */
	public GWDBTN_LANCE mWD_BTN_LANCE;
	/**
	 * Update button, invisible at start; fWD_pl_InitialiseFenetre shows it only when a newer
	 * version is reported for this application.
	 */
	public GWDBTN_MAJ mWD_BTN_MAJ;
	/**
	 * Field-model container that holds the SC_SYS_BARRE status bar, whose own timer refreshes
	 * network, Wi-Fi, battery and local-data indicators.
	 */
	public GWDCMOD_SYS mWD_CMOD_SYS;
	public GWDLIB_FOND mWD_LIB_FOND;
	/**
	 * Receives the update status sentence: up to date, new version available with its number, or
	 * verification impossible.
	 */
	public GWDLIB_INFO_MAJ mWD_LIB_INFO_MAJ;
	/**
	 * Receives the version line built from exeInfo("VERSION") at each initialisation.
	 */
	public GWDLIB_INFO_VERSION mWD_LIB_INFO_VERSION;
	public GWDLIB_VERSION mWD_LIB_VERSION;
	public GWDLIB_eqm mWD_LIB_eqm;
	// ---  Fin de la déclaration des variables  ---

	// ---  Traitements de la fenêtre  ---
	@Override
	public int getModeBarreSysteme() {
		// This getter and those that follow, down to isAvecAscenseurAuto, are overrides that
		// return fixed display settings to the WDFenetre base; changing a value changes how the
		// base lays out the window, not any logic in this class.
		return(0);
	}
	@Override
	public int getModeContexteHF() {
		return(1);
	}
	@Override
	public boolean isIgnoreModeNuit() {
		return(false);
	}
	@Override
	public boolean isUniteAffichageLogique() {
		return(false);
	}
	@Override
	public int getModeActionBar() {
		return(0);
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return(false);
	}
	@Override
	public boolean isAvecBarreDeTitre() {
		return(false);
	}
	@Override
	public boolean isGabaritSombre() {
		return(false);
	}
	@Override
	public String getNomGabarit() {
		// Template name is passed back as a literal; it must match a template known to the project
		// or the window keeps its default style.
		return("240 MATERIAL DESIGN BLUE 2#WM");
	}
	@Override
	public boolean isMaximisee() {
		// The window is maximised, so the 320 by 320 size given in initialiserObjet is the design
		// size that the control coordinates and anchors are expressed in.
		return(true);
	}
	@Override
	public boolean isAvecAscenseurAuto() {
		return(false);
	}
	@Override
	@SuppressWarnings("all")
	protected void creerChamps() {
		// Each control object must exist before initialiserObjet calls its own initialiserObjet
		// and ajouter; the creation order here mirrors the registration order there.
		mWD_LIB_FOND=new GWDLIB_FOND();
		mWD_LIB_eqm=new GWDLIB_eqm();
		mWD_LIB_INFO_MAJ=new GWDLIB_INFO_MAJ();
		mWD_LIB_INFO_VERSION=new GWDLIB_INFO_VERSION();
		mWD_LIB_VERSION=new GWDLIB_VERSION();
		mWD_BTN_MAJ=new GWDBTN_MAJ();
		mWD_BTN_APP=new GWDBTN_APP();
		mWD_BTN_LANCE=new GWDBTN_LANCE();
		mWD_CMOD_SYS=new GWDCMOD_SYS();
	}
	/**
	 * Runs the update decision and returns a boolean that tells init whether to continue straight
	 * on. The result is set to true in exactly two cases: the application is reported up to date,
	 * or the update record belongs to another application so no verification is possible. When a
	 * newer version exists the result is never assigned, and init then leaves the user on this
	 * window with BTN_MAJ and BTN_APP visible.
	 */
	public WDObjet fWD_pl_InitialiseFenetre() {
		WDObjet local_fWD_pl_InitialiseFenetre;
		// Every local procedure in this class opens with initExecProcLocale and closes with
		// finExecProcLocale in a finally block, so the runtime's procedure context is popped even
		// if a call inside throws.
		initExecProcLocale("pl_InitialiseFenetre");
		try {
			// The returned boolean is created here and only written in the two "continue"
			// branches, so its initial value is what init sees when an update is pending.
			local_fWD_pl_InitialiseFenetre=new WDBooleen();
			// Both labels are blanked and BTN_MAJ hidden before the check, so a second call never
			// leaves text or a button from an earlier outcome on screen.
			mWD_LIB_INFO_VERSION.setValeur("");
			mWD_LIB_INFO_MAJ.setValeur("");
			mWD_BTN_MAJ.setProp(EWDPropriete.PROP_VISIBLE, false);
			// *************************************
			// Version de l'application
			// *************************************
			mWD_LIB_INFO_VERSION.setValeur(((WDObjet) new WDChaineU("e-QM ")).opPlus(WDAPIExe.exeInfo("VERSION")));
			// The update check runs before gstMiseAJour is read below; every branch that follows
			// depends only on the fields of that structure.
			GWDCPcpg_Main.fWD_pg_VerifierMiseAJour();
			// ****************************************
			// Mettre à jour l'application
			// ****************************************
			GWDPeQM_Production.getInstance();
			// The record is only trusted when its application name equals gsNomAppli; any
			// mismatch, including an empty name, falls through to the "Cannot verify update"
			// branch.
			if (GWDPeQM_Production.vWD_gstMiseAJour.checkType(GWDCST_MiseAJour.class).mWD_sApplication.opEgal(GWDPeQM_Production.vWD_gsNomAppli, 0)) {
				GWDPeQM_Production.getInstance();
				// Up-to-date case: the method returns true, which makes init trigger BTN_APP and
				// show BTN_LANCE without any user action.
				if (GWDPeQM_Production.vWD_gstMiseAJour.checkType(GWDCST_MiseAJour.class).mWD_bEstAJour.getBoolean()) {
					local_fWD_pl_InitialiseFenetre.setValeur(true);
					mWD_LIB_INFO_MAJ.setValeur(WDChaineMultilangue.getString("Your application is up to date","Votre application est à jour","Your application is up to date"));
					mWD_BTN_MAJ.setProp(EWDPropriete.PROP_VISIBLE, false);
				} else {
					GWDPeQM_Production.getInstance();
					// Appends the record's version in brackets to the localised sentence, so a
					// record holding "2.1" yields "A new version is available (2.1)".
					mWD_LIB_INFO_MAJ.setValeur(((WDObjet) new WDChaineU(WDChaineMultilangue.getString("A new version is available","Une nouvelle version est disponible","A new version is available"))).opPlus(" (").opPlus(GWDPeQM_Production.vWD_gstMiseAJour.checkType(GWDCST_MiseAJour.class).mWD_sVersion).opPlus(")"));
					// Both choices are offered: BTN_MAJ to install, BTN_APP to carry on without
					// installing.
					mWD_BTN_MAJ.setProp(EWDPropriete.PROP_VISIBLE, true);
					mWD_BTN_APP.setProp(EWDPropriete.PROP_VISIBLE, true);
					// Est-ce une installation proposée (par défaut) ou auto ?
					GWDPeQM_Production.getInstance();
					// mWD_bInstallAuto selects between a blocking confirmation dialog right now
					// and leaving the choice to BTN_MAJ.
					if (GWDPeQM_Production.vWD_gstMiseAJour.checkType(GWDCST_MiseAJour.class).mWD_bInstallAuto.getBoolean()) {
						// *******************************************
						// Installation AUTOMATIQUE de nouvelle version
						// *******************************************
						if (WDAPIDialogue.ouiNon(new WDEntier4(1), new String[] { WDChaineMultilangue.getString("A mandatory update to the app has been detected. This update may take several minutes.","Une mise à jour obligatoire de l'application a été détectée. Cette mise à jour peut prendre plusieurs minutes.","A mandatory update to the app has been detected. This update may take several minutes."), WDChaineMultilangue.getString("If you don't install this update, the app may not work properly","Si vous n'installez pas cette mise à jour, l'application risque de ne pas fonctionner correctement.","If you don't install this update, the app may not work properly"), "", WDChaineMultilangue.getString("Do you want to install this update?","Voulez-vous installer cette mise à jour ?","Do you want to install this update?") }).opEgal(1, 0)) {
							// Si oui
							GWDCPcpg_Main.fWD_pg_LancerMiseAJour();
						}
						// BTN_APP receives state 4 whatever the user answered, and whether or not
						// the update launch returned; only the optional path below gives it state
						// 0.
						mWD_BTN_APP.setProp(EWDPropriete.PROP_ETAT, 4);
					} else {
						// Optional update path: BTN_APP keeps state 0 and the user decides through
						// the two visible buttons.
						mWD_BTN_APP.setProp(EWDPropriete.PROP_ETAT, 0);
					}
				}
			} else {
				// Returning true here lets the application continue even though nothing was
				// verified, matching the up-to-date behaviour apart from the message.
				local_fWD_pl_InitialiseFenetre.setValeur(true);
				mWD_LIB_INFO_MAJ.setValeur(WDChaineMultilangue.getString("Cannot verify update","Impossible de vérifier la mise à jour","Cannot verify update"));
				mWD_BTN_MAJ.setProp(EWDPropriete.PROP_VISIBLE, false);
			}
		} finally {
			// Closes the procedure context opened by initExecProcLocale on every path, including
			// the early dialog branches.
			finExecProcLocale();
		}
		// Returned outside the try so the finally block has already run; the value is read once by
		// init.
		return(local_fWD_pl_InitialiseFenetre);
	}
	/**
	 * Worker procedure started on its own thread by fWD_pl_ActualiseSys; it writes only into
	 * GWDPeQM_Production.vWD_gstReseau and vWD_gstBatterie and never touches a control. The status
	 * bar's pl_InitialiseChamps reads those structures on its own 1000 ms timer, so the bar always
	 * shows the values from the last completed run of this method.
	 */
	public void fWD_pl_ActualiseSysDonnees() {
		WDObjet local_sAttinance=null;
		WDObjet local_sTypeReseau=null;
		initExecProcLocale("pl_ActualiseSysDonnees");
		try {
			local_sAttinance=new WDChaineU();
			local_sAttinance.setValeur(WDAPIReseau.reseauMobileInfoConnexion(7));
			// Field 1 is trimmed before the comparisons, so a value such as " 3 " still matches
			// the numeric test for 3.
			local_sTypeReseau=WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(local_sAttinance,1,new WDChaineU("\r\n"),0));
			// Type de réseau mobile
			if (local_sTypeReseau.opEgal(1, 0)) {
				GWDPeQM_Production.getInstance();
				GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sTypeReseau.setValeur("2G");
			} else if (local_sTypeReseau.opEgal(2, 0)) {
				GWDPeQM_Production.getInstance();
				GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sTypeReseau.setValeur("E");
			} else if (local_sTypeReseau.opEgal(3, 0)) {
				GWDPeQM_Production.getInstance();
				GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sTypeReseau.setValeur("3G");
			} else if (local_sTypeReseau.opEgal(4, 0)) {
				GWDPeQM_Production.getInstance();
				GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sTypeReseau.setValeur("4G");
			} else if (local_sTypeReseau.opEgal(0, 0)) {
				GWDPeQM_Production.getInstance();
				GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sTypeReseau.setValeur("");
			} else {
				GWDPeQM_Production.getInstance();
				// Any other code is kept by prefixing "T" to the trimmed first field, so a reading
				// of "5" is stored as "T5"; the field is extracted again here rather than reused
				// from local_sTypeReseau, with the same result.
				GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sTypeReseau.setValeur(((WDObjet) new WDChaineU("T")).opPlus(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(local_sAttinance,1,new WDChaineU("\r\n"),0))));
			}
			GWDPeQM_Production.getInstance();
			// The operator is stored trimmed; an empty operator makes the status bar skip the " -
			// operator" suffix.
			GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sOperateur.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(local_sAttinance,2,new WDChaineU("\r\n"),0)));
			GWDPeQM_Production.getInstance();
			// The third line is converted with val, so a non-numeric quality text ends up as
			// whatever number val gives for it rather than as text.
			GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nQualiteReseau.setValeur(WDAPIChaine.val(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(local_sAttinance,3,new WDChaineU("\r\n"),0))));
			// ******************************
			// Détection du wifi
			// ******************************
			GWDPeQM_Production.getInstance();
			// Reset first so the flag is false unless both tests below pass on this run; without
			// it a lost Wi-Fi connection would keep showing as Wi-Fi.
			GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_bAvecWifi.setValeur(false);
			// Wi-Fi counts only when wifiEtat returns 1 and the shared gnEtatInternet is also 1;
			// either test failing leaves the flag false.
			if (WDAPIWiFi.wifiEtat().opEgal(1, 0)) {
				// Wifi disponible
				GWDPeQM_Production.getInstance();
				if (GWDPeQM_Production.vWD_gnEtatInternet.opEgal(1, 0)) {
					GWDPeQM_Production.getInstance();
					GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_bAvecWifi.setValeur(true);
				}
			}
			GWDPeQM_Production.getInstance();
			if (GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_bAvecWifi.opEgal(true, 0)) {
				// ******************************
				// Vitesse du wifi
				// ******************************
				GWDPeQM_Production.getInstance();
				// Wi-Fi speed is read with argument 16 only while Wi-Fi counts, and feeds the icon
				// buckets in pl_InitialiseChamps (up to 8, up to 20, above 20).
				GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.setValeur(WDAPIWiFi.wifiInfoConnexion(16));
			} else {
				GWDPeQM_Production.getInstance();
				// Speed 0 without Wi-Fi keeps the structure consistent, though the bar does not
				// use the speed in that case.
				GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.setValeur(0);
			}
			// ******************************
			// Mettre à jour les informations sur la batterie
			// ******************************
			if (!WDAPIVM.enModeTest().getBoolean()) {
				GWDPeQM_Production.getInstance();
				// Each battery field comes from a separate etatAlimentation call with its own
				// argument; the values are not read together, so they may reflect slightly
				// different moments.
				GWDPeQM_Production.vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nNivCharge.setValeur(WDAPIBatterie.etatAlimentation(2));
				GWDPeQM_Production.getInstance();
				GWDPeQM_Production.vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge.setValeur(WDAPIBatterie.etatAlimentation(4));
				GWDPeQM_Production.getInstance();
				GWDPeQM_Production.vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_bEnCharge.setValeur(WDAPIBatterie.etatAlimentation(3));
				GWDPeQM_Production.getInstance();
				GWDPeQM_Production.vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_bSurSecteur.setValeur(WDAPIBatterie.etatAlimentation(1));
			}
		} finally {
			finExecProcLocale();
		}
	}
	/**
	 * Timer entry point: starts pl_ActualiseSysDonnees on a new thread so the system readings do
	 * not run in the timer's own call.
	 */
	public void fWD_pl_ActualiseSys() {
		initExecProcLocale("pl_ActualiseSys");
		try {
			// The thread name joins "Thrd_SysInfo_", donneIdentifiant() and the system time, so
			// each tick asks for a thread with a new name instead of reusing a fixed one; the
			// procedure is passed by name as a string.
			WDAPIThread.threadExecute(((WDObjet) new WDChaineU("Thrd_SysInfo_")).opPlus(WDAPIDivers.donneIdentifiant()).opPlus("_").opPlus(WDAPIDate.heureSys()).getString(), 0, new WDChaineU("pl_ActualiseSysDonnees"));
		} finally {
			finExecProcLocale();
		}
	}
	/**
	 * Runs on a 500 ms timer and keeps vWD_gbDonneesLocales in line with whether envoi_json holds
	 * records, starting a background send when it does. The whole check is skipped while
	 * fe_ProdOrder_Wizzard is in another state and its sending thread still exists, so two senders
	 * are not started side by side.
	 */
	public void fWD_pl_VerifieDonneesLocales() {
		WDObjet local_sNomThread=null;
		initExecProcLocale("pl_VerifieDonneesLocales");
		try {
			local_sNomThread=new WDChaineU();
			// *************************************
			// On commence par vérifier si on est sur l'affichage du Wizzard
			// *************************************
			if (WDAPIFenetre.fenEtat(GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_Wizzard).opEgal(8, 0) || (WDAPIFenetre.fenEtat(GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_Wizzard).opDiff(8) && WDAPIThread.threadEtat(GWDPeQM_Production.getInstance().getfe_ProdOrder_Wizzard().vWD_zsNomThreadEnvoie.getString()).opEgal(-1, 0))) {
				// Si 'envoi_json' n'a pas d'enregistrement
				if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("envoi_json")).opEgal(0, 0)) {
					GWDPeQM_Production.getInstance();
					// Clearing the flag here hides IMG_DATA_SYNC at the status bar's next refresh.
					GWDPeQM_Production.vWD_gbDonneesLocales.setValeur(false);
				} else {
					GWDPeQM_Production.getInstance();
					GWDPeQM_Production.vWD_gbDonneesLocales.setValeur(true);
					// A fixed thread name is used so the threadEtat check below can tell whether
					// the previous send is still running.
					local_sNomThread.setValeur("Thread_VerifDataLoc");
					// Starting only when threadEtat returns -1 means at most one
					// Thread_VerifDataLoc runs at a time even though this method fires every 500
					// ms.
					if (WDAPIThread.threadEtat(local_sNomThread.getString()).opEgal(-1, 0)) {
						// Si le thread n'existe pas
						WDAPIThread.threadExecute(local_sNomThread.getString(), 0, new WDChaineU("fe_VerificationMAJ.pl_Thread_EnvoiFichierJSON"));
					}
				}
			}
		} finally {
			finExecProcLocale();
		}
	}
	/**
	 * Body of Thread_VerifDataLoc: sends the pending JSON, then recounts envoi_json so the flag
	 * reflects what is still left after the send.
	 */
	public void fWD_pl_Thread_EnvoiFichierJSON() {
		initExecProcLocale("pl_Thread_EnvoiFichierJSON");
		try {
			// An empty string is passed as the only argument to the shared send procedure.
			GWDCPcpg_Main.fWD_pg_EnvoieFichierJSON(new WDChaineU(""));
			// Si 'envoi_json' n'a aucun enregistrement
			if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("envoi_json")).opEgal(0, 0)) {
				GWDPeQM_Production.getInstance();
				GWDPeQM_Production.vWD_gbDonneesLocales.setValeur(false);
			} else {
				GWDPeQM_Production.getInstance();
				GWDPeQM_Production.vWD_gbDonneesLocales.setValeur(true);
			}
		} finally {
			finExecProcLocale();
		}
	}
	@Override
	public void declarerGlobale(WDObjet[] parames) {
		// The base declaration runs first with 0 and 0 as the extra arguments, before any timer is
		// armed.
		super.declarerGlobale(parames, 0, 0);
		if (parames!=null) {
			int length = parames.length;
		}
		// Refreshes system data every 1000 ms by calling pl_ActualiseSys by its qualified name;
		// the string must match the window name set in initialiserObjet.
		WDAPITimer.timerSys(new WDChaineU("fe_VerificationMAJ.pl_ActualiseSys"),new WDEntier4(1000));
		// Called once right away so the shared structures are filled before the first timer tick,
		// one second later.
		fWD_pl_ActualiseSys();
		// The local-data check runs twice as often as the system refresh, every 500 ms.
		WDAPITimer.timerSys(new WDChaineU("fe_VerificationMAJ.pl_VerifieDonneesLocales"),new WDEntier4(500));
		// Immediate first run, so the data-sync icon reflects envoi_json from the start instead of
		// after 500 ms.
		fWD_pl_VerifieDonneesLocales();
	}
	@Override
	public void init() {
		// The base init runs before the update decision so the controls already exist when
		// fWD_pl_InitialiseFenetre writes to them.
		super.init();
		WDObjet local_bLancerAppli=new WDBooleen();
		// The procedure's returned boolean is copied into a local, and only a true value continues
		// automatically.
		local_bLancerAppli.setValeur(fWD_pl_InitialiseFenetre());
		// Application à jour (ou vérification impossible) : on passe directement à la suite
		if (local_bLancerAppli.opEgal(true, 0)) {
			// multitache with -1 is called before the pause and before BTN_APP is triggered.
			WDAPIVM.multitache(new WDEntier4(-1));
			// Short pause of 150 through the shared pg_Temporisation before BTN_APP is triggered.
			GWDCPcpg_Main.fWD_pg_Temporisation(new WDEntier4(150));
			// Runs a BTN_APP process through executeTraitement with code 18, so BTN_APP's handler
			// can run here even though BTN_APP itself stays hidden in this case.
			WDAPIVM.executeTraitement(mWD_BTN_APP, 18);
			// BTN_LANCE becomes visible so the user can open fe_ConnexionSimple again from this
			// window.
			mWD_BTN_LANCE.setProp(EWDPropriete.PROP_VISIBLE, true);
		}
		GWDPeQM_Production.getInstance();
		// Records the current date and time as the shared inactivity reference each time the
		// window initialises, whatever the update outcome.
		GWDPeQM_Production.vWD_gdhDtHrInactivite.setValeur(WDAPIDate.dateHeureSys());
	}
	@Override
	public void fermetureFenetre() {
		// The base closing runs first, then the inactivity reference is refreshed, so closing the
		// window also counts as activity.
		super.fermetureFenetre();
		GWDPeQM_Production.getInstance();
		GWDPeQM_Production.vWD_gdhDtHrInactivite.setValeur(WDAPIDate.dateHeureSys());
	}
	// ---  ENREGISTRER UNE TOUCHE (ecoutes des raccourcis) ---
	@Override
	public void activerEcoute() {
	}
	// ---  initialiser l'ajout des composants de la fenêtre ---
	@Override
	@SuppressWarnings("all")
	public void initialiserObjet() {
		// Identity data for the window: unique id, checksum and name; the name
		// "fe_VerificationMAJ" is the prefix used by the timer and thread procedure strings in
		// this class.
		super.setQuid(3274311546964757152L);
		super.setChecksum("779202986");
		super.setNom("fe_VerificationMAJ");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("","",""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("",WDChaineMultilangue.getString("","",""));
		super.setCouleur(0);
		// Background colour value 14789165 is also the fill colour of the three buttons' frames.
		super.setCouleurFond(14789165);
		super.setPositionInitiale(0, 0);
		// Design size 320 by 320; control positions such as LIB_FOND at (16, 70) are expressed in
		// this space before anchors adapt them to the maximised window.
		super.setTailleInitiale(320, 320);
		super.setTitre(WDChaineMultilangue.getString("Verification de mise à jour","Connexion","Connexion"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("","",""), 1,0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		// activerEcoute is empty for the window, so it registers no key shortcuts of its own.
		activerEcoute();
		// Each control is configured by its own initialiserObjet before ajouter registers it under
		// the name that string lookups use; registering before configuring would add a control
		// without its settings.
		mWD_LIB_FOND.initialiserObjet();
		super.ajouter("LIB_FOND", mWD_LIB_FOND);
		mWD_LIB_eqm.initialiserObjet();
		super.ajouter("LIB_eqm", mWD_LIB_eqm);
		mWD_LIB_INFO_MAJ.initialiserObjet();
		super.ajouter("LIB_INFO_MAJ", mWD_LIB_INFO_MAJ);
		mWD_LIB_INFO_VERSION.initialiserObjet();
		super.ajouter("LIB_INFO_VERSION", mWD_LIB_INFO_VERSION);
		mWD_LIB_VERSION.initialiserObjet();
		super.ajouter("LIB_VERSION", mWD_LIB_VERSION);
		mWD_BTN_MAJ.initialiserObjet();
		super.ajouter("BTN_MAJ", mWD_BTN_MAJ);
		mWD_BTN_APP.initialiserObjet();
		super.ajouter("BTN_APP", mWD_BTN_APP);
		mWD_BTN_LANCE.initialiserObjet();
		super.ajouter("BTN_LANCE", mWD_BTN_LANCE);
		mWD_CMOD_SYS.initialiserObjet();
		super.ajouter("CMOD_SYS", mWD_CMOD_SYS);
		// Called only after all nine controls are added, closing the window's initialisation.
		super.terminerInitialisation();
	}

	@Override
	public WDProjet getProjet() {
		// Project and element set are the same singleton, which also owns every static field this
		// window reads and writes.
		return GWDPeQM_Production.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPeQM_Production.getInstance();
	}

	/**
	 * Activity wrapper that returns the window instance held by the project singleton, so the
	 * activity and the code share one window object.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPeQM_Production.getInstance().mWD_fe_VerificationMAJ;
		}
	}

	// ---  DEBUT DES DEFINITIONS DES CLASSES ATTACHEES ---
	class GWDLIB_FOND extends WDLibelle {
		/**
		 * Background label covering (16, 70) to (304, 299) with the lowest altitude, 1; the
		 * version and status labels sit inside its area.
		 */
		@Override
		@SuppressWarnings("all")
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFfe_VerificationMAJ.this.getWDFenetreThis());
			super.setQuid(3274312191245522064L);
			super.setChecksum("811355007");
			super.setNom("LIB_FOND");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("","",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","",""));
			super.setNote("",WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Position and size set here are in the window's 320 by 320 design space.
			super.setPositionInitiale(16, 70);
			super.setTailleInitiale(288, 229);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			// Anchor values for the background label; changing them changes how it stretches with
			// the maximised window.
			super.setAncrageInitial(9, 1000, 1000, 500, 500, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			// Label style uses Roboto at -8.0; the other labels repeat this pattern with their own
			// sizes.
			super.setStyleLibelle(2367776, 16777215, creerPolice_GEN("Roboto",-8.0, 0), 3, 0, 2171169);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, 16777215, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
		}
	} 

	/**
	 * Title label with altitude 2, spanning x from 73 to 245 and y from 15 to 79 in the design
	 * space.
	 */
	class GWDLIB_eqm extends WDLibelle {
		@Override
		@SuppressWarnings("all")
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFfe_VerificationMAJ.this.getWDFenetreThis());
			super.setQuid(3274311546965281456L);
			super.setChecksum("776208649");
			super.setNom("LIB_eqm");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("","",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0")));
			// Static text set here is not modified by any procedure in this class.
			super.setLibelle(WDChaineMultilangue.getString("e-QM","e-QM","e-QM"));
			super.setNote("",WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(73, 15);
			super.setTailleInitiale(172, 64);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 500, 500, 250, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			// Uses a larger font size (-21.0) than the other labels, which use -8.0 or -11.0.
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("Segoe UI Semibold",-21.0, 0), 3, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
		}
	} 

	/**
	 * Status label filled by fWD_pl_InitialiseFenetre; it spans x from 42 to 275 and sits at y
	 * 187, below the version label.
	 */
	class GWDLIB_INFO_MAJ extends WDLibelle {
		@Override
		@SuppressWarnings("all")
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFfe_VerificationMAJ.this.getWDFenetreThis());
			super.setQuid(3274311950723758044L);
			super.setChecksum("807759507");
			super.setNom("LIB_INFO_MAJ");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("","",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","",""));
			super.setNote("",WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Shares its x position and width with LIB_INFO_VERSION, which sits 49 pixels higher
			// at y 138.
			super.setPositionInitiale(42, 187);
			super.setTailleInitiale(233, 41);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(9, 1000, 1000, 1000, 500, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto",-8.0, 0), 3, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
		}
	} 

	/**
	 * Label that receives the version string built in fWD_pl_InitialiseFenetre; its text starts
	 * empty and is set at each initialisation.
	 */
	class GWDLIB_INFO_VERSION extends WDLibelle {
		@Override
		@SuppressWarnings("all")
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFfe_VerificationMAJ.this.getWDFenetreThis());
			super.setQuid(3274311950723889116L);
			super.setChecksum("807890579");
			super.setNom("LIB_INFO_VERSION");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("","",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","",""));
			super.setNote("",WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Placed at y 138 inside the LIB_FOND area, between the LIB_VERSION heading and the
			// status label.
			super.setPositionInitiale(42, 138);
			super.setTailleInitiale(233, 41);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(9, 1000, 1000, 1000, 500, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto",-8.0, 0), 3, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
		}
	} 

	/**
	 * Heading label with a static multilingual caption, spanning the same width as LIB_FOND (288)
	 * from y 76 to 116.
	 */
	class GWDLIB_VERSION extends WDLibelle {
		@Override
		@SuppressWarnings("all")
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFfe_VerificationMAJ.this.getWDFenetreThis());
			super.setQuid(3274311950724020188L);
			super.setChecksum("808021651");
			super.setNom("LIB_VERSION");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("","",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0")));
			super.setLibelle(WDChaineMultilangue.getString("Version","Version actuel","Actual version"));
			super.setNote("",WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 76);
			super.setTailleInitiale(288, 40);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(9, 1000, 1000, 1000, 500, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			// Uses -11.0, larger than the -8.0 of the information labels below it.
			super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto",-11.0, 0), 3, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
		}
	} 

	/**
	 * Update button: a left click asks for confirmation and launches the update only when the
	 * dialog result equals 1.
	 */
	class GWDBTN_MAJ extends WDBouton {
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// The dialog is shown on every click; any answer other than 1 leaves the screen
			// unchanged, so the user can click again.
			if (WDAPIDialogue.ouiNon(new WDEntier4(1), new String[] { WDChaineMultilangue.getString("You are about to install an update of the application. This update may take several minutes. Make sure you stay connected to the network during the update. \r\n\r\nDo you confirm the installatioin of the update?","Vous êtes sur le point d'installer une mise à jour de l'application. Cette mise à jour peut prendre plusieurs minutes.\r\nAssurer vous de rester connecté au réseau durant la mise à jour.\r\n\r\nConfirmez-vous l’installation de la mise à jour ?","You are about to install an update of the application. This update may take several minutes. \r\nMake sure you stay connected to the network during the update. \r\n\r\nDo you confirm the installation of the update?") }).opEgal(1, 0)) {
				GWDCPcpg_Main.fWD_pg_LancerMiseAJour();
			}
		}

		@Override
		@SuppressWarnings("all")
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFfe_VerificationMAJ.this.getWDFenetreThis());
			super.setQuid(3274311950724151260L);
			super.setChecksum("808153179");
			super.setNom("BTN_MAJ");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("","",""));
			super.setLibelle(WDChaineMultilangue.getString("Update","Mettre à jour","Update"));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Placed at x 18 with width 140, ending at 158; BTN_APP starts at 162, leaving a
			// 4-pixel gap between the two buttons.
			super.setPositionInitiale(18, 257);
			super.setTailleInitiale(140, 40);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Starts hidden; only the "new version available" branch makes it visible.
			super.setVisibleInitial(false);
			super.setAltitude(6);
			super.setAncrageInitial(1, 0, 1000, 500, 500, 0);
			// Tab order numbers: BTN_MAJ 2, BTN_LANCE 3, BTN_APP 4, with the status bar model at
			// 1.
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("","",""), 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto",-8.0, 0), 0, 2236962);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto",-8.0, 0), 0, 2236962);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto",-8.0, 0), 0, 2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
			super.setImageFond(WDChaineMultilangue.getString("","",""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
			// Buttons register a click listener here, whereas the labels leave activerEcoute empty
			// and register nothing.
			super.activerEcouteurClic();
		}
	} 

	/**
	 * Continue button labelled "Later": a click opens fe_ConnexionSimple as a child window; init
	 * also triggers it automatically when no update is pending.
	 */
	class GWDBTN_APP extends WDBouton {
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// ouvreFille targets the window object held by the project singleton, the same one
			// BTN_LANCE opens.
			WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_ConnexionSimple);
		}

		@Override
		@SuppressWarnings("all")
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFfe_VerificationMAJ.this.getWDFenetreThis());
			super.setQuid(3274315511283539524L);
			super.setChecksum("839653888");
			super.setNom("BTN_APP");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("","",""));
			super.setLibelle(WDChaineMultilangue.getString("Later","Plus tard","Later"));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Placed at x 162 with width 140, ending at 302, mirroring BTN_MAJ on the right-hand
			// side.
			super.setPositionInitiale(162, 257);
			super.setTailleInitiale(140, 40);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Hidden at start; made visible only in the update-available branch, yet init can
			// still run its process while it is hidden.
			super.setVisibleInitial(false);
			super.setAltitude(7);
			super.setAncrageInitial(5, 0, 1000, 1000, 500, 0);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("","",""), 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto",-8.0, 0), 0, 2236962);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto",-8.0, 0), 0, 2236962);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto",-8.0, 0), 0, 2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
			super.setImageFond(WDChaineMultilangue.getString("","",""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	} 

	/**
	 * Sign-in button that opens the same child window as BTN_APP; init makes it visible after the
	 * automatic continuation.
	 */
	class GWDBTN_LANCE extends WDBouton {
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_ConnexionSimple);
		}

		@Override
		@SuppressWarnings("all")
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFfe_VerificationMAJ.this.getWDFenetreThis());
			super.setQuid(3287339357516576293L);
			super.setChecksum("-1299269889");
			super.setNom("BTN_LANCE");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("","",""));
			super.setLibelle(WDChaineMultilangue.getString("Sign in","Se connecter","Sign in"));
			super.setMenuContextuel(null);
			super.setNote("",WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// x 90 with width 140 spans 90 to 230, so its centre at 160 is the middle of the
			// 320-wide design space.
			super.setPositionInitiale(90, 257);
			super.setTailleInitiale(140, 40);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Hidden at start and shown only by init, so it never appears when an update is
			// pending.
			super.setVisibleInitial(false);
			super.setAltitude(8);
			super.setAncrageInitial(5, 1000, 1000, 500, 500, 0);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("","",""), 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto",-8.0, 0), 0, 2236962);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto",-8.0, 0), 0, 2236962);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto",-8.0, 0), 0, 2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
			super.setImageFond(WDChaineMultilangue.getString("","",""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	} 

	class GWDCMOD_SYS extends WDModeleChamp {
		// ---  DEBUT DES DEFINITIONS DES CLASSES ATTACHEES ---
		class GWDSC_SYS_BARRE extends WDSuperChamp {
			/**
			 * Battery icon at (280, 0), 24 by 14, sharing its spot with IMG_SYS_SECTEUR;
			 * pl_InitialiseChamps shows this one when not charging.
			 */
			class GWDIMG_SYS_BATTERIE extends WDChampImage {
				@Override
				@SuppressWarnings("all")
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetre(GWDFfe_VerificationMAJ.this.getWDFenetreThis());
					super.setQuid(3300766608827774912L);
					super.setChecksum("1131754430");
					super.setNom("IMG_SYS_BATTERIE");
					super.setType(8);
					super.setBulle(WDChaineMultilangue.getString("","",""));
					super.setLibelle(WDChaineMultilangue.getString("","",""));
					super.setMenuContextuel(null);
					super.setNote("",WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(280, 0);
					super.setTailleInitiale(24, 14);
					// Initial image is a file path string; the same path is given for all three
					// language entries.
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png","C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png","C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					// Hidden at start; only pl_InitialiseChamps can make it visible, and only when
					// the battery percentage is above 0.
					super.setVisibleInitial(false);
					super.setAltitude(1);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					super.setTransparence(1);
					super.setParamImage(2, 0, true, 100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2367776, creerPolice_GEN("Roboto",-8.0, 0), -1, 0, 2171169);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute() {
				}
			} 

			/**
			 * Battery gauge drawn over the battery icon at (280, 2), 20 by 10; its value is the
			 * charge percentage.
			 */
			class GWDJAUGE_SYS_BATTERIE extends WDJauge {
				@Override
				@SuppressWarnings("all")
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetre(GWDFfe_VerificationMAJ.this.getWDFenetreThis());
					// Main component rectangle (2, 0, 18, 10) inside the gauge's 20 by 10 area.
					super.setRectCompPrincipal(2, 0, 18, 10);
					super.setQuid(3300766608827840448L);
					super.setChecksum("1131820878");
					super.setNom("JAUGE_SYS_BATTERIE");
					super.setType(10);
					super.setBulle(WDChaineMultilangue.getString("","",""));
					super.setLibelle(WDChaineMultilangue.getString("100%","100%","100%"));
					super.setNote("",WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(280, 2);
					super.setTailleInitiale(20, 10);
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(134217727, 134217727);
					super.setVisibleInitial(true);
					super.setAltitude(2);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					super.setNumTab(-1);
					// Range 0 to 100 set at creation; pl_InitialiseChamps sets the same bounds
					// again before each value update.
					super.setParamJauge(0, 100, 0, false, false);
					super.setImage("", 1,0, 1);
					super.setImageFond("", 1,0, 1);
					super.setStyleJauge(16024898, 3556340, 16641507, -1, true);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2367776, creerPolice_GEN("Arial",-5.0, 0), -1, 0, 2171169);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
					super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1));
					super.setParamAnimationChamp(21, 1202, 300);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute() {
				}
			} 

			/**
			 * Clock label refreshed with heureSys on each status-bar tick; it spans x from 16 to
			 * 60.
			 */
			class GWDLIB_SYS_HEURE extends WDLibelle {
				@Override
				@SuppressWarnings("all")
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetre(GWDFfe_VerificationMAJ.this.getWDFenetreThis());
					super.setQuid(3300766608827905984L);
					super.setChecksum("1131883222");
					super.setNom("LIB_SYS_HEURE");
					super.setType(3);
					super.setBulle(WDChaineMultilangue.getString("","",""));
					super.setTypeSaisie(3);
					// Stored in HHMMSS form while the HH:MM mask displays hours and minutes only.
					super.setFormatMemorise("HHMMSS");
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("HH:MM","HH:MM","HH:MM")));
					super.setLibelle(WDChaineMultilangue.getString("1653","1653","1653"));
					super.setNote("",WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(16, 1);
					super.setTailleInitiale(44, 12);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(1);
					super.setTailleMin(0, 0);
					super.setTailleMax(134217727, 134217727);
					super.setVisibleInitial(true);
					super.setAltitude(3);
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(16777215, -1, creerPolice_GEN("Arial",-5.0, 1), 3, 0, 2171169);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					super.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute() {
				}
			} 

			/**
			 * Network text label spanning x from 67 to 217, filled by pl_InitialiseChamps with the
			 * network type and an optional " - operator" suffix.
			 */
			class GWDLIB_SYS_RESEAU extends WDLibelle {
				@Override
				@SuppressWarnings("all")
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetre(GWDFfe_VerificationMAJ.this.getWDFenetreThis());
					super.setQuid(3300766608827971520L);
					super.setChecksum("1131948758");
					super.setNom("LIB_SYS_RESEAU");
					super.setType(3);
					super.setBulle(WDChaineMultilangue.getString("","",""));
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0")));
					// Initial "-" text is replaced with an empty string or network details at the
					// first refresh, which declarerGlobale runs immediately.
					super.setLibelle(WDChaineMultilangue.getString("-","-","-"));
					super.setNote("",WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(67, 1);
					super.setTailleInitiale(150, 12);
					super.setPlan(0);
					super.setCadrageHorizontal(2);
					super.setCadrageVertical(1);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(4);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(16777215, -1, creerPolice_GEN("Arial",-5.0, 1), 3, 0, 2171169);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					super.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute() {
				}
			} 

			/**
			 * Mains icon at the same spot as IMG_SYS_BATTERIE; pl_InitialiseChamps ties its
			 * visibility to mWD_bEnCharge so the two icons alternate.
			 */
			class GWDIMG_SYS_SECTEUR extends WDChampImage {
				@Override
				@SuppressWarnings("all")
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetre(GWDFfe_VerificationMAJ.this.getWDFenetreThis());
					super.setQuid(3300766608828037056L);
					super.setChecksum("1132016574");
					super.setNom("IMG_SYS_SECTEUR");
					super.setType(8);
					super.setBulle(WDChaineMultilangue.getString("","",""));
					super.setLibelle(WDChaineMultilangue.getString("","",""));
					super.setMenuContextuel(null);
					super.setNote("",WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(280, 0);
					super.setTailleInitiale(24, 14);
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png","C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png","C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(false);
					super.setAltitude(5);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					super.setTransparence(1);
					super.setParamImage(2, 0, true, 100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2367776, creerPolice_GEN("Roboto",-8.0, 0), -1, 0, 2171169);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute() {
				}
			} 

			/**
			 * Percentage label spanning x from 251 to 281, just left of the battery icon; filled
			 * as the percentage followed by "%".
			 */
			class GWDLIB_SYS_BATTERIE_PRCT extends WDLibelle {
				@Override
				@SuppressWarnings("all")
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetre(GWDFfe_VerificationMAJ.this.getWDFenetreThis());
					super.setQuid(3300766608828102592L);
					super.setChecksum("1132079830");
					super.setNom("LIB_SYS_BATTERIE_PRCT");
					super.setType(3);
					super.setBulle(WDChaineMultilangue.getString("","",""));
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0")));
					super.setLibelle(WDChaineMultilangue.getString("","",""));
					super.setNote("",WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(251, 1);
					super.setTailleInitiale(30, 12);
					super.setPlan(0);
					super.setCadrageHorizontal(1);
					super.setCadrageVertical(1);
					super.setTailleMin(0, 0);
					super.setTailleMax(134217727, 134217727);
					super.setVisibleInitial(true);
					super.setAltitude(6);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(16777215, -1, creerPolice_GEN("Arial",-5.0, 1), 3, 0, 2171169);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					super.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute() {
				}
			} 

			/**
			 * Wi-Fi icon at (238, 1) sharing its spot with IMG_WIFI_0 to IMG_WIFI_3;
			 * pl_InitialiseChamps hides it in both the Wi-Fi and the no-Wi-Fi branch.
			 */
			class GWDIMG_SYS_WIFI extends WDChampImage {
				@Override
				@SuppressWarnings("all")
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetre(GWDFfe_VerificationMAJ.this.getWDFenetreThis());
					super.setQuid(3300805635474069950L);
					super.setChecksum("-589760198");
					super.setNom("IMG_SYS_WIFI");
					super.setType(8);
					super.setBulle(WDChaineMultilangue.getString("","",""));
					super.setLibelle(WDChaineMultilangue.getString("","",""));
					super.setMenuContextuel(null);
					super.setNote("",WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(238, 1);
					super.setTailleInitiale(12, 12);
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_Wifi_12x12_1.png","C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_Wifi_12x12_1.png","C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_Wifi_12x12_1.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(false);
					super.setAltitude(7);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					super.setTransparence(1);
					super.setParamImage(2, 0, true, 100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto",-8.0, 0), -1, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute() {
				}
			} 

			/**
			 * Network quality icon at (218, 0), the same spot as the IMG_RESEAU images;
			 * pl_InitialiseChamps hides it at each refresh.
			 */
			class GWDIMG_SYS_RESEAU_Q extends WDChampImage {
				@Override
				@SuppressWarnings("all")
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetre(GWDFfe_VerificationMAJ.this.getWDFenetreThis());
					super.setQuid(3302289003765378269L);
					super.setChecksum("1961972087");
					super.setNom("IMG_SYS_RESEAU_Q");
					super.setType(8);
					super.setBulle(WDChaineMultilangue.getString("","",""));
					super.setLibelle(WDChaineMultilangue.getString("","",""));
					super.setMenuContextuelSysteme();
					super.setNote("",WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(218, 0);
					super.setTailleInitiale(12, 12);
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_ReseauNull_16x16_1.png","C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_ReseauNull_16x16_1.png","C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_ReseauNull_16x16_1.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(false);
					super.setAltitude(8);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					super.setTransparence(1);
					super.setParamImage(6, 0, true, 100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto",-8.0, 0), -1, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute() {
				}
			} 

			/**
			 * First of four Wi-Fi level icons stacked at (238, 1); the refresh makes at most one
			 * of them visible.
			 */
			class GWDIMG_WIFI_0 extends WDChampImage {
				@Override
				@SuppressWarnings("all")
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetre(GWDFfe_VerificationMAJ.this.getWDFenetreThis());
					super.setQuid(3302299236884579100L);
					super.setChecksum("174108932");
					super.setNom("IMG_WIFI_0");
					super.setType(8);
					super.setBulle(WDChaineMultilangue.getString("","",""));
					super.setLibelle(WDChaineMultilangue.getString("","",""));
					super.setMenuContextuel(null);
					super.setNote("",WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(238, 1);
					super.setTailleInitiale(12, 12);
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_Wifi0_12x12_1.png","C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_Wifi0_12x12_1.png","C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_Wifi0_12x12_1.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					// Visible at creation like the other three level icons, so all four overlap
					// until the first refresh, which runs immediately from declarerGlobale.
					super.setVisibleInitial(true);
					super.setAltitude(9);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					super.setTransparence(1);
					super.setParamImage(2, 0, true, 100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto",-8.0, 0), -1, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute() {
				}
			} 

			/**
			 * Level icon shown for a Wi-Fi speed above 0 and up to 8.
			 */
			class GWDIMG_WIFI_1 extends WDChampImage {
				@Override
				@SuppressWarnings("all")
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetre(GWDFfe_VerificationMAJ.this.getWDFenetreThis());
					super.setQuid(3302299236884841244L);
					super.setChecksum("174371076");
					super.setNom("IMG_WIFI_1");
					super.setType(8);
					super.setBulle(WDChaineMultilangue.getString("","",""));
					super.setLibelle(WDChaineMultilangue.getString("","",""));
					super.setMenuContextuel(null);
					super.setNote("",WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(238, 1);
					super.setTailleInitiale(12, 12);
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_Wifi1_12x12_1.png","C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_Wifi1_12x12_1.png","C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_Wifi1_12x12_1.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(10);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					super.setTransparence(1);
					super.setParamImage(2, 0, true, 100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto",-8.0, 0), -1, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute() {
				}
			} 

			/**
			 * Level icon shown for a Wi-Fi speed above 8 and up to 20.
			 */
			class GWDIMG_WIFI_2 extends WDChampImage {
				@Override
				@SuppressWarnings("all")
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetre(GWDFfe_VerificationMAJ.this.getWDFenetreThis());
					super.setQuid(3302299236885103403L);
					super.setChecksum("174633235");
					super.setNom("IMG_WIFI_2");
					super.setType(8);
					super.setBulle(WDChaineMultilangue.getString("","",""));
					super.setLibelle(WDChaineMultilangue.getString("","",""));
					super.setMenuContextuel(null);
					super.setNote("",WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(238, 1);
					super.setTailleInitiale(12, 12);
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_Wifi2_12x12_1.png","C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_Wifi2_12x12_1.png","C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_Wifi2_12x12_1.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(11);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					super.setTransparence(1);
					super.setParamImage(2, 0, true, 100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto",-8.0, 0), -1, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute() {
				}
			} 

			/**
			 * Level icon shown for a Wi-Fi speed above 20.
			 */
			class GWDIMG_WIFI_3 extends WDChampImage {
				@Override
				@SuppressWarnings("all")
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetre(GWDFfe_VerificationMAJ.this.getWDFenetreThis());
					super.setQuid(3302299236885365547L);
					super.setChecksum("174895379");
					super.setNom("IMG_WIFI_3");
					super.setType(8);
					super.setBulle(WDChaineMultilangue.getString("","",""));
					super.setLibelle(WDChaineMultilangue.getString("","",""));
					super.setMenuContextuel(null);
					super.setNote("",WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(238, 1);
					super.setTailleInitiale(12, 12);
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_Wifi3_12x12_1.png","C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_Wifi3_12x12_1.png","C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_Wifi3_12x12_1.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(12);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					super.setTransparence(1);
					super.setParamImage(2, 0, true, 100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto",-8.0, 0), -1, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute() {
				}
			} 

			/**
			 * Network icon stacked at (218, 0) with IMG_SYS_RESEAU_Q and the other IMG_RESEAU
			 * images; it starts hidden and no procedure in this class changes its visibility.
			 */
			class GWDIMG_RESEAU_0 extends WDChampImage {
				@Override
				@SuppressWarnings("all")
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetre(GWDFfe_VerificationMAJ.this.getWDFenetreThis());
					super.setQuid(3302289003766033660L);
					super.setChecksum("1962627478");
					super.setNom("IMG_RESEAU_0");
					super.setType(8);
					super.setBulle(WDChaineMultilangue.getString("","",""));
					super.setLibelle(WDChaineMultilangue.getString("","",""));
					super.setMenuContextuelSysteme();
					super.setNote("",WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(218, 0);
					super.setTailleInitiale(12, 12);
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_ReseauNull_16x16_1.png","C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_ReseauNull_16x16_1.png","C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_ReseauNull_16x16_1.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(false);
					super.setAltitude(13);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					super.setTransparence(1);
					super.setParamImage(6, 0, true, 100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto",-8.0, 0), -1, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute() {
				}
			} 

			/**
			 * Same placement and hidden start as IMG_RESEAU_0, differing only in image and
			 * altitude.
			 */
			class GWDIMG_RESEAU_1 extends WDChampImage {
				@Override
				@SuppressWarnings("all")
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetre(GWDFfe_VerificationMAJ.this.getWDFenetreThis());
					super.setQuid(3302289003766295820L);
					super.setChecksum("1962889638");
					super.setNom("IMG_RESEAU_1");
					super.setType(8);
					super.setBulle(WDChaineMultilangue.getString("","",""));
					super.setLibelle(WDChaineMultilangue.getString("","",""));
					super.setMenuContextuelSysteme();
					super.setNote("",WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(218, 0);
					super.setTailleInitiale(12, 12);
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_Reseau1_16x16_1.png","C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_Reseau1_16x16_1.png","C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_Reseau1_16x16_1.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(false);
					super.setAltitude(14);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					super.setTransparence(1);
					super.setParamImage(6, 0, true, 100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto",-8.0, 0), -1, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute() {
				}
			} 

			class GWDIMG_RESEAU_2 extends WDChampImage {
				@Override
				@SuppressWarnings("all")
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetre(GWDFfe_VerificationMAJ.this.getWDFenetreThis());
					super.setQuid(3302289003766557964L);
					super.setChecksum("1963151782");
					super.setNom("IMG_RESEAU_2");
					super.setType(8);
					super.setBulle(WDChaineMultilangue.getString("","",""));
					super.setLibelle(WDChaineMultilangue.getString("","",""));
					super.setMenuContextuelSysteme();
					super.setNote("",WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(218, 0);
					super.setTailleInitiale(12, 12);
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_Reseau2_16x16_1.png","C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_Reseau2_16x16_1.png","C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_Reseau2_16x16_1.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(false);
					super.setAltitude(15);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					super.setTransparence(1);
					super.setParamImage(6, 0, true, 100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto",-8.0, 0), -1, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute() {
				}
			} 

			class GWDIMG_RESEAU_3 extends WDChampImage {
				@Override
				@SuppressWarnings("all")
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetre(GWDFfe_VerificationMAJ.this.getWDFenetreThis());
					super.setQuid(3302289003766820108L);
					super.setChecksum("1963413926");
					super.setNom("IMG_RESEAU_3");
					super.setType(8);
					super.setBulle(WDChaineMultilangue.getString("","",""));
					super.setLibelle(WDChaineMultilangue.getString("","",""));
					super.setMenuContextuelSysteme();
					super.setNote("",WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(218, 0);
					super.setTailleInitiale(12, 12);
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_Reseau3_16x16_1.png","C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_Reseau3_16x16_1.png","C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_Reseau3_16x16_1.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(false);
					super.setAltitude(16);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					super.setTransparence(1);
					super.setParamImage(6, 0, true, 100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto",-8.0, 0), -1, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute() {
				}
			} 

			class GWDIMG_RESEAU_4 extends WDChampImage {
				@Override
				@SuppressWarnings("all")
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetre(GWDFfe_VerificationMAJ.this.getWDFenetreThis());
					super.setQuid(3302289003767082252L);
					super.setChecksum("1963676070");
					super.setNom("IMG_RESEAU_4");
					super.setType(8);
					super.setBulle(WDChaineMultilangue.getString("","",""));
					super.setLibelle(WDChaineMultilangue.getString("","",""));
					super.setMenuContextuelSysteme();
					super.setNote("",WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(218, 0);
					super.setTailleInitiale(12, 12);
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_Reseau4_16x16_1.png","C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_Reseau4_16x16_1.png","C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_Reseau4_16x16_1.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(false);
					super.setAltitude(17);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					super.setTransparence(1);
					super.setParamImage(6, 0, true, 100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto",-8.0, 0), -1, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute() {
				}
			} 

			/**
			 * Local-data icon at (52, 0), 12 by 12; its visibility follows vWD_gbDonneesLocales at
			 * each refresh.
			 */
			class GWDIMG_DATA_SYNC extends WDChampImage {
				@Override
				@SuppressWarnings("all")
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetre(GWDFfe_VerificationMAJ.this.getWDFenetreThis());
					super.setQuid(3310804287636065908L);
					super.setChecksum("2069214121");
					super.setNom("IMG_DATA_SYNC");
					super.setType(8);
					super.setBulle(WDChaineMultilangue.getString("","",""));
					super.setLibelle(WDChaineMultilangue.getString("","",""));
					super.setMenuContextuel(null);
					super.setNote("",WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(52, 0);
					super.setTailleInitiale(12, 12);
					super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_DonneesLocales_12x12_1.png","C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_DonneesLocales_12x12_1.png","C:\\Mes Projets Mobile\\ExempleClient\\25\\eQM Production\\img_DonneesLocales_12x12_1.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					// Hidden at start; it appears only after pl_VerifieDonneesLocales or the send
					// thread has set the flag to true.
					super.setVisibleInitial(false);
					super.setAltitude(18);
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
					super.setTransparence(1);
					super.setParamImage(2, 0, true, 100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto",-8.0, 0), -1, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute() {
				}
			} 

			// ---  DEBUT DES CHAMPS ---
			public GWDIMG_SYS_BATTERIE mWD_IMG_SYS_BATTERIE = new GWDIMG_SYS_BATTERIE();
			/**
			 * Each sub-control is built as a field initialiser when SC_SYS_BARRE is constructed,
			 * so they exist before initialiserSousObjets configures them.
			 */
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
			// ---  FIN DES CHAMPS ---

			public void fWD_pl_InitialiseChamps() {
				// Redraws the status bar from shared project data; it reads only and never queries
				// the device itself. It runs every 1000 ms from declarerGlobale, so a change
				// written by the worker thread shows up within about one second. Visibility is
				// reset before each section and then set from the data, so no icon keeps a state
				// from an earlier tick.
				initExecProcLocale("pl_InitialiseChamps");
				try {
					// ******************************
					// Mettre à jour l'heure
					// ******************************
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_HEURE.setValeur(WDAPIDate.heureSys());
					// ******************************
					// Mettre à jour le state des data
					// ******************************
					GWDPeQM_Production.getInstance();
					// The boolean global is passed directly as the visibility value, so the icon
					// mirrors the local-data flag on every tick.
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_DATA_SYNC.setProp(EWDPropriete.PROP_VISIBLE, GWDPeQM_Production.vWD_gbDonneesLocales);
					// ******************************
					// Afficher les éléments du réseau disponible
					// ******************************
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU.setValeur("");
					// Label cleared first so the text is rebuilt from scratch; without it the
					// operator suffix would be appended again on every tick.
					GWDPeQM_Production.getInstance();
					// Blank-after-trim types, including the empty one stored for code 0, leave the
					// label empty.
					if (WDAPIChaine.sansEspace(GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sTypeReseau).opDiff("")) {
						GWDPeQM_Production.getInstance();
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU.setValeur(GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sTypeReseau);
					}
					GWDPeQM_Production.getInstance();
					// The operator is appended after a " - " separator, so type "4G" with an
					// operator X gives "4G - X".
					if (WDAPIChaine.sansEspace(GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sOperateur).opDiff("")) {
						GWDPeQM_Production.getInstance();
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU.setValeur(mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU.opPlus(((WDObjet) new WDChaineOptionnelle(" - ")).opPlus(GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sOperateur)));
					}
					// ******************************
					// Mettre à jour la qualité du réseau
					// ******************************
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_RESEAU_Q.setProp(EWDPropriete.PROP_VISIBLE, false);
					// Quality icon hidden unconditionally on each tick.
					GWDPeQM_Production.getInstance();
					// Branch on the Wi-Fi flag computed by the worker: Wi-Fi chooses one of four
					// level icons by speed; otherwise IMG_WIFI_0 depends on gnEtatInternet.
					if (GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_bAvecWifi.opEgal(true, 0)) {
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_WIFI.setProp(EWDPropriete.PROP_VISIBLE, false);
						// A true constant is compared with each range test in turn, so the first
						// matching range wins, as in a switch on true.
						WDObjet local_bVrai=new WDBooleen(true);
						GWDPeQM_Production.getInstance();
						// Icône selon la vitesse du wifi
						if (local_bVrai.opEgal((GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opSup(0) && GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opInfEgal(8)), 0)) {
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, true);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false);
						} else {
							GWDPeQM_Production.getInstance();
							// Lower bound is strict, so a speed of exactly 8 stays in the first
							// bucket and 9 starts this one.
							if (local_bVrai.opEgal((GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opSup(8) && GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opInfEgal(20)), 0)) {
								mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false);
								mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false);
								mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, true);
								mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false);
							} else {
								GWDPeQM_Production.getInstance();
								// Anything above 20 reaches the top icon.
								if (local_bVrai.opEgal(GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opSup(20), 0)) {
									mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false);
									mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false);
									mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false);
									mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, true);
								} else {
									// Reached when the speed is 0 or below while Wi-Fi still
									// counts, for example if the speed reading returned 0.
									mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, true);
									mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false);
									mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false);
									mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false);
								}
							}
						}
					} else {
						// Without Wi-Fi the generic Wi-Fi icon stays hidden and only IMG_WIFI_0
						// may show.
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_WIFI.setProp(EWDPropriete.PROP_VISIBLE, false);
						GWDPeQM_Production.getInstance();
						// Any non-zero gnEtatInternet shows IMG_WIFI_0, whereas the worker
						// required exactly 1 to count Wi-Fi.
						if (GWDPeQM_Production.vWD_gnEtatInternet.opDiff(0)) {
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, true);
						} else {
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false);
						}
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false);
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false);
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false);
					}
					// ******************************
					// Afficher les détails de la batterie
					// ******************************
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_BATTERIE_PRCT.setValeur("");
					// Every battery element is hidden and the text cleared first, so a percentage
					// of 0 or below leaves the battery area empty.
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE, false);
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE, false);
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_SECTEUR.setProp(EWDPropriete.PROP_VISIBLE, false);
					GWDPeQM_Production.getInstance();
					// Only a percentage above 0 shows anything; for example 15% while not charging
					// gives "15%", a gauge at 15 in the #EB625E colour, the battery icon visible
					// and the mains icon hidden.
					if (GWDPeQM_Production.vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge.opSup(0)) {
						GWDPeQM_Production.getInstance();
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_BATTERIE_PRCT.setValeur(GWDPeQM_Production.vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge.opPlus("%"));
						// Bounds are set before the value so a value between 0 and 100 always
						// falls inside the gauge range.
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_BORNEMIN, 0);
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_BORNEMAX, 100);
						GWDPeQM_Production.getInstance();
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_VALEUR, GWDPeQM_Production.vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge);
						GWDPeQM_Production.getInstance();
						// Twenty percent and below takes the #EB625E colour; above it the gauge
						// uses 16777215.
						if (GWDPeQM_Production.vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge.opInfEgal(20)) {
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_COULEUR, WDAPIDiversSTD.htmlVersRVB("#EB625E"));
						} else {
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_COULEUR, 16777215);
						}
						GWDPeQM_Production.getInstance();
						// The gauge shows only while not charging, so it and IMG_SYS_SECTEUR are
						// never visible together.
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE, !GWDPeQM_Production.vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_bEnCharge.getBoolean());
						GWDPeQM_Production.getInstance();
						// The ternary gives the same result as the negation used on the line
						// above, tying the battery icon to the gauge.
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE, GWDPeQM_Production.vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_bEnCharge.getBoolean() ? false : true);
						GWDPeQM_Production.getInstance();
						// The charging boolean itself is passed as visibility, the opposite of the
						// two settings above.
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_SECTEUR.setProp(EWDPropriete.PROP_VISIBLE, GWDPeQM_Production.vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_bEnCharge);
					}
				} finally {
					finExecProcLocale();
				}
			}
			@Override
			public void initialiserObjet() {
				// Configures the super-control, then its sub-controls through
				// initialiserSousObjets, and only then calls terminerInitialisation.
				super.initialiserObjet();
				super.setFenetre(GWDFfe_VerificationMAJ.this.getWDFenetreThis());
				super.setQuid(3300766608827709376L);
				super.setChecksum("1131703486");
				super.setNom("SC_SYS_BARRE");
				super.setType(40);
				super.setBulle(WDChaineMultilangue.getString("","",""));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("","",""));
				super.setNumTab(1);
				super.setEtatInitial(0);
				// The bar occupies (0, 0) to (320, 14) inside CMOD_SYS, which sits at y 6 in the
				// window.
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(320, 14);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setPersistant(false);
				// Useful size equals the initial size, 320 by 14, matching the CMOD_SYS area that
				// contains it.
				super.setTailleUtile(320, 14);
				super.setTauxParallaxe(0, 0);
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				// Sub-controls must be configured and added before terminerInitialisation, or the
				// bar would finish without its children.
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			@Override
			public void initialiserSousObjets() {
				// Sub-controls are added in increasing altitude order, 1 for IMG_SYS_BATTERIE up
				// to 18 for IMG_DATA_SYNC.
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
			public void activerEcoute() {
			}
			@Override
			public void declarerGlobale() {
				// The timer target is the full path window.model.super-control.procedure; renaming
				// any of the three controls through setNom would break this string.
				WDAPITimer.timerSys(new WDChaineU("fe_VerificationMAJ.CMOD_SYS.SC_SYS_BARRE.pl_InitialiseChamps"),new WDEntier4(1000));
				// Immediate first draw, so the overlapping initial icons are resolved before the
				// first one-second tick.
				fWD_pl_InitialiseChamps();
			}
		} 

		// ---  DEBUT DES CHAMPS ---
		public GWDSC_SYS_BARRE mWD_SC_SYS_BARRE = new GWDSC_SYS_BARRE();
		// ---  FIN DES CHAMPS ---
		@Override
		public void initialiserObjet() {
			// Field-model container at (0, 6), 320 by 14, holding only SC_SYS_BARRE; like the bar,
			// it calls initialiserSousObjets before terminerInitialisation.
			super.initialiserObjet();
			super.setFenetre(GWDFfe_VerificationMAJ.this.getWDFenetreThis());
			super.setQuid(3300766608824235687L);
			super.setChecksum("1128231165");
			super.setNom("CMOD_SYS");
			super.setType(43);
			super.setBulle(WDChaineMultilangue.getString("","",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("","",""));
			super.setNumTab(1);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 6);
			super.setTailleInitiale(320, 14);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			// The bar is configured before being registered under "SC_SYS_BARRE", the name used in
			// the refresh timer's path string.
			mWD_SC_SYS_BARRE.initialiserObjet();
			super.ajouter("SC_SYS_BARRE", mWD_SC_SYS_BARRE);
		}
		@Override
		public void activerEcoute() {
		}
	} 

}
