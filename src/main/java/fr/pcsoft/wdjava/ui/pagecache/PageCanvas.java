package fr.pcsoft.wdjava.ui.pagecache;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;

import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.core.utils.ResultTask;
import fr.pcsoft.wdjava.ui.champs.NamedImageChamp;
import fr.pcsoft.wdjava.ui.champs.image.ChampImage;
import fr.pcsoft.wdjava.ui.image.ImageTask;
import fr.pcsoft.wdjava.ui.image.ViewContext;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * The canvas linked to a page with associated resource and backing bitmap image.
 */
public class PageCanvas extends Canvas {

	/**
	 * List of running task created for this page (e.g : image loading...)
	 */
	private LinkedList<AsyncTask>								tasks																=	null;
	final PageCache															pageCache;
	/**
	 * Whether the view has been drawn into the backing bitmap since the last reset
	 */
	boolean																			drawn																=	false;

	/**
	 * The backing bitmap
	 */
	private Bitmap																bitmap															=	null;

	// Loaded drawables, by image control name
	HashMap<String, Drawable> drawables=null;
	private boolean																clipped															=	false;

	
	/**
	 * Returns the drawable for the specified image or null if the drawable is not available.
	 * While tasks are pending the drawable is kept in the map, otherwise it is removed from it.
	 * 
	 * @param pWdChampImage
	 *          the image for which the drawable must be returned
	 * @return the drawable for the specified image, or null
	 */

	public Drawable takeDrawable(final ChampImage pWdChampImage) {
		return drawables != null
				? tasks != null && !tasks.isEmpty() ? drawables.get(((NamedImageChamp) pWdChampImage).getName())
						: drawables.remove(((NamedImageChamp) pWdChampImage).getName())
				: null;
	}

	private final void clipToRect(int left, int top, int right, int bottom) {
		if (left <= 0 && right >= getWidth() && top <= 0 && bottom >= getHeight()) {
			resetClip();
		}
		else {
			save();
			clipRect(left, top, right, bottom, Region.Op.INTERSECT);
			clipped = true;
		}
	}

	/**
	 * Preload an image resource
	 * 
	 * @param pImageSource
	 *          the image control which requested the load
	 * @param pWdChampImage
	 *          the image
	 */
	public void loadImage(ViewContext pImageSource, ChampImage pWdChampImage, PositionListener pReady) {
		final ImageTask lTask = new LoadTask(this, pImageSource, pWdChampImage, pReady);
		addTask(lTask);
		lTask.start(false);
	}

	/**
	 * Draws the specified view on the canvas.
	 * 
	 * @param pView
	 *          the view to draw on this canvas
	 */
	public final void drawView(final View pView) {
		if (bitmap != null && !bitmap.isRecycled()) {
			pView.draw(this);// Draw synchronous
			drawn = true;

			resetClip();
		}
		pageCache.current = null;
	}

	/**
	 * Returns whether a drawable has been loaded for the specified image.
	 * 
	 * @param pWdChampImage
	 *          the specified image control
	 * @return true if a drawable is available, false otherwise
	 */
	public boolean hasDrawable(ChampImage pWdChampImage) {
		return drawables != null && drawables.containsKey(((NamedImageChamp) pWdChampImage).getName());
	}

	/**
	 * Restores the clip to the whole canvas if it was narrowed.
	 */
	final private void resetClip() {
		if (clipped) {

			final int lWidth = getWidth();
			final int lHeight = getHeight();
			if (lWidth > 0 && lHeight > 0) {
				restoreToCount(1);
				clipped = false;
			}
		}
	}

	/**
	 * Is the canvas a ready state.
	 * 
	 * @return true if ready, false otherwise
	 */
	public final boolean isReady() {
		return drawn && bitmap != null && !bitmap.isRecycled();
	}

