/*
 * Robolectric tests of media picking and of adding files to the gallery. init mounts external
 * storage, grants read and write permissions and sets up a MediaStore provider. It also creates
 * the public Pictures directory, which both tests rely on. The picking test makes a host activity
 * current and delivers activity results by hand. It reads the paths that reached pg_Media from
 * GWDCPcpg_Capteurs.appels. The gallery test calls GalleryExporter.saveToGallery and checks the
 * copies, the names used when a file name is taken, the media scan and the exact error messages.
 */
package fr.pcsoft.wdjava.gallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import fr.pcsoft.wdjava.core.ProcedureReference;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.device.GWDCPcpg_Capteurs;
import fr.pcsoft.wdjava.media.MediaException;
import fr.pcsoft.wdjava.rdv.CalendarInsertTaskTest;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

/** Galerie : un média choisi par l'utilisateur est rendu à la procédure ; un fichier est ajouté à la galerie. */
@RunWith(RobolectricTestRunner.class)
public class GalerieTest
{
    /**
     * Granted in init, then denied at the end of ajoutALaGalerie to trigger the permission error.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Fixed content that is written to files and served as streams, so that each copy can be
     * compared byte for byte.
     */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 13, 'I', 'H', 'D', 'R'};
    private Application app;
    /**
     * The public Pictures directory, where saveToGallery places its copies.
     */
    private File images;

    @Before
    public void init() throws Exception
    {
        app = RuntimeEnvironment.getApplication();
        ApplicationContext.init(app);
        // Registered under MediaStore.AUTHORITY, so the insert into EXTERNAL_CONTENT_URI and the
        // later query of the external Files URI both reach this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // Writable storage is the starting state. ajoutALaGalerie later switches it to read-only.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(PERMISSIONS);
        images = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs creates the directory if it is missing; the test compares files placed there.
        images.mkdirs();
    }

    /**
     * Files.write with no options creates the file or truncates an existing one, so a repeated
     * call replaces the contents.
     */
    private static File fichier(File rep, String nom, byte[] contenu) throws Exception
    {
        File f = new File(rep, nom);
        Files.write(f.toPath(), contenu);
        return f;
    }

    @Test
    public void imageChoisieRendueALaProcedure() throws Exception
    {
        // Building the project clears appels and makes cpg_Capteurs available for the references
        // below.
        new GWDCPcpg_Capteurs.Projet();
        // get() only constructs the activity; no lifecycle step runs.
        CalendarInsertTaskTest.Hote hote = Robolectric.buildActivity(CalendarInsertTaskTest.Hote.class).get();
        Field courante = ActivityTracker.class.getDeclaredField("ms_activiteCourante");
        courante.setAccessible(true);
        // Setting the tracker's current activity by reflection makes MediaPicker start its
        // requests on hote, and shadowOf(hote) records them.
        courante.set(null, hote);
        ProcedureReference procedure = new ProcedureReference("cpg_Capteurs.pg_Media");
        // No application answers the pick intent yet, so the pick fails with this message.
        assertEquals("La sélection du média a échoué.",
            assertThrows(MediaException.class, () -> MediaPicker.pick(MediaPicker.IMAGE_TYPE, procedure)).getMessage());
        ResolveInfo galerie = new ResolveInfo();
        galerie.activityInfo = new ActivityInfo();
        galerie.activityInfo.packageName = "com.android.gallery";
        galerie.activityInfo.name = "Picker";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), galerie);
        ContentValues photo = new ContentValues();
        // Writes the image into Pictures and records its path in the DATA column. The picker can
        // then find the file from the row's uri.
        photo.put(MediaStore.MediaColumns.DATA, fichier(images, "IMG_1.png", PNG).getPath());
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        // Opening the uri returns these bytes.
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(PNG));

        // The first pass accepts and the second cancels. Both send the same data uri, so the
        // cancel case must give an empty path even though a uri is present.
        for (int nCode : new int[]{Activity.RESULT_OK, Activity.RESULT_CANCELED})
        {
            MediaPicker.pick(MediaPicker.IMAGE_TYPE, procedure);
            // Pops the request that the pick just recorded.
            ShadowActivity.IntentForResult demande = shadowOf(hote).getNextStartedActivityForResult();
            assertEquals(4104, demande.requestCode);
            assertEquals("Choisir une image", demande.intent.getStringExtra(Intent.EXTRA_TITLE));
            // The started intent carries the real GET_CONTENT request inside EXTRA_INTENT,
            // alongside the title.
            assertEquals("image/*", ((Intent) demande.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
            shadowOf(hote).receiveResult(demande.intent, nCode, new Intent().setData(uri));
            // Runs the callback posted to the main looper, so the procedure has been called before
            // the assertions.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // l'image est copiée dans les fichiers temporaires de l'application ; une sélection abandonnée rend ""
        File copie = new File(app.getCacheDir(), "IMG_1.png");
        // Two calls: the path of the copy in the cache directory for the accepted pick, and an
        // empty text for the cancelled one.
        assertEquals(Arrays.asList("media " + copie.getPath(), "media "), GWDCPcpg_Capteurs.appels);
        assertArrayEquals(PNG, Files.readAllBytes(copie.toPath()));

        // une image d'un fournisseur qui ne répond à aucune requête, puis d'un fournisseur qui ne donne pas le chemin du
        // fichier : copiée sous un nom choisi par l'application
        Robolectric.setupContentProvider(Documents.class, "fr.selnelio.test.noms");
        for (Uri autre : new Uri[]{Uri.parse("content://fr.selnelio.test.documents/images/1"), Uri.parse("content://fr.selnelio.test.noms/images/2")})
        {
            shadowOf(app.getContentResolver()).registerInputStream(autre, new ByteArrayInputStream(PNG));
            MediaPicker.pick(MediaPicker.IMAGE_TYPE, procedure);
            // Answers the new request at once with RESULT_OK and the other uri.
            shadowOf(hote).receiveResult(shadowOf(hote).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(autre));
            shadowOf(Looper.getMainLooper()).idle();
            // The last line recorded; removing the "media " prefix leaves the path of the copy.
            String sRecu = GWDCPcpg_Capteurs.appels.get(GWDCPcpg_Capteurs.appels.size() - 1);
            // The file named by the procedure must hold the same bytes, whatever name was chosen.
            assertArrayEquals(PNG, Files.readAllBytes(new File(sRecu.substring("media ".length())).toPath()));
        }
        // Two calls from the first loop plus two from this one, so each pick reached the procedure
        // exactly once.
        assertEquals(4, GWDCPcpg_Capteurs.appels.size());
    }

    /** Fournisseur de documents qui ne connaît que le nom affiché et ignore les autres colonnes demandées. */
    public static class Documents extends ContentProvider
    {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the uri and the requested columns. It always returns one row that holds only a
         * display name and no file path.
         */
        @Override public Cursor query(Uri uri, String[] colonnes, String selection, String[] args, String tri)
        {
            MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            c.addRow(new Object[]{"plan.png"});
            return c;
        }
        /**
         * The other operations return null or 0 and change nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues valeurs) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues valeurs, String selection, String[] args) { return 0; }
    }

    @Test
    public void ajoutALaGalerie() throws Exception
    {
        // The source lives in the app's private files directory, outside the gallery.
        File source = fichier(app.getFilesDir(), "controle.png", PNG);
        GalleryExporter.saveToGallery(new WDChaineU(source.getPath()));
        // A second save of the same source finds controle.png already present, so the copy is
        // named controle1.png, as checked below.
        GalleryExporter.saveToGallery(new WDChaineU(source.getPath()));
        File dst = new File(images, "controle.png");
        assertArrayEquals(PNG, Files.readAllBytes(dst.toPath()));
        assertTrue(new File(images, "controle1.png").exists());
        // l'analyse (faite en arrière-plan par le système) ajoute les deux fichiers à la galerie
        String sAnalyses = "";
        // Polls up to 500 times, 10 ms apart, so about 5 s. "".split("\n") has length 1, so the
        // loop continues until the text holds at least two lines.
        for (int i = 0; i < 500 && sAnalyses.split("\n").length < 2; i++)
        {
            Thread.sleep(10);
            // Sorting by _id keeps the rows in insertion order, which matches the order of the two
            // saves.
            try (Cursor c = app.getContentResolver().query(MediaStore.Files.getContentUri("external"), null, null, null, "_id"))
            {
                // Rebuilds the text on each poll from column 1 of every row; the assertion below
                // shows that column holds the file path.
                for (sAnalyses = ""; c.moveToNext(); sAnalyses += c.getString(1) + "\n") { }
            }
        }
        // Canonical paths, because the scanned paths are compared as canonical ones.
        assertEquals(dst.getCanonicalPath() + "\n" + new File(images, "controle1.png").getCanonicalPath() + "\n", sAnalyses);
        // un fichier déjà dans la galerie n'y est pas ajouté une seconde fois
        GalleryExporter.saveToGallery(new WDChaineU(dst.getPath()));
        // Still two files: saving a file that is already in Pictures adds no copy.
        assertEquals(2, images.list().length);

        // pas un média, fichier absent, stockage en lecture seule, permission refusée
        fichier(app.getFilesDir(), "notes.txt", PNG);
        erreur("notes.txt", "Seules les images et les vidéos peuvent être ajoutées à la galerie (fichier .txt).");
        erreur("absent.png", "Le fichier <" + new File(app.getFilesDir(), "absent.png").getPath() + "> n'existe pas.");
        // Storage becomes read-only before permissions are denied, so each call meets only one of
        // the two errors.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
        erreur("controle.png", "Le stockage externe n'est pas disponible en écriture.");
        shadowOf(app).denyPermissions(PERMISSIONS);
        erreur("controle.png", "Permission <android.permission.WRITE_EXTERNAL_STORAGE> non accordée à l'application.");
        // None of the failing calls left a file in Pictures.
        assertEquals(2, images.list().length);
    }

    private void erreur(String sNom, String sMessage)
    {
        File f = new File(app.getFilesDir(), sNom);
        // Any Exception type is accepted; only the exact message is compared.
        assertEquals(sMessage, assertThrows(Exception.class, () -> GalleryExporter.saveToGallery(new WDChaineU(f.getPath()))).getMessage());
    }
}
