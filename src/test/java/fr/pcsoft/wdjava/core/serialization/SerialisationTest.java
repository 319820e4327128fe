/*
 * Checks that an instance of a class built on WDClasse is written by the JSON and XML serializers
 * and read back by their deserializers. The nested class lists its members by index and marks, for
 * each one, whether it is serialized and under which name. poste fills one instance. relue links a
 * second instance into the source, serializes the source into a receiver, and reads it into a new
 * instance whose linked object was allocated beforehand. The tests then check both the produced
 * text and the values read back.
 */
package fr.pcsoft.wdjava.core.serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.serialization.json.JsonDeserializer;
import fr.pcsoft.wdjava.core.serialization.json.JsonSerializer;
import fr.pcsoft.wdjava.core.serialization.xml.XmlDeserializer;
import fr.pcsoft.wdjava.core.serialization.xml.XmlSerializer;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sérialisation d'une classe en JSON (aller-retour) et en XML. */
@RunWith(RobolectricTestRunner.class)
public class SerialisationTest
{
	/**
	 * A class with six members, one of them an object reference, exposed to the serializers only
	 * through getMembreByIndex.
	 */
	static class GWDCclPoste extends WDClasse
	{
		public WDObjet mWD_m_sCode = new WDChaineU();
		public WDObjet mWD_m_nQte = new WDEntier4();
		public WDObjet mWD_m_rTaux = new WDReel();
		public WDObjet mWD_m_bActif = new WDBooleen();
		public WDObjet mWD_m_sCache = new WDChaineU();
		public WDObjet mWD_m_oSuivant = new WDInstance(null);

		/**
		 * Indexes 0 to 5 map to this class's own members. Higher indexes go to the superclass,
		 * shifted by the six own members, so i = 7 asks the superclass for its member 1. Member 4
		 * (m_sCache) is marked not serializable, so "secret" never appears in the output. Member 0
		 * is written under "code". The other members get a null serialization name, and the JSON
		 * output then shows their own names, such as "m_nQte".
		 */
		protected boolean getMembreByIndex(int i, Membre m)
		{
			// Both arrays are rebuilt on each call and must stay in the same order, because index
			// i pairs a member with its name.
			WDObjet[] membres = {mWD_m_sCode, mWD_m_nQte, mWD_m_rTaux, mWD_m_bActif, mWD_m_sCache, mWD_m_oSuivant};
			String[] noms = {"m_sCode", "m_nQte", "m_rTaux", "m_bActif", "m_sCache", "m_oSuivant"};
			if (i >= membres.length)
			{
				return super.getMembreByIndex(i - membres.length, m);
			}
			m.m_refMembre = membres[i];
			m.m_strNomMembreWL = noms[i];
			m.m_bSerialisable = i != 4;
			m.m_strNomSerialisation = i == 0 ? "code" : null;
			return true;
		}
	}

	/**
	 * m_oSuivant is not set here and keeps the WDInstance(null) it was created with, so it is
	 * written as empty.
	 */
	private static GWDCclPoste poste(String code, int qte)
	{
		GWDCclPoste p = new GWDCclPoste();
		p.mWD_m_sCode.setValeur(code);
		p.mWD_m_nQte.setValeur(qte);
		p.mWD_m_rTaux.setValeur(0.25);
		p.mWD_m_bActif.setValeur(true);
		p.mWD_m_sCache.setValeur("secret");
		return p;
	}

	/** La classe (suivie d'un objet) écrite dans le receveur, puis relue dans une classe neuve dont l'objet suivant est alloué. */
	private static GWDCclPoste relue(BaseSerializer serialiseur, GWDCclPoste source, WDObjet receveur, BaseDeserializer deserialiseur) throws Exception
	{
		// The source gets a linked instance ("P2", 3) before it is written, so the nested object
		// is serialized too.
		source.mWD_m_oSuivant.opPriseReference(poste("P2", 3));
		serialiseur.serializeRoot(source, receveur);
		GWDCclPoste lu = new GWDCclPoste();
		// The target's reference is given a fresh instance so the deserializer has an object to
		// fill; the tests later cast getValeur() to GWDCclPoste.
		lu.mWD_m_oSuivant.opPriseReference(new GWDCclPoste());
		deserialiseur.readRoot(receveur, lu);
		return lu;
	}

