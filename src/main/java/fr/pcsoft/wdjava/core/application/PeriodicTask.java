package fr.pcsoft.wdjava.core.application;

/**
 * Tâche que l'application exécute à son arrêt (enregistrée par ApplicationContext.addListener).
 */
public abstract class PeriodicTask
{
	public abstract void execute();
}
