package fr.pcsoft.wdjava.net.bluetooth;

import fr.pcsoft.wdjava.core.exceptions.ProgramException;

/**
 * Erreur Bluetooth : pas d'adaptateur, adaptateur éteint, appareil ou service introuvable.
 */
public class BluetoothException extends ProgramException
{
	public BluetoothException(String sMessage)
	{
		super(sMessage);
	}
}
