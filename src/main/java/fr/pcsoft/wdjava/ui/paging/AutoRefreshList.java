package fr.pcsoft.wdjava.ui.paging;

/**
 * Liste rafraîchie à intervalle régulier (RepeatingTask appelle refreshTick toutes les refreshDelay ms).
 */
abstract class AutoRefreshList
{
	/** Intervalle entre deux rafraîchissements, en millisecondes. */
	long refreshDelay;

	abstract void refreshTick();
}
