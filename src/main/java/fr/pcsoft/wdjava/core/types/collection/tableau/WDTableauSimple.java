package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.AllocationHelper;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.BaseCollection;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Tableau WLanguage à une dimension, dynamique : ses éléments sont créés par l'allocateur (objets) ou d'après le
 * code de type (valeurs simples).
 */
public class WDTableauSimple extends BaseCollection
{
    private final ArrayList<WDObjet> m_tabElements = new ArrayList<>();
    private final IWDAllocateur m_allocateur;
    private final int m_nTypeWL;

    public WDTableauSimple(int nNbDimensions, int[] tabDimensions, int nOption, int nTypeWL)
    {
        // Only the first dimension sets the initial size; nNbDimensions and nOption are not read.
        this(tabDimensions, null, nTypeWL);
    }

    public WDTableauSimple(int nNbDimensions, int[] tabDimensions, int nOption, IWDAllocateur allocateur)
    {
        this(tabDimensions, allocateur, allocateur.getTypeWL());
    }

    /** Tableau des éléments d'une liste (des objets que l'allocateur décrit). */
    public WDTableauSimple(java.util.List<? extends WDObjet> elements, IWDAllocateur allocateur)
    {
        // Size 0, so no element is created; the list's elements are then added as they are, not
        // copied.
        this(new int[] {0}, allocateur, allocateur.getTypeWL());
        m_tabElements.addAll(elements);
    }

    private WDTableauSimple(int[] tabDimensions, IWDAllocateur allocateur, int nTypeWL)
    {
        m_allocateur = allocateur;
        m_nTypeWL = nTypeWL;
        for (int i = 0; i < tabDimensions[0]; i++)
        {
            m_tabElements.add(creerElement());
        }
    }

    /** Vrai pour un tableau membre ou local dont les éléments appartiennent à leur propriétaire. */
    public boolean isInstanceLocale()
    {
        return false;
    }

    /** Un nouvel élément vide, du type des éléments. */
    public WDObjet creerElement()
    {
        WDObjet e = m_allocateur != null ? m_allocateur.creerInstance() : AllocationHelper.create(m_nTypeWL);
        // An element that cannot be created becomes a variant, so the list never holds null.
        return e != null ? e : new WDVariant();
    }

    /** La variable d'une boucle POUR TOUT : une référence pour les objets, une valeur sinon. */
    public WDObjet creerVariableParcours()
    {
        // For objects, the loop variable is an empty reference rather than a new instance.
        return m_allocateur != null ? new WDInstance(null) : creerElement();
    }

    @Override
    public Class getElementClass()
    {
        return m_allocateur != null ? m_allocateur.getClasseWD() : creerElement().getClass();
    }

    @Override
    public long getNbElementTotal()
    {
        return m_tabElements.size();
    }

    @Override
    public WDObjet getElementByIndice(long nIndice)
    {
        // Index from 0 here, unlike setElement and the other index methods, which count from 1;
        // out of range gives null.
        return nIndice >= 0 && nIndice < m_tabElements.size() ? m_tabElements.get((int) nIndice) : null;
    }

    /** Remplace l'élément d'indice nIndice (à partir de 1). */
    public void setElement(int nIndice, WDObjet v)
    {
        m_tabElements.set(nIndice - 1, v);
    }

    @Override
    public int appendElement(WDObjet v, int t)
    {
        m_tabElements.add(nouvelElement(v, t));
        return m_tabElements.size();
    }

    @Override
    public void insertAt(WDObjet v, WDObjet indice, int t)
    {
        int i = indice.getInt();
        // Position size + 1 is allowed and appends at the end.
        if (i < 1 || i > m_tabElements.size() + 1)
        {
            WDErreurManager.raise("Indice " + i + " hors des bornes du tableau (1 à " + (m_tabElements.size() + 1) + ").");
        }
        m_tabElements.add(i - 1, nouvelElement(v, t));
    }

    @Override
    public int removeAt(WDObjet indice)
    {
        get(indice.getInt());
        m_tabElements.remove(indice.getInt() - 1);
        return 1;
    }

    @Override
    public void moveElement(int nDepart, int nDestination)
    {
        WDObjet e = get(nDepart);
        get(nDestination);
        // Indexes shift after the removal: moving 1 to 3 in [a, b, c] gives [b, c], then [b, c,
        // a], so the element ends at position 3.
        m_tabElements.remove(nDepart - 1);
        m_tabElements.add(nDestination - 1, e);
    }

    @Override
    public void swap(int nIndice1, int nIndice2)
    {
        get(nIndice1);
        get(nIndice2);
        Collections.swap(m_tabElements, nIndice1 - 1, nIndice2 - 1);
    }

    @Override
    public void shuffle()
    {
        Collections.shuffle(m_tabElements);
    }

    @Override
    public void reverse()
    {
        Collections.reverse(m_tabElements);
    }

    @Override
    public void razVariable()
    {
        m_tabElements.clear();
    }

    /** Affectation d'un tableau : les éléments sont copiés. */
    @Override
    public void setValeur(WDObjet valeur)
    {
        WDObjet v = valeur.getValeur();
        // Without this return, clearing would empty the source before its elements are read.
        if (v == this)
        {
            return;
        }
        if (!(v instanceof BaseCollection))
        {
            WDErreurManager.raise("Seul un tableau peut être affecté à un tableau.");
        }
        BaseCollection source = (BaseCollection) v;
        m_tabElements.clear();
        for (long i = 0; i < source.getNbElementTotal(); i++)
        {
            appendElement(source.getElementByIndice(i), 0);
        }
    }

    /** Une copie du tableau (paramètre LOCAL, tableau affecté à un variant) : ses éléments sont copiés, comme par une affectation. */
    @Override
    public WDObjet getClone()
    {
        // Built empty, then filled by setValeur, so each element is a new copy rather than shared
        // with this array.
        WDTableauSimple copie = new WDTableauSimple(new int[] {0}, m_allocateur, m_nTypeWL);
        copie.setValeur(this);
        return copie;
    }

    /** Une copie de v du type des éléments, ou v lui-même (transfert, bit 1 de t). */
    private WDObjet nouvelElement(WDObjet v, int t)
    {
        // With bit 1 set (t = 1 or 3, say), the value itself goes into the array; otherwise a new
        // element receives a copy.
        if ((t & 1) != 0)
        {
            return v.getValeur();
        }
        WDObjet e = creerElement();
        e.setValeur(v);
        return e;
    }
}
