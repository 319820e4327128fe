/*
 * Tests of GeoLocationManager against Robolectric's shadow LocationManager. Positions are fed with
 * simulateLocation and results are read as lines that pg_Position and pg_Proximite add to
 * GWDCPcpg_Capteurs.appels. Before each test the context is set up, the project is rebuilt, which
 * clears appels, and the singleton manager is reset. Every test but the last brings an activity to
 * the foreground with premierPlan. The last test pauses that activity and expects the request to
 * fail.
 */
package fr.pcsoft.wdjava.geo.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import fr.pcsoft.wdjava.core.ProcedureReference;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.device.GWDCPcpg_Capteurs;
import fr.pcsoft.wdjava.geo.GeoException;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.FutureTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

/** Localisation par le gestionnaire de localisation de Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class GeoLocationManagerTest
{
    /**
     * Each call records "position code".
     */
    private static final ProcedureReference POSITION = new ProcedureReference("cpg_Capteurs.pg_Position");
    private ShadowLocationManager localisation;

    @Before
    public void projet() throws Exception
    {
        ApplicationContext.init(RuntimeEnvironment.getApplication());
        new GWDCPcpg_Capteurs.Projet();
        // The manager is a singleton that outlives a single test, so it is reset here.
        GeoLocationManager.getInstance().reset();
        localisation = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
    }

    private static Location position(double dLat, double dLon)
    {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(dLat);
        l.setLongitude(dLon);
        // Stamped with the current time, so every fix is as recent as the moment of the call.
        l.setTime(System.currentTimeMillis());
        return l;
    }

    @Test
    public void positionRendueALaProcedure() throws Exception
    {
        GWDCPcpg_Capteurs.Projet.premierPlan();
        localisation.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // demande asynchrone : la procédure reçoit la position et le code 0
        GeoLocationManager.getInstance().getCurrentLocation(100, "", POSITION);
        localisation.simulateLocation(position(45.5, 4.25));
        shadowOf(Looper.getMainLooper()).idle();
        // The position appears as "latitude,longitude", followed by code 0.
        assertEquals(Arrays.asList("45.5,4.25 0"), GWDCPcpg_Capteurs.appels);
        // suivi périodique : chaque position
        GeoLocationManager.getInstance().startPeriodicUpdates(POSITION, 10, 1.0);
        localisation.simulateLocation(position(46, 5));
        shadowOf(Looper.getMainLooper()).idle();
        // Periodic updates pass an empty code, which leaves a trailing space.
        assertEquals("46.0,5.0 ", GWDCPcpg_Capteurs.appels.get(1));
        GeoLocationManager.getInstance().stopPeriodicUpdates();
        // aucune position dans le délai : code 3
        GeoLocationManager.getInstance().getCurrentLocation(5, "", POSITION);
        // Advancing the main looper by 100 ms passes the 50 ms deadline, so the procedure receives
        // an empty position and code 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(" 3", GWDCPcpg_Capteurs.appels.get(2));
        // fournisseur désactivé : code 2
        localisation.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        GeoLocationManager.getInstance().getCurrentLocation(100, "", POSITION);
        // Code 2 is already recorded without any idling, so a disabled provider is reported during
        // the call itself.
        assertEquals(Arrays.asList("45.5,4.25 0", "46.0,5.0 ", " 3", " 2"), GWDCPcpg_Capteurs.appels);
    }

    @Test
    public void fournisseurChoisiSelonLaVitesseDemandee() throws Exception
    {
        GWDCPcpg_Capteurs.Projet.premierPlan();
        Criteria altitude = new Criteria();
        altitude.setAltitudeRequired(true);
        altitude.setPowerRequirement(Criteria.POWER_LOW);
        altitude.setAccuracy(Criteria.ACCURACY_FINE);
        // Copies the altitude criteria, then requires speed instead of altitude.
        Criteria vitesse = new Criteria(altitude);
        vitesse.setAltitudeRequired(false);
        vitesse.setSpeedRequired(true);
        localisation.setProviderProperties("altimetre", new ShadowLocationManager.ProviderProperties(altitude));
        localisation.setProviderProperties("odometre", new ShadowLocationManager.ProviderProperties(vitesse));
        localisation.setProviderEnabled("altimetre", true);
        localisation.setProviderEnabled("odometre", true);
        localisation.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With GPS and network disabled, only the two custom providers remain to choose from.
        localisation.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        GeoLocationManager.getInstance().selectProvider(4, 0x10);
        // Of the two, the provider declared with speed is expected.
        assertEquals("odometre", GeoLocationManager.getInstance().getProviderName());
    }

    @Test
    public void demandeSynchroneRendLaNouvellePosition() throws Exception
    {
        GWDCPcpg_Capteurs.Projet.premierPlan();
        localisation.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // An earlier position: the synchronous request must return the newer one sent later, not
        // this one.
        localisation.simulateLocation(position(45.5, 4.25));
        // sans procédure, le thread WLanguage attend la position (délai 1,5 s) ; le thread principal reste libre
        FutureTask<Location> demande = new FutureTask<Location>(() -> GeoLocationManager.getInstance().getCurrentLocation(150, "", null));
        new Thread(demande).start();
        long nPosition = System.currentTimeMillis() + 100;
        // Running the main looper while the worker waits lets the manager's callbacks on that
        // looper run. After 100 ms, one new position is sent, and nPosition = 0 stops any further
        // sends.
        while (!demande.isDone())
        {
            shadowOf(Looper.getMainLooper()).idle();
            if (nPosition > 0 && System.currentTimeMillis() >= nPosition)
            {
                localisation.simulateLocation(position(46, 5));
                nPosition = 0;
            }
        }
        assertEquals(46.0, demande.get().getLatitude(), 0);
        assertEquals(5.0, demande.get().getLongitude(), 0);
    }

    @Test
    public void alerteDeProximiteSupprimeeSiLaProcedureRenvoieFaux() throws Exception
    {
        GWDCPcpg_Capteurs.Projet.premierPlan();
        GeoLocationManager geo = GeoLocationManager.getInstance();
        int id = geo.addProximityAlert(new ProcedureReference("cpg_Capteurs.pg_Proximite"), 45.5, 4.25, 100, -1);
        // Reads the package-visible alert list directly to reach the PendingIntent.
        ProximityReceiver alerte = geo.proximityAlerts.getFirst();
        // Sends the PendingIntent itself with the entering flag set, as the system would.
        alerte.pendingIntent.send(RuntimeEnvironment.getApplication(), 0, new Intent().putExtra(LocationManager.KEY_PROXIMITY_ENTERING, true));
        shadowOf(Looper.getMainLooper()).idle();
        // The procedure received the entering flag and the id returned by addProximityAlert.
        assertEquals(Arrays.asList("proximite true " + id), GWDCPcpg_Capteurs.appels);
        // pg_Proximite returns false, so the alert is removed from the list.
        assertEquals(0, geo.proximityAlerts.size());
    }

    @Test
    public void applicationAuPremierPlanExigee() throws Exception
    {
        // pause() leaves the activity started but no longer resumed.
        GWDCPcpg_Capteurs.Projet.premierPlan().pause();
        try
        {
            GeoLocationManager.getInstance().getLastKnownLocation();
            fail();
        }
        catch (GeoException e)
        {
            assertEquals(690010, e.getCode());
        }
    }
}
