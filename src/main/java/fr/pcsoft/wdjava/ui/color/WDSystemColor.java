package fr.pcsoft.wdjava.ui.color;

import android.content.res.ColorStateList;
import android.widget.TextView;

/**
 * Couleurs système.
 */
public class WDSystemColor extends WDColor
{

  /**
   * Valeurs de la couleur.
   */
  private static WDSystemColor buttonFaceValue = null;
  private static WDSystemColor titleBarValue = null;
  private static WDSystemColor disabledTextValue = null;
  private static WDSystemColor windowValue = null;
  private static WDSystemColor shadowValue = null;
  private static WDSystemColor darkShadowValue = null;

  /**
   * Constructeur.
   * 
   * @param argb Valeur de la couleur.
   */
  private WDSystemColor(int argb)
  {
    super(argb);
  }

  /**
   * Constructeur.
   * 
   * @param red Valeur de la composante rouge.
   * @param green Valeur de la composante verte.
   * @param blue Valeur de la composante blue.
   * @param alpha Valeur de la composante de transparence.
   */
  private WDSystemColor(int red, int green, int blue, int alpha)
  {
    super(red,green,blue,alpha);
  }

  /**
   * {@inheritDoc}
   * 
   * @see fr.pcsoft.wdjava.ui.color.WDColor#isSystemColor()
   */
  @Override
  public final boolean isSystemColor()
  {
    return true;
  }

  /**
   * getButtonFace()<br>
   * Obtient la couleur de la face d'un bouton.
   * 
   * @return Couleur de la face d'un bouton.
   */
  public final static WDSystemColor getButtonFace()
  {
    if (buttonFaceValue == null)
    {
      buttonFaceValue = new WDSystemColor(212,208,200,255);
    }
    return buttonFaceValue;
  }

  /**
   * Retourne la couleur de la face d'un bouton.
   * 
   * @return Couleur de la face d'un bouton.
   */
  public final static WDSystemColor getFace()
  {
    return getButtonFace();
  }

  /**
   * Retourne la couleur de la zone d'un bouton.
   * 
   * @return Couleur de la zone d'un bouton.
   */
  public final static WDSystemColor getBorder()
  {
    return getBlack();
  }

  /**
   * Retourne la couleur de fond d'une zone texte.
   * 
   * @return Couleur de fond d'une zone texte.
   */
  public final static WDSystemColor getWindow()
  {
    return getWhite();
  }

  /**
   * Retourne la couleur de la zone.
   * 
   * @return Couleur de la zone.
   */
  public final static WDSystemColor getFrame()
  {
    return getWhite();
  }

  /**
   * Retourne la couleur du texte des éléments inactifs d'une liste déroulante.
   * 
   * @return Couleur du texte des éléments inactifs d'une liste déroulante.
   */
  public final static WDSystemColor getDisabledText()
  {
    if (disabledTextValue == null)
    {
      disabledTextValue = new WDSystemColor(128,128,128,255);
    }
    return disabledTextValue;
  }

  /**
   * Retourne la couleur de la bordure principale des zones. (également combo boxes)
   * 
   * @return Couleur de la bordure principale des zones.
   */
  public final static WDSystemColor getDarkShadow()
  {
    if (darkShadowValue == null)
    {
      darkShadowValue = new WDSystemColor(64,64,64,255);
    }
    return darkShadowValue;
  }

  /**
   * Retourne la couleur en ombre des zones.
   * 
   * @return Couleur en ombre des zones.
   */
  public final static WDSystemColor getBlack()
  {
    if (shadowValue == null)
    {
      shadowValue = new WDSystemColor(0,0,0,255);
    }
    return shadowValue;
  }

  /**
   * Retourne la couleur du texte principal des boutons.
   * 
   * @return Couleur du texte principal des boutons.
   */
  public final static WDSystemColor getHighlight()
  {
    return getWhite();
  }

  /**
   * Retourne la couleur du fond principal des boutons.
   * 
   * @return Couleur du fond principal des boutons.
   */
  public final static WDSystemColor getWhite()
  {
    if (windowValue == null)
    {
      windowValue = new WDSystemColor(255,255,255,255);
    }
    return windowValue;
  }

  /**
   * Retourne la couleur de la barre de titre.
   * 
   * @return Couleur de la barre de titre.
   */
  public final static WDSystemColor getTitleBar()
  {
    if (titleBarValue == null)
    {
      titleBarValue = new WDSystemColor(10,36,106,255);
    }
    return titleBarValue;
  }

  /**
   * Retourne toujours null.
   * 
   * @param argb Valeur de la couleur à tester.
   * @return null
   */
  public static WDColor parseArgb(int argb)
  {
    return null;
  }

  /**
   * Retourne toujours null.
   * 
   * @param code Code si défini
   * @return null
   */
  public static WDColor parseCode(int code)
  {
    return null;
  }

  /**
   * Retourne les couleurs du texte : blanc si sélectionné, sinon la couleur par défaut du TextView.
   * 
   * @param tv TextView
   * @return Liste des couleurs du texte.
   */
  public static final ColorStateList getTextSelectorColors(TextView tv)
  {
    return new ColorStateList(new int[][]{{android.R.attr.state_selected},{}},new int[]{-1,
        tv.getTextColors().getDefaultColor()});
  }
}
