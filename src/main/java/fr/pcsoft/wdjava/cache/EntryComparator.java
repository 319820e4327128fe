/*
 * Orders CacheEntry objects by key for PageList.sort. Numeric and non-numeric keys form separate
 * groups, and keys within a group are compared with opSup and opEgal. With the flag true, numeric
 * keys come first and smaller keys come before greater ones, so keys 3, "b", 1 sort to 1, 3, "b".
 * With the flag false both rules flip, giving "b", 3, 1.
 */
package fr.pcsoft.wdjava.cache;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.Comparator;

class EntryComparator implements Comparator<CacheEntry> {
    /**
     * Always overwritten from reverseOrder by the constructor.
     */
    private boolean descending = true;

    @Override
    public int compare(CacheEntry o1, CacheEntry o2) {
        WDObjet left = o1.getKey();
        WDObjet right = o2.getKey();
        if (this.descending) {
            if (left.isNumerique() && !right.isNumerique()) {
                return -1;
            }
            if (!left.isNumerique() && right.isNumerique()) {
                return 1;
            }
            if (left.opSup(right)) {
                return 1;
            }
            if (left.opEgal(right, 0)) {
                return 0;
            }
            return -1;
        }
        if (left.isNumerique() && !right.isNumerique()) {
            return 1;
        }
        if (!left.isNumerique() && right.isNumerique()) {
            return -1;
        }
        if (left.opSup(right)) {
            return -1;
        }
        if (left.opEgal(right, 0)) {
            return 0;
        }
        return 1;
    }

    public EntryComparator(boolean reverseOrder) {
        this.descending = reverseOrder;
    }
}
