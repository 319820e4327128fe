package fr.pcsoft.wdjava.ui.image;

import android.view.ViewGroup;

/**
 * Ce que demande le chargement d'une image : le fichier de l'image et la vue où la progression du chargement
 * s'affiche (null : sans progression).
 */
public class ViewContext
{
	private final ViewGroup m_vue;
	private final String m_sImage;

	public ViewContext(ViewGroup vue, String sImage)
	{
		m_vue = vue;
		m_sImage = sImage;
	}

	public ViewGroup getVue()
	{
		return m_vue;
	}

	public String getImage()
	{
		return m_sImage;
	}
}
