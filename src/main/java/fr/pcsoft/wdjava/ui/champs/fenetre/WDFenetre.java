package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.ElementUI;
import fr.pcsoft.wdjava.ui.activite.ActivityFrame;
import fr.pcsoft.wdjava.ui.activite.WDActivityListener;
import fr.pcsoft.wdjava.ui.animation.TransitionHelper;
import fr.pcsoft.wdjava.ui.champs.NamedImageChamp;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Fenêtre WLanguage. L'ouverture exécute, dans l'ordre du WLanguage, la création des champs, la déclaration
 * globale (avec les paramètres), l'initialisation des champs puis celle de la fenêtre ; l'activité Android de la
 * fenêtre (sa classe imbriquée WDActiviteFenetre) montre ensuite ses champs.
 */
public abstract class WDFenetre extends WDChamp implements IWDEnsembleElement, ElementUI, Fenetre
{
    /** FenEtat d'une fenêtre fermée. */
    public static final int ETAT_INEXISTANT = 8;

    private final LinkedHashMap<String, WDChamp> m_mapChamps = new LinkedHashMap<>();
    private final ArrayList<WDActivityListener> m_listeEcouteursActivite = new ArrayList<>();
    private fr.pcsoft.wdjava.ui.actionbar.WDActionBar m_actionBar = null;
    private final LinkedHashMap<String, WDObjet> m_mapVariablesGlobales = new LinkedHashMap<>();
    private boolean m_bOuverte = false;
    private String m_sTitre = "";
    private WDObjet m_valeurRenvoyee = new WDChaineU();
    private WDFenetre m_fenetreMere;
    private WDFenetre m_fenetreFilleFermee;
    private final ArrayList<WDFenetre> m_tabFilles = new ArrayList<>();
    private Activity m_activite;

    public abstract WDProjet getProjet();

    public abstract IWDEnsembleElement getEnsemble();

    protected abstract void creerChamps();

    public void declarerGlobale(WDObjet[] tabParametres)
    {
    }

    /** Vérifie le nombre de paramètres reçus. */
    protected void declarerGlobale(WDObjet[] tabParametres, int nMin, int nMax)
    {
        int n = tabParametres == null ? 0 : tabParametres.length;
        if (n < nMin || n > nMax)
        {
            WDErreurManager.raise("La fenêtre " + getNom() + " attend de " + nMin + " à " + nMax + " paramètres ; elle en a reçu " + n + ".");
        }
    }

    public void fermetureFenetre()
    {
    }

    public void fermetureFenetreFille()
    {
    }

    public boolean isAvecAscenseurAuto() { return false; }
    public boolean isUniteAffichageLogique() { return false; }
    public int getModeContexteHF() { return 0; }
    public int getModeActionBar() { return 0; }
    public boolean isMaximisee() { return false; }
    public boolean isGabaritSombre() { return false; }
    public boolean isAvecBarreDeTitre() { return false; }
    public int getModeBarreSysteme() { return 0; }
    public boolean isMasquageAutomatiqueActionBar() { return false; }
    public String getNomGabarit() { return ""; }

    // ------------------------------------------------------------------ élément d'interface pour la persistance

    public boolean isFenetre() { return true; }
    public boolean isChamp() { return false; }
    public boolean isColonne() { return false; }
    public String getName() { return getNom(); }
    public String getNomFenetre() { return getNom(); }
    public WDObjet getPere() { return null; }
    public WDFenetre getFenetreMere() { return this; }
    public boolean isIgnoreModeNuit() { return false; }

    public WDFenetre getWDFenetreThis()
    {
        return this;
    }

    public void ajouter(String sNom, WDChamp champ)
    {
        m_mapChamps.put(sNom, champ);
    }

    public void ajouterActionBar(fr.pcsoft.wdjava.ui.actionbar.WDActionBar barre)
    {
        m_actionBar = barre;
        ajouter(barre.getNom(), barre);
    }

