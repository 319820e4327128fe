package fr.pcsoft.wdjava.core.utils;

import java.util.concurrent.Callable;

/**
 * Calcul (call) exécuté par run, dont le résultat (ou l'erreur) est repris ensuite par getResult.
 */
public abstract class ResultTask<T> implements Callable<T>, Runnable
{
	private T m_resultat = null;
	private Exception m_erreur = null;

	@Override
	public void run()
	{
		try
		{
			m_resultat = call();
			m_erreur = null;
		}
		catch (Exception e)
		{
			m_resultat = null;
			m_erreur = e;
		}
	}

	/** Le résultat du dernier run ; l'erreur levée par call est relevée. */
	public T getResult() throws Exception
	{
		if (m_erreur != null)
		{
			throw m_erreur;
		}
		return m_resultat;
	}
}
