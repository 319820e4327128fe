package fr.pcsoft.wdjava.core.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

/**
 * Lecture de lignes "dépliées" (RFC 5545 / RFC 2425) : une ligne qui commence par un espace
 * ou une tabulation continue la précédente. Le numéro de ligne est celui de la première ligne physique.
 */
public class LineReader
{
    private final BufferedReader m_reader;
    private String m_sLigneSuivante = null;
    private int m_nLigneLue = 0;
    private int m_nNumeroLigne = 0;

    public LineReader(Reader reader)
    {
        m_reader = reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader);
    }

    /** La ligne logique suivante (continuations recollées), ou null en fin de texte. */
    public String readLine() throws IOException
    {
        String sLigne = m_sLigneSuivante != null ? m_sLigneSuivante : lireLignePhysique();
        m_sLigneSuivante = null;
        // les lignes vides sont ignorées
        while (sLigne != null && sLigne.isEmpty())
        {
            sLigne = lireLignePhysique();
        }
        if (sLigne == null)
        {
            return null;
        }
        m_nNumeroLigne = m_nLigneLue;
        StringBuilder sb = new StringBuilder(sLigne);
        String sSuite;
        while ((sSuite = lireLignePhysique()) != null)
        {
            if (!sSuite.isEmpty() && (sSuite.charAt(0) == ' ' || sSuite.charAt(0) == '\t'))
            {
                sb.append(sSuite, 1, sSuite.length());
            }
            else
            {
                m_sLigneSuivante = sSuite;
                break;
            }
        }
        return sb.toString();
    }

    /** Numéro (1 pour la première) de la dernière ligne rendue par readLine. */
    public int getLineNumber()
    {
        return m_nNumeroLigne;
    }

    private String lireLignePhysique() throws IOException
    {
        String s = m_reader.readLine();
        if (s != null)
        {
            m_nLigneLue++;
        }
        return s;
    }
}
