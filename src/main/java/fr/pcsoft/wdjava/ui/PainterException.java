package fr.pcsoft.wdjava.ui;

/**
 * Erreur d'un peintre (dessin, enregistrement d'une image), avec son code.
 */
public class PainterException extends Exception
{
	private final int m_nCode;

	public PainterException(String sMessage, int nCode)
	{
		super(sMessage);
		m_nCode = nCode;
	}

	public int getErrorCode()
	{
		return m_nCode;
	}
}
