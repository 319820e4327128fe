package fr.pcsoft.wdjava.core.resources;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.webkit.URLUtil;

import fr.pcsoft.wdjava.compat.ApiLevelCompat;
import fr.pcsoft.wdjava.core.ResourceNames;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.core.exceptions.TypedException;
import fr.pcsoft.wdjava.core.utils.FontCache;
import fr.pcsoft.wdjava.core.utils.PathUtils;
import fr.pcsoft.wdjava.core.utils.StreamUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.utils.UriUtils;
import fr.pcsoft.wdjava.file.FileUtil;
import fr.pcsoft.wdjava.file.WDFileException;
import fr.pcsoft.wdjava.ui.font.FontEntry;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

public class ResourceLoader {
	public static final String EXT_FONT_STYLE = "-regular";
	public static final String EXT_FONT_A = "-bold";
	public static final String EXT_FONT_K = "-italic";
	public static final String EXT_FONT_O = "-bolditalic";
	public static final String PREFIX = "./";
	private static final String EXTERNAL_DIR_PREFIX = "#EXTERNAL";
	public static final String SUFFIX_SEPARATOR = "-";
	public static final String EXT_FONT_D = "-light";
	public static final String EXT_FONT_Q = "-medium";
	public static final String EXT_FONT_I = "-thin";
	private static final String APP_DIR_PREFIX = "#APP";
	public static final String EXT_FONT_P = "-black";
	public static final String EXT_FONT_VARIANT = "-condensed";
	private static final String SHARED_DIR_PREFIX = "#SHARED";
	public static final String EXT_FONT_H = "-semibold";
	private static final String WORK_DIR_PREFIX = "#WORK";
	private static final String[] strings = {
		"menu",
		"android.resource",
		"://",
		"%1:%2/%3",
		"Enregistrement impossible de la ressource ",
		"raw",
		"_raw",
		"Ressource introuvable : ",
		"drawable",
		"REPERTOIRE_CREATION_IMPOSSIBLE",
		"color",
		"Identifiant de ressource invalide",
		"Ressource introuvable : ",
		"Ouverture impossible de la ressource ",
		"style",
		"raw",
		"drawable",
		"\r\n",
		"Documents",
		"RESSOURCE_INTROUVABLE",
		"EXTRACTION_RESSOURCE_IMPOSSIBLE" };


	private static final HashMap<String, Integer> resourceIds = new HashMap<String, Integer>();
	private static FontCache<String, FontEntry> fontCache = null;

/**
*
* <br><br><b>Info : </b><br>
* Ouvre un flux de lecture sur une ressource brute à partir de son identifiant.<br>
*/
	public static InputStream openRawStream( int nResId ) throws IOException {
		if ( nResId < 0 ) {
			throw new IOException(strings[11]);
		}
		try {
			return ApplicationContext.getInstance().getResources().openRawResource( nResId );
		} catch ( Exception e ) {
			throw new IOException(strings[12]
						+ nResId);
		}
	}

