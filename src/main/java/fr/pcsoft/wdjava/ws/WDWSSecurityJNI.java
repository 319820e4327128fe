package fr.pcsoft.wdjava.ws;

/**
 * Sécurité WS-Security d'un appel (..Utilisateur, ..MotDePasse...).
 * La partie native n'est pas disponible : objet Java qui garde ses propriétés.
 */
class WDWSSecurityJNI extends WDObjetJNI
{
	WDWSSecurityJNI()
	{
		this(0L);
	}

	WDWSSecurityJNI(long adresse)
	{
		super(adresse);
	}
}
