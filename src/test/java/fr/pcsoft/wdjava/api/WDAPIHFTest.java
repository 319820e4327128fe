/*
 * Runs the HF data-file functions on the envoi_json file under Robolectric, in the same call order
 * the project uses. lancement binds the application context and project to the HF manager, brings
 * the file's structure up to date and creates the file if it is absent. sauve fills the record
 * buffer and adds a record. The tests then read records back through an SQL query, find each one
 * by its id on the file and delete it. They also check that data survives a second launch, that an
 * older table gains its missing column, and that misuse raises a WLanguage error.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Le fichier envoi_json de l'analyse eqmproduction, par les fonctions HF comme le projet les appelle
 * (GWDPeQM_Production au lancement, GWDCPcpg_Main pour l'enregistrement et l'envoi).
 */
@RunWith(RobolectricTestRunner.class)
public class WDAPIHFTest
{
	// Le texte de la requête de GWDCPcpg_Main.pg_EnvoiJSON
	private static final String REQUETE = "SELECT DISTINCT\r\nENVOI_JSON.ID_ENVOI_JSON,\r\nENVOI_JSON.DTHR_CREATION,\r\nENVOI_JSON.ID_SOC,\r\nENVOI_JSON.ID_USR,\r\nENVOI_JSON.VALEUR\r\nFROM\r\nENVOI_JSON\r\nORDER BY\r\nENVOI_JSON.DTHR_CREATION ASC";

	/** Le projet (celui de TableauVariantTest) avec l'analyse et le nom d'APK de GWDPeQM_Production. */
	public static class Projet extends TableauVariantTest.Projet
	{
		/**
		 * The APK name also builds the .db file name, which
		 * hModifieStructureAjouteLesRubriquesManquantesDUnAncienFichier and erreurs delete, so
		 * both must use this same project.
		 */
		public String getNomAnalyse() { return "eqmproduction"; }
		public String getNomAPK() { return "e-QM"; }
	}

	/**
	 * Kept so that tests can rebuild the database path from getNomAPK after lancement.
	 */
	private WDProjet m_projet;

