package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Variable de type httpRequête : la requête qu'envoie HTTPEnvoie (URL, méthode, contenu et son type, durée de
 * non-réponse, erreurs ignorées).
 */
public class WDHTTPRequete extends WDObjet
{
    /** ..Méthode : httpGet. */
    private static final int METHODE_GET = 1;
    /** ..Méthode : httpPost. */
    public static final int METHODE_POST = 2;

    /** Durée de non-réponse quand le code n'en donne pas (ms) : aucune valeur n'est donnée par les appelants. */
    private static final int DUREE_NON_REPONSE_DEFAUT = 20000;

    private String m_sURL = "";
    private int m_nMethode = METHODE_GET;
    private byte[] m_contenu = new byte[0];
    private String m_sTypeContenu = "";
    private int m_nDureeNonReponse = DUREE_NON_REPONSE_DEFAUT;
    /** ..IgnoreErreur : les erreurs de certificat à laisser passer (stockées ; le certificat est toujours vérifié). */
    private int m_nIgnoreErreur = 0;

    public String getURL()
    {
        return m_sURL;
    }

    public int getMethode()
    {
        return m_nMethode;
    }

    public byte[] getContenu()
    {
        return m_contenu;
    }

    public String getTypeContenu()
    {
        return m_sTypeContenu;
    }

    public int getDureeNonReponse()
    {
        return m_nDureeNonReponse;
    }

    @Override
    public String getString()
    {
        return m_sURL;
    }

    @Override
    public WDObjet getProp(EWDPropriete propriete)
    {
        switch (propriete)
        {
            case PROP_URL: return new WDChaineU(m_sURL);
            case PROP_CONTENU: return new WDBuffer(m_contenu);
            default: return super.getProp(propriete);
        }
    }

    @Override
    public void setProp(EWDPropriete propriete, WDObjet valeur)
    {
        switch (propriete)
        {
            case PROP_URL: m_sURL = valeur.getString(); break;
            case PROP_METHODE: m_nMethode = valeur.getInt(); break;
            case PROP_CONTENU: m_contenu = valeur.getValeur().getDonneeBinaire(); break;
            case PROP_CONTENTTYPE: m_sTypeContenu = valeur.getString(); break;
            case PROP_DUREENONREPONSE: m_nDureeNonReponse = valeur.getInt(); break;
            case PROP_IGNOREERREUR: m_nIgnoreErreur = valeur.getInt(); break;
            default: super.setProp(propriete, valeur);
        }
    }
}
