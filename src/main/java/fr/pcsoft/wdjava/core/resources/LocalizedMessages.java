/*
 * Loads localized message tables, either from the classpath through ResourceBundle or from a
 * binary resource file whose embedded property tables replace the cached bundles. Each getter
 * lazily creates its own static bundle for the current locale, strips the key, and returns an
 * empty string when the key or bundle is missing. loadResourceFile and loadProjectBundle overwrite
 * the main and param bundles. setLanguage clears the cached bundles so the next lookup reloads
 * them for the new locale. All state is static and unsynchronized.
 */
package fr.pcsoft.wdjava.core.resources;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.application.PlatformType;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.utils.LanguageUtils;
import fr.pcsoft.wdjava.core.utils.StreamUtils;
import fr.pcsoft.wdjava.core.utils.PathUtils;
import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.file.FileUtil;
import fr.pcsoft.wdjava.file.WDFileException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;


@SuppressWarnings("deprecation")
public class LocalizedMessages {

	/**
	 * Only frenchBundle and englishBundle survive setLanguage; every other cache here is nulled
	 * there and rebuilt on next use.
	 */
	private static ResourceBundle localeBundle;
	private static ResourceBundle paramBundle;
	private static ResourceBundle mainBundle;
	private static ResourceBundle frenchBundle;
	private static ResourceBundle englishBundle;
	private static ResourceBundle plainBundle;
	private static ResourceBundle formatBundle;
	private static ResourceBundle rawBundle;
	private static Locale currentLocale;
	
	private static final int TYPE_ID_6 = 6;
	private static final int TYPE_ID_5 = 5;
	private static final int TYPE_ID_4 = 4;
	private static final int TYPE_ID_3 = 3;
	
	/**
	 * Entries 2 and 3 are the temporary file prefix and suffix, 0 and 7 are charset names, and the
	 * rest are message keys or literal error texts.
	 */
	private static final String[] stringTable={"UTF-8", "FICHIER_INTROUVABLE",
			"wdres", ".wdl",
			"Version de fichier de ressources non reconnue",
			"Fichier de ressources invalide", "FICHIER_RESSOURCES_INVALIDE",
			"ISO-8859-1",
			"Version de fichier de ressources trop ancienne",
			"Chargement impossible du fichier de ressources "};
	
	public static final Locale FRENCH = Locale.FRENCH;

	public static final Locale ENGLISH = Locale.ENGLISH;
	
	public static final Locale ALT_LOCALE=new Locale("");
	
	/**
	 * Set once a table from a resource file is installed, so the next setLanguage call resets the
	 * caches even when the locale is unchanged.
	 */
	private static boolean bundlesLoaded=false;

	private final static String bundleBaseName = PathUtils.getPlatform()==PlatformType.ANDROID?"fr.pcsoft.wdjava.core.resources.messages":"fr.pcsoft.wdjava.core.resources.messages";

	private final static String mainBundleName = bundleBaseName + "";
	private final static String paramBundleName = bundleBaseName + "";
	private final static String localeBundleName = bundleBaseName + "";
	private final static String plainBundleName = bundleBaseName + "";
	private final static String formatBundleName = bundleBaseName + "";
	private final static String rawBundleName = bundleBaseName + ""; 
	
