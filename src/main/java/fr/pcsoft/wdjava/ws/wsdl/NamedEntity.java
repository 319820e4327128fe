/*
 * Single-method contract for objects that report a name.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public interface NamedEntity
{
    String getName();
}
