package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.core.utils.ClockUtils;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Classe representant un mois de calendrier.<br>
 * Affichage de 42 jours sur 6 semaines à partir du jour de
 * début de semaine donné.<br>
 */
class CalendarMonth
{
	protected int year = -1;
	protected int month = -1;
	// Memorisation des jours du mois et de ceux
	// avant et après pour fermer la grille du calendrier
	// 6 semaines (0 à 5) de 7 jours (0 à 6)
	protected fr.pcsoft.wdjava.core.utils.CalendarDay[][] days = new fr.pcsoft.wdjava.core.utils.CalendarDay[6][7];
	// Listener de notification de changement de mois
	private MonthChangeListener listener = null;

	/**
	 * Constructeur avec le listener de changement de mois.
	 */
	CalendarMonth( MonthChangeListener pListener )
	{
		listener=pListener;
	}

	protected void changeMonth( int pMois , int pAnnee, int pDebutSemaine )
	{
		if( pMois != month || year != pAnnee )
		{
			month = pMois;
			year = pAnnee;
			fillCalendar( pDebutSemaine );

			if( listener != null )
				listener.onChangementMois();
		}
	}
	public boolean isInRange(fr.pcsoft.wdjava.core.utils.CalendarDay jour)
	{
		fr.pcsoft.wdjava.core.utils.CalendarDay premier = days[0][0];
		fr.pcsoft.wdjava.core.utils.CalendarDay dernier = days[5][6];
		boolean _test = premier != null && !premier.isAfter(jour);
		return _test && dernier != null && !jour.isAfter(dernier);
	}
	
	/**
	 * Remplit les jours avec le début de semaine et la date en cours.<br>
	 */

	public final void fillCalendar( int debutSemaine )
	{
		// Recuperation d'un calendrier
		GregorianCalendar gc = fr.pcsoft.wdjava.core.Base64Codec.newCalendar();

		// Positionnement sur le premier jour du mois (jour=le 1/sem)
		gc.set( year,ClockUtils.toCalendarMonth( month ),1 );

		// Calcul du décalage (par rapport au jour de début de semaine)
		int dif=0;
		byte _j=(byte) ClockUtils.toWDDayOfWeek( gc.get( Calendar.DAY_OF_WEEK ) );
		if( _j != debutSemaine )
		{
			dif=debutSemaine-_j;
			// Si premier jour du mois est avant le jour de départ
			// on utilise le jour d'avant pour avoir le début de la semaine
			if( _j<debutSemaine )
				// La grille présente toujours 6 semaines
				dif-=7;
		}
		else
			// Si il tombe déjà le début de semaine, décala d'une semaine
			dif=-7;

		// Ajout du décalage
		gc.add( Calendar.DAY_OF_YEAR,dif );

		// Remplissage des jours
		for( int sem=0;sem<6;sem++ )
			for( int iJ=0;iJ<7;iJ++ )
			{
				days[sem][iJ] = new fr.pcsoft.wdjava.core.utils.CalendarDay( gc );
				gc.add( Calendar.DAY_OF_YEAR,1 );
			}
	}

	/**
	 * Retourne le jour correspondant à la position ligne/colonne concernée.<br>
	 * 
	 * @return {@link fr.pcsoft.wdjava.core.utils.CalendarDay CalendarDay} ou null hors de la grille<br>
	 */
	final fr.pcsoft.wdjava.core.utils.CalendarDay getDay( int ligne , int colonne )
	{
		if( ligne<0||ligne>=days.length|| colonne<0 ||colonne>=days[ligne].length )
			return null;
		return days[ligne][colonne];
	}

	final int getMonth()
	{
		return month;
	}

	final int getYear()
	{
		return year;
	}

	/**
	 * Associe un nouveau listener d'evenement de changement de mois.<br>
	 * 
	 * @param pListener
	 *           {@link MonthChangeListener} <br>
	 */
	public final void setListener(MonthChangeListener pListener)
	{
		listener=pListener;
	}

	/**
	 * Met à jour l'objet en cours en utilisant le mois donne.<br>
	 * 
	 * @param pOtherCalendar
	 *           L'autre mois à utiliser <br>
	 */
	public final CalendarMonth copyFrom(CalendarMonth pOtherCalendar)
	{
		year=pOtherCalendar.year;
		month=pOtherCalendar.month;
		int sem=days.length;
		for(int iSem=0;iSem<sem;iSem++)
		{
			int nbr=days[iSem].length;

			for(int iJour=0;iJour<nbr;iJour++)
				days[iSem][iJour]=pOtherCalendar.days[iSem][iJour];
		}
		return this;
	}

	protected void showNextMonth( int debutSemaine )
	{
		int iMois=month;
		int iAnnee = year;
		if( iMois==12 )
		{
			if( iAnnee>=9999 )
				return;
			iMois=1;
			iAnnee++;
		}
		else
			iMois++;
		changeMonth( iMois,iAnnee,debutSemaine );
	}

	protected void showPreviousMonth( int debutSemaine )
	{
		int iMois=month;
		int iAnnee = year;

		if( iMois==1 )
		{
			if( iAnnee<=1 )
				return;
			iMois=12;
			iAnnee--;
		}
		else
			iMois--;

		changeMonth( iMois,iAnnee,debutSemaine );
	}

	/**
	 * Efface les données du calendrier.
	 */
	public final void clear()
	{
		fr.pcsoft.wdjava.core.utils.CalendarDay[] tabJoursSem;
		if( days != null )
		{
			int nbrSem=days.length;
			int nbrJour;

			for( int iSem=0;iSem<nbrSem;iSem++ )
			{
				tabJoursSem = days[iSem];
				nbrJour=tabJoursSem.length;

				for( int iJ=0;iJ<nbrJour;iJ++ )
				{
					// On efface les jours
					tabJoursSem[iJ]=null;
				}
			}
			// On efface le tableau du mois
			days = null;
		}
	}
}
