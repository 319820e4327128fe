/*
 * Shows a popup window holding a row or a column of clickable items, with an arrow image pointing
 * at an anchor rectangle. Each addItem stores the MenuItem and builds a view tagged with it.
 * onClick reads that tag back, notifies the listener and dismisses. showAtRect measures the popup,
 * keeps it inside the screen width, chooses a side above or below the anchor, and lines the arrow
 * up with the anchor's left edge plus the offset. Once release is called, any method that touches
 * the window or its views throws NullPointerException.
 */
package fr.pcsoft.wdjava.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.resources.ResourceLoader;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;
import fr.pcsoft.wdjava.ui.utils.WDGraphicObjects;

import java.util.Iterator;

public class PopupMenu implements View.OnClickListener
{
	/**
	 * Index 1 is the system service name used to fetch the WindowManager in showAtRect. Indexes 0
	 * and 2 are the animation resources for placement below and above the anchor.
	 */
	private static final String lookupNames[];
	static 
	{
		final String[] names =new String[3];
		names[0] ="popup_anim_bas";
		names[1] ="window";
		names[2] ="popup_anim_haut";
		
		lookupNames =names;
	}
	
	/**
	 * Drawable resource names that the constructor loads through ResourceLoader for the content
	 * background and the two arrows.
	 */
	private static final String backgroundImage = "popup_fond";
	private static final String topArrowImage = "popup_fleche_haut";
	private static final String bottomArrowImage = "popup_fleche_bas";
	
	/**
	 * Sets both the direction of the content layout and how each item arranges its icon and its
	 * text.
	 */
	private Orientation orientation =Orientation.HORIZONTAL;
	private RelativeLayout rootLayout;
	private PopupWindow popupWindow;
	private LinearLayout contentLayout;
	private ImageView topArrow;
	private ImageView bottomArrow;
	/**
	 * Created by the first addItem and set back to null by release. While it is null, findItem
	 * returns null.
	 */
	private java.util.List<MenuItem> items =null;
	private MenuItemListener itemListener =null;
	
	private static char[] prepareKey(final String pString)
	{
		final char[] chars =pString.toCharArray();
		if (chars.length<2)
		{
			chars[0]^=0x6a;
		}
		return chars;
	}
	
	private static String decrypt(final char[] pKey)
	{
		int n2 =0;
		for (int len =pKey.length,i =0;len>i;i++)
		{
			char ch =pKey[i];
			switch(i % 5)
			{
			case 0:
				n2 =50;
				break;
			case 1:
				n2 =73;
				break;
			case 2:
				n2 =26;
				break;
			case 3:
				n2 =102;
				break;
			default:
				n2 =106;
			}
			pKey[i] =(char)(ch^n2);
		}
		return new String(pKey).intern();
	}
	
