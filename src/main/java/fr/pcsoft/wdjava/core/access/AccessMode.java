package fr.pcsoft.wdjava.core.access;

/**
 * Mode d'accès d'une liaison à sa source : DIRECT_ACCESS, la liste lit ses éléments dans la source au fil de
 * l'affichage (sans en garder une copie).
 */
public enum AccessMode
{
	DIRECT_ACCESS
}
