/*
 * Exercises arrays, FOR EACH traversals, class instances and parameter conversion through the
 * calls generated code makes, without Robolectric. GWDCclLigne is a two-member class whose members
 * are found by lowercase name or by index. tableauDeLignes builds an array of that class. The
 * helper hors runs a lambda and passes only if it throws WDException, which is how out-of-range
 * indexes, unknown members and bad assignments are checked.
 */
package fr.pcsoft.wdjava.core.poo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.*;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import org.junit.Test;

/** Tableaux, boucles POUR TOUT et classes, écrits comme le code généré les écrit. */
public class TableauxClassesTest
{
    /** Une classe comme les GWDCcl* du projet. */
    static class GWDCclLigne extends WDClasse
    {
        /**
         * Each member is one WDObjet created by its field initialiser. Lookups return these same
         * objects, so writing to a returned member changes the instance.
         */
        public WDObjet mWD_m_sGuid = new WDChaineU();
        public WDObjet mWD_m_nQte = new WDEntier4();

        public GWDCclLigne()
        {
            // The field initialisers have already run when these two calls open and close
            // construction.
            initExecConstructeurClasse();
            finExecConstructeurClasse();
        }

        /**
         * Compares against lowercase names only. a.get("M_SGUID") in
         * classesMembresCopieEtReference still reaches mWD_m_sGuid, so the name is lowercased
         * before this method is called.
         */
        protected WDObjet getMembreByName(String s)
        {
            if (s.equals("m_sguid")) return mWD_m_sGuid;
            if (s.equals("m_nqte")) return mWD_m_nQte;
            return super.getMembreByName(s);
        }

        /**
         * Indexes 0 and 1 are this class's members. Higher indexes are shifted down by 2 and
         * passed to the parent, so index 2 asks the parent for its member 0.
         */
        protected boolean getMembreByIndex(int i, Membre m)
        {
            switch (i)
            {
                case 0: m.m_refMembre = mWD_m_sGuid; m.m_strNomMembreWL = "m_sGuid"; return true;
                case 1: m.m_refMembre = mWD_m_nQte; m.m_strNomMembreWL = "m_nQte"; return true;
                default: return super.getMembreByIndex(i - 2, m);
            }
        }
    }

