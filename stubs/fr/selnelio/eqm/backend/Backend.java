// Stand-in for the app's backend web service (the eQM REST server at ws.example, its update file at
// updates.example and its log sink at log.example, which can't be had): computes every answer from the data file
// (donnees.json beside this file) and the request, and keeps in memory what the app posts.
package fr.selnelio.eqm.backend;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/** The backend's data and rules: one call per request, answering the HTTP status and the body. */
public final class Backend
{
    /** An answer: HTTP status, content type and body. */
    public static final class Reponse
    {
        public final int code;
        public final String typeContenu;
        public final String corps;

        Reponse(int code, String typeContenu, String corps)
        {
            this.code = code;
            this.typeContenu = typeContenu;
            this.corps = corps;
        }
    }

    private final Map<String, Object> m_donnees;
    private final int m_nPortWS;
    private final AtomicLong m_nTrack = new AtomicLong(1000);
    /** Open logins: track id -> user id. */
    private final Map<Long, Long> m_connexions = new LinkedHashMap<>();
    /** What was posted, by kind: "logins", "logouts", "declarations", "incidents", "blog", "facttime", "journal", "logs". */
    private final Map<String, List<Map<String, Object>>> m_recus = new LinkedHashMap<>();

    Backend(Path fichierDonnees, int nPortWS) throws IOException
    {
        m_donnees = objet(Json.lire(Files.readString(fichierDonnees, StandardCharsets.UTF_8)));
        m_nPortWS = nPortWS;
    }

    /** What was posted of one kind (a copy). */
    public synchronized List<Map<String, Object>> getRecus(String sType)
    {
        return new ArrayList<>(m_recus.getOrDefault(sType, List.of()));
    }

    // ------------------------------------------------------------------ dispatch

    synchronized Reponse traiter(String sMethode, String sCheminBrut, String sRequeteBrute, String sTypeContenu, String sCorps)
    {
        List<String> p = new ArrayList<>();
        for (String s : sCheminBrut.replaceFirst("^/", "").split("/", -1))
        {
            p.add(decoder(s));
        }
        Map<String, String> q = parametres(sRequeteBrute);
        String chemin = String.join("/", p);
        if (sMethode.equals("POST"))
        {
            if (sTypeContenu == null || !sTypeContenu.toLowerCase().startsWith("application/json"))
            {
                return new Reponse(415, "text/plain", "Content-Type application/json expected");
            }
            Map<String, Object> corps;
            try
            {
                corps = objet(Json.lire(sCorps));
            }
            catch (RuntimeException e)
            {
                return new Reponse(400, "text/plain", "Invalid JSON: " + e.getMessage());
            }
            if (chemin.equals("ajoutelog")) return ajouteLog(corps);
            if (chemin.equals("facttime/addincident")) return json(ajouteIncident(q, corps));
            if (chemin.equals("facttime/addblog/FT")) return json(ajouteBlog(q, corps));
            if (chemin.equals("facttime/enregligne")) return json(enregistreLigne(q, corps));
            if (chemin.equals("facttime")) return json(enregistreFactTime(corps));
            if (p.size() == 6 && p.get(0).equals("facttime") && p.get(2).equals("ftf") && p.get(4).equals("pl"))
                return json(enregistreLigneFeuillet(p.get(3), p.get(5), corps));
            return json(journal(chemin, q, corps));
        }
        if (!sMethode.equals("GET"))
        {
            return new Reponse(405, "text/plain", "Method not allowed");
        }
        if (chemin.equals("maj/eqmproduction.plist")) return plist();
        Map<String, Object> r = null;
        String debut = p.size() >= 2 ? p.get(0) + "/" + p.get(1) : p.get(0);
        switch (debut)
        {
            case "user/chargeparcode": if (p.size() == 4) r = chargeParCode(p.get(2), p.get(3)); break;
            case "user/login": if (p.size() == 6) r = login(p.get(2), p.get(4), p.get(5), q); break;
            case "user/logout": if (p.size() == 3) r = logout(p.get(2)); break;
            case "user/adresses": if (p.size() == 3) r = adresses(p.get(2), q); break;
            case "prodline/verifpo": if (p.size() == 4) r = verifPO(p.get(2), p.get(3), q); break;
            case "prodline/recupheurefin": if (p.size() == 5) r = heureFin(p.get(4)); break;
            case "incident/liste": if (p.size() == 3) r = incidents(p.get(2)); break;
            case "main/message":
                if (p.size() == 4 && p.get(2).equals("liste")) r = messages(p.get(3));
                else if (p.size() == 3) r = message(p.get(2));
                break;
            case "planning/qteseq": if (p.size() == 5) r = quantiteFeuillet(p.get(4)); break;
            case "planning/cherche": if (p.size() == 6) r = planning(p.get(2), p.get(3)); break;
            case "facttime/charge": if (p.size() == 3) r = chargeFactTime(p.get(2)); break;
            case "facttime/search": if (p.size() == 7 && p.get(2).equals("product")) r = chercheProduit(p.get(3), p.get(4), p.get(5), p.get(6)); break;
            case "facttime/exptime": if (p.size() == 6) r = tempsAttendu(p.get(2), p.get(3), p.get(4), p.get(5)); break;
            default:
                if (p.size() == 4 && p.get(0).equals("adresse") && p.get(2).equals("prodlines")) r = prodLines(p.get(1), p.get(3), q);
                else if (p.size() == 3 && p.get(0).equals("menu")) r = menu(p.get(1));
        }
        return r == null ? new Reponse(404, "text/plain", "Unknown resource " + chemin) : json(r);
    }

