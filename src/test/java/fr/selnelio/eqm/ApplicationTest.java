package fr.selnelio.eqm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.selnelio.eqm.backend.ServeurBackend;
import fr.selnelio.eqm.wdgen.GWDPeQM_Production;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Les travaux de l'application, par ses fenêtres comme le programme les ouvre, contre le stand-in du backend :
 * vérification de mise à jour, connexion par badge ou par mot de passe, site, moyen, ligne scannée, ordre,
 * déclaration enregistrée et envoyée, déchet et commentaire.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationTest
{
    @Rule
    public TemporaryFolder m_dossier = new TemporaryFolder();

    private ServeurBackend m_serveur;
    private final Lancement m_app = new Lancement();
    private File m_camera;

    @Before
    public void demarrer() throws Exception
    {
        m_serveur = ServeurBackend.demarrer(59445, 80, 443);
        m_camera = m_dossier.newFile("camera.png");
    }

    @After
    public void arreter()
    {
        m_serveur.arreter();
    }

    private void lancer() throws Exception
    {
        Robolectric.buildActivity(GWDPeQM_Production.WDLanceur.class).setup();
        assertTrue(m_app.attendre("fe_ConnexionSimple", 20000));
    }

    /** Connexion par le badge de OP101 jusqu'au scan d'une ligne ou d'un ordre. */
    private void connecterParBadge() throws Exception
    {
        Lancement.montrerALaCamera(m_camera, "OP101@1@LYO");
        lancer();
        m_app.cliquer("BTN_SCAN");
        assertTrue(m_app.attendre("fe_QRCode", 30000));
    }

    /** Connexion par badge, la ligne PL-P1 scannée : ses ordres de fabrication. */
    private void ordresDeLaLigne() throws Exception
    {
        connecterParBadge();
        Lancement.montrerALaCamera(m_camera, "PL-P1");
        assertTrue(m_app.attendre("fe_ProdOrder_List", 20000));
    }

    /** Les ordres de la ligne PL-P1, l'assistant de déclaration de l'ordre PO5001. */
    private void assistantDeLOrdre() throws Exception
    {
        ordresDeLaLigne();
        ouvrirOrdre("PO5001");
    }

    /** Sur la liste des ordres : l'ordre saisi, ouvert dans l'assistant de déclaration. */
    private void ouvrirOrdre(String sOrdre) throws Exception
    {
        m_app.saisir("SAI_ORDRE", sOrdre);
        m_app.cliquer("BTN_VALIDER");
        assertTrue(m_app.attendre("fe_ProdOrder_Wizzard", 20000));
    }

    /** L'ordre ouvert dans l'assistant, déclaré avec ces saisies (CHAMP=texte). */
    private void declarer(String sOrdre, String... tabSaisies) throws Exception
    {
        ouvrirOrdre(sOrdre);
        for (String sSaisie : tabSaisies)
        {
            m_app.saisir(sSaisie.split("=")[0], sSaisie.split("=")[1]);
        }
        m_app.cliquer("BTN_VALIDER");
    }

    @Test
    public void badgeSiteLigneOrdreDeclarationDechetCommentaire() throws Exception
    {
        Lancement.montrerALaCamera(m_camera, "OP101@1@LYO");
        lancer();
        m_app.cliquer("BTN_SCAN");
        // Connexion par le badge, accueil, le site du badge choisi, ses moyens de production, le scan d'une ligne
        assertTrue(m_app.attendre("fe_Home", 20000));
        assertTrue(m_app.attendre("fe_ProdMean_List", 20000));
        // L'accueil a chargé le catalogue des messages de confirmation (les 4 du web service) ; la barre d'état montre l'heure "HH:MM"
        assertEquals(4, GWDPeQM_Production.vWD_gtaMessageConfirmation.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE).getInt());
        android.widget.TextView heure = (android.widget.TextView) GWDPeQM_Production.getInstance().mWD_fe_ProdMean_List.getChamp("LIB_SYS_HEURE").getVue();
        assertTrue(heure.getText().toString().matches("\\d\\d:\\d\\d"));
        assertTrue(m_app.attendre("fe_QRCode", 20000));
        assertEquals(Boolean.TRUE, m_serveur.getBackend().getRecus("logins").get(0).get("Accepte"));
        Lancement.montrerALaCamera(m_camera, "PL-P1");
        assertTrue(m_app.attendre("fe_ProdOrder_List", 20000));
        declarer("PO5001", "SAI_DIRECT_STAFF_WZD=3", "SAI_DEBUT=0800", "SAI_FIN=1000", "SAI_PAUSE=10", "SAI_QTE=120");
        m_app.attendreQue(() -> !m_serveur.getBackend().getRecus("declarations").isEmpty(), 18000);
        List<Map<String, Object>> declarations = m_serveur.getBackend().getRecus("declarations");
        assertEquals(1, declarations.size());
        assertEquals("EFT-5001", declarations.get(0).get("sGuidEFT"));
        assertEquals("PL-P1", declarations.get(0).get("sIduProdLine"));
        assertEquals("120", declarations.get(0).get("nQteProd").toString());
        // La déclaration envoyée ferme l'assistant et la liste des ordres
        m_app.suivre(2000);
        assertFalse(GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_Wizzard.isOuverte());

        // Sur la feuille de la déclaration : un commentaire, puis un déchet
        m_app.cliquer("BTN_SELECTION_SCAN");
        Lancement.montrerALaCamera(m_camera, "PL-P1");
        assertTrue(m_app.attendre("fe_ProdOrder_List", 20000));
        ouvrirOrdre("PO5001");
        m_app.cliquer("BTN_COMMENTAIRE");
        assertTrue(m_app.attendre("fe_Comment_Add", 20000));
        m_app.saisir("SAI_Message", "Presse arrêtée 10 min");
        m_app.cliquer("BTN_SansNom2");
        m_app.attendreQue(() -> !m_serveur.getBackend().getRecus("blog").isEmpty(), 9000);
        assertEquals("Presse arrêtée 10 min", m_serveur.getBackend().getRecus("blog").get(0).get("TexteBrut"));
        m_app.cliquer("BTN_DECHET");
        assertTrue(m_app.attendre("fe_Waste_Add", 20000));
        m_app.suivre(2000);
        m_app.toucherLigne("fe_Waste_Add", "ZR_Waste_List", 1);
        m_app.saisir("SAI_Duration", "15");
        m_app.cliquer("BTN_Validate");
        m_app.attendreQue(() -> !m_serveur.getBackend().getRecus("incidents").isEmpty(), 9000);
        assertEquals(1, m_serveur.getBackend().getRecus("incidents").size());

        // Une quantité au-delà de celle déjà déclarée sur la feuille se fait confirmer avant l'envoi
        assertTrue(m_app.attendre("fe_ProdOrder_Wizzard", 20000));
        m_app.saisir("SAI_DIRECT_STAFF_WZD", "2");
        m_app.saisir("SAI_DEBUT", "1000");
        m_app.saisir("SAI_FIN", "1100");
        m_app.saisir("SAI_QTE", "500");
        m_app.cliquer("BTN_VALIDER");
        assertTrue(m_app.attendre("fe_ConfirmeSaisiePO", 20000));
        assertTrue(GWDPeQM_Production.getInstance().mWD_fe_ConfirmeSaisiePO.getChamp("LIB_MESSAGE").getValeur().getString().endsWith("120"));
        assertEquals(1, m_serveur.getBackend().getRecus("declarations").size());
        m_app.cliquer("BTN_CONTINUE");
        m_app.suivre(1000);
        m_app.cliquer("BTN_VALIDER");
        m_app.attendreQue(() -> m_serveur.getBackend().getRecus("declarations").size() >= 2, 18000);
        assertEquals("500", m_serveur.getBackend().getRecus("declarations").get(1).get("nQteProd").toString());
    }

    @Test
    public void motDePasseRefusePuisAccepte() throws Exception
    {
        lancer();
        // Le champ encore vide est à sa place, avec son indication ; le titre en haut de la fenêtre est sous la barre d'action
        fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre connexion = GWDPeQM_Production.getInstance().mWD_fe_ConnexionSimple;
        android.view.View barre = connexion.getActivite().getWindow().getDecorView().findViewById(android.content.res.Resources.getSystem().getIdentifier("action_bar", "id", "android"));
        android.widget.EditText mail = (android.widget.EditText) connexion.getChamp("SAI_MAIL").getVue();
        int[] xyBarre = new int[2], xyTitre = new int[2], xyMail = new int[2];
        barre.getLocationInWindow(xyBarre);
        connexion.getChamp("LIB_TITRE").getVue().getLocationInWindow(xyTitre);
        mail.getLocationInWindow(xyMail);
        int nSousLaBarre = xyBarre[1] + barre.getHeight();
        assertEquals(nSousLaBarre + 24, xyTitre[1]);
        assertEquals("16," + (nSousLaBarre + 96) + " 288x48 E-mail", xyMail[0] + "," + xyMail[1] + " " + mail.getWidth() + "x" + mail.getHeight() + " " + mail.getHint());
        m_app.saisir("SAI_MAIL", "support@company.example");
        m_app.saisir("SAI_MDP", "faux");
        m_app.saisir("SAI_SOCIETE", "1");
        m_app.cliquer("BTN_CONNEXION");
        m_app.suivre(3000);
        assertFalse(GWDPeQM_Production.getInstance().mWD_fe_Home.isOuverte());
        assertFalse(GWDPeQM_Production.getInstance().mWD_fe_Address_List.isOuverte());
        m_app.saisir("SAI_MDP", "Support-2");
        m_app.cliquer("BTN_CONNEXION");
        assertTrue(m_app.attendre("fe_Home", 20000));
        // Le compte du support voit l'adresse du web service
        android.view.View url = GWDPeQM_Production.getInstance().mWD_fe_Home.getChamp("LIB_URL_WS").getVue();
        assertEquals(android.view.View.VISIBLE, url.getVisibility());
        assertTrue(((android.widget.TextView) url).getText().toString().contains(":"));
        // Son menu : les entrées secondaires que donne le web service, puis LFO une fois
        fr.pcsoft.wdjava.core.WDObjet menu = GWDPeQM_Production.vWD_gclUser.get("m_tabMenuP").get(1).get("m_tabMenuSecondaire");
        String sMenu = "";
        for (int i = 1; i <= menu.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE).getInt(); i++)
        {
            sMenu += menu.get(i).get("m_sTitre").getString() + ">" + menu.get(i).get("m_sFenetre").getString() + ";";
        }
        assertEquals("Production declaration>fe_Address_List;Production orders>fe_ProdOrder_List;LFO>fe_LiveFromOperation;", sMenu);
        List<Map<String, Object>> logins = m_serveur.getBackend().getRecus("logins");
        assertEquals(Boolean.FALSE, logins.get(0).get("Accepte"));
        assertEquals(Boolean.TRUE, logins.get(logins.size() - 1).get("Accepte"));
        // La déconnexion ferme l'accueil et la signale au web service
        m_app.cliquer("BTN_DECONNEXION");
        m_app.attendreQue(() -> !m_serveur.getBackend().getRecus("logouts").isEmpty(), 9000);
        assertEquals(Boolean.TRUE, m_serveur.getBackend().getRecus("logouts").get(0).get("Accepte"));
        assertFalse(GWDPeQM_Production.getInstance().mWD_fe_Home.isOuverte());
        assertFalse(GWDPeQM_Production.getInstance().mWD_fe_Address_List.isOuverte());
    }

    /** Le compte du support connecté par mot de passe : la liste de ses sites. */
    private void sitesDuSupport() throws Exception
    {
        lancer();
        m_app.saisir("SAI_MAIL", "support@company.example");
        m_app.saisir("SAI_MDP", "Support-2");
        m_app.saisir("SAI_SOCIETE", "1");
        m_app.cliquer("BTN_CONNEXION");
        assertTrue(m_app.attendre("fe_Address_List", 20000));
    }

    @Test
    public void chargementDesSitesAnnule() throws Exception
    {
        sitesDuSupport();
        m_app.suivre(2000);
        // Le web service ne répond plus : le chargement annulé rend la liste et son bouton d'actualisation
        m_serveur.arreter();
        try (java.net.ServerSocket muet = new java.net.ServerSocket(59445))
        {
            android.view.View actualiser = GWDPeQM_Production.getInstance().mWD_fe_Address_List.getChamp("BTN_ACTUALISER").getVue();
            m_app.cliquer("BTN_ACTUALISER");
            m_app.suivre(1000);
            assertFalse(actualiser.isEnabled());
            m_app.cliquer("BTN_CANCEL_LOADING");
            m_app.suivre(1000);
            assertTrue(actualiser.isEnabled());
            assertTrue(GWDPeQM_Production.getInstance().mWD_fe_Address_List.getChamp("ZR_ListeAdresse").getVue().isShown());
        }
    }

    /** Le compte du support connecté par mot de passe, revenu de la liste des sites à l'accueil. */
    private android.app.Activity accueil() throws Exception
    {
        sitesDuSupport();
        // Un bouton sans libellé montre son image, en fond, et le mot de celle-ci
        android.widget.Button retour = (android.widget.Button) GWDPeQM_Production.getInstance().mWD_fe_Address_List.getChamp("BTN_RETOUR").getVue();
        assertEquals("Back", retour.getText().toString());
        assertEquals(fr.selnelio.eqm.R.drawable.img_flecheretour_24x24_1_10, org.robolectric.Shadows.shadowOf(retour.getBackground()).getCreatedFromResId());
        m_app.cliquer("BTN_RETOUR");
        m_app.attendreQue(() -> !GWDPeQM_Production.getInstance().mWD_fe_Address_List.isOuverte(), 9000);
        return GWDPeQM_Production.getInstance().mWD_fe_Home.getActivite();
    }

    @Test
    public void voletDeLAccueil() throws Exception
    {
        android.app.Activity accueil = accueil();
        androidx.drawerlayout.widget.DrawerLayout volet = (androidx.drawerlayout.widget.DrawerLayout) ((android.view.ViewGroup) accueil.findViewById(android.R.id.content)).getChildAt(0);
        android.widget.Toolbar barre = accueil.getWindow().getDecorView().findViewById(android.content.res.Resources.getSystem().getIdentifier("action_bar", "id", "android"));
        androidx.appcompat.graphics.drawable.DrawerArrowDrawable bouton = (androidx.appcompat.graphics.drawable.DrawerArrowDrawable) barre.getNavigationIcon();
        // BTN_MENU (FenCoulissanteVisible) ouvre le volet fi_Menu ; le bouton de la barre d'action devient une flèche
        m_app.cliquer("BTN_MENU");
        m_app.suivre(1000);
        dessiner(accueil);
        assertTrue(volet.isDrawerOpen(android.view.Gravity.START));
        assertEquals(1f, bouton.getProgress(), 0f);
        // Le bouton de la barre d'action (DrawerToggle) le referme
        org.robolectric.Shadows.shadowOf(accueil).clickMenuItem(android.R.id.home);
        dessiner(accueil);
        assertFalse(volet.isDrawerOpen(android.view.Gravity.START));
        assertEquals(0f, bouton.getProgress(), 0f);
    }

    /** L'écran redessine l'activité une seconde durant (Robolectric ne dessine pas de lui-même) : ses animations avancent. */
    private static void dessiner(android.app.Activity activite)
    {
        android.graphics.Canvas ecran = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(320, 568, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 50; i++)
        {
            activite.getWindow().getDecorView().draw(ecran);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    @Test
    public void tabulationDeLAccueil() throws Exception
    {
        android.app.Activity accueil = accueil();
        // Depuis BTN_TRACE : Tab suit l'ordre de navigation (SAI_TRACES, inactif, est sauté) et repart du premier ; Maj+Tab recule
        StringBuilder ordre = new StringBuilder(nomDuFocus());
        for (int nMeta : new int[]{0, 0, 0, 0, android.view.KeyEvent.META_SHIFT_ON, android.view.KeyEvent.META_SHIFT_ON})
        {
            accueil.dispatchKeyEvent(new android.view.KeyEvent(0, 0, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_TAB, 0, nMeta));
            ordre.append(' ').append(nomDuFocus());
        }
        assertEquals("BTN_TRACE BTN_TRACE_DELETE BTN_DECONNEXION BTN_MENU BTN_TRACE BTN_MENU BTN_DECONNEXION", ordre.toString());
    }

    private static String nomDuFocus()
    {
        return GWDPeQM_Production.getInstance().mWD_fe_Home.getChamps().stream().filter(c -> c.getVue() != null && c.getVue().hasFocus()).findFirst().get().getNom();
    }

    @Test
    public void ordreScanne() throws Exception
    {
        connecterParBadge();
        // Un ordre de fabrication scanné : ses lignes, groupées par moyen de production
        Lancement.montrerALaCamera(m_camera, "PO5001");
        assertTrue(m_app.attendre("fe_ProdMean_ProdLine_List", 20000));
        m_app.suivre(2000);
        // Une ligne de la zone par ligne de l'ordre, dans l'ordre, sous l'en-tête de leur moyen
        android.view.ViewGroup lignes = (android.view.ViewGroup) ((android.view.ViewGroup) GWDPeQM_Production.getInstance().mWD_fe_ProdMean_ProdLine_List.getChamp("ZR_ListeProdLine").getVue()).getChildAt(0);
        assertEquals(2, lignes.getChildCount());
        assertEquals("Press shop\nPL-P1 - Press line 1", ((android.widget.TextView) lignes.getChildAt(0)).getText().toString());
        assertEquals("PL-P2 - Press line 2", ((android.widget.TextView) lignes.getChildAt(1)).getText().toString());
        // La ligne choisie ouvre l'assistant de déclaration de l'ordre sur cette ligne
        m_app.toucherLigne("fe_ProdMean_ProdLine_List", "ZR_ListeProdLine", 2);
        assertTrue(m_app.attendre("fe_ProdOrder_Wizzard", 20000));
        assertEquals("PL-P2 - Press line 2", GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_Wizzard.getChamp("LIB_LIGNE").getValeur().getString());
        assertEquals("EFT-5001", GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_Wizzard.vWD_pzsGuidEFT.getString());
    }

    @Test
    public void lignesDuMoyenChoisi() throws Exception
    {
        connecterParBadge();
        // Sans scan, le moyen de production se choisit dans la liste : ses lignes qui ont des ordres
        m_app.cliquer("BTN_RETOUR");
        m_app.suivre(2000);
        m_app.toucherLigne("fe_ProdMean_List", "ZR_ListeProdMean", 1);
        assertTrue(m_app.attendre("fe_ProdLine_List", 20000));
        // Fenêtre ouverte d'une ligne de zone répétée d'une fenêtre maximisée : la transition par défaut (glissement)
        assertEquals(fr.selnelio.eqm.R.anim.wd_glissement_gauche_entree, org.robolectric.Shadows.shadowOf(GWDPeQM_Production.getInstance().mWD_fe_ProdMean_List.getActivite()).getPendingTransitionEnterAnimationResourceId());
        m_app.suivre(1000);
        assertEquals(2, GWDPeQM_Production.getInstance().mWD_fe_ProdLine_List.getChamp("ZR_ListeProdLine").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE).getInt());
        // La ligne choisie : ses ordres de fabrication
        m_app.toucherLigne("fe_ProdLine_List", "ZR_ListeProdLine", 1);
        assertTrue(m_app.attendre("fe_ProdOrder_List", 20000));
        // Plus de 3 minutes sans ouvrir ni fermer de fenêtre : l'accueil se ferme, avec les fenêtres ouvertes depuis
        String sIlYA5Minutes = new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date(System.currentTimeMillis() - 300000)) + "00";
        fr.pcsoft.wdjava.core.application.WDThreadPrincipal.poster(() -> GWDPeQM_Production.vWD_gdhDtHrInactivite.setValeur(sIlYA5Minutes));
        m_app.attendreQue(() -> !GWDPeQM_Production.getInstance().mWD_fe_Home.isOuverte(), 18000);
        assertFalse(GWDPeQM_Production.getInstance().mWD_fe_Home.isOuverte());
        assertFalse(GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_List.isOuverte());
    }

    @Test
    public void declarationHorsLigneRenvoyee() throws Exception
    {
        assistantDeLOrdre();
        // Le web service ne répond plus : l'envoi finit par la branche "pas de réponse" de mt_Envoie (aucune exception
        // n'arrête le thread), l'assistant se ferme, la déclaration reste dans envoi_json et l'icône des données locales s'affiche
        java.util.List<Throwable> tabNonRattrapees = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler gestionnaire = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> tabNonRattrapees.add(e));
        m_serveur.arreter();
        m_app.saisir("SAI_DIRECT_STAFF_WZD", "3");
        m_app.saisir("SAI_DEBUT", "0800");
        m_app.saisir("SAI_FIN", "0900");
        m_app.saisir("SAI_QTE", "40");
        m_app.cliquer("BTN_VALIDER");
        m_app.attendreQue(() -> !GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_Wizzard.isOuverte() && GWDPeQM_Production.vWD_gbDonneesLocales.getBoolean(), 18000);
        Thread.setDefaultUncaughtExceptionHandler(gestionnaire);
        assertEquals(List.of(), tabNonRattrapees);
        assertFalse(GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_Wizzard.isOuverte());
        assertTrue(GWDPeQM_Production.vWD_gbDonneesLocales.getBoolean());
        // Le web service de retour, la déconnexion oublie les envois tentés : fe_VerificationMAJ la renvoie et la retire
        m_serveur = ServeurBackend.demarrer(59445, 80, 443);
        m_app.cliquer("BTN_DECONNEXION");
        m_app.attendreQue(() -> !GWDPeQM_Production.vWD_gbDonneesLocales.getBoolean(), 30000);
        assertEquals("40", m_serveur.getBackend().getRecus("declarations").get(0).get("nQteProd").toString());
        assertFalse(GWDPeQM_Production.vWD_gbDonneesLocales.getBoolean());
    }

    @Test
    public void retourDeLAssistantConfirme() throws Exception
    {
        assistantDeLOrdre();
        // Le retour pose la question 350 du catalogue chargé par l'accueil, sur la ligne de l'assistant
        fr.selnelio.eqm.wdgen.GWDFfe_Confirmation_2 question = GWDPeQM_Production.getInstance().mWD_fe_Confirmation_2;
        m_app.cliquer("BTN_RETOUR");
        assertTrue(m_app.attendre("fe_Confirmation_2", 20000));
        java.util.function.Function<String, String> texte = s -> ((android.widget.TextView) question.getChamp(s).getVue()).getText().toString();
        assertEquals("Save the declaration of PL-P1 - Press line 1?|Save|Discard|Back", texte.apply("LIB_MESSAGE") + "|" + texte.apply("BTN_YES") + "|" + texte.apply("BTN_NON") + "|" + texte.apply("BTN_CANCEL"));
        // Enregistrer : la déclaration incomplète est refusée, l'assistant reste ouvert
        m_app.cliquer("BTN_YES");
        m_app.attendreQue(() -> !question.isOuverte(), 9000);
        m_app.suivre(1000);
        assertEquals("Enter the staff, a start before the end and the quantity.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_Wizzard.isOuverte());
        // Abandonner : l'assistant se ferme sans rien envoyer, sur la liste des ordres
        m_app.cliquer("BTN_RETOUR");
        m_app.cliquer("BTN_NON");
        m_app.attendreQue(() -> !GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_Wizzard.isOuverte(), 20000);
        assertFalse(GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_Wizzard.isOuverte());
        assertTrue(GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_List.isOuverte());
        assertTrue(m_serveur.getBackend().getRecus("declarations").isEmpty());
    }

    @Test
    public void nouvelleVersionProposee() throws Exception
    {
        // Le fichier de mise à jour annonce une version plus récente, d'installation obligatoire
        File donnees = m_dossier.newFile("donnees.json");
        java.nio.file.Files.writeString(donnees.toPath(), java.nio.file.Files.readString(new File("stubs/fr/selnelio/eqm/backend/donnees.json").toPath()).replace("\"version\": \"1.2.1.25\"", "\"version\": \"1.3.0.0\"").replace("\"maj-oblig\": \"NO\"", "\"maj-oblig\": \"YES\""));
        m_serveur.arreter();
        System.setProperty("eqm.backend.donnees", donnees.getPath());
        try
        {
            m_serveur = ServeurBackend.demarrer(59445, 80, 443);
        }
        finally
        {
            System.clearProperty("eqm.backend.donnees");
        }
        Robolectric.buildActivity(GWDPeQM_Production.WDLanceur.class).setup();
        assertTrue(m_app.attendre("fe_VerificationMAJ", 20000));
        // La question attend la réponse : Non laisse l'application sur sa fenêtre, sans ouvrir la page
        m_app.cliquer("Non");
        assertTrue(m_app.attendreQue(() -> GWDPeQM_Production.getInstance().mWD_fe_VerificationMAJ.getChamp("BTN_APP").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ETAT).getInt() == 4, 20000));
        m_app.suivre(1000);
        assertEquals("A new version is available (1.3.0.0)", GWDPeQM_Production.getInstance().mWD_fe_VerificationMAJ.getChamp("LIB_INFO_MAJ").getValeur().getString());
        assertTrue(m_app.m_tabAutresIntents.isEmpty());
        assertFalse(GWDPeQM_Production.getInstance().mWD_fe_ConnexionSimple.isOuverte());
        // Le bouton de mise à jour repose la question : Oui ouvre la page
        m_app.cliquer("BTN_MAJ");
        m_app.cliquer("Oui");
        m_app.attendreQue(() -> !m_app.m_tabAutresIntents.isEmpty(), 20000);
        assertEquals("https://updates.example/", m_app.m_tabAutresIntents.get(0).getDataString());
    }

    @Test
    public void operateurIdentifieParSonCode() throws Exception
    {
        ordresDeLaLigne();
        // Un code inconnu, saisi : refusé, l'utilisateur connecté reste le déclarant
        m_app.cliquer("BTN_OPERATEUR");
        assertTrue(m_app.attendre("fe_CodeAccesProdLine", 20000));
        m_app.saisir("SAI_CODE", "USR-77");
        m_app.cliquer("BTN_VALIDER");
        m_app.attendreQue(() -> "Wrong code !".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 9000);
        assertEquals("Wrong code !", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(101, GWDPeQM_Production.vWD_gclUserDeclarant.get("m_nID").getInt());
        // Le code de SUP102, scanné par fe_QRCode : il déclare sur la ligne
        m_app.cliquer("BTN_OPERATEUR");
        assertTrue(m_app.attendre("fe_CodeAccesProdLine", 20000));
        Lancement.montrerALaCamera(m_camera, "SUP102");
        m_app.cliquer("BTN_SCAN");
        m_app.attendreQue(() -> GWDPeQM_Production.getInstance().mWD_fe_CodeAccesProdLine.getChamp("SAI_CODE").getValeur().getString().equals("SUP102"), 18000);
        m_app.cliquer("BTN_VALIDER");
        m_app.attendreQue(() -> GWDPeQM_Production.vWD_gclUserDeclarant.get("m_nID").getInt() == 102, 9000);
        assertEquals("Declarant: Hugo\u00a0Durand", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        declarer("PO5001", "SAI_DIRECT_STAFF_WZD=2", "SAI_DEBUT=0600", "SAI_FIN=0700", "SAI_QTE=30");
        m_app.attendreQue(() -> !m_serveur.getBackend().getRecus("declarations").isEmpty(), 18000);
        assertEquals("102", m_serveur.getBackend().getRecus("declarations").get(0).get("ID_Usr"));
    }

    @Test
    public void feuilleDeTempsDeLOrdre() throws Exception
    {
        assistantDeLOrdre();
        // La feuille de temps de l'ordre (l'en-tête EFT-5001), chargée du web service
        m_app.cliquer("BTN_FICHE");
        assertTrue(m_app.attendre("fe_ProdOrder_Fiche", 20000));
        java.util.function.Supplier<String> texte = () -> String.join(" | ", java.util.stream.Stream.of("LIB_ORDRE", "LIB_PRODUIT", "LIB_STATUT", "LIB_DETAIL")
            .map(c -> GWDPeQM_Production.getInstance().mWD_fe_ProdOrder_Fiche.getChamp(c).getValeur().getString()).toList());
        assertEquals("PO5001 | P-100 - Bracket | New | Expected time: 12 - sheets: 0\r\nScenarios: Standard", texte.get());
        // Les scénarios du produit, le temps attendu de son scénario, un feuillet ajouté, la validation
        for (String sBouton : new String[]{"BTN_SCENARIOS", "BTN_TEMPS_ATTENDU", "BTN_AJOUTE_FEUILLET", "BTN_VALIDER"})
        {
            m_app.cliquer(sBouton);
        }
        m_app.attendreQue(() -> texte.get().contains("validated"), 18000);
        assertEquals("PO5001 | P-100 - Bracket | New - validated by Claire\u00a0Martin | Expected time: 12.5 - sheets: 1\r\nScenarios: Standard, Rush", texte.get());
        // Enregistrée validée, puis déverrouillée et enregistrée de nouveau
        m_app.cliquer("BTN_ENREGISTRER");
        m_app.attendreQue(() -> m_serveur.getBackend().getRecus("facttime").size() == 1, 9000);
        m_app.cliquer("BTN_DEVERROUILLER");
        m_app.cliquer("BTN_ENREGISTRER");
        m_app.attendreQue(() -> m_serveur.getBackend().getRecus("facttime").size() == 2, 9000);
        assertEquals("PO5001 | P-100 - Bracket | New | Expected time: 12.5 - sheets: 1\r\nScenarios: Standard, Rush", texte.get());
        assertEquals("Time sheet saved", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 2; i++)
        {
            Map<String, Object> entete = m_serveur.getBackend().getRecus("facttime").get(i);
            assertEquals(List.of("EFT-5001", i == 0, i == 0 ? 101L : 0L, 12.5, 1), List.of(entete.get("Guid"), entete.get("bValidate"), entete.get("ID_User_Valide"), entete.get("ExpTime"), ((List<?>) entete.get("Feuillets")).size()));
        }
    }

    @Test
    public void batterieDansLaBarreEtat() throws Exception
    {
        // Sur USB (pas le secteur), en charge, à 5 huitièmes : la barre d'état montre 63 (pour cent, arrondi supérieur) et la prise
        Lancement.batterie(5, 8, android.os.BatteryManager.BATTERY_PLUGGED_USB);
        lancer();
        fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre maj = GWDPeQM_Production.getInstance().mWD_fe_VerificationMAJ;
        m_app.attendreQue(() -> maj.getChamp("LIB_SYS_BATTERIE_PRCT").getValeur().getString().equals("63"), 25000);
        assertEquals("63", maj.getChamp("LIB_SYS_BATTERIE_PRCT").getValeur().getString());
        assertEquals(android.view.View.VISIBLE, maj.getChamp("IMG_SYS_SECTEUR").getVue().getVisibility());
        assertEquals(android.view.View.GONE, maj.getChamp("JAUGE_SYS_BATTERIE").getVue().getVisibility());
        assertFalse(GWDPeQM_Production.vWD_gstBatterie.get("bSurSecteur").getBoolean());
    }

    @Test
    public void badgeInconnuRefuse() throws Exception
    {
        Lancement.montrerALaCamera(m_camera, "INCONNU@1@LYO");
        lancer();
        m_app.cliquer("BTN_SCAN");
        assertTrue(m_app.attendre("fe_ScanConnexion", 20000));
        m_app.suivre(4000);
        assertTrue(GWDPeQM_Production.getInstance().mWD_fe_ScanConnexion.isOuverte());
        assertFalse(GWDPeQM_Production.getInstance().mWD_fe_Home.isOuverte());
        assertFalse(GWDPeQM_Production.getInstance().mWD_fe_Address_List.isOuverte());
        assertTrue(m_serveur.getBackend().getRecus("logins").isEmpty());
    }
}
