package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.NamedImageChamp;
import fr.pcsoft.wdjava.ui.style.StyleSet;

class DayCellStyle2 extends fr.pcsoft.wdjava.ui.StyleElement
{
	private static final String[] encodedMessages = new String[]{
			decodeMessage(toXorChars("")),
			decodeMessage(toXorChars("")),
			decodeMessage(toXorChars("")),
			decodeMessage(toXorChars("")),
			decodeMessage(toXorChars("")),
			decodeMessage(toXorChars(""))
	};

	final CalendarCore calendarCore;
	
	/**
	 * Le jour portant cet élément.<br>
	 * 
	 * @category Propriétés
	 */
	private fr.pcsoft.wdjava.core.utils.CalendarDay jour=null;
	
	public DayCellStyle2( CalendarCore pCalendarCore , fr.pcsoft.wdjava.core.utils.CalendarDay pJour )
	{
		super();
		calendarCore = pCalendarCore;
		jour=pJour;
	}
	
	@Override
	public String getNomType()
	{
		return fr.pcsoft.wdjava.core.resources.LocalizedMessages.getMainMessage(encodedMessages[5], new String[0]);
	}
	
	/**
	 * Nom du style (chaine vide) .<br>
	 * 
	 * @category Propriétés
	 */
	@Override
	public String getName()
	{
		return "";
	}
	
	@Override
	public WDChaine getBulle()
	{
		String _s = null;
		if( calendarCore.dayTooltips != null )
			_s=(String)calendarCore.dayTooltips.get( jour );
		if( _s == null )
			return calendarCore.getBulle();
		return new WDChaine( _s );
	}
	
	@Override
	public void setBulle(String pBulle)
	{
		CalendarCore.access$100(calendarCore, jour, pBulle);
	}
	
	/**
	 * Valeur du controle, tableaux et cellules (rien pour un style) .<br>
	 * 
	 * @category Propriétés
	 */
	@Override
	public WDObjet getValeur()
	{
		WDErreurManager.reportError( fr.pcsoft.wdjava.core.resources.LocalizedMessages.getFormatMessage( encodedMessages[0],getNomType() )+"\n"+fr.pcsoft.wdjava.core.resources.LocalizedMessages.getFormatMessage( encodedMessages[1],getNomType() ) );
		return null;
	}

	/**
	 * Valeur du controle, tableaux et cellules (rien pour un style) .<br>
	 * 
	 * @category Propriétés
	 */
	@Override
	public void setValeur( WDObjet valeur)
	{
		WDErreurManager.reportError( fr.pcsoft.wdjava.core.resources.LocalizedMessages.getFormatMessage( encodedMessages[4],getNomType() )+"\n"+fr.pcsoft.wdjava.core.resources.LocalizedMessages.getFormatMessage( encodedMessages[2],getName(),getNomType() )+" "+fr.pcsoft.wdjava.core.resources.LocalizedMessages.getFormatMessage( encodedMessages[3],new String[0] ) );
	}

	/**
	 * Retourne le nom de la police du styles.<br>
	 * 
	 * @category Propriétés
	 */
	@Override
	public WDChaine getPoliceNom()
	{
		fr.pcsoft.wdjava.ui.font.EditableFont _f=(fr.pcsoft.wdjava.ui.font.EditableFont)getStyleValue( 4 );
		if( _f != null )
			return new WDChaine( _f.getName() );
		return new WDChaine( fr.pcsoft.wdjava.ui.font.FontManager.getDefaultFont().getName() );
	}
	
	/**
	 * Positionne le nom de la police.<br>
	 * @param pPoliceNom
	 * 
	 * @category Propriétés
	 */
	@Override
	public void setPoliceNom( String pPoliceNom)
	{
		fr.pcsoft.wdjava.ui.font.EditableFont _f=(fr.pcsoft.wdjava.ui.font.EditableFont)getStyleValue( 4 );
		if( _f != null )
			_f.setName( pPoliceNom );
		else
			_f=new fr.pcsoft.wdjava.ui.font.EditableFont( pPoliceNom,0.0,false,false,false,false,1 );
		setStyleValue( 4,_f );
	}
	
	/**
	 * Indique si la police du style est à barrée.<br>
	 * 
	 * @category Propriétés
	 */
	@Override
	public WDBooleen getPoliceBarree()
	{
		fr.pcsoft.wdjava.ui.font.EditableFont _f = (fr.pcsoft.wdjava.ui.font.EditableFont) getStyleValue( 4 );
		if( _f != null )
			return new WDBooleen(_f.isStrikeThrough());
		return new WDBooleen( false );
	}

