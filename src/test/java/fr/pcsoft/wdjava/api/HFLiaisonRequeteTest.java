/*
 * Exercises HF field references on files created in the local database. One helper defines and
 * creates a file, another adds one record, and then cursors opened from FieldRef walk a file by
 * one of its fields in either order, while LinkedFieldRef reads a value across a link into another
 * file. The second test replaces the query session with a dynamic proxy that records calls, so
 * that the naming, replacement and closing of cached query cursors can be checked with no server.
 * Each test starts by initialising the application context and the HF manager, which the helpers
 * rely on.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.TableDefinition;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.cache.QueryCache;
import fr.pcsoft.wdjava.database.hf.cache.QueryCursor;
import fr.pcsoft.wdjava.database.hf.cache.QuerySession;
import fr.pcsoft.wdjava.database.hf.fieldref.FieldRef;
import fr.pcsoft.wdjava.database.hf.fieldref.LinkedFieldRef;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rubriques liées (fichier.rubrique, avec un lien vers un autre fichier) et requêtes nommées du cache. */
@RunWith(RobolectricTestRunner.class)
public class HFLiaisonRequeteTest
{
	/**
	 * The column index follows argument order. The first column gets type 24 and size 8, other
	 * columns whose names start with ID get type 25, and the rest get type 2, all with size 50.
	 * For COMMANDE this gives ID_COMMANDE 24/8 and ID_CLIENT 25/50.
	 */
	private static TableDefinition fichier(String sNom, String... rubriques)
	{
		TableDefinition fichier = new TableDefinition(sNom);
		for (int i = 0; i < rubriques.length; i++)
		{
			ColumnDefinition rubrique = new ColumnDefinition(rubriques[i]);
			rubrique.setIndex(i);
			rubrique.setType(i == 0 ? 24 : rubriques[i].startsWith("ID") ? 25 : 2);
			rubrique.setSize(i == 0 ? 8 : 50);
			fichier.addColumn(rubrique);
		}
		// The definition is registered in the shared context before creation, so that later
		// lookups by name, such as the paths given to FieldRef, can find it.
		WDHF_Contexte.getInstance().addTableDefinition(fichier);
		fichier.creationSiInexistant();
		return fichier;
	}

	/**
	 * Adds one record with a single column set. Long values are stored as WDEntier8 and anything
	 * else as its string, and the add must succeed.
	 */
	private static void ajoute(TableDefinition fichier, String sRubrique, Object valeur)
	{
		fichier.raz();
		if (valeur instanceof Long)
		{
			fichier.getColumn(sRubrique).setValeur(new WDEntier8((Long) valeur));
		}
		else
		{
			fichier.getColumn(sRubrique).setValeur(valeur.toString());
		}
		assertTrue(fichier.ajoute());
	}

	@Before
	public void lancement()
	{
		ApplicationContext.init(RuntimeEnvironment.getApplication());
		WDHF_Manager.init(new WDAPIHFTest.Projet());
	}

