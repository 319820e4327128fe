package fr.pcsoft.wdjava.print.pdf;

import java.util.HashMap;
import java.util.Map;

/**
 * La classe de base des fontes.
 * <br>
 */
public abstract class StandardFont extends FontMetricsBase {

  /**
   * Le 32ème caractère.
   */
  protected static final int FIRST_CHAR = (char) 32;

  /**
   * Le 255ème caractère
   */
  protected static final int LAST_CHAR = (char) 255;

  /**
   * La map contenant les fontes.
   */
  private static Map<StandardFontName, StandardFont> FONTS_BY_NAME = new HashMap<StandardFontName, StandardFont>(14);

  static {
    // Enregistrement des polices standard.
    FONTS_BY_NAME.put(StandardFontName.COURIER, new CourierFont());
    FONTS_BY_NAME.put(StandardFontName.COURIER_BOLD, new CourierBoldFont());
    FONTS_BY_NAME.put(StandardFontName.COURIER_OBLIQUE, new CourierObliqueFont());
    FONTS_BY_NAME.put(StandardFontName.COURIER_BOLD_OBLIQUE, new CourierBoldObliqueFont());
    FONTS_BY_NAME.put(StandardFontName.HELVETICA, new HelveticaFont());
    FONTS_BY_NAME.put(StandardFontName.HELVETICA_BOLD, new HelveticaBoldFont());
    FONTS_BY_NAME.put(StandardFontName.HELVETICA_OBLIQUE, new HelveticaObliqueFont());
    FONTS_BY_NAME.put(StandardFontName.HELVETICA_BOLD_OBLIQUE, new HelveticaBoldObliqueFont());
    FONTS_BY_NAME.put(StandardFontName.TIMES, new TimesFont());
    FONTS_BY_NAME.put(StandardFontName.TIMES_BOLD, new TimesBoldFont());
    FONTS_BY_NAME.put(StandardFontName.TIMES_ITALIC, new TimesItalicFont());
    FONTS_BY_NAME.put(StandardFontName.TIMES_BOLD_ITALIC, new TimesBoldItalicFont());
    FONTS_BY_NAME.put(StandardFontName.SYMBOL, new SymbolFont());
    FONTS_BY_NAME.put(StandardFontName.ZAPFDINGBATS, new ZapfDingbatsFont());
  }

