/*
 * Sets up the project object for an Android app built on the WDProjet runtime base class. The
 * constructor creates one object per window and internal window, stores itself as the shared
 * instance, sets the project languages, procedure collections and template palette, and then
 * registers every window by name. trtInitProjet creates each global variable in its static field,
 * registers it by name, and gives several of them starting values. It also creates the Synchro
 * folder beside the executable when missing and prepares the envoi_json data file. The other
 * overrides give the runtime fixed answers: screen metrics, resources, class and collection setup,
 * and project settings.
 */
package fr.selnelio.eqm.wdgen;

import fr.selnelio.eqm.R;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.ui.dessin.WDCouleurWL;

/**
 * Window fields are public and filled once in the constructor, but the getters add an opening
 * check (full windows) or a context lookup (internal windows) before handing an object out.
 */
public class GWDPeQM_Production extends WDProjet
{
	/**
	 * Liste des fenêtres du projet.
	 */
	public GWDFfe_ProdOrder_List	mWD_fe_ProdOrder_List;
	public GWDFfe_ProdLine_List	mWD_fe_ProdLine_List;
	public GWDFfe_QRCode	mWD_fe_QRCode;
	public GWDFfe_Address_List	mWD_fe_Address_List;
	public GWDFfe_Connexion	mWD_fe_Connexion;
	public GWDFfe_CodeAccesProdLine	mWD_fe_CodeAccesProdLine;
	public GWDFfe_Comment_Add	mWD_fe_Comment_Add;
	public GWDFfe_Waste_Add	mWD_fe_Waste_Add;
	public GWDFfe_ProdOrder_Fiche	mWD_fe_ProdOrder_Fiche;
	public GWDFfe_Home	mWD_fe_Home;
	public GWDFfe_Confirmation_2	mWD_fe_Confirmation_2;
	public GWDFfe_AfficheMessage	mWD_fe_AfficheMessage;
	public GWDFfe_VerificationMAJ	mWD_fe_VerificationMAJ;
	public GWDFfe_ProdMean_List	mWD_fe_ProdMean_List;
	public GWDFfe_ProdOrder_Wizzard	mWD_fe_ProdOrder_Wizzard;
	public GWDFfe_Version	mWD_fe_Version;
	public GWDFfe_ConfirmeSaisiePO	mWD_fe_ConfirmeSaisiePO;
	public GWDFfe_ConnexionSimple	mWD_fe_ConnexionSimple;
	public GWDFfe_ScanConnexion	mWD_fe_ScanConnexion;
	public GWDFfe_ProdMean_List_SVG_20191121	mWD_fe_ProdMean_List_SVG_20191121;
	public GWDFfe_ProdMean_ProdLine_List	mWD_fe_ProdMean_ProdLine_List;
	/**
	 * Liste des fenêtres internes du projet.
	 */
	public GWDFIfi_Menu	mWD_fi_Menu;
	/**
	 * These two objects are fallbacks: getfi_Menu and getfi_MenuTest return them only when no
	 * internal window of that name is found in the current context.
	 */
	public GWDFIfi_MenuTest	mWD_fi_MenuTest;
	/**
	 * Variables globales
	 */
	public static WDObjet	vWD_gstReseau = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gstBatterie = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gbDonneesLocales = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gstMiseAJour = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gclUser = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gbInternet = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gnEtatInternet = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gnSync = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gtaMessageConfirmation = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gdGeneration = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gtabDebug = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gclUserDeclarant = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gsCodeAdresseLogin = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gbEstInactif = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gdhDtHrInactivite = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gnIdTimerInactif = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gbLancementAppli = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gsFichierTrace = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gnIdFichierTrace = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gbChangeID = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gbPremierLancement = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gclrVert = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gclrOrange = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gclrRouge = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gnClrVertDemiTeinte = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gnClrRougeDemiTeinte = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gsSocieteCnx = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gsNomMachine = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gclLog = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gnID_LangueActuel = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gtabLangue = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gsNomAppli = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gsFormatHeureAff = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gsFormatHeureMsg = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gsGuidFeuillet = WDVarNonAllouee.ref;
	public static WDObjet	vWD_gsDossierJSON = WDVarNonAllouee.ref;
	/**
	 * ms_instance stays null until a constructor runs and is overwritten by each later
	 * construction.
	 */
	public static WDObjet	vWD_gtabIDTraites = WDVarNonAllouee.ref;private static GWDPeQM_Production ms_instance = null;

	/**
	 * Returns the project most recently built, or null if no constructor has run yet; because the
	 * field is static, building a second project makes it the one every caller gets.
	 */
	public static GWDPeQM_Production getInstance()
	{
		return ms_instance;
	}

