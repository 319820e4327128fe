/*
 * Drives SmsSender through Robolectric's shadow SmsManager. The send runs on a worker thread that
 * blocks in runAndWait. Meanwhile the test thread pumps the main looper until the shadow records a
 * sent text, then fires that message's sent PendingIntent with a chosen result code. The worker
 * stores what getResult returns, or the exception thrown, and each test compares it with the code
 * it delivered. Single-part sends are read from the text parameters and split sends from the
 * multipart ones, whose joined parts must rebuild the message exactly.
 */
package fr.pcsoft.wdjava.sms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Looper;
import android.telephony.SmsManager;

import fr.pcsoft.wdjava.core.application.ApplicationContext;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

/** Envoi d'un SMS : le code WLanguage attend le résultat que la radio renvoie par l'intention "envoyé". */
@RunWith(RobolectricTestRunner.class)
public class SmsSenderTest
{
    @Before
    public void application()
    {
        // Runs before every test, so the application context points at the current Robolectric
        // application before any SmsSender is built.
        ApplicationContext.init(RuntimeEnvironment.getApplication());
    }

    /** Le gestionnaire de SMS de l'abonnement par défaut, celui qu'emploie SmsSender. */
    private static ShadowSmsManager radio()
    {
        // The shadow of the default subscription's manager keeps the last single or multipart
        // send, which is where the sent intents are read from.
        return shadowOf(SmsManager.getSmsManagerForSubscriptionId(SmsManager.getDefaultSmsSubscriptionId()));
    }

    /** Envoie dans un thread, livre le résultat nCode sur le thread principal, rend le résultat lu. */
    private static Object envoyer(String sMessage, int nCode) throws Exception
    {
        final SmsSender envoi = new SmsSender(sMessage, "0601020304");
        // Starts at a marker string, so a worker that never stores a result leaves a value equal
        // to no result code.
        final AtomicReference<Object> res = new AtomicReference<Object>("rien");
        Thread t = new Thread(() -> {
            try
            {
                // runAndWait blocks this worker until the sent intent is handled, which the test
                // thread triggers below; the result is read only after that.
                envoi.runAndWait();
                res.set(envoi.getResult());
            }
            catch (Exception e)
            {
                // The exception takes the result's place, so the caller's assertEquals fails
                // showing it.
                res.set(e);
            }
        });
        t.start();
        ShadowSmsManager sms = radio();
        PendingIntent envoye = null;
        // Polls up to 500 times, 5 ms apart (about 2.5 s). Each pass idles the main looper so work
        // the sender posted there can run, until the shadow holds either a single or a multipart
        // send.
        for (int i = 0; envoye == null && i < 500; i++)
        {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
            if (sms.getLastSentTextMessageParams() != null)
            {
                envoye = sms.getLastSentTextMessageParams().getSentIntent();
            }
            else if (sms.getLastSentMultipartTextMessageParams() != null)
            {
                List<PendingIntent> l = sms.getLastSentMultipartTextMessageParams().getSentIntents();
                // Only the last part's intent is fired; the test expects that single delivery to
                // end the wait and carry the result.
                envoye = l.get(l.size() - 1);
            }
        }
        // Delivers nCode as the intent's result code; if no send was seen in the polling window,
        // envoye is still null and this throws.
        envoye.send(RuntimeEnvironment.getApplication(), nCode, null);
        // Idling again lets the main looper handle the delivered intent before the worker is
        // joined.
        shadowOf(Looper.getMainLooper()).idle();
        // Waits at most 5 s; a worker still blocked leaves the marker in res.
        t.join(5000);
        return res.get();
    }

    @Test
    public void smsEnvoyeEtResultat() throws Exception
    {
        // A short message goes out as one text, and the RESULT_OK delivered is the value read
        // back.
        assertEquals(Activity.RESULT_OK, envoyer("Production déclarée", Activity.RESULT_OK));
        ShadowSmsManager.TextSmsParams p = radio().getLastSentTextMessageParams();
        assertEquals("0601020304", p.getDestinationAddress());
        assertEquals("Production déclarée", p.getText());
    }

    @Test
    public void messageLongEnPlusieursPartiesEtEchec() throws Exception
    {
        // 88 caractères dont un hors de l'alphabet GSM : plus d'une partie
        String sAccents = "Arrêt de la presse 2 : reprise après le contrôle de l'outil par l'équipe de maintenance.";
        // The text is expected to be split, and joining the parts must give it back exactly, so no
        // character is lost at a part boundary.
        assertEquals(Activity.RESULT_OK, envoyer(sAccents, Activity.RESULT_OK));
        assertEquals(sAccents, String.join("", radio().getLastSentMultipartTextMessageParams().getParts()));
        // Without this, the next envoyer call would find the first message's multipart parameters
        // at once and fire its old intent.
        radio().clearLastSentMultipartTextMessageParams();
        StringBuilder sb = new StringBuilder();
        // Builds 260 characters of plain text (10 pieces of 8 plus 20 of 9), more than one
        // 160-character GSM part, so it too is sent in parts.
        for (int i = 0; i < 30; i++)
        {
            sb.append("ligne ").append(i).append(' ');
        }
        // A failure code put on the intent comes back unchanged as the result.
        assertEquals(SmsManager.RESULT_ERROR_NO_SERVICE, envoyer(sb.toString(), SmsManager.RESULT_ERROR_NO_SERVICE));
        assertEquals(sb.toString(), String.join("", radio().getLastSentMultipartTextMessageParams().getParts()));
    }
}
