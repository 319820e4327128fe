package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Requête HTTP d'un appel de Webservice natif.
 * La partie native n'est pas disponible : objet Java qui garde ses propriétés.
 */
class WDWSRequeteJNI extends WDObjetJNI
{
	WDWSRequeteJNI()
	{
		this(0L);
	}

	WDWSRequeteJNI(long adresse)
	{
		super(adresse);
	}

	/** Le handle d'une propriété collection (en-têtes, parties) : son rang dans les propriétés. */
	int getPropertyHandle(EWDPropriete propriete)
	{
		return propriete.ordinal();
	}
}