    // ------------------------------------------------------------------ update file and log sink

    private Reponse plist()
    {
        Map<String, Object> app = objet(m_donnees.get("application"));
        String s = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<plist version=\"1.0\"><dict>\n"
            + entree("title", app.get("title")) + entree("bundle-version-and", app.get("version"))
            + entree("url", app.get("url")) + entree("maj-oblig", app.get("maj-oblig"))
            + entree("ws-url", "http://ws.example") + entree("ws-port", m_nPortWS) + "</dict></plist>\n";
        return new Reponse(200, "application/xml", s);
    }

    private static String entree(String sCle, Object valeur)
    {
        return "<key>" + sCle + "</key><string>" + valeur + "</string>\n";
    }

    private Reponse ajouteLog(Map<String, Object> corps)
    {
        List<Object> log = liste(corps.get("Log"));
        if (log.isEmpty())
        {
            return new Reponse(400, "text/plain", "No log entry");
        }
        for (Object o : log)
        {
            ajouter("logs", objet(o));
        }
        return json(map("Resultat", ok(true, "")));
    }

    // ------------------------------------------------------------------ users

    private Map<String, Object> chargeParCode(String sCode, String sIdSoc)
    {
        Map<String, Object> u = trouver("utilisateurs", x -> sCode.equals(x.get("CD")) && egal(x.get("ID_SOC"), sIdSoc));
        if (u == null)
        {
            return map("Resultat", ok(false, "Unknown user code", "Code utilisateur inconnu"));
        }
        return map("Resultat", ok(true, ""), "Utilisateur", map("EM_USR", u.get("EM_USR"), "MP_USR", u.get("MP_USR")));
    }

