package fr.pcsoft.wdjava.core.application;

/**
 * Plate-forme d'exécution du runtime.
 */
public enum PlatformType
{
	ANDROID
}
