package fr.pcsoft.wdjava.print.pdf;

import java.io.IOException;

public abstract class PrintElement
{
  // Liste des chaines utilisées par la classe (stockées de manière cryptée)
  static private final String STRINGS[] = new String[] {"endobj", " 0 obj", "Elément déjà écrit dans le document"};

  protected int index;

  public PrintElement()
  {
    index=-1;
  }

  /**
   * Méthode de libération des ressources de l'élément.
   */
  public abstract void reset();

  protected abstract void writeBody(PdfWriter pContext) throws IOException;


  public final void write(int pIndex, PdfWriter pContext) throws IOException
  {
    fr.pcsoft.wdjava.core.debug.DebugChecker.assertEquals(index, -1L, STRINGS[2]);
    index=pIndex;
    final ElementWriter zStream=pContext.getStream();
    zStream.writeParts(String.valueOf(index), STRINGS[1]);

    writeBody(pContext);

    zStream.writeLine(STRINGS[0]);
  }


  public final int getIndex()
  {
    return index;
  }

  // Méthode de décryptage des données de cette classe
  static private String decrypt(char[] pData)
  {
    int c;
    for (c=0; pData.length>c; c++)
    {
      pData[c] =(char)(pData[c] ^ (char)(c%5==0? 71: c%5==1? 11: c%5==2? 89: c%5==3? 57: 50));
    }
    return new String(pData).intern();
  }


  static private char[] toChars(String pString)
  {
    char zResult[] = pString.toCharArray();
    if (zResult.length<2)
      // Chaîne d'un seul caractère : masque supplémentaire
      zResult[0]^= (char)('2' & 0x00ff);
    return zResult;
  }
}
