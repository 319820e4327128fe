package fr.pcsoft.wdjava.ui.champs.time.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import fr.pcsoft.wdjava.core.utils.ClockUtils;
import fr.pcsoft.wdjava.core.utils.CalendarDay;
import fr.pcsoft.wdjava.thread.ThreadDispatcher;
import fr.pcsoft.wdjava.ui.cadre.Bordure;
import fr.pcsoft.wdjava.ui.color.WDColor;
import fr.pcsoft.wdjava.ui.style.StyleSet;
import fr.pcsoft.wdjava.ui.utils.TouchUtils;

/**
 * La vue grille d'un mois du calendrier.
 */
class CalendarGridView extends View {
    final CalendarCore calendrier;

    /**
     * Le curseur sur le mois.
     */
    CalendarMonth cursor = null;

    @Override
    protected void onDraw( Canvas canvas ) {
        super.onDraw(canvas);

        // On dessine les jours de la semaine.
        for( int i = 0; i < 7; ++i ) {
            int rang = calendrier.premierJourSemaine + i;
            if( rang > 7 ) rang %= 7;
            drawWeekdayHeader(canvas,
                    /*jour*/rang,
                    /*colonne*/i);
        }

        // On décale le dessin de la hauteur d'une cellule
        canvas.translate(0,
                                        getCellHeight());

        // Puis on dessine les jours.
        for( int rowIndex = 0; rowIndex < 6; ++rowIndex ) {
            for( int colIndex = 0; colIndex < 7; ++colIndex ) {
                drawDay(canvas,
                                                 /*date*/getCursor().getDay(rowIndex,
                                                                  colIndex),
                                                /*ligne*/rowIndex,
                                                /*colonne*/colIndex);
            }
        }
    }

    @Override
    public boolean onTouchEvent( MotionEvent e ) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        int tAction = e.getAction() & MotionEvent.ACTION_MASK;

        // L'événement est aussi transmis au composant.
        calendrier.onTouch(this,
                                            e);

        switch( tAction ) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                touchState = TouchState.DOWN;
                break;

            case MotionEvent.ACTION_UP:
                if( touchState == TouchState.DOWN ) {
                    //Validation de la sélection de la date
                    final CalendarDay date = getDayAt(x,
                                                                   y);
                    ThreadDispatcher.dispatch(new DaySelectRunnable(this, date));
                }
                touchState = TouchState.NONE;
                break;

