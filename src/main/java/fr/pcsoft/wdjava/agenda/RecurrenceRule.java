/*
 * Models an iCalendar recurrence rule: a frequency, an interval, an end given by date or by count,
 * and BY... value lists. It converts to and from a WDRepetition. The WDRepetition constructor maps
 * the end type and repeat type, and for repeat type 4 it reads the repetition's cron expression
 * through collectValues for each non-empty field. toRepetition goes the other way, producing a
 * type-4 WDRepetition, or null when the rule uses parts it cannot express. toString writes the
 * rule as RRULE-style text with FREQ= first.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.utils.ClockUtils;
import fr.pcsoft.wdjava.core.utils.CronExpression;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.recurrence.WDRepetition;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/**
 * Règle de répétition, convertible depuis et vers une WDRepetition.
 */
public final class RecurrenceRule {

	/**
	 * Set to DAILY by the no-argument constructor; toRepetition and toString both tolerate null.
	 */
	private Frequency frequency;
	private Integer interval;
	private Integer occurrenceCount;
	/**
	 * The WDRepetition constructor sets at most one of occurrenceCount and endDate; toRepetition
	 * and toString give endDate precedence when both are present.
	 */
	private DateTimeValue endDate;
	private List<Integer> seconds;
	private List<Integer> minutes;
	private List<Integer> hours;
	private List<Integer> daysOfMonth;
	private List<Integer> yearDays;
	private List<Integer> weekNumbers;
	private List<Integer> months;
	private List<Integer> setPositions;
	/**
	 * Entries carrying a non-null position make toRepetition return null.
	 */
	private List<AlarmEntry> weekDays;
	
	public RecurrenceRule() {
		frequency = Frequency.DAILY;
		interval = 1;
		occurrenceCount = null;
		endDate = null;
		seconds = null;
		minutes = null;
		hours = null;
		daysOfMonth = null;
		yearDays = null;
		weekNumbers = null;
		months = null;
		setPositions = null;
		weekDays = null;
	}

	/**
	 * Each non-null builder list is wrapped in an unmodifiable view, so callers cannot change the
	 * rule through the getters, but later changes to the builder's own list still show through.
	 */
	RecurrenceRule(RecurrenceRuleBuilder builder) {
		frequency = builder.frequency;
		interval = builder.interval;
		occurrenceCount = builder.count;
		endDate = builder.end;
		seconds = builder.bySecond != null ? Collections.unmodifiableList(builder.bySecond) : null;
		minutes = builder.byMinute != null ? Collections.unmodifiableList(builder.byMinute) : null;
		hours = builder.byHour != null ? Collections.unmodifiableList(builder.byHour) : null;
		daysOfMonth = builder.byMonthDay != null ? Collections.unmodifiableList(builder.byMonthDay) : null;
		yearDays = builder.byYearDay != null ? Collections.unmodifiableList(builder.byYearDay) : null;
		weekNumbers = builder.byWeekNo != null ? Collections.unmodifiableList(builder.byWeekNo) : null;
		months = builder.byMonth != null ? Collections.unmodifiableList(builder.byMonth) : null;
		setPositions = builder.byWeekDay != null ? Collections.unmodifiableList(builder.byWeekDay) : null;
		weekDays = builder.alarms != null ? Collections.unmodifiableList(builder.alarms) : null;
	}

	public Frequency getFrequency() {
		return frequency;
	}

	public Integer getInterval() {
		return interval;
	}

	public Integer getOccurrenceCount() {
		return occurrenceCount;
	}

	public DateTimeValue getEndDate() {
		// Returns a new DateTimeValue built from the stored one, so the stored instance itself is
		// never handed out.
		return endDate != null ? new DateTimeValue(endDate) : null;
	}

	public List<Integer> getSeconds() {
		return seconds;
	}

	public List<Integer> getMinutes() {
		return minutes;
	}

	public List<Integer> getHours() {
		return hours;
	}

	public List<Integer> getDaysOfMonth() {
		return daysOfMonth;
	}

