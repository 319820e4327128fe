/*
 * Calls WDAPIToast.toastAffiche the way generated code does, then reads the latest toast back
 * through ShadowToast after running the main looper. It checks that CRLF becomes a single newline,
 * that style escape sequences are removed from the displayed text, and that the numeric arguments
 * select the duration and gravity.
 */
package fr.pcsoft.wdjava.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.application.ApplicationContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** ToastAffiche tel que l'application l'appelle : RC en fin de ligne, texte riche, position. */
@RunWith(RobolectricTestRunner.class)
public class ToastDisplayTest
{
    @Before
    public void application()
    {
        ApplicationContext.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void messageAffiche()
    {
        // With the arguments 1, 1, 1 the toast is expected to be long and centered.
        WDAPIToast.toastAffiche("Votre mot de passe a expiré.\r\nContactez votre administrateur.", 1, 1, 1);
        // The toast is shown through main-looper work, so the looper is idled before reading it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Votre mot de passe a expiré.\nContactez votre administrateur.", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        // texte riche : les séquences de style ne s'affichent pas ; en haut à droite
        WDAPIToast.toastAffiche("\u001BPG+Production\u001BPG- déclarée", 0, 0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Production déclarée", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        assertEquals(Gravity.TOP | Gravity.RIGHT, ShadowToast.getLatestToast().getGravity());
        // One toast for each call above.
        assertTrue(ShadowToast.shownToastCount() == 2);
    }
}
