package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Message de sortie (output) d'une opération du binding.
 */
public class FaultMessage extends BindingMessage
{
    public FaultMessage() {
    }
}
