/*
 * One-shot broadcast receiver that reads a BSSID and an RSSI from the intent, finds the matching
 * region in WDBeaconManager.regions, and hands it with the RSSI to the detection service. It
 * unregisters itself after every broadcast, whether or not a region matched, so it must be
 * registered again for each detection.
 */
package fr.pcsoft.wdjava.beacon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.utils.StringUtils;

class DetectionReceiver extends BroadcastReceiver
{

	final WDBeaconManager.BeaconDetectionService service;

	/**
	 * Intent extra keys: index 0 holds the signal strength and index 1 the BSSID.
	 */
	private static final String[] extraKeys;

	static{
		extraKeys = new String[]
				{
				"rssi",
				"bssid"
				};
	}

	DetectionReceiver( WDBeaconManager.BeaconDetectionService detectionService) {
		service=detectionService;
	}

	public final void onReceive( Context context, Intent intent)
	{
		try
		{
			String sBSSID =intent.getStringExtra(extraKeys[1]);
			// A missing RSSI defaults to -1, which the check below rejects like any other negative
			// value.
			int iRssi =intent.getIntExtra(extraKeys[0],-1);
			if (!StringUtils.isEmpty(sBSSID) && WDBeaconManager.regions !=null)
			{
				// The lookup and the handling run under the map's lock, so other code that
				// synchronizes on regions cannot change the map in between.
				synchronized (WDBeaconManager.regions)
				{
					BeaconRegion detectedRegion = WDBeaconManager.regions.get(sBSSID);
					if(detectedRegion!=null&&iRssi>=0)
						service.handleRegionEvent(detectedRegion, iRssi);
				}
			}
		}
		finally
		{
			// Placed in finally so the receiver is removed even when handling throws.
			context.unregisterReceiver(this);
		}
	}

	private static java.lang.String decodeString(char[] keyChars)
	{
		int iKeyLen = keyChars.length;
		for(int iKeyIndex=0;iKeyLen>iKeyIndex;iKeyIndex++)
		{
			final char c= keyChars[iKeyIndex];
			char xorVal = 2;
			switch(iKeyIndex%5)
			{
				case 0:
					xorVal = (char)2;
					break;
				case 1:
					xorVal = (char)64;
					break;
				case 2:
					xorVal = (char)25;
					break;
				case 3:
					xorVal = (char)14;
					break;
				case 4:
					xorVal = (char)16;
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
			keyChars[0] ^= (char) 16;
		}
		return keyChars;
	}
}
