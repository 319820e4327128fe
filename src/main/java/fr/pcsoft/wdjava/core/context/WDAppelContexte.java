package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * Contexte d'appel d'un thread : la pile des traitements (procédures, méthodes) en cours d'exécution, la fenêtre
 * et le champ dont le code s'exécute (MaFenêtre, MoiMême), les procédures internes déclarées.
 */
public class WDAppelContexte
{
    private static final ThreadLocal<WDAppelContexte> ms_contexte = ThreadLocal.withInitial(WDAppelContexte::new);

    private final ArrayDeque<String> m_pileTraitements = new ArrayDeque<>();
    private final ArrayDeque<WDFenetre> m_pileFenetres = new ArrayDeque<>();
    private final ArrayDeque<WDChamp> m_pileChamps = new ArrayDeque<>();
    private final HashMap<String, WDProcedureInterne> m_mapProceduresInternes = new HashMap<>();
    private final ArrayDeque<Object[]> m_pileFonctions = new ArrayDeque<>();
    private fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale m_erreurNonFatale = null;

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

    public void debutFenetre(WDFenetre fenetre)
    {
        m_pileFenetres.push(fenetre);
    }

    public void finFenetre()
    {
        m_pileFenetres.poll();
    }

    public void debutChamp(WDChamp champ, WDFenetre fenetre)
    {
        m_pileChamps.push(champ);
        if (fenetre != null)
        {
            m_pileFenetres.push(fenetre);
        }
        else if (!m_pileFenetres.isEmpty())
        {
            m_pileFenetres.push(m_pileFenetres.peek());
        }
    }

    public void finChamp()
    {
        m_pileChamps.poll();
        m_pileFenetres.poll();
    }

    /** La fenêtre dont le code s'exécute, ou null. */
    public WDFenetre getFenetreCourante()
    {
        return m_pileFenetres.peek();
    }

    /** L'élément (champ, sinon fenêtre) dont le code s'exécute, ou null. */
    public fr.pcsoft.wdjava.ui.ActiveWindow getActiveWindow()
    {
        return m_pileChamps.isEmpty() ? m_pileFenetres.peek() : m_pileChamps.peek();
    }

    /** Le projet en cours d'exécution. */
    public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
    {
        return fr.pcsoft.wdjava.core.application.WDProjet.getInstance();
    }

    /** Le champ dont le code s'exécute, ou null. */
    public WDChamp getChampCourant()
    {
        return m_pileChamps.peek();
    }

    public void declarerProcedureInterne(WDProcedureInterne procedure)
    {
        m_mapProceduresInternes.put(procedure.getNom().toLowerCase(), procedure);
    }

    public WDProcedureInterne getProcedureInterne(String sNom)
    {
        return m_mapProceduresInternes.get(sNom.toLowerCase());
    }

    /** Début de l'exécution de la fonction WLanguage nFonction sur l'élément. */
    public void enterCall(int nFonction, fr.pcsoft.wdjava.ui.ElementUI element)
    {
        m_pileFonctions.push(new Object[]{nFonction, element});
    }

    public void leaveCall()
    {
        m_pileFonctions.poll();
    }

    /** Vrai si la fonction nFonction s'exécute (sur cet élément, ou sur n'importe lequel si element est null). */
    public boolean isInCall(int nFonction, Object element)
    {
        for (Object[] appel : m_pileFonctions)
        {
            if ((Integer) appel[0] == nFonction && (element == null || appel[1] == element))
            {
                return true;
            }
        }
        return false;
    }

    /** Vrai si une erreur non fatale est notée ; bEffacer l'oublie aussitôt. */
    public boolean hasNonFatalError(boolean bEffacer)
    {
        boolean bErreur = m_erreurNonFatale != null;
        if (bEffacer)
        {
            m_erreurNonFatale = null;
        }
        return bErreur;
    }

    /** La dernière erreur non fatale notée, ou null. */
    public fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale getNonFatalError()
    {
        return m_erreurNonFatale;
    }
}
