package fr.pcsoft.wdjava.ui.champs.image;

/**
 * Champ image dont l'image peut être chargée en tâche de fond (c'est un NamedImageChamp).
 */
public interface ChampImage
{
	/** Vrai si le champ a été libéré (fenêtre fermée) : une image chargée ne lui sert plus. */
	boolean isReleased();
}
