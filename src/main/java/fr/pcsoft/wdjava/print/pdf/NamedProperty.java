/*
 * Describes a Type1 font as a PDF object. The name given at construction becomes the /Name entry
 * and the attached Attribute supplies the /BaseFont value. ElementGroup looks properties up by
 * this name and lists them under its /Font resources.
 */
package fr.pcsoft.wdjava.print.pdf;

import java.io.IOException;

public class NamedProperty extends PrintElement
{
  // Liste des chaines utilisées par la classe (stockées de manière cryptée)
  static private final String STRINGS[] = new String[] {"/Name /", "/Subtype /Type1", "/Type /Font", "/BaseFont /"};

  private String name;
  private Attribute value;

  public NamedProperty(String pName, Attribute pValue)
  {
    super();
    this.name=pName;
    this.value=pValue;
  }

  public final String getName() 
  {
    return this.name;
  }

  @Override
  public void reset()
  {
    // After reset both fields are null, so the property can no longer be written, or matched by
    // ElementGroup.findProperty, without a NullPointerException.
    this.name=null;
    this.value=null;
  }

  public final Attribute getValueObject()
  {
    return this.value;
  }

  @Override
  protected void writeBody(PdfWriter pContext) throws IOException
  {
    final ElementWriter zStream=pContext.getStream();

    zStream.beginDictionary();
      zStream.writeLine(STRINGS[2]);
      zStream.writeLine(STRINGS[1]);
      zStream.writeParts(STRINGS[0], this.getName());
      // The value object must be non-null here; the string its getValue returns is written as the
      // base font name.
      zStream.writeParts(STRINGS[3], this.getValueObject().getValue());

     zStream.endDictionary();
  }

  // Méthode de décryptage des données de cette classe
  static private String decrypt(char[] pData)
  {
    int c;
    for (c=0; pData.length>c; c++)
    {
      pData[c] =(char)(pData[c] ^ (char)(c%5==0? 56: c%5==1? 8: c%5==2? 22: c%5==3? 24: 106));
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
