package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.WDThreadPrincipal;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.BaseCollection;

import java.lang.reflect.Constructor;
import java.util.Locale;

/**
 * Fonctions WLanguage de la machine virtuelle : variables, langue d'affichage (nation), informations sur le projet
 * et sur les exceptions.
 */
public class WDAPIVM
{
    private static int ms_nNation = 0;

    /** Le projet ouvert ; erreur WLanguage s'il n'y en a pas. */
    static WDProjet projet()
    {
        WDProjet projet = WDProjet.getInstance();
        if (projet == null)
        {
            WDErreurManager.raise("Aucun projet n'est ouvert.");
        }
        return projet;
    }

    /** VariableRAZ : la variable reprend sa valeur initiale (un objet est reconstruit, un tableau vidé). */
    public static void variableRAZ(WDObjet variable)
    {
        if (variable instanceof WDVariant)
        {
            variable.setValeur(WDObjet.NULL);
            return;
        }
        WDObjet v = variable.getValeur();
        if (v instanceof BaseCollection)
        {
            ((BaseCollection) v).razVariable();
            return;
        }
        if (v.isNull())
        {
            return;
        }
        try
        {
            Constructor<? extends WDObjet> constructeur = v.getClass().getDeclaredConstructor();
            constructeur.setAccessible(true);
            v.setValeur(constructeur.newInstance());
        }
        catch (ReflectiveOperationException e)
        {
            WDErreurManager.raise("VariableRAZ : une variable de type " + v.getNomType() + " ne peut pas être réinitialisée.");
        }
    }

    /** TypeVar : le code du type de la valeur (1 booléen, 8 entier, 9 entier sur 8 octets, 13 réel, 16 chaîne, 25 heure, 26 date-heure, 37 objet ; 0 sinon). */
    public static WDObjet typeVar(WDObjet variable)
    {
        return new WDEntier4(variable.getValeur().getTypeVar());
    }

    /** Nation : choisit la langue des textes ; une nation que le projet n'a pas donne sa première langue. */
    public static void nation(int nNation)
    {
        int[] tabLangues = projet().getLanguesProjet();
        ms_nNation = nNation;
        int nIndice = 0;
        for (int i = tabLangues.length - 1; i >= 0; i--)
        {
            if (nationDeLangue(tabLangues[i]) == nNation)
            {
                nIndice = i;
            }
        }
        WDChaineMultilangue.setIndiceLangue(nIndice);
    }

    /** Nation : la nation en cours (celle de la première langue du projet tant qu'aucune n'a été choisie). */
    public static WDObjet nation()
    {
        return new WDEntier4(ms_nNation != 0 ? ms_nNation : nationPremiereLangue());
    }

    /** SysNation : la nation de la langue du système ; celle de la première langue du projet si elle n'est pas connue. */
    public static WDObjet sysNation()
    {
        switch (Locale.getDefault().getLanguage())
        {
            case "fr": return new WDEntier4(5);
            case "en": return new WDEntier4(3);
            default: return new WDEntier4(nationPremiereLangue());
        }
    }

    /**
     * La nation WLanguage d'une langue que déclare le projet (WDProjet.setLangueProjet) : 1 le français (nation 5),
     * 2 l'anglais (nation 3), 4 la troisième langue du projet (nation 2, l'autre nation de gtabLangue).
     */
    private static int nationDeLangue(int nLangue)
    {
        switch (nLangue)
        {
            case 1: return 5;
            case 2: return 3;
            case 4: return 2;
            default: return 0;
        }
    }

    private static int nationPremiereLangue()
    {
        int[] tabLangues = projet().getLanguesProjet();
        return tabLangues.length > 0 ? nationDeLangue(tabLangues[0]) : 0;
    }

    /** ProjetInfo : 0 donne le nom du projet. */
    public static WDObjet projetInfo(int nInfo)
    {
        if (nInfo != 0)
        {
            WDErreurManager.raise("ProjetInfo : information " + nInfo + " non gérée.");
        }
        return new WDChaineU(projet().getNomProjet());
    }

    /** EnModeTest : l'application installée ne tourne jamais en test depuis l'éditeur. */
    public static WDObjet enModeTest()
    {
        return new WDBooleen(false);
    }

    /**
     * Multitache : une valeur positive attend ce nombre de centièmes de seconde ; 0 ou une valeur négative laisse
     * seulement la main aux autres threads.
     */
    public static void multitache(WDObjet duree)
    {
        long nCentiemes = duree.getLong();
        if (WDThreadPrincipal.isThreadPrincipal())
        {
            // Le thread principal laisse passer les traitements en attente (clics, timers, rappels)
            WDThreadPrincipal.traiterEvenements(nCentiemes * 10);
            return;
        }
        if (nCentiemes <= 0)
        {
            Thread.yield();
            return;
        }
        try
        {
            Thread.sleep(nCentiemes * 10);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
    }

    /** ExécuteTraitement : le traitement du champ (18 : clic, 33 : sélection d'une ligne). */
    public static void executeTraitement(WDChamp champ, int nTraitement)
    {
        champ.executerTraitement(nTraitement);
    }

    /** ExécuteThreadPrincipal : la procédure, nommée dans le contexte de l'appel, s'exécutera sur le thread principal. */
    public static void executeThreadPrincipal(WDObjet nomProcedure)
    {
        final WDProjet.Procedure procedure = WDProjet.getInstance().getProcedure(nomProcedure.getString(), 0);
        WDThreadPrincipal.poster(() -> procedure.executer());
    }

    public static void executeThreadPrincipal(final WDProcedureInterne procedure)
    {
        WDThreadPrincipal.poster(() -> procedure.executer_void());
    }

    /** ExceptionInfo : 19 donne le message de la dernière exception. */
    public static WDObjet exceptionInfo(int nInfo)
    {
        if (nInfo != 19)
        {
            WDErreurManager.raise("ExceptionInfo : information " + nInfo + " non gérée.");
        }
        return new WDChaineU(WDErreurManager.getDerniereErreur());
    }
}
