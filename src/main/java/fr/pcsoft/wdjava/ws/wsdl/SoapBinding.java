package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.soap.SoapVersion;
import fr.pcsoft.wdjava.xml.QName;

import java.util.ArrayList;

/**
 * Binding SOAP WSDL : le portType qu'il lie, la version de SOAP, le style par défaut et ses opérations.
 */
public class SoapBinding implements ServiceNode
{
    private QName qname;
    private NamespaceScope scope = null;
    private boolean referenceOnly = false;
    private WsService portType = null;
    private SoapVersion soapVersion = null;
    private String styleName = null;
    private ArrayList<SoapOperation> operations = new ArrayList<SoapOperation>();

    SoapBinding(final QName qname) {
        this.qname = qname;
    }

    final void setScope(final NamespaceScope scope) {
        this.scope = scope;
    }

    final QName getQName() {
        return this.qname;
    }

    final NamespaceScope getNamespaceScope() {
        return this.scope;
    }

    /** Vrai tant que le binding n'est connu que par une référence (pas encore lu). */
    final void setReferenceOnly(final boolean referenceOnly) {
        this.referenceOnly = referenceOnly;
    }

    final void setPortType(final WsService portType) {
        this.portType = portType;
    }

    final WsService getPortType() {
        return this.portType;
    }

    final SoapOperation createOperation(final String name) {
        final SoapOperation operation = new SoapOperation(this, name);
        this.operations.add(operation);
        return operation;
    }

    /** L'opération de ce nom, ou null. */
    public final SoapOperation findOperation(final String name) {
        for (final SoapOperation operation : this.operations) {
            if (operation.getName().equals(name)) {
                return operation;
            }
        }
        return null;
    }

    final void setSoapVersion(final SoapVersion soapVersion) {
        this.soapVersion = soapVersion;
    }

    /** La version de SOAP, null pour un binding qui n'est pas SOAP (HTTP, MIME). */
    public final SoapVersion getSoapVersion() {
        return this.soapVersion;
    }

    final void setStyleName(final String styleName) {
        this.styleName = styleName;
    }

    final String getStyleName() {
        return this.styleName;
    }

    @Override
    public WsdlDefinition getDescriptor() {
        return (this.scope != null) ? this.scope.getDescriptor() : null;
    }

    @Override
    public void release() {
        this.operations.clear();
        this.portType = null;
        this.qname = null;
        this.scope = null;
    }
}
