package fr.pcsoft.wdjava.ui;

/**
 * Composant d'un champ : partie d'un champ (jauge, ...) manipulée par son interface.
 */
public interface FieldComponent {
}
