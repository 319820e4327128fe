package fr.pcsoft.wdjava.core.application;

/**
 * Traitement confié au contexte de l'application ({@link ApplicationContext#addListener(PeriodicTask)}) :
 * il est exécuté quand l'application se réinitialise ou se termine, pour libérer ce qu'un module a ouvert.
 */
public abstract class PeriodicTask
{
	public abstract void execute();
}
