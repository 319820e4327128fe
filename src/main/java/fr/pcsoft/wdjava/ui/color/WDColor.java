package fr.pcsoft.wdjava.ui.color;

import android.graphics.Color;

/**
 * Implémentation des valeurs couleurs.<br>
 * 
 */
public class WDColor implements ColorValue
{
  /**
   * Couleur gris par défaut.
   */
  public final static int DEFAULT_GRAY = 0xFF888888;

  /**
   * Couleur noir.
   */
  public static final WDColor BLACK = new WDColor(0xFF000000);

  /**
   * RGB int value.
   */
  private int argb = 0xFF000000;

  /**
   * Color symbol
   */
  private static WDColor blackValue = null;
  private static WDColor whiteValue = null;
  private static WDColor redValue = null;
  private static WDColor greenValue = null;
  private static WDColor blueValue = null;
  private static WDColor yellowValue = null;
  private static WDColor magentaValue = null;
  private static WDColor cyanValue = null;
  private static WDColor grayValue = null;
  private static WDColor silverValue = null;
  private static WDColor darkGrayValue = null;
  private static WDColor orangeValue = null;
  private static WDColor pinkValue = null;
  private static WDColor transparentValue = null;

  /**
   * Constructeur(argb)<br>
   * Constructeur de la classe.
   * 
   * @param argb int de la couleur.
   */
  public WDColor(int argb)
  {
    super();
    this.argb = argb;
  }

  /**
   * Constructeur(red, green, blue, alpha)<br>
   * Constructeur de la classe.
   * 
   * @param red Valeur de la composante rouge.
   * @param green Valeur de la composante verte.
   * @param blue Valeur de la composante blue.
   * @param alpha Valeur de la composante de transparence.
   */
  public WDColor(int red, int green, int blue, int alpha)
  {
    super();
    argb = ((alpha & 0xFF)<<24) | ((red & 0xFF)<<16) | ((green & 0xFF)<<8) | (blue & 0xFF);
  }

  /**
   * {@inheritDoc}
   * 
   * @see fr.pcsoft.wdjava.ui.color.ColorValue#getArgb()
   */
  @Override
  public int getArgb()
  {
    return argb;
  }

  /**
   * Converti une couleur Windev en couleur Java.<br>
   * Les couleurs simples sont codées en BGR, les valeurs 0xF...... désignent des couleurs système.
   * 
   * @param valeur Valeur Windev de la couleur.
   * @return Valeur Java de la couleur.
   */
  public final static WDColor fromValue(int valeur)
  {
    switch(valeur)
    {
      case 0xF7000000:
        return WDSystemColor.getBorder();
      case 0xF7000001:
        return WDSystemColor.getFace();
      case -1:
        return transparent();
      case 0:
        return black();
      case 0xF1000000:
        return WDSystemColor.getWhite();
      case 0xF1800000:
        return WDSystemColor.getWhite();
      case 0xF2000000:
        return WDSystemColor.getButtonFace();
      case 0xF3000000:
        return WDSystemColor.getDisabledText();
      case 0xF3800000:
        return WDSystemColor.getDarkShadow();
      case 0xF4000000:
        return WDSystemColor.getBlack();
      case 0xF4800000:
        return WDSystemColor.getWindow();
      case 0xF5000000:
        return WDSystemColor.getTitleBar();
      case 0xF5800000:
        return WDSystemColor.getFrame();
      case 0xF6000000:
        return WDSystemColor.getBlack();
      case 0xF6800000:
        return WDSystemColor.getButtonFace();
      case 0xFF000001:
        return BLACK;
      case 0x0000FF:
        return red();
      case 0x00FF00:
        return green();
      case 0x00FFFF:
        return yellow();
      case 0x808080:
        return darkGray();
      case 0xC0C0C0:
        return silver();
      case 0xFF0000:
        return blue();
      case 0xFF00FF:
        return magenta();
      case 0xFFFF00:
        return cyan();
      case 0xFFFFFF:
        return white();
      default:
        return new WDColor(valeur & 0xFF, (valeur >> 8) & 0xFF, (valeur >> 16) & 0xFF, 0xFF);
    }
  }

  /**
   * Retourne la couleur blanche.
   * 
   * @return Couleur blanche.
   */
  public final static WDColor white()
  {
    if (whiteValue == null)
    {
      whiteValue = new WDColor(0xFFFFFFFF);
    }
    return whiteValue;
  }

