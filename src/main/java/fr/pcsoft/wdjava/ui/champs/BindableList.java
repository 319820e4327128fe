package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Champ liste qu'une liaison remplit depuis sa source : les éléments chargés (le modèle), l'affichage
 * (lignes visibles, éléments par ligne, premier élément visible) et la sélection.
 */
public interface BindableList
{
	String getName();

	/** Nombre d'éléments par ligne (plusieurs en mode vignettes). */
	int getMaxItemCountPerRow();

	/** Nombre de lignes entièrement visibles. */
	int getMaxVisibleRowCount();

	/** Indice (dans la source) du premier élément visible. */
	int getFirstVisibleElement();

	void setFirstVisibleElement(int nIndice);

	/** Nombre de lignes occupées par les éléments chargés. */
	int getRowCount();

	/** Nombre de lignes occupées par les éléments chargés, plus celles qu'on s'apprête à ajouter. */
	int getRowCount(int nElementsEnPlus);

	/** Hauteur d'une ligne, en pixels. */
	int getElementHeight();

	void invalidateDrawCache();

	/** Nombre d'éléments chargés. */
	int getModelItemCount();

	ListItem getItemAt(int nPosition);

	/** Ajoute un élément relié à la source à cette position du modèle. */
	ListItem addBindingItem(int nPosition);

	/** Crée un élément relié à la source, hors du modèle. */
	ListItem createBindingItem();

	void removeBindingItemAt(int nPosition);

	/** La valeur mémorisée de l'élément. */
	void setItemStoredValue(int nPosition, WDObjet valeur);

	SelectionModel getSelectionModel();

	boolean isSelectionParProgrammation();

	void setSelectionParProgrammation(boolean b);

	/** Vrai si sélectionner un élément positionne la source sur son enregistrement. */
	boolean isChangeSourcePositionOnSelection();

	/** Relie les colonnes du champ aux rubriques de la source. */
	void initLiaisonsBinding();

	/** Vrai si la liste est remplie dès son initialisation. */
	boolean isExecPCodeInit();

	void notifyDataSetChanged();

	void onValueChanged();
}
