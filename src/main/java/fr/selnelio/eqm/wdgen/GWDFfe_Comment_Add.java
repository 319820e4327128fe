/*
 * Builds and runs a maximised form for adding a comment: a title, a system status bar, a back
 * button, and a layout holding a multi-line input with Cancel and Validate buttons.
 * declarerGlobale takes an element identifier from the window's first argument and creates a blog
 * object gclB, and init then copies the identifier into that object. Validate fills gclB from the
 * project's current user, the clock and the typed text. fWD_th__EnregistreComment then shows a
 * wait window, calls the object's save method, reports the outcome in a toast and closes the
 * window. The status bar is rebuilt from project-wide network and battery state by
 * pl_InitialiseChamps, once when it is declared and then on a system timer. Opening, closing,
 * focusing the input and editing it all stamp the project's inactivity date-time.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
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
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.modelechamp.WDModeleChamp;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;

/**
 * Window class. Its fields hold the five top-level controls and two window-wide variables. The
 * controls are built in creerChamps and configured in initialiserObjet; the variables are set in
 * declarerGlobale. Each control class is an inner class, so it can reach the window through
 * GWDFfe_Comment_Add.this and call its methods. The Validate button, for example, calls
 * fWD_th__EnregistreComment.
 */
public class GWDFfe_Comment_Add extends WDFenetre {
	/**
	 * Layout control with two cells: the first holds the message input, the second the Cancel and
	 * Validate buttons. The input and both buttons are fields of the layout rather than of the
	 * cells. Code in the cells and in the buttons can therefore refer to them directly, as the
	 * Validate handler does when it reads mWD_SAI_Message.
	 */
	public class GWDDISP_SansNom1 extends WDChampDisposition {
		/**
		 * The input is created together with the layout object. It is only configured and attached
		 * when Cell1.initialiserSousObjets runs.
		 */
		public GWDSAI_Message mWD_SAI_Message = new GWDSAI_Message();
		public GWDDISP_SansNom1_Cell1 mWD_DISP_SansNom1_Cell1 = new GWDDISP_SansNom1_Cell1();
		/**
		 * Both buttons belong to Cell2. Like the input, they exist from construction and are set
		 * up later by that cell.
		 */
		public GWDBTN_Cancel mWD_BTN_Cancel = new GWDBTN_Cancel();
		public GWDBTN_SansNom2 mWD_BTN_SansNom2 = new GWDBTN_SansNom2();
		public GWDDISP_SansNom1_Cell2 mWD_DISP_SansNom1_Cell2 = new GWDDISP_SansNom1_Cell2();

		/**
		 * First layout cell, 320 by 150, whose only child is the message input.
		 */
		public class GWDDISP_SansNom1_Cell1 extends WDCellule {
			/**
			 * Initialises the input before attaching it, so the cell receives a control whose
			 * properties are already set. It is called from initialiserObjet after the cell's own
			 * size and visibility are applied.
			 */
			public void initialiserSousObjets() {
				super.initialiserSousObjets();

				mWD_SAI_Message.initialiserObjet();
				ajouterChamp(mWD_SAI_Message);
			}

			/**
			 * Sets the cell's own properties, then builds its child, then finishes.
			 * terminerInitialisation comes last so that it runs with the child already attached.
			 */
			public void initialiserObjet() {
				super.initialiserObjet();

				setTailleInitiale(320, 150);
				setVisibleInitial(true);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);

				initialiserSousObjets();

				super.terminerInitialisation();
			}
		}