    private Map<String, Object> login(String sMail, String sTyp, String sIdSoc, Map<String, String> q)
    {
        String sMotDePasse = q.getOrDefault("M_Spe", "");
        String sCode = q.getOrDefault("C_Usr", "");
        Map<String, Object> u = trouver("utilisateurs", x -> (sMail.equalsIgnoreCase(String.valueOf(x.get("EM_USR")))
            || decoder(sMail).equalsIgnoreCase(String.valueOf(x.get("EM_USR")))) && egal(x.get("ID_SOC"), sIdSoc));
        boolean bOK = u != null && !(sMotDePasse.isEmpty() && sCode.isEmpty())
            && (sMotDePasse.isEmpty() || sMotDePasse.equals(u.get("MP_USR")))
            && (sCode.isEmpty() || sCode.equals(u.get("CD")))
            && Boolean.TRUE.equals(u.get("ACT"));
        ajouter("logins", map("EM_USR", sMail, "ID_Soc", sIdSoc, "Type", sTyp, "T_Cnx", q.getOrDefault("T_Cnx", ""), "Accepte", bOK));
        if (!bOK)
        {
            return map("Resultat", ok(false, "Invalid login or password", "Identifiant ou mot de passe incorrect"));
        }
        long nTrack = m_nTrack.incrementAndGet();
        m_connexions.put(nTrack, nombre(u.get("ID_USR")));
        Map<String, Object> utilisateur = new LinkedHashMap<>(u);
        utilisateur.remove("Adresses");
        utilisateur.put("MenuPrincipale", m_donnees.get("menus"));
        utilisateur.put("Master", m_donnees.get("masters"));
        return map("Resultat", ok(true, ""), "TrackLogin", map("ID", nTrack), "Utilisateur", utilisateur, "Dico", m_donnees.get("dico"));
    }

    private Map<String, Object> logout(String sTrack)
    {
        Long nUtilisateur = m_connexions.remove(nombre(sTrack));
        ajouter("logouts", map("ID", sTrack, "Accepte", nUtilisateur != null));
        return map("Resultat", nUtilisateur != null ? ok(true, "") : ok(false, "Unknown session", "Session inconnue"));
    }

    private Map<String, Object> menu(String sIdUsr)
    {
        Map<String, Object> u = utilisateur(sIdUsr);
        return u == null ? map("Resultat", ok(false, "Unknown user", "Utilisateur inconnu"))
            : map("Resultat", ok(true, ""), "MenuPrincipale", m_donnees.get("menus"));
    }

    private Map<String, Object> utilisateur(String sId)
    {
        return trouver("utilisateurs", x -> egal(x.get("ID_USR"), sId));
    }

    // ------------------------------------------------------------------ sites, production means and lines

    private Map<String, Object> adresses(String sIdUsr, Map<String, String> q)
    {
        Map<String, Object> u = utilisateur(sIdUsr);
        List<Object> res = new ArrayList<>();
        if (u != null && egal(u.get("ID_SOC"), q.get("ID_Soc")))
        {
            for (Object idu : liste(u.get("Adresses")))
            {
                Map<String, Object> a = trouver("adresses", x -> idu.equals(x.get("IDU")));
                res.add(map("IDU", a.get("IDU"), "RAISON_SOCIAL", a.get("RAISON_SOCIAL"), "CODE", a.get("CODE")));
            }
        }
        return map("Resultat", u != null && !res.isEmpty(), "Adresses", res);
    }

    private boolean autorise(String sIdUsr, String sAdresse)
    {
        Map<String, Object> u = utilisateur(sIdUsr);
        return u != null && liste(u.get("Adresses")).contains(sAdresse);
    }

    private Map<String, Object> prodLines(String sAdresse, String sIdUsr, Map<String, String> q)
    {
        Map<String, Object> a = trouver("adresses", x -> sAdresse.equals(x.get("IDU")) && egal(x.get("ID_SOC"), q.get("ID_Soc")));
        if (a == null || !autorise(sIdUsr, sAdresse))
        {
            return map("Resultat", false, "ProdMean", List.of(), "ProdLine", List.of());
        }
        Map<String, Object> r = map("Resultat", true);
        r.putAll(a);
        List<Object> moyens = new ArrayList<>(), lignes = new ArrayList<>();
        for (Map<String, Object> pm : tous("moyens", x -> sAdresse.equals(x.get("Adresse"))))
        {
            moyens.add(map("Guid", pm.get("Guid"), "Reference", pm.get("Reference"), "Libelle", pm.get("Libelle")));
            for (Map<String, Object> pl : tous("lignes", x -> pm.get("Guid").equals(x.get("IDU_PM"))))
            {
                long nPO = tous("ordres", o -> sAdresse.equals(o.get("Adresse")) && liste(o.get("Lignes")).contains(pl.get("Guid"))
                    && !Boolean.TRUE.equals(o.get("Termine"))).size();
                lignes.add(map("Guid", pl.get("Guid"), "Reference", pl.get("Reference"), "Libelle", pl.get("Libelle"),
                    "IDU_PM", pl.get("IDU_PM"), "NombrePO", nPO));
            }
        }
        r.put("ProdMean", moyens);
        r.put("ProdLine", lignes);
        return r;
    }

