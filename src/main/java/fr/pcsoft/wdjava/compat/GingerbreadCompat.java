/*
 * Gives the application's native library directory from its ApplicationInfo, replacing the base
 * method that throws.
 */
package fr.pcsoft.wdjava.compat;

import android.content.pm.ApplicationInfo;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.exceptions.TypedException;

public class GingerbreadCompat extends FroyoCompat {

	@Override
    public String getNativeLibraryDir() throws TypedException {
		ApplicationInfo lInfo = ApplicationContext.getInstance().getContext().getApplicationInfo();
		// Falls back to an empty string, not null, when there is no ApplicationInfo.
		return lInfo != null ? lInfo.nativeLibraryDir : "";
	}
}
