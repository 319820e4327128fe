package fr.pcsoft.wdjava.ui.champs.fenetre;

import fr.pcsoft.wdjava.ui.champs.NamedImageChamp;

/**
 * Une fenêtre du projet (le contexte de l'application les énumère) ; pour la navigation au clavier, ses champs
 * navigables dans l'ordre de saisie.
 */
public interface Fenetre
{
    /** Le champ navigable qui précède celui qui a le focus (le dernier en partant du premier), ou null. */
    NamedImageChamp getChampNavigablePrecedent();

    /** Le champ navigable qui suit celui qui a le focus (le premier en partant du dernier), ou null. */
    NamedImageChamp getChampNavigableSuivant();
}
