package fr.pcsoft.wdjava.ui.image;

import fr.pcsoft.wdjava.core.WDCallback;

/**
 * Rafraîchissement d'images confié à une procédure WLanguage : sa tâche (CallbackTask) appelle la procédure.
 */
class ImageRefresher
{
	/** La procédure appelée (aucune : rien à faire). */
	WDCallback callback = null;
}