    private Map<String, Object> verifPO(String sAdresse, String sCode, Map<String, String> q)
    {
        Map<String, Object> o = trouver("ordres", x -> sCode.equals(x.get("Code")) && sAdresse.equals(x.get("Adresse"))
            && !Boolean.TRUE.equals(x.get("Termine")));
        if (o == null || !autorise(q.getOrDefault("ID_Usr", ""), sAdresse))
        {
            return map("Resultat", ok(false, "Unknown production order", "Ordre de production inconnu"), "GuidEFT", "", "tabProdLine", List.of());
        }
        List<Object> lignes = new ArrayList<>();
        for (Object g : liste(o.get("Lignes")))
        {
            Map<String, Object> pl = trouver("lignes", x -> g.equals(x.get("Guid")));
            lignes.add(map("IduPL", pl.get("Guid"), "RangPL", pl.get("Rang"), "LibellePL", pl.get("Libelle"),
                "ReferencePL", pl.get("Reference"), "IduPM", pl.get("IDU_PM"), "IduWK", pl.get("IduWK")));
        }
        return map("Resultat", ok(true, ""), "GuidEFT", o.get("GuidEFT"), "tabProdLine", lignes);
    }

    private Map<String, Object> incidents(String sLigne)
    {
        Map<String, Object> pl = trouver("lignes", x -> sLigne.equals(x.get("Guid")));
        List<Object> res = new ArrayList<>();
        if (pl != null)
        {
            for (Object g : liste(pl.get("Incidents")))
            {
                Map<String, Object> i = trouver("incidents", x -> g.equals(x.get("Guid")));
                res.add(map("Guid", i.get("Guid"), "Libelle", i.get("Libelle")));
            }
        }
        return map("Resultat", ok(pl != null, pl != null ? "" : "Unknown production line"), "Incidents", res);
    }

    // ------------------------------------------------------------------ confirmation messages

    private Map<String, Object> messages(String sModules)
    {
        List<String> modules = Arrays.asList(sModules.split("','"));
        List<Object> res = new ArrayList<>();
        for (Map<String, Object> m : tous("messages", x -> modules.contains(x.get("Module"))))
        {
            Map<String, Object> r = map("Resultat", ok(Boolean.TRUE.equals(m.get("Actif")), ""));
            r.putAll(m);
            res.add(r);
        }
        return map("Resultat", ok(!res.isEmpty(), ""), "Message", res);
    }

    private Map<String, Object> message(String sId)
    {
        Map<String, Object> m = trouver("messages", x -> egal(x.get("ID"), sId));
        return m == null ? map("Resultat", ok(false, "Unknown message")) : map("Resultat", ok(true, ""), "Message", m);
    }

    // ------------------------------------------------------------------ declarations

    private Map<String, Object> ajouteIncident(Map<String, String> q, Map<String, Object> corps)
    {
        boolean bOK = trouver("lignes", x -> Objects.equals(x.get("Guid"), corps.get("GuidProductionLine"))) != null
            && trouver("incidents", x -> Objects.equals(x.get("Guid"), corps.get("GuidIncident"))) != null
            && utilisateur(String.valueOf(corps.get("ID_USR"))) != null && !texte(corps.get("Guid")).isEmpty();
        if (bOK)
        {
            Map<String, Object> i = new LinkedHashMap<>(corps);
            i.put("ID_Soc", q.get("ID_Soc"));
            ajouter("incidents", i);
        }
        return map("Resultat", bOK);
    }

