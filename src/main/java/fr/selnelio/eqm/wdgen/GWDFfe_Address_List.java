/*
 * Builds the window where the user picks one of their addresses. It shows a list of the current
 * user's addresses, a loading panel, back and refresh buttons, and a status strip that is redrawn
 * every second. When the window opens it declares three window globals and starts a worker thread,
 * which fetches addresses through the global user object. Unless the load is cancelled, the worker
 * hands control back to the main thread, which fills the list rows in array order and then
 * preselects a row. Choosing a row, by selection or by its button, takes the matching element of
 * the user's address array and opens the production-mean child window with it.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;

/**
 * Every control is an inner class whose initialiserObjet binds it to this window through
 * GWDFfe_Address_List.this.getWDFenetreThis(), so controls can only be built on a live window
 * instance. The window-level control fields start as null: creerChamps assigns them and
 * initialiserObjet then configures and registers them, and that order must be kept.
 */
public class GWDFfe_Address_List extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	/**
	 * Both getProjet and getEnsemble return the same project singleton from
	 * GWDPeQM_Production.getInstance(). That singleton is also where every global read or written
	 * by this window lives: the user object, network and battery state, login address code and
	 * inactivity stamps.
	 */
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPeQM_Production.getInstance();
	}

	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPeQM_Production.getInstance();
	}

	/**
	 * Repeated zone with one 320x40 row per address, set by setRectCompPrincipal(0, 0, 320, 40)
	 * and setParamAffichage(..., 320, 40). Four attributes carry per-row data. ATT_Libelle feeds
	 * the LIB_Libelle text and ATT_INDICE feeds BTN_SELECT's note. ATT_Guid and ATT_Code have no
	 * associated control and only carry values; ATT_Code is the column that
	 * pl_PreSelectionneAdresse searches.
	 */
	class GWDZR_ListeAdresse
		extends fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee
	{

		/**
		 * Captionless button that covers most of a row: it sits at 24,3 with size 262x35 inside
		 * the 320x40 row, at altitude 2 against altitude 1 for the row label. Its note is bound to
		 * ATT_INDICE, and a click uses that note to find which address the row belongs to.
		 */
		class GWDBTN_SELECT
			extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();

				this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
				setQuid(3346337177910529326L);
				setChecksum("846915645");
				setNom("BTN_SELECT");
				setType(4);
				setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
				setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
				setMenuContextuelSysteme();
				setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(24, 3);
				setTailleInitiale(262, 35);
				setPlan(0);
				setImageEtat(1);
				setImageFondEtat(5);
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				setNumTab(1);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0, 0);
				setLibelleVAlign(1);
				setLibelleHAlign(5);
				setPresenceLibelle(false);
				setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""), 0, 1, 1, null, null, null);
				setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0d, 0), 0, 2236962);
				setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0d, 0), 0, 2236962);
				setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0d, 0), 0, 2236962);
				setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 8753920, 332544, -1, 2.0d, 2.0d, 0, 1));
				setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 8753920, 332544, -1, 2.0d, 2.0d, 0, 1));
				setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 8753920, 332544, -1, 2.0d, 2.0d, 0, 1));
				setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
				setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""), 1, 0, 1, 1);
				// Each control here initialises in the same order: super initialisation, then the
				// property setters, then activerEcoute to register listeners, then
				// terminerInitialisation. Containers also call initialiserSousObjets just before
				// the last step. For this button, activerEcoute registers the click listener that
				// lets clicSurBoutonGauche run.
				activerEcoute();

				terminerInitialisation();
			}

			public void activerEcoute()
			{
				activerEcouteurClic();
			}

			/**
			 * Handles a tap on a row's button by opening the production-mean window for that row's
			 * address, along the same path as pl_SelectionneLigne. The difference is that the row
			 * comes from the button's note, not from the zone's selection, so it works whichever
			 * row is currently selected.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				// The base click handling runs first, and the row lookup and the window opening
				// follow it.
				super.clicSurBoutonGauche();

				fr.pcsoft.wdjava.core.WDObjet vWD_zlNoLigne = new fr.pcsoft.wdjava.core.types.WDEntier4();
				// A fresh GWDCclAdresse instance is created only so the variable has the right
				// type; opPriseReference below makes it refer to the array element instead.
				fr.pcsoft.wdjava.core.WDObjet vWD_zclSiteCourant = new fr.pcsoft.wdjava.core.poo.WDInstance(new GWDCclAdresse());

				// The row index is stored in the button's note
				vWD_zlNoLigne.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOTE)));
				// Worked example: the third row's ATT_INDICE is 3, so its button note is "3", val
				// gives 3, and element 3 of mWD_m_tabAdresses is opened. A note that converts to 0
				// or less opens nothing.
				if ((vWD_zlNoLigne).opSup(0))
				{
					// The row number can be used as an array index because ihm_RemplitAdresses
					// clears the zone and adds one row per element in array order. If rows were
					// ever sorted, filtered or added out of that order, this lookup would open a
					// different address from the one shown.
					vWD_zclSiteCourant.opPriseReference(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_tabAdresses.get(vWD_zlNoLigne));
					// Opens fe_ProdMean_List, held by the project singleton, as a child window and
					// passes the selected address as its single parameter.
					fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_ProdMean_List, new fr.pcsoft.wdjava.core.WDObjet[]{vWD_zclSiteCourant});
				}
			}

		} // class GWDBTN_SELECT


		/**
		 * Holds each row's mWD_m_sIdu value, written by ihm_RemplitAdresses. No control displays
		 * it, because no associated control is set, only the value property.
		 */
		class GWDATT_Guid
			extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();

				setNom("ATT_Guid");
				setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);

				// Attribute initialisation calls back into the zone's activerEcoute, which is
				// empty in this zone, so it registers no listener.
				GWDZR_ListeAdresse.this.activerEcoute();

				terminerInitialisation();
			}

		} // class GWDATT_Guid


		/**
		 * Row attribute whose value is pushed into LIB_Libelle, so writing "C01 - Name" to
		 * ATT_Libelle shows that text in the row.
		 */
		class GWDATT_Libelle
			extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();

				setNom("ATT_Libelle");
				// mWD_LIB_Libelle is already built at this point: the zone's field initialisers
				// create it when the zone object is constructed, before initialiserSousObjets
				// calls this method. Only its initialiserObjet runs later.
				setChampAssocie(GWDZR_ListeAdresse.this.mWD_LIB_Libelle);
				setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);

				GWDZR_ListeAdresse.this.activerEcoute();

				terminerInitialisation();
			}

		} // class GWDATT_Libelle


		/**
		 * Holds each row's mWD_m_sCode. pl_PreSelectionneAdresse searches this attribute with
		 * zoneRepeteeCherche to find the row that matches the login address code.
		 */
		class GWDATT_Code
			extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();

				setNom("ATT_Code");
				setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);

				GWDZR_ListeAdresse.this.activerEcoute();

				terminerInitialisation();
			}

		} // class GWDATT_Code


		/**
		 * Holds each row's own row number and mirrors it into BTN_SELECT's note property, not its
		 * value. This is the link that the button's click handler reads back.
		 */
		class GWDATT_INDICE
			extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();

				setNom("ATT_INDICE");
				setChampAssocie(GWDZR_ListeAdresse.this.mWD_BTN_SELECT);
				setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOTE);

				GWDZR_ListeAdresse.this.activerEcoute();

				terminerInitialisation();
			}

		} // class GWDATT_INDICE


		/**
		 * Row label showing the combined code and company text. Its design caption "Value" is
		 * replaced through ATT_Libelle as soon as the row is filled.
		 */
		class GWDLIB_Libelle
			extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();

				this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
				setQuid(3258751053670971799L);
				setChecksum("-2101975104");
				setNom("LIB_Libelle");
				setType(3);
				setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
				setTypeSaisie(0);
				setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0", "0")));
				setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Value", "Valeur", "Value"));
				setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(24, 8);
				setTailleInitiale(262, 24);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				setEllipse(32768);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(2236962, -1, creerPolice_GEN("Segoe UI Semibold", -9.0d, 0), 3, 0, 2236962);
				setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
				setMiseABlancSiZero(true);
				activerEcoute();

				terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		} // class GWDLIB_Libelle

		/**
		 * The zone's attributes and row controls are created by field initialisers when the zone
		 * is constructed. They are configured later, in initialiserSousObjets, which also fixes
		 * the order in which they are registered.
		 */
		public GWDATT_Guid mWD_ATT_Guid = new GWDATT_Guid();
		public GWDATT_Libelle mWD_ATT_Libelle = new GWDATT_Libelle();
		public GWDATT_Code mWD_ATT_Code = new GWDATT_Code();
		public GWDATT_INDICE mWD_ATT_INDICE = new GWDATT_INDICE();
		public GWDLIB_Libelle mWD_LIB_Libelle = new GWDLIB_Libelle();
		public GWDBTN_SELECT mWD_BTN_SELECT = new GWDBTN_SELECT();

		/**
		 * Configures the list zone and then its row contents. initialiserSousObjets runs after
		 * activerEcoute and before terminerInitialisation, so the attributes and row controls
		 * exist before the zone finishes initialising.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();

			this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
			setRectCompPrincipal(0, 0, 320, 40);
			setQuid(3258751053670775144L);
			setChecksum("-2102158246");
			setNom("ZR_ListeAdresse");
			setType(30);
			setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "Zone répétée", "Zone répétée"));
			setMenuContextuel(null);
			setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			// The zone starts at y 108 with height 212, so 108 + 212 = 320 and it reaches exactly
			// the bottom of the 320x320 window. pl_ChargeListeAdresses and
			// pl_PreSelectionneAdresse both read this Y to place panels over the list.
			setPositionInitiale(0, 108);
			setTailleInitiale(320, 212);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			setNumTab(5);
			setModeAscenseur(1, 1);
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0, 0, 1, 320, 40);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false, null);
			setDeplacementParDnd(0);
			setSwipe(0, "", false, false, "", false, false);
			setRecyclageChamp(true);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(false);
			setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8.0d, 0), -1, 0, 8421504);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 1, 1), 0, 0, 0, 0);
			setStyleSeparateurVerticaux(false, -1);
			setStyleSeparateurHorizontaux(0, -1);
			setDessinerLigneVide(false);
			setCouleurCellule(-1, -1, 2171169, 14789165, 16777215);
			setImagePlusMoins("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Break_Pict@dpi160.png?E2_4O");
			activerEcoute();

			initialiserSousObjets();

			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

		/**
		 * Attributes are initialised and added before the row controls, and each attribute is
		 * added with ajouterAttributZR while controls use ajouterChamp with the name that code
		 * looks up. creerAttributAuto runs last, once every explicit attribute and control is
		 * registered.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

			this.mWD_ATT_Guid.initialiserObjet();
			this.ajouterAttributZR(this.mWD_ATT_Guid);

			this.mWD_ATT_Libelle.initialiserObjet();
			this.ajouterAttributZR(this.mWD_ATT_Libelle);

			this.mWD_ATT_Code.initialiserObjet();
			this.ajouterAttributZR(this.mWD_ATT_Code);

			this.mWD_ATT_INDICE.initialiserObjet();
			this.ajouterAttributZR(this.mWD_ATT_INDICE);

			this.mWD_LIB_Libelle.initialiserObjet();
			this.ajouterChamp("LIB_Libelle", this.mWD_LIB_Libelle);

			this.mWD_BTN_SELECT.initialiserObjet();
			this.ajouterChamp("BTN_SELECT", this.mWD_BTN_SELECT);

			creerAttributAuto();
		}

	} // class GWDZR_ListeAdresse


	/**
	 * Static heading placed at 8,71 size 304x22, between the title (which ends at y 58) and the
	 * list (which starts at y 108).
	 */
	class GWDLIB_Select_a_location
		extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();

			this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
			setQuid(3258751053671037335L);
			setChecksum("-2101909568");
			setNom("LIB_Select_a_location");
			setType(3);
			setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setTypeSaisie(0);
			setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0", "0")));
			setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Select a location", "Sélectionner un site", "Select a location"));
			setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(8, 71);
			setTailleInitiale(304, 22);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(4, 1000, 1000, 500, 500, 0);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(2236962, -1, creerPolice_GEN("Segoe UI Semibold", -9.0d, 0), 3, 0, 2236962);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
			setMiseABlancSiZero(true);
			activerEcoute();

			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	} // class GWDLIB_Select_a_location


	/**
	 * Full-width title label at 0,14 size 320x44. It shows the same text as the window title set
	 * in initialiserObjet, and isAvecBarreDeTitre returns false.
	 */
	class GWDLIB_TITRE
		extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();

			this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
			setQuid(3300806528867452681L);
			setChecksum("-549577107");
			setNom("LIB_TITRE");
			setType(3);
			setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setTypeSaisie(0);
			setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0", "0")));
			setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(" Production data collection", "Collecte de données de production", " Production data collection"));
			setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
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
			setAltitude(3);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(16777215, 14789165, creerPolice_GEN("Arial", -9.0d, 1), 3, 0, 2236962);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 14789165, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
			setMiseABlancSiZero(true);
			activerEcoute();

			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	} // class GWDLIB_TITRE


	/**
	 * Back button at the top-left corner, 0,20 size 38x38. It mirrors BTN_ACTUALISER at 282,20,
	 * since 282 + 38 = 320 puts the refresh button at the right edge.
	 */
	class GWDBTN_RETOUR
		extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();

			this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
			setQuid(3300806528867583768L);
			setChecksum("-549445564");
			setNom("BTN_RETOUR");
			setType(4);
			setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setMenuContextuel(null);
			setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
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
			setAltitude(4);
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
			setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_FlecheRetour_24x24_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_FlecheRetour_24x24_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_FlecheRetour_24x24_1.png"), 0, 2, 1, null, null, null);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0d, 0), 0, 2236962);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0d, 0), 0, 2236962);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0d, 0), 0, 2236962);
			setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2.0d, 2.0d, 0, 1));
			setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2.0d, 2.0d, 0, 1));
			setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2.0d, 2.0d, 0, 1));
			setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""), 1, 0, 1, 1);
			activerEcoute();

			terminerInitialisation();
		}

		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// ferme closes the current window, so its closing handler fermetureFenetre runs and
			// restamps the inactivity date-time.
			fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
		}

	} // class GWDBTN_RETOUR


	/**
	 * Backdrop strip at 0,0 size 320x14, the same size as SC_SYS_BARRE, drawn behind the status
	 * strip at altitude 5.
	 */
	class GWDLIB_FOND_SYS
		extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();

			this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
			setQuid(3300806829515561206L);
			setChecksum("-549179232");
			setNom("LIB_FOND_SYS");
			setType(3);
			setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setTypeSaisie(0);
			setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0", "0")));
			setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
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
			setAltitude(5);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(16777215, 14789165, creerPolice_GEN("Arial", -8.0d, 1), 3, 0, 2236962);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 14789165, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
			setMiseABlancSiZero(true);
			activerEcoute();

			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	} // class GWDLIB_FOND_SYS


	/**
	 * Container for the status strip, placed at 0,6 size 320x14. It holds only SC_SYS_BARRE, which
	 * it builds in initialiserSousObjets.
	 */
	class GWDCMOD_SYS
		extends fr.pcsoft.wdjava.ui.champs.modelechamp.WDModeleChamp
	{

		/**
		 * Status strip showing the clock, network type and operator, Wi-Fi level, battery charge
		 * and local-data indicator. Its declarerGlobale starts a one-second timer that calls
		 * pl_InitialiseChamps, and that method rebuilds every indicator from project globals.
		 */
		class GWDSC_SYS_BARRE
			extends fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp
		{

			/**
			 * Local-data indicator at 52,0, hidden at start. pl_InitialiseChamps sets its
			 * visibility directly from the global gbDonneesLocales on every tick.
			 */
			class GWDIMG_DATA_SYNC
				extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{

				public void initialiserObjet()
				{
					super.initialiserObjet();

					this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
					setQuid(3310804274685756436L);
					setChecksum("2003806534");
					setNom("IMG_DATA_SYNC");
					setType(8);
					setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setMenuContextuel(null);
					setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(52, 0);
					setTailleInitiale(12, 12);
					setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_DonneesLocales_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_DonneesLocales_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_DonneesLocales_12x12_1.png"));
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
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0d, 0), -1, 0, 2236962);
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
					activerEcoute();

					terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			} // class GWDIMG_DATA_SYNC


			/**
			 * The network images IMG_RESEAU_4 down to IMG_RESEAU_0 and IMG_SYS_RESEAU_Q all share
			 * position 218,0 and size 12x12. They start hidden and differ in image and altitude,
			 * so whichever visible one has the highest altitude is drawn on top.
			 */
			class GWDIMG_RESEAU_4
				extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{

				public void initialiserObjet()
				{
					super.initialiserObjet();

					this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
					setQuid(3302288995089523543L);
					setChecksum("1876051951");
					setNom("IMG_RESEAU_4");
					setType(8);
					setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setMenuContextuelSysteme();
					setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(218, 0);
					setTailleInitiale(12, 12);
					setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau4_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau4_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau4_16x16_1.png"));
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
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0d, 0), -1, 0, 2236962);
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
					activerEcoute();

					terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			} // class GWDIMG_RESEAU_4


			class GWDIMG_RESEAU_3
				extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{

				public void initialiserObjet()
				{
					super.initialiserObjet();

					this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
					setQuid(3302288995089261399L);
					setChecksum("1875789807");
					setNom("IMG_RESEAU_3");
					setType(8);
					setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setMenuContextuelSysteme();
					setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(218, 0);
					setTailleInitiale(12, 12);
					setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau3_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau3_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau3_16x16_1.png"));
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
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0d, 0), -1, 0, 2236962);
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
					activerEcoute();

					terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			} // class GWDIMG_RESEAU_3


			class GWDIMG_RESEAU_2
				extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{

				public void initialiserObjet()
				{
					super.initialiserObjet();

					this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
					setQuid(3302288995088999240L);
					setChecksum("1875527648");
					setNom("IMG_RESEAU_2");
					setType(8);
					setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setMenuContextuelSysteme();
					setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(218, 0);
					setTailleInitiale(12, 12);
					setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau2_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau2_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau2_16x16_1.png"));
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
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0d, 0), -1, 0, 2236962);
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
					activerEcoute();

					terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			} // class GWDIMG_RESEAU_2


			class GWDIMG_RESEAU_1
				extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{

				public void initialiserObjet()
				{
					super.initialiserObjet();

					this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
					setQuid(3302288995088737096L);
					setChecksum("1875265504");
					setNom("IMG_RESEAU_1");
					setType(8);
					setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setMenuContextuelSysteme();
					setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(218, 0);
					setTailleInitiale(12, 12);
					setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau1_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau1_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau1_16x16_1.png"));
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
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0d, 0), -1, 0, 2236962);
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
					activerEcoute();

					terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			} // class GWDIMG_RESEAU_1


			class GWDIMG_RESEAU_0
				extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{

				public void initialiserObjet()
				{
					super.initialiserObjet();

					this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
					setQuid(3302288995088474952L);
					setChecksum("1875003360");
					setNom("IMG_RESEAU_0");
					setType(8);
					setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setMenuContextuelSysteme();
					setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(218, 0);
					setTailleInitiale(12, 12);
					setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png"));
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
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0d, 0), -1, 0, 2236962);
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
					activerEcoute();

					terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			} // class GWDIMG_RESEAU_0


			/**
			 * The four Wi-Fi level images all sit at 238,1 with size 12x12 and start visible. Each
			 * refresh by pl_InitialiseChamps leaves at most one of them visible.
			 */
			class GWDIMG_WIFI_3
				extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{

				public void initialiserObjet()
				{
					super.initialiserObjet();

					this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
					setQuid(3302299223892523492L);
					setChecksum("66955209");
					setNom("IMG_WIFI_3");
					setType(8);
					setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setMenuContextuel(null);
					setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(238, 1);
					setTailleInitiale(12, 12);
					setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi3_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi3_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi3_12x12_1.png"));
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
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0d, 0), -1, 0, 2236962);
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
					activerEcoute();

					terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			} // class GWDIMG_WIFI_3


			class GWDIMG_WIFI_2
				extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{

				public void initialiserObjet()
				{
					super.initialiserObjet();

					this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
					setQuid(3302299223892261348L);
					setChecksum("66693065");
					setNom("IMG_WIFI_2");
					setType(8);
					setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setMenuContextuel(null);
					setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(238, 1);
					setTailleInitiale(12, 12);
					setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi2_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi2_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi2_12x12_1.png"));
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
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0d, 0), -1, 0, 2236962);
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
					activerEcoute();

					terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			} // class GWDIMG_WIFI_2


			class GWDIMG_WIFI_1
				extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{

				public void initialiserObjet()
				{
					super.initialiserObjet();

					this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
					setQuid(3302299223891999204L);
					setChecksum("66430921");
					setNom("IMG_WIFI_1");
					setType(8);
					setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setMenuContextuel(null);
					setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(238, 1);
					setTailleInitiale(12, 12);
					setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi1_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi1_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi1_12x12_1.png"));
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
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0d, 0), -1, 0, 2236962);
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
					activerEcoute();

					terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			} // class GWDIMG_WIFI_1


			class GWDIMG_WIFI_0
				extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{

				public void initialiserObjet()
				{
					super.initialiserObjet();

					this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
					setQuid(3302299223891737060L);
					setChecksum("66168777");
					setNom("IMG_WIFI_0");
					setType(8);
					setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setMenuContextuel(null);
					setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(238, 1);
					setTailleInitiale(12, 12);
					setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi0_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi0_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi0_12x12_1.png"));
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
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0d, 0), -1, 0, 2236962);
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
					activerEcoute();

					terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			} // class GWDIMG_WIFI_0


			/**
			 * Network placeholder image, hidden at start and hidden again at every refresh before
			 * the Wi-Fi logic runs.
			 */
			class GWDIMG_SYS_RESEAU_Q
				extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{

				public void initialiserObjet()
				{
					super.initialiserObjet();

					this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
					setQuid(3302288995087819576L);
					setChecksum("1874347984");
					setNom("IMG_SYS_RESEAU_Q");
					setType(8);
					setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setMenuContextuelSysteme();
					setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(218, 0);
					setTailleInitiale(12, 12);
					setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png"));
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
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0d, 0), -1, 0, 2236962);
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
					activerEcoute();

					terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			} // class GWDIMG_SYS_RESEAU_Q


			/**
			 * Generic Wi-Fi image sharing 238,1 with the level images. Both branches of the Wi-Fi
			 * logic hide it, so it stays hidden after every refresh.
			 */
			class GWDIMG_SYS_WIFI
				extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{

				public void initialiserObjet()
				{
					super.initialiserObjet();

					this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
					setQuid(3300806829516871941L);
					setChecksum("-547866217");
					setNom("IMG_SYS_WIFI");
					setType(8);
					setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setMenuContextuel(null);
					setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(238, 1);
					setTailleInitiale(12, 12);
					setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi_12x12_1.png"));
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
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0d, 0), -1, 0, 2236962);
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
					activerEcoute();

					terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			} // class GWDIMG_SYS_WIFI


			/**
			 * Battery percentage text at 251,1. Each refresh empties it and then refills it only
			 * when the reported charge is above zero.
			 */
			class GWDLIB_SYS_BATTERIE_PRCT
				extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
			{

				public void initialiserObjet()
				{
					super.initialiserObjet();

					this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
					setQuid(3300806829516806405L);
					setChecksum("-547934033");
					setNom("LIB_SYS_BATTERIE_PRCT");
					setType(3);
					setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setTypeSaisie(0);
					setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0", "0")));
					setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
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
					setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -5.0d, 1), 3, 0, 2171169);
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
					setMiseABlancSiZero(true);
					activerEcoute();

					terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			} // class GWDLIB_SYS_BATTERIE_PRCT


			/**
			 * Mains-power image at 280,0, the same spot as the gauge and the battery image.
			 * pl_InitialiseChamps shows it only while the battery reports charging.
			 */
			class GWDIMG_SYS_SECTEUR
				extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{

				public void initialiserObjet()
				{
					super.initialiserObjet();

					this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
					setQuid(3300806829516740869L);
					setChecksum("-547997289");
					setNom("IMG_SYS_SECTEUR");
					setType(8);
					setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setMenuContextuel(null);
					setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(280, 0);
					setTailleInitiale(24, 14);
					setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png"));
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
					setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8.0d, 0), -1, 0, 2171169);
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
					activerEcoute();

					terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			} // class GWDIMG_SYS_SECTEUR


			/**
			 * Network text at 67,1 size 150x12. Its design caption "-" is replaced at the first
			 * refresh by the network type, the operator, both, or an empty string.
			 */
			class GWDLIB_SYS_RESEAU
				extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
			{

				public void initialiserObjet()
				{
					super.initialiserObjet();

					this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
					setQuid(3300806829516675333L);
					setChecksum("-548065105");
					setNom("LIB_SYS_RESEAU");
					setType(3);
					setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setTypeSaisie(0);
					setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0", "0")));
					setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("-", "-", "-"));
					setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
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
					setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -5.0d, 1), 3, 0, 2171169);
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
					setMiseABlancSiZero(true);
					activerEcoute();

					terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			} // class GWDLIB_SYS_RESEAU


			/**
			 * Clock label stored in HHMMSS format and displayed through the HH:MM mask. Its design
			 * caption is replaced by heureSys() at the first refresh and again on every timer
			 * tick.
			 */
			class GWDLIB_SYS_HEURE
				extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
			{

				public void initialiserObjet()
				{
					super.initialiserObjet();

					this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
					setQuid(3300806829516609797L);
					setChecksum("-548130641");
					setNom("LIB_SYS_HEURE");
					setType(3);
					setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setTypeSaisie(3);
					setFormatMemorise("HHMMSS");
					setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("HH:MM", "HH:MM", "HH:MM")));
					setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("1653", "1653", "1653"));
					setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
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
					setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -5.0d, 1), 3, 0, 2171169);
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
					setMiseABlancSiZero(true);
					activerEcoute();

					terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			} // class GWDLIB_SYS_HEURE


			/**
			 * Battery gauge at 280,2 with a 0 to 100 range. pl_InitialiseChamps sets the same
			 * bounds again before writing the charge, so the design range and the runtime range
			 * stay in step.
			 */
			class GWDJAUGE_SYS_BATTERIE
				extends fr.pcsoft.wdjava.ui.champs.jauge.WDJauge
			{

				public void initialiserObjet()
				{
					super.initialiserObjet();

					this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
					setRectCompPrincipal(2, 0, 18, 10);
					setQuid(3300806829516544261L);
					setChecksum("-548192985");
					setNom("JAUGE_SYS_BATTERIE");
					setType(10);
					setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("100%", "100%", "100%"));
					setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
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
					setStyleLibelle(2367776, creerPolice_GEN("Arial", -5.0d, 0), -1, 0, 2171169);
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 1, 1), 0, 0, 0, 0);
					setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 1, 1));
					setParamAnimationChamp(21, 1202, 300);
					activerEcoute();

					terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			} // class GWDJAUGE_SYS_BATTERIE


			class GWDIMG_SYS_BATTERIE
				extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{

				public void initialiserObjet()
				{
					super.initialiserObjet();

					this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
					setQuid(3300806829516478725L);
					setChecksum("-548259433");
					setNom("IMG_SYS_BATTERIE");
					setType(8);
					setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setMenuContextuel(null);
					setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(280, 0);
					setTailleInitiale(24, 14);
					setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png"));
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
					setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8.0d, 0), -1, 0, 2171169);
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
					activerEcoute();

					terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			} // class GWDIMG_SYS_BATTERIE

			/**
			 * The strip's child controls are built by these field initialisers when the strip is
			 * constructed. initialiserSousObjets then configures and registers them under the
			 * names used below.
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
			 * Redraws every status indicator from project globals: the clock, the local-data icon,
			 * the network text, the Wi-Fi level and the battery state. It runs once from
			 * declarerGlobale and then on each tick of the one-second timer. Each indicator is
			 * first reset to hidden or empty and then shown only when its condition holds, so a
			 * value that disappears between ticks also disappears from the strip.
			 */
			public void fWD_pl_InitialiseChamps()
			{
				// initExecProcLocale and the finExecProcLocale in the finally block bracket the
				// body, so the procedure context is closed even if a property write throws.
				initExecProcLocale("pl_InitialiseChamps");

				try
				{

					// Initialise l'heure de la barre système
					this.mWD_LIB_SYS_HEURE.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.heureSys());

					// --------------------------------------------------------
					// Etat des données Synchronisées en locales 
					// --------------------------------------------------------
					this.mWD_IMG_DATA_SYNC.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,GWDPeQM_Production.getInstance().vWD_gbDonneesLocales);

					// --------------------------------------------------------
					// Initialisation des données de l'état du réseau
					// --------------------------------------------------------
					this.mWD_LIB_SYS_RESEAU.setValeur("");										// Type de réseau
					// sansEspace strips surrounding spaces, so a type that is blank or made only
					// of spaces leaves the label empty.
					if (WDAPIChaine.sansEspace(GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sTypeReseau).opDiff("")==true)
					{
						this.mWD_LIB_SYS_RESEAU.setValeur(GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sTypeReseau);
					}
					// Appends " - " and the operator. For example, type "4G" with operator "Op"
					// gives "4G - Op". A blank type with a non-blank operator gives " - Op",
					// because the label was reset to "" above.
					if (WDAPIChaine.sansEspace(GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sOperateur).opDiff("")==true)
					{
						this.mWD_LIB_SYS_RESEAU.setValeur(this.mWD_LIB_SYS_RESEAU.opPlus(new fr.pcsoft.wdjava.core.types.WDChaineOptionnelle(" - ").opPlus(GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sOperateur)));
					}
					this.mWD_IMG_SYS_RESEAU_Q.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);						// Etat du Wifi
					// With Wi-Fi present, the speed value picks exactly one of the four level
					// images. Without Wi-Fi, the else branch below shows at most IMG_WIFI_0.
					if (GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_bAvecWifi.opEgal(true, 0))
					{
						this.mWD_IMG_SYS_WIFI.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);				// Image générique du Wifi invisible
						// Speed above 0 and up to 8, both limits checked, shows level 1. For
						// example, 5 and 8 both land here, while 9 goes to the next test.
						if (new fr.pcsoft.wdjava.core.types.WDBooleen(true).opEgal((GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi).opSup(0)==true && GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opInfEgal(8)==true, 0))
						{
							this.mWD_IMG_WIFI_0.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
							this.mWD_IMG_WIFI_1.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
							this.mWD_IMG_WIFI_2.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
							this.mWD_IMG_WIFI_3.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
						}
						else
						{
							// Speed above 8 and up to 20 shows level 2. For example, 12 and 20
							// land here, while 21 goes on to the last test.
							if (new fr.pcsoft.wdjava.core.types.WDBooleen(true).opEgal(GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opSup(8)==true && GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opInfEgal(20)==true, 0))
							{
								this.mWD_IMG_WIFI_0.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
								this.mWD_IMG_WIFI_1.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
								this.mWD_IMG_WIFI_2.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
								this.mWD_IMG_WIFI_3.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
							}
							else
							{
								// Any speed above 20 shows level 3. Reaching the else below means
								// the speed is 0 or negative, which shows level 0.
								if (new fr.pcsoft.wdjava.core.types.WDBooleen(true).opEgal(GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opSup(20), 0))
								{
									this.mWD_IMG_WIFI_0.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
									this.mWD_IMG_WIFI_1.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
									this.mWD_IMG_WIFI_2.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
									this.mWD_IMG_WIFI_3.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
								}
								else
								{
									this.mWD_IMG_WIFI_0.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
									this.mWD_IMG_WIFI_1.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
									this.mWD_IMG_WIFI_2.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
									this.mWD_IMG_WIFI_3.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
								}
							}
						}
					}
					else
					{
						this.mWD_IMG_SYS_WIFI.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
						// Without Wi-Fi, IMG_WIFI_0 is shown only when gnEtatInternet is non-zero.
						// Levels 1 to 3 are always hidden in this branch.
						if (GWDPeQM_Production.getInstance().vWD_gnEtatInternet.opDiff(0)==true)
						{
							this.mWD_IMG_WIFI_0.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
						}
						else
						{
							this.mWD_IMG_WIFI_0.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
						}
						this.mWD_IMG_WIFI_1.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
						this.mWD_IMG_WIFI_2.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
						this.mWD_IMG_WIFI_3.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
					}

					// --------------------------------------------------------
					// Initialisation des informations concernant la batterie
					// --------------------------------------------------------
					this.mWD_LIB_SYS_BATTERIE_PRCT.setValeur("");								// Pourcentage de charge
					// The battery label, gauge and both battery images are reset here, so a charge
					// of 0 or less leaves the whole battery area blank.
					this.mWD_JAUGE_SYS_BATTERIE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);						// Jauge et images représentative de l'état de la charge invisibles
					this.mWD_IMG_SYS_BATTERIE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
					this.mWD_IMG_SYS_SECTEUR.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
					if (GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge.opSup(0)==true)
					{
						// Appends "%" to the charge value. For example, 45 becomes "45%".
						this.mWD_LIB_SYS_BATTERIE_PRCT.setValeur(GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge.opPlus("%"));
						this.mWD_JAUGE_SYS_BATTERIE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_BORNEMIN,0);
						this.mWD_JAUGE_SYS_BATTERIE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_BORNEMAX,100);
						this.mWD_JAUGE_SYS_BATTERIE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR,GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge);
						// A charge of 20 or less colours the gauge with #EB625E converted by
						// htmlVersRVB; above 20 it gets colour value 16777215. For example, 20
						// gets the first colour and 21 the second.
						if (GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge.opInfEgal(20)==true)
						{
							this.mWD_JAUGE_SYS_BATTERIE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEUR,fr.pcsoft.wdjava.api.WDAPIDiversSTD.htmlVersRVB("#EB625E"));
						}
						else
						{
							this.mWD_JAUGE_SYS_BATTERIE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEUR,16777215);
						}
						// The gauge and the battery image are visible exactly when the battery is
						// not charging, and the mains image exactly when it is. For example, 45%
						// while charging shows "45%" and the mains image, with the gauge hidden.
						this.mWD_JAUGE_SYS_BATTERIE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,!GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_bEnCharge.getBoolean());
						this.mWD_IMG_SYS_BATTERIE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_bEnCharge.getBoolean() ? false : true);
						this.mWD_IMG_SYS_SECTEUR.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_bEnCharge);
					}
				}
				finally
				{
					finExecProcLocale();
				}
			}

			public void activerEcoute()
			{
			}

			/**
			 * Runs when the strip is declared. timerSys resolves the procedure by its full name
			 * string every 1000 ms, so renaming the window, CMOD_SYS, SC_SYS_BARRE or
			 * pl_InitialiseChamps without updating this string would stop the refresh.
			 */
			public void declarerGlobale()
			{
				// Déclenche le rafraichissement de la Barre Système périodiquement (toutes les secondes)
				fr.pcsoft.wdjava.api.WDAPITimer.timerSys(new fr.pcsoft.wdjava.core.types.WDChaineU("fe_Address_List.CMOD_SYS.SC_SYS_BARRE.pl_InitialiseChamps"), new fr.pcsoft.wdjava.core.types.WDEntier4(1000));
				// Called once directly so the strip shows real values straight away instead of the
				// design captions for the first second.
				fWD_pl_InitialiseChamps();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();

				this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
				setQuid(3300806829516413189L);
				setChecksum("-548310377");
				setNom("SC_SYS_BARRE");
				setType(40);
				setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
				setMenuContextuelSysteme();
				setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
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
				setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0d, 2.0d, 1, 1), 0, 0, 0, 0);
				activerEcoute();

				initialiserSousObjets();

				terminerInitialisation();
			}

			/**
			 * Each child is initialised and then added under the name given here. These names must
			 * match the child controls' setNom values for lookups by name to find them.
			 */
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();

				this.mWD_IMG_SYS_BATTERIE.initialiserObjet();
				this.ajouter("IMG_SYS_BATTERIE", this.mWD_IMG_SYS_BATTERIE);

				this.mWD_JAUGE_SYS_BATTERIE.initialiserObjet();
				this.ajouter("JAUGE_SYS_BATTERIE", this.mWD_JAUGE_SYS_BATTERIE);

				this.mWD_LIB_SYS_HEURE.initialiserObjet();
				this.ajouter("LIB_SYS_HEURE", this.mWD_LIB_SYS_HEURE);

				this.mWD_LIB_SYS_RESEAU.initialiserObjet();
				this.ajouter("LIB_SYS_RESEAU", this.mWD_LIB_SYS_RESEAU);

				this.mWD_IMG_SYS_SECTEUR.initialiserObjet();
				this.ajouter("IMG_SYS_SECTEUR", this.mWD_IMG_SYS_SECTEUR);

				this.mWD_LIB_SYS_BATTERIE_PRCT.initialiserObjet();
				this.ajouter("LIB_SYS_BATTERIE_PRCT", this.mWD_LIB_SYS_BATTERIE_PRCT);

				this.mWD_IMG_SYS_WIFI.initialiserObjet();
				this.ajouter("IMG_SYS_WIFI", this.mWD_IMG_SYS_WIFI);

				this.mWD_IMG_SYS_RESEAU_Q.initialiserObjet();
				this.ajouter("IMG_SYS_RESEAU_Q", this.mWD_IMG_SYS_RESEAU_Q);

				this.mWD_IMG_WIFI_0.initialiserObjet();
				this.ajouter("IMG_WIFI_0", this.mWD_IMG_WIFI_0);

				this.mWD_IMG_WIFI_1.initialiserObjet();
				this.ajouter("IMG_WIFI_1", this.mWD_IMG_WIFI_1);

				this.mWD_IMG_WIFI_2.initialiserObjet();
				this.ajouter("IMG_WIFI_2", this.mWD_IMG_WIFI_2);

				this.mWD_IMG_WIFI_3.initialiserObjet();
				this.ajouter("IMG_WIFI_3", this.mWD_IMG_WIFI_3);

				this.mWD_IMG_RESEAU_0.initialiserObjet();
				this.ajouter("IMG_RESEAU_0", this.mWD_IMG_RESEAU_0);

				this.mWD_IMG_RESEAU_1.initialiserObjet();
				this.ajouter("IMG_RESEAU_1", this.mWD_IMG_RESEAU_1);

				this.mWD_IMG_RESEAU_2.initialiserObjet();
				this.ajouter("IMG_RESEAU_2", this.mWD_IMG_RESEAU_2);

				this.mWD_IMG_RESEAU_3.initialiserObjet();
				this.ajouter("IMG_RESEAU_3", this.mWD_IMG_RESEAU_3);

				this.mWD_IMG_RESEAU_4.initialiserObjet();
				this.ajouter("IMG_RESEAU_4", this.mWD_IMG_RESEAU_4);

				this.mWD_IMG_DATA_SYNC.initialiserObjet();
				this.ajouter("IMG_DATA_SYNC", this.mWD_IMG_DATA_SYNC);
			}

		} // class GWDSC_SYS_BARRE

		public GWDSC_SYS_BARRE mWD_SC_SYS_BARRE = new GWDSC_SYS_BARRE();

		public void activerEcoute()
		{
		}

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

			this.mWD_SC_SYS_BARRE.initialiserObjet();
			this.ajouter("SC_SYS_BARRE", this.mWD_SC_SYS_BARRE);
		}

		/**
		 * Configures the status container at 0,6 and then builds its single super-control,
		 * SC_SYS_BARRE, through initialiserSousObjets before finishing.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();

			this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
			setQuid(3300806829516347653L);
			setChecksum("-548374545");
			setNom("CMOD_SYS");
			setType(43);
			setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setMenuContextuelSysteme();
			setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setNumTab(2);
			setEtatInitial(0);
			setPositionInitiale(0, 6);
			setTailleInitiale(320, 14);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(6);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setPersistant(false);
			setTauxParallaxe(0, 0);
			setCouleurTexteAutomatique(-16777215);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0d, 2.0d, 1, 1), 0, 0, 0, 0);
			activerEcoute();

			initialiserSousObjets();

			terminerInitialisation();
		}

	} // class GWDCMOD_SYS


	/**
	 * Loading panel holding a background, a message and a cancel button. It starts hidden at y
	 * -82, above the window, and pl_ChargeListeAdresses moves it to the list's Y and shows it
	 * while addresses are loading.
	 */
	class GWDSC_CHARGEMENT
		extends fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp
	{

		class GWDLIB_FOND
			extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();

				this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
				setQuid(3312601950332980086L);
				setChecksum("1909836474");
				setNom("LIB_FOND");
				setType(3);
				setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
				setTypeSaisie(0);
				setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0", "0")));
				setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
				setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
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
				setStyleLibelle(16777215, 16777215, creerPolice_GEN("Arial", -8.0d, 0), 3, 0, 2236962);
				setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 16777215, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
				setMiseABlancSiZero(true);
				activerEcoute();

				terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		} // class GWDLIB_FOND


		class GWDLIB_CHARGEMENT
			extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();

				this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
				setQuid(3312601215891304286L);
				setChecksum("1907568119");
				setNom("LIB_CHARGEMENT");
				setType(3);
				setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
				setTypeSaisie(0);
				setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0", "0")));
				setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Loading locations ...", "Chargement des sites ...", "Loading locations ..."));
				setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(40, 3);
				setTailleInitiale(240, 24);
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
				setStyleLibelle(5263440, -1, creerPolice_GEN("Arial", -8.0d, 0), 3, 0, 2236962);
				setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
				setMiseABlancSiZero(true);
				activerEcoute();

				terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		} // class GWDLIB_CHARGEMENT


		/**
		 * Cancel button on the loading panel. It asks the worker not to fill the list and puts the
		 * screen back in its idle state straight away.
		 */
		class GWDBTN_CANCEL_LOADING
			extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();

				this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
				setQuid(3312602268171250634L);
				setChecksum("1920527648");
				setNom("BTN_CANCEL_LOADING");
				setType(4);
				setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
				setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Cancel", "Annuler", "Cancel"));
				setMenuContextuel(null);
				setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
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
				setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""), 0, 2, 1, null, null, null);
				setStyleLibelleRepos(5263440, creerPolice_GEN("Roboto", -8.0d, 0), 0, 2236962);
				setStyleLibelleSurvol(5263440, creerPolice_GEN("Roboto", -8.0d, 0), 0, 2236962);
				setStyleLibelleEnfonce(5263440, creerPolice_GEN("Roboto", -8.0d, 0), 0, 2236962);
				setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 14737632, 6316128, -1, 4.0d, 4.0d, 1, 1));
				setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 14737632, 6316128, -1, 4.0d, 4.0d, 1, 1));
				setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 14737632, 6316128, -1, 4.0d, 4.0d, 1, 1));
				setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
				setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""), 1, 0, 1, 1);
				activerEcoute();

				terminerInitialisation();
			}

			public void activerEcoute()
			{
				activerEcouteurClic();
			}

			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();

				// The stop flag is raised unless threadEtat reports 8 for the thread named in
				// zsNomThreadChargement.
				if (fr.pcsoft.wdjava.api.WDAPIThread.threadEtat(GWDFfe_Address_List.this.vWD_zsNomThreadChargement.getString()).opDiff(8))
				{
					// The worker reads this flag only after mt_ChargeAdresses has returned, so the
					// fetch itself still runs to its end. The flag only stops ihm_RemplitAdresses
					// from being scheduled on the main thread.
					GWDFfe_Address_List.this.vWD_zbThreadArret.setValeur(true);
				}
				// These steps mirror the end of ihm_RemplitAdresses but skip the fill, so the list
				// keeps whatever rows it held before this load started.
				GWDFfe_Address_List.this.mWD_SC_CHARGEMENT.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
				GWDFfe_Address_List.this.mWD_ZR_ListeAdresse.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
				GWDFfe_Address_List.this.mWD_BTN_ACTUALISER.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ETAT,0);
				// multitacheRepeint lets the display repaint at once, so the hidden panel and the
				// shown list appear without waiting for the handler to return.
				fr.pcsoft.wdjava.api.WDAPIFenetre.multitacheRepeint();
			}

		} // class GWDBTN_CANCEL_LOADING

		public GWDLIB_FOND mWD_LIB_FOND = new GWDLIB_FOND();
		public GWDLIB_CHARGEMENT mWD_LIB_CHARGEMENT = new GWDLIB_CHARGEMENT();
		public GWDBTN_CANCEL_LOADING mWD_BTN_CANCEL_LOADING = new GWDBTN_CANCEL_LOADING();

		public void activerEcoute()
		{
		}

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

			this.mWD_LIB_FOND.initialiserObjet();
			this.ajouter("LIB_FOND", this.mWD_LIB_FOND);

			this.mWD_LIB_CHARGEMENT.initialiserObjet();
			this.ajouter("LIB_CHARGEMENT", this.mWD_LIB_CHARGEMENT);

			this.mWD_BTN_CANCEL_LOADING.initialiserObjet();
			this.ajouter("BTN_CANCEL_LOADING", this.mWD_BTN_CANCEL_LOADING);
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();

			this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
			setQuid(3312600966780325430L);
			setChecksum("1904709245");
			setNom("SC_CHARGEMENT");
			setType(40);
			setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setMenuContextuelSysteme();
			setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setNumTab(1);
			setEtatInitial(0);
			setPositionInitiale(0, -82);
			setTailleInitiale(320, 70);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(false);
			setAltitude(7);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setPersistant(false);
			setTailleUtile(320, 70);
			setTauxParallaxe(0, 0);
			setCouleurTexteAutomatique(-16777215);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0d, 2.0d, 1, 1), 0, 0, 0, 0);
			activerEcoute();

			initialiserSousObjets();

			terminerInitialisation();
		}

	} // class GWDSC_CHARGEMENT


	/**
	 * Refresh button at the top-right corner. Its state property is set to 1 while a load is in
	 * progress and back to 0 when the list is shown again.
	 */
	class GWDBTN_ACTUALISER
		extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();

			this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
			setQuid(3313290539934090208L);
			setChecksum("879376177");
			setNom("BTN_ACTUALISER");
			setType(4);
			setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setMenuContextuel(null);
			setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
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
			setAltitude(9);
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
			setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Actualiser_24x24_5.png?E5", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Actualiser_24x24_5.png?E5", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Actualiser_24x24_5.png?E5"), 0, 2, 5, null, null, null);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0d, 0), 0, 2236962);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0d, 0), 0, 2236962);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0d, 0), 0, 2236962);
			setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2.0d, 2.0d, 0, 1));
			setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2.0d, 2.0d, 0, 1));
			setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2.0d, 2.0d, 0, 1));
			setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""), 1, 0, 1, 1);
			activerEcoute();

			terminerInitialisation();
		}

		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// Starts a full reload through the same path the window uses when it opens: loading
			// panel, new worker thread, fill, preselect.
			GWDFfe_Address_List.this.fWD_pl_ChargeListeAdresses();
		}

	} // class GWDBTN_ACTUALISER

	/**
	 * The three window globals start as WDVarNonAllouee.ref and are only replaced with real string
	 * and boolean values in declarerGlobale. Any code that touches them before then works on the
	 * unallocated placeholder reference.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_zsNomThreadChargement = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public fr.pcsoft.wdjava.core.WDObjet vWD_zbThreadArret = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public fr.pcsoft.wdjava.core.WDObjet vWD_zbRecupWSOK = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * Body of the worker thread launched by pl_ChargeListeAdresses. It calls the user object's
	 * mt_ChargeAdresses and keeps the boolean result in zbRecupWSOK, which
	 * pl_PreSelectionneAdresse later uses to choose between the empty-list message and the
	 * connection-failed message. It touches no control itself.
	 */
	public void fWD_th_ChargeListeAdresses()
	{
		initExecProcLocale("th_ChargeListeAdresses");

		try
		{
			this.vWD_zbRecupWSOK.setValeur(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).fWD_mt_ChargeAdresses());
			// Reads the stop flag that BTN_CANCEL_LOADING may have set while mt_ChargeAdresses was
			// running. When the flag is true, the thread simply ends and nothing is scheduled.
			if (vWD_zbThreadArret.getBoolean()==false)
			{
				// executeThreadPrincipal runs ihm_RemplitAdresses on the main thread, resolved by
				// its name string, so the control updates run on the main thread rather than on
				// this worker. Renaming the window or the procedure breaks this string.
				fr.pcsoft.wdjava.api.WDAPIVM.executeThreadPrincipal(new fr.pcsoft.wdjava.core.types.WDChaineU("fe_Address_List.ihm_RemplitAdresses"));
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Runs on the main thread after a load that was not cancelled. It rebuilds the list from the
	 * user's mt_ChargeAdresses result, restores the idle screen and then runs the preselection.
	 * Because every row is recreated, rows from earlier loads never survive a completed load.
	 */
	public void fWD_ihm_RemplitAdresses()
	{
		initExecProcLocale("ihm_RemplitAdresses");

		try
		{
			fr.pcsoft.wdjava.core.WDObjet vWD_zlIndice = new fr.pcsoft.wdjava.core.types.WDEntier4();

			// The zone is cleared first so that row n lines up with element n of the array, which
			// the row button and pl_SelectionneLigne both depend on.
			fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_ListeAdresse);

			fr.pcsoft.wdjava.core.parcours.IWDParcours parcoursAdresses = null;

			try
			{
				parcoursAdresses = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.pourTout(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_tabAdresses, fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.creerVariableParcours(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_tabAdresses), null, null, null, 0, 2);
				while(parcoursAdresses.testParcours())
				{
					// Parcours le tableau "mWD_m_tabAdresses" de l'instance [vWD_gclUser]
					vWD_zlIndice.setValeur(fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_ListeAdresse));
					// zoneRepeteeAjouteLigne returns the new row's number. A result of 0 or less
					// skips that element but keeps the loop going. For example, three addresses
					// give rows 1, 2 and 3, and the libelle "C01 - Name" for an address with code
					// "C01" and name "Name".
					if (vWD_zlIndice.opSup(0))
					{
						// Charge les données de la zone répétée
						mWD_ZR_ListeAdresse.get(vWD_zlIndice).get("ATT_INDICE").setValeur(vWD_zlIndice);
						mWD_ZR_ListeAdresse.get(vWD_zlIndice).get("ATT_Guid").setValeur(parcoursAdresses.getVariableParcours().checkType(GWDCclAdresse.class).mWD_m_sIdu);
						mWD_ZR_ListeAdresse.get(vWD_zlIndice).get("ATT_Code").setValeur(parcoursAdresses.getVariableParcours().checkType(GWDCclAdresse.class).mWD_m_sCode);
						mWD_ZR_ListeAdresse.get(vWD_zlIndice).get("ATT_Libelle").setValeur(((parcoursAdresses).getVariableParcours().checkType(GWDCclAdresse.class).mWD_m_sCode).opPlus(" - ").opPlus((parcoursAdresses).getVariableParcours().checkType(GWDCclAdresse.class).mWD_m_sRaisonSocial));
					}
				}
	 
			}
			finally
			{
				// finParcours closes the iteration even when filling a row throws, and only when
				// pourTout returned an object.
				if(parcoursAdresses != null) parcoursAdresses.finParcours();
			}
			// Swaps the loading panel back for the list and resets the refresh button state to 0.
			// Preselection runs last, once the rows are visible.
			this.mWD_SC_CHARGEMENT.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
			mWD_ZR_ListeAdresse.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
			this.mWD_BTN_ACTUALISER.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ETAT,0);
			fr.pcsoft.wdjava.api.WDAPIFenetre.multitacheRepeint();
			fWD_pl_PreSelectionneAdresse();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Starts an address load. It puts the loading panel over the list, sets the refresh button
	 * state to 1, repaints, and launches th_ChargeListeAdresses on a newly named thread. It
	 * returns at once; the list is filled later by ihm_RemplitAdresses on the main thread.
	 */
	public void fWD_pl_ChargeListeAdresses()
	{
		initExecProcLocale("pl_ChargeListeAdresses");

		try
		{
			// Affiche le chargement à la place de la liste des adresses
			this.mWD_SC_CHARGEMENT.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y,mWD_ZR_ListeAdresse.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y));
			this.mWD_SC_CHARGEMENT.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
			mWD_ZR_ListeAdresse.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
			this.mWD_BTN_ACTUALISER.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ETAT,1);
			fr.pcsoft.wdjava.api.WDAPIFenetre.multitacheRepeint();

			// Génère et lance le thread de chargement
			this.vWD_zsNomThreadChargement.setValeur(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineU("Thread_Liste_Adresse_")).opPlus(fr.pcsoft.wdjava.api.WDAPIDivers.donneIdentifiant()));
			// The stop flag is cleared before launch, so a cancel from an earlier load does not
			// stop this one from filling the list.
			this.vWD_zbThreadArret.setValeur(false);
			// The thread procedure is resolved by the name string
			// "fe_Address_List.th_ChargeListeAdresses", so it must follow any rename of the window
			// or of fWD_th_ChargeListeAdresses.
			fr.pcsoft.wdjava.api.WDAPIThread.threadExecute(this.vWD_zsNomThreadChargement.getString(), 0, new fr.pcsoft.wdjava.core.types.WDChaineU("fe_Address_List.th_ChargeListeAdresses"));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Decides what to show after a fill, according to the number of rows. With one row it selects
	 * that row and opens it. With no rows it shows a message chosen by zbRecupWSOK. With two or
	 * more rows it selects the row whose code matches the login address code, if one is set and
	 * found.
	 */
	public void fWD_pl_PreSelectionneAdresse()
	{
		initExecProcLocale("pl_PreSelectionneAdresse");

		try
		{
			fr.pcsoft.wdjava.core.WDObjet vWD_zlIndice = new fr.pcsoft.wdjava.core.types.WDEntier4();

			// The message label is hidden first, so a message from an earlier empty load does not
			// stay on screen once rows exist.
			this.mWD_LIB_TEXTE_NO_PO.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
			// A single address is opened without asking. Row 1 is selected after a
			// pg_Temporisation call with 60, and then pl_SelectionneLigne opens it, exactly as if
			// the user had picked it.
			if (mWD_ZR_ListeAdresse.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE).opEgal(1, 0))
			{
				GWDCPcpg_Main.fWD_pg_Temporisation(new fr.pcsoft.wdjava.core.types.WDEntier4(60));
				fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSelectPlus(mWD_ZR_ListeAdresse, new int[]{1});
				fWD_pl_SelectionneLigne();
			}
			else
			{
				if (mWD_ZR_ListeAdresse.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE).opEgal(0, 0))
				{
					// La liste des adresses est vide
					if (vWD_zbRecupWSOK.getBoolean())
					{
						this.mWD_LIB_TEXTE_NO_PO.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("The locations enable list is empty.\r\nPlease contact your manager.", "La liste des sites autorisés est vide. \r\nVeuillez contacter un responsable.", "The locations enable list is empty.\r\nPlease contact your manager."));
					}
					else
					{
						this.mWD_LIB_TEXTE_NO_PO.setValeur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Connection failed\r\nPlease check your connection\r\nand try again", "Problème de connexion\r\nMerci de vérifier votre connexion\r\net de réessayer", "Connection failed\r\nPlease check your connection\r\nand try again"));
					}
					// The label starts at x -374, outside the window, so it is moved to x 0 and to
					// the list's Y, 108 with the initial layout, to take the list's place.
					this.mWD_LIB_TEXTE_NO_PO.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X,0);
					this.mWD_LIB_TEXTE_NO_PO.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y,mWD_ZR_ListeAdresse.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y));
					this.mWD_LIB_TEXTE_NO_PO.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
				}
				else
				{
					// Only in the two-or-more case is gsCodeAdresseLogin used. sansEspace makes a
					// code made only of spaces count as no code.
					if (WDAPIChaine.sansEspace(GWDPeQM_Production.getInstance().vWD_gsCodeAdresseLogin).opDiff("")==true)
					{
						// Searches ATT_Code for the login code and returns the matching row
						// number, or 0 or less when there is no match. In that case nothing is
						// selected or opened.
						vWD_zlIndice.setValeur(fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeCherche(mWD_ZR_ListeAdresse.mWD_ATT_Code, GWDPeQM_Production.getInstance().vWD_gsCodeAdresseLogin.getString(), 1, 1));
						if (vWD_zlIndice.opSup(0))
						{
							GWDCPcpg_Main.fWD_pg_Temporisation(new fr.pcsoft.wdjava.core.types.WDEntier4(60));
							fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSelectPlus(mWD_ZR_ListeAdresse, new int[]{vWD_zlIndice.getInt()});
							fWD_pl_SelectionneLigne();
						}
						// The login code is cleared whether it matched or not, so later refreshes
						// in this case no longer preselect. The one-row case above leaves it
						// untouched.
						GWDPeQM_Production.getInstance().vWD_gsCodeAdresseLogin.setValeur("");
					}
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Opens the production-mean child window for the row currently selected in the zone. It is
	 * called by pl_PreSelectionneAdresse after it selects a row, and it follows the same lookup as
	 * the row button.
	 */
	public void fWD_pl_SelectionneLigne()
	{
		initExecProcLocale("pl_SelectionneLigne");

		try
		{
			fr.pcsoft.wdjava.core.WDObjet vWD_zlNoLigne = new fr.pcsoft.wdjava.core.types.WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet vWD_zclSiteCourant = new fr.pcsoft.wdjava.core.poo.WDInstance(new GWDCclAdresse());

			// zoneRepeteeSelect gives the selected row number. When nothing is selected the result
			// is not above 0 and nothing opens.
			vWD_zlNoLigne.setValeur(fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSelect(mWD_ZR_ListeAdresse));
			if ((vWD_zlNoLigne).opSup(0))
			{
				// Row n maps to element n of the user's address array, for example row 2 maps to
				// mWD_m_tabAdresses[2], because the zone was filled in array order.
				vWD_zclSiteCourant.opPriseReference(GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class).mWD_m_tabAdresses.get(vWD_zlNoLigne));
				fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_ProdMean_List, new fr.pcsoft.wdjava.core.WDObjet[]{vWD_zclSiteCourant});
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Declaration step of the window, run when it opens. It passes any parameters to the base
	 * class, although this window reads none of them. It creates and registers its three globals
	 * and then starts the first load.
	 */
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] tabParametre)
	{
		super.declarerGlobale(tabParametre, 0, 0);
		if (tabParametre==null)
		{
		}
		else
		{
			int nbParametres = tabParametre.length;
		}

		// Déclaration variables globales de la fenêtre
		this.vWD_zsNomThreadChargement = new fr.pcsoft.wdjava.core.types.WDChaineU();
		super.ajouterVariableGlobale("zsNomThreadChargement", this.vWD_zsNomThreadChargement);
		this.vWD_zbThreadArret = new fr.pcsoft.wdjava.core.types.WDBooleen();
		super.ajouterVariableGlobale("zbThreadArret", this.vWD_zbThreadArret);
		this.vWD_zbRecupWSOK = new fr.pcsoft.wdjava.core.types.WDBooleen();
		super.ajouterVariableGlobale("zbRecupWSOK", this.vWD_zbRecupWSOK);

		// Actions du déclencheur (Fenetre)
		fWD_pl_ChargeListeAdresses();
	}

	/**
	 * When the window is initialised, sets the project flag gbEstInactif to true and stamps
	 * gdhDtHrInactivite with dateHeureSys(). Closing the window restamps only the date-time and
	 * leaves the flag as it is.
	 */
	public void init()
	{
		super.init();

		// Actions du déclencheur (Fenetre)
		GWDPeQM_Production.getInstance().vWD_gbEstInactif.setValeur(true);
		GWDPeQM_Production.getInstance().vWD_gdhDtHrInactivite.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());
	}

	public void fermetureFenetre()
	{
		super.fermetureFenetre();

		// Actions du déclencheur (Fenetre)
		GWDPeQM_Production.getInstance().vWD_gdhDtHrInactivite.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());
	}

	/**
	 * Creates the window's top-level controls. This must run before initialiserObjet, which calls
	 * initialiserObjet on each of these fields and would fail on one still null.
	 */
	protected void creerChamps()
	{
		this.mWD_ZR_ListeAdresse = new GWDZR_ListeAdresse();
		this.mWD_LIB_Select_a_location = new GWDLIB_Select_a_location();
		this.mWD_LIB_TITRE = new GWDLIB_TITRE();
		this.mWD_BTN_RETOUR = new GWDBTN_RETOUR();
		this.mWD_LIB_FOND_SYS = new GWDLIB_FOND_SYS();
		this.mWD_CMOD_SYS = new GWDCMOD_SYS();
		this.mWD_SC_CHARGEMENT = new GWDSC_CHARGEMENT();
		this.mWD_LIB_TEXTE_NO_PO = new GWDLIB_TEXTE_NO_PO();
		this.mWD_BTN_ACTUALISER = new GWDBTN_ACTUALISER();
	}

	/**
	 * Message label for an empty or failed load. It starts hidden at x -374, outside the 320-wide
	 * window, until pl_PreSelectionneAdresse writes the message and moves it over the list.
	 */
	class GWDLIB_TEXTE_NO_PO
		extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();

			this.setFenetre(GWDFfe_Address_List.this.getWDFenetreThis());
			setQuid(3313288967924248050L);
			setChecksum("827563533");
			setNom("LIB_TEXTE_NO_PO");
			setType(3);
			setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setTypeSaisie(0);
			setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0", "0")));
			setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("No data", "Aucune donnée", "No data"));
			setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(-374, 71);
			setTailleInitiale(320, 126);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(false);
			setAltitude(8);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(14789165, -1, creerPolice_GEN("Arial", -8.0d, 2), 3, 0, 2236962);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
			setMiseABlancSiZero(true);
			activerEcoute();

			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	} // class GWDLIB_TEXTE_NO_PO

	public GWDZR_ListeAdresse mWD_ZR_ListeAdresse;
	public GWDLIB_Select_a_location mWD_LIB_Select_a_location;
	public GWDLIB_TITRE mWD_LIB_TITRE;
	public GWDBTN_RETOUR mWD_BTN_RETOUR;
	public GWDLIB_FOND_SYS mWD_LIB_FOND_SYS;
	public GWDCMOD_SYS mWD_CMOD_SYS;
	public GWDSC_CHARGEMENT mWD_SC_CHARGEMENT;
	public GWDLIB_TEXTE_NO_PO mWD_LIB_TEXTE_NO_PO;
	public GWDBTN_ACTUALISER mWD_BTN_ACTUALISER;

	/**
	 * Activity wrapper that hands back the project's fe_Address_List window instance, so the
	 * activity shows that shared window object.
	 */
	public static class WDActiviteFenetre
		extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{

		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPeQM_Production.getInstance().mWD_fe_Address_List;
		}

	} // class WDActiviteFenetre


	/**
	 * Configures the window itself at 320x320 and then initialises and registers each top-level
	 * control in a fixed order, ending with terminerInitialisation. Every field used here must
	 * already have been set by creerChamps.
	 */
	public void initialiserObjet()
	{
		setQuid(3258751053670578474L);
		setChecksum("-2098849788");
		setNom("fe_Address_List");
		setType(1);
		setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
		setMenuContextuelSysteme();
		setCurseurSouris(0);
		setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
		setCouleur(0);
		setCouleurFond(15921906);
		setPositionInitiale(0, 0);
		setTailleInitiale(320, 320);
		setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(" Production data collection", "Collecte de données de production ", " Production data collection"));
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPositionFenetre(3);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""), 1, 0, 1);
		setCouleurTexteAutomatique(-201326592);
		setCouleurBarreSysteme(-16777215);
		activerEcoute();

		// Controls are added by the same names they give themselves in setNom, for example
		// "ZR_ListeAdresse". The click handlers and procedures reach them through the typed
		// fields, while name lookups go through these registrations.
		this.mWD_ZR_ListeAdresse.initialiserObjet();
		this.ajouter("ZR_ListeAdresse", this.mWD_ZR_ListeAdresse);
		this.mWD_LIB_Select_a_location.initialiserObjet();
		this.ajouter("LIB_Select_a_location", this.mWD_LIB_Select_a_location);
		this.mWD_LIB_TITRE.initialiserObjet();
		this.ajouter("LIB_TITRE", this.mWD_LIB_TITRE);
		this.mWD_BTN_RETOUR.initialiserObjet();
		this.ajouter("BTN_RETOUR", this.mWD_BTN_RETOUR);
		this.mWD_LIB_FOND_SYS.initialiserObjet();
		this.ajouter("LIB_FOND_SYS", this.mWD_LIB_FOND_SYS);
		this.mWD_CMOD_SYS.initialiserObjet();
		this.ajouter("CMOD_SYS", this.mWD_CMOD_SYS);
		this.mWD_SC_CHARGEMENT.initialiserObjet();
		this.ajouter("SC_CHARGEMENT", this.mWD_SC_CHARGEMENT);
		this.mWD_LIB_TEXTE_NO_PO.initialiserObjet();
		this.ajouter("LIB_TEXTE_NO_PO", this.mWD_LIB_TEXTE_NO_PO);
		this.mWD_BTN_ACTUALISER.initialiserObjet();
		this.ajouter("BTN_ACTUALISER", this.mWD_BTN_ACTUALISER);

		terminerInitialisation();
	}

	public void activerEcoute()
	{
	}

	/**
	 * These fixed answers describe how the window is displayed. The action bar mode, system bar
	 * mode and HF context mode return constant codes, the template name is fixed, and the window
	 * is maximised without automatic scrollbars or a title bar.
	 */
	public int getModeActionBar()
	{
		return 0;
	}

	public int getModeBarreSysteme()
	{
		return 0;
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return false;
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

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

} // class GWDFfe_Address_List
