/*
 * Named type for text-only content: it has no children and always produces a string value. The
 * text set by setText is only stored and returned; createValue does not read it.
 */
package fr.pcsoft.wdjava.ws.element;

import fr.pcsoft.wdjava.ws.soap.SoapNode;
import fr.pcsoft.wdjava.ws.soap.SoapValue;
import fr.pcsoft.wdjava.xml.QName;

public class TextContent extends NamedType {

  private QName text = null;

  TextContent(String name, XmlElement schema) {
    super(name, schema);
  }

  @Override
  public void release() {
    super.release();
    text = null;
  }

  @Override
  public ElementDecl getChild(int i) {
    return null;
  }

  final public void setText(QName text) {
    this.text = text;
  }

  final public QName getText() {
    return text;
  }

  @Override
  public SoapNode createValue() {
    // Always a string value, regardless of the stored text.
    return SoapValue.forType(DataType.STRING);
  }

  @Override
  public boolean isSimple() {
    // Reported as simple and non-empty, so ComplexType.createValue adds a property for it.
    return true;
  }

  @Override
  public boolean isEmpty() {
    return false;
  }

  @Override
  public int childCount() {
    return 0;
  }
}