    private Map<String, Object> ajouteBlog(Map<String, String> q, Map<String, Object> corps)
    {
        boolean bOK = !texte(corps.get("IDU")).isEmpty() && !texte(corps.get("TexteBrut")).trim().isEmpty()
            && utilisateur(String.valueOf(corps.get("ID_User"))) != null;
        if (bOK)
        {
            Map<String, Object> b = new LinkedHashMap<>(corps);
            b.put("ID_Soc", q.get("ID_Soc"));
            ajouter("blog", b);
        }
        return map("Resultat", ok(bOK, bOK ? "" : "Comment refused"));
    }

    /** facttime/enregligne: the declaration goes on the sheet of its order, line and day (made when missing). */
    private Map<String, Object> enregistreLigne(Map<String, String> q, Map<String, Object> corps)
    {
        Map<String, Object> o = trouver("ordres", x -> Objects.equals(x.get("GuidEFT"), corps.get("sGuidEFT")));
        String sLigne = texte(corps.get("sIduProdLine"));
        if (o == null || !liste(o.get("Lignes")).contains(sLigne) || utilisateur(q.getOrDefault("ID_Usr", "")) == null)
        {
            return map("Resultat", ok(false, "Declaration refused: unknown order, line or user"));
        }
        Map<String, Object> ft = factTimeDeOrdre(o);
        Map<String, Object> f = null;
        for (Object x : liste(ft.get("Feuillets")))
        {
            Map<String, Object> fx = objet(x);
            if (sLigne.equals(fx.get("GuidProdLine")) && texte(corps.get("sDateRef")).equals(fx.get("dDateProduction")))
            {
                f = fx;
            }
        }
        if (f == null)
        {
            Map<String, Object> pl = trouver("lignes", x -> sLigne.equals(x.get("Guid")));
            f = map("Guid", UUID.randomUUID().toString(), "GuidProdLine", sLigne, "GuidProdMean", pl.get("IDU_PM"),
                "sGuidEntete", ft.get("Guid"), "dDateProduction", texte(corps.get("sDateRef")), "nStatut", 2L,
                "ProdLine", map("Guid", sLigne, "Libelle", pl.get("Libelle"), "Rang", pl.get("Rang"), "Reference", pl.get("Reference")),
                "Lignes", new ArrayList<>());
            liste(ft.get("Feuillets")).add(f);
        }
        Map<String, Object> ligne = map("sGuid", texte(corps.get("sGuidLFT")).isEmpty() ? UUID.randomUUID().toString() : corps.get("sGuidLFT"),
            "dhCreation", corps.get("sDtHrRef"), "hDepart", corps.get("sHeureDeb"), "hFin", corps.get("sHeureFin"),
            "nBreaktime", corps.get("nBreakTime"), "rQteStaff", corps.get("xDirectStaff"), "nTotQte", corps.get("nQteProd"),
            "sGuidFeuillet", f.get("Guid"), "bSaisie", true, "Su", false);
        liste(f.get("Lignes")).add(ligne);
        Map<String, Object> d = new LinkedHashMap<>(corps);
        d.put("ID_Soc", q.get("ID_Soc"));
        d.put("ID_Usr", q.get("ID_Usr"));
        d.put("GuidFeuillet", f.get("Guid"));
        ajouter("declarations", d);
        return map("Resultat", ok(true, ""), "GuidFeuillet", f.get("Guid"));
    }

    /** The order's factual-time header: its GuidEFT (en-tête de feuille de temps) is the header's Guid. */
    private Map<String, Object> factTimeDeOrdre(Map<String, Object> o)
    {
        Map<String, Object> ft = trouver("facttimes", x -> Objects.equals(x.get("Guid"), o.get("GuidEFT")));
        if (ft == null)
        {
            ft = map("Guid", o.get("GuidEFT"), "sProductionOrdre", o.get("Code"),
                "ProductCode", o.get("ProductCode"), "Feuillets", new ArrayList<>());
            liste(m_donnees.get("facttimes")).add(ft);
        }
        return ft;
    }

