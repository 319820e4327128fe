/*
 * Creates WDWSRetourJNI objects for an Allocator, fresh through create or from a long address
 * through wrap.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.allocation.Allocator;

final class WDWSRetourJNIAllocator implements Allocator<WDWSRetourJNI> {
    /**
     * @{inheritDoc}
     */
    @Override
    public WDWSRetourJNI create() { return new WDWSRetourJNI(); }
    /**
     * @{inheritDoc}
     */
    @Override
    public WDWSRetourJNI wrap(long _adress) { return new WDWSRetourJNI(_adress); }
}
