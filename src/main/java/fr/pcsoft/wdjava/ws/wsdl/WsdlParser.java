/*
 * Reads a WSDL 1.1 document, together with the WSDL files and XML Schema documents it imports or
 * includes, into a WsdlDefinition graph. parse clears the shared schema cache, loads the root
 * document and walks each definitions element. The types, message, portType, binding, service and
 * import children each go to their own reader, in document order. One item may name another that
 * appears later or in another file, so a lookup that finds nothing creates a reference-only
 * placeholder, and the reader that later meets the real declaration finds it and clears that flag.
 * Complex types are queued while schemas are read and resolved only after the whole tree, imports
 * included, has been loaded.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.application.PlatformType;
import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.annotations.ErrorKind;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.utils.PathUtils;
import fr.pcsoft.wdjava.file.FileUtil;
import fr.pcsoft.wdjava.ws.WDWSException;
import fr.pcsoft.wdjava.ws.soap.SoapVersion;
import fr.pcsoft.wdjava.ws.element.ElementDecl;
import fr.pcsoft.wdjava.ws.element.ElementListener;
import fr.pcsoft.wdjava.ws.element.ModelGroup;
import fr.pcsoft.wdjava.ws.element.NamedType;
import fr.pcsoft.wdjava.ws.element.Particle;
import fr.pcsoft.wdjava.ws.element.TextContent;
import fr.pcsoft.wdjava.ws.element.XmlElement;
import fr.pcsoft.wdjava.xml.QName;
import fr.pcsoft.wdjava.xml.XmlException;
import fr.pcsoft.wdjava.xml.XmlUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Parseur XML des fichiers WSDL.
 */
public class WsdlParser {

   private static final String redefineTag = "redefine";

   private static final String baseAttr = "base";

   private static final String extensionTag = "extension";

   public static final String minOccursAttr = "minOccurs";

   private static final String complexContentTag = "complexContent";

   private static final String schemaLocationAttr = "schemaLocation";

   private static final String fixedAttr = "fixed";

   public static final String defaultAttr = "default";

   private static final String importTag = "import";

   private static final String bindingElementTag = "arrayType";

   private static final String inputTag = "input";

   private static final String messageTag = "message";

   private static final String headerTag = "header";

   private static final String addressTag = "address";

   private static final String includeTag = "include";

   private static final String choiceTag = "choice";

   private static final String targetNamespaceAttr = "targetNamespace";

   private static final String addressElementTag = "Array";

   private static final String portTag = "port";

   private static final String bindingTag = "binding";

   private static final String bodyTag = "body";

   private static final String soap11Namespace = "http://schemas.xmlsoap.org/wsdl/soap/";

   private static final String nillableAttr = "nillable";

   private static final String definitionsTag = "definitions";

   private static final String simpleTypeTag = "simpleType";

   public static final String maxOccursAttr = "maxOccurs";

   private static final String refAttr = "ref";

   private static final String schemaTag = "schema";

   public static final String soapActionAttr = "soapAction";

   private static final String operationTag = "operation";

   private static final String outputTag = "output";

   private static final String anyTag = "any";

   private static final String portTypeTag = "portType";

   private static final String attributeTag = "attribute";

   private static final String complexTypeTag = "complexType";

   private static final String locationAttr = "location";

   public static final String unboundedValue = "unbounded";

   private static final String parameterOrderAttr = "parameterOrder";

   private static final String partTag = "part";

   private static final String sequenceTag = "sequence";

   private static final String restrictionTag = "restriction";

   private static final String addressNamespace = "http://schemas.xmlsoap.org/soap/encoding/";

   private static final String wsdlNamespace = "http://schemas.xmlsoap.org/wsdl/";

   private static final String nameAttr = "name";

   private static final String elementTag = "element";

   public static final String elementFormDefaultAttr = "elementFormDefault";

   public static final String styleAttr = "style";

   public static final String typeAttr = "type";

   private static final String groupTag = "group";

   private static final String typesTag = "types";

   private static final String serviceTag = "service";

   private static final String attributeGroupTag = "attributeGroup";

   private static final String faultTag = "fault";

   private static final String soap12Namespace = "http://schemas.xmlsoap.org/wsdl/soap12/";

   /**
    * Message keys and literal texts are picked by index: 0 for an invalid document, 1 for a failed
    * reflective instantiation, 2 as the text a nillable attribute is compared with, 3 and 4 for
    * the unreadable-document error and its separator, 5 for a missing definition, 6 for the
    * unsupported platform, and 7 and 8 for duplicate output and input messages.
    */
   private final static String[] messages = {
         "#WSDL_INVALIDE", "Instanciation impossible", "true",
         "#WSDL_ILLISIBLE", "\n", "Pas de définition WSDL",
         "#FONCTIONNALITE_NON_DISPONIBLE", "Plusieurs messages output", "Plusieurs messages input"
   };

   /**
    * WSDL elements are matched on namespace and local name together, so the prefix used in the
    * document does not matter, but an element with the right local name in another namespace is
    * ignored by the readers.
    */
   private static final QName definitionsQName = new QName(wsdlNamespace, definitionsTag);

