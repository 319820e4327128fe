package fr.pcsoft.wdjava.file;

/**
 * Erreur d'accès à un fichier.
 */
public class WDFileException extends RuntimeException
{
    private int m_nCode = 0;
    private String m_sDetail = "";

    public WDFileException(String message)
    {
        super(message);
    }

    /** Erreur de code nCode (1 : fichier introuvable, 2 : lecture impossible). */
    public WDFileException(int nCode, String message)
    {
        super(message);
        m_nCode = nCode;
    }

    /** Erreur et sa cause détaillée. */
    public WDFileException(String message, String sDetail)
    {
        super(message);
        m_sDetail = sDetail;
    }
}
