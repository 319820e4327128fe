package fr.pcsoft.wdjava.device;

import fr.pcsoft.wdjava.core.exceptions.ProgramException;

/**
 * Erreur d'un capteur de l'appareil (capteur absent, lecture impossible).
 */
public class SensorException extends ProgramException
{
	public SensorException(String sMessage)
	{
		super(sMessage);
	}

	public SensorException(String sMessage, String sDetail)
	{
		super(sMessage, sDetail);
	}
}
