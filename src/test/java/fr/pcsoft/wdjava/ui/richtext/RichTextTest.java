/*
 * Feeds strings with ESC-led markup to RichTextParser and RichTextHelper and checks the resulting
 * spans by position: bold, text colour, background colour and absolute size. An unknown sequence
 * survives in the text. stripMarkup removes complete sequences and keeps incomplete ones as plain
 * text.
 */
package fr.pcsoft.wdjava.ui.richtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Le balisage (ESC ...) devient les spans qu'il désigne ; une séquence invalide reste du texte. */
@RunWith(RobolectricTestRunner.class)
public class RichTextTest {
    /**
     * The ESC character that opens every markup sequence.
     */
    private static final String E = "\u001b";

    /**
     * Asserts that exactly one span of the given type meets the range and that it starts and ends
     * exactly there, then returns it; the type's simple name labels a failure.
     */
    private static <T> T seul(Spanned s, int debut, int fin, Class<T> type) {
        T[] spans = s.getSpans(debut, fin, type);
        assertEquals(type.getSimpleName(), 1, spans.length);
        assertEquals(debut, s.getSpanStart(spans[0]));
        assertEquals(fin, s.getSpanEnd(spans[0]));
        return spans[0];
    }

    @Test
    public void balisageEnSpans() {
        // Once the markup is gone, the characters fall at 'a' 0, 'gras' 1–5, 'rouge' 5–10, 'fond'
        // 10–14 and 'grand' 14–19. The trailing ESC Z! is not a recognised sequence and stays in
        // the text.
        String texte = "a" + E + "PG+gras" + E + "PG-" + E + "TRrouge" + E + "FRGB(0,255,0)fond" + E + "PT20Tgrand"
                + E + "Z!";
        assertTrue(RichTextParser.containsMarkup(texte));
        Spanned s = RichTextHelper.toSpanned(texte);
        assertEquals("agrasrougefondgrand" + E + "Z!", s.toString());
        assertEquals(Typeface.BOLD, seul(s, 1, 5, StyleSpan.class).getStyle());
        assertEquals(Color.RED, s.getSpans(5, 19, ForegroundColorSpan.class)[0].getForegroundColor());
        // The colour spans started at 'rouge', 'fond' and 'grand' all run to the end, so three
        // foreground spans overlap 5–19, the first of them red.
        assertEquals(3, s.getSpans(5, 19, ForegroundColorSpan.class).length);   // rouge, fond, grand
        // RGB(0,255,0) gives pure green behind 'fond'.
        assertEquals(Color.GREEN, s.getSpans(10, 14, BackgroundColorSpan.class)[0].getBackgroundColor());
        assertEquals(20, seul(s, 14, 19, AbsoluteSizeSpan.class).getSize());
        // No style span covers the 'a' that comes before the first sequence.
        assertFalse(s.getSpans(0, 1, StyleSpan.class).length > 0);

        assertEquals("grasfin", RichTextParser.stripMarkup(E + "PG+gras" + E + "PI-fin"));
        // A size sequence with no closing T, and a font sequence with no closing bracket, are left
        // in the text as typed.
        assertEquals("x" + E + "PT20", RichTextParser.stripMarkup("x" + E + "PT20"));
        assertEquals("y" + E + "PC(Arial,12", RichTextParser.stripMarkup("y" + E + "PC(Arial,12"));
    }
}