	public static final void loadResourceFile(String pFile) throws WDFileException {
		File f = FileUtil.toFile(pFile);
		try {
			if (!f.exists()) {
				// A path that is not on disk is looked up as a packaged resource and copied to a
				// temporary file, because the parser below needs random access.
				InputStream inputStream=ResourceLoader.openResourceStream(pFile);
				if (inputStream==null) {
					throw new WDFileException(1, getMainMessage(stringTable[1],f.getPath()));
				}
				else {
					f=File.createTempFile(stringTable[2],stringTable[3]);
					f.deleteOnExit();
					StreamUtils.copyToFile(inputStream, f);
				}
			}
			LittleEndianFile le = new LittleEndianFile(f,"r");

			// The signature is read with readInt, not with the little-endian reader used for every
			// later field.
			int id = le.readInt();
			if (id!=0x50435300) {
				throw new IOException(stringTable[5]);
			}
			le.skipBytes(TYPE_ID_4);
			id=le.readLittleEndianInt();
			if (id!=0x00100001) {
				throw new IOException(stringTable[4]);
			}

			le.skipBytes(TYPE_ID_5+TYPE_ID_3);
			id=le.readLittleEndianInt();

			// The value after the version field must reach the given minimum, otherwise the file
			// is rejected as too old.
			if (id<0x000008FD ) {
				throw  new IOException(stringTable[8]);
			}
			id=le.readLittleEndianInt();

			// The int just read is the length of a variable block; skipping it leaves the pointer
			// at the base that all later offsets are added to.
			le.skipBytes(id);

			long fin=le.getFilePointer();

			le.skipBytes(TYPE_ID_5+TYPE_ID_3);
			// Jumps to the entry table, whose 64-bit offset is stored relative to fin.
			le.seek(le.readLittleEndianLong()+fin);

			le.skipBytes(12);
			id=le.readLittleEndianInt();
			// The size read above counts its own 4 bytes, so only size-4 bytes remain to skip
			// before the entry count.
			le.skipBytes(id-4);
			id=le.readLittleEndianInt();

			for (int i=0;i<id;i++) {
				long debut=le.getFilePointer();
				int taille=le.readLittleEndianInt();
				int type=le.readLittleEndianInt();
				long offset=le.readLittleEndianLong()+fin;
				long tailleRessource=le.readLittleEndianLong();
				ResourceBundle bundle=null;
				// Android keeps types 6 and 5 and reads them as UTF-8; other platforms keep 4 and
				// 3 and read them as ISO-8859-1; other types are passed over.
				if ((PathUtils.getPlatform()==PlatformType.ANDROID && (type==TYPE_ID_6 || type==TYPE_ID_5)) ||
						(PathUtils.getPlatform()!=PlatformType.ANDROID && (type==TYPE_ID_4 || type==TYPE_ID_3))) {
					le.seek(offset);
					// The 64-bit length is cast to int, so one table must fit in a single array.
					byte[] b=new byte[(int) tailleRessource];
					le.read(b);
					ByteArrayInputStream is=new ByteArrayInputStream(b);
					String cs=PathUtils.getPlatform()==PlatformType.ANDROID?
							stringTable[0]
							:stringTable[7];
					bundle=new PropertyResourceBundle(new InputStreamReader(is,cs));
					is.close();
				}
				if (bundle!=null) {
					bundlesLoaded=true;
					// Types 3 and 5 both fill paramBundle, and 4 and 6 both fill mainBundle, so a
					// later matching entry replaces an earlier one.
					if (type==TYPE_ID_3) {
						paramBundle=bundle;
					}
					else if (type==TYPE_ID_4) {
						mainBundle=bundle;
					}
					else if (type==TYPE_ID_5) {
						paramBundle=bundle;
					}
					else if (type==TYPE_ID_6) {
						mainBundle=bundle;
					}
				}
				if (i<id-1) {
					// Returns to the start of the next entry header, since reading a table moved
					// the pointer to its data.
					le.seek(debut+taille);
				}
			}

		} catch (IOException e) {
			// Any read or format error becomes code 2, while a file missing from disk and from
			// resources is code 1.
			throw new WDFileException(2,getMainMessage(stringTable[6]));
		}
	}

	public static void loadProjectBundle() {
		ApplicationContext appContext = ApplicationContext.getInstance();
		// A failure on the main file reaches the caller, but a failure on the WDM file is only
		// logged; the WDM file loads second, so its tables replace the main ones.
		loadResourceFile(appContext.getMainResourceFile());
		String wdmFile = appContext.getProjet().getFichierWDM();
		try {
			if (!StringUtils.isEmpty(wdmFile)) {
				loadResourceFile(wdmFile);
			}
		} catch (final WDFileException e) {
			DebugChecker.logException(stringTable[9] + wdmFile, e);
		}		
	}
	

	public static Locale getCurrentLocale()
	{
		if (currentLocale==null)
		{
			currentLocale=FRENCH;
		}
		return currentLocale;
	}


	private static ResourceBundle getLocaleBundle(Locale pLocale)
	{
		// Locales are compared by identity, so only the FRENCH constant picks the French bundle;
		// ALT_LOCALE and any other locale get the English one.
		if (pLocale==FRENCH)
		{
			if (frenchBundle==null)
			{
				frenchBundle=ResourceBundle.getBundle(localeBundleName, FRENCH);
			}
			return frenchBundle;
		}
		if (englishBundle==null)
		{
			englishBundle=ResourceBundle.getBundle(localeBundleName, ENGLISH);
		}
		return englishBundle;
	}


	/**
	 * Drops one leading '#' and surrounding spaces, for example "# KEY " becomes "KEY"; an empty
	 * key stays empty.
	 */
	private static final String trimKey(String key) {
		if (key.length()>0 && key.charAt(0)=='#') {
			key=key.substring(1);
		}
		return key.trim();
	}
	
	/**
	 * Formats only when arguments are given, so a message without arguments is returned unchanged;
	 * a missing key gives "" rather than an exception.
	 */
	public static String getMainMessage(String key,String...pArgs){
		try{
			if (mainBundle==null)
			{
				mainBundle=ResourceBundle.getBundle(mainBundleName, getCurrentLocale());
			}
			String message = mainBundle.getString(trimKey(key));
			if (pArgs.length>0){
				message = StringUtils.format(message, pArgs);
			}
			return message;
		}
		catch(MissingResourceException e) { 
			// Ne rien faire
		} 	
		return "";
	} 
		

