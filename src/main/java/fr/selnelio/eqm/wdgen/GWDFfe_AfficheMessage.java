/*
 * Shows a short message in a small window and marks the application as inactive while that window
 * is open. The caller's single argument arrives through declarerGlobale, which registers it as the
 * window global pzsMessage and puts the processed value into the message label; that write needs
 * the controls already built by creerChamps. initialiserObjet configures the window, then
 * initialises and registers each of the four controls in turn before finishing the setup. init
 * sets the project's inactive flag and records the current date-time, fermetureFenetre records the
 * date-time again, and the OK button closes the window.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFfe_AfficheMessage extends WDFenetre
{
	public GWDFfe_AfficheMessage()
	{
	}

	/**
	 * Activity wrapper whose getFenetre returns the window instance held by the project singleton,
	 * so the activity and the project share one window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPeQM_Production.getInstance().mWD_fe_AfficheMessage;
		}
	}

	/**
	 * Each control field stays null until creerChamps runs; initialiserObjet and declarerGlobale
	 * dereference them without checks.
	 */
	public GWDBTN_OK mWD_BTN_OK;
	public GWDLIB_TITRE mWD_LIB_TITRE;
	public GWDLIB_MESSAGE mWD_LIB_MESSAGE;
	public GWDIMG_ATTENTION mWD_IMG_ATTENTION;

	@Override
	public void declarerGlobale( WDObjet[] pobjParametreEntree )
	{
		// This window reads at most one entry, index 0, from the parameter array.
		super.declarerGlobale(pobjParametreEntree, 1, 1);

		// pzsMessage
		vWD_pzsMessage = (pobjParametreEntree != null) && (pobjParametreEntree.length > 0) ?
						 pobjParametreEntree[0] :
						 null;
		// The value is registered under the name pzsMessage as received (null when the array is
		// null or empty); the field is then reassigned to whatever traiterParametre returns.
		super.ajouterVariableGlobale("pzsMessage", vWD_pzsMessage);
		vWD_pzsMessage = WDParametre.traiterParametre(vWD_pzsMessage,
													  1,
													  false,
													  16);
		// The label receives the processed value, not the raw one; this dereferences
		// mWD_LIB_MESSAGE, so the controls must be created before declarerGlobale runs.
		mWD_LIB_MESSAGE.setValeur(vWD_pzsMessage);
	}

	/**
	 * Starts as the shared unallocated marker and, in this class, is replaced only inside
	 * declarerGlobale.
	 */
	public WDObjet vWD_pzsMessage = WDVarNonAllouee.ref;// Obtenu en paramètre

	@Override
	public void init()
	{
		// Base initialisation runs first, then the two project-wide globals are set: the flag to
		// true and the start time to the current system date-time.
		super.init();
		// Marque l'application comme inactive
		GWDPeQM_Production.getInstance().vWD_gbEstInactif.setValeur(true);
		// Mémorise la date-heure de début d'inactivité
		GWDPeQM_Production.getInstance().vWD_gdhDtHrInactivite.setValeur(WDAPIDate.dateHeureSys());
	}

	@Override
	public void fermetureFenetre()
	{
		// Only the inactivity start time is written here; this method does not touch the flag that
		// init set to true.
		super.fermetureFenetre();
		// Mémorise la date-heure de début d'inactivité
		GWDPeQM_Production.getInstance().vWD_gdhDtHrInactivite.setValeur(WDAPIDate.dateHeureSys());
	}

	@Override
	protected void creerChamps()
	{
		// Only constructs the four controls; their properties are applied later in
		// initialiserObjet, which needs these fields to be non-null.
		mWD_BTN_OK = new GWDBTN_OK();
		mWD_LIB_TITRE = new GWDLIB_TITRE();
		mWD_LIB_MESSAGE = new GWDLIB_MESSAGE();
		mWD_IMG_ATTENTION = new GWDIMG_ATTENTION();
	}

	/**
	 * Left empty, so the window itself enables no listener, although initialiserObjet still calls
	 * it.
	 */
	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(3268803015551038852L);
		super.setChecksum("1143329411");
		super.setNom("fe_AfficheMessage");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", "", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", "", ""));
		super.setCouleur(0);
		super.setCouleurFond(-192937984);
		super.setPositionInitiale(0, 0);
		// Design size 320 by 205; every child fits inside it, for example BTN_OK spans x 113 to
		// 203 and y 153 to 193.
		super.setTailleInitiale(320, 205);
		// Three language variants of the title; the first differs from the other two.
		super.setTitre(WDChaineMultilangue.getString("Affiche message", "Confirmation", "Confirmation"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(5);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);

		// Each child is initialised before it is added under the same name it sets through setNom,
		// and terminerInitialisation comes only after all four are added.
		activerEcoute();
		mWD_BTN_OK.initialiserObjet();
		super.ajouter("BTN_OK", mWD_BTN_OK);
		mWD_LIB_TITRE.initialiserObjet();
		super.ajouter("LIB_TITRE", mWD_LIB_TITRE);
		mWD_LIB_MESSAGE.initialiserObjet();
		super.ajouter("LIB_MESSAGE", mWD_LIB_MESSAGE);
		mWD_IMG_ATTENTION.initialiserObjet();
		super.ajouter("IMG_ATTENTION", mWD_IMG_ATTENTION);
		super.terminerInitialisation();
	}

	@Override
	public WDProjet getProjet()
	{
		// getProjet and getEnsemble both return the same project singleton.
		return GWDPeQM_Production.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPeQM_Production.getInstance();
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	@Override
	public boolean isMaximisee()
	{
		return false;
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM";
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	/**
	 * The only control here that enables a listener; its click closes the window.
	 */
	class GWDBTN_OK extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			// Enables click listening so that clicSurBoutonGauche below is called; without it the
			// button would not close the window.
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the control to the enclosing window instance through the inner class's outer
			// reference; the other controls do the same.
			super.setFenetre(GWDFfe_AfficheMessage.this.getWDFenetreThis());
			super.setQuid(3268803015551235460L);
			super.setChecksum("1141201834");
			super.setNom("BTN_OK");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("OK", "OK", "OK"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Left margin 113 and right margin 320 - 203 = 117, so the button sits near the
			// horizontal centre.
			super.setPositionInitiale(113, 153);
			super.setTailleInitiale(90, 40);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(1);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", "", ""),
						   0, 1, 1, null, null, null);
			super.setStyleLibelleRepos(16777215,
									   creerPolice_GEN("Roboto",
													   -8E0,
													   0),
									   0,
									   2236962);
			super.setStyleLibelleSurvol(16777215,
										creerPolice_GEN("Roboto",
														-8E0,
														0),
										0,
										2236962);
			super.setStyleLibelleEnfonce(16777215,
										 creerPolice_GEN("Roboto",
														 -8E0,
														 0),
										 0,
										 2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27,
											   14789165,
											   6367744,
											   14789165,
											   2.0,
											   2.0,
											   1,
											   1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,
												14789165,
												6367744,
												14789165,
												2.0,
												2.0,
												1,
												1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,
												 14789165,
												 6367744,
												 14789165,
												 2.0,
												 2.0,
												 1,
												 1));
			super.setImageFond(WDChaineMultilangue.getString("", "", ""),
							   1, 0, 2, 1);

			// As in every control here, activerEcoute runs before terminerInitialisation.
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// Base click handling runs first, then WDAPIFenetre.ferme closes the current window.
			super.clicSurBoutonGauche();
			// BTN_OK.Bouton gauche clic
			WDAPIFenetre.ferme();
		}
	}

	/**
	 * Heading label with fixed text; none of the code here writes to it after initialisation.
	 */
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
			super.setFenetre(GWDFfe_AfficheMessage.this.getWDFenetreThis());
			super.setQuid(3268803015551300996L);
			super.setChecksum("1141266914");
			super.setNom("LIB_TITRE");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("eQM Production", "eQM Production", "eQM Production"));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 16);
			// Spans x 16 to 298, leaving 22 pixels to the right edge of the 320-wide window.
			super.setTailleInitiale(282, 30);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3158064,
								  -1, creerPolice_GEN("Segoe UI Semibold",
													  -9E0,
													  0),
								  3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
												   -251658240,
												   -218103808,
												   -1,
												   2.0,
												   2.0,
												   0,
												   1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);

			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Message label whose libelle starts as "-" and whose value declarerGlobale sets from the
	 * caller's argument.
	 */
	class GWDLIB_MESSAGE extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_AfficheMessage.this.getWDFenetreThis());
			super.setQuid(3268803015551366532L);
			super.setChecksum("1141332450");
			super.setNom("LIB_MESSAGE");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("-", "-", "-"));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Starts at x 66, just right of the image ending at 26 + 32 = 58, and ends at 66 + 232
			// = 298, the same right edge as LIB_TITRE.
			super.setPositionInitiale(66, 51);
			super.setTailleInitiale(232, 94);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3158064,
								  -1, creerPolice_GEN("Segoe UI",
													  -8E0,
													  0),
								  3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
												   -251658240,
												   -218103808,
												   -1,
												   2.0,
												   2.0,
												   0,
												   1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);

			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Warning image shown beside the message text and excluded from keyboard navigation; its
	 * listener hook is empty.
	 */
	class GWDIMG_ATTENTION extends WDChampImage
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfe_AfficheMessage.this.getWDFenetreThis());
			super.setQuid(3268803015551432068L);
			super.setChecksum("1141400266");
			super.setNom("IMG_ATTENTION");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			// Vertically centred on the message label: 82 + 32 / 2 = 98, and 51 + 94 / 2 = 98.
			super.setPositionInitiale(26, 82);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\ClientExemple\\25\\eQM Production\\danger.png",
																  "C:\\Mes Projets Mobile\\ClientExemple\\25\\eQM Production\\danger.png",
																  "C:\\Mes Projets Mobile\\ClientExemple\\25\\eQM Production\\danger.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 10, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,
								  creerPolice_GEN("MS Shell Dlg",
												  -1.10000000000E1,
												  0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1,
												   2.0,
												   2.0,
												   0,
												   1), 0, 0, 0, 0);

			// Same closing order as the other controls: listener hook, then
			// terminerInitialisation.
			activerEcoute();
			super.terminerInitialisation();
		}
	}
}