    /** La barre d'action de la fenêtre, ou null. */
    public fr.pcsoft.wdjava.ui.actionbar.ActionBarStyle getActionBar()
    {
        return m_actionBar;
    }

    public void ajouterMenuPrincipal(fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal menu)
    {
        ajouter(menu.getNom(), menu);
    }

    /** Le volet coulissant de la fenêtre, du côté donné. */
    public void ajouterSlidingMenu(fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu volet, int nCote)
    {
        volet.setCote(nCote);
        ajouter("slidingmenu" + nCote, volet);
    }

    public void ajouterVariableGlobale(String sNom, WDObjet variable)
    {
        m_mapVariablesGlobales.put(sNom, variable);
    }

    /** La variable globale de la fenêtre de ce nom (sans tenir compte de la casse), ou null. */
    public WDObjet getVariableGlobale(String sNom)
    {
        for (java.util.Map.Entry<String, WDObjet> e : m_mapVariablesGlobales.entrySet())
        {
            if (e.getKey().equalsIgnoreCase(sNom))
            {
                return e.getValue();
            }
        }
        return null;
    }

    /** Le champ de ce nom (sans tenir compte de la casse), ou null ; il peut être dans un super-champ. */
    public WDChamp getChamp(String sNom)
    {
        return fr.pcsoft.wdjava.ui.champs.WDChampConteneur.chercher(m_mapChamps, sNom);
    }

    public void setTitre(String sTitre)
    {
        m_sTitre = sTitre;
    }

    public String getTitre()
    {
        return m_sTitre;
    }

    public void setPositionFenetre(int n) { stocker("setPositionFenetre", n); }
    public void setGFI(boolean b) { stocker("setGFI", b); }
    public void setAnimationFenetre(int n) { stocker("setAnimationFenetre", n); }
    public void setCouleurBarreSysteme(int n) { stocker("setCouleurBarreSysteme", n); }

    public void setValeurRenvoyee(WDObjet valeur)
    {
        m_valeurRenvoyee.setValeur(valeur);
    }

    public WDObjet getValeurRenvoyee()
    {
        return m_valeurRenvoyee;
    }

    @Override
    public WDObjet getProp(EWDPropriete propriete)
    {
        return propriete == EWDPropriete.PROP_VALEURRENVOYEE ? m_valeurRenvoyee : super.getProp(propriete);
    }

    @Override
    public void setProp(EWDPropriete propriete, WDObjet valeur)
    {
        if (propriete == EWDPropriete.PROP_VALEURRENVOYEE)
        {
            m_valeurRenvoyee.setValeur(valeur);
            return;
        }
        super.setProp(propriete, valeur);
        if (propriete == EWDPropriete.PROP_PLAN)
        {
            // Le plan affiché change : les champs des autres plans se cachent
            for (WDChamp champ : m_mapChamps.values())
            {
                champ.setProp(EWDPropriete.PROP_PLAN, champ.getProp(EWDPropriete.PROP_PLAN));
            }
        }
    }

    /** Utiliser une fenêtre qui n'est pas ouverte est une erreur WLanguage. */
    public void checkOuverture()
    {
        if (!m_bOuverte)
        {
            WDErreurManager.raise("La fenêtre " + getNom() + " n'est pas ouverte.");
        }
    }

    public boolean isOuverte()
    {
        return m_bOuverte;
    }

    public WDFenetre getFenetreFilleFermee()
    {
        return m_fenetreFilleFermee;
    }

    /** La fenêtre interne de ce nom parmi les champs (sliding menu...), ou null. */
    public fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne getFenetreInterne(String sNom)
    {
        for (WDChamp champ : m_mapChamps.values())
        {
            fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne fi = champ.getFenetreInterneAffichee();
            if (fi != null && fi.getNom().equalsIgnoreCase(sNom))
            {
                return fi;
            }
        }
        return null;
    }

