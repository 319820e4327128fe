/*
 * Tests the runtime error types under Robolectric. ComponentError, DefaultError and FocusError
 * carry fixed messages and print a one-line stack trace. FocusError gives focus back to its field,
 * either at once or after the current call ends. ObjectException builds its message from an error
 * code and the object it wraps. Every test shares the static FENETRE, so the fields that champ()
 * adds pile up in it across tests, and the activity built in the focus test displays that same
 * window.
 */
package fr.pcsoft.wdjava.core.exceptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Les erreurs du runtime : leur classe se charge, leur message se lit ; l'erreur de focus rend le focus au champ. */
@RunWith(RobolectricTestRunner.class)
public class ErreursTest {
    /**
     * Window shared by all tests. It reports the current project singleton, has no element set and
     * creates no fields of its own, so the fields added through champ() are all it holds.
     */
    static final WDFenetre FENETRE = new WDFenetre() {
        @Override public WDProjet getProjet() { return WDProjet.getInstance(); }
        @Override public IWDEnsembleElement getEnsemble() { return null; }
        @Override protected void creerChamps() { }
    };

    /**
     * Activity that Robolectric launches; it displays FENETRE, which attaches the fields created
     * by champ() to a running activity.
     */
    public static class Activite extends WDActivite {
        @Override protected WDFenetre getFenetre() { return FENETRE; }
    }

    /**
     * Builds a simple input field, links it to FENETRE and registers it there under sNom, so later
     * lookups and focus changes find it in the window.
     */
    private static WDChamp champ(String sNom) {
        WDChamp champ = new WDChampSaisieSimple();
        champ.setFenetre(FENETRE);
        champ.setNom(sNom);
        // Android ne donne pas le focus à une vue sans taille
        champ.setTailleInitiale(100, 40);
        FENETRE.ajouter(sNom, champ);
        return champ;
    }

    /**
     * Captures what printStackTrace writes. The expected strings hold only the 'class: message'
     * header and a newline, so these error types print no 'at' frames even when thrown inside a
     * test method.
     */
    private static String trace(Error e) {
        ByteArrayOutputStream sortie = new ByteArrayOutputStream();
        e.printStackTrace(new PrintStream(sortie, true));
        return sortie.toString();
    }

    @Test
    public void erreursAPileMasquee() {
        WDChamp champ = champ("SAI_NOM");
        try {
            throw new ComponentError(champ);
        } catch (ComponentError e) {
            assertSame(champ, e.getComponent());
            assertEquals("Erreur sur un champ", e.getMessage());
            assertEquals("fr.pcsoft.wdjava.core.exceptions.ComponentError: Erreur sur un champ\n", trace(e));
        }
        try {
            throw new DefaultError();
        } catch (DefaultError e) {
            assertEquals("Erreur par défaut", e.getMessage());
            assertEquals("fr.pcsoft.wdjava.core.exceptions.DefaultError: Erreur par défaut\n", trace(e));
        }
    }

    /**
     * Focus is first put on another field, so each check sees focus actually move. Inside a call
     * the request waits for the main looper; outside any call it applies directly.
     */
    @Test
    public void focusRenduAuChampApresLaFonctionEnCours() {
        FENETRE.setNom("FEN");
        WDChamp autre = champ("SAI_AUTRE");
        WDChamp champ = champ("SAI_MAIL");
        Robolectric.buildActivity(Activite.class).setup();
        autre.prendreFocus();
        FocusError erreur = new FocusError(champ);
        assertEquals("Retour du focus au champ", erreur.getMessage());
        assertEquals("fr.pcsoft.wdjava.core.exceptions.FocusError: Retour du focus au champ\n", trace(erreur));

        // Pendant la fonction 16 sur le champ, le focus attend la fin du traitement
        WDAppelContexte.getContexte().enterCall(16, champ);
        // The request is made while call 16 on the field is in progress. Right after leaveCall the
        // field still has no focus, because the request was queued rather than applied.
        erreur.requestFocus();
        WDAppelContexte.getContexte().leaveCall();
        assertFalse(champ.getCompPrincipal().hasFocus());
        // Running the queued main-looper tasks applies the deferred focus request.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(champ.getCompPrincipal().hasFocus());

        // Hors de tout traitement, il est rendu aussitôt
        autre.prendreFocus();
        // The same FocusError instance can request focus again; with no active call, no looper
        // step is needed.
        erreur.requestFocus();
        assertTrue(champ.getCompPrincipal().hasFocus());
    }

    /**
     * ObjectException picks a message template by code and wraps the field's value, name or class
     * name. For example, code 1000 quotes the value <12>, while 1004 adds a second line with the
     * class name. Language 5 gives the French texts asserted here.
     */
    @Test
    public void messageDUneErreurSurUnChampOuUneValeur() {
        ApplicationContext.init(RuntimeEnvironment.getApplication());
        LocalizedMessages.setLanguage(5);
        WDChamp champ = champ("SAI_QTE");
        // This value is what code 1000 quotes in its message.
        champ.setValeur(new WDChaine("12"));
        ObjectException erreur = new ObjectException(champ);
        assertSame(champ, erreur.getObject2());
        assertEquals("Erreur 1000 sur la valeur <12>.", erreur.buildMessage(1000));
        assertEquals("Erreur sur le champ <SAI_QTE> : erreur 1001", erreur.buildMessage(1001));
        assertEquals("Erreur 1004 sur le champ <SAI_QTE>.\nLe champ est de type WDChampSaisieSimple.", erreur.buildMessage(1004));
        assertEquals("Erreur sur le champ <SAI_QTE> de type WDChampSaisieSimple.", erreur.buildMessage(1019));
        assertEquals("Le champ <SAI_QTE> : erreur 1017", erreur.buildMessage(1017));
        assertEquals("Erreur sur le champ <SAI_QTE> : 1003", erreur.buildMessage(1003));

        // Une valeur n'est ni un champ ni une fenêtre ; un code hors des erreurs de champ est donné tel quel
        ObjectException surValeur = new ObjectException(new WDEntier4(7));
        // For a WDEntier4 the message names the object by its type ('entier') rather than by a
        // field name.
        assertEquals("Erreur sur l'objet de type entier : ce n'est ni un champ ni une fenêtre", surValeur.buildMessage(1014));
        assertEquals("Erreur sur l'objet de type entier : 2001", surValeur.buildMessage(2001));
        // With language 3 the field error 1014 comes out in English. The language is then set back
        // to 5, because this static setting outlives the test.
        LocalizedMessages.setLanguage(3);
        assertEquals("Error 1014 on the control <SAI_QTE> of type WDChampSaisieSimple.", erreur.buildMessage(1014));
        LocalizedMessages.setLanguage(5);
    }
}
