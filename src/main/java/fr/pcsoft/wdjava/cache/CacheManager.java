/*
 * Keeps a registry of named PageList caches, looked up without regard to case, plus one current
 * cache used whenever a name is null or empty. Public calls resolve the cache through getCache,
 * which reports an error through WDErreurManager when no cache matches, and then forward to the
 * PageList, passing key.getValeur() and value.getValeur() rather than the objects given.
 * createCache registers a new list under the lowercased name and makes it current, so a cache must
 * be created before the calls that use its name; useDefaultCache does the same for the built-in
 * default name. Positions and indexes pass through unchanged, so they are 1-based as PageList
 * expects.
 */
package fr.pcsoft.wdjava.cache;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.util.HashMap;
import java.util.Iterator;

public class CacheManager {
    /**
     * Maps lowercased cache names to their PageList; it is created lazily by createCache, so it
     * stays null until the first cache exists.
     */
    private static HashMap caches = null;

    private static final String defaultCacheName;

    private static final String[] errorMessageIds;

    /**
     * Target of every call whose name is null or empty; it is set by createCache and by
     * useDefaultCache.
     */
    private static PageList currentCache = null;

    public static final void replaceAt(String cacheName, WDObjet key, WDObjet value, int index) {
        getCache(cacheName).replaceAt(key.getValeur(), value.getValeur(), index);
    }

    // An empty or null name designates the current cache.
    private static final synchronized PageList getCache(String cacheName) {
        PageList cache;
        if ((cacheName == null) || (cacheName.equals(""))) {
            cache = currentCache;
        } else {
            cache = findCache(cacheName);
        }
        // Uses the second message id, for a missing cache; currentKey uses the first one, for a
        // cache without a current entry.
        if (cache == null) {
            String msg = LocalizedMessages.getMainMessage(errorMessageIds[1], new String[0]);
            WDErreurManager.raise(msg);
        }
        return cache;
    }

    public static final WDObjet next(String cacheName) {
        return getCache(cacheName).next();
    }

    private static final synchronized void clearAll() {
        if (caches != null) {
            // Empties every list before dropping the map entries, and keeps the map itself
            // allocated for later createCache calls.
            for (Iterator iterator = caches.values().iterator(); iterator.hasNext();) {
                PageList cache = (PageList) iterator.next();
                cache.clear();
            }
            caches.clear();
        }
    }

    private static final synchronized void removeCache(String cacheName) {
        PageList cache = findCache(cacheName);
        if (cache != null) {
            cache.clear();
            // The map is keyed by lowercase, so removal lowercases the same way findCache does;
            // release runs only after the list is out of the map.
            caches.remove(cacheName.toLowerCase());
            cache.release();
        }
    }

    public static final WDObjet previous(String cacheName) {
        return getCache(cacheName).previous();
    }

    public static final synchronized PageList createCache(String cacheName) {
        if (cacheName == null) {
            cacheName = "";
        }
        // Lowercasing here and in findCache makes "Orders" and "orders" name the same cache.
        String finalCacheName = cacheName.toLowerCase();
        if (caches == null) {
            caches = new HashMap();
        }
        PageList chacheToCreate = (PageList) caches.get(finalCacheName);
        // An existing cache of the same name is replaced by a fresh empty list, so its entries can
        // no longer be reached through the registry.
        if (chacheToCreate != null) {
            caches.remove(finalCacheName);
        }
        chacheToCreate = new PageList();
        caches.put(finalCacheName, chacheToCreate);
        currentCache = chacheToCreate;
        return chacheToCreate;
    }

    private static final PageList findCache(String cacheName) {
        // Lowercases the name to match the map keys; toLowerCase needs a non-null name, so callers
        // must pass one.
        cacheName = cacheName.toLowerCase();
        if (caches != null) {
            return (PageList) caches.get(cacheName);
        }
        return null;
    }

