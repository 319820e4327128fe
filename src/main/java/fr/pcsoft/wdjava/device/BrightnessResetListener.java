/*
 * Activity listener that, when the window's activity pauses, drops any window-specific screen
 * brightness back to the system default, then unregisters itself so it acts on a single pause
 * only.
 */
package fr.pcsoft.wdjava.device;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import fr.pcsoft.wdjava.ui.activite.WDActivityListener;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

final class BrightnessResetListener extends WDActivityListener 
{
  @Override
  public void onPause(Activity activity)
  {
    Window window = fenetre.getActivite().getWindow();
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    // -1 is the WindowManager value for "no override", so setAttributes is skipped when nothing
    // was changed.
    if( layoutParams.screenBrightness != -1 )
    {
      layoutParams.screenBrightness = -1;
      window.setAttributes(layoutParams);
    }

    fenetre.supprimerEcouteurActivite(this);
  }
  
  BrightnessResetListener(WDFenetre fenetre) 
  {
    this.fenetre = fenetre;
  }

  final WDFenetre fenetre;
}
