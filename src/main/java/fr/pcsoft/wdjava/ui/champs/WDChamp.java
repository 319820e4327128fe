package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDThreadPrincipal;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.ActiveWindow;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.font.WDFont;

import java.util.HashMap;

/**
 * Base des champs d'une fenêtre : nom, position, taille, visibilité, état, libellé, valeur et couleurs, que les
 * setters du code généré donnent et que la vue Android du champ montre. Les réglages que la vue ne montre pas
 * (bulle, note, curseur, ancrage...) sont gardés tels quels.
 */
public abstract class WDChamp extends NamedImageChamp implements ActiveWindow
{
    protected String m_sNom = "";
    protected int m_nType;
    protected int m_nX, m_nY, m_nLargeur, m_nHauteur, m_nXInitial;
    protected boolean m_bVisible = true;
    protected int m_nEtat = 0;
    protected int m_nPlan = 0;
    protected String m_sLibelle = "";
    protected WDObjet m_valeur = new WDChaineU();
    protected int m_nCouleur = -1;
    protected int m_nCouleurFond = -1;
    protected WDFenetre m_fenetre;
    protected WDFenetreInterne m_fenetreInterne;
    protected View m_vue;
    protected String m_sNote = "";
    private int m_nTypeSaisie = 0;
    private String m_sMasque = "";
    private boolean m_bEcouteClic = false;
    private final HashMap<String, Object[]> m_mapReglages = new HashMap<>();

    /** Garde un réglage que la vue ne montre pas. */
    protected final void stocker(String sNom, Object... valeurs)
    {
        m_mapReglages.put(sNom, valeurs);
    }

    // ------------------------------------------------------------------ cycle de vie du code généré

    public void initialiserObjet()
    {
    }

    public void initialiserSousObjets()
    {
    }

    public void activerEcoute()
    {
    }

    public void terminerInitialisation()
    {
    }

    /** Déclarations du champ (super-champ, modèle de champs). */
    public void declarerGlobale()
    {
    }

    /** Code d'initialisation du champ. */
    public void init()
    {
    }

    /** À l'ouverture de la fenêtre : déclarations puis initialisation, le champ étant MoiMême. */
    public void initialiserChamp()
    {
        executer(() -> {
            declarerGlobale();
            init();
        });
    }

    /** Un événement de la vue (clic, saisie...) : son traitement s'exécute sur le thread principal du WLanguage. */
    protected void evenement(Runnable traitement)
    {
        WDThreadPrincipal.executer(() -> executer(traitement));
    }

    /** ExécuteTraitement : 18 le clic, 33 la sélection d'une ligne. */
    public void executerTraitement(int nTraitement)
    {
        if (nTraitement != 18)
        {
            WDErreurManager.raise("Le traitement " + nTraitement + " du champ " + m_sNom + " n'existe pas.");
        }
        executer(this::clicSurBoutonGauche);
    }

    /** Exécute un traitement du champ : MoiMême est le champ, MaFenêtre sa fenêtre. */
    public void executer(Runnable traitement)
    {
        WDAppelContexte contexte = WDAppelContexte.getContexte();
        contexte.debutChamp(this, this instanceof WDFenetre ? (WDFenetre) this : m_fenetre);
        try
        {
            traitement.run();
        }
        finally
        {
            contexte.finChamp();
        }
    }

    protected void activerEcouteurClic()
    {
        m_bEcouteClic = true;
    }

    protected void activerEcouteurSelection()
    {
    }

    protected void activerEcouteurFocus()
    {
    }

    /** Procédure interne du code du champ ou de la fenêtre. */
    protected void initExecProcInterne()
    {
        WDAppelContexte.getContexte().debutTraitement(m_sNom);
    }

    protected void finExecProcInterne()
    {
        WDAppelContexte.getContexte().finTraitement();
    }

    public boolean isEcouteClic()
    {
        return m_bEcouteClic;
    }

    /** Code de clic du champ. */
    public void clicSurBoutonGauche()
    {
    }

    public void setFenetre(WDFenetre fenetre)
    {
        super.setFenetre(fenetre);
        m_fenetre = fenetre;
    }

