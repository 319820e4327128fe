package fr.pcsoft.wdjava.ui.richtext;

/**
 * Séquence de balisage invalide : elle est gardée comme texte.
 */
class MarkupException extends Exception
{
	MarkupException(String message)
	{
		super(message);
	}
}
