package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.exceptions.ProgramException;

/**
 * Erreur de localisation (fournisseur désactivé, aucune position, application inactive...).
 */
public class GeoException extends ProgramException
{
	private int m_nCode = 0;

	public GeoException(String sMessage)
	{
		super(sMessage);
	}

	/** Erreur de code nCode. */
	public GeoException(int nCode, String sMessage)
	{
		super(sMessage);
		m_nCode = nCode;
	}

	@Override
	public int getCode()
	{
		return m_nCode;
	}
}
