/*
 * Each test starts a JDK HttpServer on a free loopback port. It serves one WSDL for GET and
 * answers SOAP POSTs itself, checking the SOAPAction header, the id, and the repeated valeur and
 * optional duree elements. The first test parses that WSDL into services, operations and schema
 * types, then checks two schemas that include each other. The second builds requests through
 * WDWSClient and WDWSEntiteXSD, invokes LireLigne, reads the reply as WLanguage values, and checks
 * that a SOAP Fault becomes a WDException. The handler records what it parsed in valeursRecues,
 * which the tests read after each call.
 */
package fr.pcsoft.wdjava.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.ws.element.ComplexType;
import fr.pcsoft.wdjava.ws.element.ElementDecl;
import fr.pcsoft.wdjava.ws.wsdl.BindingStyle;
import fr.pcsoft.wdjava.ws.wsdl.MessagePattern;
import fr.pcsoft.wdjava.ws.wsdl.OperationDef;
import fr.pcsoft.wdjava.ws.wsdl.ParameterArray;
import fr.pcsoft.wdjava.ws.wsdl.SoapOperation;
import fr.pcsoft.wdjava.ws.wsdl.WsdlDefinition;
import fr.pcsoft.wdjava.ws.wsdl.XmlAttribute;
import fr.pcsoft.wdjava.xml.QName;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** Un WSDL lu en opérations et types, puis un appel SOAP à un petit service sur la boucle locale. */
@RunWith(RobolectricTestRunner.class)
public class WebServiceTest
{
	/**
	 * The XML Schema namespace; with '-instance' appended it becomes the namespace of the nil
	 * attribute checked by the handler.
	 */
	private static final String XSD = "http://www.w3.org/2001/XMLSchema";

	/**
	 * A document/literal service. The wrapper element holds id, an optional repeated valeur and an
	 * optional duree, and the response holds a Ligne of five elements with poste unbounded. The %s
	 * is replaced by the service address when the WSDL is served, so the port points back at this
	 * server.
	 */
	private static final String WSDL = "<definitions xmlns='http://schemas.xmlsoap.org/wsdl/' xmlns:soap='http://schemas.xmlsoap.org/wsdl/soap/'"
		+ " xmlns:xsd='" + XSD + "' xmlns:tns='urn:eqm' targetNamespace='urn:eqm'>"
		+ "<types><xsd:schema targetNamespace='urn:eqm' elementFormDefault='qualified'>"
		+ "<xsd:complexType name='Ligne'><xsd:sequence><xsd:element name='code' type='xsd:string'/>"
		+ "<xsd:element name='cadence' type='xsd:int'/><xsd:element name='active' type='xsd:boolean'/>"
		+ "<xsd:element name='debut' type='xsd:date'/><xsd:element name='poste' type='xsd:string' maxOccurs='unbounded'/>"
		+ "</xsd:sequence></xsd:complexType>"
		+ "<xsd:element name='LireLigne'><xsd:complexType><xsd:sequence><xsd:element name='id' type='xsd:int'/>"
		+ "<xsd:element name='valeur' type='xsd:int' minOccurs='0' maxOccurs='unbounded'/><xsd:element name='duree' type='xsd:duration' minOccurs='0'/></xsd:sequence></xsd:complexType></xsd:element>"
		+ "<xsd:element name='LireLigneResponse'><xsd:complexType><xsd:sequence><xsd:element name='LireLigneResult' type='tns:Ligne'/>"
		+ "</xsd:sequence></xsd:complexType></xsd:element></xsd:schema></types>"
		+ "<message name='LireLigneSoapIn'><part name='parameters' element='tns:LireLigne'/></message>"
		+ "<message name='LireLigneSoapOut'><part name='parameters' element='tns:LireLigneResponse'/></message>"
		+ "<portType name='LignesSoap'><operation name='LireLigne'><input message='tns:LireLigneSoapIn'/><output message='tns:LireLigneSoapOut'/></operation></portType>"
		+ "<binding name='LignesSoap' type='tns:LignesSoap'><soap:binding transport='http://schemas.xmlsoap.org/soap/http' style='document'/>"
		+ "<operation name='LireLigne'><soap:operation soapAction='urn:eqm/LireLigne'/><input><soap:body use='literal'/></input>"
		+ "<output><soap:body use='literal'/></output></operation></binding>"
		+ "<service name='Lignes'><port name='LignesSoap' binding='tns:LignesSoap'><soap:address location='%s'/></port></service></definitions>";

