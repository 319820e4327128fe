/*
 * Writes one PDF page object and serves as the drawing surface for that page. Each page owns a
 * TextElement that callers fill through getText. The page dictionary refers by object number to
 * that element, to the page tree and to the object table held by the writer, so all three must be
 * written first. The size and margin getters read live values from the writer, so they reflect its
 * settings at the time of each call.
 */
package fr.pcsoft.wdjava.print.pdf;

import java.io.IOException;

import fr.pcsoft.wdjava.numformat.NumberFormatter;
import fr.pcsoft.wdjava.ui.dessin.peintre.DrawingSurface;

public class PositionElement extends PrintElement implements DrawingSurface
{
  // Liste des chaines utilisées par la classe (stockées de manière cryptée)
  static private final String STRINGS[] = new String[] {"/Contents ", "/MediaBox [0 0 ", "/Resources ", "Contenu de la page non écrit", "/CropBox [0 0 ", "Table des objets non écrite", " 0 R", "Arbre des pages non écrit", "/Type /Page", "/Parent "};

  private TextElement text = null;
  private PdfWriter context = null;

  /**
   * Creating the text element here means the page always has a content object to refer to until
   * reset.
   */
  PositionElement(PdfWriter pContext)
  {
    super();
    context=pContext;
    text=new TextElement();
  }
  
  @Override
  public void reset()
  {
    // After reset getText returns null and every getter throws, since each one reads through the
    // context.
    this.context=null;
    if (null!=text)
    {
      text.reset();
      text=null;
    }
  }


  /**
   * The page's content is appended to this element, which is the object named by /Contents when
   * the page is written.
   */
  final TextElement getText()
  {
    return text;
  }

  final PdfWriter getContext()
  {
    return this.context;
  }

  /**
   * Delegates to the writer's page width; writeBody uses this value as the width of the MediaBox
   * and CropBox.
   */
  public final double getX()
  {
	  return this.context.getPageWidth();
  }

  public final double getY()
  {
    return this.context.getPageHeight();
  }

  public final double getWidth()
  { 
	  return this.context.getMarginRight();
  }

  public final double getHeight()
  {
	  return this.context.getMarginLeft();
  }

  public final double getOffsetX()
  {
    return this.context.getMarginBottom();
  }

  public final double getOffsetY()
  {
    return this.context.getMarginTop();
  }

  @Override
  protected void writeBody(PdfWriter pContext) throws IOException
  {
    // Rounded once to two decimals and reused, so the MediaBox and CropBox below always describe
    // the same area, starting at the origin.
    final double zPageX=NumberFormatter.roundDecimals(this.getX(), 2);
    final double zPageY=NumberFormatter.roundDecimals(this.getY(), 2);

    ElementWriter zStream=pContext.getStream();

    zStream.beginDictionary();
      zStream.writeLine(STRINGS[8]);

      final int zPageIndex=pContext.getPageTree().getIndex();
      // The page tree must already have an object number greater than zero, since /Parent refers
      // to it.
      fr.pcsoft.wdjava.core.debug.DebugChecker.assertGreater(zPageIndex, 0L, STRINGS[7]);

      final int zObjectIndex=pContext.getPageTree().getIndex();
      fr.pcsoft.wdjava.core.debug.DebugChecker.assertGreater(zObjectIndex, 0L, STRINGS[5]);


      // Une indirection sur la page
      zStream.writeParts(STRINGS[9], String.valueOf(pContext.getPageTree().getIndex()), STRINGS[6]);


      // On ajoute les coordonnées
      zStream.writeParts(STRINGS[1], String.valueOf(zPageX), " ", String.valueOf(zPageY), "]");

      // On ajoute les coordonnées
      zStream.writeParts(STRINGS[4], String.valueOf(zPageX), " ", String.valueOf(zPageY), "]");

      // Référence à la table d'objets
      zStream.writeParts(STRINGS[2], String.valueOf(pContext.getObjectTable().getIndex()), STRINGS[6]);

      // The text element must be written before this page; otherwise its index is still -1 and
      // /Contents would not refer to a written object.
      int textIndex=text.getIndex();
      fr.pcsoft.wdjava.core.debug.DebugChecker.assertGreater(textIndex, 0L, STRINGS[3]);

      // On ajoute le texte
      zStream.writeParts(STRINGS[0], String.valueOf(text.getIndex()), STRINGS[6]);

    zStream.endDictionary();
  }

  // Méthode de décryptage des données de cette classe
  static private String decrypt(char[] pData)
  {
    int c;
    for (c=0; pData.length>c; c++)
    {
      pData[c] =(char)(pData[c] ^ (char)(c%5==0? 93: c%5==1? 16: c%5==2? 61: c%5==3? 98: 104));
    }
    return new String(pData).intern();
  }


  static private char[] toChars(String pString)
  {
    char zResult[] = pString.toCharArray();
    if (zResult.length<2)
      // Chaîne d'un seul caractère : masque supplémentaire
      zResult[0]^= (char)('h' & 0x00ff);
    return zResult;
  }
}