   private static final QName typesQName = new QName(wsdlNamespace, typesTag);

   private static final QName messageQName = new QName(wsdlNamespace, messageTag);

   private static final QName portTypeQName = new QName(wsdlNamespace, portTypeTag);

   private static final QName bindingQName = new QName(wsdlNamespace, bindingTag);

   private static final QName serviceQName = new QName(wsdlNamespace, serviceTag);

   private static final QName importQName = new QName(wsdlNamespace, importTag);

   private static final QName partQName = new QName(wsdlNamespace, partTag);

   private static final QName operationQName = new QName(wsdlNamespace, operationTag);

   private static final QName inputQName = new QName(wsdlNamespace, inputTag);

   private static final QName outputQName = new QName(wsdlNamespace, outputTag);

   private static final QName faultQName = new QName(wsdlNamespace, faultTag);

   private static final QName portQName = new QName(wsdlNamespace, portTag);

   /**
    * These three names let isSchemaNode accept a schema written against any of three XML Schema
    * namespaces.
    */
   private static final QName schemaQNameAlt = new QName("http://www.w3.org/1999/XMLSchema", schemaTag);

   private static final QName schemaQNameAlt2 = new QName("http://www.w3.org/2000/10/XMLSchema", schemaTag);

   private static final QName schemaQNameAlt3 = new QName("http://www.w3.org/2001/XMLSchema", schemaTag);

   public final static QName soapBindingQName = new QName(wsdlNamespace, bindingElementTag);

   /**
    * The paired SOAP 1.1 and 1.2 names let readBindings, readOperationBinding and readTypedPart
    * handle both SOAP extensions alike; only readBindings checks which of the two matched.
    */
   private static final QName soap11BindingQName = new QName(soap11Namespace, bindingTag);

   private static final QName soap12BindingQName = new QName(soap12Namespace, bindingTag);

   private static final QName soap11OperationQName = new QName(soap11Namespace, operationTag);

   private static final QName soap12OperationQName = new QName(soap12Namespace, operationTag);

   private static final QName soap11HeaderQName = new QName(soap11Namespace, headerTag);

   private static final QName soap12HeaderQName = new QName(soap12Namespace, headerTag);

   private static final QName soap11BodyQName = new QName(soap11Namespace, bodyTag);

   private static final QName soap12BodyQName = new QName(soap12Namespace, bodyTag);

   public final static QName serviceAddressQName = new QName(addressNamespace, addressElementTag);

   public final static QName bindingAddressQName = new QName(addressNamespace, bindingElementTag);

   /**
    * Static, so every WsdlParser instance shares it. Keys are schema paths, either a location or,
    * for inline schemas, the definition's name. A key that is already present stops a
    * schemaLocation import, include or redefine from reading that schema a second time.
    */
   private static Map<String, XmlElement> schemaCache = new HashMap<String, XmlElement>();

   // Complex types to finalize once the whole document has been read.
   private LinkedList<Resolvable> pendingCallbacks = null;

   /**
    * Returns the definition built from the document at name. That name also becomes the
    * definition's name and the cache key for its inline schemas. The cache is cleared first so
    * that paths cached by an earlier parse do not suppress schema reads in this one.
    */
   public final WsdlDefinition parse(String name) throws WDWSException {

      // On Android, a version older than FROYO raises the feature-unavailable error before any
      // document is read.
      if (PathUtils.getPlatform() == PlatformType.ANDROID) {
         if (!PathUtils.isVersionAtLeast(ErrorKind.FROYO)) {
            WDErreurManager.raise(LocalizedMessages.getMainMessage(messages[6], new String[0]));
         }
      }

      WsdlDefinition wsDef = new WsdlDefinition();
      schemaCache.clear();
      wsDef.setName(name);
      // readDefinitions follows WSDL imports and schema imports recursively, so once it returns,
      // every document reachable from the root has been read.
      readDefinitions(wsDef, parseDocument(name).getDocumentElement());
      // Resolution waits until this point so that a complex type can refer to types declared later
      // or in another file. Entries run in the order readComplexType queued them, so an anonymous
      // inner type resolves before the type that contains it. Clearing the list lets the next
      // parse reuse it without resolving these types again.
      if (pendingCallbacks != null) {
         for (Resolvable action : pendingCallbacks) {
            action.resolve();
         }
         pendingCallbacks.clear();
      }

      return wsDef;
   }

   /**
    * Maps each attribute's qualified name to a QName resolved from the attribute's local name,
    * passing root's value (the targetNamespace stored by readSchema) and the attribute's
    * namespace. The map keeps every attribute of an element or attribute declaration as raw data.
    * Returns null only when the DOM gives no attribute map.
    */
   protected final static Map<QName, QName> readAttributes(Element element, XmlElement root) {
      NamedNodeMap map = element.getAttributes();
      if (map != null) {
         int count = map.getLength();
         Map<QName, QName> attributes = new HashMap<QName, QName>(count);
         for (int i = 0; i < count; ++i) {
            Node attr = map.item(i);
            attributes.put(XmlUtils.getQualifiedName(attr),
                  XmlUtils.resolveQName(element, attr.getLocalName(), root.getValue(), attr.getNamespaceURI()));
         }
         return attributes;
      }
      return null;
   }

