package fr.pcsoft.wdjava.file;

/**
 * Marque d'ordre des octets (BOM) en tête d'un fichier texte : elle donne le jeu de caractères du texte qui suit.
 */
public enum ByteOrderMark
{
	UTF_8("UTF-8", 0xEF, 0xBB, 0xBF),
	UTF_32BE("UTF-32BE", 0x00, 0x00, 0xFE, 0xFF),
	UTF_32LE("UTF-32LE", 0xFF, 0xFE, 0x00, 0x00),
	UTF_16BE("UTF-16BE", 0xFE, 0xFF),
	UTF_16LE("UTF-16LE", 0xFF, 0xFE);

	private final String m_sCharset;
	private final int[] m_tabOctets;

	ByteOrderMark(String sCharset, int... tabOctets)
	{
		m_sCharset = sCharset;
		m_tabOctets = tabOctets;
	}

	public String getCharsetName()
	{
		return m_sCharset;
	}

	/** Nombre d'octets de la marque. */
	public int getLength()
	{
		return m_tabOctets.length;
	}

	/** La marque qui commence les octets donnés (les plus longues d'abord), ou null. */
	static ByteOrderMark detect(byte[] tabDonnees, int nLongueur)
	{
		for (ByteOrderMark bom : values())
		{
			if (nLongueur >= bom.m_tabOctets.length)
			{
				int i = 0;
				while (i < bom.m_tabOctets.length && (tabDonnees[i] & 0xFF) == bom.m_tabOctets[i])
				{
					i++;
				}
				if (i == bom.m_tabOctets.length)
				{
					return bom;
				}
			}
		}
		return null;
	}
}
