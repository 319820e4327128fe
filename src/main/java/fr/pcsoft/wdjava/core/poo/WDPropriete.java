package fr.pcsoft.wdjava.core.poo;

/**
 * Propriété (PROPRIETE ... ) d'une classe WLanguage : les classes du projet n'en déclarent pas, la recherche par
 * nom ou par indice remonte jusqu'à WDClasse qui n'en a aucune.
 */
public class WDPropriete
{
}
