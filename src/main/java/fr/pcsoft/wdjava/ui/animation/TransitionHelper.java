package fr.pcsoft.wdjava.ui.animation;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.ui.ActiveWindow;
import fr.pcsoft.wdjava.ui.activite.ActivityFrame;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;
import fr.pcsoft.wdjava.ui.champs.NamedImageChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.SlidingMenu;
import fr.pcsoft.wdjava.ui.champs.zml.ZmlPanel;
import fr.pcsoft.wdjava.ui.champs.zr.ScrollableContainer;

/**
 * Utilitaire de gestion des transitions entre les écrans.<br>
 */
public class TransitionHelper
{
  private static final int ANIM_KEY_16 = 16;

  private static final int ANIM_KEY_7 = 7;

  private static final int ANIM_KEY_6 = 6;

  private static final int ANIM_KEY_5 = 5;

  private static final int ANIM_ID_13 = 13;

  private static final int ANIM_ID_12 = 12;

  private static final int ANIM_ID_11 = 11;

  private static final int ANIM_ID_10 = 10;

  private static final int ANIM_ID_9 = 9;

  private static final int ANIM_ID_8 = 8;

  private static final int ANIM_ID_3 = 3;

  private static final int ANIM_ID_2 = 2;

  private static final int ANIM_ID_1 = 1;

  /**
   * Constante représentant l'<b>absence de transition</b>.
   */
  public static final int TRANSITION_NONE = -1;

  /**
   * Constante représentant "aucune" transition.
   */
  private static final int NO_ANIMATION = TRANSITION_NONE;

  /**
   * Constante représentant l'effet de transition par défaut.
   */
  public static final int TRANSITION_DEFAULT = 0;

  /**
   * Constante représentant l'<b>effet de transition par disparition</b> d'une fenêtre.
   */
  public static final int TRANSITION_HIDE = 0x00010000;

  /**
   * Constante représentant l'<b>effet de transition par apparition</b> d'une fenêtre.
   */
  public static final int TRANSITION_SHOW = 0x00020000;

  /**
   * Constante représentant l'<b>effet de transition par disparition / apparition croisée</b> de deux fenêtres.
   */
  public static final int TRANSITION_BOTH = 0x00030000;

  private final static int ANIM_ID_4 = 4;

  private static final String STRINGS[] = {"Transition inconnue", "#TRANSITION_EN_COURS",
      "#TRANSITION_ABSENTE", "wd_glissement_haut", "wd_fondu_croise",
      "_entree", "wd_volet_gauche", "wd_volet_droite",
      "wd_glissement_bas", "wd_fondu", "anim",
      "wd_zoom_avant", "wd_zoom_arriere", "_sortie",
      "wd_glissement_gauche", "wd_glissement_droite"};

  private static final int ANIM_ID_15 = 15;

  private static final int ANIM_ID_14 = 14;

  private static TransitionOverlay currentOverlay = null;

