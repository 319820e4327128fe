/*
 * Shows a confirmation message with up to three answer buttons and hands back which one was
 * pressed. The caller's arguments arrive in declarerGlobale. A GWDCclMessageConfirmation object
 * supplies the text, the button captions, which buttons are visible and an ID, and three optional
 * flags change the state of individual buttons. fWD_pl_ReplaceBouton then moves the remaining
 * buttons toward the right. Each button's click handler writes a code and the message ID into the
 * shared gsReponse string and closes the window, and fermetureFenetre returns that string to the
 * caller. Opening and closing the window also update the project's inactivity globals.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The controls are inner classes, so their handlers can read and write window fields such as
 * vWD_gsReponse and vWD_gclMsg directly.
 */
public class GWDFfe_Confirmation_2 extends WDFenetre {
	/**
	 * Control instances stay null until creerChamps runs. Both initialiserObjet and
	 * declarerGlobale dereference them, so creerChamps must come first.
	 */
	public GWDBTN_CANCEL	mWD_BTN_CANCEL;
	public GWDBTN_NON	mWD_BTN_NON;
	public GWDBTN_YES	mWD_BTN_YES;
	public GWDIMG_ATTENTION	mWD_IMG_ATTENTION;
	public GWDLIB_MESSAGE	mWD_LIB_MESSAGE;
	public GWDLIB_TITRE	mWD_LIB_TITRE;

	/**
	 * Holds the message object once declarerGlobale has run. Every later read goes through
	 * checkType against GWDCclMessageConfirmation.
	 */
	public WDObjet	vWD_gclMsg = WDVarNonAllouee.ref;
	/**
	 * These three flags come from the second to fourth arguments. A missing argument becomes
	 * WDBooleen false, and a true value sets the matching button's state to 4 after the layout
	 * step.
	 */
	public WDObjet	vWD_gbForcerGrisageBtnYes = WDVarNonAllouee.ref;
	public WDObjet	vWD_gbForcerGrisageBtnNon = WDVarNonAllouee.ref;
	public WDObjet	vWD_gbForcerGrisageBtnCancel = WDVarNonAllouee.ref;
	/**
	 * Holds the answer returned on close, in the form code;ID. It starts as "0;0", which is what
	 * the caller gets if the window closes without a button click; Yes, No and Cancel write codes
	 * 1, 2 and 3.
	 */
	public WDObjet vWD_gsReponse = WDVarNonAllouee.ref;

