package fr.pcsoft.wdjava.ui.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Défilement circulaire de trois pages côte à côte : la page du milieu est affichée, les deux autres la
 * précèdent et la suivent. Un glissement horizontal de plus d'un tiers de la largeur passe à la page voisine :
 * les pages restent en place, la sous-classe fait tourner leur contenu (onPageSuivante / onPagePrecedente),
 * puis onPageChangee est appelée.
 *
 * @param <T> le type des pages
 */
public abstract class CircularPager<T extends View> extends ViewGroup
{
	private View[] m_tabPages = null;
	/** Décalage horizontal en cours de glissement (négatif vers la page suivante). */
	private int m_nDecalage = 0;
	private float m_fDebutX, m_fDebutY;
	private boolean m_bGlissement = false;

	public CircularPager( Context context )
	{
		super( context );
	}

	/** Crée une des trois pages (à la première utilisation). */
	public abstract T creerPage( Context context );

	/** La page du milieu doit afficher le contenu de la page précédente. */
	public abstract void onPagePrecedente();

	/** La page du milieu doit afficher le contenu de la page suivante. */
	public abstract void onPageSuivante();

	/** Appelé après un passage à la page précédente ou suivante. */
	public abstract void onPageChangee();

	private View[] getPages()
	{
		if( m_tabPages == null )
		{
			m_tabPages = new View[3];
			for( int i = 0; i < 3; i++ )
			{
				m_tabPages[i] = creerPage( getContext() );
				addView( m_tabPages[i] );
			}
		}
		return m_tabPages;
	}

	@SuppressWarnings( "unchecked" )
	public final T getPremierePage()
	{
		return (T) getPages()[0];
	}

	@SuppressWarnings( "unchecked" )
	public final T getPageMilieu()
	{
		return (T) getPages()[1];
	}

	@SuppressWarnings( "unchecked" )
	public final T getDernierePage()
	{
		return (T) getPages()[2];
	}

	@Override
	protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec )
	{
		super.onMeasure( widthMeasureSpec, heightMeasureSpec );
		int nLargeur = MeasureSpec.makeMeasureSpec( getMeasuredWidth(), MeasureSpec.EXACTLY );
		int nHauteur = MeasureSpec.makeMeasureSpec( getMeasuredHeight(), MeasureSpec.EXACTLY );
		for( View page : getPages() )
			page.measure( nLargeur, nHauteur );
	}

	@Override
	protected void onLayout( boolean changed, int l, int t, int r, int b )
	{
		View[] tabPages = getPages();
		int nLargeur = r - l;
		for( int i = 0; i < 3; i++ )
		{
			int x = ( i - 1 ) * nLargeur + m_nDecalage;
			tabPages[i].layout( x, 0, x + nLargeur, b - t );
		}
	}

	/** Un glissement horizontal est pris aux pages. */
	@Override
	public boolean onInterceptTouchEvent( MotionEvent e )
	{
		switch( e.getActionMasked() )
		{
			case MotionEvent.ACTION_DOWN:
				m_fDebutX = e.getX();
				m_fDebutY = e.getY();
				m_bGlissement = false;
				break;
			case MotionEvent.ACTION_MOVE:
				float dx = Math.abs( e.getX() - m_fDebutX );
				m_bGlissement = dx >= TouchUtils.touchSlop && dx > Math.abs( e.getY() - m_fDebutY );
				break;
		}
		return m_bGlissement;
	}

	@Override
	public boolean onTouchEvent( MotionEvent e )
	{
		switch( e.getActionMasked() )
		{
			case MotionEvent.ACTION_DOWN:
				m_fDebutX = e.getX();
				return true;
			case MotionEvent.ACTION_MOVE:
				m_nDecalage = (int) ( e.getX() - m_fDebutX );
				requestLayout();
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				int nDecalage = (int) ( e.getX() - m_fDebutX );
				m_nDecalage = 0;
				m_bGlissement = false;
				if( e.getActionMasked() == MotionEvent.ACTION_UP && Math.abs( nDecalage ) > getWidth() / 3 )
				{
					if( nDecalage < 0 )
						onPageSuivante();
					else
						onPagePrecedente();
					for( View page : getPages() )
						page.invalidate();
					onPageChangee();
				}
				requestLayout();
				return true;
		}
		return false;
	}
}
