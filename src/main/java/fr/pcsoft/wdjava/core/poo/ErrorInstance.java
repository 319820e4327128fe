package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Objet rendu à la place d'un résultat quand l'opération a échoué : l'objet (vide) et l'erreur survenue.
 */
public class ErrorInstance extends WDInstance
{
	private final Exception m_erreur;

	public ErrorInstance(WDObjet objet, Exception erreur)
	{
		super(objet);
		m_erreur = erreur;
	}

	/** L'erreur survenue. */
	public Exception getErreur()
	{
		return m_erreur;
	}
}
