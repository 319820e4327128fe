package fr.pcsoft.wdjava.xml.classic;

import fr.pcsoft.wdjava.xml.XmlUtils;

import org.w3c.dom.Element;

/**
 * Noeud d'un document XML lu par la désérialisation XML des objets (core.serialization.xml.Deserializer) : un élément du document.
 */
public class XmlNode {

	private final Element element;

	public XmlNode(final Element element) {
		this.element = element;
	}

	/** Le premier élément fils de ce nom, null s'il n'y en a pas. */
	public XmlNode getChild(final String name) {
		// Only direct child elements are scanned, in document order. The tag name is compared
		// exactly, prefix and case included, and each match returns a new wrapper.
		for (Element child = XmlUtils.findFirstChild(element, Element.class); child != null; child = XmlUtils.findNextSibling(child, Element.class)) {
			if (child.getTagName().equals(name)) {
				return new XmlNode(child);
			}
		}
		return null;
	}

	/** Le texte de l'élément. */
	public String getText() {
		return XmlUtils.getTextValue(element, false);
	}
}
