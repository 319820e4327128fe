package fr.pcsoft.wdjava.ui.style.degrade;

/**
 * Un fond en dégradé.
 */
public interface IWDDegrade
{
    /** Couleur (ARGB) du dégradé à la position donnée, en pourcentage de sa longueur. */
    int getColorAt(int nPourcentage);
}
