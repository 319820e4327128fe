/*
 * Allocator for WDXSDAttributJNI: wrap passes the long address to the constructor, and create
 * calls the no-argument constructor.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.allocation.Allocator;

final class WDXSDAttributJNIAllocator implements Allocator<WDXSDAttributJNI> {
    /**
     * @{inheritDoc}
     */
    @Override
    public WDXSDAttributJNI wrap(long _adress) { return new WDXSDAttributJNI(_adress); }
    /**
     * @{inheritDoc}
     */
    @Override
    public WDXSDAttributJNI create() { return new WDXSDAttributJNI(); }
}
