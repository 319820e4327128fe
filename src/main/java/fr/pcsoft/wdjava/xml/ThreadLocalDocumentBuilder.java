package fr.pcsoft.wdjava.xml;

import javax.xml.parsers.DocumentBuilder;

/**
 * Un parser DOM par thread (un DocumentBuilder ne se partage pas entre threads).
 */
class ThreadLocalDocumentBuilder extends ThreadLocal<DocumentBuilder> {
	@Override
	protected DocumentBuilder initialValue() {
		return XmlUtils.createBuilder();
	}
}