	private HttpServer serveur;
	/**
	 * Base URL of the service context; it can only be built once the server has picked its port.
	 */
	private String adresse;
	/** Les valeurs reçues par le service dans la dernière requête. */
	private String valeursRecues;

	@Before
	public void demarrer() throws Exception
	{
		ApplicationContext.init(RuntimeEnvironment.getApplication());
		// Port 0 lets the system choose a free port, and a backlog of 0 asks for the system
		// default.
		serveur = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		// Built from the bound server's address, so it carries the real port.
		adresse = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + serveur.getAddress().getPort() + "/lignes";
		serveur.createContext("/lignes", echange -> {
			String reponse;
			int statut = 200;
			// A GET, such as the '?wsdl' request, gets the WSDL; every other method is handled as
			// a SOAP call.
			if ("GET".equals(echange.getRequestMethod()))
			{
				reponse = String.format(WSDL, adresse);
			}
			else
			{
				// La ligne demandée est lue dans la requête : élément id de l'espace urn:eqm, action SOAP attendue
				DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
				f.setNamespaceAware(true);
				String id;
				// Reset on every request, so the tests see only the last call's values.
				valeursRecues = "";
				try
				{
					Document requete = f.newDocumentBuilder().parse(echange.getRequestBody());
					// The lookup is namespace-aware, so id must be qualified with urn:eqm. A
					// missing id makes item(0) null, and the resulting exception lands in the
					// catch below.
					id = requete.getElementsByTagNameNS("urn:eqm", "id").item(0).getTextContent();
					// valeur n'est pas nillable : un élément nil est refusé
					NodeList valeurs = requete.getElementsByTagNameNS("urn:eqm", "valeur");
					for (int i = 0; i < valeurs.getLength(); i++)
					{
						Element valeur = (Element) valeurs.item(i);
						// Each valeur adds its text and ';', or 'nil;' when it carries the nil
						// attribute.
						valeursRecues += valeur.hasAttributeNS(XSD + "-instance", "nil") ? "nil;" : valeur.getTextContent() + ";";
					}
					NodeList duree = requete.getElementsByTagNameNS("urn:eqm", "duree");
					// duree is added only when it is present and has content; an empty element
					// adds nothing.
					valeursRecues += duree.getLength() > 0 && duree.item(0).hasChildNodes() ? duree.item(0).getTextContent() + ";" : "";
				}
				catch (Exception e)
				{
					// An unreadable request gets id '?', which leads to a Fault below.
					id = "?";
				}
				String action = echange.getRequestHeaders().getFirst("SOAPAction");
				// A Fault is sent unless the header is the quoted action, the id is 7 and no
				// valeur was nil.
				String corps = !"\"urn:eqm/LireLigne\"".equals(action) || !id.equals("7") || valeursRecues.contains("nil")
					? "<s:Fault><faultcode>s:Client</faultcode><faultstring>Ligne " + id + " inconnue</faultstring></s:Fault>"
					: "<LireLigneResponse xmlns='urn:eqm'><LireLigneResult><code>L7</code><cadence>120</cadence><active>true</active>"
						+ "<debut>2024-05-17</debut><poste>A</poste><poste>B</poste></LireLigneResult></LireLigneResponse>";
				// Faults go out with status 500, normal replies with 200.
				statut = corps.startsWith("<s:Fault") ? 500 : 200;
				reponse = "<s:Envelope xmlns:s='http://schemas.xmlsoap.org/soap/envelope/'><s:Body>" + corps + "</s:Body></s:Envelope>";
			}
			byte[] octets = reponse.getBytes(StandardCharsets.UTF_8);
			// The exact byte length is announced before the body is written.
			echange.sendResponseHeaders(statut, octets.length);
			try (OutputStream os = echange.getResponseBody())
			{
				os.write(octets);
			}
		});
		serveur.start();
	}

