package fr.pcsoft.wdjava.ws;

/**
 * Attribut d'une entité XSD native.
 * La partie native n'est pas disponible : objet Java qui garde ses propriétés.
 */
class WDXSDAttributJNI extends WDObjetJNI
{
	WDXSDAttributJNI()
	{
		this(0L);
	}

	WDXSDAttributJNI(long adresse)
	{
		super(adresse);
	}
}
