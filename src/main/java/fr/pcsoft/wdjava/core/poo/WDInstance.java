/*
 * Object variable that holds one designated object or none. Value, text and member or property
 * access pass through to that object. With no object, they fall back to WDObjet behaviour on the
 * instance itself.
 */
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Variable objet (x est un clClasse) : elle désigne un objet. L'affectation copie l'objet ; la prise de référence
 * (<-) désigne un autre objet.
 */
public class WDInstance extends WDObjet
{
    private WDObjet m_objet;

    public WDInstance(WDObjet objet)
    {
        m_objet = objet;
    }

    @Override
    public WDObjet getValeur()
    {
        // An empty instance returns itself, which is how the accessors below detect the empty
        // case.
        return m_objet != null ? m_objet.getValeur() : this;
    }

    @Override
    public boolean isNull()
    {
        return m_objet == null;
    }

    @Override
    public String getString()
    {
        return m_objet != null ? m_objet.getString() : "";
    }

    @Override
    public void setValeur(WDObjet valeur)
    {
        if (m_objet == null)
        {
            // The first assignment stores a clone, so later changes to the source do not reach
            // this instance; after that, assignment copies into the held object.
            m_objet = valeur.getValeur().getClone();
            return;
        }
        m_objet.setValeur(valeur);
    }

    @Override
    public void opPriseReference(WDObjet valeur)
    {
        WDObjet v = valeur.getValeur();
        // Taking a reference to a null value empties the instance, so isNull then reports true.
        m_objet = v.isNull() ? null : v;
    }

    @Override
    public WDObjet get(String sNomMembre)
    {
        return getValeur() == this ? super.get(sNomMembre) : m_objet.get(sNomMembre);
    }

    @Override
    public WDObjet getProp(EWDPropriete propriete)
    {
        return getValeur() == this ? super.getProp(propriete) : m_objet.getProp(propriete);
    }

    @Override
    public void setProp(EWDPropriete propriete, WDObjet valeur)
    {
        if (getValeur() == this)
        {
            super.setProp(propriete, valeur);
            return;
        }
        m_objet.setProp(propriete, valeur);
    }
}
