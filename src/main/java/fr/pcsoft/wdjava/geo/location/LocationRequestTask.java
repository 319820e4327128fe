/*
 * Asks the Android LocationManager for updates through a LocationUpdateListener and, when the task
 * finishes, reports the outcome to a callback. execute() registers the listener both in the shared
 * GeoLocationManager.listeners collection and with the manager. finish() undoes both
 * registrations, then passes a WDGeoPosition instance and an integer status code to the callback.
 */
package fr.pcsoft.wdjava.geo.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.exceptions.ProgramException;
import fr.pcsoft.wdjava.core.poo.ErrorInstance;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.ServiceConnectorBase;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

class LocationRequestTask extends ServiceConnectorBase<Location> {
	final GeoLocationManager geoManager;
	final LocationManager manager;

	private LocationListener listener = null;

	@Override
	protected void execute() {
		this.listener = new LocationUpdateListener(this);
		geoManager.listeners.add(this.listener);
		// A minimum time of 0L and a distance of 0.0F request updates with no spacing, using
		// whichever provider geoManager names.
		manager.requestLocationUpdates(geoManager.getProviderName(), 0L, 0.0F,
				this.listener);
	}

	LocationRequestTask(GeoLocationManager geoManager,
			LocationManager manager) {
		this.geoManager = geoManager;
		this.manager = manager;
	}

	@Override
	public void finish() {
		super.finish();

		// The listener stays null if finish() runs before execute(), so there is then nothing to
		// unregister.
		if (listener != null) {
			manager.removeUpdates(listener);
			geoManager.listeners.remove(this.listener);
		}

		WDCallback callback;
		if (require()) {
			callback = getCallback();
		} else {
			callback = null;
		}

		if (callback != null) {
			int code;
			WDInstance instance;
			if (!hasError()) {
				code = 0;
				instance = (new WDInstance(new WDGeoPosition(getResult())));
			} else {
				instance = new ErrorInstance(new WDGeoPosition(),
						getError());
				// Code 3 is kept only for a ProgramException whose code is 100000; any other
				// exception, including a ProgramException with code 5, ends as code 2, and success
				// is 0.
				code = 3;
				Exception error = getError();
				if (!(error instanceof ProgramException)
						|| ((ProgramException) error).getCode() != 100000) {
					code = 2;
				}
			}

			callback.execute(new WDObjet[] { instance,
					new WDEntier4(code) });
		}

	}
}
