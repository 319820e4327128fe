package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.ValueHolder;
import fr.pcsoft.wdjava.core.ConversionContext;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.resources.ResourceLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.nio.charset.StandardCharsets;

/**
 * Utilitaires sur les chemins et les fichiers.
 */
public final class FileUtil
{
	/** Parties d'un chemin (combinables) pour {@link #extractPart(String, int)}. */
	public static final int PARTIE_DISQUE = 1;
	/**
	 * Each part is its own bit so parts combine with |: PARTIE_NOM | PARTIE_EXTENSION (12) gives
	 * "b.txt" for "C:\a\b.txt".
	 */
	public static final int PARTIE_REPERTOIRE = 2;
	public static final int PARTIE_NOM = 4;
	public static final int PARTIE_EXTENSION = 8;

	private FileUtil()
	{
	}

	/** Le fichier désigné par le chemin (séparateurs '\' acceptés). */
	public static File toFile(String sChemin)
	{
		return new File(normalizePath(sChemin));
	}

	/** Le chemin complet d'un fichier (un chemin relatif part du répertoire en cours). */
	public static String resolvePath(String sChemin)
	{
		return toFile(sChemin).getAbsolutePath();
	}

	/** Le chemin avec des séparateurs '/'. */
	public static String normalizePath(String sChemin)
	{
		// Null becomes "", and only backslashes are changed.
		return sChemin == null ? "" : sChemin.replace('\\', '/');
	}

	/** Le chemin avec un séparateur final (rien ajouté à un chemin vide). */
	public static String appendSeparator(String sChemin)
	{
		// Null and "" come back unchanged. File.separator is the platform's, so on a system using
		// '\' normalizeDirectory ends "a/b" with '\'.
		return sChemin == null || sChemin.length() == 0 || sChemin.endsWith("/") || sChemin.endsWith("\\") ? sChemin : sChemin + File.separator;
	}

	/** Le chemin d'un répertoire normalisé, avec son séparateur final. */
	public static String normalizeDirectory(String sChemin)
	{
		return appendSeparator(normalizePath(sChemin));
	}