	/**
	 * Activity wrapper that finds its window through the project singleton's mWD_fe_Confirmation_2
	 * field instead of keeping its own reference.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPeQM_Production.getInstance().mWD_fe_Confirmation_2;
		}
  }

	/**
	 * Only instantiates the six controls. Their properties are applied later in initialiserObjet,
	 * which also registers each control by name.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_BTN_CANCEL = new GWDBTN_CANCEL();
		mWD_BTN_NON = new GWDBTN_NON();
		mWD_BTN_YES = new GWDBTN_YES();
		mWD_LIB_TITRE = new GWDLIB_TITRE();
		mWD_LIB_MESSAGE = new GWDLIB_MESSAGE();
		mWD_IMG_ATTENTION = new GWDIMG_ATTENTION();
	}

	/**
	 * Moves the buttons that remain to the right. It is driven by m_bNo and m_bCancel of the
	 * message, not by the buttons' visible property. With the X values 15, 113 and 211 set in
	 * initialiserObjet: with both buttons present it leaves 15/113/211; with no No, Yes moves to
	 * 113; with no Cancel, Yes moves to 113 and No to 211; with neither, Yes moves to 211.
	 */
	public void fWD_pl_ReplaceBouton()
	{
		// Paired with finExecProcLocale in the finally block, so the call opened here is closed
		// even when a property call throws.
		initExecProcLocale("pl_ReplaceBouton");
		try {
			//Réinitialisation de la position des boutons
			mWD_BTN_YES.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X, mWD_BTN_YES.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_XINITIAL));
			// All three positions are restored before the checks below, so repeated calls don't
			// compound earlier moves.
			mWD_BTN_NON.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X, mWD_BTN_NON.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_XINITIAL));
			mWD_BTN_CANCEL.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X, mWD_BTN_CANCEL.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_XINITIAL));

			//pas de bouton non
			if (!vWD_gclMsg.checkType(GWDCclMessageConfirmation.class).mWD_m_bNo.getBoolean()) {
				// No takes up no slot, so Yes moves into No's position, which is 113 with the
				// initial layout.
				mWD_BTN_YES.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X, mWD_BTN_NON.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X));
			}

			//pas de bouton cancel
			if (!vWD_gclMsg.checkType(GWDCclMessageConfirmation.class).mWD_m_bCancel.getBoolean()) {
				// Yes is read from No's X. If the first block already ran, that value is still
				// 113, so both paths agree.
				mWD_BTN_YES.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X, mWD_BTN_NON.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X));
				// No moves into the Cancel slot, which is free because Cancel is not shown.
				mWD_BTN_NON.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X, mWD_BTN_CANCEL.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X));

				//pas de bouton non
				if (!vWD_gclMsg.checkType(GWDCclMessageConfirmation.class).mWD_m_bNo.getBoolean()) {
					// Only Yes remains, so it takes the rightmost slot, which No's X now also
					// holds.
					mWD_BTN_YES.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X, mWD_BTN_CANCEL.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X));
				}
			}
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Receives the window's call arguments, registers each one as a named global, converts them,
	 * then fills in and lays out the controls. The order matters. The message is built and the
	 * visibility and captions are set before fWD_pl_ReplaceBouton, and the state overrides come
	 * last.
	 */
	public void declarerGlobale(WDObjet [] p)
	{
		super.declarerGlobale(p, 1, 4);
		{
		// A null array is treated like an empty one, so every optional argument falls back to its
		// default.
		int paramLength = p != null ? p.length : 0;
		if (paramLength>0) {
			vWD_gclMsg = p[0];
		}
		else {
			// With no argument the message reference is null at this point; it is still passed on
			// to traiterParametreClasse as argument 1.
			vWD_gclMsg = null;
		}
		super.ajouterVariableGlobale("gclMsg", vWD_gclMsg);
		// Array indexes 1 to 3 are optional, and each missing one defaults to a new WDBooleen
		// false.
		if (1<paramLength) {
			vWD_gbForcerGrisageBtnYes = p[1];
		}
		else {
			vWD_gbForcerGrisageBtnYes = new WDBooleen(false);
		}
		super.ajouterVariableGlobale("gbForcerGrisageBtnYes", vWD_gbForcerGrisageBtnYes);
		if (2<paramLength) {
			vWD_gbForcerGrisageBtnNon = p[2];
		}
		else {
			vWD_gbForcerGrisageBtnNon = new WDBooleen(false);
		}
		super.ajouterVariableGlobale("gbForcerGrisageBtnNon", vWD_gbForcerGrisageBtnNon);
		if (3<paramLength) {
			vWD_gbForcerGrisageBtnCancel = p[3];
		}
		else {
			vWD_gbForcerGrisageBtnCancel = new WDBooleen(false);
		}
		super.ajouterVariableGlobale("gbForcerGrisageBtnCancel", vWD_gbForcerGrisageBtnCancel);
		// Arguments are converted after they are registered. The positions 1 to 4 passed here
		// match the array indexes 0 to 3 read above.
		vWD_gclMsg = (WDObjet)WDParametre.traiterParametreClasse(vWD_gclMsg, 1, false, GWDCclMessageConfirmation.class, 37);
		vWD_gbForcerGrisageBtnYes = (WDObjet)WDParametre.traiterParametre(vWD_gbForcerGrisageBtnYes, 2, false, 1);
		vWD_gbForcerGrisageBtnNon = (WDObjet)WDParametre.traiterParametre(vWD_gbForcerGrisageBtnNon, 3, false, 1);
		vWD_gbForcerGrisageBtnCancel = (WDObjet)WDParametre.traiterParametre(vWD_gbForcerGrisageBtnCancel, 4, false, 1);
		// The answer is created fresh on each call, so it starts again at "0;0" every time
		// declarerGlobale runs.
		vWD_gsReponse = new WDChaineU();
		vWD_gsReponse.setValeur("0;0");
		super.ajouterVariableGlobale("gsReponse", vWD_gsReponse);
		}
		// Lets the message object assemble its text into m_sTexteConstruit before the label reads
		// it.
		vWD_gclMsg.checkType(GWDCclMessageConfirmation.class).fWD_mt_ConstruitMessage();
		// If the assembled text is empty, the raw m_sMessage is copied into it, so the label shows
		// the plain message instead.
		if ((boolean)(vWD_gclMsg.checkType(GWDCclMessageConfirmation.class).mWD_m_sTexteConstruit.opEgal("", 0))) {
			vWD_gclMsg.checkType(GWDCclMessageConfirmation.class).mWD_m_sTexteConstruit.setValeur(vWD_gclMsg.checkType(GWDCclMessageConfirmation.class).mWD_m_sMessage);
		}
		mWD_LIB_MESSAGE.setValeur(vWD_gclMsg.checkType(GWDCclMessageConfirmation.class).mWD_m_sTexteConstruit);
		// Visibility follows the three booleans of the message. The captions come from its m_sYes,
		// m_sNo and m_sCancel fields and replace the default labels set in initialiserObjet.
		mWD_BTN_YES.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE, vWD_gclMsg.checkType(GWDCclMessageConfirmation.class).mWD_m_bYes);
		mWD_BTN_NON.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE, vWD_gclMsg.checkType(GWDCclMessageConfirmation.class).mWD_m_bNo);
		mWD_BTN_CANCEL.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE, vWD_gclMsg.checkType(GWDCclMessageConfirmation.class).mWD_m_bCancel);
		mWD_BTN_YES.setValeur(vWD_gclMsg.checkType(GWDCclMessageConfirmation.class).mWD_m_sYes);
		mWD_BTN_NON.setValeur(vWD_gclMsg.checkType(GWDCclMessageConfirmation.class).mWD_m_sNo);
		mWD_BTN_CANCEL.setValeur(vWD_gclMsg.checkType(GWDCclMessageConfirmation.class).mWD_m_sCancel);
		// Runs after visibility is set. It reads the same message booleans, so the hidden buttons
		// and the shifted positions stay consistent.
		fWD_pl_ReplaceBouton();
		// Only a value equal to true triggers the state change. The default false leaves the
		// button in the state given by setEtatInitial(0).
		if ((boolean)(vWD_gbForcerGrisageBtnCancel.opEgal(true, 0))) {
			mWD_BTN_CANCEL.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ETAT, 4);
		}
		if ((boolean)(vWD_gbForcerGrisageBtnNon.opEgal(true, 0))) {
			mWD_BTN_NON.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ETAT, 4);
		}
		if ((boolean)(vWD_gbForcerGrisageBtnYes.opEgal(true, 0))) {
			mWD_BTN_YES.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ETAT, 4);
		}

	}

	/**
	 * Marks the project as inactive and stamps the current system date-time when the window opens.
	 * The getInstance results are discarded, and the flags are static fields reached through the
	 * class.
	 */
	@Override
	public void init()
	{
		super.init();
		GWDPeQM_Production.getInstance();
		GWDPeQM_Production.vWD_gbEstInactif.setValeur(true);
		GWDPeQM_Production.getInstance();
		GWDPeQM_Production.vWD_gdhDtHrInactivite.setValeur(WDAPIDate.dateHeureSys());
	}

	/**
	 * Refreshes the inactivity timestamp and hands gsReponse back as the window's return value,
	 * with whatever it holds at close time.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		GWDPeQM_Production.getInstance();
		GWDPeQM_Production.vWD_gdhDtHrInactivite.setValeur(WDAPIDate.dateHeureSys());
		setValeurRenvoyee(vWD_gsReponse);
	}

	/**
	 * Sets the window's own properties, then initialises each control and adds it under the name
	 * used to find it. terminerInitialisation runs once all six controls are attached. The
	 * controls must already exist from creerChamps.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3092579614554059943L);
		super.setChecksum("1613747862");
		super.setNom("fe_Confirmation_2");
		super.setType(1);
		super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
		super.setCouleur(0);
		super.setCouleurFond(-192937984);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 240);
		super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Confirmation", "Confirmation", "Confirmation"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(5);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(0xF4000000);
		super.setCouleurBarreSysteme(0xFF000001);
		// The window's activerEcoute override below is empty, so no window-level listeners are
		// set; each button registers its own.
		activerEcoute();
		mWD_BTN_CANCEL.initialiserObjet();
		super.ajouter("BTN_CANCEL", mWD_BTN_CANCEL);
		mWD_BTN_NON.initialiserObjet();
		super.ajouter("BTN_NON", mWD_BTN_NON);
		mWD_BTN_YES.initialiserObjet();
		super.ajouter("BTN_YES", mWD_BTN_YES);
		mWD_LIB_TITRE.initialiserObjet();
		super.ajouter("LIB_TITRE", mWD_LIB_TITRE);
		mWD_LIB_MESSAGE.initialiserObjet();
		super.ajouter("LIB_MESSAGE", mWD_LIB_MESSAGE);
		mWD_IMG_ATTENTION.initialiserObjet();
		super.ajouter("IMG_ATTENTION", mWD_IMG_ATTENTION);
		super.terminerInitialisation();
	}

	/**
	 * getProjet and getEnsemble both return the same project singleton.
	 */
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPeQM_Production.getInstance();
	}

    @Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPeQM_Production.getInstance();
	}

	/**
	 * The remaining overrides return fixed display settings for this window.
	 */
	@Override
	public boolean isMaximisee()
	{
		return false;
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
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM";
	}

	/**
	 * Left empty, so the window registers no listeners of its own.
	 */
	@Override
	public void activerEcoute()
	{
	}

	@Override
	public boolean isGabaritSombre()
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
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
/**
 * Cancel button, third in tab order and placed furthest right at X 211.
 */
