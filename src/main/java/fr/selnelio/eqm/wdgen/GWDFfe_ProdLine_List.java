/*
 * Builds a window that lists the production lines of one production means and opens the
 * production-order window for the line the user picks. declarerGlobale receives the address object
 * and the production-means identifier and creates the working variables. init then fills the
 * repeated zone through fWD_pl_InitialiseListeProdLine, keeping only lines of that means with at
 * least one production order. The user can pick a line by tapping its row button or by scanning,
 * after which fWD_pl_VerifieProdLine waits for the scan window and uses znIndTrouve. When the
 * order window closes returning true, this window closes and passes that value on, while a nested
 * status bar refreshes time, network and battery indicators from project-wide globals.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIVM;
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
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window class. Its generated members fall into three groups: procedures that work on the
 * production-line data, lifecycle overrides (declarerGlobale, init, the two closing hooks), and
 * inner classes, one per control, each configuring itself in initialiserObjet. Inner classes reach
 * the window's fields and procedures directly because they are non-static members, so a control's
 * click handler can call fWD_pl_InitialiseListeProdLine or read vWD_gclAdresse without passing
 * anything.
 */
public class GWDFfe_ProdLine_List extends WDFenetre
{
/**
 * Each control field is created in creerChamps and configured and registered by name in
 * initialiserObjet, so adding or removing a control means touching both methods. The string names
 * registered there, not these Java field names, are what name-based lookups and the timer path
 * string at the status bar rely on.
 */
public GWDZR_ListeProdLine mWD_ZR_ListeProdLine;
public GWDLIB_SansNom1 mWD_LIB_SansNom1;
public GWDLIB_FOND_SYS mWD_LIB_FOND_SYS;
public GWDLIB_TITRE mWD_LIB_TITRE;
public GWDCMOD_SYS mWD_CMOD_SYS;
public GWDBTN_RETOUR mWD_BTN_RETOUR;
public GWDSC_CHARGEMENT mWD_SC_CHARGEMENT;
public GWDBTN_SELECTION_SCAN mWD_BTN_SELECTION_SCAN;
public GWDBTN_ACTUALISER mWD_BTN_ACTUALISER;
public GWDLIB_TEXTE_NO_PO mWD_LIB_TEXTE_NO_PO;
public GWDM_Menu mWD__Menu;
/**
 * gclAdresse
 */
public WDObjet vWD_gclAdresse = WDVarNonAllouee.ref;
/**
 * pzsIduProdMean
 */
public WDObjet vWD_pzsIduProdMean = WDVarNonAllouee.ref;
/**
 * znIndTrouve
 */
public WDObjet vWD_znIndTrouve = WDVarNonAllouee.ref;
/**
 * zsNomThreadChargement
 */
public WDObjet vWD_zsNomThreadChargement = WDVarNonAllouee.ref;
/**
 * zbThreadArret
 */
public WDObjet vWD_zbThreadArret = WDVarNonAllouee.ref;
/**
 * zbRecupWSOK
 */
public WDObjet vWD_zbRecupWSOK = WDVarNonAllouee.ref;
/**
 * Rebuilds the repeated zone from the production-line array held by the address object. It shows
 * the loading panel in the zone's place, empties the zone, adds one row per matching line, then
 * swaps the zone back in. Afterwards it reacts to the row count: one row is selected and opened
 * automatically through fWD_pl_SelectionneLigne, and zero rows bring up a message label. It is
 * called from init and from the refresh button, so it must tolerate being run on an already filled
 * zone.
 */
public void fWD_pl_InitialiseListeProdLine()
 {
// Opens the local-procedure context under the procedure name; the matching finExecProcLocale in
// the outer finally closes it on every exit path, including exceptions thrown while filling rows.
initExecProcLocale("pl_InitialiseListeProdLine");
try {
WDObjet vLO_i = new WDEntier4();
// Moves the loading super-control to the zone's current vertical position so that it appears
// exactly where the list will be. It starts off-screen (initial Y of -78), so without this line it
// would stay out of view even when made visible.
mWD_SC_CHARGEMENT.setProp(EWDPropriete.PROP_Y, mWD_ZR_ListeProdLine.getProp(EWDPropriete.PROP_Y));
mWD_SC_CHARGEMENT.setProp(EWDPropriete.PROP_VISIBLE, true);
mWD_ZR_ListeProdLine.setProp(EWDPropriete.PROP_VISIBLE, false);
mWD_BTN_ACTUALISER.setProp(EWDPropriete.PROP_ETAT, 1);
// Forces a repaint before the loop so the loading panel and hidden zone are drawn now; otherwise
// the screen would only update after the whole array had been scanned.
WDAPIFenetre.multitacheRepeint();
// Removes every existing row first. Without it, each refresh would append a second copy of every
// line after the old ones.
WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_ListeProdLine);
// Reset to true before each load. The zero-row branch further down reads this flag to choose
// between the empty-list message and the connection-failure message.
vWD_zbRecupWSOK.setValeur(true);
IWDParcours vLO_Parcours0 = null;
try {
// Creates the loop variable typed for the elements of m_tabProductionLine; the next line binds it
// to an iteration over the same array, and each element is read back through getVariableParcours.
WDObjet vLO_VariableParcours0 = WDParcoursFactory.creerVariableParcours(vWD_gclAdresse.checkType(GWDCclAdresse.class).mWD_m_tabProductionLine);
// Starts a for-each style iteration over the production-line array. The iterator is released in
// the finally block below, so a failure inside the loop still ends the traversal.
vLO_Parcours0 = WDParcoursFactory.pourTout(vWD_gclAdresse.checkType(GWDCclAdresse.class).mWD_m_tabProductionLine, vLO_VariableParcours0, null,null,null,0,2);
while (vLO_Parcours0.testParcours())
 {
// Keeps a line only when its production-means GUID equals the identifier this window was opened
// with and its order count, converted with val, is greater than zero. Example: a line of the right
// means whose count is "0" or empty is skipped, one whose count is "3" is listed.
if ((vLO_Parcours0.getVariableParcours().checkType(GWDCclProductionLine.class).mWD_m_sGuidProdMeans.opEgal(vWD_pzsIduProdMean,0)) && (WDAPIChaine.val(vLO_Parcours0.getVariableParcours().checkType(GWDCclProductionLine.class).mWD_m_nNbProductionOrder).opSup(0)))
 {
// Adds an empty row and records its index. A non-positive result is treated as failure, and the
// row attributes are then left unset.
vLO_i.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_ListeProdLine));
if (vLO_i.opSup(0))
 {
// ATT_GUID has no bound control; the GUID is stored only as row data so the selection code can
// find the array element again with tableauCherche on m_sGuid.
mWD_ZR_ListeProdLine.get(vLO_i).get("ATT_GUID").setValeur(vLO_Parcours0.getVariableParcours().checkType(GWDCclProductionLine.class).mWD_m_sGuid);
mWD_ZR_ListeProdLine.get(vLO_i).get("ATT_CODE").setValeur(vLO_Parcours0.getVariableParcours().checkType(GWDCclProductionLine.class).mWD_m_sReference);
// Chooses the row label. With a non-blank reference the label is "reference - description", for
// example reference "L01" and description "Assembly" give "L01 - Assembly"; a reference that is
// empty or only spaces yields just "Assembly".
if (WDAPIChaine.sansEspace(vLO_Parcours0.getVariableParcours().checkType(GWDCclProductionLine.class).mWD_m_sReference).opDiff(""))
 {
mWD_ZR_ListeProdLine.get(vLO_i).get("ATT_LIBELLE").setValeur(vLO_Parcours0.getVariableParcours().checkType(GWDCclProductionLine.class).mWD_m_sReference.opPlus(" - ").opPlus(vLO_Parcours0.getVariableParcours().checkType(GWDCclProductionLine.class).mWD_m_sLibelle));
}
else
 {
mWD_ZR_ListeProdLine.get(vLO_i).get("ATT_LIBELLE").setValeur(vLO_Parcours0.getVariableParcours().checkType(GWDCclProductionLine.class).mWD_m_sLibelle);
}

// Builds the order count in parentheses, for example count "3" becomes "(3)". The value is passed
// through val first, so the text shows the converted number rather than the raw string.
mWD_ZR_ListeProdLine.get(vLO_i).get("ATT_NB_PO").setValeur(new WDChaineU("(").opPlus(WDAPIChaine.val(vLO_Parcours0.getVariableParcours().checkType(GWDCclProductionLine.class).mWD_m_nNbProductionOrder)).opPlus(")"));
// Stores the row's own index. ATT_INDICE is bound to the NOTE property of BTN_SELECT, which the
// button's click handler reads back to learn which row it belongs to.
mWD_ZR_ListeProdLine.get(vLO_i).get("ATT_INDICE").setValeur(vLO_i);
}

}

}

}
finally {
// Ends the traversal whether the loop finished or threw. The null check covers a failure inside
// pourTout, before any iterator existed.
if (vLO_Parcours0 != null)
 vLO_Parcours0.finParcours();
}

