package fr.pcsoft.wdjava.recurrence;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.CronExpression;

import java.text.ParseException;

/**
 * Type WLanguage Répétition : répétition d'un rendez-vous.
 * ..Type : 0 tous les jours, 1 toutes les semaines, 2 tous les mois, 3 tous les ans,
 * 4 selon ..Minute, ..Heure, ..JourDuMois, ..Mois et ..JourDeLaSemaine (listes "1,3", plages "1-5", intervalles "*&#47;n").
 * ..TypeFin : 0 sans fin, 1 après ..NbOccurrence répétitions, 2 à ..DateFin.
 */
public class WDRepetition extends WDObjet
{
    private int m_nType = 0;
    private int m_nTypeFin = 0;
    private int m_nNbOccurrence = 0;
    private WDDateHeure m_dhDateFin = new WDDateHeure();
    private String m_sMinute = "";
    private String m_sHeure = "";
    private String m_sJourDuMois = "";
    private String m_sMois = "";
    private String m_sJourDeLaSemaine = "";

    public WDRepetition()
    {
    }

    @Override
    public String getString()
    {
        return m_sMinute + " " + m_sHeure + " " + m_sJourDuMois + " " + m_sMois + " " + m_sJourDeLaSemaine;
    }

    @Override
    public WDObjet getProp(EWDPropriete propriete)
    {
        switch (PropertyOrdinalMap.propertyIndex[propriete.ordinal()])
        {
            case 1: return m_dhDateFin;
            case 2: return new WDChaineU(m_sHeure);
            case 3: return new WDChaineU(m_sJourDeLaSemaine);
            case 4: return new WDChaineU(m_sJourDuMois);
            case 5: return new WDChaineU(m_sMinute);
            case 6: return new WDChaineU(m_sMois);
            case 7: return new WDEntier4(m_nNbOccurrence);
            case 8: return new WDEntier4(m_nType);
            case 9: return new WDEntier4(m_nTypeFin);
            default: return super.getProp(propriete);
        }
    }

    @Override
    public void setProp(EWDPropriete propriete, WDObjet valeur)
    {
        switch (PropertyOrdinalMap.propertyIndex[propriete.ordinal()])
        {
            case 1: m_dhDateFin = new WDDateHeure(valeur.getString()); break;
            case 2: m_sHeure = valeur.getString(); break;
            case 3: m_sJourDeLaSemaine = valeur.getString(); break;
            case 4: m_sJourDuMois = valeur.getString(); break;
            case 5: m_sMinute = valeur.getString(); break;
            case 6: m_sMois = valeur.getString(); break;
            case 7: m_nNbOccurrence = valeur.getInt(); break;
            case 8: m_nType = valeur.getInt(); break;
            case 9: m_nTypeFin = valeur.getInt(); break;
            default: super.setProp(propriete, valeur);
        }
    }

    public String getMinutes()
    {
        return m_sMinute;
    }

    public String getHours()
    {
        return m_sHeure;
    }

    public String getDaysOfMonth()
    {
        return m_sJourDuMois;
    }

    public String getMonths()
    {
        return m_sMois;
    }

    public String getDaysOfWeek()
    {
        return m_sJourDeLaSemaine;
    }

    /**
     * L'expression des instants de la répétition selon ..Minute, ..Heure, ..JourDuMois, ..Mois et ..JourDeLaSemaine
     * (la date de référence n'intervient pas : les champs sont explicites).
     * @throws ParseException si un champ n'est pas valide
     */
    public CronExpression getCronExpression(WDDateHeure dhReference) throws ParseException
    {
        return new CronExpression(m_sMinute, m_sHeure, m_sJourDuMois, m_sMois, m_sJourDeLaSemaine);
    }
}
