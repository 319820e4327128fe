package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.ResourceLoader;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Le projet : ses fenêtres, ses collections de procédures, ses variables globales, ses langues et les fichiers
 * associés (images du projet et leurs ressources Android). Le lanceur le crée et le démarre ; les procédures
 * nommées par un texte ("cpg_Main.pg_Internet", "fe_Home.th_ListeMessage", "pl_ActualiseSys") s'y trouvent.
 */
public abstract class WDProjet implements IWDEnsembleElement
{
    private static WDProjet ms_projet;

    private final LinkedHashMap<String, WDFenetre> m_mapFenetres = new LinkedHashMap<>();
    private final ArrayList<String> m_tabFenetresInternes = new ArrayList<>();
    private final ArrayList<WDCollProcAndroid> m_tabCollections = new ArrayList<>();
    private final LinkedHashMap<String, WDObjet> m_mapVariablesGlobales = new LinkedHashMap<>();
    private int[] m_tabLangues = new int[0];
    private int[] m_tabPalette = new int[0];

    protected WDProjet()
    {
        // Set by the constructor, so the last project created wins. getInstance returns null
        // before any project exists.
        ms_projet = this;
    }

    public static WDProjet getInstance()
    {
        return ms_projet;
    }

    /** Le démarrage : ressources, classes, collections, puis le code d'initialisation du projet. */
    public void demarrer()
    {
        // Resources come before classes and collections, and the project init code runs last.
        declarerRessources();
        initClasses();
        initCollections();
        WDAppelContexte.getContexte().debutTraitement(getNomProjet());
        try
        {
            trtInitProjet();
        }
        finally
        {
            // In finally, so the treatment is closed even when the init code throws.
            WDAppelContexte.getContexte().finTraitement();
        }
    }

    public abstract void trtInitProjet();
    public abstract void initClasses();
    public abstract void initCollections();
    public abstract void terminaisonCollections();
    protected abstract void declarerRessources();
    public abstract int getIdIconeApplication();
    public abstract int getIdNomApplication();
    public abstract String getAdresseEmail();
    public abstract int getInfoPlateforme(EWDInfoPlateforme info);
    public abstract boolean isCreationAutoFichierDonnees();
    public abstract boolean isAffectationTableauParCopie();
    public abstract String getNomProjet();
    public abstract boolean isModeGestionFichierMultiUtilisateur();
    public abstract boolean isAssistanceAutoHFActive();
    public abstract boolean isActiveThemeMaterialDesign();
    public abstract boolean isIgnoreErreurCertificatHTTPS();
    public abstract boolean isUniteAffichageLogique();
    public abstract String getFichierWDM();
    public abstract boolean isModeAnsi();
    public abstract String getNomConfiguration();
    public abstract String getNomSociete();
    public abstract String getMotDePasseAnalyse();
    public abstract String getNomAnalyse();
    public abstract String getVersionApplication();
    public abstract String getNomAPK();
    public abstract String getPackageRacine();

    protected void ajouterFenetre(String sNom, WDFenetre fenetre)
    {
        // Keys are lowercase, which makes getFenetre case-insensitive.
        m_mapFenetres.put(sNom.toLowerCase(), fenetre);
    }

    protected void ajouterFenetreInterne(String sNom)
    {
        m_tabFenetresInternes.add(sNom);
    }

    protected void ajouterCollectionProcedures(WDCollProcAndroid collection)
    {
        m_tabCollections.add(collection);
    }

    public void ajouterVariableGlobale(String sNom, WDObjet variable)
    {
        m_mapVariablesGlobales.put(sNom, variable);
    }

    /** La variable globale du projet de ce nom (sans tenir compte de la casse), ou null. */
    public WDObjet getVariableGlobale(String sNom)
    {
        // A linear scan, because the names are stored as given. When two names differ only in
        // case, the first one added wins.
        for (java.util.Map.Entry<String, WDObjet> e : m_mapVariablesGlobales.entrySet())
        {
            if (e.getKey().equalsIgnoreCase(sNom))
            {
                return e.getValue();
            }
        }
        return null;
    }

