/*
 * Records one waste incident against a production line in a maximised window. The window loads the
 * line's incident kinds on a background thread and lists them in a repeater. The user picks one,
 * enters a duration in minutes, and the incident is saved. Control runs from init to
 * pl_InitialiseTypeIncident, which starts a named worker thread for th_InitialiseListeIncident;
 * that thread reloads the incidents and hands the screen update back to the main thread through
 * ihm_RemplitListe. The window-level variables (gclPL, gclFTFI, the thread name, the stop flag and
 * the load-result flag) are shared by these steps and by the buttons. Plane 1 holds the list step
 * and plane 2 the duration step: selecting a row moves to plane 2, Cancel moves back, and Validate
 * saves and closes. A status-bar template refreshes its clock, network, Wi-Fi and battery
 * indicators from project globals on a system timer.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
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
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window class whose inner classes each describe one control. Each inner class sets its fixed
 * layout and style in initialiserObjet, and the event methods it overrides carry the behaviour.
 * Window-wide state lives in the vWD_ fields declared after the control fields. declarerGlobale
 * fills them, and every handler reaches them through the enclosing instance. A control added or
 * renamed here must be created in creerChamps and registered in initialiserObjet, or its field
 * stays null.
 */
public class GWDFfe_Waste_Add
	extends WDFenetre
{
	/**
	 * Loading overlay that groups a background label, a status text and a cancel button. It starts
	 * hidden. pl_InitialiseTypeIncident shows it in the list's place while the worker thread
	 * loads. It is hidden again either by ihm_RemplitListe once the rows are in, or by its own
	 * cancel button. Its three children are plain labels and a button, so all behaviour sits in
	 * the cancel button's click handler.
	 */
	class GWDSC_CHARGEMENT
		extends WDSuperChamp
	{
		class GWDBTN_CANCEL_LOADING
			extends WDBouton
		{
			/**
			 * Sets the button's fixed properties in one pass, then activerEcoute hooks up its
			 * listeners, and terminerInitialisation closes the set-up. Every control class in this
			 * window follows the same order. setFenetre first binds the control to the enclosing
			 * window instance, so the control must be built through that instance and not on its
			 * own. Moving activerEcoute after terminerInitialisation would change the order every
			 * other control relies on.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
				setQuid(3316259878399343043L);
				setChecksum("820328877");
				setNom("BTN_CANCEL_LOADING");
				setType(4);
				setBulle(WDChaineMultilangue.getString("", "", ""));
				setLibelle(WDChaineMultilangue.getString("Cancel", "Annuler", "Cancel"));
				setMenuContextuel(null);
				setNote("", WDChaineMultilangue.getString("", "", ""));
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(100, 28);
				setTailleInitiale(120, 36);
				setPlan(0);
				setImageEtat(1);
				setImageFondEtat(5);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				setNumTab(1);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0, 0);
				setLibelleVAlign(1);
				setLibelleHAlign(5);
				setPresenceLibelle(true);
				setImage(WDChaineMultilangue.getString("", "", ""), 0, 2, 1, null, null, null);
				setStyleLibelleRepos(5263440,
					creerPolice_GEN("Roboto", -8.0D, 0), 0, 2236962);
				setStyleLibelleSurvol(5263440,
					creerPolice_GEN("Roboto", -8.0D, 0), 0, 2236962);
				setStyleLibelleEnfonce(5263440,
					creerPolice_GEN("Roboto", -8.0D, 0), 0, 2236962);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 14737632, 6316128, -1, 4.0D, 4.0D, 1, 1));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 14737632, 6316128, -1, 4.0D, 4.0D, 1, 1));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 14737632, 6316128, -1, 4.0D, 4.0D, 1, 1));
				setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
				setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 1, 1);
				activerEcoute();
				terminerInitialisation();
			}

			/**
			 * Lets the user abandon a pending load. It cannot interrupt the worker while the
			 * worker is inside mt_Charge_Incident. Instead it raises the shared stop flag when the
			 * thread reports a state other than 8. It then puts the screen straight back into its
			 * list state: overlay hidden, repeater visible, refresh button back to state 0. The
			 * window's plane is left as it is.
			 */
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// threadEtat is queried with the name pl_InitialiseTypeIncident stored when it
				// started the worker. The stop flag is raised only when the reported state is not
				// 8. When it is 8, the flag keeps whatever value it already had.
				if (WDAPIThread.threadEtat(
							vWD_zsNomThreadChargement.getString()).opDiff(8))
				{
					// th_InitialiseListeIncident reads this flag only after its load call returns.
					// A raised flag therefore stops it from queuing ihm_RemplitListe, but the load
					// itself still runs to its end and still writes zbRecupOK and the incident
					// array. zbThreadArret is a single window-level flag read by every load
					// thread.
					vWD_zbThreadArret.setValeur(true);
				}
				// Undoes the three changes pl_InitialiseTypeIncident made before starting the
				// worker. Nothing here clears or refills the repeater, so the rows it held before
				// the load, possibly none, are shown again. LIB_TEXTE_NO_WASTE is not touched
				// either, so it keeps the visibility it had before.
				mWD_SC_CHARGEMENT.setProp(EWDPropriete.PROP_VISIBLE, false);
				mWD_ZR_Waste_List.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_BTN_ACTUALISER.setProp(EWDPropriete.PROP_ETAT, 0);
				// Repaints the window at once so the swapped visibility and the button state
				// appear before the handler returns, instead of waiting for a later redraw.
				WDAPIFenetre.multitacheRepeint();
			}

			/**
			 * Registers the click listener that routes taps to clicSurBoutonGauche. Controls that
			 * need an event override activerEcoute to register the matching listener. Those whose
			 * activerEcoute is left empty carry no event code in this window.
			 */
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}

		/**
		 * Status text of the loading overlay at 11,3, sized 299 by 24, with altitude 2 between the
		 * background's 1 and the cancel button's 3.
		 */
		class GWDLIB_CHARGEMENT
			extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
				setQuid(3316259878399277507L);
				setChecksum("820262885");
				setNom("LIB_CHARGEMENT");
				setType(3);
				setBulle(WDChaineMultilangue.getString("", "", ""));
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
				// Each WDChaineMultilangue.getString call carries one text per project language:
				// here English, French and English again. The same three-argument form is used for
				// every caption, message and toast in this window, so a new text needs all three
				// entries.
				setLibelle(
					WDChaineMultilangue.getString("Loading kinds of waste ...", "Chargement des types d'incident ...", "Loading kinds of waste ..."));
				setNote("", WDChaineMultilangue.getString("", "", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(11, 3);
				setTailleInitiale(299, 24);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(5263440, -1,
					creerPolice_GEN("Arial", -8.0D, 0), 3, 0, 2236962);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

				setMiseABlancSiZero(true);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute() {}
		}

		/**
		 * Background panel of the overlay at 0,0 and 320 by 70, the same extent as the overlay's
		 * initial and useful size. Any resize of the overlay would need this panel resized too.
		 */
		class GWDLIB_FOND
			extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
				setQuid(3316259878399211971L);
				setChecksum("820197349");
				setNom("LIB_FOND");
				setType(3);
				setBulle(WDChaineMultilangue.getString("", "", ""));
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
				setLibelle(WDChaineMultilangue.getString("", "", ""));
				setNote("", WDChaineMultilangue.getString("", "", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(0, 0);
				setTailleInitiale(320, 70);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(16777215, 16777215,
					creerPolice_GEN("Arial", -8.0D, 0), 3, 0, 2236962);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 16777215, 2.0D, 2.0D, 0, 1), 0, 0,
					0, 0);

				setMiseABlancSiZero(true);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute() {}
		}

		/**
		 * The three children are constructed together with the overlay object, so they already
		 * exist when initialiserSousObjets calls their initialiserObjet. Only their configuration
		 * is deferred, not their creation.
		 */
		public GWDLIB_FOND mWD_LIB_FOND = new GWDLIB_FOND();
		public GWDLIB_CHARGEMENT mWD_LIB_CHARGEMENT = new GWDLIB_CHARGEMENT();
		public GWDBTN_CANCEL_LOADING mWD_BTN_CANCEL_LOADING = new GWDBTN_CANCEL_LOADING();

		/**
		 * Initialises each child and registers it under the name it gives itself with setNom. The
		 * order is background, text, button, matching their altitudes 1, 2 and 3. The super call
		 * runs first so the base super-control is ready before any child is attached.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_LIB_FOND.initialiserObjet();
			ajouter("LIB_FOND", mWD_LIB_FOND);

			mWD_LIB_CHARGEMENT.initialiserObjet();
			ajouter("LIB_CHARGEMENT", mWD_LIB_CHARGEMENT);

			mWD_BTN_CANCEL_LOADING.initialiserObjet();
			ajouter("BTN_CANCEL_LOADING", mWD_BTN_CANCEL_LOADING);

		}

		/**
		 * Called from the window's initialiserObjet. The overlay's own properties are set first,
		 * then its listeners, then its children through initialiserSousObjets.
		 * terminerInitialisation runs last, so the children are attached before the overlay is
		 * finished. Calling initialiserSousObjets after terminerInitialisation would break that
		 * sequence.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
			setQuid(3316259878399146435L);
			setChecksum("820148685");
			setNom("SC_CHARGEMENT");
			setType(40);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", "", ""));
			setNumTab(1);
			setEtatInitial(0);
			// Starts hidden at Y -78. pl_InitialiseTypeIncident copies the repeater's Y onto it
			// before showing it, so this start position never decides where the overlay appears.
			// Its altitude of 14 is the highest of any top-level control in the window.
			setPositionInitiale(0, -78);
			setTailleInitiale(320, 70);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(false);
			setAltitude(14);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setPersistant(false);
			setTailleUtile(320, 70);
			setTauxParallaxe(0, 0);
			setCouleurTexteAutomatique(-16777215);
			setCadreExterieur(
				WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		public void activerEcoute() {}
	}


	/**
	 * Refresh button at 282,20, sized 38 by 38, that restarts the incident-kind load. Its state is
	 * set to 1 when a load starts and back to 0 when ihm_RemplitListe has filled the list or the
	 * overlay's cancel button has been used.
	 */
	class GWDBTN_ACTUALISER
		extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
			setQuid(3316261407497120343L);
			setChecksum("909749157");
			setNom("BTN_ACTUALISER");
			setType(4);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setLibelle(WDChaineMultilangue.getString("", "", ""));
			setMenuContextuel(null);
			setNote("", WDChaineMultilangue.getString("", "", ""));
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(282, 20);
			setTailleInitiale(38, 38);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(13);
			setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			setNumTab(4);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage(
				WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Actualiser_24x24_5.png?E5", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Actualiser_24x24_5.png?E5", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Actualiser_24x24_5.png?E5"),
				0, 2, 5, null, null, null);
			setStyleLibelleRepos(16777215,
				creerPolice_GEN("Roboto", -8.0D, 0), 0, 2236962);
			setStyleLibelleSurvol(16777215,
				creerPolice_GEN("Roboto", -8.0D, 0), 0, 2236962);
			setStyleLibelleEnfonce(16777215,
				creerPolice_GEN("Roboto", -8.0D, 0), 0, 2236962);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2.0D, 2.0D, 0, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2.0D, 2.0D, 0, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2.0D, 2.0D, 0, 1));
			setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Reruns the whole load sequence. The overlay is shown, the list hidden, a new thread name
		 * built and a new worker started. Each tap therefore starts a separate thread with its own
		 * name, and all of them share the same stop flag and result flag.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			fWD_pl_InitialiseTypeIncident();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Message label for an empty list. It starts hidden at -390,66 on plane 1, sized 320 by 126.
	 * ihm_RemplitListe sets its text to either the connection message or the empty-list message,
	 * then moves it to X 0 at the repeater's Y before showing it.
	 */
	class GWDLIB_TEXTE_NO_WASTE
		extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
			setQuid(3316259745244250611L);
			setChecksum("809222134");
			setNom("LIB_TEXTE_NO_WASTE");
			setType(3);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
			setLibelle(
				WDChaineMultilangue.getString("No data", "Aucune donnée", "No data"));
			setNote("", WDChaineMultilangue.getString("", "", ""));
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(-390, 66);
			setTailleInitiale(320, 126);
			setPlan(1);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(false);
			setAltitude(12);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(14789165, -1,
				creerPolice_GEN("Arial", -8.0D, 2), 3, 0, 2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

			setMiseABlancSiZero(true);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute() {}
	}


	/**
	 * Back button at the top left, at 0,20 and sized 38 by 38. It closes this window through
	 * WDAPIFenetre.ferme without touching the incident record, so nothing selected or typed is
	 * saved.
	 */
	class GWDBTN_RETOUR
		extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
			setQuid(3301787505454174278L);
			setChecksum("1211999652");
			setNom("BTN_RETOUR");
			setType(4);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setLibelle(WDChaineMultilangue.getString("", "", ""));
			setMenuContextuel(null);
			setNote("", WDChaineMultilangue.getString("", "", ""));
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(0, 20);
			setTailleInitiale(38, 38);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(11);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			setNumTab(3);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage(
				WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_FlecheRetour_24x24_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_FlecheRetour_24x24_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_FlecheRetour_24x24_1.png"),
				0, 2, 1, null, null, null);
			setStyleLibelleRepos(16777215,
				creerPolice_GEN("Roboto", -8.0D, 0), 0, 2236962);
			setStyleLibelleSurvol(16777215,
				creerPolice_GEN("Roboto", -8.0D, 0), 0, 2236962);
			setStyleLibelleEnfonce(16777215,
				creerPolice_GEN("Roboto", -8.0D, 0), 0, 2236962);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2.0D, 2.0D, 0, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2.0D, 2.0D, 0, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2.0D, 2.0D, 0, 1));
			setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Closes the window. fermetureFenetre then runs and stamps the project's inactivity time
		 * as on every other close.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Instance of a control template that holds one status-bar super-control. All of its code
	 * reads project-level globals (gstReseau, gstBatterie, gbDonneesLocales, gnEtatInternet)
	 * rather than anything belonging to this window, so its display is the same wherever the
	 * template is placed.
	 */
	class GWDCMOD_SYS
		extends WDModeleChamp
	{
		/**
		 * Status bar of 320 by 14. It holds a clock label, a network label, stacks of alternative
		 * images and a battery gauge. Controls in one stack share a position, such as the Wi-Fi
		 * images at 238,1 and the battery images at 280,0, so the refresh has to choose which of
		 * them is visible at any moment.
		 */
		class GWDSC_SYS_BARRE
			extends WDSuperChamp
		{
			/**
			 * Image at 52,0 sized 12 by 12 that starts hidden. Every run of pl_InitialiseChamps
			 * sets its visibility straight from the project global gbDonneesLocales.
			 */
			class GWDIMG_DATA_SYNC
				extends WDChampImage
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
					setQuid(3310804261678167453L);
					setChecksum("1881119436");
					setNom("IMG_DATA_SYNC");
					setType(8);
					setBulle(WDChaineMultilangue.getString("", "", ""));
					setLibelle(WDChaineMultilangue.getString("", "", ""));
					setMenuContextuel(null);
					setNote("", WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(52, 0);
					setTailleInitiale(12, 12);
					setValeurInitiale(
						WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_DonneesLocales_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_DonneesLocales_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_DonneesLocales_12x12_1.png"));
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(2147483647, 2147483647);
					setVisibleInitial(false);
					setAltitude(18);
					setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
					setTransparence(1);
					setParamImage(2, 0, true, 100);
					setSymetrie(0);
					setZoneClicage(false);
					setPCodeMultitouch(false);
					setChargementEnTacheDeFond(false);
					setOrientationExif(false);
					setParamAnimation(1, 1, false, 300, true, false);
					setAnimationInitiale(false);
					setTauxParallaxe(0, 0);
					setPresenceLibelle(false);
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0D, 0),
						-1, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					terminerInitialisation();
				}

				public void activerEcoute() {}
			}

			/**
			 * The five IMG_RESEAU images and IMG_SYS_RESEAU_Q all sit at 218,0 with a 12 by 12
			 * size and start hidden. They are stacked by altitudes 17 down to 13, with
			 * IMG_SYS_RESEAU_Q at 8. pl_InitialiseChamps hides IMG_SYS_RESEAU_Q on each run.
			 */
			class GWDIMG_RESEAU_4
				extends WDChampImage
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
					setQuid(3302288999425124237L);
					setChecksum("1916685350");
					setNom("IMG_RESEAU_4");
					setType(8);
					setBulle(WDChaineMultilangue.getString("", "", ""));
					setLibelle(WDChaineMultilangue.getString("", "", ""));
					setMenuContextuelSysteme();
					setNote("", WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(218, 0);
					setTailleInitiale(12, 12);
					setValeurInitiale(
						WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau4_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau4_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau4_16x16_1.png"));
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(2147483647, 2147483647);
					setVisibleInitial(false);
					setAltitude(17);
					setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					setTransparence(1);
					setParamImage(6, 0, true, 100);
					setSymetrie(0);
					setZoneClicage(false);
					setPCodeMultitouch(false);
					setChargementEnTacheDeFond(false);
					setOrientationExif(false);
					setParamAnimation(1, 1, false, 300, true, false);
					setAnimationInitiale(false);
					setTauxParallaxe(0, 0);
					setPresenceLibelle(false);
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0D, 0),
						-1, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

					activerEcoute();
					terminerInitialisation();
				}

				public void activerEcoute() {}
			}

			class GWDIMG_RESEAU_3
				extends WDChampImage
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
					setQuid(3302288999424862093L);
					setChecksum("1916423206");
					setNom("IMG_RESEAU_3");
					setType(8);
					setBulle(WDChaineMultilangue.getString("", "", ""));
					setLibelle(WDChaineMultilangue.getString("", "", ""));
					setMenuContextuelSysteme();
					setNote("", WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(218, 0);
					setTailleInitiale(12, 12);
					setValeurInitiale(
						WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau3_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau3_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau3_16x16_1.png"));
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(2147483647, 2147483647);
					setVisibleInitial(false);
					setAltitude(16);
					setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					setTransparence(1);
					setParamImage(6, 0, true, 100);
					setSymetrie(0);
					setZoneClicage(false);
					setPCodeMultitouch(false);
					setChargementEnTacheDeFond(false);
					setOrientationExif(false);
					setParamAnimation(1, 1, false, 300, true, false);
					setAnimationInitiale(false);
					setTauxParallaxe(0, 0);
					setPresenceLibelle(false);
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0D, 0),
						-1, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

					activerEcoute();
					terminerInitialisation();
				}

				public void activerEcoute() {}
			}

			class GWDIMG_RESEAU_2
				extends WDChampImage
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
					setQuid(3302288999424599949L);
					setChecksum("1916161062");
					setNom("IMG_RESEAU_2");
					setType(8);
					setBulle(WDChaineMultilangue.getString("", "", ""));
					setLibelle(WDChaineMultilangue.getString("", "", ""));
					setMenuContextuelSysteme();
					setNote("", WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(218, 0);
					setTailleInitiale(12, 12);
					setValeurInitiale(
						WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau2_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau2_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau2_16x16_1.png"));
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(2147483647, 2147483647);
					setVisibleInitial(false);
					setAltitude(15);
					setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					setTransparence(1);
					setParamImage(6, 0, true, 100);
					setSymetrie(0);
					setZoneClicage(false);
					setPCodeMultitouch(false);
					setChargementEnTacheDeFond(false);
					setOrientationExif(false);
					setParamAnimation(1, 1, false, 300, true, false);
					setAnimationInitiale(false);
					setTauxParallaxe(0, 0);
					setPresenceLibelle(false);
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0D, 0),
						-1, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

					activerEcoute();
					terminerInitialisation();
				}

				public void activerEcoute() {}
			}

			class GWDIMG_RESEAU_1
				extends WDChampImage
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
					setQuid(3302288999424337790L);
					setChecksum("1915898903");
					setNom("IMG_RESEAU_1");
					setType(8);
					setBulle(WDChaineMultilangue.getString("", "", ""));
					setLibelle(WDChaineMultilangue.getString("", "", ""));
					setMenuContextuelSysteme();
					setNote("", WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(218, 0);
					setTailleInitiale(12, 12);
					setValeurInitiale(
						WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau1_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau1_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau1_16x16_1.png"));
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(2147483647, 2147483647);
					setVisibleInitial(false);
					setAltitude(14);
					setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					setTransparence(1);
					setParamImage(6, 0, true, 100);
					setSymetrie(0);
					setZoneClicage(false);
					setPCodeMultitouch(false);
					setChargementEnTacheDeFond(false);
					setOrientationExif(false);
					setParamAnimation(1, 1, false, 300, true, false);
					setAnimationInitiale(false);
					setTauxParallaxe(0, 0);
					setPresenceLibelle(false);
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0D, 0),
						-1, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

					activerEcoute();
					terminerInitialisation();
				}

				public void activerEcoute() {}
			}

			class GWDIMG_RESEAU_0
				extends WDChampImage
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
					setQuid(3302288999424075646L);
					setChecksum("1915636759");
					setNom("IMG_RESEAU_0");
					setType(8);
					setBulle(WDChaineMultilangue.getString("", "", ""));
					setLibelle(WDChaineMultilangue.getString("", "", ""));
					setMenuContextuelSysteme();
					setNote("", WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(218, 0);
					setTailleInitiale(12, 12);
					setValeurInitiale(
						WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png"));
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(2147483647, 2147483647);
					setVisibleInitial(false);
					setAltitude(13);
					setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					setTransparence(1);
					setParamImage(6, 0, true, 100);
					setSymetrie(0);
					setZoneClicage(false);
					setPCodeMultitouch(false);
					setChargementEnTacheDeFond(false);
					setOrientationExif(false);
					setParamAnimation(1, 1, false, 300, true, false);
					setAnimationInitiale(false);
					setTauxParallaxe(0, 0);
					setPresenceLibelle(false);
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0D, 0),
						-1, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

					activerEcoute();
					terminerInitialisation();
				}

				public void activerEcoute() {}
			}

			/**
			 * First of the four level images IMG_WIFI_0 to IMG_WIFI_3, which share position 238,1
			 * with IMG_SYS_WIFI. Their start-up visibility is overwritten on each refresh. In the
			 * mWD_bAvecWifi branch exactly one of the four is made visible; in the other branch at
			 * most IMG_WIFI_0 is.
			 */
			class GWDIMG_WIFI_3
				extends WDChampImage
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
					setQuid(3302299228237037020L);
					setChecksum("116501442");
					setNom("IMG_WIFI_3");
					setType(8);
					setBulle(WDChaineMultilangue.getString("", "", ""));
					setLibelle(WDChaineMultilangue.getString("", "", ""));
					setMenuContextuel(null);
					setNote("", WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(238, 1);
					setTailleInitiale(12, 12);
					setValeurInitiale(
						WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi3_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi3_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi3_12x12_1.png"));
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(2147483647, 2147483647);
					setVisibleInitial(true);
					setAltitude(12);
					setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					setTransparence(1);
					setParamImage(2, 0, true, 100);
					setSymetrie(0);
					setZoneClicage(false);
					setPCodeMultitouch(false);
					setChargementEnTacheDeFond(false);
					setOrientationExif(false);
					setParamAnimation(1, 1, false, 300, true, false);
					setAnimationInitiale(false);
					setTauxParallaxe(0, 0);
					setPresenceLibelle(false);
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0D, 0),
						-1, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

					activerEcoute();
					terminerInitialisation();
				}

				public void activerEcoute() {}
			}

			class GWDIMG_WIFI_2
				extends WDChampImage
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
					setQuid(3302299228236774876L);
					setChecksum("116239298");
					setNom("IMG_WIFI_2");
					setType(8);
					setBulle(WDChaineMultilangue.getString("", "", ""));
					setLibelle(WDChaineMultilangue.getString("", "", ""));
					setMenuContextuel(null);
					setNote("", WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(238, 1);
					setTailleInitiale(12, 12);
					setValeurInitiale(
						WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi2_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi2_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi2_12x12_1.png"));
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(2147483647, 2147483647);
					setVisibleInitial(true);
					setAltitude(11);
					setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					setTransparence(1);
					setParamImage(2, 0, true, 100);
					setSymetrie(0);
					setZoneClicage(false);
					setPCodeMultitouch(false);
					setChargementEnTacheDeFond(false);
					setOrientationExif(false);
					setParamAnimation(1, 1, false, 300, true, false);
					setAnimationInitiale(false);
					setTauxParallaxe(0, 0);
					setPresenceLibelle(false);
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0D, 0),
						-1, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

					activerEcoute();
					terminerInitialisation();
				}

				public void activerEcoute() {}
			}

			class GWDIMG_WIFI_1
				extends WDChampImage
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
					setQuid(3302299228236512716L);
					setChecksum("115977138");
					setNom("IMG_WIFI_1");
					setType(8);
					setBulle(WDChaineMultilangue.getString("", "", ""));
					setLibelle(WDChaineMultilangue.getString("", "", ""));
					setMenuContextuel(null);
					setNote("", WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(238, 1);
					setTailleInitiale(12, 12);
					setValeurInitiale(
						WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi1_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi1_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi1_12x12_1.png"));
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(2147483647, 2147483647);
					setVisibleInitial(true);
					setAltitude(10);
					setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					setTransparence(1);
					setParamImage(2, 0, true, 100);
					setSymetrie(0);
					setZoneClicage(false);
					setPCodeMultitouch(false);
					setChargementEnTacheDeFond(false);
					setOrientationExif(false);
					setParamAnimation(1, 1, false, 300, true, false);
					setAnimationInitiale(false);
					setTauxParallaxe(0, 0);
					setPresenceLibelle(false);
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0D, 0),
						-1, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

					activerEcoute();
					terminerInitialisation();
				}

				public void activerEcoute() {}
			}

			class GWDIMG_WIFI_0
				extends WDChampImage
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
					setQuid(3302299228236250557L);
					setChecksum("115714979");
					setNom("IMG_WIFI_0");
					setType(8);
					setBulle(WDChaineMultilangue.getString("", "", ""));
					setLibelle(WDChaineMultilangue.getString("", "", ""));
					setMenuContextuel(null);
					setNote("", WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(238, 1);
					setTailleInitiale(12, 12);
					setValeurInitiale(
						WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi0_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi0_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi0_12x12_1.png"));
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(2147483647, 2147483647);
					setVisibleInitial(true);
					setAltitude(9);
					setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					setTransparence(1);
					setParamImage(2, 0, true, 100);
					setSymetrie(0);
					setZoneClicage(false);
					setPCodeMultitouch(false);
					setChargementEnTacheDeFond(false);
					setOrientationExif(false);
					setParamAnimation(1, 1, false, 300, true, false);
					setAnimationInitiale(false);
					setTauxParallaxe(0, 0);
					setPresenceLibelle(false);
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0D, 0),
						-1, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

					activerEcoute();
					terminerInitialisation();
				}

				public void activerEcoute() {}
			}

			class GWDIMG_SYS_RESEAU_Q
				extends WDChampImage
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
					setQuid(3302288999423420270L);
					setChecksum("1914981383");
					setNom("IMG_SYS_RESEAU_Q");
					setType(8);
					setBulle(WDChaineMultilangue.getString("", "", ""));
					setLibelle(WDChaineMultilangue.getString("", "", ""));
					setMenuContextuelSysteme();
					setNote("", WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(218, 0);
					setTailleInitiale(12, 12);
					setValeurInitiale(
						WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png"));
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(2147483647, 2147483647);
					setVisibleInitial(false);
					setAltitude(8);
					setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					setTransparence(1);
					setParamImage(6, 0, true, 100);
					setSymetrie(0);
					setZoneClicage(false);
					setPCodeMultitouch(false);
					setChargementEnTacheDeFond(false);
					setOrientationExif(false);
					setParamAnimation(1, 1, false, 300, true, false);
					setAnimationInitiale(false);
					setTauxParallaxe(0, 0);
					setPresenceLibelle(false);
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0D, 0),
						-1, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

					activerEcoute();
					terminerInitialisation();
				}

				public void activerEcoute() {}
			}

			class GWDIMG_SYS_WIFI
				extends WDChampImage
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
					setQuid(3301787505453518871L);
					setChecksum("1211346069");
					setNom("IMG_SYS_WIFI");
					setType(8);
					setBulle(WDChaineMultilangue.getString("", "", ""));
					setLibelle(WDChaineMultilangue.getString("", "", ""));
					setMenuContextuel(null);
					setNote("", WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(238, 1);
					setTailleInitiale(12, 12);
					setValeurInitiale(
						WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi_12x12_1.png"));
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(2147483647, 2147483647);
					setVisibleInitial(false);
					setAltitude(7);
					setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					setTransparence(1);
					setParamImage(2, 0, true, 100);
					setSymetrie(0);
					setZoneClicage(false);
					setPCodeMultitouch(false);
					setChargementEnTacheDeFond(false);
					setOrientationExif(false);
					setParamAnimation(1, 1, false, 300, true, false);
					setAnimationInitiale(false);
					setTauxParallaxe(0, 0);
					setPresenceLibelle(false);
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0D, 0),
						-1, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

					activerEcoute();
					terminerInitialisation();
				}

				public void activerEcoute() {}
			}

			/**
			 * Percentage text at 251,1, 30 wide. Each refresh first clears it, then writes the
			 * charge followed by % only when the charge is above zero; otherwise it stays empty.
			 */
			class GWDLIB_SYS_BATTERIE_PRCT
				extends WDLibelle
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
					setQuid(3301787505453453335L);
					setChecksum("1211278253");
					setNom("LIB_SYS_BATTERIE_PRCT");
					setType(3);
					setBulle(WDChaineMultilangue.getString("", "", ""));
					setTypeSaisie(0);
					setMasqueSaisie(
						new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
					setLibelle(WDChaineMultilangue.getString("", "", ""));
					setNote("", WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setEtatInitial(0);
					setPositionInitiale(251, 1);
					setTailleInitiale(30, 12);
					setPlan(0);
					setCadrageHorizontal(1);
					setCadrageVertical(1);
					setTailleMin(0, 0);
					setTailleMax(134217727, 134217727);
					setVisibleInitial(true);
					setAltitude(6);
					setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					setEllipse(0);
					setTauxParallaxe(0, 0);
					setPresenceLibelle(true);
					setStyleLibelle(16777215, -1,
						creerPolice_GEN("Arial", -5.0D, 1), 3, 0, 2171169);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

					setMiseABlancSiZero(true);
					activerEcoute();
					terminerInitialisation();
				}

				public void activerEcoute() {}
			}

			/**
			 * Image that shares the 280,0 spot and the 24 by 14 size with IMG_SYS_BATTERIE. Once a
			 * positive charge is known, the refresh shows it exactly when mWD_bEnCharge is true;
			 * the battery image and the gauge are shown in the opposite case.
			 */
			class GWDIMG_SYS_SECTEUR
				extends WDChampImage
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
					setQuid(3301787505453387799L);
					setChecksum("1211214997");
					setNom("IMG_SYS_SECTEUR");
					setType(8);
					setBulle(WDChaineMultilangue.getString("", "", ""));
					setLibelle(WDChaineMultilangue.getString("", "", ""));
					setMenuContextuel(null);
					setNote("", WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(280, 0);
					setTailleInitiale(24, 14);
					setValeurInitiale(
						WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png"));
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(2147483647, 2147483647);
					setVisibleInitial(false);
					setAltitude(5);
					setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					setTransparence(1);
					setParamImage(2, 0, true, 100);
					setSymetrie(0);
					setZoneClicage(false);
					setPCodeMultitouch(false);
					setChargementEnTacheDeFond(false);
					setOrientationExif(false);
					setParamAnimation(1, 1, false, 300, true, false);
					setAnimationInitiale(false);
					setTauxParallaxe(0, 0);
					setPresenceLibelle(false);
					setStyleLibelle(2367776,
						creerPolice_GEN("Roboto", -8.0D, 0), -1, 0, 2171169);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

					activerEcoute();
					terminerInitialisation();
				}

				public void activerEcoute() {}
			}

			/**
			 * Network label at 67,1, 150 wide, with design text '-'. Each refresh rebuilds it from
			 * gstReseau: the type, the operator, or both joined by ' - '. When both are blank it
			 * is left empty.
			 */
			class GWDLIB_SYS_RESEAU
				extends WDLibelle
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
					setQuid(3301787505453322263L);
					setChecksum("1211147181");
					setNom("LIB_SYS_RESEAU");
					setType(3);
					setBulle(WDChaineMultilangue.getString("", "", ""));
					setTypeSaisie(0);
					setMasqueSaisie(
						new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
					setLibelle(WDChaineMultilangue.getString("-", "-", "-"));
					setNote("", WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setEtatInitial(0);
					setPositionInitiale(67, 1);
					setTailleInitiale(150, 12);
					setPlan(0);
					setCadrageHorizontal(2);
					setCadrageVertical(1);
					setTailleMin(0, 0);
					setTailleMax(2147483647, 2147483647);
					setVisibleInitial(true);
					setAltitude(4);
					setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					setEllipse(0);
					setTauxParallaxe(0, 0);
					setPresenceLibelle(true);
					setStyleLibelle(16777215, -1,
						creerPolice_GEN("Arial", -5.0D, 1), 3, 0, 2171169);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

					setMiseABlancSiZero(true);
					activerEcoute();
					terminerInitialisation();
				}

				public void activerEcoute() {}
			}

			class GWDLIB_SYS_HEURE
				extends WDLibelle
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
					setQuid(3301787505453256727L);
					setChecksum("1211081645");
					setNom("LIB_SYS_HEURE");
					setType(3);
					setBulle(WDChaineMultilangue.getString("", "", ""));
					setTypeSaisie(3);
					// Time values are held in the HHMMSS storage format and displayed through the
					// HH:MM mask below. The refresh writes heureSys into this label every tick.
					setFormatMemorise("HHMMSS");
					setMasqueSaisie(
						new WDChaineU(WDChaineMultilangue.getString("HH:MM", "HH:MM", "HH:MM")));
					setLibelle(WDChaineMultilangue.getString("1653", "1653", "1653"));
					setNote("", WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setEtatInitial(0);
					setPositionInitiale(16, 1);
					setTailleInitiale(44, 12);
					setPlan(0);
					setCadrageHorizontal(0);
					setCadrageVertical(1);
					setTailleMin(0, 0);
					setTailleMax(134217727, 134217727);
					setVisibleInitial(true);
					setAltitude(3);
					setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
					setEllipse(0);
					setTauxParallaxe(0, 0);
					setPresenceLibelle(true);
					setStyleLibelle(16777215, -1,
						creerPolice_GEN("Arial", -5.0D, 1), 3, 0, 2171169);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

					setMiseABlancSiZero(true);
					activerEcoute();
					terminerInitialisation();
				}

				public void activerEcoute() {}
			}

			/**
			 * Gauge at 280,2 sized 20 by 10, inside the area of the battery image. Its design
			 * bounds of 0 and 100 are set again by each refresh before its value is written. A
			 * charge of 65 therefore fills 65 of 100 regardless of any earlier bounds.
			 */
			class GWDJAUGE_SYS_BATTERIE
				extends WDJauge
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
					setRectCompPrincipal(2, 0, 18, 10);
					setQuid(3301787505453191191L);
					setChecksum("1211019301");
					setNom("JAUGE_SYS_BATTERIE");
					setType(10);
					setBulle(WDChaineMultilangue.getString("", "", ""));
					setLibelle(
						WDChaineMultilangue.getString("100%", "100%", "100%"));
					setNote("", WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(280, 2);
					setTailleInitiale(20, 10);
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(134217727, 134217727);
					setVisibleInitial(true);
					setAltitude(2);
					setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					setNumTab(-1);
					setParamJauge(0, 100, 0, false, false);
					setImage("", 1, 0, 1);
					setImageFond("", 1, 0, 1);
					setStyleJauge(16024898, 3556340, 16641507, -1, true);
					setTauxParallaxe(0, 0);
					setPresenceLibelle(false);
					setStyleLibelle(2367776, creerPolice_GEN("Arial", -5.0D, 0),
						-1, 0, 2171169);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);

					setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 1, 1));
					setParamAnimationChamp(21, 1202, 300);
					activerEcoute();
					terminerInitialisation();
				}

				public void activerEcoute() {}
			}

			/**
			 * Image with the lowest altitude in the bar, 1, hidden at start. The refresh shows it
			 * together with the gauge only when a positive charge is known and mWD_bEnCharge is
			 * false.
			 */
			class GWDIMG_SYS_BATTERIE
				extends WDChampImage
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
					setQuid(3301787505453125655L);
					setChecksum("1210952853");
					setNom("IMG_SYS_BATTERIE");
					setType(8);
					setBulle(WDChaineMultilangue.getString("", "", ""));
					setLibelle(WDChaineMultilangue.getString("", "", ""));
					setMenuContextuel(null);
					setNote("", WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(280, 0);
					setTailleInitiale(24, 14);
					setValeurInitiale(
						WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png"));
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(2147483647, 2147483647);
					setVisibleInitial(false);
					setAltitude(1);
					setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					setTransparence(1);
					setParamImage(2, 0, true, 100);
					setSymetrie(0);
					setZoneClicage(false);
					setPCodeMultitouch(false);
					setChargementEnTacheDeFond(false);
					setOrientationExif(false);
					setParamAnimation(1, 1, false, 300, true, false);
					setAnimationInitiale(false);
					setTauxParallaxe(0, 0);
					setPresenceLibelle(false);
					setStyleLibelle(2367776,
						creerPolice_GEN("Roboto", -8.0D, 0), -1, 0, 2171169);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

					activerEcoute();
					terminerInitialisation();
				}

				public void activerEcoute() {}
			}

			/**
			 * All eighteen children are constructed together with the bar. Only their
			 * configuration is deferred to initialiserSousObjets, so every field here is non-null
			 * before any refresh can run.
			 */
			public GWDIMG_DATA_SYNC mWD_IMG_DATA_SYNC = new GWDIMG_DATA_SYNC();
			public GWDIMG_RESEAU_4 mWD_IMG_RESEAU_4 = new GWDIMG_RESEAU_4();
			public GWDIMG_RESEAU_3 mWD_IMG_RESEAU_3 = new GWDIMG_RESEAU_3();
			public GWDIMG_RESEAU_2 mWD_IMG_RESEAU_2 = new GWDIMG_RESEAU_2();
			public GWDIMG_RESEAU_1 mWD_IMG_RESEAU_1 = new GWDIMG_RESEAU_1();
			public GWDIMG_RESEAU_0 mWD_IMG_RESEAU_0 = new GWDIMG_RESEAU_0();
			public GWDIMG_WIFI_3 mWD_IMG_WIFI_3 = new GWDIMG_WIFI_3();
			public GWDIMG_WIFI_2 mWD_IMG_WIFI_2 = new GWDIMG_WIFI_2();
			public GWDIMG_WIFI_1 mWD_IMG_WIFI_1 = new GWDIMG_WIFI_1();
			public GWDIMG_WIFI_0 mWD_IMG_WIFI_0 = new GWDIMG_WIFI_0();
			public GWDIMG_SYS_RESEAU_Q mWD_IMG_SYS_RESEAU_Q = new GWDIMG_SYS_RESEAU_Q();
			public GWDIMG_SYS_WIFI mWD_IMG_SYS_WIFI = new GWDIMG_SYS_WIFI();
			public GWDLIB_SYS_BATTERIE_PRCT mWD_LIB_SYS_BATTERIE_PRCT = new GWDLIB_SYS_BATTERIE_PRCT();
			public GWDIMG_SYS_SECTEUR mWD_IMG_SYS_SECTEUR = new GWDIMG_SYS_SECTEUR();
			public GWDLIB_SYS_RESEAU mWD_LIB_SYS_RESEAU = new GWDLIB_SYS_RESEAU();
			public GWDLIB_SYS_HEURE mWD_LIB_SYS_HEURE = new GWDLIB_SYS_HEURE();
			public GWDJAUGE_SYS_BATTERIE mWD_JAUGE_SYS_BATTERIE = new GWDJAUGE_SYS_BATTERIE();
			public GWDIMG_SYS_BATTERIE mWD_IMG_SYS_BATTERIE = new GWDIMG_SYS_BATTERIE();

			/**
			 * Initialises and registers the children in the reverse of their field order, from
			 * IMG_SYS_BATTERIE up to IMG_DATA_SYNC, each under the name it sets for itself. These
			 * are the names under which the bar registers its children.
			 */
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_IMG_SYS_BATTERIE.initialiserObjet();
				ajouter("IMG_SYS_BATTERIE", mWD_IMG_SYS_BATTERIE);

				mWD_JAUGE_SYS_BATTERIE.initialiserObjet();
				ajouter("JAUGE_SYS_BATTERIE", mWD_JAUGE_SYS_BATTERIE);

				mWD_LIB_SYS_HEURE.initialiserObjet();
				ajouter("LIB_SYS_HEURE", mWD_LIB_SYS_HEURE);

				mWD_LIB_SYS_RESEAU.initialiserObjet();
				ajouter("LIB_SYS_RESEAU", mWD_LIB_SYS_RESEAU);

				mWD_IMG_SYS_SECTEUR.initialiserObjet();
				ajouter("IMG_SYS_SECTEUR", mWD_IMG_SYS_SECTEUR);

				mWD_LIB_SYS_BATTERIE_PRCT.initialiserObjet();
				ajouter("LIB_SYS_BATTERIE_PRCT", mWD_LIB_SYS_BATTERIE_PRCT);

				mWD_IMG_SYS_WIFI.initialiserObjet();
				ajouter("IMG_SYS_WIFI", mWD_IMG_SYS_WIFI);

				mWD_IMG_SYS_RESEAU_Q.initialiserObjet();
				ajouter("IMG_SYS_RESEAU_Q", mWD_IMG_SYS_RESEAU_Q);

				mWD_IMG_WIFI_0.initialiserObjet();
				ajouter("IMG_WIFI_0", mWD_IMG_WIFI_0);

				mWD_IMG_WIFI_1.initialiserObjet();
				ajouter("IMG_WIFI_1", mWD_IMG_WIFI_1);

				mWD_IMG_WIFI_2.initialiserObjet();
				ajouter("IMG_WIFI_2", mWD_IMG_WIFI_2);

				mWD_IMG_WIFI_3.initialiserObjet();
				ajouter("IMG_WIFI_3", mWD_IMG_WIFI_3);

				mWD_IMG_RESEAU_0.initialiserObjet();
				ajouter("IMG_RESEAU_0", mWD_IMG_RESEAU_0);

				mWD_IMG_RESEAU_1.initialiserObjet();
				ajouter("IMG_RESEAU_1", mWD_IMG_RESEAU_1);

				mWD_IMG_RESEAU_2.initialiserObjet();
				ajouter("IMG_RESEAU_2", mWD_IMG_RESEAU_2);

				mWD_IMG_RESEAU_3.initialiserObjet();
				ajouter("IMG_RESEAU_3", mWD_IMG_RESEAU_3);

				mWD_IMG_RESEAU_4.initialiserObjet();
				ajouter("IMG_RESEAU_4", mWD_IMG_RESEAU_4);

				mWD_IMG_DATA_SYNC.initialiserObjet();
				ajouter("IMG_DATA_SYNC", mWD_IMG_DATA_SYNC);

			}

			/**
			 * Sets the bar's own 320 by 14 layout at 0,0 inside the template, then its listeners,
			 * then its children, and finishes last. This is the same three-step order used by
			 * every super-control in this window.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
				setQuid(3301787505453060119L);
				setChecksum("1210901909");
				setNom("SC_SYS_BARRE");
				setType(40);
				setBulle(WDChaineMultilangue.getString("", "", ""));
				setMenuContextuelSysteme();
				setNote("", WDChaineMultilangue.getString("", "", ""));
				setNumTab(1);
				setEtatInitial(0);
				setPositionInitiale(0, 0);
				setTailleInitiale(320, 14);
				setValeurInitiale("");
				setPlan(0);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				setPersistant(false);
				setTailleUtile(320, 14);
				setTauxParallaxe(0, 0);
				setCouleurTexteAutomatique(-16777215);
				setCadreExterieur(
					WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				initialiserSousObjets();
				terminerInitialisation();
			}

			/**
			 * Runs when the bar declares its globals. It registers a system timer with the dotted
			 * string of window, template, super-control and procedure names, and 1000 as the
			 * period argument. That string must stay in step with the setNom values and with the
			 * name pl_InitialiseChamps gives initExecProcLocale; otherwise the timer's procedure
			 * name no longer matches.
			 */
			public void declarerGlobale()
			{
				// Periodic refresh of the status bar
				WDAPITimer.timerSys(new WDChaineU("fe_Waste_Add.CMOD_SYS.SC_SYS_BARRE.pl_InitialiseChamps"),
					new WDEntier4(1000));
				// Runs the refresh once right away, so the bar shows current values immediately
				// rather than its design values until the first timer tick.
				fWD_pl_InitialiseChamps();
			}

			public void activerEcoute() {}

			/**
			 * Rebuilds every indicator from the project's gstReseau, gstBatterie, gbDonneesLocales
			 * and gnEtatInternet and from the system clock. Each block either resets its controls
			 * first or sets every control in its group. A value shown on an earlier tick therefore
			 * does not persist when its condition no longer holds.
			 */
			public void fWD_pl_InitialiseChamps()
			{

				// initExecProcLocale opens the local-procedure context under this name, and the
				// finally block always closes it with finExecProcLocale, even when a step throws.
				// Every procedure in this window pairs the two calls in the same way.
				initExecProcLocale("pl_InitialiseChamps");
				try
				{
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_HEURE.setValeur(
						WDAPIDate.heureSys());

					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_DATA_SYNC.setProp(EWDPropriete.PROP_VISIBLE,
						GWDPeQM_Production.getInstance().vWD_gbDonneesLocales);

					// Starts from an empty label, so the text below is rebuilt from scratch on
					// every tick: type only, operator only, both, or nothing.
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU.setValeur("");
					// sansEspace strips surrounding spaces before the comparison with the empty
					// string. A type made only of spaces therefore counts as blank and leaves the
					// label empty.
					if (WDAPIChaine.sansEspace(GWDPeQM_Production.getInstance().vWD_gstReseau.
							checkType(GWDCST_InfoReseau.class).mWD_sTypeReseau).
							opDiff(""))
					{
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU.setValeur(
							GWDPeQM_Production.getInstance().vWD_gstReseau.
							checkType(GWDCST_InfoReseau.class).mWD_sTypeReseau);
					}
					// The operator is appended after ' - ' to whatever the label holds at this
					// point. With type "A" and operator "B" the label reads "A - B". With a blank
					// type and operator "B" it reads " - B". With a blank operator the type is
					// shown alone.
					if (WDAPIChaine.sansEspace(GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).
							mWD_sOperateur).opDiff(""))
					{
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU.setValeur(
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU.opPlus(
							((WDObjet) new WDChaineOptionnelle(" - ")).opPlus(
							GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sOperateur)));
					}

					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_RESEAU_Q.setProp(EWDPropriete.PROP_VISIBLE, false);

					// This branch is taken when mWD_bAvecWifi is true. IMG_SYS_WIFI is hidden and
					// the level image is chosen from mWD_nVitesseWifi. Each sub-branch sets all
					// four level images, so exactly one of them ends up visible.
					if (GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_bAvecWifi.opEgal(true, 0))
					{
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_WIFI.setProp(EWDPropriete.PROP_VISIBLE, false);
						// vWD_FLAG holds true, and each test compares it with a range condition.
						// The first range that holds wins, like a switch on true, and later
						// branches are not evaluated.
						WDObjet vWD_FLAG = new WDBooleen(true);
						// Speeds above 0 up to 8 show only IMG_WIFI_1. A speed of 5 lands here,
						// while exactly 8 still belongs to this range and 9 does not.
						if (vWD_FLAG.opEgal(((GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opSup(0)) && (GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opInfEgal(8))), 0))
						{
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, true);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false);
						}
						else if (vWD_FLAG.opEgal(((GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opSup(8)) && (GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opInfEgal(20))), 0))
						{
							// Reached for speeds above 8 up to 20. A speed of 12, for example,
							// leaves only IMG_WIFI_2 visible.
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, true);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false);
						}
						else if (vWD_FLAG.opEgal((GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opSup(20)), 0))
						{
							// Any speed above 20, for example 54, leaves only IMG_WIFI_3 visible.
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, true);
						}
						else
						{
							// Reached when no range matched, which means a speed of 0 or below.
							// Only IMG_WIFI_0 is shown.
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, true);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false);
						}

					}
					else
					{
						// When mWD_bAvecWifi is false, IMG_WIFI_0 is the only level image that can
						// appear, and only while gnEtatInternet is non-zero. IMG_WIFI_1 to
						// IMG_WIFI_3 are hidden in this branch on every tick.
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_WIFI.setProp(EWDPropriete.PROP_VISIBLE, false);
						if (GWDPeQM_Production.getInstance().vWD_gnEtatInternet.opDiff(0))
						{
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, true);
						}
						else
						{
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false);
						}
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false);
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false);
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false);
					}


					// The battery block starts by blanking the percentage and hiding the gauge and
					// both images. A charge of 0 or below therefore leaves the whole battery area
					// empty until a later tick reports a positive charge.
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_BATTERIE_PRCT.setValeur("");
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE, false);
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE, false);
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_SECTEUR.setProp(EWDPropriete.PROP_VISIBLE, false);
					if (GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge.opSup(0))
					{
						// Adding "%" to the numeric charge gives text such as "65%" for a charge
						// of 65.
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_BATTERIE_PRCT.setValeur(
								GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge.opPlus("%"));

						// Bounds are written before the value, so the value lands in a 0 to 100
						// range whatever bounds the gauge held before.
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_BORNEMIN, 0);
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_BORNEMAX, 100);
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(
							EWDPropriete.PROP_VALEUR, GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge);

						// At 20 or below, the gauge colour comes from the HTML colour string
						// through htmlVersRVB. Above 20, for example at 21, the fixed integer
						// colour is used. Because the colour is rewritten each tick, it switches
						// back as soon as the charge rises past 20.
						if (GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge.opInfEgal(20))
						{
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(
									EWDPropriete.PROP_COULEUR, WDAPIDiversSTD.htmlVersRVB("#EB625E"));
						}
						else
						{
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(
									EWDPropriete.PROP_COULEUR, 16777215);
						}
						// mWD_bEnCharge splits the display. When it is false, the gauge and
						// IMG_SYS_BATTERIE are shown. When it is true, only IMG_SYS_SECTEUR is
						// shown. The percentage text written above stays visible in both cases.
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(
							EWDPropriete.PROP_VISIBLE, !GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_bEnCharge.getBoolean());
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_BATTERIE.setProp(
							EWDPropriete.PROP_VISIBLE, !GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_bEnCharge.getBoolean());
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_SECTEUR.setProp(
							EWDPropriete.PROP_VISIBLE, GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_bEnCharge);
					}

				}
				finally
				{
					finExecProcLocale();
				}

			}
		}

		/**
		 * The template's only super-control. It is constructed with the template and configured by
		 * initialiserSousObjets below.
		 */
		public GWDSC_SYS_BARRE mWD_SC_SYS_BARRE = new GWDSC_SYS_BARRE();

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_SC_SYS_BARRE.initialiserObjet();
			ajouter("SC_SYS_BARRE", mWD_SC_SYS_BARRE);

		}

		/**
		 * Template placed at 0,6 with the same 320 by 14 size as its bar, and altitude 10. Its own
		 * properties and listeners are set before its single child is initialised.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
			setQuid(3301787505452994583L);
			setChecksum("1210837741");
			setNom("CMOD_SYS");
			setType(43);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", "", ""));
			setNumTab(2);
			setEtatInitial(0);
			setPositionInitiale(0, 6);
			setTailleInitiale(320, 14);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(10);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setPersistant(false);
			setTauxParallaxe(0, 0);
			setCouleurTexteAutomatique(-16777215);
			setCadreExterieur(
				WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		public void activerEcoute() {}
	}


	/**
	 * Full-width strip, 320 by 14 at 0,0, at altitude 9, one below the status-bar template's 10,
	 * with the template overlapping it from Y 6.
	 */
	class GWDLIB_FOND_SYS
		extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
			setQuid(3301787505452208151L);
			setChecksum("1210033069");
			setNom("LIB_FOND_SYS");
			setType(3);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
			setLibelle(WDChaineMultilangue.getString("", "", ""));
			setNote("", WDChaineMultilangue.getString("", "", ""));
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(0, 0);
			setTailleInitiale(320, 14);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(9);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(16777215, 14789165,
				creerPolice_GEN("Arial", -8.0D, 1), 3, 0, 2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 14789165, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

			setMiseABlancSiZero(true);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute() {}
	}


	/**
	 * Prompt for the list step, on plane 1 at 45,65 like the repeater it introduces. It is
	 * registered under the accented name LIB_Sélectionnez_un_type_de, which differs from this
	 * class and field name.
	 */
	class GWDLIB_Selectionnez_un_type_de
		extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
			setQuid(3258008297821700884L);
			setChecksum("807849397");
			setNom("LIB_Sélectionnez_un_type_de");
			setType(3);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
			setLibelle(WDChaineMultilangue.getString("Select a kind of waste", "Sélectionnez un type d'incident", "Select a kind of waste"));
			setNote("", WDChaineMultilangue.getString("", "", ""));
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(45, 65);
			setTailleInitiale(231, 24);
			setPlan(1);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(8);
			setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(2236962, -1,
				creerPolice_GEN("Roboto", -8.0D, 0), 3, 0, 2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

			setMiseABlancSiZero(true);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute() {}
	}


	/**
	 * Validate button on plane 2 at 164,160, next to BTN_Cancel1 at 36,160. Both are 120 by 40 and
	 * drawn with the same frame style.
	 */
	class GWDBTN_Validate
		extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
			setQuid(3258008701553963494L);
			setChecksum("813186733");
			setNom("BTN_Validate");
			setType(4);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setLibelle(WDChaineMultilangue.getString("Validate", "Valider", "Validate"));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", "", ""));
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(164, 160);
			setTailleInitiale(120, 40);
			setPlan(2);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(7);
			setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			setNumTab(8);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("", "", ""), 0, 2, 1, null, null, null);
			setStyleLibelleRepos(16777215,
				creerPolice_GEN("Roboto", -8.0D, 0), 0, 2236962);
			setStyleLibelleSurvol(16777215,
				creerPolice_GEN("Roboto", -8.0D, 0), 0, 2236962);
			setStyleLibelleEnfonce(16777215,
				creerPolice_GEN("Roboto", -8.0D, 0), 0, 2236962);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0D, 2.0D, 1, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0D, 2.0D, 1, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0D, 2.0D, 1, 1));
			setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Saves the incident prepared during the list step. selectionLigne has already put the
		 * chosen incident into gclFTFI.m_clIncident, and init has set the sheet and line GUIDs.
		 * This handler adds the user id and the duration, calls mt_Enregistre, shows a toast for
		 * the outcome and closes the window.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// A duration of 0 or below stops here with an information box. The window stays open
			// on plane 2 so the value can be corrected, and nothing is written to gclFTFI.
			if (mWD_SAI_Duration.opInfEgal(0))
			{
				WDAPIDialogue.info(
					WDChaineMultilangue.getString("The duration of the incident must be greater than zero.", "La durée de l'incident doit être supérieur à zéro.", "The duration of the incident must be greater than zero."));
				return;
			}

			// The user id is read from the project-level gclUser each time Validate runs, so the
			// record carries the user current at save time, not at window opening.
			vWD_gclFTFI.checkType(GWDCclFTFIncident.class).
				mWD_m_nID_Usr.setValeur(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID);

			// mWD_m_nTemps takes the field's value as entered, the minute count that LIB_Titre
			// asks for.
			vWD_gclFTFI.checkType(GWDCclFTFIncident.class).mWD_m_nTemps.setValeur(mWD_SAI_Duration);

			// mt_Enregistre receives the current user's company id, and its result, read as a
			// boolean, only chooses which toast is shown. Both paths then reach the close below.
			if (vWD_gclFTFI.checkType(GWDCclFTFIncident.class).
					fWD_mt_Enregistre(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID_Soc).getBoolean())
			{
				WDAPIToast.toastAffiche(
					WDChaineMultilangue.getString("Waste saved", "Incident enregistré", "Waste saved"), 1,
					1, 1);
			}
			else
			{
				WDAPIToast.toastAffiche(
					WDChaineMultilangue.getString("Waste not saved", "Incident non enregistré", "Waste not saved"),
					1, 1, 1);
			}
			// The window closes after either toast. A failed save is reported to the user, but the
			// record is not kept open for another attempt from this window.
			WDAPIFenetre.ferme(WDContexte.getMaFenetre());
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Cancel button on plane 2 that returns to the list without saving. The incident chosen before
	 * stays in gclFTFI.m_clIncident until another row is selected, and the duration typed so far
	 * stays in SAI_Duration.
	 */
	class GWDBTN_Cancel1
		extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
			setQuid(3258008688668927534L);
			setChecksum("813052658");
			setNom("BTN_Cancel1");
			setType(4);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setLibelle(WDChaineMultilangue.getString("Cancel", "Annuler", "Cancel"));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", "", ""));
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(36, 160);
			setTailleInitiale(120, 40);
			setPlan(2);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(6);
			setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			setNumTab(7);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("", "", ""), 0, 2, 1, null, null, null);
			setStyleLibelleRepos(16777215,
				creerPolice_GEN("Roboto", -8.0D, 0), 0, 2236962);
			setStyleLibelleSurvol(16777215,
				creerPolice_GEN("Roboto", -8.0D, 0), 0, 2236962);
			setStyleLibelleEnfonce(16777215,
				creerPolice_GEN("Roboto", -8.0D, 0), 0, 2236962);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0D, 2.0D, 1, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0D, 2.0D, 1, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0D, 2.0D, 1, 1));
			setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Switching the current window to plane 1 brings back the list step. Selecting any row
			// then returns to plane 2 with the new incident.
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Duration field on plane 2 at 36,104, sized 248 by 32. BTN_Validate reads its value directly
	 * and refuses 0 or below. Its only event is the focus entry handled in entreeChamp.
	 */
	class GWDSAI_Duration
		extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
			setRectCompPrincipal(0, 2, 248, 28);
			setQuid(3258008624244009628L);
			setChecksum("812689726");
			setNom("SAI_Duration");
			setType(20004);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setLibelle(
				WDChaineMultilangue.getString("Edit control", "Champ de saisie", "Edit control"));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", "", ""));
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(36, 104);
			setTailleInitiale(248, 32);
			setValeurInitiale(WDChaineMultilangue.getString("", "", ""));
			setPlan(2);
			setCadrageHorizontal(2);
			setMotDePasse(false);
			setTypeSaisie(1);
			// Input mask "999 min", in line with the minute unit stated by LIB_Titre above the
			// field.
			setMasqueSaisie(
				new WDChaineU(WDChaineMultilangue.getString("999 min", "999 min", "999 min")));
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			setEllipse(0);
			setIndication(WDChaineMultilangue.getString("", "", ""));
			setNumTab(6);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(
				new WDChaineU(WDChaineMultilangue.getString("", "", "")));
			setParamBtnActionClavier(0, WDChaineMultilangue.getString("", "", ""));

			setRetraitGauche(2);
			setMiseABlancSiZero(true);
			setVerifieOrthographe(true);
			setTauxParallaxe(0, 0);
			setBoutonSuppression(0);
			setPresenceLibelle(false);
			setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0D, 0),
				-1, 0, 2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 7697781, 0, -1, 2.0D, 2.0D, 1, 1));
			setStyleSaisie(2236962,
				creerPolice_GEN("Roboto", -8.0D, 0));
			setStyleTexteIndication(2236962,
				creerPolice_GEN("Segoe UI Semibold", -8.0D, 0), 0);
			setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4.0D, 4.0D, 1, 1), 16777215, -16777215, "", 1);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Entering the field stamps the current date and time into the project's
		 * gdhDtHrInactivite, the same global that init and fermetureFenetre update.
		 */
		public void entreeChamp()
		{
			super.entreeChamp();

			GWDPeQM_Production.getInstance().vWD_gdhDtHrInactivite.setValeur(WDAPIDate.dateHeureSys());
		}

		/**
		 * Registers the focus listener that makes entreeChamp run. No click listener is registered
		 * for this field.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurFocus();
		}
	}


	/**
	 * Backdrop that occupies exactly the rectangle of SAI_Duration, 248 by 32 at 36,104 on plane
	 * 2, with altitude 4, one below the field's 5. Moving the field without moving this label
	 * would separate the two.
	 */
	class GWDLIB_FOND_1
		extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
			setQuid(3367844650628696898L);
			setChecksum("-366391945");
			setNom("LIB_FOND_1");
			setType(3);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
			setLibelle(WDChaineMultilangue.getString("", "", ""));
			setNote("", WDChaineMultilangue.getString("", "", ""));
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(36, 104);
			setTailleInitiale(248, 32);
			setPlan(2);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(2367776, 15269887,
				creerPolice_GEN("Roboto", -8.0D, 0), 3, 0, 2171169);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, 15269887, 2.0D, 2.0D, 0, 1), 0, 0, 0,
				0);
			setMiseABlancSiZero(true);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute() {}
	}


	/**
	 * Instruction text for the duration step, on plane 2 at 28,65. It sits near the plane 1 prompt
	 * at 45,65, and the two are on different planes.
	 */
	class GWDLIB_Titre
		extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
			setQuid(3258008576999031442L);
			setChecksum("812305780");
			setNom("LIB_Titre");
			setType(3);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
			setLibelle(
				WDChaineMultilangue.getString("Specify duration in man minute.", "Spécifiez la durée en minute homme.", "Specify duration in man minute."));
			setNote("", WDChaineMultilangue.getString("", "", ""));
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(28, 65);
			setTailleInitiale(265, 19);
			setPlan(2);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			setEllipse(32768);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(2236962, -1,
				creerPolice_GEN("Roboto", -8.0D, 0), 3, 0, 2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
			setMiseABlancSiZero(true);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute() {}
	}


	/**
	 * Repeater that lists the line's incident kinds on plane 1. Each row carries a GUID attribute
	 * and a label attribute. Selecting a row copies the matching element of gclPL's m_tabIncident
	 * into gclFTFI and moves the window to plane 2.
	 */
	class GWDZR_Waste_List
		extends WDZoneRepetee
	{
		/**
		 * Row attribute for the incident GUID. Unlike ATT_Libelle it names no associated control,
		 * only the value property. Like ATT_Libelle, it calls the enclosing repeater's
		 * activerEcoute rather than one of its own.
		 */
		class GWDATT_Guid
			extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Guid");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Waste_List.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Row attribute for the label, tied to the value of LIB_Valeur. mWD_LIB_Valeur already
		 * exists at this point because the repeater's field initialisers ran when the repeater was
		 * constructed, even though LIB_Valeur's initialiserObjet runs after this one.
		 */
		class GWDATT_Libelle
			extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Libelle");
				setChampAssocie(mWD_LIB_Valeur);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Waste_List.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * The only control drawn in each row: 262 by 24 at 8,8 inside the 288 by 40 row. Its
		 * caption "Value" is design text; each row's label reaches it through ATT_Libelle.
		 */
		class GWDLIB_Valeur
			extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
				setQuid(3258031942326027035L);
				setChecksum("1517216573");
				setNom("LIB_Valeur");
				setType(3);
				setBulle(WDChaineMultilangue.getString("", "", ""));
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
				setLibelle(WDChaineMultilangue.getString("Value", "Valeur", "Value"));
				setNote("", WDChaineMultilangue.getString("", "", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(8, 8);
				setTailleInitiale(262, 24);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(2236962, -1,
					creerPolice_GEN("Roboto", -8.0D, 0), 3, 0, 2236962);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
				setMiseABlancSiZero(true);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute() {}
		}

		public GWDATT_Guid mWD_ATT_Guid = new GWDATT_Guid();
		public GWDATT_Libelle mWD_ATT_Libelle = new GWDATT_Libelle();
		public GWDLIB_Valeur mWD_LIB_Valeur = new GWDLIB_Valeur();

		/**
		 * Registers ATT_Guid and then ATT_Libelle. Both fill loops pass the GUID and then the
		 * label to zoneRepeteeAjouteLigne, in that same order. The row control is added next, and
		 * creerAttributAuto comes after every explicit attribute and control.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_Guid.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Guid);

			mWD_ATT_Libelle.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Libelle);

			mWD_LIB_Valeur.initialiserObjet();
			ajouterChamp("LIB_Valeur", mWD_LIB_Valeur);
			creerAttributAuto();
		}

		/**
		 * The repeater is 288 by 220 at 16,100 on plane 1, with rows of 288 by 40. Its height of
		 * 220 holds five full rows and half of a sixth.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
			setRectCompPrincipal(0, 0, 288, 40);
			setQuid(3258008379429506474L);
			setChecksum("811288694");
			setNom("ZR_Waste_List");
			setType(30);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setLibelle(
				WDChaineMultilangue.getString("", "Zone répétée", "Zone répétée"));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", "", ""));
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(16, 100);
			setTailleInitiale(288, 220);
			setValeurInitiale("");
			setPlan(1);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			setNumTab(5);
			setModeAscenseur(1, 1);
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0, 0, 1, 288, 40);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false, null);
			setDeplacementParDnd(0);
			setSwipe(0, "", false, false, "", false, false);
			setRecyclageChamp(true);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(false);
			setStyleLibelle(2171169,
				creerPolice_GEN("Roboto", -8.0D, 0), -1, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
			setStyleSeparateurVerticaux(false, -1);
			setStyleSeparateurHorizontaux(0, -1);
			setDessinerLigneVide(false);
			setCouleurCellule(-1, -1, 2171169, 11318861, 16777215);
			setImagePlusMoins("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Break_Pict@dpi160.png?E2_4O");
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		/**
		 * Only the selection listener is registered, and it is what makes selectionLigne run when
		 * a row is chosen.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}

		/**
		 * Handles a row selection. An index outside 1 to the incident count is ignored, so the
		 * window stays on plane 1 and gclFTFI keeps its previous incident.
		 */
		public void selectionLigne()
		{
			super.selectionLigne();

			WDObjet vWD_m_nIdx = new WDEntier4();

			vWD_m_nIdx.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(this));
			// The row number is used directly as the position in m_tabIncident, which relies on
			// the list having been filled from that array in its own order. With three incidents,
			// rows 1 to 3 pass and any other value does nothing.
			if ((vWD_m_nIdx.opSup(0)) &&
				(vWD_m_nIdx.opInfEgal(vWD_gclPL.checkType(GWDCclProductionLine.class).
						mWD_m_tabIncident.getProp(EWDPropriete.PROP_OCCURRENCE))))
			{
				// Copies the chosen incident into the record that BTN_Validate later completes
				// with user and duration and then saves.
				vWD_gclFTFI.checkType(GWDCclFTFIncident.class).mWD_m_clIncident.setValeur(
					vWD_gclPL.checkType(GWDCclProductionLine.class).mWD_m_tabIncident.get(vWD_m_nIdx));

				// Moving to plane 2 shows the duration field, its instruction and the Cancel and
				// Validate buttons.
				WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 2);
			}

		}
	}


	/**
	 * Header title across the full 320 width at 0,14, just below the status bar, with altitude 1,
	 * the lowest of the top-level controls.
	 */
	class GWDLIB_TITRE1
		extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFfe_Waste_Add.this.getWDFenetreThis());
			setQuid(3301787505454043191L);
			setChecksum("1211868109");
			setNom("LIB_TITRE1");
			setType(3);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
			setLibelle(
				WDChaineMultilangue.getString("Add a waste", "Ajouter un incident", " Add a waste"));
			setNote("", WDChaineMultilangue.getString("", "", ""));
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(0, 14);
			setTailleInitiale(320, 44);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(16777215, 14789165,
				creerPolice_GEN("Arial", -9.0D, 1), 3, 0, 2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 14789165, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
			setMiseABlancSiZero(true);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute() {}
	}

	/**
	 * Top-level control fields stay null until creerChamps builds them. initialiserObjet
	 * dereferences every one of them, so creerChamps must run first.
	 */
	public GWDLIB_TITRE1 mWD_LIB_TITRE1;
	public GWDZR_Waste_List mWD_ZR_Waste_List;
	public GWDLIB_Titre mWD_LIB_Titre;
	public GWDLIB_FOND_1 mWD_LIB_FOND_1;
	public GWDSAI_Duration mWD_SAI_Duration;
	public GWDBTN_Cancel1 mWD_BTN_Cancel1;
	public GWDBTN_Validate mWD_BTN_Validate;
	public GWDLIB_Selectionnez_un_type_de mWD_LIB_Selectionnez_un_type_de;
	public GWDLIB_FOND_SYS mWD_LIB_FOND_SYS;
	public GWDCMOD_SYS mWD_CMOD_SYS;
	public GWDBTN_RETOUR mWD_BTN_RETOUR;
	public GWDLIB_TEXTE_NO_WASTE mWD_LIB_TEXTE_NO_WASTE;
	public GWDBTN_ACTUALISER mWD_BTN_ACTUALISER;
	public GWDSC_CHARGEMENT mWD_SC_CHARGEMENT;
	/**
	 * Window globals start as the shared unallocated marker and receive real objects in
	 * declarerGlobale. gclPL and gsGuidFTF come from the caller's parameters; gclFTFI and the
	 * three load variables are created there.
	 */
	public WDObjet vWD_gclPL = WDVarNonAllouee.ref;
	public WDObjet vWD_gsGuidFTF = WDVarNonAllouee.ref;
	public WDObjet vWD_gclFTFI = WDVarNonAllouee.ref;
	public WDObjet vWD_zsNomThreadChargement = WDVarNonAllouee.ref;
	public WDObjet vWD_zbThreadArret = WDVarNonAllouee.ref;
	public WDObjet vWD_zbRecupOK = WDVarNonAllouee.ref;

	/**
	 * Loads the incident kinds on the calling thread inside a waiting window. piDebut opens the
	 * waiting window, mt_Charge_Incident loads for the current user's company, and piFin refills
	 * the repeater, switches to plane 1 and closes the waiting window. A WDException from these
	 * steps is shown in an error box.
	 */
	public void fWD_th__ChargeIncidents()
	{
		initExecProcLocale("th__ChargeIncidents");
		try
		{
			// Each internal procedure is held in a one-element array and registered with the
			// current call context before it is run.
			WDProcedureInterne[] vWD_piDebut = new WDProcedureInterne[1];
			WDProcedureInterne[] vWD_piFin = new WDProcedureInterne[1];

			vWD_piDebut[0] = new WDProcedureInterne() {
				public void executer_void(WDObjet... parametreImplicites)
				{
					verifNbParametres(parametreImplicites.length, 0);
					fWD_piDebut();
				}

				public String getNom()
				{
					return "piDebut";
				}

				// Opens the waiting window with the loading message inside its own
				// internal-procedure context, which the finally block closes.
				public void fWD_piDebut()
				{
					initExecProcInterne();
					try
					{
						WDAPIDivers.fenAttenteDebut(WDChaineMultilangue.getString("Loading production line's kind of waste ...", "Chargement des types d'incidents de la ligne de production ...", "Loading production line's kind of waste ..."));
					}
					finally
					{
						finExecProcInterne();
					}
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(
				vWD_piDebut[0]);


			vWD_piFin[0] = new WDProcedureInterne() {
				public void executer_void(WDObjet... parametreImplicites)
				{
					verifNbParametres(parametreImplicites.length, 0);
					fWD_piFin();
				}

				public String getNom()
				{
					return "piFin";
				}

				// Empties the repeater and adds one row per incident (GUID, then label), closing
				// the browse in a finally block. It then returns the window to plane 1 and closes
				// the waiting window that piDebut opened.
				public void fWD_piFin()
				{
					initExecProcInterne();
					try
					{
						WDObjet vWD_m_nIdx;
						WDObjet vWD_m_nHauteur;

						vWD_m_nIdx = new WDEntier4();
						vWD_m_nHauteur = new WDEntier4();

						WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Waste_List);

						IWDParcours vWD_parcours=null;

						try
						{
							WDObjet vWD_varParcours=WDParcoursFactory.creerVariableParcours(vWD_gclPL.checkType(GWDCclProductionLine.class).
									mWD_m_tabIncident);

							// pourTout walks m_tabIncident using the browse variable created just
							// above from the same array.
							vWD_parcours=WDParcoursFactory.pourTout(vWD_gclPL.checkType(GWDCclProductionLine.class).
									mWD_m_tabIncident,
								vWD_varParcours,
								null, null, null,
								0,
								2);
							while(vWD_parcours.testParcours())
							{
								vWD_m_nIdx.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Waste_List,
										new WDObjet[] { vWD_parcours.getVariableParcours().checkType(GWDCclIncident.class).mWD_m_sGuid,
										vWD_parcours.getVariableParcours().checkType(GWDCclIncident.class).mWD_m_sLibelle }));

								vWD_m_nHauteur.setValeur((vWD_m_nHauteur.opPlus(mWD_ZR_Waste_List.get(vWD_m_nIdx).
										getProp(EWDPropriete.PROP_HAUTEUR))));
							}
						}
						finally
						{
							// finParcours releases the browse even when adding a row throws. The
							// null check skips it when pourTout never returned.
							if(vWD_parcours!=null)
							{
								vWD_parcours.finParcours();
							}
						}
						WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);

						WDAPIDivers.fenAttenteFin();
					}
					finally
					{
						finExecProcInterne();
					}
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(
				vWD_piFin[0]);
			try
			{
				// piDebut, the load and piFin run in this order. The load's return value is not
				// kept here, unlike in th_InitialiseListeIncident.
				vWD_piDebut[0].executer_void();

				vWD_gclPL.checkType(GWDCclProductionLine.class).
					fWD_mt_Charge_Incident(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID_Soc);

				vWD_piFin[0].executer_void();
			}
			catch(WDException e)
			{
				// The error box shows the text that exceptionInfo returns for the caught
				// exception.
				WDAPIDialogue.erreur(WDAPIVM.exceptionInfo(19).getString());
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Starts a background load of the line's incident kinds. The list is swapped for the loading
	 * overlay, the refresh button's state goes to 1 and the window is repainted. A worker thread
	 * then runs th_InitialiseListeIncident under a freshly built name. It is called from init and
	 * from the refresh button.
	 */
	public void fWD_pl_InitialiseTypeIncident()
	{

		initExecProcLocale("pl_InitialiseTypeIncident");
		try
		{
			// The overlay takes the repeater's Y so it appears in the repeater's place. The
			// repeater is only hidden, not cleared, so its earlier rows come back if the load is
			// cancelled.
			mWD_SC_CHARGEMENT.setProp(EWDPropriete.PROP_Y, mWD_ZR_Waste_List.getProp(EWDPropriete.PROP_Y));
			mWD_SC_CHARGEMENT.setProp(EWDPropriete.PROP_VISIBLE, true);
			mWD_ZR_Waste_List.setProp(EWDPropriete.PROP_VISIBLE, false);
			mWD_BTN_ACTUALISER.setProp(EWDPropriete.PROP_ETAT, 1);
			WDAPIFenetre.multitacheRepeint();

			// The thread name is the fixed prefix followed by the value donneIdentifiant returns;
			// with 7 it reads "Thread_Liste_TypeIncident_7". The name is stored so the overlay's
			// cancel button can query this thread's state later.
			vWD_zsNomThreadChargement.setValeur(((WDObjet) new WDChaineU("Thread_Liste_TypeIncident_")).opPlus(WDAPIDivers.donneIdentifiant()));
			// The stop flag is reset before the new thread starts, so a cancel from an earlier
			// load does not suppress this load's fill.
			vWD_zbThreadArret.setValeur(false);

			// The worker procedure is found by a window-name dot procedure-name string. It matches
			// setNom("fe_Waste_Add") and the name fWD_th_InitialiseListeIncident passes to
			// initExecProcLocale, so renaming either side breaks the link.
			WDAPIThread.threadExecute(vWD_zsNomThreadChargement.getString(), 0, new WDChaineU("fe_Waste_Add.th_InitialiseListeIncident"));

		}
		finally
		{
			finExecProcLocale();
		}

	}

	/**
	 * Runs on the worker thread. It reloads gclPL's incidents for the current user's company and
	 * records whether that load succeeded. It then hands the screen update to the main thread
	 * unless the stop flag was raised meanwhile. It changes no control itself.
	 */
	public void fWD_th_InitialiseListeIncident()
	{

		initExecProcLocale("th_InitialiseListeIncident");
		try
		{
			// zbRecupOK is written before the main-thread call is queued. ihm_RemplitListe can
			// therefore rely on it to choose between the connection message and the empty-list
			// message.
			vWD_zbRecupOK.setValeur(vWD_gclPL.checkType(GWDCclProductionLine.class).
				fWD_mt_Charge_Incident(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID_Soc));

			// When the stop flag is set, the screen stays as the cancel button restored it. The
			// freshly loaded array is not shown until a later fill.
			if (!vWD_zbThreadArret.getBoolean())
			{
				// executeThreadPrincipal hands ihm_RemplitListe to the main thread, named by the
				// same window-dot-procedure string form as the worker.
				WDAPIVM.executeThreadPrincipal(new WDChaineU("fe_Waste_Add.ihm_RemplitListe"));
			}
		}
		finally
		{
			finExecProcLocale();
		}

	}

	/**
	 * Runs on the main thread after a load. It rebuilds the repeater from gclPL's m_tabIncident,
	 * puts the list state back, and shows the empty-list message with the wording that matches
	 * zbRecupOK when no rows exist. It always ends on plane 1.
	 */
	public void fWD_ihm_RemplitListe()
	{

		initExecProcLocale("ihm_RemplitListe");
		try
		{
			// Clearing first makes each fill rebuild the list from the array, so a reload replaces
			// the old rows instead of appending to them.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Waste_List);

			IWDParcours vWD_parcours=null;

			try
			{
				WDObjet vWD_varParcours=WDParcoursFactory.creerVariableParcours(vWD_gclPL.checkType(GWDCclProductionLine.class).
						mWD_m_tabIncident);

				vWD_parcours=WDParcoursFactory.pourTout(vWD_gclPL.checkType(GWDCclProductionLine.class).
						mWD_m_tabIncident,
					vWD_varParcours,
					null, null, null,
					0,
					2);
				// Adds one row per array element with the GUID first and the label second,
				// matching the registration order of ATT_Guid and ATT_Libelle.
				while(vWD_parcours.testParcours())
				{
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Waste_List, new WDObjet[] { vWD_parcours.getVariableParcours().checkType(GWDCclIncident.class).mWD_m_sGuid, vWD_parcours.getVariableParcours().checkType(GWDCclIncident.class).mWD_m_sLibelle });
				}
			}
			finally
			{
				if(vWD_parcours!=null)
				{
					vWD_parcours.finParcours();
				}
			}

			// The same three steps the cancel button performs, repainted at once so the filled
			// repeater replaces the overlay before the empty-list check runs.
			mWD_SC_CHARGEMENT.setProp(EWDPropriete.PROP_VISIBLE, false);
			mWD_ZR_Waste_List.setProp(EWDPropriete.PROP_VISIBLE, true);
			mWD_BTN_ACTUALISER.setProp(EWDPropriete.PROP_ETAT, 0);
			WDAPIFenetre.multitacheRepeint();

			// The message is hidden first, so a message left by an earlier empty load disappears
			// once rows exist.
			mWD_LIB_TEXTE_NO_WASTE.setProp(EWDPropriete.PROP_VISIBLE, false);
			// Only a row count of 0 shows the message. With 1 row the outer test fails; with 3
			// rows the outer test passes but the inner one fails, so the label stays hidden.
			if (!mWD_ZR_Waste_List.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(1, 0))
			{
				if (mWD_ZR_Waste_List.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(0, 0))
				{
					// An empty list after a failed load gets the connection-problem text. After a
					// successful load it gets the text saying the list of incident kinds is empty.
					if (!vWD_zbRecupOK.getBoolean())
					{
						mWD_LIB_TEXTE_NO_WASTE.setValeur(
							WDChaineMultilangue.getString("Connection failed\r\nPlease check your connection\r\nand try again", "Problème de connexion\r\nMerci de vérifier votre connexion\r\net de réessayer", "Connection failed\r\nPlease check your connection\r\nand try again"));
					}
					else
					{
						mWD_LIB_TEXTE_NO_WASTE.setValeur(
							WDChaineMultilangue.getString("The kinds of waste list is empty.\r\nPlease contact your manager.", "La liste des type d'incident est vide.\r\nVeuillez contacter un responsable.", "The kinds of waste list is empty.\r\nPlease contact your manager."));
					}
					// X 0 and the repeater's Y move the label from its start position of -390,66
					// onto the repeater's area, which is empty in this case.
					mWD_LIB_TEXTE_NO_WASTE.setProp(EWDPropriete.PROP_X, 0);
					mWD_LIB_TEXTE_NO_WASTE.setProp(EWDPropriete.PROP_Y,
						(mWD_ZR_Waste_List.getProp(EWDPropriete.PROP_Y)));
					mWD_LIB_TEXTE_NO_WASTE.setProp(EWDPropriete.PROP_VISIBLE, true);
				}
			}
			// Forces plane 1 whatever plane the window was on when the fill ran, so a refresh made
			// during the duration step returns to the list.
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
		}
		finally
		{
			finExecProcLocale();
		}

	}

	/**
	 * Receives up to two caller parameters: the first becomes gclPL and the second gsGuidFTF, each
	 * null when not passed. Both are registered as window globals and then passed through the
	 * WDParametre helpers. The other globals are created fresh here, so every opening of the
	 * window gets its own incident record and thread variables.
	 */
	public void declarerGlobale(WDObjet[] parametresOptionnels)
	{
		super.declarerGlobale(parametresOptionnels, 2, 2);

		int nbParametresEffectifs;

		if (parametresOptionnels != null)
			nbParametresEffectifs = parametresOptionnels.length;
		else
		{
			nbParametresEffectifs = 0;
		}
		// With one argument only gclPL is set and gsGuidFTF becomes null; with none, both are null
		// when the parameter helpers run.
		if (0 < nbParametresEffectifs)
			vWD_gclPL = parametresOptionnels[0];
		else
			vWD_gclPL = null;
		super.ajouterVariableGlobale("gclPL", vWD_gclPL);
		if (1 < nbParametresEffectifs)
			vWD_gsGuidFTF = parametresOptionnels[1];
		else
			vWD_gsGuidFTF = null;
		super.ajouterVariableGlobale("gsGuidFTF", vWD_gsGuidFTF);

		// Both values are replaced by what the WDParametre helpers return, with gclPL checked
		// against GWDCclProductionLine. Later code then calls checkType with that class on it.
		vWD_gclPL = WDParametre.traiterParametreClasse(vWD_gclPL,
			1,
			false,
			GWDCclProductionLine.class,
			37);

		vWD_gsGuidFTF = WDParametre.traiterParametre(vWD_gsGuidFTF, 2, false, 16);

		// A new incident record for each window opening. init, selectionLigne and BTN_Validate
		// fill it in before mt_Enregistre saves it.
		vWD_gclFTFI = new WDInstance(new GWDCclFTFIncident());
		super.ajouterVariableGlobale("gclFTFI", vWD_gclFTFI);

		// The thread name, stop flag and load-result flag are created fresh for each window and
		// shared between the load procedures and the cancel button.
		vWD_zsNomThreadChargement = new WDChaineU();
		super.ajouterVariableGlobale("zsNomThreadChargement", vWD_zsNomThreadChargement);

		vWD_zbThreadArret = new WDBooleen();
		super.ajouterVariableGlobale("zbThreadArret", vWD_zbThreadArret);

		vWD_zbRecupOK = new WDBooleen();
		super.ajouterVariableGlobale("zbRecupOK", vWD_zbRecupOK);
	}

	/**
	 * Runs after the globals are declared. It stamps the sheet GUID and the line's GUID onto the
	 * incident record, starts the background load, marks the project as inactive and stamps the
	 * inactivity time.
	 */
	public void init()
	{
		super.init();

		// These GUIDs are set once, before any row can be selected. Selection and validation only
		// add the incident, user and duration, so this is the only place they are filled.
		vWD_gclFTFI.checkType(GWDCclFTFIncident.class).
			mWD_m_sGuidFeuillet.setValeur(vWD_gsGuidFTF);
		vWD_gclFTFI.checkType(GWDCclFTFIncident.class).
			mWD_m_sGuidProductionLine.setValeur(vWD_gclPL.checkType(GWDCclProductionLine.class).mWD_m_sGuid);
		// The load runs on its own thread, so init continues to the project flags and returns
		// without waiting for the list to fill.
		fWD_pl_InitialiseTypeIncident();

		GWDPeQM_Production.getInstance().vWD_gbEstInactif.setValeur(true);

		GWDPeQM_Production.getInstance().vWD_gdhDtHrInactivite.setValeur(WDAPIDate.dateHeureSys());
	}

	/**
	 * On closing, the project's inactivity time is stamped again, as init and the duration field
	 * also do.
	 */
	public void fermetureFenetre()
	{
		super.fermetureFenetre();

		GWDPeQM_Production.getInstance().vWD_gdhDtHrInactivite.setValeur(WDAPIDate.dateHeureSys());
	}

	/**
	 * Builds every top-level control object. initialiserObjet dereferences each of these fields,
	 * so this must run before it; the order here matches the registration order there.
	 */
	protected void creerChamps()
	{
		mWD_LIB_TITRE1 = new GWDLIB_TITRE1();
		mWD_ZR_Waste_List = new GWDZR_Waste_List();
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_LIB_FOND_1 = new GWDLIB_FOND_1();
		mWD_SAI_Duration = new GWDSAI_Duration();
		mWD_BTN_Cancel1 = new GWDBTN_Cancel1();
		mWD_BTN_Validate = new GWDBTN_Validate();
		mWD_LIB_Selectionnez_un_type_de = new GWDLIB_Selectionnez_un_type_de();
		mWD_LIB_FOND_SYS = new GWDLIB_FOND_SYS();
		mWD_CMOD_SYS = new GWDCMOD_SYS();
		mWD_BTN_RETOUR = new GWDBTN_RETOUR();
		mWD_LIB_TEXTE_NO_WASTE = new GWDLIB_TEXTE_NO_WASTE();
		mWD_BTN_ACTUALISER = new GWDBTN_ACTUALISER();
		mWD_SC_CHARGEMENT = new GWDSC_CHARGEMENT();
	}

	/**
	 * Sets the window's 320 by 320 layout, title and flags. It then initialises and registers each
	 * top-level control in creation order, ending with terminerInitialisation once all controls
	 * are in place.
	 */
	public void initialiserObjet()
	{
		setQuid(3258008113130855477L);
		setChecksum("804116316");
		setNom("fe_Waste_Add");
		setType(1);
		setBulle(WDChaineMultilangue.getString("", "", ""));
		setMenuContextuelSysteme();
		setCurseurSouris(0);
		setNote("", WDChaineMultilangue.getString("", "", ""));
		setCouleur(0);
		setCouleurFond(15921906);
		setPositionInitiale(0, 0);
		setTailleInitiale(320, 320);
		setTitre(
			WDChaineMultilangue.getString("Add a waste", "Ajouter un incident", "Add a waste"));
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPositionFenetre(3);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 1);
		setCouleurTexteAutomatique(-201326592);
		setCouleurBarreSysteme(-16777215);
		activerEcoute();

		// Each control is registered under the name it gives itself with setNom. For
		// LIB_Sélectionnez_un_type_de that name carries an accent that the Java class and field
		// names lack.
		mWD_LIB_TITRE1.initialiserObjet();
		ajouter("LIB_TITRE1", mWD_LIB_TITRE1);

		mWD_ZR_Waste_List.initialiserObjet();
		ajouter("ZR_Waste_List", mWD_ZR_Waste_List);

		mWD_LIB_Titre.initialiserObjet();
		ajouter("LIB_Titre", mWD_LIB_Titre);

		mWD_LIB_FOND_1.initialiserObjet();
		ajouter("LIB_FOND_1", mWD_LIB_FOND_1);

		mWD_SAI_Duration.initialiserObjet();
		ajouter("SAI_Duration", mWD_SAI_Duration);

		mWD_BTN_Cancel1.initialiserObjet();
		ajouter("BTN_Cancel1", mWD_BTN_Cancel1);

		mWD_BTN_Validate.initialiserObjet();
		ajouter("BTN_Validate", mWD_BTN_Validate);

		mWD_LIB_Selectionnez_un_type_de.initialiserObjet();
		ajouter("LIB_Sélectionnez_un_type_de", mWD_LIB_Selectionnez_un_type_de);

		mWD_LIB_FOND_SYS.initialiserObjet();
		ajouter("LIB_FOND_SYS", mWD_LIB_FOND_SYS);

		mWD_CMOD_SYS.initialiserObjet();
		ajouter("CMOD_SYS", mWD_CMOD_SYS);

		mWD_BTN_RETOUR.initialiserObjet();
		ajouter("BTN_RETOUR", mWD_BTN_RETOUR);

		mWD_LIB_TEXTE_NO_WASTE.initialiserObjet();
		ajouter("LIB_TEXTE_NO_WASTE", mWD_LIB_TEXTE_NO_WASTE);

		mWD_BTN_ACTUALISER.initialiserObjet();
		ajouter("BTN_ACTUALISER", mWD_BTN_ACTUALISER);

		mWD_SC_CHARGEMENT.initialiserObjet();
		ajouter("SC_CHARGEMENT", mWD_SC_CHARGEMENT);
		terminerInitialisation();
	}

	/**
	 * getProjet and getEnsemble both return the project singleton, the same object whose globals
	 * the handlers and the status bar read.
	 */
	public WDProjet getProjet()
	{
		return GWDPeQM_Production.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPeQM_Production.getInstance();
	}

	public void activerEcoute() {}

	/**
	 * Fixed answers the framework reads when laying out the window. Among the boolean ones, only
	 * isMaximisee returns true.
	 */
	public int getModeContexteHF()
	{
		return 1;
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public int getModeBarreSysteme()
	{
		return 0;
	}

	public boolean isGabaritSombre()
	{
		return false;
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}


	/**
	 * Activity class for this window. getFenetre returns the window instance stored in the project
	 * singleton's mWD_fe_Waste_Add rather than creating a new one.
	 */
	public static class WDActiviteFenetre
		extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPeQM_Production.getInstance().mWD_fe_Waste_Add;
		}
	}
}
