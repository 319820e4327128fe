package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Style SOAP d'une opération : document (le corps contient les éléments des parts) ou rpc (le corps est enveloppé par le nom de l'opération).
 */
public enum BindingStyle
{
    DOCUMENT,
    RPC
}
