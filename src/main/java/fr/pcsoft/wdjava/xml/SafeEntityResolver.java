package fr.pcsoft.wdjava.xml;

import java.io.StringReader;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Résolution des entités externes (DTD...) sans aucun accès : chaque entité externe est lue vide.
 */
public class SafeEntityResolver implements EntityResolver {
	@Override
	public InputSource resolveEntity(final String publicId, final String systemId) {
		return new InputSource(new StringReader(""));
	}
}
