/*
 * Supplies a new WDAgenda each time the allocator is asked for an object.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.allocation.ObjectAllocator;

final class AgendaAllocator implements ObjectAllocator<WDAgenda> {

    @Override
    public WDAgenda allocate() {
        return new WDAgenda();
    }

}
