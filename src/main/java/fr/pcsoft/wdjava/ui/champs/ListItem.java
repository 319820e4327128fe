package fr.pcsoft.wdjava.ui.champs;

/**
 * Elément d'une liste.
 */
public interface ListItem
{
	/** Donne à l'élément son indice dans la liste. */
	void setIndex(int nIndice, boolean bNotifier);
}