	/**
	 * Positionne la barre de la police.<br>
	 * @param pPoliceBarree
	 * 
	 * @category Propriétés
	 */
	@Override
	public void setPoliceBarree( boolean pPoliceBarree )
	{
		fr.pcsoft.wdjava.ui.font.EditableFont _f=(fr.pcsoft.wdjava.ui.font.EditableFont)getStyleValue( 4 );
		if( _f != null )
			_f.setStrikeThrough( pPoliceBarree );
		else
			_f=new fr.pcsoft.wdjava.ui.font.EditableFont( "", 0.0,false,false,false, pPoliceBarree, 16 );
		setStyleValue( 4,_f );
	}

	/**
	 * Indique si la police du style est en italique.<br>
	 * 
	 * @category Propriétés
	 */
	@Override
	public WDBooleen getPoliceItalique()
	{
		fr.pcsoft.wdjava.ui.font.EditableFont _f=(fr.pcsoft.wdjava.ui.font.EditableFont)getStyleValue( 4 );
		if( _f != null )
			return new WDBooleen( _f.isItalic() );
		return new WDBooleen( false );
	}

	/**
	 * Positionne l'italique de la police.<br>
	 * @param pPoliceItalique
	 * 
	 * @category Propriétés
	 */
	@Override
	public void setPoliceItalique( boolean pPoliceItalique )
	{
		fr.pcsoft.wdjava.ui.font.EditableFont _f=(fr.pcsoft.wdjava.ui.font.EditableFont)getStyleValue( 4 );
		if( _f != null )
			_f.setItalic( pPoliceItalique );
		else
			_f=new fr.pcsoft.wdjava.ui.font.EditableFont( "", 0.0,false, pPoliceItalique,false,false, 4 );
		setStyleValue( 4,_f );
	}
	
	/**
	 * Indique si la police du style est en gras.<br>
	 * 
	 * @category Propriétés
	 */
	@Override
	public WDBooleen getPoliceGras()
	{
		fr.pcsoft.wdjava.ui.font.EditableFont _f=(fr.pcsoft.wdjava.ui.font.EditableFont)getStyleValue( 4 );
		if( _f != null )
			return new WDBooleen( _f.isBold()  );
		return new WDBooleen( false );
	}

	/**
	 * Positionne le gras.<br>
	 * @param pPoliceGras
	 * 
	 * @category Propriétés
	 */
	@Override
	public void setPoliceGras( boolean pPoliceGras )
	{
		fr.pcsoft.wdjava.ui.font.EditableFont _f=(fr.pcsoft.wdjava.ui.font.EditableFont)getStyleValue( 4 );
		if( _f != null )
			_f.setBold( pPoliceGras );
		else
			_f=new fr.pcsoft.wdjava.ui.font.EditableFont( "", 0.0, pPoliceGras,false,false,false,2 );
		setStyleValue( 4,_f );
	}

	/**
	 * Indique si la police du style est soulignée.<br>
	 * 
	 * @category Propriétés
	 */
	@Override
	public WDBooleen getPoliceSoulignee()
	{
		fr.pcsoft.wdjava.ui.font.EditableFont _f=(fr.pcsoft.wdjava.ui.font.EditableFont)getStyleValue( 4 );
		if( _f != null )
			return new WDBooleen( _f.isUnderline() );
		return new WDBooleen( false );
	}

	/**
	 * Positionne le soulignage de la police du style.<br>
	 * @param pPoliceSoulignee
	 * 
	 * @category Propriétés
	 */
	@Override
	public void setPoliceSoulignee( boolean pPoliceSoulignee )
	{
		fr.pcsoft.wdjava.ui.font.EditableFont _f=(fr.pcsoft.wdjava.ui.font.EditableFont)getStyleValue( 4 );
		if( _f != null )
			_f.setUnderline( pPoliceSoulignee );
		else
			_f=new fr.pcsoft.wdjava.ui.font.EditableFont( "", 0.0,false,false,pPoliceSoulignee,false, 8 );
		setStyleValue( 4,_f );
	}
	
	/**
	 * Retourne la taille de la police du style.<br>
	 * 
	 * @category Propriétés
	 */
	@Override
	public WDEntier4 getPoliceTaille()
	{
		fr.pcsoft.wdjava.ui.font.EditableFont _f=(fr.pcsoft.wdjava.ui.font.EditableFont)getStyleValue( 4 );
		if( _f != null )
			return new WDEntier4( fr.pcsoft.wdjava.ui.font.FontSizeConverter.pixelsToPoints( (float) _f.getSize(),(NamedImageChamp) calendarCore ) );
		return new WDEntier4( fr.pcsoft.wdjava.ui.font.FontSizeConverter.pixelsToPoints( (float) fr.pcsoft.wdjava.ui.font.FontManager.getDefaultFont().getSize(),(NamedImageChamp) calendarCore ) );
	}

