package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.ConversionContext;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * Utilitaires sur les fichiers.
 */
public final class FileUtil {

  /**
   * Renvoie le fichier désigné par un chemin.
   */
  public static File getFile(String path) {
    return new File(path);
  }

  /**
   * Renvoie le fichier désigné par un chemin.
   */
  public static File toFile(String path) {
    return new File(path);
  }

  /**
   * Ajoute le séparateur de répertoires à la fin du chemin s'il n'y est pas.
   */
  public static String appendSeparator(String path) {
    return path.endsWith(File.separator) ? path : path + File.separator;
  }

  /**
   * Le chemin d'un répertoire avec les séparateurs du système, terminé par un séparateur.
   */
  public static String normalizeDirectory(String path) {
    return appendSeparator(path.replace('\\', File.separatorChar).replace('/', File.separatorChar));
  }

  /**
   * Les octets d'un texte (UTF-8).
   */
  public static byte[] toBytes(String text, ConversionContext context) throws WDFileException {
    return text.getBytes(StandardCharsets.UTF_8);
  }
}