	/**
	 * The top margin of 12 (converted by toPixels) leaves room for the top arrow, which sits at
	 * the top-left of the relative layout. The bottom arrow is placed below the content.
	 */
	public PopupMenu(final Context pContext,final Orientation pOrientation,final boolean pFocusable)
	{
		orientation =pOrientation;
		
		rootLayout =new RelativeLayout(pContext);
		
		contentLayout =new LinearLayout(pContext);
		contentLayout.setBackgroundDrawable(ResourceLoader.getDrawable2(backgroundImage));
		final RelativeLayout.LayoutParams params =new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		params.topMargin =DisplayUtils.toPixels(12.0f,2);
		
		// The id exists so that the bottom arrow's BELOW rule can point at the content layout.
		final int layID =100;
		contentLayout.setId(layID);
		
		topArrow =new ImageView(pContext);
		topArrow.setImageDrawable(ResourceLoader.getDrawable2(topArrowImage));
		final RelativeLayout.LayoutParams paramsT =new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		
		bottomArrow =new ImageView(pContext);
		bottomArrow.setImageDrawable(ResourceLoader.getDrawable2(bottomArrowImage));
		final RelativeLayout.LayoutParams paramsB =new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		// The negative margin pulls the bottom arrow up by OVERLAP_MARGIN so it overlaps the
		// content's lower edge.
		paramsB.topMargin =-DisplayUtils.OVERLAP_MARGIN;
		paramsB.addRule(RelativeLayout.BELOW,layID);
		
		int nPadding =0;
		
		if (orientation==Orientation.HORIZONTAL)
		{
			contentLayout.setOrientation(LinearLayout.HORIZONTAL);
			contentLayout.setWeightSum(1.0f);
			nPadding =DisplayUtils.DEFAULT_PADDING;
		}
		else
		{
			contentLayout.setOrientation(LinearLayout.VERTICAL);
			nPadding =DisplayUtils.LIST_PADDING;
		}
		
		contentLayout.setPadding(nPadding,nPadding,nPadding,nPadding);
		
		rootLayout.addView(contentLayout,params);
		rootLayout.addView(topArrow,paramsT);
		rootLayout.addView(bottomArrow,paramsB);
		
		popupWindow =new PopupWindow(pContext);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setTouchable(true);
		popupWindow.setFocusable(pFocusable);
		// Making the window outside-touchable is what lets ACTION_OUTSIDE events reach the
		// DismissTouchListener, which closes the popup.
		popupWindow.setOutsideTouchable(true);
		popupWindow.setTouchInterceptor(new DismissTouchListener(this));
		rootLayout.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT)
				);
		
		popupWindow.setContentView(rootLayout);
	}
	
	/**
	 * Dismisses the window if it is showing, then drops the views. Every item is cleared (title
	 * and icon set to null), and the list and the listener are released.
	 */
	public void release()
	{
		if (popupWindow.isShowing())
		{
			dismiss();
		}
		
		popupWindow =null;
		
		rootLayout =null;
		contentLayout =null;
		topArrow =null;
		bottomArrow =null;
		
		if (items!=null)
		{
			for (final Iterator<MenuItem> iter =items.iterator();iter.hasNext();)
			{
				final MenuItem menuItem =iter.next();
				menuItem.clear();
			}
			items.clear();
			items =null;
		}
		
		itemListener =null;
	}
	
	/**
	 * Multiplies the colour into the content background and into both arrow drawables. A missing
	 * drawable is skipped.
	 */
	public final void tint(final int pColor)
	{
		Drawable drawable =contentLayout.getBackground();
		if (drawable!=null)
		{
			drawable.setColorFilter(pColor,PorterDuff.Mode.MULTIPLY);
		}
		drawable =topArrow.getDrawable();
		if (drawable!=null)
		{
			drawable.setColorFilter(pColor,PorterDuff.Mode.MULTIPLY);
		}
		drawable =bottomArrow.getDrawable();
		if (drawable!=null)
		{
			drawable.setColorFilter(pColor,PorterDuff.Mode.MULTIPLY);
		}
	}
	
	/**
	 * Linear search by id. When ids repeat, the first item added wins. Returns null when nothing
	 * matches or no item was ever added.
	 */
	public final MenuItem findItem(final int pItemID)
	{
		if (items!=null)
		{
			for (final Iterator<MenuItem> iter =items.iterator();iter.hasNext();)
			{
				final MenuItem item =iter.next();
				if (item.getId()==pItemID)
				{
					return item;
				}
			}
		}
		return null;
	}
	
	/**
	 * Works because addItem tags each item's layout with its MenuItem. MenuItem does not override
	 * equals, so the tag lookup matches by identity.
	 */
	public final View findItemView(int pItemID)
	{
		final MenuItem item =findItem(pItemID);
		if (item!=null)
		{
			return contentLayout.findViewWithTag(item);
		}
		return null;
	}
	
	public final void setItemListener(final MenuItemListener pListener)
	{
		itemListener =pListener;
	}
	
	/**
	 * Default text size of 16 and white text.
	 */
	public final void addItem(final Context pContext,final MenuItem pItem)
	{
		addItem(pContext,pItem,16,Color.WHITE);
	}
	
	/**
	 * An icon view is made only for a non-null icon, and a text view only for a non-null title. An
	 * item with neither still gets an empty clickable layout.
	 */
	public final void addItem(final Context pContext,final MenuItem pItem,final int pFontSize,final int pFontColor)
	{
		if (items==null)
		{
			items =new java.util.ArrayList<MenuItem>();
		}
		items.add(pItem);
		
		LinearLayout.LayoutParams paramsL;
		
		TextView txtV =null;
		ImageView imgV =null;
		
		final int padding =DisplayUtils.DEFAULT_PADDING;
		
		if (pItem.getIcon()!=null)
		{
			imgV =new ImageView(pContext);
			imgV.setImageDrawable(pItem.getIcon());
		}
		
		if (pItem.getTitle()!=null)
		{
			txtV =new TextView(pContext);
			txtV.setText(pItem.getTitle());
			txtV.setTextColor(pFontColor);
			// The font size goes through toTextSize and is applied as scaled pixels.
			txtV.setTextSize(TypedValue.COMPLEX_UNIT_SP,DisplayUtils.toTextSize(pFontSize,2));
		}
		
		LinearLayout layoutItem =new LinearLayout(pContext);
		
		// In a horizontal menu each item stacks its icon above its text and is appended at the
		// end.
		if (orientation==Orientation.HORIZONTAL)
		{
			layoutItem.setOrientation(LinearLayout.VERTICAL);
			if (imgV!=null)
			{
				paramsL =new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
				paramsL.gravity =Gravity.CENTER_HORIZONTAL;
				layoutItem.addView(imgV,paramsL);
			}
			if (txtV!=null)
			{
				txtV.setPadding(padding,0,padding,0);
				txtV.setGravity(Gravity.CENTER_HORIZONTAL);
				paramsL =new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
				layoutItem.addView(txtV,paramsL);
			}
			paramsL =new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			contentLayout.addView(layoutItem,paramsL);
		}
		else
		{
			// In a vertical menu each item is a row. It is inserted at items.size()-1, which is
			// the number of earlier items, so items keep their order: the third item goes to index
			// 2.
			layoutItem.setOrientation(LinearLayout.HORIZONTAL);
			if (imgV!=null)
			{
				paramsL =new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
				layoutItem.addView(imgV,paramsL);
			}
			if (txtV!=null)
			{
				txtV.setGravity(Gravity.CENTER_VERTICAL);
				txtV.setPadding(padding,0,padding,0);
				paramsL =new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
				paramsL.gravity =Gravity.CENTER_VERTICAL;
				paramsL.leftMargin =DisplayUtils.DEFAULT_PADDING;
				layoutItem.addView(txtV,paramsL);
			}
			paramsL =new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			paramsL.bottomMargin =paramsL.topMargin =DisplayUtils.DEFAULT_PADDING;
			contentLayout.addView(layoutItem,items.size()-1,paramsL);
		}
		
		layoutItem.setClickable(true);
		layoutItem.setFocusable(true);
		layoutItem.setPadding(padding,padding,padding,padding);
		// The tag is how onClick and findItemView map a view back to its MenuItem.
		layoutItem.setTag(pItem);
		
		layoutItem.setOnClickListener(this);
	}
	
	public final void showAtRect(final View pView,final WDGraphicObjects.Rect pRect,int pHorizontalOffset,int pMaximumHeight)
	{
		int y,x;
		int k,kt;
		
		// Measures the popup before it is shown so its width and height are known. The arrows are
		// measured as part of this, and their widths are used further down.
		rootLayout.measure(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		final int strictHeightSize =rootLayout.getMeasuredHeight();
		final int strictWidthSize =rootLayout.getMeasuredWidth();
		
		final Display display =((WindowManager)pView.getContext().getSystemService(lookupNames[1])).getDefaultDisplay();
		int displayWidth =display.getWidth();
		int displayHeight =display.getHeight();
		
		// k tracks where the arrow's centre sits, measured from the popup's left edge. Left
		// overflow: anchor left 100, offset 0, width 300 gives x=-50, then k=150-50=100 and x=0.
		// Right overflow: display 480, anchor 400, width 200 gives x=300 and rdiff=20, then k=120
		// and x=280. In both cases the arrow stays over the anchor's left edge plus the offset.
		x =pRect.getLeft()+pHorizontalOffset;
		k =strictWidthSize/2;
		x-=k;
		// on ajuste la position du menu à la dimension de l'écran si besoin
		if (x<0)
		{
			// le popup menu dépasser à gauche
			// on le remonte vers la droite de la valeur dépassée
			k+=x;
			x =0;
		}
		else
		{
			final int rdiff =(x+strictWidthSize)-displayWidth;
			if (rdiff>0)
			{
				// le popup menu dépasser à droite
				// on le remonte vers la gauche de la valeur dépassée
				k+=rdiff;
				x =displayWidth-strictWidthSize;
			}
		}
		
		// au-dessus, sauf si la hauteur maximale le permet et qu'il y a au moins autant de place en dessous
		final boolean canBePositionnedOnTop =!((pMaximumHeight<0||pRect.getTop()-strictHeightSize<=pMaximumHeight)&&pRect.getTop()<=displayHeight-pRect.getBottom());
		final ImageView arrow;
		// The popup goes below when the height test passes (pMaximumHeight is negative, or top
		// minus popup height is at most pMaximumHeight) and the space above is no larger than the
		// space below; otherwise it goes above. Only the arrow on the anchor side stays visible.
		if (canBePositionnedOnTop)
		{
			y =pRect.getTop()-strictHeightSize;
			arrow =bottomArrow;
			arrow.setVisibility(View.VISIBLE);
			topArrow.setVisibility(View.GONE);
		}
		else
		{
			y =pRect.getBottom();
			arrow =topArrow;
			arrow.setVisibility(View.VISIBLE);
			bottomArrow.setVisibility(View.GONE);
		}
		
		// kt is half the arrow's width. k is clamped so the arrow stays within the menu: with k=5
		// and kt=10, k becomes 10, giving a left margin of 0. The arrow's left margin is then set
		// to k-kt, which centres it on k.
		kt =arrow.getMeasuredWidth()/2;
		
		// la flèche reste dans les limites du menu
		if (k-kt<0)
		{
			k =kt;
		}
		else if (k+kt>strictWidthSize)
		{
			k =strictWidthSize-kt;
		}
		
		((ViewGroup.MarginLayoutParams)arrow.getLayoutParams()).leftMargin =k-kt;
		
		// Picks the animation resource for the chosen side; only a positive id is applied.
		final int animStylesId =ResourceLoader.getDrawableId(canBePositionnedOnTop ? lookupNames[2] : lookupNames[0]);
		if (animStylesId>0)
		{
			popupWindow.setAnimationStyle(animStylesId);
		}
		
		// With NO_GRAVITY, x and y are used directly as the popup's top-left position.
		popupWindow.showAtLocation(pView,Gravity.NO_GRAVITY,x,y);
	}
	
	/**
	 * A view with no tag is ignored. The popup is dismissed even when no listener is set.
	 */
	@Override
	public void onClick(View v)
	{
		if (itemListener!=null)
		{
			final MenuItem item =(MenuItem)v.getTag();
			if (item!=null)
			{
				itemListener.onItemClick(item);
			}
		}
		dismiss();
	}
	
	public void dismiss()
	{
		popupWindow.dismiss();
	}
	
	/**
	 * Builds the anchor rectangle from the view's on-screen position and size. The -1 removes the
	 * height limit, so the side depends only on the space above versus below.
	 */
	public final void showAtView(final View pParentView,final int pHorizontalOffset)
	{
		final int[] pos =new int[2];
		pParentView.getLocationOnScreen(pos);
		final WDGraphicObjects.Rect r =new WDGraphicObjects.Rect(pos[0],pos[1],pos[0]+pParentView.getWidth(),pos[1]+pParentView.getHeight());
		showAtRect(pParentView,r,pHorizontalOffset,-1);
	}
}
