/*
 * Hides Android API-level differences behind one object. getInstance reads the SDK version once,
 * picks the most specific subclass in the chain from EclairCompat up to NougatCompat (each extends
 * the one below it), and caches that object in s_instance for every later call. This base class is
 * the fallback for the oldest levels. Its methods return defaults (a pointer count of 1, false,
 * null, an empty size), do nothing, reach framework members by reflection, or throw a
 * TypedException tagged with an ErrorKind level. Subclasses override only what their level adds,
 * so a method that is not overridden keeps the behaviour of the nearest class below.
 */
package fr.pcsoft.wdjava.compat;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.widget.AbsSeekBar;
import android.widget.SeekBar;

import fr.pcsoft.wdjava.core.annotations.ErrorKind;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.core.exceptions.TypedException;
import fr.pcsoft.wdjava.core.utils.PathUtils;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Classe permettant de descendre la compatibilité de l'application avec
 * une version d'android plus basse mais quelque désactivation des fonctionnalités sont à prévoir.
 */
public class ApiLevelCompat {

	/**
	 * Literal table shared by the reflective calls below. Index 0 is the secure-setting key and 1
	 * the system-service name. Indexes 3, 5 and 7 are member names looked up by reflection, and 2,
	 * 4 and 6 are the messages logged when those lookups fail.
	 */
	private final static String[] strings;
	static {
		strings = new String[]{
				"mock_location",
				"notification",
				"Appel de Service.setForeground impossible",
				"setForeground",
				"Lecture du curseur de la barre de défilement impossible",
				"mThumb",
				"Appel de WebSettings.setPluginsEnabled impossible",
				"setPluginsEnabled",
		};
	}

	private static ApiLevelCompat s_instance = null;

	/**
	 * Builds the singleton on first use. The tests run from the newest level down and the first
	 * one met wins: a level at or above LOLLIPOP but below NOUGAT gets a LollipopCompat, which
	 * through its superclasses also carries every override from Eclair up. Below ECLAIR this base
	 * class itself is used. SecureSettingCompat is never chosen here.
	 */
	public static final ApiLevelCompat getInstance() {
		if (s_instance == null) {
			final int level = PathUtils.getSdkVersion();
			if (level >= ErrorKind.NOUGAT.getNumero()) {
				s_instance = new NougatCompat();
			} else if (level >= ErrorKind.LOLLIPOP.getNumero()) {
				s_instance = new LollipopCompat();
			} else if (level >= ErrorKind.JELLY_BEAN_MR1.getNumero()) {
				s_instance = new JellyBeanMr1Compat();
			} else if (level >= ErrorKind.JELLY_BEAN.getNumero()) {
				s_instance = new JellyBeanCompat();
			} else if (level >= ErrorKind.ICE_CREAM_SANDWICH.getNumero()) {
				s_instance = new IceCreamSandwichCompat();
			} else if (level >= ErrorKind.HONEYCOMB.getNumero()) {
				s_instance = new HoneycombCompat();
			} else if (level >= ErrorKind.GINGERBREAD.getNumero()) {
				s_instance = new GingerbreadCompat();
			} else if (level >= ErrorKind.FROYO.getNumero()) {
				s_instance = new FroyoCompat();
			} else if (level >= ErrorKind.ECLAIR.getNumero()) {
				s_instance = new EclairCompat();
			} else {
				s_instance = new ApiLevelCompat();
			}
		}
		return s_instance;
	}

	protected ApiLevelCompat() {
	}

	/**
	 * Permet de savoir si les settings "secure" utilisées par l'application sont activés ou non
	 *
	 * @return true si activés, false sinon
	 */
	public boolean isSecureSettingEnabled() {
		// TextUtils.isEmpty is true for both null and the empty string, so a missing setting reads
		// as disabled. Any non-empty value, even "0", reads as enabled.
		return !TextUtils.isEmpty(Settings.Secure.getString(ApplicationContext.getInstance().getContentResolver(), strings[0]));
	}

	public int getPointerCount(MotionEvent event) {
		// Single-touch fallback; EclairCompat and above return the event's real pointer count.
		return 1;
	}

