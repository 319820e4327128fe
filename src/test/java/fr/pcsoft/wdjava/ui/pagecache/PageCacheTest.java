package fr.pcsoft.wdjava.ui.pagecache;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.ui.champs.NamedImageChamp;
import fr.pcsoft.wdjava.ui.champs.image.ChampImage;
import fr.pcsoft.wdjava.ui.image.ViewContext;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Pages dessinées hors écran : elles suivent la zone affichée, gardent le dessin de leur vue et leurs images. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageCacheTest
{
	static class Image extends NamedImageChamp implements ChampImage
	{
		Image() { setNom("IMG_PHOTO"); }
		public boolean isReleased() { return false; }
		public String getString() { return ""; }
	}

	@Test
	public void pagesDessineesEtDecalees()
	{
		PageCache cache = new PageCache();
		cache.setRange(0, 2);
		PageCanvas page1 = cache.getPage(1);
		page1.resize(20, 10);
		assertSame(page1, cache.getCurrent());
		View vue = new View(RuntimeEnvironment.getApplication());
		vue.setBackgroundColor(Color.RED);
		vue.layout(0, 0, 20, 10);
		page1.drawView(vue);
		assertTrue(page1.isReady());
		assertFalse(cache.hasCurrent());
		assertEquals(Color.RED, page1.getBitmap().getPixel(5, 5));
		// Une zone invalidée puis redessinée : le dessin suivant couvre de nouveau toute la page
		page1.invalidateRect(new Rect(0, 0, 5, 5));
		page1.drawView(vue);
		vue.setBackgroundColor(Color.BLUE);
		page1.drawView(vue);
		assertEquals(Color.BLUE, page1.getBitmap().getPixel(15, 8));

		// La zone affichée avance d'une page : la page 1 reste, une page 3 s'ajoute
		cache.setRange(1, 3);
		assertSame(page1, cache.getPage(1));
		assertEquals(1, cache.indexOfPage(page1));
		assertNotNull(cache.getPage(3));
		assertNull(cache.getPage(0));
		// Un élément inséré avant la zone la décale
		cache.onInsert(0);
		assertEquals(2, cache.indexOfPage(page1));
		cache.onRemove(0);
		assertEquals(1, cache.indexOfPage(page1));

		cache.invalidatePage(1);
		assertFalse(page1.isReady());
		cache.destroy();
		assertNull(page1.getBitmap());
	}

	@Test
	public void imageChargeePourLaPage() throws Exception
	{
		File fichier = File.createTempFile("photo", ".png");
		try (FileOutputStream flux = new FileOutputStream(fichier))
		{
			Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, flux);
		}
		PageCache cache = new PageCache();
		cache.setRange(4, 5);
		PageCanvas page = cache.getPage(5);
		FrameLayout vue = new FrameLayout(RuntimeEnvironment.getApplication());
		Image image = new Image();
		List<Integer> pretes = new ArrayList<Integer>();

		page.loadImage(new ViewContext(vue, fichier.getPath()), image, pretes::add);
		assertEquals(1, vue.getChildCount()); // la progression du chargement
		attendre(pretes);
		assertEquals(List.of(5), pretes);
		assertEquals(0, vue.getChildCount());
		assertTrue(page.hasDrawable(image));
		assertEquals(4, page.takeDrawable(image).getIntrinsicWidth());
		assertFalse(page.hasDrawable(image)); // plus de chargement en cours : l'image est remise une fois

		// Fichier illisible : la page est prévenue, sans image
		pretes.clear();
		page.loadImage(new ViewContext(null, fichier.getPath() + ".absent"), image, pretes::add);
		attendre(pretes);
		assertNull(page.takeDrawable(image));
	}

	private static void attendre(List<Integer> pretes) throws InterruptedException
	{
		for (int i = 0; i < 500 && pretes.isEmpty(); i++)
		{
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