	public List<Integer> getYearDays() {
		return yearDays;
	}

	public List<Integer> getWeekNumbers() {
		return weekNumbers;
	}

	public List<Integer> getMonths() {
		return months;
	}

	public List<Integer> getSetPositions() {
		return setPositions;
	}

	public List<AlarmEntry> getWeekDays() {
		return weekDays;
	}

	/**
	 * frequency and interval start null here. The switch below sets frequency for repeat types 0
	 * to 4, so any other type leaves it null, and interval stays null unless collectValues parses
	 * a step.
	 */
	public RecurrenceRule(WDRepetition rep) {
		super();
		occurrenceCount = null;
		endDate = null;
		seconds = null;
		minutes = null;
		hours = null;
		daysOfMonth = null;
		yearDays = null;
		weekNumbers = null;
		months = null;
		setPositions = null;
		weekDays = null;

		// Any end type other than 1 or 2 sets neither endDate nor occurrenceCount.
		int iFinType = rep.getProp(EWDPropriete.PROP_TYPEFIN).getInt();
		if (iFinType == 2) { // fin à une date
			endDate = new DateTimeValue(Base64Codec.toDateTime(rep.getProp(EWDPropriete.PROP_DATEFIN), false, false));
		} else if (iFinType == 1) { // fin après un nombre d'occurrences
			occurrenceCount = rep.getProp(EWDPropriete.PROP_NBOCCURRENCE).getInt();
		}

		int iRepeatType = rep.getProp(EWDPropriete.PROP_TYPE).getInt();
		switch (iRepeatType) {
			case 2:
				frequency = Frequency.MONTHLY;
				break;
			case 3:
				frequency = Frequency.YEARLY;
				break;
			case 4: // répétition suivant les propriétés
				try {
					// The cron expression is built relative to the current date-time. A
					// ParseException stops processing and keeps whatever frequency and lists were
					// already set.
					CronExpression cal = rep.getCronExpression(new WDDateHeure());
					// Fields are examined from coarsest to finest, and each one overwrites
					// frequency, so the finest non-empty field decides. For example, months plus
					// hours gives DAILY, and months alone gives YEARLY. The frequency set inside
					// collectValues is replaced right after it returns.
					if (!StringUtils.isEmpty(rep.getMonths())) {
						List values = collectValues(rep, cal, 4);
						months = values != null ? Collections.unmodifiableList(values) : null;
						frequency = Frequency.YEARLY;
					}
					if (!StringUtils.isEmpty(rep.getDaysOfMonth())) {
						List values = collectValues(rep, cal, 3);
						daysOfMonth = values != null ? Collections.unmodifiableList(values) : null;
						frequency = Frequency.MONTHLY;
					}
					if (!StringUtils.isEmpty(rep.getDaysOfWeek())) {
						List values = collectValues(rep, cal, 5);
						weekDays = values != null ? Collections.unmodifiableList(values) : null;
						frequency = Frequency.WEEKLY;
					}
					if (!StringUtils.isEmpty(rep.getHours())) {
						List values = collectValues(rep, cal, 2);
						hours = values != null ? Collections.unmodifiableList(values) : null;
						frequency = Frequency.DAILY;
					}
					if (!StringUtils.isEmpty(rep.getMinutes())) {
						List values = collectValues(rep, cal, 1);
						minutes = values != null ? Collections.unmodifiableList(values) : null;
						frequency = Frequency.HOURLY;
					}
				} catch (ParseException e) {
					return;
				}
				break;
			case 1:
				frequency = Frequency.WEEKLY;
				break;
			case 0:
				frequency = Frequency.DAILY;
				break;
		}
	}

	/**
	 * Joins the elements' toString values with commas, so [9, 17] gives "9,17"; null or an empty
	 * list gives "".
	 */
	private final String joinValues( List v ) {
		int iSize = ( v != null ? v.size() : 0 );
		if ( iSize == 0 ) {
			return "";
		}
		StringBuilder str = new StringBuilder();
		Iterator it = v.iterator();
		while( it.hasNext() ) {
			if (str.length() > 0 ) {
				str.append( ',' );
			}
			str.append( it.next().toString() );
		}
		return str.toString();
	}
	
