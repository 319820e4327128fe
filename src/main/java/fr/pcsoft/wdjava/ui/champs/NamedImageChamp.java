package fr.pcsoft.wdjava.ui.champs;

import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.ActiveWindow;
import fr.pcsoft.wdjava.ui.ElementUI;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Champ d'une fenêtre : son nom, son identifiant (QUID), la somme de contrôle de sa description
 * et le noeud où sont rangées ses valeurs persistantes.
 */
public abstract class NamedImageChamp extends WDObjet implements ElementUI, UIElement, ChampPersistant, ActiveWindow
{
    private String m_sNom = "";
    private long m_lQuid = 0;
    private String m_sChecksum = "";
    private String m_sNomNoeudPersistance = "";
    private int m_nTypeSupportPersistance = -1;
    private WDFenetre m_fenetre = null;
    NamedImageChamp m_superChamp = null;

    @Override
    public boolean isFenetre()
    {
        return false;
    }

    @Override
    public boolean isChamp()
    {
        return true;
    }

    @Override
    public boolean isColonne()
    {
        return false;
    }

    public void setNom(String sNom)
    {
        m_sNom = sNom;
    }

    @Override
    public String getName()
    {
        return m_sNom;
    }

    public void setQuid(long lQuid)
    {
        m_lQuid = lQuid;
    }

    @Override
    public long getQUID()
    {
        return m_lQuid;
    }

    public void setChecksum(String sChecksum)
    {
        m_sChecksum = sChecksum;
    }

    @Override
    public String getChecksum()
    {
        return m_sChecksum;
    }

    public void setFenetre(WDFenetre fenetre)
    {
        m_fenetre = fenetre;
    }

    @Override
    public WDFenetre getFenetreMere()
    {
        return m_fenetre;
    }

    @Override
    public NamedImageChamp getSuperChamp()
    {
        return m_superChamp;
    }

    /** Le champ conteneur, ou la fenêtre pour un champ posé sur la fenêtre. */
    @Override
    public WDObjet getPere()
    {
        return m_superChamp != null ? m_superChamp : m_fenetre;
    }

    @Override
    public void setNomNoeudPersistance(String sNomNoeud, int nTypeSupport)
    {
        m_sNomNoeudPersistance = sNomNoeud;
        m_nTypeSupportPersistance = nTypeSupport;
    }

    @Override
    public String getNomNoeudPersistance()
    {
        return m_sNomNoeudPersistance;
    }

    @Override
    public int getTypeSupportPersistance()
    {
        return m_nTypeSupportPersistance;
    }

    /** La vue principale du champ ; null pour un champ sans vue. */
    public View getCompPrincipal()
    {
        return null;
    }

    @Override
    public <T> T checkType(Class<T> classe)
    {
        return classe.isInstance(this) ? classe.cast(this) : null;
    }

    /** Le premier conteneur du champ (champ conteneur, puis fenêtre) du type donné, sinon null. */
    public <T> T getParentOfType(Class<T> classe)
    {
        for (NamedImageChamp pere = m_superChamp; pere != null; pere = pere.m_superChamp)
        {
            if (classe.isInstance(pere))
            {
                return classe.cast(pere);
            }
        }
        return classe.isInstance(m_fenetre) ? classe.cast(m_fenetre) : null;
    }

    @Override
    public <T> T getObjOrParentOfType(Class<T> classe)
    {
        return classe.isInstance(this) ? classe.cast(this) : getParentOfType(classe);
    }

    /** Donne le focus à la vue principale du champ. */
    @Override
    public void prendreFocus()
    {
        View vue = getCompPrincipal();
        if (vue != null)
        {
            vue.requestFocus();
        }
    }

    /** Un champ est un objet qui a du code (ses traitements). */
    @Override
    public boolean isObjetAPCode()
    {
        return true;
    }

    /** Exécute le code de l'événement donné du champ ; un champ sans code pour cet événement ne fait rien. */
    public void appelPCode(int nEvenement)
    {
    }
}
