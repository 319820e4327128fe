package fr.pcsoft.wdjava.core.poo;

/**
 * Marque une variable qui désigne un objet partagé (référence) : la sérialisation XML l'écrit une fois, désignée par un identifiant.
 */
public interface ObjectReference
{
}
