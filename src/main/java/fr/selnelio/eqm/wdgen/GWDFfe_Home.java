/*
 * Builds the home window and keeps a status bar of clock, network, data and battery indicators
 * refreshed from global state once per second. Opening the window starts a thread that loads the
 * message list into vWD_gtaMessageConfirmation. It greets the current user, opens fe_Address_List
 * as a child window, and starts a one-second timer that calls cpg_Main.pg_VerifierInactivite.
 * Closing the window resets the vWD_gbEstInactif flag, empties vWD_gtabIDTraites and calls the
 * user's fWD_mt_Deconnexion. All data is read from the GWDPeQM_Production singleton, so the user,
 * network, battery and update globals must be filled before the window opens. The trace tools and
 * the web service label appear only for one fixed account.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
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
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;

public class GWDFfe_Home extends WDFenetre
{
  /**
   * One field per control, each an instance of an inner class below. They stay null until
   * creerChamps assigns them, and initialiserObjet dereferences every one of them, so creerChamps
   * must run first. Code in other classes can reach a control through these public fields.
   */
  public GWDCMOD_SYS mWD_CMOD_SYS;
  public GWDBTN_DECONNEXION mWD_BTN_DECONNEXION;
  public GWDBTN_MENU mWD_BTN_MENU;
  public GWDfe_Home_LeftSliding mWD_fe_Home_LeftSliding;
  public GWDLIB_FOND_SYS mWD_LIB_FOND_SYS;
  public GWDBTN_TRACE mWD_BTN_TRACE;
  public GWDSAI_TRACES mWD_SAI_TRACES;
  public GWDLIB_WELCOME mWD_LIB_WELCOME;
  public GWDBTN_TRACE_DELETE mWD_BTN_TRACE_DELETE;
  public GWDLIB_URL_WS mWD_LIB_URL_WS;
  public GWDLIB_TITRE mWD_LIB_TITRE;

  /**
   * Every override from isMaximisee to isIgnoreModeNuit returns a constant literal. These window
   * settings are therefore the same for every instance and every user, whatever the device or the
   * signed-in account. To change one, edit the returned value; nothing at run time can switch it.
   */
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
  @Override
  public int getModeActionBar()
  {
    return 0;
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
  /**
   * The template is named by a fixed string. The inner frame image of SAI_TRACES is loaded from a
   * path under a folder with the same template name, so renaming the template here leaves that
   * path unchanged.
   */
  @Override
  public String getNomGabarit()
  {
    return "210 MATERIAL DESIGN BLUE GREY#WM";
  }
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
  /**
   * Started by name from declarerGlobale through WDAPIThread.threadExecute, so it runs outside the
   * opening sequence. It reads the current user from vWD_gclUser and passes that user's
   * mWD_m_nID_Soc to GWDCclMessageConfirmation.fWD_mg_ChargeListeMessages. The returned list
   * replaces whatever vWD_gtaMessageConfirmation held. It touches no control of this window.
   */
  public void fWD_th_ListeMessage()
  {
    // The bracket opened by initExecProcLocale under the name th_ListeMessage is closed by
    // finExecProcLocale in the finally block. It is therefore closed even when the load throws, so
    // any new statement added here belongs inside the try.
    initExecProcLocale("th_ListeMessage");
    try
    {
      GWDPeQM_Production.getInstance().vWD_gtaMessageConfirmation.setValeur(GWDCclMessageConfirmation.fWD_mg_ChargeListeMessages(((GWDCclUser)GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class)).mWD_m_nID_Soc));
    }
    finally
    {
      finExecProcLocale();
    }
  }
  
  
  /**
   * Runs the window's global declaration with the caller's parameters. The message thread is
   * launched before the welcome text is set, so the list loads in parallel and does not hold up
   * the rest of the opening. Both steps read vWD_gclUser, so the user object must be in place
   * before the window is opened.
   */
  @Override
  public void declarerGlobale(WDObjet[] pWD_Parametres)
  {
    super.declarerGlobale(pWD_Parametres,0,0);
    if (pWD_Parametres != null)
    {
      int pWD_Cpt = 0;while (pWD_Cpt < pWD_Parametres.length){
        pWD_Cpt++;
      }
    }
    // The first argument names the thread. The third is the dotted string path of
    // fWD_th_ListeMessage through the window name. Because the procedure is given as text,
    // renaming fe_Home or th_ListeMessage is not caught at compile time and leaves this call
    // pointing at nothing.
    WDAPIThread.threadExecute("th_ListeMessage",0,new WDChaineU("fe_Home.th_ListeMessage"));
     // The greeting is the language's word with its trailing space, followed by the user's
     // mWD_m_sLib. For example, mWD_m_sLib "ABC" gives "Welcome ABC" in English and "Bienvenue
     // ABC" in French. This text overwrites the static "Welcome"/"Bienvenue" label set in
     // GWDLIB_WELCOME.initialiserObjet.
     mWD_LIB_WELCOME.setValeur(new WDChaineU(WDChaineMultilangue.getString("Welcome ","Bienvenue ","Welcome ")).opPlus((((GWDCclUser)GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class)).mWD_m_sLib)));
  }
  /**
   * Runs when the window opens, after the base init. The steps are fixed in this order: multitache
   * with -1, pg_Temporisation with 60, opening fe_Address_List as a child window, and finally the
   * flag, timestamp and timer set-up. fermetureFenetre undoes the flag and timestamp part in the
   * reverse direction.
   */
  @Override
  public void init()
  {
    super.init();
    WDAPIVM.multitache(new WDEntier4(-1));
    GWDCPcpg_Main.fWD_pg_Temporisation(new WDEntier4(60));
    // The child window is the instance held by the project singleton's mWD_fe_Address_List field,
    // not a new object. This window stays open underneath it.
    WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_Address_List);
    // The flag and the timestamp are written before the timer is created. Both therefore already
    // hold their values when the first tick fires 1000 ms later.
    GWDPeQM_Production.getInstance().vWD_gbEstInactif.setValeur(true);
    GWDPeQM_Production.getInstance().vWD_gdhDtHrInactivite.setValeur(WDAPIDate.dateHeureSys());
    // timerSys calls cpg_Main.pg_VerifierInactivite every 1000 ms, that is about once per second.
    // The returned timer id goes into the global vWD_gnIdTimerInactif, so code outside this window
    // can reach the timer. The procedure is named by a string, so renaming it is not checked by
    // the compiler.
    GWDPeQM_Production.getInstance().vWD_gnIdTimerInactif.setValeur(WDAPITimer.timerSys(new WDChaineU("cpg_Main.pg_VerifierInactivite"),new WDEntier4(1000)));
  }
  /**
   * Undoes the opening state after the base close handling, in this order: flag back to false,
   * timestamp set to the close time, vWD_gtabIDTraites emptied, and the user's fWD_mt_Deconnexion
   * called last. Because the disconnect is the final step, an exception there still leaves the
   * flag, timestamp and table already reset.
   */
  @Override
  public void fermetureFenetre()
  {
    super.fermetureFenetre();
    GWDPeQM_Production.getInstance().vWD_gbEstInactif.setValeur(false);
    GWDPeQM_Production.getInstance().vWD_gdhDtHrInactivite.setValeur(WDAPIDate.dateHeureSys());
    // tableauSupprimeTout removes every element, so any ids gathered while the window was open are
    // dropped when it closes. This window does not refill the table itself.
    WDAPITableau.tableauSupprimeTout(GWDPeQM_Production.getInstance().vWD_gtabIDTraites);
    ((GWDCclUser)GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class)).fWD_mt_Deconnexion();
  }
  /**
   * Only constructs the control objects; none is configured or added to the window here. The order
   * of construction does not matter, because initialiserObjet sets the registration order. Every
   * field must be assigned here, though: initialiserObjet calls initialiserObjet on each control
   * and would fail with a NullPointerException on any field left null.
   */
  @Override
  protected void creerChamps()
  {
    mWD_LIB_FOND_SYS = new GWDLIB_FOND_SYS();
    mWD_BTN_TRACE = new GWDBTN_TRACE();
    mWD_SAI_TRACES = new GWDSAI_TRACES();
    mWD_LIB_WELCOME = new GWDLIB_WELCOME();
    mWD_BTN_TRACE_DELETE = new GWDBTN_TRACE_DELETE();
    mWD_BTN_DECONNEXION = new GWDBTN_DECONNEXION();
    mWD_LIB_URL_WS = new GWDLIB_URL_WS();
    mWD_LIB_TITRE = new GWDLIB_TITRE();
    mWD_CMOD_SYS = new GWDCMOD_SYS();
    mWD_BTN_MENU = new GWDBTN_MENU();
    mWD_fe_Home_LeftSliding = new GWDfe_Home_LeftSliding();
  }
  
  @Override
  public boolean isAvecBarreDeTitre()
  {
    return false;
  }
  @Override
  public int getModeBarreSysteme()
  {
    return 0;
  }
  
  /**
   * Configures the window's own properties first. Then, for each control, it calls that control's
   * initialiserObjet before ajouter registers it under its name string, which matches the
   * control's setNom. terminerInitialisation comes last, after every child and the sliding menu
   * have been added.
   */
  @Override
  public void initialiserObjet()
  {
    setQuid(3258063475514318162L);
    setChecksum("1059146451");
    setNom("fe_Home");
    setType(1);
    setBulle(WDChaineMultilangue.getString("","",""));
    setMenuContextuelSysteme();
    setCurseurSouris(0);
    setNote("",WDChaineMultilangue.getString("","",""));
    setCouleur(0);
    setCouleurFond(15921906);
    setPositionInitiale(0,0);
    // The design size is 320 by 320, and the child positions are laid out for that 320-wide
    // surface. The full-width strips are 320 wide. Side controls sit at x 8 with width 304, which
    // leaves 8 pixels free on each side (8 + 304 + 8 = 320).
    setTailleInitiale(320,320);
    setTitre(WDChaineMultilangue.getString("Home","Accueil","Home"));
    setTailleMin(-1,-1);
    setTailleMax(20000,20000);
    setVisibleInitial(true);
    setPositionFenetre(3);
    setPersistant(true);
    setGFI(true);
    setAnimationFenetre(0);
    setImageFond(WDChaineMultilangue.getString("","",""),1,0,1);
    setCouleurTexteAutomatique(-201326592);
    setCouleurBarreSysteme(-2);
    // The window's own activerEcoute is empty, so this call registers no listener. Click handling
    // lives in each button's activerEcoute.
    activerEcoute();
    mWD_LIB_FOND_SYS.initialiserObjet();
    ajouter("LIB_FOND_SYS",mWD_LIB_FOND_SYS);
    mWD_BTN_TRACE.initialiserObjet();
    ajouter("BTN_TRACE",mWD_BTN_TRACE);
    mWD_SAI_TRACES.initialiserObjet();
    ajouter("SAI_TRACES",mWD_SAI_TRACES);
    mWD_LIB_WELCOME.initialiserObjet();
    ajouter("LIB_WELCOME",mWD_LIB_WELCOME);
    mWD_BTN_TRACE_DELETE.initialiserObjet();
    ajouter("BTN_TRACE_DELETE",mWD_BTN_TRACE_DELETE);
    mWD_BTN_DECONNEXION.initialiserObjet();
    ajouter("BTN_DECONNEXION",mWD_BTN_DECONNEXION);
    mWD_LIB_URL_WS.initialiserObjet();
    ajouter("LIB_URL_WS",mWD_LIB_URL_WS);
    mWD_LIB_TITRE.initialiserObjet();
    ajouter("LIB_TITRE",mWD_LIB_TITRE);
    mWD_CMOD_SYS.initialiserObjet();
    ajouter("CMOD_SYS",mWD_CMOD_SYS);
    mWD_BTN_MENU.initialiserObjet();
    ajouter("BTN_MENU",mWD_BTN_MENU);
    mWD_fe_Home_LeftSliding.initialiserObjet();
    // The sliding menu is not added with ajouter but with ajouterSlidingMenu at index 0.
    // GWDBTN_MENU opens it through fenCoulissanteVisible(0,true), so the two index values must
    // stay equal for the menu button to open this panel.
    ajouterSlidingMenu(mWD_fe_Home_LeftSliding,0);
    terminerInitialisation();
  }
  
  /**
   * Left empty on purpose, so the window itself listens to no events. The four buttons register
   * their own click listener in their activerEcoute.
   */
  @Override
  public void activerEcoute()
  {
  }
  /**
   * getProjet and getEnsemble both return the same GWDPeQM_Production singleton. Project lookups
   * and element-set lookups from this window therefore go to one object, the same one that holds
   * every global read above.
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
   * Greeting label. Its design text is a plain "Welcome"/"Bienvenue", which declarerGlobale
   * overwrites with the word plus the user's mWD_m_sLib.
   */
  class GWDLIB_WELCOME extends WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFfe_Home.this.getWDFenetreThis());
      setQuid(3275816915953423482L);
      setChecksum("907322355");
      setNom("LIB_WELCOME");
      setType(3);
      setBulle(WDChaineMultilangue.getString("","",""));
      setTypeSaisie(0);
      setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0")));
      setLibelle(WDChaineMultilangue.getString("Welcome","Bienvenue","Welcome"));
      setNote("",WDChaineMultilangue.getString("","",""));
      setCurseurSouris(0);
      setEtatInitial(0);
      // It spans x 4 to 316 and y 130 to 190. That overlaps the LIB_URL_WS area, which runs from y
      // 106 to 166, so both show at once only for the account that reveals LIB_URL_WS.
      setPositionInitiale(4,130);
      setTailleInitiale(312,60);
      setPlan(0);
      setCadrageHorizontal(1);
      setCadrageVertical(1);
      setTailleMin(0,0);
      setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      setVisibleInitial(true);
      setAltitude(4);
      setAncrageInitial(5,1000,1000,500,500,0);
      setEllipse(0);
      setTauxParallaxe(0,0);
      setPresenceLibelle(true);
      setStyleLibelle(14789165,-1,creerPolice_GEN("Segoe UI Semibold",-11.0,0),3,0,2236962);
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,(2.0d),(2.0d),0,1),0,0,0,0);
      setMiseABlancSiZero(true);
      activerEcoute();
      terminerInitialisation();
    }
    
    @Override
    public void activerEcoute()
    {
    }
  }
  
  /**
   * Wrapper control whose single sub-control is the status bar. The constructor creates the bar so
   * that it exists before initialiserSousObjets initialises and adds it.
   */
  class GWDCMOD_SYS extends WDModeleChamp
  {
    public GWDSC_SYS_BARRE mWD_SC_SYS_BARRE;
    public GWDCMOD_SYS()
    {
      super();
      mWD_SC_SYS_BARRE = new GWDSC_SYS_BARRE();
    }
    /**
     * Called from initialiserObjet after the wrapper's own properties and listener are set. It
     * initialises the bar before adding it, the same order the window uses for its direct
     * children.
     */
    @Override
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
      mWD_SC_SYS_BARRE.initialiserObjet();
      ajouter("SC_SYS_BARRE",mWD_SC_SYS_BARRE);
    }
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFfe_Home.this.getWDFenetreThis());
      setQuid(3300771054384070993L);
      setChecksum("1396916146");
      setNom("CMOD_SYS");
      setType(43);
      setBulle(WDChaineMultilangue.getString("","",""));
      setMenuContextuelSysteme();
      setNote("",WDChaineMultilangue.getString("","",""));
      setNumTab(1);
      setEtatInitial(0);
      // Placed at (0,6), 320 by 14, across the top of the 320-wide window. The bar inside it sits
      // at (0,0) with the same 320 by 14 size.
      setPositionInitiale(0,6);
      setTailleInitiale(320,14);
      setValeurInitiale("");
      setPlan(0);
      setTailleMin(0,0);
      setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      setVisibleInitial(true);
      setAltitude(9);
      setAncrageInitial(8,1000,1000,1000,1000,0);
      setPersistant(false);
      setTauxParallaxe(0,0);
      setCouleurTexteAutomatique(-16777215);
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0d,2.0d,1,1),0,0,0,0);
      activerEcoute();
      initialiserSousObjets();
      terminerInitialisation();
    }
    
    @Override
    public void activerEcoute()
    {
    }
    /**
     * Status bar holding 18 indicator controls. All of them are constructed in the constructor,
     * then initialised and added in initialiserSousObjets. fWD_pl_InitialiseChamps updates them
     * from the globals on every timer tick.
     */
    class GWDSC_SYS_BARRE extends WDSuperChamp
    {
      public GWDLIB_SYS_HEURE mWD_LIB_SYS_HEURE;
      public GWDLIB_SYS_RESEAU mWD_LIB_SYS_RESEAU;
      public GWDIMG_SYS_SECTEUR mWD_IMG_SYS_SECTEUR;
      public GWDLIB_SYS_BATTERIE_PRCT mWD_LIB_SYS_BATTERIE_PRCT;
      public GWDJAUGE_SYS_BATTERIE mWD_JAUGE_SYS_BATTERIE;
      public GWDIMG_SYS_WIFI mWD_IMG_SYS_WIFI;
      public GWDIMG_SYS_BATTERIE mWD_IMG_SYS_BATTERIE;
      public GWDIMG_SYS_RESEAU_Q mWD_IMG_SYS_RESEAU_Q;
      public GWDIMG_WIFI_0 mWD_IMG_WIFI_0;
      public GWDIMG_WIFI_1 mWD_IMG_WIFI_1;
      public GWDIMG_WIFI_2 mWD_IMG_WIFI_2;
      public GWDIMG_WIFI_3 mWD_IMG_WIFI_3;
      public GWDIMG_RESEAU_0 mWD_IMG_RESEAU_0;
      public GWDIMG_RESEAU_1 mWD_IMG_RESEAU_1;
      public GWDIMG_RESEAU_2 mWD_IMG_RESEAU_2;
      public GWDIMG_RESEAU_3 mWD_IMG_RESEAU_3;
      public GWDIMG_RESEAU_4 mWD_IMG_RESEAU_4;
      public GWDIMG_DATA_SYNC mWD_IMG_DATA_SYNC;
      public GWDSC_SYS_BARRE()
      {
        super();
        mWD_IMG_SYS_BATTERIE = new GWDIMG_SYS_BATTERIE();
        mWD_JAUGE_SYS_BATTERIE = new GWDJAUGE_SYS_BATTERIE();
        mWD_LIB_SYS_HEURE = new GWDLIB_SYS_HEURE();
        mWD_LIB_SYS_RESEAU = new GWDLIB_SYS_RESEAU();
        mWD_IMG_SYS_SECTEUR = new GWDIMG_SYS_SECTEUR();
        mWD_LIB_SYS_BATTERIE_PRCT = new GWDLIB_SYS_BATTERIE_PRCT();
        mWD_IMG_SYS_WIFI = new GWDIMG_SYS_WIFI();
        mWD_IMG_SYS_RESEAU_Q = new GWDIMG_SYS_RESEAU_Q();
        mWD_IMG_WIFI_0 = new GWDIMG_WIFI_0();
        mWD_IMG_WIFI_1 = new GWDIMG_WIFI_1();
        mWD_IMG_WIFI_2 = new GWDIMG_WIFI_2();
        mWD_IMG_WIFI_3 = new GWDIMG_WIFI_3();
        mWD_IMG_RESEAU_0 = new GWDIMG_RESEAU_0();
        mWD_IMG_RESEAU_1 = new GWDIMG_RESEAU_1();
        mWD_IMG_RESEAU_2 = new GWDIMG_RESEAU_2();
        mWD_IMG_RESEAU_3 = new GWDIMG_RESEAU_3();
        mWD_IMG_RESEAU_4 = new GWDIMG_RESEAU_4();
        mWD_IMG_DATA_SYNC = new GWDIMG_DATA_SYNC();
      }
      /**
       * Adds the children in the order listed. Each name passed to ajouter matches the child's
       * setNom, and that name is the one the timer's dotted path and other name-based lookups rely
       * on.
       */
      @Override
      public void initialiserSousObjets()
      {
        super.initialiserSousObjets();
        mWD_IMG_SYS_BATTERIE.initialiserObjet();
        ajouter("IMG_SYS_BATTERIE",mWD_IMG_SYS_BATTERIE);
        mWD_JAUGE_SYS_BATTERIE.initialiserObjet();
        ajouter("JAUGE_SYS_BATTERIE",mWD_JAUGE_SYS_BATTERIE);
        mWD_LIB_SYS_HEURE.initialiserObjet();
        ajouter("LIB_SYS_HEURE",mWD_LIB_SYS_HEURE);
        mWD_LIB_SYS_RESEAU.initialiserObjet();
        ajouter("LIB_SYS_RESEAU",mWD_LIB_SYS_RESEAU);
        mWD_IMG_SYS_SECTEUR.initialiserObjet();
        ajouter("IMG_SYS_SECTEUR",mWD_IMG_SYS_SECTEUR);
        mWD_LIB_SYS_BATTERIE_PRCT.initialiserObjet();
        ajouter("LIB_SYS_BATTERIE_PRCT",mWD_LIB_SYS_BATTERIE_PRCT);
        mWD_IMG_SYS_WIFI.initialiserObjet();
        ajouter("IMG_SYS_WIFI",mWD_IMG_SYS_WIFI);
        mWD_IMG_SYS_RESEAU_Q.initialiserObjet();
        ajouter("IMG_SYS_RESEAU_Q",mWD_IMG_SYS_RESEAU_Q);
        mWD_IMG_WIFI_0.initialiserObjet();
        ajouter("IMG_WIFI_0",mWD_IMG_WIFI_0);
        mWD_IMG_WIFI_1.initialiserObjet();
        ajouter("IMG_WIFI_1",mWD_IMG_WIFI_1);
        mWD_IMG_WIFI_2.initialiserObjet();
        ajouter("IMG_WIFI_2",mWD_IMG_WIFI_2);
        mWD_IMG_WIFI_3.initialiserObjet();
        ajouter("IMG_WIFI_3",mWD_IMG_WIFI_3);
        mWD_IMG_RESEAU_0.initialiserObjet();
        ajouter("IMG_RESEAU_0",mWD_IMG_RESEAU_0);
        mWD_IMG_RESEAU_1.initialiserObjet();
        ajouter("IMG_RESEAU_1",mWD_IMG_RESEAU_1);
        mWD_IMG_RESEAU_2.initialiserObjet();
        ajouter("IMG_RESEAU_2",mWD_IMG_RESEAU_2);
        mWD_IMG_RESEAU_3.initialiserObjet();
        ajouter("IMG_RESEAU_3",mWD_IMG_RESEAU_3);
        mWD_IMG_RESEAU_4.initialiserObjet();
        ajouter("IMG_RESEAU_4",mWD_IMG_RESEAU_4);
        mWD_IMG_DATA_SYNC.initialiserObjet();
        ajouter("IMG_DATA_SYNC",mWD_IMG_DATA_SYNC);
      }
      
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFfe_Home.this.getWDFenetreThis());
        setQuid(3300771054387544495L);
        setChecksum("1400388280");
        setNom("SC_SYS_BARRE");
        setType(40);
        setBulle(WDChaineMultilangue.getString("","",""));
        setMenuContextuelSysteme();
        setNote("",WDChaineMultilangue.getString("","",""));
        setNumTab(1);
        setEtatInitial(0);
        setPositionInitiale(0,0);
        setTailleInitiale(320,14);
        setValeurInitiale("");
        setPlan(0);
        setTailleMin(0,0);
        setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
        setVisibleInitial(true);
        setAltitude(1);
        setAncrageInitial(8,1000,1000,1000,1000,0);
        setPersistant(false);
        setTailleUtile(320,14);
        setTauxParallaxe(0,0);
        setCouleurTexteAutomatique(-16777215);
        setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,2.0d,2.0d,1,1),0,0,0,0);
        activerEcoute();
        initialiserSousObjets();
        terminerInitialisation();
      }
      
      /**
       * The timer is bound to the dotted string path of fWD_pl_InitialiseChamps, built from the
       * window, wrapper and bar names. Renaming any of those three or the procedure leaves the
       * string stale with no compile error.
       */
      @Override
      public void declarerGlobale()
      {
        // Refreshes the status bar every second
        WDAPITimer.timerSys(new WDChaineU("fe_Home.CMOD_SYS.SC_SYS_BARRE.pl_InitialiseChamps"),new WDEntier4(1000));
        // The direct call fills the bar at once. Without it, the indicators would keep their
        // design-time state until the first timer tick one second later. That state includes all
        // four wifi images visible and stacked, and the clock's placeholder text.
        fWD_pl_InitialiseChamps();
      }
      /**
       * Rebuilds most indicators from scratch on each call. Each group is first reset to empty or
       * hidden and then set from the current globals, so a value that disappears, such as a blank
       * operator or a zero charge, clears its display on the next tick instead of leaving the old
       * one. It reads vWD_gstReseau, vWD_gstBatterie, vWD_gbDonneesLocales and vWD_gnEtatInternet,
       * and writes only to controls of this bar.
       */
      public void fWD_pl_InitialiseChamps()
      {
        initExecProcLocale("pl_InitialiseChamps");
        try
        {
          // Controls are reached through the window's mWD_CMOD_SYS field rather than this bar's
          // own fields; that path leads back to this same bar instance. The clock receives
          // heureSys. Because the label shows the time through an HH:MM mask, the visible text
          // changes only once a minute even though it is written every second.
          mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_HEURE.setValeur(WDAPIDate.heureSys());
          // The data image's visibility follows vWD_gbDonneesLocales directly: true shows it and
          // false hides it, on every tick.
          mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_DATA_SYNC.setProp(EWDPropriete.PROP_VISIBLE,GWDPeQM_Production.getInstance().vWD_gbDonneesLocales);
          // The label is blanked first. When both the type and the operator are blank, it then
          // shows nothing rather than the previous tick's text.
          mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU.setValeur("");
          // sansEspace strips the spaces before the comparison, so a network type made only of
          // spaces counts as empty and is not shown.
          if(WDAPIChaine.sansEspace((((GWDCST_InfoReseau)GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class)).mWD_sTypeReseau)).opDiff(""))
          {
            mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU.setValeur(((GWDCST_InfoReseau)GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class)).mWD_sTypeReseau);
          }
          if(WDAPIChaine.sansEspace((((GWDCST_InfoReseau)GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class)).mWD_sOperateur)).opDiff(""))
          {
            // Appends " - " and the operator to whatever the label already holds. For example,
            // type "4G" and operator "OP" give "4G - OP". With a blank type, the text begins with
            // the separator: " - OP".
            mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU.setValeur(mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU.opPlus((new WDChaineOptionnelle(" - ")).opPlus(((GWDCST_InfoReseau)GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class)).mWD_sOperateur)));
          }
          // IMG_SYS_RESEAU_Q is hidden on every tick and never shown here. The five IMG_RESEAU
          // images are not touched by this procedure at all, so within this window they keep their
          // initial hidden state.
          mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_RESEAU_Q.setProp(EWDPropriete.PROP_VISIBLE,false);
          // In both branches IMG_SYS_WIFI is hidden, and at most one of the four IMG_WIFI images
          // ends up visible. All four share position (238,1) and a 12 by 12 size, so showing two
          // at once would stack them on the same spot.
          if((((GWDCST_InfoReseau)GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class)).mWD_bAvecWifi).opEgal(true,0))
          {
            mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_WIFI.setProp(EWDPropriete.PROP_VISIBLE,false);
            // Number of wifi bars shown depends on the link speed
            if((new WDBooleen(true)).opEgal(((GWDCST_InfoReseau)GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class)).mWD_nVitesseWifi.opSup(0)
              && ((GWDCST_InfoReseau)GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class)).mWD_nVitesseWifi.opInfEgal(8),0))
            {
              // The bands have a strict lower bound and an inclusive upper bound: above 0 up to 8
              // shows IMG_WIFI_1, above 8 up to 20 shows IMG_WIFI_2, and above 20 shows
              // IMG_WIFI_3. For example, a speed of 8 gives WIFI_1, 9 gives WIFI_2, 20 still gives
              // WIFI_2, and 21 gives WIFI_3.
              mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE,false);
              mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE,true);
              mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE,false);
              mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE,false);
            }
            else if((new WDBooleen(true)).opEgal(((GWDCST_InfoReseau)GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class)).mWD_nVitesseWifi.opSup(8)
                      && ((GWDCST_InfoReseau)GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class)).mWD_nVitesseWifi.opInfEgal(20),0))
            {
              mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE,false);
              mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE,false);
              mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE,true);
              mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE,false);
            }
            else if((new WDBooleen(true)).opEgal(((GWDCST_InfoReseau)GWDPeQM_Production.getInstance().vWD_gstReseau.checkType(GWDCST_InfoReseau.class)).mWD_nVitesseWifi.opSup(20),0))
            {
              mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE,false);
              mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE,false);
              mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE,false);
              mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE,true);
            }
            else
            {
              // Reached only when the speed is 0 or negative, since none of the three bands
              // matches. In that case IMG_WIFI_0 is shown alone.
              mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE,true);
              mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE,false);
              mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE,false);
              mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE,false);
            }
          }
          else
          {
            // Without wifi, IMG_WIFI_0 is the only image that can appear, and only when
            // vWD_gnEtatInternet is non-zero. When that global is 0, all four wifi images are
            // hidden.
            mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_WIFI.setProp(EWDPropriete.PROP_VISIBLE,false);
            if(GWDPeQM_Production.getInstance().vWD_gnEtatInternet.opDiff(0))
            {
              mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE,true);
            }
            else
            {
              mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE,false);
            }
            mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE,false);
            mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE,false);
            mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE,false);
          }
          // The battery group is reset first: the label is emptied and the gauge and both battery
          // images are hidden. With a charge of 0 or below, nothing battery-related stays on
          // screen after this tick.
          mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_BATTERIE_PRCT.setValeur("");
          mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE,false);
          mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE,false);
          mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_SECTEUR.setProp(EWDPropriete.PROP_VISIBLE,false);
          // Only a strictly positive charge enters this block. A value of exactly 0 is treated the
          // same as a missing reading.
          if(((GWDCST_InfoBatterie)GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class)).mWD_nPrctCharge.opSup(0))
          {
            // The text is the charge number followed by a percent sign; for example, 57 becomes
            // "57%".
            mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_BATTERIE_PRCT.setValeur(((GWDCST_InfoBatterie)GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class)).mWD_nPrctCharge.opPlus("%"));
            // The bounds 0 and 100 are set again before the value on every tick. The charge is
            // thus read as a share of a full bar: a charge of 57 fills 57 of 100.
            mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_BORNEMIN,0);
            mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_BORNEMAX,100);
            mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_VALEUR,((GWDCST_InfoBatterie)GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class)).mWD_nPrctCharge);
            // At 20 or below, the gauge colour comes from the HTML colour string converted by
            // htmlVersRVB; above 20 it takes the fixed integer colour. The bound is inclusive, so
            // exactly 20 already uses the converted colour and 21 does not.
            if(((GWDCST_InfoBatterie)GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class)).mWD_nPrctCharge.opInfEgal(20))
            {
              mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_COULEUR,WDAPIDiversSTD.htmlVersRVB("#EB625E"));
            }
            else
            {
              mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_COULEUR,16777215);
            }
            // The charging flag picks what is shown. When mWD_bEnCharge is false, the gauge and
            // battery image appear and IMG_SYS_SECTEUR is hidden; when it is true, the reverse
            // holds. For example, 15 while not charging gives "15%", a gauge at 15 in the low
            // colour, and the battery outline.
            mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE,!((GWDCST_InfoBatterie)GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class)).mWD_bEnCharge.getBoolean());
            mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE,!((GWDCST_InfoBatterie)GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class)).mWD_bEnCharge.getBoolean());
            mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_SECTEUR.setProp(EWDPropriete.PROP_VISIBLE,((GWDCST_InfoBatterie)GWDPeQM_Production.getInstance().vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class)).mWD_bEnCharge);
          }
        }
        finally
        {
          // Closes the bracket opened at the start even if the body throws. This matters because
          // the procedure runs again every second.
          finExecProcLocale();
        }
      }
      
      @Override
      public void activerEcoute()
      {
      }
      /**
       * Clock label. It stores the time in HHMMSS form and displays it through the HH:MM mask, so
       * the seconds are kept in the value but never shown.
       */
      class GWDLIB_SYS_HEURE extends WDLibelle
      {
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          setFenetre(GWDFfe_Home.this.getWDFenetreThis());
          setQuid(3300771054387741103L);
          setChecksum("1400568016");
          setNom("LIB_SYS_HEURE");
          setType(3);
          setBulle(WDChaineMultilangue.getString("","",""));
          setTypeSaisie(3);
          setFormatMemorise("HHMMSS");
          setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("HH:MM","HH:MM","HH:MM")));
          // This design-time text is visible only until the first fWD_pl_InitialiseChamps call,
          // made from the bar's declarerGlobale, replaces it with the system time.
          setLibelle(WDChaineMultilangue.getString("1653","1653","1653"));
          setNote("",WDChaineMultilangue.getString("","",""));
          setCurseurSouris(0);
          setEtatInitial(0);
          setPositionInitiale(16,1);
          setTailleInitiale(44,12);
          setPlan(0);
          setCadrageHorizontal(0);
          setCadrageVertical(1);
          setTailleMin(0,0);
          setTailleMax(134217727,134217727);
          setVisibleInitial(true);
          setAltitude(3);
          setAncrageInitial(0,1000,1000,1000,1000,0);
          setEllipse(0);
          setTauxParallaxe(0,0);
          setPresenceLibelle(true);
          setStyleLibelle(16777215,-1,creerPolice_GEN("Arial",-5.0,1),3,0,2171169);
          setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,(2.0d),(2.0d),0,1),0,0,0,0);
          setMiseABlancSiZero(true);
          activerEcoute();
          terminerInitialisation();
        }
        
        @Override
        public void activerEcoute()
        {
        }
      }
      /**
       * Network text label. Its "-" design text is replaced on every refresh by an empty string or
       * by the type and operator text, so the dash is never seen after the first call.
       */
      class GWDLIB_SYS_RESEAU extends WDLibelle
      {
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          setFenetre(GWDFfe_Home.this.getWDFenetreThis());
          setQuid(3300771054387806639L);
          setChecksum("1400633552");
          setNom("LIB_SYS_RESEAU");
          setType(3);
          setBulle(WDChaineMultilangue.getString("","",""));
          setTypeSaisie(0);
          setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0")));
          setLibelle(WDChaineMultilangue.getString("-","-","-"));
          setNote("",WDChaineMultilangue.getString("","",""));
          setCurseurSouris(0);
          setEtatInitial(0);
          // It spans x 67 to 217 and ends just before the network images at x 218.
          setPositionInitiale(67,1);
          setTailleInitiale(150,12);
          setPlan(0);
          setCadrageHorizontal(2);
          setCadrageVertical(1);
          setTailleMin(0,0);
          setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
          setVisibleInitial(true);
          setAltitude(4);
          setAncrageInitial(4,1000,1000,1000,1000,0);
          setEllipse(0);
          setTauxParallaxe(0,0);
          setPresenceLibelle(true);
          setStyleLibelle(16777215,-1,creerPolice_GEN("Arial",-5.0,1),3,0,2171169);
          setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,(2.0d),(2.0d),0,1),0,0,0,0);
          setMiseABlancSiZero(true);
          activerEcoute();
          terminerInitialisation();
        }
        
        @Override
        public void activerEcoute()
        {
        }
      }
      /**
       * Mains-power image. It is shown only when the charge is positive and mWD_bEnCharge is true;
       * it starts hidden and each refresh hides it first.
       */
      class GWDIMG_SYS_SECTEUR extends WDChampImage
      {
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          setFenetre(GWDFfe_Home.this.getWDFenetreThis());
          setQuid(3300771054387872175L);
          setChecksum("1400701368");
          setNom("IMG_SYS_SECTEUR");
          setType(8);
          setBulle(WDChaineMultilangue.getString("","",""));
          setLibelle(WDChaineMultilangue.getString("","",""));
          setMenuContextuel(null);
          setNote("",WDChaineMultilangue.getString("","",""));
          setCurseurSouris(0);
          setNavigable(false);
          setEtatInitial(0);
          // It shares position (280,0) and size 24 by 14 with IMG_SYS_BATTERIE. The refresh keeps
          // the two mutually exclusive, so they never overlap on screen.
          setPositionInitiale(280,0);
          setTailleInitiale(24,14);
          setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png"));
          setPlan(0);
          setTailleMin(0,0);
          setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
          setVisibleInitial(false);
          setAltitude(5);
          setAncrageInitial(4,1000,1000,1000,1000,0);
          setTransparence(1);
          setParamImage(2,0,true,100);
          setSymetrie(0);
          setZoneClicage(false);
          setPCodeMultitouch(false);
          setChargementEnTacheDeFond(false);
          setOrientationExif(false);
          setParamAnimation(1,1,false,300,true,false);
          setAnimationInitiale(false);
          setTauxParallaxe(0,0);
          setPresenceLibelle(false);
          setStyleLibelle(2367776,creerPolice_GEN("Roboto",-8.0,0),-1,0,2171169);
          setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0d,2.0d,0,1),0,0,0,0);
          activerEcoute();
          terminerInitialisation();
        }
        
        @Override
        public void activerEcoute()
        {
        }
      }
      /**
       * Battery outline image. It is shown together with the gauge when the charge is positive and
       * the device is not charging; otherwise it stays hidden.
       */
      class GWDIMG_SYS_BATTERIE extends WDChampImage
      {
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          setFenetre(GWDFfe_Home.this.getWDFenetreThis());
          setQuid(3300771054387610031L);
          setChecksum("1400439224");
          setNom("IMG_SYS_BATTERIE");
          setType(8);
          setBulle(WDChaineMultilangue.getString("","",""));
          setLibelle(WDChaineMultilangue.getString("","",""));
          setMenuContextuel(null);
          setNote("",WDChaineMultilangue.getString("","",""));
          setCurseurSouris(0);
          setNavigable(false);
          setEtatInitial(0);
          // The gauge sits at (280,2), 20 by 10, inside this image's 24 by 14 area. The refresh
          // shows and hides the two together.
          setPositionInitiale(280,0);
          setTailleInitiale(24,14);
          setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png"));
          setPlan(0);
          setTailleMin(0,0);
          setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
          setVisibleInitial(false);
          setAltitude(1);
          setAncrageInitial(4,1000,1000,1000,1000,0);
          setTransparence(1);
          setParamImage(2,0,true,100);
          setSymetrie(0);
          setZoneClicage(false);
          setPCodeMultitouch(false);
          setChargementEnTacheDeFond(false);
          setOrientationExif(false);
          setParamAnimation(1,1,false,300,true,false);
          setAnimationInitiale(false);
          setTauxParallaxe(0,0);
          setPresenceLibelle(false);
          setStyleLibelle(2367776,creerPolice_GEN("Roboto",-8.0,0),-1,0,2171169);
          setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0d,2.0d,0,1),0,0,0,0);
          activerEcoute();
          terminerInitialisation();
        }
        
        @Override
        public void activerEcoute()
        {
        }
      }
      /**
       * Percentage label. It spans x 251 to 281, next to the battery icons at x 280, and is empty
       * whenever the charge is not positive.
       */
      class GWDLIB_SYS_BATTERIE_PRCT extends WDLibelle
      {
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          setFenetre(GWDFfe_Home.this.getWDFenetreThis());
          setQuid(3300771054387937711L);
          setChecksum("1400764624");
          setNom("LIB_SYS_BATTERIE_PRCT");
          setType(3);
          setBulle(WDChaineMultilangue.getString("","",""));
          setTypeSaisie(0);
          setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0")));
          setLibelle(WDChaineMultilangue.getString("","",""));
          setNote("",WDChaineMultilangue.getString("","",""));
          setCurseurSouris(0);
          setEtatInitial(0);
          setPositionInitiale(251,1);
          setTailleInitiale(30,12);
          setPlan(0);
          setCadrageHorizontal(1);
          setCadrageVertical(1);
          setTailleMin(0,0);
          setTailleMax(134217727,134217727);
          setVisibleInitial(true);
          setAltitude(6);
          setAncrageInitial(4,1000,1000,1000,1000,0);
          setEllipse(0);
          setTauxParallaxe(0,0);
          setPresenceLibelle(true);
          setStyleLibelle(16777215,-1,creerPolice_GEN("Arial",-5.0,1),3,0,2171169);
          setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14736602,6315098,-1,(2.0d),(2.0d),0,1),0,0,0,0);
          setMiseABlancSiZero(true);
          activerEcoute();
          terminerInitialisation();
        }
        
        @Override
        public void activerEcoute()
        {
        }
      }
      /**
       * Charge gauge. Its design range of 0 to 100 is the same range the refresh sets again before
       * writing the value, so a change to one range should be matched in the other.
       */
      class GWDJAUGE_SYS_BATTERIE extends WDJauge
      {
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          setFenetre(GWDFfe_Home.this.getWDFenetreThis());
          // setRectCompPrincipal gives the inner drawing area, 18 by 10 at offset (2,0), within
          // the 20 by 10 control.
          setRectCompPrincipal(2,0,18,10);
          setQuid(3300771054387675567L);
          setChecksum("1400505672");
          setNom("JAUGE_SYS_BATTERIE");
          setType(10);
          setBulle(WDChaineMultilangue.getString("","",""));
          setLibelle(WDChaineMultilangue.getString("100%","100%","100%"));
          setNote("",WDChaineMultilangue.getString("","",""));
          setCurseurSouris(0);
          setNavigable(false);
          setEtatInitial(0);
          setPositionInitiale(280,2);
          setTailleInitiale(20,10);
          setPlan(0);
          setTailleMin(0,0);
          setTailleMax(134217727,134217727);
          setVisibleInitial(true);
          setAltitude(2);
          setAncrageInitial(4,1000,1000,1000,1000,0);
          setNumTab(-1);
          setParamJauge(0,100,0,false,false);
          setImage("",1,0,1);
          setImageFond("",1,0,1);
          setStyleJauge(16024898,3556340,16641507,-1,true);
          setTauxParallaxe(0,0);
          setPresenceLibelle(false);
          setStyleLibelle(2367776,creerPolice_GEN("Arial",-5.0,0),-1,0,2171169);
          setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0d,2.0d,1,1),0,0,0,0);
          setCadreInterne(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0d,2.0d,1,1));
          setParamAnimationChamp(21,1202,300);
          activerEcoute();
          terminerInitialisation();
        }
        
        @Override
        public void activerEcoute()
        {
        }
      }
      /**
       * Generic wifi icon at the same spot as the four IMG_WIFI images. It starts hidden and the
       * refresh hides it in both branches, so this window never shows it.
       */
      class GWDIMG_SYS_WIFI extends WDChampImage
      {
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          setFenetre(GWDFfe_Home.this.getWDFenetreThis());
          setQuid(3300805626872795755L);
          setChecksum("-601099803");
          setNom("IMG_SYS_WIFI");
          setType(8);
          setBulle(WDChaineMultilangue.getString("","",""));
          setLibelle(WDChaineMultilangue.getString("","",""));
          setMenuContextuel(null);
          setNote("",WDChaineMultilangue.getString("","",""));
          setCurseurSouris(0);
          setNavigable(false);
          setEtatInitial(0);
          setPositionInitiale(238,1);
          setTailleInitiale(12,12);
          setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi_12x12_1.png"));
          setPlan(0);
          setTailleMin(0,0);
          setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
          setVisibleInitial(false);
          setAltitude(7);
          setAncrageInitial(4,1000,1000,1000,1000,0);
          setTransparence(1);
          setParamImage(2,0,true,100);
          setSymetrie(0);
          setZoneClicage(false);
          setPCodeMultitouch(false);
          setChargementEnTacheDeFond(false);
          setOrientationExif(false);
          setParamAnimation(1,1,false,300,true,false);
          setAnimationInitiale(false);
          setTauxParallaxe(0,0);
          setPresenceLibelle(false);
          setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962);
          setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0d,2.0d,0,1),0,0,0,0);
          activerEcoute();
          terminerInitialisation();
        }
        
        @Override
        public void activerEcoute()
        {
        }
      }
      /**
       * Starts hidden and is hidden again on every refresh. It shares position (218,0) with the
       * five IMG_RESEAU images.
       */
      class GWDIMG_SYS_RESEAU_Q extends WDChampImage
      {
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          setFenetre(GWDFfe_Home.this.getWDFenetreThis());
          setQuid(3302288990775091524L);
          setChecksum("1856587227");
          setNom("IMG_SYS_RESEAU_Q");
          setType(8);
          setBulle(WDChaineMultilangue.getString("","",""));
          setLibelle(WDChaineMultilangue.getString("","",""));
          setMenuContextuelSysteme();
          setNote("",WDChaineMultilangue.getString("","",""));
          setCurseurSouris(0);
          setNavigable(false);
          setEtatInitial(0);
          setPositionInitiale(218,0);
          setTailleInitiale(12,12);
          setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png"));
          setPlan(0);
          setTailleMin(0,0);
          setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
          setVisibleInitial(false);
          setAltitude(8);
          setAncrageInitial(4,1000,1000,1000,1000,0);
          setTransparence(1);
          setParamImage(6,0,true,100);
          setSymetrie(0);
          setZoneClicage(false);
          setPCodeMultitouch(false);
          setChargementEnTacheDeFond(false);
          setOrientationExif(false);
          setParamAnimation(1,1,false,300,true,false);
          setAnimationInitiale(false);
          setTauxParallaxe(0,0);
          setPresenceLibelle(false);
          setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962);
          setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0d,2.0d,0,1),0,0,0,0);
          activerEcoute();
          terminerInitialisation();
        }
        
        @Override
        public void activerEcoute()
        {
        }
      }
      /**
       * Wifi image used for a speed of 0 or below, and also, without wifi, whenever
       * vWD_gnEtatInternet is non-zero.
       */
      class GWDIMG_WIFI_0 extends WDChampImage
      {
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          setFenetre(GWDFfe_Home.this.getWDFenetreThis());
          setQuid(3302299223869519966L);
          setChecksum("43951683");
          setNom("IMG_WIFI_0");
          setType(8);
          setBulle(WDChaineMultilangue.getString("","",""));
          setLibelle(WDChaineMultilangue.getString("","",""));
          setMenuContextuel(null);
          setNote("",WDChaineMultilangue.getString("","",""));
          setCurseurSouris(0);
          setNavigable(false);
          setEtatInitial(0);
          setPositionInitiale(238,1);
          setTailleInitiale(12,12);
          setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi0_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi0_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi0_12x12_1.png"));
          setPlan(0);
          setTailleMin(0,0);
          setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
          // All four IMG_WIFI images start visible and stacked at (238,1). The immediate
          // fWD_pl_InitialiseChamps call in the bar's declarerGlobale is what reduces them to at
          // most one.
          setVisibleInitial(true);
          setAltitude(9);
          setAncrageInitial(4,1000,1000,1000,1000,0);
          setTransparence(1);
          setParamImage(2,0,true,100);
          setSymetrie(0);
          setZoneClicage(false);
          setPCodeMultitouch(false);
          setChargementEnTacheDeFond(false);
          setOrientationExif(false);
          setParamAnimation(1,1,false,300,true,false);
          setAnimationInitiale(false);
          setTauxParallaxe(0,0);
          setPresenceLibelle(false);
          setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962);
          setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0d,2.0d,0,1),0,0,0,0);
          activerEcoute();
          terminerInitialisation();
        }
        
        @Override
        public void activerEcoute()
        {
        }
      }
      /**
       * Wifi image shown when wifi is present and its speed is above 0 and at most 8.
       */
      class GWDIMG_WIFI_1 extends WDChampImage
      {
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          setFenetre(GWDFfe_Home.this.getWDFenetreThis());
          setQuid(3302299223869782125L);
          setChecksum("44213842");
          setNom("IMG_WIFI_1");
          setType(8);
          setBulle(WDChaineMultilangue.getString("","",""));
          setLibelle(WDChaineMultilangue.getString("","",""));
          setMenuContextuel(null);
          setNote("",WDChaineMultilangue.getString("","",""));
          setCurseurSouris(0);
          setNavigable(false);
          setEtatInitial(0);
          setPositionInitiale(238,1);
          setTailleInitiale(12,12);
          setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi1_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi1_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi1_12x12_1.png"));
          setPlan(0);
          setTailleMin(0,0);
          setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
          setVisibleInitial(true);
          setAltitude(10);
          setAncrageInitial(4,1000,1000,1000,1000,0);
          setTransparence(1);
          setParamImage(2,0,true,100);
          setSymetrie(0);
          setZoneClicage(false);
          setPCodeMultitouch(false);
          setChargementEnTacheDeFond(false);
          setOrientationExif(false);
          setParamAnimation(1,1,false,300,true,false);
          setAnimationInitiale(false);
          setTauxParallaxe(0,0);
          setPresenceLibelle(false);
          setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962);
          setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0d,2.0d,0,1),0,0,0,0);
          activerEcoute();
          terminerInitialisation();
        }
        
        @Override
        public void activerEcoute()
        {
        }
      }
      /**
       * Wifi image shown when the speed is above 8 and at most 20.
       */
      class GWDIMG_WIFI_2 extends WDChampImage
      {
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          setFenetre(GWDFfe_Home.this.getWDFenetreThis());
          setQuid(3302299223870044269L);
          setChecksum("44475986");
          setNom("IMG_WIFI_2");
          setType(8);
          setBulle(WDChaineMultilangue.getString("","",""));
          setLibelle(WDChaineMultilangue.getString("","",""));
          setMenuContextuel(null);
          setNote("",WDChaineMultilangue.getString("","",""));
          setCurseurSouris(0);
          setNavigable(false);
          setEtatInitial(0);
          setPositionInitiale(238,1);
          setTailleInitiale(12,12);
          setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi2_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi2_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi2_12x12_1.png"));
          setPlan(0);
          setTailleMin(0,0);
          setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
          setVisibleInitial(true);
          setAltitude(11);
          setAncrageInitial(4,1000,1000,1000,1000,0);
          setTransparence(1);
          setParamImage(2,0,true,100);
          setSymetrie(0);
          setZoneClicage(false);
          setPCodeMultitouch(false);
          setChargementEnTacheDeFond(false);
          setOrientationExif(false);
          setParamAnimation(1,1,false,300,true,false);
          setAnimationInitiale(false);
          setTauxParallaxe(0,0);
          setPresenceLibelle(false);
          setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962);
          setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0d,2.0d,0,1),0,0,0,0);
          activerEcoute();
          terminerInitialisation();
        }
        
        @Override
        public void activerEcoute()
        {
        }
      }
      /**
       * Wifi image shown when the speed is above 20, the top band with no upper bound.
       */
      class GWDIMG_WIFI_3 extends WDChampImage
      {
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          setFenetre(GWDFfe_Home.this.getWDFenetreThis());
          setQuid(3302299223870306413L);
          setChecksum("44738130");
          setNom("IMG_WIFI_3");
          setType(8);
          setBulle(WDChaineMultilangue.getString("","",""));
          setLibelle(WDChaineMultilangue.getString("","",""));
          setMenuContextuel(null);
          setNote("",WDChaineMultilangue.getString("","",""));
          setCurseurSouris(0);
          setNavigable(false);
          setEtatInitial(0);
          setPositionInitiale(238,1);
          setTailleInitiale(12,12);
          setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi3_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi3_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi3_12x12_1.png"));
          setPlan(0);
          setTailleMin(0,0);
          setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
          setVisibleInitial(true);
          setAltitude(12);
          setAncrageInitial(4,1000,1000,1000,1000,0);
          setTransparence(1);
          setParamImage(2,0,true,100);
          setSymetrie(0);
          setZoneClicage(false);
          setPCodeMultitouch(false);
          setChargementEnTacheDeFond(false);
          setOrientationExif(false);
          setParamAnimation(1,1,false,300,true,false);
          setAnimationInitiale(false);
          setTauxParallaxe(0,0);
          setPresenceLibelle(false);
          setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962);
          setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0d,2.0d,0,1),0,0,0,0);
          activerEcoute();
          terminerInitialisation();
        }
        
        @Override
        public void activerEcoute()
        {
        }
      }
      /**
       * First of five network images stacked at (218,0), all initially hidden. No code in this
       * window changes their visibility.
       */
      class GWDIMG_RESEAU_0 extends WDChampImage
      {
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          setFenetre(GWDFfe_Home.this.getWDFenetreThis());
          setQuid(3302288990775746915L);
          setChecksum("1857242618");
          setNom("IMG_RESEAU_0");
          setType(8);
          setBulle(WDChaineMultilangue.getString("","",""));
          setLibelle(WDChaineMultilangue.getString("","",""));
          setMenuContextuelSysteme();
          setNote("",WDChaineMultilangue.getString("","",""));
          setCurseurSouris(0);
          setNavigable(false);
          setEtatInitial(0);
          setPositionInitiale(218,0);
          setTailleInitiale(12,12);
          setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png"));
          setPlan(0);
          setTailleMin(0,0);
          setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
          setVisibleInitial(false);
          setAltitude(13);
          setAncrageInitial(4,1000,1000,1000,1000,0);
          setTransparence(1);
          setParamImage(6,0,true,100);
          setSymetrie(0);
          setZoneClicage(false);
          setPCodeMultitouch(false);
          setChargementEnTacheDeFond(false);
          setOrientationExif(false);
          setParamAnimation(1,1,false,300,true,false);
          setAnimationInitiale(false);
          setTauxParallaxe(0,0);
          setPresenceLibelle(false);
          setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962);
          setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0d,2.0d,0,1),0,0,0,0);
          activerEcoute();
          terminerInitialisation();
        }
        
        @Override
        public void activerEcoute()
        {
        }
      }
      /**
       * Same position, size and start state as IMG_RESEAU_0; only the image file and altitude
       * differ.
       */
      class GWDIMG_RESEAU_1 extends WDChampImage
      {
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          setFenetre(GWDFfe_Home.this.getWDFenetreThis());
          setQuid(3302288990776009059L);
          setChecksum("1857504762");
          setNom("IMG_RESEAU_1");
          setType(8);
          setBulle(WDChaineMultilangue.getString("","",""));
          setLibelle(WDChaineMultilangue.getString("","",""));
          setMenuContextuelSysteme();
          setNote("",WDChaineMultilangue.getString("","",""));
          setCurseurSouris(0);
          setNavigable(false);
          setEtatInitial(0);
          setPositionInitiale(218,0);
          setTailleInitiale(12,12);
          setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau1_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau1_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau1_16x16_1.png"));
          setPlan(0);
          setTailleMin(0,0);
          setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
          setVisibleInitial(false);
          setAltitude(14);
          setAncrageInitial(4,1000,1000,1000,1000,0);
          setTransparence(1);
          setParamImage(6,0,true,100);
          setSymetrie(0);
          setZoneClicage(false);
          setPCodeMultitouch(false);
          setChargementEnTacheDeFond(false);
          setOrientationExif(false);
          setParamAnimation(1,1,false,300,true,false);
          setAnimationInitiale(false);
          setTauxParallaxe(0,0);
          setPresenceLibelle(false);
          setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962);
          setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0d,2.0d,0,1),0,0,0,0);
          activerEcoute();
          terminerInitialisation();
        }
        
        @Override
        public void activerEcoute()
        {
        }
      }
      class GWDIMG_RESEAU_2 extends WDChampImage
      {
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          setFenetre(GWDFfe_Home.this.getWDFenetreThis());
          setQuid(3302288990776271203L);
          setChecksum("1857766906");
          setNom("IMG_RESEAU_2");
          setType(8);
          setBulle(WDChaineMultilangue.getString("","",""));
          setLibelle(WDChaineMultilangue.getString("","",""));
          setMenuContextuelSysteme();
          setNote("",WDChaineMultilangue.getString("","",""));
          setCurseurSouris(0);
          setNavigable(false);
          setEtatInitial(0);
          setPositionInitiale(218,0);
          setTailleInitiale(12,12);
          setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau2_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau2_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau2_16x16_1.png"));
          setPlan(0);
          setTailleMin(0,0);
          setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
          setVisibleInitial(false);
          setAltitude(15);
          setAncrageInitial(4,1000,1000,1000,1000,0);
          setTransparence(1);
          setParamImage(6,0,true,100);
          setSymetrie(0);
          setZoneClicage(false);
          setPCodeMultitouch(false);
          setChargementEnTacheDeFond(false);
          setOrientationExif(false);
          setParamAnimation(1,1,false,300,true,false);
          setAnimationInitiale(false);
          setTauxParallaxe(0,0);
          setPresenceLibelle(false);
          setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962);
          setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0d,2.0d,0,1),0,0,0,0);
          activerEcoute();
          terminerInitialisation();
        }
        
        @Override
        public void activerEcoute()
        {
        }
      }
      class GWDIMG_RESEAU_3 extends WDChampImage
      {
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          setFenetre(GWDFfe_Home.this.getWDFenetreThis());
          setQuid(3302288990776533347L);
          setChecksum("1858029050");
          setNom("IMG_RESEAU_3");
          setType(8);
          setBulle(WDChaineMultilangue.getString("","",""));
          setLibelle(WDChaineMultilangue.getString("","",""));
          setMenuContextuelSysteme();
          setNote("",WDChaineMultilangue.getString("","",""));
          setCurseurSouris(0);
          setNavigable(false);
          setEtatInitial(0);
          setPositionInitiale(218,0);
          setTailleInitiale(12,12);
          setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau3_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau3_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau3_16x16_1.png"));
          setPlan(0);
          setTailleMin(0,0);
          setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
          setVisibleInitial(false);
          setAltitude(16);
          setAncrageInitial(4,1000,1000,1000,1000,0);
          setTransparence(1);
          setParamImage(6,0,true,100);
          setSymetrie(0);
          setZoneClicage(false);
          setPCodeMultitouch(false);
          setChargementEnTacheDeFond(false);
          setOrientationExif(false);
          setParamAnimation(1,1,false,300,true,false);
          setAnimationInitiale(false);
          setTauxParallaxe(0,0);
          setPresenceLibelle(false);
          setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962);
          setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0d,2.0d,0,1),0,0,0,0);
          activerEcoute();
          terminerInitialisation();
        }
        
        @Override
        public void activerEcoute()
        {
        }
      }
      /**
       * Last of the five network images. Like the others, it stays hidden as far as this window's
       * code goes.
       */
      class GWDIMG_RESEAU_4 extends WDChampImage
      {
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          setFenetre(GWDFfe_Home.this.getWDFenetreThis());
          setQuid(3302288990776795491L);
          setChecksum("1858291194");
          setNom("IMG_RESEAU_4");
          setType(8);
          setBulle(WDChaineMultilangue.getString("","",""));
          setLibelle(WDChaineMultilangue.getString("","",""));
          setMenuContextuelSysteme();
          setNote("",WDChaineMultilangue.getString("","",""));
          setCurseurSouris(0);
          setNavigable(false);
          setEtatInitial(0);
          setPositionInitiale(218,0);
          setTailleInitiale(12,12);
          setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau4_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau4_16x16_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau4_16x16_1.png"));
          setPlan(0);
          setTailleMin(0,0);
          setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
          setVisibleInitial(false);
          setAltitude(17);
          setAncrageInitial(4,1000,1000,1000,1000,0);
          setTransparence(1);
          setParamImage(6,0,true,100);
          setSymetrie(0);
          setZoneClicage(false);
          setPCodeMultitouch(false);
          setChargementEnTacheDeFond(false);
          setOrientationExif(false);
          setParamAnimation(1,1,false,300,true,false);
          setAnimationInitiale(false);
          setTauxParallaxe(0,0);
          setPresenceLibelle(false);
          setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962);
          setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0d,2.0d,0,1),0,0,0,0);
          activerEcoute();
          terminerInitialisation();
        }
        
        @Override
        public void activerEcoute()
        {
        }
      }
      /**
       * Data image at (52,0). It overlaps the right end of the clock label, which spans x 16 to
       * 60.
       */
      class GWDIMG_DATA_SYNC extends WDChampImage
      {
        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          setFenetre(GWDFfe_Home.this.getWDFenetreThis());
          setQuid(3310804317826017865L);
          setChecksum("-2100572283");
          setNom("IMG_DATA_SYNC");
          setType(8);
          setBulle(WDChaineMultilangue.getString("","",""));
          setLibelle(WDChaineMultilangue.getString("","",""));
          setMenuContextuel(null);
          setNote("",WDChaineMultilangue.getString("","",""));
          setCurseurSouris(0);
          setNavigable(false);
          setEtatInitial(0);
          setPositionInitiale(52,0);
          setTailleInitiale(12,12);
          setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_DonneesLocales_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_DonneesLocales_12x12_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_DonneesLocales_12x12_1.png"));
          setPlan(0);
          setTailleMin(0,0);
          setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
          // Starts hidden. From the first refresh on, its visibility follows vWD_gbDonneesLocales.
          setVisibleInitial(false);
          setAltitude(18);
          setAncrageInitial(0,1000,1000,1000,1000,0);
          setTransparence(1);
          setParamImage(2,0,true,100);
          setSymetrie(0);
          setZoneClicage(false);
          setPCodeMultitouch(false);
          setChargementEnTacheDeFond(false);
          setOrientationExif(false);
          setParamAnimation(1,1,false,300,true,false);
          setAnimationInitiale(false);
          setTauxParallaxe(0,0);
          setPresenceLibelle(false);
          setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962);
          setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0d,2.0d,0,1),0,0,0,0);
          activerEcoute();
          terminerInitialisation();
        }
        
        @Override
        public void activerEcoute()
        {
        }
      }
    }
  }
  /**
   * Button that calls cpg_Main's fWD_pg_Trace_CreeFichier with true. It does not touch SAI_TRACES,
   * so the edit box keeps showing the previously loaded trace until BTN_TRACE is pressed again.
   */
  class GWDBTN_TRACE_DELETE extends WDBouton
  {
    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      GWDCPcpg_Main.fWD_pg_Trace_CreeFichier(new WDBooleen(true));
    }
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFfe_Home.this.getWDFenetreThis());
      setQuid(3276924356419978172L);
      setChecksum("1236730931");
      setNom("BTN_TRACE_DELETE");
      setType(4);
      setBulle(WDChaineMultilangue.getString("","",""));
      setLibelle(WDChaineMultilangue.getString("Delete","Effacer","Delete"));
      setMenuContextuelSysteme();
      setNote("",WDChaineMultilangue.getString("","",""));
      setCurseurSouris(0);
      setNavigable(true);
      setEtatInitial(0);
      // It spans x 200 to 320 on the same row as BTN_TRACE at (0,58), so the two trace buttons sit
      // at opposite ends of that row.
      setPositionInitiale(200,58);
      setTailleInitiale(120,40);
      setPlan(0);
      setImageEtat(1);
      setImageFondEtat(5);
      setTailleMin(0,0);
      setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      setVisibleInitial(false);
      setAltitude(5);
      setAncrageInitial(0,1000,1000,1000,1000,0);
      setNumTab(4);
      setLettreAppel(65535);
      setTypeBouton(0);
      setTypeActionPredefinie(0);
      setBoutonOnOff(false);
      setTauxParallaxe(0,0);
      setLibelleVAlign(1);
      setLibelleHAlign(5);
      setPresenceLibelle(true);
      setImage(WDChaineMultilangue.getString("","",""),0,2,1,null,null,null);
      setStyleLibelleRepos(2236962,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
      setStyleLibelleSurvol(2236962,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
      setStyleLibelleEnfonce(2236962,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
      setCadreRepos(WDCadreFactory.creerCadre_GEN(2,14789165,6367744,14737632,2.0d,2.0d,1,1));
      setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,14789165,6367744,14737632,2.0d,2.0d,1,1));
      setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,14789165,6367744,14737632,2.0d,2.0d,1,1));
      setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
      setImageFond(WDChaineMultilangue.getString("","",""),1,0,1,1);
      activerEcoute();
      terminerInitialisation();
    }
    
    /**
     * The four buttons are the only controls in the window that call activerEcouteurClic. Every
     * label and image here leaves activerEcoute empty.
     */
    @Override
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
    /**
     * Sets visibility from the mail of the user in vWD_gclUser, through WDContexte.getMoiMeme,
     * which designates the control being initialised. The same literal comparison is repeated in
     * BTN_TRACE, SAI_TRACES and LIB_URL_WS, so all four must be edited together to change the
     * account.
     */
    @Override
    public void init()
    {
      super.init();
      // Trace tools are only shown to one specific account
      if((((GWDCclUser)GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class)).mWD_m_sMail).opEgal("support@company.example",0))
      {
        WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE,true);
      }
      else
      {
        WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE,false);
      }
    }
  }
  /**
   * Opens the sliding menu at index 0, the one registered by ajouterSlidingMenu in the window's
   * initialiserObjet, whose content is the fi_Menu internal window.
   */
  class GWDBTN_MENU extends WDBouton
  {
    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      WDAPIFenetre.fenCoulissanteVisible(0,true);
    }
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFfe_Home.this.getWDFenetreThis());
      setQuid(3300771509670830265L);
      setChecksum("1417124364");
      setNom("BTN_MENU");
      setType(4);
      setBulle(WDChaineMultilangue.getString("","",""));
      setLibelle(WDChaineMultilangue.getString("","",""));
      setMenuContextuel(null);
      setNote("",WDChaineMultilangue.getString("","",""));
      setCurseurSouris(0);
      setNavigable(true);
      setEtatInitial(0);
      // Placed at (0,20), 38 by 38, inside the title strip that runs from y 14 to 58. Its altitude
      // is 10, against the title's 8.
      setPositionInitiale(0,20);
      setTailleInitiale(38,38);
      setPlan(0);
      setImageEtat(1);
      setImageFondEtat(5);
      setTailleMin(0,0);
      setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      setVisibleInitial(true);
      setAltitude(10);
      setAncrageInitial(0,1000,1000,1000,1000,0);
      setNumTab(2);
      setLettreAppel(65535);
      setTypeBouton(0);
      setTypeActionPredefinie(0);
      setBoutonOnOff(false);
      setTauxParallaxe(0,0);
      setLibelleVAlign(1);
      setLibelleHAlign(5);
      setPresenceLibelle(true);
      setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Menu_24x24_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Menu_24x24_1.png","C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Menu_24x24_1.png"),0,2,1,null,null,null);
      setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
      setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
      setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
      setCadreRepos(WDCadreFactory.creerCadre_GEN(1,15921906,7500402,14789165,2.0d,2.0d,0,1));
      setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,15921906,7500402,14789165,2.0d,2.0d,0,1));
      setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,15921906,7500402,14789165,2.0d,2.0d,0,1));
      setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
      setImageFond(WDChaineMultilangue.getString("","",""),1,0,1,1);
      activerEcoute();
      terminerInitialisation();
    }
    
    @Override
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }
  /**
   * Title strip from y 14 to 58 across the full 320 width. Its text is the same "Home"/"Accueil"
   * pair used for the window title.
   */
  class GWDLIB_TITRE extends WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFfe_Home.this.getWDFenetreThis());
      setQuid(3300770444497131044L);
      setChecksum("1395313847");
      setNom("LIB_TITRE");
      setType(3);
      setBulle(WDChaineMultilangue.getString("","",""));
      setTypeSaisie(0);
      setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0")));
      setLibelle(WDChaineMultilangue.getString("Home","Accueil","Home"));
      setNote("",WDChaineMultilangue.getString("","",""));
      setCurseurSouris(0);
      setEtatInitial(0);
      setPositionInitiale(0,14);
      setTailleInitiale(320,44);
      setPlan(0);
      setCadrageHorizontal(1);
      setCadrageVertical(1);
      setTailleMin(0,0);
      setTailleMax(134217727,134217727);
      setVisibleInitial(true);
      setAltitude(8);
      setAncrageInitial(8,1000,1000,1000,1000,0);
      setEllipse(0);
      setTauxParallaxe(0,0);
      setPresenceLibelle(true);
      setStyleLibelle(16777215,14789165,creerPolice_GEN("Arial",-9.0,1),3,0,2236962);
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,14789165,2.0d,2.0d,0,1),0,0,0,0);
      setMiseABlancSiZero(true);
      activerEcoute();
      terminerInitialisation();
    }
    
    @Override
    public void activerEcoute()
    {
    }
  }
  class GWDLIB_URL_WS extends WDLibelle
  {
    /**
     * The label starts hidden, and there is no else branch, so for any other account it simply
     * stays hidden. For the matching account it shows the URL, a colon and the port, then a line
     * break and the version. For example, URL U, port 8080 and version V give "U:8080" on one line
     * and "V" on the next.
     */
    @Override
    public void init()
    {
      super.init();
      // Shows the web service address and version to one specific account
      if((((GWDCclUser)GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class)).mWD_m_sMail).opEgal("support@company.example",0))
      {
        WDContexte.getMoiMeme().setValeur(((((GWDCST_MiseAJour)GWDPeQM_Production.getInstance().vWD_gstMiseAJour.checkType(GWDCST_MiseAJour.class)).mWD_sUrlWebService).opPlus(":"))
          .opPlus(((GWDCST_MiseAJour)GWDPeQM_Production.getInstance().vWD_gstMiseAJour.checkType(GWDCST_MiseAJour.class)).mWD_nPortWebService));
        // This second setValeur reads the text just written and appends a CRLF and the version to
        // it, so the two statements must stay in this order.
        WDContexte.getMoiMeme().setValeur(WDContexte.getMoiMeme().opPlus((new WDChaineU("\r\n"))
          .opPlus(((GWDCST_MiseAJour)GWDPeQM_Production.getInstance().vWD_gstMiseAJour.checkType(GWDCST_MiseAJour.class)).mWD_sVersion)));
        WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE,true);
      }
    }
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFfe_Home.this.getWDFenetreThis());
      setQuid(3292979276162545166L);
      setChecksum("-1776861542");
      setNom("LIB_URL_WS");
      setType(3);
      setBulle(WDChaineMultilangue.getString("","",""));
      setTypeSaisie(0);
      setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0")));
      setLibelle(WDChaineMultilangue.getString("URL WebService","URL WebService","URL WebService"));
      setNote("",WDChaineMultilangue.getString("","",""));
      setCurseurSouris(0);
      setEtatInitial(0);
      setPositionInitiale(8,106);
      setTailleInitiale(304,60);
      setPlan(0);
      setCadrageHorizontal(0);
      setCadrageVertical(1);
      setTailleMin(0,0);
      setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      // Starts hidden; only init can reveal it, and only for the one account.
      setVisibleInitial(false);
      setAltitude(7);
      setAncrageInitial(0,1000,1000,1000,1000,0);
      setEllipse(0);
      setTauxParallaxe(0,0);
      setPresenceLibelle(true);
      setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-7.0,2),3,0,2236962);
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0d,2.0d,0,1),0,0,0,0);
      setMiseABlancSiZero(true);
      activerEcoute();
      terminerInitialisation();
    }
    
    @Override
    public void activerEcoute()
    {
    }
  }
  /**
   * Closes this window with ferme. The button holds no sign-out logic of its own:
   * fWD_mt_Deconnexion is called from fermetureFenetre.
   */
  class GWDBTN_DECONNEXION extends WDBouton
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
      setFenetre(GWDFfe_Home.this.getWDFenetreThis());
      setQuid(3276925142409727761L);
      setChecksum("1247465535");
      setNom("BTN_DECONNEXION");
      setType(4);
      setBulle(WDChaineMultilangue.getString("","",""));
      setLibelle(WDChaineMultilangue.getString("Disconnect","Se déconnecter","Disconnect"));
      setMenuContextuel(null);
      setNote("",WDChaineMultilangue.getString("","",""));
      setCurseurSouris(0);
      setNavigable(true);
      setEtatInitial(0);
      // Placed at (8,274), 304 by 40. Its bottom edge is at y 314, 6 pixels above the 320 design
      // height.
      setPositionInitiale(8,274);
      setTailleInitiale(304,40);
      setPlan(0);
      setImageEtat(1);
      setImageFondEtat(5);
      setTailleMin(0,0);
      setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      setVisibleInitial(true);
      setAltitude(6);
      setAncrageInitial(9,1000,1000,500,1000,0);
      setNumTab(6);
      setLettreAppel(65535);
      setTypeBouton(0);
      setTypeActionPredefinie(0);
      setBoutonOnOff(false);
      setTauxParallaxe(0,0);
      setLibelleVAlign(1);
      setLibelleHAlign(5);
      setPresenceLibelle(true);
      setImage(WDChaineMultilangue.getString("","",""),0,2,1,null,null,null);
      setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
      setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
      setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
      setCadreRepos(WDCadreFactory.creerCadre_GEN(2,15921906,7500402,14789165,2.0d,2.0d,1,1));
      setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,15921906,7500402,14789165,2.0d,2.0d,1,1));
      setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,15921906,7500402,14789165,2.0d,2.0d,1,1));
      setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
      setImageFond(WDChaineMultilangue.getString("","",""),1,0,1,1);
      activerEcoute();
      terminerInitialisation();
    }
    
    @Override
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }
  /**
   * Left sliding panel whose content is the internal window fi_Menu. It is registered with
   * ajouterSlidingMenu rather than ajouter, and sets no quid, name or style of its own here.
   */
  class GWDfe_Home_LeftSliding extends WDSlidingMenu
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFfe_Home.this.getWDFenetreThis());
      setFenetreInterne("fi_Menu");
      setParamSlidingMenu(0,true,0);
      terminerInitialisation();
    }
  }
  /**
   * Strip at (0,0), 320 by 14, the same size as the status bar. It carries no text, so its colours
   * are its only content.
   */
  class GWDLIB_FOND_SYS extends WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFfe_Home.this.getWDFenetreThis());
      setQuid(3300771260550741763L);
      setChecksum("1405138516");
      setNom("LIB_FOND_SYS");
      setType(3);
      setBulle(WDChaineMultilangue.getString("","",""));
      setTypeSaisie(0);
      setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0")));
      setLibelle(WDChaineMultilangue.getString("","",""));
      setNote("",WDChaineMultilangue.getString("","",""));
      setCurseurSouris(0);
      setEtatInitial(0);
      setPositionInitiale(0,0);
      setTailleInitiale(320,14);
      setPlan(0);
      setCadrageHorizontal(1);
      setCadrageVertical(1);
      setTailleMin(0,0);
      setTailleMax(134217727,134217727);
      setVisibleInitial(true);
      setAltitude(1);
      setAncrageInitial(8,1000,1000,1000,1000,0);
      setEllipse(0);
      setTauxParallaxe(0,0);
      setPresenceLibelle(true);
      setStyleLibelle(16777215,14789165,creerPolice_GEN("Arial",-8.0,1),3,0,2236962);
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,14789165,2.0d,2.0d,0,1),0,0,0,0);
      setMiseABlancSiZero(true);
      activerEcoute();
      terminerInitialisation();
    }
    
    @Override
    public void activerEcoute()
    {
    }
  }
  /**
   * Multi-line edit box that receives the trace file text from BTN_TRACE. It starts hidden, and
   * init shows it only for the fixed account, using the same comparison as the two trace buttons,
   * so the three appear or stay hidden together.
   */
  class GWDSAI_TRACES extends WDChampSaisieMultiLigne
  {
    @Override
    public void init()
    {
      super.init();
      if((((GWDCclUser)GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class)).mWD_m_sMail).opEgal("support@company.example",0))
      {
        WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE,true);
      }
      else
      {
        WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE,false);
      }
    }
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFfe_Home.this.getWDFenetreThis());
      setRectCompPrincipal(0,2,304,64);
      setQuid(3274696612465011696L);
      setChecksum("983113066");
      setNom("SAI_TRACES");
      setType(20001);
      setBulle(WDChaineMultilangue.getString("","",""));
      setLibelle(WDChaineMultilangue.getString("","",""));
      setMenuContextuelSysteme();
      setNote("",WDChaineMultilangue.getString("","",""));
      setCurseurSouris(0);
      setTaille(0);
      setNavigable(true);
      setEtatInitial(1);
      // It spans y 198 to 266, just above BTN_DECONNEXION at y 274.
      setPositionInitiale(8,198);
      setTailleInitiale(304,68);
      setValeurInitiale(WDChaineMultilangue.getString("","",""));
      setPlan(0);
      setCadrageHorizontal(0);
      setMotDePasse(false);
      setTypeSaisie(0);
      setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0")));
      setTailleMin(0,0);
      setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      setVisibleInitial(false);
      setAltitude(3);
      setAncrageInitial(11,1000,500,1000,500,0);
      setEllipse(0);
      setIndication(WDChaineMultilangue.getString("","",""));
      setNumTab(5);
      setModeAscenseur(2,2);
      setEffacementAutomatique(true);
      setFinSaisieAutomatique(false);
      setLettreAppel(65535);
      setSelectionEnAffichage(true);
      setPersistant(false);
      setClavierEnSaisie(true);
      setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","","")));
      setParamBtnActionClavier(0,WDChaineMultilangue.getString("","",""));
      setRetraitGauche(2);
      setMiseABlancSiZero(true);
      setVerifieOrthographe(true);
      setTauxParallaxe(0,0);
      setBoutonSuppression(0);
      setPresenceLibelle(true);
      setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-2,0,2236962);
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0d,2.0d,1,1),0,0,0,0);
      setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt@dpi160.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,2,2,1,4,1},new int[]{8,8,8,8},-1,1,5));
      setStyleSaisie(2236962,creerPolice_GEN("Roboto",-8.0,0));
      setStyleTexteIndication(2236962,creerPolice_GEN("Roboto",-8.0,0),0);
      setStyleJeton(WDCadreFactory.creerCadre_GEN(2,8753920,332544,8753920,4.0d,4.0d,1,1),16777215,-16777215,"",1);
      activerEcoute();
      terminerInitialisation();
    }
    
    @Override
    public void activerEcoute()
    {
    }
  }
  /**
   * Loads the file named by the global vWD_gsFichierTrace into SAI_TRACES on each click, replacing
   * whatever the box showed before.
   */
  class GWDBTN_TRACE extends WDBouton
  {
    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      // Loads the trace file without its NUL characters
      WDObjet tampon = new WDBuffer();
      // caract(0) is replaced by an empty string, so every NUL is removed wherever it occurs; for
      // example, "A\0B" becomes "AB". The cleaned text then goes through a WDBuffer as binary data
      // before being written to the edit box.
      tampon.setValeur(WDAPIChaine.remplace(WDAPIFichier.fChargeTexte(GWDPeQM_Production.getInstance().vWD_gsFichierTrace.getString()),WDAPIChaine.caract(0),new WDChaineU("")).getDonneeBinaire());
      mWD_SAI_TRACES.setValeur(tampon);
    }
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFfe_Home.this.getWDFenetreThis());
      setQuid(3274696436369935960L);
      setChecksum("981689479");
      setNom("BTN_TRACE");
      setType(4);
      setBulle(WDChaineMultilangue.getString("","",""));
      setLibelle(WDChaineMultilangue.getString("Trace","Trace","Trace"));
      setMenuContextuelSysteme();
      setNote("",WDChaineMultilangue.getString("","",""));
      setCurseurSouris(0);
      setNavigable(true);
      setEtatInitial(0);
      setPositionInitiale(0,58);
      setTailleInitiale(120,40);
      setPlan(0);
      setImageEtat(1);
      setImageFondEtat(5);
      setTailleMin(0,0);
      setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      setVisibleInitial(false);
      setAltitude(2);
      setAncrageInitial(0,1000,1000,1000,1000,0);
      setNumTab(3);
      setLettreAppel(65535);
      setTypeBouton(0);
      setTypeActionPredefinie(0);
      setBoutonOnOff(false);
      setTauxParallaxe(0,0);
      setLibelleVAlign(1);
      setLibelleHAlign(5);
      setPresenceLibelle(true);
      setImage(WDChaineMultilangue.getString("","",""),0,2,1,null,null,null);
      setStyleLibelleRepos(2236962,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
      setStyleLibelleSurvol(2236962,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
      setStyleLibelleEnfonce(2236962,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
      setCadreRepos(WDCadreFactory.creerCadre_GEN(2,14789165,6367744,14737632,2.0d,2.0d,1,1));
      setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,14789165,6367744,14737632,2.0d,2.0d,1,1));
      setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,14789165,6367744,14737632,2.0d,2.0d,1,1));
      setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
      setImageFond(WDChaineMultilangue.getString("","",""),1,0,1,1);
      activerEcoute();
      terminerInitialisation();
    }
    
    @Override
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
    /**
     * Applies the same visibility rule as BTN_TRACE_DELETE and SAI_TRACES, so for a given user the
     * three trace controls are all shown or all hidden.
     */
    @Override
    public void init()
    {
      super.init();
      if((((GWDCclUser)GWDPeQM_Production.getInstance().vWD_gclUser.checkType(GWDCclUser.class)).mWD_m_sMail).opEgal("support@company.example",0))
      {
        WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE,true);
      }
      else
      {
        WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE,false);
      }
    }
  }
  /**
   * Activity class for this window. getFenetre returns the window held in the project singleton's
   * mWD_fe_Home field, so the activity works with that shared instance instead of creating its
   * own.
   */
  public static class WDActiviteFenetre extends WDActivite
  {
    @Override
    protected WDFenetre getFenetre()
    {
      return GWDPeQM_Production.getInstance().mWD_fe_Home;
    }
  }
}
