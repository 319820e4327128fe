/*
 * Wraps an image so it can be embedded as a PDF XObject. The header declares an 8-bit RGB image
 * with the DCTDecode filter, and the bytes of the supplied input stream are copied unchanged into
 * the object's stream. Width, height and byte length are fixed at construction and written as
 * given.
 */
package fr.pcsoft.wdjava.print.pdf;

import java.io.IOException;
import java.io.InputStream;

public class StreamElement extends PrintElement 
{
  // Liste des chaines utilisées par la classe (stockées de manière cryptée)
  static private final String STRINGS[] = new String[] {"/Subtype /Image", "/Height ", "/Width ", "/ColorSpace /DeviceRGB", "/BitsPerComponent 8", "/Length ", "/Filter /DCTDecode", "/Type /XObject"};

  private int width = 0;
  private int height = 0;
  private long length = 0;

  private InputStream stream;

  /**
   * pLength must be the exact number of bytes the stream will deliver, because it becomes the
   * /Length entry and is not checked against what is copied.
   */
  public StreamElement(InputStream pStream, int pWidth, int pHeight, long pLength)
  {
    super();
    width = pWidth;
    height = pHeight;
    length = pLength;
    stream = pStream;
  }

  @Override
  public void reset()
  {
    this.stream=null;
  }

  @Override
  protected void writeBody(PdfWriter pContext) throws IOException
  {
    final ElementWriter zStream=pContext.getStream();

    zStream.beginDictionary();
      zStream.writeLine(STRINGS[7]);
      zStream.writeLine(STRINGS[0]);
      zStream.writeLine(STRINGS[3]);

      zStream.writeParts(STRINGS[2], String.valueOf(width));
      zStream.writeParts(STRINGS[1], String.valueOf(height));

      zStream.writeLine(STRINGS[4]);
      // The data are copied without re-encoding, so the input must already be DCT (JPEG) encoded
      // to match this filter.
      zStream.writeLine(STRINGS[6]);
      zStream.writeParts(STRINGS[5], String.valueOf(length));
     zStream.endDictionary();


    zStream.beginStream();
      // Copies in chunks of 4092 bytes until read returns -1; the input stream is not closed here.
      byte zBuffer[]=new byte[4*1023];
      int zReadCount;
      while ((zReadCount=stream.read(zBuffer))>=0)
      {
        try
        {
          zStream.write(zBuffer, 0, zReadCount);
        }
        catch (IOException e)
        {
          throw e;
        }
      }
    zStream.newLine();

    zStream.endStream();

    // Dropping the reference means the element cannot be written a second time; PrintElement.write
    // also rejects a repeated write.
    stream=null;
  }

  // Méthode de décryptage des données de cette classe
  static private String decrypt(char[] pData)
  {
    int c;
    for (c=0; pData.length>c; c++)
    {
      pData[c] =(char)(pData[c] ^ (char)(c%5==0? 21: c%5==1? 92: c%5==2? 103: c%5==3? 54: 18));
    }
    return new String(pData).intern();
  }


  static private char[] toChars(String pString)
  {
    char zResult[] = pString.toCharArray();
    if (zResult.length<2)
      // Chaîne d'un seul caractère : masque supplémentaire
      zResult[0]^= (char)(0x12 & 0x00ff);
    return zResult;
  }
}
