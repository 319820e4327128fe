package fr.pcsoft.wdjava.file;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/**
 * Flux qui lit et retire la marque d'ordre des octets (BOM) en tête des données : les octets qui ne sont pas une
 * marque sont rendus à la lecture.
 */
public class BomInputStream extends PushbackInputStream
{
	private static final int TAILLE_MAX_BOM = 4;

	private ByteOrderMark m_bom = null;

	public BomInputStream(InputStream in)
	{
		super(in, TAILLE_MAX_BOM);
	}

	/** Lit la marque en tête du flux (s'il y en a une) ; les données qui suivent restent à lire. */
	public void readBom() throws IOException
	{
		byte[] tabDebut = new byte[TAILLE_MAX_BOM];
		int nLus = 0, n;
		while (nLus < TAILLE_MAX_BOM && (n = read(tabDebut, nLus, TAILLE_MAX_BOM - nLus)) > 0)
		{
			nLus += n;
		}
		m_bom = ByteOrderMark.detect(tabDebut, nLus);
		int nLongueurBom = m_bom != null ? m_bom.getLength() : 0;
		if (nLus > nLongueurBom)
		{
			unread(tabDebut, nLongueurBom, nLus - nLongueurBom);
		}
	}

	/** La marque lue par readBom, ou null s'il n'y en avait pas. */
	public ByteOrderMark getBom()
	{
		return m_bom;
	}
}
