/*
 * Lookup table from an EWDPropriete ordinal to case numbers 1 to 5 for UUID, major, minor,
 * distance and proximity; all other ordinals map to 0. Each assignment catches NoSuchFieldError
 * separately, so a constant missing at run time leaves just its own slot at 0.
 */
package fr.pcsoft.wdjava.beacon;

import fr.pcsoft.wdjava.core.EWDPropriete;

class BeaconRegionPropertyMap
{
	// Case index of each property, by ordinal
	static final int[] propertyCases = new int[EWDPropriete.values().length];

	static 
	{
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
			propertyCases[EWDPropriete.PROP_DISTANCE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			propertyCases[EWDPropriete.PROP_PROXIMITE.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
	}
}
