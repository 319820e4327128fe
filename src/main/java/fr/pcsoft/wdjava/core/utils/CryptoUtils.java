package fr.pcsoft.wdjava.core.utils;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * Déchiffrement des adresses de connexion des descriptions d'analyse de version 2.
 * <p>L'algorithme de ces descriptions n'est pas connu : le déchiffrement est refusé par une erreur WLanguage
 * (les descriptions livrées avec l'application sont en version 1, adresses en clair).</p>
 */
public final class CryptoUtils
{
	public static byte[] decrypt(byte[] donnees)
	{
		WDErreurManager.raise("Adresse de connexion chiffrée : description d'analyse de version 2 non prise en charge.");
		return null;
	}
}
