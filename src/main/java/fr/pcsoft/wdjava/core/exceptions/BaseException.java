package fr.pcsoft.wdjava.core.exceptions;

/**
 * Exception vérifiée du framework : un message et, s'il y en a un, le détail (le type) de l'erreur, ajouté au
 * message sur une ligne à part.
 */
public class BaseException extends Exception
{
	public BaseException(String sMessage)
	{
		super(sMessage);
	}

	public BaseException(String sMessage, String sType)
	{
		super(sType == null || sType.length() == 0 ? sMessage : sMessage + "\n" + sType);
	}
}
