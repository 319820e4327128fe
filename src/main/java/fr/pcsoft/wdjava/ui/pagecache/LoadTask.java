package fr.pcsoft.wdjava.ui.pagecache;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.ui.champs.NamedImageChamp;
import fr.pcsoft.wdjava.ui.champs.image.ChampImage;
import fr.pcsoft.wdjava.ui.image.ImageTask;
import fr.pcsoft.wdjava.ui.image.ViewContext;

import java.util.HashMap;

/**
 * An image loading task which stores the loaded drawable in its {@link PageCanvas} and notifies the
 * callback with the page position.
 */
class LoadTask extends ImageTask {

 
  /**
   * The buffer in which the drawable must be kept.
   */
  final private PageCanvas pageCanvas;
  final private ChampImage champImage;
  final private PositionListener callback;


  /**
   * Release resources.
   */
  @Override
  protected void onRelease() {
    super.onRelease();
    //  REMOVE this task from the list of tasks
    pageCanvas.removeTask(this);
  }

  /**
   * Fired by the system in the UI thread.
   */
  @Override
  protected void onPostExecute(final Drawable pResult) {
    super.onPostExecute(pResult);
    if (!isCancelled() && !champImage.isReleased()) {
      if (pageCanvas.drawables == null) {
    	pageCanvas.drawables = new HashMap<String, Drawable>(2);
      }
      pageCanvas.drawables.put(((NamedImageChamp) champImage).getName(), pResult);
      pageCanvas.drawn = false;
      // On previent qu'une page est prete a etre affichee...
      final int i = pageCanvas.pageCache.indexOfPage(pageCanvas);
      if (i >= 0 && callback!=null) {
        callback.onPosition(i);
      }
    }
  }

  /**
   * Constructor
   */
  LoadTask(PageCanvas pThePageCanvas, ViewContext pContext,ChampImage pWdChampImage,PositionListener pReady) {
    super(pContext);
    pageCanvas=pThePageCanvas;
    champImage=pWdChampImage;
    callback=pReady;
  }

  @Override
  protected void onProgressStart(ProgressBar pProgressBar) {
  }

  @Override
  protected void onProgressEnd(ProgressBar pProgressBar) {
  }

}
