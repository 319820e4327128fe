package fr.pcsoft.wdjava.ui.champs.camera;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.media.ImageCamera;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.lang.reflect.InvocationTargetException;

/**
 * Champ caméra : il montre l'image de la caméra et, tant qu'il décode, passe chaque image au décodeur de
 * codes-barres (ZXing). Un code décodé est donné, sur le thread principal, à la procédure de rappel que désigne son
 * code de décodage, comme WDCodeBarres.
 */
public class WDChampCamera extends WDChamp
{
    protected String m_sCallbackDecodage;
    protected int m_nTypeCodeBarres, m_nOptionDecodage, m_nDelaiDecodage;
    private final ImageCamera m_camera = new ImageCamera();
    private volatile Thread m_threadDecodage;

    @Override
    protected View creerVue(Context context)
    {
        return new ImageView(context);
    }

    /** Affiché, le champ décode dès qu'il a un code de décodage. */
    @Override
    public View getVue(Context context)
    {
        View vue = super.getVue(context);
        demarrerDecodage();
        return vue;
    }

    public void setParamDecodageCodeBarres(int nType, int nOption, int nDelai)
    {
        m_nTypeCodeBarres = nType;
        m_nOptionDecodage = nOption;
        m_nDelaiDecodage = nDelai;
    }

    /** Code de décodage : il donne le nom de la procédure de rappel. */
    public void decodageCodeBarres()
    {
    }

    public void setCallbackPCodeDecodage(String sNomProcedure)
    {
        m_sCallbackDecodage = sNomProcedure;
    }

    /** Lance le décodage des images de la caméra (une image toutes les nDelai centièmes de seconde). */
    public synchronized void demarrerDecodage()
    {
        if (m_threadDecodage != null)
        {
            return;
        }
        executer(this::decodageCodeBarres);
        if (m_sCallbackDecodage == null)
        {
            return;
        }
        final long nPauseMs = Math.max(10, m_nDelaiDecodage * 10L);
        Thread thread = new Thread(() -> {
            while (Thread.currentThread() == m_threadDecodage && (m_fenetre == null || m_fenetre.isOuverte()))
            {
                try
                {
                    final String sTexte = decoder(m_camera.lireNouvelleImage());
                    if (sTexte != null)
                    {
                        evenement(() -> rappeler(sTexte));
                    }
                    Thread.sleep(nPauseMs);
                }
                catch (java.io.IOException e)
                {
                    // image illisible : la suivante
                }
                catch (InterruptedException e)
                {
                    return;
                }
            }
        }, "decodage " + m_sNom);
        thread.setDaemon(true);
        m_threadDecodage = thread;
        thread.start();
    }

    public synchronized void arreterDecodage()
    {
        m_threadDecodage = null;
    }

    /** Le texte du code-barres de l'image (largeur en tête, pixels ARGB), ou null. */
    public static String decoder(int[] image)
    {
        if (image == null)
        {
            return null;
        }
        int l = image[0], h = (image.length - 1) / l;
        int[] pixels = java.util.Arrays.copyOfRange(image, 1, image.length);
        try
        {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(l, h, pixels)))).getText();
        }
        catch (NotFoundException e)
        {
            return null;
        }
    }

    private void rappeler(String sTexte)
    {
        try
        {
            java.lang.reflect.Method rappel = getClass().getMethod(m_sCallbackDecodage, WDObjet.class);
            rappel.setAccessible(true);
            rappel.invoke(this, new WDCodeBarres(sTexte));
        }
        catch (InvocationTargetException e)
        {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
