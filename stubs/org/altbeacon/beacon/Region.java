// Stand-in for org.altbeacon.beacon.Region (AltBeacon android-beacon-library, served by no registry here):
// a region of beacons named by a unique id and up to three identifiers (null matches any value).
package org.altbeacon.beacon;

import java.io.Serializable;

public class Region implements Serializable
{
    private final String uniqueId;
    private final Identifier id1;
    private final Identifier id2;
    private final Identifier id3;

    public Region(String uniqueId, Identifier id1, Identifier id2, Identifier id3)
    {
        this.uniqueId = uniqueId;
        this.id1 = id1;
        this.id2 = id2;
        this.id3 = id3;
    }

    public String getUniqueId()
    {
        return uniqueId;
    }

    public Identifier getId1()
    {
        return id1;
    }

    public Identifier getId2()
    {
        return id2;
    }

    public Identifier getId3()
    {
        return id3;
    }
}