	@Test
	public void rubriqueLueParSonLien()
	{
		// The first column is set by no call, yet the expected output resolves order 2 to Martin,
		// the second client added. So the two clients end up numbered 1 and 2 in insertion order.
		TableDefinition client = fichier("CLIENT", "ID_CLIENT", "NOM");
		TableDefinition commande = fichier("COMMANDE", "ID_COMMANDE", "ID_CLIENT");
		ajoute(client, "NOM", "Dupont");
		ajoute(client, "NOM", "Martin");
		// The orders point to an existing client (2), a missing one (7) and none (0).
		ajoute(commande, "ID_CLIENT", 2L);
		ajoute(commande, "ID_CLIENT", 7L);
		ajoute(commande, "ID_CLIENT", 0L);

		// POUR TOUT sur le fichier, dans l'ordre de la rubrique
		IWDParcours parcours = new FieldRef("commande.id_client").openCursor(true, null, 0, false);
		List<String> nomsClients = new ArrayList<String>();
		// The first path names the field that holds the key, and the second path leads through
		// that key to the target file's field.
		LinkedFieldRef nomClient = new LinkedFieldRef("commande.id_client", "client.id_client.nom");
		// CLIENT is placed on its first record, so the assertion inside the loop can show that
		// reading through the link leaves that position alone.
		client.litPremier();
		while (parcours.testParcours())
		{
			nomsClients.add(new FieldRef("COMMANDE", "ID_CLIENT").getObject().getString() + "=" + nomClient.getObject().getString());
			// la lecture par le lien laisse le fichier lié sur son enregistrement
			assertEquals("Dupont", client.getColumn("NOM").getString());
		}
		// client 7 absent : "###" ; aucun client (0) : ""
		assertEquals("[0=, 2=Martin, 7=###]", nomsClients.toString());
		// POUR TOUT ... SUR id_client DESC
		parcours = new FieldRef("commande.id_client").openCursor(false, null, 0, false);
		nomsClients.clear();
		while (parcours.testParcours())
		{
			nomsClients.add(commande.getColumn("ID_CLIENT").getString());
		}
		assertEquals("[7, 2, 0]", nomsClients.toString());
		// getPathText joins the two paths with a tab.
		assertEquals("commande.id_client\tclient.id_client.nom", nomClient.getPathText());
		// Matching the table name ignores case, and a link whose target path lacks the key field
		// still matches.
		assertTrue(nomClient.matchesTable("Commande"));
		// un lien écrit sans sa rubrique cible ne fait pas échouer la rubrique
		assertTrue(new LinkedFieldRef("commande.id_client", "client.nom").matchesTable("Commande"));

		// une requête de l'analyse, parcourue par une de ses rubriques une fois exécutée (dans l'ordre de la rubrique)
		TableDefinition requete = new TableDefinition("REQ_CLIENTS");
		requete.setQuery("SELECT NOM FROM CLIENT ORDER BY NOM DESC");
		WDHF_Contexte.getInstance().addTableDefinition(requete);
		// A definition carrying a query is not returned by findTable. It is reached through
		// getQuery and must be opened before it can be walked.
		assertNull(WDHF_Contexte.getInstance().findTable("req_clients", false));
		assertTrue(WDHF_Contexte.getInstance().getQuery("req_clients").open("", 0, null, false));
		parcours = new FieldRef("req_clients.nom").openCursor(true, null, 0, false);
		nomsClients.clear();
		while (parcours.testParcours())
		{
			nomsClients.add(new FieldRef("req_clients.nom").getObject().getString());
		}
		// The field walk is ascending even though the SQL sorts DESC, so the cursor's order comes
		// from the field and not from the query.
		assertEquals("[Dupont, Martin]", nomsClients.toString());
	}

	@Test
	public void requetesNommeesGardeesJusquALaFinDeLApplication()
	{
		final List<String> evenements = new ArrayList<String>();
		// The session proxy answers createCursor with a cursor proxy that returns its name, code
		// and session, and records any other call as "method name". registerCursor accepts only
		// code starting with SELECT, close is recorded, and any other method returns 0 when it
		// returns int and null otherwise.
		QuerySession session = (QuerySession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {QuerySession.class}, (s, m, args) ->
		{
			switch (m.getName())
			{
				case "createCursor":
					final String sNom = (String) args[0], sCode = (String) args[1];
					return Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {QueryCursor.class}, (c, mc, argsc) ->
					{
						if (mc.getName().equals("getName")) return sNom;
						if (mc.getName().equals("getRequestCode")) return sCode;
						if (mc.getName().equals("getSession")) return s;
						evenements.add(mc.getName() + " " + sNom);
						return null;
					});
				case "registerCursor": return ((QueryCursor) args[0]).getRequestCode().startsWith("SELECT");
				case "close": evenements.add("close"); return null;
				default: return m.getReturnType() == int.class ? 0 : null;
			}
		});
		QueryCache.addSession(session);
		// The SELECT is registered, so executeQuery returns true and the cursor is kept under its
		// name.
		assertTrue(QueryCache.executeQuery(session, "ReqClients", "SELECT NOM FROM CLIENT"));
		// Lookup by name ignores case.
		QueryCursor curseur = QueryCache.findCursor("REQCLIENTS", false);
		assertEquals("SELECT NOM FROM CLIENT", curseur.getRequestCode());
		// la même requête exécutée à nouveau remplace (et libère) le curseur gardé
		assertTrue(!QueryCache.executeQuery(session, "reqclients", "DELETE FROM CLIENT"));
		assertEquals("DELETE FROM CLIENT", QueryCache.findCursor("ReqClients", false).getRequestCode());
		// The events show the order of steps: the first cursor gets its id, is released when it is
		// replaced, and then the new cursor gets its id.
		assertEquals("[setId ReqClients, release ReqClients, setId reqclients]", evenements.toString());
		assertSame(session, QueryCache.getCurrentSession(false));
		assertNull(QueryCache.findCursor("ReqAutre", false));

		// la fin de l'application ferme les connexions (CacheResetListener)
		ApplicationContext.getInstance().release();
		assertEquals("close", evenements.get(evenements.size() - 1));
	}
}