    public static final WDObjet currentKey(String cacheName) {
        PageList cache = getCache(cacheName);
        WDObjet objet = null;
        if (cache != null) {
            objet = cache.currentKey();
        }
        // currentKey returns null when the cursor is outside the list, for example index -1 on a
        // list that never had an entry; this case is reported with the first message id.
        if (objet == null) {
            String msg = LocalizedMessages.getMainMessage(errorMessageIds[0], new String[0]);
            WDErreurManager.raise(msg);
        }
        return objet;
    }

    public static final WDObjet find(String cacheName, WDObjet key, boolean findValue) {
        PageList cache = getCache(cacheName);
        // With findValue set, returns the value stored under the key; otherwise returns the
        // 1-based position from findIndex wrapped in a WDEntier4, or -1 when nothing matches.
        if (findValue) {
            return cache.lookup(key.getValeur());
        }
        return new WDEntier4(cache.findIndex(key.getValeur()));
    }

    public static final void add(String cacheName, WDObjet key, WDObjet value) {
        PageList cache = getCache(cacheName);
        cache.add(key.getValeur(), value.getValeur());
    }

    public static final void dispose(String cacheName) {
        // An empty name clears every cache rather than only the current one. For any other name,
        // getCache runs first so that a missing cache raises its error before removeCache is
        // reached.
        if (cacheName.equals("")) {
            clearAll();
        } else {
            getCache(cacheName);
            removeCache(cacheName);
        }
    }

    public static final void removeAt(String cacheName, int index) {
        PageList cache = getCache(cacheName);
        cache.removeAt(index);
    }

    /**
     * createCache already makes a newly created default cache current, so set_current matters only
     * for a default cache that already exists. The default name is returned whether or not a cache
     * was found or created.
     */
    public static final synchronized String useDefaultCache(boolean create, boolean set_current) {
        PageList cache = findCache(defaultCacheName);
        if ((cache == null) && (create)) {
            cache = createCache(defaultCacheName);
        }
        if ((cache != null) && (set_current)) {
            currentCache = cache;
        }
        return defaultCacheName;
    }

    public static final WDObjet last(String cacheName) {
        return getCache(cacheName).last();
    }

    public static final WDObjet first(String cacheName) {
        return getCache(cacheName).first();
    }

    public static void sort(String cacheName, boolean reverseOrder) {
        getCache(cacheName).sort(reverseOrder);
    }

    public static final boolean hasCurrent(String cacheName) {
        return getCache(cacheName).hasCurrent();
    }

    public static WDObjet seek(String cacheName, int position) {
        return getCache(cacheName).seek(position);
    }

    public static final int size(String cacheName) {
        return getCache(cacheName).size();
    }

    public static boolean isOutOfRange(String cacheName) {
        return getCache(cacheName).isOutOfRange();
    }

    public static final int getPosition(String cacheName) {
        return getCache(cacheName).getPosition();
    }

    public static final boolean exists(String cacheName) {
        // Unlike the other lookups, this check raises no error for a missing cache.
        return findCache(cacheName) != null;
    }

    public static WDObjet valueAt(String cacheName, int index) {
        return getCache(cacheName).valueAt(index);
    }

    // Decodes a string with a XOR key cycling over five values.
    private static String decrypt(char cArray[]) {
        for (int i = 0, length = cArray.length; length > i; i++) {
            int k = 11;
            switch (i % 5) {
                case 0:
                    k = 48;
                    break;
                case 1:
                    k = 108;
                    break;
                case 2:
                    k = 102;
                    break;
                case 3:
                    k = 8;
                    break;
            }
            cArray[i] ^= k;
        }
        return new String(cArray).intern();
    }

    // Strings shorter than two characters get an extra XOR on their first character.
    private static char[] toCharArray(String string) {
        char charArray[] = string.toCharArray();
        if (charArray.length < 2) {
            charArray[0] ^= 11;
        }
        return charArray;
    }

    static {
        defaultCacheName = "defaut";
        errorMessageIds = new String[] {
                "ZONE_MEMOIRE_SANS_COURANT",
                "ZONE_MEMOIRE_INEXISTANTE"
        };
    }
}