            case MotionEvent.ACTION_MOVE:
                float dx = downX - x;
                float dy = downY - y;
                float mga = (float)Math.sqrt(dx*dx + dy*dy);
                if( mga >= TouchUtils.touchSlop ) {
                    touchState = TouchState.SCROLL;
                }
                break;
        }

        return true;
    }

    /**
     * L'état de la vue au niveau du dernier contact tactile.
     */
    private TouchState touchState = TouchState.NONE;
    int downX = 0, downY = 0;

    /**
     * La hauteur d'une cellule d'un jour ou d'un nom de jour.
     * @return la hauteur en pixels d'une cellule.
     */
    int getCellHeight() {
        return getHeight()/7;
    }

    /**
     * Le changement de curseur sur le mois en cours.
     * @param mois le mois sur lequel le curseur va se placer
     */
    public final void setCursor( CalendarMonth mois ) {
        cursor = mois;
    }

    /**
     * @param _calendrier le composant
     * @param _context    le contexte applicatif
     */
    public CalendarGridView( CalendarCore _calendrier, Context _context ) {
        super(_context);
        calendrier = _calendrier;

        // On initialise le curseur sur un curseur vide.
        cursor = new CalendarMonth(null);
    }

    /**
     * Retourne la date sous les coordonnées données.
     *
     * @param mPosX la position x du pixel
     * @param mPosY la position y du pixel
     * @return la date correspondante.
     */
    private CalendarDay getDayAt( int mPosX, int mPosY ) {
        int rowIndex = mPosY/getCellHeight() - 1;//-1 parce qu'on commence par les noms de jours...
        int colIndex = mPosX/getCellWidth();
        return getCursor().getDay(rowIndex,
                                                    colIndex);
    }

    /**
     * La largeur d'une cellule d'un jour ou d'un nom de jour.
     * @return la largeur en pixels d'une cellule.
     */
    int getCellWidth() {
        return getWidth()/7;
    }

    /**
     * Réinitialise le curseur.
     */
    public final void resetCursor() {
        if( cursor != null ) cursor.clear();
    }

    /**
     * @return Le curseur sur le mois.
     */
    public final CalendarMonth getCursor() {
        return cursor;
    }

    /**
     * Dessine un jour à la position demandée.
     *
     * @param canvas le calque où dessiner l'occurrence.
     * @param jour   la date à dessiner.
     * @param ligne  la rangée où on dessine la cellule du jour
     * @param colonne      la colonne où on dessine la cellule du jour
     */
    private void drawDay( Canvas canvas, CalendarDay jour, int ligne, int colonne ) {
        if( jour == null ) return;

        // Date et ligne en cours de dessin, utilisées par les styles
        calendrier.currentDay = jour;
        calendrier.rowIndex = ligne;

        final int w = getCellWidth();
        final int h = getCellHeight();
        final int x = colonne*w;
        final int y = ligne*h;

        StyleSet nomStyleJour = calendrier.getStyle(jour, ligne);

        if (jour.getMonth()!=getCursor().getMonth()) {
            if (!calendrier.afficherJoursHorsMois) {
                // On ne dessine pas les jours des autres mois
                return;
            }
        }

        Bordure formatBord = (Bordure)nomStyleJour
                .getPropertyInherited(1,
                                      /*rechercheGlobale*/true);
        if( formatBord != null ) {
            WDColor formatCouleur = (WDColor)nomStyleJour
                    .getPropertyInherited(3,
                                          /*rechercheGlobale*/true);

            //Le remplissage
            if( formatCouleur != null ) formatBord.setArgb(formatCouleur.getArgb());

            formatBord.dessiner(canvas,
                           x,
                           y,
                           w,
                           h,
                           null);

            if( formatCouleur != null && !formatBord.conserveCouleurFond() ) {
                formatBord.setArgb(0);
            }
        }

        //Le dessin du numéro du jour selon son style
        calendrier.dessinerTexte(canvas,
                                  /*afficherTexte*/String.valueOf(jour.getDay()),
                                  nomStyleJour,
                                  /*x*/x,
                                  /*y*/y,
                                  /*w*/w,
                                  /*h*/h);

        calendrier.currentDay = null;
    }

    /**
     * Dessine un jour de la semaine.
     *
     * @param canvas       le calque où dessiner l'occurrence.
     * @param jourSemaine  le numéro du jour de la semaine
     * @param colonne      le numéro de la colonne où dessiner le libellé du jour
     */
    private void drawWeekdayHeader( Canvas canvas, int jourSemaine, int colonne ) {
        final int w = getCellWidth();
        final int h = getCellHeight();
        final int x = colonne*w;

        Bordure nomStyleJour = (Bordure)calendrier.styleNomsJours
                .getPropertyInherited(1,
                                      /*rechercheGlobale*/true);
        if( nomStyleJour != null ) {
            WDColor formatCouleur = (WDColor)calendrier.styleNomsJours
                    .getPropertyInherited(3,
                                          /*rechercheGlobale*/true);
            if( formatCouleur != null ) nomStyleJour.setArgb(formatCouleur.getArgb());
            nomStyleJour.dessiner(canvas,
                           x,
                           /*y*/0,
                           w,
                           h,
                           null);
        }

        // Forme longue ou courte du nom du jour selon la largeur disponible (avec une marge de 10)
        final String libelleJour;
        if( w >= (calendrier.largeurNomJourLong + 10) ) {
            //Jour forme normale
            libelleJour = ClockUtils.getNomJourLong(jourSemaine);
        } else if( w >= (calendrier.largeurNomJour + 10) ) {
            //Jour forme réduite
            libelleJour = ClockUtils.getNomJour(jourSemaine,
                                                          false);
        } else {
            //Forme courte en majuscules
            libelleJour = ClockUtils.getNomJourCourt(jourSemaine).toUpperCase();
        }

        calendrier.dessinerTexte(canvas,
                                  /*afficherTexte*/libelleJour,
                                  calendrier.styleNomsJours,
                                  /*x*/x,
                                  /*y*/0,
                                  /*w*/w,
                                  /*h*/h);
    }
}
