/*
 * Writes PDFs with PdfWriter into a temporary folder, then checks them two ways. The
 * cross-reference table is parsed byte by byte, and poppler's pdfinfo, pdftotext and pdffonts must
 * be runnable from the PATH. Each helper returns plain data that the assertions compare: tool
 * output, non-blank text lines, or nothing when the xref is sound. Every document is finished with
 * closeDocument(true) and then close before being read.
 */
package fr.pcsoft.wdjava.print.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.ui.dessin.peintre.DashPatternStyle;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Documents écrits par PdfWriter, relus par poppler (pdfinfo, pdftotext, pdffonts).
 */
public class PdfWriterTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /** Lance un outil de poppler : il doit réussir sans rien signaler sur stderr. */
  private static String poppler(String... command) throws IOException, InterruptedException {
    // stderr goes to a temporary file rather than a pipe, and stdout is read to the end before
    // waitFor, so the child cannot block on a full pipe. Any stderr output or non-zero exit fails
    // the test.
    ProcessBuilder builder = new ProcessBuilder(command);
    File err = File.createTempFile("poppler", ".err");
    builder.redirectError(err);
    Process process = builder.start();
    String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertEquals(String.join(" ", command), 0, process.waitFor());
    assertEquals("", new String(Files.readAllBytes(err.toPath()), StandardCharsets.UTF_8));
    err.delete();
    return out;
  }

  /** La table des références (entrées de 20 octets) doit pointer sur chaque objet "n 0 obj". */
  private static void checkXref(String path) throws IOException {
    // ISO-8859-1 maps each byte to one char, so string indices equal the byte offsets stored in
    // the xref.
    String pdf = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.ISO_8859_1);
    // After the last "startxref", the next line holds the xref offset and the one after must be
    // "%%EOF".
    String[] tail = pdf.substring(pdf.lastIndexOf("startxref\n")).split("\n");
    int xref = Integer.parseInt(tail[1]);
    assertEquals("%%EOF", tail[2]);
    // Searching from xref+5 skips the "xref" keyword line. The header "xref\n0 12" splits into
    // three tokens, so head[2] gives a size of 12.
    String[] head = pdf.substring(xref, pdf.indexOf('\n', xref + 5)).split("\\s+");
    int size = Integer.parseInt(head[2]);
    int entries = pdf.indexOf('\n', xref + 5) + 1;
    assertEquals("0000000000 65535 f \n", pdf.substring(entries, entries + 20));
    for (int i = 1; i < size; i++) {
      // Each entry is 20 bytes: a 10-digit offset, then " 00000 n \n". Entry 3 starts 60 bytes in,
      // and its offset must point at "3 0 obj\n".
      int offset = Integer.parseInt(pdf.substring(entries + 20 * i, entries + 20 * i + 10));
      assertEquals(" 00000 n \n", pdf.substring(entries + 20 * i + 10, entries + 20 * i + 20));
      assertTrue(pdf.startsWith(i + " 0 obj\n", offset));
    }
    // The trailer follows the last entry directly, and its /Size must match the xref header.
    assertTrue(pdf.startsWith("trailer\n<<\n/Size " + size + "\n", entries + 20 * size));
  }

  /** Les lignes non vides d'un texte extrait par pdftotext. */
  private static List<String> lines(String text) {
    List<String> lines = new ArrayList<String>();
    // pdftotext ends each page with a form feed, so both separators split lines; blank lines are
    // dropped.
    for (String line : text.split("[\n\f]")) {
      if (!line.trim().isEmpty()) {
        lines.add(line.trim());
      }
    }
    return lines;
  }

  @Test
  public void twoPagesInTwoFonts() throws Exception {
    String path = new File(tmp.getRoot(), "production.pdf").getPath();
    PdfWriter pdf = PdfWriter.open(path);
    PdfGraphics g = pdf.getGraphics();
    // Asking for bold Helvetica must yield Helvetica-Bold, as pdffonts confirms below.
    g.setFont("Helvetica", true, false, 14);
    g.drawText(0, 0, "Déclaration de production (lot 7)");
    g.setFont("Times-Roman", false, false, 11);
    g.drawText(0, 30, "1. Ligne A : 120 pièces");
    g.drawText(0, 45, "2. Ligne B : 95 pièces");
    g.drawText(0, 700, "Page 1 / 2");
    // Drawing continues on the new page with the same graphics object and the Times-Roman font.
    pdf.addPage();
    g.drawText(0, 0, "3. Ligne C : 40 pièces");
    g.drawText(0, 700, "Page 2 / 2");
    pdf.closeDocument(true);
    pdf.close();

    checkXref(path);
    String info = poppler("pdfinfo", path);
    assertTrue(info, info.contains("Pages:           2\n"));
    // Without setLandscape, pages are A4 portrait, 595.28 × 841.89 points.
    assertTrue(info, info.contains("Page size:       595.28 x 841.89 pts (A4)"));
    assertEquals(Arrays.asList("Déclaration de production (lot 7)", "1. Ligne A : 120 pièces", "2. Ligne B : 95 pièces", "Page 1 / 2"),
        lines(poppler("pdftotext", "-f", "1", "-l", "1", path, "-")));
    assertEquals(Arrays.asList("3. Ligne C : 40 pièces", "Page 2 / 2"), lines(poppler("pdftotext", "-f", "2", "-l", "2", path, "-")));
    String fonts = poppler("pdffonts", path);
    // Columns are name, type, encoding, then "no" for embedded, subset and Unicode map: the
    // standard fonts are referenced by name only.
    assertTrue(fonts, fonts.matches("(?s).*\nHelvetica-Bold +Type 1 +WinAnsi +no +no +no .*"));
    assertTrue(fonts, fonts.matches("(?s).*\nTimes-Roman +Type 1 +WinAnsi +no +no +no .*"));
  }

  @Test
  public void textWrappedByFontMetrics() throws Exception {
    String path = new File(tmp.getRoot(), "wrap.pdf").getPath();
    PdfWriter pdf = PdfWriter.open(path);
    PdfGraphics g = pdf.getGraphics();
    String text = "iiiiiiiiii iiiiiiiiii iiiiiiiiii iiiiiiiiii WW";
    // Helvetica 10 pt : "i" 2,22 pt, espace 2,78 pt, "W" 9,44 pt : quatre mots font 97,14 pt, " WW" déborde de 100 pt
    g.setFont("Helvetica", false, false, 10);
    // drawText with a width returns the number of lines it used.
    assertEquals(2, g.drawText(0, 0, 100, text));
    // Courier 10 pt : 6 pt par caractère, un seul mot de dix "i" tient sur 100 pt
    g.setFont("Courier", false, false, 10);
    // Two ten-"i" words with a space need 126 pt, so each goes on its own line. The last line,
    // "iiiiiiiiii WW", is 13 × 6 = 78 pt, which makes four lines.
    assertEquals(4, g.drawText(0, 100, 100, text));
    pdf.closeDocument(true);
    pdf.close();

    assertEquals(Arrays.asList("iiiiiiiiii iiiiiiiiii iiiiiiiiii iiiiiiiiii", "WW",
        "iiiiiiiiii", "iiiiiiiiii", "iiiiiiiiii", "iiiiiiiiii WW"), lines(poppler("pdftotext", path, "-")));
  }

  @Test
  public void landscapeDashedLineUncompressed() throws Exception {
    String path = new File(tmp.getRoot(), "ligne.pdf").getPath();
    // The final assertion finds the raw drawing operators in the file bytes, so this setting has
    // to be in place while open runs. The finally clears it even if open throws.
    System.setProperty("debug.PDF", "true");
    PdfWriter pdf;
    try {
      pdf = PdfWriter.open(path);
    } finally {
      System.clearProperty("debug.PDF");
    }
    // Landscape swaps the page to 841.89 × 595.28 points.
    pdf.setLandscape(true);
    PdfGraphics g = pdf.getGraphics();
    g.setPen(1.5, DashPatternStyle.DASH);
    g.drawLine(0, 0, 100, 0);
    pdf.closeDocument(true);
    try {
      // Once closeDocument has run, addPage throws FontException. close is still called
      // afterwards.
      pdf.addPage();
      fail("page ajoutée à un document fermé");
    } catch (FontException e) {
      // Le document est clos
    }
    pdf.close();

    String info = poppler("pdfinfo", path);
    assertTrue(info, info.contains("Page size:       841.89 x 595.28 pts (A4)"));
    String content = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.ISO_8859_1);
    // Expected: width 1.5, a 4.32/4.32 dash, butt caps, mitred joins. Drawing point (0,0) lands at
    // (47.91, 547.37), which is 595.28 − 47.91, so y is flipped from a top margin of 47.91.
    assertTrue(content, content.contains("1.5 w [4.32 4.32] 0 d 0 J 0 j\n47.91 547.37 m 147.91 547.37 l S\n"));
  }
}