class GWDBTN_CANCEL extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
{
@Override
public void initialiserObjet()
{
	super.initialiserObjet();
	// Binds the control to the enclosing window before its other properties are set.
	super.setFenetre(GWDFfe_Confirmation_2.this.getWDFenetreThis());
	super.setQuid(3092579614554125479L);
	super.setChecksum("1611139213");
	super.setNom("BTN_CANCEL");
	super.setType(4);
	super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
	super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Cancel", "Annuler", "Cancel"));
	super.setMenuContextuelSysteme();
	super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
	super.setCurseurSouris(0);
	super.setNavigable(true);
	super.setEtatInitial(0);
	super.setPositionInitiale(211, 188);
	super.setTailleInitiale(90, 40);
	super.setPlan(0);
	super.setImageEtat(1);
	super.setImageFondEtat(1);
	super.setTailleMin(0, 0);
	super.setTailleMax(134217727, 134217727);
	super.setVisibleInitial(true);
	super.setAltitude(1);
	super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0);
	super.setNumTab(3);
	super.setLettreAppel(65535);
	super.setTypeBouton(3);
	super.setTypeActionPredefinie(0);
	super.setBoutonOnOff(false);
	super.setTauxParallaxe(0, 0);
	super.setLibelleVAlign(1);
	super.setLibelleHAlign(5);
	super.setPresenceLibelle(true);
	super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""), 0, 1, 1, null, null, null);
	super.setStyleLibelleRepos(0x00FFFFFF, creerPolice_GEN("Roboto", -8.0, 0), 0, 0x00222222);
	super.setStyleLibelleSurvol(0x00FFFFFF, creerPolice_GEN("Roboto", -8.0, 0), 0, 0x00222222);
	super.setStyleLibelleEnfonce(0x00FFFFFF, creerPolice_GEN("Roboto", -8.0, 0), 0, 0x00222222);
	super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
	super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
	super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
	super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""), 1, 0, 2, 1);
	// Calls the override below, which enables the click listener so clicSurBoutonGauche runs.
	activerEcoute();
	super.terminerInitialisation();
}
@Override
public void activerEcoute()
{
	super.activerEcouteurClic();
}
/**
 * Writes "3;" followed by the message ID into gsReponse, then closes the window, and
 * fermetureFenetre returns that string. For message ID 42 the answer is "3;42".
 */
