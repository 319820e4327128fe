/*
 * Parses one content line per call, of the form NAME;PARAM=value:VALUE, into a ContentLine,
 * unescaping the name and parameter part. State kept across calls tracks BEGIN and END blocks and
 * the version. A VERSION line inside a lone innermost VCALENDAR block sets the escape rules and is
 * consumed without being reported. Lines must therefore be read in order through one instance.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.utils.LineReader;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

final class ContentLineReader extends LineReader {
	private final List<String> openBlocks;
	private static final String[] STRINGS = { "VCALENDAR",
			"VERSION",
			"END",
			"\n",
			"BEGIN", };
	/**
	 * Null until a VERSION line is accepted; the tests compare against V1_0, so null behaves like
	 * a later version, with quotes, commas and caret escapes active.
	 */
	private ContentVersion version = null;

	public ContentLineReader(Reader reader) {
		super(reader);
		openBlocks = new ArrayList<String>();
	}

	/**
	 * Returns false at end of input, else fills line and returns true. Only the part before the
	 * first unquoted ':' is unescaped; the value is the rest of the line verbatim. Example:
	 * ATTENDEE;CN="A;B":x\n gives name ATTENDEE, CN mapped to A;B, and value x\n with its
	 * backslash kept.
	 */
	public boolean readProperty(ContentLine line) throws IOException,
			ParseException2 {
		String l = readLine();

		if (l == null) {
			return false;
		}

		StringBuilder sb = new StringBuilder();
		String name = null;
		String value = null;
		AttributeMap attrs = null;
		char escapeChar = '\0'; // Caractère d'échappement (\ ou ^) en attente
		boolean bInQuote = false;
		int len = l.length();

		String attrName = null;

		for (int i = 0; i < len; i++) {
			char c = l.charAt(i);

			if (escapeChar != '\0') {
				// Backslash: \\ gives \, \n or \N a newline, \" a quote except in 1.0, and \; a
				// semicolon only in 1.0; any other pair stays as written.
				if (escapeChar == '\\') {
					if (c == '\\') {
						sb.append(c); // On accepte les \\
					}
					else if (c == 'n' || c == 'N') {
						sb.append(STRINGS[3]);
					}
					else if (c == '"' && version != ContentVersion.V1_0) {
						sb.append(c); // On accepte les \"
					}
					else if (c == ';' && version == ContentVersion.V1_0) {
						sb.append(c); // On accepte les \;
					}
					else {
						// On conserve le caractère d'échappement
						sb.append(escapeChar);
						sb.append(c);
					}
				}
				else if (escapeChar == '^') {
					if (c == '^') {
						sb.append(c); // On accepte les ^^
					}
					else if (c == 'n') {
						sb.append(STRINGS[3]);
					}
					else if (c == '\'') {
						sb.append('"'); // ^' devient "
					}
					else {
						// On conserve le caractère d'échappement
						sb.append(escapeChar);
						sb.append(c);
					}
				}
				escapeChar = '\0';
			}
			else {
				if (c == '\\') {
					escapeChar = c;
				}
				else if (
						c == '^'
								&& version != ContentVersion.V1_0) {
					escapeChar = c;
				}
				else if (
						(c == ';' || c == ':') && !bInQuote) {
					// The first unquoted separator ends the name; each later one closes a
					// parameter stored under attrName, which is still null if that parameter had
					// no '='.
					if (name == null) {
						name = sb.toString();
					}
					else {
						String data = sb.toString();

						if (version == ContentVersion.V1_0) {
							data = StringUtils.normalizeValue(data);
						}

						if (attrs == null) {
							attrs = new AttributeMap();
						}

						attrs.put(attrName, data);
						attrName = null;
					}

					sb.setLength(0);

					if (c == ':') {
						int lineLength = l.length();
						value =
								i < lineLength - 1
										? l.substring(i + 1)
										: "";
						break;
					}
				}
				else if (
						c == ',' && !bInQuote && version != ContentVersion.V1_0) {
					if (attrs == null) {
						attrs = new AttributeMap();
					}

					attrs.put(attrName, sb.toString());
					sb.setLength(0);
				}
				else if (c == '=' && attrName == null) {
					attrName = sb.toString();

					if (version == ContentVersion.V1_0) {
						attrName = StringUtils.normalizeName(attrName);
					}

					sb.setLength(0);
				}
				else if (c == '"' && version != ContentVersion.V1_0) {
					bInQuote = !bInQuote;
				}
				else {
					sb.append(c);
				}
			}
		}

		// value is set only after name, so this fires when the line has no unquoted ':'.
		if (name == null || value == null) {
			throw new ParseException2(l, getLineNumber());
		}

		if (STRINGS[4].equalsIgnoreCase(name)) {
			openBlocks.add(value.toUpperCase()); // ajout du bloc
		}
		else if (STRINGS[2].equalsIgnoreCase(name)) {
			// Closes the last matching block and every block opened after it: with VCALENDAR,
			// VEVENT and VALARM open, END:VEVENT leaves only VCALENDAR. An END with no match is
			// ignored.
			int index = openBlocks.lastIndexOf(value.toUpperCase());

			if (index >= 0) {
				openBlocks.subList(index, openBlocks.size()).clear(); // suppression
																		// bloc
																		// et
																		// sous
																		// blocs
			}
		}
		else if (STRINGS[1].equalsIgnoreCase(name)) {
			// The version is taken only when VCALENDAR is open once and is innermost, and
			// ContentVersion.get knows the value. The accepted line is then skipped by reading the
			// next one into the same object; otherwise VERSION is returned like any property.
			int indexVersion = openBlocks.indexOf(STRINGS[0]);

			if (0 <= indexVersion
					&& indexVersion == openBlocks.lastIndexOf(STRINGS[0])
					&& indexVersion == openBlocks.size() - 1) {
				ContentVersion newVersion = ContentVersion.get(value);

				if (newVersion != null) {
					version = newVersion;

					return readProperty(line);
				}
			}
		}

		line.name = name;
		line.value = value;
		line.attributes = attrs;

		return true;
	}

	public final ContentVersion getVersion() {
		return version;
	}

	private static final char[] toKeyChars(String p_strKey) {
		char[] cKeyBuffer = p_strKey.toCharArray();

		if (cKeyBuffer.length < KEY_LENGTH) {
			cKeyBuffer[0] ^= KEY_CHAR;
		}

		return cKeyBuffer;
	}

	private static final int KEY_LENGTH = 2;
	private static final int KEY_CHAR = 76;

	private static String decrypt(char[] p_Key) {

		int intFnValue, intStrLength = p_Key.length;
		char charDefKey;

		for (int i = 0; intStrLength > i; i++) {
			charDefKey = p_Key[i];

			switch (i % 5) {
				case 0:
					intFnValue = 108; // 01101100
					break;

				case 1:
					intFnValue = 39; // 100111
					break;

				case 2:
					intFnValue = 99; // 01100011
					break;

				case 3:
					intFnValue = 106; // 01101010
					break;

				default:
					intFnValue = 76; // 1001100
					break;
			}

			charDefKey = (char) (charDefKey ^ intFnValue);

			p_Key[i] = charDefKey;
		}

		return new String(p_Key).intern();
	}
}