	/**
	 * Runs before each test and is called again inside tests to simulate a new application launch
	 * on the same database file.
	 */
	@Before
	public void lancement()
	{
		ApplicationContext.init(RuntimeEnvironment.getApplication());
		m_projet = new Projet();
		WDHF_Manager.init(m_projet);
		// The structure update comes before hCreationSiInexistant, so an existing table with an
		// older layout is upgraded rather than left as it is.
		WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("envoi_json"), 2);
		WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("envoi_json"));
	}

	// GWDCPcpg_Main.pg_SauveEnvoiJSON
	private static boolean sauve(String sDthr, long nSoc, String sUsr, String sJson)
	{
		// Resets the record buffer so values left by an earlier read or add, including the
		// automatic id, are not carried into the new record.
		WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("envoi_json"));
		WDAPIHF.getFichierSansCasseNiAccent("envoi_json").getRubriqueSansCasseNiAccent("dthr_creation").setValeur(new WDChaineU(sDthr));
		WDAPIHF.getFichierSansCasseNiAccent("envoi_json").getRubriqueSansCasseNiAccent("id_soc").setValeur(new WDEntier8(nSoc));
		// The user id is stored from text, yet the first test reads it back with getLong: "8"
		// comes back as 8.
		WDAPIHF.getFichierSansCasseNiAccent("envoi_json").getRubriqueSansCasseNiAccent("id_usr").setValeur(new WDChaineU(sUsr));
		// The JSON goes into VALEUR as a UTF-8 byte buffer, and readers get it back as a string
		// with getString.
		WDAPIHF.getFichierSansCasseNiAccent("envoi_json").getRubriqueSansCasseNiAccent("valeur").setValeur(new WDBuffer(sJson.getBytes(StandardCharsets.UTF_8)));
		// On success the buffer's id_envoi_json holds the new record's automatic id, which
		// unNouveauLancementRetrouveLesDeclarations reads right after.
		return WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("envoi_json"), new WDEntier4(64)).getBoolean();
	}

	@Test
	public void declarationsEnregistreesPuisEnvoyeesDansLOrdreEtSupprimees()
	{
		assertTrue(sauve("20240102080000000", 12, "7", "{\"qte\":2}"));
		// The second record has the earlier timestamp, so the query (ordered by DTHR_CREATION)
		// must return it first although it was added last.
		assertTrue(sauve("20240101080000000", 12, "8", "{\"qte\":1}"));
		assertTrue(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("envoi_json")).opEgal(2, 0));

		// GWDCPcpg_Main.pg_EnvoiJSON : lecture dans l'ordre de création, chaque envoi supprimé par sa clé
		List<String> lus = new ArrayList<String>();
		WDObjet stEnvoiJSON = new WDSourceDonnees("sdRequete");
		stEnvoiJSON.setValeur(new WDChaineU("sdReqJSON_1"));
		assertTrue(WDAPIHF.hExecuteRequeteSQL(stEnvoiJSON, new WDEntier4(0), new WDChaineU(REQUETE)).getBoolean());
		WDAPIHF.hLitPremier(stEnvoiJSON);
		// Both checks are needed: the loop stops when a read finds nothing or when the read has
		// gone past the last row.
		while (WDAPIHF.hTrouve(stEnvoiJSON).getBoolean() && !WDAPIHF.hEnDehors(stEnvoiJSON).getBoolean())
		{
			lus.add(stEnvoiJSON.get("DTHR_CREATION").getString() + " " + stEnvoiJSON.get("ID_SOC").getLong() + " "
				+ stEnvoiJSON.get("ID_USR").getLong() + " " + stEnvoiJSON.get("VALEUR").getString());
			// The query row is only a copy, so the record is located on the file by its
			// ID_ENVOI_JSON before it can be deleted.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("envoi_json"), WDAPIHF.getRubriqueSansCasseNiAccent("id_envoi_json"), stEnvoiJSON.get("ID_ENVOI_JSON"));
			assertTrue(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("envoi_json")).getBoolean() && !WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("envoi_json")).getBoolean());
			assertEquals(stEnvoiJSON.get("VALEUR").getString(), WDAPIHF.getFichierSansCasseNiAccent("envoi_json").getRubriqueSansCasseNiAccent("valeur").getString());
			// hSupprime works on the file record just located, not on the query row.
			assertTrue(WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("envoi_json"), 0L).getBoolean());
			// The query keeps its own rows, so reading the next one still works after the file
			// record has been deleted.
			WDAPIHF.hLitSuivant(stEnvoiJSON);
		}
		WDAPIHF.hLibereRequete(stEnvoiJSON);

		// Ascending creation order puts 20240101… (user 8) before 20240102… (user 7). Each entry
		// is timestamp, company, user and JSON, separated by spaces.
		assertEquals("[20240101080000000 12 8 {\"qte\":1}, 20240102080000000 12 7 {\"qte\":2}]", lus.toString());
		assertTrue(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("envoi_json")).opEgal(0, 0));
	}

	@Test
	public void unNouveauLancementRetrouveLesDeclarations()
	{
		assertTrue(sauve("20240101080000000", 3, "4", "{\"a\":1}"));
		// Read straight after sauve: the buffer still holds the id assigned by hAjoute.
		long nId = WDAPIHF.getFichierSansCasseNiAccent("envoi_json").getRubriqueSansCasseNiAccent("id_envoi_json").getLong();
		assertTrue(nId > 0);

		// A second launch re-initialises the manager on the same .db file, so the count of 1
		// proves the record was written to disk.
		lancement();
		assertEquals(1L, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("envoi_json")).getLong());
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("envoi_json"), WDAPIHF.getRubriqueSansCasseNiAccent("id_envoi_json"), new WDEntier8(nId));
		assertTrue(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("envoi_json")).getBoolean());
		assertEquals("{\"a\":1}", WDAPIHF.getFichierSansCasseNiAccent("envoi_json").get("VALEUR").getString());
		// l'identifiant automatique continue après le dernier
		assertTrue(sauve("20240101090000000", 3, "4", "{}"));
		// The automatic id follows the highest id so far: if the first add got 1, this one gets 2.
		assertEquals(nId + 1, WDAPIHF.getFichierSansCasseNiAccent("envoi_json").getRubriqueSansCasseNiAccent("id_envoi_json").getLong());
	}

	@Test
	public void hModifieStructureAjouteLesRubriquesManquantesDUnAncienFichier()
	{
		File base = new File(ApplicationContext.getInstance().getDatabaseDirectory(), m_projet.getNomAPK() + ".db");
		// The manager is initialised before the file is deleted, so the table is rebuilt by hand
		// from a clean file.
		WDHF_Manager.init(m_projet);
		base.delete();
		SQLiteDatabase ancienne = SQLiteDatabase.openOrCreateDatabase(base, null);
		// The old layout has no VALEUR column.
		ancienne.execSQL("CREATE TABLE ENVOI_JSON (ID_ENVOI_JSON INTEGER PRIMARY KEY AUTOINCREMENT, DTHR_CREATION TEXT, ID_SOC INTEGER, ID_USR INTEGER)");
		ancienne.execSQL("INSERT INTO ENVOI_JSON (DTHR_CREATION, ID_SOC, ID_USR) VALUES ('20230101', 1, 2)");
		ancienne.close();

		// The new launch must add VALEUR. Otherwise sauve below, which sets that column, could not
		// add its record.
		lancement();
		assertTrue(sauve("20240101", 1, "2", "{}"));
		// Two records: the old row is kept alongside the new one.
		assertEquals(2L, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("envoi_json")).getLong());
	}

	@Test
	public void erreurs()
	{
		assertTrue(sauve("20240101080000000", 1, "1", "{}"));
		WDObjet source = new WDSourceDonnees("sdRequete");
		WDAPIHF.hExecuteRequeteSQL(source, new WDEntier4(0), new WDChaineU(REQUETE));
		WDAPIHF.hLitPremier(source);
		// With one record, the second read moves past the end: not found, and outside.
		WDAPIHF.hLitSuivant(source);
		assertFalse(WDAPIHF.hTrouve(source).getBoolean());
		assertTrue(WDAPIHF.hEnDehors(source).getBoolean());
		// A further read past the end leaves the source outside and raises no error.
		WDAPIHF.hLitSuivant(source);
		assertTrue(WDAPIHF.hEnDehors(source).getBoolean());

		// recherche sans résultat : rien à supprimer
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("envoi_json"), WDAPIHF.getRubriqueSansCasseNiAccent("id_envoi_json"), new WDEntier8(999));
		assertFalse(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("envoi_json")).getBoolean());
		// Deleting after a search that found nothing raises an error instead of deleting some
		// other record.
		erreurWL(() -> WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("envoi_json"), 0L));

		erreurWL(() -> source.get("INCONNUE"));
		erreurWL(() -> WDAPIHF.getFichierSansCasseNiAccent("envoi_json").getRubriqueSansCasseNiAccent("inconnue"));
		erreurWL(() -> WDAPIHF.getFichierSansCasseNiAccent("inconnu"));

		// A bad query returns false instead of throwing, and hErreurInfo then names the unknown
		// table.
		assertFalse(WDAPIHF.hExecuteRequeteSQL(source, new WDEntier4(0), new WDChaineU("SELECT X FROM INCONNU")).getBoolean());
		assertTrue(WDAPIHF.hErreurInfo().getString().contains("INCONNU"));
		erreurWL(() -> WDAPIHF.hLitPremier(new WDSourceDonnees("jamaisExecutee")));

		// sans création automatique, un fichier absent est une erreur
		WDHF_Manager.init(new Projet()
		{
			public boolean isCreationAutoFichierDonnees() { return false; }
		});
		new File(ApplicationContext.getInstance().getDatabaseDirectory(), m_projet.getNomAPK() + ".db").delete();
		erreurWL(() -> WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("envoi_json")));
	}

	/**
	 * Passes only if r throws WDException. The AssertionError from fail and any other exception
	 * pass through.
	 */
	private static void erreurWL(Runnable r)
	{
		try
		{
			r.run();
			fail("erreur WLanguage attendue");
		}
		catch (WDException e)
		{
			// attendue
		}
	}
}
