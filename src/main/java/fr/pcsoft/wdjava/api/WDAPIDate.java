package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Fonctions WLanguage sur les dates ("AAAAMMJJ"), les heures ("HHMMSSCC", en centièmes de seconde), les
 * dates-heures ("AAAAMMJJHHMMSSCC") et les durées.
 */
public class WDAPIDate
{
    private static final long MS_JOUR = 24L * 3600 * 1000;

    /** DateHeureSys : la date et l'heure locales du système. */
    public static WDObjet dateHeureSys()
    {
        LocalDateTime maintenant = LocalDateTime.now();
        return new WDDateHeure(maintenant.format(DateTimeFormatter.ofPattern("uuuuMMddHHmmss")) + String.format("%02d", maintenant.getNano() / 10000000));
    }

    public static WDObjet dateSys()
    {
        return new WDDate(dateHeureSys().getString());
    }

    public static WDObjet heureSys()
    {
        return new WDHeure(dateHeureSys().getString().substring(8));
    }

    /** DateValide : vrai si la chaîne est une date "AAAAMMJJ" qui existe. */
    public static WDObjet dateValide(WDObjet date)
    {
        String s = date.getString();
        return new WDBooleen(s.length() == 8 && new WDDate(s).getLocalDate() != null);
    }

    /** HeureValide : vrai si la chaîne est une heure "HHMM", "HHMMSS" ou "HHMMSSCC" qui existe. */
    public static WDObjet heureValide(WDObjet heure)
    {
        return new WDBooleen(millisecondes(heure) >= 0);
    }

    /** DateHeureValide : vrai si la date et l'heure de la date-heure sont valides. */
    public static WDObjet dateheureValide(WDObjet dateHeure)
    {
        String s = dateHeure.getString();
        return new WDBooleen(s.length() >= 8 && dateValide(new WDChaineU(s.substring(0, 8))).getBoolean()
            && (s.length() == 8 || heureValide(new WDChaineU(s.substring(8))).getBoolean()));
    }

    /** Millisecondes depuis minuit d'une heure "HHMM[SS[CC]]", -1 si elle n'est pas valide. */
    private static long millisecondes(WDObjet heure)
    {
        String s = heure.getString();
        if (!s.matches("\\d{4}|\\d{6}|\\d{8}"))
        {
            return -1;
        }
        return new WDHeure(s).getMillisecondes();
    }

    /** HeureDifference : heure2 - heure1, en centièmes de seconde. */
    public static WDObjet heureDifference(WDObjet heure1, WDObjet heure2)
    {
        long ms1 = millisecondes(heure1), ms2 = millisecondes(heure2);
        if (ms1 < 0 || ms2 < 0)
        {
            WDErreurManager.raise("HeureDifference : heure invalide (" + (ms1 < 0 ? heure1 : heure2).getString() + ").");
        }
        return new WDEntier4((int) ((ms2 - ms1) / 10));
    }

    /**
     * DateHeureDifference : dateHeure2 - dateHeure1, en "JJJJJJJJHHMMSSCC" (jours sur 8 chiffres, puis heures,
     * minutes, secondes et centièmes), précédé de "-" quand elle est négative.
     */
    public static WDObjet dateHeureDifference(WDObjet dateHeure1, WDObjet dateHeure2)
    {
        long ms = millisecondesDateHeure(dateHeure2) - millisecondesDateHeure(dateHeure1);
        long abs = Math.abs(ms);
        return new WDChaineU((ms < 0 ? "-" : "") + String.format("%08d%02d%02d%02d%02d", abs / MS_JOUR, abs / 3600000 % 24,
            abs / 60000 % 60, abs / 1000 % 60, abs % 1000 / 10));
    }

    private static long millisecondesDateHeure(WDObjet dateHeure)
    {
        if (!dateheureValide(dateHeure).getBoolean())
        {
            WDErreurManager.raise("DateHeureDifference : date-heure invalide (" + dateHeure.getString() + ").");
        }
        return new WDDateHeure(dateHeure.getString()).getMillisecondes();
    }

