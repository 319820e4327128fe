/*
 * Allocator of WDWSSecurityJNI: wrap constructs one from the long address it is given, and create
 * constructs one with no argument.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.allocation.Allocator;

final class WDWSSecurityJNIAllocator implements Allocator<WDWSSecurityJNI> {
    /**
     * @{inheritDoc}
     */
    @Override
    public WDWSSecurityJNI wrap(long _adress) { return new WDWSSecurityJNI(_adress); }
    /**
     * @{inheritDoc}
     */
    @Override
    public WDWSSecurityJNI create() { return new WDWSSecurityJNI(); }
}
