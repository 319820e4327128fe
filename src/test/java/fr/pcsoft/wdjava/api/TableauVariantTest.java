/*
 * Unit tests, run without a Robolectric runner, for arrays, variants, project language and JSON
 * conversion. GWDCclLigne describes six members through getMembreByIndex, each with static,
 * serialisable and serialised-name flags. tableauDeLignes builds arrays whose rows are created as
 * GWDCclLigne, and both feed the array, reset and JSON tests. Projet supplies the languages, name
 * and version that nation, projetInfo and exeInfo read, and machineVirtuelle builds it before
 * those calls.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.*;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.json.WDJSON;
import org.junit.Test;

/** Tableaux, variables, langue et JSON, comme les classes du projet s'en servent. */
public class TableauVariantTest
{
    /** Une classe comme les GWDCcl* du projet (membres décrits par getMembreByIndex). */
    static class GWDCclLigne extends WDClasse
    {
        /**
         * Static, so shared by all instances. getMembreByIndex flags it as static, and it is left
         * out of the JSON written in variantEtObjetsVersJSON.
         */
        public static WDObjet mWD_m_nCompteur = new WDEntier4(7);
        public WDObjet mWD_m_sReference = new WDChaineU();
        public WDObjet mWD_m_rQte = new WDReel(1.5);
        public WDObjet mWD_m_dhCreation = new WDDateHeure();
        public WDObjet mWD_m_bSu = new WDBooleen();
        /**
         * Flagged as not serialisable, so it is missing from the JSON output as well.
         */
        public WDObjet mWD_m_sCache = new WDChaineU("x");

        protected WDObjet getMembreByName(String s)
        {
            // Only the lower-case spelling is matched here; any other name goes to the superclass.
            return s.equals("m_sreference") ? mWD_m_sReference : super.getMembreByName(s);
        }

        /**
         * Indices 0 to 5 describe the members above. From 6 on, the index is shifted down by 6 and
         * passed to the superclass, so 6 becomes its 0. Index 0 is the only static member and 5
         * the only one not serialised. Index 4 is written under the name "Su", and null keeps a
         * member's own name.
         */
        protected boolean getMembreByIndex(int i, Membre m)
        {
            WDObjet[] tabMembres = {mWD_m_nCompteur, mWD_m_sReference, mWD_m_rQte, mWD_m_dhCreation, mWD_m_bSu, mWD_m_sCache};
            String[] tabNoms = {"m_nCompteur", "m_sReference", "m_rQte", "m_dhCreation", "m_bSu", "m_sCache"};
            if (i >= tabMembres.length)
            {
                return super.getMembreByIndex(i - tabMembres.length, m);
            }
            m.m_refMembre = tabMembres[i];
            m.m_strNomMembreWL = tabNoms[i];
            m.m_bStatique = i == 0;
            m.m_bSerialisable = i != 5;
            m.m_strNomSerialisation = i == 4 ? "Su" : null;
            return true;
        }
    }

    /** Le projet comme GWDPeQM_Production le déclare : ses langues (anglais, français, une troisième), son nom, sa version. */
    static class Projet extends WDProjet
    {
        /**
         * Sets the project languages. The test expects nation() to report 3 right after
         * construction.
         */
        Projet() { setLangueProjet(new int[]{2, 1, 4}, new int[]{0, 0, 0}, 2, true); }
        public String getNomProjet() { return "eQM Production"; }
        public String getVersionApplication() { return "1.2.1.25"; }
        public void trtInitProjet() {}
        public void initClasses() {}
        public void initCollections() {}
        public void terminaisonCollections() {}
        protected void declarerRessources() {}
        public int getIdIconeApplication() { return 0; }
        public int getIdNomApplication() { return 0; }
        public String getAdresseEmail() { return ""; }
        public int getInfoPlateforme(EWDInfoPlateforme info) { return 0; }
        public boolean isCreationAutoFichierDonnees() { return true; }
        public boolean isAffectationTableauParCopie() { return true; }
        public boolean isModeGestionFichierMultiUtilisateur() { return true; }
        public boolean isAssistanceAutoHFActive() { return true; }
        public boolean isActiveThemeMaterialDesign() { return true; }
        public boolean isIgnoreErreurCertificatHTTPS() { return false; }
        public boolean isUniteAffichageLogique() { return false; }
        public String getFichierWDM() { return null; }
        public boolean isModeAnsi() { return false; }
        public String getNomConfiguration() { return ""; }
        public String getNomSociete() { return ""; }
        public String getMotDePasseAnalyse() { return ""; }
        public String getNomAnalyse() { return ""; }
        public String getNomAPK() { return ""; }
        public String getPackageRacine() { return ""; }
    }

