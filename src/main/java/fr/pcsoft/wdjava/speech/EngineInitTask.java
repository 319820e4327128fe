package fr.pcsoft.wdjava.speech;

import android.speech.tts.TextToSpeech;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.utils.ServiceConnectorBase;

/**
 * Création du moteur de synthèse vocale : SpeechManager.engine est le moteur une fois son initialisation réussie
 * (null si elle échoue).
 */
final class EngineInitTask extends ServiceConnectorBase<Boolean> implements TextToSpeech.OnInitListener
{
	private TextToSpeech tts = null;

	@Override
	protected void execute()
	{
		tts = new TextToSpeech(ApplicationContext.getInstance().getContext(), this);
	}

	@Override
	public void onInit(int status)
	{
		if (status == TextToSpeech.SUCCESS)
		{
			SpeechManager.engine = tts;
		}
		else
		{
			tts.shutdown();
		}
		setResult(status == TextToSpeech.SUCCESS);
		finish();
	}
}
