/*
 * Checks how WDJauge clamps its value, then runs a ProgressAnimator on Robolectric's main-looper
 * clock. The value is clamped to the range when set, and again when the maximum is lowered. The
 * animator then moves from 10 to the gauge's value of 70: after 150 ms it is still running,
 * between 30 and 50, and has invalidated the view. After 300 ms more it has stopped on 70.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** La jauge passe de son ancienne valeur à la nouvelle en redessinant sa vue. */
@RunWith(RobolectricTestRunner.class)
public class ProgressAnimatorTest {

    @Test
    public void valeurAnimeeJusquALaNouvelle() {
        WDJauge jauge = new WDJauge();
        // A plain View as gaugeView, so that Robolectric can report whether the animation
        // invalidated it.
        jauge.gaugeView = new View(RuntimeEnvironment.getApplication());
        // 150 is above the maximum of 120, so the value is 120; lowering the maximum to 70 then
        // pulls the value down to 70.
        jauge.setProgressValue(150, 0, 120);
        assertEquals(120, jauge.getProgressValue());
        jauge.setMaxProgress(70);
        assertEquals(70, jauge.getProgressValue());

        ProgressAnimator animator = new ProgressAnimator(jauge);
        animator.setStartProgress(10);
        animator.startAnimation(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertTrue(animator.isRunning());
        int mid = animator.getCurrentProgress();
        // Going from 10 to 70, the middle of the run is 40; the test accepts anything strictly
        // between 30 and 50.
        assertTrue("mi-parcours : " + mid, mid > 30 && mid < 50);
        assertTrue(shadowOf(jauge.gaugeView).wasInvalidated());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(animator.isRunning());
        // l'animation finit sur la nouvelle valeur
        assertEquals(70, animator.getCurrentProgress());
    }
}