// From here the loading panel is hidden and the zone, refresh button and display are restored,
// undoing the preparation steps at the top in the reverse roles.
mWD_SC_CHARGEMENT.setProp(EWDPropriete.PROP_VISIBLE, false);
mWD_ZR_ListeProdLine.setProp(EWDPropriete.PROP_VISIBLE, true);
mWD_BTN_ACTUALISER.setProp(EWDPropriete.PROP_ETAT, 0);
WDAPIFenetre.multitacheRepeint();
// Hides the message label before the row count is examined, so a message left from an earlier
// empty load disappears when a refresh finds rows.
mWD_LIB_TEXTE_NO_PO.setProp(EWDPropriete.PROP_VISIBLE, false);
// Reads the number of rows the loop actually added; the branches below act only on exactly one or
// exactly zero rows, and any larger count leaves the list for the user.
WDObjet vLO_nOccurrence = mWD_ZR_ListeProdLine.getProp(EWDPropriete.PROP_OCCURRENCE);
// With one matching line the user has nothing to choose. After a 200 pause the first row is
// selected and fWD_pl_SelectionneLigne opens the order window, because that procedure works from
// the current selection.
if (vLO_nOccurrence.opEgal(1,0))
 {
GWDCPcpg_Main.fWD_pg_Temporisation(new WDEntier4(200));
WDAPIZoneRepetee.zoneRepeteeSelectPlus(mWD_ZR_ListeProdLine, new int[] { 1});
fWD_pl_SelectionneLigne( );
}
else
 if (vLO_nOccurrence.opEgal(0,0))
 {
if (vWD_zbRecupWSOK.getBoolean())
 {
mWD_LIB_TEXTE_NO_PO.setValeur(WDChaineMultilangue.getString("The production lines list is empty.\r\nPlease contact your manager.","La liste des lignes de production est vide.\r\nMerci de contacter un responsable.",
"The production lines list is empty.\r\nPlease contact your manager."));
}
else
 {
mWD_LIB_TEXTE_NO_PO.setValeur(WDChaineMultilangue.getString("Connection failed\r\nPlease check your connection\r\nand try again","Problème de connexion\r\nMerci de vérifier votre connexion\r\net de réessayer",
"Connection failed\r\nPlease check your connection\r\nand try again"));
}

// The label's design position is X -376, off-screen, so it is moved to X 0 and to the zone's Y
// before being shown; without these two lines it would be visible but outside the window.
mWD_LIB_TEXTE_NO_PO.setProp(EWDPropriete.PROP_X, 0);
mWD_LIB_TEXTE_NO_PO.setProp(EWDPropriete.PROP_Y, mWD_ZR_ListeProdLine.getProp(EWDPropriete.PROP_Y));
mWD_LIB_TEXTE_NO_PO.setProp(EWDPropriete.PROP_VISIBLE, true);
}

}
finally {
finExecProcLocale();
}
}

/**
 * Runs right after the scan button opens the QR-code window. It waits 100, then polls the scan
 * window's state every 20 until fenEtat reports 8; the wait has no limit of its own. If
 * znIndTrouve is then above zero, the production line at that index in the address object's array
 * is opened in the order window together with the address object.
 */
public void fWD_pl_VerifieProdLine()
 {
initExecProcLocale("pl_VerifieProdLine");
try {
WDObjet vLO_eTat = new WDEntier4();
WDObjet vLO_oObjet = WDVarNonAllouee.ref;
WDObjet vLO_clProductionLine = new WDInstance(new GWDCclProductionLine());
GWDCPcpg_Main.fWD_pg_Temporisation(new WDEntier4(100));
// Reads the scan window's state through the project singleton; the loop below keeps polling until
// that value equals 8.
vLO_eTat.setValeur(WDAPIFenetre.fenEtat(GWDPeQM_Production.getInstance().mWD_fe_QRCode));
while (vLO_eTat.opDiff(8))
 {
GWDCPcpg_Main.fWD_pg_Temporisation(new WDEntier4(20));
vLO_eTat.setValeur(WDAPIFenetre.fenEtat(GWDPeQM_Production.getInstance().mWD_fe_QRCode));
}

// znIndTrouve starts at 0 in declarerGlobale, so when nothing has set it to a positive index by
// now, no order window is opened.
if (vWD_znIndTrouve.opSup(0))
 {
GWDCPcpg_Main.fWD_pg_Temporisation(new WDEntier4(20));
// Binds the local line variable to the array element at znIndTrouve with opPriseReference, instead
// of filling it field by field, before handing it to the order window.
vLO_clProductionLine.opPriseReference(vWD_gclAdresse.checkType(GWDCclAdresse.class).mWD_m_tabProductionLine.get(vWD_znIndTrouve));
// Opens the order window as a child with two parameters: the address object and the chosen
// production line. Its closing is handled in fermetureFenetreFille.
WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_List, new WDObjet[] { vWD_gclAdresse, vLO_clProductionLine}
);
}

}
finally {
finExecProcLocale();
}
}
/**
 * Opens the order window for the row currently selected in the zone. It reads the row's stored
 * GUID, finds the matching element of the address object's production-line array and passes it on.
 * When no element matches but the row has a blank GUID and a label of "<no plan>" or "No plan", a
 * blank line carrying only this window's production-means identifier is passed instead. Nothing
 * happens when no row is selected.
 */
public void fWD_pl_SelectionneLigne()
 {
initExecProcLocale("pl_SelectionneLigne");
try {
WDObjet vLO_i = new WDEntier4();
WDObjet vLO_j = new WDEntier4();
WDObjet vLO_oObjet = WDVarNonAllouee.ref;
WDObjet vLO_clProductionLine = new WDInstance(new GWDCclProductionLine());
// zoneRepeteeSelect returns the selected row's index; a value of zero or less means no selection,
// and the procedure then does nothing.
vLO_i.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(mWD_ZR_ListeProdLine));
if (vLO_i.opSup(0))
 {
// Searches the production-line array by its m_sGuid member for the GUID stored in the selected
// row; a positive result is the index of the matching element.
vLO_j.setValeur(WDAPITableau.tableauCherche(vWD_gclAdresse.checkType(GWDCclAdresse.class).mWD_m_tabProductionLine, 2, new WDObjet[] { new WDChaineU("m_sGuid"), mWD_ZR_ListeProdLine.get(vLO_i).get("ATT_Guid"), new WDEntier4(1)}));
if (vLO_j.opSup(0))
 {
vLO_clProductionLine.opPriseReference(vWD_gclAdresse.checkType(GWDCclAdresse.class).mWD_m_tabProductionLine.get(vLO_j));
WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_List, new WDObjet[] { vWD_gclAdresse, vLO_clProductionLine}
);
}
else
 {
// Placeholder case: a row with an empty or blank GUID whose label is exactly one of the two "no
// plan" strings.
if ((WDAPIChaine.sansEspace(mWD_ZR_ListeProdLine.get(vLO_i).get("ATT_GUID")).opEgal("",0)) && (mWD_ZR_ListeProdLine.get(vLO_i).get("ATT_LIBELLE").opDans(new WDObjet[] { new WDChaineU("<no plan>"), new WDChaineU("No plan")})))
 {
// Resets the local line to its default values first, so only the production-means GUID set on the
// next line carries information to the order window.
WDAPIVM.variableRAZ(vLO_clProductionLine);
vLO_clProductionLine.checkType(GWDCclProductionLine.class).mWD_m_sGuidProdMeans.setValeur(vWD_pzsIduProdMean);
WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_List, new WDObjet[] { vWD_gclAdresse, vLO_clProductionLine}
);
}

}

}

}
finally {
finExecProcLocale();
}
}
/**
 * Receives the window's opening parameters and creates its working variables. Parameter 0 becomes
 * gclAdresse and parameter 1 pzsIduProdMean; a missing one is set to null. Both are registered by
 * name and then converted, the first to the GWDCclAdresse class as parameter number 1, the second
 * as parameter number 2. Example: opening with only an address object gives a count of 1, so
 * pzsIduProdMean starts as null before conversion.
 */
public void declarerGlobale(WDObjet[] aWD_ParamsInitGlobale)
{
super.declarerGlobale(aWD_ParamsInitGlobale,2,2);
// Counts the supplied parameters; a null array counts as zero, which sends both assignments below
// to their null branches.
int vTmp_nNbParamInitialisation=0;
if (aWD_ParamsInitGlobale!=null)
 vTmp_nNbParamInitialisation=aWD_ParamsInitGlobale.length;
if (vTmp_nNbParamInitialisation>0)
 vWD_gclAdresse=aWD_ParamsInitGlobale[0];
else
 vWD_gclAdresse=null;
super.ajouterVariableGlobale("gclAdresse",vWD_gclAdresse);
if (1<vTmp_nNbParamInitialisation)
 vWD_pzsIduProdMean=aWD_ParamsInitGlobale[1];
else
 vWD_pzsIduProdMean=null;
super.ajouterVariableGlobale("pzsIduProdMean",vWD_pzsIduProdMean);
vWD_gclAdresse = WDParametre.traiterParametreClasse(vWD_gclAdresse, 1, false, GWDCclAdresse.class, 37);
vWD_pzsIduProdMean = WDParametre.traiterParametre(vWD_pzsIduProdMean, 2, false, 16);
// The four working variables are created fresh on each opening: znIndTrouve as an integer starting
// at 0, zsNomThreadChargement as a string, and the two flags as booleans. Each is registered under
// its name like the parameters.
vWD_znIndTrouve=new WDEntier4();
super.ajouterVariableGlobale("znIndTrouve",vWD_znIndTrouve);
vWD_zsNomThreadChargement=new WDChaineU();
super.ajouterVariableGlobale("zsNomThreadChargement",vWD_zsNomThreadChargement);
vWD_zbThreadArret=new WDBooleen();
super.ajouterVariableGlobale("zbThreadArret",vWD_zbThreadArret);
vWD_zbRecupWSOK=new WDBooleen();
super.ajouterVariableGlobale("zbRecupWSOK",vWD_zbRecupWSOK);
}
/**
 * Runs the base initialisation, then loads the list, and only afterwards marks the project
 * inactive and stores the current date and time as the inactivity timestamp. Because the list is
 * loaded here, a single matching line opens the order window during init.
 */
