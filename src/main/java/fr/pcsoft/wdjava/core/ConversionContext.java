package fr.pcsoft.wdjava.core;

/**
 * Contexte d'une conversion de texte en octets (FileUtil.toBytes) ; null : la conversion par défaut (UTF-8).
 */
public final class ConversionContext
{
	private ConversionContext()
	{
	}
}
