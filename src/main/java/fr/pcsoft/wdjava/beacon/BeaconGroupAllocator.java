/*
 * Allocator that returns a new, empty WDBeaconGroupe each time allocate is called.
 */
package fr.pcsoft.wdjava.beacon;

import fr.pcsoft.wdjava.core.allocation.ObjectAllocator;

final class BeaconGroupAllocator implements ObjectAllocator<WDBeaconGroupe>
{
    @Override
    public final WDBeaconGroupe allocate()
    {
        return new WDBeaconGroupe();
    }
}