public void init()
{
 super.init();
fWD_pl_InitialiseListeProdLine();
GWDPeQM_Production.getInstance( ).vWD_gbEstInactif.setValeur(true);
GWDPeQM_Production.getInstance( ).vWD_gdhDtHrInactivite.setValeur(WDAPIDate.dateHeureSys());

 }

/**
 * On closing, after the base handling, refreshes the project's inactivity timestamp with the
 * current date and time; unlike init it leaves the inactive flag unchanged.
 */
public void fermetureFenetre()
 {
super.fermetureFenetre();
GWDPeQM_Production.getInstance( ).vWD_gdhDtHrInactivite.setValeur(WDAPIDate.dateHeureSys());

 }

/**
 * Called when a child window closes. Only when that child is named "fe_ProdOrder_List" and its
 * returned value has type code 1 and equals true does this window copy that value as its own
 * return value and close. Any other child, or a returned value that fails either test, leaves this
 * window open.
 */
public void fermetureFenetreFille()
 {
super.fermetureFenetreFille();
if ((WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opEgal("fe_ProdOrder_List", 0)) && (WDAPIVM.typeVar(WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE)).opEgal(1,0)) && (WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE).opEgal(true, 0)))
 {
// Copies the child's returned value before closing, so the window that opened this one sees the
// same true value and the close can cascade upward.
WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_VALEURRENVOYEE,WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE));
WDAPIFenetre.ferme();
}

 }
/**
 * Instantiates one object per control. It must run before initialiserObjet, which calls
 * initialiserObjet on each of these fields and would fail on a null field.
 */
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
 * Configures the window itself, then initialises each control and registers it under its name, and
 * finally finishes initialisation. The menu is attached through ajouterMenuPrincipal rather than
 * ajouter, and terminerInitialisation comes last, after every control is in place.
 */
public void initialiserObjet()
{
super.setQuid(3258750954879295564L);
super.setChecksum("-2105884913");
// This name is the first segment of the timer path string in the status bar's declarerGlobale, so
// renaming the window requires changing that string too.
super.setNom("fe_ProdLine_List");
super.setType(1);
super.setBulle(WDChaineMultilangue.getString("", "", ""));
super.setMenuContextuelSysteme();
super.setCurseurSouris(0);
super.setNote("", WDChaineMultilangue.getString("", "", ""));
super.setCouleur(0);
super.setCouleurFond(15921906);
super.setPositionInitiale(0, 0);
// The 320 by 320 design size is the coordinate space used by every control's position below, for
// example the scan button at Y 280 with height 40 ends at the bottom edge.
super.setTailleInitiale(320, 320);
super.setTitre(WDChaineMultilangue.getString("Production data collection","Collecte de données de production",
"Production data collection"));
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
 // Calls the window-level activerEcoute, which is empty, so the window registers no listeners of
 // its own; controls register theirs in their own activerEcoute.
 activerEcoute();
// Controls are initialised and added in this order, one pair of calls each; a control missing from
// this sequence would exist as a field but never be registered with the window.
mWD_ZR_ListeProdLine.initialiserObjet();
super.ajouter("ZR_ListeProdLine" , mWD_ZR_ListeProdLine);
mWD_LIB_SansNom1.initialiserObjet();
super.ajouter("LIB_SansNom1" , mWD_LIB_SansNom1);
mWD_LIB_FOND_SYS.initialiserObjet();
super.ajouter("LIB_FOND_SYS" , mWD_LIB_FOND_SYS);
mWD_LIB_TITRE.initialiserObjet();
super.ajouter("LIB_TITRE" , mWD_LIB_TITRE);
mWD_CMOD_SYS.initialiserObjet();
super.ajouter("CMOD_SYS" , mWD_CMOD_SYS);
mWD_BTN_RETOUR.initialiserObjet();
super.ajouter("BTN_RETOUR" , mWD_BTN_RETOUR);
mWD_SC_CHARGEMENT.initialiserObjet();
super.ajouter("SC_CHARGEMENT" , mWD_SC_CHARGEMENT);
mWD_BTN_SELECTION_SCAN.initialiserObjet();
super.ajouter("BTN_SELECTION_SCAN" , mWD_BTN_SELECTION_SCAN);
mWD_BTN_ACTUALISER.initialiserObjet();
super.ajouter("BTN_ACTUALISER" , mWD_BTN_ACTUALISER);
mWD_LIB_TEXTE_NO_PO.initialiserObjet();
super.ajouter("LIB_TEXTE_NO_PO" , mWD_LIB_TEXTE_NO_PO);
mWD__Menu.initialiserObjet();
ajouterMenuPrincipal(mWD__Menu);
super.terminerInitialisation();
}

/**
 * Both getters return the same project singleton, which also supplies the other windows and the
 * global variables used throughout this class.
 */
public WDProjet getProjet()
{
return GWDPeQM_Production.getInstance();
}
public IWDEnsembleElement getEnsemble()
{
return GWDPeQM_Production.getInstance();
}
/**
 * This and the following getters report fixed display settings to the base window: the template
 * name, no dark template, no night-mode override, maximised, no automatic scrollbars, no logical
 * display units, no title bar and modes 0, 0 and 1.
 */
public String getNomGabarit()
{
return "210 MATERIAL DESIGN BLUE GREY#WM";
}
public boolean isGabaritSombre()
{
return false;
}
public boolean isIgnoreModeNuit()
{
return false;
}
public boolean isMaximisee()
{
return true;
}
public boolean isAvecAscenseurAuto()
{
return false;
}
public boolean isUniteAffichageLogique()
{
return false;
}
public boolean isMasquageAutomatiqueActionBar()
{
return false;
}
public boolean isAvecBarreDeTitre()
{
return false;
}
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
 /**
  * Empty on purpose at window level: no window events are listened to, while buttons and the menu
  * option override activerEcoute to register click or selection listeners.
  */
 public  void activerEcoute(){}

/**
 * Static heading label under the title band, at Y 65 across the full 320 width; nothing in the
 * procedures changes it.
 */
class GWDLIB_SansNom1  extends  WDLibelle
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3258750954879623306L);
super.setChecksum("-2109075812");
super.setNom("LIB_SansNom1");
super.setType(3);
super.setBulle(WDChaineMultilangue.getString("", "", ""));
super.setTypeSaisie(0);
super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
super.setLibelle(WDChaineMultilangue.getString("Select a production line","Sélectionner une ligne de production",
"Select a production line"));
super.setNote("", WDChaineMultilangue.getString("", "", ""));
super.setCurseurSouris(0);
super.setEtatInitial(0);
super.setPositionInitiale(0, 65);
super.setTailleInitiale(320, 29);
super.setPlan(0);
super.setCadrageHorizontal(1);
super.setCadrageVertical(1);
super.setTailleMin(0, 0);
super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
super.setVisibleInitial(true);
super.setAltitude(2);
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

 public  void activerEcoute(){}

}

/**
 * Background label filling the top 14 units behind the status bar, drawn with the same background
 * value as the title label so the two read as one band.
 */
class GWDLIB_FOND_SYS  extends  WDLibelle
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3301782862407651633L);
super.setChecksum("1025122446");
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
super.setAltitude(3);
super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
super.setEllipse(0);
super.setTauxParallaxe(0, 0);
super.setPresenceLibelle(true);
super.setStyleLibelle(16777215, 14789165, creerPolice_GEN("Arial", -8d, 1), 3, 0, 2236962);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 14789165, 2d, 2d, 0, 1), 0, 0, 0, 0);
super.setMiseABlancSiZero(true);
 activerEcoute();
super.terminerInitialisation();
}

 public  void activerEcoute(){}

}

/**
 * Title label occupying Y 14 to 58 below the status bar, with the same background value as
 * LIB_FOND_SYS. The refresh and back buttons at Y 20 sit on top of it.
 */
class GWDLIB_TITRE  extends  WDLibelle
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3301782862407782705L);
super.setChecksum("1025253518");
super.setNom("LIB_TITRE");
super.setType(3);
super.setBulle(WDChaineMultilangue.getString("", "", ""));
super.setTypeSaisie(0);
super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
super.setLibelle(WDChaineMultilangue.getString(" Production data collection","Collecte de données de production",
" Production data collection"));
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
super.setAltitude(4);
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

 public  void activerEcoute(){}

}

/**
 * Control template wrapping the status bar. Its only sub-object is SC_SYS_BARRE, added in
 * initialiserSousObjets, which initialiserObjet calls before terminerInitialisation.
 */
class GWDCMOD_SYS  extends  WDModeleChamp
{
public GWDSC_SYS_BARRE mWD_SC_SYS_BARRE = new GWDSC_SYS_BARRE();
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3301782986964812549L);
super.setChecksum("1028250047");
super.setNom("CMOD_SYS");
super.setType(43);
super.setBulle(WDChaineMultilangue.getString("", "", ""));
super.setMenuContextuelSysteme();
super.setNote("", WDChaineMultilangue.getString("", "", ""));
super.setNumTab(2);
super.setEtatInitial(0);
super.setPositionInitiale(0, 6);
super.setTailleInitiale(320, 14);
super.setValeurInitiale("");
super.setPlan(0);
super.setTailleMin(0, 0);
super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
super.setVisibleInitial(true);
super.setAltitude(5);
super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
super.setPersistant(false);
super.setTauxParallaxe(0, 0);
super.setCouleurTexteAutomatique(-16777215);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2d, 2d, 1, 1), 0, 0, 0, 0);
 activerEcoute();
