package fr.pcsoft.wdjava.speech;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.utils.ServiceConnectorBase;

/**
 * Vérifie qu'un moteur de synthèse vocale est installé : le résultat est vrai si un service du système répond à
 * l'action des moteurs.
 */
final class TtsCheckTask extends ServiceConnectorBase<Boolean>
{
	private final Activity activity;

	TtsCheckTask(Activity activity)
	{
		this.activity = activity;
		setThreadMode(1);
	}

	@Override
	protected void execute()
	{
		final Context context = activity != null ? activity : ApplicationContext.getInstance().getContext();
		setResult(!context.getPackageManager().queryIntentServices(new Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), 0).isEmpty());
		finish();
	}
}