	public GWDPeQM_Production()
	{
		super();

		// Every window and internal window object is created before ms_instance is set and before
		// registration, so the ajouterFenetre calls below never receive a null field.
		mWD_fe_ProdOrder_List = new GWDFfe_ProdOrder_List();
		mWD_fe_ProdLine_List = new GWDFfe_ProdLine_List();
		mWD_fe_QRCode = new GWDFfe_QRCode();
		mWD_fe_Address_List = new GWDFfe_Address_List();
		mWD_fe_Connexion = new GWDFfe_Connexion();
		mWD_fe_CodeAccesProdLine = new GWDFfe_CodeAccesProdLine();
		mWD_fe_Comment_Add = new GWDFfe_Comment_Add();
		mWD_fe_Waste_Add = new GWDFfe_Waste_Add();
		mWD_fe_ProdOrder_Fiche = new GWDFfe_ProdOrder_Fiche();
		mWD_fe_Home = new GWDFfe_Home();
		mWD_fe_Confirmation_2 = new GWDFfe_Confirmation_2();
		mWD_fe_AfficheMessage = new GWDFfe_AfficheMessage();
		mWD_fe_VerificationMAJ = new GWDFfe_VerificationMAJ();
		mWD_fe_ProdMean_List = new GWDFfe_ProdMean_List();
		mWD_fe_ProdOrder_Wizzard = new GWDFfe_ProdOrder_Wizzard();
		mWD_fe_Version = new GWDFfe_Version();
		mWD_fe_ConfirmeSaisiePO = new GWDFfe_ConfirmeSaisiePO();
		mWD_fe_ConnexionSimple = new GWDFfe_ConnexionSimple();
		mWD_fe_ScanConnexion = new GWDFfe_ScanConnexion();
		mWD_fe_ProdMean_List_SVG_20191121 = new GWDFfe_ProdMean_List_SVG_20191121();
		mWD_fe_ProdMean_ProdLine_List = new GWDFfe_ProdMean_ProdLine_List();
		mWD_fi_Menu = new GWDFIfi_Menu();
		mWD_fi_MenuTest = new GWDFIfi_MenuTest();

		// Set after all window fields are filled, so getInstance never returns a project with
		// missing windows, but before languages and collections are set, so getInstance already
		// returns this object while the rest of the constructor runs.
		ms_instance = this;

		this.setLangueProjet( new int[] { 2,1,4 }, new int[] { 0,0,0 } , 2, true);
		// Each procedure collection is added through its getInstance; initCollections and
		// terminaisonCollections call init and term on the same three classes.
		ajouterCollectionProcedures( GWDCPcpg_Main.getInstance() );
		ajouterCollectionProcedures( GWDCPcpg_ObjectiveC.getInstance() );
		ajouterCollectionProcedures( GWDCPcpg_Java.getInstance() );
		this.setPaletteCouleurGabarit( new int[] { 3754721,2531578,7191649,8759296,13806676,13206059,11099384,12084626,12012126,6639172,10855829 } );

		// Each window is registered under its field name without the mWD_ prefix, for example
		// mWD_fe_Home under "fe_Home", pairing the name with the object created above.
		ajouterFenetre( "fe_ProdOrder_List", mWD_fe_ProdOrder_List );
		ajouterFenetre( "fe_ProdLine_List", mWD_fe_ProdLine_List );
		ajouterFenetre( "fe_QRCode", mWD_fe_QRCode );
		ajouterFenetre( "fe_Address_List", mWD_fe_Address_List );
		ajouterFenetre( "fe_Connexion", mWD_fe_Connexion );
		ajouterFenetre( "fe_CodeAccesProdLine", mWD_fe_CodeAccesProdLine );
		ajouterFenetre( "fe_Comment_Add", mWD_fe_Comment_Add );
		ajouterFenetre( "fe_Waste_Add", mWD_fe_Waste_Add );
		ajouterFenetre( "fe_ProdOrder_Fiche", mWD_fe_ProdOrder_Fiche );
		ajouterFenetre( "fe_Home", mWD_fe_Home );
		ajouterFenetre( "fe_Confirmation_2", mWD_fe_Confirmation_2 );
		ajouterFenetre( "fe_AfficheMessage", mWD_fe_AfficheMessage );
		ajouterFenetre( "fe_VerificationMAJ", mWD_fe_VerificationMAJ );
		ajouterFenetre( "fe_ProdMean_List", mWD_fe_ProdMean_List );
		ajouterFenetre( "fe_ProdOrder_Wizzard", mWD_fe_ProdOrder_Wizzard );
		ajouterFenetre( "fe_Version", mWD_fe_Version );
		ajouterFenetre( "fe_ConfirmeSaisiePO", mWD_fe_ConfirmeSaisiePO );
		ajouterFenetre( "fe_ConnexionSimple", mWD_fe_ConnexionSimple );
		ajouterFenetre( "fe_ScanConnexion", mWD_fe_ScanConnexion );
		ajouterFenetre( "fe_ProdMean_List_SVG_20191121", mWD_fe_ProdMean_List_SVG_20191121 );
		ajouterFenetre( "fe_ProdMean_ProdLine_List", mWD_fe_ProdMean_ProdLine_List );
		// Internal windows are registered by name only; their objects stay in mWD_fi_Menu and
		// mWD_fi_MenuTest and are reached through the getfi_ getters.
		ajouterFenetreInterne( "fi_Menu" );
		ajouterFenetreInterne( "fi_MenuTest" );

	}

