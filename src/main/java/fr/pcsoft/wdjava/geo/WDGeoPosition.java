package fr.pcsoft.wdjava.geo;

import android.location.Location;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Position géographique (type geoPosition) : une mesure du fournisseur de localisation, valide ou non.
 */
public class WDGeoPosition extends WDObjet
{
	private final Location m_location;
	private boolean m_bValide = false;

	/** Position invalide (aucune mesure). */
	public WDGeoPosition()
	{
		this(null);
	}

	public WDGeoPosition(Location location)
	{
		m_location = location;
		m_bValide = location != null;
	}

	public void setValid(boolean bValide)
	{
		m_bValide = bValide;
	}

	/** "latitude,longitude" en degrés, "" pour une position invalide. */
	@Override
	public String getString()
	{
		return m_bValide && m_location != null ? m_location.getLatitude() + "," + m_location.getLongitude() : "";
	}

	@Override
	public boolean isNull()
	{
		return !m_bValide;
	}
}