	/** Les octets d'un texte (UTF-8). */
	public static byte[] toBytes(String sTexte, ConversionContext contexte) throws WDFileException
	{
		return sTexte.getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * Extrait des parties d'un chemin : PARTIE_DISQUE (la racine "/" ou "C:"), PARTIE_REPERTOIRE (avec le
	 * séparateur final), PARTIE_NOM (sans l'extension), PARTIE_EXTENSION (avec le point), combinables.
	 */
	public static String extractPart(String sChemin, int nParties)
	{
		String s = normalizePath(sChemin);
		String sDisque = "";
		// Any path whose second character is ':' counts as having a drive.
		if (s.length() >= 2 && s.charAt(1) == ':')
		{
			sDisque = s.substring(0, 2);
		}
		else if (s.startsWith("/"))
		{
			sDisque = "/";
		}
		// "C:\dir\f.tar.gz" gives drive "C:", directory "/dir/", name "f.tar" and extension ".gz".
		// Only the last dot counts.
		int nFinRepertoire = s.lastIndexOf('/') + 1;
		// For "/" alone the end of the directory equals the drive length, so the root is not
		// repeated as a directory.
		String sRepertoire = nFinRepertoire > sDisque.length() ? s.substring(sDisque.length(), nFinRepertoire) : "";
		// The max keeps "C:f.txt" from including the drive in the file name. ".profile" gives an
		// empty name and extension ".profile".
		String sFichier = s.substring(Math.max(nFinRepertoire, sDisque.length()));
		int nPoint = sFichier.lastIndexOf('.');
		String sNom = nPoint >= 0 ? sFichier.substring(0, nPoint) : sFichier;
		String sExtension = nPoint >= 0 ? sFichier.substring(nPoint) : "";
		StringBuilder sb = new StringBuilder();
		if ((nParties & PARTIE_DISQUE) != 0)
		{
			sb.append(sDisque);
		}
		if ((nParties & PARTIE_REPERTOIRE) != 0)
		{
			sb.append(sRepertoire);
		}
		if ((nParties & PARTIE_NOM) != 0)
		{
			sb.append(sNom);
		}
		if ((nParties & PARTIE_EXTENSION) != 0)
		{
			sb.append(sExtension);
		}
		return sb.toString();
	}

	/** Le fichier de ce nom dans le répertoire temporaire de l'application. */
	public static File resolveTempFile(File fichier)
	{
		return new File(ApplicationContext.getInstance().getTempDirectory(), fichier.getName());
	}

	/**
	 * Prépare l'écriture d'un fichier : son répertoire est créé au besoin ; un nom sans répertoire désigne un fichier du
	 * répertoire temporaire de l'application. bCreer : le fichier est aussi créé vide.
	 */
	public static File prepareFile(String sChemin, boolean bCreer) throws WDFileException
	{
		File fichier = toFile(sChemin);
		// A bare name such as "a.txt" has no parent and goes to the application's temporary
		// directory.
		if (fichier.getParentFile() == null)
		{
			fichier = resolveTempFile(fichier);
		}
		File repertoire = fichier.getParentFile();
		try
		{
			// && binds tighter than ||. It fails when the directory can't be made, or when bCreer
			// asks for a missing file that can't be created. An existing file is left as it is.
			if (!repertoire.isDirectory() && !repertoire.mkdirs() || bCreer && !fichier.exists() && !fichier.createNewFile())
			{
				throw new IOException(fichier.getPath());
			}
		}
		catch (IOException e)
		{
			throw new WDFileException("Impossible de créer le fichier <" + fichier.getPath() + ">.", e.getMessage());
		}
		return fichier;
	}

	/**
	 * Crée un fichier temporaire vide dans le répertoire indiqué (null : le répertoire temporaire de l'application).
	 */
	public static File createTempFile(String sPrefixe, String sSuffixe, File repertoire) throws IOException
	{
		if (repertoire == null)
		{
			repertoire = ApplicationContext.getInstance().getTempDirectory();
		}
		String sDebut = sPrefixe == null ? "" : sPrefixe;
		// File.createTempFile rejects prefixes under 3 characters, so null becomes "___" and "ab"
		// becomes "ab_".
		while (sDebut.length() < 3)
		{
			sDebut += "_";
		}
		return File.createTempFile(sDebut, sSuffixe, repertoire);
	}

	/**
	 * Le contenu d'un fichier, ou de la ressource de ce nom si le fichier n'existe pas. Une marque d'ordre
	 * d'octets est retirée du contenu et son encodage est rendu dans ressource (sinon ressource
	 * reste vide).
	 */
	public static byte[] readBytes(String sChemin, ValueHolder<FileResource> ressource) throws IOException
	{
		final File fichier = toFile(sChemin);
		// An existing file wins over a resource of the same name. A missing resource gives a null
		// stream.
		final InputStream in = fichier.exists() ? new FileInputStream(fichier) : ResourceLoader.openResourceStream(sChemin);
		if (in == null)
		{
			throw new WDFileException(1, sChemin);
		}
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		try
		{
			final byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) >= 0)
			{
				out.write(buffer, 0, n);
			}
		}
		finally
		{
			// Closed even when a read fails.
			in.close();
		}
		final byte[] tab = out.toByteArray();
		final ByteOrderMark bom = detectBom(tab);
		if (bom != null)
		{
			// ressource is touched only when a mark is found. The mark's getLength() bytes are
			// dropped from the start.
			ressource.set(new FileResource(bom.getCharsetName()));
			return Arrays.copyOfRange(tab, bom.getLength(), tab.length);
		}
		return tab;
	}

	/** La marque d'ordre des octets (BOM) qui commence les données, ou null. */
	public static ByteOrderMark detectBom(byte[] tabDonnees)
	{
		return tabDonnees == null ? null : ByteOrderMark.detect(tabDonnees, tabDonnees.length);
	}

	/**
	 * L'URL d'un chemin : une URL (http:, file:...) telle quelle, sinon le fichier (relatif au répertoire de base
	 * s'il est donné) ; null si le chemin n'est ni une URL ni un fichier existant.
	 */
	public static java.net.URL getUrl(String sChemin, String sRepertoireBase)
	{
		try
		{
			// Any string with a known protocol comes back without checking that it exists. "C:\x"
			// throws here and is handled as a file.
			return new java.net.URL(sChemin);
		}
		catch (java.net.MalformedURLException e)
		{
			// With a base directory, the path is always resolved beneath it.
			File fichier = sRepertoireBase != null ? new File(toFile(sRepertoireBase), normalizePath(sChemin)) : toFile(sChemin);
			try
			{
				return fichier.exists() ? fichier.toURI().toURL() : null;
			}
			catch (java.net.MalformedURLException e2)
			{
				return null;
			}
		}
	}
}
