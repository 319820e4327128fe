/*
 * Converts between iCalendar text and WLanguage appointments. Reading goes through read: a
 * content-line reader yields one line at a time, a stack tracks the open blocks, and each known
 * property name becomes a typed property through the FACTORIES table. lireRendezVous then turns
 * each event into a WDRendezVous. Writing goes the other way: ecrireRendezVous fills one Event per
 * appointment from EVENT_FACTORIES and the invite list. The calendar tree then writes itself
 * through formatProperty and writeLine, which quote, escape and fold each line.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.rdv.WDRendezVous;
import fr.pcsoft.wdjava.recurrence.WDRepetition;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Lecture et écriture de calendriers iCalendar (RFC 5545) : les événements (VEVENT) d'un calendrier
 * deviennent des rendez-vous, et des rendez-vous s'écrivent en calendrier.
 */
public final class WDICalendar {

    /**
     * Package-wide converter instances; RuleConverter reuses them for the INTERVAL and COUNT
     * values, the UNTIL date and the BY lists.
     */
    static final Converter<String> STRING_CONVERTER = new IdentityConverter(null);
    static final Converter<Integer> INTEGER_CONVERTER = new IntegerConverter();
    static final Converter<DateTimeValue> DATE_CONVERTER = new IdentifierConverter();
    static final PairConverter PAIR_CONVERTER = new PairConverter();
    private static final Converter<Frequency> FREQUENCY_CONVERTER = new StateConverter(null);

    /**
     * CRLF ends every written line; ICalendar.write also searches for it to find the end of the
     * BEGIN line.
     */
    private static final String LINE_END = "\r\n";
    /**
     * Fold limit in UTF-8 octets, not counting the CRLF; on a continuation line the leading space
     * counts as one octet.
     */
    private static final int LINE_LENGTH = 75;

    /** Les fabriques des propriétés connues, par nom de propriété. */
    private static final Map<String, ItemFactory<?>> FACTORIES = new HashMap<String, ItemFactory<?>>();

    static {
        // Keys are upper case because read upper-cases each property name before the lookup; any
        // name missing from this table is dropped on reading.
        FACTORIES.put("UID", new UidFactory());
        FACTORIES.put("DTSTAMP", new DateTimeStampFactory());
        FACTORIES.put("PRODID", new ProductIdFactory());
        FACTORIES.put("CATEGORIES", new CategoriesFactory());
        FACTORIES.put("COMMENT", new CommentFactory());
        FACTORIES.put("DTSTART", new DateStartFactory());
        FACTORIES.put("DTEND", new DateEndFactory());
        FACTORIES.put("PRIORITY", new PriorityFactory());
        FACTORIES.put("SUMMARY", new SummaryFactory());
        FACTORIES.put("RRULE", new RecurrenceRuleFactory());
        FACTORIES.put("ATTENDEE", new AttendeeFactory());
        FACTORIES.put("ORGANIZER", new OrganizerFactory());
    }

    /** Propriétés d'un rendez-vous écrites dans un événement (les participants sont écrits à part). */
    private static final ItemFactory<?>[] EVENT_FACTORIES = {
            new SummaryFactory(), new CommentFactory(), new DateStartFactory(), new DateEndFactory(), new RecurrenceRuleFactory()};

    /**
     * Only static helpers; the class is never instantiated.
     */
    private WDICalendar() {
    }

    //---------- API

    /**
     * Les rendez-vous décrits par les événements d'un texte iCalendar.
     * Une ligne mal formée lève une erreur WLanguage qui donne son numéro.
     */
    public static WDRendezVous[] lireRendezVous(String text) {
        // Events from every VCALENDAR block are gathered into one list, in document order.
        List<WDRendezVous> result = new ArrayList<WDRendezVous>();
        try {
            for (ICalendar calendar : read(new StringReader(text))) {
                for (CalendarComponent component : calendar.getComponents()) {
                    // Only VEVENT blocks nested directly in a calendar are built as Event; other
                    // blocks are skipped here.
                    if (component instanceof Event) {
                        result.add(((Event) component).toRendezVous());
                    }
                }
            }
        } catch (ParseException2 e) {
            // read throws before returning any calendar, so no event has been added to result when
            // an error is raised.
            WDErreurManager.raise(e.getMessage());
        } catch (IOException e) {
            WDErreurManager.raise(e.getMessage());
        }
        // Returns an empty array, never null, when no event was found.
        return result.toArray(new WDRendezVous[0]);
    }

