/*
 * Sensor listener that captures a single reading for a SensorValueReader. On the first event it
 * stores the component selected by the reader's nAxe and marks the reader finished, so later
 * events are ignored.
 */
package fr.pcsoft.wdjava.device;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

class SensorListener implements SensorEventListener
{
  @Override
  public void onSensorChanged(SensorEvent event)
  {
    if( !reader.isFinished() )
    {

      // nAxe 1, 2 and 4 select values[0], [1] and [2], truncated to int. Any other value stores
      // nothing but still finishes the reader.
      switch (reader.nAxe)
      {
        case 1:
          SensorValueReader.setValueX(reader, new Integer((int) event.values[0]));
          break;
        case 2:
          SensorValueReader.setValueY(reader, new Integer((int) event.values[1]));
          break;
        case 4:
          SensorValueReader.setValueZ(reader, new Integer((int) event.values[2]));
          break;
      }
      reader.finish();
    }
  }
  
  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy)
  {
  }
  
  SensorListener(SensorValueReader sensorValueReader)
  {
    super();
    reader = sensorValueReader;
  }
  
  final SensorValueReader reader;

}
