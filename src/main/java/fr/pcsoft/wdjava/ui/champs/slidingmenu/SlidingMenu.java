package fr.pcsoft.wdjava.ui.champs.slidingmenu;

/**
 * Volet coulissant (sliding menu) d'une fenêtre.
 */
public interface SlidingMenu
{
}
