package fr.pcsoft.wdjava.core.application;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;

import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;
import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Le contexte de l'application : le Context Android, ses ressources, ses répertoires, son nom de paquet, ainsi
 * que le nombre de lancements, la date d'installation et les traitements à exécuter à la réinitialisation ou à
 * la fin de l'application.
 * <p>Le lancement du programme l'initialise par {@link #init(Context)} ; ensuite {@link #getInstance()} le
 * donne partout.</p>
 */
public final class ApplicationContext
{
	private static final String PREFERENCES_RUNTIME = "wdjava.application";
	private static final String CLE_NB_LANCEMENTS = "nbLancements";
	private static final String FICHIER_RESSOURCES = "wdjava.wdl";

	private static ApplicationContext ms_instance = null;

	private final Context m_contexte;
	private final int m_nNbLancements;
	private final ArrayList<PeriodicTask> m_listeners = new ArrayList<PeriodicTask>();
	private int m_nLangue;
	private boolean m_bVeilleActive = false;
	private String m_sTitreSelecteur = null;

	private ApplicationContext(Context contexte)
	{
		m_contexte = contexte.getApplicationContext() != null ? contexte.getApplicationContext() : contexte;
		if (m_contexte instanceof Application)
		{
			ActivityTracker.install((Application) m_contexte);
		}
		SharedPreferences preferences = m_contexte.getSharedPreferences(PREFERENCES_RUNTIME, Context.MODE_PRIVATE);
		m_nNbLancements = preferences.getInt(CLE_NB_LANCEMENTS, 0) + 1;
		preferences.edit().putInt(CLE_NB_LANCEMENTS, m_nNbLancements).apply();
		m_nLangue = LocalizedMessages.getLanguageId();
	}

	/**
	 * Initialise le contexte de l'application au lancement du programme (compte un lancement de plus).
	 * Un nouvel appel (nouveau lancement) remplace le contexte précédent, après avoir exécuté ses traitements de fin.
	 */
	public static synchronized ApplicationContext init(Context contexte)
	{
		if (ms_instance != null)
		{
			ms_instance.release();
		}
		ms_instance = new ApplicationContext(contexte);
		return ms_instance;
	}

	/** Le contexte de l'application ; IllegalStateException si le programme ne l'a pas initialisé. */
	public static ApplicationContext getInstance()
	{
		ApplicationContext instance = ms_instance;
		if (instance == null)
		{
			throw new IllegalStateException("ApplicationContext.init n'a pas été appelé au lancement de l'application");
		}
		return instance;
	}

	public Context getContext()
	{
		return m_contexte;
	}

	public Resources getResources()
	{
		return m_contexte.getResources();
	}

	public String getPackageName()
	{
		return m_contexte.getPackageName();
	}

	public ContentResolver getContentResolver()
	{
		return m_contexte.getContentResolver();
	}

	public PackageManager getPackageManager()
	{
		return m_contexte.getPackageManager();
	}

	public Object getSystemService(String sNom)
	{
		return m_contexte.getSystemService(sNom);
	}

	public SharedPreferences getSharedPreferences(String sNom)
	{
		return m_contexte.getSharedPreferences(sNom, Context.MODE_PRIVATE);
	}

	public Intent registerReceiver(BroadcastReceiver recepteur, IntentFilter filtre)
	{
		return m_contexte.registerReceiver(recepteur, filtre);
	}

	/**
	 * Enregistre un récepteur ; bPrive : il ne reçoit que les diffusions de l'application (Android 13 et plus
	 * demandent de le dire).
	 */
	public Intent registerReceiver(BroadcastReceiver recepteur, IntentFilter filtre, boolean bPrive)
	{
		if (Build.VERSION.SDK_INT >= 33)
		{
			return m_contexte.registerReceiver(recepteur, filtre, bPrive ? Context.RECEIVER_NOT_EXPORTED : Context.RECEIVER_EXPORTED);
		}
		return m_contexte.registerReceiver(recepteur, filtre);
	}

	/**
	 * Vérifie l'état de l'application : bPremierPlan, une de ses activités doit être au premier plan (sinon
	 * ApplicationStateException).
	 */
	public void checkState(boolean bPremierPlan) throws ApplicationStateException
	{
		if (bPremierPlan && !isActive())
		{
			throw new ApplicationStateException(LocalizedMessages.getMainMessage("APPLICATION_ARRIERE_PLAN"));
		}
	}

	/** Vrai si l'écran reste allumé (pas de mise en veille) pendant l'application. */
	public boolean isVeilleActive()
	{
		return m_bVeilleActive;
	}

	public void setVeilleActive(boolean bVeilleActive)
	{
		m_bVeilleActive = bVeilleActive;
	}

