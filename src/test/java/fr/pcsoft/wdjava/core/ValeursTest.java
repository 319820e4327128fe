/*
 * Tests the WLanguage value rules as generated code calls them: concatenation and conversion
 * between text and numbers, comparisons, date, time and duration arithmetic, optional strings,
 * variants, tuples, and the errors these raise. Each error check also requires the exception
 * message to match the last error recorded by WDErreurManager.
 */
package fr.pcsoft.wdjava.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.*;
import org.junit.Test;

/** Les règles des valeurs WLanguage telles que le code généré les appelle. */
public class ValeursTest
{
    @Test
    public void concatenationEtConversions()
    {
        // Text plus a number concatenates ("12"+1 gives "121"), while a number plus text converts
        // the text (1+"12" gives 13).
        assertEquals("abc1", new WDChaineU("abc").opPlus(1).getString());
        assertEquals("121", new WDChaineU("12").opPlus(1).getString());
        assertEquals(13, new WDEntier4(1).opPlus(new WDChaineU("12")).getInt());
        // The real sum prints as "0.3" rather than its full binary expansion.
        assertEquals("0.3", new WDReel(0.1).opPlus(0.2).getString());
        // Integer division gives a real: 7/2 is 3.5.
        assertEquals("3.5", new WDEntier4(7).opDiv(2).getString());
        // une URL construite comme GWDCclWebService : texte + entier + texte
        WDObjet url = new WDChaineU("http://ws.example").opPlus(":").opPlus(new WDEntier4(59445)).opPlus("/user");
        assertEquals("http://ws.example:59445/user", url.getString());
        WDObjet n = new WDEntier4();
        // Only the leading digits are kept, so "42abc" gives 42. A real is truncated, so 2.9 gives
        // 2.
        n.setValeur("42abc");
        assertEquals(42, n.getInt());
        n.setValeur(new WDReel(2.9));
        assertEquals(2, n.getInt());
        assertTrue(new WDChaineU("1").getBoolean());
        assertFalse(new WDChaineU("").getBoolean());
        assertEquals("1", new WDBooleen(true).getString());
    }

    @Test
    public void comparaisons()
    {
        assertTrue(new WDChaineU("url").opEgal("url", 0));
        // With option 0 "URL " does not equal "url", while option 1 accepts it.
        assertFalse(new WDChaineU("URL ").opEgal("url", 0));
        assertTrue(new WDChaineU("URL ").opEgal("url", 1));
        // "10" against 9 compares as numbers, "b" against "abc" as text.
        assertTrue(new WDChaineU("10").opSup(9));
        assertTrue(new WDChaineU("b").opSup("abc"));
        assertTrue(new WDEntier4(-1).opEgal(-1, 0));
        assertTrue(new WDBooleen(true).opEgal(1, 0));
        assertTrue(new WDChaineU("").opDiff(8));
        assertTrue(new WDChaineU("").opDans(new WDObjet[]{new WDChaineU(""), new WDChaineU("x")}));
        WDHeure h = new WDHeure("1030");
        // The flag after each bound controls whether that bound is included: with false, 10:30 is
        // inside the range up to 10:30, and with true it is not.
        assertTrue(h.opDans(new WDHeure("1000"), false, new WDHeure("1030"), false));
        assertFalse(h.opDans(new WDHeure("1000"), false, new WDHeure("1030"), true));
    }

