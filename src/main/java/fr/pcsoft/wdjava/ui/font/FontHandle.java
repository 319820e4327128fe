package fr.pcsoft.wdjava.ui.font;

/**
 * Police d'un style : fixe, ou dynamique (résolue d'après le style qui la porte).
 */
public interface FontHandle {
    boolean isDynamic();
}