  /**
   * Retourne la couleur silver.
   * 
   * @return Couleur silver.
   */
  public final static WDColor silver()
  {
    if (silverValue == null)
    {
      silverValue = new WDColor(0xFFC0C0C0);
    }
    return silverValue;
  }

  /**
   * Retourne la couleur darkGray.
   * 
   * @return Couleur darkGray.
   */
  public final static WDColor darkGray()
  {
    if (darkGrayValue == null)
    {
      darkGrayValue = new WDColor(0xFF808080);
    }
    return darkGrayValue;
  }

  /**
   * Retourne la couleur gray.
   * 
   * @return Couleur gray.
   */
  public final static WDColor gray()
  {
    if (grayValue == null)
    {
      grayValue = new WDColor(DEFAULT_GRAY);
    }
    return grayValue;
  }

  /**
   * black()<br>
   * Retourne la couleur black
   * 
   * @return WDColor
   */
  public final static WDColor black()
  {
    if (blackValue == null)
    {
      blackValue = new WDColor(0xFF000000);
    }
    return blackValue;
  }

  /**
   * Retourne la couleur red
   * 
   * @return WDColor
   */
  public final static WDColor red()
  {
    if (redValue == null)
    {
      redValue = new WDColor(0xFFFF0000);
    }
    return redValue;
  }

  /**
   * green()<br>
   * Retourne la couleur green.
   * 
   * @return WDColor
   */
  public final static WDColor green()
  {
    if (greenValue == null)
    {
      greenValue = new WDColor(0xFF00FF00);
    }
    return greenValue;
  }

  /**
   * Retourne la couleur bleu.
   * 
   * @return WDColor
   */
  public final static WDColor blue()
  {
    if (blueValue == null)
    {
      blueValue = new WDColor(0xFF0000FF);
    }
    return blueValue;
  }

  /**
   * Retourne la couleur jaune.
   * 
   * @return WDColor
   */
  public final static WDColor yellow()
  {
    if (yellowValue == null)
    {
      yellowValue = new WDColor(0xFFFFFF00);
    }
    return yellowValue;
  }

  /**
   * Retourne la couleur magenta.
   * 
   * @return WDColor
   */
  public final static WDColor magenta()
  {
    if (magentaValue == null)
    {
      magentaValue = new WDColor(0xFFFF00FF);
    }
    return magentaValue;
  }

  /**
   * Retourne la couleur cyan.
   * 
   * @return WDColor
   */
  public final static WDColor cyan()
  {
    if (cyanValue == null)
    {
      cyanValue = new WDColor(0xFF00FFFF);
    }
    return cyanValue;
  }

  /**
   * Retourne la couleur orange.
   * 
   * @return WDColor
   */
  public final static WDColor orange()
  {
    if (orangeValue == null)
    {
      orangeValue = new WDColor(0xFFFFC800);
    }
    return orangeValue;
  }

  /**
   * Retourne la couleur pink.
   * 
   * @return WDColor
   */
  public final static WDColor pink()
  {
    if (pinkValue == null)
    {
      pinkValue = new WDColor(0xFFFFAFAF);
    }
    return pinkValue;
  }

  /**
   * Retourne la couleur transparente.
   * 
   * @return WDColor
   */
  public final static WDColor transparent()
  {
    if (transparentValue == null)
    {
      transparentValue = new WDColor(0);
    }
    return transparentValue;
  }

  /**
   * {@inheritDoc}
   * 
   * @see fr.pcsoft.wdjava.ui.color.ColorValue#isSystemColor()
   */
  @Override
  public boolean isSystemColor()
  {
    return false;
  }

  @Override
  public int hashCode()
  {
    return argb;
  }

  /**
   * {@inheritDoc}
   * 
   * @see fr.pcsoft.wdjava.ui.color.ColorValue#isTransparent()
   */
  @Override
  public boolean isTransparent()
  {
    return ColorMath.alpha(argb) == 0;
  }

  /**
   * Retourne la composante rouge.
   * 
   * @return Composante rouge.
   */
  public int getRed()
  {
    return Color.red(argb);
  }

  /**
   * Retourne la composante bleu.
   * 
   * @return Composante bleu.
   */
  public int getBlue()
  {
    return Color.blue(argb);
  }

  /**
   * Retourne la composante verte.
   * 
   * @return Composante verte.
   */
  public int getGreen()
  {
    return Color.green(argb);
  }

  /**
   * Retourne la composante lumineuse.
   * 
   * @return Composante lumineuse.
   */
  @Override
  public int getLuminance()
  {
    return ColorMath.luminance(argb);
  }
}
