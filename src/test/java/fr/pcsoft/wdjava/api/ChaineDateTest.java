package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import org.junit.Test;

/** Fonctions de chaînes et de dates, appelées comme le code de l'application les appelle. */
public class ChaineDateTest
{
    private static WDObjet s(String s)
    {
        return new WDChaineU(s);
    }

    private static void erreur(Runnable r)
    {
        try
        {
            r.run();
            fail("erreur WLanguage attendue");
        }
        catch (WDException e)
        {
        }
    }

    /** pg_VerifierMiseAJour : le plist lu bloc par bloc ("<key>"), jusqu'à EOT. */
    @Test
    public void lectureDuPlistDeMiseAJour()
    {
        WDObjet sLigne = WDAPIChaine.UTF8VersAnsi(new fr.pcsoft.wdjava.core.types.WDBuffer(
            "<plist><dict>\n<key>title</key><string>e-QM</string><key>ws-port</key><string> 59445 </string></dict></plist>".getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        StringBuilder lu = new StringBuilder();
        for (int nIndex = 1; ; nIndex++)
        {
            WDObjet sBloc = WDAPIChaine.extraitChaine(WDAPIChaine.extraitChaine(sLigne, nIndex, s("<key>"), 0), 1, s("</string>"), 0);
            WDObjet sCle = WDAPIChaine.extraitChaine(sBloc, 1, s("</key>"), 0);
            if (WDAPIChaine.sansEspace(sCle).opDans(new WDObjet[]{s(""), s("\u0004")}))
            {
                break;
            }
            lu.append(WDAPIChaine.sansEspace(sCle)).append('=').append(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(sBloc, 1, s("<string>"), 1))).append(';');
        }
        assertEquals("<plist><dict>=<plist><dict>;title=e-QM;ws-port=59445;", lu.toString());
        assertEquals(59445, WDAPIChaine.val(s(" 59445 ")).getInt());
        // Comparaison des versions partie par partie
        assertEquals(25, WDAPIChaine.val(WDAPIChaine.extraitChaine(s("1.2.1.25"), 4, s("."), 0)).getInt());
        assertEquals("\u0004", WDAPIChaine.extraitChaine(s("1.2.1.25"), 5, s("."), 0).getString());
        erreur(() -> WDAPIChaine.extraitChaine(s("a.b"), 0, s("."), 0));
        assertEquals(12.5, WDAPIChaine.val(s("12,5 min")).getDouble(), 0);
        assertEquals(0, WDAPIChaine.val(s("abc")).getInt());
    }

    /** Les règles de découpe et de remplacement sur lesquelles reposent le dictionnaire et la lecture des codes-barres. */
    @Test
    public void decoupeEtRemplacement()
    {
        WDObjet brut = s("code@12@ADR\t\r\n");
        assertEquals("code@12@ADR", WDAPIChaine.remplace(brut, new WDSerie(new WDObjet[]{s("\t"), s("\r\n"), WDAPIChaine.caract(10), WDAPIChaine.caract(13)}), s("")).getString());
        assertEquals("Bonjour Jean", WDAPIChaine.remplace(s("Bonjour [%nom%]"), new WDSerie(new WDObjet[]{s("[%nom%]")}), s("Jean")).getString());
        assertEquals("ABc", WDAPIChaine.majuscule(WDAPIChaine.gauche(s("abc"), 2)).opPlus(WDAPIChaine.milieu(s("abc"), 3)).getString());
        assertEquals("", WDAPIChaine.milieu(s("abc"), 9, 2).getString());
        assertEquals("abc", WDAPIChaine.gauche(s("abc"), 14).getString());
        assertEquals(2, WDAPIChaine.chaineOccurrence(s("a;1&@&b;2&@&c"), s("&@&")).getInt());
        assertEquals("Code : 42\r\nMessage : M\r\ndetail : %4", WDAPIChaine.chaineConstruit(s("Code : %1\r\nMessage : %2\r\ndetail : %4"), "42", "M").getString());
        assertEquals(65, WDAPIChaine.asc(s("Abc")).getInt());
        assertTrue(WDAPIChaine.contient(s("x [%mot%] y"), s("[%")).getBoolean());
    }

    /** clWebService.mt_Envoie : toute l'URL avec ses paramètres passe par URLEncode, puis [[LS-ET]] redevient "&" encodé. */
    @Test
    public void urlDuServiceWeb()
    {
        String sUrl = "http://ws.example:59445/main/message/liste/Factual Time','Factual time data collection?ID_Soc=3&M_Spe=p[[LS-ET]]w%é&";
        WDObjet url = WDAPIDiversSTD.urlEncode(WDAPIChaine.gauche(s(sUrl), WDAPIChaine.taille(s(sUrl)).opMoins(1).getInt()));
        url = WDAPIChaine.remplace(url, s("%5B%5BLS-ET%5D%5D"), s("%26"));
        assertEquals("http://ws.example:59445/main/message/liste/Factual%20Time','Factual%20time%20data%20collection?ID_Soc=3&M_Spe=p%26w%25%C3%A9", url.getString());
        assertEquals("user@site.example", WDAPIDiversSTD.urlEncode(s("user@site.example")).getString());
        assertEquals(0x4BB04E, WDAPIDiversSTD.htmlVersRVB("#4EB04B").getInt());
        assertEquals(WDAPIDessin.rvb(0x4E, 0xB0, 0x4B).getInt(), WDAPIDiversSTD.htmlVersRVB("#4EB04B").getInt());
        assertTrue(WDAPIDiversSTD.donneGUID(1).getString().matches("[0-9A-F]{32}"));
    }

    /** fe_ScanConnexion.pl_ApresConnexion : l'âge du mot de passe temporaire, ChaineVersDuree(DateHeureDifference(...), 1). */
    @Test
    public void ageDuMotDePasseTemporaire()
    {
        WDObjet dhCreation = new WDDateHeure("2026121023300000");
        assertTrue(WDAPIDate.dateheureValide(dhCreation).getBoolean());
        WDObjet sDelai = WDAPIDate.dateHeureDifference(dhCreation, new WDDateHeure("2026121201451050"));
        assertEquals("0000000102151050", sDelai.getString());
        WDObjet duree = new WDDuree();
        duree.setValeur(WDAPIDate.chaineVersDuree(sDelai.getString(), new WDEntier4(1)));
        assertEquals(26.25292, duree.getProp(EWDPropriete.PROP_ENHEURES).getDouble(), 1e-5);
        // pg_VerifierInactivite lit jours, heures et minutes dans la chaîne
        assertEquals(1, WDAPIChaine.val(WDAPIChaine.gauche(sDelai, 8)).getInt());
        assertEquals(15, WDAPIChaine.val(WDAPIChaine.milieu(sDelai, 11, 2)).getInt());
        assertEquals("-0000000000000010", WDAPIDate.dateHeureDifference(new WDDateHeure("2026121000000010"), new WDDateHeure("20261210")).getString());
        assertEquals(-100, WDAPIDate.chaineVersDuree("-0000000000000010", new WDEntier4(1)).getLong());
        assertFalse(WDAPIDate.dateheureValide(new WDDateHeure("")).getBoolean());
        erreur(() -> WDAPIDate.dateHeureDifference(s("20261340"), WDAPIDate.dateHeureSys()));
        erreur(() -> WDAPIDate.chaineVersDuree("3 jours", new WDEntier4(1)));
    }

    /** Heures du planning (centièmes), dates et heures du JSON, trace et temporisation. */
    @Test
    public void heuresEtFormats()
    {
        assertEquals(4 * 360000, WDAPIDate.heureDifference(s("0800"), s("1200")).getInt());
        assertEquals(-30 * 6000, WDAPIDate.heureDifference(WDAPIChaine.gauche(s("10300000"), 4), s("1000")).getInt());
        assertTrue(WDAPIDate.heureValide(s("235959")).getBoolean());
        assertFalse(WDAPIDate.heureValide(s("2460")).getBoolean());
        erreur(() -> WDAPIDate.heureDifference(s("0800"), s("")));
        assertEquals("20240229", WDAPIDate.chaineVersDate("2024-02-29", "AAAA-MM-JJ").getString());
        assertEquals("", WDAPIDate.chaineVersDate("2023-02-29", "AAAA-MM-JJ").getString());
        assertEquals("12345678", WDAPIDate.chaineVersHeure("12:34:56.789", "HH:MM:SS.CCC").getString());
        assertEquals("12345600", WDAPIDate.chaineVersHeure("12:34:56", "HH:MM:SS.CCC").getString());
        assertEquals("", WDAPIDate.chaineVersHeure("12h34", "HH:MM:SS.CCC").getString());
        assertEquals("29/02/2024 12:34:56", WDAPIDate.dateVersChaine(s("20240229"), "JJ/MM/AAAA").opPlus(" ")
            .opPlus(WDAPIDate.heureVersChaine(s("12345678"), "HH:MM:SS")).getString());
        assertEquals("00000050", WDAPIDate.entierVersHeure(WDAPIDate.heureVersEntier(s("23595990")).opPlus(60).getInt()).getString());
        assertTrue(WDAPIDate.dateValide(WDAPIChaine.gauche(WDAPIDate.dateHeureSys(), 8)).getBoolean());
    }
}
