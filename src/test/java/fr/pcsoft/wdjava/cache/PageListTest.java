/*
 * Tests PageList, a memory zone that keeps key/value entries in the order they were added and has
 * a current position. first, next, last, previous, seek and lookup move that position. When they
 * go past either end they return an empty value and isOutOfRange becomes true. Entries are copied
 * on add, numeric keys match across numeric types, and sorting places numeric keys before text
 * keys.
 */
package fr.pcsoft.wdjava.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import org.junit.Test;

/** Zone mémoire : entrées dans l'ordre d'ajout, parcours, recherche, tri et retrait. */
public class PageListTest
{
    /**
     * Appends each value until the position leaves the list. The empty value returned when next
     * moves past the end is not appended.
     */
    private static String valeurs(PageList liste)
    {
        StringBuilder sb = new StringBuilder();
        for (WDObjet v = liste.first(); !liste.isOutOfRange(); v = liste.next())
        {
            sb.append(v.getString()).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void ordreParcoursEtRetrait()
    {
        PageList liste = new PageList();
        // On an empty list, first returns an empty value and leaves the position out of range with
        // no current entry.
        assertEquals("", liste.first().getString());
        assertTrue(liste.isOutOfRange());
        assertFalse(liste.hasCurrent());

        WDChaine valeur = new WDChaine("un");
        liste.add(new WDEntier4(1), valeur);
        // la liste garde une copie : changer la variable ensuite ne change pas l'entrée
        valeur.setValeur("modifié");
        liste.add(new WDChaine("b"), new WDChaine("deux"));
        liste.add(new WDEntier4(3), new WDChaine("trois"));
        assertEquals("un deux trois", valeurs(liste));

        assertEquals("trois", liste.last().getString());
        // previous from the last entry moves to position 2, whose key is the text "b".
        assertEquals("deux", liste.previous().getString());
        assertEquals("b", liste.currentKey().getString());
        assertEquals(2, liste.getPosition());
        // Seeking position 4 in a three-entry list returns an empty value and leaves the position
        // out of range.
        assertEquals("", liste.seek(4).getString());
        assertTrue(liste.isOutOfRange());

        // clé numérique retrouvée quel que soit son type numérique ; clé texte du même type
        assertEquals("trois", liste.lookup(new WDReel(3)).getString());
        assertEquals("deux", liste.lookup(new WDChaine("b")).getString());
        assertEquals("", liste.lookup(new WDChaine("z")).getString());
        assertTrue(liste.isOutOfRange());
        // l'indice se cherche sur la valeur
        assertEquals(2, liste.findIndex(new WDChaine("deux")));
        // findIndex compares values, not keys: "b" is only a key, so it gives -1.
        assertEquals(-1, liste.findIndex(new WDChaine("b")));

        // Replaces both key and value at position 2. Removing position 1 then leaves "DEUX" first.
        liste.replaceAt(new WDEntier4(2), new WDChaine("DEUX"), 2);
        liste.removeAt(1);
        assertEquals("DEUX trois", valeurs(liste));
        // Removing a position beyond the size removes nothing: the size stays 2, and the position
        // is left out of range.
        liste.removeAt(5);
        assertTrue(liste.isOutOfRange());
        assertEquals(2, liste.size());
    }

    @Test
    public void triNombresPuisTextes()
    {
        PageList liste = new PageList();
        liste.add(new WDChaine("b"), new WDChaine("B"));
        liste.add(new WDEntier4(10), new WDChaine("10"));
        liste.add(new WDChaine("a"), new WDChaine("A"));
        liste.add(new WDEntier4(2), new WDChaine("2"));
        // Sorting is by key. The keys b, 10, a, 2 become 2, 10, a, b, numbers in numeric order (2
        // before 10) and then texts, so the values read 2 10 A B. The descending sort reverses the
        // whole order.
        liste.sort(true);
        assertEquals("2 10 A B", valeurs(liste));
        liste.sort(false);
        assertEquals("B A 10 2", valeurs(liste));
        // Unlike first, currentKey on an empty list returns null, not an empty value.
        assertNull(new PageList().currentKey());
    }
}
