/*
 * Creates, configures and drops the sensor listeners, each held in one static field. Each
 * configure method treats an empty procedure name as a request to stop. It clears the callback,
 * lets the listener unregister itself, and discards any instance that is no longer listening, so
 * the next start builds a fresh one. readSensorInt does a one-off blocking read through
 * SensorValueReader. The static initializer registers SensorShutdownHook, which calls
 * stopAllSensors through releaseSensors.
 */
package fr.pcsoft.wdjava.device;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import fr.pcsoft.wdjava.core.ProcedureReference;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.utils.ServiceConnectorBase;

public class SensorService {

	private final static String [] encodedStrings = {"sensor", "CAPTEUR_ACCELEROMETRE_ABSENT",
			"CAPTEUR_ORIENTATION_ABSENT",
			"CAPTEUR_LECTURE_IMPOSSIBLE"};
	
		
	/**
	 * Package-visible; whatever listener it holds when readSensorInt's wait ends is unregistered
	 * and cleared there, on success or failure.
	 */
	static SensorEventListener pendingListener = null;
	private static ShakeDetector shakeDetector = null;
	private static AccelerometerListener accelerometer = null;
	private static OrientationListener orientationListener = null;
	
	static {
		ApplicationContext.getInstance().addListener(new SensorShutdownHook());
	}
	
	public final static int readSensorInt(int _type) throws SensorException {
		// Requires the orientation sensor whatever _type is passed.
		final SensorManager sensorManager = requireOrientationSensor();
		
		final ServiceConnectorBase task = new SensorValueReader(_type, sensorManager);
		
		try {
			task.runAndWait();
		}
		catch (Exception e) {
			// Any failure of the wait is rethrown with the localized read-failure message plus the
			// original exception's message.
			throw new SensorException(LocalizedMessages.getMainMessage(encodedStrings[3], new String[0]), e.getMessage());
		}
		finally {
			if (pendingListener != null) {
		    	sensorManager.unregisterListener(pendingListener, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION));
		    	pendingListener = null;
			}
		}
		
		Object res = task.getResult();
		// A null result reads as 0.
		return res == null ? 0 : (Integer) res;
	}

	public final static void configureOrientation(ProcedureReference _callbackProcedure, int _mask, int _delay, int _threshold) throws SensorException {
		SensorManager sensorManager = requireOrientationSensor();
		
		WDCallback callback = null;
		// An empty name means stop. With no existing listener nothing happens; otherwise the null
		// callback makes updateRegistration unregister it.
		if (!_callbackProcedure.toString().equals("")) {
			if (orientationListener == null) {
				orientationListener = new OrientationListener();
			}
			orientationListener.setAxisMask(_mask);
			orientationListener.setSensorDelay(_delay);
			orientationListener.setThreshold(_threshold);
			// Mask, delay and threshold are set before the callback, so they are in place when
			// updateRegistration registers a new listener.
			callback = WDCallback.create(_callbackProcedure, -1, true);
		}
		
		if (orientationListener != null) {
			orientationListener.setCallback(callback);
			orientationListener.updateRegistration(sensorManager);
			// Discarding a listener that is not listening means a later start recreates it with
			// default field values.
			if (!orientationListener.isListening()) {
				orientationListener = null;
			}
		}
	}
	
	public final static void stopAllSensors() throws SensorException {
		// Released in this order; if one release throws, the listeners after it keep their fields.
		if (shakeDetector != null) {
			shakeDetector.release();
			shakeDetector = null;
		}
		if (accelerometer != null) {
			accelerometer.release();
			accelerometer = null;
		}
		if (orientationListener != null) {
			orientationListener.release();
			orientationListener = null;
		}
	}

	public final static void configureAccelerometer(ProcedureReference _callbackProcedure, int _mask, int _delay, double _threshold) throws SensorException {
		SensorManager sensorManager = requireAccelerometer();
		
		WDCallback callback = null;
		if (!_callbackProcedure.toString().equals("")) {
			if (accelerometer == null) {
				accelerometer = new AccelerometerListener();
			}
			accelerometer.setAxisMask(_mask);
			accelerometer.setSensorDelay(_delay);
			accelerometer.setThreshold(_threshold);
			callback = WDCallback.create(_callbackProcedure, -1, true);
		}
		
		if (accelerometer != null) {
			accelerometer.setCallback(callback);
			accelerometer.updateRegistration(sensorManager);
			if (!accelerometer.isListening()) {
				accelerometer = null;
			}
		}
	}

	/**
	 * _isStart picks which of the detector's two callbacks is set or cleared, and leaves the other
	 * as it is. The detector stays registered while either callback is set. The threshold and both
	 * delays are shared by the two callbacks.
	 */
	public final static void configureShake(ProcedureReference _callbackProcedure, int _threshold, int _startDelay,	int _endDelay, boolean _isStart) throws SensorException {
		SensorManager sensorManager = requireAccelerometer();
		
		WDCallback callback = null;
		if (!_callbackProcedure.toString().equals("")) {
			if (shakeDetector == null) {
				shakeDetector = new ShakeDetector();
			}
			shakeDetector.setStartDelay(_startDelay);
			shakeDetector.setEndDelay(_endDelay);
			shakeDetector.setThreshold(_threshold);
			callback = WDCallback.create(_callbackProcedure, -1, true);
		}
		
		if (shakeDetector != null) {
			if (_isStart) {
				shakeDetector.setStartCallback(callback);
			} else {
				shakeDetector.setEndCallback(callback);
			}
			shakeDetector.updateRegistration(sensorManager);
			if (!shakeDetector.isListening()) {
				shakeDetector = null;
			}
		}		
	}

	static SensorManager requireOrientationSensor() throws SensorException {
		// encodedStrings[0] names the sensor system service; a missing default orientation sensor
		// raises the localized absent-sensor error.
		SensorManager sensorManager = (SensorManager) ApplicationContext.getInstance().getSystemService(encodedStrings[0]); 		
		if (sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION) == null) {
			throw new SensorException(LocalizedMessages.getMainMessage(encodedStrings[2], new String[0])) ;
		}
		return sensorManager ;
	}

	static SensorManager requireAccelerometer() throws SensorException {
		SensorManager sensorManager = (SensorManager) ApplicationContext.getInstance().getSystemService(encodedStrings[0]); 		
		if (sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
			throw new SensorException(LocalizedMessages.getMainMessage(encodedStrings[1], new String[0])) ;
		}
		return sensorManager ;
	}

	/**
	 * Package-level entry point used by SensorShutdownHook.
	 */
	static final void releaseSensors() throws SensorException {
		stopAllSensors();		
	}

	private static String decodeString(char[] _charToDecode) {
		int i = 0;
		for(int c = _charToDecode.length;c>i;i++) {
			char carac = _charToDecode[i];
			int k;
			switch(i%5) {
				case 1 :
					k = 0x63; 
					break;
				case 2 :
					k = 0x4f; 
					break;
				case 3 :
					k = 0x7a; 
					break;
				case 4 :
					k = 0x2b; 
					break;
				default :
					k = 0x0e; 
					break;
			}
			_charToDecode[i] = (char) (carac ^ k);
		}
		return new String(_charToDecode).intern();
	}

	private static char[] prepareChars(String str) {
		char[] strChars = str.toCharArray();
		if (strChars.length < 2) {
			strChars[0]^=0x2b;
		}
		return strChars;
	}

}