   /**
    * Each definitions element, the root one and each imported one, gets its own NamespaceScope
    * holding its targetNamespace, and all of these scopes add to the same WsdlDefinition.
    */
   private final void readDefinitions(WsdlDefinition root, Element element) throws WDWSException {
      // A root that is not definitions in the WSDL namespace is rejected as an invalid WSDL.
      if (!definitionsQName.equals(XmlUtils.getQualifiedName(element))) {
         throw new WDWSException(LocalizedMessages.getMainMessage(messages[0], new String[0]));
      }

      NamespaceScope repository = root.createNamespace();
      repository.addSchema();
      repository.setNamespace(XmlUtils.getAttributeValue(targetNamespaceAttr, null, element));

      // Children are handled in document order. Anything not recognised, such as documentation, is
      // skipped, and a reference to an item declared further down is covered by a placeholder.
      for (Element child = XmlUtils.findFirstChild(element, Element.class); child != null; child = XmlUtils.findNextSibling(
            child, Element.class)) {
         QName childName = XmlUtils.getQualifiedName(child);
         if (typesQName.equals(childName)) {
            readSchemas(repository, child);
         }
         else if (messageQName.equals(childName)) {
            readPort(repository, child);
         }
         else if (portTypeQName.equals(childName)) {
            readPortTypes(repository, child);
         }
         else if (bindingQName.equals(childName)) {
            readBindings(repository, child);
         }
         else if (serviceQName.equals(childName)) {
            readServices(repository, child);
         }
         else if (importQName.equals(childName)) {
            readImports(repository, child);
         }
      }
   }

   /**
    * Creates one group per service element and reads only its port children.
    */
   private final void readServices(NamespaceScope namespace, Element element) throws WDWSException {
      HeaderList service = namespace.createGroup(XmlUtils.getAttributeValue(nameAttr, null, element));
      for (Element header = XmlUtils.findFirstChild(element, Element.class); header != null; header = XmlUtils.findNextSibling(
            header, Element.class)) {
         if (portQName.equals(XmlUtils.getQualifiedName(header))) {
            readHeader(service, header);
         }
      }
   }

   /**
    * Creates a header entry named after the port and links it to the binding named by its binding
    * attribute. The binding is looked up across the whole definition; if it is not declared yet, a
    * reference-only placeholder is created in the service's scope, which readBindings later finds
    * by name and marks as declared.
    */
   private final void readHeader(HeaderList service, Element element) throws WDWSException {
      XmlAttribute attribute = service.createHeader(XmlUtils.getAttributeValue(nameAttr, null, element));
      QName soapService = XmlUtils.resolveQName(element, bindingTag, null, null);
      if (soapService != null) {
         SoapBinding binding = service.getDescriptor().findAttribute(soapService);
         if (binding == null) {
            NamespaceScope parent = service.getNamespaceScope();
            binding = parent.createAttribute(soapService);
            binding.setReferenceOnly(true);
         }
         attribute.setOwner(binding);
      }
      for (Element child = XmlUtils.findFirstChild(element, Element.class); child != null; child = XmlUtils.findNextSibling(
            child, Element.class)) {
         // Matching on the local name alone accepts an address element from either SOAP extension
         // or any other namespace; if several appear, the last location read is kept.
         if (child.getLocalName().equals(addressTag)) {
            attribute.setValue(XmlUtils.getAttributeValue(locationAttr, null, child));
         }
      }
   }

   /**
    * Reads one port-type operation: its input, output and fault messages, the message-exchange
    * pattern they imply, and the parameterOrder attribute.
    */
   private final void readBinding(WsService service, Element element) throws WDWSException {
      // The pattern follows the order of the messages. Input then output goes NONE, ONE_WAY,
      // REQUEST_RESPONSE. Output then input goes NONE, NOTIFICATION, SOLICIT_RESPONSE. A lone
      // input gives ONE_WAY and a lone output gives NOTIFICATION. Faults never change the pattern.
      MessagePattern pattern = MessagePattern.NONE;
      ExtendedElement input = null;
      NamedElement output = null;
      LinkedList<SimpleElement> faults = null;
      for (Element child = XmlUtils.findFirstChild(element, Element.class); child != null; child = XmlUtils.findNextSibling(
            child, Element.class)) {
         QName qname = XmlUtils.getQualifiedName(child);
         if (inputQName.equals(qname)) {
            // DebugChecker.assertNull reports a second input message within the same operation.
            DebugChecker.assertNull(input, messages[8]);
            input = readTyped(service.getNamespaceScope(), child, ExtendedElement.class);
            if (pattern == MessagePattern.NOTIFICATION) {
               pattern = MessagePattern.SOLICIT_RESPONSE;
            }
            else {
               pattern = MessagePattern.ONE_WAY;
            }
         }
         else if (outputQName.equals(qname)) {
            DebugChecker.assertNull(output, messages[7]);
            output = readTyped(service.getNamespaceScope(), child, NamedElement.class);
            if (pattern == MessagePattern.ONE_WAY) {
               pattern = MessagePattern.REQUEST_RESPONSE;
            }
            else {
               pattern = MessagePattern.NOTIFICATION;
            }
         }
         else if (faultQName.equals(qname)) {
            if (faults == null) {
               faults = new LinkedList<SimpleElement>();
            }
            SimpleElement fault = readTyped(service.getNamespaceScope(), child, SimpleElement.class);
            faults.add(fault);
         }
      }
      String opName = XmlUtils.getAttributeValue(nameAttr, null, element);
      OperationDef operation;
      // The lookup uses the name plus both messages, so overloaded operations that share a name
      // stay apart. A match, such as a placeholder made earlier by readOperationBinding, is reused
      // and marked as declared instead of being duplicated.
      if (opName != null) {
         operation = service.findBinding(opName, input, output);
         if (operation == null) {
            operation = service.createBinding(opName);
         }
         else {
            operation.setReferenceOnly(false);
         }
      }
      else operation = service.createBinding("");
      operation.setPattern(pattern);
      operation.setParameterOrder(XmlUtils.getAttributeValue(parameterOrderAttr, null, element));
      operation.setComplexType(input);
      operation.setRootElement(output);
      // Faults are attached only when at least one was read; with none, setParts is not called at
      // all.
      if (faults != null && faults.size() > 0) {
         operation.setParts(faults);
      }
   }