    /**
     * new int[]{0} gives an empty array, as the {2} case in tableauSimple, which yields two
     * elements, shows. The allocator creates each element as a new GWDCclLigne.
     */
    private static WDTableauSimple tableauDeLignes()
    {
        return new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
        {
            public WDObjet creerInstance() { return new GWDCclLigne(); }
            public Class getClasseWD() { return GWDCclLigne.class; }
            public int getTypeWL() { return 37; }
            public boolean isDynamique() { return false; }
        });
    }

    @Test
    public void tableauSimple()
    {
        // Starts empty; indexes are 1-based.
        WDTableauSimple tab = new WDTableauSimple(1, new int[]{0}, 0, 8);
        tab.appendElement(new WDChaineU("10"), 0);
        tab.appendElement(new WDEntier4(30), 0);
        // Inserting at index 2 puts 20 between 10 and 30, giving 3 elements. The string '10' reads
        // back as the int 10.
        tab.insertAt(new WDEntier4(20), new WDEntier4(2), 0);
        assertEquals(3, tab.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
        assertEquals(10, tab.get(1).getInt());
        assertEquals(20, tab.get(new WDEntier4(2)).getInt());
        // Removing index 1 shifts the rest down, so index 1 now holds 20 and 2 elements remain.
        // Index 0, index 3 and removal at index 5 then all fail.
        tab.removeAt(new WDEntier4(1));
        assertEquals(20, tab.get(1).getInt());
        hors(() -> tab.get(0));
        hors(() -> tab.get(3));
        hors(() -> tab.removeAt(new WDEntier4(5)));
        // razVariable empties the array. By contrast, a size of {2} at construction yields 2
        // elements.
        tab.razVariable();
        assertEquals(0, tab.getNbElementTotal());
        assertEquals(2, new WDTableauSimple(1, new int[]{2}, 0, 16).getNbElementTotal());
    }

    @Test
    public void pourToutTableauDObjetsParReference()
    {
        // Appending copies the object. After 99 is set on l, the stored element still holds 5.
        // Each element ends at 6 after one increment, so the two appends are separate copies.
        WDTableauSimple tab = tableauDeLignes();
        GWDCclLigne l = new GWDCclLigne();
        l.mWD_m_nQte.setValeur(5);
        tab.appendElement(l, 0);
        tab.appendElement(l, 0);
        l.mWD_m_nQte.setValeur(99);
        assertEquals(5, tab.get(1).checkType(GWDCclLigne.class).mWD_m_nQte.getInt());
        WDObjet var = WDParcoursFactory.creerVariableParcours(tab);
        // The traversal variable refers to each element in turn, so incrementing through it
        // changes the array itself.
        IWDParcours p = WDParcoursFactory.pourTout(tab, var, null, null, null, 0, 2);
        int n = 0;
        while (p.testParcours())
        {
            p.getVariableParcours().checkType(GWDCclLigne.class).mWD_m_nQte.opInc();
            n++;
        }
        // finParcours ends the traversal after testParcours has returned false.
        p.finParcours();
        assertEquals(2, n);
        assertEquals(6, tab.get(2).checkType(GWDCclLigne.class).mWD_m_nQte.getInt());
    }

    @Test
    public void pourToutAssociatifSousChaineEtVariant()
    {
        // get with a new key creates the entry, and setting ID_Soc again overwrites it, so the
        // count is 2. The traversal then yields ID_Soc with its last value 13, then ID_Usr.
        WDTableauAssociatif ta = new WDTableauAssociatif(0, new WDChaineU(""), 16, 0, 16);
        ta.get("ID_Soc").setValeur(12);
        ta.get(new WDChaineU("ID_Usr")).setValeur("7");
        ta.get("ID_Soc").setValeur(13);
        assertEquals(2, ta.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
        WDObjet element = new WDChaineU(), cle = new WDChaineU();
        // element and cle are filled on each testParcours call.
        IWDParcours p = WDParcoursFactory.pourTout(ta, element, cle, null, null, 0, 2);
        StringBuilder sb = new StringBuilder();
        while (p.testParcours())
        {
            sb.append(cle.getString()).append('=').append(element.getString()).append('&');
        }
        assertEquals("ID_Soc=13&ID_Usr=7&", sb.toString());

        // The separator is the three-character string '&@&'. Two separators in a row yield an
        // empty piece, so three pieces come out.
        p = WDParcoursSousChaine.pourTout(new WDChaineU(), null, null, new WDChaineU("a;1&@&&@&b;2"), "&@&", 2);
        sb.setLength(0);
        while (p.testParcours())
        {
            sb.append('[').append(p.getVariableParcours().getString()).append(']');
        }
        assertEquals("[a;1][][b;2]", sb.toString());

        // A variant holding two elements is traversed like an array. On an empty variant the first
        // testParcours returns false.
        WDVariant v = new WDVariant();
        v.ajouterElement(new WDChaineU("x"));
        v.ajouterElement(new WDChaineU("y"));
        p = WDParcoursFactory.pourTout(v, WDParcoursFactory.creerVariableParcours(v), null, null, null, 0, 2);
        sb.setLength(0);
        while (p.testParcours())
        {
            sb.append(p.getVariableParcours().getString());
        }
        assertEquals("xy", sb.toString());
        assertTrue(!WDParcoursFactory.pourTout(new WDVariant(), new WDVariant(), null, null, null, 0, 2).testParcours());
    }

    @Test
    public void classesMembresCopieEtReference()
    {
        WDObjet a = new WDInstance(new GWDCclLigne());
        a.get("M_SGUID").setValeur("g1");
        a.checkType(GWDCclLigne.class).mWD_m_nQte.setValeur(3);
        WDObjet copie = new WDInstance(new GWDCclLigne());
        // setValeur copies the members, so copie keeps 'g1' and 3 after a's quantity changes to 4.
        // opPriseReference shares the same WDClasse object, so ref sees 4.
        copie.setValeur(a);
        WDObjet ref = new WDInstance(new GWDCclLigne());
        ref.opPriseReference(a);
        a.get("m_nQte").setValeur(4);
        assertEquals("g1", copie.get("m_sguid").getString());
        assertEquals(3, copie.get("m_nqte").getInt());
        assertEquals(4, ref.get("m_nqte").getInt());
        assertSame(a.getValeur(), ref.getValeur());
        assertEquals("m_nQte", ((WDClasse) a.getValeur()).getMembre(1).m_strNomMembreWL);
        // An unknown member and assigning a string to an instance both raise WDException.
        hors(() -> a.get("m_inconnu"));
        hors(() -> a.setValeur(new WDChaineU("x")));
    }

    @Test
    public void parametres()
    {
        WDObjet s = new WDChaineU("12");
        // With code 16 and no local flag, the same object comes back. Code 9 converts '12' into a
        // WDEntier8 of 12. The local flag gives a separate object, so writing to it leaves s at
        // '12'. A null argument with code 1 yields a WDBooleen. An empty string given for a class
        // parameter fails.
        assertSame(s, WDParametre.traiterParametre(s, 1, false, 16));
        WDObjet n = WDParametre.traiterParametre(s, 1, false, 9);
        assertTrue(n instanceof WDEntier8);
        assertEquals(12, n.getInt());
        WDObjet local = WDParametre.traiterParametre(s, 1, true, 16);
        local.setValeur("x");
        assertEquals("12", s.getString());
        assertTrue(WDParametre.traiterParametre(null, 2, false, 1) instanceof WDBooleen);
        hors(() -> WDParametre.traiterParametreClasse(new WDChaineU(""), 1, false, GWDCclLigne.class, 37));
    }

    /**
     * Passes only on WDException. The AssertionError from fail is not caught, so completing
     * normally fails the test, and any other exception propagates.
     */
    private static void hors(Runnable r)
    {
        try
        {
            r.run();
            fail("erreur WLanguage attendue");
        }
        catch (WDException e)
        {
            // attendu
        }
    }
}
