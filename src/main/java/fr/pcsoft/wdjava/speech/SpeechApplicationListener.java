package fr.pcsoft.wdjava.speech;

import fr.pcsoft.wdjava.core.application.PeriodicTask;

/**
 * Arrêt de l'application : le moteur de synthèse vocale est libéré.
 */
final class SpeechApplicationListener extends PeriodicTask
{
	@Override
	public void execute()
	{
		if (SpeechManager.engine != null)
		{
			SpeechManager.engine.shutdown();
			SpeechManager.engine = null;
		}
	}
}
