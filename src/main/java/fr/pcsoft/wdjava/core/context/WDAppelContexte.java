package fr.pcsoft.wdjava.core.context;

import java.util.ArrayDeque;

/**
 * Contexte d'appel d'un thread : la pile des traitements (procédures, méthodes) en cours d'exécution.
 */
public class WDAppelContexte
{
    private static final ThreadLocal<WDAppelContexte> ms_contexte = ThreadLocal.withInitial(WDAppelContexte::new);

    private final ArrayDeque<String> m_pileTraitements = new ArrayDeque<>();

    public static WDAppelContexte getContexte()
    {
        return ms_contexte.get();
    }

    public void debutTraitement(String sNom)
    {
        m_pileTraitements.push(sNom);
    }

    public void finTraitement()
    {
        m_pileTraitements.poll();
    }

    /** Le traitement en cours ("" hors de tout traitement). */
    public String getNomTraitement()
    {
        return m_pileTraitements.isEmpty() ? "" : m_pileTraitements.peek();
    }
}
