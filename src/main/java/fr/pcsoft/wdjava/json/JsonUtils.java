package fr.pcsoft.wdjava.json;

import fr.pcsoft.wdjava.core.WDObjet;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Utilitaires JSON : mise en forme d'un texte JSON et lecture du texte JSON d'une variable (chaîne ou buffer UTF-8).
 */
public final class JsonUtils
{
  private JsonUtils()
  {
  }

  /** Le texte JSON indenté (un objet ou un tableau) ; tout autre texte est rendu tel quel. */
  public static String formatJson( String pJson )
  {
    try
    {
      Object value = new JSONTokener( pJson ).nextValue();
      if (value instanceof JSONObject)
        return ((JSONObject) value).toString( 1 );
      if (value instanceof JSONArray)
        return ((JSONArray) value).toString( 1 );
    }
    catch (JSONException e)
    {
      // Texte rendu tel quel
    }
    return pJson;
  }

  /** Le texte JSON contenu dans la variable : un buffer est lu en UTF-8 (sans BOM). */
  public static String getJsonText( WDObjet pSource )
  {
    WDObjet source = pSource.getValeur();
    if (!source.isMemoBinaire())
      return source.getString();
    String text = new String( source.getDonneeBinaire(), StandardCharsets.UTF_8 );
    return text.startsWith( "\uFEFF" ) ? text.substring( 1 ) : text;
  }
}
