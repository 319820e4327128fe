/*
 * Shows the field as an EditText. Text the user types becomes the value and runs modification
 * through evenement; gaining focus runs entreeChamp. While majVue pushes the value into the view,
 * m_bMaj is set so that this update is not taken for user input. setIndication and setStyleSaisie
 * keep their data in fields, and the other setters pass it to stocker.
 */
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Champ de saisie : ce que l'utilisateur tape devient la valeur du champ (et lance son code de modification).
 */
public class WDChampSaisieSimple extends WDChamp
{
    private boolean m_bMaj = false;
    private String m_sIndication = "";

    @Override
    protected View creerVue(Context context)
    {
        EditText saisie = new EditText(context);
        // Single-line unless the field is a WDChampSaisieMultiLigne.
        saisie.setSingleLine(!(this instanceof WDChampSaisieMultiLigne));
        saisie.addTextChangedListener(new TextWatcher()
        {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
            public void onTextChanged(CharSequence s, int a, int b, int c) { }

            public void afterTextChanged(Editable s)
            {
                // The change is skipped during a refresh from majVue, and also when the text
                // already equals the value. Either way, modification is not run for text the field
                // wrote itself.
                if (!m_bMaj && !s.toString().equals(m_valeur.getString()))
                {
                    m_valeur.setValeur(s.toString());
                    evenement(WDChampSaisieSimple.this::modification);
                }
            }
        });
        saisie.setOnFocusChangeListener((v, bFocus) -> {
            if (bFocus)
            {
                evenement(this::entreeChamp);
            }
        });
        return saisie;
    }

    @Override
    protected void majVue()
    {
        // The flag is set before the base refresh writes the text. finally clears it even if the
        // refresh throws; if it stayed set, the watcher would ignore every later keystroke.
        m_bMaj = true;
        try
        {
            super.majVue();
            // The hint is applied again at each refresh, from m_sIndication.
            if (m_vue instanceof EditText)
            {
                ((EditText) m_vue).setHint(m_sIndication);
            }
        }
        finally
        {
            m_bMaj = false;
        }
    }

    /** La vue d'un champ de saisie signale toujours ses modifications. */
    protected void activerEcouteurModification()
    {
    }

    /** Code d'entrée dans le champ. */
    public void entreeChamp()
    {
    }

    /** Code de modification du champ. */
    public void modification()
    {
    }

    public void setStyleSaisie(int nCouleur, fr.pcsoft.wdjava.ui.font.WDFont police)
    {
        // The colour goes straight into m_nCouleur, while the font is passed to stocker.
        m_nCouleur = nCouleur;
        stocker("setStyleSaisie", police);
    }

    public void setStyleTexteIndication(int n, fr.pcsoft.wdjava.ui.font.WDFont police, int n2) { stocker("setStyleTexteIndication", n, police, n2); }
    public void setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.Cadre cadre, int a, int b, String s, int c) { stocker("setStyleJeton", cadre, a, b, s, c); }
    public void setMasqueAffichage(WDObjet masque) { stocker("setMasqueAffichage", masque); }
    public void setBoutonSuppression(int n) { stocker("setBoutonSuppression", n); }
    public void setClavierEnSaisie(boolean b) { stocker("setClavierEnSaisie", b); }
    public void setEffacementAutomatique(boolean b) { stocker("setEffacementAutomatique", b); }
    public void setFinSaisieAutomatique(boolean b) { stocker("setFinSaisieAutomatique", b); }
    /**
     * rafraichir makes majVue apply the new hint to the EditText.
     */
    public void setIndication(String s) { m_sIndication = s; rafraichir(); }
    public void setMotDePasse(boolean b) { stocker("setMotDePasse", b); }
    public void setParamBtnActionClavier(int n, String s) { stocker("setParamBtnActionClavier", n, s); }
    public void setRetraitGauche(int n) { stocker("setRetraitGauche", n); }
    public void setSelectionEnAffichage(boolean b) { stocker("setSelectionEnAffichage", b); }
    public void setTaille(int n) { stocker("setTaille", n); }
    public void setVerifieOrthographe(boolean b) { stocker("setVerifieOrthographe", b); }
}