    /** Le texte iCalendar d'un calendrier contenant un événement par rendez-vous. */
    public static String ecrireRendezVous(WDRendezVous... rendezVous) {
        // With no appointment given, the loop adds no event and only the calendar's own lines are
        // written.
        ICalendar calendar = new ICalendarFactory().first();
        EventFactory eventFactory = new EventFactory();
        for (WDRendezVous rdv : rendezVous) {
            // A new Event is built for each appointment and filled before it is attached, so
            // events are written in argument order.
            Event event = eventFactory.first();
            event.readFrom(rdv);
            calendar.addComponent(event);
        }
        StringBuilder out = new StringBuilder();
        // Dates are written using the device's default time zone as it is at the moment of the
        // call.
        calendar.write(out, new ApplyContext(TimeZone.getDefault()));
        return out.toString();
    }

    //---------- Lecture

    /** Les calendriers (blocs VCALENDAR) du texte ; les blocs et propriétés inconnus sont ignorés. */
    static List<ICalendar> read(Reader reader) throws IOException, ParseException2 {
        List<ICalendar> calendars = new ArrayList<ICalendar>();
        ContentLineReader lineReader = new ContentLineReader(reader);
        ContentLine line = new ContentLine();
        // Stack of open blocks; the top block receives the properties and nested blocks that
        // follow.
        Deque<CalendarComponent> open = new ArrayDeque<CalendarComponent>();
        // The same ContentLine object is refilled for every line, so its fields must be used
        // before the next call.
        while (lineReader.readProperty(line)) {
            // Names are compared in upper case, so begin, Begin and BEGIN all match.
            String name = line.name.toUpperCase();
            CalendarComponent current = open.peek();
            if (name.equals("BEGIN")) {
                // The block name is trimmed and upper-cased, so a line "BEGIN: vevent" still opens
                // an event.
                String block = line.value.trim().toUpperCase();
                CalendarComponent component;
                // A calendar is started only at top level; a VCALENDAR nested inside another block
                // becomes an ignored block.
                if (block.equals("VCALENDAR") && open.isEmpty()) {
                    ICalendar calendar = new ICalendarFactory().second();
                    calendars.add(calendar);
                    component = calendar;
                } else if (block.equals("VEVENT") && current instanceof ICalendar) {
                    component = new EventFactory().second();
                    current.addComponent(component);
                } else {
                    // Unknown blocks are still pushed, so that their END pops them and the stack
                    // stays balanced.
                    component = new IgnoredComponent(block);
                }
                open.push(component);
            } else if (name.equals("END")) {
                // END pops the top block whatever name it gives; an END with no block open is
                // skipped instead of failing.
                if (!open.isEmpty()) {
                    open.pop();
                }
            } else if (current != null && !(current instanceof IgnoredComponent)) {
                ItemFactory<?> factory = FACTORIES.get(name);
                if (factory != null) {
                    // The VALUE= parameter, if present, tells the factory how to read the value;
                    // with no parameters, ctx is null.
                    ParseContext ctx = line.attributes != null ? line.attributes.getKind() : null;
                    current.addProperty(factory.create(line.value, ctx, line.attributes));
                }
            }
        }
        return calendars;
    }

    //---------- Écriture

    /** La ligne de contenu d'une propriété : NOM;PARAM=valeur:VALEUR. */
    static String formatProperty(CalendarProperty property, ApplyContext ctx) {
        // Parameters follow the tag in the fixed order of these five keys, whatever order the map
        // holds them in.
        StringBuilder sb = new StringBuilder(property.getTagName());
        // getParams receives the write context; a null map means the property has no parameters.
        AttributeMap params = property.getParams(ctx);
        if (params != null) {
            for (String key : new String[]{AttributeMap.KEY_PRIMARY, AttributeMap.KEY_FIRST, AttributeMap.KEY_SECOND,
                    AttributeMap.KEY_THIRD, AttributeMap.KEY_FOURTH}) {
                String value = params.getValue(key);
                if (value != null) {
                    // Values containing a colon, semicolon or comma are put in double quotes; for
                    // example, the value Doe, Jane is written as "Doe, Jane".
                    boolean quote = value.indexOf(':') >= 0 || value.indexOf(';') >= 0 || value.indexOf(',') >= 0;
                    sb.append(';').append(key).append('=').append(quote ? '"' + value + '"' : value);
                }
            }
        }
        sb.append(':');
        String text = property.toText();
        // Only text properties are escaped; other kinds are written exactly as toText returns
        // them.
        sb.append(property instanceof StringProperty ? escapeText(text) : text);
        return sb.toString();
    }