  /**
   * Permet de résoudre une police à partir de ses caractéristiques.
   *
   * @param name   Le nom de la police souhaitée.
   * @param bold   true si la police souhaitée est grasse.
   * @param italic true si la police souhaitée est italique.
   * @param family La famille de police par défaut en cas d'indétermination.
   * @return La police correspond à ces attributs, ou null si aucune police n'est déterminée.
   */
  public static final StandardFont resolveFont(final String name, final boolean bold, final boolean italic, StandardFontName family) {
    StandardFontName base = StandardFontName.getFontByName(name);
    if (base == null) {
      base = family;
    }

    StandardFont pdfFont = null;
    if (base != null) {
      switch (base) {
        case COURIER:
          if (bold && italic) {
            base = StandardFontName.COURIER_BOLD_OBLIQUE;
          } else if (bold) {
            base = StandardFontName.COURIER_BOLD;
          } else if (italic) {
            base = StandardFontName.COURIER_OBLIQUE;
          }
          break;
        case COURIER_BOLD:
          if (bold && italic) {
            base = StandardFontName.COURIER_BOLD_OBLIQUE;
          } else if (italic) {
            base = StandardFontName.COURIER_OBLIQUE;
          } else if (!bold) {
            base = StandardFontName.COURIER;
          }
          break;
        case COURIER_OBLIQUE:
          if (bold && italic) {
            base = StandardFontName.COURIER_BOLD_OBLIQUE;
          } else if (bold) {
            base = StandardFontName.COURIER_BOLD;
          } else if (!italic) {
            base = StandardFontName.COURIER;
          }
          break;
        case COURIER_BOLD_OBLIQUE:
          if (!bold && !italic) {
            base = StandardFontName.COURIER;
          } else if (!bold) {
            base = StandardFontName.COURIER_OBLIQUE;
          } else if (!italic) {
            base = StandardFontName.COURIER_BOLD;
          }
          break;
        case HELVETICA:
          if (bold && italic) {
            base = StandardFontName.HELVETICA_BOLD_OBLIQUE;
          } else if (bold) {
            base = StandardFontName.HELVETICA_BOLD;
          } else if (italic) {
            base = StandardFontName.HELVETICA_OBLIQUE;
          }
          break;
        case HELVETICA_BOLD:
          if (bold && italic) {
            base = StandardFontName.HELVETICA_BOLD_OBLIQUE;
          } else if (italic) {
            base = StandardFontName.HELVETICA_OBLIQUE;
          } else if (!bold) {
            base = StandardFontName.HELVETICA;
          }
          break;
        case HELVETICA_OBLIQUE:
          if (bold && italic) {
            base = StandardFontName.HELVETICA_BOLD_OBLIQUE;
          } else if (bold) {
            base = StandardFontName.HELVETICA_BOLD;
          } else if (!italic) {
            base = StandardFontName.HELVETICA;
          }
          break;

        case HELVETICA_BOLD_OBLIQUE:
          if (!bold && !italic) {
            base = StandardFontName.HELVETICA;
          } else if (!bold) {
            base = StandardFontName.HELVETICA_OBLIQUE;
          } else if (!italic) {
            base = StandardFontName.HELVETICA_BOLD;
          }
          break;
        case TIMES:
          if (bold && italic) {
            base = StandardFontName.TIMES_BOLD_ITALIC;
          } else if (bold) {
            base = StandardFontName.TIMES_BOLD;
          } else if (italic) {
            base = StandardFontName.TIMES_ITALIC;
          }
          break;
        case TIMES_BOLD:
          if (bold && italic) {
            base = StandardFontName.TIMES_BOLD_ITALIC;
          } else if (italic) {
            base = StandardFontName.TIMES_ITALIC;
          } else if (!bold) {
            base = StandardFontName.TIMES;
          }
          break;
        case TIMES_ITALIC:
          if (bold && italic) {
            base = StandardFontName.TIMES_BOLD_ITALIC;
          } else if (bold) {
            base = StandardFontName.TIMES_BOLD;
          } else if (!italic) {
            base = StandardFontName.TIMES;
          }
          break;
        case TIMES_BOLD_ITALIC:
          if (!bold && !italic) {
            base = StandardFontName.TIMES;
          } else if (!bold) {
            base = StandardFontName.TIMES_ITALIC;
          } else if (!italic) {
            base = StandardFontName.TIMES_BOLD;
          }
          break;
        default:
          break;
      }

      pdfFont = getFont(base);

    }
    return pdfFont;
  }

  /**
   * Permet d'obtenir la Font pour le nom
   *
   * @param name Le nom demandé.
   * @return La font correspondant.
   */
  public static final StandardFont getFont(final StandardFontName name) {
    StandardFont res = FONTS_BY_NAME.get(name);
    if (res != null && !res.hasBounds()) {
      // Les mesures ne sont pas encore chargées.
      res.loadMetrics();
    }

    return res;
  }

  /**
   * Obtient le premier caractère supporté par la police.
   *
   * @return Returns le premier caractère.
   * @see #getLastChar()
   */
  @Override
  public final int getFirstChar() {
    return StandardFont.FIRST_CHAR;
  }

  /**
   * {@inheritDoc}
   *
   * @see FontMetricsBase#getLastChar()
   */
  @Override
  public final int getLastChar() {
    return StandardFont.LAST_CHAR;
  }

  /**
   * Permet d'obtenir le nom de la police.
   *
   * @return Le type.
   */
  public abstract StandardFontName getFontName();
}
