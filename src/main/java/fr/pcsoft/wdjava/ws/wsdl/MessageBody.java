package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Message d'entrée (input) d'une opération du binding.
 */
public class MessageBody extends BindingMessage
{
    public MessageBody() {
    }
}
