package fr.pcsoft.wdjava.ui.champs;

/**
 * Elément créé pour lire un enregistrement de la source hors de la page affichée.
 */
public interface BindingItem extends ListItem
{
	/** Relie l'élément à l'enregistrement de ce numéro et en prend les valeurs. */
	void setRecord(int nIdSource);
}
