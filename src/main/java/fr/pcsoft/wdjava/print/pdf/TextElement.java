/*
 * Accumulates a page's content text and writes it as a PDF stream object. Callers chain append
 * calls to build the content. When the PDF debug setting is on, the text is written as-is with its
 * character count as the length. Otherwise the writer converts it to bytes and the stream is
 * declared FlateDecode. Writing consumes the buffer, so each element is written only once.
 */
package fr.pcsoft.wdjava.print.pdf;

import java.io.IOException;

import fr.pcsoft.wdjava.core.application.ApplicationSettings;
import fr.pcsoft.wdjava.core.application.SettingSection;
import fr.pcsoft.wdjava.numformat.NumberFormatter;

public class TextElement extends PrintElement
{
  // Liste des chaines utilisées par la classe (stockées de manière cryptée)
  static private final String STRINGS[] = new String[] {"/Filter /FlateDecode", "/Length ", "PDF"};

  private StringBuilder text = new StringBuilder();

  /**
   * Read once per instance from the DEBUG section of the application settings, defaulting to
   * false, so a change to the setting only affects elements created afterwards.
   */
  private boolean debug = ApplicationSettings.getBoolean(SettingSection.DEBUG, TextElement.STRINGS[2], false);

  public TextElement()
  {
    super();
  }
  
  public final TextElement append(String pValue)
  {
    this.text.append(pValue);
    return this;
  }

  public final TextElement append(char pValue)
  {
    this.text.append(pValue);
    return this;
  }

  public final TextElement append(int pValue)
  {
    this.text.append(pValue);
    return this;
  }
  /**
   * Floats and doubles are rounded to two decimals through NumberFormatter before being appended,
   * which keeps numbers short in the content stream.
   */
  public final TextElement append(float pValue)
  {
    this.text.append(fr.pcsoft.wdjava.numformat.NumberFormatter.roundDecimals(pValue, 2));
    return this;
  }

  public final TextElement append(double pValue)
  {
    this.text.append(NumberFormatter.roundDecimals(pValue, 2));
    return this;
  }

  @Override
  public void reset()
  {
    // After reset or write the buffer is null, so any further append or write throws a
    // NullPointerException.
    this.text=null;
  }


  @Override
  protected void writeBody(PdfWriter pContext) throws IOException
  {
    final ElementWriter zStream=pContext.getStream();

    zStream.beginDictionary();

      String zContent=this.text.toString();
      if (this.debug)
      {
        // In debug mode the length is the character count of the text and no filter is declared,
        // so the content stays readable in the file.
        zStream.writeParts(STRINGS[1], String.valueOf(zContent.length()));
        zStream.endDictionary();


        // On ajoute le contenu du texte
        zStream.beginStream();

          // Dans le cas où le contenu est lu de manière claire
          zStream.writeLine(zContent);

        zStream.endStream();
      }
      else
      {
        try
        {
          zStream.writeLine(STRINGS[0]);

          // The length is taken from the converted bytes, so it matches exactly what is written
          // into the stream below.
          byte[] zData=zStream.toBytes(zContent);
          zStream.writeParts(STRINGS[1], String.valueOf(zData.length));

          zStream.endDictionary();


          zStream.beginStream();
            zStream.write(zData);
          zStream.newLine();

          zStream.endStream();
        }
        catch (IOException e)
        {
          throw e;
        }
      }
    // The buffer is released once written, so the element no longer holds the text afterwards.
    this.text=null;
  }
  
  // Méthode de décryptage des données de cette classe
  static private String decrypt(char[] pData)
  {
    int c;
    for (c=0; pData.length>c; c++)
    {
      pData[c] =(char)(pData[c] ^ (char)(c%5==0? 84: c%5==1? 72: c%5==2? 114: c%5==3? 68: 94));
    }
    return new String(pData).intern();
  }


  static private char[] toChars(String pString)
  {
    char zResult[] = pString.toCharArray();
    if (zResult.length<2)
      // Chaîne d'un seul caractère : masque supplémentaire
      zResult[0]^= (char)('^' & 0x00ff);
    return zResult;
  }
}
