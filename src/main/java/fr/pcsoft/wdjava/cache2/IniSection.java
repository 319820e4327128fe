package fr.pcsoft.wdjava.cache2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class IniSection {
	public static final char SECTION_START = '[';
	public static final char SECTION_END = ']';
	private static final char COMMENT_PREFIX = ';';
	private static final char KEY_VALUE_SEPARATOR = '=';
	private static final int READ_AHEAD_LIMIT = 1 * 1024;

	//======================================================================
	// Utilitaires de cryptage des entrées
	//======================================================================
	private static final String entrySeparator = "\r\n";
	private static final char[] FORBIDDEN_CHARS = {SECTION_START , SECTION_END};

	private String name;
	private Map entries; // IniEntry

	public IniSection(String newName) {
		name = isValidName(newName) ? newName : "";
		entries = new HashMap();
	}
	
	public String getContent() {
		StringBuffer buffer = new StringBuffer("");
		for (Iterator iterator = entries.values().iterator(); iterator.hasNext();) {
			IniEntry entry = (IniEntry) iterator.next();
			buffer.append(entry.getKey().trim());
			buffer.append(entrySeparator);
		}
		return buffer.toString();
	}
	
	public boolean hasKey(String key){
		return entries.containsKey(IniFile.normalizeKey(key));
	}
	
	public String getValue(String key){
		String value = null;
		key = IniFile.normalizeKey(key);
		if(hasKey(key)){
			value = getEntry(key).getValue();
		}
		return value;
	}
	
	public boolean putValue(String key,String value){
		boolean modified = false;
		String keyName = IniFile.normalizeKey(key);
		if(hasKey(keyName)){
			modified = getEntry(keyName).setValue(value);
		}else{
			IniEntry entry = new IniEntry(key, value);
			entries.put(keyName, entry);
			modified = true;
		}
		return modified;
	}

	public String getName() {
		return name;
	}

	public boolean removeKey(String key) {
		boolean modified = false;
		key = IniFile.normalizeKey(key);
		if(hasKey(key)){
			entries.remove(key);
			modified = true;
		}
		return modified;
	}
	
	/**
	 * Lit les entrées de la section jusqu'à l'en-tête de la section suivante.
	 * 
	 * @throws IOException
	 *             exception lancée lors d'une erreur de lecture.
	 */
	public void load(BufferedReader in) throws IOException {

		/*
		 * If we encounter the section header, we reset the stream and leave the
		 * load method.
		 */
		while (in.ready()) {

			in.mark(READ_AHEAD_LIMIT);
			
			String line = in.readLine();

			if (line == null) {
				break;
			} else {
				line = line.trim();
			}

			if (line.length() > 0 && line.charAt(0) == SECTION_START) {
				in.reset();
				break;
			} else if (line.equals("")) { // This is an empty line.
				continue;
			} else if (line.charAt(0) == COMMENT_PREFIX) { // This is a comment
															// line.
				continue;
			}

			int separatorIndex = -1;
			int l = line.length();

			for (int i = 0; i < l && separatorIndex < 0; i++) {
				boolean separatorChar = (line.charAt(i) == KEY_VALUE_SEPARATOR);
				if (separatorChar) {
					separatorIndex = i;
				}
			}

			if (separatorIndex == 0) { // The line starts with the separator
										// char: there is no key, the line is
										// ignored.
				continue;
			}

			// Now we parse the key value pair.
			String key = null, value = null;
			if (separatorIndex < 0) { // The separator char was not encountered
										// in the line of text. Consequently we
										// assume it is a key with no value.
				key = line;
				value = "";
				putValue(key, value);
			} else {
				key = line.substring(0, separatorIndex);
				value = line.substring(separatorIndex + 1);
				putValue(key, value);
			}

		}

	}
	
	/**
	 * Permet d'écrire les entrées de la section dans le flux en sortie passé en paramètre.
	 * 
	 * @throws IOException
	 *             exception lancée lors d'une erreur d'écriture du fichier.
	 */
	public void writeEntries(PrintWriter out) throws IOException {
		
		Iterator iter = entries.values().iterator();
		while (iter.hasNext()) {
			IniEntry entry = (IniEntry) iter.next();
			out.println(entry.toString());
		}
	
		if (out.checkError())
			throw new IOException();
	
	}
	
	public void clear(){
		name = null;
		if(entries!=null){	
			for (Iterator i = entries.values().iterator(); i.hasNext();) {
				IniEntry entry =(IniEntry)i.next();
				if(entry!=null){
					entry.clear();
				}
			}
			entries.clear();
			entries = null;
		}
	}

	private IniEntry getEntry(String key){
		return (IniEntry)entries.get(key);
	}
	
	private static boolean isValidName(String name){
		boolean isValid = true;
		if(name.trim().equals("")){
			isValid = false;
		}else{
			for (int i=0;i<FORBIDDEN_CHARS.length;i++){
				if(name.indexOf(FORBIDDEN_CHARS[i])>=0){
					isValid = false;
					break;
				}
			}			
		}
		return isValid;
	}
	
	String getHeader() {
		return SECTION_START + name.trim() + SECTION_END;
	}

	private static String decrypt(char[] chars){
		char c;
		for (int i = 0,l=chars.length; i < l; i++) {
			c = chars[i];
			switch(i%5){
			case 0: c ^= 0x4e; break;
			case 1: c ^= 0x4f; break;
			case 2: c ^= 0x5e; break;
			case 3: c ^= 0x04; break;
			default: c ^= 0x31; break;
			}
			chars[i] = c;
		}
		return new String(chars).intern();
	}
	
	private static char[] toCharBuffer(String string){
		char[] res= string.toCharArray();
		if(res.length<2)res[0]^=0x31;
		return res;
	}
	
}
