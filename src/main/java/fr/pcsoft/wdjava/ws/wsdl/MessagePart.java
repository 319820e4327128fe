package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Message d'erreur (fault) d'une opération du binding.
 */
public class MessagePart extends BindingMessage
{
    public MessagePart() {
    }
}
