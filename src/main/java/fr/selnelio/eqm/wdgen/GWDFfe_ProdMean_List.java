/*
 * Drives a mobile screen that loads the production means of an address in a background thread,
 * lists them in a looper, and opens the next screen for a tapped row or for a scanned code. When
 * the window opens, declarerGlobale takes the address parameter and creates the shared flags. Then
 * init calls fWD_pl_InitialiseListeProdMean, which shows a loading panel in the list's place and
 * starts a named thread. That thread loads the data and, unless the cancel flag
 * vWD_zbThreadPMArret was raised, hands control back to the main thread through
 * fWD_ihm_RemplitListe, which fills the rows and hides the panel again. A status-bar template
 * refreshes clock, network and battery indicators every second from the project's global state,
 * and fermetureFenetreFille clears scan results and can close this window when a child window
 * reports back.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.modelechamp.WDModeleChamp;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window class whose control fields stay null until creerChamps builds them. initialiserObjet then
 * configures each one and registers it under its name, in a fixed order. The vWD_ fields hold the
 * window's shared state and are replaced by real objects in declarerGlobale, which the framework
 * runs with the opening parameters.
 */
public class GWDFfe_ProdMean_List extends WDFenetre
{
	/**
	 * Background strip behind the status bar. It is 320 by 14 at the window's top-left corner, the
	 * same size as the SC_SYS_BARRE panel, and sits at altitude 1 so every later control can be
	 * drawn over it.
	 */
	public GWDLIB_FOND_SYS mWD_LIB_FOND_SYS;
	class GWDLIB_FOND_SYS extends WDLibelle
	{
		/**
		 * Configures the strip; it shows no text, has an empty caption and tooltip, and only its
		 * style and frame give it its look.
		 */
		@Override
		public void initialiserObjet()
		{
			// The base initialiserObjet must run before any setter, because each setter writes
			// into the state it prepares. terminerInitialisation closes the sequence at the end,
			// so no property should be set after it in this method.
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
			super.setQuid(3301774010289117965L);
			super.setChecksum("834183773");
			super.setNom("LIB_FOND_SYS");
			super.setType(3);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0","0")));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 14);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, 14789165, creerPolice_GEN("Arial", -8d, 1), 3, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 14789165, 2d, 2d, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			// activerEcoute is called before terminerInitialisation so that any listener is
			// attached while the control is still being set up. The override below is empty, so
			// this label reacts to no events.
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Looper that lists one row per production mean. Each row carries a GUID that is never
	 * displayed, a label that is displayed, and its own row number, which the row's button uses to
	 * find the row again when tapped.
	 */
	public GWDZR_ListeProdMean mWD_ZR_ListeProdMean;
	class GWDZR_ListeProdMean extends WDZoneRepetee
	{
		/**
		 * Attribute with no bound control. It only stores each row's GUID, which the BTN_SELECT
		 * click handler and fWD_pl_SelectionneLigne read back by the name "ATT_Guid".
		 */
		public GWDATT_Guid mWD_ATT_Guid = new GWDATT_Guid();
		class GWDATT_Guid extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Guid");
				// Without a call to setChampAssocie, PROP_VALEUR here makes the attribute a plain
				// per-row value slot that nothing draws on screen.
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Calls the looper's own listener hook, which is empty in GWDZR_ListeProdMean, so
				// this step adds no handler for the attribute.
				GWDZR_ListeProdMean.this.activerEcoute();
				super.terminerInitialisation();
			}

		}

