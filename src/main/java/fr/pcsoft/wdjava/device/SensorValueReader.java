/*
 * Reads an orientation sensor value through ServiceConnectorBase. execute registers a listener on
 * the default orientation sensor, and the static setters store a value as this reader's result.
 */
package fr.pcsoft.wdjava.device;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import fr.pcsoft.wdjava.core.utils.ServiceConnectorBase;

/**
 * Lecture d'une valeur du capteur d'orientation : l'axe nAxe (1 : x, 2 : y, 4 : z) du premier événement reçu.
 */
final class SensorValueReader extends ServiceConnectorBase<Integer>
{
	final int nAxe;
	private final SensorManager sensorManager;

	SensorValueReader(int nAxe, SensorManager sensorManager)
	{
		this.nAxe = nAxe;
		this.sensorManager = sensorManager;
	}

	@Override
	protected void execute()
	{
		// The listener is kept in the static SensorService.pendingListener, so a later execute
		// replaces the one stored by an earlier call. The same object is then registered with the
		// manager.
		SensorService.pendingListener = new SensorListener(this);
		sensorManager.registerListener(SensorService.pendingListener, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_NORMAL);
	}

	/**
	 * setValueX, setValueY and setValueZ have identical bodies, so only the method name tells
	 * which axis the value came from.
	 */
	static void setValueX(SensorValueReader reader, Integer valeur)
	{
		reader.setResult(valeur);
	}

	static void setValueY(SensorValueReader reader, Integer valeur)
	{
		reader.setResult(valeur);
	}

	static void setValueZ(SensorValueReader reader, Integer valeur)
	{
		reader.setResult(valeur);
	}
}