   /**
    * Reads a message element into a ComplexType, turning each of its part children into a
    * property.
    */
   private final void readPort(NamespaceScope namespace, Element element) throws WDWSException {
      String name = XmlUtils.getAttributeValue(nameAttr, null, element);
      ComplexType property;
      if (name != null) {
         // A message referenced earlier by readTyped or readTypedPart already exists as a
         // reference-only placeholder; finding it here turns it into the real declaration rather
         // than creating a second one.
         property = namespace.getDescriptor().findElementByName(name);
         if (property == null) {
            property = namespace.getElement(name);
         }
         else {
            property.setReferenceOnly(false);
         }
      }
      else property = namespace.getElement("");
      for (Element child = XmlUtils.findFirstChild(element, Element.class); child != null; child = XmlUtils.findNextSibling(
            child, Element.class)) {
         QName childName = XmlUtils.getQualifiedName(child);
         if (partQName.equals(childName)) {
            readProperty(property, child);
         }
      }
   }

   /**
    * The part's type comes from its type attribute or, failing that, its element attribute; a part
    * with neither is rejected as invalid WSDL.
    */
   private final void readProperty(ComplexType property, Element element) throws WDWSException {
      XmlProperty propDef = property.createProperty(XmlUtils.getAttributeValue(nameAttr, null, element));
      QName typeName = XmlUtils.resolveQName(element, typeAttr, null, null);
      if (typeName == null) {
         typeName = XmlUtils.resolveQName(element, elementTag, null, null);
         if (typeName == null) throw new WDWSException(LocalizedMessages.getMainMessage(messages[0], new String[0]));
      }
      propDef.setType(typeName);
   }

   /**
    * Reads a binding: finds or creates the named binding, links it to its port type, reads each
    * operation, and records the SOAP version and style from a SOAP 1.1 or 1.2 binding extension.
    */
   private final void readBindings(NamespaceScope namespace, Element element) throws WDWSException {
      String serviceName = XmlUtils.getAttributeValue(nameAttr, null, element);
      SoapBinding service;
      if (serviceName != null) {
         service = namespace.getDescriptor().findAttribute(serviceName);
         if (service == null) service = namespace.getAttribute(serviceName);
         else service.setReferenceOnly(false);
      }
      else service = namespace.getAttribute("");
      QName portName = XmlUtils.resolveQName(element, typeAttr, null, null);
      // A port type not yet declared becomes a reference-only placeholder, which readPortTypes
      // later claims by name.
      if (portName != null) {
         WsService port = namespace.getDescriptor().findType(portName);
         if (port == null) {
            port = namespace.createType(portName);
            port.setReferenceOnly(true);
         }
         service.setPortType(port);
      }
      for (Element child = XmlUtils.findFirstChild(element, Element.class); child != null; child = XmlUtils.findNextSibling(
            child, Element.class)) {
         QName qname = XmlUtils.getQualifiedName(child);
         if (operationQName.equals(qname)) {
            readOperationBinding(service, child);
         }
         else if (soap12BindingQName.equals(qname) || soap11BindingQName.equals(qname)) {
            SoapVersion version;
            // The version is chosen by comparing the matched namespace with the SOAP 1.2 one,
            // ignoring case; any other match is SOAP 1.1.
            if (qname.getNamespaceUri().equalsIgnoreCase(soap12Namespace)) version = SoapVersion.VERSION_12;
            else version = SoapVersion.VERSION_11;
            service.setSoapVersion(version);
            service.setStyleName(XmlUtils.getAttributeValue(styleAttr, null, child));
         }
      }
   }

