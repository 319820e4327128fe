/*
 * Reads and edits INI files. writeEntry and readEntry build an IniFile, load the whole file into a
 * LinkedHashMap of IniSection objects, then query or change it. writeEntry saves the whole file
 * back only when something changed, and both methods close the instance in finally. load scans for
 * "[name]" headers and passes the shared reader to IniSection.load, which consumes entries up to
 * the next header. Section and key lookups go through normalizeKey, so matching ignores case and
 * surrounding spaces. close nulls the map, so an instance is unusable afterwards.
 */
package fr.pcsoft.wdjava.cache2;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.ValueHolder;
import fr.pcsoft.wdjava.core.utils.StreamUtils;
import fr.pcsoft.wdjava.file.FileUtil;
import fr.pcsoft.wdjava.file.WDFileException;
import fr.pcsoft.wdjava.file.FileEncoding;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * <p>
 * Utilitaires associés à l'accès aux fichiers d'initialisation (<code>.ini</code>).
 * </p>
 */
public class IniFile {
	/**
	 * Enregistre la clef et la valeur passée en paramètre dans le fichier d'initialisation.
	 * Une clef vide supprime la section, une valeur vide supprime la clef.
	 */
	public static boolean writeEntry(String section,WDObjet entryName,WDObjet entryValue,String nomFichierIni) {
		boolean bUpdate = false;
		final File fichierIni = FileUtil.toFile(nomFichierIni);
		// The file name is resolved before this check, but nothing is created or read when the
		// section is null or "".
		if (section==null || section.equalsIgnoreCase("")) return false;
		IniFile iniFile = null;
		try {
			if (fichierIni.exists()==false) {
				// A missing file is created empty so load has something to open; if creation
				// fails, nothing is written and false is returned.
				if (fichierIni.createNewFile()==false) return false;
			}
			iniFile = new IniFile();
			iniFile.load(fichierIni);
			bUpdate = false;
			String nom = entryName.getString();
			String valeur = entryValue.getString();
			// isNull and an empty string are both treated as "empty" for the name and for the
			// value.
			if (entryName.isNull()==false && nom.compareTo("")!=0) {
				if (entryValue.isNull()==false && valeur.compareTo("")!=0) {
					// An existing section is reused; otherwise addSection creates it, so setValue
					// below always finds it.
					if (iniFile.hasSection(section) || iniFile.addSection(section)) {
						bUpdate = iniFile.setValue(section,nom,valeur);
					}
				} else {
					iniFile.removeKey(section,nom);
					// Reports an update even when the key was absent, so the file is rewritten
					// anyway.
					bUpdate = true;
				}
			} else {
				bUpdate = iniFile.removeSection(section);
			}
			if (bUpdate) {
				// Rewrites the whole file from memory: comments and blank lines are dropped, and
				// key order follows the HashMap in IniSection, not the file.
				iniFile.save(fichierIni);
			}
		} catch (IOException e) {
			return false;
		} finally {
			if (iniFile!=null) {
				iniFile.close();
			}
		}
		return bUpdate;
	}

	/*
	 * We store all the sections (keys and values) in below collection.
	 * We use the LinkedHashMap so that the sections are returned in the same
	 * order as they occur in the file.
	 */
	private LinkedHashMap sections = new LinkedHashMap();
	
	// Lit une entrée du fichier ini ; avec une section et une entrée vides,
	// renvoie la liste des sections, avec une entrée vide, la liste des clefs
	// de la section.
	public static String readEntry(String section,String entry,String default_,String nomFichierIni) {
		// section is not checked here and must be non-null, because compareTo is called on it
		// below.
		if (nomFichierIni==null || entry==null) return default_;
		File f = FileUtil.toFile(nomFichierIni);
		if (f.exists()==false) return default_;
		IniFile iniFile = new IniFile();
		try {
			try {
				iniFile.load(f);
			} catch (IOException e) {
				return default_;
			}
			if (section.compareTo("")==0 && entry.compareTo("")==0) {
				// Lists section names, each followed by CRLF; for example sections "A" and "B"
				// give "A\r\nB\r\n".
				default_ = iniFile.getContent();
			} else if (entry.compareTo("")==0) {
				if (iniFile.hasSection(section)) {
					// Lists the section's keys, each followed by CRLF, in HashMap order.
					default_ = iniFile.getSection(section).getContent();
				}
			} else if (iniFile.hasSection(section)) {
				if (iniFile.hasKey(section,entry)) {
					// A key written without '=' yields "" here, not default_.
					default_ = iniFile.getValue(section,entry);
				}
			}
		} finally {
			iniFile.close();
		}
		return default_;
	}

	
	public boolean hasSection(String section){
		return sections.containsKey(IniFile.normalizeKey(section));
	}
	
	public boolean addSection(String section){
		String keyName = IniFile.normalizeKey(section);
		// A name matching an existing section case-insensitively is rejected, so a repeated header
		// during load merges its entries into the first section.
		if(!hasSection(keyName)){
			sections.put(keyName, new IniSection(section));
			return true;
		}
		return false;
	}
	
	public boolean removeSection(String section){
		String keyName = IniFile.normalizeKey(section);
		if(hasSection(keyName)){
			sections.remove(keyName);
			return true;
		}
		return false;
	}
	
