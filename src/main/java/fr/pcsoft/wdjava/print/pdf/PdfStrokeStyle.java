package fr.pcsoft.wdjava.print.pdf;

import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.numformat.NumberFormatter;
import fr.pcsoft.wdjava.ui.dessin.peintre.DashPatternStyle;
import fr.pcsoft.wdjava.ui.dessin.peintre.LineCapStyle;
import fr.pcsoft.wdjava.ui.dessin.peintre.LineJoinStyle;
import fr.pcsoft.wdjava.ui.dessin.peintre.StrokeStyle;

/**
 * Gestion des styles de dessin du PDF.
 * <br>
 */
class PdfStrokeStyle implements StrokeStyle {

  private static final String encodedSuffix = "] 0 d";

  /**
   * La référence vers l'objet parent.
   */
  final PdfPainter outer;

  private final float shortDashFactor = 0.85f;

  private final float longDashFactor = 2.88f;

  private double lineWidth = 1.0f;

  private LineCapStyle capStyle = LineCapStyle.BUTT;

  private DashPatternStyle dashStyle = DashPatternStyle.CONTINUOUS;

  private LineJoinStyle joinStyle = LineJoinStyle.MITER;

  /**
   * {@inheritDoc}
   *
   * @see StrokeStyle#copy()
   */
  @Override
  public StrokeStyle copy() {
    try {
      return (StrokeStyle) this.clone();
    } catch (CloneNotSupportedException e) {
      DebugChecker.logException(e);
    }
    return this;
  }

  /**
   * Écrit dans le flux de sortie l'épaisseur, le motif de pointillés, le style d'extrémité et le style de jointure du trait.
   * <p/>
   * {@inheritDoc}
   */
  @Override
  public void emit() {
    int epStyle = 0;
    switch (capStyle) {
      case ROUND:
        epStyle = 1;
        break;
      case SQUARE:
        epStyle = 2;
        break;
    }

    // On force la mise à l'échelle si différent de base ou 100 %.
    double longTick = 0;
    double shortTick = 0;
    shortTick = (lineWidth != 1.0 ? NumberFormatter.roundDecimals(lineWidth * shortDashFactor, 2) : shortDashFactor);
    longTick = (lineWidth != 1.0 ? NumberFormatter.roundDecimals(lineWidth * longDashFactor, 2) : longDashFactor);

    String patternStyle;

    String beginStyleBurst = "";

    switch (dashStyle) {
      case CONTINUOUS:
        break;
      case DASH:
        beginStyleBurst = longTick + " " + longTick;
        break;
      case DOT:
        beginStyleBurst = shortTick + " " + longTick + " " + shortTick + " " + longTick;
        break;
      case DASHDOT:
        beginStyleBurst = longTick + " " + longTick + " " + shortTick + " " + longTick;
        break;
    }

    patternStyle = beginStyleBurst;


    int epJoinStyle = 0;

    switch (joinStyle) {
      case BEVEL:
        epJoinStyle = 2;
        break;
      case ROUND:
        epJoinStyle = 1;
        break;
      case MITER:
        epJoinStyle = 0;
        break;
    }
    outer.stream.getContent().append(this.lineWidth).append(' ').append('w').append(' ').append("[").append(patternStyle).append(PdfStrokeStyle.encodedSuffix) //
        .append(' ').append(epStyle).append(' ').append('J').append(' ').append(epJoinStyle).append(' ').append('j').append('\n');
  }

  /**
   * Le constructeur de la classe.
   *
   * @param pen Le parent.
   */
  public PdfStrokeStyle(final PdfPainter pen, final double _lineWidth, final DashPatternStyle _dashStyle, final LineCapStyle _capStyle,
                 final LineJoinStyle _joinStyle) {
    super();
    this.outer = pen;
    this.lineWidth = _lineWidth;
    this.capStyle = _capStyle;
    this.dashStyle = _dashStyle;
    this.joinStyle = _joinStyle;
  }

  /**
   * Le constructeur de la classe
   *
   * @param pen       L'outil reçu en paramètre.
   * @param lineWidth La largeur du pinceau.
   */
  public PdfStrokeStyle(final PdfPainter pen, final double lineWidth) {
    this(pen, lineWidth, DashPatternStyle.CONTINUOUS, LineCapStyle.BUTT, LineJoinStyle.MITER);
  }

  /**
   * {@inheritDoc}
   *
   * @see StrokeStyle#getLineWidth()
   */
  @Override
  public double getLineWidth() {
    return lineWidth;
  }

  /**
   * {@inheritDoc}
   *
   * @see StrokeStyle#getJoinStyle()
   */
  @Override
  public LineJoinStyle getJoinStyle() {
    return this.joinStyle;
  }

  /**
   * {@inheritDoc}
   *
   * @see StrokeStyle#getCapStyle()
   */
  @Override
  public LineCapStyle getCapStyle() {
    return this.capStyle;
  }

  /**
   * Obtenir le type de style de Pen
   */
  @Override
  public DashPatternStyle getDashStyle() {
    return this.dashStyle;
  }

  /**
   * {@inheritDoc}
   *
   * @see StrokeStyle#setDepth(int)
   */
  @Override
  public void setDepth(final int _depth) {
    // Non utilisé.
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void reset() {
    // Non implementé.
  }

  /**
   * {@inheritDoc}
   *
   * @see StrokeStyle#getMaxValue()
   */
  @Override
  public int getMaxValue() {
    return 0xFF;
  }


  /**
   * Permet de décrypter les chaines de caractères.
   *
   * @param content Le tableau à décrypter passé en paramètre.
   * @return Le contenu décrypté et re-construit.
   */
  private static String decrypt(final char[] content) {

    int i = 0;
    int len = content.length;
    int k = 0;
    for (; len > i; ++i) {
      int confuseur = i % 5;
      k = 0;

      switch (confuseur) {

        case 0:
          k = 0x35;
          break;
        case 1:
          k = 0x54;
          break;
        case 2:
          k = 0x41;
          break;
        case 3:
          k = 0x1F;
          break;
        default:
          k = 0x58;
          break;
      }
      content[i] = (char) (content[i] ^ k);
    }
    return new String(content).intern();
  }

  /**
   * Permet de convertir une chaine en caractères séparés. Si moins de 2 caractères, on applique une translation automatique.
   *
   * @param src Le tableau passé en paramètre.
   * @return Le tableau contenant des caractères.
   */
  private static char[] toChars(final String src) {
    char[] chars = src.toCharArray();
    if (chars.length < 2) {
      chars[0] ^= 88;
    }
    return chars;
  }
}
