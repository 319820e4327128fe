package fr.pcsoft.wdjava.ui.image;

/**
 * Chargement d'une image en tâche de fond ; pendant le chargement, la tâche montre une barre de progression
 * (RoundedProgressBar).
 */
public abstract class ImageTask
{
}
