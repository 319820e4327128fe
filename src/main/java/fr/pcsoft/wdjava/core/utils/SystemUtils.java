package fr.pcsoft.wdjava.core.utils;

import fr.pcsoft.wdjava.core.application.PlatformType;

/**
 * Informations sur le système qui exécute le runtime.
 */
public final class SystemUtils
{
	/** Le runtime s'exécute sur Android. */
	public static PlatformType getPlatform()
	{
		return PlatformType.ANDROID;
	}
}
