package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * Erreur sur un fichier (introuvable, illisible, impossible à créer...) : une erreur WLanguage, avec son
 * code et un détail éventuel (par exemple le message système).
 */
public class WDFileException extends WDException
{
	private final int m_nCode;
	private final String m_sDetail;

	public WDFileException(int nCode, String sMessage)
	{
		super(sMessage);
		m_nCode = nCode;
		m_sDetail = "";
	}

	public WDFileException(String sMessage)
	{
		this(sMessage, "");
	}

	public WDFileException(String sMessage, String sDetail)
	{
		super(sMessage);
		m_nCode = 0;
		m_sDetail = sDetail == null ? "" : sDetail;
	}

	/** Code de l'erreur, en texte ("0" s'il n'a pas été précisé). */
	public String getErrorCode()
	{
		return String.valueOf(m_nCode);
	}

	/** Détail de l'erreur ("" s'il n'y en a pas). */
	public String getDetail()
	{
		return m_sDetail;
	}
}
