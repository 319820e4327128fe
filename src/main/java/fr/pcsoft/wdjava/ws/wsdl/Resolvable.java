package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Type dont les références (type de base, éléments hérités) ne se résolvent qu'une fois tout le document lu.
 */
public interface Resolvable
{
    void resolve();
}
