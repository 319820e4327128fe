package fr.pcsoft.wdjava.core.parcours.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.poo.WDInstance;

/**
 * Parcours d'une source élément par élément (POUR TOUT) : à chaque pas, la variable de parcours reçoit l'élément
 * (une instance y fait référence) et la variable de clé, s'il y en a une, reçoit sa clé.
 * Les bornes debut/fin (indices à partir de 1) et le pas limitent le parcours quand elles sont données.
 */
public abstract class AbstractParcours implements IWDParcours
{
    protected WDObjet variable = null;
    private WDObjet m_cle = null;
    private final WDObjet m_debut, m_fin, m_pas;
    private final boolean m_bAscendant;
    private int m_nPosition = -1;
    private boolean m_bCommence = false;

    protected AbstractParcours(WDObjet debut, WDObjet fin, WDObjet pas, WDObjet menu, boolean asc, boolean withExit)
    {
        m_debut = debut;
        m_fin = fin;
        m_pas = pas;
        m_bAscendant = asc;
    }

    public abstract WDObjet getSource();

    /** L'élément à l'indice donné (à partir de 0). */
    public abstract WDObjet getElementAt(int i);

    public abstract int getNbElement();

    /** La clé de l'élément à l'indice donné, pour les sources indicées par une clé. */
    protected String getCleAt(int i)
    {
        return null;
    }

    protected void checkElementType()
    {
    }

    /** Les variables que la boucle remplit : l'élément et sa clé (chacune peut être null). */
    public void setVariables(WDObjet variableParcours, WDObjet cle)
    {
        variable = variableParcours;
        m_cle = cle;
    }

    @Override
    public boolean testParcours()
    {
        int nb = getNbElement();
        int premier = m_debut != null ? m_debut.getInt() - 1 : 0;
        int dernier = m_fin != null ? Math.min(m_fin.getInt() - 1, nb - 1) : nb - 1;
        int pas = m_pas != null ? Math.max(1, m_pas.getInt()) : 1;
        if (!m_bCommence)
        {
            m_bCommence = true;
            if (variable != null)
            {
                checkElementType();
            }
            m_nPosition = m_bAscendant ? premier : dernier;
        }
        else
        {
            m_nPosition += m_bAscendant ? pas : -pas;
        }
        if (m_nPosition < premier || m_nPosition > dernier)
        {
            return false;
        }
        WDObjet element = getElementAt(m_nPosition);
        if (variable instanceof WDInstance)
        {
            variable.opPriseReference(element);
        }
        else if (variable != null)
        {
            variable.setValeur(element);
        }
        String cle = getCleAt(m_nPosition);
        if (m_cle != null && cle != null)
        {
            m_cle.setValeur(cle);
        }
        return true;
    }

    @Override
    public WDObjet getVariableParcours()
    {
        return variable != null ? variable : getElementAt(m_nPosition);
    }

    @Override
    public void finParcours()
    {
        release();
    }

    public void release()
    {
        variable = null;
        m_cle = null;
    }
}
