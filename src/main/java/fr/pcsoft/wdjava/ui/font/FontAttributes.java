package fr.pcsoft.wdjava.ui.font;

/**
 * Police d'un style de champ (nom, taille, gras, italique...).
 */
public interface FontAttributes extends FontDescriptor {
}
