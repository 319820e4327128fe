package fr.pcsoft.wdjava.ws;

/**
 * Informations WS-Addressing d'un appel (..Action, ..Destinataire...).
 * La partie native n'est pas disponible : objet Java qui garde ses propriétés.
 */
class WDWSAddressingJNI extends WDObjetJNI
{
	WDWSAddressingJNI()
	{
		this(0L);
	}

	WDWSAddressingJNI(long adresse)
	{
		super(adresse);
	}
}
