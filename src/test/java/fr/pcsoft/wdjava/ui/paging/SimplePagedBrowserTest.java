/*
 * Drives SimplePagedBrowser against an in-memory list stub and the ENVOI_JSON table of the test
 * project's database, initialised again with a new list and browser before each test. The browser
 * fills the list's elements with record ids for the visible rows and one more. The page helper
 * reads each id back in the source and returns the last digit of DTHR_CREATION, which makes a
 * page's content easy to compare. The tests cover sorted browsing and scrolling, lookup of rows
 * outside the page, selection by stored value, a query as source, error messages, and counting a
 * large table in batches over looper delays.
 */
package fr.pcsoft.wdjava.ui.paging;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHFTest;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.TableDefinition;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.ui.ElementUI;
import fr.pcsoft.wdjava.ui.champs.*;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Une liste de 3 lignes visibles reliée au fichier ENVOI_JSON de l'analyse, parcourue page par page. */
@RunWith(RobolectricTestRunner.class)
public class SimplePagedBrowserTest
{
	/** Le champ liste : les éléments de la page (numéros d'enregistrement), le premier visible, la sélection. */
	static class Liste implements LookupList, ListDisplay, PCodeField, ElementUI
	{
		/**
		 * Stores only the record id; setRecord and setSourceId both write it, so page reads
		 * whichever was assigned last.
		 */
		static class Element implements BoundListItem, BindingItem
		{
			int id = -1;
			public void setIndex(int n, boolean b) { }
			public int getSourceId() { return id; } public void setSourceId(int n) { id = n; } public void setRecord(int n) { id = n; }
		}

		/**
		 * Stub state that the test reads and sets directly, such as premier before each
		 * moveSelection.
		 */
		final List<Element> elements = new ArrayList<Element>();
		final SelectionModel selection = new SelectionModel(SelectionModel.SELECTION_SIMPLE);
		final List<Integer> traitements = new ArrayList<Integer>();
		int premier = 0;
		boolean parProgrammation = false;

		/**
		 * One item per row and 3 visible rows set the page size; the browser loads one row more
		 * than is visible.
		 */
		public String getName() { return "LISTE_ENVOIS"; } public int getMaxItemCountPerRow() { return 1; } public int getMaxVisibleRowCount() { return 3; }
		public int getFirstVisibleElement() { return premier; } public void setFirstVisibleElement(int n) { premier = n; }
		/**
		 * getRowCount(n) answers the current count plus n.
		 */
		public int getRowCount() { return elements.size(); } public int getRowCount(int n) { return elements.size() + n; }
		public int getElementHeight() { return 40; } public void invalidateDrawCache() { } public int getModelItemCount() { return elements.size(); }
		/**
		 * Answers null instead of throwing for indices outside the loaded elements.
		 */
		public ListItem getItemAt(int n) { return n >= 0 && n < elements.size() ? elements.get(n) : null; }
		public ListItem addBindingItem(int n) { Element e = new Element(); elements.add(n, e); return e; }
		public ListItem createBindingItem() { return new Element(); } public void removeBindingItemAt(int n) { elements.remove(n); }
		public void setItemStoredValue(int n, WDObjet v) { } public SelectionModel getSelectionModel() { return selection; }
		public boolean isSelectionParProgrammation() { return parProgrammation; } public void setSelectionParProgrammation(boolean b) { parProgrammation = b; }
		public boolean isChangeSourcePositionOnSelection() { return false; } public boolean isExecPCodeInit() { return true; }
		public void initLiaisonsBinding() { } public void notifyDataSetChanged() { } public void onValueChanged() { } public void listeAffiche(int n) { }
		/**
		 * Records the requested procedure codes for asserts.
		 */
		public void appelPCode(int n) { traitements.add(n); }
		public boolean isFenetre() { return false; } public boolean isChamp() { return true; } public boolean isColonne() { return false; }
		public WDObjet getPere() { return null; } public WDFenetre getFenetreMere() { return null; } public void setNomNoeudPersistance(String s, int n) { }
	}

	private TableDefinition m_fichier;
	private Liste m_liste;
	private SimplePagedBrowser m_navigateur;

	/**
	 * Runs before each test: context and database manager initialised again, then a new list and a
	 * new browser bound to it.
	 */
	@Before
	public void lancement()
	{
		ApplicationContext.init(RuntimeEnvironment.getApplication());
		WDHF_Manager.init(new WDAPIHFTest.Projet());
		m_fichier = WDAPIHF.getFichierSansCasseNiAccent("envoi_json");
		m_liste = new Liste();
		m_navigateur = new SimplePagedBrowser(m_liste);
	}

	/** 10 envois ajoutés du plus récent au plus ancien (DTHR_CREATION "2024010209" ... "2024010200"). */
	private void remplir()
	{
		// Inserts from i = 9 down to 0, newest first, so insertion order is the reverse of
		// DTHR_CREATION order and a sorted browse has to reorder the rows.
		WDAPIHF.hCreationSiInexistant(m_fichier);
		for (int i = 9; i >= 0; i--)
		{
			// "202401020" + i gives a 10-character value whose last character is i.
			m_fichier.getRubriqueSansCasseNiAccent("dthr_creation").setValeur(new WDChaineU("202401020" + i));
			assertTrue(WDAPIHF.hAjoute(m_fichier, new WDEntier4(0)).getBoolean());
		}
	}

	/** Le dernier chiffre de DTHR_CREATION des enregistrements de la page. */
	private String page(TableDefinition source)
	{
		// charAt(9) is the last character of those 10-character values.
		StringBuilder s = new StringBuilder();
		for (Liste.Element e : m_liste.elements)
		{
			source.restorePosition(e.id, 2);
			s.append(source.getRubriqueSansCasseNiAccent("dthr_creation").getString().charAt(9));
		}
		return s.toString();
	}

