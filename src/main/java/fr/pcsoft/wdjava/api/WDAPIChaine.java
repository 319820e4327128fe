package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Fonctions WLanguage sur les chaînes. Les positions sont comptées à partir de 1.
 */
public class WDAPIChaine
{
    /** Renvoyé par ExtraitChaine quand il n'y a pas de chaîne à ce rang (EOT, Caract(4)). */
    private static final String EOT = "\u0004";

    /** SansEspace : la chaîne sans les espaces, tabulations et retours à la ligne du début et de la fin. */
    public static WDObjet sansEspace(WDObjet chaine)
    {
        String s = chaine.getString();
        int debut = 0, fin = s.length();
        while (debut < fin && estEspace(s.charAt(debut)))
        {
            debut++;
        }
        while (fin > debut && estEspace(s.charAt(fin - 1)))
        {
            fin--;
        }
        return new WDChaineU(s.substring(debut, fin));
    }

    private static boolean estEspace(char c)
    {
        return c == ' ' || c == '\t' || c == '\r' || c == '\n';
    }

    /**
     * ExtraitChaine : la nRang-ième chaîne délimitée par le séparateur, depuis le début (nSens 0) ou depuis la fin
     * (nSens 1) ; EOT quand il n'y en a pas autant.
     */
    public static WDObjet extraitChaine(WDObjet chaine, int nRang, WDObjet separateur, int nSens)
    {
        String s = chaine.getString(), sep = separateur.getString();
        if (nRang < 1)
        {
            WDErreurManager.raise("ExtraitChaine : le rang doit être supérieur ou égal à 1 (" + nRang + ").");
        }
        if (sep.isEmpty())
        {
            WDErreurManager.raise("ExtraitChaine : le séparateur est vide.");
        }
        String[] tabMorceaux = s.split(java.util.regex.Pattern.quote(sep), -1);
        if (nRang > tabMorceaux.length)
        {
            return new WDChaineU(EOT);
        }
        return new WDChaineU(tabMorceaux[nSens == 1 ? tabMorceaux.length - nRang : nRang - 1]);
    }

    /** Gauche : les n premiers caractères (toute la chaîne si elle est plus courte). */
    public static WDObjet gauche(WDObjet chaine, int n)
    {
        String s = chaine.getString();
        return new WDChaineU(s.substring(0, Math.max(0, Math.min(n, s.length()))));
    }

    /** Milieu : la fin de la chaîne à partir de la position (à partir de 1). */
    public static WDObjet milieu(WDObjet chaine, int nPosition)
    {
        return milieu(chaine, nPosition, Integer.MAX_VALUE);
    }

    /** Milieu : nLongueur caractères à partir de la position (à partir de 1) ; "" au-delà de la fin. */
    public static WDObjet milieu(WDObjet chaine, int nPosition, int nLongueur)
    {
        String s = chaine.getString();
        if (nPosition < 1)
        {
            WDErreurManager.raise("Milieu : la position doit être supérieure ou égale à 1 (" + nPosition + ").");
        }
        int debut = Math.min(nPosition - 1, s.length());
        int fin = (int) Math.min((long) debut + Math.max(0, nLongueur), s.length());
        return new WDChaineU(s.substring(debut, fin));
    }

    /**
     * Remplace : chaque occurrence de la chaîne cherchée (ou de l'une des chaînes d'une liste [a, b], la première
     * de la liste qui se trouve à cette position) est remplacée, de gauche à droite.
     */
    public static WDObjet remplace(WDObjet chaine, WDObjet recherche, WDObjet remplacement)
    {
        String[] tabCherchees;
        if (recherche instanceof IWDCollection)
        {
            IWDCollection liste = (IWDCollection) recherche;
            tabCherchees = new String[(int) liste.getNbElementTotal()];
            for (int i = 0; i < tabCherchees.length; i++)
            {
                tabCherchees[i] = liste.getElementByIndice(i).getString();
            }
        }
        else
        {
            tabCherchees = new String[]{recherche.getString()};
        }
        String s = chaine.getString(), sRemplacement = remplacement.getString();
        StringBuilder resultat = new StringBuilder(s.length());
        int i = 0;
        suivant:
        while (i < s.length())
        {
            for (String sCherchee : tabCherchees)
            {
                if (!sCherchee.isEmpty() && s.startsWith(sCherchee, i))
                {
                    resultat.append(sRemplacement);
                    i += sCherchee.length();
                    continue suivant;
                }
            }
            resultat.append(s.charAt(i++));
        }
        return new WDChaineU(resultat.toString());
    }