    private Map<String, Object> feuillet(String sGuid)
    {
        for (Map<String, Object> ft : tous("facttimes", x -> true))
        {
            for (Object f : liste(ft.get("Feuillets")))
            {
                if (sGuid.equals(objet(f).get("Guid")))
                {
                    return objet(f);
                }
            }
        }
        return null;
    }

    /** planning/qteseq: the quantity declared so far on the sheet. */
    private Map<String, Object> quantiteFeuillet(String sFeuillet)
    {
        Map<String, Object> f = feuillet(sFeuillet);
        if (f == null)
        {
            return map("Resultat", ok(false, "Unknown sheet"));
        }
        long n = 0;
        for (Object l : liste(f.get("Lignes")))
        {
            n += Boolean.TRUE.equals(objet(l).get("Su")) ? 0 : nombre(objet(l).get("nTotQte"));
        }
        return map("Resultat", ok(true, ""), "Donnees", n);
    }

    /** prodline/recupheurefin: the end time of the last declaration on the line (none: no Donnees). */
    private Map<String, Object> heureFin(String sLigne)
    {
        String sDernier = "", sHeure = null;
        for (Map<String, Object> ft : tous("facttimes", x -> true))
        {
            for (Object fo : liste(ft.get("Feuillets")))
            {
                if (!sLigne.equals(objet(fo).get("GuidProdLine"))) continue;
                for (Object l : liste(objet(fo).get("Lignes")))
                {
                    String sCle = objet(fo).get("dDateProduction") + " " + objet(l).get("dhCreation");
                    if (sCle.compareTo(sDernier) > 0)
                    {
                        sDernier = sCle;
                        sHeure = texte(objet(l).get("hFin"));
                    }
                }
            }
        }
        Map<String, Object> r = map("Resultat", ok(true, ""));
        if (sHeure != null)
        {
            r.put("Donnees", sHeure);
        }
        return r;
    }

    private Map<String, Object> planning(String sRessource, String sType)
    {
        List<Map<String, Object>> p = tous("plannings", x -> sRessource.equals(x.get("Ressource")) && sType.equals(x.get("Type")));
        List<Object> donnees = new ArrayList<>();
        for (Map<String, Object> x : p)
        {
            donnees.add(map("IDU", x.get("IDU"), "HR_DEB", x.get("HR_DEB"), "HR_FIN", x.get("HR_FIN"), "BreakTimes", x.get("BreakTimes")));
        }
        return map("Resultat", !donnees.isEmpty(), "Donnees", donnees);
    }

    // ------------------------------------------------------------------ factual time sheets

    private Map<String, Object> chargeFactTime(String sGuid)
    {
        Map<String, Object> ft = trouver("facttimes", x -> sGuid.equals(x.get("Guid")));
        if (ft == null)
        {
            return map("Resultat", ok(false, "Unknown factual time"));
        }
        Map<String, Object> copie = objet(Json.lire(Json.ecrire(ft)));
        List<Object> blogs = new ArrayList<>();
        for (Object fo : liste(copie.get("Feuillets")))
        {
            Map<String, Object> f = objet(fo);
            List<Object> inc = new ArrayList<>(), blogFeuillet = new ArrayList<>();
            for (Map<String, Object> i : getRecus("incidents"))
            {
                if (Objects.equals(i.get("GuidFeuillet"), f.get("Guid")))
                {
                    Map<String, Object> kind = trouver("incidents", x -> Objects.equals(x.get("Guid"), i.get("GuidIncident")));
                    inc.add(map("Guid", i.get("Guid"), "Libelle", kind.get("Libelle"), "Temps", i.get("Temps"),
                        "dhCreation", i.get("dhCreation"), "ID_USR", i.get("ID_USR"), "SU", i.get("Su")));
                }
            }
            for (Map<String, Object> b : getRecus("blog"))
            {
                if (Objects.equals(b.get("IDU"), f.get("Guid")))
                {
                    blogFeuillet.add(blog(b));
                }
            }
            f.put("Incidents", inc);
            f.put("Blog", blogFeuillet);
        }
        for (Object b : liste(copie.remove("Blogs")))
        {
            blogs.add(blog(objet(b)));
        }
        for (Map<String, Object> b : getRecus("blog"))
        {
            if (Objects.equals(b.get("IDU"), sGuid))
            {
                blogs.add(blog(b));
            }
        }
        copie.put("Blog", blogs);
        Map<String, Object> produit = trouver("produits", x -> Objects.equals(x.get("ProductCode"), copie.get("ProductCode")));
        copie.putIfAbsent("Tags", List.of());
        copie.putIfAbsent("ProdMean", List.of());
        copie.putIfAbsent("FilesQM", List.of());
        copie.putIfAbsent("ListeScenario", produit == null ? List.of() : produit.getOrDefault("Scenarios", List.of()));
        copie.putIfAbsent("Parents", produit == null ? List.of() : produit.getOrDefault("Parents", List.of()));
        return map("Resultat", ok(true, ""), "FactualTime", copie);
    }