	@Test
	public void uneClasseFaitLAllerRetourEnJson() throws Exception
	{
		GWDCclPoste source = poste("P1", 12);
		WDBuffer json = new WDBuffer();
		GWDCclPoste lu = relue(new JsonSerializer(), source, json, new JsonDeserializer());
		String texte = new String(json.getDonneeBinaire(), StandardCharsets.UTF_8);
		// The JSON writer puts a space after each colon, uses the "code" name and leaves out the
		// non-serializable member.
		assertTrue(texte, texte.contains("\"code\": \"P1\"") && texte.contains("\"m_nQte\": 12") && !texte.contains("secret"));

		assertEquals("P1", lu.mWD_m_sCode.getString());
		assertEquals(12, lu.mWD_m_nQte.getInt());
		assertEquals(0.25, lu.mWD_m_rTaux.getDouble(), 0);
		assertTrue(lu.mWD_m_bActif.getBoolean());
		// The non-serializable member is not read back and keeps the empty value of a new
		// instance.
		assertEquals("", lu.mWD_m_sCache.getString());
		assertEquals("P2", ((GWDCclPoste) lu.mWD_m_oSuivant.getValeur()).mWD_m_sCode.getString());

		// Un nom lu sans tenir compte de la casse ; null remet la valeur à vide
		new JsonDeserializer().readRoot(new WDChaineU("{\"CODE\":\"P9\",\"m_nqte\":null}"), lu);
		assertEquals("P9", lu.mWD_m_sCode.getString());
		assertEquals(0, lu.mWD_m_nQte.getInt());

		// Un texte non ASCII : en UTF-8 dans un buffer, tel quel dans une chaîne, et de retour
		source.mWD_m_sCode.setValeur("été-€");
		WDChaineU chaine = new WDChaineU();
		new JsonSerializer().serializeRoot(source, chaine);
		new JsonSerializer().serializeRoot(source, json);
		assertTrue(chaine.getString(), chaine.getString().contains("\"code\": \"été-€\""));
		assertEquals(chaine.getString(), new String(json.getDonneeBinaire(), StandardCharsets.UTF_8));
		new JsonDeserializer().readRoot(json, lu);
		assertEquals("été-€", lu.mWD_m_sCode.getString());
	}

	@Test
	public void uneClasseSEcritEnXml() throws Exception
	{
		WDBuffer xml = new WDBuffer();
		// The "<" in the code value must come out escaped as &lt;.
		new XmlSerializer().serializeRoot(poste("A<B", 2), xml);
		String texte = new String(xml.getDonneeBinaire(), StandardCharsets.UTF_8);
		// The expected output has an XML declaration, CRLF line endings, a DOCUMENT root, an
		// element named after the class, and one tab-indented element per serialized member.
		assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n<DOCUMENT>\r\n<GWDCclPoste>\r\n\t<code>A&lt;B</code>\r\n\t<m_nQte>2</m_nQte>\r\n",
			texte.substring(0, texte.indexOf("\t<m_rTaux>")));
		// The unset reference member is written as an empty element.
		assertTrue(texte, texte.endsWith("\t<m_oSuivant></m_oSuivant>\r\n</GWDCclPoste>\r\n</DOCUMENT>\r\n"));
	}

	@Test
	public void uneClasseSeRelitDeXml() throws Exception
	{
		// This round trip covers an escaped character and non-ASCII text, plus the nested ("P2",
		// 3) object.
		GWDCclPoste lu = relue(new XmlSerializer(), poste("A<B été", 7), new WDBuffer(), new XmlDeserializer());
		assertEquals("A<B été", lu.mWD_m_sCode.getString());
		assertEquals(7, lu.mWD_m_nQte.getInt());
		assertEquals(0.25, lu.mWD_m_rTaux.getDouble(), 0);
		assertTrue(lu.mWD_m_bActif.getBoolean());
		assertEquals("", lu.mWD_m_sCache.getString());
		GWDCclPoste suivant = (GWDCclPoste) lu.mWD_m_oSuivant.getValeur();
		assertEquals("P2 3", suivant.mWD_m_sCode.getString() + " " + suivant.mWD_m_nQte.getInt());

		// Un document mal formé : erreur de désérialisation
		try
		{
			// Both elements are left unclosed. The read must throw SerializationException, and the
			// code member must keep the value read earlier.
			new XmlDeserializer().readRoot(new WDChaineU("<DOCUMENT><GWDCclPoste>"), lu);
			fail();
		}
		catch (SerializationException e)
		{
			assertEquals("A<B été", lu.mWD_m_sCode.getString());
		}
	}
}