    /**
     * Each getfe_ getter runs checkOuverture on its window before returning it, and always returns
     * the object built in the constructor, never a new one.
     */
    public GWDFfe_ProdOrder_List getfe_ProdOrder_List()
    {
        mWD_fe_ProdOrder_List.checkOuverture();
        return mWD_fe_ProdOrder_List;
    }
    public GWDFfe_ProdLine_List getfe_ProdLine_List()
    {
        mWD_fe_ProdLine_List.checkOuverture();
        return mWD_fe_ProdLine_List;
    }
    public GWDFfe_QRCode getfe_QRCode()
    {
        mWD_fe_QRCode.checkOuverture();
        return mWD_fe_QRCode;
    }
    public GWDFfe_Address_List getfe_Address_List()
    {
        mWD_fe_Address_List.checkOuverture();
        return mWD_fe_Address_List;
    }
    public GWDFfe_Connexion getfe_Connexion()
    {
        mWD_fe_Connexion.checkOuverture();
        return mWD_fe_Connexion;
    }
    public GWDFfe_CodeAccesProdLine getfe_CodeAccesProdLine()
    {
        mWD_fe_CodeAccesProdLine.checkOuverture();
        return mWD_fe_CodeAccesProdLine;
    }
    public GWDFfe_Comment_Add getfe_Comment_Add()
    {
        mWD_fe_Comment_Add.checkOuverture();
        return mWD_fe_Comment_Add;
    }
    public GWDFfe_Waste_Add getfe_Waste_Add()
    {
        mWD_fe_Waste_Add.checkOuverture();
        return mWD_fe_Waste_Add;
    }
    public GWDFfe_ProdOrder_Fiche getfe_ProdOrder_Fiche()
    {
        mWD_fe_ProdOrder_Fiche.checkOuverture();
        return mWD_fe_ProdOrder_Fiche;
    }
    public GWDFfe_Home getfe_Home()
    {
        mWD_fe_Home.checkOuverture();
        return mWD_fe_Home;
    }
    public GWDFfe_Confirmation_2 getfe_Confirmation_2()
    {
        mWD_fe_Confirmation_2.checkOuverture();
        return mWD_fe_Confirmation_2;
    }
    public GWDFfe_AfficheMessage getfe_AfficheMessage()
    {
        mWD_fe_AfficheMessage.checkOuverture();
        return mWD_fe_AfficheMessage;
    }
    public GWDFfe_VerificationMAJ getfe_VerificationMAJ()
    {
        mWD_fe_VerificationMAJ.checkOuverture();
        return mWD_fe_VerificationMAJ;
    }
    public GWDFfe_ProdMean_List getfe_ProdMean_List()
    {
        mWD_fe_ProdMean_List.checkOuverture();
        return mWD_fe_ProdMean_List;
    }
    public GWDFfe_ProdOrder_Wizzard getfe_ProdOrder_Wizzard()
    {
        mWD_fe_ProdOrder_Wizzard.checkOuverture();
        return mWD_fe_ProdOrder_Wizzard;
    }
    public GWDFfe_Version getfe_Version()
    {
        mWD_fe_Version.checkOuverture();
        return mWD_fe_Version;
    }
    public GWDFfe_ConfirmeSaisiePO getfe_ConfirmeSaisiePO()
    {
        mWD_fe_ConfirmeSaisiePO.checkOuverture();
        return mWD_fe_ConfirmeSaisiePO;
    }
    public GWDFfe_ConnexionSimple getfe_ConnexionSimple()
    {
        mWD_fe_ConnexionSimple.checkOuverture();
        return mWD_fe_ConnexionSimple;
    }
    public GWDFfe_ScanConnexion getfe_ScanConnexion()
    {
        mWD_fe_ScanConnexion.checkOuverture();
        return mWD_fe_ScanConnexion;
    }
    public GWDFfe_ProdMean_List_SVG_20191121 getfe_ProdMean_List_SVG_20191121()
    {
        mWD_fe_ProdMean_List_SVG_20191121.checkOuverture();
        return mWD_fe_ProdMean_List_SVG_20191121;
    }
    public GWDFfe_ProdMean_ProdLine_List getfe_ProdMean_ProdLine_List()
    {
        mWD_fe_ProdMean_ProdLine_List.checkOuverture();
        return mWD_fe_ProdMean_ProdLine_List;
    }
    /**
     * Fetches the call context first, then asks WDContexte for an internal window named "fi_Menu";
     * a non-null result is cast and returned in preference to the field, and the field object is
     * returned only when the lookup gives null. A found object of another class makes the cast
     * throw ClassCastException.
     */
    public GWDFIfi_Menu getfi_Menu()
    {
        WDAppelContexte.getContexte();
        GWDFIfi_Menu interne = (GWDFIfi_Menu)WDContexte.getFenetreInterne("fi_Menu");
        if (interne != null)
            return interne;
        return mWD_fi_Menu;
    }
    /**
     * Same lookup as getfi_Menu, using the name "fi_MenuTest" and falling back to mWD_fi_MenuTest.
     */
    public GWDFIfi_MenuTest getfi_MenuTest()
    {
        WDAppelContexte.getContexte();
        GWDFIfi_MenuTest interne = (GWDFIfi_MenuTest)WDContexte.getFenetreInterne("fi_MenuTest");
        if (interne != null)
            return interne;
        return mWD_fi_MenuTest;
    }

