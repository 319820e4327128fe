package fr.pcsoft.wdjava.print.pdf;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.dessin.peintre.DashPatternStyle;

/**
 * Dessin sur la page courante du PDF : texte avec les polices standard et traits.
 * Les coordonnées sont en points, depuis le coin haut gauche de la zone délimitée par les marges.
 * <br>
 */
public class PdfGraphics {

  /**
   * La page courante.
   */
  private PositionElement page;

  /**
   * Le crayon des traits.
   */
  private PdfPainter painter;

  /**
   * La police courante et sa taille en points.
   */
  private StandardFont font = null;
  private double fontSize = 0;

  /**
   * Le numéro de l'objet de la police courante (ressource /F[numéro]).
   */
  private int fontIndex = -1;

  PdfGraphics(final PositionElement page) {
    this.page = page;
    this.painter = new PdfPainter(this);
  }

  /**
   * Change la page sur laquelle on dessine.
   */
  final void setPage(final PositionElement page) {
    this.page = page;
  }

  /**
   * Libère la surface de dessin.
   */
  final void release() {
    this.page = null;
    this.painter = null;
    this.font = null;
  }

  /**
   * @return Le contenu (flux de texte) de la page courante.
   */
  final TextElement getContent() {
    return this.page.getText();
  }

  /**
   * Sélectionne la peinture d'indice donné : un niveau de gris de 0 (noir) à 255 (blanc).
   *
   * @param index  L'indice de la peinture.
   * @param stroke true pour les traits, false pour le remplissage et le texte.
   */
  final void selectPaint(final int index, final boolean stroke) {
    getContent().append(index / 255.0).append(stroke ? " G\n" : " g\n");
  }

  /**
   * Choisit la police du texte parmi les polices standard (Helvetica si le nom n'en est pas une).
   *
   * @param name   Le nom de la police (BaseFont, par exemple "Times-Roman").
   * @param bold   true pour la police grasse.
   * @param italic true pour la police italique.
   * @param size   La taille en points.
   */
  public final void setFont(final String name, final boolean bold, final boolean italic, final double size) throws FontException {
    final StandardFont resolved = StandardFont.resolveFont(name, bold, italic, StandardFontName.HELVETICA);
    final PdfWriter writer = this.page.getContext();
    writer.addResource(new PdfResource(resolved));
    this.font = resolved;
    this.fontSize = size;
    this.fontIndex = writer.findResource(resolved.getName2()).getIndex();
  }

  /**
   * @return La largeur du texte en points avec la police courante.
   */
  public final double getTextWidth(final String text) {
    int width = 0;
    for (int i = 0; i < text.length(); i++) {
      width += this.font.getCharWidth(text.charAt(i));
    }
    return width * this.fontSize / 1000.0;
  }

  /**
   * Ecrit une ligne de texte.
   *
   * @param x    L'abscisse du début du texte.
   * @param y    L'ordonnée du haut de la ligne.
   * @param text Le texte.
   */
  public final void drawText(final double x, final double y, final String text) {
    final PdfWriter writer = this.page.getContext();
    final double baseline = writer.getPageHeight() - writer.getMarginTop() - y - this.fontSize * this.font.getBoundsTop() / 1000.0;
    getContent().append("BT /F").append(this.fontIndex).append(' ').append(this.fontSize).append(" Tf ") //
        .append(writer.getMarginLeft() + x).append(' ').append(baseline).append(" Td (").append(escape(text)).append(") Tj ET\n");
  }

  /**
   * Ecrit un texte dans une largeur donnée : les mots qui dépassent passent à la ligne suivante
   * (largeurs des caractères de la police), "\n" force le passage à la ligne.
   *
   * @param x     L'abscisse du début des lignes.
   * @param y     L'ordonnée du haut de la première ligne.
   * @param width La largeur disponible en points.
   * @param text  Le texte.
   * @return Le nombre de lignes écrites.
   */
  public final int drawText(final double x, final double y, final double width, final String text) {
    final double lineHeight = this.fontSize * (this.font.getBoundsTop() - this.font.getBoundsBottom()) / 1000.0;
    int lines = 0;
    for (String paragraph : text.split("\n", -1)) {
      StringBuilder line = new StringBuilder();
      for (String word : paragraph.split(" ", -1)) {
        if (line.length() > 0 && getTextWidth(line + " " + word) > width) {
          drawText(x, y + lines * lineHeight, line.toString());
          lines++;
          line.setLength(0);
        } else if (line.length() > 0) {
          line.append(' ');
        }
        line.append(word);
      }
      drawText(x, y + lines * lineHeight, line.toString());
      lines++;
    }
    return lines;
  }

  /**
   * Change le trait des lignes.
   *
   * @param lineWidth L'épaisseur en points.
   * @param dashStyle Le motif de pointillés.
   */
  public final void setPen(final double lineWidth, final DashPatternStyle dashStyle) {
    this.painter.setStroke(lineWidth, dashStyle);
  }

  /**
   * Trace une ligne avec le trait courant.
   */
  public final void drawLine(final double x1, final double y1, final double x2, final double y2) {
    final PdfWriter writer = this.page.getContext();
    final double top = writer.getPageHeight() - writer.getMarginTop();
    final double left = writer.getMarginLeft();
    this.painter.strokeLine(left + x1, top - y1, left + x2, top - y2);
  }

  /**
   * Code un texte en chaîne littérale du PDF : caractères ANSI, parenthèses et barre oblique protégées,
   * caractères hors ASCII en octal.
   */
  private static String escape(final String text) {
    StringBuilder escaped = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++) {
      int code = StringUtils.getCharCode(text.charAt(i));
      if (code > 255) {
        code = '?';
      }
      if (code == '(' || code == ')' || code == '\\') {
        escaped.append('\\').append((char) code);
      } else if (code < 32 || code > 126) {
        escaped.append('\\').append(Integer.toOctalString(0x200 | code).substring(1));
      } else {
        escaped.append((char) code);
      }
    }
    return escaped.toString();
  }
}
