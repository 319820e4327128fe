/*
 * Checks how a list row is drawn and sized. The row belongs to a WDListe with single selection, a
 * green selection background and a row height of 30, inside a scroll view laid out at 200x300. The
 * background is read as the bottom-right pixel after drawing. The selection is read when the row
 * is drawn: selecting row 2 turns it green, and selecting another row restores its own yellow.
 * Without a source the row takes the height passed to bind; with a paged source it takes the
 * list's row height, and the scroll view reports Integer.MAX_VALUE as its maximum scroll amount.
 */
package fr.pcsoft.wdjava.ui.champs.liste;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import fr.pcsoft.wdjava.ui.champs.SelectionModel;
import fr.pcsoft.wdjava.ui.font.FontStyle;
import fr.pcsoft.wdjava.ui.paging.SimplePagedBrowser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Les lignes d'une liste : fond de sélection ou couleur propre à la ligne, hauteur de la liste en accès direct.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListeItemViewTest
{
	private static int fond(View vue)
	{
		// Drawn at its measured size, so the row must be measured first; the bottom-right pixel is
		// read as the background.
		Bitmap image = Bitmap.createBitmap(vue.getMeasuredWidth(), vue.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
		vue.layout(0, 0, image.getWidth(), image.getHeight());
		vue.draw(new Canvas(image));
		return image.getPixel(image.getWidth() - 1, image.getHeight() - 1);
	}

	@Test
	public void ligneDessineeSelonLaSelection()
	{
		Context context = RuntimeEnvironment.getApplication();
		WDListe liste = new WDListe();
		liste.selection = new SelectionModel(SelectionModel.SELECTION_SIMPLE);
		liste.fondSelection = new ColorDrawable(Color.GREEN);
		liste.hauteurLigne = 30;
		liste.vueListe = new ListeScrollView(liste, context);
		// The 200 px width the row measures below is this list view's laid-out width.
		liste.vueListe.layout(0, 0, 200, 300);
		ListeItemView ligne = new ListeItemView(liste, context);
		ligne.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// Row index 2, the index the selection interval below selects.
		ligne.setRowIndex(2);

		// Sans source : la hauteur donnée à la ligne
		FontStyle police = new FontStyle("sans-serif", Typeface.BOLD, 14f);
		// Text, text colour, 0, yellow row background, font and 45 as the row height.
		ligne.bind("Ligne 3", Color.BLACK, 0, Color.YELLOW, police, 45);
		ligne.measure(0, 0);
		assertEquals(200, ligne.getMeasuredWidth());
		assertEquals(45, ligne.getMeasuredHeight());
		assertEquals("Ligne 3", ligne.getTextView().getText().toString());
		assertEquals(Color.YELLOW, fond(ligne));

		// Nothing is bound again between the selection changes, so the colour change comes only
		// from the selection model.
		liste.selection.setSelectionInterval(2, 2);
		assertEquals(Color.GREEN, fond(ligne));
		liste.selection.setSelectionInterval(1, 1);
		assertEquals(Color.YELLOW, fond(ligne));

		// Reliée à un fichier parcouru en accès direct : la hauteur des lignes de la liste
		liste.source = new SimplePagedBrowser(null);
		// Same 45 as before, yet the expected height is now the list's 30, because the list has a
		// source.
		ligne.bind("Ligne 3", Color.BLACK, 0, Color.YELLOW, police, 45);
		ligne.measure(0, 0);
		assertEquals(30, ligne.getMeasuredHeight());
		assertEquals(Integer.MAX_VALUE, ((ListeScrollView) liste.vueListe).getMaxScrollAmount());
	}
}
