/*
 * Keeps a date-time as two texts, the "AAAAMMJJ" date and the "HHMMSSCC" time, and rebuilds
 * "AAAAMMJJHHMMSSCC" on read, showing a missing time as midnight. Parsing and property logic go to
 * WDDate through its static helpers for the date part, and to a temporary WDHeure for the time
 * part. Arithmetic converts to milliseconds since 1970 in UTC, adds, and formats back, so a time
 * that overflows carries into the date.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

/**
 * Date-heure WLanguage, "AAAAMMJJHHMMSSCC".
 */
public class WDDateHeure extends WDObjet
{
    private String m_sDate = "";
    private String m_sHeure = "";

    public WDDateHeure()
    {
    }

    public WDDateHeure(String sValeur)
    {
        setValeur(sValeur);
    }

    @Override
    protected int getNature()
    {
        return NATURE_DATEHEURE;
    }

    @Override
    public String getString()
    {
        // Both parts empty give an empty date-time; otherwise an empty time is written as
        // "00000000".
        return m_sDate.isEmpty() && m_sHeure.isEmpty() ? "" : m_sDate + (m_sHeure.isEmpty() ? "00000000" : m_sHeure);
    }

    @Override
    public void setValeur(WDObjet valeur)
    {
        setValeur(valeur.getString());
    }

    /** "AAAAMMJJ" seule donne minuit ; les parties d'heure absentes valent 0. */
    @Override
    public void setValeur(String valeur)
    {
        m_sDate = valeur.length() >= 8 ? valeur.substring(0, 8) : valeur;
        // The rest after the date is normalized by WDHeure, so "202403151230" stores the time
        // "12300000".
        m_sHeure = valeur.length() > 8 ? new WDHeure(valeur.substring(8)).getString() : "";
    }

    /** Millisecondes depuis le 1er janvier 1970 (la date-heure doit être valide). */
    public long getMillisecondes()
    {
        LocalDate d = WDDate.versDate(m_sDate);
        long ms = WDHeure.versMillisecondes(m_sHeure.isEmpty() ? "00000000" : m_sHeure);
        // Computed in UTC rather than the local zone, so plusMillisecondes can convert back with
        // the same offset; each centisecond adds 10 ms, and an invalid date or time gives 0.
        return d == null || ms < 0 ? 0 : d.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli() + ms;
    }

    public WDDateHeure plusMillisecondes(long ms)
    {
        // floorDiv and floorMod keep the second and the remainder consistent for negative totals:
        // -1500 ms gives second -2 and remainder 500.
        LocalDateTime dt = LocalDateTime.ofEpochSecond(Math.floorDiv(getMillisecondes() + ms, 1000), 0, ZoneOffset.UTC);
        long reste = Math.floorMod(getMillisecondes() + ms, 1000);
        return new WDDateHeure(dt.toLocalDate().format(WDDate.FORMAT) + WDHeure.depuisMillisecondes(dt.toLocalTime().toSecondOfDay() * 1000L + reste));
    }

    @Override
    public WDObjet getProp(EWDPropriete propriete)
    {
        switch (propriete)
        {
            case PROP_PARTIEDATE: return new WDDate(m_sDate);
            case PROP_PARTIEHEURE: return new WDHeure(m_sHeure.isEmpty() ? "00000000" : m_sHeure);
            case PROP_HEURE:
            // Hour and minute come from a temporary WDHeure built on the time part, which defaults
            // to midnight.
            case PROP_MINUTE: return new WDHeure(m_sHeure.isEmpty() ? "00000000" : m_sHeure).getProp(propriete);
            default:
                // Other properties (day of month, month, weekday) are read from the date part
                // through the switch shared with WDDate.
                WDObjet prop = WDDate.getPropDate(WDDate.versDate(m_sDate), propriete);
                return prop != null ? prop : super.getProp(propriete);
        }
    }

    @Override
    public void setProp(EWDPropriete propriete, WDObjet valeur)
    {
        switch (propriete)
        {
            case PROP_PARTIEDATE: m_sDate = new WDDate(valeur.getString()).getString(); break;
            case PROP_PARTIEHEURE: m_sHeure = new WDHeure(valeur.getString()).getString(); break;
            case PROP_HEURE:
            case PROP_MINUTE:
                WDHeure h = new WDHeure(m_sHeure.isEmpty() ? "00000000" : m_sHeure);
                h.setProp(propriete, valeur);
                m_sHeure = h.getString();
                break;
            default:
                // As in WDDate, an invalid date part is replaced by today before its day or month
                // is set.
                LocalDate d = WDDate.setPropDate(WDDate.versDate(m_sDate), propriete, valeur.getInt());
                if (d == null)
                {
                    super.setProp(propriete, valeur);
                    return;
                }
                m_sDate = d.format(WDDate.FORMAT);
        }
    }

    // ------------------------------------------------------------------ parties de la date-heure (0 si absente)

    public int getYear() { return partie(0, 4); }
    public int getMonth() { return partie(4, 6); }
    public int getDay() { return partie(6, 8); }
    public int getHour() { return partie(8, 10); }
    public int getMinute() { return partie(10, 12); }
    public int getSecond() { return partie(12, 14); }

    private int partie(int nDebut, int nFin)
    {
        String s = getString();
        // Reads digits from the rebuilt text, so an unset date-time gives 0 for every part, and a
        // date without a time gives 0 for hour, minute and second.
        return s.length() >= nFin ? Integer.parseInt(s.substring(nDebut, nFin)) : 0;
    }

    public void setMinute(int nMinute) { setPartieHeure(2, 4, nMinute); }
    public void setSeconde(int nSeconde) { setPartieHeure(4, 6, nSeconde); }

    /** Les millisecondes (la date-heure garde les centièmes). */
    public void setMilliSeconde(int nMilliSeconde) { setPartieHeure(6, 8, nMilliSeconde / 10); }

    private void setPartieHeure(int nDebut, int nFin, int nValeur)
    {
        String sHeure = m_sHeure.isEmpty() ? "00000000" : m_sHeure;
        m_sHeure = sHeure.substring(0, nDebut) + String.format("%02d", nValeur) + sHeure.substring(nFin);
    }

    public void addHours(int nHeures)
    {
        // Hours go through the millisecond arithmetic, so 23:00 plus 2 hours moves to 01:00 on the
        // next day.
        setValeur(plusMillisecondes(nHeures * 3600000L).getString());
    }

    /** L'instant (millisecondes depuis le 1er janvier 1970 UTC) de cette date-heure lue dans le fuseau courant. */
    public long getTimeInMillis()
    {
        LocalDate d = WDDate.versDate(m_sDate);
        long ms = WDHeure.versMillisecondes(m_sHeure.isEmpty() ? "00000000" : m_sHeure);
        return d == null || ms < 0 ? 0 : d.atTime(java.time.LocalTime.ofNanoOfDay(ms * 1000000L)).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