    private Map<String, Object> blog(Map<String, Object> b)
    {
        Map<String, Object> u = utilisateur(String.valueOf(b.get("ID_User")));
        return map("Texte", b.get("TexteBrut"), "TexteBrut", b.get("TexteBrut"), "PrenomNom",
            u == null ? "" : u.get("PN_USR") + " " + u.get("NM_USR"), "DTHR", b.get("Creation"), "Couleur", b.get("Couleur"));
    }

    private Map<String, Object> chercheProduit(String sProduit, String sMaster, String sLieu, String sCategorie)
    {
        Map<String, Object> pr = trouver("produits", x -> sProduit.equals(x.get("ProductCode")) && sMaster.equals(x.get("GuidMaster"))
            && sLieu.equals(x.get("GuidLocation")) && sCategorie.equals(x.get("Category")));
        if (pr == null)
        {
            return map("Resultat", ok(false, "Unknown product"));
        }
        return map("Resultat", ok(true, ""), "QM", map("IDU", pr.get("QM")), "Product", map("Libelle", pr.get("Libelle")),
            "ListeScenario", sCategorie.equals("PDT") ? pr.get("Scenarios") : List.of(),
            "Parents", sCategorie.equals("SFP") ? pr.get("Parents") : List.of());
    }

    private Map<String, Object> tempsAttendu(String sMaster, String sScenario, String sCategorie, String sProduit)
    {
        Map<String, Object> t = trouver("tempsattendus", x -> sMaster.equals(x.get("GuidMaster")) && sScenario.equals(x.get("GuidScenario"))
            && sCategorie.equals(x.get("Category")) && sProduit.equals(x.get("ProductCode")));
        if (t == null)
        {
            return map("Resultat", ok(false, "No expected time"));
        }
        return map("Resultat", ok(true, ""), "GuidExpectedTime", t.get("GuidExpectedTime"), "ExpTime", t.get("ExpTime"),
            "ListeProdMean", t.get("ProdMean"));
    }

    /** POST facttime: the header as the app saves it, kept under the names the loading reads. */
    private Map<String, Object> enregistreFactTime(Map<String, Object> corps)
    {
        String sGuid = texte(corps.get("Guid"));
        if (sGuid.isEmpty())
        {
            return map("Resultat", ok(false, "No Guid"));
        }
        Map<String, Object> ft = new LinkedHashMap<>(corps);
        ft.put("ID_Createur", corps.get("IdCreator"));
        ft.put("ProdMean", corps.getOrDefault("ProductionMeans", List.of()));
        List<Object> tags = new ArrayList<>();
        for (Object t : liste(corps.get("Tags")))
        {
            if (Boolean.TRUE.equals(objet(t).get("bCoche")) || Long.valueOf(1).equals(objet(t).get("bCoche")))
            {
                tags.add(objet(t).get("sGuid"));
            }
        }
        ft.put("Tags", tags);
        Map<String, Object> ancien = trouver("facttimes", x -> sGuid.equals(x.get("Guid")));
        if (ancien != null)
        {
            liste(m_donnees.get("facttimes")).remove(ancien);
        }
        liste(m_donnees.get("facttimes")).add(ft);
        ajouter("facttime", ft);
        return map("Resultat", ok(true, ""), "Guid", sGuid);
    }

