/*
 * Lookup table from an EWDPropriete ordinal to a case number: 1 for UUID, 2 for major, 3 for
 * minor, 4 for description, and 0 for every other property.
 */
package fr.pcsoft.wdjava.beacon;

import fr.pcsoft.wdjava.core.EWDPropriete;

class BeaconInfoPropertyMap
{
	// Case index of each property, by ordinal
	static final int[] propertyCases = new int[EWDPropriete.values().length];

	static 
	{
		// Each entry catches NoSuchFieldError on its own, so a constant missing at run time leaves
		// only that slot at 0.
		try {
			propertyCases[EWDPropriete.PROP_UUID.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			propertyCases[EWDPropriete.PROP_MAJOR.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			propertyCases[EWDPropriete.PROP_MINOR.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			propertyCases[EWDPropriete.PROP_DESCRIPTION.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
	}
}
