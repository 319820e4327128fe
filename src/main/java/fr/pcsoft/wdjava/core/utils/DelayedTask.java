package fr.pcsoft.wdjava.core.utils;

/**
 * Travail fait par étapes sur le thread principal : doWork est appelé à chaque délai jusqu'à ce que la tâche
 * soit annulée (cancel, par exemple depuis doWork quand le travail est fini) ; onComplete est alors appelé.
 */
public abstract class DelayedTask extends RepeatingTimer
{
	private boolean m_bEnCours = false;

	public DelayedTask(int nDelai)
	{
		super(nDelai);
	}

	/** Une étape du travail. */
	public abstract void doWork();

	/** Appelé quand la tâche est annulée. */
	protected void onComplete()
	{
	}

	@Override
	public void onTick()
	{
		doWork();
	}

	/** Première étape après le délai de la tâche. */
	@Override
	public void start()
	{
		super.start();
		m_bEnCours = true;
	}

	/** Première étape après nDelai millisecondes, les suivantes au délai de la tâche. */
	public void startDelayed(int nDelai)
	{
		int nDelaiTache = getDelay();
		setDelay(nDelai);
		start();
		setDelay(nDelaiTache);
	}

	public boolean isRunning()
	{
		return m_bEnCours;
	}

	public void cancel()
	{
		stop();
		if (m_bEnCours)
		{
			m_bEnCours = false;
			onComplete();
		}
	}
}