    public void setFenetreInterne(WDFenetreInterne fenetre)
    {
        m_fenetreInterne = fenetre;
        super.setFenetre(fenetre);
        m_fenetre = fenetre;
    }

    protected void initExecProcLocale(String sNom)
    {
        WDAppelContexte.getContexte().debutTraitement(sNom);
    }

    protected void finExecProcLocale()
    {
        WDAppelContexte.getContexte().finTraitement();
    }

    public static WDFont creerPolice_GEN(String sNom, double dTaille, int nStyle)
    {
        return new WDFont(sNom, dTaille, nStyle);
    }

    /** La fenêtre interne que montre ce champ (sliding menu, champ fenêtre interne), ou null. */
    public WDFenetreInterne getFenetreInterneAffichee()
    {
        return null;
    }

    // ------------------------------------------------------------------ la vue

    /** La vue du champ, créée au premier affichage de sa fenêtre. */
    public View getVue(Context context)
    {
        if (m_vue == null)
        {
            m_vue = creerVue(context);
            if (m_bEcouteClic)
            {
                m_vue.setOnClickListener(v -> evenement(this::clicSurBoutonGauche));
            }
            majVue();
        }
        return m_vue;
    }

    public View getVue()
    {
        return m_vue;
    }

    /** La vue principale du champ : sa vue, une fois créée. */
    @Override
    public View getCompPrincipal()
    {
        return m_vue;
    }

    /** Le champ s'il est du type donné, sinon null. */
    @Override
    public <T> T checkType(Class<T> classe)
    {
        return classe.isInstance(this) ? classe.cast(this) : null;
    }

    protected View creerVue(Context context)
    {
        return new TextView(context);
    }

    /** Place la vue et lui donne visibilité, état, couleurs et texte. */
    protected void majVue()
    {
        if (m_vue == null)
        {
            return;
        }
        android.view.ViewGroup.LayoutParams params = m_vue.getLayoutParams();
        android.view.ViewGroup.MarginLayoutParams lp = params instanceof android.view.ViewGroup.MarginLayoutParams
            ? (android.view.ViewGroup.MarginLayoutParams) params : new FrameLayout.LayoutParams(0, 0);
        lp.width = m_nLargeur;
        lp.height = m_nHauteur;
        lp.leftMargin = m_nX;
        lp.topMargin = m_nY;
        m_vue.setLayoutParams(lp);
        // Un champ d'un autre plan que celui de sa fenêtre est caché (plan 0 : tous les plans)
        boolean bAutrePlan = m_fenetre != null && m_fenetre != this && m_nPlan != 0 && m_nPlan != m_fenetre.m_nPlan;
        m_vue.setVisibility(m_bVisible && !bAutrePlan ? View.VISIBLE : View.GONE);
        m_vue.setEnabled(m_nEtat == 0);
        if (m_nCouleurFond >= 0)
        {
            m_vue.setBackgroundColor(couleurAndroid(m_nCouleurFond));
        }
        if (m_vue instanceof TextView)
        {
            // Le texte déjà montré n'est pas redonné (le curseur d'une saisie reste en place)
            String sTexte = getTexteAffiche();
            if (!sTexte.equals(((TextView) m_vue).getText().toString()))
            {
                ((TextView) m_vue).setText(sTexte);
            }
            if (m_nCouleur >= 0)
            {
                ((TextView) m_vue).setTextColor(couleurAndroid(m_nCouleur));
            }
        }
    }

    /** Le texte que montre la vue : la valeur du champ. */
    protected String getTexteAffiche()
    {
        String s = m_valeur.getString();
        if (m_nTypeSaisie == 3 && s.matches("\\d{6}.*"))
        {
            // Une heure "HHMMSS..." montrée avec son masque
            return m_sMasque.replace("HH", s.substring(0, 2)).replace("MM", s.substring(2, 4)).replace("SS", s.substring(4, 6));
        }
        return s;
    }

    /** Les couleurs WLanguage sont 0xBBGGRR ; les valeurs négatives désignent les couleurs par défaut. */
    public static int couleurAndroid(int nCouleur)
    {
        return Color.rgb(nCouleur & 0xFF, (nCouleur >> 8) & 0xFF, (nCouleur >> 16) & 0xFF);
    }

