package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Elément d'interface : fenêtre, champ ou colonne.
 * Porte le nom, l'identifiant (QUID), la somme de contrôle de la description
 * et le noeud où sont rangées ses valeurs persistantes.
 */
public abstract class ElementUI extends WDObjet
{
    private String m_sNom = "";
    private long m_lQuid = 0;
    private String m_sChecksum = "";
    private String m_sNomNoeudPersistance = "";
    private int m_nTypeSupportPersistance = -1;

    public boolean isFenetre()
    {
        return false;
    }

    public boolean isChamp()
    {
        return false;
    }

    public boolean isColonne()
    {
        return false;
    }

    /** L'élément qui contient celui-ci (null pour une fenêtre). */
    public abstract WDObjet getPere();

    /** La fenêtre où se trouve l'élément. */
    public abstract WDFenetre getFenetreMere();

    public void setNom(String sNom)
    {
        m_sNom = sNom;
    }

    public String getName()
    {
        return m_sNom;
    }

    public void setQuid(long lQuid)
    {
        m_lQuid = lQuid;
    }

    public long getQUID()
    {
        return m_lQuid;
    }

    public void setChecksum(String sChecksum)
    {
        m_sChecksum = sChecksum;
    }

    public String getChecksum()
    {
        return m_sChecksum;
    }

    /** Retient le noeud de persistance et le type de tiroir qui l'a calculé. */
    public void setNomNoeudPersistance(String sNomNoeud, int nTypeSupport)
    {
        m_sNomNoeudPersistance = sNomNoeud;
        m_nTypeSupportPersistance = nTypeSupport;
    }

    public String getNomNoeudPersistance()
    {
        return m_sNomNoeudPersistance;
    }

    public int getTypeSupportPersistance()
    {
        return m_nTypeSupportPersistance;
    }
}
