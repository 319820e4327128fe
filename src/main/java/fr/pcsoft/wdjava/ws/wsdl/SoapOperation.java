package fr.pcsoft.wdjava.ws.wsdl;

import java.util.List;

/**
 * Opération d'un binding SOAP : soapAction, style, messages du binding et opération du portType qu'elle réalise.
 */
public class SoapOperation
{
    private final SoapBinding binding;
    private final String name;
    private String soapAction = null;
    private String style = null;
    private MessageBody body = null;
    private FaultMessage header = null;
    private List<MessagePart> parts = null;
    private OperationDef owner = null;

    SoapOperation(final SoapBinding binding, final String name) {
        this.binding = binding;
        this.name = (name == null) ? "" : name;
    }

    public final SoapBinding getBinding() {
        return this.binding;
    }

    public final String getName() {
        return this.name;
    }

    final void setSoapAction(final String soapAction) {
        this.soapAction = soapAction;
    }

    /** La soapAction, null si le binding n'en donne pas (ou une vide). */
    public final String getSoapAction() {
        return (this.soapAction == null || this.soapAction.equals("")) ? null : this.soapAction;
    }

    final void setStyle(final String style) {
        this.style = style;
    }

    /** Le style de l'opération, sinon celui du binding ; document par défaut. */
    public final BindingStyle getStyle() {
        final String effective = (this.style != null) ? this.style : this.binding.getStyleName();
        return "rpc".equalsIgnoreCase(effective) ? BindingStyle.RPC : BindingStyle.DOCUMENT;
    }

    final void setBody(final MessageBody body) {
        this.body = body;
    }

    final void setHeader(final FaultMessage header) {
        this.header = header;
    }

    final void setParts(final List<MessagePart> parts) {
        this.parts = parts;
    }

    final void setOwner(final OperationDef owner) {
        this.owner = owner;
    }

    /** L'opération du portType : paramètres et valeur de retour. */
    public final OperationDef getOwner() {
        return this.owner;
    }
}
