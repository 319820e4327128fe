package fr.pcsoft.wdjava.core.application;

/**
 * Projet WLanguage : la classe générée du projet le décrit.
 */
public abstract class WDProjet
{
	/** Nom de l'analyse du projet : sa description est livrée dans les ressources (res/raw/&lt;nom&gt;.xml). */
	public abstract String getNomAnalyse();

	/** Vrai : les fichiers de données absents sont créés à leur premier accès. */
	public abstract boolean isCreationAutoFichierDonnees();
}
