/*
 * Holds one calendar event: title, description, start and end date-times, time-zone ID, repeat
 * rule and an all-day flag. An instance is either built with defaults for a new event or read from
 * a cursor row whose column names come from decodedStrings by fixed index, and copy() yields a
 * copy with its own date objects. Other classes read and set the private fields through the static
 * _access$ helpers.
 */
package fr.pcsoft.wdjava.recurrence;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.allocation.AllocationHelper;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.utils.ClockUtils;
import fr.pcsoft.wdjava.database.cursor.CursorHelper;

import java.util.Date;
import java.util.TimeZone;

public class Recurrence implements Cloneable
{
  private String title = "";

  private String description = "";

  private WDDateHeure startDate = null;

  private WDDateHeure endDate = null;

  private String timeZoneId = "";

  private String recurrenceRule = "";

  private boolean enabled = false;

  public void clear()
  {
    title = null;
    description = null;
    recurrenceRule = null;
    timeZoneId = null;
  }

  public Recurrence()
  {
    super();
    // Start is the current time truncated to the hour and end is one hour later: at 14:37:12.500
    // this gives 14:00:00.000 to 15:00:00.000.
    startDate = (WDDateHeure)AllocationHelper.create(26,ClockUtils.now());
    startDate.setMinute(0);
    startDate.setSeconde(0);
    startDate.setMilliSeconde(0);
    // End is taken from a clone so that adding an hour to it leaves startDate unchanged.
    endDate = (WDDateHeure)startDate.getClone();
    endDate.addHours(1);
    timeZoneId = TimeZone.getDefault().getID();
  }

  public Recurrence(Cursor cursor, boolean oldVersion)
  {
    super();
    title = CursorHelper.getStringValue(cursor,decodedStrings[8]);
    if (title == null)
    {
      title = "";
    }

    description = CursorHelper.getStringValue(cursor,decodedStrings[2]);
    if (description == null)
    {
      description = "";
    }

    // A missing zone ID falls back to the device default; the resulting zone then converts both
    // stored millisecond times into local date-times.
    timeZoneId = CursorHelper.getStringValue(cursor,decodedStrings[1]);
    if (timeZoneId == null)
    {
      timeZoneId = TimeZone.getDefault().getID();
    }
    TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);

    recurrenceRule = CursorHelper.getStringValue(cursor,decodedStrings[5]);
    if (recurrenceRule == null)
    {
      recurrenceRule = "";
    }

    enabled = CursorHelper.getBoolean(cursor,decodedStrings[7]);

    // Older rows store start and end under begin/end, newer ones under dtstart/dtend; oldVersion
    // picks the pair.
    long timeMillis = CursorHelper.getLongValue(cursor,(oldVersion ? decodedStrings[6] : decodedStrings[4]));
    startDate = (WDDateHeure)AllocationHelper.create(26,Base64Codec.convertDate(new Date(timeMillis),timeZone));

    timeMillis = CursorHelper.getLongValue(cursor,(oldVersion ? decodedStrings[3] : decodedStrings[0]));
    endDate = (WDDateHeure)AllocationHelper.create(26,Base64Codec.convertDate(new Date(timeMillis),timeZone));
  }

  public Recurrence copy() 
  {
    try
    {
      Recurrence copie = (Recurrence)clone();
      // clone() is shallow, so without these two lines the copy and the original would share the
      // same date objects; the strings are immutable and need no copying.
      copie.startDate = (WDDateHeure)startDate.getClone();
      copie.endDate = (WDDateHeure)endDate.getClone();
      return copie;
    }
    catch (CloneNotSupportedException e)
    {
    }
    // Reached only if clone() throws, which the Cloneable declaration is meant to prevent.
    return null;
  }

  private static char[] toChars(String source)
  {
    char[] tableau = source.toCharArray();
    int longueur = tableau.length;
    if (longueur < 2)
    {
      tableau[0] ^= '`';
    }
    return tableau;
  }

  private static String decode(char[] tableau)
  {
    int longueur = tableau.length;
    for (int i = 0; longueur > i; i++)
    {
      int iDec;

      iDec = 96;
      switch(i % 5)
      {
        case 0:
        iDec = '\"';
        break;
        case 1:
        iDec = 'J';
        break;
        case 2:
        iDec = '&';
        break;
        case 3:
        iDec = 'L';
        break;
        case 4:
        break;
      }

      tableau[i] = (char)(tableau[i] ^ iDec);
    }
    return new String(tableau).intern();
  }

  @SuppressWarnings("hiding")
  private final static String decodedStrings[] = new String[9];
  /**
   * Column names read by the cursor constructor by fixed index: 0 dtend, 3 end, 4 dtstart, 6
   * begin, and so on; reordering them changes which column each field reads.
   */
  static 
  {
    int i = 0;

    decodedStrings[i++] = "dtend";
    decodedStrings[i++] = "eventTimezone";
    decodedStrings[i++] = "description";
    decodedStrings[i++] = "end"; 
    decodedStrings[i++] = "dtstart";
    decodedStrings[i++] = "rrule";
    decodedStrings[i++] = "begin";
    decodedStrings[i++] = "allDay";
    decodedStrings[i++] = "title";
  }

  // Accès aux membres privés depuis le rendez-vous et ses tâches (forme des accesseurs synthétiques d'origine)

  /** Date-heure de début. */
  public static WDDateHeure _access$000(Recurrence r)
  {
    return r.startDate;
  }

  /** Identifiant du fuseau horaire de l'événement. */
  public static String _access$100(Recurrence r)
  {
    return r.timeZoneId;
  }

  /** Vrai pour un événement sur la journée entière. */
  public static boolean _access$200(Recurrence r)
  {
    return r.enabled;
  }

  /** Date-heure de fin. */
  public static WDDateHeure _access$300(Recurrence r)
  {
    return r.endDate;
  }

  /** Description de l'événement. */
  public static String _access$800(Recurrence r)
  {
    return r.description;
  }

  /**
   * Setter counterpart of _access$800; stores the given text as is, null included.
   */
  public static void _access$802(Recurrence r, String description)
  {
    r.description = description;
  }

  /** Règle de répétition (RRULE) de l'événement. */
  public static String _access$900(Recurrence r)
  {
    return r.recurrenceRule;
  }

  public static void _access$902(Recurrence r, String recurrenceRule)
  {
    r.recurrenceRule = recurrenceRule;
  }

}