	@Test
	public void parcoursPageParPage()
	{
		remplir();
		m_navigateur.setLiaison(m_fichier, "DTHR_CREATION", "ID_ENVOI_JSON");
		assertTrue(m_navigateur.initialize("ENVOI_JSON"));
		// 3 lignes visibles et la suivante, dans l'ordre de DTHR_CREATION ; la première sélectionnée
		assertEquals(10, m_navigateur.getTotalCount());
		// Sorted on DTHR_CREATION, the first page holds 0 to 3: three visible rows and the next
		// one.
		assertEquals("0123", page(m_fichier));
		assertTrue(m_liste.selection.isSelected(0));
		assertEquals(List.of(33), m_liste.traitements);

		// La liste défile de 3 lignes, de 3 encore, jusqu'à la fin, revient au début
		m_liste.premier = 3;
		m_navigateur.moveSelection(3, 0);
		assertEquals("3456", page(m_fichier));
		m_liste.premier = 6;
		m_navigateur.moveSelection(6, 3);
		assertEquals("6789", page(m_fichier));
		m_liste.premier = 7;
		m_navigateur.moveSelection(7, 6);
		assertEquals("6789", page(m_fichier));
		m_liste.premier = 0;
		m_navigateur.moveSelection(0, 7);
		assertEquals("0123", page(m_fichier));

		// Un élément hors de la page est lu dans le fichier
		m_fichier.restorePosition(((Liste.Element) m_navigateur.getItem(8)).id, 2);
		assertEquals("2024010208", m_fichier.getRubriqueSansCasseNiAccent("dthr_creation").getString());

		// Sélection par la valeur mémorisée : la page se place sur l'envoi (la dernière page pleine au plus loin)
		m_fichier.restorePosition(((Liste.Element) m_navigateur.getItem(4)).id, 2);
		WDObjet id4 = m_fichier.getRubriqueSansCasseNiAccent("id_envoi_json").getValeur().getClone();
		assertTrue(m_navigateur.selectObjectAndRefresh(id4, true));
		assertEquals(4, m_liste.premier);
		assertEquals("4567", page(m_fichier));
		assertTrue(m_liste.selection.isSelected(0));
		// Idling lets work posted during selection finish before checking that the browser is
		// enabled again.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(m_navigateur.isEnabled());
		m_navigateur.showIndex(8);
		// With 10 rows and 3 visible, the furthest full page starts at 7, and it holds only 789
		// since no row follows 9.
		assertEquals(7, m_liste.premier);
		assertEquals("789", page(m_fichier));
	}

	@Test
	public void requeteParcourueEtErreurs()
	{
		// Parcours par la clé : la connexion compte les enregistrements d'une table qui n'existe pas encore
		m_navigateur.setLiaison(m_fichier, "", "");
		erreur(() -> m_navigateur.initialize("ENVOI_JSON"), "Erreur d'accès aux données de la connexion <");
		assertTrue(WDHF_Manager.getErreur().contains("no such table"));

		remplir();
		WDSourceDonnees requete = new WDSourceDonnees("REQ_SOC");
		// The filter keeps the rows ending in 5 to 9: 5 rows, of which the first page shows 5678.
		assertTrue(requete.execute("SELECT ID_ENVOI_JSON, DTHR_CREATION FROM ENVOI_JSON WHERE DTHR_CREATION > '2024010204'", 0, null, true));
		m_navigateur.setLiaison(requete, "DTHR_CREATION", "");
		assertTrue(m_navigateur.initialize("REQ_SOC"));
		assertEquals(5, m_navigateur.getTotalCount());
		assertEquals("5678", page(requete));

		// With 5 rows, index 5 is past the end; the message counts from 1 and names element 6.
		erreur(() -> m_navigateur.getItem(5), "L'élément 6 n'existe pas dans le champ <LISTE_ENVOIS>.");
		erreur(() -> m_navigateur.executeRefresh("taRien"), "Le mode d'affichage <taRien> est inconnu.");

		// Binding on a column the table does not have is rejected when initialize runs.
		m_navigateur.setLiaison(m_fichier, "DATE_ENVOI", "");
		erreur(() -> m_navigateur.initialize("ENVOI_JSON"), "La rubrique <DATE_ENVOI> n'existe pas dans <ENVOI_JSON>.");
	}

	@Test
	public void grandFichierCompteParPaquets()
	{
		WDAPIHF.hCreationSiInexistant(m_fichier);
		// A recursive query inserts 1100 rows with DTHR_CREATION from 1 to 1100.
		assertTrue(m_fichier.getDialect().executeAll(new String[]{"WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 1100) "
			+ "INSERT INTO ENVOI_JSON (DTHR_CREATION) SELECT i FROM n"}));
		// Parcours par la clé : 1001 enregistrements comptés tout de suite, le reste après un délai
		m_navigateur.setLiaison(m_fichier, "", "");
		assertTrue(m_navigateur.initialize("ENVOI_JSON"));
		// 1001 rows are counted at once; the rest is counted in a task posted on the main looper.
		// After 300 ms of idling the total reaches 1100 and no further task is scheduled.
		assertEquals(1001, m_navigateur.getTotalCount());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertEquals(1100, m_navigateur.getTotalCount());
		assertFalse(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
	}

	/**
	 * fail() throws AssertionError, which this catch does not take, so a call that does not throw
	 * still fails the test. The prefix check allows text after the expected start, and on mismatch
	 * the actual message is shown.
	 */
	private static void erreur(Runnable r, String sMessage)
	{
		try
		{
			r.run();
			fail();
		}
		catch (WDException e)
		{
			assertTrue(e.getMessage(), e.getMessage().startsWith(sMessage));
		}
	}
}
