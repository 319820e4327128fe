/*
 * Allocator for WDWSRequeteJNI with two paths: wrap hands the long address to the constructor, and
 * create uses the no-argument one.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.allocation.Allocator;

final class WDWSRequeteJNIAllocator implements Allocator<WDWSRequeteJNI> {
    /**
     * @{inheritDoc}
     */
    @Override
    public WDWSRequeteJNI wrap(long _adress) { return new WDWSRequeteJNI(_adress); }
    /**
     * @{inheritDoc}
     */
    @Override
    public WDWSRequeteJNI create() { return new WDWSRequeteJNI(); }
}