public void clicSurBoutonGauche()
{
	super.clicSurBoutonGauche();
	vWD_gsReponse.setValeur(((WDObjet) new WDChaineU("3;")).opPlus(vWD_gclMsg.checkType(GWDCclMessageConfirmation.class).mWD_m_nID));
	fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
}

}
/**
 * No button, second in tab order at X 113. fWD_pl_ReplaceBouton moves it to 211 when Cancel is
 * absent.
 */
class GWDBTN_NON extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
{
@Override
public void initialiserObjet()
{
	super.initialiserObjet();
	super.setFenetre(GWDFfe_Confirmation_2.this.getWDFenetreThis());
	super.setQuid(3092579614554191015L);
	super.setChecksum("1611204749");
	super.setNom("BTN_NON");
	super.setType(4);
	super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
	super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("No", "Non", "No"));
	super.setMenuContextuelSysteme();
	super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
	super.setCurseurSouris(0);
	super.setNavigable(true);
	super.setEtatInitial(0);
	super.setPositionInitiale(113, 188);
	super.setTailleInitiale(90, 40);
	super.setPlan(0);
	super.setImageEtat(1);
	super.setImageFondEtat(1);
	super.setTailleMin(0, 0);
	super.setTailleMax(134217727, 134217727);
	super.setVisibleInitial(true);
	super.setAltitude(2);
	super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0);
	super.setNumTab(2);
	super.setLettreAppel(65535);
	super.setTypeBouton(0);
	super.setTypeActionPredefinie(0);
	super.setBoutonOnOff(false);
	super.setTauxParallaxe(0, 0);
	super.setLibelleVAlign(1);
	super.setLibelleHAlign(5);
	super.setPresenceLibelle(true);
	super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""), 0, 1, 1, null, null, null);
	super.setStyleLibelleRepos(0x00FFFFFF, creerPolice_GEN("Roboto", -8.0, 0), 0, 0x00222222);
	super.setStyleLibelleSurvol(0x00FFFFFF, creerPolice_GEN("Roboto", -8.0, 0), 0, 0x00222222);
	super.setStyleLibelleEnfonce(0x00FFFFFF, creerPolice_GEN("Roboto", -8.0, 0), 0, 0x00222222);
	super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
	super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
	super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
	super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""), 1, 0, 2, 1);
	activerEcoute();
	super.terminerInitialisation();
}
/**
 * Enables the click listener so the handler below runs.
 */
