package fr.pcsoft.wdjava.ui.binding;

/**
 * Ce que le champ demande à la liaison qui le relie à sa source, élément par élément.
 */
public interface BindingHandler<T>
{
	boolean saveItem(int positionItem);

	boolean saveItemAndScroll(int positionItem, int nDeplacement);

	void onSelectionChanged(int indexSelectionne, int indexPrecedent, boolean isRecopie);

	boolean isLocked();

	void setLocked(boolean v);

	boolean isItemVisible(int index);
}
