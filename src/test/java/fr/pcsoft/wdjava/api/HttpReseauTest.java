/*
 * Sends HTTP and HTTPS requests through HTTPEnvoie to a local ServeurBackend that is started once
 * for the whole class. It checks status codes, content, error flags and the server's business
 * answers. Requests and responses are held as WDInstance objects whose properties are set before
 * each call. The helpers ws, envoyer and get build the URLs, send the requests and parse JSON
 * replies. A last test fakes Android's connectivity, telephony and Wi-Fi services with Robolectric
 * shadows. It checks both the polled network state and the procedure called back on changes, whose
 * calls land in ms_etats.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;
import fr.selnelio.eqm.backend.ServeurBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * HTTPEnvoie comme GWDCclWebService, GWDCclPost et pg_VerifierMiseAJour l'appellent, contre le remplaçant du
 * serveur de l'application (noms d'hôtes par le fichier hosts, certificat https par le magasin de confiance), et
 * l'état du réseau lu auprès des services d'Android.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpReseauTest
{
    /**
     * Shared by all tests of the class: demarrer starts it before the first test and arreter stops
     * it after the last.
     */
    private static ServeurBackend ms_serveur;
    /**
     * Filled by CollectionTest.fWD_pg_Internet with each state passed to the callback, in call
     * order. It is static because the callback is a static method.
     */
    private static final List<String> ms_etats = new ArrayList<>();

    /** Un projet réduit à une collection qui a la procédure d'état d'internet (comme cpg_Main.pg_Internet). */
    public static class CollectionTest extends WDCollProcAndroid
    {
        /**
         * Registered in the network test under the name cpg_Test.pg_Internet, which matches
         * getNomCollection. Each call stores its argument as a string.
         */
        public static void fWD_pg_Internet(WDObjet nEtat) { ms_etats.add(nEtat.getString()); }
        public WDProjet getProjet() { return WDProjet.getInstance(); }
        public IWDEnsembleElement getEnsemble() { return getProjet(); }
        protected String getNomCollection() { return "cpg_Test"; }
    }

    private static class ProjetTest extends WDProjet
    {
        /**
         * The constructor registers the collection, which is what lets the procedure name resolve
         * later. The other members return empty, zero or false values.
         */
        ProjetTest() { ajouterCollectionProcedures(new CollectionTest()); }
        public void trtInitProjet() {}
        public void initClasses() {}
        public void initCollections() {}
        public void terminaisonCollections() {}
        protected void declarerRessources() {}
        public int getIdIconeApplication() { return 0; }
        public int getIdNomApplication() { return 0; }
        public String getAdresseEmail() { return ""; }
        public int getInfoPlateforme(EWDInfoPlateforme info) { return 0; }
        public boolean isCreationAutoFichierDonnees() { return false; }
        public boolean isAffectationTableauParCopie() { return false; }
        public String getNomProjet() { return "Test"; }
        public boolean isModeGestionFichierMultiUtilisateur() { return false; }
        public boolean isAssistanceAutoHFActive() { return false; }
        public boolean isActiveThemeMaterialDesign() { return false; }
        public boolean isIgnoreErreurCertificatHTTPS() { return false; }
        public boolean isUniteAffichageLogique() { return false; }
        public String getFichierWDM() { return ""; }
        public boolean isModeAnsi() { return false; }
        public String getNomConfiguration() { return ""; }
        public String getNomSociete() { return ""; }
        public String getMotDePasseAnalyse() { return ""; }
        public String getNomAnalyse() { return ""; }
        public String getVersionApplication() { return ""; }
        public String getNomAPK() { return ""; }
        public String getPackageRacine() { return ""; }
    }

    @BeforeClass
    public static void demarrer() throws Exception
    {
        // The ports actually in use are read back through getPortWS and getPortMaj, and the URLs
        // are built from them rather than from fixed numbers.
        ms_serveur = ServeurBackend.demarrer(0, 0, 0);
    }

    @AfterClass
    public static void arreter()
    {
        ms_serveur.arreter();
    }

    private static String ws(String sChemin)
    {
        // Builds a URL on host ws.example and the server's web-service port. sChemin is appended
        // after a slash as given, without encoding.
        return "http://ws.example:" + ms_serveur.getPortWS() + "/" + sChemin;
    }

    /** Une requête et sa réponse comme le code les tient : des variables objet httpRequête / httpRéponse. */
    private static WDObjet envoyer(String sURL, int nMethode, String sTypeContenu, String sContenu)
    {
        // The request's properties are set one by one, then the value returned by HTTPEnvoie is
        // copied into the response object with setValeur. A null type leaves Content-Type unset,
        // which the server answers with 415.
        WDObjet requete = new WDInstance(new WDHTTPRequete());
        WDObjet reponse = new WDInstance(new WDHTTPReponse());
        requete.setProp(EWDPropriete.PROP_URL, sURL);
        requete.setProp(EWDPropriete.PROP_METHODE, nMethode);
        if (sTypeContenu != null)
        {
            requete.setProp(EWDPropriete.PROP_CONTENTTYPE, sTypeContenu);
        }
        requete.setProp(EWDPropriete.PROP_CONTENU, sContenu);
        reponse.setValeur(WDAPIHttp.HTTPEnvoie(requete));
        return reponse;
    }

    @Test
    public void getEtPostVersLeServeur()
    {
        // GET : l'URL reçoit ses paramètres par ..URL += comme GWDCclWebService.mt_Envoie
        WDObjet requete = new WDInstance(new WDHTTPRequete());
        // Used for a GET: opIncProp then appends the query string to this URL, giving
        // ".../OP101/1?ID_Soc=1".
        requete.setProp(EWDPropriete.PROP_URL, ws("user/chargeparcode/OP101/1"));
        requete.opIncProp(EWDPropriete.PROP_URL, new WDChaineU("?ID_Soc=1"));
        requete.setProp(EWDPropriete.PROP_DUREENONREPONSE, 60000);
        requete.setProp(EWDPropriete.PROP_METHODE, 1);
        WDObjet reponse = new WDInstance(new WDHTTPReponse());
        reponse.setValeur(WDAPIHttp.HTTPEnvoie(requete));
        assertTrue(reponse.getProp(EWDPropriete.PROP_CODEETAT).opEgal(200, 0));
        assertTrue(reponse.getProp(EWDPropriete.PROP_CONTENU).getString().contains("\"EM_USR\":\"operator@company.example\""));

        // POST : le contenu et son type (en-tête Content-Type) arrivent au serveur, qui refuse un autre type
        String sBlog = "{\"Guid\":\"B1\",\"IDU\":\"EFT-5001\",\"ID_User\":101,\"TexteBrut\":\"Die changed\",\"Creation\":\"20240506101500\",\"Couleur\":0}";
        WDObjet post = envoyer(ws("facttime/addblog/FT?ID_Soc=1"), 2, "application/json", sBlog);
        assertEquals(200, post.getProp(EWDPropriete.PROP_CODEETAT).getInt());
        assertTrue(post.getProp(EWDPropriete.PROP_CONTENU).getString().startsWith("{\"Resultat\":{\"Valeur\":true"));
        // The same body is sent without a content type, and the server refuses it with 415.
        assertEquals(415, envoyer(ws("facttime/addblog/FT?ID_Soc=1"), 2, null, sBlog).getProp(EWDPropriete.PROP_CODEETAT).getInt());
        // le commentaire posté se relit avec la feuille
        assertTrue(envoyer(ws("facttime/charge/EFT-5001?ID_Soc=1"), 1, null, "").getProp(EWDPropriete.PROP_CONTENU).getString()
            .contains("\"TexteBrut\":\"Die changed\",\"PrenomNom\":\"Claire Martin\""));

        // https : le fichier de mise à jour, avec ..IgnoreErreur comme pg_VerifierMiseAJour
        WDObjet.ErreurDetectee.setValeur(true);
        // ErreurDetectee was set to true just above, so the false asserted below shows that the
        // successful HTTPS call cleared it.
        WDObjet maj = new WDInstance(new WDHTTPRequete());
        maj.setProp(EWDPropriete.PROP_URL, "https://updates.example:" + ms_serveur.getPortMaj() + "/maj/eqmproduction.plist");
        maj.setProp(EWDPropriete.PROP_IGNOREERREUR, 3);
        String sPlist = WDAPIHttp.HTTPEnvoie(maj).getProp(EWDPropriete.PROP_CONTENU).getString();
        assertFalse(WDObjet.ErreurDetectee.getBoolean());
        // The downloaded plist must name the current web-service port. sPlist is passed as the
        // failure message so the body is shown when it does not.
        assertTrue(sPlist, sPlist.contains("<key>ws-port</key><string>" + ms_serveur.getPortWS() + "</string>"));
    }

    @Test
    public void delaiDepasseEtHoteInjoignable() throws Exception
    {
        // un serveur qui accepte la connexion mais ne répond pas, puis un hôte inconnu : pas d'erreur WLanguage,
        // ErreurDetectee, code 0 et contenu vide, dans le délai de non-réponse
        try (ServerSocket muet = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
        {
            // The socket listens on loopback with a backlog of 1 and is never accepted from, so a
            // connection can open but nothing is ever answered. The try-with-resources block
            // closes it after both URLs.
            for (String sURL : new String[]{"http://ws.example:" + muet.getLocalPort() + "/user/logout/1", "http://nowhere.example/user/logout/1"})
            {
                WDObjet requete = new WDInstance(new WDHTTPRequete());
                requete.setProp(EWDPropriete.PROP_URL, sURL);
                // 300 is the no-response delay for these requests, and the check below allows up
                // to 5000 ms per call.
                requete.setProp(EWDPropriete.PROP_DUREENONREPONSE, 300);
                // Reset before each call so the true asserted below comes from this request.
                WDObjet.ErreurDetectee.setValeur(false);
                long nDebut = System.currentTimeMillis();
                WDObjet reponse = WDAPIHttp.HTTPEnvoie(requete);
                assertTrue(System.currentTimeMillis() - nDebut < 5000);
                assertTrue(WDObjet.ErreurDetectee.getBoolean());
                assertEquals(0, reponse.getProp(EWDPropriete.PROP_CODEETAT).getInt());
                assertTrue(reponse.getProp(EWDPropriete.PROP_CONTENU).opEgal("", 0));
            }
        }
    }

    /** GET comme GWDCclWebService.mt_Envoie : URL entière par URLEncode, "[[LS-ET]]" en %26 ; la réponse en variant. */
    private static WDObjet get(String sChemin, String sParametres)
    {
        // The whole URL is encoded, then the encoded marker becomes %26, an ampersand inside a
        // parameter value. "Line[[LS-ET]]Prod1" therefore reaches the server as the single value
        // Line&Prod1, while a plain & still separates parameters, as the login calls below rely
        // on.
        String sURL = WDAPIDiversSTD.urlEncode(new WDChaineU(ws(sChemin) + "?" + sParametres)).getString().replace("%5B%5BLS-ET%5D%5D", "%26");
        // The response content is parsed into a variant, so callers navigate it with get.
        return WDAPIVariant.jsonVersVariant(envoyer(sURL, 1, null, "").getProp(EWDPropriete.PROP_CONTENU));
    }

    @Test
    public void reglesDuServeur()
    {
        // connexion (clUser.mt_Connexion) : mot de passe faux refusé, bon mot de passe (avec "&") accepté
        String sLogin = "user/login/" + WDAPIDiversSTD.urlEncode(new WDChaineU("operator@company.example")).getString() + "/ /1/1";
        // Here & acts as a separator, so M_Spe is only "Line" and the login is refused.
        WDObjet refus = get(sLogin, "C_Usr=OP101&M_Spe=Line&T_Cnx=MOB");
        assertFalse(refus.get("Resultat").get("Valeur").getBoolean());
        assertEquals("Invalid login or password", refus.get("Resultat").get("Message").getString());
        // The marker keeps the ampersand inside the password, so M_Spe is Line&Prod1 and the login
        // succeeds.
        WDObjet connexion = get(sLogin, "C_Usr=OP101&M_Spe=Line[[LS-ET]]Prod1&T_Cnx=MOB");
        assertTrue(connexion.get("Resultat").get("Valeur").getBoolean());
        assertEquals(101, connexion.get("Utilisateur").get("ID_USR").getInt());
        // The login also returns a tracking record whose ID must be above 0.
        assertTrue(connexion.get("TrackLogin").get("ID").opSup(0));
        assertFalse(get("user/chargeparcode/NOPE/1", "ID_Soc=1").get("Resultat").get("Valeur").getBoolean());
        // Resultat nu pour les sites ; un utilisateur n'a que les siens
        assertTrue(get("user/adresses/101", "ID_Soc=1").get("Resultat").getBoolean());
        assertFalse(get("adresse/ADR-METZ/prodlines/101", "ID_Soc=1").get("Resultat").getBoolean());

        // une déclaration postée (pg_EnvoieFichierJSON) se retrouve à la requête suivante
        String sDecl = "{\"sGuidEFT\":\"EFT-5002\",\"sDateRef\":\"20240506\",\"sIduProdLine\":\"PL-P1\",\"sGuidLFT\":\"L1\","
            + "\"xDirectStaff\":3,\"sHeureDeb\":\"0600\",\"sHeureFin\":\"0745\",\"nBreakTime\":0,\"nQteProd\":140,\"sDtHrRef\":\"20240506074500\"}";
        WDObjet decl = WDAPIVariant.jsonVersVariant(envoyer(ws("facttime/enregligne?ID_Soc=1&ID_Usr=101"), 2, "application/json", sDecl).getProp(EWDPropriete.PROP_CONTENU));
        // The POST answer carries GuidFeuillet, the sheet identifier used in the planning request
        // below.
        String sFeuillet = decl.get("GuidFeuillet").getString();
        // The quantity 140 from the declaration is read back for that sheet, and 0745 as the
        // line's end time.
        assertEquals(140, get("planning/qteseq/LYO/1/" + sFeuillet, "ID_Soc=1").get("Donnees").getInt());
        assertEquals("0745", get("prodline/recupheurefin/LYO/1/PL-P1", "ID_Soc=1").get("Donnees").getString());
        // une déclaration sur une ligne hors de l'ordre est refusée
        assertTrue(envoyer(ws("facttime/enregligne?ID_Soc=1&ID_Usr=101"), 2, "application/json", sDecl.replace("PL-P1", "PL-C1"))
            .getString().startsWith("{\"Resultat\":{\"Valeur\":false"));
    }

    /**
     * Deprecation warnings are suppressed because NetworkInfo, its state constants and
     * setWifiEnabled are deprecated Android APIs.
     */
    @Test
    @SuppressWarnings("deprecation")
    public void etatDuReseauLuAupresDAndroid()
    {
        // init returns the application context, whose Android context provides the system services
        // that the shadows below control.
        Context ctx = ApplicationContext.init(RuntimeEnvironment.getApplication()).getContext();
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Creating the project registers CollectionTest, which must happen before the procedure
        // name is passed to internetConnecte.
        new ProjetTest();
        // Passing a procedure name registers network callbacks on the ConnectivityManager. The
        // polled state asserted next follows the active network info set through the shadow.
        WDAPINet.internetConnecte(new WDChaineU("cpg_Test.pg_Internet"));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(WDAPINet.internetConnecte().getBoolean());
        // The callbacks are fired by hand, available and then lost, each one next to a matching
        // change of network info.
        shadowOf(cm).getNetworkCallbacks().forEach(c -> c.onAvailable(null));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(WDAPINet.internetConnecte().getBoolean());
        shadowOf(cm).getNetworkCallbacks().forEach(c -> c.onLost(null));
        // Idling the main looper runs any work posted to it before ms_etats is checked. The test
        // expects one entry per callback, in order.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("1", "3"), ms_etats);
        // "" arrête l'appel (pg_ModeHorsLigne)
        WDAPINet.internetConnecte(new WDChaineU(""));
        // Passing an empty name removes the callbacks registered above.
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());

        // barre d'état : réseau mobile, Wi-Fi, batterie
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        shadowOf(tm).setNetworkOperatorName("Carrier");
        // The answer is one CRLF-separated string, with the operator name set above as its second
        // field.
        assertEquals("4\r\nCarrier\r\n0", WDAPIReseau.reseauMobileInfoConnexion(7).getString());
        WifiManager wm = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
        wm.setWifiEnabled(true);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setLinkSpeed(54);
        shadowOf(wm).setConnectionInfo(wifi);
        assertEquals(1, WDAPIWiFi.wifiEtat().getInt());
        // The link speed 54 set on the shadow WifiInfo comes back from wifiInfoConnexion.
        assertEquals(54, WDAPIWiFi.wifiInfoConnexion(16).getInt());
        // sans état de la batterie diffusé : 0 et faux
        assertEquals(0, WDAPIBatterie.etatAlimentation(4).getInt());
        assertFalse(WDAPIBatterie.etatAlimentation(1).getBoolean());
    }
}