@Override
public void activerEcoute()
{
	super.activerEcouteurClic();
}
/**
 * Same pattern as Cancel but with code 2, so message ID 42 gives "2;42".
 */
public void clicSurBoutonGauche()
{
	super.clicSurBoutonGauche();
	vWD_gsReponse.setValeur(((WDObjet) new WDChaineU("2;")).opPlus(vWD_gclMsg.checkType(GWDCclMessageConfirmation.class).mWD_m_nID));
	fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
}

}
/**
 * Yes button, first in tab order at X 15. fWD_pl_ReplaceBouton moves it right when No or Cancel is
 * absent.
 */
class GWDBTN_YES extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
{
@Override
public void initialiserObjet()
{
	super.initialiserObjet();
	super.setFenetre(GWDFfe_Confirmation_2.this.getWDFenetreThis());
	super.setQuid(3092579614554256551L);
	super.setChecksum("1611270285");
	super.setNom("BTN_YES");
	super.setType(4);
	super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
	super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Yes", "Oui", "Yes"));
	super.setMenuContextuelSysteme();
	super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
	super.setCurseurSouris(0);
	super.setNavigable(true);
	super.setEtatInitial(0);
	super.setPositionInitiale(15, 188);
	super.setTailleInitiale(90, 40);
	super.setPlan(0);
	super.setImageEtat(1);
	super.setImageFondEtat(1);
	super.setTailleMin(0, 0);
	super.setTailleMax(134217727, 134217727);
	super.setVisibleInitial(true);
	super.setAltitude(3);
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
	super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""), 0, 1, 1, null, null, null);
	super.setStyleLibelleRepos(0x00FFFFFF, creerPolice_GEN("Roboto", -8.0, 0), 0, 0x00222222);
	super.setStyleLibelleSurvol(0x00FFFFFF, creerPolice_GEN("Roboto", -8.0, 0), 0, 0x00222222);
	super.setStyleLibelleEnfonce(0x00FFFFFF, creerPolice_GEN("Roboto", -8.0, 0), 0, 0x00222222);
	super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
	super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
	super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
	super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""), 1, 0, 2, 1);
	activerEcoute();
	super.terminerInitialisation();
}
/**
 * Enables the click listener so the handler below runs.
 */
@Override
public void activerEcoute()
{
	super.activerEcouteurClic();
}
/**
 * Same pattern with code 1, so message ID 42 gives "1;42".
 */
public void clicSurBoutonGauche()
{
	super.clicSurBoutonGauche();
	vWD_gsReponse.setValeur(((WDObjet) new WDChaineU("1;")).opPlus(vWD_gclMsg.checkType(GWDCclMessageConfirmation.class).mWD_m_nID));
	fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
}

}
/**
 * Title label with a fixed caption. No code in this window changes it.
 */
