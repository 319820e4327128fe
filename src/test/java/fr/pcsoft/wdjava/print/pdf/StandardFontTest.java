/*
 * Checks how StandardFont picks one of the standard fonts from a name, bold and italic flags and a
 * default family, and the AFM widths it reports. Widths are in thousandths of the font size, so
 * Courier's 600 means 6 pt at 10 pt. That is the figure the wrapping case in PdfWriterTest relies
 * on.
 */
package fr.pcsoft.wdjava.print.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * Choix des 14 polices standard et leurs métriques.
 */
public class StandardFontTest {

  @Test
  public void resolveFontByNameStyleAndFamily() {
    // The name matches regardless of case, and the flags add bold and italic. The HELVETICA
    // default is unused because the name matched.
    assertSame(StandardFont.getFont(StandardFontName.TIMES_BOLD_ITALIC), StandardFont.resolveFont("times-roman", true, true, StandardFontName.HELVETICA));
    // Style in the name is ignored: with both flags false, "Helvetica-BoldOblique" resolves to
    // plain Helvetica.
    assertSame(StandardFont.getFont(StandardFontName.HELVETICA), StandardFont.resolveFont("Helvetica-BoldOblique", false, false, null));
    // Nom inconnu : la famille par défaut, avec le style demandé
    assertEquals("Helvetica-Oblique", StandardFont.resolveFont("Arial", false, true, StandardFontName.HELVETICA).getName2());
    // An unknown name with no default family resolves to null.
    assertNull(StandardFont.resolveFont("Arial", false, false, null));
    StandardFont oblique = StandardFont.resolveFont("Courier", false, true, null);
    assertEquals("Courier-Oblique", oblique.getName2());
    assertEquals(600, oblique.getCharWidth('i'));
    // La ressource du document : le nom de la police et son encodage
    assertEquals("Courier-Oblique /Encoding /WinAnsiEncoding", new PdfResource(oblique).getDescriptor().getValue().getValue());
    assertEquals("Symbol", new PdfResource(StandardFont.getFont(StandardFontName.SYMBOL)).getDescriptor().getValue().getValue());
  }

  @Test
  public void charWidthsFromTheAfmMetrics() {
    StandardFont helvetica = StandardFont.getFont(StandardFontName.HELVETICA);
    // The top and bottom of Helvetica's font box, in the same thousandth units.
    assertEquals(931.0, helvetica.getBoundsTop(), 0);
    assertEquals(-225.0, helvetica.getBoundsBottom(), 0);
    assertEquals(944, helvetica.getCharWidth('W'));
    assertEquals(222, helvetica.getCharWidth('i'));
    assertEquals(556, helvetica.getCharWidth('\u00e9'));
    // "€" est le code 128 de WinAnsi, "—" le code 151 ; hors de 32..255 : largeur nulle
    assertEquals(556, helvetica.getCharWidth('\u20ac'));
    assertEquals(1000, helvetica.getCharWidth('\u2014'));
    assertEquals(0, helvetica.getCharWidth('\u4e00'));
    assertEquals(278, StandardFont.getFont(StandardFontName.TIMES).getCharWidth('t'));
    assertEquals(631, StandardFont.getFont(StandardFontName.SYMBOL).getCharWidth('a'));
    assertEquals(974, StandardFont.getFont(StandardFontName.ZAPFDINGBATS).getCharWidth('!'));
  }
}
