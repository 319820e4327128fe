/*
 * Forwards accelerometer readings to a single WDCallback, and stays registered with the
 * SensorManager only while a callback is set. SensorService sets the mask, delay, threshold and
 * callback, then calls updateRegistration. Each onSensorChanged fills the callback's arguments
 * from the enabled axes. It calls back only when some enabled axis moved more than the threshold
 * from the values last reported. m_lastValues holds those reported values and is rebuilt whenever
 * updateRegistration runs on an instance that is already listening.
 */
package fr.pcsoft.wdjava.device;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.types.WDReel;

final class AccelerometerListener implements SensorEventListener {
	private double m_threshold = 0;
	private int m_delay = SensorManager.SENSOR_DELAY_GAME;
	private boolean m_listening = false;
	private WDCallback m_callback = null;
	/**
	 * Starts at -1, so the first event after creation or a reset is measured against -1 on every
	 * axis; with threshold 0, any axis value other than -1 fires.
	 */
	private float[] m_lastValues = {-1,-1,-1} ;
	/**
	 * Bit 0x01 enables sensor value 2, bit 0x02 value 1 and bit 0x04 value 0; the default enables
	 * all three.
	 */
	private int m_mask = 0x07;

	public void updateRegistration(SensorManager _sensorManager) {
		if (m_listening) {
			if (m_callback == null) {
				_sensorManager.unregisterListener(this,_sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
				m_listening = false;
			} else {
				// Already registered with a callback: only the baseline is reset, so a delay set
				// since registration is not applied here.
				m_lastValues = new float[]{-1,-1,-1} ;
			}
		} else {
			if (m_callback != null) {
				_sensorManager.registerListener(this, _sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), m_delay);
				m_listening = true;
			}
		}
	}

	@Override
	public void onSensorChanged(SensorEvent _event) {
		if (_event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			if (m_callback != null) {
				boolean b = false;
				// Sized from the callback's parameter count, so a callback with fewer than three
				// parameters receives only the first ones, and any slots past the third stay null.
				final WDReel [] param = new WDReel[m_callback.getParameterCount()];
				// the callback receives the sensor axes in reverse order
				if ((m_mask & 0x01) == 0x01) {
					if (param.length >=1) {
						((Object[]) param)[0] = WDCallback.fromDouble(_event.values[2]);
					}
					// The comparison is strict; disabled axes are passed as 0.0 and never trigger
					// a call.
					if (Math.abs(m_lastValues[2] - _event.values[2]) > m_threshold) {
						b=true;
					}
				} else {
					if (param.length >=1) {
						((Object[]) param)[0] = WDCallback.fromDouble(0.0);
					}
				}
				if ((m_mask & 0x02) == 0x02) {
					if (param.length >=2) {
						((Object[]) param)[1] = WDCallback.fromDouble(_event.values[1]);
					}
					if (Math.abs(m_lastValues[1] - _event.values[1]) > m_threshold) {
						b=true;
					}
				} else {
					if (param.length >=2) {
						((Object[]) param)[1] = WDCallback.fromDouble(0.0);
					}
				}
				if ((m_mask & 0x04) == 0x04) {
					if (param.length >=3) {
						((Object[]) param)[2] = WDCallback.fromDouble(_event.values[0]);
					}
					if (Math.abs(m_lastValues[0] - _event.values[0]) > m_threshold) {
						b=true;
					}
				} else {
					if (param.length >=3) {
						((Object[]) param)[2] = WDCallback.fromDouble(0.0);
					}
				}
				if (b) {
					m_callback.execute(param);
					// The baseline moves only when the callback runs, so slow drift adds up: with
					// threshold 0.5, steps of 0.3 fire on the second step, which is 0.6 from the
					// baseline.
					m_lastValues[0] = _event.values[0];
					m_lastValues[1] = _event.values[1];
					m_lastValues[2] = _event.values[2];
				}
			}
		}
	}

	public final boolean isListening() {
		return m_listening;
	}

	public void release() throws SensorException {
		SensorManager sensorManager = SensorService.requireAccelerometer();
		if (sensorManager != null) {
			sensorManager.unregisterListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
			if (m_callback != null) {
				m_callback.release();
				m_callback = null;
			}
		}
	}

	public void setThreshold(double _threshold) {
		m_threshold = _threshold;
	}

	public void setCallback(WDCallback _callback) {
		m_callback = _callback;		
	}

	public void setSensorDelay(int _delay) {
		// Maps the caller's code: 2 gives fastest, 3 gives game, and any other value, including 0
		// or 1, gives normal.
		switch(_delay) {
			case 2:
				m_delay = SensorManager.SENSOR_DELAY_FASTEST;
			break;
			case 3:
				m_delay = SensorManager.SENSOR_DELAY_GAME;
			break;
			default:
				m_delay = SensorManager.SENSOR_DELAY_NORMAL;
			break;
		}
	}

	public void setAxisMask(int _mask) {
		m_mask = _mask;
	}

	@Override
	public void onAccuracyChanged(Sensor _sensor, int arg1) {
	}
}