   /**
    * Reads a port type, reusing any placeholder that readBindings created for it, and passes each
    * operation child to readBinding.
    */
   private final void readPortTypes(NamespaceScope namespace, Element element) throws WDWSException {
      String bindingName = XmlUtils.getAttributeValue(nameAttr, null, element);
      WsService binding;
      if (bindingName != null) {
         binding = namespace.getDescriptor().findType(bindingName);
         if (binding == null) {
            binding = namespace.getType(bindingName);
         }
         else {
            binding.setReferenceOnly(false);
         }
      }
      else binding = namespace.getType("");
      for (Element child = XmlUtils.findFirstChild(element, Element.class); child != null; child = XmlUtils.findNextSibling(
            child, Element.class)) {
         QName qname = XmlUtils.getQualifiedName(child);
         if (operationQName.equals(qname)) {
            readBinding(binding, child);
         }
      }

   }

   /**
    * Reads a binding operation. Its input becomes the body, its output the header and each fault a
    * part, while a SOAP operation child supplies the SOAP action and style. It then links the
    * operation to the port type's operation of the same name.
    */
   private final void readOperationBinding(SoapBinding binding, Element element) throws WDWSException {
      String name = XmlUtils.getAttributeValue(nameAttr, null, element);
      SoapOperation operation = binding.createOperation(name);
      Element child = XmlUtils.findFirstChild(element, Element.class);
      MessageBody body = null;
      FaultMessage header = null;
      LinkedList<MessagePart> parts = null;
      while (child != null) {
         QName qname = XmlUtils.getQualifiedName(child);
         if (inputQName.equals(qname)) {
            DebugChecker.assertNull(body, messages[8]);
            body = readTypedPart(operation, child, MessageBody.class);
         }
         else if (outputQName.equals(qname)) {
            DebugChecker.assertNull(header, messages[7]);
            header = readTypedPart(operation, child, FaultMessage.class);
         }
         else if (faultQName.equals(qname)) {
            if (parts == null) {
               parts = new LinkedList<MessagePart>();
            }
            MessagePart part = readTypedPart(operation, child, MessagePart.class);
            parts.add(part);
         }
         else if (soap11OperationQName.equals(qname) || soap12OperationQName.equals(qname)) {
            operation.setSoapAction(XmlUtils.getAttributeValue(soapActionAttr, null, child));
            operation.setStyle(XmlUtils.getAttributeValue(styleAttr, null, child));
         }
         child = XmlUtils.findNextSibling(child, Element.class);
      }
      operation.setBody(body);
      operation.setHeader(header);
      if (parts != null && parts.size() > 0) {
         operation.setParts(parts);
      }
      WsService service = binding.getPortType();
      if (service != null) {
         // Matching first tries the name plus both messages. When the binding gives its input or
         // output an empty name, that side is replaced by null and the search is repeated. For
         // example, a body named "" with a header named "resp" retries findBinding(name, null,
         // header).
         OperationDef opDef = service.findBinding(name, body, header);
         if (opDef == null) {
            if (body != null && body.getName().equals("") && header != null && header.getName().equals("")) {
               opDef = service.findBinding(name, null, null);
            }
            else if (body != null && body.getName().equals("")) {
               opDef = service.findBinding(name, null, header);
            }
            else if (header != null && header.getName().equals("")) {
               opDef = service.findBinding(name, body, null);
            }
         }
         // With no match, a placeholder operation is created whose input and output carry the
         // binding's message names for later matching.
         if (opDef == null) {
            opDef = service.createBinding(name);
            ExtendedElement req = null;
            if (body != null) req = new ExtendedElement(body.getName());
            NamedElement resp = null;
            if (header != null) resp = new NamedElement(header.getName());
            opDef.setComplexType(req);
            opDef.setRootElement(resp);
            service.setReferenceOnly(true);
         }
         operation.setOwner(opDef);
      }
   }

   /**
    * Creates the requested message class through Class.newInstance, so T needs an accessible
    * no-argument constructor; on failure it logs and returns null, and the caller stores that null
    * as the message. The message attribute is resolved as a QName and bound to the matching
    * message, or to a new reference-only placeholder that readPort fills in later.
    */
   private final <T extends MessageElement> T readTyped(NamespaceScope namespace, Element element, Class<T> t) throws WDWSException {
      String name = XmlUtils.getAttributeValue(nameAttr, null, element);
      T typed;
      try {
         typed = t.newInstance();
      }
      catch (Exception error) {
         DebugChecker.logException(messages[1], error);
         return null;
      }
      typed.setName(name);
      QName typeName = XmlUtils.resolveQName(element, messageTag, null, null);
      if (typeName != null) {
         ComplexType attr = namespace.getDescriptor().findElement(typeName);
         if (attr == null) {
            attr = namespace.createElement(typeName);
            attr.setReferenceOnly(true);
         }
         typed.setMessage(attr);
      }
      return typed;
   }

