/*
 * Holds the rows of a repeated zone and shows them as text in a scrolling list. Each row keeps one
 * value per attribute, keyed by the attribute's name. Attributes come from explicit declarations,
 * from automatic creation for unlinked fields, and from the fields of a break header. Rows are
 * numbered from 1, and a selection of 0 means no row. Writing a row value through zr[i].ATT
 * refreshes the zone. Touching a displayed row selects it, runs the selection code and then the
 * click of the first row field that listens to clicks.
 */
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDChampConteneur;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Zone répétée : des lignes (indicées à partir de 1), chacune avec une valeur par attribut. Chaque ligne montre
 * les valeurs des attributs liés à la valeur d'un champ ; toucher une ligne la sélectionne et exécute le code de
 * sélection de la zone.
 */
public class WDZoneRepetee extends WDChampConteneur implements ScrollableContainer
{
    /**
     * The order of this list sets the order of the values passed to ajouterLigne, and the order in
     * which majVue joins the row text.
     */
    private final ArrayList<WDAttributZR> m_tabAttributs = new ArrayList<>();
    /**
     * Row n is stored at index n - 1.
     */
    private final ArrayList<Ligne> m_tabLignes = new ArrayList<>();
    /**
     * 0 means no selection; otherwise it is the 1-based index of the selected row.
     */
    private int m_nSelection = 0;
    private WDRuptureZR m_rupture;
    /**
     * Name of the attribute whose equal values, on consecutive rows, form one break group; it is
     * set by declarerLiaisonRupture.
     */
    private String m_sAttributRupture;

    /** Une ligne : ses valeurs par attribut, lues et écrites par zr[i].ATT. */
    public class Ligne extends WDObjet
    {
        private final LinkedHashMap<String, WDObjet> m_mapValeurs = new LinkedHashMap<>();

        /**
         * Finds the attribute name ignoring case, so zr[1].nom and zr[1].NOM reach the same value.
         * The value is wrapped so that writing it refreshes the zone; a name with no match goes to
         * the inherited lookup.
         */
        @Override
        public WDObjet get(String sAttribut)
        {
            for (Map.Entry<String, WDObjet> e : m_mapValeurs.entrySet())
            {
                if (e.getKey().equalsIgnoreCase(sAttribut))
                {
                    return new ValeurLigne(e.getValue());
                }
            }
            return super.get(sAttribut);
        }

        @Override
        public String getString()
        {
            return "";
        }
    }

    /** Une valeur de ligne : l'écrire met la ligne à jour à l'écran. */
    private class ValeurLigne extends WDObjet
    {
        private final WDObjet m_valeur;

        ValeurLigne(WDObjet valeur)
        {
            m_valeur = valeur;
        }

        @Override
        public WDObjet getValeur()
        {
            return m_valeur;
        }

        @Override
        public String getString()
        {
            return m_valeur.getString();
        }

        @Override
        public void setValeur(WDObjet valeur)
        {
            m_valeur.setValeur(valeur);
            rafraichirLignes();
        }
    }

    public void ajouterAttributZR(WDAttributZR attribut)
    {
        // The back-reference lets the attribute read the selected row's value in its getValeur and
        // refresh the zone in its setValeur.
        attribut.m_zr = this;
        m_tabAttributs.add(attribut);
    }

    public void ajouterChamp(String sNom, WDChamp champ)
    {
        ajouter(sNom, champ);
    }

    /** Un attribut implicite pour chaque champ de la ligne qui n'en a pas : il porte le nom du champ. */
    protected void creerAttributAuto()
    {
        creerAttributAuto(m_mapSousChamps.values());
    }

    private void creerAttributAuto(java.util.Collection<WDChamp> champs)
    {
        for (WDChamp champ : champs)
        {
            // Fields are matched by identity, so a field that already has an attribute, declared
            // or automatic, never gets a second one.
            boolean bLie = false;
            for (WDAttributZR a : m_tabAttributs)
            {
                bLie |= a.getChampAssocie() == champ;
            }
            if (!bLie)
            {
                WDAttributZR a = new WDAttributZR();
                a.setNom(champ.getNom());
                a.setChampAssocie(champ);
                ajouterAttributZR(a);
            }
        }
    }

    protected void declarerLiaisonRupture(WDRuptureZR haut, WDRuptureZR bas, String sAttribut)
    {
        m_rupture = haut;
        m_sAttributRupture = sAttribut;
        // Les champs de l'en-tête de rupture ont aussi leur valeur dans chaque ligne (zr[i].CHAMP)
        creerAttributAuto(haut.getChamps());
    }

