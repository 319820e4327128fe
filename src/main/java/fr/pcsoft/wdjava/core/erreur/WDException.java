package fr.pcsoft.wdjava.core.erreur;

/**
 * Erreur WLanguage levée pendant l'exécution d'un traitement (attrapée par les blocs CAS EXCEPTION).
 */
public class WDException extends RuntimeException
{
    /** Code de l'erreur (0 : sans code). */
    private final int m_nCode;

    public WDException(String sMessage)
    {
        this(sMessage, 0);
    }

    public WDException(String sMessage, int nCode)
    {
        super(sMessage);
        m_nCode = nCode;
    }

    public int getCode()
    {
        return m_nCode;
    }
}
