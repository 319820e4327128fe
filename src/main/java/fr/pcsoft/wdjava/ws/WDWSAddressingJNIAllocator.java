/*
 * Allocator for WDWSAddressingJNI: wrap builds an instance around the given long address, and
 * create builds one through the no-argument constructor.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.allocation.Allocator;

final class WDWSAddressingJNIAllocator implements Allocator<WDWSAddressingJNI> {
    /**
     * @{inheritDoc}
     */
    @Override
    public WDWSAddressingJNI wrap(long _adress) { return new WDWSAddressingJNI(_adress); }
    /**
     * @{inheritDoc}
     */
    @Override
    public WDWSAddressingJNI create() { return new WDWSAddressingJNI(); }
}