	/**
	 * Builds a type-4 WDRepetition whose minute, hour, day-of-month, day-of-week and month strings
	 * reproduce this rule. date supplies the day, month or weekday that a frequency needs. Returns
	 * null for what cannot be expressed: SECONDLY, MINUTELY or HOURLY when date has no time part,
	 * YEARLY with an interval above 1, or weekdays carrying a position.
	 */
	public final WDRepetition toRepetition( DateTimeValue date ) {
		String sMinute = "";
		String sHour = "";
		String sDayNumber = "";
		String sDayWeek = "";
		String sMonth = "";
		
		// None of these four lists has a matching WDRepetition property among those set below, so
		// the presence of any one of them forces null.
		if ( weekNumbers != null || 
			 setPositions != null ||
			 seconds != null ||
			 yearDays != null ) {			
			return null;
		}
		
		if ( frequency != null ) {
			switch ( frequency ) {
				case SECONDLY:
					return null;
				case MINUTELY:
					if ( !date.hasTimePart() ) {
						return null;
					}
					sMinute = interval != null && interval > 1 ? FR + interval : "";
					break;
				case YEARLY:
					if ( interval != null && interval > 1 ) {
						return null;
					}
					// A yearly rule is pinned to date's day and month as returned by getDay and
					// getMonth.
					sDayNumber = String.valueOf( date.getDay() );
					sMonth = String.valueOf( date.getMonth() );
					break;
				case MONTHLY:
					sDayNumber = String.valueOf( date.getDay() );
					if ( interval != null && interval > 1 ) {
						sMonth  = FR;
						sMonth += interval;
					}
					break;
				case WEEKLY:
					// Explicit weekdays are converted with ClockUtils.toWDDayOfWeek and joined
					// with commas. Without them, the weekday of date is read from a
					// Base64Codec.newCalendar calendar.
					if ( weekDays != null && weekDays.size() > 0 ) {
						if ( frequency != Frequency.WEEKLY ) {
							return null;
						}
						Iterator<AlarmEntry> it = weekDays.iterator();
						while( it.hasNext() ) {
							AlarmEntry entry = it.next();
							// A positioned entry, which toString writes as the position before the
							// day, cannot go into the plain day-of-week field.
							if ( entry.getPosition() != null ) {
								return null;
							}
							if ( !sDayWeek.equals( "" ) ) {
								sDayWeek += ",";
							}
							sDayWeek += ClockUtils.toWDDayOfWeek(entry.getDay().getCalendarConstant());
						}
					} else {
						Calendar c = Base64Codec.newCalendar();
						c.setTime( date.toJavaDate() );
						int value = c.get(Calendar.DAY_OF_WEEK);
						sDayWeek = String.valueOf(ClockUtils.toWDDayOfWeek(value));
					}
					break;
				case DAILY:
					break;
				case HOURLY:
					if ( !date.hasTimePart() ) {
						return null;
					}
					sHour = interval != null && interval > 1 ? FR + interval : "";
					break;
				default:
					break;
			}
		}

		// Seules les valeurs encore vides sont complétées par les listes de la règle
		if ( sHour.equals( "" ) ) {
			sHour += joinValues( hours );
		}
		if ( sMinute.equals( "" ) ) {
			sMinute += joinValues( minutes );
		}
		if ( sMonth.equals( "" ) ) {
			sMonth += joinValues( months );
		}
		
		WDRepetition rep = new WDRepetition();
		rep.setProp( EWDPropriete.PROP_TYPE, 4 );
		rep.setProp( EWDPropriete.PROP_MINUTE, sMinute );
		rep.setProp( EWDPropriete.PROP_HEURE, sHour );
		rep.setProp( EWDPropriete.PROP_JOURDUMOIS, sDayNumber );
		rep.setProp( EWDPropriete.PROP_JOURDELASEMAINE, sDayWeek );
		rep.setProp( EWDPropriete.PROP_MOIS, sMonth );
		// endDate is converted in UTC when flagged UTC and otherwise in the default zone. A count
		// of 0 or less, or no end at all, gives end type 0.
		if ( endDate != null ) {
			rep.setProp( EWDPropriete.PROP_DATEFIN, endDate.toDateHeure( endDate.isUtc() ? TimeZone.getTimeZone( "UTC" ) : TimeZone.getDefault() ) );
			rep.setProp( EWDPropriete.PROP_TYPEFIN, 2 );
		} else if ( occurrenceCount != null && occurrenceCount > 0 ) {
			rep.setProp( EWDPropriete.PROP_NBOCCURRENCE, occurrenceCount.intValue() );
			rep.setProp( EWDPropriete.PROP_TYPEFIN, 1 );
		} else {
			rep.setProp( EWDPropriete.PROP_TYPEFIN, 0 );
		}
		return rep;
	}