   /**
    * Creates the part the same way as readTyped, but takes its message from the message attribute
    * of a SOAP 1.1 or 1.2 header child, looked up in the scope of the operation's binding. With
    * several headers the last one read sets the type; with none, the part gets no type.
    */
   private final <T extends BindingMessage> T readTypedPart(SoapOperation operation, Element element, Class<T> t) throws WDWSException {
      String name = XmlUtils.getAttributeValue(nameAttr, null, element);
      T part;
      try {
         part = t.newInstance();
      }
      catch (Exception error) {
         DebugChecker.logException(messages[1], error);
         return null;
      }
      part.setName(name);
      for (Element child = XmlUtils.findFirstChild(element, Element.class); child != null; child = XmlUtils.findNextSibling(
            child, Element.class)) {
         QName qname = XmlUtils.getQualifiedName(child);
         if (soap11HeaderQName.equals(qname) || soap12HeaderQName.equals(qname)) {
            QName typeName = XmlUtils.resolveQName(child, messageTag, null, null);
            if (typeName != null) {
               NamespaceScope namespace = operation.getBinding().getNamespaceScope();
               ComplexType attr = namespace.getDescriptor().findElement(typeName);
               if (attr == null) {
                  attr = namespace.createElement(typeName);
                  attr.setReferenceOnly(true);
               }
               part.setType(attr);
            }
         }
      }
      return part;
   }

   /**
    * Adds a named value node under the given schema element for a simpleType, passes fault as its
    * second flag, and records the type attribute resolved with the element's own namespace.
    */
   private final TextContent readBindingOperation(XmlElement element, Element root, boolean fault) throws WDWSException {
      TextContent child = element.createValueNode(XmlUtils.getAttributeValue(nameAttr, null, root), fault);
      child.setText(XmlUtils.resolveQName(root, typeAttr, root.getNamespaceURI(), null));
      return child;
   }

   /**
    * Reads every schema found directly under types and keys each one by the definition's name, so
    * several inline schemas share one key and the cache keeps the last of them.
    */
   private final void readSchemas(NamespaceScope schemaNS, Element element) throws WDWSException {
      ParameterMapper schemas = schemaNS.getSchema();
      for (Element child = XmlUtils.findFirstChild(element, Element.class); child != null; child = XmlUtils.findNextSibling(
            child, Element.class)) {
         if (isSchemaNode(child)) {
            readSchema(schemas, child, schemaNS.getDescriptor().getName());
         }
      }
   }

   /**
    * Follows a WSDL import. A location whose root is definitions is read into the same
    * WsdlDefinition under a new scope; a schema root is read with the location as its path. An
    * empty or missing location is ignored, and so is any other kind of root.
    */
   private final void readImports(NamespaceScope namespace, Element element) throws WDWSException {
      final String name = XmlUtils.getAttributeValue(locationAttr, null, element);
      if (name != null && !name.equals("")) {
         WsdlDefinition root = namespace.getDescriptor();
         // DebugChecker reports a scope that has no definition; the null check that follows then
         // skips the import.
         DebugChecker.assertNotNull(root, messages[5]);
         if (root != null) {
            Document document = parseDocument(name);
            Element imports = document.getDocumentElement();
            if (definitionsQName.equals(XmlUtils.getQualifiedName(imports))) {
               readDefinitions(root, imports);
            }
            else if (isSchemaNode(imports)) {
               readSchema(namespace.getSchema(), imports, name);
            }
         }
      }
   }

   /**
    * Treats a node as a schema when its name matches schema in any of the three XML Schema
    * namespaces.
    */
   private final boolean isSchemaNode(Node node) {
      QName qname = XmlUtils.getQualifiedName(node);
      return qname.equals(schemaQNameAlt) || qname.equals(schemaQNameAlt2) || qname.equals(schemaQNameAlt3);
   }

   /**
    * Reads one schema document into a new serializer registered under path. The serializer's value
    * holds the targetNamespace, which readAttributes later uses when resolving attribute values.
    */
   private final void readSchema(ParameterMapper mapper, Element element, String path) throws WDWSException {
      XmlElement schema = mapper.createSerializer(path);
      schema.setValue(XmlUtils.getAttributeValue(targetNamespaceAttr, null, element));
      schema.setNil(XmlUtils.getAttributeValue(elementFormDefaultAttr, null, element));
      // The schema is cached before its children are read, so a schema that includes itself,
      // directly or through a cycle, is skipped instead of being read again.
      schemaCache.put(path, schema);

      // Child names are built from the schema element's own namespace, so the same code serves all
      // three XML Schema namespaces, provided the children share the root's namespace.
      final QName schemaImportQName = new QName(element.getNamespaceURI(), importTag);
      final QName schemaIncludeQName = new QName(element.getNamespaceURI(), includeTag);
      final QName schemaRedefineQName = new QName(element.getNamespaceURI(), redefineTag);
      final QName complexTypeQName = new QName(element.getNamespaceURI(), complexTypeTag);
      final QName simpleTypeQName = new QName(element.getNamespaceURI(), simpleTypeTag);
      final QName elementQName = new QName(element.getNamespaceURI(), elementTag);

      for (Element child = XmlUtils.findFirstChild(element, Element.class); child != null; child = XmlUtils.findNextSibling(
            child, Element.class)) {
         QName qname = XmlUtils.getQualifiedName(child);
         if (qname.equals(schemaImportQName) || qname.equals(schemaIncludeQName) || qname.equals(schemaRedefineQName)) {
            String includePath = XmlUtils.getAttributeValue(schemaLocationAttr, null, child);
            // The cache is checked with the path as written and, for a bare file name, checked
            // again after the prefix is added, because such a schema is cached under the prefixed
            // path.
            if (includePath != null && schemaCache.get(includePath) == null) {
               // A bare file name is resolved next to the current document.
               if (includePath.indexOf('/') == -1 && includePath.indexOf('\\') == -1) {
                  includePath = FileUtil.extractPart(path, 3) + includePath;
                  if (schemaCache.get(includePath) != null)
                     continue;
               }
               // Import, include and redefine are handled alike: the referenced document's
               // declarations are read into the same mapper, and a document whose root is not a
               // schema is parsed but ignored.
               Document document = parseDocument(includePath);
               if (isSchemaNode(document.getDocumentElement())) {
                  readSchema(mapper, document.getDocumentElement(), includePath);
               }
            }
         }
         else if (qname.equals(complexTypeQName)) {
            readComplexType(schema, child, false);
         }
         else if (qname.equals(simpleTypeQName)) {
            readBindingOperation(schema, child, false);
         }
         else if (qname.equals(elementQName)) {
            // Top-level elements pass true here; elements inside complex types pass false through
            // readSchemaElements.
            readPart(schema, child, true);
         }
      }
   }

