package fr.pcsoft.wdjava.core.erreur;

/**
 * Les erreurs WLanguage : une erreur fatale coupe le traitement par une WDException ; son message reste lisible
 * ensuite (ExceptionInfo / ErreurInfo).
 */
public class WDErreurManager
{
    private static String ms_sDerniereErreur = "";

    /** Lève l'erreur : ne rend pas la main. */
    public static void raise(String sMessage)
    {
        ms_sDerniereErreur = sMessage;
        throw new WDException(sMessage);
    }

    /** Trace un message d'information (erreur non bloquante). */
    public static void log(String sMessage)
    {
        android.util.Log.i("WDErreur", sMessage);
    }

    /** Le message de la dernière erreur levée ("" s'il n'y en a pas eu). */
    public static String getDerniereErreur()
    {
        return ms_sDerniereErreur;
    }
}
