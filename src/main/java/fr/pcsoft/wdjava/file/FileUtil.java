package fr.pcsoft.wdjava.file;

import java.io.File;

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
   * Renvoie le chemin complet d'un fichier (un chemin relatif part du répertoire en cours).
   */
  public static String resolvePath(String path) {
    return new File(path).getAbsolutePath();
  }
}
