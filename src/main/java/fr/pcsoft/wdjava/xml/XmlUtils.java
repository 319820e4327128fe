/*
 * Static helpers for reading XML into DOM documents and walking them. The three parse methods each
 * turn a different source into a Document: a file path, a WDObjet holding text or bytes, or a
 * classpath resource or URL. Each detects a byte order mark to pick the encoding and reports
 * failures as XmlException. The builder is passed in by the caller; getBuilder keeps one per
 * thread, and createBuilder configures a namespace-aware, non-validating parser that keeps
 * comments and entity references. The other methods read names, text, attributes and namespace
 * declarations, turn strings into valid XML names, and count or index children, optionally
 * skipping comments.
 */
package fr.pcsoft.wdjava.xml;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.PlatformType;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.resources.ResourceLoader;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.utils.PathUtils;
import fr.pcsoft.wdjava.file.BomInputStream;
import fr.pcsoft.wdjava.file.ByteOrderMark;
import fr.pcsoft.wdjava.file.FileUtil;
import fr.pcsoft.wdjava.file.WDFileException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.nio.charset.Charset;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XmlUtils {
	private static final String COMMENT_NAME;
	private static final String[] strings;
	
	// Chaînes masquées, décodées au chargement de la classe
	static {
		COMMENT_NAME = "#comment";
		// Index roles: 0 is the system property for the platform encoding, 1, 3 and 4 are
		// localized message keys, 2 is the charset for Unicode buffers, 5 and 6 are used for
		// namespace declaration lookups, 7 is a literal error message, and 8 is the pattern for
		// numeric entity reference names.
		strings = new String[]{
				"file.encoding",
				"#XML_INVALIDE",
				"UTF-16LE",
				"#XML_PARSER_IMPOSSIBLE",
				"#FICHIER_INTROUVABLE",
				"http://www.w3.org/2000/xmlns/",
				"xmlns",
				"Le document XML est introuvable.",
				"#[0-9]+"
		};
	}
	
	/**
	 * Variable contenant les parser éligible au cache de parser
	 */
	private static ThreadLocal<DocumentBuilder> builderCache = null;
	
	public static final boolean isText(Node n) {
		final short type = n.getNodeType();
		return type == Node.TEXT_NODE || type == Node.CDATA_SECTION_NODE;
	}
	
	/**
	 * A missing file raises WDFileException, which is rethrown unchanged. Any other failure,
	 * including parse errors, becomes an XmlException carrying the localized invalid-XML message
	 * plus the cause's message.
	 */
	public static Document parseFile(DocumentBuilder builder, String filePath) throws XmlException, WDFileException {
		BomInputStream input = null;
		try {
			final File file = FileUtil.toFile(filePath);
			if (!file.exists()) {
				throw new WDFileException(LocalizedMessages.getMainMessage(strings[4], filePath));
			}
			input = new BomInputStream(new FileInputStream(file));
			// Détection de la présence d'un BOM
			input.readBom();
			
			final InputSource source = new InputSource(input);
			// Without a BOM no encoding is set, leaving the parser to detect it from the XML
			// declaration.
			if (input.getBom() != null) {
				// On force l'encoding en focntion du BOM si besoin
				source.setEncoding(input.getBom().getCharsetName());
			}
			return builder.parse(source);
		} catch (final WDFileException e) {
			throw e;
		} catch (final Exception e) {
			throw new XmlException(LocalizedMessages.getMainMessage(strings[1]), e.getMessage());
		} finally {
			// Closing happens in every outcome, and close errors are swallowed so they cannot hide
			// the parse result or the original exception.
			if (input != null) {
				try {
					input.close();
				} catch (final IOException e) {
				}
			}
		}
	}
	
	/**
	 * Strings of two or more characters are returned as their plain char array; a one-character
	 * string has that character XORed with 0x32.
	 */
	private static char[] prepareChars(final String source) {
		final char[] chars = source.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 0x32;
		}
		return chars;
	}
	
	/**
	 * Text content is trimmed, and blank or null text yields an empty new document instead of a
	 * parse error. Any exception from either branch is reported as XmlException with the localized
	 * invalid-XML message.
	 */
	public static Document parseDocument(final DocumentBuilder db, final WDObjet memoXML, final String htmlcharset) throws XmlException {
		try {
			Document document;
			if (!memoXML.isMemoBinaire()) {
				// Si c'est une chaine, on reprend son contenu
				// Suppression des espaces en début et fin
				final String rawXML = memoXML.getString();
				final String strXML = rawXML == null ? "" : rawXML.trim();
				if (strXML.equals("")) {
					document = db.newDocument();
				} else {
					final StringReader reader = new StringReader(strXML);
					try {
						document = db.parse(new InputSource(reader));
					} finally {
						reader.close();
					}
				}
			} else {
				// Si c'est un buffer binaire
				// On tente de détecter si un BOM est présent
				final byte[] xmlDataArray = memoXML.getDonneeBinaire();
				final ByteOrderMark bom = FileUtil.detectBom(xmlDataArray);
				// On décide de la conversion en fonction du BOM
				String charset = htmlcharset;
				if (bom != null) {
					charset = bom.getCharsetName();
				} else if (memoXML.isUnicode()) {
					// Ou en fonction de l'encoding du buffer d'origine
					charset = strings[2];
				}
				
				// On vérifie si le charest trouvé est supporté par le système
				if (charset != null && !Charset.isSupported(charset)) {
					// On le remplace par celui de la platefome si besoin
					charset = System.getProperty(strings[0]);
				}
				
				// An empty or null byte buffer gives an empty new document, mirroring the
				// blank-string case above.
				if (xmlDataArray == null || xmlDataArray.length <= 0) {
					document = db.newDocument();
				} else {
					final ByteArrayInputStream in = new ByteArrayInputStream(xmlDataArray);
					try {
						if (bom != null) {
							// Saut du BOM si besoin
							in.read(new byte[bom.getLength()]);
						}
						final InputSource source = new InputSource(in);
						// A null charset leaves encoding detection to the parser.
						if (charset != null) {
							source.setEncoding(charset);
						}
						
						document = db.parse(source);
					} finally {
						in.close();
					}
				}
			}
			return document;
		} catch (final Exception e) {
			throw new XmlException(LocalizedMessages.getMainMessage(strings[1]), e.getMessage());
		}
	}
	
	public static Document parseResource(final DocumentBuilder rootBuilder, final String resourcePath) throws XmlException {
		// On tente de trouver la ressource
		BomInputStream is = null;
		// The classpath resource is tried first; only when it is absent is the path resolved as a
		// URL through FileUtil. If no URL is found either, an XmlException is thrown with the
		// literal not-found message.
		InputStream in = ResourceLoader.openResourceStream(resourcePath);
		// Si le flux est nul alors on reherche dans les fichier externe
		if (in == null) {
			try {
				final URL url = FileUtil.getUrl(resourcePath, null);
				if (url != null) {
					in = url.openStream();
				} else {
					throw new XmlException(strings[7]);
				}
			} catch (final java.io.IOException e) {
				throw new XmlException(e.getMessage());
			}
		}
		Document root = null;
		try {
			is = new BomInputStream(in);
			is.readBom();
			final InputSource source = new InputSource(is);
			// Setting the system id lets relative references inside the document resolve against
			// resourcePath.
			source.setSystemId(resourcePath);
			if (is.getBom() != null) {
				source.setEncoding(is.getBom().getCharsetName());
			}
			root = rootBuilder.parse(source);
		} catch (final IOException e) {
			throw new XmlException(e.getMessage());
		} catch (final SAXException e) {
			throw new XmlException(LocalizedMessages.getMainMessage(strings[1]), e.getMessage());
		} finally {
			// The BomInputStream wraps the raw stream, so closing it is enough; the raw stream is
			// closed directly only if the wrapper was never created.
			if (is != null) {
				try {
					is.close();
				} catch (final IOException e) {
				}
			} else {
				try {
					in.close();
				} catch (final IOException e) {
				}
			}
		}
		return root;
	}
	
	/**
	 * With useRealName the qualified name is returned, for example "xs:element"; otherwise the
	 * local name "element". Nodes created without namespace support have a null local name, so
	 * they fall back to the node name. Comments give "#comment", and every other type, text
	 * included, gives an empty string.
	 */
	public static final String getElementName(final Node node, final boolean useRealName) {
		String name = "";
		switch (node.getNodeType()) {
			case Node.ELEMENT_NODE:
			case Node.ATTRIBUTE_NODE:
			case Node.ENTITY_REFERENCE_NODE:
			case Node.ENTITY_NODE:
			case Node.DOCUMENT_NODE:
			case Node.NOTATION_NODE:
				if (useRealName || node.getLocalName() == null) {
					name = node.getNodeName();
				} else {
					name = node.getLocalName();
				}
				break;
			case Node.COMMENT_NODE:
				name = COMMENT_NAME;
				break;
			default:
				break;
		}
		return name;
	}
	
	private static final boolean isValidNameChar(final char character, final boolean isFirst) {
		// Letters A-Z and a-z, the underscore, and any character above 191 except 0xD7 and 0xF7
		// are accepted anywhere. Digits, '-' and '.' are accepted only after the first position.
		if (character == '_' || character >= 65 && character <= 90 || character >= 97 && character <= 122 || character > 191 && character != 0xd7 && character != 0xf7) {
			return true;
		}
		if (isFirst) {
			return false;
		}
		return character == '-' || character == '.' || character >= 48 && character <= 57;
	}
	
	/**
	 * Length is preserved: each rejected character is replaced by '_' in place. For example, "1a
	 * b" becomes "_a_b" because a leading digit and a space are both rejected.
	 */
	public static final String toValidXmlName(final String assumedXmlName) {
		// chaine finale
		final StringBuffer strbuf;
		String xmlName = assumedXmlName;
		if (PlatformType.ANDROID == PathUtils.getPlatform()) {
			// Sous Android, la chaine est convertie avant le traitement qui suit.
			xmlName = StringUtils.convertString(xmlName);
		}
		strbuf = new StringBuffer(xmlName);
		char car;
		final int len = strbuf.length();
		int i;
		for (i = 0; i < len; i++) {
			car = strbuf.charAt(i);
			if (!isValidNameChar(car, i == 0)) {
				strbuf.setCharAt(i, '_');
			}
		}
		return strbuf.toString();
	}
	
	@SuppressWarnings("unchecked")
	public static final <T extends Node> T findFirstChild(final Node parent, final Class<T> filter) {
		Node child;
		for (child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (filter.isInstance(child)) {
				return (T) child;
			}
		}
		return null;
	}
	
	@SuppressWarnings("unchecked")
	public static final <T extends Node> T findNextSibling(final Node sibling, final Class<T> filter) {
		Node node;
		for (node = sibling.getNextSibling(); node != null; node = node.getNextSibling()) {
			if (filter.isInstance(node)) {
				return (T) node;
			}
		}
		return null;
	}
	
	public static Document createDocument() {
		// Builds a fresh builder on each call rather than using the per-thread one from
		// getBuilder.
		return createBuilder().newDocument();
	}
	
	public static final DocumentBuilder getBuilder() {
		DocumentBuilder builder = null;
		// If the field is unset or gives no builder for this thread, a new
		// ThreadLocalDocumentBuilder replaces the shared field and is queried again.
		if (builderCache != null) {
			builder = builderCache.get();
		}
		if (builder == null) {
			builderCache = new ThreadLocalDocumentBuilder();
			builder = builderCache.get();
		}
		return builder;
	}
	
	static final DocumentBuilder createBuilder() {
		DocumentBuilder builder = null;
		try {
			// create a document builder factory
			final DocumentBuilderFactory dbfactory = DocumentBuilderFactory.newInstance();
			
			// Entity references stay as nodes instead of being expanded, which is why
			// getTextContent handles ENTITY_REFERENCE_NODE. Comments are kept so getElementName
			// and the child counters can see them. Namespace awareness makes getLocalName and
			// getNamespaceURI meaningful for parsed nodes.
			dbfactory.setExpandEntityReferences(false);
			dbfactory.setIgnoringComments(false);
			dbfactory.setNamespaceAware(true);
			dbfactory.setValidating(false);
			
			builder = dbfactory.newDocumentBuilder();
			
			builder.setEntityResolver(new SafeEntityResolver());
		} catch (final ParserConfigurationException e) {
			// The builder stays null if raise returns, so callers would receive null.
			WDErreurManager.raise(e.getMessage() + "\n" + LocalizedMessages.getMainMessage(strings[3]));
		}
		return builder;
	}
	
	/**
	 * Décode une chaîne masquée par un XOR sur une clé de 5 caractères.
	 */
	private static String decodeString(final char[] bytes) {
		final int len = bytes.length;
		for (int i = 0; len > i; i++) {
			final int idAsciiEx = bytes[i];
			// The key position cycles every five characters, so the characters at indexes 0, 5, 10
			// and so on share the same key.
			final int randInt = i % 5;
			int k;
			if (randInt == 0) {
				k = 'f';
			} else if (randInt == 1) {
				k = '$';
			} else if (randInt == 2) {
				k = 'N';
			} else if (randInt == 3) {
				k = 'a';
			} else {
				k = 50;
			}
			bytes[i] = (char) (idAsciiEx ^ k);
		}
		// Interning makes equal decoded strings share one instance.
		return new String(bytes).intern();
	}
	
	/**
	 * Concatenates only the first unbroken run of text children, skipping anything before it. When
	 * noCDATA is true, CDATA sections count as text. For example, with the children comment, "a",
	 * CDATA "b", element, "c" and noCDATA true, the result is "ab"; with noCDATA false, the CDATA
	 * section ends the run and the result is "a".
	 */
	private static final String getTextContent(final Node n, final boolean noCDATA) {
		final NodeList children = n.getChildNodes();
		if (children == null || children.getLength() == 0) {
			return "";
		}
		final StringBuffer buffer = new StringBuffer();
		Node node;
		short type;
		String nodeValue;
		// The flag means the run has started; any non-text node seen after that ends the loop.
		boolean first = false;
		for (int i = 0; i < children.getLength(); i++) {
			node = children.item(i);
			type = node.getNodeType();
			nodeValue = null;
			if (type == Node.TEXT_NODE || noCDATA && type == Node.CDATA_SECTION_NODE) {
				nodeValue = node.getNodeValue();
			} else if (node.getNodeType() == Node.ENTITY_REFERENCE_NODE) {
				nodeValue = node.getNodeName();
				if (nodeValue != null && nodeValue.matches(strings[8])) {
					// A numeric reference such as "#65" has its digits passed to
					// Base64Codec.toInt, and the result is cast to a char and appended.
					nodeValue = String.valueOf((char) Base64Codec.toInt(nodeValue.substring(1)));
				} else {
					if (first) {
						break;
					}
					continue;
				}
			} else if (first) {
				break;
			} else {
				continue;
			}
			first = true;
			buffer.append(nodeValue);
		}
		
		return buffer.toString();
	}
	
	public static final String getTextValue(final Node source, final boolean onlyReal) {
		String retour = null;
		switch (source.getNodeType()) {
			case Node.ELEMENT_NODE:
				// onlyReal is passed as getTextContent's noCDATA flag, so true includes CDATA
				// content in an element's text.
				retour = getTextContent(source, onlyReal);
				break;
			case Node.ATTRIBUTE_NODE:
			case Node.TEXT_NODE:
			case Node.CDATA_SECTION_NODE:
				retour = source.getNodeValue();
			default:
				break;
		}
		// Node types without a value, and null values, are normalized to an empty string.
		if (retour == null) {
			retour = "";
		}
		return retour;
	}
	
	public static final String getAttributeValue(final String attributeName, final String namespace, final Element element) {
		final Attr attr;
		// A null namespace makes the lookup use the plain attribute name rather than a namespace
		// URI. A missing attribute gives null.
		if (namespace != null) {
			attr = element.getAttributeNodeNS(namespace, attributeName);
		} else {
			attr = element.getAttributeNode(attributeName);
		}
		final String value;
		if (attr != null) {
			value = attr.getValue();
		} else {
			value = null;
		}
		return value;
	}
	
	public static final QName resolveQName(final Element element, final String attValue, final String defaultNamespace, final String xmlnsPrefix) {
		final String qname;
		int separatorIndex;
		String prefix = null;
		final String namespace;
		// The attValue attribute is read in the namespace given by xmlnsPrefix. For example, the
		// value "xs:string" gives the prefix "xs", and the namespace comes from an xmlns:xs
		// declaration on the element or an ancestor, with local part "string".
		if ((qname = getAttributeValue(attValue, xmlnsPrefix, element)) == null) {
			return null;
		} else {
			separatorIndex = qname.indexOf(':');
			if (separatorIndex != -1) {
				// Without a colon, separatorIndex stays -1, so substring(0) below keeps the whole
				// value as the local part.
				prefix = qname.substring(0, separatorIndex);
			}
			if (prefix == null && defaultNamespace != null) {
				namespace = defaultNamespace;
			} else {
				namespace = lookupNamespaceUri(element, prefix);
			}
			// An unresolvable namespace yields null, the same result as a missing attribute.
			if (namespace != null) {
				return new QName(namespace, qname.substring(separatorIndex + 1));
			}
		}
		return null;
	}
	
	public static final void removeTextChildren(final Node n) {
		final NodeList childs = n.getChildNodes();
		Node child;
		short nodeType;
		final int len = childs.getLength();
		// Parcours à rebours : la liste est modifiée pendant la suppression
		for (int i = len - 1; i >= 0; i--) {
			child = childs.item(i);
			nodeType = child.getNodeType();
			if (nodeType == Node.TEXT_NODE || nodeType == Node.CDATA_SECTION_NODE) {
				n.removeChild(child);
			}
		}
	}
	
	public static final QName getQualifiedName(final Node node) {
		// For nodes created without namespace support, both parts may be null.
		return new QName(node.getNamespaceURI(), node.getLocalName());
	}
	
	public static String lookupNamespaceUri(Node context, final String prefix) {
		// The search starts at the element itself, at an attribute's owner element, or at the
		// parent of any other node.
		switch (context.getNodeType()) {
			case Node.ELEMENT_NODE:
				break;
			case Node.ATTRIBUTE_NODE:
				context = ((Attr) context).getOwnerElement();
				break;
			default:
				context = context.getParentNode();
		}
		// Walks up through element ancestors and stops at the document node. A null prefix reads
		// the default "xmlns" attribute; otherwise it reads "xmlns:prefix" from the xmlns
		// namespace. Only declarations present as attributes are found.
		while (context != null && context.getNodeType() == Node.ELEMENT_NODE) {
			final String ns;
			if (prefix == null) {
				ns = getAttributeValue(strings[6], null, (Element) context);
			} else {
				ns = getAttributeValue(prefix, strings[5], (Element) context);
			}
			if (ns != null) {
				return ns;
			}
			context = context.getParentNode();
		}
		return null;
	}
	
	public static int countChildren(final Node parent, final boolean noComment) {
		int count = 0;
		Node node;
		for (node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			// With noComment false every child is counted, text nodes included.
			if (!noComment || node.getNodeType() != Node.COMMENT_NODE) {
				count++;
			}
		}
		return count;
	}
	
	/**
	 * localCount is a zero-based index among the counted children; for the children text, comment,
	 * element with noComment true, index 1 gives the element. An index past the end, or a negative
	 * one, lets the loop run out and returns null.
	 */
	public static Node getChildAt(final Node parent, final int localCount, final boolean noComment) {
		int count = 0;
		Node node;
		for (node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (!noComment || node.getNodeType() != Node.COMMENT_NODE) {
				if (count == localCount) {
					break;
				}
				count++;
			}
		}
		return node;
	}
}
