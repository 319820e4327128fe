package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

import java.util.EnumMap;

/**
 * Objet Webservice de la bibliothèque native du runtime. La partie native n'est pas disponible : l'objet est un
 * objet Java qui garde ses propriétés (..Propriété lue telle qu'elle a été affectée).
 */
abstract class WDObjetJNI extends WDObjet
{
	/** L'adresse de l'objet natif représenté (0 pour un objet créé en Java). */
	final long adresse;
	private final EnumMap<EWDPropriete, WDObjet> proprietes = new EnumMap<EWDPropriete, WDObjet>(EWDPropriete.class);

	WDObjetJNI(long adresse)
	{
		this.adresse = adresse;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		WDObjet valeur = proprietes.get(propriete);
		return valeur != null ? valeur : super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		proprietes.put(propriete, valeur.getValeur().getClone());
	}

	@Override
	public String getString()
	{
		WDObjet valeur = proprietes.get(EWDPropriete.PROP_VALEUR);
		return valeur != null ? valeur.getString() : "";
	}
}
