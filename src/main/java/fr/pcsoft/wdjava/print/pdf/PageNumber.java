package fr.pcsoft.wdjava.print.pdf;

import java.io.IOException;

class PageNumber extends PrintElement
{
  // Liste des chaines utilisées par la classe (stockées de manière cryptée)
  static private final String STRINGS[] = new String[] {"/Pages ", "/Type /Catalog", " 0 R"};

  final PdfWriter owner;

  PageNumber(PdfWriter pOwner)
  {
    super();
    owner=pOwner;
  }
  
  @Override
  public void reset()
  {
  }

  protected void writeBody(PdfWriter pContext) throws IOException
  {
    final ElementWriter zStream=pContext.getStream();

    zStream.beginDictionary();
      zStream.writeLine(STRINGS[1]);
      zStream.writeParts(STRINGS[0], String.valueOf(pContext.getPageTree().getIndex()), STRINGS[2]);
    zStream.endDictionary();
  }

  // Méthode de décryptage des données de cette classe
  static private String decrypt(char[] pData)
  {
    int c;
    for (c=0; pData.length>c; c++)
    {
      pData[c] =(char)(pData[c] ^ (char)(c%5==0? 60: c%5==1? 3: c%5==2? 81: c%5==3? 11: 70));
    }
    return new String(pData).intern();
  }


  static private char[] toChars(String pString)
  {
    char zResult[] = pString.toCharArray();
    if (zResult.length<2)
      // Chaîne d'un seul caractère : masque supplémentaire
      zResult[0]^= (char)('F' & 0x00ff);
    return zResult;
  }


}
