package fr.pcsoft.wdjava.gallery;

import android.os.Environment;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.application.PermissionException;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.utils.PathUtils;
import fr.pcsoft.wdjava.core.annotations.ErrorKind;
import fr.pcsoft.wdjava.file.FileCopier;
import fr.pcsoft.wdjava.file.FileInspector;
import fr.pcsoft.wdjava.file.FileUtil;
import fr.pcsoft.wdjava.file.WDFileException;
import fr.pcsoft.wdjava.media.MediaException;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;
import fr.pcsoft.wdjava.ui.dessin.DrawingElement;
import fr.pcsoft.wdjava.ui.dessin.peintre.ImagePainter;
import fr.pcsoft.wdjava.ui.PainterException;

import java.io.File;
import java.io.IOException;

/**
 * <span class="wlangInfosuppl">Classe qui gère l'ajout de media dans la galerie.</span>
 * <ul class="wlangInfosuppl">
 * <li>Le fichier (image ou vidéo) est copié dans le répertoire public correspondant, puis analysé afin d'apparaître dans la galerie.</li>
 * <li>Si le fichier n'est ni une image ni une vidéo, une erreur est levée et aucune opération ne se fait.</li>
 * </ul>
 */
public class GalleryExporter extends MediaPicker
{

	private static final String[] strings = { "png", "android.permission.READ_EXTERNAL_STORAGE", "video/", "image/", "MEDIA_TYPE_NON_SUPPORTE",
			"MEDIA_FICHIER_INEXISTANT", "MEDIA_STOCKAGE_INDISPONIBLE", "android.permission.WRITE_EXTERNAL_STORAGE" };

	/**
	 * <span class="wlangInfosuppl">Transfert un média (image ou vidéo) vers la galerie multimédia.</span>
	 * @param ii_filePath Le chemin du fichier ou l'image à transférer
	 * @throws MediaException En cas de problème lors de la manipulation des media.
	 * @throws WDFileException Si les permissions nécessaires ne sont pas accordées.
	 */
	public static final void saveToGallery(WDObjet ii_filePath) throws MediaException, WDFileException
	{
		if(PathUtils.isVersionAtLeast(ErrorKind.MARSHMALLOW))
		{
			try
			{
				ApplicationContext.getInstance().checkPermissions(new String[] { strings[7], strings[1] });
			}
			catch (PermissionException e)
			{
				throw new WDFileException(101794, e.getMessage());
			}
		}

		if (PathUtils.getStorageState() != 1)
		{
			throw new MediaException(LocalizedMessages.getMainMessage(strings[6]));
		}

		DrawingElement drawing = ii_filePath.getValeur() instanceof DrawingElement ? (DrawingElement) ii_filePath.getValeur() : null;
		String dstName = null;
		if (drawing == null)
		{
			File srcFile = FileUtil.toFile(ii_filePath.getString());
			if(!srcFile.exists())
			{
				throw new MediaException(LocalizedMessages.getMainMessage(strings[5], srcFile.getPath()));
			}
			else if(FileInspector.isInMediaLibrary(srcFile))
			{
				return;
			}
			String mimeType=FileInspector.getMimeType(srcFile);
			boolean isPhoto=mimeType.startsWith(strings[3]);
			boolean isVideo=!isPhoto&&mimeType.startsWith(strings[2]);
			if(!isPhoto&&!isVideo)
			{
				throw new MediaException(LocalizedMessages.getMainMessage(strings[4], FileUtil.extractPart(srcFile.getPath(), 8)));
			}
			File mediaDir = Environment.getExternalStoragePublicDirectory(isPhoto?Environment.DIRECTORY_PICTURES:Environment.DIRECTORY_MOVIES);
			String prefix=FileUtil.extractPart(srcFile.getPath(), 4);
			String ext=FileUtil.extractPart(srcFile.getPath(), 8);
			File dstFile = new File(mediaDir, prefix+ext);
			int i=1;
			while(dstFile.exists())
			{
				dstFile = new File(mediaDir, prefix+""+(i++)+ext);
			}
			dstName=dstFile.getAbsolutePath();
			try
			{
				FileCopier.copy(srcFile, dstFile, new WDBooleen(false), false);
			}
			catch (IOException e)
			{
				throw new MediaException(e.getMessage());
			}
		}
		else
		{
			File mediaDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
			dstName=FileUtil.appendSeparator(mediaDir.getPath()) + createFileName(strings[0]);
			ImagePainter ip = drawing.getImagePeintre(1, false);

			try
			{
				ip.saveToFile(dstName, 0, -9999, strings[0]);
			}
			catch (PainterException e)
			{
				throw new MediaException(e.getMessage(), e.getErrorCode());
			}
		}
		new MediaScanner(ActivityTracker.getCurrentContext()).startScan(dstName);
	}

	private static String decrypt(char[] chars)
	{
		for (int i = 0, e = chars.length; e > i; i++)
		{
			int pos = i % 5;
			chars[i] ^= pos == 0 ? 24 : pos == 1 ? 121 : pos == 2 ? 113 : pos == 3 ? 12 : 105;
		}
		return new String(chars).intern();
	}

	private static char[] toChars(String s)
	{
		final char[] chars = s.toCharArray();
		if (chars.length < 2)
		{ // Les chaînes d'un seul caractère portent un masque supplémentaire
			chars[0] ^= 0x69;
		}
		return chars;
	}

}
