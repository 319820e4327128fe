package fr.pcsoft.wdjava.beacon;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.application.ApplicationContext;

import java.util.HashMap;
import java.util.HashSet;

import org.altbeacon.beacon.Identifier;

/**
 * Détection des groupes de balises : les régions suivies (par leur identifiant unique) et le service qui reçoit les
 * détections de la radio et signale les entrées et sorties aux procédures des régions.
 */
public class WDBeaconManager
{
	/** Action des détections que la radio diffuse (extras : identifiant de la région, puissance du signal). */
	static final String ACTION_DETECTION = "fr.pcsoft.wdjava.beacon.DETECTION";

	static HashMap<String, BeaconRegion> regions = null;
	static BeaconDetectionService detectionService = null;
	/** La liaison en cours au service de détection (null une fois le service lié). */
	static BeaconServiceConnection connection = null;

	/**
	 * Suit le groupe sNomGroupe (balises d'UUID sUUID, et de major et minor donnés, "" pour tous) : la procédure est
	 * appelée à l'entrée et à la sortie de la région.
	 */
	static BeaconRegion addRegion(String sNomGroupe, String sUUID, String sMajor, String sMinor, String sProcedure)
	{
		final String sId = sUUID + "/" + sMajor + "/" + sMinor;
		final BeaconRegion region = new BeaconRegion(sId, Identifier.parse(sUUID), sMajor.isEmpty() ? null : Identifier.parse(sMajor),
			sMinor.isEmpty() ? null : Identifier.parse(sMinor), sNomGroupe);
		region.setCallback(WDCallback.create(sProcedure, -1, null, 0));
		if (regions == null)
		{
			regions = new HashMap<String, BeaconRegion>();
		}
		synchronized (regions)
		{
			regions.put(sId, region);
		}
		// le service de détection est lié (et créé) à la première région suivie
		if (detectionService == null && connection == null)
		{
			connection = new BeaconServiceConnection(new BeaconAccessToken());
			connection.executeAsync(null);
		}
		return region;
	}

	/**
	 * Le service de détection : il demande les détections à la radio et tient à jour les régions où l'appareil se
	 * trouve (un signal présent y fait entrer, un signal nul en fait sortir).
	 */
	public static class BeaconDetectionService extends Service
	{
		private final HashSet<BeaconRegion> inside = new HashSet<BeaconRegion>();

		@Override
		public void onCreate()
		{
			super.onCreate();
			detectionService = this;
			ApplicationContext.getInstance().addListener(new BeaconAlarmTask(this));
		}

		@Override
		public IBinder onBind(Intent intent)
		{
			return new BeaconServiceBinder(this, new BeaconAccessToken());
		}

		@Override
		public void onDestroy()
		{
			detectionService = null;
			super.onDestroy();
		}

		/** Demande une détection à la radio : sa réponse est diffusée une fois (ACTION_DETECTION). */
		void waitDetection()
		{
			ApplicationContext.getInstance().registerReceiver(new DetectionReceiver(this), new IntentFilter(ACTION_DETECTION), true);
		}

		/** Une détection de la région : puissance nRssi (0 : signal perdu). */
		void handleRegionEvent(BeaconRegion region, int nRssi)
		{
			try
			{
				if (nRssi > 0 && inside.add(region))
				{
					region.onEnter();
				}
				else if (nRssi == 0 && inside.remove(region))
				{
					region.onExit();
				}
			}
			catch (MissingCallbackException e)
			{
				inside.remove(region);
			}
		}
	}
}
