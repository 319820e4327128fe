package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Variable de type httpRéponse : le code d'état et le contenu de la réponse rendue par HTTPEnvoie (code 0 et
 * contenu vide quand le serveur n'a pas répondu).
 */
public class WDHTTPReponse extends WDObjet
{
    private int m_nCodeEtat = 0;
    private byte[] m_contenu = new byte[0];

    public WDHTTPReponse()
    {
    }

    public WDHTTPReponse(int nCodeEtat, byte[] contenu)
    {
        m_nCodeEtat = nCodeEtat;
        m_contenu = contenu;
    }

    @Override
    public String getString()
    {
        return new WDBuffer(m_contenu).getString();
    }

    /** rReponse = HTTPEnvoie(...) : copie la réponse. */
    @Override
    public void setValeur(WDObjet valeur)
    {
        WDHTTPReponse reponse = valeur.checkType(WDHTTPReponse.class);
        m_nCodeEtat = reponse.m_nCodeEtat;
        m_contenu = reponse.m_contenu;
    }

    @Override
    public WDObjet getProp(EWDPropriete propriete)
    {
        switch (propriete)
        {
            case PROP_CODEETAT: return new WDEntier4(m_nCodeEtat);
            case PROP_CONTENU: return new WDBuffer(m_contenu);
            default: return super.getProp(propriete);
        }
    }
}
