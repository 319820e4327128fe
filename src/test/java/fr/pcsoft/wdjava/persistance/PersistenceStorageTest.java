/*
 * Tests the two storage types returned by PersistenceStorage.create: type 1 uses SharedPreferences
 * named by the second argument, and type 2 uses an INI file at that path. An unknown type throws
 * WDException. Each test saves a field's content and some named values, reads them back, then
 * deletes them. Fields are identified by the window name, the field name, a fixed quid and a
 * checksum. Reading with a different checksum gives null, as does reading a window whose checksum
 * changed.
 */
package fr.pcsoft.wdjava.persistance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import fr.pcsoft.wdjava.cache2.IniFile;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.NamedImageChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.io.File;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Champs persistants et paramètres : sauvés puis relus dans les préférences et dans un fichier INI. */
@RunWith(RobolectricTestRunner.class)
public class PersistenceStorageTest
{
    /**
     * A new empty folder for each test, so the INI file never carries over.
     */
    @Rule
    public TemporaryFolder dossier = new TemporaryFolder();

    private WDFenetre fenetre;

    /**
     * getString is empty, so the stored text comes only from the argument of writeChampContent.
     */
    private static class Champ extends NamedImageChamp
    {
        @Override
        public String getString()
        {
            return "";
        }
    }

    /** Le projet en cours : les préférences portent le nom de son APK. */
    private static class Projet extends WDProjet
    {
        @Override public String getNomAPK() { return "e-QM"; }
        @Override public void trtInitProjet() { }
        @Override public void initClasses() { }
        @Override public void initCollections() { }
        @Override public void terminaisonCollections() { }
        @Override protected void declarerRessources() { }
        @Override public int getIdIconeApplication() { return 0; }
        @Override public int getIdNomApplication() { return 0; }
        @Override public String getAdresseEmail() { return ""; }
        @Override public int getInfoPlateforme(EWDInfoPlateforme info) { return 0; }
        @Override public boolean isCreationAutoFichierDonnees() { return false; }
        @Override public boolean isAffectationTableauParCopie() { return false; }
        @Override public String getNomProjet() { return "eQM_Production"; }
        @Override public boolean isModeGestionFichierMultiUtilisateur() { return false; }
        @Override public boolean isAssistanceAutoHFActive() { return false; }
        @Override public boolean isActiveThemeMaterialDesign() { return false; }
        @Override public boolean isIgnoreErreurCertificatHTTPS() { return false; }
        @Override public boolean isUniteAffichageLogique() { return false; }
        @Override public String getFichierWDM() { return ""; }
        @Override public boolean isModeAnsi() { return false; }
        @Override public String getNomConfiguration() { return ""; }
        @Override public String getNomSociete() { return ""; }
        @Override public String getMotDePasseAnalyse() { return ""; }
        @Override public String getNomAnalyse() { return ""; }
        @Override public String getVersionApplication() { return ""; }
        @Override public String getPackageRacine() { return "fr.selnelio.eqm"; }
    }

    /**
     * Each call builds a new object. A write and a later read share only the name, the quid, the
     * window and the checksum, and the checksum decides whether the stored value is returned.
     */
    private Champ champ(String checksum)
    {
        Champ c = new Champ();
        c.setNom("SAI_Nom");
        c.setQuid(3268803015551235460L);
        c.setChecksum(checksum);
        c.setFenetre(fenetre);
        return c;
    }

    @Before
    public void projet()
    {
        ApplicationContext.init(RuntimeEnvironment.getApplication());
        new Projet();
        // The window's getProjet returns WDProjet.getInstance(), and creerChamps creates no
        // fields.
        fenetre = new WDFenetre()
        {
            @Override public WDProjet getProjet() { return WDProjet.getInstance(); }
            @Override public IWDEnsembleElement getEnsemble() { return getProjet(); }
            @Override protected void creerChamps() { }
        };
        fenetre.setNom("fe_Home");
        // readFenetreInfos compares this checksum with the one saved by writeFenetreInfos.
        fenetre.setChecksum("1143329411");
    }

    @Test
    public void preferences()
    {
        IPersistenceStorage tiroir = PersistenceStorage.create(1, "e-QM");
        tiroir.writeChampContent(champ("11"), "Dupont");
        assertEquals("Dupont", tiroir.readChampContent(champ("11")));
        // la description du champ a changé : l'ancienne valeur n'est pas rendue
        assertNull(tiroir.readChampContent(champ("12")));

        tiroir.writeValue("Reglages\\Langue", "fr");
        // Keys ignore case: a value written under mixed case is read back under another mix.
        assertEquals("fr", tiroir.readValue("reglages\\LANGUE"));
        // The preferences file holds the key in lower case.
        assertEquals("fr", RuntimeEnvironment.getApplication().getSharedPreferences("e-QM", Context.MODE_PRIVATE)
                .getString("reglages\\langue", null));
        assertTrue(tiroir.deleteValue("Reglages\\Langue"));
        // A second delete finds nothing and returns false.
        assertFalse(tiroir.deleteValue("Reglages\\Langue"));
        assertNull(tiroir.readValue("Reglages\\Langue"));
        assertTrue(tiroir.deleteAll());
        // deleteAll also removes field contents, not only named values.
        assertNull(tiroir.readChampContent(champ("11")));
    }

    @Test
    public void fichierIni()
    {
        String ini = new File(dossier.getRoot(), "persistance.ini").getPath();
        IPersistenceStorage tiroir = PersistenceStorage.create(2, ini);
        // CR and LF in the content survive the round trip.
        tiroir.writeChampContent(champ("11"), "ligne1\r\nligne2");
        assertEquals("ligne1\r\nligne2", tiroir.readChampContent(champ("11")));
        assertNull(tiroir.readChampContent(champ("12")));
        // Reading with an empty section and key gives a single line: the window name, a dot and
        // the field name.
        assertEquals("fe_Home.SAI_Nom\r\n", IniFile.readEntry("", "", "", ini));

        tiroir.writeValue("Reglages\\Langue", "fr");
        tiroir.writeValue("Theme", "sombre");
        assertEquals("fr", tiroir.readValue("Reglages\\Langue"));
        // A name without a backslash is stored in the "Parametres" section.
        assertEquals("sombre", IniFile.readEntry("Parametres", "Theme", "", ini));
        // la clé est supprimée même quand aucune section "Reglages\Langue" n'existe
        assertTrue(tiroir.deleteValue("Reglages\\Langue"));
        assertNull(tiroir.readValue("Reglages\\Langue"));

        // Saves the window name, two comma-separated pairs, a middle value and the checksum.
        tiroir.writeFenetreInfos("fe_Home", "320,205", "1", "10,20", "1143329411");
        WDEntier4[] infos = tiroir.readFenetreInfos(fenetre);
        // The five values come back as the first pair, the second pair, then the middle value: 320
        // 205 10 20 1.
        assertEquals("320 205 10 20 1", infos[0].getString() + " " + infos[1].getString() + " " + infos[2].getString()
                + " " + infos[3].getString() + " " + infos[4].getString());
        fenetre.setChecksum("autre");
        // Once the window checksum differs from the saved one, no information is returned.
        assertNull(tiroir.readFenetreInfos(fenetre));

        assertTrue(tiroir.deleteAll());
        // deleteAll removes the INI file itself.
        assertFalse(new File(ini).exists());
        try
        {
            // Type 9 is neither preferences nor INI, so creation throws.
            PersistenceStorage.create(9, ini);
            fail("type de tiroir inconnu");
        }
        catch (WDException e)
        {
        }
    }
}
