package fr.pcsoft.wdjava.core.application;

/**
 * L'application n'est pas dans l'état que demande l'opération (ApplicationContext.checkState).
 */
public class ApplicationStateException extends RuntimeException
{
	public ApplicationStateException(String sMessage)
	{
		super(sMessage);
	}
}