    @Test
    public void datesHeuresDurees()
    {
        // Adding one day to the 31st of December rolls over to the next year. From 2026-01-01 to
        // 2027-01-01 is 365 days.
        assertEquals("20270101", new WDDate("20261231").opPlus(1).getString());
        assertEquals(365, new WDDate("20270101").opMoins(new WDDate("20260101")).getInt());
        WDObjet dh = new WDDateHeure();
        dh.setProp(EWDPropriete.PROP_PARTIEDATE, new WDDate("20261210"));
        dh.setProp(EWDPropriete.PROP_PARTIEHEURE, new WDHeure("0830"));
        // The date part gives 20261210 and the time part 08300000, joined into one value.
        assertEquals("2026121008300000", dh.getString());
        assertEquals(12, dh.getProp(EWDPropriete.PROP_MOIS).getInt());
        WDObjet duree = new WDDuree();
        // 10:15 minus 08:30 is 1 hour 45 minutes, which is 105 minutes.
        duree.setValeur(new WDHeure("10150000").opMoins(new WDHeure("08300000")));
        assertEquals(105.0, duree.getProp(EWDPropriete.PROP_ENMINUTES).getDouble(), 0);
        // 08:30 plus 15 h 45 min is 24:15, which wraps to 00:15 the next day, 2026-12-11.
        assertEquals("2026121100150000", dh.opPlus(new WDDuree(15 * 3600000L + 45 * 60000L)).getString());
        WDObjet pause = new WDDuree();
        // 90 minutes are carried into 1 hour 30, shown as "01300000" and equal to 1.5 hours.
        pause.setProp(EWDPropriete.PROP_MINUTE, 90);
        assertEquals("01300000", pause.getString());
        assertEquals(1.5, pause.getProp(EWDPropriete.PROP_ENHEURES).getDouble(), 0);
        // 00:15 minus 45 minutes wraps back to 23:30 instead of going negative.
        assertEquals("23300000", new WDHeure("00150000").plusMillisecondes(-45 * 60000L).getString());
    }

    @Test
    public void chaineOptionnelle()
    {
        WDObjet lib = new WDChaineU("4G");
        // The optional separator " - " is kept only when text exists on both sides of it.
        assertEquals("4G - Orange", lib.opPlus(new WDChaineOptionnelle(" - ").opPlus(new WDChaineU("Orange"))).getString());
        assertEquals("4G", lib.opPlus(new WDChaineOptionnelle(" - ").opPlus(new WDChaineU(""))).getString());
        assertEquals("Orange", new WDChaineU("").opPlus(new WDChaineOptionnelle(" - ").opPlus("Orange")).getString());
    }

    @Test
    public void variantEtTuple()
    {
        WDVariant v = new WDVariant();
        assertTrue(v.isNull());
        // Assigning to a missing member creates the nested members. Member names are matched
        // without regard to case.
        v.get("Resultat").get("Valeur").setValeur(true);
        assertTrue(v.get("resultat").get("valeur").getBoolean());
        assertTrue(v.get("Resultat").get("Valeur").opEgal(true, 0));
        // Reading an absent member gives null instead of an error.
        assertTrue(v.get("Absent").isNull());
        v.get("Liste").checkType(WDVariant.class).ajouterElement(new WDEntier4(5));
        assertEquals(1, v.get("Liste").getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
        // Indexes start at 1: element 1 is the 5 just added, and times 2 gives 10.
        assertEquals(10, v.get("Liste").get(1).opMult(2).getInt());
        WDObjet t = new WDTuple<>(new WDEntier4(3), new WDChaineU("ok"));
        // Tuple elements also start at 1, so element 2 is "ok".
        assertEquals("ok", t.get(2).getString());
    }

    @Test
    public void erreurs()
    {
        erreur(() -> new WDEntier4(1).opDiv(0), "Division par 0.");
        erreur(() -> new WDChaineU("x").checkType(WDVariant.class), null);
        erreur(() -> new WDVoid("fWD_mt_Connexion").getString(), null);
        erreur(() -> WDVarNonAllouee.ref.opPlus(1), null);
        erreur(() -> new WDVariant().get(1), null);
        erreur(() -> new WDEntier4().getProp(EWDPropriete.PROP_ENMINUTES), null);
    }

    /**
     * Requires r to throw WDException whose message is also the last recorded error. A null
     * sMessage skips the exact message check.
     */
    private static void erreur(Runnable r, String sMessage)
    {
        try
        {
            r.run();
            fail("erreur WLanguage attendue");
        }
        catch (WDException e)
        {
            assertEquals(e.getMessage(), WDErreurManager.getDerniereErreur());
            if (sMessage != null)
            {
                assertEquals(sMessage, e.getMessage());
            }
        }
    }
}
