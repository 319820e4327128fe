/*
 * A paint style that holds only an index into its owning PdfGraphics: applyIndex asks the owner to
 * select that paint, while setValue and reset change nothing and isFilled reports false.
 */
package fr.pcsoft.wdjava.print.pdf;

import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.ui.dessin.peintre.PaintAttribute;
import fr.pcsoft.wdjava.ui.dessin.peintre.PaintStyle;

class PaintCursor implements PaintStyle {
  @Override
  public int getIndex() {
    return this.index;
  }

  @Override
  public void applyIndex() {
    this.owner.selectPaint(this.index,true);
  }

  @Override
  public void setValue(int argb) {
    // Ne fait rien
  }

  final PdfGraphics owner;
  int index=0;

  public PaintCursor(PdfGraphics owner,int index) {
    super();
    this.owner=owner;
    this.index=index;
  }

  @Override
  public PaintAttribute copy() {
    try {
      // The copy is shallow and keeps the same owner; if cloning is refused, the failure is logged
      // and this instance is returned.
      return (PaintAttribute)super.clone();
    }
    catch (CloneNotSupportedException e) {
      DebugChecker.logException(e);
      return this;
    }
  }

  @Override
  public int getMaxValue() {
    return 0xff;
  }

  @Override
  public boolean isFilled() {
    return false;
  }

  @Override
  public void reset() {
  }
}
