package fr.pcsoft.wdjava.database.hf;

/**
 * Index des rubriques clés.
 */
public final class ColumnHelper
{
	/**
	 * L'ordre SQL qui crée l'index d'une rubrique clé ("" pour l'identifiant automatique, qui est la clé
	 * primaire de la table).
	 */
	public static String buildConstraint(TableDefinition table, ColumnDefinition rubrique)
	{
		if (rubrique.isAutoIncrement())
		{
			return "";
		}
		return "CREATE " + (rubrique.isUnique() ? "UNIQUE " : "") + "INDEX IF NOT EXISTS "
			+ "\"" + table.getName() + "_" + rubrique.getName() + "\" ON " + table.getSqlName(true, null)
			+ " (" + rubrique.getSqlName(true, null) + ")";
	}
}
