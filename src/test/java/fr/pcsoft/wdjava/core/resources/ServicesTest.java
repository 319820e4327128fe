/*
 * Covers runtime services that tests use through static entry points. LocalizedMessages picks
 * message text by the current language, and can also load messages from a resource container file.
 * ResourceLoader finds, opens, extracts and copies registered resources. ApplicationContext counts
 * launches and runs its listeners when a launch ends. Base64 and CursorHelper are also covered.
 * setUp initialises the context and sets language 5 before each test, because a test that switches
 * language would otherwise affect the ones after it.
 */
package fr.pcsoft.wdjava.core.resources;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.MatrixCursor;

import fr.pcsoft.wdjava.core.annotations.ErrorKind;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.application.PeriodicTask;
import fr.pcsoft.wdjava.core.exceptions.TypedException;
import fr.pcsoft.wdjava.core.resources.ResourceLoader;
import fr.pcsoft.wdjava.core.utils.base64.Base64;
import fr.pcsoft.wdjava.database.cursor.CursorHelper;
import fr.pcsoft.wdjava.file.WDFileException;
import fr.selnelio.eqm.R;

import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Les services du runtime : contexte de l'application, messages, ressources, erreurs. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * A full Windows-style path, used to show that lookups match a resource by its file name
     * alone, whatever the directory or case.
     */
    private static final String DANGER = "C:\\MES PROJETS MOBILE\\EMODELSOLUTIONS\\25\\EQM PRODUCTION\\DANGER.PNG";

    private Application app;

    @Before
    public void demarrer() {
        app = RuntimeEnvironment.getApplication();
        ApplicationContext.init(app);
        LocalizedMessages.setLanguage(5);
    }

    @Test
    public void messageEnFrancaisPuisEnAnglaisAvecSesParametres() {
        // With one argument, %1 is replaced by it. With no argument, the template comes back with
        // %1 still in it.
        assertEquals("Le fichier <a.txt> est introuvable.", LocalizedMessages.getMainMessage("FICHIER_INTROUVABLE", "a.txt"));
        assertEquals("Impossible de créer le répertoire <%1>.", LocalizedMessages.getMainMessage("#REPERTOIRE_CREATION_IMPOSSIBLE"));
        // After language 3 the messages are English and the context reports 3 as the current
        // language.
        LocalizedMessages.setLanguage(3);
        assertEquals(3, ApplicationContext.getInstance().getCurrentLanguage());
        assertEquals("The file <a.txt> cannot be found.", LocalizedMessages.getMainMessage("FICHIER_INTROUVABLE", "a.txt"));
        assertEquals("The binding path <x.y> is invalid.", LocalizedMessages.getFormatMessage("CHEMIN_LIAISON_INVALIDE", "x.y"));
        assertEquals("Le fichier <%1> est introuvable.",
                LocalizedMessages.getMessageForLocale("FICHIER_INTROUVABLE", LocalizedMessages.FRENCH));
        // An unknown key gives an empty string, not an error.
        assertEquals("", LocalizedMessages.getMainMessage("CLE_INCONNUE"));
        // Une fonctionnalité absente de la version d'Android : le message vient du fichier de messages
        assertEquals("This feature is not available on this Android version.", new TypedException(ErrorKind.NOUGAT).getMessage());
    }

    @Test
    public void messagesLusDansUnFichierDeRessources() throws Exception {
        // Conteneur : en-tête, répertoire d'une entrée de type 6 (messages Android), puis le texte des messages
        byte[] texte = "TEST_CONTENEUR=Message du conteneur %1\n".getBytes(StandardCharsets.UTF_8);
        // The sizes are arranged so the message text ends exactly at the end of the buffer: the
        // directory starts at 56, and four ints plus two longs (16 + 16 bytes) put the text at 88.
        ByteBuffer b = ByteBuffer.allocate(88 + texte.length).order(ByteOrder.LITTLE_ENDIAN);
        b.order(ByteOrder.BIG_ENDIAN).putInt(0x50435300).order(ByteOrder.LITTLE_ENDIAN).putInt(0)
                .putInt(0x00100001).putLong(0).putInt(0x8FD).putInt(0).putLong(0).putLong(16);
        b.position(56).putInt(4).putInt(1).putInt(24).putInt(6).putLong(60).putLong(texte.length).put(texte);
        File fichier = new File(app.getCacheDir(), "projet.wdl");
        Files.write(fichier.toPath(), b.array());
        // After loading, keys from the file resolve like built-in ones, with the same parameter
        // substitution.
        LocalizedMessages.loadResourceFile(fichier.getPath());
        assertEquals("Message du conteneur x", LocalizedMessages.getMainMessage("TEST_CONTENEUR", "x"));

        // The language is set back so the error messages below are compared in French.
        LocalizedMessages.setLanguage(5);
        try {
            LocalizedMessages.loadResourceFile("absent.wdl");
            fail();
        } catch (WDFileException e) {
            // A missing file gives error code 1, and a file that is not a container gives code 2,
            // each with its own message.
            assertEquals("1", e.getErrorCode());
            assertEquals("Le fichier <absent.wdl> est introuvable.", e.getMessage());
        }
        Files.write(fichier.toPath(), "PAS UN CONTENEUR".getBytes(StandardCharsets.US_ASCII));
        try {
            LocalizedMessages.loadResourceFile(fichier.getPath());
            fail();
        } catch (WDFileException e) {
            assertEquals("2", e.getErrorCode());
            assertEquals("Le fichier de ressources est invalide ou illisible.", e.getMessage());
        }
    }

    @Test
    public void ressourceTrouveeParSonNomEtExtraite() throws Exception {
        // Both resources are registered; the second is registered under a name with no path.
        ResourceLoader.registerResource(DANGER, R.drawable.danger_21, "");
        ResourceLoader.registerResource("smile.png", R.drawable.smile_290x290_1_27, "");
        assertEquals(R.drawable.danger_21, ResourceLoader.findResourceId(DANGER));
        // A relative prefix and a change of case still find the resource, while an unregistered
        // name gives -1 and a null stream.
        assertEquals(R.drawable.danger_21, ResourceLoader.findResourceId("./danger.png"));
        assertEquals(-1, ResourceLoader.findResourceId("autre.png"));
        assertNull(ResourceLoader.openResourceStream("autre.png"));
        byte[] octets;
        try (InputStream is = ResourceLoader.openResourceStream("Danger.png");
             InputStream ressource = app.getResources().openRawResource(R.drawable.danger_21)) {
            octets = is.readAllBytes();
            // The opened stream must give exactly the bytes of the raw resource.
            assertArrayEquals(ressource.readAllBytes(), octets);
        }
        assertTrue(octets.length > 0);
        assertTrue(ResourceLoader.getCrc(R.drawable.danger_21) != 0);

        // #WORK : le répertoire de travail de l'application ; un répertoire reçoit le fichier sous son nom
        ResourceLoader.extractResource("danger.png", "#WORK/images/d.png", true);
        assertArrayEquals(octets, Files.readAllBytes(new File(app.getFilesDir(), "images/d.png").toPath()));
        // sans forcer, le fichier déjà extrait dans le répertoire est gardé
        File dejaExtrait = new File(app.getFilesDir(), "images/danger.png");
        Files.write(dejaExtrait.toPath(), new byte[] {1});
        // When the target is a directory, the file keeps the resource's name. Without forcing, an
        // existing file is left as it is, so the one-byte marker survives.
        ResourceLoader.extractResource("danger.png", "#WORK/images", false);
        assertArrayEquals(new byte[] {1}, Files.readAllBytes(dejaExtrait.toPath()));
        // Seules les ressources enregistrées sous un nom sans chemin se copient par un masque
        assertEquals(1, ResourceLoader.copyMatching("Smil?.PNG", new File(app.getCacheDir(), "copie").getPath()));
        assertTrue(new File(app.getCacheDir(), "copie/smile.png").length() > 0);
        // #EXTERNAL : le répertoire de l'application sur le stockage externe (ApiLevelCompat)
        ResourceLoader.extractResource("danger.png", "#EXTERNAL/e.png", true);
        assertTrue(new File(app.getExternalFilesDir(null), "e.png").length() == octets.length);

        try {
            ResourceLoader.extractResource("absente.png", "#WORK/x.png", true);
            fail();
        } catch (WDFileException e) {
            assertEquals("Impossible d'extraire la ressource <absente.png>.", e.getMessage());
        }
    }

    @Test
    public void contexteDeLApplication() {
        ApplicationContext contexte = ApplicationContext.getInstance();
        int nLancements = contexte.getLaunchCount();
        assertEquals("fr.selnelio.eqm", contexte.getPackageName());
        assertEquals(app.getFilesDir(), contexte.getWorkDirectory());
        final List<String> executes = new ArrayList<String>();
        // The listener runs when the current launch ends.
        contexte.addListener(new PeriodicTask() {
            @Override
            public void execute() {
                executes.add("fin");
            }
        });
        // Un nouveau lancement termine le précédent (ses traitements de fin, une fois) et compte un lancement de plus
        ApplicationContext.init(app);
        assertEquals(nLancements + 1, ApplicationContext.getInstance().getLaunchCount());
        ApplicationContext.getInstance().release();
        assertEquals(1, executes.size());
    }

    @Test
    public void uuencodeEtCurseur() {
        // The result is a uuencode block, not Base64 text. Three bytes give one line whose first
        // character is the length plus 32, which is #.
        assertEquals("begin 666 fichier\r\n#0V%T\r\nend" + System.lineSeparator(),
                Base64.encode("Cat".getBytes(StandardCharsets.US_ASCII)));

        MatrixCursor curseur = new MatrixCursor(new String[] {"nom", "actif", "nb"});
        curseur.addRow(new Object[] {"ligne 1", 1, 42L});
        curseur.moveToFirst();
        assertEquals("ligne 1", CursorHelper.getStringValue(curseur, "nom"));
        assertTrue(CursorHelper.getBoolean(curseur, "actif"));
        assertEquals(42L, CursorHelper.getLongValue(curseur, "nb"));
        // A missing column gives 0 or an empty string instead of throwing, so callers can read
        // optional columns.
        assertEquals(0, CursorHelper.getIntValue(curseur, "absente"));
        assertEquals("", CursorHelper.getStringValue(curseur, "absente"));
        // close must leave the cursor closed.
        CursorHelper.close(curseur);
        assertTrue(curseur.isClosed());
    }
}
