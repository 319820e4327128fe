package fr.pcsoft.wdjava.core.application;

/**
 * Projet WLanguage : la classe générée du projet le décrit ; il s'enregistre auprès du contexte de
 * l'application à sa création.
 */
public abstract class WDProjet
{
	/** Le projet créé au lancement est celui de l'application. */
	protected WDProjet()
	{
		ApplicationContext.getInstance().m_projet = this;
	}

	/** Nom de l'analyse du projet : sa description est livrée dans les ressources (res/raw/&lt;nom&gt;.xml). */
	public abstract String getNomAnalyse();

	/** Vrai : les fichiers de données absents sont créés à leur premier accès. */
	public abstract boolean isCreationAutoFichierDonnees();

	/** Nom de l'application installée (APK). */
	public abstract String getNomAPK();
}
