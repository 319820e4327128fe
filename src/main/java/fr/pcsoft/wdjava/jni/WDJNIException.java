package fr.pcsoft.wdjava.jni;

/**
 * Erreur de l'accès natif aux données (base des fichiers HF) : le message est celui de la base.
 */
public class WDJNIException extends RuntimeException
{
	public WDJNIException(String sMessage)
	{
		super(sMessage);
	}
}
