/*
 * Stores a time of day as "HHMMSSCC" text and converts it to milliseconds since midnight for
 * arithmetic and for the hour and minute properties. Results are formatted back by
 * depuisMillisecondes, which wraps any total into one day, so times that pass either end of the
 * day roll over. An invalid text gives -1 milliseconds: arithmetic turns that into an empty time,
 * and the properties treat it as midnight.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Heure WLanguage, "HHMMSSCC" (centièmes de seconde).
 */
public class WDHeure extends WDObjet
{
    private static final long MS_JOUR = 24L * 3600 * 1000;

    private String m_sValeur = "";

    public WDHeure()
    {
    }

    public WDHeure(String sValeur)
    {
        setValeur(sValeur);
    }

    @Override
    protected int getNature()
    {
        return NATURE_HEURE;
    }

    @Override
    public String getString()
    {
        return m_sValeur;
    }

    @Override
    public void setValeur(WDObjet valeur)
    {
        WDObjet v = valeur.getValeur();
        // From a date-time only what follows its first eight characters is kept, so
        // "2024031512300000" gives "12300000".
        setValeur(v instanceof WDDateHeure ? v.getString().substring(Math.min(8, v.getString().length())) : v.getString());
    }

    /** "HHMM", "HHMMSS" ou "HHMMSSCC" : les parties absentes valent 0. */
    @Override
    public void setValeur(String valeur)
    {
        // Short texts are padded with zeros to eight characters, so "1230" becomes "12300000"; an
        // empty text stays empty and longer texts are kept whole.
        m_sValeur = valeur.isEmpty() || valeur.length() >= 8 ? valeur : (valeur + "00000000").substring(0, 8);
    }

    /** Millisecondes depuis minuit (-1 si l'heure n'est pas valide). */
    public long getMillisecondes()
    {
        return versMillisecondes(m_sValeur);
    }

    static long versMillisecondes(String s)
    {
        if (!s.matches("\\d{8}.*"))
        {
            return -1;
        }
        int h = Integer.parseInt(s.substring(0, 2)), m = Integer.parseInt(s.substring(2, 4));
        int sec = Integer.parseInt(s.substring(4, 6)), cc = Integer.parseInt(s.substring(6, 8));
        if (h > 23 || m > 59 || sec > 59)
        {
            return -1;
        }
        // For "12300050": (12*60+30)*60*1000 + 50*10 = 45000500 ms.
        return ((h * 60L + m) * 60 + sec) * 1000 + cc * 10L;
    }

    static String depuisMillisecondes(long ms)
    {
        // The double modulo maps negative totals into the day too: -60000 ms becomes "23590000".
        ms = ((ms % MS_JOUR) + MS_JOUR) % MS_JOUR;
        return String.format("%02d%02d%02d%02d", ms / 3600000, ms / 60000 % 60, ms / 1000 % 60, ms % 1000 / 10);
    }

    /** Une heure passe minuit en revenant à 0. */
    public WDHeure plusMillisecondes(long ms)
    {
        long base = getMillisecondes();
        return new WDHeure(base < 0 ? "" : depuisMillisecondes(base + ms));
    }

    @Override
    public WDObjet getProp(EWDPropriete propriete)
    {
        long ms = Math.max(0, getMillisecondes());
        switch (propriete)
        {
            case PROP_HEURE: return new WDEntier4((int) (ms / 3600000));
            case PROP_MINUTE: return new WDEntier4((int) (ms / 60000 % 60));
            default: return super.getProp(propriete);
        }
    }

    @Override
    public void setProp(EWDPropriete propriete, WDObjet valeur)
    {
        long ms = Math.max(0, getMillisecondes());
        switch (propriete)
        {
            // Keeps the minutes, seconds and centiseconds (ms % 3600000) and replaces the hour; an
            // hour of 25 wraps to 01.
            case PROP_HEURE: m_sValeur = depuisMillisecondes(ms % 3600000 + valeur.getLong() * 3600000); break;
            case PROP_MINUTE: m_sValeur = depuisMillisecondes(ms - ms / 60000 % 60 * 60000 + valeur.getLong() * 60000); break;
            default: super.setProp(propriete, valeur);
        }
    }
}
