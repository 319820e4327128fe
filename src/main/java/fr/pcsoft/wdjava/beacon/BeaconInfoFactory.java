/*
 * Allocator that returns a new, empty WDBeaconInfoDetection each time allocate is called.
 */
package fr.pcsoft.wdjava.beacon;

import fr.pcsoft.wdjava.core.allocation.ObjectAllocator;

final class BeaconInfoFactory implements ObjectAllocator<WDBeaconInfoDetection>
{
    @Override
    public final WDBeaconInfoDetection allocate()
    {
        return new WDBeaconInfoDetection();
    }
}