	private static final int lookupResourceId( String sName, String sType ) {
		int nResId = 0;
		ApplicationContext appContext = ApplicationContext.getInstance();
		Resources res = appContext.getResources();
		final String sCurPackage = appContext.getPackageName();
		nResId = res.getIdentifier( sName, sType, sCurPackage );
		if ( nResId == 0 ) {
			final String sQualifiedResourceName = StringUtils
				.format( strings[3], sCurPackage, sType, sName );
			nResId = res.getIdentifier( sQualifiedResourceName, null, null );
		}
		return nResId;
	}

/**
*
* <br><br><b>Info : </b><br>
* Extrait une ressource enregistrée dans un fichier. <br>
*
* @param sResourceName Le nom de la ressource à extraire. <br>
* @param sExtractionPath Le chemin où extraire la ressource (si vide, le nom de la ressource est utilisé). <br>
* @param bForce Indique si l'extraction doit être forcée même si le fichier existe. <br>
* @throws WDFileException Si la ressource n'est pas trouvée ou si une erreur IO se produit. <br>
*/
	public static final void extractResource(String sResourceName, String sExtractionPath,
											 boolean bForce) throws WDFileException {

		int nResId = ResourceLoader.findResourceId(sResourceName);

		if( nResId == -1 ) {
			throw new WDFileException( LocalizedMessages.getMainMessage( strings[20], sResourceName ),
				LocalizedMessages.getMainMessage( strings[19] ) );
		}

		if( sExtractionPath.equals("") ) {
			sExtractionPath = sResourceName;
		}
		else if( sExtractionPath.indexOf('#') >= 0 ) {
			// Remplace un préfixe de répertoire prédéfini par le chemin correspondant
			final String sPrefixes[] = { APP_DIR_PREFIX, WORK_DIR_PREFIX,
				SHARED_DIR_PREFIX, EXTERNAL_DIR_PREFIX };

			for( int i = 0; i < sPrefixes.length; i++ ) {
				if( sExtractionPath.startsWith( sPrefixes[i] ) ) {
					File fsPath;
					if( i == 0 ) {
						fsPath = ApplicationContext.getInstance().getAppDirectory();
					} else if( i == 1 ) {
						fsPath = ApplicationContext.getInstance().getWorkDirectory();
					} else if( i == 2 ) {
						fsPath = PathUtils.getSharedDirectory();
					} else {
						String sStoragePath = null;
						try {
							sStoragePath = ApiLevelCompat.getInstance().getStoragePath();
						} catch ( TypedException e ) {}
						fsPath = StringUtils.isEmpty(sStoragePath)
							? new File(ApplicationContext.getInstance().getExternalDirectory(), strings[18])
							: new File(sStoragePath);
					}
					String sPath =( fsPath != null ) ? FileUtil.normalizePath( fsPath.getPath() )
						: "";
					sExtractionPath = StringUtils.replace( sExtractionPath,
							sPrefixes[i], sPath );
					break;
				}
			}
		}

		BufferedOutputStream fosDest = null;
		byte[] sbBuffer;
		File fsExtractedFile = null;
		BufferedInputStream bisSrc = null;

		try {
			fsExtractedFile = FileUtil.toFile(sExtractionPath);
			if( fsExtractedFile.exists() == true )
			{
				if( fsExtractedFile.isDirectory() == true )
				{
					// Extraction dans le dossier sous le nom de la ressource
					fsExtractedFile = new File( fsExtractedFile,
							FileUtil.extractPart( sResourceName, 12 ) );
					if( fsExtractedFile.exists() == true && bForce == false ) {
						return;
					}
				}else if( bForce == false ) {
					return;
				}
			}

			File fsDir = fsExtractedFile.getParentFile();

			if( fsDir != null ) {
				if( fsDir.exists() == false ){
					fsDir.mkdirs();
				}
			}

			fsExtractedFile.createNewFile();
			InputStream streamSrc = ResourceLoader.openRawStream(nResId);
			bisSrc = new BufferedInputStream(streamSrc);

			fosDest = new BufferedOutputStream(
							 new FileOutputStream(fsExtractedFile) );
			sbBuffer = new byte[4096];
			int nLu;
			while ( (nLu = bisSrc.read(sbBuffer)) > 0) {
				fosDest.write(sbBuffer, 0, nLu);
			}
			fosDest.flush();

		} catch (IOException asError) {
			throw new WDFileException( LocalizedMessages.getMainMessage( strings[20], sResourceName ),
				asError.getMessage() );
		} catch ( Resources.NotFoundException e) {
			throw new WDFileException( LocalizedMessages.getMainMessage( strings[20], sResourceName ),
				LocalizedMessages.getMainMessage( strings[19] ) );
		}
		finally {
			if ( fosDest != null ) {
				try {
					fosDest.close();
				} catch ( IOException e ) {}
			}
			if ( bisSrc != null ) {
				try {
					bisSrc.close();
				} catch ( IOException e ) {}
			}
		}
	}
/**
*
* <br><br><b>Info : </b><br>
* Copie les éléments correspondant au motif . <br>
* <br><b>Remarque :</b><br>
* Le caractère «?" représente un seul caractère quelconque.<br>
* Le caractère «*" représente une chaîne de caractères quelconque,<br>
* y compris une chaîne vide.<br>
*
* @param sPattern Le motif de recherche pour la copie (insensible à la casse). <br>
* @param sPath Le chemin du dossier de destination. <br>
* @return int le nombre d'éléments copiés. <br>
*/
	public static final int copyMatching( String sPattern, String sPath) throws WDFileException
	{
		Pattern pattern = null;
		boolean bEmpty = false;
		boolean bUseRegex = false;

		if (	sPattern.indexOf('*') >= 0 || sPattern.indexOf('?') >= 0 ) {
			bEmpty = sPattern.equals("");
			if ( bEmpty == false ) {
				pattern = Pattern.compile(
						StringUtils.wildcardToRegex( sPattern, true),
						Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
			}
			bUseRegex = true;
		}

		int nCountCopiedElement = 0;

		if ( bUseRegex == true  ) {

			File targetDir = FileUtil.toFile( sPath );

			if ( ( targetDir.exists() && targetDir.isDirectory() == false )
					|| ( targetDir.exists() == false && targetDir.mkdirs() == false ) )
			{
				throw new WDFileException(LocalizedMessages.getMainMessage(strings[9], sPath));
			}

			Iterator<String> it = resourceIds.keySet().iterator();
			String key;
			while (it.hasNext())
			{
				key = it.next();
				if ( ResourceLoader.isFileName(key) == true ) {
					if ( bEmpty == false ) {
						if ( pattern != null ) {
							if ( pattern.matcher( key ).matches() ) {
								ResourceLoader.extractResource(key, sPath, true);
								++nCountCopiedElement;
							}
						}
					}
					else {
						ResourceLoader.extractResource(key, sPath, true);
						++nCountCopiedElement;
					}
				}
			}

		}
		else
		{
			ResourceLoader.extractResource( sPattern, sPath, true );
			++nCountCopiedElement;
		}

		return nCountCopiedElement;
	}


/**
 *
 * <br><br><b>Info : </b><br>
 * Tente de trouver une police enregistrée par son nom et un style précis. <br>
 *
 * @param sFontName Le nom de la police à rechercher. <br>
 * @param nStyle Le style de la police (ex: Typeface.NORMAL, Typeface.BOLD). <br>
 * @param bIncludeHidden Si {@code false}, les polices masquées sont ignorées. <br>
 * @return La police de ce style, sinon la police de style normal ou la première trouvée, sinon {@code null}. <br>
 */
	public static final FontEntry findFont( String sFontName, int nStyle, boolean bIncludeHidden ) {
		if ( fontCache != null ) {
			String key = StringUtils.normalize(sFontName);
			List<FontEntry> fonts = fontCache.getAll(key);
			if ( fonts != null ) {
				Iterator<FontEntry> it = fonts.iterator();
				FontEntry fontEntry;
				Typeface font;
				FontEntry fontDefault = null;
				while ( it.hasNext() ) {
					fontEntry = it.next();
					if ( fontEntry.isHidden() && !bIncludeHidden ) {
						continue;
					}
					font = fontEntry.getTypeface();
					if ( font == null ){
						it.remove();
					}else {
						if ( fontDefault == null ) {
							fontDefault = fontEntry;
						}
						int style = font.getStyle();
						if ( style == nStyle ) {
							return fontEntry;
						} else if ( style == Typeface.NORMAL ) {
							fontDefault = fontEntry;
						}
					}
				}
				return fontDefault;
			}
		}
		return null;
	}
/**
*
* <br><br><b>Info : </b><br>
* Permet d'ajouter l'association entre un nom de police et un fichier de police Android <br>
*
* @param sFontName Nom de la police. <br>
* @param sFontFilePath Nom et chemin du fichier de la font <br>
* @param nStyle Style de la font <br>
*/
	public static final void registerFont( String sFontName, String sFontFilePath, int nStyle )  {
		if ( fontCache == null ) {
			fontCache = new FontCache<String, FontEntry>();
		}
		fontCache.add(StringUtils.normalize(sFontName),
						new FontEntry(sFontName,sFontFilePath,nStyle));
	}
/**
*
* <br><br><b>Info : </b><br>
* Indique si le fragment de nom correspond à une extension de style de police.<br>
*
* @param sSuffix Le fragment de nom à tester <br>
* @return true si le fragment correspond à une extension de style de police <br>
*/
	private static boolean isFontSuffix( String sSuffix ) {
		sSuffix = sSuffix.toLowerCase();
		return sSuffix.equals( EXT_FONT_Q ) || sSuffix.equals( EXT_FONT_STYLE )
				|| sSuffix.equals( EXT_FONT_H ) || sSuffix.equals( EXT_FONT_P )
				|| sSuffix.equals( EXT_FONT_K )
				|| sSuffix.equals( EXT_FONT_O ) || sSuffix.equals( EXT_FONT_D )
				|| sSuffix.equals( EXT_FONT_A ) || sSuffix.equals( EXT_FONT_I )
				|| sSuffix.equals( EXT_FONT_VARIANT );
	}

	private static final boolean isFileName( String sName ) {
		return sName.indexOf('/') < 0 && sName.indexOf('\\') < 0;
	}



/**
*
* <br><br><b>Info : </b><br>
* Ouvre un flux de lecture sur une ressource brute identifiée par son nom. <br>
*
* @param sAssetName Le nom de la ressource à ouvrir. <br>
* @param bNameWithExt Indique si le nom contient déjà son suffixe. <br>
* @return Un {@link InputStream} sur la ressource, ou {@code null} si introuvable. <br>
*/
	public static InputStream openAsset(String sAssetName, boolean bNameWithExt) {
		if(StringUtils.isEmpty(sAssetName)){
			return null;
		}
		sAssetName = ResourceNames.toIdentifier( sAssetName,
				null);
		if( bNameWithExt==false ){
			sAssetName = sAssetName + strings[6];
		}
		final ApplicationContext application = ApplicationContext.getInstance();
		final Resources res = application.getResources();
		final int nId = res.getIdentifier( sAssetName,
				strings[5], application.getPackageName() );
		if( nId > 0 ) {
			return res.openRawResource(nId);
		}
		return null;
	}

/**
*
* <br><br><b>Info : </b><br>
* Renvoie l'identifiant de la ressource dont le nom est passé en paramètre.<br>
*
* @param sResourceName Le nom de la ressource.<br>
* @return int la valeur identifiant une ressource sous Android.<br>
*/
	public static final int getResourceId(String sResourceName) {
		return lookupResourceId( sResourceName, strings[16] );
	}
   /**
*
* <br><br><b>Info : </b><br>
* Interne.
* Enregistre une ressource Android<br>
*
* @param sName Le nom de la ressource (ie. nom du fichier/dossier dans le projet après compilation).<br>
* @param nHandle L'identifiant de la ressource<br>
* @param sPath Le répertoire où extraire la ressource (vide si pas d'extraction nécessaire)<br>
*/
	public static final void registerResource(String sName, int nHandle, String sPath) {
		final String sErreur = strings[4]
				+ sName;
		try {
			ResourceLoader.resourceIds.put( StringUtils.normalize(sName), new Integer(nHandle) );
			if ( StringUtils.isEmpty(sPath) == false ) {
				ResourceLoader.extractResource( sName, sPath, StringUtils.isEmpty(sPath) );
			}
		} catch (WDFileException e ) {
			DebugChecker.logException(sErreur, e);
		}
	}

/**
*
* <br><br><b>Info : </b><br>
* Interne.<br>
* Récupère l'URI de la ressource à partir du nom de cette ressource.<br>
*
* L'URI empaquette le nom du fichier / de la resource dans une structure compréhensible par Android.<br>
*
* @param sName Le nom de la ressource, une URL ou un chemin de fichier.<br>
* @return Uri l'URI de la ressource, ou null si introuvable<br>
*/
	public final static Uri getUri(String sName) {
		int nId = findResourceId( sName );
		Uri resourceUri = null;
		if ( nId > 0 ) {
			final ApplicationContext appContext = ApplicationContext.getInstance();
			final Resources res = appContext.getResources();
			resourceUri = new Uri.Builder()
					.scheme( strings[1] )
					.authority( res.getResourcePackageName( nId ) )
					.appendPath( res.getResourceTypeName( nId ) )
					.appendPath( res.getResourceEntryName( nId ) ).build();
		} else if ( URLUtil.isNetworkUrl( sName )
				|| sName.indexOf( strings[2] ) > 0 ) {
			resourceUri = Uri.parse( sName );
		}

		if(resourceUri == null){
			File fichier = FileUtil.toFile( sName );

			if ( fichier.exists() ) {
				resourceUri = UriUtils.fromFile( fichier );
			}
		}
		return resourceUri;
	}

	public final static int getStyleId(String sName){
		return lookupResourceId(sName,strings[14]);
	}

	public static final int getColorId(String sName) {
		return lookupResourceId(sName,strings[10]);
	}

	public static final int getMenuId(String sName) {
		return lookupResourceId(sName,strings[0]);
	}

	public static final int getDrawableId(String sName) {
		return lookupResourceId(sName,strings[8]);
	}

/**
*
* <br><br><b>Info : </b><br>
* Interne. <br>
* Récupère l'identifiant d'une ressource à partir de son nom. <br>
*
* @param sName Le nom de la ressource. <br>
* @return Un entier représentant l'identifiant de la ressource. <br>
*/
	public static final int getRawId(String sName) {
		return lookupResourceId( sName, strings[15] );
	}

	public final static Drawable getDrawable2(String sPath) {
		int nRes = getResourceId(sPath);
		DebugChecker.assertGreater(nRes, 0L, strings[7]
					+ sPath);
		if ( nRes > 0) {
			return ApplicationContext.getInstance().getResources().getDrawable(nRes);
		}
		return null;
	}

/**
*
* <br><br><b>Info : </b><br>
* Interne.
* Ouvre un stream de lecture sur une ressource enregistrée décrite par son nom<br>
*
* @param sResourceName Le nom de la ressource.<br>
* @return InputStream le InputStream sur ce fichier de ressources, ou null en cas d'erreur<br>
*/
	public final static InputStream openResourceStream(String sResourceName) {
		int nResourceId = ResourceLoader.findResourceId(sResourceName);
		if ( nResourceId>=0 ){
		    try {
				final ApplicationContext appContext = ApplicationContext.getInstance();
				return appContext.getResources().openRawResource(nResourceId);
			} catch (Exception e) {
				DebugChecker.logException(strings[13]
						+ sResourceName, e);
			}
		}
		return null;
	}

	public static final long getCrc( int nHandle ) {
		final Resources r = ApplicationContext.getInstance().getResources();
		InputStream ins = null;
		try {
			ins = r.openRawResource( nHandle );
			if( ins != null ) {
				final CRC32 crc = new CRC32();
				int n;
				final byte[] sbBuffer = new byte[4096];
				while (( n = ins.read(sbBuffer) ) >= 0) {
					crc.update( sbBuffer, 0, n );
				}
				return crc.getValue();
			}
		} catch (IOException e) {
		} finally {
			StreamUtils.closeQuietly((Closeable) ins);
		}
		return 0;
	}

/**
*
* <br><br><b>Info : </b><br>
* Retourne la liste des ressources enregistrées dont le nom ne contient pas de chemin.<br>
*
* @return String liste des ressources enregistrées.<br>
*/
	public final static String getRegisteredNames() {
		StringBuilder sbNames = new StringBuilder();
		Iterator<String> it = resourceIds.keySet().iterator();
		String key;
		while (it.hasNext()){
			key = it.next();
			if ( ResourceLoader.isFileName( key ) ) {
				if (sbNames.length() > 0) {
					sbNames.append( strings[17] );
				}
				sbNames.append(key);
			}
		}
		return sbNames.toString();

	}

/**
*
* <br><br><b>Info : </b><br>
* Recherche un ID de ressource enregistrée par son nom.<br>
* <br><b>Remarques :</b><br>
* - Une extension de style de police présente dans le nom est ignorée.<br>
* - Si le nom ne contient pas de chemin, il est aussi comparé sans tenir compte de la casse aux noms enregistrés.<br>
*
* @param sResourceName Le nom de la ressource à rechercher.<br>
*
* @return La valeur de l'ID de la resource ou -1 si la ressource n'a pas pu être trouvée. <br>
*/
	public final static int findResourceId(String sResourceName) {
		if( ResourceLoader.resourceIds == null) {
			return -1;
		}
		if( sResourceName.startsWith(PREFIX) ) {
			sResourceName=sResourceName.substring(PREFIX.length());
		}
		sResourceName = StringUtils.normalize(sResourceName);
		int n = sResourceName.indexOf(SUFFIX_SEPARATOR);
		if( n > 0 ) {
			int x = sResourceName.indexOf( '.', n );
			if( x>0 ) {
				StringBuilder sb = new StringBuilder( sResourceName );
				String suffix = sb.substring(n, x);
				if( ResourceLoader.isFontSuffix( suffix ) ) {
					sb.delete(n, x);
					sResourceName = sb.toString();
				}
			}
		}
		Integer intVal = ResourceLoader.resourceIds.get( sResourceName );
		if ( intVal != null ) {
			return intVal.intValue();
		}
		if ( ResourceLoader.isFileName( sResourceName ) == false ){
			return -1;
		}
		Iterator<String> it = ResourceLoader.resourceIds.keySet().iterator();
		String key;
		while (it.hasNext()){
			key = it.next();
			if ( FileUtil.extractPart(key,12).equalsIgnoreCase( sResourceName ) ) {
				intVal =  ResourceLoader.resourceIds.get( key );
				if ( intVal != null ) {
					return intVal.intValue();
				}
			}
		}
		return -1;
	}

	private static String decodeChars( char[] cString ) {
		int len = cString.length;
		for( int i = 0; len > i; ++i ) {
			final int key = i % 5;
			cString[i] = (char) ( cString[i] ^ ( ( key != 0 ) ? ( key != 1 ) ? ( key != 2 )
					? ( key != 3 ) ? 60 : 65 : 127 : 92 : 17 ) );
		}
		return ( new String( cString ) ).intern();
	}

	private static char[] toXorChars( String s ) {
		char[] cString = s.toCharArray();
		if ( cString.length < 2 ) {
			cString[0] = (char) (60 ^ cString[0]);
		}
		return cString;
	}
}
