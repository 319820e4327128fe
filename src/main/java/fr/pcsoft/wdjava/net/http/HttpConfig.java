package fr.pcsoft.wdjava.net.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Réglages des connexions HTTP du framework : délai d'attente et sécurité TLS (celle du système : aucun
 * certificat ni nom d'hôte n'est accepté sans vérification).
 */
public final class HttpConfig
{
	/** Délai d'attente d'une connexion ou d'une réponse, en millisecondes. */
	private static final int DELAI_MS = 20000;

	private HttpConfig()
	{
	}

	public static int getTimeout()
	{
		return DELAI_MS;
	}

	public static HostnameVerifier getHostnameVerifier()
	{
		return HttpsURLConnection.getDefaultHostnameVerifier();
	}

	/** La fabrique de sockets TLS pour le mode de sécurité demandé : celle du système. */
	public static SSLSocketFactory getSSLSocketFactory(int nModeSecurite)
	{
		return HttpsURLConnection.getDefaultSSLSocketFactory();
	}
}
