/*
 * Exercises a calendar control under Robolectric: swipes and title buttons that change the
 * displayed month, the title's context menu of preset periods, date selection in range, multiple
 * and single modes, and which day-cell style is picked for a given day. Every test works on the
 * shared cal instance, whose traitement override stores each procedure code it is asked to run in
 * traitements, so the tests can assert both how many codes fired and in what order. The helpers
 * build a view measured at exactly 700x800, send synthetic touch events to it, and read the title
 * text through reflection.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.android.internal.view.menu.ContextMenuBuilder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.utils.CalendarDay;
import fr.pcsoft.wdjava.ui.cadre.Bordure;
import fr.pcsoft.wdjava.ui.color.WDColor;
import fr.pcsoft.wdjava.ui.font.WDFont;

/** Le titre et les grilles du calendrier : glissement, boutons, menu des périodes ; sélection de dates ; styles. */
@RunWith(RobolectricTestRunner.class)
public class CalendarNavigationTest {

    /**
     * Codes in call order. Tests compare whole lists, so an extra or missing traitement call
     * anywhere in a test fails its final assertion.
     */
    private final List<Integer> traitements = new ArrayList<>();
    /**
     * Anonymous subclass, so that a request to run a procedure is only recorded and nothing else
     * runs.
     */
    private final CalendarCore cal = new CalendarCore() {
        @Override protected void traitement(int n) { traitements.add(n); }
    };

    /**
     * Months are 1-based in these tests but 0-based in GregorianCalendar, hence m - 1; jour(2024,
     * 3, 2) is 2 March 2024.
     */
    private static CalendarDay jour(int a, int m, int j) {
        return new CalendarDay(new GregorianCalendar(a, m - 1, j));
    }

    /**
     * Exact measure and layout give the children real positions. The touch coordinates used below
     * depend on this 700x800 box: the title row at y=50 with its buttons at x=50 and x=650, and
     * the month grid at y=400.
     */
    private View vue() {
        View vue = cal.getVue(RuntimeEnvironment.getApplication());
        vue.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        vue.layout(0, 0, 700, 800);
        return vue;
    }

