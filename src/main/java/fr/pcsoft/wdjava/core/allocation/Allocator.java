package fr.pcsoft.wdjava.core.allocation;

/**
 * Fabrique des objets Java qui représentent un objet natif : un nouvel objet, ou l'objet d'une adresse native.
 */
public interface Allocator<T>
{
    T wrap(long adresse);

    T create();
}