initialiserSousObjets();
super.terminerInitialisation();
}

/**
 * Status bar super-control holding the time, network and battery indicators. Its declarerGlobale
 * starts the periodic refresh and its pl_InitialiseChamps procedure sets every indicator from
 * project globals.
 */
class GWDSC_SYS_BARRE  extends  WDSuperChamp
{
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
 * Refreshes the status bar from the project's network, battery and local-data globals. It reaches
 * its controls through the outer window field mWD_CMOD_SYS rather than through this, so it updates
 * the instance the window holds. Each call first resets the indicators it handles and then turns
 * on only those matching the current values, so a stale icon from a previous tick does not remain.
 */
public void fWD_pl_InitialiseChamps()
 {
initExecProcLocale("pl_InitialiseChamps");
try {
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_HEURE.setValeur(WDAPIDate.heureSys());
// Shows the local-data icon exactly when the project's gbDonneesLocales flag is true.
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_DATA_SYNC.setProp(EWDPropriete.PROP_VISIBLE, GWDPeQM_Production.getInstance( ).vWD_gbDonneesLocales);
// The network label is emptied first and rebuilt from the type and operator, each added only when
// non-blank after removing spaces.
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU.setValeur("");
if (WDAPIChaine.sansEspace(GWDPeQM_Production.getInstance( ).vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sTypeReseau).opDiff(""))
 {
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU.setValeur(GWDPeQM_Production.getInstance( ).vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sTypeReseau);
}

if (WDAPIChaine.sansEspace(GWDPeQM_Production.getInstance( ).vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sOperateur).opDiff(""))
 {
// Appends the operator through an optional " - " separator, so the label holds the network type
// and the operator when both are present.
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU.setValeur(mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_RESEAU.opPlus(((WDObjet) new WDChaineOptionnelle(" - ")).opPlus(GWDPeQM_Production.getInstance( ).vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_sOperateur)));
}

mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_RESEAU_Q.setProp(EWDPropriete.PROP_VISIBLE, false);
// With Wi-Fi available, one of the four Wi-Fi icons is chosen by speed. The icons share one
// position, so exactly one is visible after each branch. Example: speed 5 shows WIFI_1, speed 12
// shows WIFI_2, speed 25 shows WIFI_3, and 0 or below falls through to WIFI_0.
if (GWDPeQM_Production.getInstance( ).vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_bAvecWifi.opEgal(true,0))
 {
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_WIFI.setProp(EWDPropriete.PROP_VISIBLE, false);
// Each branch compares true against a speed range condition
WDObjet vLO_bSelon0 = new WDBooleen(true);
if (vLO_bSelon0.opEgal(((GWDPeQM_Production.getInstance( ).vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opSup(0)) && (GWDPeQM_Production.getInstance( ).vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opInfEgal(8))),0))
 {
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false);
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, true);
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false);
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false);
}
else
 {
if (vLO_bSelon0.opEgal(((GWDPeQM_Production.getInstance( ).vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opSup(8)) && (GWDPeQM_Production.getInstance( ).vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opInfEgal(20))),0))
 {
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false);
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false);
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, true);
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false);
}
else
 {
if (vLO_bSelon0.opEgal((GWDPeQM_Production.getInstance( ).vWD_gstReseau.checkType(GWDCST_InfoReseau.class).mWD_nVitesseWifi.opSup(20)),0))
 {
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, false);
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false);
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false);
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, true);
}
else
 {
// Reached when the speed is not above 0, since the three tests above together cover every value
// greater than 0.
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_0.setProp(EWDPropriete.PROP_VISIBLE, true);
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_1.setProp(EWDPropriete.PROP_VISIBLE, false);
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_2.setProp(EWDPropriete.PROP_VISIBLE, false);
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_WIFI_3.setProp(EWDPropriete.PROP_VISIBLE, false);
}

}

}

}
else
 {
// Without Wi-Fi the generic Wi-Fi icon is hidden as well. WIFI_0 then appears only when the
// project's internet state is non-zero, and the three higher icons are hidden.
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_WIFI.setProp(EWDPropriete.PROP_VISIBLE, false);
if (GWDPeQM_Production.getInstance( ).vWD_gnEtatInternet.opDiff(0))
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

// Every battery indicator is cleared and hidden first; they come back only when the charge
// percentage is above 0, so a percentage of 0 leaves the battery area blank.
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_BATTERIE_PRCT.setValeur("");
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE, false);
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE, false);
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_SECTEUR.setProp(EWDPropriete.PROP_VISIBLE, false);
if (GWDPeQM_Production.getInstance( ).vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge.opSup(0))
 {
// Displays the percentage followed by "%", for example 57 becomes "57%".
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_LIB_SYS_BATTERIE_PRCT.setValeur(GWDPeQM_Production.getInstance( ).vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge.opPlus("%"));
// Bounds 0 and 100 match the gauge's design range, so the percentage maps directly to the fill.
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_BORNEMIN, 0);
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_BORNEMAX, 100);
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_VALEUR, GWDPeQM_Production.getInstance( ).vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge);
// At 20 percent or less the gauge takes the #EB625E color; above 20 it uses 16777215. Example: 20
// takes the first color, 21 the second.
if (GWDPeQM_Production.getInstance( ).vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_nPrctCharge.opInfEgal(20))
 {
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_COULEUR, WDAPIDiversSTD.htmlVersRVB("#EB625E"));
}
else
 {
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_COULEUR, 16777215);
}

// While charging, the gauge and battery icon are hidden and the mains icon at the same position is
// shown; when not charging the reverse holds, so exactly one of the two images is visible.
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_JAUGE_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE, !GWDPeQM_Production.getInstance( ).vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_bEnCharge.getBoolean());
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_BATTERIE.setProp(EWDPropriete.PROP_VISIBLE, !GWDPeQM_Production.getInstance( ).vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_bEnCharge.getBoolean());
mWD_CMOD_SYS.mWD_SC_SYS_BARRE.mWD_IMG_SYS_SECTEUR.setProp(EWDPropriete.PROP_VISIBLE, GWDPeQM_Production.getInstance( ).vWD_gstBatterie.checkType(GWDCST_InfoBatterie.class).mWD_bEnCharge);
}

}
finally {
finExecProcLocale();
}
}
/**
 * Initialises and registers each status-bar child by name; the names here are those
 * pl_InitialiseChamps works with through the fields, and order matters only in that every child
 * must be added before the bar finishes initialising.
 */
public void initialiserSousObjets(){
super.initialiserSousObjets();
mWD_IMG_SYS_BATTERIE.initialiserObjet();
super.ajouter("IMG_SYS_BATTERIE",mWD_IMG_SYS_BATTERIE);
mWD_JAUGE_SYS_BATTERIE.initialiserObjet();
super.ajouter("JAUGE_SYS_BATTERIE",mWD_JAUGE_SYS_BATTERIE);
mWD_LIB_SYS_HEURE.initialiserObjet();
super.ajouter("LIB_SYS_HEURE",mWD_LIB_SYS_HEURE);
mWD_LIB_SYS_RESEAU.initialiserObjet();
super.ajouter("LIB_SYS_RESEAU",mWD_LIB_SYS_RESEAU);
mWD_IMG_SYS_SECTEUR.initialiserObjet();
super.ajouter("IMG_SYS_SECTEUR",mWD_IMG_SYS_SECTEUR);
mWD_LIB_SYS_BATTERIE_PRCT.initialiserObjet();
super.ajouter("LIB_SYS_BATTERIE_PRCT",mWD_LIB_SYS_BATTERIE_PRCT);
mWD_IMG_SYS_WIFI.initialiserObjet();
super.ajouter("IMG_SYS_WIFI",mWD_IMG_SYS_WIFI);
mWD_IMG_SYS_RESEAU_Q.initialiserObjet();
super.ajouter("IMG_SYS_RESEAU_Q",mWD_IMG_SYS_RESEAU_Q);
mWD_IMG_WIFI_0.initialiserObjet();
super.ajouter("IMG_WIFI_0",mWD_IMG_WIFI_0);
mWD_IMG_WIFI_1.initialiserObjet();
super.ajouter("IMG_WIFI_1",mWD_IMG_WIFI_1);
mWD_IMG_WIFI_2.initialiserObjet();
super.ajouter("IMG_WIFI_2",mWD_IMG_WIFI_2);
mWD_IMG_WIFI_3.initialiserObjet();
super.ajouter("IMG_WIFI_3",mWD_IMG_WIFI_3);
mWD_IMG_RESEAU_0.initialiserObjet();
super.ajouter("IMG_RESEAU_0",mWD_IMG_RESEAU_0);
mWD_IMG_RESEAU_1.initialiserObjet();
super.ajouter("IMG_RESEAU_1",mWD_IMG_RESEAU_1);
mWD_IMG_RESEAU_2.initialiserObjet();
super.ajouter("IMG_RESEAU_2",mWD_IMG_RESEAU_2);
mWD_IMG_RESEAU_3.initialiserObjet();
super.ajouter("IMG_RESEAU_3",mWD_IMG_RESEAU_3);
mWD_IMG_RESEAU_4.initialiserObjet();
super.ajouter("IMG_RESEAU_4",mWD_IMG_RESEAU_4);
mWD_IMG_DATA_SYNC.initialiserObjet();
super.ajouter("IMG_DATA_SYNC",mWD_IMG_DATA_SYNC);
}
/**
 * Configures the status bar itself at the top of the window, 320 by 14, then adds its children
 * through initialiserSousObjets before terminerInitialisation.
 */
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3301782991263646501L);
super.setChecksum("1032115336");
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
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2d, 2d, 1, 1), 0, 0, 0, 0);
 activerEcoute();
