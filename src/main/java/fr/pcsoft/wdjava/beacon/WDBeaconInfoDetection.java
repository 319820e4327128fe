package fr.pcsoft.wdjava.beacon;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Balise détectée (type beaconInfoDétection) : ses identifiants et sa distance estimée en mètres (négative si
 * elle n'a pas pu être estimée).
 */
public class WDBeaconInfoDetection extends WDObjet
{
	private String uuid = "";
	private int major = 0;
	private int minor = 0;
	private double distance = -1;

	public WDBeaconInfoDetection()
	{
	}

	WDBeaconInfoDetection(String uuid, int major, int minor, double distance)
	{
		this.uuid = uuid;
		this.major = major;
		this.minor = minor;
		this.distance = distance;
	}

	public double getDistance()
	{
		return distance;
	}

	@Override
	public String getString()
	{
		return uuid + "/" + major + "/" + minor;
	}
}