	/**
	 * Each global follows the same steps in order: build the object into its static field,
	 * register that object by name with ajouterVariableGlobale, and for some, assign a starting
	 * value afterwards. A global used by a later step, such as gsSocieteCnx for gclLog or
	 * gnID_LangueActuel for nation, must be created earlier in this method.
	 */
	@Override
	public void trtInitProjet()
	{
		vWD_gstReseau = new GWDCST_InfoReseau(  );
		super.ajouterVariableGlobale( "gstReseau",vWD_gstReseau );
		vWD_gstBatterie = new GWDCST_InfoBatterie(  );
		super.ajouterVariableGlobale( "gstBatterie",vWD_gstBatterie );
		vWD_gbDonneesLocales = new WDBooleen(  );
		super.ajouterVariableGlobale( "gbDonneesLocales",vWD_gbDonneesLocales );
		vWD_gstMiseAJour = new GWDCST_MiseAJour(  );
		super.ajouterVariableGlobale( "gstMiseAJour",vWD_gstMiseAJour );
		// gclUser holds a GWDCclUser wrapped in a WDInstance, the same wrapping used below for the
		// log, the user declarant and the colour objects.
		vWD_gclUser = new WDInstance( new GWDCclUser(  ) );
		super.ajouterVariableGlobale( "gclUser",vWD_gclUser );
		vWD_gbInternet = new WDBooleen(  );
		// gbInternet receives the connection state once, at this call; nothing in this method
		// updates it later.
		vWD_gbInternet.setValeur( WDAPINet.internetConnecte());
		super.ajouterVariableGlobale( "gbInternet",vWD_gbInternet );
		vWD_gnEtatInternet = new WDEntier4(  );
		super.ajouterVariableGlobale( "gnEtatInternet",vWD_gnEtatInternet );
		// gnSync wraps a new WDNotification object in a WDInstance rather than holding a number.
		vWD_gnSync = new WDInstance( new WDNotification(  ) );
		super.ajouterVariableGlobale( "gnSync",vWD_gnSync );
		// The associative array gets its elements from this allocator: creerInstance builds a new
		// GWDCclMessageConfirmation for each element, getClasseWD reports that class, and
		// isDynamique returns false.
		vWD_gtaMessageConfirmation = new WDTableauAssociatif(  0, new WDChaineU(""), 16, 0, new IWDAllocateur(  ) {
			public WDObjet creerInstance(  )
			{
				return new GWDCclMessageConfirmation(  );
			}

			public boolean isDynamique()
			{
				return false;
			}

			public Class getClasseWD()
			{
				return GWDCclMessageConfirmation.class;
			}

			public int getTypeWL()
			{
				return 37;
			}

		} );
		super.ajouterVariableGlobale( "gtaMessageConfirmation",vWD_gtaMessageConfirmation );
		vWD_gdGeneration = new WDDate(  );
		super.ajouterVariableGlobale( "gdGeneration",vWD_gdGeneration );
		vWD_gtabDebug = new WDTableauSimple( 1, new int[] { 0 }, 0, 16 );
		super.ajouterVariableGlobale( "gtabDebug",vWD_gtabDebug );
		// gclUserDeclarant gets its own GWDCclUser object, separate from the one in gclUser, so
		// the two globals do not share a user instance.
		vWD_gclUserDeclarant = new WDInstance( new GWDCclUser(  ) );
		super.ajouterVariableGlobale( "gclUserDeclarant",vWD_gclUserDeclarant );
		vWD_gsCodeAdresseLogin = new WDChaineU(  );
		super.ajouterVariableGlobale( "gsCodeAdresseLogin",vWD_gsCodeAdresseLogin );
		vWD_gbEstInactif = new WDBooleen(  );
		super.ajouterVariableGlobale( "gbEstInactif",vWD_gbEstInactif );
		vWD_gdhDtHrInactivite = new WDDateHeure(  );
		super.ajouterVariableGlobale( "gdhDtHrInactivite",vWD_gdhDtHrInactivite );
		vWD_gnIdTimerInactif = new WDEntier4(  );
		super.ajouterVariableGlobale( "gnIdTimerInactif",vWD_gnIdTimerInactif );
		vWD_gbLancementAppli = new WDBooleen(  );
		super.ajouterVariableGlobale( "gbLancementAppli",vWD_gbLancementAppli );
		// Initialisation de ces valeurs
		vWD_gbEstInactif.setValeur( false );
		vWD_gdhDtHrInactivite.setValeur( WDAPIDate.dateHeureSys(  ) );
		vWD_gnIdTimerInactif.setValeur( 0 );
		vWD_gbLancementAppli.setValeur( true );
		vWD_gsFichierTrace = new WDChaineU(  );
		super.ajouterVariableGlobale( "gsFichierTrace",vWD_gsFichierTrace );
		vWD_gnIdFichierTrace = new WDEntier4(  );
		super.ajouterVariableGlobale( "gnIdFichierTrace",vWD_gnIdFichierTrace );
		vWD_gbChangeID = new WDBooleen(  );
		super.ajouterVariableGlobale( "gbChangeID",vWD_gbChangeID );
		vWD_gbPremierLancement = new WDBooleen(  );
		super.ajouterVariableGlobale( "gbPremierLancement",vWD_gbPremierLancement );
		vWD_gclrVert = new WDInstance( new WDCouleurWL(  ) );
		super.ajouterVariableGlobale( "gclrVert",vWD_gclrVert );
		vWD_gclrOrange = new WDInstance( new WDCouleurWL(  ) );
		super.ajouterVariableGlobale( "gclrOrange",vWD_gclrOrange );
		vWD_gclrRouge = new WDInstance( new WDCouleurWL(  ) );
		super.ajouterVariableGlobale( "gclrRouge",vWD_gclrRouge );
		// Initialisation de ces valeurs
		vWD_gclrVert.setValeur( WDAPIDessin.rvb( 82,176,75 ) );
		vWD_gclrOrange.setValeur( WDAPIDessin.rvb( 251,190,63 ) );
		vWD_gclrRouge.setValeur( WDAPIDessin.rvb( 235,98,65 ) );
		vWD_gnClrVertDemiTeinte = new WDEntier4(  );
		super.ajouterVariableGlobale( "gnClrVertDemiTeinte",vWD_gnClrVertDemiTeinte );
		vWD_gnClrRougeDemiTeinte = new WDEntier4(  );
		super.ajouterVariableGlobale( "gnClrRougeDemiTeinte",vWD_gnClrRougeDemiTeinte );
		// Initialisation de ces valeurs
		vWD_gnClrVertDemiTeinte.setValeur( WDAPIDessin.rvb( 0,192,0 ) );
		vWD_gnClrRougeDemiTeinte.setValeur( WDAPIDessin.rvb( 192,0,0 ) );
		vWD_gsSocieteCnx = new WDChaineU(  );
		super.ajouterVariableGlobale( "gsSocieteCnx",vWD_gsSocieteCnx );
		vWD_gsNomMachine = new WDChaineU(  );
		super.ajouterVariableGlobale( "gsNomMachine",vWD_gsNomMachine );
		vWD_gclLog = new WDInstance( new GWDCclLogLS(  ) );
		super.ajouterVariableGlobale( "gclLog",vWD_gclLog );
		// The log object is initialised with the gsSocieteCnx and gsNomMachine objects just
		// created, before this method assigns either a value, plus projetInfo(0) and the
		// executable VERSION from exeInfo; the call needs both globals to exist, so it cannot move
		// above them.
		vWD_gclLog.checkType( GWDCclLogLS.class ).fWD_mtInitialise( vWD_gsSocieteCnx, vWD_gsNomMachine, new WDChaineU(""), WDAPIVM.projetInfo( 0 ) , WDAPIExe.exeInfo( "VERSION"));
		vWD_gnID_LangueActuel = new WDEntier4(  );
		super.ajouterVariableGlobale( "gnID_LangueActuel",vWD_gnID_LangueActuel );
		// The system nation read here is applied only by the nation call near the end of the
		// method, after the time formats below have been chosen.
		vWD_gnID_LangueActuel.setValeur( WDAPIVM.sysNation());
		vWD_gtabLangue = new WDTableauSimple( 1, new int[] { 0 }, 0, 8 );
		super.ajouterVariableGlobale( "gtabLangue",vWD_gtabLangue );
		// gtabLangue is filled by appending three rows, in this order, after the array has been
		// registered.
		WDAPITableau.tableauAjouteLigne( vWD_gtabLangue, new WDEntier4( 3) );
		WDAPITableau.tableauAjouteLigne( vWD_gtabLangue, new WDEntier4( 2) );
		WDAPITableau.tableauAjouteLigne( vWD_gtabLangue, new WDEntier4( 5) );
		vWD_gsNomAppli = new WDChaineU(  );
		super.ajouterVariableGlobale( "gsNomAppli",vWD_gsNomAppli );
		// gsNomAppli is set directly from a fixed string.
		vWD_gsNomAppli.setValeur( "e-QM");
		vWD_gsFormatHeureAff = new WDChaineU(  );
		super.ajouterVariableGlobale( "gsFormatHeureAff",vWD_gsFormatHeureAff );
		vWD_gsFormatHeureMsg = new WDChaineU(  );
		super.ajouterVariableGlobale( "gsFormatHeureMsg",vWD_gsFormatHeureMsg );
		// Each format is picked from three variants by WDChaineMultilangue.getString; both are
		// computed before the nation call at the end of the method.
		vWD_gsFormatHeureAff.setValeur( WDChaineMultilangue.getString( "HH:MM AM",  "HH:MM",  "HH:MM AM" ) );
		vWD_gsFormatHeureMsg.setValeur( WDChaineMultilangue.getString( "HH:MM AP",  "HH:MM",  "HH:MM AP" ) );
		// Only outside test mode: internetConnecte receives the name of procedure pg_Internet from
		// collection cpg_Main, and gsNomMachine is reset; in test mode both steps are skipped and
		// gsNomMachine keeps its state.
		if ( WDAPIVM.enModeTest().getBoolean() == false )
		{
			WDAPINet.internetConnecte( new WDChaineU("cpg_Main.pg_Internet") );
			vWD_gsNomMachine.setValeur("");
		}
		vWD_gsGuidFeuillet = new WDChaineU(  );
		super.ajouterVariableGlobale( "gsGuidFeuillet",vWD_gsGuidFeuillet );
		vWD_gsDossierJSON = new WDChaineU(  );
		super.ajouterVariableGlobale( "gsDossierJSON",vWD_gsDossierJSON );
		// completeRep adds a trailing separator to the executable folder before "Synchro" is
		// appended, so a folder D gives the path D, then a separator, then Synchro, a subfolder
		// rather than a sibling name.
		vWD_gsDossierJSON.setValeur( ((WDObjet) WDAPIChaine.completeRep( WDAPIFichier.fRepExe( ).getString() )).opPlus("Synchro"));
		// The folder is created only when fRepertoireExiste reports it missing; an existing folder
		// is left as is.
		if ( WDAPIFichier.fRepertoireExiste( vWD_gsDossierJSON.getString() ).getBoolean() == false )
		{
			WDAPIFichier.fRepCree( vWD_gsDossierJSON.getString() );
		}
		vWD_gtabIDTraites = new WDTableauSimple( 1, new int[] { 0 }, 0, 9 );
		super.ajouterVariableGlobale( "gtabIDTraites",vWD_gtabIDTraites );
		// Applies the language read from sysNation earlier, as the last language step of this
		// method.
		WDAPIVM.nation( vWD_gnID_LangueActuel.getInt() );
		// For envoi_json, the structure change is requested before hCreationSiInexistant, and the
		// file name passes through getFichierSansCasseNiAccent at each call.
		WDAPIHF.hModifieStructure( WDAPIHF.getFichierSansCasseNiAccent( "envoi_json"), 2 );
		WDAPIHF.hCreationSiInexistant( WDAPIHF.getFichierSansCasseNiAccent( "envoi_json") );

	}

