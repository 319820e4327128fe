package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Élément de la description WSDL rattaché à sa définition.
 */
public interface ServiceNode
{
    void release();

    WsdlDefinition getDescriptor();
}
