package fr.pcsoft.wdjava.ui.champs.liste;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.access.AccessMode;
import fr.pcsoft.wdjava.ui.champs.ItemView;
import fr.pcsoft.wdjava.ui.font.FontStyle;
import fr.pcsoft.wdjava.ui.richtext.RichTextHelper;
import fr.pcsoft.wdjava.ui.utils.ViewUtils;

class ListeItemView extends TextView implements ItemView {

    final WDListe liste;

    /**
     * La hauteur d'une ligne
     */
    private int lineHeight;
    private int backgroundColor = -1;

    protected int rowIndex = -1;

    public ListeItemView( WDListe _liste, Context context ) {
        super(context);
        liste = _liste;
        lineHeight = liste._getHauteurLigne();
        setPadding(2,
                   0,
                   2,
                   0);
        setBackgroundColor(0);
        ViewUtils.configureView(this,
                                              TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }

    @Override
    protected void onDraw( Canvas canvas ) {
        boolean bFondLigne = false;
        switch( liste.selection.getSelectionMode() ) {
            case 3:
            case 4:
                final int indiceModele = rowIndex;
                if( liste.selection.isSelected(indiceModele) ) {
                    bFondLigne = true;
                }
                break;

            case 99:
                if( isPressed() || isSelected() ) {
                    bFondLigne = true;
                }
                break;
        }

        if( bFondLigne ) {
            // Fond de la ligne sélectionnée
            if( liste.fondSelection != null ) {
                liste.fondSelection.setBounds(0,
                                        0,
                                        getWidth(),
                                        getHeight());
                liste.fondSelection.draw(canvas);
            }
        } else {
            // Couleur de fond propre à la ligne
            if (backgroundColor!=0) {
                canvas.drawColor(backgroundColor);
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public void bind( String texte, int couleurTexte, int extra, int couleurFond, FontStyle police, int hauteurLigne ) {
        setTextColor(couleurTexte);
        police.applyTo(getPaint());
        // En accès direct, la hauteur est celle de la liste
        if( liste.source != null && liste.source.getAccessMode() == AccessMode.DIRECT_ACCESS ) {
            lineHeight = liste._getHauteurLigne();
        } else {
            lineHeight = hauteurLigne;
        }
        RichTextHelper.setRichText(this, texte);
        backgroundColor = couleurFond;
    }

    /**
     * Met à jour l'indice de la ligne affichée dans cet item de vue.
     * @param indiceOccurrenceModeleAffichee nouvel indice de la ligne affichée dans cette vue.
     */
    @Override
    public final void setRowIndex(int indiceOccurrenceModeleAffichee) {
        rowIndex = indiceOccurrenceModeleAffichee;
    }

    @Override
    protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec ) {
        // La hauteur est la hauteur d'une ligne et la largeur
        // est celle de la vue de la liste
        setMeasuredDimension(liste.vueListe.getWidth(),
                                      lineHeight);
    }

    @Override
    public TextView getTextView()
    {
        return this;
    }
}
