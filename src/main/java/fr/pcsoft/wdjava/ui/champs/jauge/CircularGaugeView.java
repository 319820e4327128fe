/*
 * Draws a circular gauge for its owning WDJaugeCirculaire, whose fields supply the value range,
 * angles, colors, images and display flags. onSizeChanged fixes the center and the largest radius
 * that fits the visible sweep. onDraw then measures the font, paints background and frame,
 * optionally a filled band up to the current value, the ticks and labels, and in needle mode the
 * needle and its cap. Values become angles through valueToAngle and angles become pixels through
 * polarToX and polarToY. The bounds rectangle, paint and arcPath are scratch objects shared by
 * these steps, so each step sets them before use.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.color.WDColor;
import fr.pcsoft.wdjava.ui.font.FontDescriptor;
import fr.pcsoft.wdjava.ui.image.DecodeOptions;
import fr.pcsoft.wdjava.ui.image.ImageLoader;
import fr.pcsoft.wdjava.ui.svg.SvgTarget;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;
import fr.pcsoft.wdjava.ui.utils.DrawableRenderer;

final class CircularGaugeView extends View
{
	final WDJaugeCirculaire owner;
	
	/**
	 * Radius in pixels, computed in onSizeChanged; onDraw draws nothing while it is zero or
	 * negative.
	 */
	private int				radius		= 0;
	private int				centerX		= 0;
	private int				centerY		= 0;
	/**
	 * Scratch rectangle reused for text measurement, image target sizes and image placement; each
	 * user overwrites it.
	 */
	private Rect			bounds		= new Rect();
	private RectF			arcBounds	= new RectF();
	private Paint			paint		= new Paint();
	private Path			clipPath	= null;
	/**
	 * Height of the digit string in the current font, refreshed at the start of every onDraw and
	 * used for label layout.
	 */
	private int				textHeight	= 0;
	
	/**
	 * Shared by the needle and the band segments, each of which resets it before building its
	 * outline.
	 */
	private Path		arcPath		= new Path();
	private double[]		needleShape	= null;
	
	/**
	 * Entry 0 is measured to get the digit height; entry 1 is the assertion message for needle
	 * shapes.
	 */
	private static final String[] strings = {
		"0123456789", "Forme d'aiguille : nombre impair de coordonnées"
	};
	
	/**
	 * Returns the label radius as a fraction of radius. Example with flag 0x20000,
	 * outerRadiusRatio 0.9, textHeight 10, radius 100: stroke ratio 0.13, giving 0.9-0.065+0.02 =
	 * 0.855.
	 */
	private double getValueScale()
	{
		if ((owner.displayFlags & 0x20000)>0)
		{
			// Labels are drawn inside the tick ring
			double r=owner.outerRadiusRatio-getStrokeRatio()/2.+0.02;
			if ((owner.displayFlags & 0x40000)>0)
			{
				// Rotated labels must fit above the center
				int hRoom=centerY-textHeight;
				// With rotated labels (flag 0x40000), radius*r may not exceed centerY-textHeight;
				// e.g. centerY 70, textHeight 10 caps r at 0.6 for radius 100.
				if (radius*r>hRoom && radius!=0.)
				{
					// Shrink the scale so the labels stay inside
					r=(double) hRoom/radius;
				}
			}
			return r;
		}
		else
		{
			// Without flag 0x20000 the labels sit inside the ticks: the tick length and one label
			// band are subtracted from the outer ring.
			return owner.outerRadiusRatio-getTickOffset()/(double)radius-getStrokeRatio();
		}
	}
	
	/**
	 * Divides by radius, so it is only meaningful once onDraw has checked radius > 0.
	 */
	private double getStrokeRatio()
	{
		// Approximate label band height relative to the radius
		return (textHeight*1.3)/radius;
	}
	
	/**
	 * Indexes 0 to 3 give the diagonal angles -135, -45, 45 and 135 degrees; each is compared with
	 * the sweep as raw degrees, with no wrapping.
	 */
	private boolean isEdgeVisible(int a_)
	{
		double a=-135.0+(a_*90.0);
		return (a>=owner.startAngle && a<=owner.endAngle);
	}
	
	/**
	 * Maps a value linearly onto the sweep, clamped to its ends. Example: range 0 to 100, angles
	 * 135 to 405, value 25 gives f 0.25 and 135+67.5 = 202.5 degrees.
	 */
	private double valueToAngle(double value)
	{
		double delta=owner.maxValue-owner.minValue;
		if (delta==0.0) return owner.startAngle;
		double start=owner.startAngle;
		// The absolute sweep is used, so angles always grow from startAngle.
		double alphaDelta=Math.abs(owner.endAngle-owner.startAngle);
		if (alphaDelta==0.0) return start;
		double v=value-owner.minValue;
		double f=(v/delta);
		if (f<0.0) f=0.0;
		else if (f>1.0) f=1.0;
		return start+(f*alphaDelta);
	}
	
	/**
	 * Angle 0 points right, and since screen y grows downward, positive angles turn clockwise;
	 * floor(x+0.5) rounds to the nearest pixel.
	 */
	private int polarToX(double theta, int r)
	{
		double a=Math.toRadians(theta);
		return centerX+(int)Math.floor(Math.cos(a)*r+0.5);
	}
	
	private int polarToY(double theta, int r)
	{
		double a=Math.toRadians(theta);
		return centerY+(int)Math.floor(Math.sin(a)*r+0.5);
	}
	
	/**
	 * Maps each shape x from 0..1 onto -tailLength..length along the needle and each y onto a
	 * multiple of width, then rotates by angle and moves to the center. Example with length 80 and
	 * tailLength 16: x 0 gives -16, x 1 gives 80.
	 */
	private void fillPolygonPath(Path poly, double[] shape, double angle, double tailLength, double length,
			int width)
	{
		final int l=shape.length;
		// The shape is a list of (x, y) pairs
		DebugChecker.assertEquals(l%2, 0L, strings[1]);
		poly.reset();
		double a=Math.toRadians(angle);
		for (int i=0;i<l;i+=2)
		{
			double xp=shape[i];
			double yp=shape[i+1];
			xp=(xp*(tailLength+length))-tailLength;
			yp*=width;
			double xa=Math.cos(a)*xp-Math.sin(a)*yp;
			double ya=Math.sin(a)*xp+Math.cos(a)*yp;
			xa+=centerX;
			ya+=centerY;
			if (i==0)
			{
				// Coordinates are truncated to whole pixels before entering the path.
				poly.moveTo((int) xa, (int) ya);
			}
			else
			{
				poly.lineTo((int) xa, (int) ya);
			}
		}
		poly.close();
	}
	
	/**
	 * Decodes at the size of the current bounds, so callers must set bounds to the target area
	 * first.
	 */
	private final Drawable loadDrawable(String filename)
	{
		DecodeOptions options=ImageLoader.createOptions();
		options.setTargetSize(bounds.width(), bounds.height());
		return ImageLoader.load(filename, options);
	}
	
	private void drawNeedle(Canvas canvas)
	{
		double alpha=valueToAngle(owner.currentValue);
		double length=radius*owner.needleLengthRatio;
		double tailLength=length*owner.needleTailRatio;
		// A negative length ratio suppresses the needle.
		if (length<0) return;
		paint.setStyle(Paint.Style.FILL);
		fillPolygonPath(arcPath, getNeedleShape(), alpha, tailLength, length, owner.needleWidth);
		canvas.save();
		// The shadow copy is drawn first, shifted by MEDIUM_STROKE in black at alpha 51, so the
		// needle drawn afterwards covers it.
		canvas.translate(DisplayUtils.MEDIUM_STROKE, DisplayUtils.MEDIUM_STROKE);
		paint.setColor(Color.BLACK);
		paint.setAlpha(51);
		canvas.drawPath(arcPath, paint);
		canvas.restore();
		paint.setColor(owner.needleColor);
		// setColor also sets the alpha from the color, so the opacity is forced back to full after
		// it.
		paint.setAlpha(255);
		canvas.drawPath(arcPath, paint);
	}
	
	private void drawCenterCap(Canvas canvas)
	{
		// Cap radius rounded to the nearest pixel; an image cap is placed in a square of side r
		// centered on the gauge.
		int r=(int) Math.floor(radius*owner.capRatio+0.5);
		if (!StringUtils.isEmpty(owner.capImage))
		{
			bounds.set(centerX-(r/2), centerY-(r/2), centerX+(r/2), centerY+(r/2));
			// The decoded image is cached on the owner and reloaded only after onSizeChanged drops
			// an SVG one.
			if (owner.capDrawable==null) owner.capDrawable=loadDrawable(owner.capImage);
		}
		if (owner.capDrawable!=null)
		{
			DrawableRenderer.draw(owner.capDrawable, canvas, bounds, true);
		}
		else
		{
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(owner.capColor);
			canvas.drawCircle(centerX, centerY, r, paint);
		}
		
	}
	
	/**
	 * Fills the ring from minValue up to currentValue with straight quadrilateral segments, one
	 * per sub-step from getTickAngleStep, so a wider view gives finer segments.
	 */
	private void drawRangeBand(Canvas canvas)
	{
		int strokeWidth;
		int r1;
		int r2;
		double aStart;
		double aEnd;
		double stepAngle;
		double span=owner.maxValue-owner.minValue;
		if (span<=0.0) return;
		
		final double v_stepAngle=getTickAngleStep();
		paint.setStyle(Paint.Style.FILL);
		
		r2=(int) (radius*getOuterRadius());
		strokeWidth=getTickThickness();
		// A positive bandWidthRatio overrides the tick thickness as the band width, measured from
		// the outer ring inward.
		if (owner.bandWidthRatio>0.0) strokeWidth=(int) (r2*owner.bandWidthRatio);
		r1=r2-strokeWidth;
		
		stepAngle=v_stepAngle;
		double c2=(owner.minValue);
		double c1;
		int color=owner.bandColor;
		// The last segment may pass currentValue by up to one step; valueToAngle only clamps it at
		// maxValue.
		while (c2<owner.currentValue)
		{
			aStart=valueToAngle(c2);
			c1=c2+(stepAngle);
			aEnd=valueToAngle(c1);
			if (owner.bandGradient!=null)
			{
				// The gradient is sampled at the segment start as a percentage: 0 to 100, e.g.
				// value 25 of range 0 to 100 gives 25.
				int v=(int) (((c2-owner.minValue)/span)*100.);
				color=owner.bandGradient.getColorAt(v);
			}
			arcPath.reset();
			arcPath.moveTo(polarToX(aStart, r1), polarToY(aStart, r1));
			arcPath.lineTo(polarToX(aStart, r2), polarToY(aStart, r2));
			arcPath.lineTo(polarToX(aEnd, r2), polarToY(aEnd, r2));
			arcPath.lineTo(polarToX(aEnd, r1), polarToY(aEnd, r1));
			arcPath.close();
			paint.setColor(color);
			canvas.drawPath(arcPath, paint);
			c2=c1;
		}
	}
	
	private double toTickUnits(double tickStep)
	{
		return tickStep/5.0;
	}
	
	private int getTickThickness()
	{
		// Flag 64 fixes the thickness at MEDIUM_STROKE; otherwise it is 7% of the radius, e.g. 7
		// for radius 100.
		int r = ((owner.displayFlags & 64)>0) ? DisplayUtils.MEDIUM_STROKE : (int) Math.floor(radius*0.07);
		return r;
	}
	
	/**
	 * With flag 0x20000 the outer ring is pulled in by one label band to leave room for labels
	 * outside it.
	 */
	private double getOuterRadius()
	{
		double r=owner.outerRadiusRatio;
		if ((owner.displayFlags & 0x20000)>0) r-=getStrokeRatio();
		return r;
	}
	
	private void drawArcBand(Canvas canvas, int color, int fromValue, int toValue)
	{
		paint.setStrokeWidth(color);
		paint.setColor(owner.subTickColor);
		
		int span=toValue-fromValue;
		if (span==0) return;
		
		double r=getOuterRadius();
		int r_ = (int) (radius*r);
		arcBounds.set(centerX-r_, centerY-r_, centerX+r_, centerY+r_);
		canvas.drawArc(arcBounds, fromValue, span, false, paint);
		r_ = (int) (radius*r)-getTickThickness();
		arcBounds.set(centerX-r_, centerY-r_, centerX+r_, centerY+r_);
		canvas.drawArc(arcBounds, fromValue, span, false, paint);
	}
	
	/**
	 * r1 is used as the stroke width and r2 as how far the tick reaches inward from the outer
	 * ring.
	 */
	private void drawTick(Canvas canvas, double v_, int r1, int r2, int color)
	{
		paint.setColor(color);
		paint.setStrokeWidth(r1);
		final double v_outerRadius = (radius*getOuterRadius());
		int r = (int) v_outerRadius;
		int x0 = polarToX(v_, r);
		int x1 = polarToX(v_, r-r2);
		canvas.drawLine(x0,polarToY(v_, r), x1, polarToY(v_, r-r2), paint);
	}
	
	/**
	 * Picks a main step of one tenth of the next power of ten, refined to keep enough steps.
	 * Examples: span 100 gives 10; span 30 gives 10, n=3, so 5; span 15 gives 10, n=2, so 2; span
	 * 5 gives 1, unrefined.
	 */
	private double getTickStep()
	{
		double delta=owner.maxValue-owner.minValue;
		if (delta<=0.0) return 1.0;
		
		double v = Math.pow(10.0, ((int) Math.ceil(Math.log10(delta))));
		v/=10.;
		int n=((int) Math.ceil(delta/v));
		if (v!=1.0)
		{
			if (n<3)
				v/=5.0;
			else if (n<5) v/=2.0;
		}
		return v;
	}
	
	/**
	 * Returns a value step, one fifth of the main step, halved for each of the widths
	 * DisplayUtils.toPixels gives for 64, 128 and 256 that the view exceeds; main step 10 on a
	 * wide view gives 0.25.
	 */
	private double getTickAngleStep()
	{
		double v=getTickStep();
		v=toTickUnits(v);
		int w=getWidth();
		if (w>DisplayUtils.toPixels(64,2)) v/=2.0;
		if (w>DisplayUtils.toPixels(128,2)) v/=2.0;
		if (w>DisplayUtils.toPixels(256,2)) v/=2.0;
		return v;
	}
	
	private int getTickOffset()
	{
		int r=getTickThickness();
		// Flag 8 doubles the main tick length.
		if ((owner.displayFlags & 8)>0) r*=2;
		return r;
	}
	
	private void drawTicks(Canvas canvas)
	{
		paint.setStyle(Paint.Style.STROKE);
		
		double aStart=valueToAngle(owner.minValue);
		double aEnd=valueToAngle(owner.maxValue);
		double v=getTickStep();
		double stepAngle=toTickUnits(v);
		boolean showMainTick=false;
		boolean showSubTick=false;
		int r2;
		int r3;
		double a;
		
		r2=getTickOffset();
		r3=getTickThickness();
		int mainTickThickness=DisplayUtils.THICK_STROKE;
		int bigTickThickness=DisplayUtils.MEDIUM_STROKE;
		int smallTickThickness=DisplayUtils.THIN_STROKE;
		
		if ((owner.displayFlags & 4)>0) bigTickThickness=DisplayUtils.THICK_STROKE;
		if ((owner.displayFlags & 32)>0) bigTickThickness=mainTickThickness=smallTickThickness;
		if ((owner.displayFlags & 1)>0) showMainTick=true;
		if ((owner.displayFlags & 2)>0 && stepAngle>0.0d) showSubTick=true;
		// Ticks are drawn at the exact start and end angles, since the stepped loop stops below
		// maxValue and may not land on it.
		if (showMainTick)
		{
			drawTick(canvas, aStart, mainTickThickness, r2, owner.tickColor);
			drawTick(canvas, aEnd, mainTickThickness, r2, owner.tickColor);
		}
		a=(owner.minValue);
		while (a<owner.maxValue)
		{
			if (showMainTick) drawTick(canvas, valueToAngle(a), bigTickThickness, r2, owner.tickColor);
			if (showSubTick)
			{
				double a2=a;
				double a3=a+v;
				while (a2<a3)
				{
					// When main ticks are shown, the sub-tick at the main tick position is skipped
					// so the two do not overlap.
					if (!showMainTick || a2!=a && (!showMainTick || a2!=a3)) drawTick(canvas, valueToAngle(a2),
							smallTickThickness, r3, owner.subTickColor);
					a2+=stepAngle;
				}
			}
			a+=v;
		}
		// Flag 0x10000 enables the numeric labels, drawn in the style color of property 2.
		if ((owner.displayFlags & 0x10000)>0)
		{
			int textColor=((WDColor) owner.styles.getProperty(2)).getArgb();
			paint.setColor(textColor);
			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			
			double labelInterval=v;
			
			// Labels thin out on small gauges: under 3 text heights only every fifth step, under 5
			// every second.
			if (radius<textHeight*3.0)
			{
				// Small gauge: label only every fifth main step
				labelInterval=v*5.;
			}
			else if (radius<textHeight*5.0)
			{
				labelInterval=2*v;
			}
			a=owner.minValue;
			double v2=-1.0;
			double lastLabel=0;
			while (a<=owner.maxValue)
			{
				// Snaps a value within interval/1e10 of maxValue onto it, so accumulated rounding
				// still labels the maximum.
				if (Math.abs(a-owner.maxValue)<labelInterval/(1e10))
				{
					a=owner.maxValue;
				}
				double v3=((int) a);
				// Labels show the integer part, so a label is skipped when it equals the previous
				// one; step 0.5 over 0..1 draws 0 and 1 only.
				if (v2!=v3 || v2==-1.0) drawLabel(canvas, a);
				lastLabel=a;
				a+=labelInterval;
				v2=v3;
			}
			
			// Labels the maximum when the last label fell short by more than 20% of a main step;
			// range 0 to 95 with step 10 ends at 90, so 95 is added.
			if (lastLabel!=owner.maxValue) if (owner.maxValue-lastLabel>v*0.2) drawLabel(canvas, owner.maxValue);
		}
	}
	
	/**
	 * The angle parameter holds a value; it is converted here and printed truncated to an integer.
	 */
	private void drawLabel(Canvas canvas, double angle)
	{
		double a=valueToAngle(angle);
		String n=String.valueOf((int) angle);
		int w=(int) paint.measureText(n);
		double r=getValueScale();
		int x=polarToX(a, (int) (radius*r));
		int y=polarToY(a, (int) (radius*r));
		if ((owner.displayFlags & 0x40000)>0)
		{
			// Turns the text a quarter past the radius so it runs along the circle, then moves its
			// start back by half its width along that direction to center it.
			a+=90;
			double rads=Math.toRadians(a);
			double ca=Math.cos(rads);
			double sa=Math.sin(rads);
			x-=(int) ((ca*w)/2);
			y-=(int) ((sa*w)/2);
			
			canvas.save();
			canvas.rotate((int) a, x, y);
			
		}
		else
		{
			x=x-w/2;
			// Unrotated text is centered horizontally, and the baseline is lowered by half the
			// digit height to center it vertically.
			y=y+textHeight/2;
		}
		canvas.drawText(n, x, y, paint);
		if ((owner.displayFlags & 0x40000)>0)
		{
			canvas.restore();
		}
	}
	
	private void drawBackground(Canvas canvas)
	{
		// The face sits inside the border, inset by twice the border width.
		int r=radius-(WDJaugeCirculaire.borderWidth*2);
		bounds.set(centerX-r, centerY-r, centerX+r, centerY+r);
		if (!StringUtils.isEmpty(owner.backgroundImage))
		{
			if (owner.backgroundDrawable==null) owner.backgroundDrawable=loadDrawable(owner.backgroundImage);
			if (owner.backgroundDrawable!=null)
			{
				canvas.save();
				if (clipPath==null) clipPath=new Path();
				else clipPath.reset();
				// The background image is clipped to the face circle; save and restore keep the
				// clip from affecting later steps.
				clipPath.addCircle(centerX, centerY, r, Path.Direction.CW);
				canvas.clipPath(clipPath);
				DrawableRenderer.draw(owner.backgroundDrawable, canvas, bounds, false);
				canvas.restore();
			}
			
		}
		if (!StringUtils.isEmpty(owner.frameImage))
		{
			// A frame image covers the whole view, not just the face.
			bounds.set(0, 0, getWidth(), getHeight());
			if (owner.frameDrawable==null) owner.frameDrawable=loadDrawable(owner.frameImage);
		}
		if (owner.frameDrawable!=null)
		{
			DrawableRenderer.draw(owner.frameDrawable, canvas, bounds, true);
		}
		else if (owner.borderColor!=0)
		{
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(WDJaugeCirculaire.borderWidth);
			paint.setColor(owner.borderColor);
			canvas.drawCircle(centerX, centerY, r, paint);
			
		}
	}
	
	/**
	 * Drops the drawing objects; the view must not be drawn or resized afterwards.
	 */
	public final void release()
	{
		bounds = null;
		arcBounds = null;
		paint = null;
		clipPath = null;
		arcPath = null;
	}
	
	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		if (radius<=0) return;
		if (owner.backgroundPainter!=null) owner.backgroundPainter.draw(canvas,this, null);
		((FontDescriptor) owner.styles.getProperty(4)).applyTo(paint);
		paint.getTextBounds(strings[0], 0, strings[0].length(), bounds);
		textHeight = bounds.height();
		drawBackground(canvas);
		// In band mode the ticks are drawn over the band and neither needle nor cap is shown.
		if (owner.bandMode)
		{
			drawRangeBand(canvas);
		}
		drawTicks(canvas);
		if (!owner.bandMode)
		{
			drawNeedle(canvas);
			drawCenterCap(canvas);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		// Center comes from the owner's ratios; e.g. width 200, height 100, ratios 0.5 and 1.0
		// give center (100, 100).
		centerX=(int) Math.round(w*owner.centerXRatio);
		centerY=(int) Math.round(h*owner.centerYRatio);
		bounds.set(0, 0, w, h);
		double d = Math.min(bounds.width(),bounds.height());
		
		// Each distance is the room toward one corner direction, limited by the closer of its two
		// edges.
		double dTop = Math.min(centerX-bounds.left,centerY-bounds.top);
		double dRight = Math.min(bounds.right-centerX, centerY-bounds.top);
		double dBottom = Math.min(bounds.right-centerX, bounds.bottom-centerY);
		double dLeft = Math.min(centerX-bounds.left, bounds.bottom-centerY);
		
		// Only diagonals inside the sweep limit the radius. In the example above with sweep -180
		// to 0, the -135 and -45 diagonals give 100 each, so radius is 100.
		if (isEdgeVisible(0) && dTop<d) d=dTop;
		if (isEdgeVisible(1) && dRight<d) d=dRight;
		if (isEdgeVisible(2) && dBottom<d) d=dBottom;
		if (isEdgeVisible(3) && dLeft<d) d=dLeft;
		
		radius = (int) Math.floor(d);
		
		// SVG images were rendered for the old size; releasing them makes the next draw reload
		// them at the new bounds.
		if (owner.frameDrawable instanceof SvgTarget)
		{
			((SvgTarget)owner.frameDrawable).release();
			owner.frameDrawable=null;
		}
		if (owner.backgroundDrawable instanceof SvgTarget)
		{
			((SvgTarget)owner.backgroundDrawable).release();
			owner.backgroundDrawable=null;
		}
		if (owner.capDrawable instanceof SvgTarget)
		{
			((SvgTarget)owner.capDrawable).release();
			owner.capDrawable=null;
		}
	}

	CircularGaugeView(WDJaugeCirculaire a_owner, Context a_context)
	{
		super(a_context);
		owner = a_owner;
		// Border width is the initial stroke width, before any drawing step sets its own.
		paint.setAntiAlias(true);
		paint.setStrokeWidth(WDJaugeCirculaire.borderWidth);
	}

	/**
	 * The shape is built on first use and kept; x runs from tail (0) to tip (1), y across the
	 * width from -0.5 to 0.5.
	 */
	private double[] getNeedleShape() {
		if (needleShape==null) {
			switch(owner.needleStyle)
			{
			case 1:
				needleShape=new double[] {0,-0.5, 1,0, 0,0.5};
				break;
			case 2:
				needleShape=new double[] {0,-0.5, 0.95,-0.5, 1,0, 0.95f,0.5, 0,0.5};
				break;
			case 3:
				needleShape=new double[] {0,-0.5, 0.85,-0.5, 1,0, 0.85,0.5, 0,0.5};
				break;
			case 4:
				// The extra point at x -0.25 reaches past the tail side, giving a diamond outline.
				needleShape=new double[] {0,-0.5, 1,0, 0,0.5, -0.25,0};
				break;
			default:
				needleShape=new double[] {0,-0.5, 1,-0.5, 1,0.5, 0,0.5};
				break;
			}
		}
		return needleShape;
	}
	
	private static String  unscrambleString(char[] chars)
	{
		int l=chars.length;
		for (int i=0;l>i;i++)
		{
			int c=chars[i];
			switch (i%5)
			{
			case 1:
			{
				c^=51;
				break;
			}
			case 2:
			{
				c^=64;
				break;
			}
			case 3:
			{
				c^=25;
				break;
			}
			case 4:
			{
				c^=92;
				break;
			}
			default:
			{
				c^=77;
				break;
			}
			}
			chars[i]=(char) c;
		}
		return (new String(chars)).intern();
	}
	
	private static char[] prepareChars(String str)
	{
		char[] chars=str.toCharArray();
		
		if (chars.length<2)
		{
			chars[0]^=0x5c;
		}
		return chars;
	}
}
