package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVoid;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Procédure WLanguage appelée en retour d'un événement (capteur, localisation...). La procédure est trouvée par son
 * nom dans le projet en cours : "collection.procedure" est la méthode statique fWD_procedure de la classe
 * générée GWDCPcollection (collection de procédures) ou GWDFcollection (fenêtre), "procedure" celle de la classe du
 * projet ; ces classes sont dans le paquet de la classe du projet.
 */
public class WDCallback
{
	private final String m_sNom;
	private Method m_methode;

	private WDCallback(String sNom, Method methode)
	{
		m_sNom = sNom;
		m_methode = methode;
	}

	/**
	 * La procédure de nom sNom ; une procédure introuvable est une erreur WLanguage.
	 * @param nNbParam nombre de paramètres attendus (-1 : ceux de la procédure)
	 */
	public static WDCallback create(String sNom, int nNbParam, Object contexte, int nOption)
	{
		final Method methode = trouverProcedure(sNom, nNbParam);
		if (methode == null)
		{
			WDErreurManager.raise("La procédure <" + sNom + "> est inconnue.");
		}
		return new WDCallback(sNom, methode);
	}

	public static WDCallback create(ProcedureReference procedure, int nNbParam, boolean bErreur)
	{
		return create(procedure.toString(), nNbParam, null, 0);
	}

	private static Method trouverProcedure(String sNom, int nNbParam)
	{
		final WDProjet projet = ApplicationContext.getInstance().getProjectInfo();
		if (projet == null || sNom == null)
		{
			return null;
		}
		final String sPaquet = projet.getClass().getPackage().getName();
		final int nPoint = sNom.indexOf('.');
		final String sProcedure = "fWD_" + sNom.substring(nPoint + 1);
		final String[] tabClasses = nPoint < 0
			? new String[] {projet.getClass().getName()}
			: new String[] {sPaquet + ".GWDCP" + sNom.substring(0, nPoint), sPaquet + ".GWDF" + sNom.substring(0, nPoint)};
		for (String sClasse : tabClasses)
		{
			try
			{
				for (Method m : Class.forName(sClasse).getMethods())
				{
					if (m.getName().equalsIgnoreCase(sProcedure) && Modifier.isStatic(m.getModifiers())
						&& (nNbParam < 0 || m.getParameterCount() == nNbParam))
					{
						return m;
					}
				}
			}
			catch (ClassNotFoundException e)
			{
				// essaie la classe suivante
			}
		}
		return null;
	}

	public String getName()
	{
		return m_sNom;
	}

	/** Nombre de paramètres de la procédure. */
	public int getParameterCount()
	{
		return m_methode != null ? m_methode.getParameterCount() : 0;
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
		if (m_methode == null)
		{
			return new WDVoid(m_sNom);
		}
		final Object[] tabArg = new Object[m_methode.getParameterCount()];
		for (int i = 0; i < tabArg.length; i++)
		{
			tabArg[i] = i < tabParam.length && tabParam[i] != null ? tabParam[i] : WDObjet.NULL;
		}
		try
		{
			final Object res = m_methode.invoke(null, tabArg);
			return res instanceof WDObjet ? (WDObjet) res : new WDVoid(m_sNom);
		}
		catch (InvocationTargetException e)
		{
			if (e.getCause() instanceof RuntimeException)
			{
				throw (RuntimeException) e.getCause();
			}
			throw new RuntimeException(e.getCause());
		}
		catch (IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
	}

	/** La procédure ne sera plus appelée. */
	public void release()
	{
		m_methode = null;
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
