package fr.pcsoft.wdjava.ui.champs.zr;

/**
 * Champ qui fait défiler des lignes de champs (zone répétée).
 */
public interface ScrollableContainer
{
}
