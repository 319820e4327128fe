/*
 * Describes one WSDL operation: its name, message pattern, input wrapper element, output root
 * element, message parts and binding flags, all set through package setters while the WSDL is
 * read. getParameters and getReturnValue derive parameter names, parameter types and the return
 * type from the input and output types on their first call and cache them. Non-built-in QNames are
 * resolved through the WsdlDefinition reached via the port. The caches are never reset, so setters
 * called after the first read do not change those results.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.ws.element.AnyType;
import fr.pcsoft.wdjava.ws.element.ElementDecl;
import fr.pcsoft.wdjava.ws.element.SchemaNode;
import fr.pcsoft.wdjava.ws.element.SimpleType;
import fr.pcsoft.wdjava.xml.QName;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

public class OperationDef implements ServiceNode
{
    static private final String CHECK_MESSAGE = "Type de paramètre introuvable";
    static private final String NAME_SUFFIX = "Request";
    static private final String REQUEST_RESPONSE_SUFFIX = "Response";
    static private final String SOLICIT_RESPONSE_SUFFIX = "Solicit";
    /**
     * A single shared empty result, handed to every operation that has no input parameters.
     */
    private static final ParameterArray EMPTY_PARAMETERS = new ParameterArray(0);
    private WsService port = null;
    private String name = "";
    private MessagePattern pattern = MessagePattern.NONE;
    private ExtendedElement complexType = null;
    private NamedElement rootElement = null;
    private LinkedList<SimpleElement> parts = null;
    private String soapAction = null;
    private boolean oneWay = false;
    /**
     * Lazy cache; null means it has not been computed yet.
     */
    private ParameterArray cachedParams = null;
    private Object returnValue = null;
    private boolean referenceOnly = false;
    private String parameterOrder = null;
    
    /**
     * REQUEST_RESPONSE and SOLICIT_RESPONSE append the suffix, and every other pattern keeps the
     * bare name; for example "GetQuote" in request-response gives "GetQuoteRequest".
     */
    final String getRequestName() {
        switch (this.pattern) {
            case REQUEST_RESPONSE:
            case SOLICIT_RESPONSE: {
                return this.name + OperationDef.NAME_SUFFIX;
            }
            default: {
                return this.name;
            }
        }
    }
    
    /**
     * Returns null when no port is set; getParameters and getReturnValue dereference this without
     * a check whenever a QName is not built in.
     */
    @Override
    public WsdlDefinition getDescriptor() {
        final WsService w2 = this.port;
        return (w2 != null) ? w2.getDescriptor() : null;
    }
    
    @Override
    public void release() {
        // The parameter and return caches are not cleared, so values computed before release stay
        // held.
        this.port = null;
        this.name = null;
        if (this.complexType != null) {
            this.complexType.release();
            this.complexType = null;
        }
        if (this.rootElement != null) {
            this.rootElement.release();
            this.rootElement = null;
        }
        if (this.parts != null) {
            final Iterator<SimpleElement> iterator = this.parts.iterator();
            while (iterator.hasNext()) {
                iterator.next().release();
            }
            this.parts.clear();
            this.parts = null;
        }
    }
    
    // Decodes a string constant stored in masked form
    static private String decode(final char[] chars) {
        // Overwrites the caller's array in place with a five-key XOR cycle indexed by i mod 5,
        // then interns the string.
        final int length = chars.length;
        for (int i = 0; length > i; ++i) {
            final char c = chars[i];
            int key;
            switch (i % 5) {
                case 0: key = 127; break;
                case 1: key = 48; break;
                case 2: key = 41; break;
                case 3: key = 87; break;
                default: key = 83; break;
            }
            chars[i] = (char)(c ^ key);
        }
        return new String(chars).intern();
    }
    
    // Constants shorter than two characters carry an extra mask on their first character
    static private char[] toKeyChars(final String s) {
        // An empty string throws ArrayIndexOutOfBoundsException here, since index 0 is written for
        // any length below two.
        final char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x53;
        }
        return chars;
    }
    
    /**
     * The array is sized to the property count up front, and n advances only for resolved
     * properties, so an unresolved QName leaves a null pair at the end while the length stays the
     * same. When a property's QName resolves to an ElementDecl, the element's name wins over the
     * property name.
     */
    public final ParameterArray getParameters() {
        if (this.cachedParams != null) {
            return this.cachedParams;
        }
        final ExtendedElement complexType = this.getComplexType();
        if (complexType != null) {
            final ComplexType type = complexType.getType();
            // A missing wrapper, a missing type or zero properties all fall through to the shared
            // empty array.
            if (type != null && type.getPropertyCount() > 0) {
                this.cachedParams = new ParameterArray(type.getPropertyCount());
                int n = 0;
                final Iterator<XmlProperty> iterateProperties = type.iterateProperties();
                while (iterateProperties.hasNext()) {
                    final XmlProperty xmlProperty = iterateProperties.next();
                    final QName xmlNode = xmlProperty.getXmlNode();
                    // A built-in schema type becomes a SimpleType from its local part, without
                    // consulting the definition.
                    if (SimpleType.isEmptyValue(xmlNode)) {
                        this.cachedParams.names[n] = xmlProperty.getName();
                        this.cachedParams.values[n++] = SimpleType.fromName(xmlNode.getLocalPart());
                    }
                    else {
                        final SchemaNode resolveDescriptor = this.getDescriptor().resolveDescriptor(xmlNode);
                        DebugChecker.assertNotNull(resolveDescriptor, OperationDef.CHECK_MESSAGE);
                        // Unresolved types are skipped after the debug check reports them.
                        if (resolveDescriptor == null) {
                            continue;
                        }
                        this.cachedParams.names[n] = ((resolveDescriptor instanceof ElementDecl) ? resolveDescriptor.getName() : xmlProperty.getName());
                        this.cachedParams.values[n++] = resolveDescriptor.resolveType();
                    }
                }
                return this.cachedParams;
            }
        }
        // This result is cached too, so later calls return the shared empty instance without
        // rechecking.
        this.cachedParams = OperationDef.EMPTY_PARAMETERS;
        return this.cachedParams;
    }
    
    /**
     * A null name is stored as the empty string, which the suffix methods then append to.
     */
    public OperationDef(final String s) {
        this.name = (s == null) ? "" : s;
    }
    
    public final boolean isOneWay() {
        return this.oneWay;
    }
    
    public final ExtendedElement getComplexType() {
        return this.complexType;
    }
    
    /**
     * Only property 0 of the root element's type is read; for example, a response type with
     * properties result and detail yields the type of result. Without a root element, a type or a
     * first property, the result is AnyType.INSTANCE.
     */
    public final Object getReturnValue() {
        if (this.returnValue != null) {
            return this.returnValue;
        }
        final NamedElement rootElement = this.getRootElement();
        if (rootElement != null) {
            final ComplexType type = rootElement.getType();
            if (type != null) {
                final XmlProperty property = type.getProperty(0);
                if (property != null) {
                    final QName xmlNode = property.getXmlNode();
                    if (SimpleType.isEmptyValue(xmlNode)) {
                        this.returnValue = SimpleType.fromName(xmlNode.getLocalPart());
                    }
                    else {
                        // If resolution fails, the field stays null and null is returned, so the
                        // next call recomputes instead of using the cache.
                        DebugChecker.assertNotNull(this.returnValue = this.getDescriptor().resolveDescriptor(xmlNode), OperationDef.CHECK_MESSAGE);
                    }
                    return this.returnValue;
                }
            }
        }
        return this.returnValue = AnyType.INSTANCE;
    }
    
    /**
     * REQUEST_RESPONSE appends "Response", SOLICIT_RESPONSE appends "Solicit", and other patterns
     * return the name unchanged; "GetQuote" in request-response gives "GetQuoteResponse".
     */
    final String getSoapActionName() {
        switch (this.pattern) {
            case REQUEST_RESPONSE: {
                return this.name + OperationDef.REQUEST_RESPONSE_SUFFIX;
            }
            case SOLICIT_RESPONSE: {
                return this.name + OperationDef.SOLICIT_RESPONSE_SUFFIX;
            }
            default: {
                return this.name;
            }
        }
    }
    
    final void setRootElement(final NamedElement rootElement) {
        this.rootElement = rootElement;
    }
    
    final void setOneWay(final boolean oneWay) {
        this.oneWay = oneWay;
    }
    
    final void setPort(final WsService port) {
        this.port = port;
    }
    
    final void setComplexType(final ExtendedElement complexType) {
        this.complexType = complexType;
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final NamedElement getRootElement() {
        return this.rootElement;
    }
    
    final void setPattern(final MessagePattern messagePattern) {
        this.pattern = messagePattern;
    }
    
    public final MessagePattern getPattern() {
        return this.pattern;
    }
    
    final void setParts(final Collection<SimpleElement> collection) {
        // Copies the collection, so later changes to the caller's collection are not seen; a null
        // collection throws NullPointerException.
        this.parts = new LinkedList<SimpleElement>(collection);
    }
    
    public final WsService getPort() {
        return this.port;
    }
    
    final void setSoapAction(final String soapAction) {
        this.soapAction = soapAction;
    }
    
    final void setReferenceOnly(final boolean referenceOnly) {
        this.referenceOnly = referenceOnly;
    }
    
    final void setParameterOrder(final String parameterOrder) {
        this.parameterOrder = parameterOrder;
    }
}