    /** Les langues du projet, dans l'ordre des traductions des textes multilingues. */
    protected void setLangueProjet(int[] tabLangues, int[] tabAlphabets, int nLangueDefaut, boolean bOption)
    {
        m_tabLangues = tabLangues;
        int nIndice = 0;
        for (int i = 0; i < tabLangues.length; i++)
        {
            if (tabLangues[i] == nLangueDefaut)
            {
                // If the default language is not in the list, index 0 is used.
                nIndice = i;
                break;
            }
        }
        WDChaineMultilangue.setIndiceLangue(nIndice);
    }

    public int[] getLanguesProjet()
    {
        return m_tabLangues;
    }

    protected void setPaletteCouleurGabarit(int[] tabCouleurs)
    {
        m_tabPalette = tabCouleurs;
    }

    /** Un fichier du projet (image) et la ressource Android qui le contient, enregistrée sous son nom de fichier. */
    protected void ajouterFichierAssocie(String sChemin, int nIdRessource, String sOption)
    {
        ResourceLoader.registerResource(nomFichier(sChemin), nIdRessource, sOption);
    }

    /** La ressource d'un fichier du projet nommé par son chemin (0 si ce n'en est pas un). */
    public int getIdRessource(String sChemin)
    {
        // Any negative value from findResourceId becomes 0.
        return sChemin.isEmpty() ? 0 : Math.max(0, ResourceLoader.findResourceId(nomFichier(sChemin)));
    }

    private static String nomFichier(String sChemin)
    {
        String s = sChemin.toLowerCase();
        int i = s.indexOf('?');
        s = i >= 0 ? s.substring(0, i) : s;
        // The name is lowercased, any query is dropped, and both separators are handled:
        // "Images\Logo.PNG?x=1" gives "logo.png".
        return s.substring(Math.max(s.lastIndexOf('\\'), s.lastIndexOf('/')) + 1);
    }

    /** Les fenêtres du projet. */
    java.util.Collection<WDFenetre> getFenetres()
    {
        return m_mapFenetres.values();
    }

    /** La fenêtre de ce nom, ou null. */
    public WDFenetre getFenetre(String sNom)
    {
        return m_mapFenetres.get(sNom.toLowerCase());
    }

    /** La fenêtre interne de ce nom (le champ mWD_nom du projet généré), ou null. */
    public WDFenetre getFenetreInterne(String sNom)
    {
        try
        {
            // Only names declared with ajouterFenetreInterne are looked up. The field must be
            // public, because getField does not see other fields.
            return m_tabFenetresInternes.contains(sNom) ? (WDFenetre) getClass().getField("mWD_" + sNom).get(this) : null;
        }
        catch (ReflectiveOperationException e)
        {
            return null;
        }
    }

    // ------------------------------------------------------------------ procédures nommées par un texte

    /** Une procédure trouvée par son nom, prête à être exécutée (sur n'importe quel thread). */
    public static class Procedure
    {
        private final Object m_cible;
        private final Method m_methode;
        private final WDFenetre m_fenetre;

        Procedure(Object cible, Method methode, WDFenetre fenetre)
        {
            m_cible = cible;
            m_methode = methode;
            m_fenetre = fenetre;
        }

        /** Le nombre de paramètres de la procédure. */
        public int getNbParametres()
        {
            return m_methode.getParameterCount();
        }

        /** La fenêtre de la procédure (null pour une procédure globale). */
        public WDFenetre getFenetre()
        {
            return m_fenetre;
        }

        public WDObjet executer(WDObjet... parametres)
        {
            WDAppelContexte contexte = WDAppelContexte.getContexte();
            if (m_fenetre != null)
            {
                contexte.debutFenetre(m_fenetre);
            }
            try
            {
                // A varargs method receives the whole array as its single argument.
                Object[] args = m_methode.getParameterCount() == 0 ? new Object[0] : new Object[]{parametres};
                if (!m_methode.isVarArgs())
                {
                    // A fixed-arity method gets the parameters cut or padded with null: three
                    // parameters and one argument gives [p, null, null].
                    args = java.util.Arrays.copyOf(parametres, m_methode.getParameterCount(), Object[].class);
                }
                Object r = m_methode.invoke(m_cible, args);
                // A result that is not a WDObjet, including void, gives null.
                return r instanceof WDObjet ? (WDObjet) r : null;
            }
            catch (InvocationTargetException e)
            {
                if (e.getCause() instanceof RuntimeException)
                {
                    // A RuntimeException is rethrown unwrapped, so callers see the procedure's own
                    // error. A checked cause is wrapped.
                    throw (RuntimeException) e.getCause();
                }
                throw new IllegalStateException(e.getCause());
            }
            catch (IllegalAccessException e)
            {
                throw new IllegalStateException(e);
            }
            finally
            {
                // Pairs with the debutFenetre above, even when the procedure throws.
                if (m_fenetre != null)
                {
                    contexte.finFenetre();
                }
            }
        }
    }

