package fr.pcsoft.wdjava.ui.font;

import android.graphics.Typeface;

import java.io.File;

/**
 * Police enregistrée : nom, fichier et style ; la police est chargée du fichier à la première demande.
 */
public class FontEntry
{
    private final String m_sNom;
    private final String m_sFichier;
    private final int m_nStyle;
    private Typeface m_typeface = null;

    public FontEntry(String sNom, String sFichier, int nStyle)
    {
        m_sNom = sNom;
        m_sFichier = sFichier;
        m_nStyle = nStyle;
    }

    /** Police masquée : son nom commence par un point. */
    public boolean isHidden()
    {
        return m_sNom.startsWith(".");
    }

    /** La police du fichier dans son style, ou null si le fichier ne peut être chargé. */
    public Typeface getTypeface()
    {
        if (m_typeface == null && new File(m_sFichier).exists())
        {
            try
            {
                m_typeface = Typeface.create(Typeface.createFromFile(m_sFichier), m_nStyle);
            }
            catch (RuntimeException e)
            {
                m_typeface = null;
            }
        }
        return m_typeface;
    }
}