	/**
	 * Positionne la taille de la police du style.<br>
	 * @param pPoliceTaille
	 * 
	 * @category Propriétés
	 */
	@Override
	public void setPoliceTaille(int pPoliceTaille)
	{
		fr.pcsoft.wdjava.ui.font.EditableFont _f=(fr.pcsoft.wdjava.ui.font.EditableFont)getStyleValue( 4 );
		float _taillePolice=fr.pcsoft.wdjava.ui.font.FontSizeConverter.pointsToPixels( pPoliceTaille,calendarCore );

		if( _f != null )
			_f.setSize(_taillePolice);
		else
			_f=new fr.pcsoft.wdjava.ui.font.EditableFont( "",_taillePolice,false,false,false,false,32);
		setStyleValue( 4,_f );
	}
	
	/**
	 * Retourne la couleur (texte) d'un style.<br>
	 * 
	 * @category Propriétés
	 */
	@Override
	public WDEntier4 getCouleur()
	{
		Object _o = getStyleValue( 2 );
		if( _o != null )
			return new WDEntier4( fr.pcsoft.wdjava.ui.color.ColorMath.toRgb( ((fr.pcsoft.wdjava.ui.color.WDColor)_o).getArgb() ) );
		return new WDEntier4( -1 );
	}

	/**
	 * Positionne le style couleur (avec une couleur RGB)<br>
	 * @param pCouleur
	 * 
	 * @category Propriétés
	 */
	@Override
	public void setCouleur( int pCouleur )
	{
		setStyleValue( 2,fr.pcsoft.wdjava.ui.color.ColorMath.fromRgb( pCouleur ) );
	}
	
	/**
	 * Retourne la couleur du fond du style.<br>
	 * 
	 * @category Propriétés
	 */
	@Override
	public WDEntier4 getCouleurFond()
	{
		Object _o = getStyleValue( 3 );
		if( _o != null )
			return new WDEntier4( fr.pcsoft.wdjava.ui.color.ColorMath.toRgb( ((fr.pcsoft.wdjava.ui.color.WDColor)_o).getArgb() ) );
		return new WDEntier4( -1 );
	}

	/**
	 * Positionne la couleur (fond) d'un style (en RGB).<br>
	 * @param pCouleurFond
	 * 
	 * @category Propriétés
	 */
	@Override
	public void setCouleurFond( int pCouleurFond )
	{
		setStyleValue( 3, fr.pcsoft.wdjava.ui.color.ColorMath.fromRgb( pCouleurFond ) );
	}

	private Object getStyleValue( int pProp )
	{
		StyleSet _cp = null;
		if( calendarCore.dayStyles != null )
			_cp = (StyleSet) calendarCore.dayStyles.get( jour );
		if( _cp != null )
			return _cp.getPropertyInherited( pProp,false );
		return null;
	}
	
	private void setStyleValue( int pProp , Object pValeur )
	{
		StyleSet _cp = null;
		if( calendarCore.dayStyles != null )
			_cp = (StyleSet) calendarCore.dayStyles.get( jour );
		if( _cp == null )
		{
			_cp = new DayCellStyle( new CalendarStyles( calendarCore ) );
			CalendarCore.access$200(calendarCore, jour, _cp);
		}
		_cp.setProperty( pProp,pValeur );
		// Si le jour est affiché dans la grille, il faut raffraichir le calendrier
		if( calendarCore.getModeleDonnees().isInRange( jour ) )
			calendarCore.repeindreChamp();
	}

	@Override
	public boolean isEvaluable()
	{
		return false;
	}

	@Override
	public fr.pcsoft.wdjava.core.application.ProjectElement getElementProjet()
	{
		return calendarCore.getElementProjet();
	}
	
	private static String decodeMessage(char[] p_chars)
	{
		int _len = p_chars.length;
		for( int i=0;_len>i;i++ )
		{
			char _c = p_chars[i];
			int _key;
			switch( i % 5 )
			{
				case 0:
					_key = 44;
					break;
				case 1:
					_key = 65;
					break;
				case 2:
					_key = 54;
					break;
				case 3:
					_key = 11;
					break;
				default:
					_key = 14;
					break;
			}
			p_chars[i] = (char)(_c ^ _key);
		}
		return new String(p_chars).intern();
	}

	private static char[] toXorChars(String pMsg)
	{
		char[] _cStr=pMsg.toCharArray();
		if(_cStr.length<2) _cStr[0]^=14;
		return _cStr;
	}
}
