package fr.pcsoft.wdjava.speech;

import android.speech.tts.TextToSpeech;

import fr.pcsoft.wdjava.core.utils.ServiceConnectorBase;

/**
 * Fin de la lecture d'un message : il n'est plus en attente, et la lecture qui l'attend se termine.
 */
final class UtteranceListener implements TextToSpeech.OnUtteranceCompletedListener
{
	@Override
	public void onUtteranceCompleted(String utteranceId)
	{
		final ServiceConnectorBase tache = SpeechManager.pendingUtterances.remove(utteranceId);
		if (tache != null)
		{
			tache.finish();
		}
	}
}
