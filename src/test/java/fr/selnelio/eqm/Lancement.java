package fr.selnelio.eqm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.application.WDThreadPrincipal;
import fr.pcsoft.wdjava.media.ImageCamera;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.selnelio.eqm.backend.ServeurBackend;
import fr.selnelio.eqm.wdgen.GWDPeQM_Production;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * Le lancement du programme sur l'hôte Android (Robolectric), avec le stand-in du backend : le lanceur démarre le
 * projet, puis chaque fenêtre qui s'ouvre est montrée (son nom et ses textes visibles sur la sortie, une image PNG
 * dans target/screens/). Les réglages : -Dlancement.clics=CHAMP,CHAMP... (les champs touchés, dans l'ordre, dès
 * qu'ils sont affichés ; Oui, Non : le bouton d'une question), -Dlancement.saisies=CHAMP=texte,... (les textes
 * tapés), -Dwdjava.camera.image=fichier.png (ce que voit la caméra), -Dlancement.batterie=niveau/échelle/branchement
 * (la batterie), -Dlancement.duree=secondes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Lancement
{
    /**
     * Every window shown, in the order they were shown. Closed windows stay in the list, so
     * look-ups also check isOuverte().
     */
    final ArrayList<WDFenetre> m_tabFenetres = new ArrayList<>();
    /** Les autres activités demandées (navigateur...). */
    final ArrayList<Intent> m_tabAutresIntents = new ArrayList<>();
    /**
     * Read once, when the test object is built. cliquer() and saisir() add their entries after the
     * ones from the properties.
     */
    private final ArrayDeque<String> m_clics = liste("lancement.clics");
    private final ArrayDeque<String> m_saisies = liste("lancement.saisies");
    private android.app.Dialog m_boiteMontree;

    @Test
    public void lancement() throws Exception
    {
        // Sends Android Log output to the same output as the [fenêtre] and [clic] lines.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        ServeurBackend serveur = ServeurBackend.demarrer(59445, 80, 443);
        String[] tabBatterie = System.getProperty("lancement.batterie", "").split("/");
        // An unset property splits into one empty part, so nothing is broadcast. The battery is
        // set before the launcher starts, so the app sees it from its first screen.
        if (tabBatterie.length == 3)
        {
            batterie(Integer.parseInt(tabBatterie[0]), Integer.parseInt(tabBatterie[1]), Integer.parseInt(tabBatterie[2]));
        }
        try
        {
            Robolectric.buildActivity(GWDPeQM_Production.WDLanceur.class).setup();
            // Default: 20 s, i.e. 20000 ms.
            suivre(Long.getLong("lancement.duree", 20) * 1000);
        }
        finally
        {
            // Stopped even when the launch throws.
            serveur.arreter();
        }
    }

    /** Fait vivre le programme : le thread principal du WLanguage, le thread Android, les fenêtres qui s'ouvrent. */
    void suivre(long nDureeMs) throws Exception
    {
        long nFin = System.currentTimeMillis() + nDureeMs;
        while (System.currentTimeMillis() < nFin)
        {
            // The WLanguage thread goes first, so the main looper below then runs what it has
            // posted.
            WDThreadPrincipal.attendreInactivite(500);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Les activités démarrées, dans l'ordre de leur démarrage
            ArrayDeque<Intent> intents = new ArrayDeque<>();
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
            {
                // The shadow gives back the last started activity first. push() puts each one at
                // the front, so iterating gives the starting order.
                intents.push(i);
            }
            for (Intent intent : intents)
            {
                // An intent with no component (a browser view, for example) maps to Object.class,
                // so it is only logged and kept.
                Class<?> classe = intent.getComponent() != null ? Class.forName(intent.getComponent().getClassName()) : Object.class;
                if (WDActivite.class.isAssignableFrom(classe))
                {
                    // setup() runs create, start and resume, so the window has its views before it
                    // is shown.
                    Activity activite = Robolectric.buildActivity(classe.asSubclass(Activity.class), intent).setup().get();
                    montrer(activite);
                }
                else
                {
                    System.out.println("[activité] " + intent.getAction() + " " + intent.getDataString());
                    m_tabAutresIntents.add(intent);
                }
            }
            agir();
        }
    }

    private void montrer(Activity activite) throws Exception
    {
        WDFenetre fenetre = fenetreDe(activite);
        m_tabFenetres.add(fenetre);
        // Measure and layout must come before draw(), or the view is drawn with no size. A fixed
        // 320×568 keeps every image the same size.
        View racine = activite.getWindow().getDecorView().getRootView();
        StringBuilder textes = new StringBuilder();
        textes(racine, textes);
        System.out.println("[fenêtre] " + fenetre.getNom() + textes);
        File dossier = new File("target/screens");
        dossier.mkdirs();
        racine.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(568, View.MeasureSpec.EXACTLY));
        racine.layout(0, 0, 320, 568);
        Bitmap image = Bitmap.createBitmap(320, 568, Bitmap.Config.ARGB_8888);
        racine.draw(new Canvas(image));
        // The number is the count after add(), so the first window is 01_… A window opened again
        // gets a new file instead of overwriting the old one.
        try (FileOutputStream f = new FileOutputStream(new File(dossier, String.format("%02d_%s.png", m_tabFenetres.size(), fenetre.getNom()))))
        {
            image.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
    }

    /** Fait vivre le programme jusqu'à ce que la fenêtre soit ouverte et affichée (faux après le délai). */
    boolean attendre(String sFenetre, long nDelaiMs) throws Exception
    {
        return attendreQue(() -> m_tabFenetres.stream().anyMatch(f -> f.getNom().equals(sFenetre) && f.isOuverte()), nDelaiMs);
    }

    /** Fait vivre le programme jusqu'à ce que la condition soit vraie (faux après le délai). */
    boolean attendreQue(java.util.function.BooleanSupplier condition, long nDelaiMs) throws Exception
    {
        long nFin = System.currentTimeMillis() + nDelaiMs;
        while (!condition.getAsBoolean())
        {
            if (System.currentTimeMillis() >= nFin)
            {
                return false;
            }
            // The delay is only checked between rounds, and a round can last longer than 300 ms,
            // so the timeout can be overshot.
            suivre(300);
        }
        return true;
    }

    /** L'utilisateur tape ce texte dans le champ de la fenêtre. */
    void saisir(String sChamp, String sTexte)
    {
        m_saisies.add(sChamp + "=" + sTexte);
    }

    /** L'utilisateur touche une ligne de la zone répétée de la fenêtre (ouverte). */
    void toucherLigne(String sFenetre, String sZoneRepetee, int nLigne)
    {
        for (WDFenetre f : m_tabFenetres)
        {
            if (f.getNom().equals(sFenetre) && f.isOuverte())
            {
                fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee zr = (fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee) f.getChamp(sZoneRepetee);
                // The touch runs on the WLanguage thread. The first open window with that name is
                // used, and a field that is not a repeated zone throws ClassCastException.
                WDThreadPrincipal.poster(() -> zr.toucherLigne(nLigne));
                return;
            }
        }
        throw new AssertionError(sFenetre + " n'est pas ouverte");
    }

    /** L'utilisateur touche le champ. */
    void cliquer(String sChamp)
    {
        m_clics.add(sChamp);
    }

    static WDFenetre fenetreDe(Activity activite) throws Exception
    {
        // Looked up on WDActivite and made accessible, so it works for any subclass whatever the
        // method's access.
        java.lang.reflect.Method m = WDActivite.class.getDeclaredMethod("getFenetre");
        m.setAccessible(true);
        return (WDFenetre) m.invoke(activite);
    }

    private static void textes(View vue, StringBuilder sb)
    {
        // Covers both INVISIBLE and GONE, together with all their children.
        if (vue.getVisibility() != View.VISIBLE)
        {
            return;
        }
        if (vue instanceof TextView && ((TextView) vue).getText().length() > 0)
        {
            sb.append("\n    ").append(((TextView) vue).getText().toString().replace('\n', ' '));
        }
        if (vue instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++)
            {
                textes(((ViewGroup) vue).getChildAt(i), sb);
            }
        }
    }

    /** Tape les textes et touche les champs demandés dès qu'ils sont affichés dans une fenêtre ouverte. */
    private void agir()
    {
        // Une question affichée (OuiNon) : montrée, et son bouton touché si c'est le clic suivant (Oui, Non)
        android.app.Dialog boite = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The shadow keeps returning the latest dialog even after it is dismissed, hence
        // isShowing(). m_boiteMontree makes each dialog print only once across rounds.
        if (boite instanceof AlertDialog && boite.isShowing())
        {
            if (boite != m_boiteMontree)
            {
                m_boiteMontree = boite;
                System.out.println("[boîte] " + shadowOf((AlertDialog) boite).getMessage().toString().replace('\n', ' '));
            }
            for (int n : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE})
            {
                // Only the positive and negative buttons are matched, by their displayed text
                // against the next click.
                if (!m_clics.isEmpty() && ((AlertDialog) boite).getButton(n).getText().toString().equals(m_clics.peek()))
                {
                    System.out.println("[clic] " + m_clics.poll());
                    ((AlertDialog) boite).getButton(n).performClick();
                    return;
                }
            }
        }
        // Newest window first, so when several open windows have a field of that name, the front
        // one gets it.
        for (int i = m_tabFenetres.size() - 1; i >= 0; i--)
        {
            WDFenetre f = m_tabFenetres.get(i);
            if (!f.isOuverte())
            {
                continue;
            }
            // Texts are applied in order and stop at the first one whose field is not in this
            // window, so a later text never jumps ahead.
            while (!m_saisies.isEmpty() && vue(f, m_saisies.peek().split("=", 2)[0]) != null)
            {
                String[] s = m_saisies.poll().split("=", 2);
                ((TextView) vue(f, s[0])).setText(s[1]);
            }
            if (!m_clics.isEmpty() && vue(f, m_clics.peek()) != null)
            {
                System.out.println("[clic] " + f.getNom() + "." + m_clics.peek());
                vue(f, m_clics.poll()).performClick();
                // One click per round, so the app reacts before the next click.
                return;
            }
        }
    }

    private static View vue(WDFenetre f, String sChamp)
    {
        WDChamp champ = f.getChamp(sChamp);
        return champ != null ? champ.getVue() : null;
    }

    private static ArrayDeque<String> liste(String sPropriete)
    {
        String s = System.getProperty(sPropriete, "");
        ArrayDeque<String> l = new ArrayDeque<>();
        for (String x : s.split(","))
        {
            // Empty entries are dropped, so an unset property or "A,,B" gives no blank field name.
            if (!x.isEmpty())
            {
                l.add(x);
            }
        }
        return l;
    }

    /** La batterie que diffuse le système : niveau sur échelle, branchement (BatteryManager.BATTERY_PLUGGED_*, 0 : sur batterie), en charge si branchée. */
    static void batterie(int nNiveau, int nEchelle, int nBranchement)
    {
        android.content.Context contexte = RuntimeEnvironment.getApplication();
        // Sticky, so receivers registered later still get this battery state.
        contexte.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(android.os.BatteryManager.EXTRA_LEVEL, nNiveau)
            .putExtra(android.os.BatteryManager.EXTRA_SCALE, nEchelle).putExtra(android.os.BatteryManager.EXTRA_PLUGGED, nBranchement));
        shadowOf(contexte.getSystemService(android.os.BatteryManager.class)).setIsCharging(nBranchement != 0);
    }

    /** Ce que voit la caméra : un QR code de ce texte (l'image change, la caméra la voit). */
    static void montrerALaCamera(File image, String sTexte) throws Exception
    {
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(sTexte, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
        java.awt.image.BufferedImage png = new java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++)
        {
            for (int y = 0; y < 200; y++)
            {
                // Black where the QR module is set, white elsewhere.
                png.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        javax.imageio.ImageIO.write(png, "png", image);
        // The offset depends on the text, so two texts written in the same millisecond get
        // different times. For example, a hashCode of 12345 gives +345 ms. hashCode can be
        // negative, so the time can also be set up to 999 ms before now.
        image.setLastModified(System.currentTimeMillis() + sTexte.hashCode() % 1000);
        System.setProperty(ImageCamera.PROPRIETE_IMAGE, image.getAbsolutePath());
    }
}