    private Map<String, Object> enregistreLigneFeuillet(String sFeuillet, String sUtilisateur, Map<String, Object> corps)
    {
        Map<String, Object> f = feuillet(sFeuillet);
        if (f == null || utilisateur(sUtilisateur) == null || texte(corps.get("Guid")).isEmpty())
        {
            return map("Resultat", ok(false, "Unknown sheet or user"));
        }
        List<Object> lignes = liste(f.computeIfAbsent("Lignes", k -> new ArrayList<>()));
        lignes.removeIf(l -> Objects.equals(objet(l).get("sGuid"), corps.get("Guid")));
        Map<String, Object> l = new LinkedHashMap<>(corps);
        l.put("sGuid", corps.get("Guid"));
        lignes.add(l);
        return map("Resultat", ok(true, ""));
    }

    private Map<String, Object> journal(String sRessource, Map<String, String> q, Map<String, Object> corps)
    {
        ajouter("journal", map("Ressource", sRessource, "Parametres", new LinkedHashMap<String, Object>(q), "Contenu", corps));
        return map("Resultat", ok(true, ""));
    }

    // ------------------------------------------------------------------ helpers

    private void ajouter(String sType, Map<String, Object> valeur)
    {
        m_recus.computeIfAbsent(sType, k -> new ArrayList<>()).add(valeur);
    }

    private static Reponse json(Map<String, Object> r)
    {
        return new Reponse(200, "application/json; charset=utf-8", Json.ecrire(r));
    }

    private static Map<String, Object> ok(boolean bValeur, String sMessage)
    {
        return ok(bValeur, sMessage, sMessage);
    }

    private static Map<String, Object> ok(boolean bValeur, String sMessage, String sMessageFR)
    {
        return map("Valeur", bValeur, "Message", sMessage, "MessageFR", sMessageFR);
    }

    static Map<String, Object> map(Object... cleValeur)
    {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < cleValeur.length; i += 2)
        {
            m.put((String) cleValeur[i], cleValeur[i + 1]);
        }
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> objet(Object o)
    {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> liste(Object o)
    {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    private static String texte(Object o)
    {
        return o == null ? "" : String.valueOf(o);
    }

    private static long nombre(Object o)
    {
        try
        {
            return o instanceof Number ? ((Number) o).longValue() : (long) Double.parseDouble(texte(o).trim());
        }
        catch (NumberFormatException e)
        {
            return -1;
        }
    }

    private static boolean egal(Object nombre, String s)
    {
        return s != null && nombre(nombre) == nombre(s) && nombre(s) != -1;
    }

    private Map<String, Object> trouver(String sTable, java.util.function.Predicate<Map<String, Object>> filtre)
    {
        List<Map<String, Object>> l = tous(sTable, filtre);
        return l.isEmpty() ? null : l.get(0);
    }

    private List<Map<String, Object>> tous(String sTable, java.util.function.Predicate<Map<String, Object>> filtre)
    {
        List<Map<String, Object>> res = new ArrayList<>();
        for (Object o : new ArrayList<>(liste(m_donnees.get(sTable))))
        {
            if (filtre.test(objet(o)))
            {
                res.add(objet(o));
            }
        }
        return res;
    }

    private static String decoder(String s)
    {
        try
        {
            return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
        }
        catch (IllegalArgumentException e)
        {
            return s;
        }
    }

    private static Map<String, String> parametres(String sRequete)
    {
        Map<String, String> q = new LinkedHashMap<>();
        if (sRequete != null && !sRequete.isEmpty())
        {
            for (String paire : sRequete.split("&"))
            {
                int i = paire.indexOf('=');
                q.put(decoder(i < 0 ? paire : paire.substring(0, i)), i < 0 ? "" : decoder(paire.substring(i + 1)));
            }
        }
        return q;
    }
}
