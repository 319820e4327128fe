/*
 * Shows the production lines handed in by the caller as a list grouped by production means, and
 * lets the user pick one to open the production-order wizard for it. The user can pick by tapping
 * a row, by scanning a code, or automatically when only one line exists. declarerGlobale receives
 * an address object, the pzsGuidEFT value and a production-line array; init then calls
 * fWD_pl_InitialiseListeProdLine, which rebuilds ZR_ListeProdLine row by row. Every selection path
 * maps a GUID back to an array index with tableauCherche before calling ouvreFille, so the array
 * stays the single source of the object passed on. A status-bar model refreshes time, network and
 * battery indicators from project globals once at start, then on a system timer.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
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
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDRuptureZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window class whose fields hold one object per control. creerChamps builds them, initialiserObjet
 * configures and registers them, and the fWD_pl_* procedures and click handlers work on them
 * afterwards. The vWD_* fields further down are the window's parameters and local state, all set
 * up in declarerGlobale.
 */
public class GWDFfe_ProdMean_ProdLine_List extends WDFenetre
{
	/**
	 * Assigned in creerChamps, so it is null until that runs; the load procedure, the cancel
	 * button and the row button all reach the list through this field.
	 */
	public GWDZR_ListeProdLine mWD_ZR_ListeProdLine;
	/**
	 * Repeated zone listing the production lines. Each row carries six attributes filled by the
	 * load procedure. Rows are grouped under a header break keyed on the production-means GUID
	 * held in ATT_IDU_PM.
	 */
	class GWDZR_ListeProdLine extends WDZoneRepetee
	{
		/**
		 * Stores the production line's GUID per row without binding it to any control. BTN_SELECT
		 * and fWD_pl_SelectionneLigne read it back to find the matching element of
		 * pztabListeProdLine by its m_sGuid member.
		 */
		class GWDATT_Guid extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Guid");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_ListeProdLine.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_Guid mWD_ATT_Guid = new GWDATT_Guid();
		/**
		 * Stores the line's m_sReference per row. No control is associated here, so the value is
		 * kept only as row data.
		 */
		class GWDATT_Code extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Code");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_ListeProdLine.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_Code mWD_ATT_Code = new GWDATT_Code();
		/**
		 * Holds the "reference - label" text and, through setChampAssocie, drives the value of
		 * LIB_Libelle in the same row.
		 */
		class GWDATT_Libelle extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Libelle");
				// Runs from initialiserSousObjets, after the enclosing zone has been fully
				// constructed. mWD_LIB_Libelle, although declared further down, is therefore
				// already assigned here; calling this from a field initializer instead would pass
				// null.
				setChampAssocie(GWDZR_ListeProdLine.this.mWD_LIB_Libelle);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_ListeProdLine.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_Libelle mWD_ATT_Libelle = new GWDATT_Libelle();
		/**
		 * Holds the production-means GUID of each line. declarerLiaisonRupture names this
		 * attribute as the break key, so consecutive rows with the same value share one RUPT_HR_PM
		 * header.
		 */
		class GWDATT_IDU_PM extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_IDU_PM");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_ListeProdLine.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_IDU_PM mWD_ATT_IDU_PM = new GWDATT_IDU_PM();
		/**
		 * Receives the production-means label found in the address's m_tabProductionMean, or an
		 * empty string when none matches. The load procedure copies it into the group header's
		 * LIB_PROD_MEAN.
		 */
		class GWDATT_LIB_PM extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_LIB_PM");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_ListeProdLine.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_LIB_PM mWD_ATT_LIB_PM = new GWDATT_LIB_PM();
		/**
		 * The load procedure writes each row's own index here. Because the attribute is bound to
		 * PROP_NOTE of BTN_SELECT, every row's button carries its row number, and the click
		 * handler reads it back from its own note.
		 */
		class GWDATT_INDICE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_INDICE");
				setChampAssocie(GWDZR_ListeProdLine.this.mWD_BTN_SELECT);
				setProprieteAssocie(EWDPropriete.PROP_NOTE);
				GWDZR_ListeProdLine.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDATT_INDICE mWD_ATT_INDICE = new GWDATT_INDICE();
		/**
		 * Header break shown above each group of rows that share ATT_IDU_PM; it holds the single
		 * label that names the production means of the group.
		 */
		class GWDRUPT_HR_PM extends WDRuptureZR
		{
			/**
			 * Display-only label inside the header break. Its value is written per group by the
			 * load procedure through zoneRepeteeIndiceRupture, not through an attribute binding.
			 */
			class GWDLIB_PROD_MEAN extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
					setQuid(3317524986893836364L);
					setChecksum("928275722");
					setNom("LIB_PROD_MEAN");
					setType(3);
					setBulle(WDChaineMultilangue.getString("", "", ""));
					setTypeSaisie(0);
					setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
					setLibelle(WDChaineMultilangue.getString("", "", ""));
					setNote("", WDChaineMultilangue.getString("", "", ""));
					setCurseurSouris(0);
					setEtatInitial(0);
					setPositionInitiale(21, 2);
					setTailleInitiale(248, 28);
					setPlan(0);
					setCadrageHorizontal(0);
					setCadrageVertical(1);
					setTailleMin(0, 0);
					setTailleMax(134217727, 134217727);
					setVisibleInitial(true);
					setAltitude(1);
					setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
					setEllipse(0);
					setTauxParallaxe(0, 0);
					setPresenceLibelle(true);
					setStyleLibelle(16777215, -1, creerPolice_GEN("Segoe UI Semibold", -9.0, 0), 3, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				}
				/**
				 * Left empty so the label registers no listeners; it only displays text.
				 */
				@Override
				public void activerEcoute(){}
			}
			public GWDLIB_PROD_MEAN mWD_LIB_PROD_MEAN = new GWDLIB_PROD_MEAN();
			/**
			 * Registers the label under the name "LIB_PROD_MEAN". The load procedure looks it up
			 * with get("LIB_PROD_MEAN"), so both strings must stay equal.
			 */
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_PROD_MEAN.initialiserObjet();
				ajouterChamp("LIB_PROD_MEAN", mWD_LIB_PROD_MEAN);
			}
			/**
			 * Ties the break to the zone with setZoneRepetee, then creates its child label before
			 * terminerInitialisation, so the label exists once the break counts as initialised.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setZoneRepetee(GWDZR_ListeProdLine.this);
				setNom("RUPT_HR_PM");
				setHauteur(15);
				setVisibleInitial(true);
				setToujoursVisible(false);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, 14789165, 2.0, 2.0, 1, 1));
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		public GWDRUPT_HR_PM mWD_RUPT_HR_PM = new GWDRUPT_HR_PM();
		/**
		 * Footer break paired with RUPT_HR_PM in declarerLiaisonRupture. It starts invisible and
		 * has no child controls.
		 */
		class GWDRUPT_BR_PM extends WDRuptureZR
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setZoneRepetee(GWDZR_ListeProdLine.this);
					setNom("RUPT_BR_PM");
					setHauteur(24);
					setVisibleInitial(false);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1));
					super.terminerInitialisation();
				}
			}
			public GWDRUPT_BR_PM mWD_RUPT_BR_PM = new GWDRUPT_BR_PM();
		/**
		 * Row label whose text comes from ATT_Libelle, for example "REF1 - Assembly" for reference
		 * REF1 and label Assembly.
		 */
		class GWDLIB_Libelle extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
				setQuid(3317491117453134920L);
				setChecksum("1599662648");
				setNom("LIB_Libelle");
				setType(3);
				setBulle(WDChaineMultilangue.getString("", "", ""));
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
				setLibelle(WDChaineMultilangue.getString("Value", "Valeur", "Value"));
				setNote("", WDChaineMultilangue.getString("", "", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(38, 8);
				setTailleInitiale(250, 24);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
				setEllipse(32768);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(2236962, -1, creerPolice_GEN("Segoe UI Semibold", -9.0, 0), 3, 0, 2236962);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute(){}
		}
		public GWDLIB_Libelle mWD_LIB_Libelle = new GWDLIB_Libelle();
		/**
		 * Button covering each row; its click opens the production-order wizard for that row's
		 * line.
		 */
		class GWDBTN_SELECT extends WDBouton
		{
			/**
			 * Gets the row index from this button's own PROP_NOTE, which ATT_INDICE filled, and
			 * converts it with val. It then searches pztabListeProdLine for the element whose
			 * m_sGuid equals that row's ATT_Guid. For example, tapping row 4 whose GUID matches
			 * array element 2 gives indice 4 and indiceProdLine 2, and the wizard opens with
			 * pzsGuidEFT and element 2. If either value is not above zero, nothing opens.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDObjet indice = new WDEntier4();
				WDObjet indiceProdLine = new WDEntier4();
				// getMoiMeme is the clicked button instance of the tapped row, so its note holds
				// that row's index; the zone's selection is not consulted.
				indice.setValeur(WDAPIChaine.val(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE)));
				if (indice.opSup(0))
				{
					// tableauCherche is given the member name m_sGuid, the value to find and a
					// start index of 1, and returns a positive index only on a match, which the
					// next test relies on.
					indiceProdLine.setValeur(WDAPITableau.tableauCherche(vWD_pztabListeProdLine, 2, new WDObjet[]{new WDChaineU("m_sGuid"), mWD_ZR_ListeProdLine.get(indice).get("ATT_Guid"), new WDEntier4(1)}));
					if (indiceProdLine.opSup(0))
					{
						// The wizard receives two parameters: the EFT GUID given to this window
						// and the matching production-line object from the array.
						WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_Wizzard, new WDObjet[]{vWD_pzsGuidEFT, vWD_pztabListeProdLine.get(indiceProdLine)});
					}
				}
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
				setQuid(3346320554005445576L);
				setChecksum("-1534736456");
				setNom("BTN_SELECT");
				setType(4);
				setBulle(WDChaineMultilangue.getString("", "", ""));
				setLibelle(WDChaineMultilangue.getString("", "", ""));
				setMenuContextuelSysteme();
				setNote("", WDChaineMultilangue.getString("", "", ""));
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(32, 3);
				setTailleInitiale(250, 35);
				setPlan(0);
				setImageEtat(1);
				setImageFondEtat(5);
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
				setNumTab(1);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0, 0);
				setLibelleVAlign(1);
				setLibelleHAlign(5);
				setPresenceLibelle(false);
				setImage(WDChaineMultilangue.getString("", "", ""), 0, 1, 1, null, null, null);
				setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 8753920, 332544, -1, 2.0, 2.0, 0, 1));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 8753920, 332544, -1, 2.0, 2.0, 0, 1));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 8753920, 332544, -1, 2.0, 2.0, 0, 1));
				setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
				setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 1, 1);
				activerEcoute();
				super.terminerInitialisation();
			}
			/**
			 * Unlike the display-only labels, which leave activerEcoute empty, the buttons enable
			 * the click listener here. initialiserObjet calls activerEcoute before
			 * terminerInitialisation.
			 */
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}
		public GWDBTN_SELECT mWD_BTN_SELECT = new GWDBTN_SELECT();
		/**
		 * Sets up the attributes, then the two breaks, then the row controls.
		 * declarerLiaisonRupture comes last, after both breaks and the attribute named ATT_IDU_PM
		 * have been set up. Row controls are registered by name, and those names are what
		 * get("...") lookups resolve.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_Guid.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Guid);
			mWD_ATT_Code.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Code);
			mWD_ATT_Libelle.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Libelle);
			mWD_ATT_IDU_PM.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IDU_PM);
			mWD_ATT_LIB_PM.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_LIB_PM);
			mWD_ATT_INDICE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_INDICE);
			mWD_RUPT_HR_PM.initialiserObjet();
			mWD_RUPT_BR_PM.initialiserObjet();
			mWD_LIB_Libelle.initialiserObjet();
			super.ajouterChamp("LIB_Libelle", mWD_LIB_Libelle);
			mWD_BTN_SELECT.initialiserObjet();
			super.ajouterChamp("BTN_SELECT", mWD_BTN_SELECT);
			creerAttributAuto();
			// Links header and footer breaks to the ATT_IDU_PM attribute by its string name, so
			// renaming the attribute means changing this literal too.
			super.declarerLiaisonRupture(mWD_RUPT_HR_PM, mWD_RUPT_BR_PM, "ATT_IDU_PM");
		}
		/**
		 * Configures the zone, enables listeners, then builds its attributes, breaks and row
		 * controls before terminerInitialisation completes.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
			setRectCompPrincipal(0, 0, 320, 40);
			setQuid(3317491117452872776L);
			setChecksum("1599414017");
			setNom("ZR_ListeProdLine");
			setType(30);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setLibelle(WDChaineMultilangue.getString("", "Zone r\u00e9p\u00e9t\u00e9e", "Zone r\u00e9p\u00e9t\u00e9e"));
			setMenuContextuel(null);
			setNote("", WDChaineMultilangue.getString("", "", ""));
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			// The loading panel and the no-data label are moved to this zone's Y at run time, so
			// moving the zone also moves where they appear.
			setPositionInitiale(0, 100);
			setTailleInitiale(320, 180);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
			setStyleLibelle(2171169, creerPolice_GEN("Segoe UI Semibold", -8.0, 0), -1, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			setStyleSeparateurVerticaux(false, -1);
			setStyleSeparateurHorizontaux(0, -1);
			setDessinerLigneVide(false);
			setCouleurCellule(-1, -1, 2171169, 14789165, 16777215);
			setImagePlusMoins("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Break_Pict@dpi160.png?E2_4O");
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute(){}
	}
	/**
	 * Static caption shown above the list.
	 */
	class GWDLIB_SansNom1 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
			setQuid(3317491117453200456L);
			setChecksum("1599728184");
			setNom("LIB_SansNom1");
			setType(3);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
			setLibelle(WDChaineMultilangue.getString("Select a production line", "S\u00e9lectionner une ligne de production", "Select a production line"));
			setNote("", WDChaineMultilangue.getString("", "", ""));
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(0, 65);
			setTailleInitiale(320, 29);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setEllipse(32768);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(2236962, -1, creerPolice_GEN("Segoe UI Semibold", -9.0, 0), 3, 0, 2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute(){}
	}
	public GWDLIB_SansNom1 mWD_LIB_SansNom1;
	/**
	 * Coloured strip at the top of the window with the same 320 by 14 size as the status bar
	 * model.
	 */
	class GWDLIB_FOND_SYS extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
			setQuid(3317491117453265992L);
			setChecksum("1599793720");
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
		@Override
		public void activerEcoute(){}
	}
	public GWDLIB_FOND_SYS mWD_LIB_FOND_SYS;
	/**
	 * Title label below the status strip; its text has three language variants, like the window
	 * title.
	 */
	class GWDLIB_TITRE extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
			setQuid(3317491117453331528L);
			setChecksum("1599859256");
			setNom("LIB_TITRE");
			setType(3);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
			setLibelle(WDChaineMultilangue.getString(" Production data collection", "Collecte de donn\u00e9es de production", " Production data collection"));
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
			setAltitude(4);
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
		@Override
		public void activerEcoute(){}
	}
	public GWDLIB_TITRE mWD_LIB_TITRE;
	/**
	 * Field model wrapping the status-bar super control. Its fields are reached from the refresh
	 * procedure through the window's mWD_CMOD_SYS.
	 */
	class GWDCMOD_SYS extends WDModeleChamp
	{
		/**
		 * Status bar whose children are refreshed by fWD_pl_InitialiseChamps, first from
		 * declarerGlobale and then on the system timer set up there.
		 */
		class GWDSC_SYS_BARRE extends WDSuperChamp
		{
			/**
			 * Battery image. It starts hidden, and the refresh shows it only while the battery is
			 * not charging.
			 */
			class GWDIMG_SYS_BATTERIE extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
					setQuid(3317491117453528136L);
					setChecksum("1600058144");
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
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png"));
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
				@Override
				public void activerEcoute(){}
			}
			public GWDIMG_SYS_BATTERIE mWD_IMG_SYS_BATTERIE = new GWDIMG_SYS_BATTERIE();
			/**
			 * Battery gauge. The refresh sets its bounds, value and colour, and hides it while
			 * charging.
			 */
			class GWDJAUGE_SYS_BATTERIE extends WDJauge
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
					setRectCompPrincipal(2, 0, 18, 10);
					setQuid(3317491117453593672L);
					setChecksum("1600124592");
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
				@Override
				public void activerEcoute(){}
			}
			public GWDJAUGE_SYS_BATTERIE mWD_JAUGE_SYS_BATTERIE = new GWDJAUGE_SYS_BATTERIE();
			/**
			 * Time label. Its value is the system time stored in HHMMSS form and shown through the
			 * HH:MM mask; the refresh overwrites it on every tick.
			 */
			class GWDLIB_SYS_HEURE extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
					setQuid(3317491117453659208L);
					setChecksum("1600186936");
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
				@Override
				public void activerEcoute(){}
			}
			public GWDLIB_SYS_HEURE mWD_LIB_SYS_HEURE = new GWDLIB_SYS_HEURE();
			/**
			 * Network text label filled by the refresh from the network type and operator globals.
			 */
			class GWDLIB_SYS_RESEAU extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
					setQuid(3317491117453724744L);
					setChecksum("1600252472");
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
				@Override
				public void activerEcoute(){}
			}
			public GWDLIB_SYS_RESEAU mWD_LIB_SYS_RESEAU = new GWDLIB_SYS_RESEAU();
			/**
			 * Mains image, the counterpart of IMG_SYS_BATTERIE. The refresh shows it while the
			 * charging flag is true.
			 */
			class GWDIMG_SYS_SECTEUR extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
					setQuid(3317491117453790280L);
					setChecksum("1600320288");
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
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png"));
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
				@Override
				public void activerEcoute(){}
			}
			public GWDIMG_SYS_SECTEUR mWD_IMG_SYS_SECTEUR = new GWDIMG_SYS_SECTEUR();
			/**
			 * Battery percentage label. The refresh writes a value such as "57%", or an empty
			 * string when no positive charge is known.
			 */
			class GWDLIB_SYS_BATTERIE_PRCT extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
					setQuid(3317491117453855816L);
					setChecksum("1600383544");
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
				@Override
				public void activerEcoute(){}
			}
			public GWDLIB_SYS_BATTERIE_PRCT mWD_LIB_SYS_BATTERIE_PRCT = new GWDLIB_SYS_BATTERIE_PRCT();
			/**
			 * Separate Wi-Fi image; the refresh hides it on both the Wi-Fi and the non-Wi-Fi path.
			 */
			class GWDIMG_SYS_WIFI extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
					setQuid(3317491117453921352L);
					setChecksum("1600451360");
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
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi_12x12_1.png"));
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
				@Override
				public void activerEcoute(){}
			}
			public GWDIMG_SYS_WIFI mWD_IMG_SYS_WIFI = new GWDIMG_SYS_WIFI();
			class GWDIMG_SYS_RESEAU_Q extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
					setQuid(3317491117453986888L);
					setChecksum("1600516896");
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
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png"));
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
				@Override
				public void activerEcoute(){}
			}
			public GWDIMG_SYS_RESEAU_Q mWD_IMG_SYS_RESEAU_Q = new GWDIMG_SYS_RESEAU_Q();
			/**
			 * First of four Wi-Fi strength images placed at the same position. The refresh makes
			 * at most one of IMG_WIFI_0 to IMG_WIFI_3 visible at a time.
			 */
			class GWDIMG_WIFI_0 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
					setQuid(3317491117454052424L);
					setChecksum("1600582432");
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
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi0_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi0_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi0_12x12_1.png"));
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
				@Override
				public void activerEcoute(){}
			}
			public GWDIMG_WIFI_0 mWD_IMG_WIFI_0 = new GWDIMG_WIFI_0();
			class GWDIMG_WIFI_1 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
					setQuid(3317491117454117960L);
					setChecksum("1600647968");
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
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi1_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi1_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi1_12x12_1.png"));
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
				@Override
				public void activerEcoute(){}
			}
			public GWDIMG_WIFI_1 mWD_IMG_WIFI_1 = new GWDIMG_WIFI_1();
			class GWDIMG_WIFI_2 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
					setQuid(3317491117454183496L);
					setChecksum("1600713504");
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
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi2_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi2_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi2_12x12_1.png"));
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
				@Override
				public void activerEcoute(){}
			}
			public GWDIMG_WIFI_2 mWD_IMG_WIFI_2 = new GWDIMG_WIFI_2();
			class GWDIMG_WIFI_3 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
					setQuid(3317491117454249032L);
					setChecksum("1600779040");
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
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi3_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi3_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi3_12x12_1.png"));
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
				@Override
				public void activerEcoute(){}
			}
			public GWDIMG_WIFI_3 mWD_IMG_WIFI_3 = new GWDIMG_WIFI_3();
			/**
			 * First of five network images stacked at the same position, all starting hidden.
			 */
			class GWDIMG_RESEAU_0 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
					setQuid(3317491117454314568L);
					setChecksum("1600844576");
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
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png"));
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
				@Override
				public void activerEcoute(){}
			}
			public GWDIMG_RESEAU_0 mWD_IMG_RESEAU_0 = new GWDIMG_RESEAU_0();
			class GWDIMG_RESEAU_1 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
					setQuid(3317491117454380104L);
					setChecksum("1600910112");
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
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau1_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau1_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau1_16x16_1.png"));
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
				@Override
				public void activerEcoute(){}
			}
			public GWDIMG_RESEAU_1 mWD_IMG_RESEAU_1 = new GWDIMG_RESEAU_1();
			class GWDIMG_RESEAU_2 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
					setQuid(3317491117454445640L);
					setChecksum("1600975648");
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
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau2_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau2_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau2_16x16_1.png"));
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
				@Override
				public void activerEcoute(){}
			}
			public GWDIMG_RESEAU_2 mWD_IMG_RESEAU_2 = new GWDIMG_RESEAU_2();
			class GWDIMG_RESEAU_3 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
					setQuid(3317491117454511176L);
					setChecksum("1601041184");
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
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau3_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau3_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau3_16x16_1.png"));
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
				@Override
				public void activerEcoute(){}
			}
			public GWDIMG_RESEAU_3 mWD_IMG_RESEAU_3 = new GWDIMG_RESEAU_3();
			class GWDIMG_RESEAU_4 extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
					setQuid(3317491117454576712L);
					setChecksum("1601106720");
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
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau4_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau4_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau4_16x16_1.png"));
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
				@Override
				public void activerEcoute(){}
			}
			public GWDIMG_RESEAU_4 mWD_IMG_RESEAU_4 = new GWDIMG_RESEAU_4();
			/**
			 * Local-data image whose visibility the refresh copies from the project flag
			 * gbDonneesLocales.
			 */
			class GWDIMG_DATA_SYNC extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
					setQuid(3317491117454642248L);
					setChecksum("1601172256");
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
					setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_DonneesLocales_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_DonneesLocales_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_DonneesLocales_12x12_1.png"));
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
				@Override
				public void activerEcoute(){}
			}
			public GWDIMG_DATA_SYNC mWD_IMG_DATA_SYNC = new GWDIMG_DATA_SYNC();
			/**
			 * Redraws the status bar from project globals: time, local-data icon, network text,
			 * Wi-Fi strength icon and battery indicators. Each group is first reset to a default,
			 * then adjusted from the globals, so a tick never leaves values from the previous
			 * state visible. It reaches its controls through the window's mWD_CMOD_SYS field
			 * rather than through this, which works because the window holds a single status-bar
			 * instance.
			 */
			public void fWD_pl_InitialiseChamps()
			{
				// initExecProcLocale is paired with finExecProcLocale in the finally block, so the
				// procedure context is closed even when a global read throws.
				initExecProcLocale("pl_InitialiseChamps");
				try
				{
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_HEURE.setValeur(WDAPIDate.heureSys());
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_DATA_SYNC.setProp(EWDPropriete.PROP_VISIBLE, GWDPeQM_Production.getInstance().vWD_gbDonneesLocales);
					// Clears the network text first, so the two tests below build it from scratch.
					// For example, type "4G" and operator "Op" give "4G - Op". A blank type with
					// operator "Op" gives " - Op", and both blank leaves it empty.
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU.setValeur("");
					if (WDAPIChaine.sansEspace(GWDPeQM_Production.getInstance().vWD_gstReseau.<GWDCST_InfoReseau>checkType(GWDCST_InfoReseau.class).mWD_sTypeReseau).opDiff(""))mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU.setValeur(GWDPeQM_Production.getInstance().vWD_gstReseau.<GWDCST_InfoReseau>checkType(GWDCST_InfoReseau.class).mWD_sTypeReseau);
					if (WDAPIChaine.sansEspace(GWDPeQM_Production.getInstance().vWD_gstReseau.<GWDCST_InfoReseau>checkType(GWDCST_InfoReseau.class).mWD_sOperateur).opDiff(""))mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU.setValeur(mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU.opPlus(((WDObjet) new WDChaineOptionnelle(" - ")).opPlus(GWDPeQM_Production.getInstance().vWD_gstReseau.<GWDCST_InfoReseau>checkType(GWDCST_InfoReseau.class).mWD_sOperateur)));
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_RESEAU_Q.setProp(EWDPropriete.PROP_VISIBLE, false);
					// With Wi-Fi, the speed picks the icon: above 0 and up to 8 shows IMG_WIFI_1,
					// above 8 and up to 20 shows IMG_WIFI_2, and above 20 shows IMG_WIFI_3. Any
					// other value, zero or negative, falls through to IMG_WIFI_0. For example,
					// speed 15 fails the first test and passes the second, so only IMG_WIFI_2
					// shows.
					if (GWDPeQM_Production.getInstance().vWD_gstReseau.<GWDCST_InfoReseau>checkType(GWDCST_InfoReseau.class).mWD_bAvecWifi.opEgal(true, 0)){
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_WIFI.setProp(EWDPropriete.PROP_VISIBLE, false);
						// The Java && is evaluated first, and the resulting boolean is then
						// compared with true through WDBooleen.opEgal.
						if (new WDBooleen(true).opEgal(GWDPeQM_Production.getInstance().vWD_gstReseau.<GWDCST_InfoReseau>checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opSup(0) && GWDPeQM_Production.getInstance().vWD_gstReseau.<GWDCST_InfoReseau>checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opInfEgal(8), 0)){
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, true);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false);
							mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false);
						}
						else{
							if (new WDBooleen(true).opEgal(GWDPeQM_Production.getInstance().vWD_gstReseau.<GWDCST_InfoReseau>checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opSup(8) && GWDPeQM_Production.getInstance().vWD_gstReseau.<GWDCST_InfoReseau>checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opInfEgal(20), 0)){
								mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false);
								mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false);
								mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, true);
								mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false);
							}
							else{
								if (new WDBooleen(true).opEgal(GWDPeQM_Production.getInstance().vWD_gstReseau.<GWDCST_InfoReseau>checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opSup(20), 0)){
									mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false);
									mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false);
									mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false);
									mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, true);
								}
								else{
									mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, true);
									mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false);
									mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false);
									mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false);
								}
							}
						}
					}
					else{
						// Without Wi-Fi, only IMG_WIFI_0 can show, and only when gnEtatInternet is
						// not zero; the other three strength icons are hidden.
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_WIFI.setProp(EWDPropriete.PROP_VISIBLE, false);
						if (GWDPeQM_Production.getInstance().vWD_gnEtatInternet.opDiff(0))mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, true);
						else mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false);
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false);
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false);
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false);
					}
					// Battery defaults: empty percentage and gauge, battery and mains images all
					// hidden. They stay that way unless the charge percentage is above zero.
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_BATTERIE_PRCT.setValeur("");
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE, false);
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE, false);
					mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_SECTEUR.setProp(EWDPropriete.PROP_VISIBLE, false);
					// A charge of zero or below keeps the defaults set just above, so no battery
					// indicator is displayed.
					if (GWDPeQM_Production.getInstance().vWD_gstBatterie.<GWDCST_InfoBatterie>checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge.opSup(0)){
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_BATTERIE_PRCT.setValeur(GWDPeQM_Production.getInstance().vWD_gstBatterie.<GWDCST_InfoBatterie>checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge.opPlus("%"));
						// Bounds are reset to 0 and 100 on each tick, so the percentage maps
						// directly onto the gauge.
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_BORNEMIN, 0);
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_BORNEMAX, 100);
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_VALEUR, GWDPeQM_Production.getInstance().vWD_gstBatterie.<GWDCST_InfoBatterie>checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge);
						// At 20 percent or less the gauge takes the colour parsed from "#EB625E";
						// otherwise it takes the other fixed colour value. For example, 20 uses
						// the parsed colour and 21 does not.
						if (GWDPeQM_Production.getInstance().vWD_gstBatterie.<GWDCST_InfoBatterie>checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge.opInfEgal(20))mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_COULEUR, WDAPIDiversSTD.htmlVersRVB("#EB625E"));
						else mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_COULEUR, 16777215);
						// The gauge and battery image show only when not charging, and the mains
						// image only when charging. The three expressions read the same bEnCharge
						// flag, so the two sets never show together.
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE, ! GWDPeQM_Production.getInstance().vWD_gstBatterie.<GWDCST_InfoBatterie>checkType(GWDCST_InfoBatterie.class).mWD_bEnCharge.getBoolean());
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE, GWDPeQM_Production.getInstance().vWD_gstBatterie.<GWDCST_InfoBatterie>checkType(GWDCST_InfoBatterie.class).mWD_bEnCharge.getBoolean() ? false : true);
						mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_SECTEUR.setProp(EWDPropriete.PROP_VISIBLE, GWDPeQM_Production.getInstance().vWD_gstBatterie.<GWDCST_InfoBatterie>checkType(GWDCST_InfoBatterie.class).mWD_bEnCharge);
					}
				}
				finally
				{
					finExecProcLocale();
				}
			}
			/**
			 * Starts a system timer that calls the refresh procedure by its full dotted path with
			 * period argument 1000. It then calls the refresh once directly, so the bar is filled
			 * before the first tick. The string must follow the window, model, super-control and
			 * procedure names; renaming any of them breaks the timer.
			 */
			@Override
			public void declarerGlobale()
			{
				WDAPITimer.timerSys(new WDChaineU("fe_ProdMean_ProdLine_List.CMOD_SYS.SC_SYS_BARRE.pl_InitialiseChamps"), new WDEntier4(1000));
				fWD_pl_InitialiseChamps();
			}
			/**
			 * Configures each status-bar child, then registers it under its name; the dotted timer
			 * path and name lookups depend on these names.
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
			 * Configures the super control, enables listeners, then builds its children before
			 * terminerInitialisation.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
				setQuid(3317491117453462600L);
				setChecksum("1600007200");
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
			@Override
			public void activerEcoute(){}
		}
		public GWDSC_SYS_BARRE mWD_SC_SYS_BARRE = new GWDSC_SYS_BARRE();
		/**
		 * Builds and registers the single status-bar super control held by the model.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_SC_SYS_BARRE.initialiserObjet();
			super.ajouter("SC_SYS_BARRE", mWD_SC_SYS_BARRE);
		}
		/**
		 * Configures the model, then builds its super control before terminerInitialisation.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
			setQuid(3317491117453397064L);
			setChecksum("1599943032");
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
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setPersistant(false);
			setTauxParallaxe(0, 0);
			setCouleurTexteAutomatique(-16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute(){}
	}
	public GWDCMOD_SYS mWD_CMOD_SYS;
	/**
	 * Back button that closes this window. The closing then runs fermetureFenetre, which records
	 * the inactivity timestamp.
	 */
	class GWDBTN_RETOUR extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
			setQuid(3317491117454707784L);
			setChecksum("1601235968");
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
			setAltitude(6);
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
			setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_FlecheRetour_24x24_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_FlecheRetour_24x24_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_FlecheRetour_24x24_1.png"), 0, 2, 1, null, null, null);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2.0, 2.0, 0, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2.0, 2.0, 0, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2.0, 2.0, 0, 1));
			setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	public GWDBTN_RETOUR mWD_BTN_RETOUR;
	/**
	 * Loading panel. It starts hidden at Y -78, and the load procedure moves it to the list's Y
	 * and shows it in place of the list.
	 */
	class GWDSC_CHARGEMENT extends WDSuperChamp
	{
		class GWDLIB_FOND extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
				setQuid(3317491117454838856L);
				setChecksum("1601366584");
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
				setStyleLibelle(16777215, 16777215, creerPolice_GEN("Arial", -8.0, 0), 3, 0, 2236962);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 16777215, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute(){}
		}
		public GWDLIB_FOND mWD_LIB_FOND = new GWDLIB_FOND();
		class GWDLIB_CHARGEMENT extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
				setQuid(3317491117454904392L);
				setChecksum("1601432120");
				setNom("LIB_CHARGEMENT");
				setType(3);
				setBulle(WDChaineMultilangue.getString("", "", ""));
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
				setLibelle(WDChaineMultilangue.getString("Loading production lines ...", "Chargement des lignes de production ...", "Loading production lines ..."));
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
				setStyleLibelle(5263440, -1, creerPolice_GEN("Arial", -8.0, 0), 3, 0, 2236962);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute(){}
		}
		public GWDLIB_CHARGEMENT mWD_LIB_CHARGEMENT = new GWDLIB_CHARGEMENT();
		/**
		 * Cancel button inside the loading panel.
		 */
		class GWDBTN_CANCEL_LOADING extends WDBouton
		{
			/**
			 * Sets the stop flag zbThreadArret unless threadEtat reports 8 for the thread named in
			 * zsNomThreadChargement. Either way it hides the panel, shows the list again and
			 * forces a repaint, so the list reappears even when no thread is running.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				if (WDAPIThread.threadEtat(vWD_zsNomThreadChargement.getString()).opDiff(8))
				{
					vWD_zbThreadArret.setValeur(true);
				}
				mWD_SC_CHARGEMENT.setProp(EWDPropriete.PROP_VISIBLE, false);
				mWD_ZR_ListeProdLine.setProp(EWDPropriete.PROP_VISIBLE, true);
				WDAPIFenetre.multitacheRepeint();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
				setQuid(3317491117454969928L);
				setChecksum("1601498112");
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
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
				setStyleLibelleRepos(5263440, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				setStyleLibelleSurvol(5263440, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				setStyleLibelleEnfonce(5263440, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 14737632, 6316128, -1, 4.0, 4.0, 1, 1));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 14737632, 6316128, -1, 4.0, 4.0, 1, 1));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 14737632, 6316128, -1, 4.0, 4.0, 1, 1));
				setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
				setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 1, 1);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}
		public GWDBTN_CANCEL_LOADING mWD_BTN_CANCEL_LOADING = new GWDBTN_CANCEL_LOADING();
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
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
			setQuid(3317491117454773320L);
			setChecksum("1601317920");
			setNom("SC_CHARGEMENT");
			setType(40);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", "", ""));
			setNumTab(1);
			setEtatInitial(0);
			setPositionInitiale(0, -78);
			setTailleInitiale(320, 70);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(false);
			setAltitude(7);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setPersistant(false);
			setTailleUtile(320, 70);
			setTauxParallaxe(0, 0);
			setCouleurTexteAutomatique(-16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute(){}
	}
	public GWDSC_CHARGEMENT mWD_SC_CHARGEMENT;
	/**
	 * Scan button that opens the code-reading window and then checks what was scanned.
	 */
	class GWDBTN_SELECTION_SCAN extends WDBouton
	{
		/**
		 * Opens fe_QRCode with the address, the production-means GUID of array element 1 and the
		 * literal mode "SCAN_CODE_PROD_LINE_PO". The array is therefore expected to hold at least
		 * one element. fWD_pl_VerifieProdLine then waits for that window's state before acting on
		 * the result.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_QRCode, new WDObjet[]{vWD_pzoAdresse, vWD_pztabListeProdLine.get(1).<GWDCclProductionLine>checkType(GWDCclProductionLine.class).mWD_m_sGuidProdMeans, new WDChaineU("SCAN_CODE_PROD_LINE_PO")});
			fWD_pl_VerifieProdLine();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
			setQuid(3317491117455035464L);
			setChecksum("1601563648");
			setNom("BTN_SELECTION_SCAN");
			setType(4);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setLibelle(WDChaineMultilangue.getString("Scan the production line", "Scanner une ligne de production", "Scan the production line"));
			setMenuContextuelSysteme();
			setNote("", WDChaineMultilangue.getString("", "", ""));
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(0, 280);
			setTailleInitiale(320, 40);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(8);
			setAncrageInitial(9, 1000, 1000, 500, 1000, 0);
			setNumTab(6);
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
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	public GWDBTN_SELECTION_SCAN mWD_BTN_SELECTION_SCAN;
	/**
	 * Refresh button. Clicking it reruns the load procedure, which empties and rebuilds the list.
	 */
	class GWDBTN_ACTUALISER extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_pl_InitialiseListeProdLine();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
			setQuid(3317491117455101000L);
			setChecksum("1601629184");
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
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
			setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Actualiser_24x24_5.png?E5", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Actualiser_24x24_5.png?E5", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Actualiser_24x24_5.png?E5"), 0, 2, 5, null, null, null);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2.0, 2.0, 0, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2.0, 2.0, 0, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2.0, 2.0, 0, 1));
			setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	public GWDBTN_ACTUALISER mWD_BTN_ACTUALISER;
	/**
	 * Main menu whose only option is OPT_Scan.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		class GWDMOPT_Scan extends WDOptionMenu
		{
			/**
			 * Passes bByDescr through, along with a fixed true second argument, to the option base
			 * class.
			 */
			public GWDMOPT_Scan(boolean bByDescr)
			{
				super(bByDescr,true);
			}
			/**
			 * Configures the Scan option as hidden and shown in the action bar with predefined
			 * icon 13. No click handler is defined for it here.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
				setConteneurMenu(GWDM_Menu.this);
				setQuid(3317491117455297608L);
				setNom("OPT_Scan");
				setType(40001);
				setLibelle(WDChaineMultilangue.getString("Scan", "Scan", "Scan"));
				setEtat(0);
				setImage("");
				setVisible(false);
				setCochee(false);
				setNumero(1);
				setAffichageDansActionBar(true);
				setIconePredefinie(13);
				GWDFfe_ProdMean_ProdLine_List.this.activerEcoute();
			}
		}
		public GWDMOPT_Scan mWD_OPT_Scan = new GWDMOPT_Scan(true);
		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_Scan.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Scan);
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
			setQuid(3317491117455232072L);
			setNom("_Menu");
			setType(40001);
			setStyleOptionRepos(-150994944, -16777215, GWDFfe_ProdMean_ProdLine_List.this.creerPolice_GEN("Tahoma", -11.0, 0));
			setStyleOptionSurvol(-150994944, -16777215, GWDFfe_ProdMean_ProdLine_List.this.creerPolice_GEN("Tahoma", -11.0, 0));
			GWDFfe_ProdMean_ProdLine_List.this.activerEcoute();
			initialiserSousObjets();
		}
	}
	public GWDM_Menu mWD__Menu;
	/**
	 * Caller's address object, converted to GWDCclAdresse in declarerGlobale. Its
	 * m_tabProductionMean supplies the production-means labels.
	 */
	public WDObjet vWD_pzoAdresse = WDVarNonAllouee.ref;
	/**
	 * GUID passed through unchanged as the first parameter of every wizard opening.
	 */
	public WDObjet vWD_pzsGuidEFT = WDVarNonAllouee.ref;
	/**
	 * Array of GWDCclProductionLine objects that the list is built from and that all selection
	 * paths search by m_sGuid.
	 */
	public WDObjet vWD_pztabListeProdLine = WDVarNonAllouee.ref;
	/**
	 * Thread name read by the cancel button when asking for the thread's state.
	 */
	public WDObjet vWD_zsNomThreadChargement = WDVarNonAllouee.ref;
	/**
	 * Stop flag that the cancel button sets to true.
	 */
	public WDObjet vWD_zbThreadArret = WDVarNonAllouee.ref;
	/**
	 * Set to true at the start of each load. When the list ends up empty, it chooses between the
	 * empty-list message and the connection message.
	 */
	public WDObjet vWD_zbRecupWSOK = WDVarNonAllouee.ref;
	/**
	 * GUID read by fWD_pl_VerifieProdLine after the scan window closes; blank or spaces only means
	 * nothing is opened.
	 */
	public WDObjet vWD_zsIduProdLineScanne = WDVarNonAllouee.ref;
	/**
	 * Rebuilds the list from pztabListeProdLine. While it runs, the loading panel covers the list
	 * area and the refresh button sits in state 1. For each element it adds a row, fills the six
	 * attributes, looks up the production-means label in the address and writes it into the group
	 * header. Afterwards it restores the list and button. With exactly one row it opens the wizard
	 * directly; with none it shows a message.
	 */
	public void fWD_pl_InitialiseListeProdLine()
	{
		initExecProcLocale("pl_InitialiseListeProdLine");
		try
		{
			WDObjet indice = new WDEntier4();
			WDObjet indicePm = new WDEntier4();
			WDObjet indiceRupture = new WDEntier4();
			// Aligns the loading panel with the list's current Y, so it appears where the list
			// was.
			mWD_SC_CHARGEMENT.setProp(EWDPropriete.PROP_Y, mWD_ZR_ListeProdLine.getProp(EWDPropriete.PROP_Y));
			mWD_SC_CHARGEMENT.setProp(EWDPropriete.PROP_VISIBLE, true);
			mWD_ZR_ListeProdLine.setProp(EWDPropriete.PROP_VISIBLE, false);
			mWD_BTN_ACTUALISER.setProp(EWDPropriete.PROP_ETAT, 1);
			// Forces a repaint so the panel and button state show before the loop runs.
			WDAPIFenetre.multitacheRepeint();
			// Empties the zone first, so a refresh never duplicates rows.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_ListeProdLine);
			vWD_zbRecupWSOK.setValeur(true);
			IWDParcours parcours = null;
			try
			{
				// Iterates the array in order through a WD traversal. parcours stays null until
				// pourTout returns, and the finally block checks for that.
				WDObjet variableParcours = WDParcoursFactory.creerVariableParcours(vWD_pztabListeProdLine);
				parcours = WDParcoursFactory.pourTout(vWD_pztabListeProdLine, variableParcours, null, null, null, 0, 2);
				while (parcours.testParcours()){
					// zoneRepeteeAjouteLigne returns the new row's index. A zero result reads as
					// false, so the element is skipped and no attributes are written.
					indice.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_ListeProdLine));
					if (indice.getBoolean()){
						// Stores the row's own index, which the binding copies into BTN_SELECT's
						// note for that row.
						mWD_ZR_ListeProdLine.get(indice).get("ATT_INDICE").setValeur(indice);
						mWD_ZR_ListeProdLine.get(indice).get("ATT_Guid").setValeur(parcours.getVariableParcours().<GWDCclProductionLine>checkType(GWDCclProductionLine.class).mWD_m_sGuid);
						mWD_ZR_ListeProdLine.get(indice).get("ATT_Code").setValeur(parcours.getVariableParcours().<GWDCclProductionLine>checkType(GWDCclProductionLine.class).mWD_m_sReference);
						// Builds the displayed text as reference, " - ", then label; for example
						// REF1 and Assembly give "REF1 - Assembly".
						mWD_ZR_ListeProdLine.get(indice).get("ATT_Libelle").setValeur(parcours.getVariableParcours().<GWDCclProductionLine>checkType(GWDCclProductionLine.class).mWD_m_sReference.opPlus(" - ").opPlus(parcours.getVariableParcours().<GWDCclProductionLine>checkType(GWDCclProductionLine.class).mWD_m_sLibelle));
						mWD_ZR_ListeProdLine.get(indice).get("ATT_IDU_PM").setValeur(parcours.getVariableParcours().<GWDCclProductionLine>checkType(GWDCclProductionLine.class).mWD_m_sGuidProdMeans);
						// Clears the label first, so a production-means GUID with no match in the
						// address leaves an empty header text.
						mWD_ZR_ListeProdLine.get(indice).get("ATT_LIB_PM").setValeur("");
						// Searches the address's production-means array by m_sGuid for this line's
						// production-means GUID; a result above zero is the matching element's
						// index.
						indicePm.setValeur(WDAPITableau.tableauCherche(vWD_pzoAdresse.<GWDCclAdresse>checkType(GWDCclAdresse.class).mWD_m_tabProductionMean, 2, new WDObjet[]{new WDChaineU("m_sGuid"), parcours.getVariableParcours().<GWDCclProductionLine>checkType(GWDCclProductionLine.class).mWD_m_sGuidProdMeans, new WDEntier4(1)}));
						if (indicePm.opSup(0))mWD_ZR_ListeProdLine.get(indice).get("ATT_LIB_PM").setValeur(vWD_pzoAdresse.<GWDCclAdresse>checkType(GWDCclAdresse.class).mWD_m_tabProductionMean.get(indicePm).<GWDCclProductionMeans>checkType(GWDCclProductionMeans.class).mWD_m_sLibelle);
						// Finds the header-break row that covers the row just added. Each added
						// row rewrites its group's header, so the header ends with the label of
						// the group's last row.
						indiceRupture.setValeur(WDAPIZoneRepetee.zoneRepeteeIndiceRupture(mWD_ZR_ListeProdLine.mWD_RUPT_HR_PM, indice.getInt()));
						if (indiceRupture.opSup(0))mWD_ZR_ListeProdLine.get(indiceRupture).get("LIB_PROD_MEAN").setValeur(mWD_ZR_ListeProdLine.get(indice).get("ATT_LIB_PM"));
					}
				}
			}
			finally
			{
				// Always ends the traversal, even if filling a row throws.
				if (parcours != null) {
					parcours.finParcours();
				}
			}
			mWD_SC_CHARGEMENT.setProp(EWDPropriete.PROP_VISIBLE, false);
			mWD_ZR_ListeProdLine.setProp(EWDPropriete.PROP_VISIBLE, true);
			// Restores the refresh button to state 0 and repaints, undoing the state set before
			// the loop.
			mWD_BTN_ACTUALISER.setProp(EWDPropriete.PROP_ETAT, 0);
			WDAPIFenetre.multitacheRepeint();
			// Hides any empty-list message left from a previous load before deciding whether to
			// show it again.
			mWD_LIB_TEXTE_NO_PO.setProp(EWDPropriete.PROP_VISIBLE, false);
			WDObjet occurrence = mWD_ZR_ListeProdLine.getProp(EWDPropriete.PROP_OCCURRENCE);
			// With exactly one row, it waits 200, selects row 1 and opens the wizard through
			// fWD_pl_SelectionneLigne, skipping the user's pick.
			if (occurrence.opEgal(1, 0)){
				GWDCPcpg_Main.fWD_pg_Temporisation(new WDEntier4(200));
				WDAPIZoneRepetee.zoneRepeteeSelectPlus(mWD_ZR_ListeProdLine, new int[]{1});
				fWD_pl_SelectionneLigne();
			}
			else{
				// With zero rows, it shows a message whose text depends on zbRecupWSOK. Two or
				// more rows leave the list for the user.
				if (occurrence.opEgal(0, 0)){
					if (vWD_zbRecupWSOK.getBoolean())
					{
						mWD_LIB_TEXTE_NO_PO.setValeur(WDChaineMultilangue.getString("The production lines list is empty.\r\nPlease contact your manager.", "La liste des lignes de production est vide.\r\nMerci de contacter un responsable.", "The production lines list is empty.\r\nPlease contact your manager."));
					}
					else
					{
						mWD_LIB_TEXTE_NO_PO.setValeur(WDChaineMultilangue.getString("Connection failed\r\nPlease check your connection\r\nand try again", "Probl\u00e8me de connexion\r\nMerci de v\u00e9rifier votre connexion\r\net de r\u00e9essayer", "Connection failed\r\nPlease check your connection\r\nand try again"));
					}
					// Moves the message from its off-screen start to X 0 and the list's Y, so it
					// takes the list's place.
					mWD_LIB_TEXTE_NO_PO.setProp(EWDPropriete.PROP_X, 0);
					mWD_LIB_TEXTE_NO_PO.setProp(EWDPropriete.PROP_Y, mWD_ZR_ListeProdLine.getProp(EWDPropriete.PROP_Y));
					mWD_LIB_TEXTE_NO_PO.setProp(EWDPropriete.PROP_VISIBLE, true);
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Message label for an empty list. It starts hidden at X -376, left of the 320-wide window,
	 * until the load procedure moves it.
	 */
	class GWDLIB_TEXTE_NO_PO extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFfe_ProdMean_ProdLine_List.this.getWDFenetreThis());
			setQuid(3317491117455166536L);
			setChecksum("1601694264");
			setNom("LIB_TEXTE_NO_PO");
			setType(3);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
			setLibelle(WDChaineMultilangue.getString("No data", "Aucune donn\u00e9e", "No data"));
			setNote("", WDChaineMultilangue.getString("", "", ""));
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(-376, 65);
			setTailleInitiale(320, 126);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(false);
			setAltitude(10);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(14789165, -1, creerPolice_GEN("Arial", -8.0, 2), 3, 0, 2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute(){}
	}
	public GWDLIB_TEXTE_NO_PO mWD_LIB_TEXTE_NO_PO;
	/**
	 * Runs after the scan window is opened. It waits 100, then polls the scan window's state every
	 * 20 until fenEtat returns 8. If zsIduProdLineScanne then holds non-blank text, it searches
	 * the array by m_sGuid and opens the wizard for the match. An unknown GUID opens nothing.
	 */
	public void fWD_pl_VerifieProdLine()
	{
		initExecProcLocale("pl_VerifieProdLine");
		try
		{
			WDObjet etat = new WDEntier4();
			WDObjet indice = new WDEntier4();
			GWDCPcpg_Main.fWD_pg_Temporisation(new WDEntier4(100));
			// Wait for the QR code window to close
			etat.setValeur(WDAPIFenetre.fenEtat(GWDPeQM_Production.getInstance().mWD_fe_QRCode));
			// The loop has no timeout, so it runs until fenEtat returns 8.
			while (etat.opDiff(8)){
				GWDCPcpg_Main.fWD_pg_Temporisation(new WDEntier4(20));
				etat.setValeur(WDAPIFenetre.fenEtat(GWDPeQM_Production.getInstance().mWD_fe_QRCode));
			}
			if (WDAPIChaine.sansEspace(vWD_zsIduProdLineScanne).opDiff(""))
			{
				GWDCPcpg_Main.fWD_pg_Temporisation(new WDEntier4(20));
				// Same lookup as the other selection paths: member m_sGuid, the scanned value,
				// start index 1, and a positive index only on a match.
				indice.setValeur(WDAPITableau.tableauCherche(vWD_pztabListeProdLine, 2, new WDObjet[]{new WDChaineU("m_sGuid"), vWD_zsIduProdLineScanne, new WDEntier4(1)}));
				if (indice.opSup(0))
				{
					WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_Wizzard, new WDObjet[]{vWD_pzsGuidEFT, vWD_pztabListeProdLine.get(indice)});
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Opens the wizard for the zone's currently selected row. zoneRepeteeSelect supplies the row
	 * index, and the row's ATT_Guid is looked up in the array. The load procedure calls it after
	 * selecting row 1 when the list has a single row. If no row is selected or no element matches,
	 * nothing opens.
	 */
	public void fWD_pl_SelectionneLigne()
	{
		initExecProcLocale("pl_SelectionneLigne");
		try
		{
			WDObjet indice = new WDEntier4();
			WDObjet indiceProdLine = new WDEntier4();
			indice.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(mWD_ZR_ListeProdLine));
			if (indice.opSup(0))
			{
				indiceProdLine.setValeur(WDAPITableau.tableauCherche(vWD_pztabListeProdLine, 2, new WDObjet[]{new WDChaineU("m_sGuid"), mWD_ZR_ListeProdLine.get(indice).get("ATT_Guid"), new WDEntier4(1)}));
				if (indiceProdLine.opSup(0))
				{
					WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_Wizzard, new WDObjet[]{vWD_pzsGuidEFT, vWD_pztabListeProdLine.get(indiceProdLine)});
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Receives the window parameters in the order address, EFT GUID, production-line array; the
	 * base call is given 3 and 3 as its parameter counts. Any missing position becomes null before
	 * being registered by name. Each value is then converted by traiterParametre* to its declared
	 * form: a GWDCclAdresse object, a simple value and an array of GWDCclProductionLine. The four
	 * local variables are created fresh on each call.
	 */
	@Override
	public void declarerGlobale(final WDObjet[] parametres)
	{
		super.declarerGlobale(parametres, 3, 3);
		// A null array counts as zero parameters, so every parameter then becomes null.
		int nNbParam = parametres != null ? parametres.length : 0;
		if (nNbParam > 0) vWD_pzoAdresse = parametres[0]; else vWD_pzoAdresse = null;
		super.ajouterVariableGlobale("pzoAdresse", vWD_pzoAdresse);
		if (1 < nNbParam) vWD_pzsGuidEFT = parametres[1]; else vWD_pzsGuidEFT = null;
		super.ajouterVariableGlobale("pzsGuidEFT", vWD_pzsGuidEFT);
		if (2 < nNbParam) vWD_pztabListeProdLine = parametres[2]; else vWD_pztabListeProdLine = null;
		super.ajouterVariableGlobale("pztabListeProdLine", vWD_pztabListeProdLine);
		vWD_pzoAdresse = WDParametre.traiterParametreClasse(vWD_pzoAdresse, 1, false, GWDCclAdresse.class, 37);
		vWD_pzsGuidEFT = WDParametre.traiterParametre(vWD_pzsGuidEFT, 2, false, 16);
		// Ensures pztabListeProdLine is an array of GWDCclProductionLine. The load loop and the
		// checkType calls on its elements rely on that.
		vWD_pztabListeProdLine = WDParametre.traiterParametreTableau(vWD_pztabListeProdLine, 3, false, new int[]{0}, 37, GWDCclProductionLine.class);
		vWD_zsNomThreadChargement = new WDChaineU();
		super.ajouterVariableGlobale("zsNomThreadChargement", vWD_zsNomThreadChargement);
		vWD_zbThreadArret = new WDBooleen();
		super.ajouterVariableGlobale("zbThreadArret", vWD_zbThreadArret);
		vWD_zbRecupWSOK = new WDBooleen();
		super.ajouterVariableGlobale("zbRecupWSOK", vWD_zbRecupWSOK);
		vWD_zsIduProdLineScanne = new WDChaineU();
		super.ajouterVariableGlobale("zsIduProdLineScanne", vWD_zsIduProdLineScanne);
	}
	/**
	 * Builds the list as soon as the window initialises, then marks the project as inactive and
	 * records the current date and time as the inactivity start.
	 */
	@Override
	public void init()
	{
		super.init();
		fWD_pl_InitialiseListeProdLine();
		GWDPeQM_Production.getInstance().vWD_gbEstInactif.setValeur(true);
		GWDPeQM_Production.getInstance().vWD_gdhDtHrInactivite.setValeur(WDAPIDate.dateHeureSys());
	}
	/**
	 * Records the closing time in the same project timestamp that init sets.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		GWDPeQM_Production.getInstance().vWD_gdhDtHrInactivite.setValeur(WDAPIDate.dateHeureSys());
	}
	/**
	 * When the closing child is fe_ProdOrder_Wizzard and fenEtat for fe_ProdOrder_List does not
	 * return 8, reruns that window's fWD_pl_Init. Other child windows trigger nothing.
	 */
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		if (WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opEgal("fe_ProdOrder_Wizzard", 0) && WDAPIFenetre.fenEtat(new WDChaineU("fe_ProdOrder_List")).opDiff(8))
		{
			GWDPeQM_Production.getInstance().getfe_ProdOrder_List().fWD_pl_Init();
		}
	}
	/**
	 * Activity class that resolves its window through the project singleton's field for this
	 * window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPeQM_Production.getInstance().mWD_fe_ProdMean_ProdLine_List;
		}
	}
	/**
	 * Constructs every control object. initialiserObjet dereferences all of these fields, so this
	 * must run before it.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_ZR_ListeProdLine = new GWDZR_ListeProdLine();
		mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
		mWD_LIB_FOND_SYS = new GWDLIB_FOND_SYS();
		mWD_LIB_TITRE = new GWDLIB_TITRE();
		mWD_CMOD_SYS = new GWDCMOD_SYS();
		mWD_BTN_RETOUR = new GWDBTN_RETOUR();
		mWD_SC_CHARGEMENT = new GWDSC_CHARGEMENT();
		mWD_BTN_SELECTION_SCAN = new GWDBTN_SELECTION_SCAN();
		mWD_BTN_ACTUALISER = new GWDBTN_ACTUALISER();
		mWD_LIB_TEXTE_NO_PO = new GWDLIB_TEXTE_NO_PO();
		mWD__Menu = new GWDM_Menu();
	}
	/**
	 * Sets window-wide properties, then configures and registers each control under its name, with
	 * the menu last. The window name set here is the prefix of the status-bar timer's procedure
	 * path.
	 */
	@Override
	public void initialiserObjet()
	{
		setQuid(3317491117452676168L);
		setChecksum("1602722537");
		setNom("fe_ProdMean_ProdLine_List");
		setType(1);
		setBulle(WDChaineMultilangue.getString("", "", ""));
		setMenuContextuelSysteme();
		setCurseurSouris(0);
		setNote("", WDChaineMultilangue.getString("", "", ""));
		setCouleur(0);
		setCouleurFond(15921906);
		setPositionInitiale(0, 0);
		setTailleInitiale(320, 320);
		setTitre(WDChaineMultilangue.getString("Production data collection", "Collecte de donn\u00e9es de production", "Production data collection"));
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPositionFenetre(3);
		// Marked persistent, with the window size fixed at 320 by 320.
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 1);
		setCouleurTexteAutomatique(-201326592);
		setCouleurBarreSysteme(-16777215);
		activerEcoute();
		mWD_ZR_ListeProdLine.initialiserObjet();
		super.ajouter("ZR_ListeProdLine",mWD_ZR_ListeProdLine);
		mWD_LIB_SansNom1.initialiserObjet();
		super.ajouter("LIB_SansNom1",mWD_LIB_SansNom1);
		mWD_LIB_FOND_SYS.initialiserObjet();
		super.ajouter("LIB_FOND_SYS",mWD_LIB_FOND_SYS);
		mWD_LIB_TITRE.initialiserObjet();
		super.ajouter("LIB_TITRE",mWD_LIB_TITRE);
		mWD_CMOD_SYS.initialiserObjet();
		super.ajouter("CMOD_SYS",mWD_CMOD_SYS);
		mWD_BTN_RETOUR.initialiserObjet();
		super.ajouter("BTN_RETOUR",mWD_BTN_RETOUR);
		mWD_SC_CHARGEMENT.initialiserObjet();
		super.ajouter("SC_CHARGEMENT",mWD_SC_CHARGEMENT);
		mWD_BTN_SELECTION_SCAN.initialiserObjet();
		super.ajouter("BTN_SELECTION_SCAN",mWD_BTN_SELECTION_SCAN);
		mWD_BTN_ACTUALISER.initialiserObjet();
		super.ajouter("BTN_ACTUALISER",mWD_BTN_ACTUALISER);
		mWD_LIB_TEXTE_NO_PO.initialiserObjet();
		super.ajouter("LIB_TEXTE_NO_PO",mWD_LIB_TEXTE_NO_PO);
		mWD__Menu.initialiserObjet();
		super.ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}
	@Override
	public void activerEcoute(){}
	/**
	 * Both getProjet and getEnsemble return the same project singleton that holds the globals read
	 * across this window.
	 */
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
	/**
	 * Window display switches: no title bar, maximised, and the action bar not hidden
	 * automatically.
	 */
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	/**
	 * Night mode is not ignored, logical display units are off, automatic scrollbars are off and
	 * the template is not the dark one.
	 */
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
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}
	/**
	 * The action bar and system bar modes are both 0, and the HF context mode is 1; these values
	 * are passed to the base window as they stand.
	 */
	@Override
	public int getModeActionBar()
	{
		return 0;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 0;
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	/**
	 * Returns the name of the style template used for the window's look.
	 */
	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}
}