    private static WDTableauSimple tableauDeLignes()
    {
        // One dimension with an initial size of 0; the allocator creates each row as a
        // GWDCclLigne.
        return new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
        {
            public WDObjet creerInstance() { return new GWDCclLigne(); }
            public Class getClasseWD() { return GWDCclLigne.class; }
            public int getTypeWL() { return 37; }
            public boolean isDynamique() { return false; }
        });
    }

    /** fe_QRCode : la ligne scannée cherchée par membre ; gtabIDTraites cherché par valeur. */
    @Test
    public void rechercheEtRemplissageDeTableaux()
    {
        WDTableauSimple tab = tableauDeLignes();
        WDObjet ligne = new WDInstance(new GWDCclLigne());
        for (String sRef : new String[]{"PL1", "PL2", "PL2"})
        {
            // The same instance is reset and refilled for each row. Each row still keeps its own
            // reference: row 1 reads PL1 afterwards.
            WDAPIVM.variableRAZ(ligne);
            ligne.get("m_sReference").setValeur(sRef);
            WDAPITableau.tableauAjouteLigne(tab, ligne);
        }
        // Arrays are 1-based and the third search value is the starting index. Starting from 1,
        // the first PL2 is row 2; starting from 3, it is row 3; no match gives -1.
        assertEquals(2, WDAPITableau.tableauCherche(tab, 2, new WDObjet[]{new WDChaineU("m_sReference"), new WDChaineU("PL2"), new WDEntier4(1)}).getInt());
        assertEquals(3, WDAPITableau.tableauCherche(tab, 2, new WDObjet[]{new WDChaineU("m_sReference"), new WDChaineU("PL2"), new WDEntier4(3)}).getInt());
        assertEquals(-1, WDAPITableau.tableauCherche(tab, 2, new WDObjet[]{new WDChaineU("m_sReference"), new WDChaineU("PL9")}).getInt());
        assertEquals("PL1", tab.get(1).get("m_sReference").getString());

        WDObjet tabIDs = new WDTableauSimple(1, new int[]{0}, 0, 9);
        WDAPITableau.tableauAjouteLigne(tabIDs, new WDEntier8(41));
        WDAPITableau.tableauAjouteLigne(tabIDs, new WDEntier8(42));
        // The search value is text while the elements are WDEntier8, and 42 is still found at row
        // 2.
        assertEquals(2, WDAPITableau.tableauCherche(tabIDs, 2, new WDObjet[]{new WDChaineU("42"), new WDEntier4(1)}).getInt());
        // tableauAjoute appends an empty element and returns its index, 3, which is also the new
        // count.
        assertEquals(3, WDAPITableau.tableauAjoute(tabIDs).getInt());
        assertEquals(3, WDAPITableau.tableauOccurrence(tabIDs).getInt());
        WDAPITableau.tableauSupprimeTout(tabIDs);
        assertEquals(0, WDAPITableau.tableauOccurrence(tabIDs).getInt());

        WDObjet tabMots = new WDTableauSimple(1, new int[]{0}, 0, 16);
        // Split on "%}", the string gives "Bonjour {%User connected.Mail" and "fin", so there are
        // two elements with "fin" second.
        WDAPITableau.chaineVersTableau(new WDChaineU("Bonjour {%User connected.Mail%}fin"), tabMots, "%}");
        assertEquals(2, tabMots.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
        assertEquals("fin", tabMots.get(2).getString());

        WDObjet dico = new WDTableauAssociatif(0, new WDChaineU(""), 16, 0, 16);
        // Reading a missing key creates it, so the dictionary holds one entry before supprimeTout
        // empties it.
        dico.get("[%oui%]").setValeur("yes");
        WDAPICollection.supprimeTout(dico);
        assertEquals(0, WDAPITableau.tableauOccurrence(dico).getInt());
        try
        {
            // A string is not an array, so adding a row raises WDException. fail() is reached only
            // if nothing is thrown.
            WDAPITableau.tableauAjouteLigne(new WDChaineU("x"), new WDChaineU("y"));
            fail();
        }
        catch (WDException e)
        {
        }
    }

    /** VariableRAZ, TypeVar, Nation (langue des textes), ExeInfo, ProjetInfo, ExceptionInfo. */
    @Test
    public void machineVirtuelle()
    {
        WDObjet v = new WDVariant();
        // Setting member "a" gives the empty variant content, and variableRAZ brings it back to
        // null.
        v.get("a").setValeur(1);
        WDAPIVM.variableRAZ(v);
        assertTrue(v.isNull());
        WDObjet objet = new WDInstance(new GWDCclLigne());
        objet.get("m_sReference").setValeur("X");
        ((GWDCclLigne) objet.getValeur()).mWD_m_rQte.setValeur(9);
        // Resetting an object restores each member's initial value: the reference goes back to
        // empty, and m_rQte goes from 9 back to its initializer, 1.5.
        WDAPIVM.variableRAZ(objet);
        assertEquals("", objet.get("m_sReference").getString());
        assertEquals(1.5, ((GWDCclLigne) objet.getValeur()).mWD_m_rQte.getDouble(), 0);
        assertEquals(1, WDAPIVM.typeVar(new WDVariant(new WDBooleen(true))).getInt());
        assertEquals(16, WDAPIVM.typeVar(new WDChaineU("1")).getInt());

        new Projet();
        // With nation 5, getString returns its second text; with 3, it returns its third.
        assertEquals(3, WDAPIVM.nation().getInt());
        WDAPIVM.nation(5);
        assertEquals("Scanner", WDChaineMultilangue.getString("Scan", "Scanner", "Scan"));
        assertEquals(5, WDAPIVM.nation().getInt());
        WDAPIVM.nation(3);
        assertEquals("Scan", WDChaineMultilangue.getString("Scan", "Scanner", "Scan"));

        // The version comes from getVersionApplication and the project name from getNomProjet.
        assertEquals("1.2.1.25", WDAPIExe.exeInfo("VERSION").getString());
        assertEquals("eQM Production", WDAPIVM.projetInfo(0).getString());
        try
        {
            WDErreurManager.raise("Echec du chargement");
        }
        catch (WDException e)
        {
            // The message given to raise is returned by exceptionInfo while the exception is being
            // handled.
            assertEquals("Echec du chargement", WDAPIVM.exceptionInfo(19).getString());
        }
    }

    /** clWebService : la réponse JSON lue en variant, ses tableaux parcourus (POUR TOUT) et indicés à partir de 1. */
    @Test
    public void reponseDuServiceWeb()
    {
        String sReponse = "{\"Resultat\":{\"Valeur\":true,\"Message\":\"\"},\"Adresses\":[{\"IDU\":\"A1\",\"ID_SOC\":12},"
            + "{\"IDU\":\"A2\",\"ID_SOC\":3000000000,\"Taux\":0.5}],\"Vide\":null}";
        // The JSON is passed as a UTF-8 byte buffer. Keys are then reached by name in any case, as
        // the lower-case lookup below shows.
        WDObjet vParam = WDAPIVariant.jsonVersVariant(new WDBuffer(sReponse.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        assertTrue(vParam.get("Resultat").get("Valeur").getBoolean());
        assertTrue(vParam.get("resultat").get("valeur").opEgal(true, 0));
        assertEquals(2, vParam.get("Adresses").getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
        // Arrays read from JSON are 1-based, so element 2 is the second object.
        assertEquals("A2", vParam.get("Adresses").get(2).get("IDU").getString());
        StringBuilder lu = new StringBuilder();
        WDObjet element = WDParcoursFactory.creerVariableParcours(vParam.get("Adresses"));
        IWDParcours parcours = WDParcoursFactory.pourTout(vParam.get("Adresses"), element, null, null, null, 0, 2);
        while (parcours.testParcours())
        {
            // ID_SOC plus 1 gives 13 for A1 and 3000000001 for A2. That value is beyond the int
            // range, and the sum is carried without int overflow.
            lu.append(parcours.getVariableParcours().get("IDU")).append(parcours.getVariableParcours().get("ID_SOC").opPlus(1)).append(';');
        }
        // finParcours ends the traversal once the loop has finished.
        parcours.finParcours();
        assertEquals("A113;A23000000001;", lu.toString());
        assertTrue(vParam.get("Vide").isNull());
        assertEquals(0.5, vParam.get("Adresses").get(2).get("Taux").getDouble(), 0);
        try
        {
            // Truncated JSON raises WDException instead of returning a partial variant.
            WDAPIVariant.jsonVersVariant(new WDChaineU("{\"Resultat\": tru"));
            fail();
        }
        catch (WDException e)
        {
        }
    }

    /** clLogLS, pg_SauveEnvoiJSON : un variant qui contient un tableau d'objets écrit en JSON, rangé dans une variable JSON. */
    @Test
    public void variantEtObjetsVersJSON()
    {
        WDTableauSimple tabLog = tableauDeLignes();
        // tableauAjoute returns the index of the new row, which is then used to fill it.
        WDObjet n = WDAPITableau.tableauAjoute(tabLog);
        tabLog.get(n).get("m_sReference").setValeur("L\"1");
        ((GWDCclLigne) tabLog.get(n)).mWD_m_dhCreation.setValeur("2026121023300512");
        ((GWDCclLigne) tabLog.get(n)).mWD_m_bSu.setValeur(true);
        WDObjet vLog = new WDVariant();
        vLog.get("Log").setValeur(tabLog);
        vLog.get("nQteProd").setValeur(new WDEntier4(12));
        vLog.get("dDate").setValeur(new WDDate("20261210"));
        vLog.get("hDebut").setValeur(new WDHeure("0730"));
        vLog.get("Vide").setValeur(WDObjet.NULL);
        WDObjet json = new WDInstance(new WDJSON());
        json.setValeur(WDAPIVariant.variantVersJSON(vLog));
        // m_nCompteur (static) and m_sCache (not serialisable) are left out, m_bSu is written as
        // "Su", and the quote in the reference is escaped. The date-time string ends in
        // hundredths, written as milliseconds, so a trailing 12 becomes .120. The time 0730
        // becomes 07:30:00.000.
        assertEquals("{\"Log\":[{\"m_sReference\":\"L\\\"1\",\"m_rQte\":1.5,\"m_dhCreation\":\"2026-12-10T23:30:05.120\",\"Su\":true}],"
            + "\"nQteProd\":12,\"dDate\":\"2026-12-10\",\"hDebut\":\"07:30:00.000\",\"Vide\":null}", new String(json.getDonneeBinaire(), java.nio.charset.StandardCharsets.UTF_8));
        // Relu, le texte redonne les mêmes valeurs
        WDObjet relu = WDAPIVariant.jsonVersVariant(json);
        // Read back, the date-time comes out as the same text and the real as 1.5.
        assertEquals("2026-12-10T23:30:05.120", relu.get("Log").get(1).get("m_dhCreation").getString());
        assertEquals(1.5, relu.get("Log").get(1).get("m_rQte").getDouble(), 0);
    }
}
