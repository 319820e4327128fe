/*
 * Writes a SerializableObject tree as a UTF-8 XML document into a byte buffer, then stores the
 * bytes in the receiver variable. serializeRoot writes the XML declaration and the DOCUMENT
 * opening line, then lets the root write itself by calling back writeLine and writeProperty.
 * Objects that registerObject queues as roots are written next, and the closing line comes last.
 * Every written line shares the indent counter, which indent and unindent move, and registerObject
 * uses each object's list position as its href id. release drops the writer and both lists.
 */
package fr.pcsoft.wdjava.core.serialization.xml;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.ClassInstance;
import fr.pcsoft.wdjava.core.poo.ObjectReference;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.serialization.SerializableObject;
import fr.pcsoft.wdjava.core.serialization.SerializationException;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.LinkedList;

public class XmlSerializer implements Serializer
{
  /**
   * Index 0 is the message key for failures; 1 and 2 close and open the document; 3 is the
   * declaration; 4 is the encoding name; 5 ends each line; 6 to 8 are patterns that
   * StringUtils.format fills with the key, then the value or id.
   */
  private static final String[] STRINGS = { "#SERIALISATION_XML_IMPOSSIBLE", "</DOCUMENT>",
      "<DOCUMENT>",
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>", "UTF-8", "\r\n",
      "<%1>%2</%1>", "<%1 href=\"%2\"/>",
      "<%1/>"
  };
  /**
   * Set only by serializeRoot, so writeLine writes nothing before it or after release.
   */
  private Writer writer = null;
  /**
   * An object's position in this list is the id written in its href.
   */
  private LinkedList<WDObjet> registeredObjects = null;
  /**
   * Objects registered with pRoot set, written after the root's own content.
   */
  private LinkedList<WDObjet> rootObjects = null;
  /**
   * Never negative: setIndent clamps to 0 and unindent stops at 0.
   */
  private int indent = 0;
  private String nodeName = null;

  public final int getIndent()
  {
    return indent;
  }

  @Override
  public void serializeRoot(SerializableObject root, WDObjet objet)
      throws SerializationException
  {
    // Declared outside the try so the finally block can close it.
    ByteArrayOutputStream bos = null;
    try
    {
      bos = new ByteArrayOutputStream();
      writer = new BufferedWriter(new OutputStreamWriter(bos, getEncoding()));

      writeLine(STRINGS[3]);
      writeLine(STRINGS[2]);

      // The root writes its members here and may register referenced objects as it goes.
      root.serialize(this);

      // Serialisation des roots a posteriori (après les attributs)
      if (rootObjects != null && rootObjects.size() > 0)
      {
        // size() is read again on each pass, so roots registered while a queued root is being
        // written are also written in this loop; entries that are not SerializableObject are
        // skipped.
        for (int i = 0; i < rootObjects.size(); i++)
        {
          WDObjet object = rootObjects.get(i);
          if (object instanceof SerializableObject)
            ((SerializableObject) object).serialize(this);
        }
      }

      // Puts the closing line at column 0 even if indent and unindent calls were unbalanced.
      setIndent(0);
      writeLine(STRINGS[1]);
      // The BufferedWriter holds text until flushed, so without this toByteArray could miss the
      // end of the document.
      writer.flush();

      objet.setValeur(bos.toByteArray());
    }
    catch (WDException e)
    {
      // WDException keeps its own message; any other failure gets the localized message, with its
      // own message as detail.
      throw new SerializationException(e.getMessage());
    }
    catch (Exception e)
    {
      throw new SerializationException(LocalizedMessages.getMainMessage(STRINGS[0]), e.getMessage());
    }
    finally
    {
      // Errors while closing are ignored, since the result has already been stored.
      try
      {
        if (writer != null)
          writer.close();
        if (bos != null)
          bos.close();
      }
      catch (IOException e)
      {}
    }
  }

  public final void setIndent(int indent)
  {
    this.indent = Math.max(0, indent);
  }