  /**
   * Création et affichage de la vue d'overlay de transition en attente de traitement.<br><br>
   *
   * @param pComp le champ de référence de la transition (utile pour déterminer la fenêtre affichée).
   * @param pLeft la position à gauche de l'overlay dans la page, ou -1 si pas de position spécifiée.
   * @param pTop  la position en haut de l'overlay dans la page, ou -1 si pas de position spécifiée.
   * @param pWidth la largeur de l'overlay dans la page, ou -1 si pas de dimension spécifiée.
   * @param pHeight la hauteur de l'overlay dans la page, ou -1 si pas de dimension spécifiée.
   */
  public final static void showOverlay(final NamedImageChamp pComp, int pLeft, int pTop, int pWidth, int pHeight)
  {
    if(currentOverlay != null)
    {
      WDErreurManager.raise(LocalizedMessages.getMainMessage(STRINGS[1], new String[0]));
    }

    // Détermination des dimensions de l'overlay de transition
    // Effectuer la transition selon la position / dimension spécifiée à l'appel (ou globale sinon).
    final Rect pRect = new Rect();
    View pCompTab = null;
    final boolean bLocationSpecified = pLeft == -1 && pTop == -1 && pWidth == -1 && pHeight == -1;

    // Cas sans spécification de position et dimension
    if(bLocationSpecified)
    {
      // Calcul de la taille de l'overlay par rapport à la vue principale du champ
      pCompTab = pComp.getCompPrincipal();
      pRect.right = pCompTab.getWidth();
      pRect.bottom = pCompTab.getHeight();
    }
    else
    {
      // Cas avec spécification de position et dimension
      WDFenetre pFen = pComp.checkType(WDFenetre.class);
      if(pFen == null)
      {
        pFen = (WDFenetre) pComp.getFenetreMere();
      }

      pCompTab = pFen.getCompConteneur();
      final int pWidthWindow = pCompTab.getWidth();
      final int pHeightWindow = pCompTab.getHeight();

      // Cas d'un décalage horizontal et vertical
      pRect.left = Math.min(Math.max(0, pLeft), pWidthWindow);
      pRect.top = Math.min(Math.max(0, pTop), pHeightWindow);
      // Cas d'une dimension spécifiée
      pRect.right = pRect.left + pWidth;
      pRect.right = Math.min(Math.max(0, (pRect.right)), pWidthWindow);
      pRect.bottom = pRect.top + pHeight;
      pRect.bottom = Math.min(Math.max(0, (pRect.bottom)), pHeightWindow);
    }

    // Prise en compte de la position de la vue dans la fenêtre
    final int[] offset = new int[2];
    pCompTab.getLocationInWindow(offset);
    pRect.left += offset[0];
    pRect.top += offset[1];
    pRect.right += offset[0];
    pRect.bottom += offset[1];
    currentOverlay = new TransitionOverlay(ActivityTracker.getCurrentActivity(), pRect);
  }

  /**
   * Prends en charge le déclenchement de l'effet de transition pour la fenêtre en cours.
   *
   * @param pFrame la frame associée à la transition
   * @param pTransition l'effet de transition (cf TRANSITION_NONE, TRANSITION_DEFAULT, TRANSITION_HIDE, TRANSITION_SHOW, TRANSITION_BOTH)
   */
  public static final void applyTransition(final ActivityFrame pFrame, final int pTransition)
  {
    int nActivityTransitionOut = ANIM_ID_3;
    int nListenedTransitionIn = ANIM_ID_2;
    boolean process = false;

    switch(pTransition)
    {
      case NO_ANIMATION:
        // Pas de transition
        nListenedTransitionIn = NO_ANIMATION;
        nActivityTransitionOut = NO_ANIMATION;
        break;

      case TRANSITION_HIDE:
        break;

      case TRANSITION_SHOW:
        nActivityTransitionOut = ANIM_ID_8;
        nListenedTransitionIn = ANIM_ID_15;
        break;

      case TRANSITION_BOTH:
        nListenedTransitionIn = ANIM_KEY_16;
        nActivityTransitionOut = ANIM_KEY_16;
        break;

      default:
        DebugChecker.fail(STRINGS[0]);
        // Valeur inconnue : traitée comme la transition par défaut

      case TRANSITION_DEFAULT:
        // Transition uniquement pour une fenêtre maximisée dont le champ source est dans une zone répétée
        // ou une zone multiligne, hors menu coulissant
        if(pFrame.getFenetre() != null && pFrame.getFenetre().isMaximisee())
        {
          final ActiveWindow pTargetWin = WDAppelContexte.getContexte().getActiveWindow();
          if(pTargetWin != null)
          {
            final NamedImageChamp pComp = pTargetWin.checkType(NamedImageChamp.class);
            if(pComp != null)
            {
              if(pComp.checkType(ScrollableContainer.class) != null || pComp.checkType(ZmlPanel.class) != null
                  || pComp.getParentOfType(ScrollableContainer.class) != null
                  || pComp.getParentOfType(ZmlPanel.class) != null)
              {
                process = true;
              }

              if(process)
              {
                if(pComp.getParentOfType(SlidingMenu.class) != null)
                {
                  process = false;
                }
              }
            }
          }
        }
        if(!process)
        {
          return;
        }
        break;
    }

    // Sélection de la façon dont sera exécutée la transition via l'identifiant.
    final Resources res = pFrame.getActivity().getResources();
    int nAnimationIn = 0;
    int nAnimationOut = 0;

    if(nActivityTransitionOut != -1)
    {
      nAnimationIn = getTransitionResId(res, nActivityTransitionOut, true);
      nAnimationOut = getTransitionResId(res, nActivityTransitionOut, false);
    }

    if(nAnimationIn >= 0 && nAnimationOut >= 0)
    {
      pFrame.getActivity().overridePendingTransition(nAnimationIn, nAnimationOut);
    }

    // Enregistrement de la transition pour les écouteurs de l'activité
    pFrame.getFenetre().ajouterEcouteurActivite(new ActivityListener(nListenedTransitionIn, pFrame));
  }

