package fr.pcsoft.wdjava.database.hf.dialect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.PacketCollector;
import fr.pcsoft.wdjava.database.hf.TableDefinition;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** Les bases JDBC : SQLite (SQL par SchemaBuilder, pilote sqlite-jdbc) et MySQL (un serveur MariaDB à lui). */
public class SqlDialectTest
{
	/**
	 * Builds the COMMANDE definition shared by every test. Each row is name, type, size and mode,
	 * and the column index follows the row order, so the expected CREATE TABLE statements depend
	 * on this order.
	 */
	private static TableDefinition commande()
	{
		TableDefinition fichier = new TableDefinition("COMMANDE");
		Object[][] rubriques = {{"ID", 24, 8, 1}, {"CODE", 2, 20, 1}, {"CLIENT", 25, 8, 2}, {"NOTE", 2, 300, 0}, {"PHOTO", 28, 0, 0}};
		for (int i = 0; i < rubriques.length; i++)
		{
			Object[] r = rubriques[i];
			ColumnDefinition rubrique = new ColumnDefinition((String) r[0]);
			rubrique.setIndex(i);
			rubrique.setType((Integer) r[1]);
			rubrique.setSize((Integer) r[2]);
			rubrique.setMode((Integer) r[3]);
			fichier.addColumn(rubrique);
		}
		return fichier;
	}

	/**
	 * Ce que fait l'appelant d'un accès (TableDefinition) : la table créée, trois commandes ajoutées, la deuxième lue
	 * par une limite et un décalage, puis un code déjà pris ajouté : les identifiants donnés, la ligne lue, le code HF.
	 */
	private static String creeAjouteLit(AbstractSqlDialect base)
	{
		TableDefinition fichier = commande();
		// getColumnNames returns the whole schema as a list of statements. MySQL gives one; SQLite
		// gives the table plus one index per keyed column. All of them are run here.
		assertTrue(base.getErrorMessage(0), base.executeAll(base.getColumnNames(fichier)));
		List<Object> identifiants = new ArrayList<Object>();
		// The fourth insert repeats "C2", so it must fail on the unique CODE column. Only the
		// first three ids are collected.
		for (String code : new String[] {"C1", "C2", "C3", "C2"})
		{
			// The photo is bound as a parameter holding the code's bytes, which is why C2 reads
			// back as [67, 50].
			if (base.executeWithParams("INSERT INTO \"COMMANDE\" (\"CODE\", \"CLIENT\", \"NOTE\", \"PHOTO\") VALUES ('" + code + "', 7, 'note " + code + "', ?)",
				new Object[] {new WDBuffer(code.getBytes())}))
			{
				identifiants.add(base.getInsertId());
			}
		}
		// Read right after the duplicate insert, before another statement can replace it. Both
		// dialects must report 1 here.
		int nErreur = base.getLastError();
		PacketCollector paquets = new PacketCollector();
		// With rows ordered by ID, offset 1 and limit 1 select only the second order, C2.
		assertTrue(base.executeQuery(base.buildSqlTextWithLimits(base.listColumns(fichier), "\"COMMANDE\"", " ORDER BY \"ID\"", "", 1, 1, null, false), true));
		assertEquals(1, base.readRecords(fichier, paquets));
		return identifiants + " " + Arrays.deepToString(paquets.getRecords().toArray()) + " " + nErreur;
	}

	@Test
	public void mySqlCreeLaTableEtLitParPages()
	{
		// The subclass writes the protected errorCode directly, so getLastError's translation is
		// checked without a server.
		var mySql = new MySqlDialect()
		{
			int codeHF(int nCodeMySql)
			{
				errorCode = nCodeMySql;
				return getLastError();
			}
		};

		assertArrayEquals(new String[] {"CREATE TABLE \"COMMANDE\" (\"ID\" BIGINT AUTO_INCREMENT, \"CODE\" VARCHAR(20), \"CLIENT\" BIGINT, \"NOTE\" TEXT, \"PHOTO\" LONGBLOB"
			+ ", PRIMARY KEY (\"ID\"), UNIQUE (\"CODE\"), INDEX (\"CLIENT\"))"}, mySql.getColumnNames(commande()));
		assertEquals("SELECT CODE FROM COMMANDE WHERE CLIENT=2 LIMIT 20, 10", mySql.buildSqlTextWithLimits("CODE", "COMMANDE", " WHERE CLIENT=2", "", 20, 10, null, false));
		assertEquals("SELECT * FROM COMMANDE", mySql.buildSqlText("*", "COMMANDE", "", "", -1));
		// un nom suivi d'un numéro nomme une table, pas un nom à espace
		assertTrue(mySql.validateName("COMMANDE", 2));
		assertFalse(mySql.validateName("COMMANDE 2", 0));

		// erreurs MySQL rendues en codes HF : doublon 1, rubrique inconnue 3, table absente 70018
		int[][] codes = {{1062, 1}, {1054, 3}, {1146, 70018}, {2000, 99}};
		for (int[] code : codes)
		{
			// The MySQL code is passed as the vendor code, the third constructor argument; the
			// message and SQL state stay empty. The last row checks a code outside the three
			// listed above.
			assertEquals(code[1], mySql.codeHF(mySql.mapSqlException(new SQLException("", "", code[0]))));
		}
	}

