/*
 * Sends sticky ACTION_BATTERY_CHANGED broadcasts carrying level, scale and plug extras through the
 * Robolectric application, then reads BatteryPowerState's level, plugged-in and charging results.
 * Each new sticky broadcast replaces the previous one, so every assertion sees the latest values.
 * The charging state is driven separately, through the BatteryManager shadow rather than the
 * broadcast.
 */
package fr.pcsoft.wdjava.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import fr.pcsoft.wdjava.core.application.ApplicationContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** État de l'alimentation (EtatAlimentation de l'application) : la diffusion collante du système sur la batterie. */
@RunWith(RobolectricTestRunner.class)
public class BatteryPowerStateTest
{
    private Context contexte;

    @Before
    public void application()
    {
        // The application context is registered again before each test, ahead of the static
        // BatteryPowerState calls.
        contexte = RuntimeEnvironment.getApplication();
        ApplicationContext.init(contexte);
    }

    private void batterie(int nNiveau, int nEchelle, int nBranche)
    {
        // Only the level, scale and plug extras are set. A negative level is used for the case
        // where the level is missing.
        contexte.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, nNiveau).putExtra(BatteryManager.EXTRA_SCALE, nEchelle)
            .putExtra(BatteryManager.EXTRA_PLUGGED, nBranche));
    }

    @Test
    public void niveauSecteurEtCharge() throws Exception
    {
        // AC power: level 57 out of 100 gives 57, and the battery counts as plugged in.
        batterie(57, 100, BatteryManager.BATTERY_PLUGGED_AC);
        assertEquals(57, BatteryPowerState.getBatteryLevel());
        assertTrue(BatteryPowerState.isPluggedIn());
        // arrondi supérieur : 1 sur 3 donne 34 %
        batterie(1, 3, BatteryManager.BATTERY_PLUGGED_USB);
        assertEquals(34, BatteryPowerState.getBatteryLevel());
        // With USB as the plug source, isPluggedIn returns false.
        assertFalse(BatteryPowerState.isPluggedIn());
        // isCharging follows the value set on the BatteryManager shadow, set here to true and then
        // to false.
        shadowOf(contexte.getSystemService(BatteryManager.class)).setIsCharging(true);
        assertTrue(BatteryPowerState.isCharging(contexte));
        shadowOf(contexte.getSystemService(BatteryManager.class)).setIsCharging(false);
        assertFalse(BatteryPowerState.isCharging(contexte));
        // niveau absent
        batterie(-1, 100, 0);
        try
        {
            // Any exception other than SensorException, or no exception, fails the test.
            BatteryPowerState.getBatteryLevel();
            fail();
        }
        catch (SensorException e)
        {
        }
    }
}
