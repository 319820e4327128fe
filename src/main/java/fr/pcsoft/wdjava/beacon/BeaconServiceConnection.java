/*
 * Binds to the beacon detection service and publishes the bound instance in WDBeaconManager's
 * static fields. execute starts the bind with auto-create. onServiceConnected unwraps the binder
 * into the connector's result, and onConnected then stores that result in detectionService and
 * clears connection. A disconnection resets detectionService to null.
 */
package fr.pcsoft.wdjava.beacon;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.utils.ServiceConnectorBase;

final class BeaconServiceConnection extends ServiceConnectorBase<WDBeaconManager.BeaconDetectionService> implements ServiceConnection
{
	private BeaconServiceConnection()
	{
	}

	BeaconServiceConnection(BeaconAccessToken token)
	{
		this();
	}

	public final void onServiceConnected(ComponentName name,IBinder iBinder)
	{
		// The cast holds only because the service returns a BeaconServiceBinder from within the
		// same process.
		setService(((BeaconServiceBinder)iBinder).getService());
	}

	public final void onServiceDisconnected(ComponentName name)
	{
		WDBeaconManager.detectionService=null;
	}

	@Override
	protected void execute() {
			Context appContext= ApplicationContext.getInstance().getContext();
			appContext.bindService(
					new Intent(appContext, WDBeaconManager.BeaconDetectionService.class),
					this, Context.BIND_AUTO_CREATE);
	}

	@Override
	protected void onConnected() {
		super.onConnected();
		WDBeaconManager.detectionService=getResult();
		WDBeaconManager.connection=null;
	}
}
