package fr.pcsoft.wdjava.print.pdf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.DeflaterOutputStream;

/**
 * Ecriture des éléments du PDF dans le flux de sortie.
 * Tient le décompte des octets écrits (position des objets dans la table des références).
 * <br>
 */
public class ElementWriter {

  private static final byte[] NEW_LINE = {'\n'};

  private OutputStream output;

  /**
   * Nombre d'octets écrits depuis le début du document.
   */
  private int position = 0;

  /**
   * Le constructeur de la classe.
   *
   * @param output Le flux de sortie.
   */
  public ElementWriter(final OutputStream output) {
    this.output = output;
  }

  /**
   * @return La position courante (en octets) dans le document.
   */
  public final int getPosition() {
    return this.position;
  }

  /**
   * Ecrit un texte suivi d'une fin de ligne.
   */
  public final void writeLine(final String text) throws IOException {
    writeText(text);
    newLine();
  }

  /**
   * Ecrit un texte tel quel.
   */
  public final void writeText(final String text) throws IOException {
    write(text.getBytes(StandardCharsets.ISO_8859_1));
  }

  /**
   * Ecrit une entrée "clé valeur" sur une ligne.
   */
  public final void writeEntry(final String key, final String value) throws IOException {
    writeLine(key + ' ' + value);
  }

  /**
   * Ecrit une entrée "clé valeur suffixe" sur une ligne (par exemple une référence "/Root 5 0 R").
   */
  public final void writeEntry(final String key, final String value, final String suffix) throws IOException {
    writeLine(key + ' ' + value + ' ' + suffix);
  }

  /**
   * Ecrit les parties bout à bout sur une ligne.
   */
  public final void writeParts(final String... parts) throws IOException {
    StringBuilder line = new StringBuilder();
    for (String part : parts) {
      line.append(part);
    }
    writeLine(line.toString());
  }

  /**
   * Ouvre un dictionnaire hors objet (trailer).
   */
  public final void beginBlock() throws IOException {
    beginDictionary();
  }

  /**
   * Ferme un dictionnaire ouvert par beginBlock().
   */
  public final void endBlock() throws IOException {
    endDictionary();
  }

  public final void beginDictionary() throws IOException {
    writeLine("<<");
  }

  public final void endDictionary() throws IOException {
    writeLine(">>");
  }

  public final void beginStream() throws IOException {
    writeLine("stream");
  }

  public final void endStream() throws IOException {
    writeLine("endstream");
  }

  public final void newLine() throws IOException {
    write(NEW_LINE);
  }

  public final void write(final byte[] data) throws IOException {
    write(data, 0, data.length);
  }

  public final void write(final byte[] data, final int offset, final int length) throws IOException {
    this.output.write(data, offset, length);
    this.position += length;
  }

  /**
   * Compresse un contenu (filtre /FlateDecode).
   *
   * @param content Le contenu, en caractères de 0 à 255.
   * @return Les octets compressés.
   */
  public final byte[] toBytes(final String content) throws IOException {
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    try (DeflaterOutputStream deflater = new DeflaterOutputStream(buffer)) {
      deflater.write(content.getBytes(StandardCharsets.ISO_8859_1));
    }
    return buffer.toByteArray();
  }

  public final void flush() throws IOException {
    this.output.flush();
  }

  public final void close() throws IOException {
    if (this.output != null) {
      this.output.close();
    }
  }

  /**
   * Libère le flux de sortie.
   */
  public final void release() {
    this.output = null;
  }
}