    public static WDObjet minuscule(WDObjet chaine)
    {
        return new WDChaineU(chaine.getString().toLowerCase(Locale.ROOT));
    }

    public static WDObjet majuscule(WDObjet chaine)
    {
        return new WDChaineU(chaine.getString().toUpperCase(Locale.ROOT));
    }

    /** Val : le nombre écrit au début de la chaîne, entier s'il n'a pas de partie décimale ; 0 s'il n'y en a pas. */
    public static WDObjet val(WDObjet chaine)
    {
        double d = WDObjet.valeurNumerique(chaine.getString());
        if (d == Math.rint(d) && Math.abs(d) < 9.2e18)
        {
            long n = (long) d;
            return n == (int) n ? new WDEntier4((int) n) : new WDEntier8(n);
        }
        return new WDReel(d);
    }

    /** Asc : le code du premier caractère (0 pour une chaîne vide). */
    public static WDObjet asc(WDObjet chaine)
    {
        String s = chaine.getString();
        return new WDEntier4(s.isEmpty() ? 0 : s.charAt(0));
    }

    /** Caract : le caractère de ce code. */
    public static WDObjet caract(int nCode)
    {
        return new WDChaineU(String.valueOf((char) nCode));
    }

    public static WDObjet taille(WDObjet chaine)
    {
        return new WDEntier4(chaine.getString().length());
    }

    /** Contient : vrai si la chaîne contient la chaîne cherchée (en respectant la casse). */
    public static WDObjet contient(WDObjet chaine, WDObjet recherche)
    {
        return new WDBooleen(chaine.getString().contains(recherche.getString()));
    }

    /** CompleteRep : le chemin terminé par le séparateur de répertoires (une chaîne vide reste vide). */
    public static WDObjet completeRep(String sChemin)
    {
        return new WDChaineU(sChemin.isEmpty() || sChemin.endsWith(File.separator) ? sChemin : sChemin + File.separator);
    }

    /** ChaîneConstruit : %1, %2... sont remplacés par les paramètres de ce rang. */
    public static WDObjet chaineConstruit(WDObjet format, String... tabParametres)
    {
        String s = format.getString();
        StringBuilder resultat = new StringBuilder(s.length());
        int i = 0;
        while (i < s.length())
        {
            int j = i + 1;
            while (s.charAt(i) == '%' && j < s.length() && j < i + 4 && Character.isDigit(s.charAt(j)))
            {
                j++;
            }
            int nRang = j > i + 1 ? Integer.parseInt(s.substring(i + 1, j)) : 0;
            if (nRang >= 1 && nRang <= tabParametres.length)
            {
                resultat.append(tabParametres[nRang - 1]);
                i = j;
            }
            else
            {
                resultat.append(s.charAt(i++));
            }
        }
        return new WDChaineU(resultat.toString());
    }

    /** ChaîneOccurrence : le nombre d'occurrences, sans chevauchement, de la chaîne cherchée. */
    public static WDObjet chaineOccurrence(WDObjet chaine, WDObjet recherche)
    {
        String s = chaine.getString(), sCherchee = recherche.getString();
        int n = 0;
        for (int i = sCherchee.isEmpty() ? -1 : s.indexOf(sCherchee); i >= 0; i = s.indexOf(sCherchee, i + sCherchee.length()))
        {
            n++;
        }
        return new WDEntier4(n);
    }

    /** UTF8VersAnsi : le texte que forment les octets UTF-8 donnés, en chaîne ANSI. */
    public static WDObjet UTF8VersAnsi(WDObjet octets)
    {
        return new WDChaineA(new String(octets.getDonneeBinaire(), StandardCharsets.UTF_8));
    }
}
