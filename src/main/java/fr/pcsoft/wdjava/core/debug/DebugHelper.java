package fr.pcsoft.wdjava.core.debug;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Vérifications de cohérence : une vérification qui échoue est signalée dans le journal, sans interrompre
 * le traitement.
 */
public final class DebugHelper
{
	private static final Logger LOGGER = Logger.getLogger(DebugHelper.class.getName());

	/** Vérifie que la valeur est supérieure ou égale à la borne. */
	public static void assertGreaterOrEqual(long valeur, long borne, String message)
	{
		if (valeur < borne)
		{
			LOGGER.log(Level.WARNING, message + " (" + valeur + " < " + borne + ")");
		}
	}
}