	@After
	public void arreter()
	{
		// stop(0) closes at once without waiting for open exchanges.
		serveur.stop(0);
	}

	@Test
	public void leWsdlDonneSesOperationsEtSesTypes()
	{
		// Fetches the WSDL by GET from the same context, through its '?wsdl' URL.
		WsdlDefinition definition = WsdlDefinition.parse(adresse + "?wsdl");
		// The Lignes group's first header is the port address, and its owner holds the SOAP
		// operations.
		XmlAttribute port = definition.findGroup("Lignes").getHeaders().get(0);
		assertEquals(adresse, port.getValue());
		SoapOperation operation = port.getOwner().findOperation("LireLigne");
		assertEquals("urn:eqm/LireLigne", operation.getSoapAction());
		assertEquals(BindingStyle.DOCUMENT, operation.getStyle());

		// The SOAP operation's owner is the abstract operation, with its pattern, parameters and
		// return value.
		OperationDef description = operation.getOwner();
		assertEquals(MessagePattern.REQUEST_RESPONSE, description.getPattern());
		ParameterArray parametres = description.getParameters();
		// In document style the single parameter is the wrapper element LireLigne, and id is its
		// first child, at index 0.
		assertEquals("LireLigne", parametres.names[0]);
		assertEquals(0, ((ComplexType) parametres.values[0]).indexOfElement("id"));
		assertEquals("LireLigneResponse", ((ElementDecl) description.getReturnValue()).getName());

		ComplexType ligne = (ComplexType) definition.resolveValueType(new QName("urn:eqm", "Ligne"));
		// Ligne has five elements: code, cadence, active, debut and poste.
		assertEquals(5, ligne.childCount());
		assertEquals(ElementDecl.UNBOUNDED, ligne.getElement("poste").getMaxOccurs());
		// resolveType follows xsd:int to the built-in type named 'int'.
		assertEquals("int", ligne.getElement("cadence").resolveType().getName());

		// Deux schémas qui s'incluent l'un l'autre par leur seul nom : chacun est lu une fois
		for (String nom : new String[] {"inclus", "a.xsd", "b.xsd"})
		{
			// 'inclus' serves a WSDL whose schema includes a.xsd; a.xsd includes b.xsd and b.xsd
			// includes a.xsd. Both declare a complex type named by their first letter, with one
			// element n, and the relative locations resolve against this server.
			serveur.createContext("/" + nom, echange -> {
				String schema = "<xsd:schema xmlns:xsd='" + XSD + "' targetNamespace='urn:eqm'><xsd:include schemaLocation='"
					+ (nom.equals("a.xsd") ? "b" : "a") + ".xsd'/>" + (nom.equals("inclus") ? "" : "<xsd:complexType name='"
					+ nom.charAt(0) + "'><xsd:sequence><xsd:element name='n' type='xsd:int'/></xsd:sequence></xsd:complexType>") + "</xsd:schema>";
				byte[] octets = (nom.equals("inclus") ? "<definitions xmlns='http://schemas.xmlsoap.org/wsdl/' targetNamespace='urn:eqm'><types>"
					+ schema + "</types></definitions>" : schema).getBytes(StandardCharsets.UTF_8);
				echange.sendResponseHeaders(200, octets.length);
				try (OutputStream os = echange.getResponseBody())
				{
					os.write(octets);
				}
			});
		}
		// Parsing has to end in spite of the a→b→a cycle, and both types must be found, each with
		// its single element.
		definition = WsdlDefinition.parse(adresse.replace("lignes", "inclus"));
		assertEquals(1, ((ComplexType) definition.resolveValueType(new QName("urn:eqm", "a"))).childCount());
		assertEquals(1, ((ComplexType) definition.resolveValueType(new QName("urn:eqm", "b"))).childCount());
	}