	/**
	 * Returns null for an unknown section; every caller checks hasSection first.
	 */
	private IniSection getSection(String  section){
		return (IniSection)sections.get(IniFile.normalizeKey(section));
	}
	
	public boolean hasKey(String section,String key){
		return hasSection(section) && (getSection(section).hasKey(key));
	}
	
	public boolean setValue(String section,String key,String value){
		return hasSection(section)?getSection(section).putValue(key, value):false;
	}
	
	public String getValue(String section,String key){
		String value = null;
		if(hasSection(section)){
			IniSection iniSection = getSection(section);
			if(iniSection.hasKey(key)){
				value = iniSection.getValue(key);
			}	
		}
		return value;
	}
	
	public boolean removeKey(String section, String key){
		return  hasSection(section)?getSection(section).removeKey(key):false ;
	}
	
	public String getContent(){
		StringBuffer content = new StringBuffer("");
		for (Iterator iterator = sections.values().iterator(); iterator.hasNext();) {
			IniSection section = (IniSection) iterator.next();
			content.append(section.getName());
			content.append(sectionSeparator);
		}
		return content.toString();
	}

	public void load(File inputFile) throws IOException {
		BufferedReader reader = null;
		try {
			String sectionName = null;
			ValueHolder<FileEncoding> encodage = new ValueHolder<FileEncoding>();
			InputStream iS;
			try {
				// Detects the file encoding into the holder; a null result makes the reader below
				// use the platform default charset.
				iS = StreamUtils.openInputStream(inputFile,encodage);
			} catch (WDFileException e1) {
				throw new IOException(e1.getMessage());
			}
			FileEncoding enc = encodage.get();
			if (enc!=null) {
				reader = new BufferedReader(new InputStreamReader(iS,enc.getCharset()));
			} else {
				reader = new BufferedReader(new InputStreamReader(iS));
			}
			
			while (reader.ready()) {

				// Lines before the first header are read and skipped, because sectionName is still
				// null.
				String line = reader.readLine().trim();
				int termEndChar;

				if (line.length() > 0 && line.charAt(0) == IniSection.SECTION_START) {
					termEndChar = line.indexOf(IniSection.SECTION_END);
					// A "[name" line without ']' is not a header, so the current section keeps
					// reading the lines that follow.
					if (termEndChar >= 0) {
						sectionName = line.substring(1, termEndChar);
						addSection(sectionName);
					}
				}

				if (sectionName != null) {
					IniSection section = getSection(sectionName);
					// IniSection.load stops at the next header and resets the reader to it, so the
					// next readLine here returns that header.
					section.load(reader);
				}

			}

		} finally {
			if (reader != null) {
				reader.close();
			}
		}
	}
	
	public void close() {
		if (sections!=null) {
			Iterator s = sections.values().iterator();
			while (s.hasNext()) {
				IniSection section = (IniSection)s.next();
				if (section!=null) {
					section.clear();
				}
			}
			sections.clear();
			// After this, any method that touches sections throws NullPointerException.
			sections = null;
		}
	}
	
	public void save(String outputFileName) throws IOException {
		save(new File(outputFileName));
	}
	
	public void save(File outputFile) throws IOException {
		OutputStream out = new FileOutputStream(outputFile);
		writeStream(out);
		out.close();
	}

	public void writeStream(OutputStream outStream) throws IOException {
		// Output uses the platform default charset; the encoding detected by load is not kept.
		OutputStreamWriter writer = new OutputStreamWriter(outStream);
		writeSections(writer);
	}

	public void writeSections(OutputStreamWriter outWriter) throws IOException {

		PrintWriter writer = null;

		try {

			// Autoflush pushes each header and entry line to the stream as it is printed.
			writer = new PrintWriter(outWriter, true);

			for (Iterator i = sections.values().iterator(); i.hasNext();) {
				IniSection section = (IniSection) i.next();
				writer.println(section.getHeader());
				section.writeEntries(writer);
			}

		} finally {
			if (writer != null) {
				// Closing both writers also closes the underlying stream, so outStream cannot be
				// reused after writeStream.
				writer.close();
			}
			if (outWriter != null) {
				outWriter.close();
			}
		}

	}
	
	static String normalizeKey(String key){
		// Example: " Main " becomes "main", the form under which sections and keys are stored.
		return key.toLowerCase().trim();
	}

	//======================================================================
	// Utilitaires de cryptage des séparateurs
	//======================================================================
	private static final String sectionSeparator = "\r\n";
	
	private static String decrypt(char[] chars){
		char c;
		for (int i = 0,l=chars.length; i < l; i++) {
			c = chars[i];
			switch(i%5){
			case 0: c ^= 0x65; break;
			case 1: c ^= 0x7d; break;
			case 2: c ^= 0x37; break;
			case 3: c ^= 0x1f; break;
			default: c ^= 0x6e; break;
			}
			chars[i] = c;
		}
		return new String(chars).intern();
	}
	
	private static char[] toCharBuffer(String string){
		char[] res= string.toCharArray();
		if(res.length<2)res[0]^=0x6e;
		return res;
	}

}
