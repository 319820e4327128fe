package fr.pcsoft.wdjava.ui.champs.time.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import fr.pcsoft.wdjava.ui.color.WDColor;
import fr.pcsoft.wdjava.ui.style.StyleSet;

/**
 * Bouton du titre du calendrier : une flèche vers le mois précédent ou suivant. Un appui bref change de mois une
 * fois ; un appui maintenu fait défiler les mois de plus en plus vite (MonthNavigationTimer) jusqu'au relâchement.
 */
class NavigationButton extends View
{
	/** Délai avant le premier pas du défilement, en millisecondes. */
	private static final int DELAI_DEFILEMENT = 400;

	final CalendarCore calendrier;
	final boolean suivant;
	private MonthNavigationTimer m_minuterie = null;
	private final Paint m_peinture = new Paint( Paint.ANTI_ALIAS_FLAG );
	private final Path m_fleche = new Path();

	NavigationButton( CalendarCore pCalendrier, Context pContext, boolean pSuivant )
	{
		super( pContext );
		calendrier = pCalendrier;
		suivant = pSuivant;
	}

	/** Un carré de la hauteur du titre. */
	@Override
	protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec )
	{
		int h = MeasureSpec.getSize( heightMeasureSpec );
		setMeasuredDimension( resolveSize( h, widthMeasureSpec ), h );
	}

	@Override
	protected void onDraw( Canvas canvas )
	{
		WDColor couleur = calendrier.titleStyle != null ? (WDColor) calendrier.titleStyle.getPropertyInherited( StyleSet.KEY_PRIMARY, true ) : null;
		m_peinture.setColor( couleur != null ? couleur.getArgb() : Color.BLACK );
		float l = getWidth(), h = getHeight(), m = Math.min( l, h ) / 3f;
		m_fleche.reset();
		m_fleche.moveTo( suivant ? l / 2 - m / 2 : l / 2 + m / 2, h / 2 - m );
		m_fleche.lineTo( suivant ? l / 2 + m / 2 : l / 2 - m / 2, h / 2 );
		m_fleche.lineTo( suivant ? l / 2 - m / 2 : l / 2 + m / 2, h / 2 + m );
		m_fleche.close();
		canvas.drawPath( m_fleche, m_peinture );
	}

	@Override
	public boolean onTouchEvent( MotionEvent e )
	{
		switch( e.getActionMasked() )
		{
			case MotionEvent.ACTION_DOWN:
				setPressed( true );
				m_minuterie = new MonthNavigationTimer( calendrier, DELAI_DEFILEMENT, suivant );
				m_minuterie.start();
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				setPressed( false );
				if( m_minuterie != null )
				{
					new CancelTimerRunnable( calendrier, m_minuterie ).run();
					// Appui bref : un seul mois
					if( m_minuterie.count == 0 && e.getActionMasked() == MotionEvent.ACTION_UP )
					{
						if( suivant )
							calendrier.afficherMoisSuivant( true );
						else
							calendrier.afficherMoisPrecedent( true );
					}
					m_minuterie = null;
				}
				return true;
		}
		return false;
	}
}
