/*
 * Builds a window holding five fields with mixed tab numbers, states and navigability, starts an
 * activity showing it, then moves focus forwards and backwards with the navigator singleton. Focus
 * must skip the inactive field and the non-navigable label and wrap around at both ends, and must
 * not move when navigation is disabled or has no starting field.
 */
package fr.pcsoft.wdjava.ui.focus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/** Le focus passe au champ suivant (ou précédent) dans l'ordre de navigation de la fenêtre, en bouclant. */
@RunWith(RobolectricTestRunner.class)
public class SequentialFocusNavigatorTest {
    /**
     * Static because Robolectric creates Activite through its no-argument constructor, so the
     * window is reached through this field. creerChamps does nothing, so only the fields added by
     * champ exist.
     */
    static final WDFenetre FENETRE = new WDFenetre() {
        @Override public WDProjet getProjet() { return WDProjet.getInstance(); }
        @Override public IWDEnsembleElement getEnsemble() { return null; }
        @Override protected void creerChamps() { }
    };

    public static class Activite extends WDActivite {
        @Override protected WDFenetre getFenetre() { return FENETRE; }
    }

    /**
     * Each field is registered in the window before the activity is built. Its tab number, not the
     * order of the calls, decides the navigation order.
     */
    private static WDChamp champ(WDChamp champ, String sNom, boolean bNavigable, int nNumTab) {
        champ.setFenetre(FENETRE);
        champ.setNom(sNom);
        champ.setNavigable(bNavigable);
        champ.setNumTab(nNumTab);
        // Android ne donne pas le focus à une vue sans taille
        champ.setTailleInitiale(100, 40);
        FENETRE.ajouter(sNom, champ);
        return champ;
    }

    @Test
    public void focusSuivantPuisPrecedent() {
        FENETRE.setNom("FEN");
        // Ordre de navigation (NumTab) : SAI_B, SAI_A, SAI_C ; SAI_GRISE est inactif, LIB n'est pas navigable
        WDChamp a = champ(new WDChampSaisieSimple(), "SAI_A", true, 2);
        WDChamp grise = champ(new WDChampSaisieSimple(), "SAI_GRISE", true, 3);
        // SAI_GRISE sits between SAI_A and SAI_C in tab order, so the step from A straight to C
        // proves it is skipped.
        grise.setEtatInitial(1);
        WDChamp b = champ(new WDChampSaisieSimple(), "SAI_B", true, 1);
        champ(new WDLibelle(), "LIB", false, 0);
        WDChamp c = champ(new WDChampSaisieSimple(), "SAI_C", true, 4);
        Robolectric.buildActivity(Activite.class).setup();

        SequentialFocusNavigator nav = SequentialFocusNavigator.getInstance();
        // Starting from B (tab 1): next gives A (2), then C (4), then wraps around to B. Previous
        // from B wraps around to C.
        nav.setOwner(b);
        b.prendreFocus();
        assertTrue(nav.focusNext());
        assertTrue(a.getCompPrincipal().hasFocus());
        assertTrue(nav.focusNext());
        assertTrue(c.getCompPrincipal().hasFocus());
        assertTrue(nav.focusNext());
        assertTrue(b.getCompPrincipal().hasFocus());
        assertTrue(nav.focusPrevious());
        assertTrue(c.getCompPrincipal().hasFocus());

        // Navigation désactivée, puis sans élément de départ : rien ne bouge
        nav.setEnabled(false);
        assertFalse(nav.focusNext());
        assertTrue(c.getCompPrincipal().hasFocus());
        nav.setEnabled(true);
        nav.setOwner(null);
        assertFalse(nav.focusPrevious());
    }
}
