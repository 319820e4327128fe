/*
 * A periodic task that SensorService's static initializer registers with the application context.
 * When executed, it stops and releases every sensor listener through SensorService.releaseSensors,
 * and logs a SensorException instead of propagating it.
 */
package fr.pcsoft.wdjava.device;

import fr.pcsoft.wdjava.core.application.PeriodicTask;
import fr.pcsoft.wdjava.core.debug.DebugChecker;

final class SensorShutdownHook extends PeriodicTask {

	private final static String encodedTag = "Libération des capteurs impossible";
	
	@Override
	public void execute() {
		try {
			SensorService.releaseSensors();
		} catch (SensorException e) {
			// Logged with the fixed message rather than rethrown, so a failed release does not
			// escape execute.
			DebugChecker.logException(encodedTag, e);
		}
	}


	private static String decodeString(char[] _charToDecode) {
		int i = 0;
		for(int c = _charToDecode.length;c>i;i++) {
			char carac = _charToDecode[i];
			int k;
			switch(i%5) {
				case 1 :
					k = 0x32; 
					break;
				case 2 :
					k = 0x54; 
					break;
				case 3 :
					k = 0x07; 
					break;
				case 4 :
					k = 0x7e; 
					break;
				default :
					k = 0x11; 
					break;
			}
			_charToDecode[i] = (char) (carac ^ k);
		}
		return new String(_charToDecode).intern();
	}

	private static char[] prepareChars(String str) {
		char[] strChars = str.toCharArray();
		if (strChars.length < 2) {
			strChars[0]^=0x7e;
		}
		return strChars;
	}

}
