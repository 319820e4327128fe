/*
 * Keeps the elements in a LinkedHashMap keyed by text, so traversal and access by position follow
 * insertion order. Elements are created on first use by get, through the allocator when one is
 * given. Otherwise AllocationHelper creates them for the WLanguage type, a variant is the
 * fallback, and the default value is then applied. Access by position copies the keys or values
 * into a list on each call. The operations that need a chosen position all raise an error.
 */
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.AllocationHelper;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.collection.CollectionCursor;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.BaseCollection;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Tableau associatif : éléments indicés par une clé texte, dans l'ordre où ils ont été ajoutés. Lire ou écrire
 * ta[clé] crée l'élément, à sa valeur par défaut, s'il n'existe pas.
 */
public class WDTableauAssociatif extends BaseCollection
{
    private final LinkedHashMap<String, WDObjet> m_mapElements = new LinkedHashMap<>();
    private final WDObjet m_valeurDefaut;
    private final IWDAllocateur m_allocateur;
    private final int m_nTypeWL;

    public WDTableauAssociatif(int nOption, WDObjet valeurDefaut, int nTypeCle, int nOption2, int nTypeWL)
    {
        // The option and key-type arguments are accepted but not stored; only the default value
        // and the element type are kept.
        this(valeurDefaut, null, nTypeWL);
    }

    public WDTableauAssociatif(int nOption, WDObjet valeurDefaut, int nTypeCle, int nOption2, IWDAllocateur allocateur)
    {
        this(valeurDefaut, allocateur, allocateur.getTypeWL());
    }

    private WDTableauAssociatif(WDObjet valeurDefaut, IWDAllocateur allocateur, int nTypeWL)
    {
        m_valeurDefaut = valeurDefaut;
        m_allocateur = allocateur;
        m_nTypeWL = nTypeWL;
    }

    private WDObjet creerElement()
    {
        WDObjet e = m_allocateur != null ? m_allocateur.creerInstance() : AllocationHelper.create(m_nTypeWL);
        if (e == null)
        {
            e = new WDVariant();
        }
        // The default value is applied only without an allocator; allocated instances keep their
        // own initial state.
        if (m_allocateur == null && m_valeurDefaut != null)
        {
            e.setValeur(m_valeurDefaut);
        }
        return e;
    }

    public WDObjet creerVariableParcours()
    {
        // With an allocator the loop variable is a WDInstance built with null rather than a new
        // element.
        return m_allocateur != null ? new WDInstance(null) : creerElement();
    }

    @Override
    public WDObjet get(String cle)
    {
        WDObjet e = m_mapElements.get(cle);
        if (e == null)
        {
            e = creerElement();
            // Reading a missing key inserts it, so even a plain lookup adds an element and raises
            // the count.
            m_mapElements.put(cle, e);
        }
        return e;
    }

    /** Affectation d'un tableau associatif : ses éléments sont copiés, avec leurs clés. */
    @Override
    public void setValeur(WDObjet valeur)
    {
        WDObjet v = valeur.getValeur();
        if (v == this)
        {
            // Assigning the array to itself returns early; otherwise the clear below would empty
            // the source before it is copied.
            return;
        }
        if (!(v instanceof WDTableauAssociatif))
        {
            WDErreurManager.raise("Seul un tableau associatif peut être affecté à un tableau associatif.");
        }
        WDTableauAssociatif source = (WDTableauAssociatif) v;
        m_mapElements.clear();
        // Each source element is copied into a fresh element created by get for the same key, so
        // the keys and their order follow the source.
        for (long i = 0; i < source.getNbElementTotal(); i++)
        {
            get(source.getCle(i)).setValeur(source.getElementByIndice(i));
        }
    }

    /** Un tableau associatif s'indice toujours par sa clé. */
    @Override
    public WDObjet get(WDObjet cle)
    {
        return get(cle.getString());
    }

    /** La clé de l'élément d'indice i (à partir de 0). */
    public String getCle(long i)
    {
        // Copies every key into a list on each call; an index out of range throws from ArrayList.
        return new ArrayList<>(m_mapElements.keySet()).get((int) i);
    }

    @Override
    public IWDParcours createTraversal(WDObjet debut, WDObjet fin, WDObjet pas, WDObjet menu, boolean asc, boolean withExit)
    {
        return new CollectionCursor(this, debut, fin, pas, asc, withExit)
        {
            @Override
            protected String getCleAt(int i)
            {
                return getCle(i);
            }
        };
    }

    @Override
    public Class getElementClass()
    {
        // Without an allocator a throwaway element is created only to report its class.
        return m_allocateur != null ? m_allocateur.getClasseWD() : creerElement().getClass();
    }

    @Override
    public long getNbElementTotal()
    {
        return m_mapElements.size();
    }

    @Override
    public WDObjet getElementByIndice(long nIndice)
    {
        // Out of range gives null instead of an error; the values are copied into a list on each
        // call.
        return nIndice >= 0 && nIndice < m_mapElements.size() ? new ArrayList<>(m_mapElements.values()).get((int) nIndice) : null;
    }

    /** Supprime l'élément de cette clé. */
    @Override
    public int removeAt(WDObjet cle)
    {
        // Returns 1 when the key existed and 0 otherwise; the argument is read as its text.
        return m_mapElements.remove(cle.getString()) != null ? 1 : 0;
    }

    @Override
    public int appendElement(WDObjet v, int t)
    {
        return sansOrdre();
    }

    @Override
    public void insertAt(WDObjet v, WDObjet indice, int t)
    {
        sansOrdre();
    }

    @Override
    public void moveElement(int nDepart, int nDestination)
    {
        sansOrdre();
    }

    @Override
    public void swap(int nIndice1, int nIndice2)
    {
        sansOrdre();
    }

    @Override
    public void shuffle()
    {
        sansOrdre();
    }

    @Override
    public void reverse()
    {
        sansOrdre();
    }

    @Override
    public boolean isOrdered()
    {
        return false;
    }

    @Override
    public void razVariable()
    {
        m_mapElements.clear();
    }

    private int sansOrdre()
    {
        WDErreurManager.raise("Un tableau associatif n'a pas d'ordre : ses éléments s'ajoutent par leur clé.");
        return 0;
    }
}
