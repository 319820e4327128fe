package fr.pcsoft.wdjava.ui.dessin.peintre;

import android.graphics.Bitmap;

import fr.pcsoft.wdjava.ui.PainterException;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Peintre d'une image : il dessine dans le bitmap de l'image et l'enregistre dans un fichier.
 */
public class ImagePainter
{
	/** Code d'erreur : le fichier de l'image ne peut pas être écrit. */
	public static final int ERREUR_ECRITURE = 1;
	/** Valeur d'un paramètre non précisé (qualité par défaut). */
	public static final int NON_PRECISE = -9999;

	private final Bitmap m_bitmap;

	public ImagePainter(Bitmap bitmap)
	{
		m_bitmap = bitmap;
	}

	/**
	 * Enregistre l'image dans le fichier sChemin au format sFormat ("png", "jpg" ou "webp").
	 * @param nOptions 0 : l'image telle qu'elle est dessinée
	 * @param nQualite qualité de la compression, de 0 à 100 (NON_PRECISE : 100)
	 */
	public void saveToFile(String sChemin, int nOptions, int nQualite, String sFormat) throws PainterException
	{
		String sFmt = sFormat.toLowerCase();
		Bitmap.CompressFormat format = sFmt.equals("png") ? Bitmap.CompressFormat.PNG
			: sFmt.equals("webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
		try (OutputStream os = new FileOutputStream(sChemin))
		{
			if (!m_bitmap.compress(format, nQualite == NON_PRECISE ? 100 : nQualite, os))
			{
				throw new IOException(sChemin);
			}
		}
		catch (IOException e)
		{
			throw new PainterException("Impossible d'enregistrer l'image dans <" + sChemin + ">.", ERREUR_ECRITURE);
		}
	}
}
