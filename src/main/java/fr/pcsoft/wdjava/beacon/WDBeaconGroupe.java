package fr.pcsoft.wdjava.beacon;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Groupe de balises (type beaconGroupe) : la région suivie dont une entrée ou une sortie est signalée.
 */
public class WDBeaconGroupe extends WDObjet
{
	private final BeaconRegion region;

	public WDBeaconGroupe()
	{
		this(null);
	}

	public WDBeaconGroupe(BeaconRegion region)
	{
		this.region = region;
	}

	/** Le nom du groupe. */
	@Override
	public String getString()
	{
		return region != null ? region.getGroupName() : "";
	}
}
