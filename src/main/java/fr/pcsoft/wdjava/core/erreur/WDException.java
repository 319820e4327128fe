package fr.pcsoft.wdjava.core.erreur;

/**
 * Erreur WLanguage levée pendant l'exécution d'un traitement (attrapée par les blocs CAS EXCEPTION).
 */
public class WDException extends RuntimeException
{
    public WDException(String sMessage)
    {
        super(sMessage);
    }
}
