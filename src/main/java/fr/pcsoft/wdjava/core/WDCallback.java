package fr.pcsoft.wdjava.core;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVoid;

/**
 * Procédure WLanguage appelée en retour d'un événement (capteur, localisation...) : la procédure du projet en cours
 * de ce nom (WDProjet.getProcedure).
 */
public class WDCallback
{
	private final String m_sNom;
	private WDProjet.Procedure m_procedure;

	private WDCallback(String sNom, WDProjet.Procedure procedure)
	{
		m_sNom = sNom;
		m_procedure = procedure;
	}

	/**
	 * La procédure de nom sNom ; une procédure introuvable est une erreur WLanguage.
	 * @param nNbParam nombre de paramètres attendus (-1 : ceux de la procédure)
	 */
	public static WDCallback create(String sNom, int nNbParam, Object contexte, int nOption)
	{
		return new WDCallback(sNom, WDProjet.getInstance().getProcedure(sNom, nNbParam));
	}

	public static WDCallback create(ProcedureReference procedure, int nNbParam, boolean bErreur)
	{
		return create(procedure.toString(), nNbParam, null, 0);
	}

	public String getName()
	{
		return m_sNom;
	}

	/** Nombre de paramètres de la procédure. */
	public int getParameterCount()
	{
		return m_procedure != null ? m_procedure.getNbParametres() : 0;
	}

	public WDObjet execute()
	{
		return execute(new WDObjet[0]);
	}

	/**
	 * Appelle la procédure ; les paramètres manquants valent Null. Renvoie la valeur de retour de la procédure
	 * (un WDVoid si elle ne renvoie rien).
	 */
	public WDObjet execute(WDObjet[] tabParam)
	{
		if (m_procedure == null)
		{
			return new WDVoid(m_sNom);
		}
		final WDObjet[] tabArg = new WDObjet[m_procedure.getNbParametres()];
		for (int i = 0; i < tabArg.length; i++)
		{
			tabArg[i] = i < tabParam.length && tabParam[i] != null ? tabParam[i] : WDObjet.NULL;
		}
		final WDObjet res = m_procedure.executer(tabArg);
		return res != null ? res : new WDVoid(m_sNom);
	}

	/**
	 * Appelle la procédure ; nMode 2 : sur le thread principal (l'appel y est posté s'il vient d'un autre thread,
	 * et rend alors un WDVoid).
	 */
	public WDObjet execute(int nMode, final WDObjet[] tabParam)
	{
		if (nMode == 2 && Looper.myLooper() != Looper.getMainLooper())
		{
			new Handler(Looper.getMainLooper()).post(new Runnable()
			{
				@Override
				public void run()
				{
					execute(tabParam);
				}
			});
			return new WDVoid(m_sNom);
		}
		return execute(tabParam);
	}

	/** La procédure ne sera plus appelée. */
	public void release()
	{
		m_procedure = null;
	}

	public static WDObjet fromInt(int n)
	{
		return new WDEntier4(n);
	}

	public static WDObjet fromLong(long n)
	{
		return new WDEntier8(n);
	}

	public static WDObjet fromDouble(double d)
	{
		return new WDReel(d);
	}

	public static WDObjet fromBoolean(boolean b)
	{
		return new WDBooleen(b);
	}
}