	/**
	 * Launcher that gives the runtime this project class through getClasseProjet.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		public Class<? extends WDProjet> getClasseProjet()
		{
			return GWDPeQM_Production.class;
		}
	}

	/**
	 * Returns fixed reference-screen metrics for each queried item.
	 */
	@Override
	public int getInfoPlateforme( EWDInfoPlateforme infoPlateforme )
	{
		switch ( infoPlateforme )
		{
			// For example, LARGEUR_ECRAN gives 320 and HAUTEUR_ECRAN gives 568, at 160 for
			// DPI_ECRAN.
			case DPI_ECRAN :
				return 160;
			case HAUTEUR_BARRE_SYSTEME :
			// HAUTEUR_BARRE_SYSTEME falls through to this case, so the system bar and the title
			// bar both report 25.
			case HAUTEUR_BARRE_TITRE :
				return 25;
			case HAUTEUR_ACTION_BAR :
				return 48;
			case HAUTEUR_BARRE_BAS :
				return 0;
			case HAUTEUR_ECRAN :
				return 568;
			case LARGEUR_ECRAN :
				return 320;
			// Any item not listed, including any added to EWDInfoPlateforme later, gets 0.
			default :
				// Valeur par défaut
				return 0;
		}
	}

	/**
	 * Pairs each design-time image path with an Android drawable id from R; entries whose path
	 * carries a suffix after '?' point to drawables whose names end in _selector, and every entry
	 * passes an empty third argument.
	 */
	@Override
	protected void declarerRessources()
	{
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EMODELSOLUTIONS\\25\\EQM PRODUCTION\\IMG_HEURE_24X24_1.PNG", R.drawable.img_heure_24x24_1_28, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EMODELSOLUTIONS\\25\\EQM PRODUCTION\\SMILE_290X290_1.PNG", R.drawable.smile_290x290_1_27, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EMODELSOLUTIONS\\25\\EQM PRODUCTION\\MEH_290X290_1.PNG", R.drawable.meh_290x290_1_26, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EMODELSOLUTIONS\\25\\EQM PRODUCTION\\FROWN_290X290_1.PNG", R.drawable.frown_290x290_1_25, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EMODELSOLUTIONS\\25\\EQM PRODUCTION\\IMG_MENU_24X24_1.PNG", R.drawable.img_menu_24x24_1_24, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EMODELSOLUTIONS\\25\\EQM PRODUCTION\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.material_design_blue_grey_edt_23_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EMODELSOLUTIONS\\25\\EQM PRODUCTION\\CAB_24X24_5.PNG?E5", R.drawable.cab_24x24_5_22_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EMODELSOLUTIONS\\25\\EQM PRODUCTION\\DANGER.PNG", R.drawable.danger_21, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EMODELSOLUTIONS\\25\\EQM PRODUCTION\\IMG_WIFI_12X12_1.PNG", R.drawable.img_wifi_12x12_1_20, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EMODELSOLUTIONS\\25\\EQM PRODUCTION\\IMG_WIFI3_12X12_1.PNG", R.drawable.img_wifi3_12x12_1_19, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EMODELSOLUTIONS\\25\\EQM PRODUCTION\\IMG_WIFI2_12X12_1.PNG", R.drawable.img_wifi2_12x12_1_18, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EMODELSOLUTIONS\\25\\EQM PRODUCTION\\IMG_WIFI1_12X12_1.PNG", R.drawable.img_wifi1_12x12_1_17, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EMODELSOLUTIONS\\25\\EQM PRODUCTION\\IMG_WIFI0_12X12_1.PNG", R.drawable.img_wifi0_12x12_1_16, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EMODELSOLUTIONS\\25\\EQM PRODUCTION\\IMG_RESEAUNULL_16X16_1.PNG", R.drawable.img_reseaunull_16x16_1_15, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EMODELSOLUTIONS\\25\\EQM PRODUCTION\\IMG_RESEAU4_16X16_1.PNG", R.drawable.img_reseau4_16x16_1_14, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EMODELSOLUTIONS\\25\\EQM PRODUCTION\\IMG_RESEAU3_16X16_1.PNG", R.drawable.img_reseau3_16x16_1_13, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EMODELSOLUTIONS\\25\\EQM PRODUCTION\\IMG_RESEAU2_16X16_1.PNG", R.drawable.img_reseau2_16x16_1_12, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EMODELSOLUTIONS\\25\\EQM PRODUCTION\\IMG_RESEAU1_16X16_1.PNG", R.drawable.img_reseau1_16x16_1_11, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EMODELSOLUTIONS\\25\\EQM PRODUCTION\\IMG_FLECHERETOUR_24X24_1.PNG", R.drawable.img_flecheretour_24x24_1_10, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EMODELSOLUTIONS\\25\\EQM PRODUCTION\\IMG_DONNEESLOCALES_12X12_1.PNG", R.drawable.img_donneeslocales_12x12_1_9, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EMODELSOLUTIONS\\25\\EQM PRODUCTION\\IMG_BATTERIESECTEURBLANC_24X24_1.PNG", R.drawable.img_batteriesecteurblanc_24x24_1_8, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EMODELSOLUTIONS\\25\\EQM PRODUCTION\\IMG_BATTERIEBLANC_24X24_1.PNG", R.drawable.img_batterieblanc_24x24_1_7, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EMODELSOLUTIONS\\25\\EQM PRODUCTION\\IMG_ACTUALISER_24X24_5.PNG?E5", R.drawable.img_actualiser_24x24_5_6_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EMODELSOLUTIONS\\25\\EQM PRODUCTION\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_ROLLOVER.PNG", R.drawable.material_design_blue_grey_rollover_5, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EMODELSOLUTIONS\\25\\EQM PRODUCTION\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BREAK_PICT.PNG?E2_4O", R.drawable.material_design_blue_grey_break_pict_4_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\EMODELSOLUTIONS\\25\\EQM PRODUCTION\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BREAK.PNG", R.drawable.material_design_blue_grey_break_3, "");
	}

