/*
 * Keeps the screen keep-awake state matched to the power source, and reads battery information.
 * Two static flags hold the wanted keep-awake value on mains and on battery. setKeepAwake updates
 * them, applies the one for the current charging state, and registers one broadcast receiver for
 * power connect and disconnect events. Battery level and plug state are read from the sticky
 * battery-change intent, which registerReceiver returns when given a null receiver.
 */
package fr.pcsoft.wdjava.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import fr.pcsoft.wdjava.core.annotations.ErrorKind;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.utils.PathUtils;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;

import java.util.Iterator;

public class BatteryPowerState {
	/**
	 * Mode bits for setKeepAwake: FLAG_BATTERY updates the on-battery value, FLAG_PLUGGED the
	 * plugged value, and FLAG_BOTH both. FLAG_ALWAYS sets neither bit, so passing it alone only
	 * reapplies the current values.
	 */
	public static final int FLAG_BATTERY = 0x01;
	public static final int FLAG_PLUGGED = 0x02;
	public static final int FLAG_ALWAYS = 0x04;
	public static final int FLAG_BOTH = FLAG_PLUGGED | FLAG_BATTERY;
	
	private static final String[] encodedStrings = {"android.intent.action.ACTION_POWER_DISCONNECTED",
			"android.intent.action.ACTION_POWER_CONNECTED",
			"android.intent.action.BATTERY_CHANGED",
			"plugged",
			"level",
			"scale"};

	
	private static final int DEFAULT_PLUGGED = FLAG_PLUGGED;
	
	private static final int DEFAULT_BATTERY = FLAG_BATTERY;
	
	/**
	 * Both comparisons hold, so both values start as true and no receiver is needed until one of
	 * them changes.
	 */
	static boolean keepAwakeWhenPlugged = DEFAULT_PLUGGED == FLAG_PLUGGED;
	static boolean keepAwakeOnBattery = DEFAULT_BATTERY == FLAG_BATTERY;
	
	/**
	 * Non-null exactly while registered; one instance serves both the connect and the disconnect
	 * filter.
	 */
	private static BroadcastReceiver powerReceiver = null;
	
	
	public static boolean isCharging(Context _context) {
		// From the level named by ErrorKind.MARSHMALLOW on, BatteryManager.isCharging is used, and
		// a missing manager counts as not charging.
		if (PathUtils.isVersionAtLeast(ErrorKind.MARSHMALLOW)) {
			boolean charging = false;
			BatteryManager bm = _context.getSystemService(BatteryManager.class);
			if (bm != null) {
				charging = bm.isCharging();
			}
			return charging;
		}
		else {
			Intent intent = _context.registerReceiver(null, new IntentFilter(encodedStrings[2]));
			int plugged = -1;
			int status = intent.getIntExtra(encodedStrings[3], -1);
            if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                plugged = intent.getIntExtra(encodedStrings[3], 1);
                return ((plugged != 3) && (plugged != 4));
            }
            else if (status == 1) {
            	return true;
            }
			
            return false;
		}
	}

	final static void applyScreenKeepAwake(boolean _keepAwake) {
		ApplicationContext app = ApplicationContext.getInstance();
		// Acts only on a change, so a repeated call does nothing. It pushes the value to every
		// window from getWindowIterator through WDFenetre.setVeilleActive, then records it on the
		// application context.
		if (_keepAwake != app.isVeilleActive()) {
			Iterator<Fenetre> iterator = app.getWindowIterator();
			while(iterator.hasNext()) {
				((WDFenetre)iterator.next()).setVeilleActive(_keepAwake);
			}
			app.setVeilleActive(_keepAwake);
		}
	}
	
	
	public final static void setKeepAwake(boolean _keepAwake, int _mode) {
		if ((_mode & FLAG_PLUGGED) > 0) {
			keepAwakeWhenPlugged = _keepAwake;
		}
		if ((_mode & FLAG_BATTERY) > 0) {
			keepAwakeOnBattery = _keepAwake;
		}
		
		Context context = ApplicationContext.getInstance().getContext();
		// Example: with both values true, setKeepAwake(false, FLAG_BATTERY) keeps the plugged
		// value true and applies false if not charging. It then registers the receiver, because
		// the two values now differ.
		applyScreenKeepAwake(isCharging(context) ? keepAwakeWhenPlugged : keepAwakeOnBattery);
		
		// the power state only has to be followed when both settings differ
		if (keepAwakeWhenPlugged != keepAwakeOnBattery) {
			registerPowerReceiver(context);
		}
		else {
			unregisterPowerReceiver(context);
		}
	}


	private final static void registerPowerReceiver(Context _context) {
		if (powerReceiver == null) {
			powerReceiver = new IntentReceiver();
			// Both filters register the same receiver, and unregisterReceiver removes all of its
			// registrations at once.
			_context.registerReceiver(powerReceiver, new IntentFilter(encodedStrings[1]));
			_context.registerReceiver(powerReceiver, new IntentFilter(encodedStrings[0]));
		}
	}

	private final static void unregisterPowerReceiver(Context _context) {
		if (powerReceiver != null) {
			_context.unregisterReceiver(powerReceiver);
			powerReceiver = null;
		}
	}

	private static final class IntentReceiver extends BroadcastReceiver {
		public IntentReceiver() {
			super();
		}
	
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action != null) {
				 boolean b;
				// A disconnect selects the battery value; any other action, here a connect,
				// selects the plugged value.
				if (action.equals(encodedStrings[0])) {
					b = keepAwakeOnBattery;
				}
				else {
					b = keepAwakeWhenPlugged;
				}
				applyScreenKeepAwake(b);
			}
		}
	}
	
	public final static int getBatteryLevel() throws SensorException {
		Context context = ApplicationContext.getInstance().getContext();
		Intent batteryStatus = context.registerReceiver(null, new IntentFilter(encodedStrings[2]));
		
		int level = batteryStatus.getIntExtra(encodedStrings[4], -1);
		int scale = batteryStatus.getIntExtra(encodedStrings[5], -1);

		// Rejects an unknown level, and also a zero scale, which would divide by zero below.
		if (level < 0 || scale <= 0) {
			throw new SensorException("Niveau de la batterie inconnu");
		}
		
		// Rounded up: level 37 of scale 50 gives 74, and level 1 of scale 3 gives 33.3, returned
		// as 34.
		return (int) Math.ceil(level / (float) scale * 100);
	}
	
	public final static boolean isPluggedIn() {
		Context context = ApplicationContext.getInstance().getContext();
		Intent batteryStatus = context.registerReceiver(null, new IntentFilter(encodedStrings[2]));
		
        int status = batteryStatus.getIntExtra(encodedStrings[3], -1);
		// Only AC power returns true; USB, wireless or no plug return false.
		return status == BatteryManager.BATTERY_PLUGGED_AC;
	}

	private static String decodeString(char[] _charToDecode) {
		int i = 0;
		for(int c = _charToDecode.length;c>i;i++) {
			char carac = _charToDecode[i];
			int k;
			switch(i%5) {
				case 1 :
					k = 0x1f; 
					break;
				case 2 :
					k = 0x55; 
					break;
				case 3 :
					k = 0x06; 
					break;
				case 4 :
					k = 0x6c; 
					break;
				default :
					k = 0x13; 
					break;
			}
			_charToDecode[i] = (char) (carac ^ k);
		}
		return new String(_charToDecode).intern();
	}

	private static char[] prepareChars(String loc6) {
		char[] loc1 = loc6.toCharArray();
		if (loc1.length < 2) {
			loc1[0]^=0x6C;
		}
		return loc1;
	}
	
}
