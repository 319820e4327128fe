/*
 * Tests PathBinding, which resolves a path such as 'GVAR.membre[2]' against the global variables
 * of the window opened with debutFenetre. loadFrom copies a field property into the target and
 * storeTo copies it back. Three small WDObjet subclasses provide members by name, 1-based elements
 * and a property map, and a bare WDFenetre holds the global variable. Each test opens the window
 * before building bindings and closes it with finFenetre at the end.
 */
package fr.pcsoft.wdjava.core.path;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Un chemin de liaison "var.membre[2]" lu et écrit depuis la propriété d'un champ. */
@RunWith(RobolectricTestRunner.class)
public class PathBindingTest {

    /** Structure : ses membres par nom. */
    static class Structure extends WDObjet {
        /**
         * Keys are stored in lower case and get() lowercases the requested name, so member lookup
         * ignores case. Unknown names fall back to WDObjet.get.
         */
        final HashMap<String, WDObjet> membres = new HashMap<String, WDObjet>();
        @Override public String getString() { return ""; }
        @Override public WDObjet get(String membre) {
            WDObjet m = membres.get(membre.toLowerCase());
            return m != null ? m : super.get(membre);
        }
    }

    /** Tableau : indices à partir de 1. */
    static class Tableau extends WDObjet {
        final ArrayList<WDObjet> elements = new ArrayList<WDObjet>();
        @Override public String getString() { return ""; }
        /**
         * Index 1 maps to list position 0, so 'membre[2]' reaches the second element. An index
         * outside 1..size throws IndexOutOfBoundsException from the list.
         */
        @Override public WDObjet get(int indice) { return elements.get(indice - 1); }
    }

    /** Champ : sa valeur et son libellé. */
    static class Champ extends WDObjet {
        final HashMap<EWDPropriete, WDObjet> props = new HashMap<EWDPropriete, WDObjet>();
        @Override public String getString() { return ""; }
        /**
         * Returns null for a property never put in the map.
         */
        @Override public WDObjet getProp(EWDPropriete p) { return props.get(p); }
        /**
         * Stores a new WDChaineU built from the string, not the given object. A later change to
         * the bound variable therefore reaches the field only when storeTo runs again.
         */
        @Override public void setProp(EWDPropriete p, WDObjet v) { props.put(p, new WDChaineU(v.getString())); }
    }

    /** Fenêtre en cours : ses variables globales sont visibles par leur nom. */
    static class Fenetre extends WDFenetre {
        /**
         * Returns no project and no element set and creates no fields; the tests use only its
         * global variables.
         */
        @Override public WDProjet getProjet() { return null; }
        @Override public IWDEnsembleElement getEnsemble() { return null; }
        @Override protected void creerChamps() { }
    }

    /**
     * The path says GVAR while the variable is registered as gVar, so global-variable lookup
     * ignores case too. The binding writes into element 2 only and leaves element 1 ('a')
     * untouched.
     */
    @Test
    public void cheminLuEtEcrit() {
        ApplicationContext.init(RuntimeEnvironment.getApplication());
        LocalizedMessages.setLanguage(5);
        Tableau tab = new Tableau();
        tab.elements.add(new WDChaineU("a"));
        tab.elements.add(new WDChaineU("b"));
        Structure var = new Structure();
        var.membres.put("membre", tab);
        var.membres.put("libelle", new WDChaineU(""));
        Fenetre fenetre = new Fenetre();
        fenetre.ajouterVariableGlobale("gVar", var);
        WDAppelContexte.getContexte().debutFenetre(fenetre);

        Champ champ = new Champ();
        champ.props.put(EWDPropriete.PROP_VALEUR, new WDChaineU("saisie"));
        champ.props.put(EWDPropriete.PROP_NOM, new WDChaineU("nom"));

        PathBinding liaison = new PathBinding("GVAR.membre[2]");
        // With no property named after the path, loadFrom copies PROP_VALEUR ('saisie') into the
        // second array element.
        liaison.loadFrom(champ);
        assertEquals("saisie", tab.elements.get(1).getString());
        assertEquals("a", tab.elements.get(0).getString());
        tab.elements.get(1).setValeur("modifié");
        // storeTo copies the changed target ('modifié') back into the field's value property.
        liaison.storeTo(champ);
        assertEquals("modifié", champ.getProp(EWDPropriete.PROP_VALEUR).getString());

        // Une tabulation lie une autre propriété du champ
        PathBinding nom = new PathBinding("gVar.libelle\tNom");
        // The text after the tab names PROP_NOM, so 'nom' is written to gVar.libelle instead of
        // the field's value.
        nom.loadFrom(champ);
        assertEquals("nom", var.get("libelle").getString());

        // As the asserts show, matches ignores case and spaces around the dot, and accepts the
        // empty string and the bare variable name. It rejects a partial member name such as 'mem'.
        assertTrue(liaison.matches("gvar"));
        assertTrue(liaison.matches("gvar . MEMBRE[2]"));
        assertTrue(liaison.matches(""));
        assertFalse(liaison.matches("gVar.mem"));
        assertTrue(liaison.isEnabled());
        WDAppelContexte.getContexte().finFenetre();
    }

    @Test
    public void cheminInvalide() {
        ApplicationContext.init(RuntimeEnvironment.getApplication());
        LocalizedMessages.setLanguage(5);
        Fenetre fenetre = new Fenetre();
        fenetre.ajouterVariableGlobale("gAutre", new Structure());
        WDAppelContexte.getContexte().debutFenetre(fenetre);
        // Each path fails in a different way: unknown variable, non-numeric index, unclosed
        // bracket, or unknown property after the tab. All raise WDException with the same message
        // quoting the path.
        for (String chemin : new String[] {"inconnue.membre", "gAutre.membre[x]", "gAutre.membre[2", "gAutre\tProprieteInconnue"}) {
            try {
                new PathBinding(chemin).loadFrom(new Champ());
                // fail(chemin) reports which path was wrongly accepted.
                fail(chemin);
            } catch (WDException e) {
                assertEquals("Le chemin de liaison <" + chemin + "> est invalide.", e.getMessage());
            }
        }
        WDAppelContexte.getContexte().finFenetre();
    }
}
