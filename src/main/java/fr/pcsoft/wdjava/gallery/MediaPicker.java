package fr.pcsoft.wdjava.gallery;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.ProcedureReference;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.application.PermissionException;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.utils.PathUtils;
import fr.pcsoft.wdjava.core.utils.StreamUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.annotations.ErrorKind;
import fr.pcsoft.wdjava.file.FileUtil;
import fr.pcsoft.wdjava.file.WDFileException;
import fr.pcsoft.wdjava.media.MediaException;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;
import fr.pcsoft.wdjava.ui.utils.MimeTypeReader;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * <span class="wlangInfosuppl">Classe qui g&egrave;re la s&eacute;lection de m&eacute;dia dans la galerie.</span>
 * <ul class="wlangInfosuppl">
 * <li>Pour cela, une activit&eacute; du syst&egrave;me est lanc&eacute;e. A la fin de celle-ci, le m&eacute;dia choisi est d&eacute;livr&eacute;
 * sous la forme d'une URI :
 * <ul>
 * <li>Soit le chemin du fichier correspondant est retrouv&eacute; &agrave; partir de cette URI.</li>
 * <li>Soit le contenu de l'URI est copi&eacute; dans un fichier propre &agrave; l'application.</li>
 * </ul>
 * </li>
 * </ul>
 */
public class MediaPicker
{

	/**
	 * <span class="wlangInfosuppl">Contient uniquement des images.</span>
	 */
	public static final int IMAGE_TYPE = 1;

	/**
	 * <span class="wlangInfosuppl">Contient uniquement des vidéos.</span>
	 */
	public static final int VIDEO_TYPE = 2;

	/**
	 * Constante pour indéfinir une valeur numérique.
	 */
	public static final int UNSET = 0x80000000;

	private static final String[] strings = { "MEDIA_SELECTION_ECHEC", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "_display_name=?", "_data", "%1.%2",
			"MEDIA_FORMAT_INCONNU", "MEDIA_TITRE_IMAGE", "MEDIA_AUCUNE_APPLICATION", "fr.pcsoft.wdjava.RESULTAT_ACTIVITE.4104", "android.intent.action.GET_CONTENT", "image/*",
			"video/*", "MEDIA_TITRE_VIDEO", "uri", "resultCode", "%1" };

	/**
	 * <span class="wlangInfosuppl">Permet d'analyser le fichier sélectionné par l'utilisateur.</span>
	 * @param ii_intent L'intent reçu en retour de la sélection de média.
	 * @param flags Le type de fichier qui peut être sélectionné.
	 * @return Le <span class="wlangInfosuppl">chemin d'accès au fichier sélectionné par l'utilisateur.</span>
	 * @throws WDFileException En cas d'erreur lors de la manipulation du fichier.
	 * @throws IOException si les données sont inexploitables
	 */
	static final String resolveIntentPath(Intent ii_intent, int flags) throws WDFileException, IOException
	{
		String resultat = "";
		int codeRetour = ii_intent.getIntExtra(strings[15], 0);
		if (codeRetour == Activity.RESULT_OK)
		{
			Uri uri = ii_intent.getParcelableExtra(strings[14]);
			if ((flags & VIDEO_TYPE) != 0)
			{
				resultat = resolveMediaPath(uri, VIDEO_TYPE);
				if (StringUtils.isEmpty(resultat))
				{
					resultat = copyUriToTempFile(uri);
				}
			}
			else
			{
				String filePath = resolveMediaPath(uri, IMAGE_TYPE);
				resultat = copyUriToFile(uri, filePath);
			}
		}
		return resultat;
	}

