package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Une collection d'éléments parcourue par indice (à partir de 0).
 */
public interface IWDCollection
{
    long getNbElementTotal();

    WDObjet getElementByIndice(long nIndice);
}
