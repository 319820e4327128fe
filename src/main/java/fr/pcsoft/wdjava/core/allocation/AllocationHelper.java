package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.*;

/**
 * Création des variables à partir du code de type WLanguage que donne le code généré
 * (1 booléen, 8 entier, 9 entier sur 8 octets, 13 réel, 16 chaîne, 25 heure, 26 date-heure).
 */
public class AllocationHelper
{
    /** Une variable vide du type, ou null si le code ne désigne pas un type simple. */
    public static WDObjet create(int nTypeWL)
    {
        switch (nTypeWL)
        {
            case 1: return new WDBooleen();
            case 8: return new WDEntier4();
            case 9: return new WDEntier8();
            case 13: return new WDReel();
            case 16: return new WDChaineU();
            case 25: return new WDHeure();
            case 26: return new WDDateHeure();
            default: return null;
        }
    }

    /** Une variable du type, initialisée à la valeur donnée. */
    public static WDObjet create(int nTypeWL, String sValeur)
    {
        WDObjet v = create(nTypeWL);
        if (v != null)
        {
            v.setValeur(sValeur);
        }
        return v;
    }

    /** Une nouvelle variable (vide) de la classe donnée. */
    public static WDObjet createInstance(Class<? extends WDObjet> classe)
    {
        try
        {
            return classe.getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            WDErreurManager.raise("Impossible d'allouer une variable de type " + classe.getSimpleName() + ".");
            return null;
        }
    }

    /** Un entier WLanguage de la valeur indiquée. */
    public static WDEntier4 fromInt(int nValeur)
    {
        return new WDEntier4(nValeur);
    }

    /** Une chaîne WLanguage (Unicode) de la valeur indiquée. */
    public static WDChaine allocateString(String sValeur)
    {
        return new WDChaineU(sValeur);
    }
}
