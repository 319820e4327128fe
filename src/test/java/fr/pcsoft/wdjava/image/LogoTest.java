package fr.pcsoft.wdjava.image;

import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.core.application.ApplicationContext;

/** Le contrôle de version d'essai refuse : pas de logo dont l'image a la bonne somme de contrôle. */
@RunWith(RobolectricTestRunner.class)
public class LogoTest {

    @Test
    public void logoAbsentRefuse() {
        ApplicationContext.init(RuntimeEnvironment.getApplication());
        Activity activite = Robolectric.buildActivity(Activity.class).setup().get();

        assertThrows(LogoException.class, () -> LogoUtils.addLogo(activite, new FrameLayout(activite)));
        // installée depuis plus de 30 jours (date d'installation de l'hôte) : refusé
        assertThrows(LogoException.class, LogoUtils::checkTrialExpired);
    }
}