	/**
	 * The launcher icon and the app name both come from Android resource ids in R rather than from
	 * strings in this class.
	 */
	@Override
	public int getIdIconeApplication()
	{
		return R.drawable.icoeqmproduction180_2;
	}

	@Override
	public int getIdNomApplication()
	{
		return R.string.app_name;
	}

	@Override
	public String getAdresseEmail()
	{
		return "support@editeur.example";
	}

	/**
	 * Calls the static init of each class in a fixed order, one call per class.
	 */
	@Override
	public void initClasses( )
	{
		GWDCclFTHeader.init();
		GWDCclFTHSummary.init();
		GWDCclFTHIncident.init();
		GWDCclBlog.init();
		GWDCclGet.init();
		GWDCclAdresse.init();
		GWDCclDico.init();
		GWDCclJournal.init();
		GWDCclConstante.init();
		GWDCclDebug.init();
		GWDCclMenu.init();
		GWDCclMaster.init();
		GWDCclLocation.init();
		GWDCclMenuPrincipal.init();
		GWDCclMenuSecondaire.init();
		GWDCclMessageConfirmation.init();
		GWDCclPost.init();
		GWDCclResultat.init();
		GWDCclSynchro.init();
		GWDCclUser.init();
		GWDCclWebService.init();
		GWDCclFTFLigne.init();
		GWDCclFTFIncident.init();
		GWDCclFTFeuillet.init();
		GWDCclProductionMeans.init();
		GWDCclProductionLine.init();
		GWDCclScenario.init();
		GWDCclSkill.init();
		GWDCclTags.init();
		GWDCclWorkplace.init();
		GWDCclMethod.init();
		GWDCclLineLeader.init();
		GWDCclIncident.init();
		GWDCclFichierQM.init();
		GWDCclFichierMeth.init();
		GWDCclFichier.init();
		GWDCclParentProduct.init();
		GWDCclTimeTable.init();
		GWDCclTimeTableBreakTime.init();
		GWDCclLogLS.init();
	}

