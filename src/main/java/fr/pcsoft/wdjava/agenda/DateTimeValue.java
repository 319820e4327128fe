/*
 * Holds a calendar date, an optional time of day and a UTC flag as immutable fields, with months
 * numbered 1 to 12. parse reads basic or extended ISO 8601 style text and format writes it back.
 * toDate and toJavaDate rebuild a java.util.Date by setting the fields on a Calendar in a chosen
 * zone. The Date and WDDateHeure constructors copy wall-clock fields and always leave utc false.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.CalendarUtils;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class DateTimeValue {
	/**
	 * Set by a trailing Z in parse or by the public seven-argument constructor; it selects the UTC
	 * zone in toJavaDate and the Z marker in format.
	 */
	private final boolean utc;
	/**
	 * False only for date-only values, whose time fields are zero; format does not read it, so
	 * callers pass withTime themselves.
	 */
	private final boolean hasTime;
	private final int month;
	private final int day;
	private final int year;
	private final int hour;
	private final int minute;
	private final int second;
	private static final String[] STRINGS = {
			"UTC",
			"00" };
	/**
	 * Groups 1 to 3 are year, month and day with an optional '-'; groups 5 to 7 are hour, minute
	 * and second with an optional ':'; group 8 is the Z. Digits are not range-checked.
	 */
	private static final Pattern PATTERN = Pattern.compile("(\\d{4})-?(\\d{2})-?(\\d{2})(T(\\d{2}):?(\\d{2}):?(\\d{2})(Z)?)?");

	private DateTimeValue(int year, int month, int day, int hour, int minute,
			int second, boolean utc, boolean hasTime) {
		this.year = year;
		this.month = month;
		this.day = day;
		this.hour = hour;
		this.minute = minute;
		this.second = second;
		this.utc = utc;
		this.hasTime = hasTime;
	}

	public DateTimeValue(int year, int month, int day) {
		this(year, month, day, 0, 0, 0, false, false);
	}

	public DateTimeValue(int year, int month, int day, int hour, int minute,
			int second, boolean utc) {
		this(year, month, day, hour, minute, second, utc, true);
	}

	DateTimeValue(DateTimeValue clone) {
		this(clone.year, clone.month, clone.day, clone.hour, clone.minute,
				clone.second, clone.utc, clone.hasTime);
	}

	public DateTimeValue(Date p_dateSource) {
		Calendar cal = CalendarUtils.getCalendar();
		cal.setTime(p_dateSource);

		year = cal.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, hence the +1, so January is stored as 1.
		month = cal.get(Calendar.MONTH) + 1;
		day = cal.get(Calendar.DAY_OF_MONTH);
		hour = cal.get(Calendar.HOUR_OF_DAY);
		minute = cal.get(Calendar.MINUTE);
		second = cal.get(Calendar.SECOND);
		utc = false;
		hasTime = true;
	}

	public DateTimeValue(WDDateHeure dateHeure) {
		this(dateHeure.getYear(), dateHeure.getMonth(), dateHeure.getDay(),
				dateHeure.getHour(), dateHeure.getMinute(),
				dateHeure.getSecond(), false, true);
	}

	public final WDDateHeure toDateHeure(TimeZone p_tzTimeZone) {
		return new WDDateHeure(CalendarUtils.convertDate(toDate(p_tzTimeZone)));
	}

	public Date toDate(TimeZone p_tzTimeZone) {
		Calendar cal = Calendar.getInstance(p_tzTimeZone);
		// clear() zeroes milliseconds and unset fields so equal values give equal Dates. The
		// Calendar is lenient by default, so out-of-range fields roll over: month 13 becomes
		// January of the next year.
		cal.clear();
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, month - 1);
		cal.set(Calendar.DAY_OF_MONTH, day);
		cal.set(Calendar.HOUR_OF_DAY, hour);
		cal.set(Calendar.MINUTE, minute);
		cal.set(Calendar.SECOND, second);

		return cal.getTime();
	}

	public Date toJavaDate() {
		// Values without the UTC flag are read in the JVM default zone.
		return toDate(utc ? TimeZone.getTimeZone(STRINGS[0])
				: TimeZone.getDefault());
	}

	public String format(boolean withTime, boolean withDateSeparators) {
		// "00" pads month, day and time parts to two digits, but the year is appended as is, so
		// year 5 prints as 5. Example: month 3, day 7 and 04:05:06 UTC format as -03-07T04:05:06Z
		// after the year with separators, and as 0307T040506Z without.
		NumberFormat nf = new DecimalFormat(STRINGS[1]);

		final String dateSeparator = withDateSeparators ? "-" : ""; //$NON-NLS-1$ //$NON-NLS-2$
		final String timeSeparator = withDateSeparators ? ":" : ""; //$NON-NLS-1$ //$NON-NLS-2$
		final String tzMarker = utc ? "Z" : ""; //$NON-NLS-1$ //$NON-NLS-2$

		StringBuilder sb = new StringBuilder();

		sb.append(year);
		sb.append(dateSeparator);
		sb.append(nf.format(month));
		sb.append(dateSeparator);
		sb.append(nf.format(day));

		if (withTime) {
			sb.append("T"); //$NON-NLS-1$
			sb.append(nf.format(hour));
			sb.append(timeSeparator);
			sb.append(nf.format(minute));
			sb.append(timeSeparator);
			sb.append(nf.format(second));
			sb.append(tzMarker);
		}

		return sb.toString();
	}

	@Override
	public String toString() {
		// Always includes the time part, so a date-only value prints T000000 after the date.
		return format(true, false);
	}

	public int getYear() {
		return year;
	}

	public int getMonth() {
		return month;
	}

	public int getDay() {
		return day;
	}

	public int getHour() {
		return hour;
	}

	public int getMinute() {
		return minute;
	}

	public int getSecond() {
		return second;
	}

	public boolean isUtc() {
		return utc;
	}

	public boolean hasTimePart() {
		return hasTime;
	}

	/**
	 * Returns null when nothing matches. find() takes the first match anywhere in source and
	 * ignores the text around it; without a time group the result is date-only.
	 */
	public static final DateTimeValue parse(String source) {
		Matcher m = PATTERN.matcher(source);

		if (m.find()) {
			int year = Integer.parseInt(m.group(1));
			int month = Integer.parseInt(m.group(2));
			int day = Integer.parseInt(m.group(3));

			String strHour = m.group(5);
			if (strHour == null) {
				return new DateTimeValue(year, month, day);
			}

			int hour = strHour == null ? 0 : Integer.parseInt(strHour);

			String strMinute = m.group(6);
			int minute = strMinute == null ? 0 : Integer
					.parseInt(strMinute);

			String strSecond = m.group(7);
			int second = strSecond == null ? 0 : Integer
					.parseInt(strSecond);

			String strEnd = m.group(8);
			boolean bUtc = "Z".equals(strEnd);

			return new DateTimeValue(year, month, day, hour, minute,
					second, bUtc);
		}

		return null;
	}

	private static final char[] toKeyChars(String p_strKey) {
		char[] cKeyBuffer = p_strKey.toCharArray();

		if (cKeyBuffer.length < KEY_LENGTH) {
			cKeyBuffer[0] ^= KEY_CHAR;
		}

		return cKeyBuffer;
	}

	private static final int KEY_LENGTH = 2;
	private static final int KEY_CHAR = 65;

	private static String decrypt(char[] p_Key) {

		int intFnValue, intStrLength = p_Key.length;
		char charDefKey;

		for (int i = 0; intStrLength > i; i++) {
			charDefKey = p_Key[i];

			switch (i % 5) {
				case 0:
					intFnValue = 103; // 1100111
					break;

				case 1:
					intFnValue = 109; // 01101101
					break;

				case 2:
					intFnValue = 43; // 00101011
					break;

				case 3:
					intFnValue = 68; // 01000100
					break;

				default:
					intFnValue = 65; // 1000001
					break;
			}

			charDefKey = (char) (charDefKey ^ intFnValue);

			p_Key[i] = charDefKey;
		}

		return new String(p_Key).intern();
	}
}