class GWDLIB_TITRE extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
{
@Override
public void initialiserObjet()
{
	super.initialiserObjet();
	super.setFenetre(GWDFfe_Confirmation_2.this.getWDFenetreThis());
	super.setQuid(3092579614554322087L);
	super.setChecksum("1611335365");
	super.setNom("LIB_TITRE");
	super.setType(3);
	super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
	super.setTypeSaisie(0);
	super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0", "0")));
	super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("eQM Production", "eQM Production", "eQM Production"));
	super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
	super.setCurseurSouris(0);
	super.setEtatInitial(0);
	super.setPositionInitiale(53, 8);
	super.setTailleInitiale(255, 32);
	super.setPlan(0);
	super.setCadrageHorizontal(0);
	super.setCadrageVertical(1);
	super.setTailleMin(0, 0);
	super.setTailleMax(134217727, 134217727);
	super.setVisibleInitial(true);
	super.setAltitude(4);
	super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
	super.setEllipse(0);
	super.setTauxParallaxe(0, 0);
	super.setPresenceLibelle(true);
	super.setStyleLibelle(0x00303030, -1, creerPolice_GEN("Segoe UI Semibold", -9.0, 0), 3, 0, 0x00808080);
	super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xF1000000, 0xF3000000, 0xFFFFFFFF, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
	super.setMiseABlancSiZero(true);
	activerEcoute();
	super.terminerInitialisation();
}
/**
 * No listeners; the label only displays text.
 */
@Override
public void activerEcoute()
{
}

}
/**
 * Message label. Its "-" placeholder is replaced in declarerGlobale by the assembled message text.
 */
class GWDLIB_MESSAGE extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
{
@Override
public void initialiserObjet()
{
	super.initialiserObjet();
	super.setFenetre(GWDFfe_Confirmation_2.this.getWDFenetreThis());
	super.setQuid(3092579614554387623L);
	super.setChecksum("1611400901");
	super.setNom("LIB_MESSAGE");
	super.setType(3);
	super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
	super.setTypeSaisie(0);
	super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0", "0")));
	super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("-", "-", "-"));
	super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
	super.setCurseurSouris(0);
	super.setEtatInitial(0);
	super.setPositionInitiale(19, 51);
	super.setTailleInitiale(279, 129);
	super.setPlan(0);
	super.setCadrageHorizontal(0);
	super.setCadrageVertical(1);
	super.setTailleMin(0, 0);
	super.setTailleMax(134217727, 134217727);
	super.setVisibleInitial(true);
	super.setAltitude(5);
	// The larger size and its own anchoring value set this label apart from the title label, which
	// is only 32 high.
	super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
	super.setEllipse(0);
	super.setTauxParallaxe(0, 0);
	super.setPresenceLibelle(true);
	super.setStyleLibelle(0x00303030, -1, creerPolice_GEN("Segoe UI", -7.0, 0), 3, 0, 0x00808080);
	super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xF1000000, 0xF3000000, 0xFFFFFFFF, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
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
 * Image in the top-left corner beside the title. No code changes it after initialisation.
 */
class GWDIMG_ATTENTION extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
{
@Override
public void initialiserObjet()
{
	super.initialiserObjet();
	super.setFenetre(GWDFfe_Confirmation_2.this.getWDFenetreThis());
	super.setQuid(3092579614554453159L);
	super.setChecksum("1611468717");
	super.setNom("IMG_ATTENTION");
	super.setType(30001);
	super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
	super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
	super.setMenuContextuelSysteme();
	super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
	super.setCurseurSouris(0);
	super.setNavigable(false);
	super.setEtatInitial(0);
	super.setPositionInitiale(8, 8);
	super.setTailleInitiale(32, 32);
	super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\ProjetDemo\\25\\eQM Production\\danger.png", "C:\\Mes Projets Mobile\\ProjetDemo\\25\\eQM Production\\danger.png", "C:\\Mes Projets Mobile\\ProjetDemo\\25\\eQM Production\\danger.png"));
	super.setPlan(0);
	super.setTailleMin(0, 0);
	super.setTailleMax(134217727, 134217727);
	super.setVisibleInitial(true);
	super.setAltitude(6);
	super.setAncrageInitial(0, 1000, 1000, 1000, 500, 0);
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
	super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1, 0, 0x00808080);
	super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
	activerEcoute();
	super.terminerInitialisation();
}
/**
 * No listeners, so clicks on the image do nothing here.
 */
@Override
public void activerEcoute()
{
}

}
}