initialiserSousObjets();
super.terminerInitialisation();
}
/**
 * Starts a system timer that names pl_InitialiseChamps by its full path with period 1000, then
 * calls the procedure once at once so the bar is filled before the first tick. The path string
 * must match the names set for the window, CMOD_SYS and SC_SYS_BARRE, or the timer targets
 * nothing.
 */
public void declarerGlobale()
{
WDAPITimer.timerSys(new WDChaineU("fe_ProdLine_List.CMOD_SYS.SC_SYS_BARRE.pl_InitialiseChamps"),new WDEntier4(1000));
fWD_pl_InitialiseChamps( );
}

/**
 * Battery image shown while not charging; it starts hidden and shares position 280,0 with the
 * mains image, pl_InitialiseChamps deciding which of the two is visible.
 */
class GWDIMG_SYS_BATTERIE  extends  WDChampImage
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3301782991263712037L);
super.setChecksum("1032166280");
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
super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png","C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png",
"C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_BatterieBlanc_24x24_1.png"));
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
super.setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8d, 0), -1, 0, 2171169);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
 activerEcoute();
super.terminerInitialisation();
}

 public  void activerEcoute(){}

}

/**
 * Battery gauge over the battery image. Its design range 0 to 100 is set again at each refresh,
 * and its visibility follows the charging flag.
 */
class GWDJAUGE_SYS_BATTERIE  extends  WDJauge
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setRectCompPrincipal(2, 0, 18, 10);
super.setQuid(3301782991263777573L);
super.setChecksum("1032232728");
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
super.setStyleLibelle(2367776, creerPolice_GEN("Arial", -5d, 0), -1, 0, 2171169);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 1, 1), 0, 0, 0, 0);
super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 1, 1));
super.setParamAnimationChamp(21, 1202, 300);
 activerEcoute();
super.terminerInitialisation();
}

 public  void activerEcoute(){}

}

/**
 * Percentage label left of the battery image; it is emptied at each refresh and filled only when
 * the charge is above 0.
 */
class GWDLIB_SYS_BATTERIE_PRCT  extends  WDLibelle
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3301782991264039717L);
super.setChecksum("1032491680");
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
super.setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -5d, 1), 3, 0, 2171169);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
super.setMiseABlancSiZero(true);
 activerEcoute();
super.terminerInitialisation();
}

 public  void activerEcoute(){}

}

/**
 * Mains-power image at the same position as the battery image, starting hidden; it is shown only
 * while the battery reports charging.
 */
class GWDIMG_SYS_SECTEUR  extends  WDChampImage
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3301782991263974181L);
super.setChecksum("1032428424");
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
super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png","C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png",
"C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_BatterieSecteurBlanc_24x24_1.png"));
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
super.setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8d, 0), -1, 0, 2171169);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
 activerEcoute();
super.terminerInitialisation();
}

 public  void activerEcoute(){}

}

/**
 * Network text label; pl_InitialiseChamps replaces its design text "-" with the network type and
 * operator, or leaves it empty when both are blank.
 */
class GWDLIB_SYS_RESEAU  extends  WDLibelle
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3301782991263908645L);
super.setChecksum("1032360608");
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
super.setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -5d, 1), 3, 0, 2171169);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
super.setMiseABlancSiZero(true);
 activerEcoute();
super.terminerInitialisation();
}

 public  void activerEcoute(){}

}

/**
 * Time label: the value is stored in HHMMSS form and displayed through the HH:MM mask, so the
 * seconds from heureSys are kept but not shown. Its design value is replaced on the first refresh.
 */
class GWDLIB_SYS_HEURE  extends  WDLibelle
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3301782991263843109L);
super.setChecksum("1032295072");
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
super.setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -5d, 1), 3, 0, 2171169);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
super.setMiseABlancSiZero(true);
 activerEcoute();
super.terminerInitialisation();
}

 public  void activerEcoute(){}

}

/**
 * Generic Wi-Fi image at the same spot as the four level images; it starts hidden and both network
 * branches of pl_InitialiseChamps hide it again.
 */
class GWDIMG_SYS_WIFI  extends  WDChampImage
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3301782991264105253L);
super.setChecksum("1032559496");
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
super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Wifi_12x12_1.png","C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Wifi_12x12_1.png",
"C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Wifi_12x12_1.png"));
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
super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8d, 0), -1, 0, 2236962);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
 activerEcoute();
super.terminerInitialisation();
}

 public  void activerEcoute(){}

}

/**
 * Network-quality image, starting hidden and set hidden again on every refresh.
 */
class GWDIMG_SYS_RESEAU_Q  extends  WDChampImage
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3302289003752598311L);
super.setChecksum("1949192129");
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
super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_ReseauNull_16x16_1.png","C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_ReseauNull_16x16_1.png",
"C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_ReseauNull_16x16_1.png"));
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
super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8d, 0), -1, 0, 2236962);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
 activerEcoute();
super.terminerInitialisation();
}

 public  void activerEcoute(){}

}

/**
 * Lowest Wi-Fi level image. WIFI_0 to WIFI_3 share position 238,1 and size 12 by 12, and
 * pl_InitialiseChamps keeps at most one of them visible.
 */
class GWDIMG_WIFI_0  extends  WDChampImage
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3302299232574341494L);
super.setChecksum("158838621");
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
super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Wifi0_12x12_1.png","C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Wifi0_12x12_1.png",
"C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Wifi0_12x12_1.png"));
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
super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8d, 0), -1, 0, 2236962);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
 activerEcoute();
super.terminerInitialisation();
}

 public  void activerEcoute(){}

}

/**
 * Wi-Fi level image used for speeds above 0 up to 8.
 */
class GWDIMG_WIFI_1  extends  WDChampImage
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3302299232574603638L);
super.setChecksum("159100765");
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
super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Wifi1_12x12_1.png","C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Wifi1_12x12_1.png",
"C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Wifi1_12x12_1.png"));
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
super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8d, 0), -1, 0, 2236962);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
 activerEcoute();
super.terminerInitialisation();
}

 public  void activerEcoute(){}

}

/**
 * Wi-Fi level image used for speeds above 8 up to 20.
 */
class GWDIMG_WIFI_2  extends  WDChampImage
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3302299232574865782L);
super.setChecksum("159362909");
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
super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Wifi2_12x12_1.png","C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Wifi2_12x12_1.png",
"C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Wifi2_12x12_1.png"));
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
super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8d, 0), -1, 0, 2236962);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
 activerEcoute();
super.terminerInitialisation();
}

 public  void activerEcoute(){}

}

/**
 * Wi-Fi level image used for speeds above 20.
 */
class GWDIMG_WIFI_3  extends  WDChampImage
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3302299232575127926L);
super.setChecksum("159625053");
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
super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Wifi3_12x12_1.png","C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Wifi3_12x12_1.png",
"C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Wifi3_12x12_1.png"));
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
super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8d, 0), -1, 0, 2236962);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
 activerEcoute();
super.terminerInitialisation();
}

 public  void activerEcoute(){}

}

/**
 * First of five network images sharing position 218,0, all starting hidden.
 */
class GWDIMG_RESEAU_0  extends  WDChampImage
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3302289003753253718L);
super.setChecksum("1949847536");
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
super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_ReseauNull_16x16_1.png","C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_ReseauNull_16x16_1.png",
"C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_ReseauNull_16x16_1.png"));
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
super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8d, 0), -1, 0, 2236962);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
 activerEcoute();
super.terminerInitialisation();
}

 public  void activerEcoute(){}

}

class GWDIMG_RESEAU_1  extends  WDChampImage
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3302289003753515862L);
super.setChecksum("1950109680");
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
super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Reseau1_16x16_1.png","C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Reseau1_16x16_1.png",
"C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Reseau1_16x16_1.png"));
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
super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8d, 0), -1, 0, 2236962);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
 activerEcoute();
super.terminerInitialisation();
}

 public  void activerEcoute(){}

}

class GWDIMG_RESEAU_2  extends  WDChampImage
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3302289003753778006L);
super.setChecksum("1950371824");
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
super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Reseau2_16x16_1.png","C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Reseau2_16x16_1.png",
"C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Reseau2_16x16_1.png"));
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
super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8d, 0), -1, 0, 2236962);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
 activerEcoute();
super.terminerInitialisation();
}

 public  void activerEcoute(){}

}

class GWDIMG_RESEAU_3  extends  WDChampImage
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3302289003754040150L);
super.setChecksum("1950633968");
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
super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Reseau3_16x16_1.png","C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Reseau3_16x16_1.png",
"C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Reseau3_16x16_1.png"));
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
super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8d, 0), -1, 0, 2236962);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
 activerEcoute();
super.terminerInitialisation();
}

 public  void activerEcoute(){}

}

class GWDIMG_RESEAU_4  extends  WDChampImage
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3302289003754302294L);
super.setChecksum("1950896112");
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
super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Reseau4_16x16_1.png","C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Reseau4_16x16_1.png",
"C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Reseau4_16x16_1.png"));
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
super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8d, 0), -1, 0, 2236962);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
 activerEcoute();
super.terminerInitialisation();
}

 public  void activerEcoute(){}

}

/**
 * Local-data image near the time label, starting hidden; its visibility tracks gbDonneesLocales at
 * each refresh.
 */
