package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Crée les éléments d'un tableau (ou d'un tableau associatif) d'objets : le code généré en donne une implémentation
 * par type d'élément.
 */
public interface IWDAllocateur
{
    WDObjet creerInstance();

    Class getClasseWD();

    int getTypeWL();

    boolean isDynamique();
}
