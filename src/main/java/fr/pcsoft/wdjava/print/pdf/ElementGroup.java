/*
 * Builds a PDF resource dictionary from the elements added to it. Font properties and image
 * streams are kept in one list in insertion order. When the group is written, each one becomes a
 * named indirect reference to its own object number. The children must already have been written,
 * because PrintElement.write assigns that number and getIndex returns -1 before then. findProperty
 * lets callers reuse a font already registered, and reset releases every child along with the
 * list.
 */
package fr.pcsoft.wdjava.print.pdf;

import java.io.IOException;
import java.util.LinkedList;

public class ElementGroup extends PrintElement
{
  // Liste des chaines utilisées par la classe (stockées de manière cryptée)
  static private final String STRINGS[] = new String[] {"/Im", "/F", "Police non écrite dans le document", "/ProcSet [/PDF /Text /ImageC]", "/Font", "Image non écrite dans le document", "/XObject", " 0 R\n"};
 
  /**
   * Created lazily on the first add and set back to null by reset, so null means the group is
   * empty.
   */
  private LinkedList<PrintElement> children = null;
 

  public ElementGroup()
  {
    super();
  }


  /**
   * Permet d'ajouter une propriété au groupe.
   *  
   * @param pProperty
   */
  boolean addProperty(NamedProperty pProperty)
  {
    return this.addElement(pProperty);
  }


  final boolean addStream(StreamElement pStream)
  {
    return this.addElement(pStream);
  }

  /**
   * Returns the first property whose name matches ignoring case, or null when the group is empty
   * or nothing matches; later properties with the same name are never reached.
   */
  final NamedProperty findProperty(String pName)
  {
    if (null==children)
      return null;

    NamedProperty found=null;
    for (PrintElement child: children)
    {
      if (child instanceof NamedProperty)
      {
        NamedProperty property=(NamedProperty) child;
        if (property.getName().equalsIgnoreCase(pName))
        {
          found=property;
          break;
        }
      }
    }

    return found;
  }

  private final boolean addElement(PrintElement pChild)
  {
    if (null==children)
      children=new LinkedList<PrintElement>();

    // LinkedList.add always returns true, so duplicates are kept and both add methods always
    // report success.
    return this.children.add(pChild);
  }

  @Override
  protected void writeBody(PdfWriter pContext) throws IOException
  {
    final ElementWriter zStream=pContext.getStream();

    // With no children only the empty outer dictionary is written, without the /ProcSet entry.
    zStream.beginDictionary();
      if (null!=children)
      {
        StringBuilder propertyItems=null;
        StringBuilder streamItems=null;


        int childIndex;
        for (PrintElement child: children)
        {
          // The index stays -1 until the child has been written, which the assertions below check.
          childIndex=child.getIndex();
          if (child instanceof NamedProperty)
          {
            if (null==propertyItems)
              propertyItems=new StringBuilder();
            fr.pcsoft.wdjava.core.debug.DebugChecker.assertGreater(childIndex, 0L, STRINGS[2]);
            // For a property written as object 5 this appends "/F5 5 0 R" followed by a newline,
            // so the font's resource name comes from its object number, not from the property
            // name.
            propertyItems.append(STRINGS[1]).append(childIndex).append(' ').append(childIndex).append(STRINGS[7]);
          }

          // This is checked separately from the property case; a child of any other type adds
          // nothing to either dictionary.
          if (child instanceof StreamElement)
          {
            if (null==streamItems)
              streamItems=new StringBuilder();
            fr.pcsoft.wdjava.core.debug.DebugChecker.assertGreater(childIndex, 0L, STRINGS[5]);
            // For an image written as object 7 this builds "/Im7 7 0 R" and a newline.
            streamItems.append(STRINGS[0]);
            streamItems.append(childIndex);
            streamItems.append(' ');
            streamItems.append(childIndex);
            streamItems.append(STRINGS[7]);
          }
        }

        // Dans ce cas, on ajoute les propriétés
        if (null!=propertyItems)
        {
          zStream.writeLine(STRINGS[4]);
          zStream.beginDictionary();
            zStream.writeText(propertyItems.toString());
          zStream.endDictionary();
        }


        // Dans ce cas, on ajoute les flux
        if (null!=streamItems)
        {
          zStream.writeLine(STRINGS[6]);
          zStream.beginDictionary();
            zStream.writeText(streamItems.toString());
          zStream.endDictionary();
        }

        zStream.writeLine(STRINGS[3]);
      }
    zStream.endDictionary();
  }
  
  // Méthode de décryptage des données de cette classe
  static private String decrypt(char[] pData)
  {
    int c;
    for (c=0; pData.length>c; c++)
    {
      pData[c] =(char)(pData[c] ^ (char)(c%5==0? 67: c%5==1? 57: c%5==2? 127: c%5==3? 114: 94));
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

  @Override
  public void reset()
  {
    // Each child is reset before the list is dropped so that it releases its own data; a later add
    // starts a new list.
    if (null!=this.children)
    {
      for (PrintElement child: this.children)
      {
        child.reset();
      }
      this.children.clear();
      this.children=null;
    }
  }
}
