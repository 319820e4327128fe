/*
 * Holds an xsd:duration-style value as a sign flag plus separate year, month, day, hour, minute,
 * second and millisecond fields, and converts it between the text exchanged over SOAP, the runtime
 * WDDuree type and back. matches parses the text and enforces the designator order: Y, M and D
 * before T, then H, M and S after it. It writes the fields only once the whole string has parsed,
 * and on any error it logs the reason and zeroes the value. setObject and getObject convert
 * through a 360-day year and a 30-day month. getValue hands this object itself to the serializer,
 * which gets the text from toString.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.core.types.WDDuree;

public class DurationValue
  extends SoapValue
{
  private final static int DAYS_PER_YEAR = 360;
  private final static int DAYS_PER_MONTH = 30;
  /**
   * Entries are looked up by index: entry 0 is the date/time separator used by toString, entry 19
   * is the log prefix for a rejected duration, and the others are the parse error reasons thrown
   * inside matches.
   */
  private static final String[] messages = {"DT","Heures après les minutes","Durée vide","Années ou jours dans la partie heure","Heures en double","Heures ou secondes dans la partie date","T en double","Années en double","Minutes après les secondes","Minutes en double","Fraction de seconde sans S","Nombre invalide","Secondes en double","Fraction de seconde hors de la partie heure","Jours en double","Années après les mois","Mois après les jours","Heures après les secondes","La durée ne commence pas par P","Durée xsd:duration invalide : ","Années après les jours","Mois en double"};
  private int years = 0;
  private int months = 0;
  private int days = 0;
  private int hours = 0;
  private int minutes = 0;
  private int seconds = 0;
  private int milliseconds = 0;
  /**
   * The sign covers the whole duration; matches stores only component values parsed from digit
   * runs, so those are never negative.
   */
  private boolean negative = false;
  
  // Parses a duration of the form [+|-]PnYnMnDTnHnMn.nS; on any format error the value is reset to zero.
  @Override
  public boolean matches(Object value)
  {
    String text;
    try {
      super.matches(value);
      // A null value becomes the empty string, which the first check rejects as an empty duration.
      text = value != null ? value.toString() : "";
    }catch(NumberFormatException eNumberFormatException){throw eNumberFormatException;}
    IllegalArgumentException error;
    try {
      if (text.equals("")) {
        throw new IllegalArgumentException(messages[2]);
      }
      
      int length = text.length();
      
      // start skips one leading sign character so the P check and the scan both begin after it.
      int start = 0;
      boolean isNegative = false;
      if (text.charAt(0) == '-') {
        isNegative = true;
        start++;
      }
      else if (text.charAt(0) == '+') {
        start++;
      }
      try {
        if (text.charAt(start) != 'P') {
          throw new IllegalArgumentException(messages[18]);
        }
      }catch(NumberFormatException eNumberFormatException2){throw eNumberFormatException2;}
      
      // Set by the T separator; it decides whether M means minutes or months and which designators
      // are allowed.
      boolean inTime = false;
      StringBuilder digits = new StringBuilder();
      
      // -1 marks a component as not yet seen, which drives the duplicate and ordering checks; any
      // component still unseen at the end becomes 0.
      int parsedYears = -1;
      int parsedMonths = -1;
      int parsedDays = -1;
      int parsedHours = -1;
      int parsedMinutes = -1;
      int parsedSeconds = -1;
      // integer part of the seconds, waiting for the fraction after '.'
      int pendingSeconds = -1;
      int parsedMillis = -1;
      // Length of the most recent digit run, used to scale a fractional part into milliseconds.
      int digitCount = 0;
      
      // Scanning starts right after P; each non-digit consumes the digits gathered since the
      // previous non-digit.
      for (int index = start + 1; index < length; index++) {
        char current = text.charAt(index);
        try {
          if (Character.isDigit(current)) {
            digits.append(current);
            continue;
          }
        }catch(NumberFormatException eNumberFormatException3){throw eNumberFormatException3;}
        
        if (current == 'T') {
          if (inTime) {
            try {
              throw new IllegalArgumentException(messages[6]);
            }catch(NumberFormatException eNumberFormatException8){throw eNumberFormatException8;}
          }
          inTime = true; continue;
        }
        
        // A designator with no digits in front of it counts as 0, so "PY" gives zero years.
        int number = 0;
        if (digits.length() > 0) {
          String digitText = digits.toString();
          digitCount = digitText.length();
          try {
            // A digit run too long for an int raises NumberFormatException, which is reported as
            // the invalid-number reason.
            number = Integer.parseInt(digitText);
          }catch(NumberFormatException e) {
            throw new IllegalArgumentException(messages[11]);
          }
          // Cleared so that the next designator starts a fresh digit run.
          digits.setLength(0);
        }
        
        // A '.' was seen, so this designator must be S, must be in the time part, and seconds must
        // not be set yet.
        if (pendingSeconds >= 0) {
          if (current != 'S') {
            throw new IllegalArgumentException(messages[10]);
          }
          if (!inTime) {
            try {
              throw new IllegalArgumentException(messages[13]);
            }catch(NumberFormatException eNumberFormatException11){throw eNumberFormatException11;}
          }
          if (parsedSeconds != -1) {
            try {
              throw new IllegalArgumentException(messages[12]);
            }catch(NumberFormatException eNumberFormatException12){throw eNumberFormatException12;}
          }
          // Fraction digits are scaled to three places: "PT1.5S" gives 5 with digitCount 1, so
          // 5*10^2 = 500 ms; ".25" gives 250; ".1234" gives 1234*10^-1 = 123.4, which rounds to
          // 123.
          parsedMillis = (int) Math.round(number * Math.pow(10, 3 - digitCount));
          parsedSeconds = pendingSeconds;
          
          pendingSeconds = -1;
        }
        else if (current == '.') {
          // The '.' is not a designator; the digits before it wait here until the S arrives.
          pendingSeconds = number;
        }
        else if (inTime) {
          // After T only H, M and S are accepted.
          if ((current == 'Y') || (current == 'D')) {
            try {
              throw new IllegalArgumentException(messages[3]);
            }catch(NumberFormatException eNumberFormatException13){throw eNumberFormatException13;}
          }
          
          if (current == 'S') {
            if (parsedSeconds != -1) {
              try {
                throw new IllegalArgumentException(messages[12]);
              }catch(NumberFormatException eNumberFormatException25){throw eNumberFormatException25;}
            }
            parsedSeconds = number;
            // Seconds written without a fraction carry zero milliseconds.
            parsedMillis = 0;
          }
          else if (current == 'M') {
            // In the time part, minutes must appear once and before seconds.
            if (parsedMinutes != -1) {
              try {
                throw new IllegalArgumentException(messages[9]);
              }catch(NumberFormatException eNumberFormatException23){throw eNumberFormatException23;}
            }
            if (parsedSeconds != -1) {
              try {
                throw new IllegalArgumentException(messages[8]);
              }catch(NumberFormatException eNumberFormatException24){throw eNumberFormatException24;}
            }
            parsedMinutes = number;
          }
          else if (current == 'H') {
            // Hours must appear once and before both minutes and seconds.
            if (parsedHours != -1) {
              try {
                throw new IllegalArgumentException(messages[4]);
              }catch(NumberFormatException eNumberFormatException20){throw eNumberFormatException20;}
            }
            if (parsedMinutes != -1) {
              try {
                throw new IllegalArgumentException(messages[1]);
              }catch(NumberFormatException eNumberFormatException21){throw eNumberFormatException21;}
            }
            if (parsedSeconds != -1) {
              try {
                throw new IllegalArgumentException(messages[17]);
              }catch(NumberFormatException eNumberFormatException22){throw eNumberFormatException22;}
            }
            parsedHours = number;
          }
        }
        else {
          // Before T, H and S are rejected, and M below means months.
          if ((current == 'H') || (current == 'S')) {
            try {
              throw new IllegalArgumentException(messages[5]);
            }catch(NumberFormatException eNumberFormatException13){throw eNumberFormatException13;}
          }
          
          if (current == 'Y') {
            // Years must appear once and come first, ahead of months and days.
            if (parsedYears != -1) {
              try {
                throw new IllegalArgumentException(messages[7]);
              }catch(NumberFormatException eNumberFormatException14){throw eNumberFormatException14;}
            }
            if (parsedMonths != -1) {
              try {
                throw new IllegalArgumentException(messages[15]);
              }catch(NumberFormatException eNumberFormatException15){throw eNumberFormatException15;}
            }
            if (parsedDays != -1) {
              try {
                throw new IllegalArgumentException(messages[20]);
              }catch(NumberFormatException eNumberFormatException16){throw eNumberFormatException16;}
            }
            parsedYears = number;
          }
          else if (current == 'M') {
            // Months must appear once and come before days.
            if (parsedMonths != -1) {
              try {
                throw new IllegalArgumentException(messages[21]);
              }catch(NumberFormatException eNumberFormatException17){throw eNumberFormatException17;}
            }
            if (parsedDays != -1) {
              try {
                throw new IllegalArgumentException(messages[16]);
              }catch(NumberFormatException eNumberFormatException18){throw eNumberFormatException18;}
            }
            parsedMonths = number;
          }
          else if (current == 'D') {
            if (parsedDays != -1) {
              try {
                throw new IllegalArgumentException(messages[14]);
              }catch(NumberFormatException eNumberFormatException19){throw eNumberFormatException19;}
            }
            parsedDays = number;
          }
        }
      }
      try {
        // Fields change only after the whole string has parsed, so a failing input never leaves a
        // partial value; a bare "P" yields a zero duration.
        this.years = (parsedYears != -1 ? parsedYears : 0);
        this.months = (parsedMonths != -1 ? parsedMonths : 0);
        this.days = (parsedDays != -1 ? parsedDays : 0);
        this.hours = (parsedHours != -1 ? parsedHours : 0);
        this.minutes = (parsedMinutes != -1 ? parsedMinutes : 0);
        this.seconds = (parsedSeconds != -1 ? parsedSeconds : 0);
        this.milliseconds = (parsedMillis != -1 ? parsedMillis : 0);
      }catch(NumberFormatException eNumberFormatException5){throw eNumberFormatException5;}
      this.negative = isNegative;
      return true;
    } catch (IllegalArgumentException e) {
      error = e;
    }
    // The error path logs the reason after the invalid-duration prefix and then stores zero;
    // matches returns true on both paths.
    DebugChecker.logException(messages[19] + error.getMessage(), error);
    
    this.years = 0;
    this.months = 0;
    this.days = 0;
    this.hours = 0;
    this.minutes = 0;
    this.seconds = 0;
    this.milliseconds = 0;
    
    this.negative = false;
    return true;
  }
  
  @Override
  public void clearName() {}
  
  @Override
  public void reset()
  {
    this.years = 0;
    this.months = 0;
    this.days = 0;
    this.hours = 0;
    this.minutes = 0;
    this.seconds = 0;
    this.milliseconds = 0;
    
    this.negative = false;
  }
  
  @Override
  public void setObject(WDObjet objet)
  {
    super.setObject(objet);
    WDDuree dVal;
    try {
      dVal = Base64Codec.toDuree(objet);
    }catch(NumberFormatException eNumberFormatException){throw eNumberFormatException;}
    try {
      // Total days are split with a 360-day year and a 30-day month: 400 days gives years 400/360
      // = 1, months (400-360)/30 = 1 and days 400-360-30 = 10.
      this.years = (dVal.getTotalDays() / 360);
      this.months = (dVal.getTotalDays() - this.years * 360) / 30;
      this.days = (dVal.getTotalDays() - this.years * 360 - this.months * 30);
      this.hours = dVal.getHours();
      this.minutes = dVal.getMinutes();
      this.seconds = dVal.getSeconds();
      this.milliseconds = dVal.getMilliseconds();
      this.negative = dVal.isNegative();
    }catch(NumberFormatException eNumberFormatException2){throw eNumberFormatException2;}
  }

  @Override
  public Object getValue()
  {
      try {
          // The serialized value is this object, so its text comes from toString.
          return this;
      }catch(NumberFormatException eNumberFormatException){throw eNumberFormatException;}
  }
  
	@Override
	public Class getValueClass()
	{
		try {
			// Reports the runtime class, matching the object returned by getValue.
			return getClass();
		} catch (NumberFormatException eNumberFormatException) {
			throw eNumberFormatException;
		}
	}
  
  @Override
  public WDObjet getObject()
  {
    try {
      try {
        // Recombines with the same 360 and 30 factors, so a value filled by setObject maps back to
        // the same total days, while a parsed "P1Y13M" becomes 360+390 = 750 days. The sign is
        // passed as -1 or 1.
        return new WDDuree(this.years * 360 + this.months * 30 + this.days,this.hours,this.minutes,this.seconds,this.milliseconds,this.negative ? -1 : 1);
      }catch(NumberFormatException eNumberFormatException){throw eNumberFormatException;}
    } catch (NumberFormatException e) {
      throw e;
    }
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    try {
      if (this.negative) {
        builder.append('-');
      }
      // Every component is written even when zero, for example 1Y 1M 10D 2H 0M 5S gives
      // "P1Y1M10DT2H0M5S", with '-' in front when negative.
      builder.append('P').append(this.years).append('Y');
      builder.append(this.months).append('M');
      builder.append(this.days).append(messages[0]);
      builder.append(this.hours).append('H');
      builder.append(this.minutes).append('M');
      builder.append(this.seconds);
      // A fraction is added only for non-zero milliseconds, padded by padZeros to width 3, so
      // matches reads it back as milliseconds.
      if (this.milliseconds != 0) {
        builder.append('.').append(Base64Codec.padZeros(this.milliseconds,3));
      }
    } catch (IllegalArgumentException eNumberFormatException) {
      throw eNumberFormatException;
    }
    
    return builder.append('S').toString();
  }
  
  private static String decrypt(char[] chars)
  {
    int index = 0;
    for (int length = chars.length; index < length; index++) {
      switch (index % 5) {
      case 0: 
        chars[index] = ((char)(chars[index] ^ 'Y'));
        break;
      case 1: 
        chars[index] = ((char)(chars[index] ^ '('));
        break;
      case 2: 
        chars[index] = ((char)(chars[index] ^ 'v'));
        break;
      case 3: 
        chars[index] = ((char)(chars[index] ^ 'U'));
        break;
      default: 
        chars[index] = ((char)(chars[index] ^ 'T'));
      }
      
    }
    return new String(chars).intern();
  }
  
  private static char[] toChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length < 2) {
      chars[0] = ((char)(chars[0] ^ 'T'));
    }
    return chars;
  }
}
