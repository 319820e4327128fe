/*
 * Contract for objects released through a single release2 call.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public interface Releasable
{
    void release2();
}
