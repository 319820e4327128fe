package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Forme d'échange d'une opération (ordre des messages input et output dans le portType).
 */
public enum MessagePattern
{
    NONE,
    ONE_WAY,
    REQUEST_RESPONSE,
    SOLICIT_RESPONSE,
    NOTIFICATION
}