	/**
	 * Clips and clear the area allowed by the specified rectangle.
	 * 
	 * @param pRect
	 *          the rectangle setting the clip and the area to clear
	 */
	final void clearRect(final Rect pRect) {
		if (bitmap != null && !bitmap.isRecycled()) {
			final int lTop = pRect.top;
			final int lLeft = pRect.left;
			final int lRight = pRect.right;
			final int lButtom = pRect.bottom;
			getClipBounds(pRect);// Remplace le rect
			clipToRect(lLeft, lTop, lRight, lButtom);
			drawColor(0, PorterDuff.Mode.CLEAR);
			resetClip();
			clipToRect(pRect.left, pRect.top, pRect.right, pRect.bottom);
		}
	}

	/**
	 * Defines the width and height of the backing bitmap.
	 * 
	 * @param pWidth
	 *          the width of the backing bitmap
	 * @param pHeight
	 *          the height of the backing bitmap
	 */
	public final void resize(int pWidth, int pHeight) {
		drawn = false;
		if (bitmap == null || bitmap.getWidth() != pWidth || bitmap.getHeight() != pHeight) {
			if (bitmap != null) {
				bitmap.recycle();
				bitmap = null;
			}
			if (pWidth > 0 && pHeight > 0) {
				final ResultTask<Bitmap> lResultTask = new BitmapTask(this, pWidth, pHeight);
				lResultTask.run();
				try {
					bitmap = lResultTask.getResult();
					setBitmap(bitmap);
				}
				catch (Exception e) {
					DebugChecker.logException(tag, e);
				}
			}
		}
		else {
			drawColor(0, PorterDuff.Mode.CLEAR);
		}
		pageCache.current = this;
	}

	/**
	 * Returns the backing bitmap attached to this canvas, may be null if not attached yet.
	 * 
	 * @return the bitmap attached to this canvas
	 */
	public final Bitmap getBitmap() {
		return bitmap;
	}

	/**
	 * Adds the specified task to the running tasks.
	 * 
	 * @param pTask
	 *          the task
	 */
	private final void addTask(final AsyncTask pTask) {
		if (tasks == null) {
			tasks = new LinkedList<AsyncTask>();
		}
		tasks.add(pTask);
	}

	final void removeTask(final AsyncTask pTask) {
		if (tasks != null) {
			tasks.remove(pTask);
		}
	}

	/**
	 * Reset this page canvas.
	 */
	public final void reset() {
		drawn = false;
		resetClip();
		if (drawables != null) {
			drawables.clear();
		}
		if (tasks != null) {
			for (AsyncTask lTask : tasks) {
				if (!lTask.isCancelled()) {
					lTask.cancel(true);
				}
			}
			tasks.clear();
		}
	}

	/**
	 * Releases this page canvas
	 */
	public final void release() {
		reset(); 
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
	}

	/**
	 * Marks the canvas as not drawn and clips it to the specified rectangle.
	 * 
	 * @param pRect
	 *          the rectangle to invalidate
	 */
	public final void invalidateRect(final Rect pRect) {
		if (bitmap != null && !bitmap.isRecycled()) {
			drawn = false;
			clipToRect(pRect.left, pRect.top, pRect.right, pRect.bottom);
		}
	}

	/**
	 * Constructor
	 */
	public PageCanvas(PageCache thePageCache) {
		super();
		pageCache = thePageCache;
	}



	private static final String	tag	=decode(toKeyChars("\016c2\010\013?l#\014;"))	;
	private static String decode(char[] chars)
	{
	  final int	length=chars.length;
	  for(int i=0;length>i;i++){
	    final int xor;
	    switch(i%5){
	      case 0:
	        xor=94;
	        break;
	      case 1:
	        xor=2;
	        break;
	      case 2:
	        xor=85;
	        break;
	      case 3:
	        xor=109;
	        break;
	      default:
	        xor=72;
	        break;
	    }
	
	    chars[i]=(char)(chars[i]^xor);
	  }
	
	  return new String(chars).intern();
	}
	
	
	private static char[] toKeyChars(final String value)
	{
	  final char[] output;
	
	  output=value.toCharArray();
	  if (output.length<2)
	  {
	    output[0]^=0x48;
	  }
	
	  return output;
	}
	
}
