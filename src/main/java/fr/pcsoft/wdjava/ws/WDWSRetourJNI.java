package fr.pcsoft.wdjava.ws;

/**
 * Valeur de retour d'un appel de Webservice natif.
 * La partie native n'est pas disponible : objet Java qui garde ses propriétés.
 */
class WDWSRetourJNI extends WDObjetJNI
{
	WDWSRetourJNI()
	{
		this(0L);
	}

	WDWSRetourJNI(long adresse)
	{
		super(adresse);
	}
}
