// Stand-in for org.altbeacon.beacon.Identifier (AltBeacon android-beacon-library, served by no registry here):
// one identifier field of a beacon (UUID, major or minor), kept as its text.
package org.altbeacon.beacon;

import java.io.Serializable;

public class Identifier implements Serializable
{
    private final String value;

    private Identifier(String value)
    {
        this.value = value;
    }

    /** The identifier written as text (UUID, or decimal number for major and minor). */
    public static Identifier parse(String value)
    {
        return new Identifier(value.trim().toLowerCase());
    }

    @Override
    public String toString()
    {
        return value;
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof Identifier && ((Identifier) o).value.equals(value);
    }

    @Override
    public int hashCode()
    {
        return value.hashCode();
    }
}
