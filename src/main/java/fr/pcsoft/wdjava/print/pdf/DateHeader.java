package fr.pcsoft.wdjava.print.pdf;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

class DateHeader extends PrintElement
{
  // Liste des chaines utilisées par la classe (stockées de manière cryptée)
  static private final String STRINGS[] = new String[] {"/Producer (Version ", "yyyyMMddHHmmss", ")", " - ", "/CreationDate (D:"};

  final PdfWriter owner;

  DateHeader(PdfWriter pOwner)
  {
    super();
    owner=pOwner;
  }
  
  @Override
  public void reset()
  {
  }


  @Override
  protected void writeBody(PdfWriter pContext) throws IOException
  {
    final ElementWriter zStream=pContext.getStream();

    zStream.beginDictionary();
      zStream.writeParts(STRINGS[0], String.valueOf(250).substring(0, 2),  STRINGS[3], fr.pcsoft.wdjava.core.info.ProductInfo.getLabel(), STRINGS[2]);

      // On va ajouter le formattage de la date
      zStream.writeParts(STRINGS[4], new SimpleDateFormat(STRINGS[1]).format(new Date()), ")");

    zStream.endDictionary();
  }


  // Méthode de décryptage des données de cette classe
  static private String decrypt(char[] pData)
  {
    int c;
    for (c=0; pData.length>c; c++)
    {
      pData[c] =(char)(pData[c] ^ (char)(c%5==0? 68: c%5==1? 40: c%5==2? 16: c%5==3? 88: 106));
    }
    return new String(pData).intern();
  }


  static private char[] toChars(String pString)
  {
    char zResult[] = pString.toCharArray();
    if (zResult.length<2)
      // Chaîne d'un seul caractère : masque supplémentaire
      zResult[0]^= (char)('j' & 0x00ff);
    return zResult;
  }
}