    /** Ajoute une ligne avec ces valeurs (dans l'ordre des attributs), ou avec les valeurs courantes des attributs. */
    public int ajouterLigne(WDObjet[] tabValeurs)
    {
        Ligne ligne = new Ligne();
        // Each row gets its own new WDChaineU per attribute. With tabValeurs null, each
        // attribute's current value is used. If tabValeurs is shorter than the attribute list, the
        // remaining attributes get an empty string. Values beyond the attribute count are ignored.
        for (int i = 0; i < m_tabAttributs.size(); i++)
        {
            WDAttributZR a = m_tabAttributs.get(i);
            WDObjet v = new WDChaineU();
            v.setValeur(tabValeurs != null ? (i < tabValeurs.length ? tabValeurs[i] : new WDChaineU()) : a.m_valeurCourante);
            ligne.m_mapValeurs.put(a.getNom(), v);
        }
        m_tabLignes.add(ligne);
        rafraichirLignes();
        // The new row count is also the 1-based index of the new row; for example, it is 3 after
        // adding to a zone of 2 rows.
        return m_tabLignes.size();
    }

    public void supprimerTout()
    {
        m_tabLignes.clear();
        // The selection is reset together with the rows, so it never points past an empty list.
        m_nSelection = 0;
        rafraichirLignes();
    }

    /** Sélectionne la ligne (0 : aucune). */
    public void selectionner(int nLigne)
    {
        // The accepted range is 0 to the row count inclusive, because 0 means deselecting.
        if (nLigne < 0 || nLigne > m_tabLignes.size())
        {
            WDErreurManager.raise("La ligne " + nLigne + " n'existe pas dans la zone répétée " + getNom() + ".");
        }
        m_nSelection = nLigne;
    }

    public int getSelection()
    {
        return m_nSelection;
    }

    /** L'indice de la ligne d'en-tête de rupture du groupe de la ligne donnée. */
    public int getIndiceRupture(int nLigne)
    {
        // Walks back while the previous row has the same break value, and stops at row 1. For
        // example, with break values A, A, B, B on rows 1 to 4, calling it for row 4 matches row 3
        // and stops at row 2, which returns 3.
        WDObjet valeur = get(nLigne).get(m_sAttributRupture);
        int i = nLigne;
        while (i > 1 && get(i - 1).get(m_sAttributRupture).opEgal(valeur, 0))
        {
            i--;
        }
        return i;
    }

    WDObjet getValeurLigneSelectionnee(String sAttribut)
    {
        // Uses an exact, case-sensitive key, unlike Ligne.get, and returns null when nothing is
        // selected, so the attribute then falls back to its current value.
        return m_nSelection > 0 ? m_tabLignes.get(m_nSelection - 1).m_mapValeurs.get(sAttribut) : null;
    }

    /** Recherche la première ligne dont l'attribut vaut la valeur (0 si aucune). */
    public int chercher(WDAttributZR attribut, String sValeur)
    {
        for (int i = 0; i < m_tabLignes.size(); i++)
        {
            // Compares each row's value with opEgal in order and returns the first match as a
            // 1-based index.
            if (m_tabLignes.get(i).m_mapValeurs.get(attribut.getNom()).opEgal(sValeur, 0))
            {
                return i + 1;
            }
        }
        return 0;
    }

    @Override
    public WDObjet get(int nLigne)
    {
        // Only rows 1 to the row count are valid here; 0 is not a row.
        if (nLigne < 1 || nLigne > m_tabLignes.size())
        {
            WDErreurManager.raise("La ligne " + nLigne + " n'existe pas dans la zone répétée " + getNom() + ".");
        }
        return m_tabLignes.get(nLigne - 1);
    }

    @Override
    public WDObjet get(WDObjet nLigne)
    {
        return get(nLigne.getInt());
    }

    @Override
    public WDObjet getProp(EWDPropriete propriete)
    {
        // The occurrence property is the number of rows. Every other property comes from the
        // container.
        return propriete == EWDPropriete.PROP_OCCURRENCE ? new WDEntier4(m_tabLignes.size()) : super.getProp(propriete);
    }

    @Override
    public void executerTraitement(int nTraitement)
    {
        // Event 33 is the row selection; it runs selectionLigne through executer instead of the
        // inherited handling.
        if (nTraitement == 33)
        {
            executer(this::selectionLigne);
            return;
        }
        super.executerTraitement(nTraitement);
    }

    /** Code de sélection d'une ligne. */
    public void selectionLigne()
    {
    }

    // ------------------------------------------------------------------ la vue : une ligne par ligne de la zone

    @Override
    protected View creerVue(Context context)
    {
        ScrollView defilement = new ScrollView(context);
        LinearLayout lignes = new LinearLayout(context);
        lignes.setOrientation(LinearLayout.VERTICAL);
        // majVue relies on this layout being the ScrollView's only child, which it reads back with
        // getChildAt(0).
        defilement.addView(lignes);
        return defilement;
    }

