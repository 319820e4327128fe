package fr.pcsoft.wdjava.speech;

import android.speech.tts.TextToSpeech;

import fr.pcsoft.wdjava.core.utils.ServiceConnectorBase;

import java.util.HashMap;

/**
 * Lecture d'un message dont on attend la fin : le résultat est celui de TextToSpeech.speak ; la tâche se termine
 * quand le moteur signale la fin du message (UtteranceListener), ou tout de suite si la lecture n'a pu commencer.
 */
final class SpeakTask extends ServiceConnectorBase<Integer>
{
	private final TextToSpeech engine;
	private final String message;
	private final HashMap<String, String> params;
	private final int id;

	SpeakTask(TextToSpeech engine, String message, HashMap<String, String> params, int id)
	{
		this.engine = engine;
		this.message = message;
		this.params = params;
		this.id = id;
	}

	@Override
	protected void execute()
	{
		SpeechManager.pendingUtterances.put(String.valueOf(id), this);
		final int nRes = engine.speak(message, TextToSpeech.QUEUE_ADD, params);
		setResult(nRes);
		if (nRes != TextToSpeech.SUCCESS)
		{
			SpeechManager.pendingUtterances.remove(String.valueOf(id));
			finish();
		}
	}
}
