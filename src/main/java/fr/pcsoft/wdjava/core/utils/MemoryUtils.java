package fr.pcsoft.wdjava.core.utils;

/**
 * Estimations de la mémoire occupée par les valeurs.
 */
public final class MemoryUtils
{
	/** La mémoire occupée par une chaîne : deux octets par caractère, plus l'objet lui-même. */
	public static long sizeOf(String sTexte)
	{
		return sTexte == null ? 0L : 40L + 2L * sTexte.length();
	}
}