	/**
	 * Reads one cron field of cal (minutes, hours, days of month, months or days of week for iType
	 * 1 to 5) and returns its values as a list, with weekday numbers wrapped as AlarmEntry. It
	 * also sets frequency for that field. For a step field it parses interval from the matching
	 * WDRepetition property text and returns null. A missing or empty set returns null and leaves
	 * frequency untouched.
	 */
	public List collectValues( WDRepetition rep, CronExpression cal, int iType ) {
		EWDPropriete iProp = null;
		Set values = cal.getValues( iType );
		if ( values == null || values.isEmpty() ) {
			return null;
		}
		
		switch ( iType ) {
			case 1: // minutes
				frequency = Frequency.MINUTELY;
				iProp = EWDPropriete.PROP_MINUTE;
				break;
			case 2: // heures
				frequency = Frequency.DAILY;
				iProp = EWDPropriete.PROP_HEURE;
				break;
			case 3: // jours du mois
				frequency = Frequency.DAILY;
				iProp = EWDPropriete.PROP_JOURDUMOIS;
				break;
			case 4: // mois
				frequency = Frequency.MONTHLY;
				iProp = EWDPropriete.PROP_MOIS;
				break;
			case 5: // jours de la semaine
				frequency = Frequency.DAILY;
				iProp = EWDPropriete.PROP_JOURDELASEMAINE;
				break;
		}

		// 99 : la propriété décrit un intervalle et non une liste de valeurs
		if ( values.contains( 99 ) ) {
			String sValue = rep.getProp( iProp ).getString();
			if (!StringUtils.isEmpty(sValue)) {
				sValue = sValue.trim();
				if (sValue.startsWith( FR ) && sValue.length() > 2 ) {
					int val = Base64Codec.toInt(sValue.substring( 2 ) );
					if ( val > 0 ) {
						interval = val;
					}
				}
			}
			return null;
		}

		Set set = cal.getValues( iType );
		List list;
		// Weekday numbers go through Alarm.valueOfDayNumber in the set's iteration order; other
		// fields copy the set's Integer values as they are.
		if (iType == 5 ) {
			list = new LinkedList<>();
			Iterator<Integer> it = set.iterator();
			while( it.hasNext() ) {
				int v = it.next().intValue();
				list.add( new AlarmEntry( Alarm.valueOfDayNumber(v) ) );
			}
		} else {
			list = new LinkedList<>( set );
		}

		return list;
	}

	/**
	 * Writes FREQ first and then ';'-separated parts in a fixed order: UNTIL or COUNT, INTERVAL,
	 * the numeric BY lists, and finally BYDAY. For example, WEEKLY with interval 2 and count 5
	 * gives "FREQ=WEEKLY;COUNT=5;INTERVAL=2".
	 */
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
	
		if ( frequency != null ) {
			result.append( FREQUENCY_LABEL );
			result.append( frequency.name() );
		}
		if ( endDate != null ) {
			result.append( ';' );
			result.append( END_DATE_LABEL );
			result.append( endDate.format( true, false ) );
		} else if ( occurrenceCount != null ) {
			result.append( ';' );
			result.append( COUNT_LABEL );
			result.append( occurrenceCount );
		}
		
