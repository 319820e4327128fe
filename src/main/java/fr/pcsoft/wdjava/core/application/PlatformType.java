package fr.pcsoft.wdjava.core.application;

/**
 * Plateforme sur laquelle tourne le runtime.
 */
public enum PlatformType
{
	ANDROID,
	JAVA
}
