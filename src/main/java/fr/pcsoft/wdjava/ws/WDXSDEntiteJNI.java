package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

import java.util.ArrayList;

/**
 * Entité XSD native : une valeur et des entités filles.
 * La partie native n'est pas disponible : objet Java qui garde sa valeur, ses filles et ses propriétés.
 */
class WDXSDEntiteJNI extends WDObjetJNI
{
	private final String nom;
	private WDXSDEntiteJNI parent = null;
	private final ArrayList<WDXSDEntiteJNI> filles = new ArrayList<WDXSDEntiteJNI>();

	WDXSDEntiteJNI()
	{
		this(0L);
	}

	WDXSDEntiteJNI(long adresse)
	{
		this(adresse, "");
	}

	private WDXSDEntiteJNI(long adresse, String nom)
	{
		super(adresse);
		this.nom = nom;
	}

	/** Le nombre de membres (filles), de frères (filles du parent, elle comprise), ou la propriété en entier. */
	int getIntProperty(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_MEMBRES:
				return filles.size();
			case PROP_FRERE:
				return parent != null ? parent.filles.size() : 1;
			default:
				return getProp(propriete).getInt();
		}
	}

	/** La fille de ce nom (sans tenir compte de la casse), null si l'entité n'en a pas. */
	WDXSDEntiteJNI findChild(String nomFille)
	{
		for (WDXSDEntiteJNI fille : filles)
		{
			if (fille.nom.equalsIgnoreCase(nomFille))
			{
				return fille;
			}
		}
		return null;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		setProp(EWDPropriete.PROP_VALEUR, valeur);
	}
}
