package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Allocation des valeurs WLanguage par le runtime.
 */
public final class AllocationHelper
{
	private AllocationHelper()
	{
	}

	/** Une chaîne WLanguage (Unicode) de la valeur indiquée. */
	public static WDChaine allocateString(String sValeur)
	{
		return new WDChaineU(sValeur);
	}
}
