/*
 * Allocator of WDWSParametreJNI: create calls the no-argument constructor, and wrap passes the
 * long address to the one-argument constructor.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.allocation.Allocator;

final class WDWSParametreJNIAllocator implements Allocator<WDWSParametreJNI> {
    /**
     * @{inheritDoc}
     */
    @Override
    public WDWSParametreJNI wrap(long _adress) { return new WDWSParametreJNI(_adress); }
    /**
     * @{inheritDoc}
     */
    @Override
    public WDWSParametreJNI create() { return new WDWSParametreJNI(); }
}
