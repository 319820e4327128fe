/*
 * Runs a selection screen where the user picks a production line, either by scanning its code with
 * the camera or by choosing a production mean from a list. declarerGlobale receives the address
 * object, fills the list through fWD_pl_InitialiseListeProdMean and shows plane 1, which holds the
 * camera. The two selection buttons switch between plane 1 and plane 2, which holds the list. A
 * scanned code that matches one of the address's production lines opens fe_ProdOrder_List, and a
 * list row opens fe_ProdLine_List. When a child closes, fermetureFenetreFille either closes this
 * window with the order window's result or restarts the camera. The shared flag zbProdLineTrouvee
 * stops further decoding once a line has matched, and a status bar refreshes time, network and
 * battery indicators from project globals on a system timer.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITableau;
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
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.modelechamp.WDModeleChamp;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window class. It holds one field per top-level control and two window globals, gclAdresse and
 * zbProdLineTrouvee. It overrides the events the runtime calls: init, declarerGlobale, and the
 * closing of this window and of its child windows. Each control is configured by its own inner
 * class. Inner classes reach the window's fields and globals through the enclosing instance, so
 * all of them share one gclAdresse and one flag.
 */
public class GWDFfe_ProdMean_List_SVG_20191121 extends WDFenetre
{
    /**
     * Control fields are created in creerChamps and configured in initialiserObjet; until
     * creerChamps has run they are null. The trailing comment gives each control's qualified name,
     * which matches the name passed to ajouter when the control is registered with the window.
     */
    public GWDBTN_RETOUR mWD_BTN_RETOUR; // fe_ProdMean_List_SVG_20191121.BTN_RETOUR
    public GWDBTN_SELECTION_MANUELLE mWD_BTN_SELECTION_MANUELLE; // fe_ProdMean_List_SVG_20191121.BTN_SELECTION_MANUELLE
    public GWDBTN_SELECTION_SCAN mWD_BTN_SELECTION_SCAN; // fe_ProdMean_List_SVG_20191121.BTN_SELECTION_SCAN
    /**
     * Camera control used for scanning. Decoding is started by BTN_SELECTION_SCAN and by
     * fermetureFenetreFille. It is stopped by BTN_SELECTION_MANUELLE and by a successful match in
     * fWD_decodageCodeBarres.
     */
    public GWDCAM_QRCodePL mWD_CAM_QRCodePL; // fe_ProdMean_List_SVG_20191121.CAM_QRCodePL
    public GWDCMOD_SYS mWD_CMOD_SYS; // fe_ProdMean_List_SVG_20191121.CMOD_SYS
    public GWDLIB_FOND_SYS mWD_LIB_FOND_SYS; // fe_ProdMean_List_SVG_20191121.LIB_FOND_SYS
    public GWDLIB_TITRE mWD_LIB_TITRE; // fe_ProdMean_List_SVG_20191121.LIB_TITRE
    public GWDLIB_TITRE_PL mWD_LIB_TITRE_PL; // fe_ProdMean_List_SVG_20191121.LIB_TITRE_PL
    public GWDLIB_TITRE_PM mWD_LIB_TITRE_PM; // fe_ProdMean_List_SVG_20191121.LIB_TITRE_PM
    /**
     * Repeated zone that lists the production means. piFin fills it from gclAdresse, and its own
     * selectionLigne reads the GUID back from the selected row to open the production-line list.
     */
    public GWDZR_ListeProdMean mWD_ZR_ListeProdMean; // fe_ProdMean_List_SVG_20191121.ZR_ListeProdMean

