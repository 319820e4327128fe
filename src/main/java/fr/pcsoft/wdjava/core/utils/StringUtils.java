package fr.pcsoft.wdjava.core.utils;

import java.nio.charset.Charset;

/**
 * Utilitaires sur les chaînes de caractères.
 */
public final class StringUtils {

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

  /**
   * Remplace dans la chaîne chaque occurrence du texte cherché par le texte de remplacement.
   */
  public static String replace(String s, String cherche, String remplacement) {
    return s.replace(cherche, remplacement);
  }
}