    @Override
    protected void initExecProcLocale(String sNom)
    {
        WDAppelContexte contexte = WDAppelContexte.getContexte();
        contexte.debutTraitement(sNom);
        contexte.debutFenetre(this);
    }

    @Override
    protected void finExecProcLocale()
    {
        WDAppelContexte contexte = WDAppelContexte.getContexte();
        contexte.finFenetre();
        contexte.finTraitement();
    }

    // ------------------------------------------------------------------ ouverture et fermeture

    /** Ouvre la fenêtre, fille de la fenêtre mère donnée (null pour la première). */
    public void ouvrir(WDFenetre fenetreMere, WDObjet[] tabParametres)
    {
        m_fenetreMere = fenetreMere;
        if (fenetreMere != null)
        {
            fenetreMere.m_tabFilles.add(this);
        }
        m_nPlan = 1;
        m_mapChamps.clear();
        m_mapVariablesGlobales.clear();
        m_valeurRenvoyee = new WDChaineU();
        m_activite = null;
        m_bOuverte = true;
        WDAppelContexte contexte = WDAppelContexte.getContexte();
        contexte.debutFenetre(this);
        try
        {
            creerChamps();
            initialiserObjet();
            declarerGlobale(tabParametres);
            for (WDChamp champ : new ArrayList<>(m_mapChamps.values()))
            {
                champ.initialiserChamp();
            }
            // La fenêtre s'affiche pendant son code d'initialisation (qui peut ouvrir d'autres fenêtres et attendre)
            afficher();
            init();
        }
        finally
        {
            contexte.finFenetre();
        }
    }

    /** Démarre l'activité de la fenêtre, qui montre ses champs. */
    protected void afficher()
    {
        if (m_bOuverte)
        {
            Context context = ApplicationContext.getInstance().getContext();
            Intent intent = new Intent(context, getClasseActivite());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // L'effet de transition (setAnimationFenetre), joué par l'activité de la fenêtre mère
            Object[] animation = getReglage("setAnimationFenetre");
            if (animation != null && m_fenetreMere != null && m_fenetreMere.getActivite() != null)
            {
                TransitionHelper.applyTransition(new ActivityFrame(m_fenetreMere.getActivite(), m_fenetreMere), (Integer) animation[0]);
            }
        }
    }

    public void init()
    {
    }