		/**
		 * Attribute bound to LIB_Libelle's value, so writing "ATT_Libelle" in fWD_ihm_RemplitListe
		 * puts the production mean's text into that row's label.
		 */
		public GWDATT_Libelle mWD_ATT_Libelle = new GWDATT_Libelle();
		class GWDATT_Libelle extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Libelle");
				// mWD_LIB_Libelle is created by its field initializer while the looper object is
				// being built, and that happens before initialiserSousObjets calls this method, so
				// the reference is already set even though that label is initialised after the
				// attributes.
				super.setChampAssocie(GWDZR_ListeProdMean.this.mWD_LIB_Libelle);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_ListeProdMean.this.activerEcoute();
				super.terminerInitialisation();
			}

		}

		/**
		 * Attribute bound to the note of BTN_SELECT, so each row's button carries that row's
		 * number as text. The click handler parses it back with val to know which row was tapped.
		 */
		public GWDATT_INDICE mWD_ATT_INDICE = new GWDATT_INDICE();
		class GWDATT_INDICE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_INDICE");
				super.setChampAssocie(GWDZR_ListeProdMean.this.mWD_BTN_SELECT);
				// Using PROP_NOTE instead of PROP_VALEUR keeps the index off the screen while
				// still tying it to the button of the same row.
				super.setProprieteAssocie(EWDPropriete.PROP_NOTE);
				GWDZR_ListeProdMean.this.activerEcoute();
				super.terminerInitialisation();
			}

		}

		/**
		 * Label that shows one production mean's text per row; its value comes from ATT_Libelle.
		 */
		public GWDLIB_Libelle mWD_LIB_Libelle = new GWDLIB_Libelle();
		class GWDLIB_Libelle extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
				super.setQuid(3274446650930119534L);
				super.setChecksum("-2045152089");
				super.setNom("LIB_Libelle");
				super.setType(3);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0","0")));
				// Caption in English, French and English, picked by getString for the current
				// language. Each row overwrites it through ATT_Libelle once the list is filled.
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Value","Valeur","Value"));
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// Sits at (21, 8) inside the 320 by 40 row, slightly inside the button area that
				// covers it.
				super.setPositionInitiale(21, 8);
				super.setTailleInitiale(269, 24);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2236962, -1, creerPolice_GEN("Segoe UI Semibold", -9d, 0), 3, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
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
		 * Row-wide button drawn over the label, at altitude 2 against the label's 1. It spans 272
		 * by 35 from (19, 3), so a tap almost anywhere in the row reaches clicSurBoutonGauche.
		 */
		public GWDBTN_SELECT mWD_BTN_SELECT = new GWDBTN_SELECT();
		class GWDBTN_SELECT extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
				super.setQuid(3346340781521247432L);
				super.setChecksum("980073246");
				super.setNom("BTN_SELECT");
				super.setType(4);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
				super.setMenuContextuelSysteme();
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(19, 3);
				super.setTailleInitiale(272, 35);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				// Button type 0 with predefined action 0 and no on/off mode: the tap only runs
				// clicSurBoutonGauche below.
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(5);
				super.setPresenceLibelle(false);
				super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""),0, 1, 1, null, null, null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 8753920, 332544, -1, 2d, 2d, 0, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 8753920, 332544, -1, 2d, 2d, 0, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 8753920, 332544, -1, 2d, 2d, 0, 1));
				super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
				super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""),1, 0, 1, 1);
				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Opens fe_ProdLine_List for the tapped row, passing the window's address object and
			 * the row's GUID. fWD_pl_SelectionneLigne sends the same two arguments when a
			 * single-row list is selected automatically.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				// The base handler runs first, so the framework's own click processing finishes
				// before the row lookup.
				super.clicSurBoutonGauche();
				WDObjet nLigne = new WDEntier4();
				WDObjet sGuid = new WDChaineU();
				// The row index is stored in the button's note through ATT_INDICE
				nLigne.setValeur(WDAPIChaine.val(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE)));
				// A note that parses to zero or less opens nothing. fWD_ihm_RemplitListe only
				// writes positive row numbers into ATT_INDICE, so rows it filled always pass this
				// test.
				if(nLigne.opSup(0))
				{
					// Reads the GUID of the row named by the note. For example, a note of "3"
					// gives row 3, and sGuid receives that row's ATT_Guid.
					sGuid.setValeur(GWDFfe_ProdMean_List.this.mWD_ZR_ListeProdMean.get(nLigne).get("ATT_Guid"));
					WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_ProdLine_List, new WDObjet[]{GWDFfe_ProdMean_List.this.vWD_gclAdresse, sGuid});
				}
			}

			@Override
			public void activerEcoute()
			{
				// Registers the click listener that routes taps to clicSurBoutonGauche; the label
				// controls skip this step and stay inert.
				super.activerEcouteurClic();
			}
		}

		/**
		 * Adds the three attributes before the two row controls, and calls creerAttributAuto last,
		 * once every named attribute and control is registered with the looper.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_Guid.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Guid);
			mWD_ATT_Libelle.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Libelle);
			mWD_ATT_INDICE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_INDICE);
			mWD_LIB_Libelle.initialiserObjet();
			super.ajouterChamp("LIB_Libelle", mWD_LIB_Libelle);
			mWD_BTN_SELECT.initialiserObjet();
			super.ajouterChamp("BTN_SELECT", mWD_BTN_SELECT);
			creerAttributAuto();
		}

		/**
		 * Places the looper at y=100, 320 wide and 180 high, with 320 by 40 rows.
		 * fWD_pl_InitialiseListeProdMean and fWD_ihm_RemplitListe read its Y at run time to put
		 * the loading panel and the no-data label in exactly the same place.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 320, 40);
			super.setQuid(3274446650929922926L);
			super.setChecksum("-2045335184");
			super.setNom("ZR_ListeProdMean");
			super.setType(30);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","Zone répétée","Zone répétée"));
			super.setMenuContextuel(null);
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 100);
			super.setTailleInitiale(320, 180);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			// Tab order 5 puts the list after the refresh button (4) and before the scan button
			// (6).
			super.setNumTab(5);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			// With the row saved on leaving it and the looper not persistent, nothing from one
			// opening of the window is kept for the next; the rows are rebuilt by
			// fWD_ihm_RemplitListe every time.
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 1, 320, 40);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			// Row controls may be reused from one row to another, so per-row data has to live in
			// attributes such as ATT_INDICE and ATT_Guid rather than in the controls themselves.
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169, creerPolice_GEN("Segoe UI Semibold", -8d, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(false, -1);
			super.setStyleSeparateurHorizontaux(0, -1);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1, -1, 2171169, 14789165, 16777215);
			super.setImagePlusMoins("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Break_Pict@dpi160.png?E2_4O");
			// The sub-objects are added only after every property of the looper is set, and
			// terminerInitialisation comes last, after its rows' controls and attributes exist.
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Full-width button at the bottom of the window, at y=280 and 40 high, that starts selection
	 * by a scanned code. init also triggers one of its event handlers through executeTraitement
	 * right after the list load starts.
	 */
	public GWDBTN_SELECTION_SCAN mWD_BTN_SELECTION_SCAN;
	class GWDBTN_SELECTION_SCAN extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
			super.setQuid(3283602906782488652L);
			super.setChecksum("2009567966");
			super.setNom("BTN_SELECTION_SCAN");
			super.setType(4);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Scan selection","Sélection par scan","Scan selection"));
			super.setMenuContextuelSysteme();
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 280);
			super.setTailleInitiale(320, 40);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			// Anchoring differs from the other buttons; the 500 among the ratios applies to this
			// bottom bar only, while the list and titles use 1000 throughout.
			super.setAncrageInitial(9, 1000, 1000, 500, 1000, 0);
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""),0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2d, 2d, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2d, 2d, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2d, 2d, 1, 1));
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""),1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Opens fe_QRCode with the address object, an empty string and the tag
		 * "SCAN_CODE_PROD_LINE_MEAN", then calls fWD_pl_VerifieProdLine. That method polls the
		 * scan window's state before it reads vWD_znIndTrouve, vWD_zsGuidEFT and vWD_ztabProdLine
		 * to decide which screen comes next.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_QRCode, new WDObjet[]{GWDFfe_ProdMean_List.this.vWD_gclAdresse, new WDChaineU(""), new WDChaineU("SCAN_CODE_PROD_LINE_MEAN")});
			GWDFfe_ProdMean_List.this.fWD_pl_VerifieProdLine();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Prompt label at y=65, between the header and the list; its text asks the user to select a
	 * production mean and never changes at run time.
	 */
	public GWDLIB_TITRE_PM mWD_LIB_TITRE_PM;
	class GWDLIB_TITRE_PM extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
			super.setQuid(3274446650930185070L);
			super.setChecksum("-2045086553");
			super.setNom("LIB_TITRE_PM");
			super.setType(3);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0","0")));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Select a production mean","Sélectionner un moyen de production","Select a production mean"));
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 65);
			super.setTailleInitiale(320, 29);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(32768);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962, -1, creerPolice_GEN("Segoe UI Semibold", -9d, 0), 3, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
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
	 * Header label at y=14 carrying the screen title, drawn at altitude 5 so it sits above the
	 * status-bar strip and the list.
	 */
	public GWDLIB_TITRE mWD_LIB_TITRE;
	class GWDLIB_TITRE extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
			super.setQuid(3301774005992184543L);
			super.setChecksum("832217646");
			super.setNom("LIB_TITRE");
			super.setType(3);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0","0")));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(" Production data collection","Collecte de données de production"," Production data collection"));
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 14);
			super.setTailleInitiale(320, 44);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, 14789165, creerPolice_GEN("Arial", -9d, 1), 3, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 14789165, 2d, 2d, 0, 1), 0, 0, 0, 0);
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
	 * Back button at the top-left, 38 by 38 at y=20, opposite the refresh button at the top-right.
	 */
	public GWDBTN_RETOUR mWD_BTN_RETOUR;
	class GWDBTN_RETOUR extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
			super.setQuid(3301774005992315630L);
			super.setChecksum("832349189");
			super.setNom("BTN_RETOUR");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("","",""));
			super.setLibelle(WDChaineMultilangue.getString("","",""));
			super.setMenuContextuel(null);
			super.setNote("",WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 20);
			super.setTailleInitiale(38, 38);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_FlecheRetour_24x24_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_FlecheRetour_24x24_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_FlecheRetour_24x24_1.png"),0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2d, 2d, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2d, 2d, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2d, 2d, 0, 1));
			super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond(WDChaineMultilangue.getString("","",""),1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Closes this window. The close handler fermetureFenetre then stamps the project's
		 * inactivity date-time and sets vWD_zbProdLineTrouvee to true.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Loading panel, hidden and parked above the window at y=-79 until
	 * fWD_pl_InitialiseListeProdMean moves it to the list's Y and shows it in the list's place.
	 * Only that method, the cancel button and fWD_ihm_RemplitListe change its visibility.
	 */
	public GWDSC_CHARGEMENT mWD_SC_CHARGEMENT;
	class GWDSC_CHARGEMENT extends WDSuperChamp
	{
		/**
		 * Background that fills the whole 320 by 70 panel behind the message and the cancel
		 * button.
		 */
		public GWDLIB_FOND mWD_LIB_FOND = new GWDLIB_FOND();
		class GWDLIB_FOND extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
				super.setQuid(3312643004074681096L);
				super.setChecksum("59164578");
				super.setNom("LIB_FOND");
				super.setType(3);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0","0")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(320, 70);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, 16777215, creerPolice_GEN("Arial", -8d, 0), 3, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 16777215, 2d, 2d, 0, 1), 0, 0, 0, 0);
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
		 * Loading message near the panel's top, at (10, 3), with a fixed three-language caption.
		 */
		public GWDLIB_CHARGEMENT mWD_LIB_CHARGEMENT = new GWDLIB_CHARGEMENT();
		class GWDLIB_CHARGEMENT extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
				super.setQuid(3312643004074746632L);
				super.setChecksum("59230114");
				super.setNom("LIB_CHARGEMENT");
				super.setType(3);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0","0")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Loading production means ...","Chargement des moyens de production ...","Loading production means ..."));
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(10, 3);
				super.setTailleInitiale(300, 24);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(5263440, -1, creerPolice_GEN("Arial", -8d, 0), 3, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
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
		 * Cancel button centred in the panel's lower half, at (100, 28), that lets the user stop
		 * waiting for a load.
		 */
		public GWDBTN_CANCEL_LOADING mWD_BTN_CANCEL_LOADING = new GWDBTN_CANCEL_LOADING();
		class GWDBTN_CANCEL_LOADING extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
				super.setQuid(3312643004074812168L);
				super.setChecksum("59296106");
				super.setNom("BTN_CANCEL_LOADING");
				super.setType(4);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Cancel","Annuler","Cancel"));
				super.setMenuContextuel(null);
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(100, 28);
				super.setTailleInitiale(120, 36);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(5);
				super.setPresenceLibelle(true);
				super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""),0, 2, 1, null, null, null);
				super.setStyleLibelleRepos(5263440, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
				super.setStyleLibelleSurvol(5263440, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
				super.setStyleLibelleEnfonce(5263440, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 14737632, 6316128, -1, 4d, 4d, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 14737632, 6316128, -1, 4d, 4d, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 14737632, 6316128, -1, 4d, 4d, 1, 1));
				super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
				super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""),1, 0, 1, 1);
				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Stops waiting for the load. It only raises vWD_zbThreadPMArret, which
			 * fWD_th_InitialiseListeProdMean checks after fWD_mt_Charge has returned, so the load
			 * itself keeps running while its result is never drawn.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// Queries the thread by the name stored in vWD_zsThreadChargementPM. The stop flag
				// is set only while that state differs from 8; otherwise the screen is just
				// restored.
				if(fr.pcsoft.wdjava.api.WDAPIThread.threadEtat(GWDFfe_ProdMean_List.this.vWD_zsThreadChargementPM.getString()).opDiff(8))
				{
					GWDFfe_ProdMean_List.this.vWD_zbThreadPMArret.setValeur(true);
				}

				// Restores the screen the same way fWD_ihm_RemplitListe does at its end. The list
				// shows whatever rows it held before this load, because loading hides the list
				// without clearing it.
				GWDFfe_ProdMean_List.this.mWD_SC_CHARGEMENT.setProp(EWDPropriete.PROP_VISIBLE, false);
				GWDFfe_ProdMean_List.this.mWD_ZR_ListeProdMean.setProp(EWDPropriete.PROP_VISIBLE, true);
				GWDFfe_ProdMean_List.this.mWD_BTN_ACTUALISER.setProp(EWDPropriete.PROP_ETAT, 0);
				// Forces an immediate repaint so the panel disappears and the list returns even
				// while a handler is still running.
				fr.pcsoft.wdjava.api.WDAPIFenetre.multitacheRepeint();
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}

		/**
		 * Adds the background, then the message, then the button, matching their altitudes 1, 2
		 * and 3.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_LIB_FOND.initialiserObjet();
			super.ajouter("LIB_FOND", mWD_LIB_FOND);
			mWD_LIB_CHARGEMENT.initialiserObjet();
			super.ajouter("LIB_CHARGEMENT", mWD_LIB_CHARGEMENT);
			mWD_BTN_CANCEL_LOADING.initialiserObjet();
			super.ajouter("BTN_CANCEL_LOADING", mWD_BTN_CANCEL_LOADING);
		}

		/**
		 * Builds the panel with setVisibleInitial(false) and a Y above the window, so it stays out
		 * of sight on opening until a load begins.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
			super.setQuid(3312643004074615560L);
			super.setChecksum("59115914");
			super.setNom("SC_CHARGEMENT");
			super.setType(40);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
			super.setMenuContextuelSysteme();
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
			super.setNumTab(1);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, -79);
			super.setTailleInitiale(320, 70);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(8);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setPersistant(false);
			super.setTailleUtile(320, 70);
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2d, 2d, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Status-bar template placed at y=6, 320 by 14. It holds a single panel, SC_SYS_BARRE, whose
	 * indicators refresh themselves once the panel's globals are declared.
	 */
	public GWDCMOD_SYS mWD_CMOD_SYS;
	class GWDCMOD_SYS extends WDModeleChamp
	{
		/**
		 * Status-bar panel. Its icons are stacked at shared positions, and fWD_pl_InitialiseChamps
		 * picks which one is visible at each position on every tick.
		 */
		public GWDSC_SYS_BARRE mWD_SC_SYS_BARRE = new GWDSC_SYS_BARRE();
		class GWDSC_SYS_BARRE extends WDSuperChamp
		{
			/**
			 * Local-data icon at x=52. Each refresh shows it only while the project's
			 * vWD_gbDonneesLocales flag is set.
			 */
			public GWDIMG_DATA_SYNC mWD_IMG_DATA_SYNC = new GWDIMG_DATA_SYNC();
			class GWDIMG_DATA_SYNC extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
					super.setQuid(3310804296256542229L);
					super.setChecksum("2099755852");
					super.setNom("IMG_DATA_SYNC");
					super.setType(8);
					super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setMenuContextuel(null);
					super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(52, 0);
					super.setTailleInitiale(12, 12);
					super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_DonneesLocales_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_DonneesLocales_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_DonneesLocales_12x12_1.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(2147483647, 2147483647);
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
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8d, 0), -1, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute()
				{
				}

			}

			/**
			 * Signal icon at (218, 0), stacked with the other IMG_RESEAU images and
			 * IMG_SYS_RESEAU_Q at the same spot. It starts hidden, and its altitude of 17 is the
			 * highest of the stack.
			 */
			public GWDIMG_RESEAU_4 mWD_IMG_RESEAU_4 = new GWDIMG_RESEAU_4();
			class GWDIMG_RESEAU_4 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
					super.setQuid(3302289012379366104L);
					super.setChecksum("1986025332");
					super.setNom("IMG_RESEAU_4");
					super.setType(8);
					super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setMenuContextuelSysteme();
					super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(218, 0);
					super.setTailleInitiale(12, 12);
					super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau4_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau4_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau4_16x16_1.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(2147483647, 2147483647);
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
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8d, 0), -1, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute()
				{
				}

			}

			/**
			 * Signal icon at the shared (218, 0) spot, starting hidden, at altitude 16.
			 */
			public GWDIMG_RESEAU_3 mWD_IMG_RESEAU_3 = new GWDIMG_RESEAU_3();
			class GWDIMG_RESEAU_3 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
					super.setQuid(3302289012379103960L);
					super.setChecksum("1985763188");
					super.setNom("IMG_RESEAU_3");
					super.setType(8);
					super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setMenuContextuelSysteme();
					super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(218, 0);
					super.setTailleInitiale(12, 12);
					super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau3_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau3_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau3_16x16_1.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(2147483647, 2147483647);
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
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8d, 0), -1, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute()
				{
				}

			}

			/**
			 * Signal icon at the shared (218, 0) spot, starting hidden, at altitude 15.
			 */
			public GWDIMG_RESEAU_2 mWD_IMG_RESEAU_2 = new GWDIMG_RESEAU_2();
			class GWDIMG_RESEAU_2 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
					super.setQuid(3302289012378841816L);
					super.setChecksum("1985501044");
					super.setNom("IMG_RESEAU_2");
					super.setType(8);
					super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setMenuContextuelSysteme();
					super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(218, 0);
					super.setTailleInitiale(12, 12);
					super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau2_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau2_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau2_16x16_1.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(2147483647, 2147483647);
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
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8d, 0), -1, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute()
				{
				}

			}

			/**
			 * Signal icon at the shared (218, 0) spot, starting hidden, at altitude 14.
			 */
			public GWDIMG_RESEAU_1 mWD_IMG_RESEAU_1 = new GWDIMG_RESEAU_1();
			class GWDIMG_RESEAU_1 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
					super.setQuid(3302289012378579672L);
					super.setChecksum("1985238900");
					super.setNom("IMG_RESEAU_1");
					super.setType(8);
					super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setMenuContextuelSysteme();
					super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(218, 0);
					super.setTailleInitiale(12, 12);
					super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau1_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau1_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau1_16x16_1.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(2147483647, 2147483647);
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
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8d, 0), -1, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute()
				{
				}

			}

			/**
			 * Signal icon at the shared (218, 0) spot, starting hidden, at altitude 13; it uses
			 * the same image as IMG_SYS_RESEAU_Q.
			 */
			public GWDIMG_RESEAU_0 mWD_IMG_RESEAU_0 = new GWDIMG_RESEAU_0();
			class GWDIMG_RESEAU_0 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
					super.setQuid(3302289012378317512L);
					super.setChecksum("1984976740");
					super.setNom("IMG_RESEAU_0");
					super.setType(8);
					super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setMenuContextuelSysteme();
					super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(218, 0);
					super.setTailleInitiale(12, 12);
					super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(2147483647, 2147483647);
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
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8d, 0), -1, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute()
				{
				}

			}

			/**
			 * Strongest Wi-Fi icon, stacked at (238, 1) with the other three IMG_WIFI images. On
			 * Wi-Fi, a refresh shows it alone when mWD_nVitesseWifi is above 20.
			 */
			public GWDIMG_WIFI_3 mWD_IMG_WIFI_3 = new GWDIMG_WIFI_3();
			class GWDIMG_WIFI_3 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
					super.setQuid(3302299241207138630L);
					super.setChecksum("201701167");
					super.setNom("IMG_WIFI_3");
					super.setType(8);
					super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setMenuContextuel(null);
					super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(238, 1);
					super.setTailleInitiale(12, 12);
					super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi3_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi3_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi3_12x12_1.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(2147483647, 2147483647);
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
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8d, 0), -1, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute()
				{
				}

			}

			/**
			 * Middle Wi-Fi icon, shown alone when mWD_nVitesseWifi is above 8 and at most 20.
			 */
			public GWDIMG_WIFI_2 mWD_IMG_WIFI_2 = new GWDIMG_WIFI_2();
			class GWDIMG_WIFI_2 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
					super.setQuid(3302299241206876486L);
					super.setChecksum("201439023");
					super.setNom("IMG_WIFI_2");
					super.setType(8);
					super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setMenuContextuel(null);
					super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(238, 1);
					super.setTailleInitiale(12, 12);
					super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi2_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi2_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi2_12x12_1.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(2147483647, 2147483647);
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
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8d, 0), -1, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute()
				{
				}

			}

			/**
			 * Weakest Wi-Fi icon, shown alone when mWD_nVitesseWifi is above 0 and at most 8.
			 */
			public GWDIMG_WIFI_1 mWD_IMG_WIFI_1 = new GWDIMG_WIFI_1();
			class GWDIMG_WIFI_1 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
					super.setQuid(3302299241206614326L);
					super.setChecksum("201176863");
					super.setNom("IMG_WIFI_1");
					super.setType(8);
					super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setMenuContextuel(null);
					super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(238, 1);
					super.setTailleInitiale(12, 12);
					super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi1_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi1_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi1_12x12_1.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(2147483647, 2147483647);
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
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8d, 0), -1, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute()
				{
				}

			}

			/**
			 * Empty-signal icon. On Wi-Fi it is shown when the speed is 0 or below. Without Wi-Fi
			 * it is the only one of the four that can appear, and only while vWD_gnEtatInternet is
			 * nonzero.
			 */
			public GWDIMG_WIFI_0 mWD_IMG_WIFI_0 = new GWDIMG_WIFI_0();
			class GWDIMG_WIFI_0 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
					super.setQuid(3302299241206352182L);
					super.setChecksum("200914719");
					super.setNom("IMG_WIFI_0");
					super.setType(8);
					super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setMenuContextuel(null);
					super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(238, 1);
					super.setTailleInitiale(12, 12);
					super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi0_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi0_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi0_12x12_1.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(2147483647, 2147483647);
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
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8d, 0), -1, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute()
				{
				}

			}

			/**
			 * Starts hidden, and every run of fWD_pl_InitialiseChamps sets it hidden again before
			 * the Wi-Fi test.
			 */
			public GWDIMG_SYS_RESEAU_Q mWD_IMG_SYS_RESEAU_Q = new GWDIMG_SYS_RESEAU_Q();
			class GWDIMG_SYS_RESEAU_Q extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
					super.setQuid(3302289012377662152L);
					super.setChecksum("1984321380");
					super.setNom("IMG_SYS_RESEAU_Q");
					super.setType(8);
					super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setMenuContextuelSysteme();
					super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(218, 0);
					super.setTailleInitiale(12, 12);
					super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(2147483647, 2147483647);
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
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8d, 0), -1, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute()
				{
				}

			}

			/**
			 * Generic Wi-Fi icon at the same (238, 1) spot as the four level icons. Both branches
			 * of the Wi-Fi test hide it on each refresh.
			 */
			public GWDIMG_SYS_WIFI mWD_IMG_SYS_WIFI = new GWDIMG_SYS_WIFI();
			class GWDIMG_SYS_WIFI extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
					super.setQuid(3301775844334690522L);
					super.setChecksum("928723645");
					super.setNom("IMG_SYS_WIFI");
					super.setType(8);
					super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setMenuContextuel(null);
					super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(238, 1);
					super.setTailleInitiale(12, 12);
					super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi_12x12_1.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(2147483647, 2147483647);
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
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8d, 0), -1, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute()
				{
				}

			}

			/**
			 * Battery percentage text at x=251. A refresh writes, for example, "75%" when the
			 * charge is positive, and leaves it empty when the charge is zero or below.
			 */
			public GWDLIB_SYS_BATTERIE_PRCT mWD_LIB_SYS_BATTERIE_PRCT = new GWDLIB_SYS_BATTERIE_PRCT();
			class GWDLIB_SYS_BATTERIE_PRCT extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
					super.setQuid(3301775844334624986L);
					super.setChecksum("928655829");
					super.setNom("LIB_SYS_BATTERIE_PRCT");
					super.setType(3);
					super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0","0")));
					super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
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
					super.setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -5d, 1), 3, 0, 2171169);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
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
			 * Mains-power icon sharing (280, 0) with the battery image. When the charge is
			 * positive, it is shown only while mWD_bEnCharge is true.
			 */
			public GWDIMG_SYS_SECTEUR mWD_IMG_SYS_SECTEUR = new GWDIMG_SYS_SECTEUR();
			class GWDIMG_SYS_SECTEUR extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
					super.setQuid(3301775844334559450L);
					super.setChecksum("928592573");
					super.setNom("IMG_SYS_SECTEUR");
					super.setType(8);
					super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setMenuContextuel(null);
					super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(280, 0);
					super.setTailleInitiale(24, 14);
					super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(2147483647, 2147483647);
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
					super.setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8d, 0), -1, 0, 2171169);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute()
				{
				}

			}

			/**
			 * Network text, centred in 150 pixels. Each refresh rebuilds it from the network type
			 * and operator, and it starts as "-" until the first refresh.
			 */
			public GWDLIB_SYS_RESEAU mWD_LIB_SYS_RESEAU = new GWDLIB_SYS_RESEAU();
			class GWDLIB_SYS_RESEAU extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
					super.setQuid(3301775844334493914L);
					super.setChecksum("928524757");
					super.setNom("LIB_SYS_RESEAU");
					super.setType(3);
					super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0","0")));
					super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("-","-","-"));
					super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(67, 1);
					super.setTailleInitiale(150, 12);
					super.setPlan(0);
					super.setCadrageHorizontal(2);
					super.setCadrageVertical(1);
					super.setTailleMin(0, 0);
					super.setTailleMax(2147483647, 2147483647);
					super.setVisibleInitial(true);
					super.setAltitude(4);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -5d, 1), 3, 0, 2171169);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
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
			 * Clock at the bar's left edge, rewritten with heureSys on each refresh.
			 */
			public GWDLIB_SYS_HEURE mWD_LIB_SYS_HEURE = new GWDLIB_SYS_HEURE();
			class GWDLIB_SYS_HEURE extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
					super.setQuid(3301775844334428378L);
					super.setChecksum("928459221");
					super.setNom("LIB_SYS_HEURE");
					super.setType(3);
					super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setTypeSaisie(3);
					// The stored format HHMMSS together with the HH:MM mask keeps the full time
					// value from heureSys while only hours and minutes are displayed.
					super.setFormatMemorise("HHMMSS");
					super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("HH:MM","HH:MM","HH:MM")));
					super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("1653","1653","1653"));
					super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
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
					super.setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -5d, 1), 3, 0, 2171169);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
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
			 * Battery gauge at (280, 2), drawn over the battery outline image. Each refresh fills
			 * it with the charge percentage and recolours it at 20 and below.
			 */
			public GWDJAUGE_SYS_BATTERIE mWD_JAUGE_SYS_BATTERIE = new GWDJAUGE_SYS_BATTERIE();
			class GWDJAUGE_SYS_BATTERIE extends WDJauge
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
					super.setRectCompPrincipal(2, 0, 18, 10);
					super.setQuid(3301775844334362842L);
					super.setChecksum("928396877");
					super.setNom("JAUGE_SYS_BATTERIE");
					super.setType(10);
					super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("100%","100%","100%"));
					super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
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
					// A range of 0 to 100 matches the bounds that fWD_pl_InitialiseChamps sets
					// again before every value write.
					super.setParamJauge(0, 100, 0, false, false);
					super.setImage("", 1, 0, 1);
					super.setImageFond("", 1, 0, 1);
					super.setStyleJauge(16024898, 3556340, 16641507, -1, true);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2367776, creerPolice_GEN("Arial", -5d, 0), -1, 0, 2171169);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 1, 1), 0, 0, 0, 0);
					super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 1, 1));
					super.setParamAnimationChamp(21, 1202, 300);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute()
				{
				}

			}

			/**
			 * Battery outline image at (280, 0). When the charge is positive it is shown together
			 * with the gauge while mWD_bEnCharge is false, and it is hidden while charging.
			 */
			public GWDIMG_SYS_BATTERIE mWD_IMG_SYS_BATTERIE = new GWDIMG_SYS_BATTERIE();
			class GWDIMG_SYS_BATTERIE extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
					super.setQuid(3301775844334297306L);
					super.setChecksum("928330429");
					super.setNom("IMG_SYS_BATTERIE");
					super.setType(8);
					super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setMenuContextuel(null);
					super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(280, 0);
					super.setTailleInitiale(24, 14);
					super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png"));
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(2147483647, 2147483647);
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
					super.setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8d, 0), -1, 0, 2171169);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute()
				{
				}

			}

			/**
			 * Initialises and adds the indicators in order of altitude, from IMG_SYS_BATTERIE at 1
			 * up to IMG_DATA_SYNC at 18, so that later ones in the list are drawn above earlier
			 * ones.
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

			/**
			 * Sets up the 320 by 14 bar panel and its children. Its globals, declared separately
			 * in declarerGlobale, start the timer that keeps it current.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
				super.setQuid(3301775844334231770L);
				super.setChecksum("928279485");
				super.setNom("SC_SYS_BARRE");
				super.setType(40);
				super.setBulle(WDChaineMultilangue.getString("","",""));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("","",""));
				super.setNumTab(1);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(320, 14);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setPersistant(false);
				super.setTailleUtile(320, 14);
				super.setTauxParallaxe(0, 0);
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2d, 2d, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			/**
			 * Arms a 1000 ms system timer that calls pl_InitialiseChamps by its full path, then
			 * calls the procedure once directly, so the bar is filled at once instead of after the
			 * first tick.
			 */
			@Override
			public void declarerGlobale()
			{
				// Refresh the status bar every second
				WDAPITimer.timerSys(new WDChaineU("fe_ProdMean_List.CMOD_SYS.SC_SYS_BARRE.pl_InitialiseChamps"), new WDEntier4(1000));
				fWD_pl_InitialiseChamps();
			}

			@Override
			public void activerEcoute()
			{
			}

			/**
			 * Rebuilds every status-bar indicator from the project's shared network and battery
			 * state. It first resets the text and visibility it owns, then shows only the controls
			 * the current values call for, so nothing from the previous tick is left on screen.
			 */
			public void fWD_pl_InitialiseChamps()
			{
				// Paired with finExecProcLocale in the finally block, so the procedure context is
				// closed even when a read of the project state throws.
				initExecProcLocale("pl_InitialiseChamps");
				try
				{
					GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_HEURE.setValeur(WDAPIDate.heureSys());
					GWDPeQM_Production.getInstance();
					// Mirrors the project's local-data flag straight into the icon's visibility,
					// so the icon follows the flag on each tick.
					GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_DATA_SYNC.setProp(EWDPropriete.PROP_VISIBLE, GWDPeQM_Production.vWD_gbDonneesLocales);
					// The network text is cleared first. The type is written only when it is
					// non-blank after sansEspace, and the operator is then added behind " - ". For
					// example, type "4G" with operator "Op" gives "4G - Op", and a blank type with
					// operator "Op" gives " - Op".
					GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU.setValeur("");
					GWDPeQM_Production.getInstance();
					if(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sTypeReseau).opDiff(""))
					{
						GWDPeQM_Production.getInstance();
						GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU.setValeur(GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sTypeReseau);
					}

					GWDPeQM_Production.getInstance();
					if(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sOperateur).opDiff(""))
					{
						WDObjet champReseau = GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU;
						WDObjet sSeparateur = new WDChaineOptionnelle(" - ");
						GWDPeQM_Production.getInstance();
						champReseau.setValeur(champReseau.opPlus(sSeparateur.opPlus(GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sOperateur)));
					}

					// This icon is hidden on every tick, before the Wi-Fi and non-Wi-Fi branches
					// run.
					GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_RESEAU_Q.setProp(EWDPropriete.PROP_VISIBLE, false);
					GWDPeQM_Production.getInstance();
					// Wi-Fi branch. It sorts mWD_nVitesseWifi into four bands and makes exactly
					// one of IMG_WIFI_0 to IMG_WIFI_3 visible.
					if(GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_bAvecWifi.opEgal(true, 0))
					{
						GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_WIFI.setProp(EWDPropriete.PROP_VISIBLE, false);
						// bVrai is a framework boolean holding true, so the plain Java flags below
						// can be compared through WDObjet.opEgal.
						WDObjet bVrai = new WDBooleen(true);
						boolean bVitesseFaible;
						GWDPeQM_Production.getInstance();
						// The low band needs a speed above 0 and at most 8. For example, 5 gives
						// bVitesseFaible true, while 0 and 9 both give false.
						if(GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opSup(0))
						{
							GWDPeQM_Production.getInstance();
							if(GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opInfEgal(8))
							{
								bVitesseFaible = true;
							}
							else
							{
								bVitesseFaible = false;
							}

						}
						else
						{
							bVitesseFaible = false;
						}

						// For a speed of 5 this branch runs, and only IMG_WIFI_1 stays visible.
						if(bVrai.opEgal(bVitesseFaible, 0))
						{
							GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false);
							GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, true);
							GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false);
							GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false);
						}
						else
						{
							boolean bVitesseMoyenne;
							GWDPeQM_Production.getInstance();
							// The medium band needs a speed above 8 and at most 20. For example,
							// 12 gives bVitesseMoyenne true, and only IMG_WIFI_2 is then shown.
							if(GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opSup(8))
							{
								GWDPeQM_Production.getInstance();
								if(GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opInfEgal(20))
								{
									bVitesseMoyenne = true;
								}
								else
								{
									bVitesseMoyenne = false;
								}

							}
							else
							{
								bVitesseMoyenne = false;
							}

							if(bVrai.opEgal(bVitesseMoyenne, 0))
							{
								GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false);
								GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false);
								GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, true);
								GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false);
							}
							else
							{
								GWDPeQM_Production.getInstance();
								// Only speeds above 20 reach the strongest icon; for example, 25
								// shows IMG_WIFI_3. Any speed of 0 or below falls through to
								// IMG_WIFI_0 in the else branch.
								if(bVrai.opEgal(GWDPeQM_Production.vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opSup(20), 0))
								{
									GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false);
									GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false);
									GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false);
									GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, true);
								}
								else
								{
									GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, true);
									GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false);
									GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false);
									GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false);
								}

							}

						}

					}
					else
					{
						// Non-Wi-Fi branch. The level icons 1 to 3 are hidden, and IMG_WIFI_0
						// shows only while vWD_gnEtatInternet is nonzero.
						GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_WIFI.setProp(EWDPropriete.PROP_VISIBLE, false);
						GWDPeQM_Production.getInstance();
						if(GWDPeQM_Production.vWD_gnEtatInternet.opDiff(0))
						{
							GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, true);
						}
						else
						{
							GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false);
						}

						GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false);
						GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false);
						GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false);
					}

					// The battery text and all three battery controls are reset before the test,
					// so a charge of zero or below leaves the label empty and the gauge and both
					// images hidden.
					GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_BATTERIE_PRCT.setValeur("");
					GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE, false);
					GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE, false);
					GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_SECTEUR.setProp(EWDPropriete.PROP_VISIBLE, false);
					GWDPeQM_Production.getInstance();
					if(GWDPeQM_Production.vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge.opSup(0))
					{
						GWDPeQM_Production.getInstance();
						// opPlus appends the percent sign to the number; for example, 75 becomes
						// "75%".
						GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_BATTERIE_PRCT.setValeur(GWDPeQM_Production.vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge.opPlus("%"));
						GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_BORNEMIN, 0);
						GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_BORNEMAX, 100);
						GWDPeQM_Production.getInstance();
						GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_VALEUR, GWDPeQM_Production.vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge);
						GWDPeQM_Production.getInstance();
						// A charge of 20 or less colours the gauge from the HTML code "#EB625E",
						// and above 20 it uses 16777215. For example, 15 takes the HTML colour and
						// 21 takes the other.
						if(GWDPeQM_Production.vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge.opInfEgal(20))
						{
							GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_COULEUR, WDAPIDiversSTD.htmlVersRVB("#EB625E"));
						}
						else
						{
							GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_COULEUR, 16777215);
						}

						GWDPeQM_Production.getInstance();
						// Charging swaps the images: the gauge and the battery outline show only
						// when mWD_bEnCharge is false, and the mains icon only when it is true.
						GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE, !GWDPeQM_Production.vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_bEnCharge.getBoolean());
						GWDPeQM_Production.getInstance();
						GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE, !GWDPeQM_Production.vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_bEnCharge.getBoolean());
						GWDPeQM_Production.getInstance();
						GWDFfe_ProdMean_List.this.mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_SECTEUR.setProp(EWDPropriete.PROP_VISIBLE, GWDPeQM_Production.vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_bEnCharge);
					}

				}
				finally
				{
					finExecProcLocale();
				}
			}

		}

		/**
		 * Adds the template's single panel; the panel's own initialiserSousObjets adds its
		 * indicators.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_SC_SYS_BARRE.initialiserObjet();
			super.ajouter("SC_SYS_BARRE", mWD_SC_SYS_BARRE);
		}

		/**
		 * Places the template at y=6, at altitude 7, so the status bar is drawn above the
		 * background strip LIB_FOND_SYS.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
			super.setQuid(3301775844330365068L);
			super.setChecksum("924414151");
			super.setNom("CMOD_SYS");
			super.setType(43);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
			super.setMenuContextuelSysteme();
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
			super.setNumTab(2);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 6);
			super.setTailleInitiale(320, 14);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2d, 2d, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Refresh button at the top-right, at x=282. It reruns fWD_pl_InitialiseListeProdMean, which
	 * sets its state to 1 until fWD_ihm_RemplitListe or the cancel button sets it back to 0.
	 */
	public GWDBTN_ACTUALISER mWD_BTN_ACTUALISER;
	class GWDBTN_ACTUALISER extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
			super.setQuid(3313304465768086715L);
			super.setChecksum("-1865565002");
			super.setNom("BTN_ACTUALISER");
			super.setType(4);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
			super.setMenuContextuel(null);
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(282, 20);
			super.setTailleInitiale(38, 38);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Actualiser_24x24_5.png?E5","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Actualiser_24x24_5.png?E5","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Actualiser_24x24_5.png?E5"),0, 2, 5, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2d, 2d, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2d, 2d, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2d, 2d, 0, 1));
			super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""),1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Each tap starts a new load with a new thread name and first clears vWD_zbThreadPMArret,
		 * so a load cancelled earlier does not stop this one from filling the list.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDFfe_ProdMean_List.this.fWD_pl_InitialiseListeProdMean();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Message shown in the list's place when the loaded list has no rows. It starts hidden at
	 * x=-387, outside the 320-wide window, until fWD_ihm_RemplitListe moves it to x=0 and the
	 * list's Y.
	 */
	public GWDLIB_TEXTE_NO_PM mWD_LIB_TEXTE_NO_PM;
	class GWDLIB_TEXTE_NO_PM extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_ProdMean_List.this.getWDFenetreThis());
			super.setQuid(3313304955449981295L);
			super.setChecksum("-1809942508");
			super.setNom("LIB_TEXTE_NO_PM");
			super.setType(3);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0","0")));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("No data","Aucune donnée","No data"));
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(-387, 65);
			super.setTailleInitiale(320, 126);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(10);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(14789165, -1, creerPolice_GEN("Arial", -8d, 2), 3, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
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
	 * Address object from the first opening parameter. Its production means table fills the list,
	 * its production lines table serves scan results, and it is passed to every child window
	 * opened here except the wizard.
	 */
	public WDObjet vWD_gclAdresse = WDVarNonAllouee.ref;
	/**
	 * Name of the current loading thread, rebuilt for every load. The cancel button queries the
	 * thread's state by this name.
	 */
	public WDObjet vWD_zsThreadChargementPM = WDVarNonAllouee.ref;
	/**
	 * Stop flag shared between the main thread and the loading thread. It is cleared when a load
	 * starts and raised by the cancel button.
	 */
	public WDObjet vWD_zbThreadPMArret = WDVarNonAllouee.ref;
	/**
	 * Result of fWD_mt_Charge stored by the loading thread. When the list comes back empty, it
	 * chooses between the empty-list message and the connection message.
	 */
	public WDObjet vWD_zbRecupPMOK = WDVarNonAllouee.ref;
	/**
	 * Set to true in fermetureFenetre and to false each time a child window closes.
	 */
	public WDObjet vWD_zbProdLineTrouvee = WDVarNonAllouee.ref;
	/**
	 * Index into the address's production lines table. When it is above zero after the scan
	 * window, fWD_pl_VerifieProdLine opens the order list for that line.
	 */
	public WDObjet vWD_znIndTrouve = WDVarNonAllouee.ref;
	/**
	 * GUID read by fWD_pl_VerifieProdLine after a scan. It is cleared whenever a child window
	 * other than fe_QRCode closes.
	 */
	public WDObjet vWD_zsGuidEFT = WDVarNonAllouee.ref;
	/**
	 * Production lines matched by a scan. One entry leads to the wizard and several to the line
	 * list, and it is reset whenever a child window other than fe_QRCode closes.
	 */
	public WDObjet vWD_ztabProdLine = WDVarNonAllouee.ref;
	/**
	 * Starts a load: it puts the loading panel in the list's place, locks the refresh state, and
	 * launches fWD_th_InitialiseListeProdMean in a thread whose name is kept for the cancel
	 * button.
	 */
	public void fWD_pl_InitialiseListeProdMean()
	{
		initExecProcLocale("pl_InitialiseListeProdMean");
		try
		{
			// Copies the list's Y into the panel, for example y=100 with the initial layout, so
			// the panel replaces the list on screen.
			GWDFfe_ProdMean_List.this.mWD_SC_CHARGEMENT.setProp(EWDPropriete.PROP_Y, GWDFfe_ProdMean_List.this.mWD_ZR_ListeProdMean.getProp(EWDPropriete.PROP_Y));
			GWDFfe_ProdMean_List.this.mWD_SC_CHARGEMENT.setProp(EWDPropriete.PROP_VISIBLE, true);
			GWDFfe_ProdMean_List.this.mWD_ZR_ListeProdMean.setProp(EWDPropriete.PROP_VISIBLE, false);
			GWDFfe_ProdMean_List.this.mWD_BTN_ACTUALISER.setProp(EWDPropriete.PROP_ETAT, 1);
			// Repaints now, before the thread starts, so the panel and the refresh button's new
			// state are visible for the whole load.
			fr.pcsoft.wdjava.api.WDAPIFenetre.multitacheRepeint();
			// Appends the identifier from donneIdentifiant to a fixed prefix. An identifier of 42,
			// for example, gives "Thread_Liste_ProdMean_42", so the name differs from one load to
			// the next.
			GWDFfe_ProdMean_List.this.vWD_zsThreadChargementPM.setValeur(((WDObjet)new WDChaineU("Thread_Liste_ProdMean_")).opPlus(WDAPIDivers.donneIdentifiant()));
			// The stop flag is cleared before the thread starts, so an earlier cancel does not
			// suppress this load's result.
			GWDFfe_ProdMean_List.this.vWD_zbThreadPMArret.setValeur(false);
			// Runs the thread procedure named by its path under the new name, in mode 0.
			WDAPIThread.threadExecute(GWDFfe_ProdMean_List.this.vWD_zsThreadChargementPM.getString(), 0, new WDChaineU("fe_ProdMean_List.th_InitialiseListeProdMean"));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Acts on the outcome of a scan once fe_QRCode is done. A positive vWD_znIndTrouve opens the
	 * order list for that production line. Otherwise, a usable GUID with matched lines opens
	 * either the wizard for a single line or the line list for several, and with neither nothing
	 * is opened.
	 */
	public void fWD_pl_VerifieProdLine()
	{
		initExecProcLocale("pl_VerifieProdLine");
		try
		{
			WDObjet nEtatFenetre = new WDEntier4();
			WDObjet clNonAlloue = WDVarNonAllouee.ref;
			// Fresh production-line instance that takes a reference to the chosen table entry
			// before being passed to fe_ProdOrder_List.
			WDObjet clProdLine = new WDInstance(new GWDCclProductionLine());
			// Pauses 100 ms before the first state read, then polls every 20 ms until fenEtat on
			// fe_QRCode returns 8.
			GWDCPcpg_Main.fWD_pg_Temporisation(new WDEntier4(100));
			// Wait until the scan window has been closed
			nEtatFenetre.setValeur(fr.pcsoft.wdjava.api.WDAPIFenetre.fenEtat(GWDPeQM_Production.getInstance().mWD_fe_QRCode));
			while(nEtatFenetre.opDiff(8))
			{
				GWDCPcpg_Main.fWD_pg_Temporisation(new WDEntier4(20));
				nEtatFenetre.setValeur(fr.pcsoft.wdjava.api.WDAPIFenetre.fenEtat(GWDPeQM_Production.getInstance().mWD_fe_QRCode));
			}

			// A positive index means the scan matched one entry of the address's production lines
			// table.
			if(GWDFfe_ProdMean_List.this.vWD_znIndTrouve.opSup(0))
			{
				GWDCPcpg_Main.fWD_pg_Temporisation(new WDEntier4(20));
				// Points clProdLine at the table entry at index vWD_znIndTrouve, then opens the
				// order list with the address and that line.
				clProdLine.opPriseReference(((WDObjet)GWDFfe_ProdMean_List.this.vWD_gclAdresse.checkType(GWDCclAdresse.class).mWD_m_tabProductionLine.get(GWDFfe_ProdMean_List.this.vWD_znIndTrouve)));
				fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_List, new WDObjet[]{GWDFfe_ProdMean_List.this.vWD_gclAdresse, clProdLine});
			}
			else if(!fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(GWDFfe_ProdMean_List.this.vWD_zsGuidEFT).opDans(new WDObjet[]{new WDChaineU(""), new WDChaineU("0")}) && GWDFfe_ProdMean_List.this.vWD_ztabProdLine.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
			{
				// Reached only when the trimmed GUID is neither "" nor "0" and vWD_ztabProdLine
				// holds at least one entry. For example, GUID "0" opens nothing, whatever the
				// table holds.
				GWDCPcpg_Main.fWD_pg_Temporisation(new WDEntier4(20));
				// Exactly one matched line opens the order wizard with the GUID and that single
				// entry. Two or more open the line list with the address, the GUID and the whole
				// table.
				if(((WDObjet)GWDFfe_ProdMean_List.this.vWD_ztabProdLine.getProp(EWDPropriete.PROP_OCCURRENCE)).opEgal(1, 0))
				{
					fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_Wizzard, new WDObjet[]{GWDFfe_ProdMean_List.this.vWD_zsGuidEFT, GWDFfe_ProdMean_List.this.vWD_ztabProdLine.get(1)});
				}
				else
				{
					fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_ProdMean_ProdLine_List, new WDObjet[]{GWDFfe_ProdMean_List.this.vWD_gclAdresse, GWDFfe_ProdMean_List.this.vWD_zsGuidEFT, GWDFfe_ProdMean_List.this.vWD_ztabProdLine});
				}

			}

		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Thread body: it runs away from the screen and touches no control itself, leaving every
	 * screen change to fWD_ihm_RemplitListe on the main thread.
	 */
	public void fWD_th_InitialiseListeProdMean()
	{
		initExecProcLocale("th_InitialiseListeProdMean");
		try
		{
			// Runs in a background thread; the list is filled on the main thread unless loading was cancelled
			GWDFfe_ProdMean_List.this.vWD_zbRecupPMOK.setValeur(GWDFfe_ProdMean_List.this.vWD_gclAdresse.checkType(GWDCclAdresse.class).fWD_mt_Charge(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_nID_Soc));
			// The flag is read only after the load returns, so a cancel during the load suppresses
			// the list update but cannot interrupt fWD_mt_Charge.
			if(!GWDFfe_ProdMean_List.this.vWD_zbThreadPMArret.getBoolean())
			{
				// Schedules ihm_RemplitListe by its path on the main thread, since the rows and
				// controls are changed there.
				fr.pcsoft.wdjava.api.WDAPIVM.executeThreadPrincipal(new WDChaineU("fe_ProdMean_List.ihm_RemplitListe"));
			}

		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Rebuilds the list from the address's production means table and restores the screen. It then
	 * either opens the next screen for a single row or explains an empty list.
	 */
	public void fWD_ihm_RemplitListe()
	{
		initExecProcLocale("ihm_RemplitListe");
		try
		{
			WDObjet nLigne = new WDEntier4();
			// Removes all existing rows first, so a reload never keeps entries from an earlier
			// load.
			fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDFfe_ProdMean_List.this.mWD_ZR_ListeProdMean);
			IWDParcours parcours = null;
			try
			{
				WDObjet clProdMean = WDParcoursFactory.creerVariableParcours(GWDFfe_ProdMean_List.this.vWD_gclAdresse.checkType(GWDCclAdresse.class).mWD_m_tabProductionMean);
				// Iterates over every production mean in the table through a loop variable. A
				// finally block ends the iteration even when an exception escapes the loop.
				parcours = WDParcoursFactory.pourTout(GWDFfe_ProdMean_List.this.vWD_gclAdresse.checkType(GWDCclAdresse.class).mWD_m_tabProductionMean, (WDObjet)clProdMean, null, null, null, 0, 2);
				while(parcours.testParcours())
				{
					// zoneRepeteeAjouteLigne returns the new row's number, and the row is filled
					// only when that number is positive. For example, the third production mean
					// lands in row 3 with ATT_INDICE set to 3.
					nLigne.setValeur(fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAjouteLigne(GWDFfe_ProdMean_List.this.mWD_ZR_ListeProdMean));
					if(nLigne.opSup(0))
					{
						// Storing the row number in ATT_INDICE writes it into that row's button
						// note, which the click handler later parses back.
						GWDFfe_ProdMean_List.this.mWD_ZR_ListeProdMean.get(nLigne).get("ATT_INDICE").setValeur(nLigne);
						GWDFfe_ProdMean_List.this.mWD_ZR_ListeProdMean.get(nLigne).get("ATT_Guid").setValeur(((WDObjet)parcours.getVariableParcours()).checkType(GWDCclProductionMeans.class).mWD_m_sGuid);
						GWDFfe_ProdMean_List.this.mWD_ZR_ListeProdMean.get(nLigne).get("ATT_Libelle").setValeur(((WDObjet)parcours.getVariableParcours()).checkType(GWDCclProductionMeans.class).mWD_m_sLibelle);
					}

				}

			}
			finally
			{
				if(parcours != null)
				{
					parcours.finParcours();
				}

			}

			// Same restore sequence as the cancel button: hide the panel, show the list, set the
			// refresh state back to 0, and repaint.
			GWDFfe_ProdMean_List.this.mWD_SC_CHARGEMENT.setProp(EWDPropriete.PROP_VISIBLE, false);
			GWDFfe_ProdMean_List.this.mWD_ZR_ListeProdMean.setProp(EWDPropriete.PROP_VISIBLE, true);
			GWDFfe_ProdMean_List.this.mWD_BTN_ACTUALISER.setProp(EWDPropriete.PROP_ETAT, 0);
			fr.pcsoft.wdjava.api.WDAPIFenetre.multitacheRepeint();
			// The no-data label is hidden before the row count is checked, so a message from an
			// earlier empty load disappears once rows exist.
			GWDFfe_ProdMean_List.this.mWD_LIB_TEXTE_NO_PM.setProp(EWDPropriete.PROP_VISIBLE, false);
			WDObjet nOccurrence = GWDFfe_ProdMean_List.this.mWD_ZR_ListeProdMean.getProp(EWDPropriete.PROP_OCCURRENCE);
			// With a single row, that row is selected and fWD_pl_SelectionneLigne opens
			// fe_ProdLine_List at once, so one production mean needs no tap.
			if(nOccurrence.opEgal(1, 0))
			{
				WDAPIZoneRepetee.zoneRepeteeSelectPlus(GWDFfe_ProdMean_List.this.mWD_ZR_ListeProdMean, new int[]{1});
				GWDFfe_ProdMean_List.this.fWD_pl_SelectionneLigne();
			}
			else if(nOccurrence.opEgal(0, 0))
			{
				// With no rows, a successful load shows the empty-list message and a failed load
				// shows the connection message; two or more rows show no message.
				if(GWDFfe_ProdMean_List.this.vWD_zbRecupPMOK.getBoolean())
				{
					GWDFfe_ProdMean_List.this.mWD_LIB_TEXTE_NO_PM.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(
	"The production means list is empty.\r\nPlease contact your manager.","La liste des moyens de production est vide.\r\nVeuillez contacter un responsable.","The production means list is empty.\r\nPlease contact your manager."));
				}
				else
				{
					GWDFfe_ProdMean_List.this.mWD_LIB_TEXTE_NO_PM.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(
	"Connection failed\r\nPlease check your connection\r\nand try again","Problème de connexion\r\nMerci de vérifier votre connexion\r\net de réessayer","Connection failed\r\nPlease check your connection\r\nand try again"));
				}

				// Moves the label from its off-screen start to x=0 and the list's Y, so it covers
				// the list's place.
				GWDFfe_ProdMean_List.this.mWD_LIB_TEXTE_NO_PM.setProp(EWDPropriete.PROP_X, 0);
				GWDFfe_ProdMean_List.this.mWD_LIB_TEXTE_NO_PM.setProp(EWDPropriete.PROP_Y, GWDFfe_ProdMean_List.this.mWD_ZR_ListeProdMean.getProp(EWDPropriete.PROP_Y));
				GWDFfe_ProdMean_List.this.mWD_LIB_TEXTE_NO_PM.setProp(EWDPropriete.PROP_VISIBLE, true);
			}

		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Opens fe_ProdLine_List for the looper's selected row with the address and that row's GUID. A
	 * selection of zero or less opens nothing.
	 */
	public void fWD_pl_SelectionneLigne()
	{
		initExecProcLocale("pl_SelectionneLigne");
		try
		{
			WDObjet nLigne = new WDEntier4();
			WDObjet sGuid = new WDChaineU();
			nLigne.setValeur(fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSelect(GWDFfe_ProdMean_List.this.mWD_ZR_ListeProdMean));
			if(nLigne.opSup(0))
			{
				sGuid.setValeur(GWDFfe_ProdMean_List.this.mWD_ZR_ListeProdMean.get(nLigne).get("ATT_Guid"));
				fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_ProdLine_List, new WDObjet[]{GWDFfe_ProdMean_List.this.vWD_gclAdresse, sGuid});
			}

		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Receives the opening parameters and creates the window's shared variables, registering each
	 * under its name. The first parameter becomes the address; with no parameter the field is null
	 * before traiterParametreClasse processes it.
	 */
	@Override
	public void declarerGlobale(WDObjet[] apParams)
	{
		super.declarerGlobale(apParams, 1, 1);
		// Counts the parameters without dereferencing a null array, so both a null array and an
		// empty one give 0.
		int nNbParams = (apParams!=null?apParams.length:0);
		if(nNbParams>0)
		{
			GWDFfe_ProdMean_List.this.vWD_gclAdresse = apParams[0];
		}
		else
		{
			GWDFfe_ProdMean_List.this.vWD_gclAdresse = null;
		}

		super.ajouterVariableGlobale("gclAdresse", GWDFfe_ProdMean_List.this.vWD_gclAdresse);
		// Runs the address through traiterParametreClasse for class GWDCclAdresse, type 37, before
		// any method reads it with checkType(GWDCclAdresse.class).
		GWDFfe_ProdMean_List.this.vWD_gclAdresse = WDParametre.traiterParametreClasse(GWDFfe_ProdMean_List.this.vWD_gclAdresse, 1, false, GWDCclAdresse.class, 37);
		// Each flag and holder is replaced by a new typed object here, so the load, cancel and
		// scan paths all work on the objects registered by this method.
		GWDFfe_ProdMean_List.this.vWD_zsThreadChargementPM = new WDChaineU();
		super.ajouterVariableGlobale("zsThreadChargementPM", GWDFfe_ProdMean_List.this.vWD_zsThreadChargementPM);
		GWDFfe_ProdMean_List.this.vWD_zbThreadPMArret = new WDBooleen();
		super.ajouterVariableGlobale("zbThreadPMArret", GWDFfe_ProdMean_List.this.vWD_zbThreadPMArret);
		GWDFfe_ProdMean_List.this.vWD_zbRecupPMOK = new WDBooleen();
		super.ajouterVariableGlobale("zbRecupPMOK", GWDFfe_ProdMean_List.this.vWD_zbRecupPMOK);
		GWDFfe_ProdMean_List.this.vWD_zbProdLineTrouvee = new WDBooleen();
		super.ajouterVariableGlobale("zbProdLineTrouvee", GWDFfe_ProdMean_List.this.vWD_zbProdLineTrouvee);
		GWDFfe_ProdMean_List.this.vWD_znIndTrouve = new WDEntier4();
		super.ajouterVariableGlobale("znIndTrouve", GWDFfe_ProdMean_List.this.vWD_znIndTrouve);
		GWDFfe_ProdMean_List.this.vWD_zsGuidEFT = new WDChaineU();
		super.ajouterVariableGlobale("zsGuidEFT", GWDFfe_ProdMean_List.this.vWD_zsGuidEFT);
		// One-dimension array with zero entries at start. Its allocator creates
		// GWDCclProductionLine objects, reports class type 37 and declares them non-dynamic.
		GWDFfe_ProdMean_List.this.vWD_ztabProdLine = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur(){
			@Override
			public WDObjet creerInstance()
			{
				return new GWDCclProductionLine();
			}
			@Override
			public Class getClasseWD()
			{
				return GWDCclProductionLine.class;
			}
			@Override
			public int getTypeWL()
			{
				return 37;
			}
			@Override
			public boolean isDynamique()
			{
				return false;
			}
		});
		super.ajouterVariableGlobale("ztabProdLine", GWDFfe_ProdMean_List.this.vWD_ztabProdLine);
	}

	/**
	 * Opening sequence: the list load starts first, then an event handler of the scan button runs,
	 * and finally the project is marked inactive with the current date-time.
	 */
	@Override
	public void init()
	{
		super.init();
		fWD_pl_InitialiseListeProdMean();
		// Triggers event 18 of BTN_SELECTION_SCAN right after the loading thread is launched.
		fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(GWDFfe_ProdMean_List.this.mWD_BTN_SELECTION_SCAN, 18);
		// Sets the project's inactivity flag and stamps the inactivity date-time, both kept in the
		// project object.
		GWDPeQM_Production.getInstance().vWD_gbEstInactif.setValeur(true);
		GWDPeQM_Production.getInstance().vWD_gdhDtHrInactivite.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());
	}

	/**
	 * On closing, stamps the project's inactivity date-time again and sets vWD_zbProdLineTrouvee
	 * to true.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		GWDPeQM_Production.getInstance().vWD_gdhDtHrInactivite.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());
		GWDFfe_ProdMean_List.this.vWD_zbProdLineTrouvee.setValeur(true);
	}

	/**
	 * Runs whenever a child window closes. It clears the scan results except after fe_QRCode, and
	 * passes a true result from the order list up by closing this window too.
	 */
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		GWDFfe_ProdMean_List.this.vWD_zbProdLineTrouvee.setValeur(false);
		// Scan results are kept when fe_QRCode closes, because fWD_pl_VerifieProdLine reads them
		// right after. Any other child's closing clears the GUID and resets the lines table.
		if(WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opDiff("fe_QRCode"))
		{
			GWDFfe_ProdMean_List.this.vWD_zsGuidEFT.setValeur("");
			fr.pcsoft.wdjava.api.WDAPIVM.variableRAZ(GWDFfe_ProdMean_List.this.vWD_ztabProdLine);
		}

		if(WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opEgal("fe_ProdOrder_List", 0))
		{
			// Only a returned value whose typeVar is 1 and that equals true is passed up. This
			// window then returns the same value and closes, so one true from the order list
			// closes both screens.
			if(fr.pcsoft.wdjava.api.WDAPIVM.typeVar(((WDObjet)WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE))).opEgal(1, 0))
			{
				if(WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE).opEgal(true, 0))
				{
					WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_VALEURRENVOYEE, WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE));
					fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
				}

			}

		}

	}

	/**
	 * Activity bound to this window. It returns the window instance held by the project object, so
	 * the platform activity and the project work with the same window.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPeQM_Production.getInstance().mWD_fe_ProdMean_List;
		}

	}

	/**
	 * Only builds the control objects and sets nothing on them. initialiserObjet must follow,
	 * since it calls initialiserObjet on each field and every field is null until this method has
	 * run.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_LIB_FOND_SYS = new GWDLIB_FOND_SYS();
		mWD_ZR_ListeProdMean = new GWDZR_ListeProdMean();
		mWD_LIB_TITRE_PM = new GWDLIB_TITRE_PM();
		mWD_BTN_SELECTION_SCAN = new GWDBTN_SELECTION_SCAN();
		mWD_LIB_TITRE = new GWDLIB_TITRE();
		mWD_BTN_RETOUR = new GWDBTN_RETOUR();
		mWD_CMOD_SYS = new GWDCMOD_SYS();
		mWD_SC_CHARGEMENT = new GWDSC_CHARGEMENT();
		mWD_BTN_ACTUALISER = new GWDBTN_ACTUALISER();
		mWD_LIB_TEXTE_NO_PM = new GWDLIB_TEXTE_NO_PM();
	}

	/**
	 * Sets the 320 by 320 window's own properties, then initialises and adds each control in the
	 * order creerChamps created them, ending with terminerInitialisation.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3274446650929857390L);
		super.setChecksum("-2041895592");
		super.setNom("fe_ProdMean_List");
		super.setType(1);
		super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""));
		super.setCouleur(0);
		super.setCouleurFond(15921906);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 320);
		super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Production data collection","Collecte de données de production","Production data collection"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		// The window is persistent and centred per its position mode, and isMaximisee below
		// reports it as maximised.
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","",""),1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		// Each control is initialised before it is added, so it is fully configured when it is
		// registered under its name.
		mWD_LIB_FOND_SYS.initialiserObjet();
		super.ajouter("LIB_FOND_SYS", mWD_LIB_FOND_SYS);
		mWD_ZR_ListeProdMean.initialiserObjet();
		super.ajouter("ZR_ListeProdMean", mWD_ZR_ListeProdMean);
		mWD_LIB_TITRE_PM.initialiserObjet();
		super.ajouter("LIB_TITRE_PM", mWD_LIB_TITRE_PM);
		mWD_BTN_SELECTION_SCAN.initialiserObjet();
		super.ajouter("BTN_SELECTION_SCAN", mWD_BTN_SELECTION_SCAN);
		mWD_LIB_TITRE.initialiserObjet();
		super.ajouter("LIB_TITRE", mWD_LIB_TITRE);
		mWD_BTN_RETOUR.initialiserObjet();
		super.ajouter("BTN_RETOUR", mWD_BTN_RETOUR);
		mWD_CMOD_SYS.initialiserObjet();
		super.ajouter("CMOD_SYS", mWD_CMOD_SYS);
		mWD_SC_CHARGEMENT.initialiserObjet();
		super.ajouter("SC_CHARGEMENT", mWD_SC_CHARGEMENT);
		mWD_BTN_ACTUALISER.initialiserObjet();
		super.ajouter("BTN_ACTUALISER", mWD_BTN_ACTUALISER);
		mWD_LIB_TEXTE_NO_PM.initialiserObjet();
		super.ajouter("LIB_TEXTE_NO_PM", mWD_LIB_TEXTE_NO_PM);
		super.terminerInitialisation();
	}

	/**
	 * Ties the window to the project singleton, which also holds the other windows this one opens.
	 */
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPeQM_Production.getInstance();
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPeQM_Production.getInstance();
	}

	/**
	 * Name of the style template the window uses, followed by its platform suffix.
	 */
	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}

	/**
	 * No title bar: the window draws its own header with LIB_TITRE and the two corner buttons.
	 */
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	/**
	 * Light template, night mode not ignored, and display units not logical, as the overrides down
	 * to isUniteAffichageLogique return.
	 */
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * No automatic scrollbar on the window itself; only the looper scrolls its rows.
	 */
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	/**
	 * Returns context mode 1 for the data layer, fixed for this window.
	 */
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	/**
	 * System bar mode and action bar mode are both 0, and the action bar is not hidden
	 * automatically.
	 */
	@Override
	public int getModeBarreSysteme()
	{
		return 0;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	/**
	 * The window itself attaches no listeners; each button registers its own click listener in its
	 * activerEcoute.
	 */
	@Override
	public void activerEcoute()
	{
	}
}