   /**
    * Collects every element declaration under a sequence or choice, descending into nested
    * sequences and choices, and hands each to the listener in document order. Whether an element
    * came from a sequence or a choice is not kept, and any other child is skipped.
    */
   private final void readSchemaElements(XmlElement namespace, ElementListener property, Element element) throws WDWSException {
      final QName elementQName = new QName(element.getNamespaceURI(), elementTag);
      final QName sequenceQName = new QName(element.getNamespaceURI(), sequenceTag);
      final QName choiceQName = new QName(element.getNamespaceURI(), choiceTag);
      for (Element child = XmlUtils.findFirstChild(element, Element.class); child != null; child = XmlUtils.findNextSibling(
            child, Element.class)) {
         QName qname = XmlUtils.getQualifiedName(child);
         if (qname.equals(elementQName)) {
            property.handleElement(readPart(namespace, child, false));
         }
         else if (qname.equals(sequenceQName) || qname.equals(choiceQName)) {
            readSchemaElements(namespace, property, child);
         }
      }
   }

   /**
    * Builds an element declaration from its attributes. minOccurs and maxOccurs default to 1 when
    * absent and map unbounded to -1; any other text is converted by Base64Codec.toInt.
    */
   private final ElementDecl readPart(XmlElement namespace, Element element, boolean bindingAttr) throws WDWSException {
      String name = XmlUtils.getAttributeValue(nameAttr, null, element);
      ElementDecl binder = namespace.addElement(name, bindingAttr);
      binder.setTypeName(XmlUtils.resolveQName(element, typeAttr, element.getNamespaceURI(), null));
      String nillable = XmlUtils.getAttributeValue(nillableAttr, null, element);
      // Only a nillable value equal to true, ignoring case, sets the flag; an absent or different
      // value gives false.
      binder.setNillable(nillable != null && nillable.equalsIgnoreCase(messages[2]));
      String re = XmlUtils.getAttributeValue(minOccursAttr, null, element);
      binder.setMinOccurs((re != null) ? (re.equals(unboundedValue) ? -1 : Base64Codec.toInt(re)) : 1);
      re = XmlUtils.getAttributeValue(maxOccursAttr, null, element);
      binder.setMaxOccurs((re != null) ? (re.equals(unboundedValue) ? -1 : Base64Codec.toInt(re)) : 1);
      // With no type attribute, the first inline complexType or simpleType child becomes the type,
      // and any later one is ignored.
      if (binder.getTypeName() == null) {
         final QName complexTypeQName = new QName(element.getNamespaceURI(), complexTypeTag);
         final QName simpleTypeQName = new QName(element.getNamespaceURI(), simpleTypeTag);
         Element child = XmlUtils.findFirstChild(element, Element.class);
         while (child != null) {
            QName childName = XmlUtils.getQualifiedName(child);
            NamedType type = null;
            if (childName.equals(complexTypeQName)) {
               type = readComplexType(namespace, child, true);
            }
            else if (childName.equals(simpleTypeQName)) {
               type = readBindingOperation(namespace, child, true);
            }
            if (type != null) {
               binder.setType(type);
               break;
            }
            child = XmlUtils.findNextSibling(child, Element.class);
         }
      }
      // Every attribute of the element, including those already read above, is also kept as a raw
      // facet map.
      binder.setFacets(readAttributes(element, namespace));
      return binder;
   }

