/*
 * Collects the parts of a recurrence rule through chained setters and adders, then passes itself
 * to the RecurrenceRule constructor in build, which reads the package-visible fields. Frequency
 * and interval start as DAILY and 1, while count and end start null. Every BY list and the alarm
 * list stay null until a non-empty input arrives, so readers must treat null as not set. Adders
 * append rather than replace, so repeated calls accumulate values, duplicates included.
 */
package fr.pcsoft.wdjava.agenda;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class RecurrenceRuleBuilder {

    /**
     * Used when setFrequency is never called; setFrequency(null) stores null over it.
     */
    Frequency frequency = Frequency.DAILY;

    Integer interval = 1;

    /**
     * Stays null unless setCount is called; nothing here stops count and end from both being set.
     */
    Integer count;

    DateTimeValue end;

    List<Integer> byMonth = null, byMinute = null, byMonthDay = null;

    List<AlarmEntry> alarms = null;

    List<Integer> byWeekNo = null, byWeekDay = null;

    List<Integer> byHour = null, bySecond = null, byYearDay = null;

    public RecurrenceRuleBuilder() {
        super();
    }

    //---------- FREQ

    public RecurrenceRuleBuilder setFrequency(Frequency iFrequency) {
        frequency = iFrequency;
        return this;
    }

    //---------- INTERVAL

    public RecurrenceRuleBuilder setInterval(Integer iInterval) {
        interval = iInterval;
        return this;
    }

    //---------- END / COUNT

    public RecurrenceRuleBuilder setCount(Integer iCount) {
        count = iCount;
        return this;
    }

    public RecurrenceRuleBuilder setEnd(DateTimeValue iUntil) {
        // Stores a new DateTimeValue built from iUntil rather than iUntil itself; passing null
        // clears the end.
        end = iUntil != null ? new DateTimeValue(iUntil) : null;
        return this;
    }

    //---------- BYxxx

    public RecurrenceRuleBuilder addByMonth(Integer... iMonth) {
        // Arrays.asList wraps the varargs array, so a call with no arguments gives an empty list
        // and leaves byMonth null.
        return addByMonth(Arrays.asList(iMonth));
    }

    public RecurrenceRuleBuilder addByMonth(Collection<Integer> iMonth) {
        // Null or empty input is ignored; otherwise the values are appended. For example,
        // addByMonth(1, 2) followed by addByMonth(2) leaves byMonth as [1, 2, 2]. Null elements
        // inside a non-empty collection are kept.
        if ((iMonth != null) && !iMonth.isEmpty()) {
            if (byMonth == null) {
                byMonth = new LinkedList<Integer>();
            }
            byMonth.addAll(iMonth);
        }
        return this;
    }

    public RecurrenceRuleBuilder addByMinute(Integer... iMinute) {
        return addByMinute(Arrays.asList(iMinute));
    }

    public RecurrenceRuleBuilder addByMinute(Collection<Integer> iMinute) {
        if ((iMinute != null) && !iMinute.isEmpty()) {
            if (byMinute == null) {
                byMinute = new LinkedList<Integer>();
            }
            byMinute.addAll(iMinute);
        }
        return this;
    }

    public RecurrenceRuleBuilder addBySecond(Integer... iSecond) {
        return addBySecond(Arrays.asList(iSecond));
    }

    public RecurrenceRuleBuilder addBySecond(Collection<Integer> iSecond) {
        if ((iSecond != null) && !iSecond.isEmpty()) {
            if (bySecond == null) {
                bySecond = new LinkedList<Integer>();
            }
            bySecond.addAll(iSecond);
        }
        return this;
    }

    public RecurrenceRuleBuilder addByMonthDay(Integer... iMonthDay) {
        return addByMonthDay(Arrays.asList(iMonthDay));
    }

    public RecurrenceRuleBuilder addByMonthDay(Collection<Integer> iMonthDay) {
        if ((iMonthDay != null) && !iMonthDay.isEmpty()) {
            if (byMonthDay == null) {
                byMonthDay = new LinkedList<Integer>();
            }
            byMonthDay.addAll(iMonthDay);
        }
        return this;
    }

    public RecurrenceRuleBuilder addByWeekNo(Integer... iWeekNo) {
        return addByWeekNo(Arrays.asList(iWeekNo));
    }

    public RecurrenceRuleBuilder addByWeekNo(Collection<Integer> iWeekNo) {
        if ((iWeekNo != null) && !iWeekNo.isEmpty()) {
            if (byWeekNo == null) {
                byWeekNo = new LinkedList<Integer>();
            }
            byWeekNo.addAll(iWeekNo);
        }
        return this;
    }

    public RecurrenceRuleBuilder addByWeekDay(Integer... iWeekDay) {
        return addByWeekDay(Arrays.asList(iWeekDay));
    }

    /**
     * Follows the same lazy-create-and-append rule as the other BY lists; the integers go in
     * without any range test.
     */
    public RecurrenceRuleBuilder addByWeekDay(Collection<Integer> iWeekDay) {
        if ((iWeekDay != null) && !iWeekDay.isEmpty()) {
            if (byWeekDay == null) {
                byWeekDay = new LinkedList<Integer>();
            }
            byWeekDay.addAll(iWeekDay);
        }
        return this;
    }

    public RecurrenceRuleBuilder addByHour(Integer... iHour) {
        return addByHour(Arrays.asList(iHour));
    }

    public RecurrenceRuleBuilder addByHour(Collection<Integer> iHour) {
        if ((iHour != null) && !iHour.isEmpty()) {
            if (byHour == null) {
                byHour = new LinkedList<Integer>();
            }
            byHour.addAll(iHour);
        }
        return this;
    }

    public RecurrenceRuleBuilder addByYearDay(Integer... iYearDay) {
        return addByYearDay(Arrays.asList(iYearDay));
    }

    public RecurrenceRuleBuilder addByYearDay(Collection<Integer> iYearDay) {
        if ((iYearDay != null) && !iYearDay.isEmpty()) {
            if (byYearDay == null) {
                byYearDay = new LinkedList<Integer>();
            }
            byYearDay.addAll(iYearDay);
        }
        return this;
    }

    //---------- Alarms

    public RecurrenceRuleBuilder addAlarm(Integer seconds, Alarm iAlarm) {
        // A null alarm is dropped without error; seconds may be null and is stored together with
        // the alarm in an AlarmEntry.
        if (iAlarm != null) {
            if (alarms == null) {
                alarms = new LinkedList<AlarmEntry>();
            }
            alarms.add(new AlarmEntry(seconds, iAlarm));
        }
        return this;
    }

    public RecurrenceRuleBuilder addAlarms(Collection<Alarm> iAlarms) {
        // Adds each alarm with a null seconds value. A null collection makes the loop throw
        // NullPointerException, while null alarms inside the collection are skipped by addAlarm.
        for (Alarm alarm : iAlarms) {
            addAlarm(null, alarm);
        }
        return this;
    }

    public RecurrenceRuleBuilder addAlarms(Alarm... iAlarms) {
        return addAlarms(Arrays.asList(iAlarms));
    }

    //---------- API

    public RecurrenceRule build() {
        // Each call constructs a new RecurrenceRule from the builder's current state, so the
        // builder can keep changing after a build. Whether the rule copies the lists is decided by
        // the RecurrenceRule constructor.
        return new RecurrenceRule(this);
    }

}
