package fr.pcsoft.wdjava.print.pdf;

/**
 * Ressource du document : une police standard, référencée dans la table des objets.
 * <br>
 */
public class PdfResource {

  /**
   * Description d'une ressource : la valeur écrite après /BaseFont dans son dictionnaire.
   */
  public static final class Descriptor {

    private final Attribute value;

    Descriptor(final Attribute value) {
      this.value = value;
    }

    /**
     * @return La valeur de la description.
     */
    public Attribute getValue() {
      return this.value;
    }
  }

  /**
   * Le nom de la ressource (le nom de la police).
   */
  private final String name;

  /**
   * La description : le nom de la police et son encodage.
   */
  private final Descriptor descriptor;

  /**
   * Le constructeur de la classe.
   *
   * @param font La police standard.
   */
  public PdfResource(final StandardFont font) {
    this.name = font.getName2();
    final String encoding = font.getEncoding2().getValue();
    this.descriptor = new Descriptor(() -> encoding.isEmpty() ? name : name + " " + encoding);
  }

  /**
   * @return Le nom de la ressource.
   */
  public final String getName() {
    return this.name;
  }

  /**
   * @return La description de la ressource.
   */
  public final Descriptor getDescriptor() {
    return this.descriptor;
  }
}
