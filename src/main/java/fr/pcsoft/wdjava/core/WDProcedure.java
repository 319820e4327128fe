package fr.pcsoft.wdjava.core;

/**
 * Variable de type Procédure : désigne une procédure WLanguage (passée par exemple à une méthode de collection).
 */
public abstract class WDProcedure extends WDObjet
{
}
