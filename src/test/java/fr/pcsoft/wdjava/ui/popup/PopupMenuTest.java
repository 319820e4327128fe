/*
 * Shows a two-item vertical popup anchored to a 100x40 view inside a started activity, checks that
 * the item views are attached and labelled, then clicks one and checks that exactly that item
 * reaches the listener and that the popup closes.
 */
package fr.pcsoft.wdjava.ui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.core.application.ApplicationContext;

/** Le menu contextuel s'affiche près de sa vue avec ses options ; un clic sur une option lance son traitement. */
@RunWith(RobolectricTestRunner.class)
public class PopupMenuTest {

    @Test
    public void optionsAfficheesEtClic() {
        ApplicationContext.init(RuntimeEnvironment.getApplication());
        // setup() brings the activity to the resumed state, so a window exists for the popup to
        // attach to.
        Activity activite = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout racine = new FrameLayout(activite);
        View ancre = new View(activite);
        racine.addView(ancre, new FrameLayout.LayoutParams(100, 40));
        activite.setContentView(racine);

        PopupMenu menu = new PopupMenu(activite, Orientation.VERTICAL, true);
        menu.addItem(activite, new MenuItem(1, "Copier", null));
        menu.addItem(activite, new MenuItem(2, "Coller", null));
        List<MenuItem> cliques = new ArrayList<>();
        // The listener receives the MenuItem clicked; cliques records each call.
        menu.setItemListener(cliques::add);
        menu.showAtView(ancre, 0);
        // Idling the looper lets pending work from showAtView run before the item views are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        // Items are looked up by id: the view for id 2 is a group whose first child is the label,
        // and id 3 was never added, so null.
        View option = menu.findItemView(2);
        assertTrue(option.isAttachedToWindow());
        assertEquals("Coller", ((TextView) ((ViewGroup) option).getChildAt(0)).getText().toString());
        assertNull(menu.findItemView(3));

        // A click reports the same MenuItem instance that findItem returns, exactly once, and
        // dismissing the popup detaches the option's view.
        option.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, cliques.size());
        assertSame(menu.findItem(2), cliques.get(0));
        assertFalse(option.isAttachedToWindow());
    }
}
