package fr.pcsoft.wdjava.core.utils;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * Utilitaires sur les chaînes de caractères.
 */
public final class StringUtils {

  /** Option de comparaison/normalisation : sans tenir compte de la casse. */
  public static final int SANS_CASSE = 4;
  /** Option de comparaison/normalisation : sans tenir compte des espaces. */
  public static final int SANS_ESPACE = 16;

  private static final Charset ANSI = Charset.forName("windows-1252");

  /**
   * Renvoie le code ANSI (Windows-1252) d'un caractère, ou son code Unicode s'il n'a pas de code ANSI.
   */
  public static int getCharCode(char c) {
    if (c < 0x80 || (c >= 0xA0 && c <= 0xFF)) {
      return c;
    }
    byte[] ansi = String.valueOf(c).getBytes(ANSI);
    return (ansi.length == 1 && ansi[0] != '?') ? (ansi[0] & 0xFF) : c;
  }

  /** Chaîne sans les espaces de début et de fin ("" pour null). */
  public static String normalize(String s) {
    return s == null ? "" : s.trim();
  }

  /**
   * Normalise une chaîne pour la comparer : SANS_CASSE passe en majuscules, SANS_ESPACE retire les blancs.
   * @param nDebut position du premier caractère pris en compte.
   */
  public static String normalize(String s, int nOptions, int nDebut) {
    s = normalize(s);
    if (nDebut > 0) {
      s = nDebut < s.length() ? s.substring(nDebut) : "";
    }
    if ((nOptions & SANS_ESPACE) != 0) {
      StringBuilder sb = new StringBuilder(s.length());
      for (int i = 0; i < s.length(); i++) {
        if (!Character.isWhitespace(s.charAt(i))) {
          sb.append(s.charAt(i));
        }
      }
      s = sb.toString();
    }
    if ((nOptions & SANS_CASSE) != 0) {
      s = s.toUpperCase(Locale.ROOT);
    }
    return s;
  }

  /** Compare deux chaînes selon les options de {@link #normalize(String, int, int)} (<0, 0, >0). */
  public static int compare(String s1, String s2, int nOptions) {
    return normalize(s1, nOptions, 0).compareTo(normalize(s2, nOptions, 0));
  }
}
