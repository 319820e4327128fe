package fr.pcsoft.wdjava.core.cache;

import android.util.LruCache;

/**
 * Cache en mémoire des derniers éléments utilisés, borné par la taille totale (sizeOf) de ses éléments.
 */
public class MemoryCache<K, V> extends LruCache<K, V> {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }
}
