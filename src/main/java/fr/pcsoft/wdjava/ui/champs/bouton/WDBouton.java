package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.font.WDFont;

/**
 * Champ bouton : il montre son libellé sur son image ; un clic exécute son code de clic (clicSurBoutonGauche).
 */
public class WDBouton extends WDChamp
{
    /** L'image du bouton (setImage) : un chemin du projet, "" sans image. */
    private String m_sImage = "";

    @Override
    protected View creerVue(Context context)
    {
        return new Button(context);
    }

    @Override
    protected String getTexteAffiche()
    {
        int nImage = getIdImage();
        // m_vue is read only on this branch, so the view must already exist when the label is
        // empty and an image is set.
        if (m_sLibelle.isEmpty() && nImage > 0)
        {
            // Sans libellé, le bouton montre le mot de son image : la chaîne au nom de sa ressource
            Resources res = m_vue.getResources();
            // The string resource with the image resource's name gives the text, so an image named
            // "ok" shows the string "ok". If no such string exists, the button shows no text.
            int nMot = res.getIdentifier(res.getResourceEntryName(nImage), "string", m_vue.getContext().getPackageName());
            return nMot == 0 ? "" : res.getString(nMot);
        }
        return m_sLibelle;
    }

    /** L'image, avec ses états, est le fond du bouton ; son texte, petit, passe dessus. */
    @Override
    protected void majVue()
    {
        // The base update runs first; the image settings below then override the background it may
        // have set.
        super.majVue();
        int nImage = getIdImage();
        if (m_vue != null && nImage > 0)
        {
            Button bouton = (Button) m_vue;
            // Setting the image as the background keeps its state drawables (pressed, focused).
            // Zero padding leaves the whole image for the text.
            bouton.setBackgroundResource(nImage);
            bouton.setPadding(0, 0, 0, 0);
            // Keeps the label's own case, since Android buttons may upper-case their text by
            // default.
            bouton.setAllCaps(false);
            bouton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        }
    }

    /** La ressource de l'image du bouton, 0 sans image. */
    private int getIdImage()
    {
        // Without a project instance, the button is treated as having no image.
        return WDProjet.getInstance() == null ? 0 : WDProjet.getInstance().getIdRessource(m_sImage);
    }

    /** Affecter un bouton change son libellé. */
    @Override
    public void setValeur(WDObjet valeur)
    {
        // The value is stored first, then its text becomes the label shown.
        super.setValeur(valeur);
        setLibelle(valeur.getString());
    }

    public void setStyleLibelleRepos(int nCouleur, WDFont police, int nOption, int nCouleurOmbre)
    {
        // Only the resting style keeps its colour in m_nCouleur. The other states pass theirs to
        // stocker.
        m_nCouleur = nCouleur;
        stocker("setStyleLibelleRepos", police, nOption, nCouleurOmbre);
    }

    public void setStyleLibelleSurvol(int nCouleur, WDFont police, int nOption, int nCouleurOmbre) { stocker("setStyleLibelleSurvol", nCouleur, police, nOption, nCouleurOmbre); }
    public void setStyleLibelleEnfonce(int nCouleur, WDFont police, int nOption, int nCouleurOmbre) { stocker("setStyleLibelleEnfonce", nCouleur, police, nOption, nCouleurOmbre); }
    public void setCadreRepos(WDCadreFactory.Cadre cadre) { stocker("setCadreRepos", cadre); }
    public void setCadreSurvol(WDCadreFactory.Cadre cadre) { stocker("setCadreSurvol", cadre); }
    public void setCadreEnfonce(WDCadreFactory.Cadre cadre) { stocker("setCadreEnfonce", cadre); }
    public void setImage(String s, int a, int b, int c, Object o1, Object o2, Object o3)
    {
        // Kept so that getIdImage can resolve the resource when the view is updated.
        m_sImage = s;
        stocker("setImage", s, a, b, c);
    }
    public void setImageEtat(int n) { stocker("setImageEtat", n); }
    public void setImageFondEtat(int n) { stocker("setImageFondEtat", n); }
    public void setImageFond9Images(int[] tab, int a, int b, int c, int d) { stocker("setImageFond9Images", tab, a, b, c, d); }
    public void setTypeBouton(int n) { stocker("setTypeBouton", n); }
    public void setTypeActionPredefinie(int n) { stocker("setTypeActionPredefinie", n); }
    public void setBoutonOnOff(boolean b) { stocker("setBoutonOnOff", b); }
    public void setLibelleVAlign(int n) { stocker("setLibelleVAlign", n); }
    public void setLibelleHAlign(int n) { stocker("setLibelleHAlign", n); }
}