class GWDIMG_DATA_SYNC  extends  WDChampImage
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3310804283325368660L);
super.setChecksum("2053484168");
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
super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_DonneesLocales_12x12_1.png","C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_DonneesLocales_12x12_1.png",
"C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_DonneesLocales_12x12_1.png"));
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
super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8d, 0), -1, 0, 2236962);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
 activerEcoute();
super.terminerInitialisation();
}

 public  void activerEcoute(){}

}

 /**
  * Empty listener hook: the status bar handles no user events, its updates come only from the
  * timer.
  */
 public  void activerEcoute(){}

}

/**
 * Adds the status bar as the template's single child; it must be initialised before being added so
 * its own children already exist.
 */
public void initialiserSousObjets(){
super.initialiserSousObjets();
mWD_SC_SYS_BARRE.initialiserObjet();
super.ajouter("SC_SYS_BARRE",mWD_SC_SYS_BARRE);
}

 public  void activerEcoute(){}

}

/**
 * Message label for an empty list. It is placed at X -376, outside the 320-wide window, and
 * hidden; fWD_pl_InitialiseListeProdLine sets its text, moves it over the zone and shows it only
 * when no line matched.
 */
class GWDLIB_TEXTE_NO_PO  extends  WDLibelle
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3313304938269649468L);
super.setChecksum("-1810405155");
super.setNom("LIB_TEXTE_NO_PO");
super.setType(3);
super.setBulle(WDChaineMultilangue.getString("", "", ""));
super.setTypeSaisie(0);
super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
super.setLibelle(WDChaineMultilangue.getString("No data","Aucune donnée",
"No data"));
super.setNote("", WDChaineMultilangue.getString("", "", ""));
super.setCurseurSouris(0);
super.setEtatInitial(0);
super.setPositionInitiale(-376, 65);
super.setTailleInitiale(320, 126);
super.setPlan(0);
super.setCadrageHorizontal(1);
super.setCadrageVertical(1);
super.setTailleMin(0, 0);
super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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

 public  void activerEcoute(){}

}

/**
 * Main menu holding a single option, created with the outer class's fonts and initialised by
 * initialiserSousObjets; the menu has no terminerInitialisation call of its own here.
 */
class GWDM_Menu  extends  WDMenuPrincipal
{
public GWDMOPT_Scan mWD_OPT_Scan = new GWDMOPT_Scan(true);
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3024189436375393722L);
super.setNom("_Menu");
super.setType(40001);
super.setStyleOptionRepos(-150994944, -16777215,GWDFfe_ProdLine_List.this.creerPolice_GEN("Tahoma", -11d, 0));
super.setStyleOptionSurvol(-150994944, -16777215,GWDFfe_ProdLine_List.this.creerPolice_GEN("Tahoma", -11d, 0));
 GWDFfe_ProdLine_List.this.activerEcoute();
initialiserSousObjets();
}

/**
 * Scan option, set invisible but flagged for display in the action bar. Selecting it opens the
 * QR-code window with the address object, the production-means identifier and the mode string
 * "SCAN_CODE_PROD_LINE".
 */
class GWDMOPT_Scan  extends  WDOptionMenu
{
public GWDMOPT_Scan(boolean bOption)
{
super(bOption, true);
}

public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setConteneurMenu( GWDM_Menu.this);
super.setQuid(3278595244362666489L);
super.setNom("OPT_Scan");
super.setType(40001);
super.setLibelle(WDChaineMultilangue.getString("Scan", "Scan", "Scan"));
super.setEtat(0);
super.setImage("");
super.setVisible(false);
super.setCochee(false);
super.setNumero(1);
super.setAffichageDansActionBar(true);
super.setIconePredefinie(13);
 activerEcoute();
}

/**
 * Opens the scan window with the same three parameters as BTN_SELECTION_SCAN; unlike that button
 * it does not follow with fWD_pl_VerifieProdLine.
 */
public void selectionOptionMenu()
 {
super.selectionOptionMenu();
WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_QRCode, new WDObjet[] { vWD_gclAdresse, vWD_pzsIduProdMean, new WDChaineU("SCAN_CODE_PROD_LINE")}
);
 }

/**
 * Unlike the empty hooks of labels and images, this registers the menu selection listener, without
 * which selectionOptionMenu would not be called.
 */
public  void activerEcoute()
{
activerEcouteurSelectionMenu();
}

}

public void initialiserSousObjets(){
mWD_OPT_Scan.initialiserObjet();
super.ajouterMenu(mWD_OPT_Scan);
}

}

/**
 * Full-width button at the bottom of the window, Y 280 to 320, that starts selection of a line by
 * scanning.
 */
class GWDBTN_SELECTION_SCAN  extends  WDBouton
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3313304109255767898L);
super.setChecksum("-1895598334");
super.setNom("BTN_SELECTION_SCAN");
super.setType(4);
super.setBulle(WDChaineMultilangue.getString("", "", ""));
super.setLibelle(WDChaineMultilangue.getString("Scan selection","Sélection par scan",
"Scan selection"));
super.setMenuContextuelSysteme();
super.setNote("", WDChaineMultilangue.getString("", "", ""));
super.setCurseurSouris(0);
super.setNavigable(true);
super.setEtatInitial(0);
super.setPositionInitiale(0, 280);
super.setTailleInitiale(320, 40);
super.setPlan(0);
super.setImageEtat(1);
super.setImageFondEtat(5);
super.setTailleMin(0, 0);
super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
super.setVisibleInitial(true);
super.setAltitude(8);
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
super.setImage(WDChaineMultilangue.getString("", "", ""), 0, 2, 1, null, null, null);
super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2d, 2d, 1, 1));
super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2d, 2d, 1, 1));
super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 14789165, 6367744, 14789165, 2d, 2d, 1, 1));
super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 1, 1);
 activerEcoute();
super.terminerInitialisation();
}

/**
 * Opens the QR-code window with the address object, the production-means identifier and the mode
 * string "SCAN_CODE_PROD_LINE", then calls fWD_pl_VerifieProdLine, which polls that window's state
 * rather than relying on this call to wait.
 */
public void clicSurBoutonGauche()
 {
super.clicSurBoutonGauche();
WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance( ).mWD_fe_QRCode, new WDObjet[] { vWD_gclAdresse, vWD_pzsIduProdMean, new WDChaineU("SCAN_CODE_PROD_LINE")}
);
fWD_pl_VerifieProdLine( );
 }

 public  void activerEcoute(){super.activerEcouteurClic();}

}

/**
 * Refresh button at the top right, over the title band; clicking it reloads the list from the
 * address object already held by the window.
 */
class GWDBTN_ACTUALISER  extends  WDBouton
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3313304306839448580L);
super.setChecksum("-1880413222");
super.setNom("BTN_ACTUALISER");
super.setType(4);
super.setBulle(WDChaineMultilangue.getString("", "", ""));
super.setLibelle(WDChaineMultilangue.getString("", "", ""));
super.setMenuContextuel(null);
super.setNote("", WDChaineMultilangue.getString("", "", ""));
super.setCurseurSouris(0);
super.setNavigable(true);
super.setEtatInitial(0);
super.setPositionInitiale(282, 20);
super.setTailleInitiale(38, 38);
super.setPlan(0);
super.setImageEtat(5);
super.setImageFondEtat(5);
super.setTailleMin(0, 0);
super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Actualiser_24x24_5.png?E5","C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Actualiser_24x24_5.png?E5",
"C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_Actualiser_24x24_5.png?E5"), 0, 2, 5, null, null, null);
super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2d, 2d, 0, 1));
super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2d, 2d, 0, 1));
super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2d, 2d, 0, 1));
super.setImageFond9Images(new int[] { 1,2,1,2,2,2,1,2,1 } , 10, 10, 10, 10);
super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 1, 1);
 activerEcoute();
super.terminerInitialisation();
}

public void clicSurBoutonGauche()
 {
super.clicSurBoutonGauche();
// Reloads the list; during the reload the procedure puts this very button into state 1 and
// restores state 0 at the end.
fWD_pl_InitialiseListeProdLine( );
 }

 public  void activerEcoute(){super.activerEcouteurClic();}

}

/**
 * Back button at the top left; clicking it closes this window without setting a returned value
 * here.
 */
class GWDBTN_RETOUR  extends  WDBouton
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3301783588293469248L);
super.setChecksum("1061467662");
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
super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_FlecheRetour_24x24_1.png","C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_FlecheRetour_24x24_1.png",
"C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\img_FlecheRetour_24x24_1.png"), 0, 2, 1, null, null, null);
super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2d, 2d, 0, 1));
super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2d, 2d, 0, 1));
super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 15921906, 7500402, 14789165, 2d, 2d, 0, 1));
super.setImageFond9Images(new int[] { 1,2,1,2,2,2,1,2,1 } , 10, 10, 10, 10);
super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 1, 1);
 activerEcoute();
super.terminerInitialisation();
}

public void clicSurBoutonGauche()
 {
super.clicSurBoutonGauche();
WDAPIFenetre.ferme();
 }

 public  void activerEcoute(){super.activerEcouteurClic();}

}

/**
 * Loading panel with a background, a message and a cancel button. It is hidden and placed at Y -78
 * at creation, and fWD_pl_InitialiseListeProdLine moves it over the zone while rows are being
 * added.
 */
