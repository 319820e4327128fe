package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Variable CodeBarres : le code décodé par le champ caméra ; ..ValeurBrute en donne le texte.
 */
public class WDCodeBarres extends WDObjet
{
    private final String m_sValeurBrute;

    public WDCodeBarres(String sValeurBrute)
    {
        m_sValeurBrute = sValeurBrute;
    }

    @Override
    public String getString()
    {
        return m_sValeurBrute;
    }

    @Override
    public WDObjet getProp(EWDPropriete propriete)
    {
        return propriete == EWDPropriete.PROP_VALEURBRUTE ? new WDChaineU(m_sValeurBrute) : super.getProp(propriete);
    }
}
