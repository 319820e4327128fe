package fr.pcsoft.wdjava.ui.font;

import android.graphics.Typeface;

/**
 * Police enregistrée par le projet : son nom, son fichier et son style ; la police est chargée à la première
 * utilisation.
 */
public class FontEntry
{
	private final String m_sNom;
	private final String m_sChemin;
	private final int m_nStyle;
	private Typeface m_police = null;
	private boolean m_bEchec = false;

	public FontEntry(String sNom, String sChemin, int nStyle)
	{
		m_sNom = sNom;
		m_sChemin = sChemin;
		m_nStyle = nStyle;
	}

	/** Une police sans nom ne se choisit pas par son nom. */
	public boolean isHidden()
	{
		return m_sNom == null || m_sNom.length() == 0;
	}

	/** La police chargée depuis son fichier dans son style, ou null si le fichier ne se charge pas. */
	public Typeface getTypeface()
	{
		if (m_police == null && !m_bEchec)
		{
			try
			{
				m_police = Typeface.create(Typeface.createFromFile(m_sChemin), m_nStyle);
			}
			catch (RuntimeException e)
			{
				m_bEchec = true;
			}
		}
		return m_police;
	}
}