class GWDSC_CHARGEMENT  extends  WDSuperChamp
{
public GWDLIB_FOND mWD_LIB_FOND = new GWDLIB_FOND();
public GWDLIB_CHARGEMENT mWD_LIB_CHARGEMENT = new GWDLIB_CHARGEMENT();
public GWDBTN_CANCEL_LOADING mWD_BTN_CANCEL_LOADING = new GWDBTN_CANCEL_LOADING();
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3312659939761983144L);
super.setChecksum("690439313");
super.setNom("SC_CHARGEMENT");
super.setType(40);
super.setBulle(WDChaineMultilangue.getString("", "", ""));
super.setMenuContextuelSysteme();
super.setNote("", WDChaineMultilangue.getString("", "", ""));
super.setNumTab(1);
super.setEtatInitial(0);
super.setPositionInitiale(0, -78);
super.setTailleInitiale(320, 70);
super.setValeurInitiale("");
super.setPlan(0);
super.setTailleMin(0, 0);
super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
super.setVisibleInitial(false);
super.setAltitude(7);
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

class GWDBTN_CANCEL_LOADING  extends  WDBouton
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3312659939762179752L);
super.setChecksum("690619505");
super.setNom("BTN_CANCEL_LOADING");
super.setType(4);
super.setBulle(WDChaineMultilangue.getString("", "", ""));
super.setLibelle(WDChaineMultilangue.getString("Cancel", "Annuler", "Cancel"));
super.setMenuContextuel(null);
super.setNote("", WDChaineMultilangue.getString("", "", ""));
super.setCurseurSouris(0);
super.setNavigable(true);
super.setEtatInitial(0);
super.setPositionInitiale(100, 28);
super.setTailleInitiale(120, 36);
super.setPlan(0);
super.setImageEtat(1);
super.setImageFondEtat(5);
super.setTailleMin(0, 0);
super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
super.setImage(WDChaineMultilangue.getString("", "", ""), 0, 2, 1, null, null, null);
super.setStyleLibelleRepos(5263440, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
super.setStyleLibelleSurvol(5263440, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
super.setStyleLibelleEnfonce(5263440, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 14737632, 6316128, -1, 4d, 4d, 1, 1));
super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 14737632, 6316128, -1, 4d, 4d, 1, 1));
super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 14737632, 6316128, -1, 4d, 4d, 1, 1));
super.setImageFond9Images(new int[] { 1,2,1,2,2,2,1,2,1 } , 10, 10, 10, 10);
super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 1, 1);
 activerEcoute();
super.terminerInitialisation();
}

/**
 * Cancel handler: when the state of the thread named in zsNomThreadChargement differs from 8, it
 * sets the stop flag zbThreadArret. In every case it then hides the loading panel, shows the zone
 * and repaints, giving the list its place back immediately.
 */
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

 public  void activerEcoute(){super.activerEcouteurClic();}

}

/**
 * Loading message label inside the panel, with fixed bilingual text.
 */
class GWDLIB_CHARGEMENT  extends  WDLibelle
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3312659939762114216L);
super.setChecksum("690553513");
super.setNom("LIB_CHARGEMENT");
super.setType(3);
super.setBulle(WDChaineMultilangue.getString("", "", ""));
super.setTypeSaisie(0);
super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
super.setLibelle(WDChaineMultilangue.getString("Loading production lines ...","Chargement des lignes de production ...",
"Loading production lines ..."));
super.setNote("", WDChaineMultilangue.getString("", "", ""));
super.setCurseurSouris(0);
super.setEtatInitial(0);
super.setPositionInitiale(11, 3);
super.setTailleInitiale(299, 24);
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

 public  void activerEcoute(){}

}

/**
 * White background label filling the whole 320 by 70 panel behind the message and the cancel
 * button.
 */
class GWDLIB_FOND  extends  WDLibelle
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3312659939762048680L);
super.setChecksum("690487977");
super.setNom("LIB_FOND");
super.setType(3);
super.setBulle(WDChaineMultilangue.getString("", "", ""));
super.setTypeSaisie(0);
super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
super.setLibelle(WDChaineMultilangue.getString("", "", ""));
super.setNote("", WDChaineMultilangue.getString("", "", ""));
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

 public  void activerEcoute(){}

}

/**
 * Adds the background, message and cancel button in that order, matching their altitudes 1, 2 and
 * 3.
 */
public void initialiserSousObjets(){
super.initialiserSousObjets();
mWD_LIB_FOND.initialiserObjet();
super.ajouter("LIB_FOND",mWD_LIB_FOND);
mWD_LIB_CHARGEMENT.initialiserObjet();
super.ajouter("LIB_CHARGEMENT",mWD_LIB_CHARGEMENT);
mWD_BTN_CANCEL_LOADING.initialiserObjet();
super.ajouter("BTN_CANCEL_LOADING",mWD_BTN_CANCEL_LOADING);
}

 public  void activerEcoute(){}

}

/**
 * Repeated zone listing the production lines, one row of 320 by 40 per line. Each row carries five
 * attributes: GUID and code as data only, the label and order count shown in row labels, and the
 * row index stored in the select button's note. Rows are added and filled only by
 * fWD_pl_InitialiseListeProdLine.
 */
class GWDZR_ListeProdLine  extends  WDZoneRepetee
{
public GWDATT_GUID mWD_ATT_GUID = new GWDATT_GUID();
public GWDATT_CODE mWD_ATT_CODE = new GWDATT_CODE();
public GWDATT_LIBELLE mWD_ATT_LIBELLE = new GWDATT_LIBELLE();
public GWDATT_NB_PO mWD_ATT_NB_PO = new GWDATT_NB_PO();
public GWDATT_INDICE mWD_ATT_INDICE = new GWDATT_INDICE();
public GWDLIB_Libelle mWD_LIB_Libelle = new GWDLIB_Libelle();
public GWDLIB_NB_PO mWD_LIB_NB_PO = new GWDLIB_NB_PO();
public GWDBTN_SELECT mWD_BTN_SELECT = new GWDBTN_SELECT();
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setRectCompPrincipal(0, 0, 320, 40);
super.setQuid(3258750954879361116L);
super.setChecksum("-2109324489");
super.setNom("ZR_ListeProdLine");
super.setType(30);
super.setBulle(WDChaineMultilangue.getString("", "", ""));
super.setLibelle(WDChaineMultilangue.getString("", "Zone répétée","Zone répétée"));
super.setMenuContextuel(null);
super.setNote("", WDChaineMultilangue.getString("", "", ""));
super.setCurseurSouris(0);
super.setNavigable(true);
super.setEtatInitial(0);
super.setPositionInitiale(0, 100);
super.setTailleInitiale(320, 180);
super.setValeurInitiale("");
super.setPlan(0);
super.setTailleMin(0, 0);
super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
super.setVisibleInitial(true);
super.setAltitude(1);
super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
super.setNumTab(5);
super.setModeAscenseur(1, 1);
super.setModeSelection(99);
super.setSaisieEnCascade(false);
super.setLettreAppel(65535);
super.setEnregistrementSortieLigne(true);
super.setPersistant(false);
super.setParamAffichage(0, 0, 1, 320, 40);
super.setBtnEnrouleDeroule(true);
super.setScrollRapide(false, null);
super.setDeplacementParDnd(0);
super.setSwipe(0, "", false, false, "", false, false);
super.setRecyclageChamp(true);
super.setTauxParallaxe(0, 0);
super.setPresenceLibelle(false);
super.setStyleLibelle(2171169, creerPolice_GEN("Segoe UI Semibold", -8d, 0), -1, 0, 8421504);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 1, 1), 0, 0, 0, 0);
super.setStyleSeparateurVerticaux(false, -1);
super.setStyleSeparateurHorizontaux(0, -1);
super.setDessinerLigneVide(false);
super.setCouleurCellule(-1, -1, 2171169, 14789165, 16777215);
super.setImagePlusMoins("C:\\Mes Projets Mobile\\AcmeCorp\\25\\eQM Production\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Break_Pict@dpi160.png?E2_4O");
 activerEcoute();
initialiserSousObjets();
super.terminerInitialisation();
}

/**
 * Button covering most of each row; because it is repeated per row, its click handler works out
 * its own row from the index stored in its note.
 */
class GWDBTN_SELECT  extends  WDBouton
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3346060738083021339L);
super.setChecksum("-2000584258");
super.setNom("BTN_SELECT");
super.setType(4);
super.setBulle(WDChaineMultilangue.getString("", "", ""));
super.setLibelle(WDChaineMultilangue.getString("", "", ""));
super.setMenuContextuelSysteme();
super.setNote("", WDChaineMultilangue.getString("", "", ""));
super.setCurseurSouris(0);
super.setNavigable(true);
super.setEtatInitial(0);
super.setPositionInitiale(24, 3);
super.setTailleInitiale(272, 35);
super.setPlan(0);
super.setImageEtat(1);
super.setImageFondEtat(5);
super.setTailleMin(0, 0);
super.setTailleMax(134217727, 134217727);
super.setVisibleInitial(true);
super.setAltitude(3);
super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
super.setNumTab(1);
super.setLettreAppel(65535);
super.setTypeBouton(0);
super.setTypeActionPredefinie(0);
super.setBoutonOnOff(false);
super.setTauxParallaxe(0, 0);
super.setLibelleVAlign(1);
super.setLibelleHAlign(5);
super.setPresenceLibelle(false);
super.setImage(WDChaineMultilangue.getString("", "", ""), 0, 1, 1, null, null, null);
super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 8753920, 332544, -1, 2d, 2d, 0, 1));
super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 8753920, 332544, -1, 2d, 2d, 0, 1));
super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 8753920, 332544, -1, 2d, 2d, 0, 1));
super.setImageFond9Images(new int[] { 1,2,1,2,2,2,1,2,1 } , 10, 10, 10, 10);
super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 1, 1);
 activerEcoute();
super.terminerInitialisation();
}