    /**
     * Loads the production means of the address object and fills the list, with a wait window open
     * during the load. The UI work sits in two internal procedures run through
     * executeThreadPrincipal, while the load call itself runs on the thread that called this
     * method. The order is fixed: piDebut runs first so the wait window is already up during
     * fWD_mt_Charge, and piFin runs last so the list is built from the array as it stands after
     * loading. Calling the method again rebuilds the list, because piFin empties the zone before
     * adding rows.
     */
    public void fWD_pl_InitialiseListeProdMean()
    {
        // initExecProcLocale pairs with the finExecProcLocale in the outer finally block, so the
        // procedure context is closed even if the load or either internal procedure throws.
        initExecProcLocale("pl_InitialiseListeProdMean");
        try
        {
            // One-element final arrays hold the two internal procedures, so the same objects can
            // be registered with the context and later passed to executeThreadPrincipal.
            final WDProcedureInterne[] piDebut = new WDProcedureInterne[1];
            final WDProcedureInterne[] piFin = new WDProcedureInterne[1];
            // piDebut
            piDebut[0] = new WDProcedureInterne()
            {
                // Entry point through which the runtime runs the procedure. verifNbParametres
                // rejects any argument count other than zero before the body runs.
                public void executer_void(WDObjet... parametres)
                {
                    verifNbParametres(parametres.length, 0);
                    fWD_piDebut();
                }

                public void fWD_piDebut()
                {
                    // initExecProcInterne and the finExecProcInterne in finally frame the body, so
                    // the internal-procedure context is closed even if the body fails.
                    initExecProcInterne();
                    try
                    {
                        // Opens the wait window with the loading text in the current language. It
                        // stays open until fenAttenteFin at the end of piFin, so the two
                        // procedures must always run as a pair and in that order.
                        WDAPIDivers.fenAttenteDebut(WDChaineMultilangue.getString("Loading production means ...", "Chargement des moyens de production ...", "Loading production means ..."));
                    }
                    finally
                    {
                        finExecProcInterne();
                    }
                }

                // The name returned here identifies this internal procedure inside the call
                // context it is registered with.
                public String getNom()
                {
                    return "piDebut";
                }
            };
            // Registers piDebut with the current call context before it is handed to
            // executeThreadPrincipal at the end of the method.
            WDAppelContexte.getContexte().declarerProcedureInterne(piDebut[0]);

            // piFin
            piFin[0] = new WDProcedureInterne()
            {
                // Same entry pattern as piDebut: exactly zero arguments are accepted before
                // fWD_piFin runs.
                public void executer_void(WDObjet... parametres)
                {
                    verifNbParametres(parametres.length, 0);
                    fWD_piFin();
                }

                public void fWD_piFin()
                {
                    // Framed like piDebut, with the closing call in finally, so a failure while
                    // filling the list still closes the internal-procedure context.
                    initExecProcInterne();
                    try
                    {
                        // The zone is emptied first, so a second call rebuilds the list from the
                        // current array instead of appending a second copy of every production
                        // mean.
                        WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_ListeProdMean);
                        // Declared outside the inner try so the finally block can release the
                        // iteration. It stays null if creerVariableParcours or pourTout throws,
                        // which is why finParcours is guarded.
                        IWDParcours parcours = null;
                        try
                        {
                            // creerVariableParcours builds a loop variable suited to the elements
                            // of m_tabProductionMean. pourTout then walks the same array with it,
                            // and testParcours advances the loop one element per call.
                            final WDObjet variableParcours = WDParcoursFactory.creerVariableParcours(
                                    vWD_gclAdresse.checkType(GWDCclAdresse.class).
                                            mWD_m_tabProductionMean
                            );
                            parcours = WDParcoursFactory.pourTout(
                                    vWD_gclAdresse.checkType(GWDCclAdresse.class).
                                            mWD_m_tabProductionMean,
                                    variableParcours,
                                    null,
                                    null,
                                    null,
                                    0,
                                    2
                            );

                            // Each pass adds one row whose values are, in order, the element's
                            // m_sGuid and then its m_sLibelle. This order must match the order in
                            // which ATT_Guid and ATT_Libelle are registered in the zone's
                            // initialiserSousObjets. An empty array adds no rows and leads to the
                            // information dialog further down.
                            while (parcours.testParcours())
                            {
                                WDAPIZoneRepetee.zoneRepeteeAjouteLigne(
                                        mWD_ZR_ListeProdMean,
                                        new WDObjet[] {
                                                parcours.getVariableParcours().checkType(GWDCclProductionMeans.class).
                                                        mWD_m_sGuid,
                                                parcours.getVariableParcours().checkType(GWDCclProductionMeans.class).
                                                        mWD_m_sLibelle
                                        }
                                );

                            }
                        }
                        finally
                        {
                            // finParcours runs in finally, so the iteration is released whether
                            // the loop ends normally or an element fails its checkType.
                            if (parcours != null)
                            {
                                parcours.finParcours();
                            }

                        }

                        // The number of rows decides what follows. Exactly one row is selected
                        // automatically, zero rows bring up an information message, and two or
                        // more rows are left for the user to choose. For example, an address with
                        // three production means simply shows three rows and this block does
                        // nothing more.
                        WDObjet nbOccurrences = mWD_ZR_ListeProdMean.getProp(EWDPropriete.PROP_OCCURRENCE);
                        if (nbOccurrences.opEgal(1, 0))
                        {
                            // Un seul moyen de production : il est sélectionné d'office
                            WDAPIZoneRepetee.zoneRepeteeSelectPlus(mWD_ZR_ListeProdMean, new int[] {1});

                            // Right after the programmatic selection, executeTraitement runs one
                            // of the zone's processes, the one identified by the constant passed.
                            // This happens while the wait window is still open, because
                            // fenAttenteFin comes later.
                            WDAPIVM.executeTraitement(mWD_ZR_ListeProdMean, 33);
                        }
                        else if (nbOccurrences.opEgal(0, 0))
                        {
                            WDAPIFenetre.titreSuivant("Information"); // Titre de la fenêtre suivante : Information
                            // Shown when the address has no production means. The window stays
                            // open, and the user can still switch to scanning or go back.
                            WDAPIDialogue.info(WDChaineMultilangue.getString("The production means list is empty.\r\nPlease contact your manager.", "La liste des moyens de production est vide.\r\nVeuillez contacter un responsable.", "The production means list is empty.\r\nPlease contact your manager."));
                        }

                        // Closes the wait window opened by piDebut. It runs after whichever of the
                        // three cases applies, including after the single-row processing call has
                        // returned.
                        WDAPIDivers.fenAttenteFin();
                    }
                    finally
                    {
                        finExecProcInterne();
                    }
                }

                public String getNom()
                {
                    return "piFin";
                }
            };
            // Registers piFin with the call context, mirroring the registration of piDebut.
            WDAppelContexte.getContexte().declarerProcedureInterne(piFin[0]);

            // Runs the wait-window procedure through the main-thread helper before the load
            // starts.
            WDAPIVM.executeThreadPrincipal(piDebut[0]);

            // Loads the address object using the company identifier m_nID_Soc of the project's
            // current user, gclUser. piFin then reads m_tabProductionMean from this same
            // gclAdresse object once the call returns. The scan callback also searches
            // m_tabProductionLine on this same object.
            vWD_gclAdresse.checkType(GWDCclAdresse.class).
                    fWD_mt_Charge(GWDPeQM_Production.getInstance()/* Global Reference */.
                            vWD_gclUser.checkType(GWDCclUser.class).
                                    mWD_m_nID_Soc);

            // Builds the list from the loaded data and closes the wait window, again through the
            // main-thread helper.
            WDAPIVM.executeThreadPrincipal(piFin[0]);
        }
        finally
        {
            finExecProcLocale();
        }
    }

    // Variables globales de la fenêtre
    public WDObjet vWD_gclAdresse = WDVarNonAllouee.ref;
    /**
     * Set to true when a scanned code matches a production line and when this window closes. It is
     * set back to false whenever a child window closes. fWD_decodageCodeBarres handles a code only
     * while the flag is false, so one match opens at most one fe_ProdOrder_List. Both globals hold
     * WDVarNonAllouee.ref until declarerGlobale assigns them.
     */
    public WDObjet vWD_zbProdLineTrouvee = WDVarNonAllouee.ref;

    /**
     * Receives the window's parameters when it opens and sets up the globals before any control
     * event can read them. The first parameter becomes gclAdresse. With no parameters, or with a
     * null array, null is passed on instead. The order is fixed: register the globals, fill the
     * list from gclAdresse, then switch to plane 1. Filling the list needs gclAdresse, so it
     * cannot come before the parameter is processed.
     */
    public void declarerGlobale(WDObjet[] objets)
    {
        super.declarerGlobale(objets, 1, 1);
        // Guards against both a null array and an empty one; in either case objets[0] is never
        // read.
        if ((objets != null ? objets.length : 0) > 0)
        {
            vWD_gclAdresse = objets[0];
        }
        else
        {
            vWD_gclAdresse = null;
        }
        super.ajouterVariableGlobale("gclAdresse", vWD_gclAdresse);
        // traiterParametreClasse checks the received value against GWDCclAdresse and gives the
        // value stored from here on. Every later use reads it through
        // checkType(GWDCclAdresse.class).
        vWD_gclAdresse = WDParametre.traiterParametreClasse(vWD_gclAdresse, 1, false, GWDCclAdresse.class, 37);
        // A new boolean object is created on each call, so a reopened window gets a flag object of
        // its own and does not reuse the one from the previous opening.
        vWD_zbProdLineTrouvee = new WDBooleen();
        super.ajouterVariableGlobale("zbProdLineTrouvee", vWD_zbProdLineTrouvee);
        // The list is filled here, before plane 1 is set on the next line. Anything piFin triggers
        // for a single production mean therefore happens while the window has not yet been
        // switched to plane 1.
        fWD_pl_InitialiseListeProdMean();
        // Plane 1 holds the camera, the scan title and the manual-selection button. Plane 2 holds
        // the list, its title and the scan-selection button. Opening on plane 1 makes scanning the
        // default mode.
        WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
    }

    /**
     * On initialisation, marks the project as inactive and stamps the inactivity date and time
     * with the system clock. Each bare getInstance() call comes just before a static field access,
     * and its return value is discarded.
     */
    public void init()
    {
        super.init();
        GWDPeQM_Production.getInstance();
        GWDPeQM_Production.vWD_gbEstInactif.setValeur(true);
        GWDPeQM_Production.getInstance();
        GWDPeQM_Production.vWD_gdhDtHrInactivite.setValeur(WDAPIDate.dateHeureSys());
    }

    /**
     * On closing, refreshes the project's inactivity date and time and sets zbProdLineTrouvee to
     * true. A decode that arrives after this point is ignored by fWD_decodageCodeBarres.
     */
    public void fermetureFenetre()
    {
        super.fermetureFenetre();
        GWDPeQM_Production.getInstance();
        GWDPeQM_Production.vWD_gdhDtHrInactivite.setValeur(WDAPIDate.dateHeureSys());
        vWD_zbProdLineTrouvee.setValeur(true);
    }

    /**
     * Runs when a child window closes. The flag is reset first so that a later scan can match a
     * line again. Then the child's name and returned value decide between closing this window and
     * resuming the camera.
     */
    public void fermetureFenetreFille()
    {
        super.fermetureFenetreFille();
        vWD_zbProdLineTrouvee.setValeur(false);
        // Only fe_ProdOrder_List, which is opened by the scan callback, can end this window. Any
        // other child, such as fe_ProdLine_List opened from the list, always goes to the camera
        // restart in the outer else.
        if (WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opEgal("fe_ProdOrder_List", 0))
        {
            // Both tests must pass: typeVar of the returned value must equal 1, and the value
            // itself must equal true. A child that returns nothing, or returns false, leaves this
            // window open with the camera restarted.
            if (WDAPIVM.typeVar(WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE)).opEgal(1, 0)
                    && WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE).opEgal(true, 0))
            {
                // La fenêtre fille a abouti : on renvoie sa valeur et on ferme
                WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_VALEURRENVOYEE,
                        WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE));
                // Closes this window after copying the child's returned value into its own, so
                // this window's caller receives the same result as fe_ProdOrder_List gave.
                WDAPIFenetre.ferme();
            }
            else
            {
                // Restarts decoding and then shows the preview again, the same order
                // BTN_SELECTION_SCAN uses. This runs whichever plane the window is currently on.
                WDAPICamera.videoDemarreDecodage(mWD_CAM_QRCodePL);
                WDAPICamera.videoAffiche(mWD_CAM_QRCodePL);
            }
        }
        else
        {
            // The same restart follows the closing of any child other than fe_ProdOrder_List, for
            // example after a production line was picked through the list.
            WDAPICamera.videoDemarreDecodage(mWD_CAM_QRCodePL);
            WDAPICamera.videoAffiche(mWD_CAM_QRCodePL);
        }
    }

    /**
     * Creates every top-level control. Their classes are inner, non-static classes tied to this
     * window instance, so they can only be created from an instance method like this one.
     * initialiserObjet relies on all ten fields being set here first.
     */
    protected void creerChamps()
    {
        mWD_LIB_FOND_SYS = new GWDLIB_FOND_SYS();
        mWD_ZR_ListeProdMean = new GWDZR_ListeProdMean();
        mWD_LIB_TITRE_PM = new GWDLIB_TITRE_PM();
        mWD_CAM_QRCodePL = new GWDCAM_QRCodePL();
        mWD_BTN_SELECTION_MANUELLE = new GWDBTN_SELECTION_MANUELLE();
        mWD_BTN_SELECTION_SCAN = new GWDBTN_SELECTION_SCAN();
        mWD_LIB_TITRE_PL = new GWDLIB_TITRE_PL();
        mWD_LIB_TITRE = new GWDLIB_TITRE();
        mWD_BTN_RETOUR = new GWDBTN_RETOUR();
        mWD_CMOD_SYS = new GWDCMOD_SYS();
    }

    /**
     * Sets the window's identity, look and behaviour, then initialises each control and registers
     * it under the name shown in its field comment. Each control must be initialised before
     * ajouter is called for it. terminerInitialisation must come last, after all ten controls are
     * registered.
     */
    public void initialiserObjet()
    {
        super.setQuid(3302926801337522725L);
        super.setChecksum("1189292699");
        super.setNom("fe_ProdMean_List_SVG_20191121");
        super.setType(1);
        super.setBulle(WDChaineMultilangue.getString("", "", ""));
        super.setMenuContextuelSysteme();
        super.setCurseurSouris(0);
        super.setNote("", WDChaineMultilangue.getString("", "", ""));
        super.setCouleur(0);
        super.setCouleurFond(15921906);
        super.setPositionInitiale(0, 0);
        // The window is designed at 320 by 320. isMaximisee returns true, so the controls are laid
        // out through their anchoring settings rather than this fixed size.
        super.setTailleInitiale(320, 320);
        // WDChaineMultilangue.getString takes one text per project language. Here the first and
        // third texts are in English and the second is in French, and every other multilingual
        // string in the window follows the same pattern.
        super.setTitre(WDChaineMultilangue.getString("Production data collection", "Collecte de données de production", "Production data collection"));
        super.setTailleMin(-1, -1);
        super.setTailleMax(20000, 20000);
        super.setVisibleInitial(true);
        super.setPositionFenetre(3);
        // The window is marked persistent. Whether this window is re-entered or reopened,
        // declarerGlobale still creates a new flag and reloads the list each time it runs.
        super.setPersistant(true);
        super.setGFI(true);
        super.setAnimationFenetre(0);
        super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 1);
        super.setCouleurTexteAutomatique(-201326592);
        super.setCouleurBarreSysteme(-16777215);
        // The window's own activerEcoute is empty, so this call registers no listener. Listeners
        // are registered in the controls' own activerEcoute methods.
        activerEcoute();
        // The camera is the first control initialised and registered, ahead of the background
        // strip and the list.
        mWD_CAM_QRCodePL.initialiserObjet();
        super.ajouter("CAM_QRCodePL", mWD_CAM_QRCodePL);
        mWD_LIB_FOND_SYS.initialiserObjet();
        super.ajouter("LIB_FOND_SYS", mWD_LIB_FOND_SYS);
        mWD_ZR_ListeProdMean.initialiserObjet();
        super.ajouter("ZR_ListeProdMean", mWD_ZR_ListeProdMean);
        mWD_LIB_TITRE_PM.initialiserObjet();
        super.ajouter("LIB_TITRE_PM", mWD_LIB_TITRE_PM);
        mWD_BTN_SELECTION_MANUELLE.initialiserObjet();
        super.ajouter("BTN_SELECTION_MANUELLE", mWD_BTN_SELECTION_MANUELLE);
        mWD_BTN_SELECTION_SCAN.initialiserObjet();
        super.ajouter("BTN_SELECTION_SCAN", mWD_BTN_SELECTION_SCAN);
        mWD_LIB_TITRE_PL.initialiserObjet();
        super.ajouter("LIB_TITRE_PL", mWD_LIB_TITRE_PL);
        mWD_LIB_TITRE.initialiserObjet();
        super.ajouter("LIB_TITRE", mWD_LIB_TITRE);
        mWD_BTN_RETOUR.initialiserObjet();
        super.ajouter("BTN_RETOUR", mWD_BTN_RETOUR);
        mWD_CMOD_SYS.initialiserObjet();
        super.ajouter("CMOD_SYS", mWD_CMOD_SYS);
        super.terminerInitialisation();
    }

    /**
     * getProjet and getEnsemble both return the project singleton. It owns the globals this window
     * reads and writes: the user, the inactivity state, the network data and the battery data.
     */
    public WDProjet getProjet()
    {
        return GWDPeQM_Production.getInstance();
    }

    public IWDEnsembleElement getEnsemble()
    {
        return GWDPeQM_Production.getInstance();
    }

    public void activerEcoute()
    {
    }

    /**
     * The constant getters below answer the runtime's layout questions for this window. Among
     * them: no title bar, no automatic scroll bar, a light template, and a maximised window.
     * Changing a return value changes the window's chrome without touching any event code.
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
        // Name of the style template. Each control still sets its own colours, fonts and frames
        // explicitly in its initialiserObjet.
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

    /**
     * Activity class for this window. getFenetre returns the window instance held by the project
     * singleton, so the activity and the rest of the program work with the same window object.
     */
    public static class WDActiviteFenetre extends WDActivite
    {
        protected WDFenetre getFenetre()
        {
            return GWDPeQM_Production.getInstance().mWD_fe_ProdMean_List_SVG_20191121;
        }
    }

    /**
     * Camera control shown on plane 1 under the scan title. When a code is decoded, the runtime
     * calls fWD_decodageCodeBarres, whose name is registered in decodageCodeBarres. That callback
     * compares the code with the references of the address's production lines.
     */
    class GWDCAM_QRCodePL extends WDChampCamera // fe_ProdMean_List_SVG_20191121.CAM_QRCodePL
    {
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
            super.setQuid(3302926801337981539L);
            super.setChecksum("1186242448");
            super.setNom("CAM_QRCodePL");
            super.setType(24);
            super.setBulle(WDChaineMultilangue.getString("", "", ""));
            super.setLibelle(WDChaineMultilangue.getString("", "", ""));
            super.setCurseurSouris(0);
            super.setNote("", WDChaineMultilangue.getString("", "", ""));
            super.setCouleurFond(15790320);
            super.setEtatInitial(0);
            // Starts at y 100, the same top edge as the list on plane 2, which is 180 high against
            // the camera's 181. Switching planes therefore swaps the camera and the list in nearly
            // the same area.
            super.setPositionInitiale(0, 100);
            super.setTailleInitiale(320, 181);
            super.setPlan(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
            super.setParamDecodageCodeBarres(3, 0, 75);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(false);
            super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -11.0, 0), -1, 0, 2236962);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, 15790320, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
            activerEcoute();
            super.terminerInitialisation();
        }

        /**
         * Registers the decode callback by name. The string must stay identical to the name of the
         * method declared below, because that name is the only link between the two.
         */
        public void decodageCodeBarres()
        {
            setCallbackPCodeDecodage("fWD_decodageCodeBarres");
        }

        /**
         * Handles one decoded code. The raw value has tabs and line breaks removed and is then
         * trimmed for the search. The code is ignored when it is blank or when a line has already
         * been matched. On a match the camera stops and fe_ProdOrder_List opens; on a miss a toast
         * shows the code. The method returns a WDVoid tagged with its own name in every case.
         */
        public WDObjet fWD_decodageCodeBarres(WDObjet wdParamEvenement_pCodeBarres)
        {
            // sCode keeps the code with line breaks removed but surrounding spaces kept.
            // sRechercheCode holds the trimmed form that is actually searched, so the two can
            // differ.
            WDObjet vWD_sCode = new WDChaineU();

            WDObjet vWD_sRechercheCode = new WDChaineU();

            // Receives the index returned by tableauCherche; only a positive value is treated as a
            // match.
            WDObjet vWD_nIndex = new WDEntier4();

            // Converts the event parameter into a barcode object. Its raw value, read through
            // PROP_VALEURBRUTE, is what the cleaning step works on.
            WDObjet pWD_pCodeBarres = WDParametre.traiterParametreClasse(wdParamEvenement_pCodeBarres, 1, false, WDCodeBarres.class, 111);

            // New production-line instance. On a match it is pointed at the matching array element
            // and passed to the child window.
            WDObjet vWD_clProductionLine = new WDInstance(new GWDCclProductionLine());

            // Retire tabulations et retours à la ligne du code lu
            vWD_sCode.setValeur(WDAPIChaine.remplace(pWD_pCodeBarres.getProp(EWDPropriete.PROP_VALEURBRUTE), new WDSerie(new WDObjet[] {new WDChaineU("\t"), new WDChaineU("\r\n"), WDAPIChaine.caract(10), WDAPIChaine.caract(13)}), new WDChaineU("")));

            // Both conditions gate the search: the trimmed code must not be empty, and no line may
            // have been matched yet. For example, a raw value "\tL12\r\n" becomes "L12" after
            // cleaning. A value made only of spaces trims to an empty string and is dropped
            // without any toast.
            if (WDAPIChaine.sansEspace(vWD_sCode).opDiff("") &&
                    vWD_zbProdLineTrouvee.opEgal(false, 0))
            {
                // The search value is the trimmed code, so leading and trailing spaces in the scan
                // never prevent a match.
                vWD_sRechercheCode.setValeur(WDAPIChaine.sansEspace(vWD_sCode));

                // tableauCherche looks for sRechercheCode in the m_sReference member of the
                // elements of m_tabProductionLine on gclAdresse. The reference has to equal the
                // trimmed code exactly.
                vWD_nIndex.setValeur(
                        WDAPITableau.tableauCherche(
                                vWD_gclAdresse.checkType(GWDCclAdresse.class).
                                        mWD_m_tabProductionLine,
                                2,
                                new WDObjet[] {new WDChaineU("m_sReference"), vWD_sRechercheCode, new WDEntier4(1)}
                        )
                );
                // A positive index means a match, and zero or a negative result goes to the toast
                // branch. For example, if one element's m_sReference is "L12" and the scan reads
                // "L12", the result is positive and the child window opens with that element.
                if (vWD_nIndex.opSup(0))
                {
                    // The flag is set before anything else, so decodes arriving while the camera
                    // stops or during the pause below are ignored. fermetureFenetreFille sets it
                    // back to false when the child closes.
                    vWD_zbProdLineTrouvee.setValeur(true);

                    // Stops the camera once a line is found. It restarts when the child window
                    // closes without a true result.
                    WDAPICamera.videoArrete(this, 3);

                    // Short pause of 10 before the child opens; a miss waits 200 instead.
                    GWDCPcpg_Main.fWD_pg_Temporisation(new WDEntier4(10));

                    // opPriseReference makes clProductionLine refer to the matched element at
                    // vWD_nIndex. The child window receives it together with gclAdresse.
                    vWD_clProductionLine.opPriseReference(vWD_gclAdresse.checkType(GWDCclAdresse.class).
                            mWD_m_tabProductionLine.get(vWD_nIndex));

                    // Opens the order list as a child window. Its closing is handled by
                    // fermetureFenetreFille, which either closes this window with a true result or
                    // restarts the camera.
                    WDAPIFenetre.ouvreFille(
                            GWDPeQM_Production.getInstance()/* Global Reference */.
                                    mWD_fe_ProdOrder_List,
                            new WDObjet[] {vWD_gclAdresse, vWD_clProductionLine}
                    );
                }
                else
                {
                    // The toast shows sCode, not the trimmed search value, so surrounding spaces
                    // appear inside the parentheses. A scan of " L12 " is shown as "Production
                    // line code not found ( L12 )". The flag stays false, so the next decode is
                    // searched again.
                    WDAPIToast.toastAffiche(new WDChaineU(WDChaineMultilangue.getString("Production line code not found", "Le code de la ligne de production n'a pas été trouvé", "Production line code not found")).opPlus(" (").opPlus(vWD_sCode).opPlus(")").getString(), 1, 1, 1);
                    // Pause of 200 after a miss, against 10 after a hit; the callback returns only
                    // once the pause ends.
                    GWDCPcpg_Main.fWD_pg_Temporisation(new WDEntier4(200));
                }
            }

            // The WDVoid carries the method's name and no value, as the callback's result.
            return new WDVoid("fWD_decodageCodeBarres");
        }

        public void activerEcoute()
        {
        }

    }

    /**
     * Repeated zone on plane 2 that lists production means. Each row holds the GUID in ATT_Guid,
     * which has no associated control, and the displayed label in ATT_Libelle, which is bound to
     * LIB_Libelle.
     */
    class GWDZR_ListeProdMean extends WDZoneRepetee // fe_ProdMean_List_SVG_20191121.ZR_ListeProdMean
    {
        public GWDATT_Guid mWD_ATT_Guid = new GWDATT_Guid(); // fe_ProdMean_List_SVG_20191121.ZR_ListeProdMean.ATT_Guid
        public GWDATT_Libelle mWD_ATT_Libelle = new GWDATT_Libelle(); // fe_ProdMean_List_SVG_20191121.ZR_ListeProdMean.ATT_Libelle
        public GWDLIB_Libelle mWD_LIB_Libelle = new GWDLIB_Libelle(); // fe_ProdMean_List_SVG_20191121.ZR_ListeProdMean.LIB_Libelle

        /**
         * Selection handler, enabled by activerEcouteurSelection. It reads the GUID of the
         * selected row and opens fe_ProdLine_List with the address object and that GUID. A
         * selection result of 0 or less does nothing. Because that child is not fe_ProdOrder_List,
         * closing it makes fermetureFenetreFille restart the camera.
         */
        public void selectionLigne()
        {
            super.selectionLigne();

            WDObjet vWD_nLigne = new WDEntier4();

            WDObjet vWD_sGuid = new WDChaineU();

            // zoneRepeteeSelect returns the selected row number, which gates the lookup below.
            vWD_nLigne.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(this));
            if (vWD_nLigne.opSup(0))
            {
                // Reads the attribute by the name "ATT_Guid", which must match the setNom call in
                // GWDATT_Guid; the value is the m_sGuid that piFin stored for that row.
                vWD_sGuid.setValeur(get(vWD_nLigne).get("ATT_Guid"));
                WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance()/* Global Reference */.mWD_fe_ProdLine_List, new WDObjet[] {vWD_gclAdresse, vWD_sGuid});
            }

        }

        /**
         * Configures the zone: plane 2, at x 16 and y 100, 288 by 180, with rows of 288 by 40 set
         * by setRectCompPrincipal and setParamAffichage. At 40 per row, a height of 180 shows four
         * and a half rows at once (180 / 40 = 4.5). Sub-objects are set up after activerEcoute and
         * before terminerInitialisation.
         */
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
            super.setRectCompPrincipal(0, 0, 288, 40);
            super.setQuid(3302926801337653859L);
            super.setChecksum("1185918705");
            super.setNom("ZR_ListeProdMean");
            super.setType(30);
            super.setBulle(WDChaineMultilangue.getString("", "", ""));
            super.setLibelle(WDChaineMultilangue.getString("", "Zone répétée", "Zone répétée"));
            super.setMenuContextuel(null);
            super.setNote("", WDChaineMultilangue.getString("", "", ""));
            super.setCurseurSouris(0);
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(16, 100);
            super.setTailleInitiale(288, 180);
            super.setValeurInitiale("");
            super.setPlan(2);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(2);
            super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
            super.setNumTab(4);
            super.setModeAscenseur(1, 1);
            super.setModeSelection(99);
            super.setSaisieEnCascade(false);
            super.setLettreAppel(65535);
            super.setEnregistrementSortieLigne(true);
            super.setPersistant(false);
            super.setParamAffichage(0, 0, 1, 288, 40);
            super.setBtnEnrouleDeroule(true);
            super.setScrollRapide(false, null);
            super.setDeplacementParDnd(0);
            super.setSwipe(0, "", false, false, "", false, false);
            super.setRecyclageChamp(true);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(false);
            super.setStyleLibelle(2171169, creerPolice_GEN("Segoe UI Semibold", -8.0, 0), -1, 0, 8421504);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
            super.setStyleSeparateurVerticaux(false, -1);
            super.setStyleSeparateurHorizontaux(0, -1);
            super.setDessinerLigneVide(false);
            super.setCouleurCellule(-1, -1, 2171169, 14789165, 16777215);
            super.setImagePlusMoins("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Break_Pict@dpi160.png?E2_4O");
            activerEcoute();
            initialiserSousObjets();
            super.terminerInitialisation();
        }

        /**
         * Registers the two attributes, then the label control, then calls creerAttributAuto. The
         * attribute order, GUID first and label second, must match the order in which piFin passes
         * the row values.
         */
        public void initialiserSousObjets()
        {
            super.initialiserSousObjets();
            mWD_ATT_Guid.initialiserObjet();
            super.ajouterAttributZR(mWD_ATT_Guid);
            mWD_ATT_Libelle.initialiserObjet();
            super.ajouterAttributZR(mWD_ATT_Libelle);
            mWD_LIB_Libelle.initialiserObjet();
            super.ajouterChamp("LIB_Libelle", mWD_LIB_Libelle);
            creerAttributAuto();
        }

        /**
         * Enables the selection listener that makes selectionLigne run. Both attribute classes
         * call this method again during their own initialisation.
         */
        public void activerEcoute()
        {
            super.activerEcouteurSelection();
        }

        /**
         * Attribute with no associated control: it holds each row's GUID purely as data, which
         * selectionLigne reads back by name.
         */
        class GWDATT_Guid extends WDAttributZR // fe_ProdMean_List_SVG_20191121.ZR_ListeProdMean.ATT_Guid
        {
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setNom("ATT_Guid");
                super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                GWDZR_ListeProdMean.this.activerEcoute();
                super.terminerInitialisation();
            }

        }

        /**
         * Attribute bound to the value of LIB_Libelle, so each row displays the m_sLibelle that
         * piFin passed for it.
         */
        class GWDATT_Libelle extends WDAttributZR // fe_ProdMean_List_SVG_20191121.ZR_ListeProdMean.ATT_Libelle
        {
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setNom("ATT_Libelle");
                super.setChampAssocie(GWDZR_ListeProdMean.this.mWD_LIB_Libelle);
                super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                GWDZR_ListeProdMean.this.activerEcoute();
                super.terminerInitialisation();
            }

        }

        /**
         * Label drawn in each row at 8,8 with a size of 269 by 24, inside the 288 by 40 row. That
         * leaves 11 to the right (288 - 8 - 269) and 8 below (40 - 8 - 24).
         */
        class GWDLIB_Libelle extends WDLibelle // fe_ProdMean_List_SVG_20191121.ZR_ListeProdMean.LIB_Libelle
        {
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
                super.setQuid(3302926801337850467L);
                super.setChecksum("1186101800");
                super.setNom("LIB_Libelle");
                super.setType(3);
                super.setBulle(WDChaineMultilangue.getString("", "", ""));
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
                super.setLibelle(WDChaineMultilangue.getString("Value", "Valeur", "Value"));
                super.setNote("", WDChaineMultilangue.getString("", "", ""));
                super.setCurseurSouris(0);
                super.setEtatInitial(0);
                super.setPositionInitiale(8, 8);
                super.setTailleInitiale(269, 24);
                super.setPlan(0);
                super.setCadrageHorizontal(0);
                super.setCadrageVertical(1);
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial(true);
                super.setAltitude(1);
                super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
                super.setEllipse(32768);
                super.setTauxParallaxe(0, 0);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(2236962, -1, creerPolice_GEN("Segoe UI Semibold", -9.0, 0), 3, 0, 2236962);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                super.setMiseABlancSiZero(true);
                activerEcoute();
                super.terminerInitialisation();
            }

            public void activerEcoute()
            {
            }

        }

    }

    /**
     * Scan title on plane 1 at y 65, just above the camera at y 100. LIB_TITRE_PM sits at the same
     * position and size on plane 2, so changing planes swaps the two texts.
     */
    class GWDLIB_TITRE_PL extends WDLibelle // fe_ProdMean_List_SVG_20191121.LIB_TITRE_PL
    {
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
            super.setQuid(3302926801338178147L);
            super.setChecksum("1186429480");
            super.setNom("LIB_TITRE_PL");
            super.setType(3);
            super.setBulle(WDChaineMultilangue.getString("", "", ""));
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
            super.setLibelle(WDChaineMultilangue.getString("Scan the production line's bar code", "Scanner un code de ligne de production", "Scan the production line's bar code"));
            super.setNote("", WDChaineMultilangue.getString("", "", ""));
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            super.setPositionInitiale(0, 65);
            super.setTailleInitiale(320, 29);
            super.setPlan(1);
            super.setCadrageHorizontal(1);
            super.setCadrageVertical(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(7);
            super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
            super.setEllipse(32768);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(2236962, -1, creerPolice_GEN("Segoe UI Semibold", -9.0, 0), 3, 0, 2236962);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
            super.setMiseABlancSiZero(true);
            activerEcoute();
            super.terminerInitialisation();
        }

        public void activerEcoute()
        {
        }

    }

    /**
     * List title on plane 2, at the same position and size as LIB_TITRE_PL on plane 1.
     */
    class GWDLIB_TITRE_PM extends WDLibelle // fe_ProdMean_List_SVG_20191121.LIB_TITRE_PM
    {
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
            super.setQuid(3302926801337916003L);
            super.setChecksum("1186167336");
            super.setNom("LIB_TITRE_PM");
            super.setType(3);
            super.setBulle(WDChaineMultilangue.getString("", "", ""));
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
            super.setLibelle(WDChaineMultilangue.getString("Select a production mean", "Sélectionner un moyen de production", "Select a production mean"));
            super.setNote("", WDChaineMultilangue.getString("", "", ""));
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            super.setPositionInitiale(0, 65);
            super.setTailleInitiale(320, 29);
            super.setPlan(2);
            super.setCadrageHorizontal(1);
            super.setCadrageVertical(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(3);
            super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
            super.setEllipse(32768);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(2236962, -1, creerPolice_GEN("Segoe UI Semibold", -9.0, 0), 3, 0, 2236962);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
            super.setMiseABlancSiZero(true);
            activerEcoute();
            super.terminerInitialisation();
        }

        public void activerEcoute()
        {
        }

    }

    /**
     * Title band 44 high at y 14, on plane 0 like the back button and the status bar rather than
     * on either selection plane.
     */
    class GWDLIB_TITRE extends WDLibelle // fe_ProdMean_List_SVG_20191121.LIB_TITRE
    {
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
            super.setQuid(3302926801338243683L);
            super.setChecksum("1186495016");
            super.setNom("LIB_TITRE");
            super.setType(3);
            super.setBulle(WDChaineMultilangue.getString("", "", ""));
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
            super.setLibelle(WDChaineMultilangue.getString(" Production data collection", "Collecte de données de production", " Production data collection"));
            super.setNote("", WDChaineMultilangue.getString("", "", ""));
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
            super.setAltitude(8);
            super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(16777215, 14789165, creerPolice_GEN("Arial", -9.0, 1), 3, 0, 2236962);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 14789165, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
            super.setMiseABlancSiZero(true);
            activerEcoute();
            super.terminerInitialisation();
        }

        public void activerEcoute()
        {
        }

    }

    /**
     * Manual-selection button on plane 1 at y 280. BTN_SELECTION_SCAN occupies the same place on
     * plane 2, so exactly one of the two is offered on each plane.
     */
    class GWDBTN_SELECTION_MANUELLE extends WDBouton // fe_ProdMean_List_SVG_20191121.BTN_SELECTION_MANUELLE
    {
        /**
         * A click moves the window to plane 2, where the list and the scan button are, and stops
         * the camera. The flag is left unchanged.
         */
        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
            WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 2);
            WDAPICamera.videoArrete(GWDFfe_ProdMean_List_SVG_20191121.this.mWD_CAM_QRCodePL, 3);
        }

        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
            super.setQuid(3302926801338047075L);
            super.setChecksum("1186298864");
            super.setNom("BTN_SELECTION_MANUELLE");
            super.setType(4);
            super.setBulle(WDChaineMultilangue.getString("", "", ""));
            super.setLibelle(WDChaineMultilangue.getString("Manual selection", "Sélection manuelle", "Manual selection"));
            super.setMenuContextuelSysteme();
            super.setNote("", WDChaineMultilangue.getString("", "", ""));
            super.setCurseurSouris(0);
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(0, 280);
            super.setTailleInitiale(320, 40);
            super.setPlan(1);
            super.setImageEtat(1);
            super.setImageFondEtat(5);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(5);
            super.setAncrageInitial(9, 1000, 1000, 500, 1000, 0);
            super.setNumTab(3);
            super.setLettreAppel(65535);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0, 0);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(5);
            super.setPresenceLibelle(true);
            super.setImage(WDChaineMultilangue.getString("", "", ""), 0, 2, 1, null, null, null);
            super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
            super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
            super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
            super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 1, 1);
            activerEcoute();
            super.terminerInitialisation();
        }

        public void activerEcoute()
        {
            super.activerEcouteurClic();
        }

    }

    /**
     * Scan-selection button on plane 2, in the same place as the manual button on plane 1.
     */
    class GWDBTN_SELECTION_SCAN extends WDBouton // fe_ProdMean_List_SVG_20191121.BTN_SELECTION_SCAN
    {
        /**
         * A click returns to plane 1, restarts decoding and then shows the preview.
         * zbProdLineTrouvee is left as it is, so decodes are still handled only while it is false.
         */
        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
            WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
            WDAPICamera.videoDemarreDecodage(GWDFfe_ProdMean_List_SVG_20191121.this.mWD_CAM_QRCodePL);
            WDAPICamera.videoAffiche(GWDFfe_ProdMean_List_SVG_20191121.this.mWD_CAM_QRCodePL);
        }

        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
            super.setQuid(3302926801338112611L);
            super.setChecksum("1186364400");
            super.setNom("BTN_SELECTION_SCAN");
            super.setType(4);
            super.setBulle(WDChaineMultilangue.getString("", "", ""));
            super.setLibelle(WDChaineMultilangue.getString("Scan selection", "Sélection par scan", "Scan selection"));
            super.setMenuContextuelSysteme();
            super.setNote("", WDChaineMultilangue.getString("", "", ""));
            super.setCurseurSouris(0);
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(0, 280);
            super.setTailleInitiale(320, 40);
            super.setPlan(2);
            super.setImageEtat(1);
            super.setImageFondEtat(5);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(6);
            super.setAncrageInitial(9, 1000, 1000, 500, 1000, 0);
            super.setNumTab(5);
            super.setLettreAppel(65535);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0, 0);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(5);
            super.setPresenceLibelle(true);
            super.setImage(WDChaineMultilangue.getString("", "", ""), 0, 2, 1, null, null, null);
            super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
            super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
            super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2.0, 2.0, 1, 1));
            super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 1, 1);
            activerEcoute();
            super.terminerInitialisation();
        }

        public void activerEcoute()
        {
            super.activerEcouteurClic();
        }

    }

    /**
     * Control template holding the status bar. Its only sub-object is SC_SYS_BARRE, created by a
     * field initialiser and set up in initialiserSousObjets.
     */
    class GWDCMOD_SYS extends WDModeleChamp // fe_ProdMean_List_SVG_20191121.CMOD_SYS
    {
        public void initialiserSousObjets()
        {
            super.initialiserSousObjets();
            mWD_SC_SYS_BARRE.initialiserObjet();
            super.ajouter("SC_SYS_BARRE", mWD_SC_SYS_BARRE);
        }

        /**
         * Initialises the template, then its sub-objects, and calls terminerInitialisation last,
         * once the sub-objects are ready.
         */
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
            super.setQuid(3302926801338374755L);
            super.setChecksum("1186644328");
            super.setNom("CMOD_SYS");
            super.setType(43);
            super.setBulle(WDChaineMultilangue.getString("", "", ""));
            super.setMenuContextuelSysteme();
            super.setNote("", WDChaineMultilangue.getString("", "", ""));
            super.setNumTab(1);
            super.setEtatInitial(0);
            super.setPositionInitiale(0, 6);
            super.setTailleInitiale(320, 14);
            super.setValeurInitiale("");
            super.setPlan(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(10);
            super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
            super.setPersistant(false);
            super.setTauxParallaxe(0, 0);
            super.setCouleurTexteAutomatique(-16777215);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
            activerEcoute();
            initialiserSousObjets();
            super.terminerInitialisation();
        }

        public void activerEcoute()
        {
        }

        /**
         * Although declared after the methods, this is an instance field initialiser, so it is
         * assigned when the template object is built, before initialiserSousObjets runs.
         */
        public GWDSC_SYS_BARRE mWD_SC_SYS_BARRE = new GWDSC_SYS_BARRE(); // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE

        /**
         * Status bar showing the time, network name, Wi-Fi level, battery level or mains charging,
         * and a local-data marker. Several images share one position and are switched by
         * visibility in fWD_pl_InitialiseChamps: the four Wi-Fi level images and IMG_SYS_WIFI sit
         * at 238,1, and the battery and mains images at 280,0.
         */
        class GWDSC_SYS_BARRE extends WDSuperChamp // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE
        {
            /**
             * Initialises each of the eighteen indicator controls and registers it under its name.
             * The refresh procedure reaches them only through the fields below, not through these
             * name strings.
             */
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
             * Initialises the bar, 320 by 14, then its sub-objects, then calls
             * terminerInitialisation.
             */
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
                super.setQuid(3302926801338440291L);
                super.setChecksum("1186708496");
                super.setNom("SC_SYS_BARRE");
                super.setType(40);
                super.setBulle(WDChaineMultilangue.getString("", "", ""));
                super.setMenuContextuelSysteme();
                super.setNote("", WDChaineMultilangue.getString("", "", ""));
                super.setNumTab(1);
                super.setEtatInitial(0);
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
                super.setTailleUtile(320, 14);
                super.setTauxParallaxe(0, 0);
                super.setCouleurTexteAutomatique(-16777215);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
                activerEcoute();
                initialiserSousObjets();
                super.terminerInitialisation();
            }

            /**
             * Starts a system timer that calls pl_InitialiseChamps by its fully qualified name
             * with a period of 1000, then calls it once directly so the bar is filled without
             * waiting for the first tick. The qualified string follows the window, template and
             * super-control names, so renaming any of them means updating the string as well.
             */
            public void declarerGlobale()
            {
                // Rafraîchit périodiquement la barre système
                WDAPITimer.timerSys(new WDChaineU("fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.pl_InitialiseChamps"), new WDEntier4(1000));
                fWD_pl_InitialiseChamps();
            }

            /**
             * Refreshes every indicator from project globals. Each group is first reset (label
             * emptied, images hidden) and then set from the current values, so nothing from the
             * previous tick lingers. The procedure does not return early, so every group is
             * recomputed on every call.
             */
            public void fWD_pl_InitialiseChamps()
            {
                initExecProcLocale("pl_InitialiseChamps");
                try
                {
                    // Time label receives heureSys; the control stores HHMMSS and displays HH:MM.
                    mWD_CMOD_SYS.
                            mWD_SC_SYS_BARRE.
                            mWD_LIB_SYS_HEURE.
                            setValeur(WDAPIDate.heureSys());

                    // The local-data image is visible exactly when gbDonneesLocales is true.
                    mWD_CMOD_SYS.
                            mWD_SC_SYS_BARRE.
                            mWD_IMG_DATA_SYNC.
                            setProp(EWDPropriete.PROP_VISIBLE,
                                    GWDPeQM_Production.getInstance()/* Global Reference */.
                                            vWD_gbDonneesLocales);

                    // The network label is built in two steps from gstReseau. A type "4G" with
                    // operator "Op" gives "4G - Op". A blank type with operator "Op" gives " -
                    // Op", since the label starts from an empty string. Both blank leave the label
                    // empty.
                    mWD_CMOD_SYS.
                            mWD_SC_SYS_BARRE.
                            mWD_LIB_SYS_RESEAU.
                            setValeur("");

                    // A type made only of spaces counts as blank, so the label keeps the empty
                    // string set just above.
                    if (WDAPIChaine.sansEspace(
                            GWDPeQM_Production.getInstance()/* Global Reference */.
                                    vWD_gstReseau.checkType(GWDCST_InfoReseau.class).
                                            mWD_sTypeReseau).opDiff("")
                    )
                    {
                        mWD_CMOD_SYS.
                                mWD_SC_SYS_BARRE.
                                mWD_LIB_SYS_RESEAU.
                                setValeur(GWDPeQM_Production.getInstance()/* Global Reference */.
                                        vWD_gstReseau.checkType(GWDCST_InfoReseau.class).
                                                mWD_sTypeReseau);

                    }

                    if (WDAPIChaine.sansEspace(
                            GWDPeQM_Production.getInstance()/* Global Reference */.
                                    vWD_gstReseau.checkType(GWDCST_InfoReseau.class).
                                            mWD_sOperateur).opDiff("")
                    )
                    {
                        // Appends " - " and the operator to whatever the label already holds,
                        // which is either the type or the empty string.
                        mWD_CMOD_SYS.
                                mWD_SC_SYS_BARRE.
                                mWD_LIB_SYS_RESEAU.
                                setValeur((mWD_CMOD_SYS.
                                        mWD_SC_SYS_BARRE.
                                        mWD_LIB_SYS_RESEAU.
                                        opPlus(new WDChaineOptionnelle(" - ").opPlus(GWDPeQM_Production.getInstance()/* Global Reference */.
                                                vWD_gstReseau.checkType(GWDCST_InfoReseau.class).
                                                        mWD_sOperateur))));

                    }

                    // The network-quality image is hidden on each refresh.
                    mWD_CMOD_SYS.
                            mWD_SC_SYS_BARRE.
                            mWD_IMG_SYS_RESEAU_Q.
                            setProp(EWDPropriete.PROP_VISIBLE, false);

                    // In the Wi-Fi branch, exactly one of the four level images ends up visible,
                    // chosen from mWD_nVitesseWifi. Above 0 and up to 8 shows WIFI_1, above 8 and
                    // up to 20 shows WIFI_2, above 20 shows WIFI_3, and 0 or less shows WIFI_0.
                    // For example, a speed of 15 fails the first test, passes the second and shows
                    // only WIFI_2.
                    if (GWDPeQM_Production.getInstance()/* Global Reference */.
                            vWD_gstReseau.checkType(GWDCST_InfoReseau.class).
                                    mWD_bAvecWifi.opEgal(true, 0)
                    )
                    {
                        // IMG_SYS_WIFI is hidden in both branches; the level images drawn at the
                        // same position take its place.
                        mWD_CMOD_SYS.
                                mWD_SC_SYS_BARRE.
                                mWD_IMG_SYS_WIFI.
                                setProp(EWDPropriete.PROP_VISIBLE, false);

                        // Comparing new WDBooleen(true) with the Java && result just tests that
                        // both bounds hold. Java evaluates the second bound only when the first
                        // one is true.
                        if ((new WDBooleen(true)).opEgal(((GWDPeQM_Production.getInstance()/* Global Reference */.
                                vWD_gstReseau.checkType(GWDCST_InfoReseau.class).
                                        mWD_nVitesseWifi.
                                opSup(0)) && (GWDPeQM_Production.getInstance()/* Global Reference */.
                                vWD_gstReseau.checkType(GWDCST_InfoReseau.class).
                                        mWD_nVitesseWifi.
                                opInfEgal(8))), 0)
                        )
                        {
                            mWD_CMOD_SYS.
                                    mWD_SC_SYS_BARRE.
                                    mWD_IMG_WIFI_0.
                                    setProp(EWDPropriete.PROP_VISIBLE, false);

                            mWD_CMOD_SYS.
                                    mWD_SC_SYS_BARRE.
                                    mWD_IMG_WIFI_1.
                                    setProp(EWDPropriete.PROP_VISIBLE, true);

                            mWD_CMOD_SYS.
                                    mWD_SC_SYS_BARRE.
                                    mWD_IMG_WIFI_2.
                                    setProp(EWDPropriete.PROP_VISIBLE, false);

                            mWD_CMOD_SYS.
                                    mWD_SC_SYS_BARRE.
                                    mWD_IMG_WIFI_3.
                                    setProp(EWDPropriete.PROP_VISIBLE, false);

                        }
                        else
                        {
                            // Reached only when the speed is 0 or less, or above 8. The lower
                            // bound here excludes the first range, and the upper bound of 20 is
                            // inclusive.
                            if ((new WDBooleen(true)).opEgal(((GWDPeQM_Production.getInstance()/* Global Reference */.
                                    vWD_gstReseau.checkType(GWDCST_InfoReseau.class).
                                            mWD_nVitesseWifi.
                                    opSup(8)) && (GWDPeQM_Production.getInstance()/* Global Reference */.
                                    vWD_gstReseau.checkType(GWDCST_InfoReseau.class).
                                            mWD_nVitesseWifi.
                                    opInfEgal(20))), 0)
                            )
                            {
                                mWD_CMOD_SYS.
                                        mWD_SC_SYS_BARRE.
                                        mWD_IMG_WIFI_0.
                                        setProp(EWDPropriete.PROP_VISIBLE, false);

                                mWD_CMOD_SYS.
                                        mWD_SC_SYS_BARRE.
                                        mWD_IMG_WIFI_1.
                                        setProp(EWDPropriete.PROP_VISIBLE, false);

                                mWD_CMOD_SYS.
                                        mWD_SC_SYS_BARRE.
                                        mWD_IMG_WIFI_2.
                                        setProp(EWDPropriete.PROP_VISIBLE, true);

                                mWD_CMOD_SYS.
                                        mWD_SC_SYS_BARRE.
                                        mWD_IMG_WIFI_3.
                                        setProp(EWDPropriete.PROP_VISIBLE, false);

                            }
                            else
                            {
                                // Reached for speeds of 0 or less, or above 20; only speeds above
                                // 20 get the full-level image.
                                if ((new WDBooleen(true)).opEgal(GWDPeQM_Production.getInstance()/* Global Reference */.
                                        vWD_gstReseau.checkType(GWDCST_InfoReseau.class).
                                                mWD_nVitesseWifi.
                                        opSup(20), 0)
                                )
                                {
                                    mWD_CMOD_SYS.
                                            mWD_SC_SYS_BARRE.
                                            mWD_IMG_WIFI_0.
                                            setProp(EWDPropriete.PROP_VISIBLE, false);

                                    mWD_CMOD_SYS.
                                            mWD_SC_SYS_BARRE.
                                            mWD_IMG_WIFI_1.
                                            setProp(EWDPropriete.PROP_VISIBLE, false);

                                    mWD_CMOD_SYS.
                                            mWD_SC_SYS_BARRE.
                                            mWD_IMG_WIFI_2.
                                            setProp(EWDPropriete.PROP_VISIBLE, false);

                                    mWD_CMOD_SYS.
                                            mWD_SC_SYS_BARRE.
                                            mWD_IMG_WIFI_3.
                                            setProp(EWDPropriete.PROP_VISIBLE, true);

                                }
                                else
                                {
                                    // Remaining case: a speed of 0 or less shows the level-0 image
                                    // alone.
                                    mWD_CMOD_SYS.
                                            mWD_SC_SYS_BARRE.
                                            mWD_IMG_WIFI_0.
                                            setProp(EWDPropriete.PROP_VISIBLE, true);

                                    mWD_CMOD_SYS.
                                            mWD_SC_SYS_BARRE.
                                            mWD_IMG_WIFI_1.
                                            setProp(EWDPropriete.PROP_VISIBLE, false);

                                    mWD_CMOD_SYS.
                                            mWD_SC_SYS_BARRE.
                                            mWD_IMG_WIFI_2.
                                            setProp(EWDPropriete.PROP_VISIBLE, false);

                                    mWD_CMOD_SYS.
                                            mWD_SC_SYS_BARRE.
                                            mWD_IMG_WIFI_3.
                                            setProp(EWDPropriete.PROP_VISIBLE, false);

                                }

                            }

                        }

                    }
                    else
                    {
                        // Without Wi-Fi, the only image that can appear is WIFI_0. It is visible
                        // whenever gnEtatInternet is non-zero, and WIFI_1 to WIFI_3 are hidden.
                        mWD_CMOD_SYS.
                                mWD_SC_SYS_BARRE.
                                mWD_IMG_SYS_WIFI.
                                setProp(EWDPropriete.PROP_VISIBLE, false);

                        if (GWDPeQM_Production.getInstance()/* Global Reference */.
                                vWD_gnEtatInternet.opDiff(0)
                        )
                        {
                            mWD_CMOD_SYS.
                                    mWD_SC_SYS_BARRE.
                                    mWD_IMG_WIFI_0.
                                    setProp(EWDPropriete.PROP_VISIBLE, true);

                        }
                        else
                        {
                            mWD_CMOD_SYS.
                                    mWD_SC_SYS_BARRE.
                                    mWD_IMG_WIFI_0.
                                    setProp(EWDPropriete.PROP_VISIBLE, false);

                        }

                        mWD_CMOD_SYS.
                                mWD_SC_SYS_BARRE.
                                mWD_IMG_WIFI_1.
                                setProp(EWDPropriete.PROP_VISIBLE, false);

                        mWD_CMOD_SYS.
                                mWD_SC_SYS_BARRE.
                                mWD_IMG_WIFI_2.
                                setProp(EWDPropriete.PROP_VISIBLE, false);

                        mWD_CMOD_SYS.
                                mWD_SC_SYS_BARRE.
                                mWD_IMG_WIFI_3.
                                setProp(EWDPropriete.PROP_VISIBLE, false);

                    }

                    // Battery group reset: the percentage is emptied and the gauge, battery image
                    // and mains image are hidden. A charge of 0 or less therefore leaves the whole
                    // group blank.
                    mWD_CMOD_SYS.
                            mWD_SC_SYS_BARRE.
                            mWD_LIB_SYS_BATTERIE_PRCT.
                            setValeur("");

                    mWD_CMOD_SYS.
                            mWD_SC_SYS_BARRE.
                            mWD_JAUGE_SYS_BATTERIE.
                            setProp(EWDPropriete.PROP_VISIBLE, false);

                    mWD_CMOD_SYS.
                            mWD_SC_SYS_BARRE.
                            mWD_IMG_SYS_BATTERIE.
                            setProp(EWDPropriete.PROP_VISIBLE, false);

                    mWD_CMOD_SYS.
                            mWD_SC_SYS_BARRE.
                            mWD_IMG_SYS_SECTEUR.
                            setProp(EWDPropriete.PROP_VISIBLE, false);

                    // Only a positive charge fills the group. At 57 while not charging, the bar
                    // shows "57%", the gauge at 57 on a 0 to 100 scale in the normal colour, and
                    // the battery image. At 15 it uses the alert colour instead, because 15 is 20
                    // or less.
                    if (GWDPeQM_Production.getInstance()/* Global Reference */.
                            vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).
                                    mWD_nPrctCharge.
                            opSup(0)
                    )
                    {
                        // opPlus joins the number and "%" into the displayed text, such as "57%".
                        mWD_CMOD_SYS.
                                mWD_SC_SYS_BARRE.
                                mWD_LIB_SYS_BATTERIE_PRCT.
                                setValeur((GWDPeQM_Production.getInstance()/* Global Reference */.
                                        vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).
                                                mWD_nPrctCharge.
                                opPlus("%")));

                        // Bounds are set on each refresh, before the value, so the value always
                        // lands on a 0 to 100 scale.
                        mWD_CMOD_SYS.
                                mWD_SC_SYS_BARRE.
                                mWD_JAUGE_SYS_BATTERIE.
                                setProp(EWDPropriete.PROP_BORNEMIN, 0);

                        mWD_CMOD_SYS.
                                mWD_SC_SYS_BARRE.
                                mWD_JAUGE_SYS_BATTERIE.
                                setProp(EWDPropriete.PROP_BORNEMAX, 100);

                        mWD_CMOD_SYS.
                                mWD_SC_SYS_BARRE.
                                mWD_JAUGE_SYS_BATTERIE.
                                setProp(EWDPropriete.PROP_VALEUR, GWDPeQM_Production.getInstance()/* Global Reference */.
                                        vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).
                                                mWD_nPrctCharge);

                        // The threshold is inclusive: 20 still gets the alert colour given as an
                        // HTML hex string, and 21 gets the fixed colour in the else branch.
                        if (GWDPeQM_Production.getInstance()/* Global Reference */.
                                vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).
                                        mWD_nPrctCharge.
                                opInfEgal(20)
                        )
                        {
                            mWD_CMOD_SYS.
                                    mWD_SC_SYS_BARRE.
                                    mWD_JAUGE_SYS_BATTERIE.
                                    setProp(EWDPropriete.PROP_COULEUR, WDAPIDiversSTD.htmlVersRVB("#EB625E"));

                        }
                        else
                        {
                            mWD_CMOD_SYS.
                                    mWD_SC_SYS_BARRE.
                                    mWD_JAUGE_SYS_BATTERIE.
                                    setProp(EWDPropriete.PROP_COULEUR, 16777215);

                        }

                        // The gauge and the battery image show only when not charging, and the
                        // mains image only when charging. For a positive charge exactly one of
                        // these two displays is visible.
                        mWD_CMOD_SYS.
                                mWD_SC_SYS_BARRE.
                                mWD_JAUGE_SYS_BATTERIE.
                                setProp(EWDPropriete.PROP_VISIBLE, (!GWDPeQM_Production.getInstance()/* Global Reference */.
                                        vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).
                                            mWD_bEnCharge.getBoolean())
                                );

                        // Same rule as the gauge, written as a conditional expression; the gauge,
                        // this image and the mains image below must stay consistent with one
                        // another.
                        mWD_CMOD_SYS.
                                mWD_SC_SYS_BARRE.
                                mWD_IMG_SYS_BATTERIE.
                                setProp(EWDPropriete.PROP_VISIBLE, (GWDPeQM_Production.getInstance()/* Global Reference */.
                                        vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).
                                            mWD_bEnCharge.getBoolean() ? false : true)
                                );

                        // Visibility is taken straight from mWD_bEnCharge, so the mains image
                        // appears exactly when the device reports charging.
                        mWD_CMOD_SYS.
                                mWD_SC_SYS_BARRE.
                                mWD_IMG_SYS_SECTEUR.
                                setProp(EWDPropriete.PROP_VISIBLE, GWDPeQM_Production.getInstance()/* Global Reference */.
                                        vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).
                                        mWD_bEnCharge);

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

            public GWDIMG_SYS_BATTERIE mWD_IMG_SYS_BATTERIE = new GWDIMG_SYS_BATTERIE(); // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.IMG_SYS_BATTERIE
            public GWDJAUGE_SYS_BATTERIE mWD_JAUGE_SYS_BATTERIE = new GWDJAUGE_SYS_BATTERIE(); // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.JAUGE_SYS_BATTERIE
            public GWDLIB_SYS_HEURE mWD_LIB_SYS_HEURE = new GWDLIB_SYS_HEURE(); // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.LIB_SYS_HEURE
            public GWDLIB_SYS_RESEAU mWD_LIB_SYS_RESEAU = new GWDLIB_SYS_RESEAU(); // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.LIB_SYS_RESEAU
            public GWDIMG_SYS_SECTEUR mWD_IMG_SYS_SECTEUR = new GWDIMG_SYS_SECTEUR(); // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.IMG_SYS_SECTEUR
            public GWDLIB_SYS_BATTERIE_PRCT mWD_LIB_SYS_BATTERIE_PRCT = new GWDLIB_SYS_BATTERIE_PRCT(); // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.LIB_SYS_BATTERIE_PRCT
            public GWDIMG_SYS_WIFI mWD_IMG_SYS_WIFI = new GWDIMG_SYS_WIFI(); // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.IMG_SYS_WIFI
            public GWDIMG_SYS_RESEAU_Q mWD_IMG_SYS_RESEAU_Q = new GWDIMG_SYS_RESEAU_Q(); // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.IMG_SYS_RESEAU_Q
            public GWDIMG_WIFI_0 mWD_IMG_WIFI_0 = new GWDIMG_WIFI_0(); // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.IMG_WIFI_0
            public GWDIMG_WIFI_1 mWD_IMG_WIFI_1 = new GWDIMG_WIFI_1(); // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.IMG_WIFI_1
            public GWDIMG_WIFI_2 mWD_IMG_WIFI_2 = new GWDIMG_WIFI_2(); // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.IMG_WIFI_2
            public GWDIMG_WIFI_3 mWD_IMG_WIFI_3 = new GWDIMG_WIFI_3(); // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.IMG_WIFI_3
            public GWDIMG_RESEAU_0 mWD_IMG_RESEAU_0 = new GWDIMG_RESEAU_0(); // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.IMG_RESEAU_0
            public GWDIMG_RESEAU_1 mWD_IMG_RESEAU_1 = new GWDIMG_RESEAU_1(); // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.IMG_RESEAU_1
            public GWDIMG_RESEAU_2 mWD_IMG_RESEAU_2 = new GWDIMG_RESEAU_2(); // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.IMG_RESEAU_2
            public GWDIMG_RESEAU_3 mWD_IMG_RESEAU_3 = new GWDIMG_RESEAU_3(); // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.IMG_RESEAU_3
            public GWDIMG_RESEAU_4 mWD_IMG_RESEAU_4 = new GWDIMG_RESEAU_4(); // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.IMG_RESEAU_4
            public GWDIMG_DATA_SYNC mWD_IMG_DATA_SYNC = new GWDIMG_DATA_SYNC(); // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.IMG_DATA_SYNC

            /**
             * Network label, 150 wide at x 67. fWD_pl_InitialiseChamps fills it with the network
             * type and the operator on every refresh.
             */
            class GWDLIB_SYS_RESEAU extends WDLibelle // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.LIB_SYS_RESEAU
            {
                public void initialiserObjet()
                {
                    super.initialiserObjet();
                    super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
                    super.setQuid(3302926801338702435L);
                    super.setChecksum("1186953768");
                    super.setNom("LIB_SYS_RESEAU");
                    super.setType(3);
                    super.setBulle(WDChaineMultilangue.getString("", "", ""));
                    super.setTypeSaisie(0);
                    super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
                    super.setLibelle(WDChaineMultilangue.getString("-", "-", "-"));
                    super.setNote("", WDChaineMultilangue.getString("", "", ""));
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
                    super.setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -5.0, 1), 3, 0, 2171169);
                    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                    super.setMiseABlancSiZero(true);
                    activerEcoute();
                    super.terminerInitialisation();
                }

                public void activerEcoute()
                {
                }

            }

            /**
             * Time label. Its input type stores values as HHMMSS while the mask displays HH:MM, so
             * the seconds from heureSys are kept but not shown.
             */
            class GWDLIB_SYS_HEURE extends WDLibelle // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.LIB_SYS_HEURE
            {
                public void initialiserObjet()
                {
                    super.initialiserObjet();
                    super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
                    super.setQuid(3302926801338636899L);
                    super.setChecksum("1186888232");
                    super.setNom("LIB_SYS_HEURE");
                    super.setType(3);
                    super.setBulle(WDChaineMultilangue.getString("", "", ""));
                    super.setTypeSaisie(3);
                    super.setFormatMemorise("HHMMSS");
                    super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("HH:MM", "HH:MM", "HH:MM")));
                    super.setLibelle(WDChaineMultilangue.getString("1653", "1653", "1653"));
                    super.setNote("", WDChaineMultilangue.getString("", "", ""));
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
                    super.setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -5.0, 1), 3, 0, 2171169);
                    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                    super.setMiseABlancSiZero(true);
                    activerEcoute();
                    super.terminerInitialisation();
                }

                public void activerEcoute()
                {
                }

            }

            /**
             * Battery gauge, 20 by 10 at x 280. The refresh resets its bounds, value, colour and
             * visibility on every call.
             */
            class GWDJAUGE_SYS_BATTERIE extends WDJauge // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.JAUGE_SYS_BATTERIE
            {
                public void initialiserObjet()
                {
                    super.initialiserObjet();
                    super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
                    super.setRectCompPrincipal(2, 0, 18, 10);
                    super.setQuid(3302926801338571363L);
                    super.setChecksum("1186825888");
                    super.setNom("JAUGE_SYS_BATTERIE");
                    super.setType(10);
                    super.setBulle(WDChaineMultilangue.getString("", "", ""));
                    super.setLibelle(WDChaineMultilangue.getString("100%", "100%", "100%"));
                    super.setNote("", WDChaineMultilangue.getString("", "", ""));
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
                    super.setParamJauge(0, 100, 0, false, false);
                    super.setImage("", 1, 0, 1);
                    super.setImageFond("", 1, 0, 1);
                    super.setStyleJauge(16024898, 3556340, 16641507, -1, true);
                    super.setTauxParallaxe(0, 0);
                    super.setPresenceLibelle(false);
                    super.setStyleLibelle(2367776, creerPolice_GEN("Arial", -5.0, 0), -1, 0, 2171169);
                    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
                    super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1));
                    super.setParamAnimationChamp(21, 1202, 300);
                    activerEcoute();
                    super.terminerInitialisation();
                }

                public void activerEcoute()
                {
                }

            }

            /**
             * Battery image, hidden at start. The refresh shows it only for a positive charge
             * while not charging, and it shares its position with IMG_SYS_SECTEUR.
             */
            class GWDIMG_SYS_BATTERIE extends WDChampImage // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.IMG_SYS_BATTERIE
            {
                public void initialiserObjet()
                {
                    super.initialiserObjet();
                    super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
                    super.setQuid(3302926801338505827L);
                    super.setChecksum("1186759440");
                    super.setNom("IMG_SYS_BATTERIE");
                    super.setType(8);
                    super.setBulle(WDChaineMultilangue.getString("", "", ""));
                    super.setLibelle(WDChaineMultilangue.getString("", "", ""));
                    super.setMenuContextuel(null);
                    super.setNote("", WDChaineMultilangue.getString("", "", ""));
                    super.setCurseurSouris(0);
                    super.setNavigable(false);
                    super.setEtatInitial(0);
                    super.setPositionInitiale(280, 0);
                    super.setTailleInitiale(24, 14);
                    super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png"));
                    super.setPlan(0);
                    super.setTailleMin(0, 0);
                    super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
                    super.setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2171169);
                    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                    activerEcoute();
                    super.terminerInitialisation();
                }

                public void activerEcoute()
                {
                }

            }

            /**
             * Mains image, hidden at start; it is shown only while mWD_bEnCharge is true and the
             * charge is positive.
             */
            class GWDIMG_SYS_SECTEUR extends WDChampImage // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.IMG_SYS_SECTEUR
            {
                public void initialiserObjet()
                {
                    super.initialiserObjet();
                    super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
                    super.setQuid(3302926801338767971L);
                    super.setChecksum("1187021584");
                    super.setNom("IMG_SYS_SECTEUR");
                    super.setType(8);
                    super.setBulle(WDChaineMultilangue.getString("", "", ""));
                    super.setLibelle(WDChaineMultilangue.getString("", "", ""));
                    super.setMenuContextuel(null);
                    super.setNote("", WDChaineMultilangue.getString("", "", ""));
                    super.setCurseurSouris(0);
                    super.setNavigable(false);
                    super.setEtatInitial(0);
                    super.setPositionInitiale(280, 0);
                    super.setTailleInitiale(24, 14);
                    super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png"));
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
                    super.setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2171169);
                    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                    activerEcoute();
                    super.terminerInitialisation();
                }

                public void activerEcoute()
                {
                }

            }

            /**
             * Percentage text, 30 wide at x 251, to the left of the gauge at x 280. It is emptied
             * on each refresh and set only for a positive charge.
             */
            class GWDLIB_SYS_BATTERIE_PRCT extends WDLibelle // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.LIB_SYS_BATTERIE_PRCT
            {
                public void initialiserObjet()
                {
                    super.initialiserObjet();
                    super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
                    super.setQuid(3302926801338833507L);
                    super.setChecksum("1187084840");
                    super.setNom("LIB_SYS_BATTERIE_PRCT");
                    super.setType(3);
                    super.setBulle(WDChaineMultilangue.getString("", "", ""));
                    super.setTypeSaisie(0);
                    super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
                    super.setLibelle(WDChaineMultilangue.getString("", "", ""));
                    super.setNote("", WDChaineMultilangue.getString("", "", ""));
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
                    super.setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -5.0, 1), 3, 0, 2171169);
                    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                    super.setMiseABlancSiZero(true);
                    activerEcoute();
                    super.terminerInitialisation();
                }

                public void activerEcoute()
                {
                }

            }

            /**
             * Generic Wi-Fi image at the same position as the four level images; the refresh hides
             * it in both network branches.
             */
            class GWDIMG_SYS_WIFI extends WDChampImage // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.IMG_SYS_WIFI
            {
                public void initialiserObjet()
                {
                    super.initialiserObjet();
                    super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
                    super.setQuid(3302926801338899043L);
                    super.setChecksum("1187152656");
                    super.setNom("IMG_SYS_WIFI");
                    super.setType(8);
                    super.setBulle(WDChaineMultilangue.getString("", "", ""));
                    super.setLibelle(WDChaineMultilangue.getString("", "", ""));
                    super.setMenuContextuel(null);
                    super.setNote("", WDChaineMultilangue.getString("", "", ""));
                    super.setCurseurSouris(0);
                    super.setNavigable(false);
                    super.setEtatInitial(0);
                    super.setPositionInitiale(238, 1);
                    super.setTailleInitiale(12, 12);
                    super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi_12x12_1.png"));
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
                    super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
                    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                    activerEcoute();
                    super.terminerInitialisation();
                }

                public void activerEcoute()
                {
                }

            }

            /**
             * Network-quality image, hidden at start and again on every refresh.
             */
            class GWDIMG_SYS_RESEAU_Q extends WDChampImage // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.IMG_SYS_RESEAU_Q
            {
                public void initialiserObjet()
                {
                    super.initialiserObjet();
                    super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
                    super.setQuid(3302926801338964579L);
                    super.setChecksum("1187218192");
                    super.setNom("IMG_SYS_RESEAU_Q");
                    super.setType(8);
                    super.setBulle(WDChaineMultilangue.getString("", "", ""));
                    super.setLibelle(WDChaineMultilangue.getString("", "", ""));
                    super.setMenuContextuelSysteme();
                    super.setNote("", WDChaineMultilangue.getString("", "", ""));
                    super.setCurseurSouris(0);
                    super.setNavigable(false);
                    super.setEtatInitial(0);
                    super.setPositionInitiale(218, 0);
                    super.setTailleInitiale(12, 12);
                    super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png"));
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
                    super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
                    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                    activerEcoute();
                    super.terminerInitialisation();
                }

                public void activerEcoute()
                {
                }

            }

            /**
             * Level-0 image, visible at start. The refresh shows it for a speed of 0 or less in
             * the Wi-Fi branch, or, without Wi-Fi, whenever gnEtatInternet is non-zero.
             */
            class GWDIMG_WIFI_0 extends WDChampImage // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.IMG_WIFI_0
            {
                public void initialiserObjet()
                {
                    super.initialiserObjet();
                    super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
                    super.setQuid(3302926801339030115L);
                    super.setChecksum("1187283728");
                    super.setNom("IMG_WIFI_0");
                    super.setType(8);
                    super.setBulle(WDChaineMultilangue.getString("", "", ""));
                    super.setLibelle(WDChaineMultilangue.getString("", "", ""));
                    super.setMenuContextuel(null);
                    super.setNote("", WDChaineMultilangue.getString("", "", ""));
                    super.setCurseurSouris(0);
                    super.setNavigable(false);
                    super.setEtatInitial(0);
                    super.setPositionInitiale(238, 1);
                    super.setTailleInitiale(12, 12);
                    super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi0_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi0_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi0_12x12_1.png"));
                    super.setPlan(0);
                    super.setTailleMin(0, 0);
                    super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
                    super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
                    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                    activerEcoute();
                    super.terminerInitialisation();
                }

                public void activerEcoute()
                {
                }

            }

            /**
             * Level-1 image, shown for speeds above 0 up to 8.
             */
            class GWDIMG_WIFI_1 extends WDChampImage // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.IMG_WIFI_1
            {
                public void initialiserObjet()
                {
                    super.initialiserObjet();
                    super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
                    super.setQuid(3302926801339095651L);
                    super.setChecksum("1187349264");
                    super.setNom("IMG_WIFI_1");
                    super.setType(8);
                    super.setBulle(WDChaineMultilangue.getString("", "", ""));
                    super.setLibelle(WDChaineMultilangue.getString("", "", ""));
                    super.setMenuContextuel(null);
                    super.setNote("", WDChaineMultilangue.getString("", "", ""));
                    super.setCurseurSouris(0);
                    super.setNavigable(false);
                    super.setEtatInitial(0);
                    super.setPositionInitiale(238, 1);
                    super.setTailleInitiale(12, 12);
                    super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi1_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi1_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi1_12x12_1.png"));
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
                    super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
                    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                    activerEcoute();
                    super.terminerInitialisation();
                }

                public void activerEcoute()
                {
                }

            }

            /**
             * Level-2 image, shown for speeds above 8 up to 20.
             */
            class GWDIMG_WIFI_2 extends WDChampImage // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.IMG_WIFI_2
            {
                public void initialiserObjet()
                {
                    super.initialiserObjet();
                    super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
                    super.setQuid(3302926801339161187L);
                    super.setChecksum("1187414800");
                    super.setNom("IMG_WIFI_2");
                    super.setType(8);
                    super.setBulle(WDChaineMultilangue.getString("", "", ""));
                    super.setLibelle(WDChaineMultilangue.getString("", "", ""));
                    super.setMenuContextuel(null);
                    super.setNote("", WDChaineMultilangue.getString("", "", ""));
                    super.setCurseurSouris(0);
                    super.setNavigable(false);
                    super.setEtatInitial(0);
                    super.setPositionInitiale(238, 1);
                    super.setTailleInitiale(12, 12);
                    super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi2_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi2_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi2_12x12_1.png"));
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
                    super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
                    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                    activerEcoute();
                    super.terminerInitialisation();
                }

                public void activerEcoute()
                {
                }

            }

            /**
             * Level-3 image, shown for speeds above 20.
             */
            class GWDIMG_WIFI_3 extends WDChampImage // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.IMG_WIFI_3
            {
                public void initialiserObjet()
                {
                    super.initialiserObjet();
                    super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
                    super.setQuid(3302926801339226723L);
                    super.setChecksum("1187480336");
                    super.setNom("IMG_WIFI_3");
                    super.setType(8);
                    super.setBulle(WDChaineMultilangue.getString("", "", ""));
                    super.setLibelle(WDChaineMultilangue.getString("", "", ""));
                    super.setMenuContextuel(null);
                    super.setNote("", WDChaineMultilangue.getString("", "", ""));
                    super.setCurseurSouris(0);
                    super.setNavigable(false);
                    super.setEtatInitial(0);
                    super.setPositionInitiale(238, 1);
                    super.setTailleInitiale(12, 12);
                    super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi3_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi3_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Wifi3_12x12_1.png"));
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
                    super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
                    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                    activerEcoute();
                    super.terminerInitialisation();
                }

                public void activerEcoute()
                {
                }

            }

            /**
             * The mobile-network images RESEAU_0 to RESEAU_4 share position 218,0 with
             * IMG_SYS_RESEAU_Q and all start hidden.
             */
            class GWDIMG_RESEAU_0 extends WDChampImage // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.IMG_RESEAU_0
            {
                public void initialiserObjet()
                {
                    super.initialiserObjet();
                    super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
                    super.setQuid(3302926801339292259L);
                    super.setChecksum("1187545872");
                    super.setNom("IMG_RESEAU_0");
                    super.setType(8);
                    super.setBulle(WDChaineMultilangue.getString("", "", ""));
                    super.setLibelle(WDChaineMultilangue.getString("", "", ""));
                    super.setMenuContextuelSysteme();
                    super.setNote("", WDChaineMultilangue.getString("", "", ""));
                    super.setCurseurSouris(0);
                    super.setNavigable(false);
                    super.setEtatInitial(0);
                    super.setPositionInitiale(218, 0);
                    super.setTailleInitiale(12, 12);
                    super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_ReseauNull_16x16_1.png"));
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
                    super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
                    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                    activerEcoute();
                    super.terminerInitialisation();
                }

                public void activerEcoute()
                {
                }

            }

            class GWDIMG_RESEAU_1 extends WDChampImage // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.IMG_RESEAU_1
            {
                public void initialiserObjet()
                {
                    super.initialiserObjet();
                    super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
                    super.setQuid(3302926801339357795L);
                    super.setChecksum("1187611408");
                    super.setNom("IMG_RESEAU_1");
                    super.setType(8);
                    super.setBulle(WDChaineMultilangue.getString("", "", ""));
                    super.setLibelle(WDChaineMultilangue.getString("", "", ""));
                    super.setMenuContextuelSysteme();
                    super.setNote("", WDChaineMultilangue.getString("", "", ""));
                    super.setCurseurSouris(0);
                    super.setNavigable(false);
                    super.setEtatInitial(0);
                    super.setPositionInitiale(218, 0);
                    super.setTailleInitiale(12, 12);
                    super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau1_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau1_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau1_16x16_1.png"));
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
                    super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
                    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                    activerEcoute();
                    super.terminerInitialisation();
                }

                public void activerEcoute()
                {
                }

            }

            class GWDIMG_RESEAU_2 extends WDChampImage // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.IMG_RESEAU_2
            {
                public void initialiserObjet()
                {
                    super.initialiserObjet();
                    super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
                    super.setQuid(3302926801339423331L);
                    super.setChecksum("1187676944");
                    super.setNom("IMG_RESEAU_2");
                    super.setType(8);
                    super.setBulle(WDChaineMultilangue.getString("", "", ""));
                    super.setLibelle(WDChaineMultilangue.getString("", "", ""));
                    super.setMenuContextuelSysteme();
                    super.setNote("", WDChaineMultilangue.getString("", "", ""));
                    super.setCurseurSouris(0);
                    super.setNavigable(false);
                    super.setEtatInitial(0);
                    super.setPositionInitiale(218, 0);
                    super.setTailleInitiale(12, 12);
                    super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau2_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau2_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau2_16x16_1.png"));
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
                    super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
                    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                    activerEcoute();
                    super.terminerInitialisation();
                }

                public void activerEcoute()
                {
                }

            }

            class GWDIMG_RESEAU_3 extends WDChampImage // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.IMG_RESEAU_3
            {
                public void initialiserObjet()
                {
                    super.initialiserObjet();
                    super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
                    super.setQuid(3302926801339488867L);
                    super.setChecksum("1187742480");
                    super.setNom("IMG_RESEAU_3");
                    super.setType(8);
                    super.setBulle(WDChaineMultilangue.getString("", "", ""));
                    super.setLibelle(WDChaineMultilangue.getString("", "", ""));
                    super.setMenuContextuelSysteme();
                    super.setNote("", WDChaineMultilangue.getString("", "", ""));
                    super.setCurseurSouris(0);
                    super.setNavigable(false);
                    super.setEtatInitial(0);
                    super.setPositionInitiale(218, 0);
                    super.setTailleInitiale(12, 12);
                    super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau3_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau3_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau3_16x16_1.png"));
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
                    super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
                    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                    activerEcoute();
                    super.terminerInitialisation();
                }

                public void activerEcoute()
                {
                }

            }

            class GWDIMG_RESEAU_4 extends WDChampImage // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.IMG_RESEAU_4
            {
                public void initialiserObjet()
                {
                    super.initialiserObjet();
                    super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
                    super.setQuid(3302926801339554403L);
                    super.setChecksum("1187808016");
                    super.setNom("IMG_RESEAU_4");
                    super.setType(8);
                    super.setBulle(WDChaineMultilangue.getString("", "", ""));
                    super.setLibelle(WDChaineMultilangue.getString("", "", ""));
                    super.setMenuContextuelSysteme();
                    super.setNote("", WDChaineMultilangue.getString("", "", ""));
                    super.setCurseurSouris(0);
                    super.setNavigable(false);
                    super.setEtatInitial(0);
                    super.setPositionInitiale(218, 0);
                    super.setTailleInitiale(12, 12);
                    super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau4_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau4_16x16_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_Reseau4_16x16_1.png"));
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
                    super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
                    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                    activerEcoute();
                    super.terminerInitialisation();
                }

                public void activerEcoute()
                {
                }

            }

            /**
             * Local-data marker at x 52, hidden at start; on each refresh its visibility follows
             * gbDonneesLocales.
             */
            class GWDIMG_DATA_SYNC extends WDChampImage // fe_ProdMean_List_SVG_20191121.CMOD_SYS.SC_SYS_BARRE.IMG_DATA_SYNC
            {
                public void initialiserObjet()
                {
                    super.initialiserObjet();
                    super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
                    super.setQuid(3310804322166533837L);
                    super.setChecksum("-2055023606");
                    super.setNom("IMG_DATA_SYNC");
                    super.setType(8);
                    super.setBulle(WDChaineMultilangue.getString("", "", ""));
                    super.setLibelle(WDChaineMultilangue.getString("", "", ""));
                    super.setMenuContextuel(null);
                    super.setNote("", WDChaineMultilangue.getString("", "", ""));
                    super.setCurseurSouris(0);
                    super.setNavigable(false);
                    super.setEtatInitial(0);
                    super.setPositionInitiale(52, 0);
                    super.setTailleInitiale(12, 12);
                    super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_DonneesLocales_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_DonneesLocales_12x12_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_DonneesLocales_12x12_1.png"));
                    super.setPlan(0);
                    super.setTailleMin(0, 0);
                    super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
                    super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
                    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                    activerEcoute();
                    super.terminerInitialisation();
                }

                public void activerEcoute()
                {
                }

            }
        }
    }

    /**
     * Back button, 38 by 38 at the top left, on plane 0.
     */
    class GWDBTN_RETOUR extends WDBouton // fe_ProdMean_List_SVG_20191121.BTN_RETOUR
    {
        /**
         * A click closes the window without setting a returned value, unlike the path through
         * fermetureFenetreFille, which copies the child's true result. fermetureFenetre still
         * runs, refreshing the inactivity time and setting the flag.
         */
        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
            WDAPIFenetre.ferme();

        }

        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
            super.setQuid(3302926801338309219L);
            super.setChecksum("1186561008");
            super.setNom("BTN_RETOUR");
            super.setType(4);
            super.setBulle(WDChaineMultilangue.getString("", "", ""));
            super.setLibelle(WDChaineMultilangue.getString("", "", ""));
            super.setMenuContextuel(null);
            super.setNote("", WDChaineMultilangue.getString("", "", ""));
            super.setCurseurSouris(0);
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(0, 20);
            super.setTailleInitiale(38, 38);
            super.setPlan(0);
            super.setImageEtat(1);
            super.setImageFondEtat(5);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(9);
            super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
            super.setNumTab(2);
            super.setLettreAppel(65535);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0, 0);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(5);
            super.setPresenceLibelle(true);
            super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_FlecheRetour_24x24_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_FlecheRetour_24x24_1.png", "C:\\Mes Projets Mobile\\eModelSolutions\\25\\eQM Production\\img_FlecheRetour_24x24_1.png"), 0, 2, 1, null, null, null);
            super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
            super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
            super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2.0, 2.0, 0, 1));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2.0, 2.0, 0, 1));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2.0, 2.0, 0, 1));
            super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
            super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 1, 1);
            activerEcoute();
            super.terminerInitialisation();
        }

        public void activerEcoute()
        {
            super.activerEcouteurClic();
        }

    }

    /**
     * Background strip at the top, 320 by 14, the same size as the status bar placed over that
     * band.
     */
    class GWDLIB_FOND_SYS extends WDLibelle // fe_ProdMean_List_SVG_20191121.LIB_FOND_SYS
    {
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFfe_ProdMean_List_SVG_20191121.this.getWDFenetreThis());
            super.setQuid(3302926801337588323L);
            super.setChecksum("1185839656");
            super.setNom("LIB_FOND_SYS");
            super.setType(3);
            super.setBulle(WDChaineMultilangue.getString("", "", ""));
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
            super.setLibelle(WDChaineMultilangue.getString("", "", ""));
            super.setNote("", WDChaineMultilangue.getString("", "", ""));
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
            super.setStyleLibelle(16777215, 14789165, creerPolice_GEN("Arial", -8.0, 1), 3, 0, 2236962);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 14789165, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
            super.setMiseABlancSiZero(true);
            activerEcoute();
            super.terminerInitialisation();
        }

        public void activerEcoute()
        {
        }

    }

}
