package fr.pcsoft.wdjava.net;

import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.nio.charset.StandardCharsets;

/**
 * Valeurs d'en-têtes HTTP.
 */
public final class HttpHeaderHelper
{
	private HttpHeaderHelper()
	{
	}

	/** La valeur d'un en-tête Authorization "Basic" pour l'utilisateur et le mot de passe. */
	public static String buildValue(String sUtilisateur, String sMotDePasse)
	{
		String sIdentifiants = (sUtilisateur != null ? sUtilisateur : "") + ":" + (sMotDePasse != null ? sMotDePasse : "");
		return "Basic " + StringUtils.encode(sIdentifiants.getBytes(StandardCharsets.UTF_8));
	}
}
