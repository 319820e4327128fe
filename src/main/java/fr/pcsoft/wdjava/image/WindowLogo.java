/*
 * Keeps the trial logo displayed as the last child of a window's main view. ensureLogoVisible
 * checks in order that this child exists, is a visible ImageView and holds the exact bitmap cached
 * here. It must also lie at the origin at its intrinsic size and must not be the window's first
 * field. On the first failure it appends a new logo from createLogoView and restarts the checks
 * once. loadLogoBitmap chooses a density- and language-specific resource, verifies its CRC and
 * caches the bitmap and its generation id in static fields that the checks compare against.
 */
package fr.pcsoft.wdjava.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.resources.ResourceLoader;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.NamedImageChamp;
import fr.pcsoft.wdjava.ui.utils.ScreenUtils;
import fr.pcsoft.wdjava.ui.utils.ViewUtils;

import java.util.Locale;

public class WindowLogo extends LogoUtils
{
  public static final void ensureLogoVisible(WDFenetre fenetre)
  {
    // The logo is expected to be the topmost child. For an empty group the index is -1 and
    // getChildAt returns null.
    ViewGroup activiteView = (ViewGroup) fenetre.getCompPrincipal();

    View logoView = activiteView.getChildAt(activiteView.getChildCount() - 1);

    boolean logoOk = true;

    // the checks may be restarted once against a newly added logo
    boolean retry = true;

    int intrinsicWidth = 0, intrinsicHeight = 0;
    Drawable logoDrawable = null;
    // Checks stop at the first failure, which matters because later cases cast logoView and use
    // the drawable found in case 4.
    for (int i = 1; logoOk && i <= 8; i++)
    {
      switch (i)
      {
        case 1:
                  logoOk = (logoView != null);
              break;
        case 2:
               logoOk = logoView instanceof ImageView;
               break;
        case 3:
               logoOk = logoView.getVisibility()
                 == View.VISIBLE;
               break;
        case 4:
               logoDrawable = ((ImageView) logoView).getDrawable();
               logoOk = (logoDrawable != null);
               if(logoDrawable!=null)
               {
                 intrinsicWidth = logoDrawable.getIntrinsicWidth();
                 intrinsicHeight = logoDrawable.getIntrinsicHeight();                 
               }
               break;
        case 5:
               // Comparing generation ids ties the displayed bitmap to the instance decoded by
               // loadLogoBitmap, so a different bitmap, or one modified after loading, fails.
               if(logoOk = (logoDrawable != null && logoDrawable instanceof BitmapDrawable))
               {
                 Bitmap logoBitmap = ((BitmapDrawable) logoDrawable).getBitmap();
                 logoOk = logoBitmap.getGenerationId() == logoGenerationId;
               }                 
               break;
        // For a 200x80 logo the hit rect must be exactly 0,0,200,80.
        case 6: Rect hitRect = new Rect();
                logoView.getHitRect(hitRect);
                logoOk = hitRect.left == 0 && hitRect.top == 0
                && hitRect.right == intrinsicWidth
                && hitRect.bottom == intrinsicHeight;
                // A misplaced logo is laid out again at the origin. The check still passes while
                // the window is not yet open and displayed, since layout may not have run, but
                // fails once it is.
                if(! logoOk)
                {
                  logoOk = !fenetre.estOuverteEtAffichee();
                  logoView.layout( 0 // Left
                          ,0 // Top
                          ,intrinsicWidth // Right
                          ,intrinsicHeight); // Bottom
                }
                break;
        case 7:
               logoOk = true;
               break;
        case 8:
               // Fails when the logo view is the main component of the window's first field.
               NamedImageChamp champ = fenetre.getPremierChamp();
               if(champ != null)
               {
                 logoOk = champ.getCompPrincipal() != logoView;
               }
               else
               {
                 logoOk = true;
               }
               break;
  
      }
      // When createLogoView returns null, logoView becomes null, so the restarted case 1 fails.
      if (!logoOk)
      {
        View logo = createLogoView(fenetre);
        logoView = logo;
        if (logo != null)
        {
          activiteView.addView(logo);
        }
        // Only the first failure restarts at case 1 (i is set to 0, then incremented). A second
        // failure ends the loop with logoOk false.
        if (retry)
        {
          retry = false;
          logoOk = true;
          i = 0;
        }
      }
    }
    if( !logoOk )
    {
      throw new LogoException();
    }
  }

