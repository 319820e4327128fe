package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QName;

import java.util.ArrayList;

/**
 * PortType WSDL : ses opérations.
 */
public class WsService implements ServiceNode
{
    private QName qname;
    private NamespaceScope scope = null;
    private boolean referenceOnly = false;
    private ArrayList<OperationDef> operations = new ArrayList<OperationDef>();

    WsService(final QName qname) {
        this.qname = qname;
    }

    final void setScope(final NamespaceScope scope) {
        this.scope = scope;
    }

    final QName getQName() {
        return this.qname;
    }

    public final NamespaceScope getNamespaceScope() {
        return this.scope;
    }

    /** Vrai tant que le portType n'est connu que par une référence (pas encore lu). */
    final void setReferenceOnly(final boolean referenceOnly) {
        this.referenceOnly = referenceOnly;
    }

    /**
     * L'opération de ce nom dont les messages d'entrée et de sortie portent les noms donnés (un message null ou sans
     * nom accepte tout nom ; un message sans nom prend le nom par défaut de WSDL 1.1).
     */
    final OperationDef findBinding(final String name, final NamedEntity input, final NamedEntity output) {
        for (final OperationDef operation : this.operations) {
            if (operation.getName().equals(name)
                    && matches(input, operation.getComplexType(), operation.getRequestName())
                    && matches(output, operation.getRootElement(), operation.getSoapActionName())) {
                return operation;
            }
        }
        return null;
    }

    private static boolean matches(final NamedEntity wanted, final MessageElement message, final String defaultName) {
        if (wanted == null || wanted.getName().equals("")) {
            return true;
        }
        final String name = (message == null || message.getName().equals("")) ? defaultName : message.getName();
        return wanted.getName().equals(name);
    }

    final OperationDef createBinding(final String name) {
        final OperationDef operation = new OperationDef(name);
        operation.setPort(this);
        this.operations.add(operation);
        return operation;
    }

    @Override
    public WsdlDefinition getDescriptor() {
        return (this.scope != null) ? this.scope.getDescriptor() : null;
    }

    @Override
    public void release() {
        for (final OperationDef operation : this.operations) {
            operation.release();
        }
        this.operations.clear();
        this.qname = null;
        this.scope = null;
    }
}
