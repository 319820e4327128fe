/*
 * Holds one key and value pair of WDObjet values for a PageList. clear drops both references, and
 * toString joins the two string forms with a space.
 */
package fr.pcsoft.wdjava.cache;

import fr.pcsoft.wdjava.core.WDObjet;

class CacheEntry {
    private WDObjet key;

    private WDObjet value;

    public WDObjet getKey() {
        return this.key;
    }

    public WDObjet getValue() {
        return this.value;
    }

    public void clear() {
        this.key = null;
        this.value = null;
    }

    @Override
    public String toString() {
        return this.key.getString() + " " + this.value.getString();
    }

    public CacheEntry(WDObjet key, WDObjet value) {
        this.key = key;
        this.value = value;
    }
}
