package fr.pcsoft.wdjava.ui.color;

import android.content.res.ColorStateList;

/**
 * Objet permettant de gérer les différents états d'une couleur.<br>
 */
public final class ButtonColorStates extends ColorStateList
{
  /**
   * Constructeur(argbColorDefault)<br>
   * 
   * @param argbColorDefault Couleur par défaut
   */
  public ButtonColorStates(int argbColorDefault)
  {
    super(new int[][]{{-android.R.attr.state_enabled},{}},new int[]{WDColor.DEFAULT_GRAY,argbColorDefault});
  }

  /**
   * Constructeur(argbColorDefault, argbColorPressed)<br>
   * 
   * @param argbColorDefault Couleur par défaut
   * @param argbColorPressed Couleur du bouton lorsqu'il est pressé.
   */
  public ButtonColorStates(int argbColorDefault, int argbColorPressed)
  {
    super(new int[][]{{-android.R.attr.state_enabled},{android.R.attr.state_pressed},{}},new int[]{WDColor.DEFAULT_GRAY,argbColorPressed,argbColorDefault});
  }

  /**
   * Constructeur(argbColorDefault, argbColorPressed, argbColorHovered)<br>
   * 
   * @param argbColorDefault Couleur par défaut
   * @param argbColorPressed Couleur du bouton lorsqu'il est pressé.
   * @param argbColorHovered Couleur du bouton lorsqu'il est survolé.
   */
  public ButtonColorStates(int argbColorDefault, int argbColorPressed, int argbColorHovered)
  {
    super(new int[][]{{-android.R.attr.state_enabled},{android.R.attr.state_pressed},{android.R.attr.state_hovered},{}},new int[]{WDColor.DEFAULT_GRAY,argbColorPressed,argbColorHovered,
        argbColorDefault});
  }
}
