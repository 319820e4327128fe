package fr.pcsoft.wdjava.geo.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Attend la première position livrée par le fournisseur : elle est le résultat de la demande, qui se termine.
 */
final class LocationUpdateListener implements LocationListener
{
	private final LocationRequestTask task;

	LocationUpdateListener(LocationRequestTask task)
	{
		this.task = task;
	}

	@Override
	public void onLocationChanged(Location location)
	{
		if (!task.isFinished())
		{
			task.setResult(location);
			task.finish();
		}
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras)
	{
	}

	@Override
	public void onProviderEnabled(String provider)
	{
	}

	@Override
	public void onProviderDisabled(String provider)
	{
	}
}
