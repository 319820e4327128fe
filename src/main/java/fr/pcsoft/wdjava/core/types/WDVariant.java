/*
 * Holds one of three shapes: a cloned scalar value, named members in insertion order, or 1-based
 * elements. Creating members or elements drops the scalar. Assignment makes a deep copy: each
 * member and element of another variant is copied through the constructor, which calls setValeur
 * again. The variant is Null only when it has no value, no members and no elements, or when its
 * value is itself Null.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Variant : contient une valeur de n'importe quel type, ou des membres nommés (objet JSON), ou des éléments
 * (tableau JSON, indicés à partir de 1). Un variant jamais affecté vaut Null.
 */
public class WDVariant extends WDObjet
{
    /**
     * null stands for Null; getValeur then returns the variant itself.
     */
    private WDObjet m_valeur = null;
    private LinkedHashMap<String, WDVariant> m_mapMembres = null;
    private ArrayList<WDVariant> m_tabElements = null;

    public WDVariant()
    {
    }

    public WDVariant(WDObjet valeur)
    {
        setValeur(valeur);
    }

    @Override
    public WDObjet getValeur()
    {
        // Returning this when there is no scalar lets callers still reach the members and
        // elements.
        return m_valeur != null ? m_valeur.getValeur() : this;
    }

    @Override
    public String getString()
    {
        return m_valeur != null ? m_valeur.getString() : "";
    }

    @Override
    public boolean isNull()
    {
        return m_valeur == null ? m_mapMembres == null && m_tabElements == null : m_valeur.isNull();
    }

    @Override
    public void setValeur(WDObjet valeur)
    {
        // A variant argument is kept whole, not unwrapped, so its members and elements can be
        // copied.
        WDObjet v = valeur instanceof WDVariant ? valeur : valeur.getValeur();
        if (v instanceof WDVariant)
        {
            WDVariant autre = (WDVariant) v;
            if (autre == this)
            {
                return;
            }
            // Each copy goes through new WDVariant, which recurses, so later changes to the source
            // do not reach this variant.
            m_valeur = autre.m_valeur == null ? null : autre.m_valeur.getClone();
            LinkedHashMap<String, WDVariant> membres = null;
            if (autre.m_mapMembres != null)
            {
                membres = new LinkedHashMap<>();
                for (Map.Entry<String, WDVariant> e : autre.m_mapMembres.entrySet())
                {
                    membres.put(e.getKey(), new WDVariant(e.getValue()));
                }
            }
            ArrayList<WDVariant> elements = null;
            if (autre.m_tabElements != null)
            {
                elements = new ArrayList<>();
                for (WDVariant e : autre.m_tabElements)
                {
                    elements.add(new WDVariant(e));
                }
            }
            m_mapMembres = membres;
            m_tabElements = elements;
            return;
        }
        m_mapMembres = null;
        m_tabElements = null;
        // A Null value is stored as null; any other value is cloned.
        m_valeur = v.isNull() ? null : v.getClone();
    }

    /** Le membre de ce nom (sans tenir compte de la casse) ; il est créé, à Null, s'il n'existe pas. */
    @Override
    public WDObjet get(String membre)
    {
        // The first member access turns the variant into an object and drops its scalar, but keeps
        // its elements.
        if (m_mapMembres == null)
        {
            m_mapMembres = new LinkedHashMap<>();
            m_valeur = null;
        }
        // Linear, case-insensitive search; the key keeps the spelling of its first use. Example:
        // get("Nom") then get("NOM") return the same member, stored as "Nom". Reading a missing
        // member adds it, so a read alone raises the member count.
        for (Map.Entry<String, WDVariant> e : m_mapMembres.entrySet())
        {
            if (e.getKey().equalsIgnoreCase(membre))
            {
                return e.getValue();
            }
        }
        WDVariant v = new WDVariant();
        m_mapMembres.put(membre, v);
        return v;
    }

    @Override
    public WDObjet get(int indice)
    {
        // Valid indices run from 1 to size; anything else, or a variant without elements, goes to
        // WDObjet.get.
        if (m_tabElements == null || indice < 1 || indice > m_tabElements.size())
        {
            return super.get(indice);
        }
        return m_tabElements.get(indice - 1);
    }

    @Override
    public WDObjet getProp(EWDPropriete propriete)
    {
        if (propriete == EWDPropriete.PROP_OCCURRENCE)
        {
            // Elements are counted first when there are any, then members, else 0.
            return new WDEntier4(m_tabElements != null ? m_tabElements.size() : (m_mapMembres != null ? m_mapMembres.size() : 0));
        }
        if (propriete == EWDPropriete.PROP_VIDE)
        {
            return new WDBooleen(isNull());
        }
        if (propriete == EWDPropriete.PROP_EXISTE)
        {
            return new WDBooleen(!isNull());
        }
        // Other properties go to the held value when there is one.
        return m_valeur != null ? m_valeur.getProp(propriete) : super.getProp(propriete);
    }

    /** Ajoute un élément à la fin (le variant devient un tableau). */
    public WDVariant ajouterElement(WDObjet valeur)
    {
        // The first element drops the scalar but keeps any members.
        if (m_tabElements == null)
        {
            m_tabElements = new ArrayList<>();
            m_valeur = null;
        }
        // The value is copied into a new variant, which is returned so the caller can fill it
        // further.
        WDVariant v = new WDVariant(valeur);
        m_tabElements.add(v);
        return v;
    }

    /** Les éléments, ou null si le variant n'est pas un tableau. */
    public List<WDVariant> getElements()
    {
        // The list itself is returned, so changes made through it change the variant.
        return m_tabElements;
    }

    /** Les membres, ou null si le variant n'est pas un objet. */
    public Map<String, WDVariant> getMembres()
    {
        // The map itself is returned; changes made through it change the variant.
        return m_mapMembres;
    }
}
