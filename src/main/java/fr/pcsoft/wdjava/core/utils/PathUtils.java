package fr.pcsoft.wdjava.core.utils;

import android.os.Build;
import android.os.Environment;

import fr.pcsoft.wdjava.core.annotations.ErrorKind;
import fr.pcsoft.wdjava.core.application.PlatformType;

import java.io.File;

/**
 * Informations sur la plate-forme et ses répertoires.
 */
public final class PathUtils
{
    private PathUtils()
    {
    }

    public static PlatformType getPlatform()
    {
        return PlatformType.ANDROID;
    }

    /** Niveau d'API Android de l'appareil. */
    public static int getSdkVersion()
    {
        return Build.VERSION.SDK_INT;
    }

    /** L'appareil a au moins la version donnée d'Android. */
    public static boolean isVersionAtLeast(ErrorKind version)
    {
        return getSdkVersion() >= version.getNumero();
    }

    /** Répertoire partagé entre les applications (stockage externe). */
    public static File getSharedDirectory()
    {
        return Environment.getExternalStorageDirectory();
    }
}