	/** Les fenêtres du projet en cours (aucune sans projet). */
	public Iterator<Fenetre> getWindowIterator()
	{
		final ArrayList<Fenetre> fenetres = new ArrayList<Fenetre>();
		if (WDProjet.getInstance() != null)
		{
			fenetres.addAll(WDProjet.getInstance().getFenetres());
		}
		return fenetres.iterator();
	}

	/** Vrai si une activité de l'application est au premier plan. */
	public boolean isActive()
	{
		return ActivityTracker.getCurrentActivity() != null;
	}

	/** Le nom de l'application (son libellé). */
	public String getApplicationName()
	{
		return String.valueOf(m_contexte.getApplicationInfo().loadLabel(m_contexte.getPackageManager()));
	}

	/** Le répertoire de l'application (ses données privées). */
	public File getAppDirectory()
	{
		return new File(m_contexte.getApplicationInfo().dataDir);
	}

	/** Le répertoire de travail de l'application (ses fichiers). */
	public File getWorkDirectory()
	{
		return m_contexte.getFilesDir();
	}

	/** Le répertoire des fichiers temporaires de l'application. */
	public File getTempDirectory()
	{
		return m_contexte.getCacheDir();
	}

	/** Le répertoire des bases de données de l'application. */
	public File getDatabaseDirectory()
	{
		return m_contexte.getDatabasePath(PREFERENCES_RUNTIME).getParentFile();
	}

	/** La racine du stockage externe. */
	public File getExternalDirectory()
	{
		return Environment.getExternalStorageDirectory();
	}

	/** Le fichier des ressources principales du runtime (messages), lu par LocalizedMessages.loadProjectBundle. */
	public String getMainResourceFile()
	{
		return FICHIER_RESSOURCES;
	}

	/** Le projet en cours d'exécution (null avant son démarrage). */
	public WDProjet getProjet()
	{
		return WDProjet.getInstance();
	}

	/** L'agent utilisateur des requêtes HTTP : "nom paquet/version (Linux; Android version)". */
	public String getUserAgent()
	{
		String sVersion = "";
		try
		{
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
			sVersion = info.versionName == null ? "" : info.versionName;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			// Paquet sans information de version
		}
		return getPackageName() + "/" + sVersion + " (Linux; Android " + Build.VERSION.RELEASE + ")";
	}

	/** Nombre de lancements de l'application depuis son installation (celui-ci compris). */
	public int getLaunchCount()
	{
		return m_nNbLancements;
	}

	/** Date de la première installation de l'application (millisecondes depuis 1970), 0 si inconnue. */
	public long getInstallTime()
	{
		try
		{
			return getPackageManager().getPackageInfo(getPackageName(), 0).firstInstallTime;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return 0L;
		}
	}

	/** La langue en cours (identifiant de langue du runtime). */
	public int getCurrentLanguage()
	{
		return m_nLangue;
	}

	/** Change la langue en cours : les ressources Android suivent la langue. */
	@SuppressWarnings("deprecation")
	public void setLanguage(int nLangue)
	{
		m_nLangue = nLangue;
		Resources ressources = getResources();
		Configuration configuration = new Configuration(ressources.getConfiguration());
		configuration.setLocale(LocalizedMessages.getLocaleForId(nLangue));
		ressources.updateConfiguration(configuration, ressources.getDisplayMetrics());
	}

	/** Ajoute un traitement exécuté à la réinitialisation ou à la fin de l'application. */
	public void addListener(PeriodicTask traitement)
	{
		synchronized (m_listeners)
		{
			m_listeners.add(traitement);
		}
	}

	/**
	 * Fin ou réinitialisation de l'application : exécute les traitements ajoutés (dans l'ordre d'ajout, une fois
	 * chacun) puis les oublie.
	 */
	public void release()
	{
		PeriodicTask[] traitements;
		synchronized (m_listeners)
		{
			traitements = m_listeners.toArray(new PeriodicTask[m_listeners.size()]);
			m_listeners.clear();
		}
		for (PeriodicTask traitement : traitements)
		{
			traitement.execute();
		}
	}

	/** Titre des écrans de sélection de média choisi par le projet (null : le titre par défaut du type de média). */
	public String getPickerTitle()
	{
		return m_sTitreSelecteur;
	}

	/** Vérifie que l'application a ces permissions ; PermissionException pour la première qui manque. */
	public void checkPermissions(String[] tabPermissions) throws PermissionException
	{
		for (String sPermission : tabPermissions)
		{
			if (m_contexte.checkSelfPermission(sPermission) != PackageManager.PERMISSION_GRANTED)
			{
				throw new PermissionException("Permission <" + sPermission + "> non accordée à l'application.");
			}
		}
	}
}