   /**
    * Creates a named or anonymous complex type under the schema element and fills it from its
    * complexContent, sequence and choice children; other children are not read here.
    */
   private final fr.pcsoft.wdjava.ws.element.ComplexType readComplexType(XmlElement namespace, Element element, boolean anonymous) throws WDWSException {
      String typeName = XmlUtils.getAttributeValue(nameAttr, null, element);
      fr.pcsoft.wdjava.ws.element.ComplexType complexType = namespace.addChildNode(typeName, anonymous);

      final QName complexContentQName = new QName(element.getNamespaceURI(), complexContentTag);
      final QName sequenceQName = new QName(element.getNamespaceURI(), sequenceTag);
      final QName choiceQName = new QName(element.getNamespaceURI(), choiceTag);
      for (Element child = XmlUtils.findFirstChild(element, Element.class); child != null; child = XmlUtils.findNextSibling(
            child, Element.class)) {
         QName qname = XmlUtils.getQualifiedName(child);
         if (qname.equals(complexContentQName)) {
            readComplexContent(complexType, child);
         }
         else if (qname.equals(sequenceQName) || qname.equals(choiceQName)) {
            readSchemaElements(namespace, complexType, child);
         }
      }

      // The type is queued only after its children are read, so any anonymous type nested inside
      // it is queued, and later resolved, before it.
      if (pendingCallbacks == null) {
         pendingCallbacks = new LinkedList<Resolvable>();
      }
      pendingCallbacks.add(complexType);
      return complexType;
   }

   /**
    * An extension child is read into a sequence added to the content, and a restriction child into
    * an added choice; each records the base type name.
    */
   private final ModelGroup readComplexContent(fr.pcsoft.wdjava.ws.element.ComplexType complexType, Element element) throws WDWSException {
      ModelGroup content = complexType.createContent();
      final QName extensionQName = new QName(element.getNamespaceURI(), extensionTag);
      final QName restrictionQName = new QName(element.getNamespaceURI(), restrictionTag);
      for (Element child = XmlUtils.findFirstChild(element, Element.class); child != null; child = XmlUtils.findNextSibling(
            child, Element.class)) {
         QName qname = XmlUtils.getQualifiedName(child);
         if (qname.equals(extensionQName)) {
            readDerivedContent(complexType.getSchema(), content.addSequence(), child);
         }
         else if (qname.equals(restrictionQName)) {
            readDerivedContent(complexType.getSchema(), content.addChoice(), child);
         }
      }
      return content;
   }

   /**
    * Sets the particle's name to the base QName, then reads attribute children as attribute
    * entries and a sequence child as element declarations. The cast requires the particle to
    * implement ElementListener, otherwise a ClassCastException is thrown.
    */
   private final void readDerivedContent(XmlElement namespace, Particle section, Element element) throws WDWSException {
      section.setName(XmlUtils.resolveQName(element, baseAttr, null, null));
      final QName attributesQName = new QName(element.getNamespaceURI(), attributeTag);
      final QName sequenceQName = new QName(element.getNamespaceURI(), sequenceTag);
      for (Element child = XmlUtils.findFirstChild(element, Element.class); child != null; child = XmlUtils.findNextSibling(
            child, Element.class)) {
         QName childName = XmlUtils.getQualifiedName(child);
         if (childName.equals(attributesQName)) {
            readElementAttributes(namespace, section, child);
         }
         else if (childName.equals(sequenceQName)) {
            readSchemaElements(namespace, (ElementListener) section, child);
         }
      }
   }

   /**
    * Stores all attributes of an attribute element, such as name and type, as the value map of a
    * new attribute on the particle.
    */
   private final void readElementAttributes(XmlElement namespace, Particle section, Element element) throws WDWSException {
      section.newAttribute().setValues(readAttributes(element, namespace));
   }

   /**
    * Starts with no pending list; readComplexType creates it on first use.
    */
   public WsdlParser() {

   }

   /**
    * Parses a path or location with the builder from XmlUtils. An XmlException becomes a
    * WDWSException whose text is the localized unreadable-WSDL message, a line break and the
    * parser's message, with the exception's detail carried over.
    */
   private static final Document parseDocument(final String wsdlURL) throws WDWSException {
      try {
         return XmlUtils.parseResource(XmlUtils.getBuilder(), wsdlURL);
      }
      catch (XmlException exception) {
         throw new WDWSException(
               LocalizedMessages.getMainMessage(messages[3], new String[0]) + messages[4] + exception.getMessage(),
               exception.getDetail());
      }
   }

   // Reverses the XOR mask applied to the string constants.
   private static String toKeyChars(char[] wordChars) {
      // Each char is XORed in place with one of five masks chosen by its index modulo 5, so
      // indexes 0 and 5 use 0xa and indexes 2 and 7 use 0x47. The result is interned, so equal
      // strings share one instance.
      int i = 0, length = wordChars.length;
      while (length > i) {
         char c = wordChars[i];
         switch (i % 5) {
            case 0:
               c ^= 0xa;
               break;
            case 1:
               c ^= 0xb;
               break;
            case 2:
               c ^= 0x47;
               break;
            case 3:
               c ^= 0x56;
               break;
            default:
               c ^= 0x7d;
               break;
         }
         wordChars[i++] = c;
      }
      return new String(wordChars).intern();
   }

   /**
    * A one-character word has that character XORed with 0x7d, the mask the other overload uses at
    * indexes 4, 9 and so on; longer words come back as their plain char array.
    */
   private static char[] toKeyChars(String word) {
      char[] buffer = word.toCharArray();
      if (buffer.length < 2) {
         buffer[0] ^= 0x7d;
      }
      return buffer;
   }
}