	/**
	 * strictQuality has no effect at this level: output format and both encoders are set to the
	 * platform defaults. MediaRecorder requires the sources to be set before setOutputFormat, so
	 * callers must set them first.
	 */
	public void configureRecorder(MediaRecorder mediaRecorder, boolean strictQuality) {
		mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
		mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
		mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.DEFAULT);
	}

	public void startForeground(Service service, int notificationId, Notification notification) {
		try {
			// The method named by strings[3] is looked up on Service by reflection. If the lookup
			// or the call fails, the failure is logged and the method returns before any
			// notification is posted.
			Service.class.getMethod(ApiLevelCompat.strings[3], boolean.class).invoke(service, true);
		} catch (Exception e) {
			DebugChecker.logException(ApiLevelCompat.strings[2], e);
			return;
		}
		// The service name comes from strings[1]. If the lookup yields null, the notification step
		// is skipped.
		NotificationManager notificationManager = (NotificationManager) (ApplicationContext.getInstance().getSystemService(strings[1]));
		if (null != notificationManager) {
			try {
				// FLAG_NO_CLEAR keeps the user from dismissing the notification. The flag is set
				// on the caller's own Notification object.
				notification.flags |= Notification.FLAG_NO_CLEAR;
				notificationManager.notify(notificationId, notification);
			} catch (Exception e) {
				// Any exception from notify reaches the caller unchanged.
				throw e;
			}
		}
	}

	public void stopForeground(Service service, int notificationId) {
		try {
			// Same reflective call with false. A failure is logged and the notification is left in
			// place.
			Service.class.getMethod(ApiLevelCompat.strings[3], boolean.class).invoke(service, false);
		} catch (Exception e) {
			DebugChecker.logException(ApiLevelCompat.strings[2], e);
			return;
		}
		NotificationManager notificationManager = (NotificationManager) (ApplicationContext.getInstance().getSystemService(strings[1]));
		if (null != notificationManager) {
			try {
				// Removes whatever was posted under this id, so callers must pass the id they gave
				// startForeground.
				notificationManager.cancel(notificationId);
			} catch (Exception e) {
				throw e;
			}
		}
	}

	/**
	 * Reads the current activity's display metrics. includeSystemUI is ignored at this level, and
	 * with no current activity the result is (0, 0).
	 */
	public Point getScreenSize(boolean includeSystemUI) {
		Point result = new Point();
		Activity activity = ActivityTracker.getCurrentActivity();
		if (null != activity) {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			Display display = activity.getWindowManager().getDefaultDisplay();
			display.getMetrics(displayMetrics);
			result.x = displayMetrics.widthPixels;
			result.y = displayMetrics.heightPixels;
		}
		return result;
	}

	@SuppressWarnings("unused")
	public <T> void executeTask(AsyncTask task, T... parameters) {
		// Plain execute; HoneycombCompat switches to the thread-pool executor.
		task.execute(parameters);
	}

	@SuppressWarnings("unchecked")
	public String getNativeLibraryDir() throws TypedException {
		// Throws a TypedException of the GINGERBREAD kind. GingerbreadCompat and its subclasses
		// override this method.
		throw new TypedException(ErrorKind.GINGERBREAD);
	}

	public Drawable getSeekBarThumb(SeekBar seekBar) {
		try {
			// getDeclaredField sees only fields declared on AbsSeekBar itself, and setAccessible
			// is needed to read a non-public field. Any failure is logged and the method returns
			// null.
			Field field = AbsSeekBar.class.getDeclaredField(ApiLevelCompat.strings[5]);
			field.setAccessible(true);
			return (Drawable) field.get(seekBar);

		} catch (Exception e) {
			DebugChecker.logException(ApiLevelCompat.strings[4], e);
		}
		return null;
	}

	/**
	 * Both of these are no-ops below Lollipop; LollipopCompat implements them.
	 */
	public void setStatusBarColor(Window window, int color) {
	}

	public void flattenDecorView(Activity activity) {
	}

	/**
	 * Layer changes are ignored here, and the layer getter and generic setter throw with the
	 * HONEYCOMB kind. HoneycombCompat overrides all four methods.
	 */
	public void setSoftwareLayer(View view) {
	}

	public void setHardwareLayer(View view) {
	}

	public int getLayerType(View view) throws TypedException {
		throw new TypedException(ErrorKind.HONEYCOMB);
	}

	@SuppressWarnings("unused")
	public void setLayerType(View view, int type, Paint paint) throws TypedException {
		throw new TypedException(ErrorKind.HONEYCOMB);
	}

	/**
	 * Active le type de transition donné
	 */
	public void enableTransitionType(LayoutTransition mTransition, int type) {
		// noop
	}

	/**
	 * Désactive le type de transition donné
	 */
	public void disableTransitionType(LayoutTransition mTransition, int type) {
	}


	/**
	 * Without the platform methods, both scroll checks report false for any direction.
	 * IceCreamSandwichCompat replaces them with final overrides.
	 */
	public boolean canScrollVertically(final View pView, int pDirection) {
		return false;
	}

	public boolean canScrollHorizontally(View pView, int pDirection) {
		return false;
	}

	public void setPluginEnabled(WebSettings pSettings, boolean pEnable) {
		try {
			// Reflective call to the method named by strings[7]. A failure is only logged, so the
			// caller cannot tell whether the setting took effect.
			Method lMethod = WebSettings.class.getMethod(strings[7], boolean.class);
			lMethod.invoke(pSettings, pEnable);
		} catch (Exception e) {
			DebugChecker.logException(strings[6], e);
		}
	}

	@SuppressWarnings("unused")
	public File getCacheDirectory(Context pApplication) {
		// null means no cache directory at this level; FroyoCompat returns the external cache
		// directory.
		return null;
	}

	/**
	 * Chemin du répertoire des fichiers de l'application sur le stockage externe.
	 */
	public String getStoragePath() throws TypedException {
		// Throws with the FROYO kind; FroyoCompat's override declares no exception.
		throw new TypedException(ErrorKind.FROYO);
	}

	/**
	 * Layout transitions stay unchanged below Honeycomb.
	 */
	public void enableLayoutTransition(ViewGroup viewGroup) {
	}

	public void disableLayoutTransition(ViewGroup viewGroup) {
	}

	/**
	 * Permet de créer un drawable à partir d'un constante state en prenant en compte la compatibilité
	 *
	 * @param state     La constante state du drawable à copier
	 * @param resources Les ressources à utiliser pour créer le drawable si besoin
	 * @return le drawable créé
	 */
	@SuppressWarnings("unused")
	public Drawable createDrawable(Drawable.ConstantState state, Resources resources) {
		// The resources argument is ignored here; EclairCompat passes it to newDrawable.
		return state.newDrawable();
	}

	public void setInMutable(BitmapFactory.Options pOption, boolean pInMutable) throws TypedException {
		// The options are left untouched and a HONEYCOMB-kind TypedException is thrown instead.
		throw new TypedException(ErrorKind.HONEYCOMB);
	}

	/**
	 * Ignored here; HoneycombCompat forwards the value to the activity.
	 */
	public void setFinishOnTouchOutside(final Activity pActivity, final boolean pIsFinish) {
	}

	public boolean checkActivityFlag(final Activity pActivity) {
		// Always false at this level; NougatCompat asks the activity by reflection.
		return false;
	}

	/**
	 * Rewrites the given array in place and returns an interned String. Each char is XORed with
	 * one of five fixed values chosen by its index modulo 5, so applying the method twice restores
	 * the input.
	 */
	private static String decodeString(char[] toDecript) {
		int taille = toDecript.length;
		for (int i = 0; taille > i; i++) {
			switch (i % 5) {
				case 0:
					toDecript[i] = (char) (toDecript[i] ^ 'J');
					break;
				case 1:
					toDecript[i] = (char) (toDecript[i] ^ 'z');
					break;
				case 2:
					toDecript[i] = (char) (toDecript[i] ^ 'k');
					break;
				case 3:
					toDecript[i] = (char) (toDecript[i] ^ '\024');
					break;
				default:
					toDecript[i] = (char) (toDecript[i] ^ '=');
			}
		}
		return new String(toDecript).intern();
	}

	/**
	 * Returns the string's chars. A one-char string has its char XORed with the value decodeString
	 * applies at positions 4, 9 and so on.
	 */
	private static char[] toCharBuffer(String pString) {
		char[] result = pString.toCharArray();
		if (result.length < 2) {
			result[0] ^= '=';
		}
		return result;
	}
}