	@Test
	public void sqliteParJdbc()
	{
		JdbcSqlDialect sqlite = new JdbcSqlDialect();
		assertArrayEquals(new String[] {"CREATE TABLE \"COMMANDE\" (\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT, \"CODE\" TEXT, \"CLIENT\" INTEGER, \"NOTE\" TEXT, \"PHOTO\" BLOB)",
			"CREATE UNIQUE INDEX IF NOT EXISTS \"COMMANDE_CODE\" ON \"COMMANDE\" (\"CODE\")", "CREATE INDEX IF NOT EXISTS \"COMMANDE_CLIENT\" ON \"COMMANDE\" (\"CLIENT\")"},
			sqlite.getColumnNames(commande()));
		assertEquals("SELECT CODE FROM COMMANDE LIMIT 5", sqlite.buildSqlText("CODE", "COMMANDE", "", "", 5));
		assertEquals(70018, sqlite.mapSqlException(new SQLException("no such table: COMMANDE")));
		assertEquals(1, sqlite.mapSqlException(new SQLException("[SQLITE_CONSTRAINT_UNIQUE] A UNIQUE constraint failed")));

		// la base nommée sans extension : son fichier .db, ouvert par le pilote SQLite JDBC
		File fichier = new File("target/commandes-jdbc.db");
		// Removed first, so the isFile check at the end shows that openDatabase created the file.
		fichier.delete();
		assertTrue(sqlite.getErrorMessage(0), sqlite.openDatabase("", "", "", "target/commandes-jdbc", ""));
		assertEquals("[1, 2, 3] [[2, C2, 7, note C2, [67, 50]]] 1", creeAjouteLit(sqlite));
		assertTrue(sqlite.closeDatabase() && fichier.isFile());
	}

	/** Un serveur MariaDB lancé sur un port libre de cette machine (données sous target/mariadb), arrêté à la fin. */
	@Test
	public void mySqlParMariaDB() throws Exception
	{
		File dossier = new File("target/mariadb").getAbsoluteFile();
		// Data from a previous run is erased so that mariadb-install-db starts on an empty
		// directory.
		new ProcessBuilder("rm", "-rf", dossier.getPath()).start().waitFor();
		dossier.mkdirs();
		String utilisateur = "--user=" + System.getProperty("user.name");
		Process installation = new ProcessBuilder("mariadb-install-db", "--no-defaults", "--datadir=" + dossier + "/data", utilisateur,
			"--auth-root-authentication-method=normal", "--skip-test-db").redirectErrorStream(true).redirectOutput(new File(dossier, "installation.log")).start();
		assertEquals(0, installation.waitFor());
		int nPort;
		// Port 0 lets the system pick a free loopback port. The socket is closed at once so that
		// mariadbd can bind it.
		try (ServerSocket libre = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
		{
			nPort = libre.getLocalPort();
		}
		// les noms SQL sont écrits entre guillemets (getSqlName) : le serveur les lit ainsi en mode ANSI_QUOTES
		Process serveur = new ProcessBuilder("/usr/sbin/mariadbd", "--no-defaults", "--datadir=" + dossier + "/data", utilisateur, "--port=" + nPort,
			"--bind-address=127.0.0.1", "--socket=" + dossier + "/mariadb.sock", "--pid-file=" + dossier + "/mariadb.pid", "--sql-mode=ANSI_QUOTES")
			.redirectErrorStream(true).redirectOutput(new File(dossier, "serveur.log")).start();
		MySqlDialect mySql = new MySqlDialect();
		try
		{
			String sUrl = "jdbc:mysql://127.0.0.1:" + nPort + "/eqm?createDatabaseIfNotExist=true";
			// The server needs time before it accepts connections. Retry every 500 ms, at most 120
			// times (about a minute), and stop early if the process has died.
			for (int i = 0; serveur.isAlive() && !mySql.openDatabase(sUrl, "root", "", "eqm", "") && i < 120; i++)
			{
				Thread.sleep(500);
			}
			assertTrue(mySql.getErrorMessage(0), mySql.isOpen());
			assertEquals("[1, 2, 3] [[2, C2, 7, note C2, [67, 50]]] 1", creeAjouteLit(mySql));
			assertTrue(mySql.closeDatabase());
		}
		finally
		{
			// In finally, so the server is stopped even when an assertion above fails.
			serveur.destroy();
			assertTrue(serveur.waitFor(60, TimeUnit.SECONDS));
		}
	}
}
