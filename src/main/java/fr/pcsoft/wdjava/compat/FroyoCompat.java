/*
 * Adds Froyo-level features on top of EclairCompat: recording from a camcorder profile, a plugin
 * state on web settings, and the external cache and files directories.
 */
package fr.pcsoft.wdjava.compat;

import android.content.Context;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.webkit.WebSettings;

import fr.pcsoft.wdjava.core.application.ApplicationContext;

import java.io.File;

public class FroyoCompat extends EclairCompat {

	@Override
	public void configureRecorder(MediaRecorder mediaRecorder, boolean strictQuality) {
		// The flag maps inversely to quality: true picks QUALITY_LOW and false picks QUALITY_HIGH.
		// setProfile then sets format, encoders and sizes in one call.
		CamcorderProfile lCamcorderProfile = CamcorderProfile.get(strictQuality ? CamcorderProfile.QUALITY_LOW
				: CamcorderProfile.QUALITY_HIGH);
		mediaRecorder.setProfile(lCamcorderProfile);
	}

	@Override
	public void setPluginEnabled(WebSettings pSettings, boolean pEnable) {
		pSettings.setPluginState(pEnable ? WebSettings.PluginState.ON : WebSettings.PluginState.OFF);
	}

	@Override
	public File getCacheDirectory(Context pApplication) {
		return pApplication.getExternalCacheDir();
	}

	@Override
	public String getStoragePath() {
		// getExternalFilesDir(null) returns null when external storage is unavailable, and that
		// null is passed on as the path.
		File repertoire = ApplicationContext.getInstance().getContext().getExternalFilesDir(null);
		return repertoire != null ? repertoire.getPath() : null;
	}
}
