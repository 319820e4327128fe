/*
 * Tests IniFile.writeEntry and readEntry on files in a temporary folder. Writing a value creates
 * the file, section and key as needed, strips line breaks and saves "key = value" lines. An empty
 * value deletes the key, a NULL key deletes the section, and an empty section name is refused.
 * Reading matches sections and keys without regard to case or edge spaces and returns the default
 * when something is missing. Empty section and key list the section names; an empty key alone
 * lists a section's keys, each ending in CRLF. Reading also skips a UTF-8 byte order mark, comment
 * lines and lines with an empty key.
 */
package fr.pcsoft.wdjava.cache2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** INIEcrit / INILit : écriture, relecture, suppressions et listes. */
public class IniFileTest
{
    @Rule
    public TemporaryFolder dossier = new TemporaryFolder();

    /**
     * Wraps the key and value as WDChaine, so writeEntry gets the same types the project passes.
     */
    private static boolean ecrit(String section, String cle, String valeur, String fichier)
    {
        return IniFile.writeEntry(section, new WDChaine(cle), new WDChaine(valeur), fichier);
    }

    @Test
    public void ecritureRelectureEtListes() throws Exception
    {
        String ini = new File(dossier.getRoot(), "app.ini").getPath();
        assertTrue(ecrit("Serveur", "Url", "http://ws.example", ini));
        assertTrue(ecrit("Serveur", "Port", "59445", ini));
        assertTrue(ecrit("Utilisateur", "Nom", "Durand", ini));
        // une valeur ne garde pas ses retours à la ligne : le fichier reste une ligne par clé
        assertTrue(ecrit("Utilisateur", "Note", "ligne1\r\nligne2", ini));

        assertEquals("http://ws.example", IniFile.readEntry("Serveur", "Url", "?", ini));
        // sections et clés sans casse ni espaces aux bords
        assertEquals("59445", IniFile.readEntry(" serveur ", "PORT", "?", ini));
        assertEquals("ligne1ligne2", IniFile.readEntry("Utilisateur", "Note", "?", ini));
        assertEquals("?", IniFile.readEntry("Serveur", "Absente", "?", ini));
        assertEquals("?", IniFile.readEntry("Absente", "Url", "?", ini));
        assertEquals("?", IniFile.readEntry("Serveur", "Url", "?", new File(dossier.getRoot(), "aucun.ini").getPath()));

        // section et clé vides : les sections dans l'ordre du fichier ; clé vide : les clés de la section
        assertEquals("Serveur\r\nUtilisateur\r\n", IniFile.readEntry("", "", "", ini));
        String cles = IniFile.readEntry("Serveur", "", "", ini);
        assertTrue(cles.equals("Url\r\nPort\r\n") || cles.equals("Port\r\nUrl\r\n"));
        // The file on disk puts spaces around the equals sign.
        assertTrue(Files.readAllLines(new File(ini).toPath()).contains("Url = http://ws.example"));
    }

    @Test
    public void valeurVideSupprimeLaCleCleVideLaSection()
    {
        String ini = new File(dossier.getRoot(), "sup.ini").getPath();
        ecrit("A", "x", "1", ini);
        ecrit("A", "y", "2", ini);
        ecrit("B", "z", "3", ini);

        // Deleting a key that exists counts as success, and the other keys of the section are
        // kept.
        assertTrue(ecrit("A", "x", "", ini));
        assertEquals("?", IniFile.readEntry("A", "x", "?", ini));
        assertEquals("2", IniFile.readEntry("A", "y", "?", ini));

        // A NULL key removes the whole section A, leaving only B.
        assertTrue(IniFile.writeEntry("A", WDObjet.NULL, WDObjet.NULL, ini));
        assertEquals("B\r\n", IniFile.readEntry("", "", "", ini));
        // une section absente n'est pas supprimée : faux (IniStorage.deleteValue passe alors à la clé)
        assertFalse(IniFile.writeEntry("A", WDObjet.NULL, WDObjet.NULL, ini));
        // An empty section name is refused.
        assertFalse(ecrit("", "k", "v", ini));
    }

    @Test
    public void lectureAvecMarqueUtf8EtCommentaires() throws Exception
    {
        File f = dossier.newFile("bom.ini");
        // The text holds a ';' comment line, a blank line, a line with an empty key and a section
        // with no keys. Only "langue" should be listed as a key, and the empty section Vide still
        // counts as a section.
        byte[] texte = "; réglages\r\n[Général]\r\nlangue=français\r\n\r\n=ignorée\r\n[Vide]\r\n".getBytes(StandardCharsets.UTF_8);
        // The three leading bytes are the UTF-8 byte order mark. Without it being skipped, the
        // first section name would not match "général".
        byte[] contenu = new byte[texte.length + 3];
        contenu[0] = (byte) 0xEF;
        contenu[1] = (byte) 0xBB;
        contenu[2] = (byte) 0xBF;
        System.arraycopy(texte, 0, contenu, 3, texte.length);
        Files.write(f.toPath(), contenu);
        assertEquals("français", IniFile.readEntry("général", "langue", "?", f.getPath()));
        assertEquals("Général\r\nVide\r\n", IniFile.readEntry("", "", "", f.getPath()));
        assertEquals("langue\r\n", IniFile.readEntry("Général", "", "", f.getPath()));
    }
}
