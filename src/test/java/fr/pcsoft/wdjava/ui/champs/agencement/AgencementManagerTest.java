/*
 * Checks how a window chooses between two layouts, one portrait and one landscape, from the
 * display size it reports. A test window owns its AgencementManager and takes its display size
 * from a point the test sets. It logs each layout change and each code call to a list, so the test
 * can compare the order of events. Each check sets the size, calls updateSelection and drains the
 * main looper, then reads the index and the log. A second call with an unchanged size must add
 * nothing. Selecting an index that does not exist throws a WDException naming the one-based index
 * and the window, and keeps the current layout.
 */
package fr.pcsoft.wdjava.ui.champs.agencement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.os.Looper;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

import java.util.ArrayList;

/** Une fenêtre à deux agencements (portrait, paysage) prend celui qui tient dans l'affichage et le signale. */
@RunWith(RobolectricTestRunner.class)
public class AgencementManagerTest {
    /**
     * Host window: getIndexAgencement reads the manager's current index, and getDisplaySize copies
     * taille, so changing taille is how the test rotates the display. Sizes are in pixels, so they
     * are compared with the items as given.
     */
    static class Hote extends WDFenetre implements AgencementHost {
        final AgencementManager gestionnaire = new AgencementManager(this);
        final Point taille = new Point();
        final ArrayList<String> evenements = new ArrayList<>();

        @Override public WDProjet getProjet() { return WDProjet.getInstance(); }
        @Override public IWDEnsembleElement getEnsemble() { return null; }
        @Override protected void creerChamps() { }
        @Override public int getAgencementComparisonFlags() { return 0; }
        @Override public AgencementManager getAgencementManager() { return gestionnaire; }
        @Override public void getDisplaySize(Point pSize) { pSize.set(taille.x, taille.y); }
        @Override public int getIndexAgencement() { return gestionnaire.getCurrentIndex(); }
        @Override public int getDisplayUnit() { return TypedValue.COMPLEX_UNIT_PX; }

        @Override
        public void onAgencementChanged(AgencementItem pOldItem, AgencementItem pNewItem, int pIndex) {
            // Logs the new index and the item's size, e.g. "agencement 1 700x400" when item 1
            // becomes current.
            evenements.add("agencement " + pIndex + " " + pNewItem.getWidth() + "x" + pNewItem.getHeight());
        }

        @Override
        public void appelPCode(int nEvenement) {
            evenements.add("code " + nEvenement);
        }
    }

    @Test
    public void agencementSelonAffichage() {
        Hote fenetre = new Hote();
        fenetre.setNom("FEN_AGENCEE");
        WDLibelle libelle = new WDLibelle();
        libelle.setFenetre(fenetre);
        // Found from a label placed in the window; the assertion requires it to be the window's
        // own manager, not a new one.
        AgencementManager gestionnaire = AgencementManager.findManager(libelle);
        assertSame(fenetre.gestionnaire, gestionnaire);
        // The second and third arguments come back as the item's width and height in the log, so
        // item 0 is 400x700 and item 1 is 700x400; the other arguments are the same for both.
        gestionnaire.addItem(0, 400, 700, 0, 0, 400, AgencementItem.ORDER_NONE);
        gestionnaire.addItem(0, 700, 400, 0, 0, 400, AgencementItem.ORDER_NONE);

        // Affichage en paysage : seul le second agencement y tient
        fenetre.taille.set(720, 480);
        // Display 720x480: item 0 needs 700 in height, more than 480, while item 1 (700x400) fits
        // both ways, so index 1 is expected.
        gestionnaire.updateSelection();
        // The looper is drained before checking, so anything updateSelection posted to the main
        // thread has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fenetre.getIndexAgencement());

        // Rotation en portrait : le premier ; puis même affichage : pas de changement
        fenetre.taille.set(480, 720);
        gestionnaire.updateSelection();
        // Same 480x720 size twice: the log below holds only one change to index 0, so a repeated
        // call with an unchanged display records nothing.
        gestionnaire.updateSelection();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, fenetre.getIndexAgencement());
        // Each change logs the layout first, then a code call with 264, in that order.
        assertEquals("[agencement 1 700x400, code 264, agencement 0 400x700, code 264]", fenetre.evenements.toString());

        // Un agencement qui n'existe pas : erreur WLanguage avec son indice (à partir de 1) et la fenêtre
        WDException e = assertThrows(WDException.class, () -> gestionnaire.selectIndex(2));
        // Index 2 is the third item, so the message must contain "3" as well as the window's name.
        assertTrue(e.getMessage(), e.getMessage().contains("3") && e.getMessage().contains("FEN_AGENCEE"));
        assertEquals(0, fenetre.getIndexAgencement());
    }
}
