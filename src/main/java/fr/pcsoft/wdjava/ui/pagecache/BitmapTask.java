/*
 * Allocates a page's ARGB_8888 backing bitmap as a ResultTask. PageCanvas.resize runs it
 * synchronously and then reads the result through getResult.
 */
package fr.pcsoft.wdjava.ui.pagecache;

import android.graphics.Bitmap;

import fr.pcsoft.wdjava.core.utils.ResultTask;

class BitmapTask extends ResultTask<Bitmap> {

  final PageCanvas pageCanvas;
  final int          width,height;

  @Override
  public Bitmap call() throws Exception {
    // Alpha is kept, so areas cleared with PorterDuff CLEAR stay transparent.
    return Bitmap.createBitmap(width,height,Bitmap.Config.ARGB_8888);
  }

  BitmapTask(PageCanvas pThePageCanvas,int pWidth,int pHeight) {
    super();
    pageCanvas=pThePageCanvas;
    width=pWidth;
    height=pHeight;
  }
}
