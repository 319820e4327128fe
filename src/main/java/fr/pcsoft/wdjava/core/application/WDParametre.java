package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.AllocationHelper;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.BaseCollection;

/**
 * Réception des paramètres des procédures et méthodes générées. Un paramètre typé reçoit la variable de l'appelant
 * (passage par référence) quand elle est de ce type ; sinon, ou s'il est LOCAL, une copie convertie dans son type.
 * Un paramètre non donné (null) reçoit une variable neuve de son type.
 */
public class WDParametre
{
    public static WDObjet traiterParametre(WDObjet parametre, int nRang, boolean bLocal, int nTypeWL)
    {
        // Created first. A null here means the type has no variable of its own, and the caller's
        // value is passed through.
        WDObjet variable = AllocationHelper.create(nTypeWL);
        if (parametre == null)
        {
            // A missing parameter gets a fresh variable of its type, or a variant.
            return variable != null ? variable : new WDVariant();
        }
        if (variable == null)
        {
            return bLocal ? parametre.getValeur().getClone() : parametre;
        }
        // The caller's variable is reused only when its class matches exactly. Any other class
        // gets a converted copy, so changes do not reach the caller.
        if (!bLocal && parametre.getValeur().getClass() == variable.getClass())
        {
            return parametre;
        }
        variable.setValeur(parametre);
        return variable;
    }

    /** Un paramètre objet : la variable de l'appelant doit désigner un objet de la classe. */
    public static WDObjet traiterParametreClasse(WDObjet parametre, int nRang, boolean bLocal, Class classe, int nTypeWL)
    {
        // Checked before cloning, so LOCAL does not bypass the class check.
        parametre.checkType(classe);
        return bLocal ? parametre.getValeur().getClone() : parametre;
    }

    /** Un paramètre tableau : la variable de l'appelant doit être un tableau. */
    public static WDObjet traiterParametreTableau(WDObjet parametre, int nRang, boolean bLocal, int[] tabDimensions, int nTypeWL, Class classeElement)
    {
        if (!(parametre.getValeur() instanceof BaseCollection))
        {
            WDErreurManager.raise("Le paramètre " + nRang + " doit être un tableau.");
        }
        return bLocal ? parametre.getValeur().getClone() : parametre;
    }
}
