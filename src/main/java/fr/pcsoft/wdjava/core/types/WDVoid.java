package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * Résultat d'une procédure qui ne renvoie rien : s'en servir comme valeur est une erreur.
 */
public class WDVoid extends WDObjet
{
    private final String m_sNomProcedure;

    public WDVoid(String sNomProcedure)
    {
        m_sNomProcedure = sNomProcedure;
    }

    @Override
    public String getString()
    {
        WDErreurManager.raise("La procédure <" + m_sNomProcedure + "> ne renvoie aucune valeur.");
        return "";
    }
}