/**
 * Opens the order window for this button's row. The row index comes from the button's note, filled
 * from ATT_INDICE. A placeholder "no plan" row with a blank GUID gets a freshly reset line
 * carrying the user's company id, an empty GUID, the row label and the production-means
 * identifier; any other row is looked up by GUID in the address object's array and opened only
 * when found.
 */
public void clicSurBoutonGauche()
 {
super.clicSurBoutonGauche();
WDObjet vLO_i1 = new WDEntier4();
WDObjet vLO_j2 = new WDEntier4();
WDObjet vLO_oObjet3= WDVarNonAllouee.ref;
WDObjet vLO_clProductionLine4 = new WDInstance(new GWDCclProductionLine());
// Converts the note to a number with val; a note that is empty or not numeric yields a
// non-positive value and the click does nothing.
vLO_i1.setValeur(WDAPIChaine.val(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE)));
if (vLO_i1.opSup(0))
 {
if ((WDAPIChaine.sansEspace(mWD_ZR_ListeProdLine.get(vLO_i1).get("ATT_GUID")).opEgal("",0)) && (mWD_ZR_ListeProdLine.get(vLO_i1).get("ATT_LIBELLE").opDans(new WDObjet[] { new WDChaineU("<no plan>"), new WDChaineU("No plan")})))
 {
WDAPIVM.variableRAZ(vLO_clProductionLine4);
// Takes the company identifier from the project's declaring user, since the placeholder line has
// no array element to copy it from.
vLO_clProductionLine4.checkType(GWDCclProductionLine.class).mWD_m_nID_Soc.setValeur(GWDPeQM_Production.getInstance( ).vWD_gclUserDeclarant.checkType(GWDCclUser.class).mWD_m_nID_Soc);
vLO_clProductionLine4.checkType(GWDCclProductionLine.class).mWD_m_sGuid.setValeur("");
vLO_clProductionLine4.checkType(GWDCclProductionLine.class).mWD_m_sLibelle.setValeur(mWD_ZR_ListeProdLine.get(vLO_i1).get("ATT_LIBELLe"));
vLO_clProductionLine4.checkType(GWDCclProductionLine.class).mWD_m_sGuidProdMeans.setValeur(vWD_pzsIduProdMean);
WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_List, new WDObjet[] { vWD_gclAdresse, vLO_clProductionLine4}
);
}
else
 {
// Same GUID lookup as in fWD_pl_SelectionneLigne; a missing match leaves the click without effect
// and shows nothing.
vLO_j2.setValeur(WDAPITableau.tableauCherche(vWD_gclAdresse.checkType(GWDCclAdresse.class).mWD_m_tabProductionLine, 2, new WDObjet[] { new WDChaineU("m_sGuid"), mWD_ZR_ListeProdLine.get(vLO_i1).get("ATT_GUID"), new WDEntier4(1)}));
if (vLO_j2.opSup(0))
 {
vLO_clProductionLine4.opPriseReference(vWD_gclAdresse.checkType(GWDCclAdresse.class).mWD_m_tabProductionLine.get(vLO_j2));
WDAPIFenetre.ouvreFille(GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_List, new WDObjet[] { vWD_gclAdresse, vLO_clProductionLine4}
);
}

}

}

 }

 public  void activerEcoute(){super.activerEcouteurClic();}

}

/**
 * Row label showing the order count in parentheses, bound to ATT_NB_PO; its design text "( )" is
 * replaced when the row is filled.
 */
class GWDLIB_NB_PO  extends  WDLibelle
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3344945029396679383L);
super.setChecksum("1557230071");
super.setNom("LIB_NB_PO");
super.setType(3);
super.setBulle(WDChaineMultilangue.getString("", "", ""));
super.setTypeSaisie(0);
super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
super.setLibelle(WDChaineMultilangue.getString("( )", "( )", "( )"));
super.setNote("", WDChaineMultilangue.getString("", "", ""));
super.setCurseurSouris(0);
super.setEtatInitial(0);
super.setPositionInitiale(246, 8);
super.setTailleInitiale(50, 24);
super.setPlan(0);
super.setCadrageHorizontal(2);
super.setCadrageVertical(1);
super.setTailleMin(0, 0);
super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
super.setVisibleInitial(true);
super.setAltitude(2);
super.setAncrageInitial(6, 1000, 1000, 1000, 1000, 0);
super.setEllipse(0);
super.setTauxParallaxe(0, 0);
super.setPresenceLibelle(true);
super.setStyleLibelle(2236962, -1, creerPolice_GEN("Segoe UI Semibold", -9d, 0), 3, 0, 2236962);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
super.setMiseABlancSiZero(true);
 activerEcoute();
super.terminerInitialisation();
}

 public  void activerEcoute(){}

}

/**
 * Row attribute with no bound control, so the GUID is held only as row data and is read back by
 * the selection code for the array search.
 */
class GWDATT_GUID  extends  WDAttributZR
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setNom("ATT_GUID");
super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
 GWDZR_ListeProdLine.this.activerEcoute();
super.terminerInitialisation();
}

}

/**
 * Row attribute with no bound control, holding the line's raw reference next to the formatted
 * label.
 */
class GWDATT_CODE  extends  WDAttributZR
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setNom("ATT_CODE");
super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
 GWDZR_ListeProdLine.this.activerEcoute();
super.terminerInitialisation();
}

}

/**
 * Binds ATT_LIBELLE to the value of LIB_Libelle, so writing the attribute for a row sets the label
 * text that row displays.
 */
class GWDATT_LIBELLE  extends  WDAttributZR
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setNom("ATT_LIBELLE");
super.setChampAssocie(GWDZR_ListeProdLine.this.mWD_LIB_Libelle);
super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
 GWDZR_ListeProdLine.this.activerEcoute();
super.terminerInitialisation();
}

}

/**
 * Binds ATT_NB_PO to the value of LIB_NB_PO, so the "(n)" text written for a row appears in that
 * row's label.
 */
class GWDATT_NB_PO  extends  WDAttributZR
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setNom("ATT_NB_PO");
super.setChampAssocie(GWDZR_ListeProdLine.this.mWD_LIB_NB_PO);
super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
 GWDZR_ListeProdLine.this.activerEcoute();
super.terminerInitialisation();
}

}

/**
 * Binds ATT_INDICE to the NOTE property of BTN_SELECT rather than its value, giving each row's
 * button a hidden copy of its row index for its click handler.
 */
class GWDATT_INDICE  extends  WDAttributZR
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setNom("ATT_INDICE");
super.setChampAssocie(GWDZR_ListeProdLine.this.mWD_BTN_SELECT);
super.setProprieteAssocie(EWDPropriete.PROP_NOTE);
 GWDZR_ListeProdLine.this.activerEcoute();
super.terminerInitialisation();
}

}

/**
 * Row label showing "reference - description" or the description alone; its design text "Value" is
 * replaced per row through ATT_LIBELLE.
 */
class GWDLIB_Libelle  extends  WDLibelle
{
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFfe_ProdLine_List.this.getWDFenetreThis());
super.setQuid(3258750954879557770L);
super.setChecksum("-2109141348");
super.setNom("LIB_Libelle");
super.setType(3);
super.setBulle(WDChaineMultilangue.getString("", "", ""));
super.setTypeSaisie(0);
super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
super.setLibelle(WDChaineMultilangue.getString("Value","Valeur",
"Value"));
super.setNote("", WDChaineMultilangue.getString("", "", ""));
super.setCurseurSouris(0);
super.setEtatInitial(0);
super.setPositionInitiale(25, 8);
super.setTailleInitiale(213, 24);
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
super.setStyleLibelle(2236962, -1, creerPolice_GEN("Segoe UI Semibold", -9d, 0), 3, 0, 2236962);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
super.setMiseABlancSiZero(true);
 activerEcoute();
super.terminerInitialisation();
}

 public  void activerEcoute(){}

}

/**
 * Attributes are registered before the row controls, then the controls, then creerAttributAuto.
 * The three bound attributes keep references to LIB_Libelle, LIB_NB_PO and BTN_SELECT, which are
 * created as fields, so these objects must be the same ones added here.
 */
public void initialiserSousObjets(){
super.initialiserSousObjets();
mWD_ATT_GUID.initialiserObjet();
super.ajouterAttributZR(mWD_ATT_GUID);
mWD_ATT_CODE.initialiserObjet();
super.ajouterAttributZR(mWD_ATT_CODE);
mWD_ATT_LIBELLE.initialiserObjet();
super.ajouterAttributZR(mWD_ATT_LIBELLE);
mWD_ATT_NB_PO.initialiserObjet();
super.ajouterAttributZR(mWD_ATT_NB_PO);
mWD_ATT_INDICE.initialiserObjet();
super.ajouterAttributZR(mWD_ATT_INDICE);
mWD_LIB_Libelle.initialiserObjet();
super.ajouterChamp("LIB_Libelle", mWD_LIB_Libelle);
mWD_LIB_NB_PO.initialiserObjet();
super.ajouterChamp("LIB_NB_PO", mWD_LIB_NB_PO);
mWD_BTN_SELECT.initialiserObjet();
super.ajouterChamp("BTN_SELECT", mWD_BTN_SELECT);
creerAttributAuto();
}

 public  void activerEcoute(){}

}

/**
 * Activity wrapper that resolves its window through the project singleton's mWD_fe_ProdLine_List
 * field rather than holding an instance of its own.
 */
public static class WDActiviteFenetre extends WDActivite
{
protected WDFenetre getFenetre()
{
return GWDPeQM_Production.getInstance().mWD_fe_ProdLine_List;
}
}
}
