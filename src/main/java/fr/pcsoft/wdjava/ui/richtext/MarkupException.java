package fr.pcsoft.wdjava.ui.richtext;

/**
 * Séquence de texte riche invalide : elle reste du texte.
 */
final class MarkupException extends Exception
{
	MarkupException(String sMessage)
	{
		super(sMessage);
	}
}
