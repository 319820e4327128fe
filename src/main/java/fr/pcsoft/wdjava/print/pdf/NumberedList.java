package fr.pcsoft.wdjava.print.pdf;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;

public class NumberedList extends PrintElement
{
  // Liste des chaines utilisées par la classe (stockées de manière cryptée)
  static private final String STRINGS[] = new String[] {"/Type /Pages", "/Count ", " 0 R ", "/Kids ["};
 
  private LinkedList<PositionElement> items = null;
 

  public NumberedList()
  {
    super();
  }

  public final int count()
  {
    return null!=items? items.size(): 0;
  }


  public final PositionElement getLast()
  {
    return null!=items? items.getLast(): null;
  }

  public final Iterator<PositionElement> iterator()
  {
    return null!=items? items.iterator(): null;
  }

  @Override
  public void reset()
  {
    if (null!=this.items)
    {
      for (PositionElement item: this.items) 
      {
        item.reset();
      }
      this.items.clear();
      this.items=null;
    }
  }

  /**
   * Ajoute un élément à la liste.
   */
  final void addItem(PositionElement pItem)
  {
    if (null==items)
      items=new LinkedList<PositionElement>();
    items.add(pItem);
  }

  @Override
  protected void writeBody(PdfWriter pContext) throws IOException
  {
    final ElementWriter zStream=pContext.getStream();


    zStream.beginDictionary();
    zStream.writeLine(STRINGS[0]);

    StringBuilder zPageNumbers=new StringBuilder(STRINGS[3]);

    if (null!=items && !items.isEmpty())
    {
      // On numérote à partir de l'index de cet élément + 1
      int zFirstPage=this.index+1;
      for (PositionElement item: items)
      {
        zPageNumbers.append(zFirstPage);
        zPageNumbers.append(STRINGS[2]);

        zFirstPage++;
      }
    }

    // On ajoute les différents numéros
    zStream.writeParts(zPageNumbers.toString(), "]");

    zStream.writeParts(STRINGS[1], String.valueOf(this.count()));
    zStream.endDictionary();
  }
  // Méthode de décryptage des données de cette classe
  static private String decrypt(char[] pData)
  {
    int c;
    for (c=0; pData.length>c; c++)
    {
      pData[c] =(char)(pData[c] ^ (char)(c%5==0? 26: c%5==1? 41: c%5==2? 12: c%5==3? 23: 79));
    }
    return new String(pData).intern();
  }


  static private char[] toChars(String pString)
  {
    char zResult[] = pString.toCharArray();
    if (zResult.length<2)
      // Chaîne d'un seul caractère : masque supplémentaire
      zResult[0]^= (char)('O' & 0x00ff);
    return zResult;
  }
}