  /**
   * Returns the cached bitmap if there is one. Otherwise it builds the name logo_essai + density
   * suffix + language suffix, e.g. density 240 in English gives logo_essai_hdpi_en and density 160
   * in French gives logo_essai_fr. Each band and language has its own expected CRC. A missing
   * resource or a mismatch leaves the cache null, so the next call tries again.
   */
  private static final Bitmap loadLogoBitmap()
  {
    Bitmap myLogoBitmap = null;
    if (logoBitmap == null)
    {
      Context context = ApplicationContext.getInstance().getContext();
      Resources resources = context.getResources();
      int logoId;
      String resIdNotFound = "";
      long crcOnRes = 0;
      int countryDensity;

      boolean isEnglish = !LocalizedMessages.getCurrentLocale().equals(
          Locale.FRENCH);

      countryDensity = ScreenUtils.getScreenDensity();

      // The bands are below 240, 240–319 (the only one adding _hdpi), 320–479, exactly 480, and
      // above 480.
      if (countryDensity >= 240)
      {
        if (countryDensity >= 320)
        {
          if (countryDensity >= 480)
          {
            if (countryDensity > 480)
            {
              if (isEnglish)
              {
                crcOnRes = 1351741358l;
              }
              else
              {
                crcOnRes = 3458119263l;
              }
              resIdNotFound += strings[2];
              resIdNotFound += "";
            }
            else
            {
              if (isEnglish)
              {
                crcOnRes = 913337440l;
              }
              else
              {
                crcOnRes = 275649582l;
              }
              resIdNotFound += strings[2];
              resIdNotFound += "";
            }
          }
          else
          {
            if (isEnglish)
            {
              crcOnRes = 2527977594l;
            }
            else
            {
              crcOnRes = 2295325880l;
            }
            resIdNotFound += strings[2];
            resIdNotFound += "";
          }
        }
        else
        {
          if (isEnglish)
          {
            crcOnRes = 2158975343l;
          }
          else
          {
            crcOnRes = 2340642511l;
          }
          resIdNotFound += strings[2];
          resIdNotFound += strings[0];
        }
      }
      else
      {
        if (isEnglish)
        {
          crcOnRes = 3256406270l;
        }
        else
        {
          crcOnRes = 273914679l;
        }
        resIdNotFound += strings[2];
        resIdNotFound += "";
      }

      // Any locale other than exactly Locale.FRENCH uses the _en variant.
      resIdNotFound += (isEnglish ? strings[4] : strings[3]);
      logoId = resources.getIdentifier(resIdNotFound, strings[1], context
          .getPackageName());

      if (logoId > 0)
      {
        long crc = ResourceLoader.getCrc(logoId);
        if (crc == crcOnRes)
        {
          BitmapFactory.Options options = new BitmapFactory.Options();
          // Decodes at the resource's own pixel size, with no density scaling.
          options.inScaled = false;

          logoBitmap = BitmapFactory.decodeResource(resources, logoId, options);
          
          if(logoBitmap != null)
          {
            // Tagging the bitmap with the screen density stops BitmapDrawable from rescaling it,
            // so its intrinsic size equals its pixel size, which is what case 6 compares.
            logoBitmap.setDensity(countryDensity);
            // Recorded for case 5 of ensureLogoVisible.
            logoGenerationId = logoBitmap.getGenerationId();           
          }
        }
      }

    }
    myLogoBitmap = logoBitmap;
    return myLogoBitmap;

  }

  /**
   * Returns null when no verified bitmap is available; otherwise the view is sized to the bitmap's
   * pixel dimensions.
   */
  public static final View createLogoView(WDFenetre fenetre)
  {
    ImageView logoView = new FixedImageView(fenetre.getActivite());

    Bitmap bitmap = loadLogoBitmap();
    
    if (bitmap != null)
    {
      logoView.setImageDrawable(new BitmapDrawable(ApplicationContext.getInstance().getResources(), logoBitmap));

      ViewUtils.setSize(logoView, bitmap.getWidth(), bitmap.getHeight());

      return logoView;
    }
    return null;
  }

  /**
   * Shared by all windows; stays 0 until a bitmap has loaded.
   */
  private static int logoGenerationId = 0;
  private static Bitmap logoBitmap = null;
  
  /**
   * Hides LogoUtils.strings, so indices in this class refer to this table.
   */
  private static final String[] strings = {"_hdpi","drawable","logo_essai","_fr","_en"};
  
  private static String decrypt(char[] chars)
  {
    int index = 0;
    int length = chars.length;
    while(length > index) {
      char c = chars[index];
      c ^= (index%5 == 0)?31:
           ((index%5 == 1)?95:
           ((index%5 == 2)?24:
           ((index%5 == 3)?107:
           11)));
      chars[index] = c;
      index++;
    }
    return new String(chars).intern();
  }
  
  private static char[] toChars(String text)
  {
    char [] chars = text.toCharArray();
    if(chars.length < 2) {
      chars[0] = (char)(((int)chars[0])^ 0xB);
    }
    return chars;
  }

}
