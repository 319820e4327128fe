package fr.pcsoft.wdjava.core.application;

/**
 * Le projet WinDev Mobile exécuté (la classe générée du projet en hérite) ; il s'enregistre auprès du contexte
 * de l'application à sa création.
 */
public abstract class WDProjet
{
	protected WDProjet()
	{
		ApplicationContext.getInstance().m_projet = this;
	}

	/** Le fichier des messages traduits (WDM) du projet : "" quand le projet n'en a pas. */
	public String getFichierWDM()
	{
		return "";
	}
}
