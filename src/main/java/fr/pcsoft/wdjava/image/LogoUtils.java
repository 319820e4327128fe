/*
 * Helpers for trial builds: a rotating trial notice dialog, a trial-period check and insertion of
 * the trial logo into a view. showMessage cycles through three texts using the static showCount,
 * and showMessageOccasionally calls it only on some launches. addLogo and checkTrialExpired throw
 * LogoException when the logo resource is missing or its checksum differs, or when the period has
 * passed.
 */
package fr.pcsoft.wdjava.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.resources.ResourceLoader;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.ui.dialogue.DialogManager;

import java.util.Locale;

public class LogoUtils
{
  /**
   * showCount cycles 0→1→2→0. At 0 (or any unexpected value) it shows the localized #VERSION_ESSAI
   * text, at 1 the localized #VERSION_ESSAI_LIMITEE text, and at 2 a fixed French or English
   * sentence, after which it resets.
   */
  public static final void showMessage()
  {
    String msg;

    switch (showCount)
    {
      case 1:
        msg = LocalizedMessages.getMainMessage(strings[3], new String[0]);
        showCount++;
        break;
      case 2:
        Locale userLocale = LocalizedMessages.getCurrentLocale();
        // Only an exact match with Locale.FRENCH (language fr, no country) picks French, so fr_FR
        // or fr_CA get the English sentence.
        if (userLocale.equals(Locale.FRENCH))
        {
          msg = strings[0];
        }
        else
        {
          msg = strings[1];
        }
        showCount = 0;
        break;
      default:
        msg = LocalizedMessages.getMainMessage(strings[2], new String[0]);
        showCount++;
        break;
    }

    DialogManager.getInstance().displayMessage(1111, msg, null, 0);
  }

  public static final void showMessageOccasionally()
  {
    // Launch counts 0, 10, 20 and so on show the notice; all others do nothing.
    if ((ApplicationContext.getInstance().getLaunchCount() % 10) == 0)
    {
      LogoUtils.showMessage();
    }
  }

  public static final void addLogo(Context context, ViewGroup view)
  {
    Resources resources = context.getResources();

    // getIdentifier returns 0 when no drawable named logo_essai exists in the application package.
    int logoId =
        resources.getIdentifier(logoResName, strings[4], context
            .getPackageName());
    if (logoId > 0)
    {
      long logoCrc = ResourceLoader.getCrc(logoId);
      Drawable logoDrawable = resources.getDrawable(logoId);
      // A resource whose CRC differs from LOGO_CRC is rejected just like a missing one.
      if (logoCrc == LOGO_CRC && logoDrawable != null)
      {
        ImageView logoView = new ImageView(context);
        logoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        logoView.setImageDrawable(logoDrawable);

        view.addView(logoView, new LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT));
        // The white background fills the space that CENTER_INSIDE leaves around the image.
        view.setBackgroundColor(Color.WHITE);
        return;
      }
    }
    // Reached when the resource is missing, its CRC differs, or no drawable loads.
    throw new LogoException();
  }

  public static final void checkTrialExpired()
  {
    long applicationInstallDate = ApplicationContext.getInstance().getInstallTime();
    // 30 days in milliseconds
    long trialCheckValue = 2592000000l;
    // 2,592,000,000 ms = 30 × 24 × 3,600,000. The notice is shown before throwing. An install time
    // later than the current clock gives a negative difference and passes.
    if ((System.currentTimeMillis() - applicationInstallDate) > trialCheckValue)
    {
      showMessage();
      throw new LogoException();
    }
  }

  private static final String logoResId = "logo_essai",
                              logoResName = "logo_essai";

  private static final String[] strings = {"Cette application a été réalisée avec une version d'essai.",
      "This application was made with a trial version.", "#VERSION_ESSAI", "#VERSION_ESSAI_LIMITEE", "drawable"};

  /**
   * Static, so the rotation is shared by every caller for the life of the process.
   */
  private static int showCount = 0;

  // expected checksum of the logo resource
  private static final long LOGO_CRC = 713756839L;

  // unused checksum
  private static final long ALT_CRC = 3022234903L;
  
  private static String decrypt(char[] chars)
  {
    int index = 0;
    int length = chars.length;
    while(length > index) {
      char c = chars[index];
      c ^= (index%5 == 0)?26:
           ((index%5 == 1)?39:
           ((index%5 == 2)?90:
           ((index%5 == 3)?75:
           39)));
      chars[index] = c;
      index++;
    }
    return new String(chars).intern();
  }
  
  private static char[] toChars(String text)
  {
    char [] chars = text.toCharArray();
    if(chars.length < 2) {
      chars[0] = (char)(((int)chars[0])^ 39);
    }
    return chars;
  }

}
