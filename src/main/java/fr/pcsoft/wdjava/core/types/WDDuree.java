/*
 * Keeps a signed duration as a single millisecond count and derives every view from it. The
 * component getters work on the absolute value, and isNegative carries the sign. getString writes
 * "[-]HHMMSSCC" and setValeur(String) reads it back. Hundredths are the finest unit in that text,
 * so the last millisecond digit is lost on a round trip. The properties read or replace the count
 * in minutes or hours.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Durée WLanguage, en millisecondes ; en texte "[-]HHMMSSCC" (heures sur 2 chiffres au moins).
 */
public class WDDuree extends WDObjet
{
    /**
     * Negative for a negative duration; 0 by default.
     */
    private long m_nMs;

    public WDDuree()
    {
    }

    public WDDuree(long nMs)
    {
        m_nMs = nMs;
    }

    /** Durée de nJours jours, nHeures heures... ; nSigne -1 pour une durée négative. */
    public WDDuree(int nJours, int nHeures, int nMinutes, int nSecondes, int nMillisecondes, int nSigne)
    {
        // The 24L makes the arithmetic long. Example: 1 day, 2 h, 3 min, 4 s, 5 ms, sign 1:
        // ((26*60+3)*60+4) = 93784 s, so 93784005 ms. The sign multiplies the whole sum, so the
        // components are expected to be non-negative.
        m_nMs = nSigne * ((((nJours * 24L + nHeures) * 60 + nMinutes) * 60 + nSecondes) * 1000 + nMillisecondes);
    }

    /** Nombre de jours entiers de la durée (valeur absolue). */
    public int getTotalDays()
    {
        return (int) (Math.abs(m_nMs) / 86400000);
    }

    /** Heures de la durée au-delà des jours entiers (0 à 23). */
    public int getHours()
    {
        return (int) (Math.abs(m_nMs) / 3600000 % 24);
    }

    public int getMinutes()
    {
        return (int) (Math.abs(m_nMs) / 60000 % 60);
    }

    public int getSeconds()
    {
        return (int) (Math.abs(m_nMs) / 1000 % 60);
    }

    public int getMilliseconds()
    {
        return (int) (Math.abs(m_nMs) % 1000);
    }

    public boolean isNegative()
    {
        return m_nMs < 0;
    }

    @Override
    protected int getNature()
    {
        return NATURE_DUREE;
    }

    @Override
    public String getString()
    {
        long ms = Math.abs(m_nMs);
        // Hours are not wrapped at 24, and hundredths are truncated. Example: 1234 ms gives
        // "00000123".
        return (m_nMs < 0 ? "-" : "") + String.format("%02d%02d%02d%02d", ms / 3600000, ms / 60000 % 60, ms / 1000 % 60, ms % 1000 / 10);
    }

    @Override
    public long getLong()
    {
        return m_nMs;
    }

    @Override
    public double getDouble()
    {
        return m_nMs;
    }

    @Override
    public void setValeur(WDObjet valeur)
    {
        // Text is parsed as "[-]HHMMSSCC"; any other value is taken as a millisecond count.
        WDObjet v = valeur.getValeur();
        if (v instanceof WDChaine)
        {
            setValeur(v.getString());
            return;
        }
        m_nMs = v.getLong();
    }

    /** "[-]HHMMSSCC" ; une chaîne qui n'a pas cette forme vaut 0. */
    @Override
    public void setValeur(String valeur)
    {
        // Needs at least seven digits; the last six are minutes, seconds and hundredths, and hours
        // take the rest. Example: "01020304" gives ((1*60+2)*60+3)*1000 + 40 = 3723040 ms. Minutes
        // and seconds are not range-checked.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(-?)(\\d+)(\\d\\d)(\\d\\d)(\\d\\d)").matcher(valeur.trim());
        m_nMs = !m.matches() ? 0 : (m.group(1).isEmpty() ? 1 : -1) * (((Long.parseLong(m.group(2)) * 60 + Long.parseLong(m.group(3))) * 60
            + Long.parseLong(m.group(4))) * 1000 + Long.parseLong(m.group(5)) * 10);
    }

    @Override
    public WDObjet getProp(EWDPropriete propriete)
    {
        switch (propriete)
        {
            case PROP_ENMINUTES: return new WDReel(m_nMs / 60000.0);
            case PROP_ENHEURES: return new WDReel(m_nMs / 3600000.0);
            // Total hours, not wrapped at 24; like the minute below, it takes the duration's sign.
            case PROP_HEURE: return new WDEntier8(m_nMs / 3600000);
            case PROP_MINUTE: return new WDEntier4((int) (m_nMs / 60000 % 60));
            default: return super.getProp(propriete);
        }
    }

    /** ..Minute = n remplace les minutes de la durée (au-delà de 59, les heures suivent). */
    @Override
    public void setProp(EWDPropriete propriete, WDObjet valeur)
    {
        switch (propriete)
        {
            // Rounded to the nearest millisecond.
            case PROP_ENMINUTES: m_nMs = Math.round(valeur.getDouble() * 60000); break;
            case PROP_ENHEURES: m_nMs = Math.round(valeur.getDouble() * 3600000); break;
            // Removes the current signed minute part, then adds the new minutes with the
            // duration's sign. Example: 1h05 (3900000) set to 20 gives 3900000 - 300000 + 1200000
            // = 1h20; set to 75 it gives 2h15.
            case PROP_MINUTE: m_nMs = m_nMs - m_nMs / 60000 % 60 * 60000 + (m_nMs < 0 ? -1 : 1) * Math.round(valeur.getDouble() * 60000); break;
            default: super.setProp(propriete, valeur);
        }
    }
}
