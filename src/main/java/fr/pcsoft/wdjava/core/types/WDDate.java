/*
 * Stores a WLanguage date as its "AAAAMMJJ" text and parses it with a strict uuuuMMdd formatter
 * only when a calculation or property needs a LocalDate. An empty or invalid text parses to null.
 * The day arithmetic turns null into an empty date or 0 days, and property reads turn it into 0.
 * The static helpers versDate, getPropDate and setPropDate are shared with WDDateHeure, which
 * keeps its date part in the same format.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.time.temporal.ChronoUnit;

/**
 * Date WLanguage, "AAAAMMJJ" (vide tant qu'elle n'est pas affectée).
 */
public class WDDate extends WDObjet
{
    /**
     * STRICT resolving with "uuuu" rejects impossible dates such as "20230230" instead of moving
     * them to the end of the month.
     */
    static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT);

    private String m_sValeur = "";

    public WDDate()
    {
    }

    public WDDate(String sValeur)
    {
        setValeur(sValeur);
    }

    @Override
    protected int getNature()
    {
        return NATURE_DATE;
    }

    @Override
    public String getString()
    {
        return m_sValeur;
    }

    @Override
    public void setValeur(WDObjet valeur)
    {
        setValeur(valeur.getString());
    }

    /** Une date-heure ou une chaîne plus longue donne sa partie date. */
    @Override
    public void setValeur(String valeur)
    {
        // Keeps the first eight characters, so "2024031512300000" becomes "20240315"; a shorter
        // text is stored as is and getLocalDate then returns null for it.
        m_sValeur = valeur.length() > 8 ? valeur.substring(0, 8) : valeur;
    }

    /** La date, ou null si elle n'est pas valide. */
    public LocalDate getLocalDate()
    {
        return versDate(m_sValeur);
    }

    static LocalDate versDate(String s)
    {
        try
        {
            return LocalDate.parse(s, FORMAT);
        }
        catch (RuntimeException e)
        {
            return null;
        }
    }

    public WDDate plusJours(long nJours)
    {
        LocalDate d = getLocalDate();
        return new WDDate(d == null ? "" : d.plusDays(nJours).format(FORMAT));
    }

    public long joursDepuis(WDDate autre)
    {
        LocalDate a = getLocalDate(), b = autre.getLocalDate();
        // Gives this date minus the other, so 20240301 against 20240201 gives 29; 0 when either
        // date is invalid.
        return a == null || b == null ? 0 : ChronoUnit.DAYS.between(b, a);
    }

    @Override
    public WDObjet getProp(EWDPropriete propriete)
    {
        WDObjet prop = getPropDate(getLocalDate(), propriete);
        return prop != null ? prop : super.getProp(propriete);
    }

    @Override
    public void setProp(EWDPropriete propriete, WDObjet valeur)
    {
        LocalDate d = setPropDate(getLocalDate(), propriete, valeur.getInt());
        if (d == null)
        {
            super.setProp(propriete, valeur);
            return;
        }
        m_sValeur = d.format(FORMAT);
    }

    /** ..JourDuMois, ..Mois, ..JourDeLaSemaine (1 = lundi) d'une date ; null si la propriété n'en est pas une. */
    static WDObjet getPropDate(LocalDate d, EWDPropriete propriete)
    {
        switch (propriete)
        {
            case PROP_JOURDUMOIS: return new WDEntier4(d == null ? 0 : d.getDayOfMonth());
            case PROP_MOIS: return new WDEntier4(d == null ? 0 : d.getMonthValue());
            case PROP_JOURDELASEMAINE: return new WDEntier4(d == null ? 0 : d.getDayOfWeek().getValue());
            default: return null;
        }
    }

    static LocalDate setPropDate(LocalDate d, EWDPropriete propriete, int n)
    {
        if (d == null)
        {
            // An unset or invalid date takes today's date before its day or month is written.
            d = LocalDate.now();
        }
        switch (propriete)
        {
            case PROP_JOURDUMOIS: return d.withDayOfMonth(n);
            case PROP_MOIS: return d.withMonth(n);
            default: return null;
        }
    }
}
