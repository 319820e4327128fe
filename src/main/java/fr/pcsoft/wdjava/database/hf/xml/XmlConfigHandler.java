/*
 * A SAX handler that turns an XML analysis description into connection, table-definition and
 * column objects and registers them on the context given to the constructor. startElement uses
 * nesting flags to decide what an opening element means and builds objects from its attributes,
 * while characters routes an element's trimmed text into the object being filled, chosen by
 * currentTag. endElement clears the flags and hands each finished connection or table definition
 * to the context, and attaches each finished column to the open table definition. At most one
 * connection, one table definition and one column are in progress at a time.
 */
package fr.pcsoft.wdjava.database.hf.xml;

import fr.pcsoft.wdjava.core.application.PlatformType;
import fr.pcsoft.wdjava.core.Converter;
import fr.pcsoft.wdjava.core.utils.CryptoUtils;
import fr.pcsoft.wdjava.core.utils.PathUtils;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.TableDefinition;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.SqlDialect;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XmlConfigHandler extends DefaultHandler implements SqlDialect
{
	// AS_TAG_ENCRYPTED_STRING
	private static final String decryptKey = "UTF-8";
	
	/**
	 * Element and attribute names that startElement, characters and endElement compare incoming
	 * names against.
	 */
	private static final String	indexTag			= "INDICE";
	private static final String	sizeTag				= "TAILLE";
	private static final String	typeTag				= "TYPE";	

	private static final String	rootTag				= "ANALYSE";
	private static final String	queryAttr			= "requete";
	private static final String	versionAttr			= "version";
	private static final String	valueAttr			= "valeur";
	private static final String	idAttr				= "id";	
	private static final String	tableTag			= "RUBRIQUE";	

	private static final String	connectionTag		= "CONNEXION";

	private static final String	databaseTag			= "FICHIER";	
	private static final String	descriptionAttr		= "description";

	private static final String	flagAttr			= "null";
	private static final String	flag2Attr			= "saisie";	
	private static final String	passwordTag			= "MOTDEPASSE";	
	private static final String	optionTag			= "OPTION";	
	private static final String	groupTag			= "GROUPE";	
	private static final String	boolTag				= "BOOLEEN";	

	private static final String	hostTag				= "SERVEUR";	
	private static final String	addressTag			= "ADRESSE";	
	private static final String	portTag				= "PORT";	
	
	private static final String	multiModeTag		= "CLE_AVEC_DOUBLONS";	
	private static final String	labelAttr			= "libelle";	
	private static final String	contextAttr			= "contexte";	
	private static final String	nameAttr			= "nom";	
	private static final String	singleModeTag		= "CLE_UNIQUE";	
	private static final String	enabledAttr			= "actif";	
	private static final String	sectionTag			= "SECTION";	
	private static final String	entryTag			= "DEFAUT";
			
	/**
	 * Nesting flags: each is set when its element opens and cleared when it closes, so characters
	 * and startElement can tell where the parser is.
	 */
	private boolean					inRoot			= false;
	private boolean					inDatabase		= false;
	private boolean					inTable			= false;
	private boolean					inConnection	= false;
	private boolean					inSection		= false;
	private boolean					inGroup			= false;
	/**
	 * Name of the last element opened inside a connection or column; characters uses it to decide
	 * which setter gets the text.
	 */
	private String					currentTag		= "";
	private WDHF_Connexion			connection		= null;
	private TableDefinition			database		= null;
	private ColumnDefinition		table			= null;
	/**
	 * Stays 1 unless the root element carries a version attribute; from 2 upward the connection
	 * address text is decrypted before being stored.
	 */
	private int						xmlVersion = 1;

	/**
	 * Holds the name of the group being read, so group boolean values are stored under it.
	 */
	private String 					groupName = "";
	
	private WDHF_Contexte context = null;
	
	public XmlConfigHandler(WDHF_Contexte context) {
		this.context = context;
	}
	
	/*
	 * Traitement des caractères présents entre les balises.
	 */
	@Override
	public void characters(char[] buff, int offset, int len) throws SAXException {
		// Blank or whitespace-only text, such as indentation between elements, is ignored.
		String debugInfo = new String(buff, offset, len).trim();
		if (debugInfo.equals("")) {
			return;			
		}
		
		// The group branch is tried first: only when table definition, column, section and group
		// are all open does text go to setGroupValue; otherwise it is treated as a plain column
		// field.
		if (inRoot) {
			if (inConnection == false) {
				if (inDatabase && inTable && inSection && inGroup) {
					// Comparaison par référence
					if (currentTag == boolTag) {
						table.setGroupValue(groupName, Boolean.parseBoolean(debugInfo));
						currentTag = "";
					}
				} else if (inDatabase) {
					// Index, size and type are read with Integer.parseInt, so non-numeric text
					// throws NumberFormatException out of the parser callback.
					if(inTable) {
						if(currentTag.equals(indexTag)) {
							table.setIndex(Integer.parseInt(debugInfo));
							return;
						}
						if(currentTag.equals(sizeTag)) {
							table.setSize(Integer.parseInt(debugInfo));
							return;
						}
						if (currentTag.equals(boolTag)) {
							table.setBoolValue(Boolean.parseBoolean(debugInfo));
							return;
						}
						if(currentTag.equals(typeTag)) {
							table.setType(Integer.parseInt(debugInfo));
							return;
						}
					}
				}
			} else {
				// Text inside a connection is only stored while a connection object exists.
				if (connection != null) {
					if (currentTag.equals(hostTag)) {
						connection.setHost(debugInfo);		
						return;
					}
					if (currentTag.equals(portTag)) {
						connection.setPort(debugInfo);
						return;
					}
					if (currentTag.equals(addressTag)) {
						// For example, with version="2" on the root element the address is
						// converted to bytes, decrypted and converted back; with version 1 it is
						// stored as written.
						if(xmlVersion >= 2) {
							// Version 2 : décryptage
							debugInfo = Converter.fromBytes(CryptoUtils.decrypt(Converter.toBytes(debugInfo, decryptKey)));
						}
						connection.setAddress(debugInfo);
						return;
					}
					if (currentTag.equals(passwordTag)) {
						connection.setPassword(debugInfo);
						return;
					}
				}
			}
		}
	}

	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		String debugInfo = "";
		// The element name is taken from the qualified name off Android and from the local name on
		// Android.
		if (PathUtils.getPlatform() != PlatformType.ANDROID)  {
			// Hors Android, le nom qualifié est utilisé
			debugInfo = name;
		} else {
			debugInfo = localName;
		}

		if (inRoot) {
			// Outside a connection and a column only CONNEXION, FICHIER and RUBRIQUE are acted on;
			// any other element returns here without touching currentTag.
			if (inConnection == false && inTable == false) {
				if(debugInfo.equals(connectionTag)) {
					if(connection == null) {
						// The id attribute goes through Integer.parseInt, so a missing or
						// non-numeric id throws NumberFormatException.
						connection = new WDHF_Connexion(attributes.getValue(nameAttr), Integer.parseInt(attributes.getValue(idAttr)));	
					}
					inConnection = true;
					return;
				}
				if(debugInfo.equals(databaseTag)) {
					inDatabase = true;
					if(database == null) {
						database = new TableDefinition(attributes.getValue(nameAttr));
						if(attributes.getValue(labelAttr) == null) {
							database.setLabel("");
						} else {
							database.setLabel(attributes.getValue(labelAttr));
						}
						database.setQuery(attributes.getValue(queryAttr));
						if(attributes.getValue(enabledAttr) != null) {
							// Enabled is set to true only when the attribute is present and empty,
							// and to false when it has any other value.
							database.setEnabled(attributes.getValue(enabledAttr).equals(""));
						}
						if(attributes.getValue(descriptionAttr) != null) {
							database.setDescription(attributes.getValue(descriptionAttr));
						}
					}
					return;
				}
				if(debugInfo.equals(tableTag)) {
					inTable	= true;
					if (table == null) {
						table = new ColumnDefinition(attributes.getValue(nameAttr));
					}
				}
				return;
			}

			// From here on the element is inside a connection or column, so its name becomes the
			// routing key for characters.
			currentTag = debugInfo;
			if(inTable) {
				if(debugInfo.equals(entryTag)) {
					// A non-empty null attribute only sets the flag and skips the value; otherwise
					// the value is stored and flag2 is true when the saisie attribute is empty.
					if (attributes.getValue(flagAttr).equals("") == false) {
						table.setFlag(true);
						return;
					}
					table.setValue(attributes.getValue(valueAttr));
					table.setFlag2(attributes.getValue(flag2Attr).equals(""));
					return;
				}
				if (debugInfo.equals(sectionTag)) {
					inSection = true;
					return;
				}
				if (debugInfo.equals(groupTag)) {
					inGroup	= true;
					// Only the first name is kept until endElement clears groupName at the group's
					// closing tag.
					if (groupName.equals("")) {
						groupName = attributes.getValue(nameAttr);
					}

					return;
				}
				// CLE_UNIQUE maps to mode 1 and CLE_AVEC_DOUBLONS to mode 2.
				if (currentTag.equals(singleModeTag)) {
					table.setMode(1);
					return;
				}
				if (currentTag.equals(multiModeTag)) {
					table.setMode(2);
					return;
				}
			}
		} else {
			// Before the root element opens, every other element is ignored.
			if (debugInfo.equals(rootTag)) {
				inRoot = true;
				debugInfo = attributes.getValue(versionAttr);
				if (debugInfo!=null) {
					xmlVersion = Converter.toInt(debugInfo);
				}
				
				debugInfo = attributes.getValue(contextAttr);
				if (debugInfo != null) {
					context.setContextName(debugInfo);
				}
			}
		}

	}

	@Override
	public void endElement(String uri, String localName, String name) throws SAXException {
		String debugInfo="";
		if (PathUtils.getPlatform() != PlatformType.ANDROID)  {
			// Hors Android, le nom qualifié est utilisé
			debugInfo = name;
		} else {
			debugInfo = localName;
		}

		// Closing tags are matched whatever the inRoot flag says.
		if(debugInfo.equals(rootTag)) {
			inRoot	= false;
			return;
		}
		if(debugInfo.equals(connectionTag)) {
			inConnection = false;
			if(connection != null) {
				// Clearing the field lets the next CONNEXION element create a fresh connection
				// instead of reusing this one.
				context.addConnection(connection);
				connection = null;
			}
			return;
		}
		if(debugInfo.equals(databaseTag)) {
			inDatabase = false;
			if(database != null)
			{
				context.addTableDefinition(database);
				database = null;
			}
			return;
		}
		if(debugInfo.equals(tableTag)) {
			inTable = false;
			// A column is attached only while a table definition is open; it is dropped either
			// way, so a RUBRIQUE outside FICHIER is lost.
			if(database != null) {
				database.addColumn(table);
			}
			table = null;
			return;
		}
		if(debugInfo.equals(sectionTag)) {
			inSection = false;
			return;
		}
		if(debugInfo.equals(groupTag)) {
			inGroup = false;
			// Resetting to an empty string lets the next group capture its own name.
			groupName = "";
			return;
		}
	}

	/**
	 * Remise à zéro
	 */
	public void reset() {
		// Drops every reference, including the context, so objects read afterwards can no longer
		// be registered.
		currentTag	= null;
		connection	= null;
		database	= null;
		table	= null;
		groupName	= null;
		context = null;
	}
	
	// AS_TAG_DECRYPTION_METHOD
	private static String decode(char[] value) {
		int length = value.length;
		for (int i = 0; i < length; i++) {
			char c = value[i];
			switch(i%5) {
			case 0:
				value[i] = (char)(c ^ 0x46);
				break;
			case 1:
				value[i] = (char)(c ^ 0x7A);
				break;
			case 2:
				value[i] = (char)(c ^ 0x04);
				break;
			case 3:
				value[i] = (char)(c ^ 0x62);
				break;
			default:
				value[i] = (char)(c ^ 0x13);
				break;
			}
		}
		return new String(value).intern();
	}
	
	// AS_TAG_DECRYPTION_METHOD
	private static char[] stringToChars(String s) {
		char[] value = s.toCharArray();
		if(value.length<2) {
			value[0]^=0x13;
		}
		return value;
	}
}