    /**
     * La procédure "collection.procédure", "fenêtre.procédure" ou "procédure" (de la fenêtre courante, sinon d'une
     * collection) ; erreur WLanguage si elle n'existe pas. nNbParametres < 0 : quel que soit son nombre de paramètres.
     */
    public Procedure getProcedure(String sNom, int nNbParametres)
    {
        String[] tabNoms = sNom.split("\\.");
        String sProc = tabNoms[tabNoms.length - 1];
        if (tabNoms.length > 1)
        {
            WDFenetre fenetre = getFenetre(tabNoms[0]);
            if (fenetre != null)
            {
                // fenêtre.champ.sous-champ.procédure : la procédure locale d'un champ de la fenêtre
                Object cible = fenetre;
                // If a step of the chain is missing, the lookup falls through to the collections.
                // Those match only a two-part name.
                for (int i = 1; i < tabNoms.length - 1 && cible != null; i++)
                {
                    cible = sousChamp(cible, tabNoms[i]);
                }
                if (cible != null)
                {
                    return procedure(cible, sProc, nNbParametres, fenetre, sNom);
                }
            }
            for (WDCollProcAndroid c : m_tabCollections)
            {
                if (tabNoms.length == 2 && c.getNomCollection().equalsIgnoreCase(tabNoms[0]))
                {
                    return procedure(c, sProc, nNbParametres, null, sNom);
                }
            }
        }
        else
        {
            WDAppelContexte contexte = WDAppelContexte.getContexte();
            WDFenetre fenetre = contexte.getFenetreCourante();
            // The current control is searched before the current window.
            for (Object cible : new Object[]{contexte.getChampCourant(), fenetre})
            {
                if (cible != null && methode(cible.getClass(), sProc, nNbParametres) != null)
                {
                    return procedure(cible, sProc, nNbParametres, fenetre, sNom);
                }
            }
            for (WDCollProcAndroid c : m_tabCollections)
            {
                if (methode(c.getClass(), sProc, nNbParametres) != null)
                {
                    return procedure(c, sProc, nNbParametres, null, sNom);
                }
            }
        }
        WDErreurManager.raise("La procédure <" + sNom + "> n'existe pas.");
        return null;
    }

    /** Le champ de ce nom dans une fenêtre ou un champ (son membre mWD_nom), ou null. */
    private static Object sousChamp(Object conteneur, String sNom)
    {
        // getFields sees public fields only. The name match ignores case.
        for (java.lang.reflect.Field f : conteneur.getClass().getFields())
        {
            if (f.getName().equalsIgnoreCase("mWD_" + sNom))
            {
                try
                {
                    f.setAccessible(true);
                    return f.get(conteneur);
                }
                catch (IllegalAccessException e)
                {
                    return null;
                }
            }
        }
        return null;
    }

    private static Procedure procedure(Object cible, String sProc, int nNbParametres, WDFenetre fenetre, String sNom)
    {
        Method m = methode(cible.getClass(), sProc, nNbParametres);
        if (m == null)
        {
            WDErreurManager.raise("La procédure <" + sNom + "> n'existe pas.");
        }
        m.setAccessible(true);
        // A static method is invoked with a null target.
        return new Procedure(Modifier.isStatic(m.getModifiers()) ? null : cible, m, fenetre);
    }

    private static Method methode(Class<?> classe, String sProc, int nNbParametres)
    {
        for (Method m : classe.getMethods())
        {
            // The first match in getMethods order is taken, and that order is not defined. A
            // varargs method matches any count, and a negative count matches any method.
            if (m.getName().equalsIgnoreCase("fWD_" + sProc) && (nNbParametres < 0 || m.getParameterCount() == nNbParametres || m.isVarArgs()))
            {
                return m;
            }
        }
        return null;
    }
}