	@Test
	public void unAppelSoapRendUneStructureLueEnValeursWLanguage()
	{
		// The client is bound to the Lignes service of the parsed WSDL.
		WDWSClient client = new WDWSClient(WsdlDefinition.parse(adresse + "?wsdl"), "Lignes");
		// The entity for the LireLigne wrapper element, whose children are id, valeur and duree.
		WDWSEntiteXSD requete = new WDWSEntiteXSD(client.getDescription(), "LireLigne").getChild("LireLigne");
		requete.getChild("id").setValeur(7);
		// valeur (optionnel, répété) : aucune occurrence au départ, une par ajout
		WDWSEntiteXSD valeurs = requete.getChild("valeur");
		assertEquals(0, valeurs.getOccurrence().getInt());
		// Each addElement appends one occurrence; indexes start at 1, so the first one added is
		// get(1).
		valeurs.addElement(null, 0);
		valeurs.get(1).setValeur(5);
		valeurs.addElement(null, 0);
		valeurs.get(2).setValeur(8);
		assertEquals(2, valeurs.getOccurrence().getInt());

		// The request is serialised and posted with the SOAPAction header, and the reply is parsed
		// into an entity tree.
		WDWSEntiteXSD reponse = (WDWSEntiteXSD) client.invoquerMethode("LireLigne", requete);
		// The handler saw both values in order and nothing for duree, which was never set.
		assertEquals("5;8;", valeursRecues);
		WDWSEntiteXSD ligne = reponse.getChild("LireLigneResponse").getChild("LireLigneResult");
		assertEquals("L7", ligne.get("code").getString());
		assertEquals(120, ligne.get("cadence").getInt());
		assertTrue(ligne.get("active").getBoolean());
		// The xsd:date comes back as a WLanguage date string made only of digits.
		assertEquals("20240517", ligne.get("debut").getString());
		WDObjet postes = ligne.getChild("poste");
		// poste repeats, so it reads as a collection of two elements, indexed from 1.
		assertEquals(2, ((IWDCollection) postes).getNbElementTotal());
		assertEquals("B", postes.get(2).getString());

		// Rempli par indice, la première occurrence prend aussi la place de l'élément optionnel
		requete = new WDWSEntiteXSD(client.getDescription(), "LireLigne").getChild("LireLigne");
		requete.getChild("id").setValeur(7);
		valeurs = requete.getChild("valeur");
		// Assigning through get(n) creates the occurrences up to n without any addElement.
		valeurs.get(1).setValeur(5);
		valeurs.get(2).setValeur(-3);
		valeurs.get(3).setValeur(40);
		// Traced through the handler, this duration goes out as -P0Y0M0DT1H30M0S, a negative hour
		// and a half in xsd:duration form.
		requete.getChild("duree").setValeur(new WDDuree(0, 1, 30, 0, 0, -1));
		assertEquals(3, valeurs.getOccurrence().getInt());
		client.invoquerMethode("LireLigne", requete);
		// The negative integer and the negative duration arrive as written, and duree is counted
		// after the valeur items.
		assertEquals("5;-3;40;-P0Y0M0DT1H30M0S;", valeursRecues);

		// Une ligne inconnue : le service répond par une Fault, levée comme erreur WLanguage
		requete.getChild("id").setValeur(8);
		try
		{
			// id 8 makes the handler answer with a Fault and status 500, and its faultstring must
			// appear in the WDException message.
			client.invoquerMethode("LireLigne", requete);
			fail();
		}
		catch (WDException e)
		{
			assertTrue(e.getMessage(), e.getMessage().contains("Ligne 8 inconnue"));
		}
	}
}
