package fr.pcsoft.wdjava.core.utils;

import android.os.Build;
import android.os.Environment;
import android.util.Log;

import fr.pcsoft.wdjava.core.annotations.ErrorKind;
import fr.pcsoft.wdjava.core.application.PlatformType;

import java.io.File;

/**
 * La plateforme d'exécution : type, version d'Android, répertoires du système.
 */
public final class PathUtils
{
	/** État du stockage externe : monté en lecture et écriture. */
	public static final int STOCKAGE_DISPONIBLE = 1;
	/** État du stockage externe : monté en lecture seule. */
	public static final int STOCKAGE_LECTURE_SEULE = 2;
	/** État du stockage externe : absent ou pas monté. */
	public static final int STOCKAGE_ABSENT = 0;

	private PathUtils()
	{
	}

	/** Le runtime tourne toujours sur Android. */
	public static PlatformType getPlatform()
	{
		return PlatformType.ANDROID;
	}

	/** Niveau d'API Android de l'appareil. */
	public static int getSdkVersion()
	{
		return Build.VERSION.SDK_INT;
	}

	/** Vrai si l'appareil est du modèle indiqué. */
	public static boolean isDeviceModel(DeviceModel modele)
	{
		return Build.MODEL != null && Build.MODEL.startsWith(modele.getPrefixeModele());
	}

	/** Vrai si l'appareil a au moins la version d'Android indiquée. */
	public static boolean isVersionAtLeast(ErrorKind version)
	{
		return getSdkVersion() >= version.getNumero();
	}

	/**
	 * Vrai si la machine Java a au moins la version indiquée, écrite en centièmes (160 = Java 1.6, 1700 = Java 17).
	 */
	public static boolean isVersionSupported(int nVersion)
	{
		String sVersion = System.getProperty("java.specification.version", "0");
		int nVersionJava;
		if (sVersion.startsWith("1."))
		{
			nVersionJava = 100 + Integer.parseInt(sVersion.substring(2)) * 10;
		}
		else
		{
			nVersionJava = Integer.parseInt(sVersion) * 100;
		}
		return nVersionJava >= nVersion;
	}

	/** Le répertoire des données partagées (racine du stockage externe). */
	public static File getSharedDirectory()
	{
		return Environment.getExternalStorageDirectory();
	}

	/** État du stockage externe : STOCKAGE_DISPONIBLE, STOCKAGE_LECTURE_SEULE ou STOCKAGE_ABSENT. */
	public static int getStorageState()
	{
		String sEtat = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(sEtat))
		{
			return STOCKAGE_DISPONIBLE;
		}
		return Environment.MEDIA_MOUNTED_READ_ONLY.equals(sEtat) ? STOCKAGE_LECTURE_SEULE : STOCKAGE_ABSENT;
	}

	/** Écrit un texte de mise au point dans le journal. */
	public static void dump(String sTexte)
	{
		Log.d("WDDump", sTexte == null ? "null" : sTexte);
	}
}
