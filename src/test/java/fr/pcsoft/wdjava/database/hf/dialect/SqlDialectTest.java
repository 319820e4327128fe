package fr.pcsoft.wdjava.database.hf.dialect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.TableDefinition;

import java.sql.SQLException;

import org.junit.Test;

/** Le SQL des bases JDBC : SQLite (par SchemaBuilder) et MySQL. */
public class SqlDialectTest
{
	private static TableDefinition commande()
	{
		TableDefinition fichier = new TableDefinition("COMMANDE");
		Object[][] rubriques = {{"ID", 24, 8, 1}, {"CODE", 2, 20, 1}, {"CLIENT", 25, 8, 2}, {"NOTE", 2, 300, 0}};
		for (Object[] r : rubriques)
		{
			ColumnDefinition rubrique = new ColumnDefinition((String) r[0]);
			rubrique.setType((Integer) r[1]);
			rubrique.setSize((Integer) r[2]);
			rubrique.setMode((Integer) r[3]);
			fichier.addColumn(rubrique);
		}
		return fichier;
	}

	@Test
	public void mySqlCreeLaTableEtLitParPages()
	{
		var mySql = new MySqlDialect()
		{
			int codeHF(int nCodeMySql)
			{
				errorCode = nCodeMySql;
				return getLastError();
			}
		};

		assertArrayEquals(new String[] {"CREATE TABLE \"COMMANDE\" (\"ID\" BIGINT AUTO_INCREMENT, \"CODE\" VARCHAR(20), \"CLIENT\" BIGINT, \"NOTE\" TEXT"
			+ ", PRIMARY KEY (\"ID\"), UNIQUE (\"CODE\"), INDEX (\"CLIENT\"))"}, mySql.getColumnNames(commande()));
		assertEquals("SELECT CODE FROM COMMANDE WHERE CLIENT=2 LIMIT 20, 10", mySql.buildSqlTextWithLimits("CODE", "COMMANDE", " WHERE CLIENT=2", "", 20, 10, null, false));
		assertEquals("SELECT * FROM COMMANDE", mySql.buildSqlText("*", "COMMANDE", "", "", -1));

		// erreurs MySQL rendues en codes HF : doublon 1, rubrique inconnue 3, table absente 70018
		int[][] codes = {{1062, 1}, {1054, 3}, {1146, 70018}, {2000, 99}};
		for (int[] code : codes)
		{
			assertEquals(code[1], mySql.codeHF(mySql.mapSqlException(new SQLException("", "", code[0]))));
		}
	}

	@Test
	public void sqliteParJdbc()
	{
		JdbcSqlDialect sqlite = new JdbcSqlDialect();
		assertArrayEquals(new String[] {"CREATE TABLE \"COMMANDE\" (\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT, \"CODE\" TEXT, \"CLIENT\" INTEGER, \"NOTE\" TEXT)",
			"CREATE UNIQUE INDEX IF NOT EXISTS \"COMMANDE_CODE\" ON \"COMMANDE\" (\"CODE\")", "CREATE INDEX IF NOT EXISTS \"COMMANDE_CLIENT\" ON \"COMMANDE\" (\"CLIENT\")"},
			sqlite.getColumnNames(commande()));
		assertEquals("SELECT CODE FROM COMMANDE LIMIT 5", sqlite.buildSqlText("CODE", "COMMANDE", "", "", 5));
		assertEquals(70018, sqlite.mapSqlException(new SQLException("no such table: COMMANDE")));
		assertEquals(1, sqlite.mapSqlException(new SQLException("[SQLITE_CONSTRAINT_UNIQUE] A UNIQUE constraint failed")));

		// sans pilote SQLite JDBC : l'ouverture échoue sur l'URL construite avec le nom de la base
		assertFalse(sqlite.openDatabase("", "", "", "production", ""));
		assertTrue(sqlite.getErrorMessage(0), sqlite.getErrorMessage(0).endsWith("jdbc:sqlite:production.db"));
		assertFalse(sqlite.isOpen());
	}
}