  @Override
  public void writeLine(String pLine) throws IOException
  {
    if (writer != null)
    {
      // Example: at indent 2, "<a>1</a>" is written as two tabs, the text, then CRLF.
      for (int i = 0; i < indent; i++)
        writer.write("\t");
      writer.write(pLine);
      writer.write(STRINGS[5]);
    }
  }

  @Override
  public void release()
  {
    // The writer is not closed here; serializeRoot closes it in its finally block.
    writer = null;
    if (registeredObjects != null)
    {
      registeredObjects.clear();
      registeredObjects = null;
    }
    if (rootObjects != null)
    {
      rootObjects.clear();
      rootObjects = null;
    }
  }

  @Override
  public void writeProperty(String pKey, WDObjet pValue) throws IOException
  {
    // A class instance that is not allocated is written as an empty element named by the key.
    if (pValue instanceof ClassInstance && !pValue.isAllloue())
    {
      writeLine(StringUtils.format(STRINGS[8], new String[] { pKey }));
    }
    else
    {
      // Only an ObjectReference is written by reference; any other value goes through the else
      // branch.
      WDObjet objet = (WDObjet) (pValue instanceof ObjectReference ? pValue
          : null);
      if (objet != null)
      {
        if (objet.isNull())
        {
          writeLine(StringUtils.format(STRINGS[8], new String[] { pKey }));
        }
        else
        {
          // Registered as a root, so the referenced object's content is written after the main
          // tree and stays apart from the reference line.
          String id = registerObject(objet, true);
          writeLine(StringUtils.format(STRINGS[7], new String[] { pKey, id }));
        }
      }
      else
      {
        // A serializable value writes its own lines and the key is not written here; any other
        // value becomes a text element.
        WDObjet value = pValue.getValeur();
        if (value instanceof SerializableObject)
        {
          ((SerializableObject) value).serialize(this);
        }
        else
        {
          writeLine(StringUtils.format(STRINGS[6], new String[] { pKey, value.getValeurXMLPourSerialisation() }));
        }
      }
    }
  }

  @Override
  public String registerObject(WDObjet pObjet, boolean pRoot)
  {
    // On the first call there is nothing to look up yet.
    if (registeredObjects == null)
    {
      registeredObjects = new LinkedList<WDObjet>();
    }
    else
    {
      // indexOf compares with equals. Registering A, B, then A again returns "0", "1", "0", and
      // the second A is not queued as a root again.
      int p = registeredObjects.indexOf(pObjet);
      if (p >= 0)
        return String.valueOf(p);
    }

    registeredObjects.add(pObjet);
    if (pRoot)
    {
      if (rootObjects == null)
        rootObjects = new LinkedList<WDObjet>();
      rootObjects.add(pObjet);
    }

    // The new object is last, so its id is size minus one.
    return String.valueOf(registeredObjects.size() - 1);
  }

  @Override
  public final void unindent()
  {
    if (indent > 0)
      indent--;
  }

  @Override
  public final void setNodeName(String pNodeName)
  {
    nodeName = pNodeName;
  }

  @Override
  public final String getNodeName()
  {
    return nodeName;
  }

  @Override
  public final void indent()
  {
    indent++;
  }

  @Override
  public String getEncoding()
  {
    // Also the charset that serializeRoot hands to OutputStreamWriter, so the bytes match the
    // declaration line.
    return STRINGS[4];
  }

  // Décodage des chaînes masquées par un XOR cyclique
  private static String decode(char[] chars)
  {
    int length = chars.length;
    for (int i = 0; length > i; i++)
    {
      char c = chars[i];
      int k = i % 5;
      chars[i] = (char) (c ^ (k != 0 ? k != 1 ? k != 2 ? k != 3 ? 48 : 112 : 12 : 58 : 20));
    }
    return new String(chars).intern();
  }

  private static char[] toChars(String s)
  {
    char[] chars = s.toCharArray();
    if (chars.length < 2)
      chars[0] ^= 0x30;
    return chars;
  }
}
