package fr.pcsoft.wdjava.ui.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Chargement d'une image en tâche de fond : le fichier est décodé hors du thread principal (null s'il ne peut
 * pas l'être) ; pendant ce temps une barre de progression (RoundedProgressBar) s'affiche dans la vue du contexte.
 */
public abstract class ImageTask extends AsyncTask<Void, Void, Drawable>
{
	private final ViewContext m_contexte;
	private ProgressBar m_progression = null;

	public ImageTask(ViewContext contexte)
	{
		m_contexte = contexte;
	}

	/** Lance le chargement, en tâche de fond ou (bSynchrone) sur le thread courant. */
	public void start(boolean bSynchrone)
	{
		if (bSynchrone)
		{
			onPreExecute();
			onPostExecute(doInBackground());
		}
		else
		{
			executeOnExecutor(THREAD_POOL_EXECUTOR);
		}
	}

	@Override
	protected void onPreExecute()
	{
		ViewGroup vue = m_contexte.getVue();
		if (vue != null)
		{
			m_progression = new RoundedProgressBar(this, vue.getContext(), null, android.R.attr.progressBarStyle);
			vue.addView(m_progression);
			onProgressStart(m_progression);
		}
	}

	@Override
	protected Drawable doInBackground(Void... rien)
	{
		try (InputStream flux = new BufferedInputStream(new FileInputStream(m_contexte.getImage())))
		{
			Bitmap image = BitmapFactory.decodeStream(flux);
			return image == null ? null : new BitmapDrawable(null, image);
		}
		catch (IOException e)
		{
			return null;
		}
	}

	@Override
	protected void onPostExecute(Drawable image)
	{
		onRelease();
	}

	@Override
	protected void onCancelled()
	{
		onRelease();
	}

	/** Fin de la tâche : la barre de progression est retirée. */
	protected void onRelease()
	{
		if (m_progression != null)
		{
			onProgressEnd(m_progression);
			((ViewGroup) m_progression.getParent()).removeView(m_progression);
			m_progression = null;
		}
	}

	protected abstract void onProgressStart(ProgressBar progression);

	protected abstract void onProgressEnd(ProgressBar progression);
}
