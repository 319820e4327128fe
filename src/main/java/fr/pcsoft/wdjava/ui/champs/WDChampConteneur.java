/*
 * Keeps named child fields in insertion order and passes container work down to them. ajouter
 * registers a child and points it back at this container. initialiserChamp initializes the
 * container before its children, and creerVue stacks each child's view in one FrameLayout.
 * getFenetreInterneAffichee returns the first child that reports a displayed internal window.
 * chercher walks these maps depth-first.
 */
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;

/**
 * Champ qui contient d'autres champs (super-champ, modèle de champs, cellule) : ils sont placés dans sa vue et
 * initialisés avec lui.
 */
public abstract class WDChampConteneur extends WDChamp
{
    /**
     * Insertion order fixes the order of initialization, view stacking and search. Re-adding a
     * name replaces the child but keeps its first position.
     */
    protected final LinkedHashMap<String, WDChamp> m_mapSousChamps = new LinkedHashMap<>();

    /** Le champ de ce nom parmi ceux-ci et leurs sous-champs, ou null. */
    public static WDChamp chercher(java.util.Map<String, WDChamp> mapChamps, String sNom)
    {
        for (java.util.Map.Entry<String, WDChamp> e : mapChamps.entrySet())
        {
            // The name is compared ignoring case, so "BOUTON" finds "Bouton". An entry's own key
            // is tested before its children, and a match inside an earlier entry's subtree wins
            // over a later sibling.
            if (e.getKey().equalsIgnoreCase(sNom))
            {
                return e.getValue();
            }
            WDChamp sousChamp = e.getValue() instanceof WDChampConteneur ? chercher(((WDChampConteneur) e.getValue()).m_mapSousChamps, sNom) : null;
            if (sousChamp != null)
            {
                return sousChamp;
            }
        }
        return null;
    }

    public void ajouter(String sNom, WDChamp champ)
    {
        m_mapSousChamps.put(sNom, champ);
        champ.m_superChamp = this;
    }

    @Override
    public void initialiserChamp()
    {
        // The container is initialized first, then each child in insertion order.
        super.initialiserChamp();
        for (WDChamp champ : m_mapSousChamps.values())
        {
            champ.initialiserChamp();
        }
    }

    @Override
    protected View creerVue(Context context)
    {
        FrameLayout vue = new FrameLayout(context);
        for (WDChamp champ : m_mapSousChamps.values())
        {
            // FrameLayout draws later children over earlier ones, so the last child added is on
            // top.
            vue.addView(champ.getVue(context));
        }
        return vue;
    }

    @Override
    public fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne getFenetreInterneAffichee()
    {
        for (WDChamp champ : m_mapSousChamps.values())
        {
            // Nested containers recurse through this same override. The first child in insertion
            // order with a non-null window wins.
            if (champ.getFenetreInterneAffichee() != null)
            {
                return champ.getFenetreInterneAffichee();
            }
        }
        return null;
    }

    public void setTailleUtile(int l, int h) { stocker("setTailleUtile", l, h); }
}