  /**
   * Supprime l'overlay de transition et affiche selon la transition donnée.<br><br>
   *
   * @param pTransition la transition à appliquer.
   * @param pDuration le temps en centièmes de secondes demandés pour la transition.
   *
   */
  public final static void hideOverlay(int pTransition, int pDuration)
  {
    if(currentOverlay == null)
    {
      WDErreurManager.raise(LocalizedMessages.getMainMessage(STRINGS[2], new String[0]));
    }

    try
    {
      currentOverlay.animate(pTransition, Math.max(0, pDuration * 10), true);
    }
    finally
    {
      if(currentOverlay.getParent() != null)
      {
        currentOverlay.detach();
      }
      currentOverlay = null;
    }
  }

  /**
   * Retourne l'identifiant de la ressource d'animation de la transition.
   */
  final static int getTransitionResId(final Resources pResources, final int pTransition, final boolean bFadeIn)
  {
    final StringBuilder sBuffer = new StringBuilder();

    switch(pTransition)
    {
      case ANIM_ID_9:
        sBuffer.append(STRINGS[3]);
        break;

      case ANIM_ID_8:
        sBuffer.append(STRINGS[11]);
        break;

      case ANIM_KEY_7:
        sBuffer.append(STRINGS[8]);
        break;

      case ANIM_KEY_6:
        sBuffer.append(STRINGS[9]);
        break;

      case ANIM_KEY_5:
        sBuffer.append(STRINGS[6]);
        break;

      case ANIM_ID_4:
        sBuffer.append(STRINGS[7]);
        break;

      case ANIM_ID_1:
        return bFadeIn ? android.R.anim.fade_in : android.R.anim.fade_out;

      case ANIM_ID_3:
        sBuffer.append(STRINGS[14]);
        break;

      case ANIM_ID_2:
        sBuffer.append(STRINGS[15]);
        break;

      case ANIM_KEY_16:
        sBuffer.append(STRINGS[4]);
        break;

      case ANIM_ID_15:
        sBuffer.append(STRINGS[12]);
        break;

      default:
        DebugChecker.fail(STRINGS[0]);
    }
    return pResources.getIdentifier(sBuffer.append(bFadeIn ? STRINGS[5] : STRINGS[13]).toString(), STRINGS[10],
        WDAppelContexte.getContexte().getProjet().getPackageRacine());
  }

  private static String decodeString(char[] pXorChars)
  {
    final int nLength = pXorChars.length;
    char c;
    for(int i = 0; nLength > i; i += 1)
    {
      c = pXorChars[i];
      int key = 0x36;
      switch(i % 5)
      {
        case 0:
          key = 0x50;
          break;

        case 1:
          key = 0x75;
          break;

        case 2:
          key = 0x36;
          break;

        case 3:
          key = 0x5f;
          break;
      }
      pXorChars[i] = (char) (c ^ key);
    }
    return new String(pXorChars).intern();
  }

  private static char[] toXorChars(String pStrings)
  {
    final char[] xorChars = pStrings.toCharArray();
    if(xorChars.length < 2)
    {
      xorChars[0] = (char) (xorChars[0] ^ 0x36);
    }

    return xorChars;
  }
}
