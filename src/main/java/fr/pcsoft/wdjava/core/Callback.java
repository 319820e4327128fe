package fr.pcsoft.wdjava.core;

/**
 * Traitement appliqué à chaque élément d'un parcours.
 */
public interface Callback<T>
{
	void execute(T element);
}
