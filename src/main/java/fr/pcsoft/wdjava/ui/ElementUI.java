package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Elément d'interface : fenêtre, champ ou colonne, tel que le voient les tiroirs de persistance.
 */
public interface ElementUI
{
    boolean isFenetre();

    boolean isChamp();

    boolean isColonne();

    String getName();

    /** L'élément qui contient celui-ci (null pour une fenêtre). */
    WDObjet getPere();

    /** La fenêtre où se trouve l'élément. */
    WDFenetre getFenetreMere();

    /** Retient le noeud de persistance de l'élément et le type de tiroir qui l'a calculé. */
    void setNomNoeudPersistance(String sNomNoeud, int nTypeSupport);
}
