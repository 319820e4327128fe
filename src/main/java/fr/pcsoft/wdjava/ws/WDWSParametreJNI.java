package fr.pcsoft.wdjava.ws;

/**
 * Paramètre d'un appel de Webservice natif.
 * La partie native n'est pas disponible : objet Java qui garde ses propriétés.
 */
class WDWSParametreJNI extends WDObjetJNI
{
	WDWSParametreJNI()
	{
		this(0L);
	}

	WDWSParametreJNI(long adresse)
	{
		super(adresse);
	}
}