    protected final void rafraichir()
    {
        if (m_vue != null)
        {
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper())
            {
                majVue();
            }
            else
            {
                m_vue.post(this::majVue);
            }
        }
    }

    // ------------------------------------------------------------------ réglages montrés par la vue

    public void setNom(String sNom)
    {
        super.setNom(sNom);
        m_sNom = sNom;
    }

    public String getNom()
    {
        return m_sNom;
    }

    public void setType(int nType)
    {
        m_nType = nType;
    }

    public void setPositionInitiale(int x, int y)
    {
        m_nX = m_nXInitial = x;
        m_nY = y;
        rafraichir();
    }

    public void setTailleInitiale(int nLargeur, int nHauteur)
    {
        m_nLargeur = nLargeur;
        m_nHauteur = nHauteur;
        rafraichir();
    }

    public void setVisibleInitial(boolean bVisible)
    {
        m_bVisible = bVisible;
        rafraichir();
    }

    public void setEtatInitial(int nEtat)
    {
        m_nEtat = nEtat;
        rafraichir();
    }

    public void setPlan(int nPlan)
    {
        m_nPlan = nPlan;
    }

    public void setLibelle(String sLibelle)
    {
        m_sLibelle = sLibelle;
        rafraichir();
    }

    public void setValeurInitiale(String sValeur)
    {
        m_valeur.setValeur(sValeur);
        rafraichir();
    }

    public void setCouleur(int nCouleur)
    {
        m_nCouleur = nCouleur;
        rafraichir();
    }

    public void setCouleurFond(int nCouleur)
    {
        m_nCouleurFond = nCouleur;
        rafraichir();
    }

    /** Style du libellé : sa couleur est celle du texte. */
    public void setStyleLibelle(int nCouleur, WDFont police, int nCouleurFond, int nOption, int nCouleurOmbre)
    {
        m_nCouleur = nCouleur;
        stocker("setStyleLibelle", police, nCouleurFond, nOption, nCouleurOmbre);
    }

    public void setStyleLibelle(int nCouleur, int nCouleurFond, WDFont police, int nOption, int nOption2, int nCouleurOmbre)
    {
        m_nCouleur = nCouleur;
        stocker("setStyleLibelle", nCouleurFond, police, nOption, nOption2, nCouleurOmbre);
    }

    // ------------------------------------------------------------------ réglages gardés

    public void setBulle(String s) { stocker("setBulle", s); }
    public void setNote(String s, String sNote) { m_sNote = sNote; }
    public void setMenuContextuelSysteme() { stocker("setMenuContextuelSysteme"); }
    public void setMenuContextuel(Object menu) { stocker("setMenuContextuel", menu); }
    public void setCurseurSouris(int n) { stocker("setCurseurSouris", n); }
    public void setNavigable(boolean b) { stocker("setNavigable", b); }
    public void setTailleMin(int l, int h) { stocker("setTailleMin", l, h); }
    public void setTailleMax(int l, int h) { stocker("setTailleMax", l, h); }
    public void setAltitude(int n) { stocker("setAltitude", n); }
    public void setAncrageInitial(int n, int a, int b, int c, int d, int e) { stocker("setAncrageInitial", n, a, b, c, d, e); }
    public void setTauxParallaxe(int a, int b) { stocker("setTauxParallaxe", a, b); }
    public void setPresenceLibelle(boolean b) { stocker("setPresenceLibelle", b); }
    public void setNumTab(int n) { stocker("setNumTab", n); }
    public void setLettreAppel(int n) { stocker("setLettreAppel", n); }
    public void setPersistant(boolean b) { stocker("setPersistant", b); }
    public void setCouleurTexteAutomatique(int n) { stocker("setCouleurTexteAutomatique", n); }
    public void setRectCompPrincipal(int x, int y, int l, int h) { stocker("setRectCompPrincipal", x, y, l, h); }
    public void setCadreExterieur(WDCadreFactory.Cadre cadre, int a, int b, int c, int d) { stocker("setCadreExterieur", cadre, a, b, c, d); }
    public void setCadreInterne(WDCadreFactory.Cadre cadre) { stocker("setCadreInterne", cadre); }
    public void setCadreExterieur(WDCadreFactory.Cadre cadre) { stocker("setCadreExterieur", cadre); }
    public void setImageFond(String s, int a, int b, int c) { stocker("setImageFond", s, a, b, c); }
    public void setImageFond(String s, int a, int b, int c, int d) { stocker("setImageFond", s, a, b, c, d); }
    public void setModeAscenseur(int a, int b) { stocker("setModeAscenseur", a, b); }
    public void setCadrageHorizontal(int n) { stocker("setCadrageHorizontal", n); }
    public void setCadrageVertical(int n) { stocker("setCadrageVertical", n); }
    public void setEllipse(int n) { stocker("setEllipse", n); }
    public void setMiseABlancSiZero(boolean b) { stocker("setMiseABlancSiZero", b); }
    /** Le champ prend part à la navigation au clavier : déclaré navigable (setNavigable), visible et actif. */
    public boolean isNavigable()
    {
        Object[] valeurs = m_mapReglages.get("setNavigable");
        return valeurs != null && (Boolean) valeurs[0] && m_bVisible && m_nEtat == 0;
    }

    /** Les valeurs d'un réglage stocké (setXxx), null s'il n'a pas été donné. */
    protected final Object[] getReglage(String sNom)
    {
        return m_mapReglages.get(sNom);
    }

    /** Le rang du champ dans l'ordre de navigation (setNumTab), 0 s'il n'a pas été donné. */
    public int getNumTab()
    {
        Object[] valeurs = m_mapReglages.get("setNumTab");
        return valeurs == null ? 0 : (Integer) valeurs[0];
    }

    /** Type de la valeur (3 : heure) et masque d'affichage ("HH:MM"). */
    public void setTypeSaisie(int n) { m_nTypeSaisie = n; }
    public void setMasqueSaisie(WDObjet masque) { m_sMasque = masque.getString(); }

    // ------------------------------------------------------------------ valeur et propriétés

    @Override
    public WDObjet getValeur()
    {
        return m_valeur;
    }

    @Override
    public String getString()
    {
        return m_valeur.getString();
    }

    @Override
    public void setValeur(WDObjet valeur)
    {
        m_valeur.setValeur(valeur);
        rafraichir();
    }

    @Override
    public WDObjet getProp(EWDPropriete propriete)
    {
        switch (propriete)
        {
            case PROP_VISIBLE: return new WDBooleen(m_bVisible);
            case PROP_VALEUR: return m_valeur;
            case PROP_ETAT: return new WDEntier4(m_nEtat);
            case PROP_X: return new WDEntier4(m_nX);
            case PROP_XINITIAL: return new WDEntier4(m_nXInitial);
            case PROP_Y: return new WDEntier4(m_nY);
            case PROP_HAUTEUR: return new WDEntier4(m_nHauteur);
            case PROP_COULEUR: return new WDEntier4(m_nCouleur);
            case PROP_PLAN: return new WDEntier4(m_nPlan);
            case PROP_NOM: return new WDChaineU(m_sNom);
            case PROP_NOTE: return new WDChaineU(m_sNote);
            default: return super.getProp(propriete);
        }
    }

    @Override
    public void setProp(EWDPropriete propriete, WDObjet valeur)
    {
        switch (propriete)
        {
            case PROP_VISIBLE: m_bVisible = valeur.getBoolean(); break;
            case PROP_VALEUR: m_valeur.setValeur(valeur); break;
            case PROP_ETAT: m_nEtat = valeur.getInt(); break;
            case PROP_X: m_nX = valeur.getInt(); break;
            case PROP_Y: m_nY = valeur.getInt(); break;
            case PROP_HAUTEUR: m_nHauteur = valeur.getInt(); break;
            case PROP_COULEUR: m_nCouleur = valeur.getInt(); break;
            case PROP_PLAN: m_nPlan = valeur.getInt(); break;
            case PROP_NOTE: m_sNote = valeur.getString(); break;
            default: super.setProp(propriete, valeur); return;
        }
        rafraichir();
    }
}
