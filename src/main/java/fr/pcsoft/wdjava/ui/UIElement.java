package fr.pcsoft.wdjava.ui;

/**
 * Elément d'interface (champ ou fenêtre) : celui que voient la persistance (ElementUI), l'arbre des objets
 * (UIObject) et le focus.
 */
public interface UIElement extends ElementUI, UIObject
{
    /** Donne le focus à l'élément. */
    void prendreFocus();
}