    /** Écrit une ligne, pliée à 75 octets UTF-8 (les suites commencent par un espace). */
    static void writeLine(StringBuilder out, String line) {
        // Counts UTF-8 octets rather than chars, so a line folds before its encoded form goes past
        // 75 octets.
        int octets = 0;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            // UTF-8 size worked out from the UTF-16 unit: ASCII takes 1 octet, up to U+07FF takes
            // 2, a high surrogate stands for the whole pair at 4, and any other unit takes 3.
            int size = c < 0x80 ? 1 : c < 0x800 ? 2 : Character.isHighSurrogate(c) ? 4 : 3;
            // Folding happens before the char is written, so a multi-byte char is never split; for
            // example, 74 octets used plus a 2-octet é gives 76, so é starts the next line after
            // the space.
            if (octets + size > LINE_LENGTH) {
                out.append(LINE_END).append(' ');
                octets = 1;
            }
            out.append(c);
            // The low surrogate is appended together with its high surrogate, so a pair is never
            // split by a fold.
            if (size == 4 && i + 1 < line.length()) {
                out.append(line.charAt(++i));
            }
            octets += size;
        }
        out.append(LINE_END);
    }

    //---------- Valeurs

    /** Texte d'une valeur TEXT : les séquences \\ \n \, \; sont remplacées par leur caractère. */
    static String cleanPropertyValue(String value) {
        // A null value reads as empty text, so callers need no null check of their own.
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Any escaped char stands for itself, so \, \; and \\ give a comma, a semicolon and
            // one backslash, while \n or \N gives a newline; a lone backslash at the end is kept
            // as it is.
            if (c == '\\' && i + 1 < value.length()) {
                char next = value.charAt(++i);
                sb.append(next == 'n' || next == 'N' ? '\n' : next);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Valeur nettoyée de ses séquences d'échappement et des blancs qui l'entourent. */
    static String cleanValue(String value) {
        // trim runs after unescaping, so an escaped newline at either end is removed as well.
        return cleanPropertyValue(value).trim();
    }

    /** Valeur TEXT écrite : \ ; , et les retours à la ligne sont échappés. */
    static String escapeText(String text) {
        // Backslashes are escaped first; otherwise the backslashes added for ; and , would be
        // doubled again. CRLF is replaced before LF so that it gives one \n, not two.
        return text.replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,")
                .replace("\r\n", "\\n").replace("\n", "\\n");
    }

    /** Les valeurs d'une liste séparée par separator (un séparateur échappé fait partie de la valeur). */
    static Iterable parseList(String content, char separator, Converter converter) {
        List<Object> items = new ArrayList<Object>();
        StringBuilder sb = new StringBuilder();
        // A null content gives an empty list.
        for (int i = 0; content != null && i < content.length(); i++) {
            char c = content.charAt(i);
            // Escape pairs are copied raw so that an escaped separator does not split the item;
            // cleanPropertyValue unescapes each item afterwards, so a\,b,c gives "a,b" and "c".
            if (c == '\\' && i + 1 < content.length()) {
                sb.append(c).append(content.charAt(++i));
            } else if (c == separator) {
                items.add(converter.parse(cleanPropertyValue(sb.toString())));
                sb.setLength(0);
            } else {
                sb.append(c);
            }
        }
        // A trailing separator adds no empty item, but an empty item between two separators is
        // still passed to the converter: a,,b gives three items and a,b, gives two.
        if (sb.length() > 0) {
            items.add(converter.parse(cleanPropertyValue(sb.toString())));
        }
        return items;
    }

    /**
     * Each formatted item is text-escaped, so a comma inside an item is not taken as a separator
     * when parseList reads the text back.
     */
    static String formatList(List items, char separator, Converter converter) {
        StringBuilder sb = new StringBuilder();
        for (Object item : items) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(escapeText(converter.format(item)));
        }
        return sb.toString();
    }

    /** Règle de répétition lue depuis le texte RRULE (FREQ=...;COUNT=...;BYDAY=...). */
    private static final class RuleConverter implements Converter<fr.pcsoft.wdjava.agenda.RecurrenceRule> {
        @Override
        public String format(fr.pcsoft.wdjava.agenda.RecurrenceRule value) {
            return value.toString();
        }

        @Override
        public fr.pcsoft.wdjava.agenda.RecurrenceRule parse(String value) {
            RecurrenceRuleBuilder builder = new RecurrenceRuleBuilder();
            for (String part : cleanValue(value).split(";")) {
                // Parts with no key are skipped (no '=' at all, or '=' in first place), so
                // ;;FREQ=DAILY reads the same as FREQ=DAILY.
                int equal = part.indexOf('=');
                if (equal <= 0) {
                    continue;
                }
                // Keys are upper-cased but values are only trimmed, so each value reaches its
                // converter in the case it was written in.
                String key = part.substring(0, equal).trim().toUpperCase();
                String text = part.substring(equal + 1).trim();
                if (key.equals("FREQ")) {
                    builder.setFrequency(FREQUENCY_CONVERTER.parse(text));
                } else if (key.equals("INTERVAL")) {
                    builder.setInterval(INTEGER_CONVERTER.parse(text));
                } else if (key.equals("COUNT")) {
                    builder.setCount(INTEGER_CONVERTER.parse(text));
                } else if (key.equals("UNTIL")) {
                    builder.setEnd(DATE_CONVERTER.parse(text));
                } else if (key.equals("BYDAY")) {
                    // Each BYDAY item is an optional signed rank followed by a two-letter day:
                    // -1FR gives rank -1 and FR, while MO gives no rank.
                    for (String day : text.split(",")) {
                        day = day.trim();
                        int length = day.length();
                        // Math.max stops a one-letter item from giving a negative index; such an
                        // item is looked up as it stands and matches no day.
                        Integer position = length > 2 ? INTEGER_CONVERTER.parse(day.substring(0, length - 2)) : null;
                        builder.addAlarm(position, Alarm.valueOfAbbreviation(day.substring(Math.max(0, length - 2))));
                    }
                } else {
                    // Other keys are read as integer lists; items the converter returns as null
                    // are dropped, and any key not listed below is ignored.
                    List<Integer> values = new ArrayList<Integer>();
                    for (Object item : parseList(text, ',', INTEGER_CONVERTER)) {
                        if (item != null) {
                            values.add((Integer) item);
                        }
                    }
                    if (key.equals("BYSECOND")) {
                        builder.addBySecond(values);
                    } else if (key.equals("BYMINUTE")) {
                        builder.addByMinute(values);
                    } else if (key.equals("BYHOUR")) {
                        builder.addByHour(values);
                    } else if (key.equals("BYMONTHDAY")) {
                        builder.addByMonthDay(values);
                    } else if (key.equals("BYYEARDAY")) {
                        builder.addByYearDay(values);
                    } else if (key.equals("BYWEEKNO")) {
                        builder.addByWeekNo(values);
                    } else if (key.equals("BYMONTH")) {
                        builder.addByMonth(values);
                    } else if (key.equals("BYSETPOS")) {
                        builder.addByWeekDay(values);
                    }
                }
            }
            // Every part is applied to the builder before a single build at the end.
            return builder.build();
        }
    }

    private static final RuleConverter RULE_CONVERTER = new RuleConverter();

    //---------- Blocs

    /** Bloc VCALENDAR. */
    static final class ICalendar extends CalendarComponent {

        ICalendar() {
            super();
        }

        /**
         * PRODID is stored like any other property, so it is written in the position where it was
         * added.
         */
        public void setProductId(ProductId productId) {
            addProperty(productId);
        }

        @Override
        protected String getTagName() {
            return "VCALENDAR";
        }

        @Override
        public void write(StringBuilder out, ApplyContext ctx) {
            // The block is first written to a buffer, then VERSION:2.0 is inserted right after the
            // first CRLF, which ends BEGIN:VCALENDAR; this places VERSION ahead of every other
            // property.
            StringBuilder body = new StringBuilder();
            super.write(body, ctx);
            // VERSION suit BEGIN:VCALENDAR
            int afterBegin = body.indexOf(LINE_END) + LINE_END.length();
            out.append(body, 0, afterBegin).append("VERSION:2.0").append(LINE_END).append(body, afterBegin, body.length());
        }
    }

    /** Bloc VEVENT : un rendez-vous. */
    static final class Event extends CalendarComponent {

        Event() {
            super();
        }

        @Override
        protected String getTagName() {
            return "VEVENT";
        }

        /** Le rendez-vous décrit par l'événement ; les participants forment une ligne chacun. */
        WDRendezVous toRendezVous() {
            WDRendezVous rdv = new WDRendezVous();
            StringBuilder invites = new StringBuilder();
            // Each property other than an attendee copies its own value into the appointment
            // through writeTo; attendees are gathered separately.
            for (CalendarProperty property : getProperties()) {
                if (property instanceof Attendee) {
                    if (!property.isEmpty()) {
                        // Non-empty attendees are joined with CRLF using their toString, which
                        // gives one line per participant.
                        invites.append(invites.length() > 0 ? LINE_END : "").append(property.toString());
                    }
                } else {
                    property.writeTo(rdv);
                }
            }
            // Set even when no attendee was found, so an event without attendees gives an empty
            // invite list.
            rdv.setProp(EWDPropriete.PROP_INVITE, invites.toString());
            return rdv;
        }

        /** Ajoute les propriétés du rendez-vous (titre, contenu, dates, répétition, participants). */
        void readFrom(WDRendezVous rdv) {
            // Each factory gives a blank property, which reads the appointment field returned by
            // its getProperty; empty results are not added, so an appointment without a repetition
            // writes no RRULE.
            for (ItemFactory<?> factory : EVENT_FACTORIES) {
                CalendarProperty property = factory.create();
                property.readFrom(rdv.getProp(property.getProperty()));
                if (!property.isEmpty()) {
                    addProperty(property);
                }
            }
            // Invites are split on CRLF or LF, and blank lines are skipped.
            for (String invite : rdv.getProp(EWDPropriete.PROP_INVITE).getString().split("\r\n|\n")) {
                if (!invite.isEmpty()) {
                    Attendee attendee = new AttendeeFactory().create();
                    // une ligne sans tabulation qui contient une adresse est l'adresse seule (pas de nom)
                    boolean addressOnly = invite.indexOf('\t') < 0 && invite.indexOf('@') >= 0;
                    attendee.readFrom(new WDChaineU(addressOnly ? "\t" + invite : invite));
                    addProperty(attendee);
                }
            }
        }
    }

    /** Bloc non géré (VALARM, VTIMEZONE...) : son contenu est ignoré. */
    private static final class IgnoredComponent extends CalendarComponent {
        /**
         * The name read from BEGIN is kept so that getTagName can return it.
         */
        private final String tagName;

        IgnoredComponent(String aTagName) {
            tagName = aTagName;
        }

        @Override
        protected String getTagName() {
            return tagName;
        }
    }

    //---------- Propriétés

    static final class Uid extends StringProperty {
        Uid() {
            super();
        }

        /**
         * Read values are unescaped at construction, so the stored text is the plain value.
         */
        Uid(String content, AttributeMap attr) {
            super(cleanPropertyValue(content), attr);
        }

        /**
         * Each call gives a new random UUID string.
         */
        static Uid generate() {
            return new Uid(UUID.randomUUID().toString(), null);
        }

        @Override
        protected String getTagName() {
            return "UID";
        }

        /**
         * A null field means that no appointment field corresponds to this property.
         */
        @Override
        protected EWDPropriete getProperty() {
            return null;
        }
    }

    static final class ProductId extends StringProperty {
        ProductId() {
            super();
        }

        ProductId(String content, AttributeMap attr) {
            super(cleanPropertyValue(content), attr);
        }

        static ProductId getDefault() {
            return new ProductId("-//fr.pcsoft.wdjava//WDICalendar//FR", null);
        }

        @Override
        protected String getTagName() {
            return "PRODID";
        }

        @Override
        protected EWDPropriete getProperty() {
            return null;
        }
    }

    static final class Summary extends StringProperty {
        Summary() {
            super();
        }

        Summary(String content, AttributeMap attr) {
            super(cleanPropertyValue(content), attr);
        }

        @Override
        protected String getTagName() {
            return "SUMMARY";
        }

        /**
         * SUMMARY maps to the appointment title, and COMMENT to its content.
         */
        @Override
        protected EWDPropriete getProperty() {
            return EWDPropriete.PROP_TITRE;
        }
    }

    static final class Comment extends StringProperty {
        Comment() {
            super();
        }

        Comment(String content, AttributeMap attr) {
            super(cleanPropertyValue(content), attr);
        }

        @Override
        protected String getTagName() {
            return "COMMENT";
        }

        @Override
        protected EWDPropriete getProperty() {
            return EWDPropriete.PROP_CONTENU;
        }
    }

    static final class DateTimeStamp extends DateProperty {
        DateTimeStamp() {
            super();
        }

        /**
         * Unlike the text properties, date properties receive their raw text without unescaping.
         */
        DateTimeStamp(String content, AttributeMap attr) {
            super(content, attr);
        }

        @Override
        protected String getTagName() {
            return "DTSTAMP";
        }

        @Override
        protected EWDPropriete getProperty() {
            return null;
        }
    }

    static final class DateStart extends DateProperty {
        DateStart() {
            super();
        }

        DateStart(String content, AttributeMap attr) {
            super(content, attr);
        }

        @Override
        protected String getTagName() {
            return "DTSTART";
        }

        /**
         * DTSTART maps to the start date; RecurrenceRule also uses it as the first occurrence of
         * its rule.
         */
        @Override
        protected EWDPropriete getProperty() {
            return EWDPropriete.PROP_DATEDEBUT;
        }
    }

    static final class DateEnd extends DateProperty {
        DateEnd() {
            super();
        }

        DateEnd(String content, AttributeMap attr) {
            super(content, attr);
        }

        @Override
        protected String getTagName() {
            return "DTEND";
        }

        /**
         * DTEND maps to the end date of the appointment.
         */
        @Override
        protected EWDPropriete getProperty() {
            return EWDPropriete.PROP_DATEFIN;
        }
    }

    static final class Priority extends IntegerProperty {
        Priority() {
            super();
        }

        Priority(String content, AttributeMap attr) {
            super(content, attr);
        }

        @Override
        protected String getTagName() {
            return "PRIORITY";
        }

        @Override
        protected EWDPropriete getProperty() {
            return null;
        }

        /**
         * Takes the integer value of the given object itself.
         */
        @Override
        public void readFrom(WDObjet obj) {
            setValue(obj.getInt());
        }
    }

    static final class Categories extends StringListProperty {
        Categories() {
            super();
        }

        Categories(String content, AttributeMap attr) {
            super(content, attr);
        }

        @Override
        protected String getTagName() {
            return "CATEGORIES";
        }

        @Override
        protected EWDPropriete getProperty() {
            return null;
        }
    }

    static final class Attendee extends PairProperty {
        Attendee() {
            super();
        }

        /**
         * Built from a common name followed by the value, in that order.
         */
        Attendee(String commonName, String value) {
            super(commonName, value);
        }

        @Override
        protected String getTagName() {
            return "ATTENDEE";
        }

        @Override
        protected EWDPropriete getProperty() {
            return EWDPropriete.PROP_INVITE;
        }
    }

    static final class Organizer extends PairProperty {
        Organizer() {
            super();
        }

        Organizer(String commonName, String value) {
            super(commonName, value);
        }

        @Override
        protected String getTagName() {
            return "ORGANIZER";
        }

        @Override
        protected EWDPropriete getProperty() {
            return null;
        }
    }

    /** Propriété RRULE : règle de répétition, convertie en Répétition WLanguage à partir du début de l'événement. */
    static final class RecurrenceRule extends ValueProperty<fr.pcsoft.wdjava.agenda.RecurrenceRule> {
        RecurrenceRule() {
            super();
        }

        RecurrenceRule(String content, AttributeMap attr) {
            super(content, attr);
        }

        @Override
        protected String getTagName() {
            return "RRULE";
        }

        @Override
        protected Converter<fr.pcsoft.wdjava.agenda.RecurrenceRule> getValueType() {
            return RULE_CONVERTER;
        }

        @Override
        protected EWDPropriete getProperty() {
            return EWDPropriete.PROP_REPETITION;
        }

        /**
         * No rule by default, so a new property stays empty until a value is set.
         */
        @Override
        protected fr.pcsoft.wdjava.agenda.RecurrenceRule defaultValue() {
            return null;
        }

        @Override
        public boolean isEmpty() {
            // Empty means no rule, so Event.readFrom does not add an RRULE when the appointment
            // has no repetition.
            return getValue() == null;
        }

        @Override
        protected void writeTo(WDObjet obj) {
            // The owner comes from addProperty; the rule takes the DTSTART of its own event as its
            // anchor, and with no owner or no DTSTART the appointment gets no repetition.
            DateStart start = getOwner() != null ? getOwner().getProperty(DateStart.class) : null;
            WDRepetition repetition = start != null ? getValue().toRepetition(start.getValue()) : null;
            // When toRepetition gives null, the appointment's repetition is left unchanged.
            if (repetition != null) {
                obj.setProp(getProperty(), repetition);
            }
        }

        @Override
        public void readFrom(WDObjet obj) {
            // Reads the underlying value, so a variable that holds a repetition still counts; any
            // other value clears the rule.
            WDObjet value = obj.getValeur();
            setValue(value instanceof WDRepetition ? new fr.pcsoft.wdjava.agenda.RecurrenceRule((WDRepetition) value) : null);
        }
    }
}
