/*
 * Checks the named memory zones of CacheManager. An empty name means the current zone, names
 * ignore case, and creating a zone or switching to the default zone changes which zone is current.
 * Once a zone is disposed, or if it is unknown, operations on it throw a WDException.
 */
package fr.pcsoft.wdjava.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import org.junit.Test;

/** Zones mémoire nommées : zone courante, noms sans casse, destruction et erreurs. */
public class CacheManagerTest
{
    @Test
    public void zonesNommeesEtZoneCourante()
    {
        // Clearing the current zone first keeps state from earlier tests out of this one, since
        // the manager is static.
        CacheManager.dispose("");
        CacheManager.createCache("Commandes");
        // The zone just created is current, so adding with the empty name goes into it.
        CacheManager.add("", new WDEntier4(7), new WDChaine("sept"));
        assertTrue(CacheManager.exists("COMMANDES"));
        assertEquals("sept", CacheManager.find("commandes", new WDEntier4(7), true).getString());
        // Searching with false looks up by value, and the test expects 1 for the single value it
        // holds.
        assertEquals(1, CacheManager.find("Commandes", new WDChaine("sept"), false).getInt());

        // la zone par défaut créée devient la zone courante
        String defaut = CacheManager.useDefaultCache(true, false);
        assertEquals(0, CacheManager.size(""));
        CacheManager.add(defaut, new WDChaine("k"), new WDChaine("v"));
        assertEquals("k", CacheManager.currentKey(defaut).getString());
        CacheManager.createCache("Autre");
        assertEquals(0, CacheManager.size(""));
        // Switching back to the default zone without creating it restores it as current, with its
        // entry and current key intact.
        CacheManager.useDefaultCache(false, true);
        assertEquals(1, CacheManager.size(""));
        assertEquals("k", CacheManager.currentKey("").getString());

        CacheManager.dispose("Commandes");
        assertFalse(CacheManager.exists("Commandes"));
        try
        {
            CacheManager.size("Commandes");
            fail("zone détruite");
        }
        catch (WDException e)
        {
        }
        try
        {
            CacheManager.currentKey("inconnue");
            fail("zone inconnue");
        }
        catch (WDException e)
        {
        }
    }
}
