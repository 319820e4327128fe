/*
 * Supplies WDWSReponseJNI instances: create makes a fresh one, and wrap makes one from the long
 * address it receives.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.allocation.Allocator;

final class WDWSReponseJNIAllocator implements Allocator<WDWSReponseJNI> {
    /**
     * @{inheritDoc}
     */
    @Override
    public WDWSReponseJNI create() { return new WDWSReponseJNI(); }
    /**
     * @{inheritDoc}
     */
    @Override
    public WDWSReponseJNI wrap(long _adress) { return new WDWSReponseJNI(_adress); }
}
