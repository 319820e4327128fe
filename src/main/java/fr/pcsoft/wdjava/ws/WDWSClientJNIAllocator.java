/*
 * Builds WDWSClientJNI objects for an Allocator, either new through create or around an existing
 * long address through wrap.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.allocation.Allocator;

final class WDWSClientJNIAllocator implements Allocator<WDWSClientJNI> {
    /**
     * @{inheritDoc}
     */
    @Override
    public WDWSClientJNI create() { return new WDWSClientJNI(); }
    /**
     * @{inheritDoc}
     */
    @Override
    public WDWSClientJNI wrap(long _adress) { return new WDWSClientJNI(_adress); }
}
