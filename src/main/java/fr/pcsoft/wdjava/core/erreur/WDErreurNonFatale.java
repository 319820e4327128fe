package fr.pcsoft.wdjava.core.erreur;

/**
 * Erreur non fatale : elle ne coupe pas le traitement ; le code la relit (ErreurInfo) après l'appel.
 */
public class WDErreurNonFatale
{
    private final String m_sMessage;
    private final String m_sCodeErreur;

    public WDErreurNonFatale(String sMessage, String sCodeErreur)
    {
        m_sMessage = sMessage;
        m_sCodeErreur = sCodeErreur;
    }

    public String getMessage()
    {
        return m_sMessage;
    }

    public String getErrorCode()
    {
        return m_sCodeErreur;
    }
}
