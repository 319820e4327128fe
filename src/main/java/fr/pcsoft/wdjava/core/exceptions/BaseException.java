package fr.pcsoft.wdjava.core.exceptions;

/**
 * Exception vérifiée du framework : un message et, s'il y en a un, le type (le détail) de l'erreur.
 */
public class BaseException extends Exception
{
	private final String m_sType;

	public BaseException(String sMessage)
	{
		this(sMessage, null);
	}

	public BaseException(String sMessage, String sType)
	{
		super(sMessage);
		m_sType = sType;
	}

	/** Le type de l'erreur ("" s'il n'a pas été donné). */
	public String getType()
	{
		return m_sType != null ? m_sType : "";
	}
}
