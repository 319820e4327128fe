/*
 * Runs SpeechManager.speak on a worker thread while the test thread pumps the main looper and
 * plays the system's part. First there is no engine: an install dialog is accepted and the call
 * fails with code 3. Then one engine is registered, and its init listener is fired by hand, once
 * with ERROR and once with SUCCESS. The successful run speaks the text in English and returns 1
 * once the end of speech is reported on the main thread. Each run writes its result, or the
 * exception, into the shared AtomicReference.
 */
package fr.pcsoft.wdjava.speech;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.media.MediaException;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

import java.lang.reflect.Field;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Synthèse vocale par le moteur TextToSpeech du système (celui de Robolectric). */
@RunWith(RobolectricTestRunner.class)
public class SpeechManagerTest
{
    @Before
    public void application()
    {
        ApplicationContext.init(RuntimeEnvironment.getApplication());
    }

    private static Object lireDansUnThread(AtomicReference<Object> res, String sTexte)
    {
        Thread t = new Thread(() -> {
            try
            {
                // speak blocks this worker until it has a result, so it must run off the main
                // thread that the test keeps idling.
                res.set(SpeechManager.speak(sTexte, true));
            }
            catch (Exception e)
            {
                res.set(e);
            }
        });
        t.start();
        return t;
    }

    /** Le moteur que la lecture crée, autre que le précédent. */
    private static TextToSpeech moteurCree(TextToSpeech precedent) throws InterruptedException
    {
        // Polls up to 500 times, 5 ms apart, idling the main looper, until Robolectric's last
        // created engine differs from precedent. Passing the failed engine makes a later call wait
        // for a new one instead of returning the old one.
        for (int i = 0; i < 500 && ShadowTextToSpeech.getLastTextToSpeechInstance() == precedent; i++)
        {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowTextToSpeech.getLastTextToSpeechInstance();
    }

    @Test
    public void texteLuEtSaFinAttendue() throws Exception
    {
        // le suivi des activités s'installe une fois par processus : il suit aussi l'application de ce test
        Field suivi = ActivityTracker.class.getDeclaredField("ms_instance");
        // Reads the private static ms_instance by reflection and registers it with this test's
        // application, so the tracker sees the activity built next.
        suivi.setAccessible(true);
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) suivi.get(null));
        // A resumed activity, from which the install intent is started and read back below.
        Activity activite = Robolectric.buildActivity(Activity.class).setup().get();
        // aucun moteur installé : l'installation est proposée, puis erreur 3
        AtomicReference<Object> res = new AtomicReference<Object>();
        Thread t = (Thread) lireDansUnThread(res, "Bonjour");
        // Same polling pattern: waits up to about 2.5 s for the dialog the worker has posted to
        // the main thread.
        for (int i = 0; i < 500 && ShadowAlertDialog.getLatestAlertDialog() == null; i++)
        {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Pressing the positive button is what starts the install-data intent checked below.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        t.join(5000);
        // The worker stored the MediaException itself, caught in place of a result.
        assertEquals(3, ((MediaException) res.get()).getCode());
        assertEquals("android.speech.tts.engine.INSTALL_TTS_DATA", shadowOf(activite).getNextStartedActivity().getAction());

        // A resolve entry for the TTS service intent makes the package manager report one
        // installed engine.
        ResolveInfo moteur = new ResolveInfo();
        moteur.serviceInfo = new ServiceInfo();
        moteur.serviceInfo.packageName = "com.example.tts";
        moteur.serviceInfo.name = "Moteur";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
            .addResolveInfoForIntent(new Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), moteur);
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        // un moteur qui ne s'initialise pas : erreur d'initialisation
        t = (Thread) lireDansUnThread(res, "Production déclarée");
        // Given null, any engine created so far ends the wait.
        TextToSpeech echec = moteurCree(null);
        // Firing the init listener by hand with ERROR plays an engine that fails to start.
        shadowOf(echec).getOnInitListener().onInit(TextToSpeech.ERROR);
        t.join(5000);
        assertEquals("Impossible d'initialiser la synthèse vocale.", ((MediaException) res.get()).getMessage());
        t = (Thread) lireDansUnThread(res, "Production déclarée");
        // le moteur s'initialise sur le thread principal, puis lit le texte
        ShadowTextToSpeech tts = shadowOf(moteurCree(echec));
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        for (int i = 0; i < 500 && tts.getLastSpokenText() == null; i++)
        {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Production déclarée", tts.getLastSpokenText());
        // English is the only language made available above, and the engine was set to it.
        assertEquals("en", tts.getCurrentLanguage().getLanguage());
        // la lecture attend que le moteur signale la fin du message 1 (il la signale sur le thread principal)
        for (int i = 0; i < 500 && t.isAlive(); i++)
        {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // 1 is what speak returned after a complete reading.
        assertEquals(1, res.get());
    }
}
