/*
 * Tests a CursorCollection loaded from a three-row MatrixCursor, with one-based indices.
 * Inserting, moving and removing elements change the walk order, and only removing an element that
 * came from the source records a delete operation on that source. Invalid indices, and a traversal
 * whose variable has the wrong type, must throw a WDException, while an empty collection can be
 * shuffled and reversed.
 */
package fr.pcsoft.wdjava.core.poo.cursor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.ContentProviderOperation;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Une collection chargée d'un curseur : indices à partir de 1, insertion, déplacement, suppression notée pour la source. */
@RunWith(RobolectricTestRunner.class)
public class CursorCollectionTest
{
    /**
     * Builds the delete operation from the element's id, so the recorded operation's URI
     * identifies which source row is to be deleted.
     */
    static class Element extends CursorElement
    {
        final long m_nId;
        final String m_sNom;

        Element(long nId, String sNom)
        {
            m_nId = nId;
            m_sNom = sNom;
        }

        public long getId() { return m_nId; }
        public ContentProviderOperation.Builder newDeleteOperation() { return ContentProviderOperation.newDelete(Uri.parse("content://test/elements/" + m_nId)); }
        public String getString() { return m_sNom; }
    }

    static class Source extends CursorSource
    {
    }

    static class Elements extends CursorCollection<Source, Element>
    {
        Elements(Source source) { super(source); }

        /**
         * Each load returns the same three rows, with ids 1 to 3 and names a to c.
         */
        protected Cursor buildQuery(Source source)
        {
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "nom"});
            c.addRow(new Object[]{1L, "a"});
            c.addRow(new Object[]{2L, "b"});
            c.addRow(new Object[]{3L, "c"});
            return c;
        }

        protected Element buildElement(Cursor c) { return new Element(c.getLong(0), c.getString(1)); }
        public Class<Element> getElementClass() { return Element.class; }
        public boolean isOrdered() { return true; }
    }

    /**
     * Joins the names in walk order; the walk is opened with the flag that gives index order.
     */
    private static String noms(Elements e)
    {
        StringBuilder sb = new StringBuilder();
        IWDParcours p = e.createTraversal(null, null, null, null, true, false);
        while (p.testParcours())
        {
            sb.append(p.getVariableParcours().getString());
        }
        return sb.toString();
    }

    @Test
    public void insertionDeplacementSuppression()
    {
        ApplicationContext.init(RuntimeEnvironment.getApplication());
        Source source = new Source();
        Elements e = new Elements(source);
        assertEquals("abc", noms(e));
        // Inserting at index 2 pushes b and c back: abc becomes axbc. The id -1 marks an element
        // that does not come from the source.
        e.insertAt(new Element(-1, "x"), new WDEntier4(2), 0);
        assertEquals("axbc", noms(e));
        // The fourth element, c, moves to the front: axbc becomes caxb, so index 3 now holds x.
        e.moveElement(4, 1);
        assertEquals("caxb", noms(e));
        assertEquals("x", e.get(3).getString());
        // Removing index 2 twice drops a and then x, the element that moved into index 2.
        e.removeAt(new WDEntier4(2));
        e.removeAt(new WDEntier4(2));
        assertEquals("cb", noms(e));
        // Seul l'élément qui venait de la source (a) y sera supprimé
        assertEquals(1, source.getOperations().size());
        assertEquals("content://test/elements/1", source.getOperations().get(0).getUri().toString());
        // Index 5 and target 9 are both beyond the two remaining elements.
        erreur(() -> e.removeAt(new WDEntier4(5)));
        erreur(() -> e.moveElement(1, 9));
        IWDParcours p = e.createTraversal(null, null, null, null, true, false);
        ((fr.pcsoft.wdjava.core.parcours.collection.AbstractParcours) p).setVariables(new WDChaineU(), null);
        erreur(p::testParcours);
        // vidée, la collection se mélange et s'inverse sans erreur
        e.clearAll();
        e.shuffle();
        e.reverse();
        assertEquals(0, e.getNbElementTotal());
    }

    private static void erreur(Runnable r)
    {
        try
        {
            r.run();
            fail("erreur WLanguage attendue");
        }
        catch (WDException ex)
        {
            // attendu
        }
    }
}
