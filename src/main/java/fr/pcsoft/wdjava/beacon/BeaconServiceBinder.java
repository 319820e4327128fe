/*
 * Binder returned when the detection service is bound, giving the caller in the same process
 * direct access to the service object.
 */
package fr.pcsoft.wdjava.beacon;

import android.os.Binder;

final class BeaconServiceBinder extends Binder
{
	final WDBeaconManager.BeaconDetectionService service;

	public WDBeaconManager.BeaconDetectionService getService() {
		return service;
	}

	private BeaconServiceBinder(WDBeaconManager.BeaconDetectionService service)
	{
		super();
		this.service = service;
	}

	/**
	 * The token argument is ignored; it only selects this package-visible constructor.
	 */
	BeaconServiceBinder(WDBeaconManager.BeaconDetectionService service, BeaconAccessToken token)
	{
		this(service);
	}
}