    /**
     * Down time and event time are the same instant and the meta state is 0; each event is
     * dispatched from the root view, as a real touch would be.
     */
    private static void toucher(View vue, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        vue.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /**
     * Down, one move at the midpoint, then up, all at y=400 in the grid. The sign of x2 - x1 gives
     * the direction: 600 to 100 is a leftward swipe.
     */
    private static void glisser(View vue, float x1, float x2) {
        toucher(vue, MotionEvent.ACTION_DOWN, x1, 400);
        toucher(vue, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, 400);
        toucher(vue, MotionEvent.ACTION_UP, x2, 400);
    }

    /**
     * Reads the private field text of the first child, the title container. Renaming that field
     * makes getDeclaredField throw NoSuchFieldException and the test fails.
     */
    private String titre(View vue) throws Exception {
        java.lang.reflect.Field f = CalendarContainerLayout.class.getDeclaredField("text");
        f.setAccessible(true);
        return (String) f.get(((ViewGroup) vue).getChildAt(0));
    }

    /**
     * The model's months are 1-based, like the arguments passed to jour.
     */
    private void verifierMois(int mois, int annee) {
        assertEquals(mois, cal.getModeleDonnees().getMonth());
        assertEquals(annee, cal.getModeleDonnees().getYear());
    }

    @Test
    public void glissementEtBoutonsChangentDeMois() throws Exception {
        View vue = vue();
        // Starts from November 2026 and checks that the title already follows the model before any
        // gesture.
        cal.getModeleDonnees().changeMonth(11, 2026, 1);
        assertEquals("Novembre 2026", titre(vue));

        glisser(vue, 600, 100);   // vers la gauche : mois suivant
        verifierMois(12, 2026);
        // The second child pages through months. It keeps the months on either side of the
        // displayed one: after the move to December, the first page holds November and the last
        // holds January 2027, so the year rolls over on the neighbour page.
        MonthPagerAdapter pages = (MonthPagerAdapter) ((ViewGroup) vue).getChildAt(1);
        assertEquals(11, pages.getPremierePage().getCursor().getMonth());
        assertEquals(1, pages.getDernierePage().getCursor().getMonth());
        assertEquals(2027, pages.getDernierePage().getCursor().getYear());
        assertEquals("Décembre 2026", titre(vue));
        // A single month change through a swipe records exactly one code.
        assertEquals(List.of(118), traitements);

        glisser(vue, 100, 600);   // vers la droite : mois précédent
        verifierMois(11, 2026);
        // After swiping back to November, the left neighbour moves on to October.
        assertEquals(10, pages.getPremierePage().getCursor().getMonth());
        // This swipe covers only 100 pixels, below the distance that changes the month.
        glisser(vue, 300, 400);   // trop court : rien
        verifierMois(11, 2026);

        // appui bref sur le bouton "suivant" du titre : un mois
        toucher(vue, MotionEvent.ACTION_DOWN, 650, 50);
        toucher(vue, MotionEvent.ACTION_UP, 650, 50);
        // A short press on the right-hand title button advances exactly one month, and the
        // neighbour pages and title follow as they do for a swipe.
        verifierMois(12, 2026);
        assertEquals(1, pages.getDernierePage().getCursor().getMonth());
        assertEquals("Décembre 2026", titre(vue));

        // appui maintenu sur "précédent" : défilement accéléré (400, puis 200, puis 100 ms) jusqu'au relâchement
        toucher(vue, MotionEvent.ACTION_DOWN, 50, 50);
        // The press lasts 700 ms of looper time and the displayed month goes from December back
        // three steps, to September. The further 1000 ms of idling after release checks that
        // repeating stops when the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        toucher(vue, MotionEvent.ACTION_UP, 50, 50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        verifierMois(9, 2026);

        // Running the deferred repaint directly adds its own codes. The expected list holds every
        // code recorded since the start of the test, including those from the swipes and button
        // presses.
        new DeferredRepaintRunnable(cal).run();
        assertEquals(List.of(118, 118, 124, 120), traitements);
    }

    @Test
    public void menuDesPeriodes() {
        View vue = vue();
        cal.getModeleDonnees().changeMonth(1, 2000, 1);
        ContextMenuBuilder menu = new ContextMenuBuilder(RuntimeEnvironment.getApplication());
        ((ViewGroup) vue).getChildAt(0).createContextMenu(menu);
        // The long-press menu of the title holds 11 entries, the first being the localized "today"
        // label.
        assertEquals(11, menu.size());
        assertEquals(LocalizedMessages.getParamMessage("CAL_AUJOURDHUI"), menu.getItem(0).getTitle().toString());

        // Computes the expected "last month" from the real current date: one month back, then from
        // day 1 to getActualMaximum, which gives 28 to 31 depending on the month and leap year.
        GregorianCalendar g = new GregorianCalendar();
        g.add(Calendar.MONTH, -1);
        assertEquals(LocalizedMessages.getParamMessage("CAL_MOIS_DERNIER"), menu.getItem(5).getTitle().toString());
        menu.performItemAction(menu.getItem(5), 0);
        assertEquals(jour(g.get(Calendar.YEAR), g.get(Calendar.MONTH) + 1, 1), cal.selectionStart);
        assertEquals(jour(g.get(Calendar.YEAR), g.get(Calendar.MONTH) + 1, g.getActualMaximum(Calendar.DAY_OF_MONTH)), cal.selectionEnd);
        // Choosing a period also moves the displayed month to that period.
        verifierMois(g.get(Calendar.MONTH) + 1, g.get(Calendar.YEAR));

        // cette semaine : du lundi (premier jour de la semaine) au dimanche, aujourd'hui compris
        menu.performItemAction(menu.getItem(2), 0);
        // Converts the selected start back to a GregorianCalendar (month minus one) so that its
        // weekday can be checked.
        GregorianCalendar debut = new GregorianCalendar(cal.selectionStart.getYear(), cal.selectionStart.getMonth() - 1, cal.selectionStart.getDay());
        assertEquals(Calendar.MONDAY, debut.get(Calendar.DAY_OF_WEEK));
        assertTrue(CalendarDay.today().isBetween(cal.selectionStart, cal.selectionEnd));
        // Monday plus 6 days is the Sunday that must close the selection.
        debut.add(Calendar.DAY_OF_YEAR, 6);
        assertEquals(new CalendarDay(debut), cal.selectionEnd);

        cal.onSelectPeriode("inconnue");   // libellé hors du menu : sélection inchangée
        assertEquals(new CalendarDay(debut), cal.selectionEnd);
    }

    @Test
    public void selectionDeDates() {
        DateSelection sel = new DateSelection(cal);
        // The range is given backwards and covers 27, 28 and 29 February and 1 and 2 March 2024,
        // so 5 days, the 29th existing only because 2024 is a leap year.
        sel.selectRange(jour(2024, 3, 2), jour(2024, 2, 27));   // à rebours, année bissextile
        assertEquals(5, sel.count());
        // Indices start at 1. With false the order is that of the selection, whose first day is
        // the start argument, 2 March. With true it is calendar order, so index 1 is 27 February
        // and index 3 is 29 February.
        assertEquals(jour(2024, 3, 2), sel.getSelected(1, false));   // ordre de sélection
        assertEquals(jour(2024, 2, 27), sel.getSelected(1, true));   // ordre d'affichage
        assertEquals(jour(2024, 2, 29), sel.getSelected(3, true));
        // Index 6 is past the 5 selected days and index 0 is below the first, and both give null
        // rather than an exception.
        assertNull(sel.getSelected(6, true));
        assertNull(sel.getSelected(0, false));

        sel.setMode(DateSelection.MODE_MULTIPLE);
        // In multiple mode an out-of-range date is still added (count 6) until removeInvalid drops
        // it, leaving only the 5 range days.
        sel.select(jour(10000, 1, 1), true);   // hors des bornes du calendrier
        assertEquals(6, sel.count());
        sel.removeInvalid();
        assertEquals(5, sel.count());
        assertTrue(sel.isSelected(jour(2024, 3, 1)));

        sel.setMode(DateSelection.MODE_SINGLE);
        // Single mode replaces the whole selection with the new day, so 1 March is no longer
        // selected and deselect reports false.
        sel.select(jour(2024, 5, 1), true);
        assertEquals(1, sel.count());
        assertFalse(sel.deselect(jour(2024, 3, 1)));
    }

    @Test
    public void stylesDesJoursDesCopiesFrancaises() {
        // Each style object returns, through getActiveStyle, one of the cal's style fields
        // according to cal.currentDay and cal.rowIndex, which the test sets directly before each
        // call.
        Bordure bord = new Bordure(Color.WHITE, 0, 0, false);
        WDColor noir = new WDColor(Color.BLACK);
        SpecialDayStyle special = new SpecialDayStyle(cal, bord, WDFont.getDefault(), noir, noir);
        cal.currentDay = jour(2026, 12, 25);   // Noël, un vendredi
        // 25 December 2026 falls on a Friday, so the holiday style is chosen on a weekday. The
        // 27th is a Sunday and the 26th a Saturday.
        assertSame(cal.holidayStyle, special.getActiveStyle());
        cal.currentDay = jour(2026, 12, 27);
        assertSame(cal.sundayStyle, special.getActiveStyle());
        // A selected-day style object still gives the Sunday style for a Sunday when no selection
        // is set.
        assertSame(cal.sundayStyle, new SelectedDayStyle(cal, bord, WDFont.getDefault(), noir, noir).getActiveStyle());
        cal.currentDay = jour(2026, 12, 26);
        assertSame(cal.saturdayStyle, special.getActiveStyle());
        cal.currentDay = jour(2026, 12, 28);
        cal.rowIndex = 3;
        // 28 December is a plain Monday, so with rowIndex 3 the odd-row style applies. The fixed
        // style object always gives the header style.
        assertSame(cal.oddRowStyle, special.getActiveStyle());
        assertSame(cal.oddRowStyle, new AlternateRowStyle(cal, bord, WDFont.getDefault(), noir, noir).getActiveStyle());
        assertSame(cal.headerStyle, new FixedStyle(cal, bord, WDFont.getDefault(), noir, noir).getActiveStyle());

        // DayCellStyle decides through CalendarStyles using the displayed month and the selection
        // set below.
        DayCellStyle jourStyle = new DayCellStyle(new CalendarStyles(cal));
        cal.getModeleDonnees().changeMonth(12, 2026, 1);
        cal.selectionStart = jour(2026, 12, 27);
        cal.selectionEnd = jour(2026, 12, 29);
        // currentDay is still 28 December, inside the selection from the 27th to the 29th, so the
        // selected style wins.
        assertSame(cal.selectedDayStyle, jourStyle.getActiveStyle());
        cal.currentDay = jour(2027, 1, 1);
        // 1 January 2027 lies outside the displayed December, so the other-month style applies.
        assertSame(cal.otherMonthStyle, jourStyle.getActiveStyle());
        cal.currentDay = CalendarDay.today();
        assertSame(cal.todayStyle, jourStyle.getActiveStyle());
    }
}
