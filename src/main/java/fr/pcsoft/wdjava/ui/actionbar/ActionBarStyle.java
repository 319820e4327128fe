package fr.pcsoft.wdjava.ui.actionbar;

/**
 * Style de la barre d'action d'une fenêtre : couleur de son texte, reprise ou non par ses icônes.
 */
public interface ActionBarStyle
{
    /** Les icônes de la barre prennent la couleur de son texte. */
    boolean isUseTextColorForIcons();

    /** Couleur (ARGB) du texte de la barre. */
    int getTextColor();
}
