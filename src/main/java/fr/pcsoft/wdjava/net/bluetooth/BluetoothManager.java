package fr.pcsoft.wdjava.net.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import fr.pcsoft.wdjava.core.application.ApplicationContext;

import java.io.IOException;
import java.util.UUID;

/**
 * Connexions RFCOMM par l'adaptateur Bluetooth de l'appareil : côté client (connect) et côté serveur
 * (createServerSocket).
 */
public final class BluetoothManager
{
	private static BluetoothManager ms_instance = null;

	private BluetoothManager()
	{
	}

	public static synchronized BluetoothManager getInstance()
	{
		if (ms_instance == null)
		{
			ms_instance = new BluetoothManager();
		}
		return ms_instance;
	}

	/** L'adaptateur de l'appareil, allumé. */
	private BluetoothAdapter getAdapter() throws BluetoothException
	{
		final android.bluetooth.BluetoothManager manager = (android.bluetooth.BluetoothManager) ApplicationContext.getInstance().getSystemService("bluetooth");
		final BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
		if (adapter == null)
		{
			throw new BluetoothException("Aucun adaptateur Bluetooth");
		}
		if (!adapter.isEnabled())
		{
			throw new BluetoothException("Bluetooth désactivé");
		}
		return adapter;
	}

	/**
	 * Se connecte au service sUUID de l'appareil d'adresse sAdresse.
	 */
	public BluetoothSocket connect(String sAdresse, String sUUID) throws BluetoothException, IOException
	{
		final BluetoothAdapter adapter = getAdapter();
		if (!BluetoothAdapter.checkBluetoothAddress(sAdresse))
		{
			throw new BluetoothException("Adresse Bluetooth invalide : " + sAdresse);
		}
		final BluetoothSocket socket = adapter.getRemoteDevice(sAdresse).createRfcommSocketToServiceRecord(UUID.fromString(sUUID));
		adapter.cancelDiscovery();
		socket.connect();
		return socket;
	}

	/**
	 * Publie le service sUUID sous le nom sNomService et attend ses clients.
	 */
	public BluetoothServerSocket createServerSocket(String sUUID, String sNomService) throws BluetoothException, IOException
	{
		return getAdapter().listenUsingRfcommWithServiceRecord(sNomService, UUID.fromString(sUUID));
	}
}
