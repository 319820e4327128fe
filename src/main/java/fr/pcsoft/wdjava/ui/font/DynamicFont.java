package fr.pcsoft.wdjava.ui.font;

import fr.pcsoft.wdjava.ui.style.StyleSet;

/**
 * Police dont la valeur dépend du style qui la porte.
 */
public interface DynamicFont extends FontHandle {
    FontHandle resolve(StyleSet style);
}
