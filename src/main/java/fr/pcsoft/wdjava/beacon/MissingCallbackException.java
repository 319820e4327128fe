package fr.pcsoft.wdjava.beacon;

/**
 * Une région de balises a signalé une entrée ou une sortie, mais aucune procédure ne la suit.
 */
public class MissingCallbackException extends Exception
{
	public MissingCallbackException()
	{
		super("Aucune procédure ne suit cette région de balises.");
	}
}