	private static final String resolveMediaPath(Uri uri, int typeMedia)
	{
		String nomFichier = null;
		String path = null;
		Cursor cursor = null;
		final ContentResolver cp = ApplicationContext.getInstance().getContentResolver();
		String[] proj = { typeMedia == VIDEO_TYPE ? strings[4] : strings[4] };
		try
		{
			// Lecture du nom de fichier à partir de la première colonne du média
			cursor = cp.query(uri, null, null, null, null);
			if (cursor != null && cursor.moveToFirst())
			{
				String sZone = cursor.getString(0);
				int idx = sZone != null ? sZone.lastIndexOf("/") : -1;
				if (idx >= 0)
				{
					nomFichier = sZone.substring(idx + 1);
				}
			}
			if (cursor != null && !cursor.isClosed())
			{
				cursor.close();
			}

			// Essai 1 : recherche du média par son nom de fichier dans sa collection (stockage externe puis interne)
			if (!StringUtils.isEmpty(nomFichier))
			{
				Uri collectionUri = typeMedia == VIDEO_TYPE ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				cursor = cp.query(collectionUri, proj, strings[3], new String[] { nomFichier }, null);
				if (cursor != null && cursor.moveToFirst())
				{
					int columnIndex = cursor.getColumnIndex(proj[0]);
					path = cursor.getString(columnIndex);
				}
				if (cursor != null && !cursor.isClosed())
				{
					cursor.close();
				}
				if (path == null)
				{
					collectionUri = typeMedia == VIDEO_TYPE ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
					cursor = cp.query(collectionUri, proj, strings[3], new String[] { nomFichier }, null);
					if (cursor != null && cursor.moveToFirst())
					{
						int columnIndex = cursor.getColumnIndex(proj[0]);
						path = cursor.getString(columnIndex);
					}
					if (cursor != null && !cursor.isClosed())
					{
						cursor.close();
					}
				}
			}

			// Essai 2 : résolution du chemin en interrogeant directement la Uri
			if (path == null)
			{
				cursor = cp.query(uri, proj, null, null, null);
				if (cursor != null && cursor.moveToFirst())
				{
					int columnIndex = cursor.getColumnIndex(strings[4]);
					if (columnIndex >= 0)
						path = cursor.getString(columnIndex);
				}
				if (cursor != null && !cursor.isClosed())
				{
					cursor.close();
				}
			}
		}
		finally
		{
			if (cursor != null && !cursor.isClosed())
			{
				cursor.close();
			}
		}
		return path;
	}

	private static final String copyUriToFile(Uri uri, final String filePath) throws IOException, WDFileException
	{
		String path;
		BufferedInputStream bis = null;
		File outFile = null;
		try
		{
			bis = new BufferedInputStream(ApplicationContext.getInstance().getContentResolver().openInputStream(uri), 8192);
			// Si on a le filePath, on copie le fichier dessus, sinon, on génère un nom
			if (!StringUtils.isEmpty(filePath))
			{
				outFile = FileUtil.resolveTempFile(FileUtil.toFile(FileUtil.extractPart(filePath, 12)));
				FileUtil.prepareFile(outFile.getPath(), false);
			}
			else
			{// Sauvegarde la cible dans un fichier temporaire propre à l'application
				// On commence par inspecter le flux pour déterminer son format
				bis.mark(Integer.MAX_VALUE); // on marque le début du flux

				String extension = MimeTypeReader.readExtension(bis, 1);// récupère l'extension
				if (StringUtils.isEmpty(extension))
				{// On ne parvient pas à déterminer de quel type est le média, on laisse tomber.
					throw new IOException(LocalizedMessages.getMainMessage(strings[6]));
				}
				bis.reset();// remise en place du flux
				outFile = FileUtil.prepareFile(createFileName(extension), false);
			}
			StreamUtils.copyToFile(bis, outFile);
			path = outFile.getPath();
		}
		finally
		{
			if (bis != null)
			{
				try
				{
					bis.close();
				}
				catch (IOException e)
				{
					// Erreur de fermeture ignorée
				}
			}
		}
		return path;
	}

	/**
	 * <span class="wlangInfosuppl">Lance la sélection d'un média ; le résultat est transmis au callback.</span>
	 * @param ii_flags Constante ou combinaison de constantes permettant de spécifier le filtre à appliquer à la liste de médias proposée. Elles
	 *          sont déclarées par la classe.
	 * @param ii_callback Le callback à utiliser
	 * @throws MediaException En cas d'une erreur lors de la sélection du média.
	 */
	public static final void pick(int ii_flags, ProcedureReference ii_callback) throws MediaException
	{
		WDCallback callback = WDCallback.create(ii_callback, -1, true);
		if(PathUtils.isVersionAtLeast(ErrorKind.MARSHMALLOW))
		{
			try
			{
				ApplicationContext.getInstance().checkPermissions(new String[] { strings[1], strings[2] });
			}
			catch (PermissionException e)
			{
				throw new MediaException(e.getMessage(), 101794);
			}
		}
		PickCallbackReceiver receiver = new PickCallbackReceiver(ii_flags, callback);

		try
		{
			startChooser(ii_flags, receiver);
		}
		catch (MediaException e)
		{
			throw new MediaException(LocalizedMessages.getMainMessage(strings[0]), e.getMessage());
		}
	}

