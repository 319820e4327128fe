package fr.pcsoft.wdjava.ui.champs;

/**
 * Elément de liste relié à un enregistrement de la source (son numéro d'enregistrement, -1 : aucun).
 */
public interface BoundListItem extends ListItem
{
	int getSourceId();

	void setSourceId(int nIdSource);
}
