/*
 * Checks that XmlUtils parsing honours a byte order mark, both on a file and on a WDBuffer. It
 * also checks that a file without one loses none of its opening characters, and that a missing
 * file raises WDFileException with its message. A second test checks the text produced by
 * XmlSerializer2 with and without an XML declaration.
 */
package fr.pcsoft.wdjava.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.file.WDFileException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;

/** Documents XML précédés d'une marque d'ordre des octets (BOM). */
@RunWith(RobolectricTestRunner.class)
public class XmlUtilsTest
{
	/**
	 * Returns the mark's bytes followed by the text encoded in the given charset.
	 */
	private static byte[] octets(byte[] bom, String texte, String charset) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(bom);
		out.write(texte.getBytes(charset));
		return out.toByteArray();
	}

	@Test
	public void unDocumentAvecBomEstLuDansSonJeuDeCaracteres() throws Exception
	{
		ApplicationContext.init(RuntimeEnvironment.getApplication());
		// Fichier UTF-16LE avec BOM, sans déclaration d'encodage
		File fichier = File.createTempFile("bom", ".xml");
		fichier.deleteOnExit();
		// FF FE is the UTF-16LE byte order mark. There is no encoding declaration, so only the
		// mark can tell the parser how to decode "Équipe é".
		Files.write(fichier.toPath(), octets(new byte[] {(byte) 0xFF, (byte) 0xFE}, "<ligne>Équipe é</ligne>", "UTF-16LE"));
		assertEquals("Équipe é", XmlUtils.getTextValue(XmlUtils.parseFile(XmlUtils.getBuilder(), fichier.getPath()).getDocumentElement(), false));
		// Fichier sans BOM : rien n'est perdu du début
		Files.write(fichier.toPath(), "<a>x</a>".getBytes(StandardCharsets.UTF_8));
		// Without a mark, the root name comes back whole as "a", so no leading byte has been
		// dropped.
		assertEquals("a", XmlUtils.parseFile(XmlUtils.getBuilder(), fichier.getPath()).getDocumentElement().getNodeName());
		// Buffer UTF-8 avec BOM
		WDBuffer buffer = new WDBuffer(octets(new byte[] {(byte) 0xEF, (byte) 0xBB, (byte) 0xBF}, "<a>ç</a>", "UTF-8"));
		// The buffer starts with the UTF-8 mark while ISO-8859-1 is passed, and "ç" still decodes
		// correctly, so the mark wins over the given charset.
		assertEquals("ç", XmlUtils.getTextValue(XmlUtils.parseDocument(XmlUtils.getBuilder(), buffer, "ISO-8859-1").getDocumentElement(), false));
		// Fichier absent : erreur de fichier, pas erreur XML
		try
		{
			// The path does not exist, so the failure must be a file error raised before any XML
			// parsing.
			XmlUtils.parseFile(XmlUtils.getBuilder(), fichier.getPath() + ".absent");
			fail();
		}
		catch (WDFileException e)
		{
			assertEquals("Le fichier <" + fichier.getPath() + ".absent> est introuvable.", e.getMessage());
		}
	}

	@Test
	public void unDocumentSEcritEnTexte() throws Exception
	{
		DOMImplementation dom = XmlUtils.getBuilder().getDOMImplementation();
		// A document whose root a has a public doctype, so that the serializer has a DOCTYPE to
		// write.
		Document document = dom.createDocument(null, "a", dom.createDocumentType("a", "-//EQM//a", "a.dtd"));
		document.getDocumentElement().appendChild(document.createElement("b")).setTextContent("été");
		// With the declaration, the output holds the given encoding and standalone="no", then the
		// doctype, a newline and the content, with "été" kept as characters.
		assertEquals("<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"no\"?><!DOCTYPE a PUBLIC \"-//EQM//a\" \"a.dtd\">\n<a><b>été</b></a>",
			XmlSerializer2.serialize(document, document, false, "ISO-8859-1"));
		// sans déclaration XML, un élément seul (le type du document reste)
		assertEquals("<!DOCTYPE b PUBLIC \"-//EQM//a\" \"a.dtd\">\n<b>été</b>", XmlSerializer2.serialize(document, document.getDocumentElement().getFirstChild(), true, null));
	}
}
