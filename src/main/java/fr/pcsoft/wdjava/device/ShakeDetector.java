/*
 * Detects the start and end of a shake from accelerometer samples, and calls separate start and
 * end callbacks. Each sample's speed, the change in the summed axes per millisecond, is compared
 * with the threshold. Speed must stay above it for m_startDelay ms before the start callback
 * fires. It must then stay below it for m_endDelay ms before the end callback fires with the shake
 * duration. m_timestamps[0] holds when the fast run, and then the shake, began; m_timestamps[1]
 * holds when the quiet run began; 0 means unset.
 */
package fr.pcsoft.wdjava.device;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;

final class ShakeDetector implements SensorEventListener {
	private int m_threshold = 500 ;
	private int m_startDelay = 100;
	private int m_endDelay = 100;
	private boolean m_listening = false;
	private final long [] m_timestamps = {0,0} ;
	private long  m_lastTime = 0;
	private WDCallback m_startCallback = null;
	private WDCallback m_endCallback = null;
	private boolean m_shaking = false;
	private float[] m_lastValues = {-1,-1,-1} ;
	
	public void updateRegistration(SensorManager _sensorManager) {
		if (m_listening) {
			if ((m_startCallback == null)
				&& (m_endCallback == null)) {
				_sensorManager.unregisterListener(this,_sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
				m_listening = false;
			} else {
		        reset();
			}
		} else {
			if ((m_startCallback != null) 
					|| (m_endCallback != null)) {
				// Uses the UI rate; no delay setting is applied to this registration.
				_sensorManager.registerListener(this, _sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
				m_listening = true;
			}
		}
	}

	public void onSensorChanged(SensorEvent _event) {

		if (_event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			// Event timestamps are in nanoseconds; dividing by 1000000 gives milliseconds, the
			// unit of both delays.
			long curTime = _event.timestamp/1000000L;
			long diffTime = curTime - m_lastTime;
			// change of the summed axes since the previous sample, per elapsed millisecond, scaled
			float speed = Math.abs(_event.values[0] + _event.values[1] + _event.values[2] - m_lastValues[0] - m_lastValues[1] - m_lastValues[2])/ diffTime * 10000;
			// With sums changing by 3 over 60 ms, speed is 3/60*10000 = 500, which does not exceed
			// the default threshold of 500. After a reset m_lastTime is 0, so the first sample
			// divides by its whole timestamp and its speed is near 0.
			if (speed > m_threshold) {
				// The fast run must be unbroken: any slow sample while not shaking clears this
				// start time below.
				if (m_timestamps[0] == 0) {
					m_timestamps[0] = curTime;
				}
				if ((!m_shaking)
					&&((curTime-m_timestamps[0]) >= m_startDelay)){
					// Restamped so the reported duration counts from when the shake was confirmed,
					// not from the first fast sample.
					m_timestamps[0] = curTime;
					if (m_startCallback != null) {
						m_startCallback.execute();
					}
					m_shaking = true;
				}
				// Any fast sample cancels a quiet run in progress.
				m_timestamps[1] = 0; 
			} else {
				if(m_shaking) {
					if (m_timestamps[1] == 0) {
						m_timestamps[1] = curTime;
					}
					if((curTime-m_timestamps[1]) >= m_endDelay) {
						if (m_endCallback != null) {
							final WDObjet [] param = new WDObjet[m_endCallback.getParameterCount()];
							if (param.length >=1) {
								// The duration includes the end delay. Example: a shake confirmed
								// at 1000 ms, quiet from 2500 ms, and an end delay of 100 fire at
								// 2600 ms or later, passing at least 1600.
								param[0] = WDCallback.fromLong(curTime - m_timestamps[0]);
							}
							m_endCallback.execute(param);
						}
						m_shaking = false;
						m_timestamps[0] = 0;
						m_timestamps[1] = 0;
					} 
				} else {
					m_timestamps[0] = 0;
				}
			}
			m_lastValues[0] = _event.values[0];
			m_lastValues[1] = _event.values[1];
			m_lastValues[2] = _event.values[2];
			m_lastTime = curTime;
		}
	}
	
	private void reset() {
		m_shaking = false ;
		m_lastTime = 0;
		m_lastValues = new float[]{-1,-1,-1} ;
	}
	
	public final boolean isListening() {
		return m_listening;
	}

	public void release() throws SensorException {
		SensorManager sensorManager = SensorService.requireAccelerometer();
		if (sensorManager != null) {
			sensorManager.unregisterListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
			if (m_startCallback != null) {
				m_startCallback.release();
				m_startCallback = null;
			}
			if (m_endCallback != null) {
				m_endCallback.release();
				m_endCallback = null;
			}
		}
	}

	@Override
	public void onAccuracyChanged(Sensor _sensor, int _accuracy) {
	}

	public void setThreshold(int _threshold) {
		// Clamped to 0..2000, so 5000 becomes 2000 and -3 becomes 0.
		m_threshold = Math.max(0, Math.min(2000, _threshold));
	}

	public void setStartCallback(WDCallback _callback) {
		m_startCallback = _callback;
	}

	public void setStartDelay(int _startDelay) {
		m_startDelay = _startDelay;		
	}

	public void setEndCallback(WDCallback _callback) {
		m_endCallback = _callback;		
	}

	public void setEndDelay(int _endDelay) {
		m_endDelay = _endDelay;		
	}
}