    @Override
    protected void majVue()
    {
        super.majVue();
        if (!(m_vue instanceof ScrollView))
        {
            return;
        }
        LinearLayout lignes = (LinearLayout) ((ScrollView) m_vue).getChildAt(0);
        // Every refresh rebuilds all row views from the stored values, so no view keeps stale
        // text.
        lignes.removeAllViews();
        for (int i = 0; i < m_tabLignes.size(); i++)
        {
            final int nLigne = i + 1;
            StringBuilder texte = new StringBuilder();
            for (WDAttributZR a : m_tabAttributs)
            {
                String v = m_tabLignes.get(i).m_mapValeurs.get(a.getNom()).getString();
                // Only attributes bound to a field's value property and holding non-empty text
                // appear in the row text.
                if (a.getChampAssocie() != null && a.getProprieteAssociee() == EWDPropriete.PROP_VALEUR && !v.isEmpty())
                {
                    // L'en-tête de rupture s'affiche avant la ligne
                    String sSeparateur = texte.length() > 0 ? "\n" : "";
                    // A break header value goes first, and only on the first row of its group. If
                    // texte is still empty, no separator is added. For example, with row field "x"
                    // and header "A", both orders of attributes give "A\nx".
                    if (m_rupture != null && a.getChampAssocie().getSuperChamp() == m_rupture)
                    {
                        if (getIndiceRupture(nLigne) == nLigne)
                        {
                            texte.insert(0, v + sSeparateur);
                        }
                    }
                    else
                    {
                        texte.append(sSeparateur).append(v);
                    }
                }
            }
            TextView vueLigne = new TextView(m_vue.getContext());
            vueLigne.setText(texte);
            vueLigne.setPadding(8, 8, 8, 8);
            // nLigne is captured per row, so each click handler touches its own row, and the work
            // runs through WDThreadPrincipal.
            vueLigne.setOnClickListener(v -> fr.pcsoft.wdjava.core.application.WDThreadPrincipal.executer(() -> toucherLigne(nLigne)));
            lignes.addView(vueLigne);
        }
    }

    /**
     * L'utilisateur touche une ligne : elle est sélectionnée, le code de sélection s'exécute, puis le clic du champ
     * de la ligne qui écoute les clics (le bouton de la ligne), avec les valeurs de la ligne.
     */
    public void toucherLigne(int nLigne)
    {
        selectionner(nLigne);
        executer(this::selectionLigne);
        for (WDAttributZR a : m_tabAttributs)
        {
            WDChamp champ = a.getChampAssocie();
            if (champ != null && champ.isEcouteClic())
            {
                // Only the first attribute whose field listens to clicks is handled. That field
                // receives the touched row's value in its bound property before its click code
                // runs, and the loop then returns.
                champ.setProp(a.getProprieteAssociee(), m_tabLignes.get(nLigne - 1).m_mapValeurs.get(a.getNom()));
                champ.executer(champ::clicSurBoutonGauche);
                return;
            }
        }
    }

    void rafraichirLignes()
    {
        // Every change of rows or values goes through this single refresh point.
        rafraichir();
    }

    /**
     * These setters only record their arguments under the setter's name through stocker.
     */
    public void setModeSelection(int n) { stocker("setModeSelection", n); }
    public void setSaisieEnCascade(boolean b) { stocker("setSaisieEnCascade", b); }
    public void setEnregistrementSortieLigne(boolean b) { stocker("setEnregistrementSortieLigne", b); }
    public void setParamAffichage(int a, int b, int c, int d, int e) { stocker("setParamAffichage", a, b, c, d, e); }
    public void setBtnEnrouleDeroule(boolean b) { stocker("setBtnEnrouleDeroule", b); }
    public void setScrollRapide(boolean b, Object o) { stocker("setScrollRapide", b, o); }
    public void setDeplacementParDnd(int n) { stocker("setDeplacementParDnd", n); }
    public void setSwipe(int a, String b, boolean c, boolean d, String e, boolean f, boolean g) { stocker("setSwipe", a, b, c, d, e, f, g); }
    public void setRecyclageChamp(boolean b) { stocker("setRecyclageChamp", b); }
    public void setStyleSeparateurVerticaux(boolean b, int n) { stocker("setStyleSeparateurVerticaux", b, n); }
    public void setStyleSeparateurHorizontaux(int a, int b) { stocker("setStyleSeparateurHorizontaux", a, b); }
    public void setCouleurCellule(int a, int b, int c, int d, int e) { stocker("setCouleurCellule", a, b, c, d, e); }
    public void setDessinerLigneVide(boolean b) { stocker("setDessinerLigneVide", b); }
    public void setImagePlusMoins(String s) { stocker("setImagePlusMoins", s); }
}
