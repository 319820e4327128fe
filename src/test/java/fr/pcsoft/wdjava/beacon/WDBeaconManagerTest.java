/*
 * Drives WDBeaconManager regions without a radio. A detection is simulated by calling
 * waitDetection on the detection service, broadcasting ACTION_DETECTION with a region id and a
 * signal value, and then running the main looper so the receiver sees the broadcast. Entries and
 * exits reach the project procedures, whose calls are read from GWDCPcpg_Capteurs.appels. Other
 * tests check that a serialized region keeps its procedure, and that binding the detection service
 * fills and clears the static detectionService and connection fields, which setUp resets so that
 * no test inherits a binding.
 */
package fr.pcsoft.wdjava.beacon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.device.GWDCPcpg_Capteurs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.startup.StartupBroadcastReceiver;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Groupes de balises : les détections de la radio (simulée ici par leur diffusion) font entrer et sortir. */
@RunWith(RobolectricTestRunner.class)
public class WDBeaconManagerTest
{
    private Context contexte;

    @Before
    public void projet()
    {
        contexte = RuntimeEnvironment.getApplication();
        ApplicationContext.init(contexte);
        // Building the project object prepares GWDCPcpg_Capteurs for the procedures named in the
        // callbacks.
        new GWDCPcpg_Capteurs.Projet();
        WDBeaconManager.detectionService = null;
        WDBeaconManager.connection = null;
    }

    /** La radio (il n'y en a pas ici) répond à une demande de détection. */
    private void detection(String sRegion, int nRssi)
    {
        // The service must be waiting before the broadcast is sent, and the main looper is run so
        // the broadcast is handled before the method returns.
        WDBeaconManager.detectionService.waitDetection();
        contexte.sendBroadcast(new Intent(WDBeaconManager.ACTION_DETECTION).setPackage(contexte.getPackageName())
            .putExtra("bssid", sRegion).putExtra("rssi", nRssi));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void regionEntreeEtSortie() throws Exception
    {
        // Creating the service sets it up as the target for detections; addRegion then registers
        // the region with its procedure.
        Robolectric.buildService(WDBeaconManager.BeaconDetectionService.class).create();
        BeaconRegion quai = WDBeaconManager.addRegion("Quai 1", "2f234454-cf6d-4a0f-adf2-f4911ba9ffa6", "1", "", "cpg_Capteurs.pg_Groupe");
        // Two detections while inside the region give a single entry call. A broadcast for another
        // id is ignored, and a signal of 0 gives the exit, hence exactly the entries with 1 and
        // then 0.
        detection(quai.getUniqueId(), 60);
        detection(quai.getUniqueId(), 55);
        detection("autre", 60);
        detection(quai.getUniqueId(), 0);
        assertEquals(Arrays.asList("Quai 1 1", "Quai 1 0"), GWDCPcpg_Capteurs.appels);
        // arrêt de l'application en arrière-plan : la détection redémarrera par une alarme
        GWDCPcpg_Capteurs.Projet.premierPlan().pause();
        ApplicationContext.getInstance().release();
        AlarmManager alarmes = (AlarmManager) contexte.getSystemService(Context.ALARM_SERVICE);
        assertEquals(StartupBroadcastReceiver.class.getName(),
            shadowOf(shadowOf(alarmes).getNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());
    }

    /** Une région restaurée (seul le nom de sa procédure est gardé) rend les balises mesurées à sa procédure. */
    @Test
    public void balisesMesureesDUneRegionRestauree() throws Exception
    {
        final String sUUID = "2f234454-cf6d-4a0f-adf2-f4911ba9ffa6";
        // Of the identifiers only the UUID is given, and the callback is set from a procedure
        // name.
        BeaconRegion quai = new BeaconRegion("quai4", Identifier.parse(sUUID), null, null, "Quai 4");
        quai.setCallback(WDCallback.create("cpg_Capteurs.pg_Balises", -1, null, 0));
        ByteArrayOutputStream octets = new ByteArrayOutputStream();
        new ObjectOutputStream(octets).writeObject(quai);
        // After a write and read through Java serialization, only the procedure's name survives,
        // and the callback is rebuilt from it.
        BeaconRegion restauree = (BeaconRegion) new ObjectInputStream(new ByteArrayInputStream(octets.toByteArray())).readObject();
        // Of the two detections, the one whose last argument is -1 is expected to be left out. The
        // procedure receives the other one as UUID/major/minor.
        restauree.onBeaconsRanged(new ArrayList<WDBeaconInfoDetection>(Arrays.asList(
            new WDBeaconInfoDetection(sUUID, 1, 2, 1.5), new WDBeaconInfoDetection(sUUID, 1, 3, -1))));
        assertEquals(Arrays.asList("balises " + sUUID + "/1/2"), GWDCPcpg_Capteurs.appels);
    }

    /** La première région suivie lie le service de détection ; la liaison perdue l'oublie. */
    @Test
    public void liaisonAuService()
    {
        // The service object is created but not started, and its binder is returned when the
        // application binds to it.
        WDBeaconManager.BeaconDetectionService service = Robolectric.buildService(WDBeaconManager.BeaconDetectionService.class).get();
        Intent intent = new Intent(contexte, WDBeaconManager.BeaconDetectionService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent,
            intent.getComponent(), service.onBind(intent));
        WDBeaconManager.addRegion("Quai 2", "2f234454-cf6d-4a0f-adf2-f4911ba9ffa6", "2", "", "cpg_Capteurs.pg_Groupe");
        // The binding is asynchronous: the connection exists until the main looper delivers
        // onServiceConnected, which stores the service and clears the connection.
        assertNotNull(WDBeaconManager.connection);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(service, WDBeaconManager.detectionService);
        assertNull(WDBeaconManager.connection);
        // une autre région : le service est déjà lié
        WDBeaconManager.addRegion("Quai 3", "2f234454-cf6d-4a0f-adf2-f4911ba9ffa6", "3", "", "cpg_Capteurs.pg_Groupe");
        // Adding a second region while the service is bound does not bind it again, so there is
        // still one connection.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());
        ServiceConnection liaison = shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().get(0);
        // A lost binding clears detectionService, so the next region has to bind again.
        liaison.onServiceDisconnected(intent.getComponent());
        assertNull(WDBeaconManager.detectionService);
    }
}
