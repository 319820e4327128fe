package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Réponse HTTP d'un appel de Webservice natif.
 * La partie native n'est pas disponible : objet Java qui garde ses propriétés.
 */
class WDWSReponseJNI extends WDObjetJNI
{
	WDWSReponseJNI()
	{
		this(0L);
	}

	WDWSReponseJNI(long adresse)
	{
		super(adresse);
	}

	/** Le handle d'une propriété collection (en-têtes, parties) : son rang dans les propriétés. */
	int getPropertyHandle(EWDPropriete propriete)
	{
		return propriete.ordinal();
	}
}
