/*
 * Exercises the file API under Robolectric. The first test checks that the executable directory is
 * the application's files directory, then creates and lists a subfolder. It also creates a trace
 * file in the data directory, reopens it to append, and reads it back. The second test checks that
 * opening a page starts a view activity carrying that address, and that successive identifiers
 * increase. Before each test, ApplicationContext is bound to the Robolectric application, which
 * the API calls rely on.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Fichiers de l'application (dossier Synchro, fichier de trace) et lancement du navigateur. */
@RunWith(RobolectricTestRunner.class)
public class FichierTest
{
    @Before
    public void lancement()
    {
        // Runs before each test so every call below resolves paths and starts activities against
        // the Robolectric application.
        ApplicationContext.init(RuntimeEnvironment.getApplication());
    }

    /** trtInitProjet crée fRepExe()/Synchro ; pg_Trace_* écrit la trace, fe_Home la relit. */
    @Test
    public void dossierEtFichierDeTrace()
    {
        String sRepExe = WDAPIFichier.fRepExe().getString();
        assertEquals(RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath(), sRepExe);
        String sDossier = ((WDObjet) WDAPIChaine.completeRep(sRepExe)).opPlus("Synchro").getString();
        // The folder must be absent first, so the true returned by fRepCree comes from this call
        // and not from a leftover folder.
        assertFalse(WDAPIFichier.fRepertoireExiste(sDossier).getBoolean());
        assertTrue(WDAPIFichier.fRepCree(sDossier).getBoolean());
        assertTrue(WDAPIFichier.fRepertoireExiste(sDossier).getBoolean());
        assertEquals("", WDAPIFichier.fListeFichier(WDAPIChaine.completeRep(sDossier).getString() + "*.lsj").getString());

        String sTrace = ((WDObjet) WDAPIChaine.completeRep(WDAPIFichier.fRepDonnees().getString())).opPlus("eQMProd.log").getString();
        assertFalse(WDAPIFichier.fFichierExiste(sTrace).getBoolean());
        // Opening a file that does not exist yet returns -1 rather than creating it. The file only
        // appears through fCree, whose handle must be positive.
        assertEquals(-1, WDAPIFichier.fOuvre(sTrace, 2048).getInt());
        int nId = WDAPIFichier.fCree(sTrace).getInt();
        assertTrue(nId > 0);
        WDAPIFichier.fEcritLigne(nId, "10/12/2026 08:00:00 - démarrage");
        // Rouvert en ajout, la trace continue après la première ligne
        int nId2 = WDAPIFichier.fOuvre(sTrace, 2048).getInt();
        // The return value counts the characters written, line end included: "suite" is 5
        // characters plus CRLF, giving 7.
        assertEquals(7, WDAPIFichier.fEcritLigne(nId2, "suite").getInt());
        // Any NUL characters in the loaded text are removed before comparing, so only the two
        // CRLF-terminated lines count.
        assertEquals("10/12/2026 08:00:00 - démarrage\r\nsuite\r\n",
            WDAPIChaine.remplace(WDAPIFichier.fChargeTexte(sTrace), WDAPIChaine.caract(0), new WDChaineU("")).getString());
        // An unknown handle makes the write return -1 instead of throwing.
        assertEquals(-1, WDAPIFichier.fEcritLigne(999, "x").getInt());

        WDAPIFichier.fCree(sDossier + "/EQM_1_2_20261210.lsj");
        WDAPIFichier.fCree(sDossier + "/autre.txt");
        // The pattern is upper case while the file ends in .lsj, so the match ignores case.
        // autre.txt is left out.
        assertEquals(sDossier + "/EQM_1_2_20261210.lsj", WDAPIFichier.fListeFichier(sDossier + "/*.LSJ").getString());
        assertEquals("", WDAPIFichier.fChargeTexte(sDossier + "/absent.txt").getString());
    }

    /** pg_LancerMiseAJour : la page de mise à jour ouverte dans le navigateur. */
    @Test
    public void navigateur()
    {
        assertTrue(WDAPIDivers.navigateurLanceAppli("https://updates.example/").getBoolean());
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://updates.example/", intent.getDataString());
        // Two consecutive identifiers must compare strictly increasing.
        assertTrue(WDAPIDivers.donneIdentifiant().opInf(WDAPIDivers.donneIdentifiant()));
    }
}