    /** La classe imbriquée WDActiviteFenetre de la fenêtre générée. */
    public Class<?> getClasseActivite()
    {
        try
        {
            return Class.forName(getClass().getName() + "$WDActiviteFenetre");
        }
        catch (ClassNotFoundException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** Appelée par l'activité de la fenêtre : elle montre les champs. */
    public View creerVueFenetre(Activity activite)
    {
        m_activite = activite;
        activite.setTitle(m_sTitre);
        return creerVueFenetre(activite, activite);
    }

    /** La vue de la fenêtre : ses champs à leur place. */
    public View creerVueFenetre(Activity activite, Context contexte)
    {
        FrameLayout racine = new FrameLayout(contexte);
        if (m_nCouleurFond >= 0)
        {
            racine.setBackgroundColor(couleurAndroid(m_nCouleurFond));
        }
        View vue = racine;
        for (WDChamp champ : m_mapChamps.values())
        {
            if (champ instanceof fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu)
            {
                // Le volet coulissant glisse par-dessus les champs de la fenêtre
                vue = ((fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu) champ).creerVolet(activite, vue);
            }
            else
            {
                racine.addView(champ.getVue(contexte));
            }
        }
        m_vue = racine;
        return vue;
    }

    public Activity getActivite()
    {
        return m_activite;
    }

    /** La vue qui contient les champs de la fenêtre. */
    public View getCompConteneur()
    {
        return m_vue;
    }

    /** Ecoute les étapes de l'activité de la fenêtre (premier plan, arrière-plan). */
    public void ajouterEcouteurActivite(WDActivityListener ecouteur)
    {
        m_listeEcouteursActivite.add(ecouteur);
    }

    public void supprimerEcouteurActivite(WDActivityListener ecouteur)
    {
        m_listeEcouteursActivite.remove(ecouteur);
    }

    /** Appelée par l'activité de la fenêtre à chacune de ses étapes : prévient les écouteurs. */
    public void notifierEcouteursActivite(Activity activite, boolean bPremierPlan)
    {
        for (WDActivityListener ecouteur : new ArrayList<>(m_listeEcouteursActivite))
        {
            if (bPremierPlan)
            {
                ecouteur.onResume(activite);
            }
            else
            {
                ecouteur.onPause(activite);
            }
        }
    }

    /** Garde l'écran allumé (bActive) tant que la fenêtre est affichée, ou laisse la mise en veille se faire. */
    public void setVeilleActive(boolean bActive)
    {
        if (m_activite != null)
        {
            if (bActive)
            {
                m_activite.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            else
            {
                m_activite.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    /** Vrai si la fenêtre est ouverte et que son activité la montre. */
    public boolean estOuverteEtAffichee()
    {
        return m_bOuverte && m_activite != null;
    }

    /** Le premier champ de la fenêtre, ou null si elle n'en a pas. */
    public NamedImageChamp getPremierChamp()
    {
        return m_mapChamps.isEmpty() ? null : m_mapChamps.values().iterator().next();
    }

    @Override
    public NamedImageChamp getChampNavigablePrecedent()
    {
        return getChampNavigable(-1);
    }

    @Override
    public NamedImageChamp getChampNavigableSuivant()
    {
        return getChampNavigable(1);
    }

    /** Le champ navigable à nSens pas de celui qui a le focus, dans l'ordre de navigation (NumTab), en bouclant. */
    private NamedImageChamp getChampNavigable(int nSens)
    {
        ArrayList<WDChamp> tabNavigables = new ArrayList<>();
        for (WDChamp champ : m_mapChamps.values())
        {
            if (champ.isNavigable() && champ.getCompPrincipal() != null)
            {
                tabNavigables.add(champ);
            }
        }
        if (tabNavigables.isEmpty())
        {
            return null;
        }
        tabNavigables.sort((a, b) -> Integer.compare(a.getNumTab(), b.getNumTab()));
        int n = tabNavigables.size();
        for (int i = 0; i < n; i++)
        {
            if (tabNavigables.get(i).getCompPrincipal().hasFocus())
            {
                return tabNavigables.get((i + nSens + n) % n);
            }
        }
        // Aucun champ navigable n'a le focus : le premier (ou le dernier en arrière)
        return tabNavigables.get(nSens > 0 ? 0 : n - 1);
    }

    public java.util.Collection<WDChamp> getChamps()
    {
        return m_mapChamps.values();
    }

    /** Ferme la fenêtre : son code de fermeture, puis celui de sa mère (fermeture d'une fenêtre fille). */
    public void fermer()
    {
        if (!m_bOuverte)
        {
            return;
        }
        // Les fenêtres filles encore ouvertes se ferment d'abord
        for (WDFenetre fille : new ArrayList<>(m_tabFilles))
        {
            if (fille.m_fenetreMere == this)
            {
                fille.fermer();
            }
        }
        m_tabFilles.clear();
        WDAppelContexte contexte = WDAppelContexte.getContexte();
        contexte.debutFenetre(this);
        try
        {
            fermetureFenetre();
        }
        finally
        {
            contexte.finFenetre();
        }
        m_bOuverte = false;
        if (m_activite != null)
        {
            m_activite.runOnUiThread(m_activite::finish);
        }
        if (m_fenetreMere != null && m_fenetreMere.isOuverte())
        {
            m_fenetreMere.m_fenetreFilleFermee = this;
            contexte.debutFenetre(m_fenetreMere);
            try
            {
                m_fenetreMere.fermetureFenetreFille();
            }
            finally
            {
                contexte.finFenetre();
            }
        }
    }
}