    /**
     * ChaineVersDuree : la durée écrite dans la chaîne ; format 1 = "[-]JJJJJJJJHHMMSSCC", la forme que donne
     * DateHeureDifference.
     */
    public static WDObjet chaineVersDuree(String sDuree, WDObjet format)
    {
        if (format.getInt() != 1)
        {
            WDErreurManager.raise("ChaineVersDuree : format " + format.getInt() + " non géré.");
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(-?)(\\d{8})(\\d\\d)(\\d\\d)(\\d\\d)(\\d\\d)").matcher(sDuree.trim());
        if (!m.matches())
        {
            WDErreurManager.raise("ChaineVersDuree : \"" + sDuree + "\" n'est pas une durée JJJJJJJJHHMMSSCC.");
        }
        long ms = (((Long.parseLong(m.group(2)) * 24 + Long.parseLong(m.group(3))) * 60 + Long.parseLong(m.group(4))) * 60
            + Long.parseLong(m.group(5))) * 1000 + Long.parseLong(m.group(6)) * 10;
        return new WDDuree(m.group(1).isEmpty() ? ms : -ms);
    }

    /** ChaineVersDate : la date écrite selon le masque (AAAA, AA, MM, JJ) ; une date vide si la chaîne n'y répond pas. */
    public static WDObjet chaineVersDate(String sDate, String sMasque)
    {
        int[] tabValeurs = lire(sDate, sMasque, new String[]{"AAAA", "AA", "MM", "JJ"});
        if (tabValeurs == null)
        {
            return new WDDate("");
        }
        int nAnnee = tabValeurs[0] >= 0 ? tabValeurs[0] : 2000 + Math.max(0, tabValeurs[1]);
        WDDate date = new WDDate(String.format("%04d%02d%02d", nAnnee, Math.max(0, tabValeurs[2]), Math.max(0, tabValeurs[3])));
        return date.getLocalDate() != null ? date : new WDDate("");
    }

    /** ChaineVersHeure : l'heure écrite selon le masque (HH, MM, SS, CCC millièmes, CC centièmes) ; vide si invalide. */
    public static WDObjet chaineVersHeure(String sHeure, String sMasque)
    {
        int[] tabValeurs = lire(sHeure, sMasque, new String[]{"HH", "MM", "SS", "CCC", "CC"});
        if (tabValeurs == null)
        {
            return new WDHeure("");
        }
        int nCentiemes = tabValeurs[3] >= 0 ? tabValeurs[3] / 10 : Math.max(0, tabValeurs[4]);
        WDHeure heure = new WDHeure(String.format("%02d%02d%02d%02d", Math.max(0, tabValeurs[0]), Math.max(0, tabValeurs[1]),
            Math.max(0, tabValeurs[2]), nCentiemes));
        return heure.getMillisecondes() >= 0 ? heure : new WDHeure("");
    }

    /** DateVersChaine : la date écrite selon le masque (AAAA, AA, MM, JJ). */
    public static WDObjet dateVersChaine(WDObjet date, String sMasque)
    {
        String s = date.getString();
        if (s.length() < 8)
        {
            return new WDChaineU("");
        }
        return new WDChaineU(ecrire(sMasque, new String[]{"AAAA", "AA", "MM", "JJ"},
            new String[]{s.substring(0, 4), s.substring(2, 4), s.substring(4, 6), s.substring(6, 8)}));
    }

    /** HeureVersChaine : l'heure écrite selon le masque (HH, MM, SS, CCC millièmes, CC centièmes). */
    public static WDObjet heureVersChaine(WDObjet heure, String sMasque)
    {
        String s = heure.getString();
        if (s.length() < 8)
        {
            return new WDChaineU("");
        }
        return new WDChaineU(ecrire(sMasque, new String[]{"HH", "MM", "SS", "CCC", "CC"},
            new String[]{s.substring(0, 2), s.substring(2, 4), s.substring(4, 6), s.substring(6, 8) + "0", s.substring(6, 8)}));
    }

    /** HeureVersEntier : le nombre de centièmes de seconde depuis minuit. */
    public static WDObjet heureVersEntier(WDObjet heure)
    {
        long ms = millisecondes(heure);
        if (ms < 0)
        {
            WDErreurManager.raise("HeureVersEntier : heure invalide (" + heure.getString() + ").");
        }
        return new WDEntier4((int) (ms / 10));
    }

    /** EntierVersHeure : l'heure à ce nombre de centièmes de seconde après minuit (au-delà de 24 h, le jour suivant). */
    public static WDObjet entierVersHeure(int nCentiemes)
    {
        long ms = Math.floorMod(nCentiemes * 10L, MS_JOUR);
        return new WDHeure(String.format("%02d%02d%02d%02d", ms / 3600000, ms / 60000 % 60, ms / 1000 % 60, ms % 1000 / 10));
    }

    /** Écrit les valeurs à la place des jetons du masque ; le reste du masque est recopié. */
    private static String ecrire(String sMasque, String[] tabJetons, String[] tabValeurs)
    {
        StringBuilder resultat = new StringBuilder();
        int i = 0;
        suivant:
        while (i < sMasque.length())
        {
            for (int j = 0; j < tabJetons.length; j++)
            {
                if (sMasque.startsWith(tabJetons[j], i))
                {
                    resultat.append(tabValeurs[j]);
                    i += tabJetons[j].length();
                    continue suivant;
                }
            }
            resultat.append(sMasque.charAt(i++));
        }
        return resultat.toString();
    }

    /**
     * Lit la chaîne selon le masque : chaque jeton prend autant de chiffres que sa longueur, les autres caractères
     * du masque doivent se retrouver tels quels ; une chaîne plus courte s'arrête après un jeton complet (les
     * parties absentes valent 0). Valeurs dans l'ordre des jetons (-1 pour un jeton absent), ou null si la chaîne
     * ne répond pas au masque.
     */
    private static int[] lire(String s, String sMasque, String[] tabJetons)
    {
        int[] tabValeurs = new int[tabJetons.length];
        java.util.Arrays.fill(tabValeurs, -1);
        int i = 0, k = 0;
        suivant:
        while (i < sMasque.length() && (k < s.length() || k == 0))
        {
            for (int j = 0; j < tabJetons.length; j++)
            {
                int n = tabJetons[j].length();
                if (sMasque.startsWith(tabJetons[j], i))
                {
                    if (k + n > s.length() || !s.substring(k, k + n).matches("\\d+"))
                    {
                        return null;
                    }
                    tabValeurs[j] = Integer.parseInt(s.substring(k, k + n));
                    i += n;
                    k += n;
                    continue suivant;
                }
            }
            if (k >= s.length() || s.charAt(k) != sMasque.charAt(i))
            {
                return null;
            }
            i++;
            k++;
        }
        return k == s.length() ? tabValeurs : null;
    }
}
