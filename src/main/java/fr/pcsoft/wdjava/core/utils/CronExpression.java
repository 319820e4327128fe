package fr.pcsoft.wdjava.core.utils;

import java.text.ParseException;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/**
 * Expression de répétition à la manière de cron : minutes, heures, jours du mois, mois, jours de la semaine.
 * Chaque champ est vide ou "*" (toutes les valeurs), une liste "1,3,5", des plages "1-5",
 * ou un intervalle "*&#47;n" (toutes les n unités).
 */
public final class CronExpression
{
    public static final int MINUTE = 1;
    public static final int HEURE = 2;
    public static final int JOUR_DU_MOIS = 3;
    public static final int MOIS = 4;
    public static final int JOUR_DE_LA_SEMAINE = 5;

    /** Valeur rendue par getValues pour un champ "toutes les n unités". */
    public static final int INTERVALLE = 99;

    private static final int[][] BORNES = {{0, 59}, {0, 23}, {1, 31}, {1, 12}, {1, 7}};

    private final Set<Integer>[] m_tabValeurs;

    @SuppressWarnings("unchecked")
    public CronExpression(String sMinute, String sHeure, String sJourDuMois, String sMois, String sJourSemaine) throws ParseException
    {
        String[] tabChamps = {sMinute, sHeure, sJourDuMois, sMois, sJourSemaine};
        m_tabValeurs = new Set[tabChamps.length];
        for (int i = 0; i < tabChamps.length; i++)
        {
            m_tabValeurs[i] = lireChamp(tabChamps[i], BORNES[i][0], BORNES[i][1]);
        }
    }

    /**
     * Les valeurs du champ (MINUTE ... JOUR_DE_LA_SEMAINE) ; vide pour "toutes",
     * {INTERVALLE} pour "toutes les n unités".
     */
    public Set<Integer> getValues(int nChamp)
    {
        return Collections.unmodifiableSet(m_tabValeurs[nChamp - 1]);
    }

    private static Set<Integer> lireChamp(String sChamp, int nMin, int nMax) throws ParseException
    {
        Set<Integer> valeurs = new TreeSet<Integer>();
        String s = sChamp == null ? "" : sChamp.trim();
        if (s.isEmpty() || s.equals("*"))
        {
            return valeurs;
        }
        if (s.startsWith("*/"))
        {
            if (lireNombre(s.substring(2), 1, Integer.MAX_VALUE, s) > 0)
            {
                valeurs.add(INTERVALLE);
            }
            return valeurs;
        }
        for (String sElement : s.split(","))
        {
            int nTiret = sElement.indexOf('-', 1);
            if (nTiret > 0)
            {
                int nDebut = lireNombre(sElement.substring(0, nTiret), nMin, nMax, s);
                int nFin = lireNombre(sElement.substring(nTiret + 1), nMin, nMax, s);
                for (int n = nDebut; n <= nFin; n++)
                {
                    valeurs.add(n);
                }
            }
            else
            {
                valeurs.add(lireNombre(sElement, nMin, nMax, s));
            }
        }
        return valeurs;
    }

    private static int lireNombre(String s, int nMin, int nMax, String sChamp) throws ParseException
    {
        try
        {
            int n = Integer.parseInt(s.trim());
            if (n >= nMin && n <= nMax)
            {
                return n;
            }
        }
        catch (NumberFormatException e)
        {
            // erreur levée ci-dessous
        }
        throw new ParseException("Valeur <" + s + "> invalide dans <" + sChamp + ">", 0);
    }
}
