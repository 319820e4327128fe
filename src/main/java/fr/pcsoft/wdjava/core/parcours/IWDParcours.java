package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Une boucle POUR TOUT : testParcours() passe à l'élément suivant et dit s'il y en a un.
 */
public interface IWDParcours
{
    boolean testParcours();

    WDObjet getVariableParcours();

    void finParcours();
}
