package fr.pcsoft.wdjava.print.pdf;

import fr.pcsoft.wdjava.ui.dessin.peintre.DashPatternStyle;
import fr.pcsoft.wdjava.ui.dessin.peintre.LineCapStyle;
import fr.pcsoft.wdjava.ui.dessin.peintre.LineJoinStyle;
import fr.pcsoft.wdjava.ui.dessin.peintre.StrokeStyle;

/**
 * Le crayon du PDF : trace les traits dans le contenu de la page avec son style de trait.
 * <br>
 */
class PdfPainter {

  /**
   * La surface de dessin dont le contenu reçoit les opérateurs.
   */
  final PdfGraphics stream;

  /**
   * Le style de trait courant.
   */
  private StrokeStyle strokeStyle;

  PdfPainter(final PdfGraphics stream) {
    this.stream = stream;
    this.strokeStyle = new PdfStrokeStyle(this, 1.0);
  }

  /**
   * Change le style de trait.
   *
   * @param lineWidth L'épaisseur du trait en points.
   * @param dashStyle Le motif de pointillés.
   */
  final void setStroke(final double lineWidth, final DashPatternStyle dashStyle) {
    this.strokeStyle = new PdfStrokeStyle(this, lineWidth, dashStyle, LineCapStyle.BUTT, LineJoinStyle.MITER);
  }

  /**
   * Trace un segment (coordonnées PDF, origine en bas à gauche de la page).
   */
  final void strokeLine(final double x1, final double y1, final double x2, final double y2) {
    this.strokeStyle.emit();
    this.stream.getContent().append(x1).append(' ').append(y1).append(" m ") //
        .append(x2).append(' ').append(y2).append(" l S\n");
  }
}
