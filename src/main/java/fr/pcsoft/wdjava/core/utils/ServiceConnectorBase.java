package fr.pcsoft.wdjava.core.utils;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.exceptions.ProgramException;

/**
 * Tâche qui démarre un service du système (execute) puis attend que ce service livre son résultat ou une erreur
 * (finish), ou que le délai expire. Par défaut execute s'exécute sur le thread principal, là où le système livre
 * ses rappels ; le thread qui attend doit donc être un autre thread (celui du code WLanguage).
 *
 * @param <T> le type du résultat
 */
public abstract class ServiceConnectorBase<T>
{
	/** Code de l'erreur d'une tâche dont le délai a expiré. */
	public static final int CODE_DELAI_DEPASSE = 100000;

	private T m_resultat = null;
	private Exception m_erreur = null;
	private boolean m_bFini = false;
	private int m_nModeThread = 0;
	private int m_nMode = 0;
	private int m_nDelai = 0;
	private String m_sMessage = "";
	private WDCallback m_callback = null;

	/** Démarre le service. */
	protected abstract void execute();

	/** 0 : execute s'exécute sur le thread principal ; 1 : sur le thread qui lance la tâche. */
	public void setThreadMode(int nModeThread)
	{
		m_nModeThread = nModeThread;
	}

	/** 1 : l'expiration du délai termine l'attente sans erreur (le résultat reste null). */
	public void setMode(int nMode)
	{
		m_nMode = nMode;
	}

	/** Délai d'attente en millisecondes (0 : pas de délai). */
	public void setTimeout(int nDelai)
	{
		m_nDelai = nDelai;
	}

	/** Message d'attente de la tâche. */
	public void setMessage(String sMessage)
	{
		m_sMessage = sMessage != null ? sMessage : "";
	}

	/**
	 * Lance la tâche et attend sa fin ; relance l'erreur de la tâche.
	 */
	public void runAndWait() throws Exception
	{
		lancer();
		synchronized (this)
		{
			final long nFin = System.currentTimeMillis() + m_nDelai;
			while (!m_bFini)
			{
				final long nReste = nFin - System.currentTimeMillis();
				if (m_nDelai > 0 && nReste <= 0)
				{
					break;
				}
				wait(m_nDelai > 0 ? nReste : 0);
			}
		}
		if (!isFinished())
		{
			finirParDelai();
		}
		if (m_erreur != null)
		{
			throw m_erreur;
		}
	}

	/**
	 * Lance la tâche sans l'attendre : à sa fin (finish), la sous-classe appelle la procédure callback.
	 */
	public void executeAsync(WDCallback callback)
	{
		m_callback = callback;
		lancer();
		if (m_nDelai > 0)
		{
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					if (!isFinished())
					{
						finirParDelai();
					}
				}
			}, m_nDelai);
		}
	}

	private void lancer()
	{
		if (m_nModeThread == 0 && Looper.myLooper() != Looper.getMainLooper())
		{
			new Handler(Looper.getMainLooper()).post(new Runnable()
			{
				@Override
				public void run()
				{
					executer();
				}
			});
		}
		else
		{
			executer();
		}
	}

	private void executer()
	{
		try
		{
			execute();
		}
		catch (RuntimeException e)
		{
			setError(e);
		}
	}

	private void finirParDelai()
	{
		if (m_nMode != 1)
		{
			setError(new DelaiDepasse(m_sMessage));
		}
		else
		{
			finish();
		}
	}

	/** Termine la tâche : réveille le thread qui l'attend. */
	public void finish()
	{
		synchronized (this)
		{
			m_bFini = true;
			notifyAll();
		}
	}

	public synchronized boolean isFinished()
	{
		return m_bFini;
	}

	/** Termine la tâche en erreur. */
	protected void setError(Exception e)
	{
		m_erreur = e;
		finish();
	}

	public void setResult(Object resultat)
	{
		m_resultat = (T) resultat;
	}

	public T getResult()
	{
		return m_resultat;
	}

	/** Le service auquel la tâche se connecte est lié : il devient le résultat, puis onConnected. */
	protected void setService(T service)
	{
		m_resultat = service;
		onConnected();
	}

	/** La connexion au service est établie : le thread qui l'attend est réveillé. */
	protected void onConnected()
	{
		finish();
	}

	public Exception getError()
	{
		return m_erreur;
	}

	public boolean hasError()
	{
		return m_erreur != null;
	}

	/** La tâche a été lancée par executeAsync : sa fin doit être rendue à la procédure. */
	protected boolean require()
	{
		return m_callback != null;
	}

	protected WDCallback getCallback()
	{
		return m_callback;
	}

	private static final class DelaiDepasse extends ProgramException
	{
		DelaiDepasse(String sMessage)
		{
			super(sMessage);
		}

		@Override
		public int getCode()
		{
			return CODE_DELAI_DEPASSE;
		}
	}
}
