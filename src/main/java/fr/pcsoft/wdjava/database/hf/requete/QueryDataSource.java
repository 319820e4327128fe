package fr.pcsoft.wdjava.database.hf.requete;

/**
 * Source de données requête : son résultat doit être calculé (exécuté) avant d'être parcouru.
 */
public interface QueryDataSource
{
	/** Vrai si la requête n'a pas encore de résultat. */
	boolean needsExecution();

	/** (Ré)exécute la requête (sRequete vide : le dernier texte exécuté) ; faux en cas d'erreur. */
	boolean execute(String sRequete, int nMode, Object parametres, boolean bAttendre);
}
