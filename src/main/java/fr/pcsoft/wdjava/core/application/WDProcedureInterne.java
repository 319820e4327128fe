package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * Procédure interne (PROCEDURE INTERNE) : le code généré en donne le nom et le corps.
 */
public abstract class WDProcedureInterne
{
    public abstract String getNom();

    public abstract void executer_void(WDObjet... parametres);

    protected void verifNbParametres(int nRecus, int nAttendus)
    {
        if (nRecus != nAttendus)
        {
            WDErreurManager.raise("La procédure interne " + getNom() + " attend " + nAttendus + " paramètres ; elle en a reçu " + nRecus + ".");
        }
    }
}
