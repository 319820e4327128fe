package fr.pcsoft.wdjava.json;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Variable de type JSON : un texte JSON (celui que donne VariantVersJSON, envoyé tel quel dans une requête).
 */
public class WDJSON extends WDObjet
{
    private String m_sJSON = "";

    @Override
    public String getString()
    {
        return m_sJSON;
    }

    @Override
    public void setValeur(WDObjet valeur)
    {
        m_sJSON = valeur.getString();
    }
}
