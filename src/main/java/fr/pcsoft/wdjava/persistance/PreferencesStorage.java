/*
 * Stores control values and free key/value pairs in the Android SharedPreferences named after the
 * project's APK, as flat keys made of a lowercased section, a backslash and a key. Section names
 * come from getSectionName or splitKey and are normalized and lowercased, so keys differing only
 * in case share an entry. A control value is returned only when the QUID and checksum stored by
 * writeChampValue still match the control. Window and element geometry are not kept here: those
 * methods return null or do nothing.
 */
package fr.pcsoft.wdjava.persistance;

import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.ElementUI;
import fr.pcsoft.wdjava.ui.champs.ChampPersistant;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.StringTokenizer;

public class PreferencesStorage extends PersistenceStorage {
	
	/**
	 * Entries are fetched by index; index 2 is a regex class matching '[' or ']'.
	 */
	private final static String keys[]  = new String[] { 
		"QUID",
		"Checksum",
		"[\\[\\]]",
		"Contenu"
	};
	
	/**
	 * The name argument is ignored; the preference file always comes from the APK name.
	 */
	public PreferencesStorage(String nomPersistance) {
		super();
	}

	/**
	 * Columns use getColumnName, which the base class returns as "", so a column section is empty
	 * unless that method is overridden. Example: control BTN in group GRP of window FEN gives
	 * "fen.grp.btn" after lowercasing; the result is cached on the element.
	 */
	@Override
	public String getSectionName(ElementUI element) {
		StringBuffer sbNomSection = new StringBuffer("");
		if( element.isFenetre() ) {
			sbNomSection.append(element.getName());
		}
		else if( element.isColonne() ) {
			sbNomSection.append(getColumnName(element));
		}				
		else if( element.isChamp() ) {
			sbNomSection.append(element.getFenetreMere().getNomFenetre());				
			sbNomSection.append(buildAncestorName("",(ChampPersistant)element,"."));
			sbNomSection.append(".");
			sbNomSection.append(element.getName());
		}
		String nomSectionPersistance = StringUtils.normalize(sbNomSection.toString()).toLowerCase();
		element.setNomNoeudPersistance(nomSectionPersistance,getType());
		return nomSectionPersistance;
	}

	/**
	 * A stored QUID defaults to 0 and a checksum to "", so nothing is returned for a control never
	 * written, or written with another checksum.
	 */
	@Override
	public String readChampValue(ChampPersistant champ, String cle) {		
		String resultat = null;
		// get the name of the section
		String nomSectionPersistance = getSectionName((ElementUI)champ);	
		SharedPreferences preferences = getPreferences();

		// the value is only read if the stored id and checksum match the control
		if(preferences != null) {
			long idChamp = preferences.getLong(nomSectionPersistance+ getSeparator() + keys[0],0);
			String checksumChamp = preferences.getString(nomSectionPersistance + getSeparator() + keys[1],"");
			if(idChamp == champ.getQUID() && checksumChamp.equals(champ.getChecksum())) {
				resultat = preferences.getString(nomSectionPersistance + getSeparator()+ cle,null);
			}
		}
		return resultat;
	}

	/**{@inheritDoc}**/
	@Override
	public int getType() {
		return 0;
	}
	
	/**
	 * procédure pour découper une clé de persistance pour un champ persistance en deux parties : [section][clé]
	 * @param cleSection clé complète
	 * @return un tableau contenant dans la 1ere case la section, dans la seconde case la clé
	 */              
	@Override
	public String[] splitKey(String cleSection) {
		if(cleSection == null) {
			cleSection = "";
		}
		cleSection = cleSection.replaceAll(keys[2],"");
		StringTokenizer stKey = new StringTokenizer(cleSection,"\\");
		StringBuffer sbKey = new StringBuffer("");
		String clef = "";
		while(stKey.hasMoreElements()) {
			String e = stKey.nextToken();
			// No tokens left means this is the last one, so it becomes the key.
			if( stKey.countTokens() == 0 ) {
				clef = e;
			}
			else {
				if(sbKey.length() > 0) {
					sbKey.append("\\");
				}
				sbKey.append(e);
			}				
		}				
		return new String[] {
				StringUtils.normalize(sbKey.toString()).toLowerCase(),
				StringUtils.normalize(clef.toString()).toLowerCase()
		};
	}

	/**
	 * Permet de supprimer l'ensemble des données contenues dans la persistance des préférences de l'application
	 * courante
	 * @return <code>true</code> si les préférences sont disponibles, <code>false</code> sinon
	 */	
	@Override
	public boolean deleteAll() {
		SharedPreferences preferences = getPreferences();		
		boolean isOk = false;
		if(preferences != null) {
			android.content.SharedPreferences.Editor editor = preferences.edit();
			editor.clear();
			editor.commit();
			isOk = true;
		}
		return isOk;
	}    		

