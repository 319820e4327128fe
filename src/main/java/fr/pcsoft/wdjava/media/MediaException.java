package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.exceptions.ProgramException;

/**
 * Erreur d'une fonction multimédia (synthèse vocale, galerie).
 */
public class MediaException extends ProgramException
{
	private int m_nCode = 0;

	public MediaException(String sMessage)
	{
		super(sMessage);
	}

	public MediaException(String sMessage, String sDetail)
	{
		super(sMessage, sDetail);
	}

	/** Erreur de code nCode. */
	public MediaException(String sMessage, int nCode)
	{
		super(sMessage);
		m_nCode = nCode;
	}

	@Override
	public int getCode()
	{
		return m_nCode;
	}
}