	public static void setLanguage(int pLanguageID)
	{
		Locale l=getLocaleForId(pLanguageID);
		
		// Réinitialisation des bundles si la langue change ou si des bundles ont été chargés depuis un fichier
		if ((currentLocale!=null && !l.equals(currentLocale)) || bundlesLoaded)
		{
			plainBundle=null;
			paramBundle=null;
			mainBundle=null;
			localeBundle=null;
			formatBundle=null;
			rawBundle=null;
			bundlesLoaded=false;
			ApplicationContext.getInstance().setLanguage(pLanguageID);
		}
		currentLocale=l;
	}

	
    public static String getPlainMessage(String key){
		try{
			if (plainBundle==null)
			{
				plainBundle=ResourceBundle.getBundle(plainBundleName, getCurrentLocale());
			}
			return plainBundle.getString(trimKey(key));
		}
		catch(MissingResourceException e) { 
			// Ne rien faire
		}    
		return "";
    } 
    	

	/**
	 * Unlike getMainMessage, this always runs StringUtils.format, even with no arguments.
	 */
	public static String getFormatMessage(String key,String...pArgs){  
		try{
			if (formatBundle==null)
			{
				formatBundle=ResourceBundle.getBundle(formatBundleName, getCurrentLocale());
			} 
       	    
			return StringUtils.format(formatBundle.getString(trimKey(key)), pArgs);
		}
		catch(MissingResourceException e) {
			// Ne rien faire 
		}    
		return "";
	} 
	

    public static final int getLanguageId()
    {
    	return LanguageUtils.getLanguageId(getCurrentLocale());
    }

    public static String getLocaleMessage(String key) 
	{
		try {
			if (localeBundle == null) {
				// Uses the per-locale cache, so after a language switch the bundle is looked up
				// again for the new locale.
				localeBundle = getLocaleBundle(getCurrentLocale());
			}								
			return localeBundle.getString(trimKey(key));
		} catch (MissingResourceException e) {
		}
		return "";
	}


    public static String getRawMessage(String key){  
    	try{
			if (rawBundle==null)
			{
				rawBundle=ResourceBundle.getBundle(rawBundleName, getCurrentLocale());
			}				
			return rawBundle.getString(trimKey(key));
    	}
    	catch(MissingResourceException e)
		{
    	}  
		return "";
    } 
    	

	/**
	 * Reads from the given locale without touching currentLocale or localeBundle.
	 */
	public static String getMessageForLocale(String key, Locale pLocale)
	{
		try {
			return getLocaleBundle(pLocale).getString(trimKey(key));
		} catch (MissingResourceException e) {
		}
		return "";
	} 
	

	public static String getParamMessage(String key,String...pArgs){  
    	try{
			if (paramBundle==null)
			{
				paramBundle=ResourceBundle.getBundle(paramBundleName, getCurrentLocale());
			}								
			String message = paramBundle.getString(trimKey(key));
			if (pArgs.length>0){
				message = StringUtils.format(message, pArgs);
			}
			return message;
		}
		catch(MissingResourceException e) { 
			// Ne rien faire
		}
		return "";
    } 

	public static Locale getLocaleForId(int pLanguageID)
	{
		// For example setLanguage(9) gives FRENCH, 45 gives the empty ALT_LOCALE, and an unlisted
		// id such as 1 gives ENGLISH.
		switch (pLanguageID)
		{
			case 5 :
			case 9 :
			{
				return FRENCH;
			}
			case 7 :
			case 45:
			{
				return ALT_LOCALE;
			}
			default :
				return ENGLISH;
		}
	}
	

	// Déchiffrement XOR avec une clé cyclique de 5 valeurs
	private static String decodeString(char[] chaine) {
		int nbCars = chaine.length;
		// The key repeats every five characters, so position 7 uses the same key as position 2;
		// the array is changed in place before the interned String is built.
		for (int pos = 0; nbCars > pos; pos++) {
			char c = chaine[pos];
			int cle;
			switch (pos % 5) {
				case 0:
					cle = 85;
					break;
				case 1:
					cle = 119;
					break;
				case 2:
					cle = 47;
					break;
				case 3:
					cle = 44;
					break;
				default:
					cle = 51;
					break;
			}
			chaine[pos] = (char) (c ^ cle);
		}
		return new String(chaine).intern();
	}

	
	private static char[] toCharArray(String s)
	{
		char[] tableau=s.toCharArray();
		// Only an array of one character is changed, by XOR with 0x33; longer strings are returned
		// as they are.
		if (tableau.length<2) {
			tableau[0]=(char) (0x33^tableau[0]);
		}
		return tableau;
	}
	

}
