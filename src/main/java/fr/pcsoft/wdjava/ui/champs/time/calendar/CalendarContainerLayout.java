/*
 * The calendar's title bar. It is a RelativeLayout with two NavigationButton children pinned to
 * its left and right edges. It paints a background color and the current title text from the
 * calendar's title style, and the buttons are then drawn over that. setText stores the text and
 * invalidates the view, so the next onDraw shows it. Nothing is painted while the calendar has no
 * title style.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.RelativeLayout;

import fr.pcsoft.wdjava.ui.color.WDColor;

class CalendarContainerLayout extends RelativeLayout
{
	final CalendarCore calendrier;
	private String text = "";

	@Override
	protected void onDraw( Canvas canvas )
	{
		super.onDraw( canvas );
		if( calendrier.titleStyle != null )
		{
			// Dessiner le fond
			int _cf = 0;
			WDColor _c = (WDColor) calendrier.titleStyle.getPropertyInherited(3,true);
			if( _c != null )
				_cf = _c.getArgb();
			// A zero ARGB value, whether the inherited color is missing or fully transparent,
			// leaves the canvas as it is, so no fill is drawn.
			if( _cf != 0 )
				canvas.drawColor( _cf );
			// On affiche le texte
			calendrier.dessinerTexte( canvas,text,calendrier.titleStyle,0,0,getWidth(),getHeight() );
		}
	}

	/**
	 * Constructeur avec le {@link fr.pcsoft.wdjava.ui.champs.time.calendar.WDCalendrier WDCalendrier} associé.
	 */
	public CalendarContainerLayout( CalendarCore pCalendrier , Context pContext )
	{
		super( pContext );
		this.calendrier=pCalendrier;
		// A RelativeLayout skips onDraw by default, so without this call neither the fill nor the
		// title text would ever appear.
		setWillNotDraw( false );
		// The button built with false is aligned to the left edge and the one built with true to
		// the right; both stretch to the full height.
		NavigationButton _bSuivPrec = new NavigationButton( pCalendrier , pContext , false );
		RelativeLayout.LayoutParams parSuiv = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT , LayoutParams.MATCH_PARENT );
		parSuiv.addRule( RelativeLayout.ALIGN_PARENT_LEFT );
		addView( _bSuivPrec , parSuiv );
		_bSuivPrec = new NavigationButton( pCalendrier , pContext , true );
		parSuiv = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT , LayoutParams.MATCH_PARENT );
		parSuiv.addRule( RelativeLayout.ALIGN_PARENT_RIGHT );
		addView( _bSuivPrec , parSuiv );
	}

	public void setText( String pTexte )
	{
		text = pTexte;
		invalidate();
	}
}