	/**
	 * Unlike the INI storage, line breaks are stored without escaping.
	 */
	@Override
	public void writeValue(String cle,String resultat) {
		String[] st = splitKey(cle);

		SharedPreferences preferences = getPreferences();				
		if(preferences != null) {
			android.content.SharedPreferences.Editor editor = preferences.edit();		
			editor.putString(st[0]+ getSeparator()+ st[1],resultat);
			editor.commit();
		}
	}	
	
	@Override
	public String readValue(String cle) {
		String[] st = splitKey(cle);
		SharedPreferences preferences = getPreferences();		

		if(preferences != null) {
			return preferences.getString(st[0] + getSeparator() + st[1],null);
		}
		return null;			        	
	}	
	
	@Override
	public String readChampContent(ChampPersistant champ) {
		String cle = keys[3];
		return readChampValue(champ, cle);
	}	
	
	/**
	 * Value, QUID and checksum go into one commit, so readChampValue never sees the value without
	 * its matching QUID and checksum. A null content is stored as "".
	 */
	@Override
	public void writeChampValue(ChampPersistant champ,String cle,String contenu) {
		String nomSectionPersistance = champ.getNomNoeudPersistance();
		if(nomSectionPersistance.equals("") || champ.getTypeSupportPersistance() != getType()) {
			nomSectionPersistance = getSectionName((ElementUI)champ);
			champ.setNomNoeudPersistance(nomSectionPersistance,getType());
		} 
		if(contenu == null) {
			contenu = "";
		}
		SharedPreferences preferences = getPreferences();
		if(preferences != null) {
			android.content.SharedPreferences.Editor editor = preferences.edit();		
			editor.putString(nomSectionPersistance + getSeparator()+ cle,contenu);
			editor.putLong(nomSectionPersistance + getSeparator()+ keys[0],champ.getQUID());
			editor.putString(nomSectionPersistance + getSeparator()+ keys[1],champ.getChecksum());
			editor.commit();
		}
	}	
	

	/**
	 * Commits only when the exact key existed; the result tells whether it was removed.
	 */
	@Override
	public boolean deleteValue(String cle) {
		String[] st = splitKey(cle);
		SharedPreferences preferences = getPreferences();		
		boolean isOk = false;
		if(preferences != null) {
			android.content.SharedPreferences.Editor editor = preferences.edit();
			String cleCompleteExacte = st[0] + getSeparator() + st[1];
			if(preferences.contains(cleCompleteExacte)) {
				isOk = true;
				editor.remove(cleCompleteExacte);
			}                                                  
			if( isOk ) {
				editor.commit();
			}  
		}
		return isOk;
	}
	
	@Override
	public void writeChampContent(ChampPersistant champ,String contenu) {
		writeChampValue(champ, keys[3], contenu);
	}
	
	/**
	 * Looked up on each call; callers handle a null result by doing nothing.
	 */
	private final SharedPreferences getPreferences() {
		return ApplicationContext.getInstance().getSharedPreferences(ApplicationContext.getInstance().getProjet().getNomAPK());		
	}
	private static String decodeChars(char[] chars) {
		for (int i = 0, l = chars.length; i < l; i++) {
			char c = chars[i];
			// xor the char with the key of its position
			switch(i % 5) {
				case 0: {
					c ^= 41; 
					break;
				}
				case 1: {
					c ^= 71;
					break;
				}
				case 2: {
					c ^= 92;
					break;
				}
				case 3: {
					c ^= 89; 
					break;
				}
				case 4: {
					c ^= 115;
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
			c[0] ^= 115;
		}
		return c;
	}
	@Override
	public String getSeparator() {
		return "\\";
	}
	/**
	 * This method and the window and element geometry methods below store or return nothing in
	 * this storage.
	 */
	@Override
	public WDEntier4[] readElementInfos(ElementUI element) {
		return null;
	}
	@Override
	public WDEntier4 readChampInfo(ChampPersistant champ) {
		return null;
	}
	@Override
	public WDEntier4[] readGlobalFenetreInfos() {
		return null;
	}
	@Override
	public WDEntier4[] readFenetreInfos(WDFenetre fenetre) {
		return null;
	}
	@Override
	public void writeFenetreInfos(String fileSectionName, String infoSize,
			String infoMax, String infoPosition,
			String checksum) {
	
	}
	@Override
	public void writeGlobalFenetreInfos(String x, String y, boolean isMaxi,
			boolean isModal, boolean reallySaveSize,
			boolean heritageEmplacementFenetre) {
	}
	@Override
	public void writeElementInfos(String fileSectionName, String infoSize,String infoMax, String infoPosition,
			String infoScreenSize,String infoScreenMax, String infoScreenPosition,
			String checksum, boolean isSizeInfos) {
	}
}
