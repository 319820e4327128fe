package fr.pcsoft.wdjava.ui.champs.fenetre;

import fr.pcsoft.wdjava.ui.champs.NamedImageChamp;

/**
 * Fenêtre vue par la navigation au clavier : ses champs navigables dans l'ordre de saisie.
 */
public interface Fenetre
{
    /** Le champ navigable qui précède celui qui a le focus (le dernier en partant du premier), ou null. */
    NamedImageChamp getChampNavigablePrecedent();

    /** Le champ navigable qui suit celui qui a le focus (le premier en partant du dernier), ou null. */
    NamedImageChamp getChampNavigableSuivant();
}
