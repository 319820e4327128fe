/*
 * Describes the WDBeaconInfoDetection type to the runtime: its class, a factory for empty
 * instances, a fixed type code and a flag marking it as not dynamic.
 */
package fr.pcsoft.wdjava.beacon;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

public class BeaconInfoDetectionAllocator
implements IWDAllocateur {
    public Class getClasseWD() {
        return WDBeaconInfoDetection.class;
    }

    public WDObjet creerInstance() {
        return new WDBeaconInfoDetection();
    }

    public int getTypeWL() {
        return 111;
    }

    public boolean isDynamique() {
        return false;
    }
}
