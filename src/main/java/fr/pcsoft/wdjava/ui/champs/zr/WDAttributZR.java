package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Attribut d'une zone répétée : une valeur par ligne, liée à une propriété d'un champ de la ligne. Sa valeur
 * courante est celle de la ligne sélectionnée, ou celle que recevra la prochaine ligne ajoutée.
 */
public class WDAttributZR extends WDObjet
{
    private String m_sNom = "";
    private WDChamp m_champAssocie;
    private EWDPropriete m_proprieteAssociee = EWDPropriete.PROP_VALEUR;
    final WDObjet m_valeurCourante = new WDChaineU();
    WDZoneRepetee m_zr;

    public void initialiserObjet()
    {
    }

    public void terminerInitialisation()
    {
    }

    public void setNom(String sNom)
    {
        m_sNom = sNom;
    }

    public String getNom()
    {
        return m_sNom;
    }

    public WDZoneRepetee getZoneRepetee()
    {
        return m_zr;
    }

    public void setChampAssocie(WDChamp champ)
    {
        m_champAssocie = champ;
    }

    public WDChamp getChampAssocie()
    {
        return m_champAssocie;
    }

    public void setProprieteAssocie(EWDPropriete propriete)
    {
        m_proprieteAssociee = propriete;
    }

    public EWDPropriete getProprieteAssociee()
    {
        return m_proprieteAssociee;
    }

    /** La valeur de la ligne sélectionnée, sinon la valeur courante. */
    @Override
    public WDObjet getValeur()
    {
        WDObjet v = m_zr != null ? m_zr.getValeurLigneSelectionnee(m_sNom) : null;
        return v != null ? v : m_valeurCourante;
    }

    @Override
    public String getString()
    {
        return getValeur().getString();
    }

    @Override
    public void setValeur(WDObjet valeur)
    {
        getValeur().setValeur(valeur);
        if (m_zr != null)
        {
            m_zr.rafraichirLignes();
        }
    }
}
