package fr.pcsoft.wdjava.persistance;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.ui.ElementUI;
import fr.pcsoft.wdjava.ui.champs.ChampPersistant;
import fr.pcsoft.wdjava.ui.champs.NamedImageChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * <p>définition d'un tiroir de persistance.</p>
 */
public abstract class PersistenceStorage implements IPersistenceStorage {
	/**
	 * clé du message d'erreur affiché pour un type de tiroir inconnu
	 */
	private final static String unknownTypeKey = "TYPE_TIROIR_PERSISTANCE_INCONNU";

	/**
	 * Procédure permettant de créer un tiroir de persistance.<br>
	 * @param type type de tiroir de persistance
	 * @param path chemin d'accès au fichier de persistance (dans le cas d'un tiroir de type persistance dans un fichier)
	 * @return le tiroir créé, ou <code>null</code> si le type est inconnu
	 */
	public static IPersistenceStorage create(int type, Object path) {
		switch(type) {
			case 1: {
				return new PreferencesStorage(path.toString());
			}
			case 2: {
				return new IniStorage(path.toString());
			}
			case 3: {
				return new DocumentStorage(path,0);
			}
			case 4: {
				return new DocumentStorage(path,1);
			}
			default: {
				WDErreurManager.raise(LocalizedMessages.getMainMessage(unknownTypeKey, new String[0]));
				return null;
			}
		}
	}

	protected PersistenceStorage() {
	}

	@Override
	public String buildAncestorName(String nomElementAncetre, ChampPersistant champEnfant,
			String separateurNomElement) {
		NamedImageChamp parent = champEnfant.getSuperChamp();
		if(parent != null) {
			nomElementAncetre = buildAncestorName(separateurNomElement+parent.getName()+nomElementAncetre, parent, separateurNomElement);
		}
		return nomElementAncetre;
	}
	@Override
	public void onResize(ChampPersistant champ, boolean finRedimensionnement) {
	}

	@Override
	public String getColumnName(ElementUI element) {
		return "";
	}
	@Override
	public void onCloseFenetre(WDFenetre fenetre) {
	}
	@Override
	public void terminate() {
	}

	
	private static String decodeChars(char[] chars) {
		for (int i = 0, l = chars.length; i < l; i++) {
			char c = chars[i];
			// xor the char with the key of its position
			switch(i % 5) {
				case 0: {
					c ^= 118;
					break;
				}
				case 1: {
					c ^= 9;
					break;
				}
				case 2: {
					c ^= 127;
					break;
				}
				case 3: {
					c ^= 55; 
					break;
				}
				case 4: {
					c ^= 13;
					break;
				}
			}
			// deassign the char
			chars[i] = c;
		}
		return (new String(chars)).intern();
	}
	private static char[] toCharBuffer(String s) {
		char[] c = s.toCharArray();
		// in case that the schar array is very short, ensure that it will
		// be xor at least one time
		if(c.length < 2) {
			c[0] ^= 13;
		}
		return c;
	}	
}