		/**
		 * Multi-line input where the user types the comment. The Validate handler reads its value
		 * and copies it into gclB. Entering or editing it refreshes the project's inactivity
		 * date-time.
		 */
		public class GWDSAI_Message extends WDChampSaisieMultiLigne {
			public void initialiserObjet() {
				super.initialiserObjet();

				setFenetre(GWDFfe_Comment_Add.this.getWDFenetreThis());
				setRectCompPrincipal(0, 2, 286, 136);

				setQuid(3258008778874009889l);
				setChecksum("823828764");
				setNom("SAI_Message");
				setType(20001);
				setBulle(WDChaineMultilangue.getString("", "", ""));
				setLibelle(WDChaineMultilangue.getString("Text", "Texte", "Texte"));
				setMenuContextuelSysteme();
				setNote("", WDChaineMultilangue.getString("", "", ""));
				setCurseurSouris(0);
				setTaille(0);
				setNavigable(true);
				setEtatInitial(0);
				// Placed at (16, 5) with size 288 by 140 inside the 320 by 150 cell. It ends at x
				// 304 and y 145, so it fits the cell on both axes.
				setPositionInitiale(16, 5);
				setTailleInitiale(288, 140);
				// Starts empty each time the window is built. With setPersistant(false) further
				// down, earlier text is not brought back.
				setValeurInitiale(WDChaineMultilangue.getString("", "", ""));
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
				setEllipse(0);
				// Hint text shown while the input is empty. It is not part of the value, so an
				// untouched input still yields an empty comment when Validate is pressed.
				setIndication(WDChaineMultilangue.getString("Input your comment", "Saisissez votre commentaire", "Input your comment"));
				setNumTab(1);
				setModeAscenseur(2, 1);
				setEffacementAutomatique(false);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "", "")));
				setParamBtnActionClavier(0, WDChaineMultilangue.getString("", "", ""));
				setRetraitGauche(2);
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
				setTauxParallaxe(0, 0);
				setBoutonSuppression(0);
				setPresenceLibelle(false);
				setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				setCadreInterne(WDCadreFactory.creerCadre_GEN(
						"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt@dpi160.png?E5_3NP_8_8_8_8",
						new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, -1, 1, 5));
				setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8.0, 0));
				setStyleTexteIndication(2236962, creerPolice_GEN("Roboto", -8.0, 0), 0);
				setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4.0, 4.0, 1, 1), 16777215, -16777215, "", 1);

				// Listeners are enabled before terminerInitialisation, the same order the other
				// controls in this window use.
				activerEcoute();

				super.terminerInitialisation();
			}

			/**
			 * Runs when the input gains focus. After the base handling it writes the current
			 * system date-time into the project's inactivity stamp, the same value that init and
			 * fermetureFenetre write. Focusing the field therefore counts as activity.
			 */
			public void entreeChamp() {
				super.entreeChamp();

				GWDPeQM_Production.getInstance().vWD_gdhDtHrInactivite.setValeur(WDAPIDate.dateHeureSys());
			}

			/**
			 * Runs on edits of the text. Like entreeChamp, it refreshes the project's inactivity
			 * stamp, so typing keeps that stamp current.
			 */
			public void modification() {
				super.modification();

				GWDPeQM_Production.getInstance().vWD_gdhDtHrInactivite.setValeur(WDAPIDate.dateHeureSys());
			}

			/**
			 * Enables the focus and modification listeners, matching the two events this class
			 * overrides. The buttons enable only the click listener.
			 */
			public void activerEcoute() {
				super.activerEcouteurFocus();
				super.activerEcouteurModification();
			}
		}

		/**
		 * Second layout cell, 320 by 40, holding the two action buttons side by side.
		 */
		public class GWDDISP_SansNom1_Cell2 extends WDCellule {
			public void initialiserSousObjets() {
				super.initialiserSousObjets();

				// Cancel is attached before Validate, the same order as their tab numbers 1 and 2.
				mWD_BTN_Cancel.initialiserObjet();
				ajouterChamp(mWD_BTN_Cancel);

				mWD_BTN_SansNom2.initialiserObjet();
				ajouterChamp(mWD_BTN_SansNom2);
			}

			public void initialiserObjet() {
				super.initialiserObjet();

				setTailleInitiale(320, 40);
				setVisibleInitial(true);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);

				initialiserSousObjets();

				super.terminerInitialisation();
			}
		}

		/**
		 * Cancel button: closes the window without touching gclB, so nothing is saved.
		 */
		public class GWDBTN_Cancel extends WDBouton {
			public void initialiserObjet() {
				super.initialiserObjet();

				setFenetre(GWDFfe_Comment_Add.this.getWDFenetreThis());

				setQuid(3258427492529511558l);
				setChecksum("-1882266064");
				setNom("BTN_Cancel");
				setType(4);
				setBulle(WDChaineMultilangue.getString("", "", ""));
				setLibelle(WDChaineMultilangue.getString("Cancel", "Annuler", "Annuler"));
				setMenuContextuelSysteme();
				setNote("", WDChaineMultilangue.getString("", "", ""));
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				// Cancel spans x 41 to 161 and Validate spans x 169 to 289, leaving an 8-pixel
				// gap. Both are 40 high, the full height of their cell.
				setPositionInitiale(41, 0);
				setTailleInitiale(120, 40);
				setPlan(0);
				setImageEtat(1);
				setImageFondEtat(5);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(5, 1000, 1000, 500, 1000, 0);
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
				setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
				setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 1, 1);

				activerEcoute();

				super.terminerInitialisation();
			}

			/**
			 * ferme is called with no window argument here, whereas piFin names the window through
			 * WDContexte.getMaFenetre.
			 */
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();

				WDAPIFenetre.ferme();
			}

			public void activerEcoute() {
				super.activerEcouteurClic();
			}
		}

		/**
		 * Validate button: copies everything the save needs into gclB, then starts the save
		 * through the window's fWD_th__EnregistreComment.
		 */
		public class GWDBTN_SansNom2 extends WDBouton {
			public void initialiserObjet() {
				super.initialiserObjet();

				setFenetre(GWDFfe_Comment_Add.this.getWDFenetreThis());

				setQuid(3258427492529642630l);
				setChecksum("-1882134992");
				setNom("BTN_SansNom2");
				setType(4);
				setBulle(WDChaineMultilangue.getString("", "", ""));
				setLibelle(WDChaineMultilangue.getString("Validate", "Valider", "Valider"));
				setMenuContextuelSysteme();
				setNote("", WDChaineMultilangue.getString("", "", ""));
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(169, 0);
				setTailleInitiale(120, 40);
				setPlan(0);
				setImageEtat(1);
				setImageFondEtat(5);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(5, 1000, 1000, 500, 1000, 0);
				setNumTab(2);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0, 0);
				setLibelleVAlign(1);
				setLibelleHAlign(5);
				setPresenceLibelle(true);
				setImage(WDChaineMultilangue.getString("", "", ""), 0, 2, 1, null, null, null);
				setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
				setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 1, 1);

				activerEcoute();

				super.terminerInitialisation();
			}

			/**
			 * All fields are filled before the save starts, and m_sGuidElement was already set by
			 * init. When fWD_th__EnregistreComment runs, gclB therefore carries element, author,
			 * colour, date-time and text. Nothing here checks the text, so an empty input is
			 * passed on unchanged. Each further click refills the fields and saves again.
			 */
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();

				// Author details come from the project-wide current user object gclUser. Its m_nID
				// becomes the comment's user id, and on the next line its m_sLib becomes the
				// displayed name.
				vWD_gclB.checkType(GWDCclBlog.class).mWD_m_nID_User
						.setValeur(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID);
				vWD_gclB.checkType(GWDCclBlog.class).mWD_m_sPrenomNom
						.setValeur(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_sLib);
				// The same fixed constant is written into the comment's colour member for every
				// comment made through this window.
				vWD_gclB.checkType(GWDCclBlog.class).mWD_m_nCouleur.setValeur(16246220);
				// The creation date-time is taken when the button is clicked, not when the window
				// opened.
				vWD_gclB.checkType(GWDCclBlog.class).mWD_m_dhCr.setValeur(WDAPIDate.dateHeureSys());
				// The input control itself is passed, so the stored value is the text present at
				// the moment of the click.
				vWD_gclB.checkType(GWDCclBlog.class).mWD_m_sTexteBrute.setValeur(mWD_SAI_Message);

				// Calls the save sequence directly from the click handler. That method handles the
				// wait window, the result toast and closing the window.
				fWD_th__EnregistreComment();
			}

			public void activerEcoute() {
				super.activerEcouteurClic();
			}
		}

		/**
		 * Initialises the two cells and adds them in order, input cell first and button cell
		 * second, which is the order the layout receives them.
		 */
		public void initialiserSousObjets() {
			super.initialiserSousObjets();

			mWD_DISP_SansNom1_Cell1.initialiserObjet();
			ajouterCellule(mWD_DISP_SansNom1_Cell1);

			mWD_DISP_SansNom1_Cell2.initialiserObjet();
			ajouterCellule(mWD_DISP_SansNom1_Cell2);
		}

		/**
		 * Layout setup: properties first, then listeners, then the cells (which set up the input
		 * and buttons), and finally terminerInitialisation once the whole subtree exists.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();

			setFenetre(GWDFfe_Comment_Add.this.getWDFenetreThis());

			setQuid(3258427256304355343l);
			setChecksum("-1884165422");
			setNom("DISP_SansNom1");
			setType(126);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setNote("", WDChaineMultilangue.getString("", "", ""));
			setMenuContextuelSysteme();
			setEtatInitial(0);
			// The layout's top edge is at y 65 and its height is 247, so it ends at 312. That is
			// inside the 320-high window and below the title band, which spans y 14 to 58.
			setPositionInitiale(0, 65);
			setTailleInitiale(320, 247);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setPlan(0);
			setAltitude(2);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			setTauxParallaxe(0, 0);
			setParamDisposition(1, 0, 3, 6, false);
			setIndiceCelluleAncree(0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);

			activerEcoute();

			initialiserSousObjets();

			super.terminerInitialisation();
		}

		/**
		 * The layout itself listens to no event; clicks and edits are handled by its children.
		 */
		public void activerEcoute() {
		}
	}

	/**
	 * Title label field. It is assigned in creerChamps and stays null until then, as a Java field
	 * does by default.
	 */
	public GWDLIB_TITRE mWD_LIB_TITRE;

	/**
	 * Static label showing the title. getString receives three text variants, and the runtime
	 * returns the one for the current language.
	 */
	public class GWDLIB_TITRE extends WDLibelle {
		public void initialiserObjet() {
			super.initialiserObjet();

			setFenetre(GWDFfe_Comment_Add.this.getWDFenetreThis());

			setQuid(3301788454677425922l);
			setChecksum("1247478645");
			setNom("LIB_TITRE");
			setType(3);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
			setLibelle(WDChaineMultilangue.getString("Add a comment", "Ajouter un commentaire", "Add a comment"));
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
			setStyleLibelle(16777215, 14789165, creerPolice_GEN("Arial", -9.0, 1), 3, 0, 2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 14789165, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			setMiseABlancSiZero(true);

			activerEcoute();

			super.terminerInitialisation();
		}

		public void activerEcoute() {
		}
	}

	/**
	 * The layout and background-strip fields follow the same rule: assigned in creerChamps,
	 * configured in initialiserObjet.
	 */
	public GWDDISP_SansNom1 mWD_DISP_SansNom1;
	public GWDLIB_FOND_SYS mWD_LIB_FOND_SYS;

	/**
	 * Label with empty text covering the top strip at (0, 0), 320 by 14. The system-bar template
	 * is drawn over an overlapping area.
	 */
	public class GWDLIB_FOND_SYS extends WDLibelle {
		public void initialiserObjet() {
			super.initialiserObjet();

			setFenetre(GWDFfe_Comment_Add.this.getWDFenetreThis());

			setQuid(3301788454675590898l);
			setChecksum("1245643621");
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
			setAltitude(3);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(16777215, 14789165, creerPolice_GEN("Arial", -8.0, 1), 3, 0, 2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 14789165, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			setMiseABlancSiZero(true);

			activerEcoute();

			super.terminerInitialisation();
		}

		public void activerEcoute() {
		}
	}

	public GWDCMOD_SYS mWD_CMOD_SYS;

	/**
	 * Template that packages the system status bar. It holds a single supercontrol, SC_SYS_BARRE,
	 * which owns the refresh procedure and starts its timer.
	 */
	public class GWDCMOD_SYS extends WDModeleChamp {
		public GWDSC_SYS_BARRE mWD_SC_SYS_BARRE = new GWDSC_SYS_BARRE();

		/**
		 * Status-bar supercontrol grouping the clock, the network text, the Wi-Fi and network
		 * images, the battery gauge, percentage and charging images, and a local-data indicator.
		 * declarerGlobale starts the refresh timer and fills the bar once. fWD_pl_InitialiseChamps
		 * rewrites visibility and text from project-wide state on each run.
		 */
		public class GWDSC_SYS_BARRE extends WDSuperChamp {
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
			 * Battery outline image at (280, 0), hidden at start. The refresh shows it only when a
			 * positive charge is known and the device is not charging.
			 */
			public class GWDIMG_SYS_BATTERIE extends WDChampImage {
				public void initialiserObjet() {
					super.initialiserObjet();

					setFenetre(GWDFfe_Comment_Add.this.getWDFenetreThis());

					setQuid(3301788454676508402l);
					setChecksum("1246563405");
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
					setValeurInitiale(WDChaineMultilangue.getString(
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png",
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png",
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png"));
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
					setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2171169);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

					activerEcoute();

					super.terminerInitialisation();
				}

				public void activerEcoute() {
				}
			}

			/**
			 * Gauge drawn at (280, 2), in the same spot as the battery and mains images. Its range
			 * and value are set again on each refresh that finds a positive battery percentage.
			 */
			public class GWDJAUGE_SYS_BATTERIE extends WDJauge {
				public void initialiserObjet() {
					super.initialiserObjet();

					setFenetre(GWDFfe_Comment_Add.this.getWDFenetreThis());

					setRectCompPrincipal(2, 0, 18, 10);

					setQuid(3301788454676573938l);
					setChecksum("1246629853");
					setNom("JAUGE_SYS_BATTERIE");
					setType(10);
					setBulle(WDChaineMultilangue.getString("", "", ""));
					setLibelle(WDChaineMultilangue.getString("100%", "100%", "100%"));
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
					// Design-time bounds 0 and 100, the same bounds the refresh sets again before
					// it writes the value.
					setParamJauge(0, 100, 0, false, false);
					setImage("", 1, 0, 1);
					setImageFond("", 1, 0, 1);
					setStyleJauge(16024898, 3556340, 16641507, -1, true);
					setTauxParallaxe(0, 0);
					setPresenceLibelle(false);
					setStyleLibelle(2367776, creerPolice_GEN("Arial", -5.0, 0), -1, 0, 2171169);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
					setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1));
					setParamAnimationChamp(21, 1202, 300);

					activerEcoute();

					super.terminerInitialisation();
				}

				public void activerEcoute() {
				}
			}

			/**
			 * Clock label. Its design-time text is replaced with heureSys on every refresh. Values
			 * are stored in the HHMMSS format and shown through the HH:MM mask.
			 */
			public class GWDLIB_SYS_HEURE extends WDLibelle {
				public void initialiserObjet() {
					super.initialiserObjet();

					setFenetre(GWDFfe_Comment_Add.this.getWDFenetreThis());

					setQuid(3301788454676639474l);
					setChecksum("1246692197");
					setNom("LIB_SYS_HEURE");
					setType(3);
					setBulle(WDChaineMultilangue.getString("", "", ""));
					setTypeSaisie(3);
					setFormatMemorise("HHMMSS");
					setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("HH:MM", "HH:MM", "HH:MM")));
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
					setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -5.0, 1), 3, 0, 2171169);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					setMiseABlancSiZero(true);

					activerEcoute();

					super.terminerInitialisation();
				}

				public void activerEcoute() {
				}
			}

			/**
			 * Network text label. Each refresh clears it and rebuilds it from the network type and
			 * the operator.
			 */
			public class GWDLIB_SYS_RESEAU extends WDLibelle {
				public void initialiserObjet() {
					super.initialiserObjet();

					setFenetre(GWDFfe_Comment_Add.this.getWDFenetreThis());

					setQuid(3301788454676705010l);
					setChecksum("1246757733");
					setNom("LIB_SYS_RESEAU");
					setType(3);
					setBulle(WDChaineMultilangue.getString("", "", ""));
					setTypeSaisie(0);
					setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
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
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					setVisibleInitial(true);
					setAltitude(4);
					setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					setEllipse(0);
					setTauxParallaxe(0, 0);
					setPresenceLibelle(true);
					setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -5.0, 1), 3, 0, 2171169);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					setMiseABlancSiZero(true);

					activerEcoute();

					super.terminerInitialisation();
				}

				public void activerEcoute() {
				}
			}

			/**
			 * Mains-power image, placed exactly where the battery image is. When a positive charge
			 * is known, the refresh shows one or the other according to the charging flag.
			 */
			public class GWDIMG_SYS_SECTEUR extends WDChampImage {
				public void initialiserObjet() {
					super.initialiserObjet();

					setFenetre(GWDFfe_Comment_Add.this.getWDFenetreThis());

					setQuid(3301788454676770546l);
					setChecksum("1246825549");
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
					setValeurInitiale(WDChaineMultilangue.getString(
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png",
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png",
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png"));
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
					setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2171169);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

					activerEcoute();

					super.terminerInitialisation();
				}

				public void activerEcoute() {
				}
			}

			/**
			 * Percentage text at (251, 1), left of the battery. It stays empty unless the refresh
			 * finds a charge above 0.
			 */
			public class GWDLIB_SYS_BATTERIE_PRCT extends WDLibelle {
				public void initialiserObjet() {
					super.initialiserObjet();

					setFenetre(GWDFfe_Comment_Add.this.getWDFenetreThis());

					setQuid(3301788454676836082l);
					setChecksum("1246888805");
					setNom("LIB_SYS_BATTERIE_PRCT");
					setType(3);
					setBulle(WDChaineMultilangue.getString("", "", ""));
					setTypeSaisie(0);
					setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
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
					setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -5.0, 1), 3, 0, 2171169);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					setMiseABlancSiZero(true);

					activerEcoute();

					super.terminerInitialisation();
				}

				public void activerEcoute() {
				}
			}

			/**
			 * Generic Wi-Fi image at the same spot as the four level images. It is hidden at start
			 * and set hidden on both branches of the refresh.
			 */
			public class GWDIMG_SYS_WIFI extends WDChampImage {
				public void initialiserObjet() {
					super.initialiserObjet();

					setFenetre(GWDFfe_Comment_Add.this.getWDFenetreThis());

					setQuid(3301788454676901618l);
					setChecksum("1246956621");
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
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_Wifi_12x12_1.png",
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_Wifi_12x12_1.png",
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_Wifi_12x12_1.png"));
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

					activerEcoute();

					super.terminerInitialisation();
				}

				public void activerEcoute() {
				}
			}

			/**
			 * Network-quality image, hidden at start and hidden again near the top of the network
			 * part of every refresh.
			 */
			public class GWDIMG_SYS_RESEAU_Q extends WDChampImage {
				public void initialiserObjet() {
					super.initialiserObjet();

					setFenetre(GWDFfe_Comment_Add.this.getWDFenetreThis());

					setQuid(3302288986444471456l);
					setChecksum("1820934454");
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
					setValeurInitiale(WDChaineMultilangue.getString(
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_ReseauNull_16x16_1.png",
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_ReseauNull_16x16_1.png",
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_ReseauNull_16x16_1.png"));
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

					activerEcoute();

					super.terminerInitialisation();
				}

				public void activerEcoute() {
				}
			}

			/**
			 * Level images 0 to 3 share position (238, 1) and size 12 by 12, and all start
			 * visible, so they stack until the first refresh. The refresh leaves at most one of
			 * them visible. Image 0 is shown when no positive Wi-Fi speed is known or, without
			 * Wi-Fi, when the internet state is non-zero.
			 */
			public class GWDIMG_WIFI_0 extends WDChampImage {
				public void initialiserObjet() {
					super.initialiserObjet();

					setFenetre(GWDFfe_Comment_Add.this.getWDFenetreThis());

					setQuid(3302299215235019316l);
					setChecksum("-614377");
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
					setValeurInitiale(WDChaineMultilangue.getString(
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_Wifi0_12x12_1.png",
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_Wifi0_12x12_1.png",
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_Wifi0_12x12_1.png"));
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

					activerEcoute();

					super.terminerInitialisation();
				}

				public void activerEcoute() {
				}
			}

			/**
			 * Level 1, shown by the refresh for a Wi-Fi speed above 0 and up to 8.
			 */
			public class GWDIMG_WIFI_1 extends WDChampImage {
				public void initialiserObjet() {
					super.initialiserObjet();

					setFenetre(GWDFfe_Comment_Add.this.getWDFenetreThis());

					setQuid(3302299215235281460l);
					setChecksum("-352233");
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
					setValeurInitiale(WDChaineMultilangue.getString(
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_Wifi1_12x12_1.png",
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_Wifi1_12x12_1.png",
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_Wifi1_12x12_1.png"));
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

					activerEcoute();

					super.terminerInitialisation();
				}

				public void activerEcoute() {
				}
			}

			/**
			 * Level 2, shown by the refresh for a Wi-Fi speed above 8 and up to 20.
			 */
			public class GWDIMG_WIFI_2 extends WDChampImage {
				public void initialiserObjet() {
					super.initialiserObjet();

					setFenetre(GWDFfe_Comment_Add.this.getWDFenetreThis());

					setQuid(3302299215235543604l);
					setChecksum("-90089");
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
					setValeurInitiale(WDChaineMultilangue.getString(
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_Wifi2_12x12_1.png",
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_Wifi2_12x12_1.png",
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_Wifi2_12x12_1.png"));
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

					activerEcoute();

					super.terminerInitialisation();
				}

				public void activerEcoute() {
				}
			}

			/**
			 * Level 3, shown by the refresh for any Wi-Fi speed above 20.
			 */
			public class GWDIMG_WIFI_3 extends WDChampImage {
				public void initialiserObjet() {
					super.initialiserObjet();

					setFenetre(GWDFfe_Comment_Add.this.getWDFenetreThis());

					setQuid(3302299215235805748l);
					setChecksum("172055");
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
					setValeurInitiale(WDChaineMultilangue.getString(
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_Wifi3_12x12_1.png",
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_Wifi3_12x12_1.png",
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_Wifi3_12x12_1.png"));
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

					activerEcoute();

					super.terminerInitialisation();
				}

				public void activerEcoute() {
				}
			}

			/**
			 * Network images 0 to 4 share position (218, 0) with the quality image and start
			 * hidden. The refresh procedure in this class never changes their visibility.
			 */
			public class GWDIMG_RESEAU_0 extends WDChampImage {
				public void initialiserObjet() {
					super.initialiserObjet();

					setFenetre(GWDFfe_Comment_Add.this.getWDFenetreThis());

					setQuid(3302288986445126816l);
					setChecksum("1821589814");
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
					setValeurInitiale(WDChaineMultilangue.getString(
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_ReseauNull_16x16_1.png",
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_ReseauNull_16x16_1.png",
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_ReseauNull_16x16_1.png"));
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

					activerEcoute();

					super.terminerInitialisation();
				}

				public void activerEcoute() {
				}
			}

			public class GWDIMG_RESEAU_1 extends WDChampImage {
				public void initialiserObjet() {
					super.initialiserObjet();

					setFenetre(GWDFfe_Comment_Add.this.getWDFenetreThis());

					setQuid(3302288986445388960l);
					setChecksum("1821851958");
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
					setValeurInitiale(WDChaineMultilangue.getString(
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_Reseau1_16x16_1.png",
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_Reseau1_16x16_1.png",
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_Reseau1_16x16_1.png"));
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

					activerEcoute();

					super.terminerInitialisation();
				}

				public void activerEcoute() {
				}
			}

			public class GWDIMG_RESEAU_2 extends WDChampImage {
				public void initialiserObjet() {
					super.initialiserObjet();

					setFenetre(GWDFfe_Comment_Add.this.getWDFenetreThis());

					setQuid(3302288986445651104l);
					setChecksum("1822114102");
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
					setValeurInitiale(WDChaineMultilangue.getString(
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_Reseau2_16x16_1.png",
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_Reseau2_16x16_1.png",
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_Reseau2_16x16_1.png"));
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

					activerEcoute();

					super.terminerInitialisation();
				}

				public void activerEcoute() {
				}
			}

			public class GWDIMG_RESEAU_3 extends WDChampImage {
				public void initialiserObjet() {
					super.initialiserObjet();

					setFenetre(GWDFfe_Comment_Add.this.getWDFenetreThis());

					setQuid(3302288986445913264l);
					setChecksum("1822376262");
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
					setValeurInitiale(WDChaineMultilangue.getString(
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_Reseau3_16x16_1.png",
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_Reseau3_16x16_1.png",
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_Reseau3_16x16_1.png"));
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

					activerEcoute();

					super.terminerInitialisation();
				}

				public void activerEcoute() {
				}
			}

			public class GWDIMG_RESEAU_4 extends WDChampImage {
				public void initialiserObjet() {
					super.initialiserObjet();

					setFenetre(GWDFfe_Comment_Add.this.getWDFenetreThis());

					setQuid(3302288986446175408l);
					setChecksum("1822638406");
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
					setValeurInitiale(WDChaineMultilangue.getString(
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_Reseau4_16x16_1.png",
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_Reseau4_16x16_1.png",
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_Reseau4_16x16_1.png"));
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

					activerEcoute();

					super.terminerInitialisation();
				}

				public void activerEcoute() {
				}
			}

			/**
			 * Local-data indicator at (52, 0), hidden at start. Each refresh sets its visibility
			 * straight from the project flag gbDonneesLocales.
			 */
			public class GWDIMG_DATA_SYNC extends WDChampImage {
				public void initialiserObjet() {
					super.initialiserObjet();

					setFenetre(GWDFfe_Comment_Add.this.getWDFenetreThis());

					setQuid(3310804261702547532l);
					setChecksum("1905499515");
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
					setValeurInitiale(WDChaineMultilangue.getString(
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_DonneesLocales_12x12_1.png",
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_DonneesLocales_12x12_1.png",
							"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_DonneesLocales_12x12_1.png"));
					setPlan(0);
					setTailleMin(0, 0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

					activerEcoute();

					super.terminerInitialisation();
				}

				public void activerEcoute() {
				}
			}

			/**
			 * Initialises each child, then registers it. Every name passed to ajouter repeats that
			 * child's setNom value, and the same order is kept for all eighteen children.
			 */
			public void initialiserSousObjets() {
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
			 * Supercontrol setup in the same order as the layout: properties, listeners, children,
			 * then terminerInitialisation.
			 */
			public void initialiserObjet() {
				super.initialiserObjet();

				setFenetre(GWDFfe_Comment_Add.this.getWDFenetreThis());

				setQuid(3301788454676442866l);
				setChecksum("1246512461");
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
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				setPersistant(false);
				setTailleUtile(320, 14);
				setTauxParallaxe(0, 0);
				setCouleurTexteAutomatique(-16777215);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);

				activerEcoute();

				initialiserSousObjets();

				super.terminerInitialisation();
			}

			/**
			 * Starts the system timer, then fills the bar at once. The timer names its procedure
			 * by the dotted path of window, template, supercontrol and procedure, so that path
			 * repeats the setNom values used in this class.
			 */
			public void declarerGlobale() {
				// Periodic refresh of the system bar through a system timer
				WDAPITimer.timerSys(new WDChaineU("fe_Comment_Add.CMOD_SYS.SC_SYS_BARRE.pl_InitialiseChamps"), new WDEntier4(1000));

				// A direct first call, so the bar shows current values immediately instead of
				// design-time text such as the clock placeholder until the timer first fires.
				fWD_pl_InitialiseChamps();
			}

			public void activerEcoute() {
			}

			/**
			 * Refresh procedure. It rewrites the clock, the local-data flag, the network text, the
			 * Wi-Fi level and the battery display from the project singleton's gstReseau,
			 * gstBatterie, gbDonneesLocales and gnEtatInternet. Each run resets every visibility
			 * flag it manages before deciding, so the result depends on current state rather than
			 * on what the previous run showed.
			 */
			public void fWD_pl_InitialiseChamps() {
				// Paired with finExecProcLocale in the finally block, so the local-procedure
				// context is closed even if a step throws.
				initExecProcLocale("pl_InitialiseChamps");

				try {
					// The time is read from the system on each run.
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_HEURE.setValeur(WDAPIDate.heureSys());
					// Visibility follows gbDonneesLocales directly, true shows the indicator and
					// false hides it.
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_DATA_SYNC.setProp(EWDPropriete.PROP_VISIBLE,
							GWDPeQM_Production.getInstance().vWD_gbDonneesLocales);

					// Cleared first, so a blank type and a blank operator leave the label empty
					// rather than keeping the previous run's text.
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU.setValeur("");
					// sansEspace trims the type before the emptiness test, so a value of only
					// spaces counts as empty. The untrimmed value is what gets displayed.
					if (WDAPIChaine.sansEspace(GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sTypeReseau)
							.opDiff("")) {
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU
								.setValeur(GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sTypeReseau);
					}
					// The operator is appended after " - " whenever it is non-blank, even if the
					// type was blank. Type "4G" with operator "Op" gives "4G - Op", while a blank
					// type with operator "Op" gives " - Op".
					if (WDAPIChaine.sansEspace(GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sOperateur)
							.opDiff("")) {
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU
								.setValeur(mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU.opPlus(((WDObjet) new WDChaineOptionnelle(" - "))
										.opPlus(GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sOperateur)));
					}

					// The quality image is hidden on each run, whatever the network state.
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_RESEAU_Q.setProp(EWDPropriete.PROP_VISIBLE, false);
					// Wi-Fi branch: one of four level images is chosen by mWD_nVitesseWifi. The
					// tests run in order, so each speed falls into the first band it matches.
					if (GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_bAvecWifi.opEgal(true, 0)) {
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_WIFI.setProp(EWDPropriete.PROP_VISIBLE, false);
						// Band 1 covers a speed above 0 and up to 8. For example, 5 shows only
						// level image 1. The combined condition is compared with true through
						// WDBooleen.opEgal.
						if ((new WDBooleen(true)).opEgal(
								GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opSup(0)
										&& GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi
												.opInfEgal(8), 0)) {
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, true);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false);
						} else if ((new WDBooleen(true)).opEgal(
								GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opSup(8)
										&& GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi
												.opInfEgal(20), 0)) {
							// Band 2 covers a speed above 8 and up to 20. A speed of 15 fails the
							// first test and lands here, showing only level image 2.
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, true);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false);
						} else if ((new WDBooleen(true)).opEgal(
								GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opSup(20), 0)) {
							// Band 3 covers any speed above 20. For example, 54 shows only level
							// image 3.
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, true);
						} else {
							// Remaining case, a speed of 0 or below: only level image 0 is shown.
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, true);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false);
						}
					} else {
						// Without Wi-Fi, the generic image and levels 1 to 3 are hidden, and level
						// image 0 reflects gnEtatInternet.
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_WIFI.setProp(EWDPropriete.PROP_VISIBLE, false);
						// Any non-zero internet state, whatever its value, shows level image 0;
						// only 0 hides it.
						if (GWDPeQM_Production.getInstance().vWD_gnEtatInternet.opDiff(0)) {
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, true);
						} else {
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false);
						}
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false);
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false);
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false);
					}

					// The battery display is reset first: empty text and all three battery
					// controls hidden. With no positive charge, the bar ends the run in this
					// state.
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_BATTERIE_PRCT.setValeur("");
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE, false);
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE, false);
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_SECTEUR.setProp(EWDPropriete.PROP_VISIBLE, false);
					// Only a charge above 0 is displayed; 0 or a negative value keeps the battery
					// area empty.
					if (GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge.opSup(0)) {
						// The text is the number with a percent sign appended; for example, 35
						// gives "35%".
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_BATTERIE_PRCT
								.setValeur(GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge
										.opPlus("%"));
						// Bounds 0 and 100 are set before the value is written, so a charge of 35
						// places the gauge at 35 of 100.
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_BORNEMIN, 0);
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_BORNEMAX, 100);
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_VALEUR,
								GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge);
						// At 20 or below the gauge takes the colour converted from the HTML code
						// #EB625E; above 20 it takes the fixed integer colour. So 20 gives the
						// first colour and 21 the second.
						if (GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge.opInfEgal(20)) {
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_COULEUR,
									WDAPIDiversSTD.htmlVersRVB("#EB625E"));
						} else {
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_COULEUR, 16777215);
						}
						// The gauge and battery image are shown when not charging, and the mains
						// image when charging. Exactly one of the two pictures therefore appears
						// in the shared spot at (280, 0).
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE,
								!GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_bEnCharge.getBoolean());
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE,
								!GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_bEnCharge.getBoolean());
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_SECTEUR.setProp(EWDPropriete.PROP_VISIBLE,
								GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_bEnCharge);
					}
				} finally {
					finExecProcLocale();
				}
			}
		}

		/**
		 * The template adds its single supercontrol under the name SC_SYS_BARRE, the segment of
		 * the timer's procedure path that follows CMOD_SYS.
		 */
		public void initialiserSousObjets() {
			super.initialiserSousObjets();

			mWD_SC_SYS_BARRE.initialiserObjet();
			ajouter("SC_SYS_BARRE", mWD_SC_SYS_BARRE);
		}

		/**
		 * Template setup: positioned at (0, 6), 320 by 14, over the top strip; its supercontrol is
		 * built after the listeners and before terminerInitialisation.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();

			setFenetre(GWDFfe_Comment_Add.this.getWDFenetreThis());

			setQuid(3301788454676377330l);
			setChecksum("1246448293");
			setNom("CMOD_SYS");
			setType(43);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", "", ""));
			setNumTab(1);
			setEtatInitial(0);
			setPositionInitiale(0, 6);
			setTailleInitiale(320, 14);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setPersistant(false);
			setTauxParallaxe(0, 0);
			setCouleurTexteAutomatique(-16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);

			activerEcoute();

			initialiserSousObjets();

			super.terminerInitialisation();
		}

		public void activerEcoute() {
		}
	}

	/**
	 * Back button field, assigned in creerChamps like the other top-level controls.
	 */
	public GWDBTN_RETOUR mWD_BTN_RETOUR;

	/**
	 * Back button at the top left, (0, 20), 38 by 38, showing only an arrow image. A click closes
	 * the window, as Cancel does, without saving.
	 */
	public class GWDBTN_RETOUR extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();

			setFenetre(GWDFfe_Comment_Add.this.getWDFenetreThis());

			setQuid(3301788454677557009l);
			setChecksum("1247610188");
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
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			setNumTab(2);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString(
					"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_FlecheRetour_24x24_1.png",
					"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_FlecheRetour_24x24_1.png",
					"C:\\Mes Projets Mobile\\SampleVendor\\25\\eQM Production\\img_FlecheRetour_24x24_1.png"), 0, 2, 1, null, null, null);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2.0, 2.0, 0, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2.0, 2.0, 0, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2.0, 2.0, 0, 1));
			setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 1, 1);

			activerEcoute();

			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();

			WDAPIFenetre.ferme();
		}

		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	/**
	 * Element identifier taken from the window's first argument. It starts as the
	 * unallocated-variable marker and is replaced in declarerGlobale before init copies it into
	 * gclB.
	 */
	public WDObjet vWD_pzsGuidElement = WDVarNonAllouee.ref;
	/**
	 * Blog object for the comment being written. It is created in declarerGlobale, tied to the
	 * element by init, filled by Validate and saved by fWD_th__EnregistreComment.
	 */
	public WDObjet vWD_gclB = WDVarNonAllouee.ref;

	/**
	 * Name of the visual template the window is drawn with.
	 */
	public String getNomGabarit() {
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}

	/**
	 * The project and the element set are both the project singleton. It is the same object that
	 * holds the shared user, network, battery and inactivity values used throughout this window.
	 */
	public WDProjet getProjet() {
		return GWDPeQM_Production.getInstance();
	}

	public IWDEnsembleElement getEnsemble() {
		return GWDPeQM_Production.getInstance();
	}

	public boolean isGabaritSombre() {
		return false;
	}

	public int getModeActionBar() {
		return 0;
	}

	public int getModeBarreSysteme() {
		return 0;
	}

	/**
	 * Window display switches: no title bar, opened maximised, automatic scroll bar on.
	 */
	public boolean isAvecBarreDeTitre() {
		return false;
	}

	public boolean isMaximisee() {
		return true;
	}

	public boolean isUniteAffichageLogique() {
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	public boolean isAvecAscenseurAuto() {
		return true;
	}

	/**
	 * A static nested class has no enclosing window instance. Its getFenetre therefore reaches the
	 * window through the project singleton's mWD_fe_Comment_Add field.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		protected WDFenetre getFenetre() {
			return GWDPeQM_Production.getInstance().mWD_fe_Comment_Add;
		}
	}

	public boolean isIgnoreModeNuit() {
		return false;
	}

	public int getModeContexteHF() {
		return 1;
	}

	/**
	 * Declares the window's globals from the call arguments. The first argument becomes
	 * pzsGuidElement, then a new blog instance is created as gclB. Both are registered with the
	 * window under their short names.
	 */
	public void declarerGlobale(WDObjet[] param) {
		super.declarerGlobale(param, 1, 1);
		// A null or empty argument array leaves the identifier null. Only param[0] is read, and
		// any further arguments are not used here.
		if ((param != null ? param.length : 0) > 0) {
			vWD_pzsGuidElement = param[0];
		} else {
			vWD_pzsGuidElement = null;
		}
		// Registered with the value as received. The next line reassigns the field to the result
		// of traiterParametre, and that reassigned value is the one init copies into gclB.
		super.ajouterVariableGlobale("pzsGuidElement", vWD_pzsGuidElement);
		vWD_pzsGuidElement = WDParametre.traiterParametre(vWD_pzsGuidElement, 1, false, 16);
		// A fresh blog instance is made on each call, so each declaration starts from a new
		// comment object.
		vWD_gclB = new WDInstance(new GWDCclBlog());
		super.ajouterVariableGlobale("gclB", vWD_gclB);

	}

	/**
	 * Needs declarerGlobale to have run first, since it reads the gclB and pzsGuidElement set
	 * there. It ties gclB to the element, then marks the project as inactive and stamps the
	 * inactivity date-time.
	 */
	public void init() {
		super.init();
		vWD_gclB.checkType(GWDCclBlog.class).mWD_m_sGuidElement.setValeur(vWD_pzsGuidElement);
		// Sets the project-wide inactive flag to true when the window opens. The input's focus and
		// edit handlers later refresh only the date-time, not this flag.
		GWDPeQM_Production.getInstance().vWD_gbEstInactif.setValeur(true);
		GWDPeQM_Production.getInstance().vWD_gdhDtHrInactivite.setValeur(WDAPIDate.dateHeureSys());

	}

	/**
	 * Runs when the window closes, whether through Cancel, the back button or the end of a save.
	 * The base handling comes first, then the inactivity stamp is refreshed once more.
	 */
	public void fermetureFenetre() {
		super.fermetureFenetre();
		GWDPeQM_Production.getInstance().vWD_gdhDtHrInactivite.setValeur(WDAPIDate.dateHeureSys());

	}

	/**
	 * Instantiates the five top-level controls. initialiserObjet calls methods on these fields, so
	 * it relies on this having run first.
	 */
	protected void creerChamps() {
		mWD_LIB_TITRE = new GWDLIB_TITRE();
		mWD_DISP_SansNom1 = new GWDDISP_SansNom1();
		mWD_LIB_FOND_SYS = new GWDLIB_FOND_SYS();
		mWD_CMOD_SYS = new GWDCMOD_SYS();
		mWD_BTN_RETOUR = new GWDBTN_RETOUR();

	}

	/**
	 * Window setup: window properties first, then each top-level control is initialised and
	 * registered under its name. terminerInitialisation runs last, once all five are attached.
	 */
	public void initialiserObjet() {
		super.setQuid(3258008199032056015l);
		super.setChecksum("805970954");
		super.setNom("fe_Comment_Add");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", "", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", "", ""));
		super.setCouleur(0);
		super.setCouleurFond(15921906);
		super.setPositionInitiale(0, 0);
		// Design size is 320 by 320. Every top-level control except the 38-wide back button spans
		// the full 320-pixel width.
		super.setTailleInitiale(320, 320);
		super.setTitre(WDChaineMultilangue.getString("Add a comment", "Ajouter un commentaire", "Add a comment"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);

		activerEcoute();

		// Registration order is title, layout, background strip, template, back button. The names
		// passed to ajouter repeat each control's setNom value, including CMOD_SYS, which appears
		// in the timer's procedure path.
		mWD_LIB_TITRE.initialiserObjet();
		super.ajouter("LIB_TITRE", mWD_LIB_TITRE);

		mWD_DISP_SansNom1.initialiserObjet();
		super.ajouter("DISP_SansNom1", mWD_DISP_SansNom1);

		mWD_LIB_FOND_SYS.initialiserObjet();
		super.ajouter("LIB_FOND_SYS", mWD_LIB_FOND_SYS);

		mWD_CMOD_SYS.initialiserObjet();
		super.ajouter("CMOD_SYS", mWD_CMOD_SYS);

		mWD_BTN_RETOUR.initialiserObjet();
		super.ajouter("BTN_RETOUR", mWD_BTN_RETOUR);

		super.terminerInitialisation();
	}

	public void activerEcoute() {
	}

	/**
	 * Save sequence. It declares two internal procedures and runs piDebut on the main thread to
	 * open a wait window. It then calls gclB's save with the current user's m_nID_Soc. Finally it
	 * runs piFin on the main thread to close the wait window, show a result toast and close this
	 * window. The save result reaches piFin through the final object bResultat.
	 */
	public void fWD_th__EnregistreComment() {
		initExecProcLocale("th__EnregistreComment");

		try {
			// Holder for the save result, declared final so the anonymous piFin can read it. It is
			// written after piDebut is dispatched and before piFin is.
			final WDObjet vWD_bResultat = new WDBooleen();
			// One-element arrays hold each procedure object so the outer code can pass it to
			// declarerProcedureInterne and executeThreadPrincipal.
			final WDProcedureInterne[] procLocale_piDebut = new WDProcedureInterne[1];
			final WDProcedureInterne[] procLocale_piFin = new WDProcedureInterne[1];

			// piDebut takes no arguments; executer_void checks that the count is 0 before running
			// the body.
			procLocale_piDebut[0] = new WDProcedureInterne() {
				public String getNom() {
					return "piDebut";
				}

				public void executer_void(WDObjet... param) {
					verifNbParametres(param.length, 0);
					fWD_piDebut();
				}

				public void fWD_piDebut() {
					initExecProcInterne();

					try {
						// Opens the wait window with the saving message in the current language.
						// In this sequence, only piFin closes it again.
						WDAPIDivers.fenAttenteDebut(WDChaineMultilangue.getString("Saving comment ...", "Enregistrement du commentaire ...",
								"Saving comment ..."));
					} finally {
						finExecProcInterne();
					}
				}
			};
			// Each internal procedure is declared to the current call context before it is
			// dispatched.
			WDAppelContexte.getContexte().declarerProcedureInterne(procLocale_piDebut[0]);

			procLocale_piFin[0] = new WDProcedureInterne() {
				public String getNom() {
					return "piFin";
				}

				public void executer_void(WDObjet... param) {
					verifNbParametres(param.length, 0);
					fWD_piFin();
				}

				public void fWD_piFin() {
					initExecProcInterne();

					try {
						// Closes the wait window first, then shows one of two toasts chosen by
						// bResultat, then closes this window.
						WDAPIDivers.fenAttenteFin();
						// A true result gives the "saved" toast and false gives the "not saved"
						// toast. The window closes in both cases, so the user leaves the form
						// whether or not the save succeeded.
						if (vWD_bResultat.getBoolean()) {
							WDAPIToast.toastAffiche(
									WDChaineMultilangue.getString("Comment saved", "Commentaire enregistr\u00e9", "Comment saved"),
									1,
									1,
									1);
						} else {
							WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Comment not saved", "Commentaire non enregistr\u00e9",
									"Comment not saved"), 1, 1, 1);
						}
						// Closes the window returned by WDContexte.getMaFenetre, after the toast
						// has been requested.
						WDAPIFenetre.ferme(WDContexte.getMaFenetre());
					} finally {
						finExecProcInterne();
					}
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(procLocale_piFin[0]);

			// Dispatches piDebut to the main thread because it opens a window; this method then
			// goes on to the save call.
			WDAPIVM.executeThreadPrincipal(procLocale_piDebut[0]);

			// Calls gclB's fWD_mt_Enregistre with the current user's m_nID_Soc. The returned value
			// is stored in bResultat, which piFin reads to choose its toast.
			vWD_bResultat.setValeur(vWD_gclB.checkType(GWDCclBlog.class)
					.fWD_mt_Enregistre(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID_Soc));

			// Dispatches piFin only after the result is stored, so the value it reads is the
			// save's outcome.
			WDAPIVM.executeThreadPrincipal(procLocale_piFin[0]);
		} finally {
			finExecProcLocale();
		}
	}
}