	/**
	 * Collections start in the order Main, ObjectiveC, Java.
	 */
	@Override
	public void initCollections()
	{
		GWDCPcpg_Main.init();
		GWDCPcpg_ObjectiveC.init();
		GWDCPcpg_Java.init();
	}

	/**
	 * Terminates the collections in the reverse of the order initCollections used, so Java ends
	 * first and Main last.
	 */
	@Override
	public void terminaisonCollections()
	{
		GWDCPcpg_Java.term();
		GWDCPcpg_ObjectiveC.term();
		GWDCPcpg_Main.term();
	}


	/**
	 * From here on, each override returns a fixed value that does not depend on device or state.
	 */
	@Override
	public boolean isCreationAutoFichierDonnees()
	{
		return true;
	}

	/**
	 * Returns true for the array-assignment-by-copy setting.
	 */
	@Override
	public boolean isAffectationTableauParCopie()
	{
		return true;
	}

	@Override
	public String getNomProjet()
	{
		return "eQM Production";
	}

	/**
	 * Returns true for the multi-user file management setting, next to automatic data file
	 * creation and automatic HF assistance.
	 */
	@Override
	public boolean isModeGestionFichierMultiUtilisateur()
	{
		return true;
	}

	@Override
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}

	@Override
	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}

	/**
	 * Returns false for the setting on HTTPS certificate errors.
	 */
	@Override
	public boolean isIgnoreErreurCertificatHTTPS() {
		return false;
	}	
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * No WDM file name is given; the method returns null.
	 */
	@Override
	public String getFichierWDM()
	{
		return null;
	}

	@Override
	public boolean isModeAnsi()
	{
		return false;
	}

	/**
	 * The configuration name, analysis name, application version, APK name and root package are
	 * plain string constants.
	 */
	@Override
	public String getNomConfiguration()
	{
		return "Android_PROD";
	}

	@Override
	public String getNomSociete()
	{
		return "Editeur Exemple";
	}

	@Override
	public String getMotDePasseAnalyse()
	{
		return "";
	}

	@Override
	public String getNomAnalyse()
	{
		return "eqmproduction";
	}

	@Override
	public String getVersionApplication()
	{
		return "1.2.1.25";
	}

	@Override
	public String getNomAPK()
	{
		return "e-QM";
	}

	@Override
	public String getPackageRacine()
	{
		// Matches the package that holds the R class imported at the top of the file.
		return "fr.selnelio.eqm";
	}
}
