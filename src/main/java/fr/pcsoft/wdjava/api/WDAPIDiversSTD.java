package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Fonctions WLanguage diverses : couleurs HTML, GUID, encodage des URL.
 */
public class WDAPIDiversSTD
{
    /** Les caractères qu'URLEncode laisse tels quels : ceux d'une URL complète (séparateurs compris). */
    private static final String CARACTERES_URL = "-_.~!*'();:@&=+$,/?#";

    /** HTMLVersRVB : "#RRGGBB" en couleur WLanguage (rouge + vert * 256 + bleu * 65536). */
    public static WDObjet htmlVersRVB(String sCouleur)
    {
        String s = sCouleur.trim();
        if (!s.matches("#?[0-9A-Fa-f]{6}"))
        {
            WDErreurManager.raise("HTMLVersRVB : \"" + sCouleur + "\" n'est pas une couleur #RRGGBB.");
        }
        int nRVB = Integer.parseInt(s.substring(s.length() - 6), 16);
        return WDAPIDessin.rvb(nRVB >> 16, (nRVB >> 8) & 0xFF, nRVB & 0xFF);
    }

    /** DonneGUID : un identifiant unique ; format 1 = les 32 chiffres hexadécimaux seuls, sinon "{8-4-4-4-12}". */
    public static WDObjet donneGUID(int nFormat)
    {
        String s = UUID.randomUUID().toString().toUpperCase();
        return new WDChaineU(nFormat == 1 ? s.replace("-", "") : "{" + s + "}");
    }

    /**
     * URLEncode : une URL entière encodée ; les lettres, chiffres et séparateurs d'URL restent, les autres
     * caractères (espace, %, crochets, accents en UTF-8...) deviennent %XX.
     */
    public static WDObjet urlEncode(WDObjet url)
    {
        StringBuilder resultat = new StringBuilder();
        for (byte b : url.getString().getBytes(StandardCharsets.UTF_8))
        {
            char c = (char) (b & 0xFF);
            if (c < 128 && (Character.isLetterOrDigit(c) || CARACTERES_URL.indexOf(c) >= 0))
            {
                resultat.append(c);
            }
            else
            {
                resultat.append(String.format("%%%02X", b & 0xFF));
            }
        }
        return new WDChaineU(resultat.toString());
    }
}
