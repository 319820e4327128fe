package fr.pcsoft.wdjava.core.context;

/**
 * Contexte d'appel du thread courant : la fonction WLanguage en cours d'exécution.
 */
public class WDAppelContexte
{
    private static final ThreadLocal<WDAppelContexte> ms_contexte = ThreadLocal.withInitial(WDAppelContexte::new);

    private String m_sNomFonction = "";

    public static WDAppelContexte getContexte()
    {
        return ms_contexte.get();
    }

    /** Nom de la fonction WLanguage en cours ("" hors d'une fonction). */
    public String getFunctionName()
    {
        return m_sNomFonction;
    }
}
