package fr.pcsoft.wdjava.core.allocation;

/**
 * Fabrique d'objets d'un type donné.
 */
public interface ObjectAllocator<T>
{
    T allocate();
}