	static final void startChooser(int ii_flags, BroadcastReceiver ii_receiver) throws MediaException
	{
		// intent de sélection
		Intent intent = new Intent(strings[10]);
		boolean isVideo = (ii_flags & VIDEO_TYPE) != 0;
		String franceIntent = isVideo ? strings[12] : strings[11];
		intent.setType(franceIntent);
		List<ResolveInfo> resInfos = ApplicationContext.getInstance().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		if (resInfos == null || resInfos.isEmpty())
		{
			// Aucune application installée ne permet de sélectionner des médias
			throw new MediaException(LocalizedMessages.getMainMessage(strings[8]));
		}

		Activity activity = ActivityTracker.getCurrentActivity();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
		{
			activity.registerReceiver(ii_receiver, new IntentFilter(strings[9]), Context.RECEIVER_NOT_EXPORTED);
		}
		else
		{
			activity.registerReceiver(ii_receiver, new IntentFilter(strings[9]));
		}

		String title = ApplicationContext.getInstance().getPickerTitle();
		if (title == null)
		{
			String phrase2 = isVideo ? strings[13] : strings[7];
			title = LocalizedMessages.getParamMessage(phrase2);
		}
		activity.startActivityForResult(Intent.createChooser(intent, title), 4104);
	}

	/**
	 * <span class="wlangInfosuppl">
	 * Invocation de l'activité système (utilisation de la méthode <code>startActivityForResult</code> afin d'avoir la valeur du retour).</span>
	 * @param ii_flags Spécifie l'image ou la vidéo
	 * @return Le chemin du média
	 * @throws MediaException Si une erreur se produit
	 */
	public static final String pickPath(int ii_flags) throws MediaException
	{
		if (PathUtils.isVersionAtLeast(ErrorKind.MARSHMALLOW))
		{
			try
			{
				ApplicationContext.getInstance().checkPermissions(new String[] { strings[1], strings[2] });
			}
			catch (PermissionException e)
			{
				throw new MediaException(e.getMessage(), 101794);
			}
		}
		PickerTask pickerTask = new PickerTask(ii_flags);
		try
		{
			pickerTask.runAndWait();
		}
		catch (Exception e)
		{
			throw new MediaException(LocalizedMessages.getMainMessage(strings[0]), e.getMessage());
		}
		return pickerTask.getResult().toString();
	}

	/**
	 * <span class="wlangInfosuppl">Retourner un nom de fichier unique.</span>
	 * @param ii_extension L'extension du fichier
	 * @return Le nom de fichier
	 */
	protected static final String createFileName(String ii_extension)
	{
		return StringUtils.format(strings[5], new String[] { String.valueOf(System.currentTimeMillis()), ii_extension.toLowerCase() });
	}

	/**
	 * <span class="wlangInfosuppl">Retourner un nom de fichier unique.</span>
	 * @return Le nom de fichier
	 */
	protected static final String generateFileName()
	{
		return StringUtils.format(strings[16], new String[] { String.valueOf(System.currentTimeMillis()) });
	}

	private static final String copyUriToTempFile(Uri uri) throws IOException, WDFileException
	{
		String path;
		BufferedInputStream bis = null;
		File outFile = null;
		try
		{
			bis = new BufferedInputStream(ApplicationContext.getInstance().getContentResolver().openInputStream(uri), 8192);
			// Sauvegarde la cible dans un fichier temporaire propre à l'application
			outFile = FileUtil.createTempFile(generateFileName(), "", null);
			StreamUtils.copyToFile(bis, outFile);
			path = outFile.getPath();
		}
		finally
		{
			if (bis != null)
			{
				try
				{
					bis.close();
				}
				catch (IOException e)
				{
					// Erreur de fermeture ignorée
				}
			}
		}
		return path;
	}

	private static String decrypt(char[] chars)
	{
		for (int i = 0, e = chars.length; e > i; i++)
		{
			int pos = i % 5;
			chars[i] ^= pos == 0 ? 10 : pos == 1 ? 17 : pos == 2 ? 77 : pos == 3 ? 38 : 44;
		}
		return new String(chars).intern();
	}

	private static char[] toChars(String s)
	{
		final char[] chars = s.toCharArray();
		if (chars.length < 2)
		{ // Les chaînes d'un seul caractère portent un masque supplémentaire
			chars[0] ^= 0x2c;
		}
		return chars;
	}

}
