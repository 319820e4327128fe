/*
 * Periodic task that runs while the application is not active and schedules a wake-up broadcast to
 * the beacon library's startup receiver five minutes ahead. The detection service is held only to
 * obtain the system alarm manager. The application context builds the intent.
 */
package fr.pcsoft.wdjava.beacon;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.application.PeriodicTask;

import org.altbeacon.beacon.startup.StartupBroadcastReceiver;

class BeaconAlarmTask extends PeriodicTask
{
	final WDBeaconManager.BeaconDetectionService service;

	private static final String alarmServiceName;

	static{
		alarmServiceName= "alarm";
	}

	@Override
	public void execute() {
		// While the application is active, nothing is scheduled.
		if(!ApplicationContext.getInstance().isActive()){
			Context applicationContext= ApplicationContext.getInstance().getContext();
			AlarmManager alarmManager=(AlarmManager)service.getSystemService(alarmServiceName);
			Intent intent=new Intent(applicationContext, StartupBroadcastReceiver.class);
			// ELAPSED_REALTIME_WAKEUP counts from boot and wakes the device; 300000 ms is five
			// minutes from now. Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent,
			// so each run replaces the earlier alarm instead of adding another. FLAG_IMMUTABLE is
			// required for pending intents on recent Android releases.
			alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
					SystemClock.elapsedRealtime()+300000,
					PendingIntent.getBroadcast(applicationContext,0,intent,
							PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		}
	}

	BeaconAlarmTask( WDBeaconManager.BeaconDetectionService detectionService)
	{
		this.service=detectionService;
	}

	private static java.lang.String decodeString(char[] keyChars)
	{
		int iKeyLen = keyChars.length;
		for(int iKeyIndex=0;iKeyLen>iKeyIndex;iKeyIndex++)
		{
			final char c= keyChars[iKeyIndex];
			char xorVal = 66;
			switch(iKeyIndex%5)
			{
				case 0:
					xorVal = (char)60;
					break;
				case 1:
					xorVal = (char)24;
					break;
				case 2:
					xorVal = (char)118;
					break;
				case 3:
					xorVal = (char)13;
					break;
			}
			keyChars[iKeyIndex] = (char) (c ^ xorVal);
		}
		return new java.lang.String(keyChars).intern();
	}

	private static char[] toKeyChars(String encoded)
	{
		char[] keyChars = encoded.toCharArray();
		if (keyChars.length < 2)
		{
			keyChars[0] ^= (char) 66;
		}
		return keyChars;
	}
}
