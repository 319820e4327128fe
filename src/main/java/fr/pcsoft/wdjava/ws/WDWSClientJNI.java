package fr.pcsoft.wdjava.ws;

/**
 * Client d'un Webservice natif (..Adresse, ..Utilisateur, ..MotDePasse...).
 * La partie native n'est pas disponible : objet Java qui garde ses propriétés.
 */
class WDWSClientJNI extends WDObjetJNI
{
	WDWSClientJNI()
	{
		this(0L);
	}

	WDWSClientJNI(long adresse)
	{
		super(adresse);
	}
}