		// interval is written even when it is 1, so a rule from the no-argument constructor prints
		// "FREQ=DAILY;INTERVAL=1".
		if ( interval != null ) {
			result.append( ';' );
			result.append( INTERVAL_LABEL );
			result.append( interval );
		}
		if ( yearDays != null ) {
			result.append( ';' );
			result.append( YEAR_DAYS_LABEL );
			result.append( joinValues( yearDays ) );
		}
		if ( hours != null ) {
			result.append( ';' );
			result.append( HOURS_LABEL );
			result.append( joinValues( hours ) );
		}
		if ( minutes != null ) {
			result.append( ';' );
			result.append( MINUTES_LABEL );
			result.append( joinValues( minutes ) );
		}
		if ( seconds != null ) {
			result.append( ';' );
			result.append( SECONDS_LABEL );
			result.append( joinValues( seconds ) );
		}
		if ( months != null ) {
			result.append( ';' );
			result.append( MONTHS_LABEL );
			result.append( joinValues( months ) );
		}
		if ( daysOfMonth != null ) {
			result.append( ';' );
			result.append( DAYS_OF_MONTH_LABEL );
			result.append( joinValues( daysOfMonth ) );
		}
		if ( setPositions != null ) {
			result.append( ';' );
			result.append( SET_POSITIONS_LABEL );
			result.append( joinValues( setPositions ) );
		}
		if ( weekNumbers != null ) {
			result.append( ';' );
			result.append( WEEK_NUMBERS_LABEL );
			result.append( joinValues( weekNumbers ) );
		}

		// Only BYDAY is skipped when its list is empty; any other non-null empty list prints its
		// label with nothing after it.
		if ( weekDays != null && !weekDays.isEmpty() ) {
			result.append( ';' );
			result.append( WEEK_DAYS_LABEL );
			int i = 0;
			for ( AlarmEntry entry : weekDays) {
				if ( i > 0 ) {
					result.append( ',' );
				}
				String sDay = entry.getDay().getAbbreviation();
				Integer iIndice = entry.getPosition();
				if ( iIndice != null ) {
					// A position is prefixed to the day abbreviation, so position -1 gives "-1"
					// followed by the abbreviation.
					sDay = iIndice + sDay;
				}
				result.append( sDay );
				i++;
			}
		}

		return result.toString();
	}
	
	private static final String MONTHS_LABEL		= "BYMONTH=";
	private static final String END_DATE_LABEL		= "UNTIL=";
	private static final String WEEK_DAYS_LABEL		= "BYDAY=";
	private static final String MINUTES_LABEL		= "BYMINUTE=";
	private static final String FREQUENCY_LABEL		= "FREQ=";
	private static final String SECONDS_LABEL		= "BYSECOND=";
	private static final String DAYS_OF_MONTH_LABEL	= "BYMONTHDAY=";
	private static final String INTERVAL_LABEL		= "INTERVAL=";
	private static final String WEEK_NUMBERS_LABEL	= "BYWEEKNO=";
	private static final String SET_POSITIONS_LABEL	= "BYSETPOS=";
	private static final String COUNT_LABEL			= "COUNT=";
	private static final String YEAR_DAYS_LABEL		= "BYYEARDAY=";
	private static final String HOURS_LABEL			= "BYHOUR=";
	private static final String FR					= "*/";
	
	private static String decode(char[] data) {
		int iLen=data.length;
		for (int i=0; i < iLen; i++) {
			byte[] mask = {81,124,106,31,23};
			data[i] = (char) (data[i] ^ mask[i%5]);
		}
		return (new String(data)).intern();
	}
	private static char[] prepare(String s) {
		char[] data = s.toCharArray();
		if (data.length<2) {
			byte[] first=new byte[1];
			first[0] = 23;
			data[0] = (char) (data[0] ^ first[0]);
		}
		return data;            
	}


}
