/*
 * Tests SensorService against Robolectric's shadow sensor manager. Sensors are added to the
 * shadow, and events with millisecond timestamps (converted to nanoseconds) are pushed to the
 * registered listeners. The callbacks are recorded by GWDCPcpg_Capteurs. Each test creates a new
 * Projet, which clears the recorded calls, and all sensors are stopped after each test. The cases
 * cover shake detection, the accelerometer with an axis mask and a threshold, a blocking read from
 * a worker thread, and missing sensors.
 */
package fr.pcsoft.wdjava.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import fr.pcsoft.wdjava.core.ProcedureReference;
import fr.pcsoft.wdjava.core.application.ApplicationContext;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.SensorEventBuilder;

/** Capteurs de l'appareil, alimentés par le gestionnaire de capteurs de Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class SensorServiceTest
{
    /**
     * The shadow of the application's SENSOR_SERVICE manager, through which sensors are added and
     * events delivered.
     */
    private ShadowSensorManager capteurs;

    @Before
    public void projet()
    {
        ApplicationContext.init(RuntimeEnvironment.getApplication());
        new GWDCPcpg_Capteurs.Projet();
        capteurs = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
    }

    @After
    public void arreter() throws Exception
    {
        // Runs after every test to stop the sensors that test started.
        SensorService.stopAllSensors();
    }

    private Sensor ajouter(int nType)
    {
        // A sensor type exists only once it is added here; sansCapteur shows that, without one,
        // the service throws SensorException.
        Sensor s = ShadowSensor.newInstance(nType);
        capteurs.addSensor(s);
        return s;
    }

    private void envoyer(Sensor s, long nMs, float x, float y, float z)
    {
        // The timestamp is given in ms and converted to ns: 1000 ms becomes 1,000,000,000.
        capteurs.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(s)
            .setTimestamp(nMs * 1000000L).setValues(new float[] {x, y, z}).build());
    }

    @Test
    public void secousse() throws Exception
    {
        Sensor acc = ajouter(Sensor.TYPE_ACCELEROMETER);
        // The same settings are registered twice, with the last argument true for the start
        // procedure and false for the end procedure.
        SensorService.configureShake(new ProcedureReference("cpg_Capteurs.pg_DebutSecousse"), 500, 100, 100, true);
        SensorService.configureShake(new ProcedureReference("cpg_Capteurs.pg_FinSecousse"), 500, 100, 100, false);
        envoyer(acc, 1000, 0, 0, 9.8f);
        // la somme des axes varie de 20 toutes les 20 ms dès 1040 : début signalé 100 ms plus tard
        for (int t = 1020; t <= 1200; t += 20)
        {
            // (t / 20) % 2 is odd at 1020 (51) and even at 1040 (52), so y is 0 at 1020 and then
            // alternates 20, 0, 20 from 1040 onward.
            envoyer(acc, t, 0, (t / 20) % 2 == 0 ? 20 : 0, 9.8f);
        }
        assertEquals(Arrays.asList("debut"), GWDCPcpg_Capteurs.appels);
        // calme à partir de 1240 : fin 100 ms plus tard, avec la durée depuis le début signalé (1140)
        for (int t = 1220; t <= 1340; t += 20)
        {
            envoyer(acc, t, 0, 0, 9.8f);
        }
        // The end is reported at 1340, and the recorded duration 200 is 1340 − 1140.
        assertEquals(Arrays.asList("debut", "fin 200"), GWDCPcpg_Capteurs.appels);
    }

    @Test
    public void accelerometreAxesInversesEtSeuil() throws Exception
    {
        Sensor acc = ajouter(Sensor.TYPE_ACCELEROMETER);
        // masque x et z (1|4), seuil 0.5
        SensorService.configureAccelerometer(new ProcedureReference("cpg_Capteurs.pg_Valeurs"), 5, 1, 0.5);
        // The output shows x and z exchanged and the masked y as 0: the event (1, 2, 3) is
        // recorded as "3 0 1".
        envoyer(acc, 10, 1, 2, 3);
        // x and z each change by only 0.2, below the 0.5 threshold, and the large y change is
        // masked, so this event gives no call.
        envoyer(acc, 20, 1.2f, 9, 3.2f);
        // z changes by 1 against the first event, above the threshold, so this event gives the
        // second call, "4 0 1".
        envoyer(acc, 30, 1, 2, 4);
        assertEquals(Arrays.asList("3 0 1", "4 0 1"), GWDCPcpg_Capteurs.appels);
        // procédure vide : plus d'appel
        SensorService.configureAccelerometer(new ProcedureReference(""), 7, 1, 0);
        envoyer(acc, 40, 5, 5, 5);
        assertEquals(2, GWDCPcpg_Capteurs.appels.size());
    }

    @Test
    public void lectureBloquanteOrientation() throws Exception
    {
        Sensor ori = ajouter(Sensor.TYPE_ORIENTATION);
        final AtomicInteger lu = new AtomicInteger(-1);
        // le code WLanguage attend dans son thread ; le thread principal livre l'événement
        Thread t = new Thread(() -> {
            try
            {
                lu.set(SensorService.readSensorInt(2));
            }
            catch (SensorException e)
            {
                lu.set(-2);
            }
        });
        t.start();
        // The main looper is run until the service publishes its pending listener or the thread
        // ends; an event sent before that would reach no listener.
        while (SensorService.pendingListener == null && t.isAlive())
        {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // readSensorInt(2) is expected to return the second value of this event, 45.
        envoyer(ori, 10, 90, 45, 12);
        // The wait is bounded to 5 seconds; if the reader is still blocked, lu stays at -1 and the
        // assertion fails.
        t.join(5000);
        assertEquals(45, lu.get());
    }

    @Test
    public void sansCapteur()
    {
        // Pass 0 configures shake detection and pass 1 reads a sensor, both with no sensor added;
        // each pass must throw SensorException.
        for (int i = 0; i < 2; i++)
        {
            try
            {
                if (i == 0)
                {
                    SensorService.configureShake(new ProcedureReference("cpg_Capteurs.pg_DebutSecousse"), 500, 100, 100, true);
                }
                else
                {
                    SensorService.readSensorInt(1);
                }
                fail();
            }
            catch (SensorException e)
            {
            }
        }
    }
}
