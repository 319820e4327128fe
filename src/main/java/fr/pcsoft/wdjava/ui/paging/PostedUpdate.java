package fr.pcsoft.wdjava.ui.paging;

/**
 * Fin d'un changement de page fait hors d'un événement de l'utilisateur : le navigateur redevient actif et
 * ajuste ses éléments à la zone visible, une fois l'affichage mis à jour.
 */
class PostedUpdate implements Runnable
{
	private final SimplePagedBrowser browser;

	PostedUpdate(SimplePagedBrowser browser)
	{
		this.browser = browser;
	}

	@Override
	public void run()
	{
		browser.ready = true;
		browser.adjustItemCount();
	}
}
