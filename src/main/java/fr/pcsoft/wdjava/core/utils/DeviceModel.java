package fr.pcsoft.wdjava.core.utils;

/**
 * Modèles d'appareils qui demandent un traitement particulier, reconnus par le début de leur nom de modèle
 * (Build.MODEL).
 */
public enum DeviceModel
{
	/** Samsung Galaxy S II (GT-I9100 et ses variantes). */
	GALAXY_SII("GT-I9100");

	private final String m_sPrefixeModele;

	DeviceModel(String sPrefixeModele)
	{
		m_sPrefixeModele = sPrefixeModele;
	}

	/** Le début du nom de modèle de ces appareils. */
	public String getPrefixeModele()
	{
		return m_sPrefixeModele;
	}
}
