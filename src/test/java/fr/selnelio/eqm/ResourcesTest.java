/*
 * Loads the application under Robolectric and checks four things from the manifest and compiled
 * resources: the package name, the app_name string, one icon drawable and the registration of the
 * nested launcher activity.
 */
package fr.selnelio.eqm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Le manifeste et les ressources compilés par aapt sont ceux que charge l'hôte Android. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void manifesteEtRessourcesCharges() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("fr.selnelio.eqm", app.getPackageName());
        assertEquals("e-QM", app.getString(R.string.app_name));
        assertNotNull(app.getDrawable(R.drawable.icoeqmproduction180_2));
        // An undeclared activity makes getActivityInfo throw NameNotFoundException, which the
        // throws clause lets fail the test.
        assertNotNull(app.getPackageManager().getActivityInfo(new ComponentName(app,
                "fr.selnelio.eqm.wdgen.GWDPeQM_Production$WDLanceur"), PackageManager.GET_META_DATA));
    }
}
