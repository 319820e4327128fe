/*
 * Stand-in for org.kobjects.isodate.IsoDate (kobjects, shipped inside the ksoap2 jar; no registry serves the copy
 * the runtime was built with): reads ISO 8601 dates, times and date-times (xsd:date, xsd:time, xsd:dateTime).
 */
package org.kobjects.isodate;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class IsoDate
{
  public static final int DATE = 1;
  public static final int TIME = 2;
  public static final int DATE_TIME = 3;

  /** "2024-05-17", "13:45:10.5Z", "2024-05-17T13:45:10+02:00"... (no zone: UTC). */
  public static Date stringToDate( String text, int type )
  {
    Calendar c = Calendar.getInstance( TimeZone.getTimeZone( "UTC" ) );
    c.clear();
    int pos = 0;
    if( ( type & DATE ) != 0 )
    {
      c.set( Integer.parseInt( text.substring( 0, 4 ) ), Integer.parseInt( text.substring( 5, 7 ) ) - 1,
             Integer.parseInt( text.substring( 8, 10 ) ) );
      pos = 10;
      if( type == DATE_TIME && text.length() > pos && ( text.charAt( pos ) == 'T' || text.charAt( pos ) == ' ' ) )
        pos++;
      else if( type == DATE_TIME )
        type = DATE;
    }
    if( ( type & TIME ) != 0 )
    {
      c.set( Calendar.HOUR_OF_DAY, Integer.parseInt( text.substring( pos, pos + 2 ) ) );
      c.set( Calendar.MINUTE, Integer.parseInt( text.substring( pos + 3, pos + 5 ) ) );
      c.set( Calendar.SECOND, Integer.parseInt( text.substring( pos + 6, pos + 8 ) ) );
      pos += 8;
      if( pos < text.length() && text.charAt( pos ) == '.' )
      {
        int end = pos + 1;
        while( end < text.length() && Character.isDigit( text.charAt( end ) ) )
          end++;
        c.set( Calendar.MILLISECOND, (int) Math.round( Double.parseDouble( "0" + text.substring( pos, end ) ) * 1000 ) );
        pos = end;
      }
    }
    if( pos < text.length() )
    {
      String zone = text.substring( pos );
      c.setTimeZone( TimeZone.getTimeZone( zone.equals( "Z" ) ? "UTC" : "GMT" + zone ) );
    }
    return c.getTime();
  }
}
