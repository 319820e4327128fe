/*
 * Sends an HTTP request described by a WDHTTPRequete and wraps the status code and body in a
 * WDHTTPReponse. HTTPEnvoie opens the connection on the URL once encoderURL has percent-encoded
 * it. It then applies the timeout, method and content type, writes the body for POST, and reads
 * the whole response with lireTout. Network failures set ErreurDetectee and return an empty
 * response instead of raising an error.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fonctions HTTP du WLanguage.
 */
public class WDAPIHttp
{
    /**
     * HTTPEnvoie(requête) : envoie la requête et rend la réponse (code d'état et contenu, quel que soit le code).
     * Si le serveur ne répond pas (hôte inconnu ou injoignable, durée de non-réponse dépassée) : ErreurDetectee
     * passe à Vrai et la réponse est vide (code 0), ce que l'appelant teste ; l'erreur est seulement tracée.
     */
    public static WDObjet HTTPEnvoie(WDObjet requete)
    {
        WDHTTPRequete r = requete.checkType(WDHTTPRequete.class);
        HttpURLConnection connexion = null;
        try
        {
            connexion = (HttpURLConnection) new URL(encoderURL(r.getURL())).openConnection();
            // The same no-response duration, in milliseconds, limits both the connection and each
            // read.
            connexion.setConnectTimeout(r.getDureeNonReponse());
            connexion.setReadTimeout(r.getDureeNonReponse());
            connexion.setRequestMethod(r.getMethode() == WDHTTPRequete.METHODE_POST ? "POST" : "GET");
            if (!r.getTypeContenu().isEmpty())
            {
                connexion.setRequestProperty("Content-Type", r.getTypeContenu());
            }
            if (r.getMethode() == WDHTTPRequete.METHODE_POST)
            {
                byte[] contenu = r.getContenu();
                connexion.setDoOutput(true);
                // The body length is declared before writing, so the body is streamed without
                // buffering and with a matching Content-Length.
                connexion.setFixedLengthStreamingMode(contenu.length);
                try (OutputStream os = connexion.getOutputStream())
                {
                    os.write(contenu);
                }
            }
            int nCodeEtat = connexion.getResponseCode();
            // For 4xx and 5xx codes the body is in the error stream, which may be null. lireTout
            // then gives an empty body, so a 404 still returns code 404.
            InputStream is = nCodeEtat >= 400 ? connexion.getErrorStream() : connexion.getInputStream();
            // This is reset only after the status code has been read, so a successful call clears
            // an error left by an earlier call.
            WDObjet.ErreurDetectee.setValeur(false);
            return new WDHTTPReponse(nCodeEtat, lireTout(is));
        }
        catch (IOException e)
        {
            // Any I/O failure lands here, including a timeout while uploading the body or reading
            // the response.
            WDObjet.ErreurDetectee.setValeur(true);
            String sMessage = "HTTPEnvoie : " + (e instanceof SocketTimeoutException
                ? "pas de réponse de <" + r.getURL() + "> dans le délai (" + r.getDureeNonReponse() + " ms)."
                : "le serveur de <" + r.getURL() + "> n'a pas pu être joint (" + e + ").");
            WDErreurManager.log(sMessage);
            return new WDHTTPReponse();
        }
        finally
        {
            if (connexion != null)
            {
                // Runs on success and failure alike, after the body has been fully read or the
                // failure logged.
                connexion.disconnect();
            }
        }
    }

    private static byte[] lireTout(InputStream is) throws IOException
    {
        ByteArrayOutputStream tampon = new ByteArrayOutputStream();
        if (is != null)
        {
            // try-with-resources closes the caller's stream even if a read fails.
            try (InputStream entree = is)
            {
                byte[] octets = new byte[8192];
                for (int n = entree.read(octets); n >= 0; n = entree.read(octets))
                {
                    tampon.write(octets, 0, n);
                }
            }
        }
        return tampon.toByteArray();
    }

    /** Les caractères qu'une URL ne peut pas porter tels quels (espace, accents...) en %XX ; le reste ne change pas. */
    private static String encoderURL(String sURL)
    {
        StringBuilder sb = new StringBuilder();
        for (byte b : sURL.getBytes(StandardCharsets.UTF_8))
        {
            // Masking turns the signed byte into 0..255, so UTF-8 bytes from 0x80 upward fall into
            // the escaped branch.
            int c = b & 0xFF;
            // Printable ASCII passes through, '%' included, so an already encoded sequence is not
            // encoded twice. Space, control bytes and the listed characters are escaped.
            if (c > 0x20 && c < 0x7F && c != '"' && c != '<' && c != '>' && c != '\\' && c != '^' && c != '`'
                && c != '{' && c != '|' && c != '}')
            {
                sb.append((char) c);
            }
            else
            {
                // Each byte becomes two uppercase hex digits: a space gives %20, and é (bytes C3
                // A9 in UTF-8) gives %C3%A9.
                sb.append('%').append(String.format("%02X", c));
            }
        }
        return sb.toString();
    }
}
