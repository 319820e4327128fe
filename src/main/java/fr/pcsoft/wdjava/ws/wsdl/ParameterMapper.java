package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.element.SchemaNode;
import fr.pcsoft.wdjava.ws.element.SchemaType;
import fr.pcsoft.wdjava.ws.element.XmlElement;
import fr.pcsoft.wdjava.xml.QName;

import java.util.ArrayList;

/**
 * Les schémas XSD d'un espace de noms WSDL (wsdl:types, schémas importés ou inclus) : types et éléments globaux.
 */
public class ParameterMapper
{
    private NamespaceScope scope = null;
    private ArrayList<XmlElement> schemas = new ArrayList<XmlElement>();

    final void setScope(final NamespaceScope scope) {
        this.scope = scope;
    }

    final XmlElement createSerializer(final String path) {
        final XmlElement schema = new XmlElement(path);
        schema.setOwner(this);
        this.schemas.add(schema);
        return schema;
    }

    public final WsdlDefinition getDescriptor() {
        return (this.scope != null) ? this.scope.getDescriptor() : null;
    }

    /** Les types se cherchent dans toute la définition (types XSD prédéfinis compris). */
    public final ParameterMapper getTypeRegistry() {
        return this;
    }

    /** Le type de ce nom, dans toute la définition. */
    public final SchemaType findType(final QName name) {
        return getDescriptor().resolveValueType(name);
    }

    /** Le type nommé (complexType, simpleType) déclaré dans ces schémas, ou null. */
    final SchemaType toValue(final QName name) {
        for (final XmlElement schema : this.schemas) {
            final SchemaType type = schema.findAttribute(name);
            if (type != null) {
                return type;
            }
        }
        return null;
    }

    /** L'élément global (sinon le type) de ce nom (un nom simple est cherché dans l'espace de noms WSDL), ou null. */
    final SchemaNode toDescriptor(final Object name) {
        final QName qname = (name instanceof QName) ? (QName) name : new QName(this.scope.getNamespace(), name.toString());
        for (final XmlElement schema : this.schemas) {
            final SchemaNode node = schema.findElement(qname);
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    final void release() {
        for (final XmlElement schema : this.schemas) {
            schema.dispose();
        }
        this.schemas.clear();
        this.scope = null;
    }
}
