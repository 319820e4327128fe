/*
 * Checks the calendar grid for the current month and its month navigation. The view is 700x800
 * with 100 px cells, so its eight 100 px bands hold the title and the day names above six weeks of
 * seven days. The first test checks the first cell, selects a weekday of the month by touch, then
 * reads the cell colours. The second lets a MonthNavigationTimer step the months with a delay that
 * halves, then cancels it. It also checks that moving to the next month from December 9999 does
 * nothing.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import fr.pcsoft.wdjava.core.utils.CalendarDay;

/** La grille du mois courant : 42 jours depuis le lundi, style d'aujourd'hui, style du jour touché (sélectionné). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalendarGridTest {

    private static int fond(Bitmap bmp, int ligne, int colonne) {
        // Cell (row, column) starts at x = column × 100 and y = (row + 2) × 100, the 2 skipping
        // the title and day-name bands; 5 px in avoids the day number.
        return bmp.getPixel(colonne * 100 + 5, (ligne + 2) * 100 + 5);   // coin de la case, hors du numéro (sous le titre)
    }

    @Test
    public void grilleDuMoisAvecStyles() {
        CalendarCore cal = new CalendarCore();
        View vue = cal.getVue(RuntimeEnvironment.getApplication());
        GregorianCalendar maintenant = new GregorianCalendar();
        // Calendar.MONTH counts from 0 and changeMonth takes 1 to 12, hence the + 1.
        cal.getModeleDonnees().changeMonth(maintenant.get(Calendar.MONTH) + 1, maintenant.get(Calendar.YEAR), 1);
        vue.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        vue.layout(0, 0, 700, 800);

        // première case : un lundi, au plus tard le 1er (une semaine entière avant si le 1er est un lundi)
        CalendarMonth mois = cal.getModeleDonnees();
        GregorianCalendar premier = new GregorianCalendar(maintenant.get(Calendar.YEAR), maintenant.get(Calendar.MONTH), 1);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so (d + 5) % 7 counts days since
        // Monday: Monday gives 0, Tuesday 1, Sunday 6.
        int decalage = (premier.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // With an offset of 0 the 1st is a Monday, so the grid starts 7 days earlier.
        premier.add(Calendar.DAY_OF_YEAR, -(decalage == 0 ? 7 : decalage));
        assertEquals(new CalendarDay(premier), mois.getDay(0, 0));

        int[] aujourdhui = null, autre = null;
        // Finds today's cell, and a cell that is not today, lies Monday to Friday (c < 5), belongs
        // to this month and is not a holiday, so its colour comes from the selection alone.
        for (int l = 0; l < 6; l++) {
            for (int c = 0; c < 7; c++) {
                CalendarDay j = mois.getDay(l, c);
                if (j.isSameDay(CalendarDay.today())) aujourdhui = new int[]{l, c};
                else if (autre == null && c < 5 && j.getMonth() == maintenant.get(Calendar.MONTH) + 1 && !j.isHoliday()) autre = new int[]{l, c};
            }
        }
        // un toucher sur "autre" le sélectionne
        long t = SystemClock.uptimeMillis();
        // Centre of that cell.
        float x = autre[1] * 100 + 50, y = (autre[0] + 2) * 100 + 50;
        // A down then an up at the same point 50 ms later, then the looper is drained so the touch
        // is handled before the selection is read.
        vue.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        vue.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mois.getDay(autre[0], autre[1]).isSameDay(cal.selectionStart));

        Bitmap bmp = Bitmap.createBitmap(700, 800, Bitmap.Config.ARGB_8888);
        vue.draw(new Canvas(bmp));
        assertEquals(Color.rgb(0, 120, 215), fond(bmp, autre[0], autre[1]));
        assertEquals(Color.rgb(255, 224, 160), fond(bmp, aujourdhui[0], aujourdhui[1]));
        // x = 305 falls in the fourth column and y = 105 in the second band, 5 px from the corner.
        assertEquals(Color.LTGRAY, bmp.getPixel(305, 105));   // noms des jours
    }

    @Test
    public void defilementAccelereDesMois() {
        CalendarCore cal = new CalendarCore();
        CalendarMonth mois = cal.getModeleDonnees();
        mois.changeMonth(11, 2025, 1);
        // Starts at a 400 ms delay.
        MonthNavigationTimer minuterie = new MonthNavigationTimer(cal, 400, true);
        minuterie.start();
        // The first step after 400 ms: November becomes December.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertEquals(12, mois.getMonth());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));   // délai divisé par 2
        // The second step, after 200 ms, crosses the year: December 2025 becomes January 2026.
        assertEquals(1, mois.getMonth());
        assertEquals(2026, mois.getYear());
        // Halved once more after the second step: 400, 200, then 100.
        assertEquals(100, minuterie.getDelay());
        new CancelTimerRunnable(cal, minuterie).run();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        // After the cancel, 1000 ms pass without the month moving.
        assertEquals(1, mois.getMonth());

        mois.changeMonth(12, 9999, 1);
        // December 9999 is the last month allowed, so asking for the next one leaves the month and
        // year as they are.
        cal.afficherMoisSuivant(true);
        assertEquals(9999, mois.getYear());
        assertEquals(12, mois.getMonth());
    }
}
