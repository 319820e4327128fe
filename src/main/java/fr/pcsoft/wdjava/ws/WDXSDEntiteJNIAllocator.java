/*
 * Produces WDXSDEntiteJNI objects, from a long address in wrap or with no argument in create, and
 * each call returns a new instance.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.allocation.Allocator;

final class WDXSDEntiteJNIAllocator implements Allocator<WDXSDEntiteJNI> {
    /**
     * @{inheritDoc}
     */
    @Override
    public WDXSDEntiteJNI wrap(long _adress) { return new WDXSDEntiteJNI(_adress); }
    /**
     * @{inheritDoc}
     */
    @Override
    public WDXSDEntiteJNI create() { return new WDXSDEntiteJNI(); }
}
