/*
 * Draws a radar chart: each visible category gets an axis radiating from the center, each series
 * becomes a closed polygon joining its values on those axes, and all axes share one value scale.
 * drawChart first runs computeLayout, which fills the shared geometry fields (center, radius, tick
 * range, scale and first visible category) and stops drawing when the category count or value
 * range is unusable. Every later drawing and mapping step reads those fields, so they hold valid
 * values only after a successful layout. Series are painted first, then grid rings and axes over
 * them. Screen points travel packed in a long, x in the high 32 bits and y in the low 32, and hit
 * testing maps a touch back to a category by its angle, then to the nearest series point.
 */
package fr.pcsoft.wdjava.ui.champs.chart.radar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;

import fr.pcsoft.wdjava.core.utils.ArrayUtils;
import fr.pcsoft.wdjava.core.utils.IntList;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.chart.ChartUtils;
import fr.pcsoft.wdjava.ui.champs.chart.LabelStyle;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartStyle;
import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.model.ValueRange;
import fr.pcsoft.wdjava.ui.color.ColorMath;
import fr.pcsoft.wdjava.ui.color.ColorValue;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;
import fr.pcsoft.wdjava.ui.font.FontInfo;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;
import fr.pcsoft.wdjava.ui.utils.TextDrawUtils;
import fr.pcsoft.wdjava.ui.utils.TooltipInfo;

public class RadarRenderer
extends ChartRendererBase
{
	/**
	 * Angle between neighbouring axes, in degrees: 360 divided by the visible category count, so 4
	 * categories give 90.
	 */
	private double	anglePerCategory	= (double)0;
	/**
	 * Pixel length of the axis that reaches maxValue; it starts as half the smaller side of the
	 * bounds and shrinks so category labels fit.
	 */
	private int		radius				= 0;
	private int		centerX				= 0;
	private int		centerY				= 0;
	private int		nbCategories		= 0;
	/**
	 * Lower end of the scale, never above 0; after layout it is snapped to minTick times tickStep
	 * and maps to the center.
	 */
	private double	minValue			= (double)0;
	private double	maxValue			= (double)0;
	/**
	 * Tick indexes bounding the scale; with min 0, max 7 and step 2, minTick is 0 and maxTick is
	 * ceil(3.5) = 4, so the outer ring stands for 8.
	 */
	private int		minTick				= 0;
	private int		maxTick				= 0;
	private double	tickStep			= (double)0;
	/**
	 * Pixels per value unit: radius divided by the snapped value span.
	 */
	protected double	pixelsPerUnit	= (double)0;
	/**
	 * One box per category, set to the measured label size at the origin during layout, then moved
	 * to screen coordinates in place while drawing.
	 */
	private Rect[]	labelBounds			= null;
	/**
	 * Floor of the scroll position; series points are placed at the angle of their absolute
	 * category index.
	 */
	private int		firstIndex			= 0;
	
	public RadarRenderer(ChartModel pChartModel) {
		super(pChartModel);
	}
	
	@Override
	protected ColorValue getSeriesColor(int pIndiceSerie) {
		return chartModel.getSeries(pIndiceSerie,false).getColor();
	}
	
	@Override
	protected int getSeriesCount() {
		return chartModel.getSeriesCount();
	}
	
	@Override
	protected LabelStyle getLabelStyle(ChartStyle pStyle)
	{
		// Radar labels use the simple style whatever the chart style says.
		return LabelStyle.SIMPLE;
	}
	
	@Override
	protected String getLabelAt(int pIndexCategory)
	{
		// Returns the label of the series at this index.
		return chartModel.getSeries(pIndexCategory,false).getLabel();
	}
	
	/**
	 * Dessine les axes (les lignes entre le centre et chaque sommet), les graduations,
	 * le label de chaque valeur sur l'axe en partant du centre et le nom des catégories. 
	 */
	private final void drawRadialAxes(Canvas pGraphics, ChartStyle pStyle)
	{
		final boolean	showLabels	= pStyle.isCategoryLabelVisible();

		((FontInfo)pStyle.getLabelFont()).applyTo(paint);
		final int		labelHeight	= ChartUtils.getTextHeight(paint);
		// Tick marks stand in for the grid: they are drawn only when grid rings are hidden.
		final boolean	showTicks	= !pStyle.isGridVisible();
		final ColorValue axisColor	= pStyle.getAxisColor();
		// Box of the previous category's label, used to skip a label that would overlap it.
		Rect			lastRect = null;

		paint.setColor(axisColor.getArgb());
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(DisplayUtils.lineWidth);
		
		for(int indexCategory=0;indexCategory<nbCategories;indexCategory++)
		{
			final double 	angle			= angleOf(indexCategory); 
			// The axis ends at the outermost tick, which after layout equals maxValue and so lies
			// radius pixels from the center.
			final int 		axisX			= toScreenX(maxTick * tickStep,angle);
			final int 		axisY			= toScreenY(maxTick * tickStep,angle);
			int 			labelX,labelY,markX,markY;
						
			// Axis line
			pGraphics.drawLine(centerX,centerY,axisX,axisY,paint);

			// Tick marks and tick labels
			for(int indexTick=minTick + 1;indexTick <= maxTick;indexTick++)
			{
				// Ticks start after minTick because the minTick value maps to the center, where a
				// mark or label would sit on every axis at once.
				labelX	= toScreenX(indexTick * tickStep,angle);
				labelY	= toScreenY(indexTick *tickStep,angle);

				// The mark runs perpendicular to the axis, labelRadius pixels long; on the first
				// axis, pointing up at -90 degrees, the perpendicular angle is 0, so mark and
				// label go to the right.
				final double perpAngle = angle + Math.PI / 2;
				markX	= (int)(labelX + labelRadius * Math.cos(perpAngle));
				markY	= (int)(labelY + labelRadius * Math.sin(perpAngle));
				if(showTicks)
				{
					pGraphics.drawLine(labelX,labelY,markX,markY,paint);
				}
				// On dessine le label de cette graduation
				// On ne le dessine que pour la première catégorie
				if(indexCategory == 0)
				{
					final double	value			= (double)indexTick * tickStep;
					// Centres the tick label vertically on the end of the mark.
					int				textY			= markY - labelHeight / 2;
					
					if(showLabels
						&& indexTick == maxTick
						&& !StringUtils.isEmpty(chartModel.getCategoryName(indexCategory)))
					{
						// Si on doit afficher le nom des catégories, on descend le libellé des graduations
						// afin d'éviter tout recouvrement
						textY += labelHeight / 2;
					}
					
					TextDrawUtils.drawText(pGraphics,ChartUtils.formatValue(value,null,true),markX,textY,Paint.Align.LEFT,paint);
				}
			}
			// Category label
			if(showLabels)
			{
				final String loopLabel	= chartModel.getCategoryName(indexCategory);
				if(!StringUtils.isEmpty(loopLabel))
				{
					final Rect loopRect = labelBounds[indexCategory];
					labelX	= axisX;
					labelY	= axisY;
					// Labels left of or above the center are shifted by their width or height so
					// the text grows outward from the axis end instead of over the chart.
					if(axisX < centerX)	labelX	-= loopRect.width();
					if(axisY < centerY)	labelY	-= loopRect.height();

					// Moves the box measured at the origin by computeLayout to where the label is
					// drawn, so it can be compared with the previous one; the next layout resets
					// it to the origin.
					loopRect.offset(labelX,labelY);

					if(lastRect == null
						|| !loopRect.intersect(lastRect))
					{
						TextDrawUtils.drawText(pGraphics,loopLabel,labelX,labelY,Paint.Align.LEFT,paint);
					}
					// The box becomes the previous one even when its label was skipped.
					lastRect	= loopRect;
				}
			}
		}
	}
	
	
	
	@Override
	protected void drawChart(Canvas pGraphics,ChartStyle pStyle)
	{
		// Layout must run first because every drawing step reads the fields it sets; when it fails
		// nothing is drawn.
		if(!computeLayout(pStyle))
			return;

		// Draw series polygons and markers
		final int nbSeries = chartModel.getSeriesCount();
		for(int indexSeries=0;indexSeries<nbSeries;indexSeries++)
		{
			drawSeries(pGraphics,indexSeries,pStyle);
		}

		// Grid rings and axes are drawn after the series so they stay visible over the filled
		// polygons.
		drawGridRings(pGraphics,pStyle);

		// Draw radial axes (lines from center)
		drawRadialAxes(pGraphics,pStyle);
	}
	
	@Override
	public boolean positionTooltip(TooltipInfo tooltipInfos,int categoryIndex,int indexSeries,ChartStyle pStyle)
	{
		final WDChartSeries serie		= chartModel.getSeries(indexSeries,false);
		// NEGATIVE_INFINITY marks a missing value, for which no tooltip is placed.
		final double		dataPoint	= serie.getValueAtWithNull(categoryIndex);
		if(dataPoint == Double.NEGATIVE_INFINITY)
			return false;
		
		final long	screenPoint		= toScreenPoint(dataPoint,categoryIndex);

		// Unpacks x from the high 32 bits and y from the low 32; the tooltip is centred
		// horizontally on the point and sits markerOffset pixels above it.
		tooltipInfos.setPosition((int)(screenPoint >> 32) - tooltipInfos.getWidth() / 2,(int)screenPoint - markerOffset - tooltipInfos.getHeight(),true);
		return true;
	}
	
	
	
	public void drawSeries(Canvas pGraphics,int pIndiceSerie,ChartStyle pStyle)
	{
		final WDChartSeries serie		= chartModel.getSeries(pIndiceSerie,false);
		final int			nbPoints	= serie.getNbValues();
		
		if(nbPoints==0)
			return;
		
		final int	lineColor	= serie.getColor().getArgb();
		final int	surfaceColor= ColorMath.getLighterColor(lineColor).getArgb();
		final int	fillMode	= pStyle.getFillMode();
		
		Shader	gradient	= null;
		
		// Gradient fill modes
		if(fillMode == 1048576
			|| fillMode == 2097152)
		{
			// For the two gradient fill modes the surface shades from the lighter color at the
			// center to the line color at the full radius; the shader is removed after the fill so
			// the outline uses the plain line color.
			gradient	= new RadialGradient(centerX, centerY, radius,new int[]{surfaceColor,lineColor},null,Shader.TileMode.CLAMP);
			paint.setShader(gradient);
		}
		
		// Holds x,y pairs; the absolute category index of each point goes into category at the
		// same position for drawMarkers.
		final IntList	points		= new IntList(nbPoints * 2);	// x,y pairs
		final IntList	category	= new IntList(nbPoints);
		
		long	loopPt;
		int		lastPt;
		
		// Stops the loop at the series' last value, so a series shorter than the visible window
		// gives a polygon over fewer axes.
		lastPt	= nbPoints;
		
		for(int indexPt=firstIndex;indexPt < firstIndex + nbCategories;indexPt++)
		{
			// Negative indexes, possible when firstIndex is below zero, are skipped.
			if(indexPt < 0)
				continue;
			if(indexPt >= lastPt)
				break;
			
			double dataPoint	= serie.getValueAtWithNull(indexPt);
			// A missing value is drawn at minValue, that is at the center, so the polygon still
			// passes through that axis.
			if(dataPoint == Double.NEGATIVE_INFINITY)
				dataPoint	= minValue;
			else if(getProgress() < 1)
			{
				// While the animation runs (progress below 1) the point moves from the series'
				// previous value toward the new one.
				dataPoint	= ChartUtils.interpolate(serie.getPreviousValueAt(indexPt),dataPoint,(double)getProgress());
			}
			loopPt			= toScreenPoint(dataPoint,indexPt);
			points.add((int)(loopPt >> 32));
			points.add((int)loopPt);
			category.add(indexPt);
		}
		
		// lastPt now counts ints, two per point, so the test below needs at least one point.
		lastPt	= points.size();
		if(lastPt >= 2)
		{
			int		x,y;
			
			final Path	path = new Path();
			path.moveTo(points.get(0),points.get(1));
			
			// Each pass reads one pair: the body advances indexPt once for x and the loop header
			// once more, so with 3 points the passes read positions 2,3 then 4,5.
			for(int indexPt=2;indexPt < lastPt;indexPt++)
			{
				x	= points.get(indexPt++);
				y	= points.get(indexPt);
				path.lineTo(x,y);
			}
			path.close();
			// When a gradient shader is set, it paints the fill instead of this color.
			paint.setColor(surfaceColor);
			paint.setStyle(Paint.Style.FILL);

			final int initialAlpha	= serie.getAlpha();
			// Read after setColor, so this is the surface color's own alpha; it is put back after
			// the outline.
			final int paintAlpha	= paint.getAlpha();
			int alpha	= initialAlpha;
			
			// A fully transparent line color hides the whole series, fill included.
			if(ColorMath.alpha(lineColor)==0)
			{
				alpha	= 0;
			}

			if(alpha != paintAlpha)
			{
				paint.setAlpha(alpha);
			}

			pGraphics.drawPath(path,paint);
			if(gradient != null)
			{
				paint.setShader(null);
			}
			// Called between fill and outline, so what it sets on the paint here applies to the
			// outline only; the path effect is cleared afterwards so it does not carry into the
			// next series or the axes.
			prepareSeries(serie);

			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(lineColor);
			if(alpha != paintAlpha)
			{
				paint.setAlpha(alpha);
			}
			paint.setStrokeWidth(serie.getLineThickness());
			pGraphics.drawPath(path,paint);
			if(paintAlpha != alpha)
			{
				paint.setAlpha(paintAlpha);
			}
			if(paint.getPathEffect()!=null)
			{
				paint.setPathEffect(null);
			}
			// The emptied Path is reused by drawMarkers.
			path.reset();

			drawMarkers(pGraphics,serie,category,points,pStyle,path);
		}
	}
	
	
	/**
	 * Returns false, leaving nothing drawable, when there are no visible categories, more than
	 * 360, or the value range is empty.
	 */
	protected boolean computeLayout(ChartStyle pStyle)
	{
		ChartModel newChartModel	= chartModel;
		final ValueRange chartAxis			= newChartModel.getValueRange(ChartType.RADAR);
		centerX			= bounds.getCenterX();
		centerY			= bounds.getCenterY();
		radius			= Math.min(bounds.getWidth() / 2,bounds.getHeight() / 2);
		
		nbCategories	= newChartModel.getNbVisibleCategories();
		if(nbCategories<=0 || nbCategories>360)
		{
			// Between 1 and 360 categories
			return false;
		}
		anglePerCategory	= (double)360 / (double)nbCategories;
		
		// The scale always includes 0, so values between 5 and 20 still give a scale starting at
		// 0.
		minValue	= Math.min(0d,chartAxis.getMinValue());
		maxValue	= chartAxis.getMaxValue();
		
        // Empty value range
		if(maxValue - minValue == 0)
		{
			return false;
        }
		
		// -2E09 marks an unset style bound; a set bound can only widen the range.
		if(pStyle.getMinValue() != -2E09)
		{
			minValue	= Math.min(minValue,pStyle.getMinValue());
		}
		if(pStyle.getMaxValue() != -2E09)
		{
			maxValue	= Math.max(maxValue,pStyle.getMaxValue());
		}
		
		
		int	minTickSpace = (radius);
		// niceStep receives the pixels available per value unit over the full radius; the range is
		// then widened to whole ticks.
		tickStep	= ChartAxis.niceStep(minTickSpace / (maxValue - minValue),this.defaultStep,!chartAxis.isIntegerScale(pStyle));
		minTick	= (int)Math.floor(minValue / tickStep);// Number of intervals from origin
		maxTick	= (int)Math.ceil(maxValue / tickStep);
		
		minValue	= (double)minTick * tickStep;
		maxValue	= (double)maxTick * tickStep;
			
		firstIndex	= (int)Math.floor(chartAxis.getScrollPosition());

		if(pStyle.isCategoryLabelVisible())
		{
			final int nbCats = newChartModel.getNbCategories();
			// Sized to all categories, not only the visible ones, and reused between layouts.
			labelBounds	= labelBounds == null ? new Rect[nbCats] : ArrayUtils.resize(labelBounds,nbCats,false);
			// Measure category labels
			Rect	loopRect;
			double	angle;
			String	label;
			int		labelBoxH,labelBoxW;
			
			((FontInfo)pStyle.getLabelFont()).applyTo(paint);
			final int labelHeight	= (int)Math.ceil(ChartUtils.getTextHeight(paint));

			for(int indexCat=0;indexCat < nbCats;indexCat++)
			{
				angle	= angleOf(indexCat);
				label	= newChartModel.getCategoryName(indexCat);

				if(!StringUtils.isEmpty(label))
				{
					labelBoxW	= (int)Math.ceil(paint.measureText(label));
					labelBoxH	= labelHeight;
	
					// Limit radius to fit labels inside bounds
					int labelRadius	= radius;
	
					// Near-vertical axes, where cos is almost 0, are skipped to avoid dividing by
					// nearly zero; on the right axis cos is 1, so the radius is at most width/2
					// minus label width minus margin, leaving room for the label past the axis
					// end.
					if(Math.abs(Math.cos(angle)) > 0.01)
					{
						// Calculate max radius for labels to fit horizontally
						labelRadius	= (int)Math.ceil((bounds.getWidth() / 2 - labelBoxW - margin) / Math.abs(Math.cos(angle)));
					}
					if(Math.abs(Math.sin(angle)) > 0.01)
					{
						// Calculate max radius for labels to fit vertically
						labelRadius	= Math.min(labelRadius, (int)Math.ceil((bounds.getHeight() / 2 - labelBoxH - margin) / Math.abs(Math.sin(angle))));
					}
					
					// The radius only shrinks, ending at the smallest limit over all labels.
					radius	= labelRadius < radius ? labelRadius : radius;
					
					loopRect	= labelBounds[indexCat];
					if(loopRect == null)	labelBounds[indexCat]	= (loopRect = new Rect());
					loopRect.set(0,0,labelBoxW,labelBoxH);
				}
			}
		}
		
		// Computed last, after the radius may have shrunk for labels.
		pixelsPerUnit	= (double)radius / (maxValue - minValue);
		
		return true;
	}
	
	/**
	 * Dessine les polygones concentriques de la grille autour du centre
	 */
	private final void drawGridRings(Canvas pGraphics,ChartStyle pStyle)
	{
		if(pStyle.isGridVisible())
		{
			paint.setColor(pStyle.getGridColor().getArgb());
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(DisplayUtils.lineWidth);

			final Path			path	= new Path();
			
			// One closed polygon per tick after minTick, through every axis at that tick's value;
			// minTick maps to the center and so has no ring.
			for(int indexTick=minTick + 1;indexTick <= maxTick;indexTick++)
			{
				for(int indexCat=0;indexCat < nbCategories;indexCat++)
				{
					final double angle		= angleOf(indexCat); 
					final double radiusTick	= (double)indexTick * tickStep; 
					final int gridX			= toScreenX(radiusTick,angle);
					final int gridY			= toScreenY(radiusTick,angle);

					if(indexCat==0)
					{
						path.moveTo(gridX,gridY);
					} else {
						path.lineTo(gridX,gridY);
					}
				}
				path.close();
				pGraphics.drawPath(path,paint);
				if(indexTick < maxTick)
				{
					// Clears the path for the next ring while keeping its storage.
					path.rewind();
				}
			}
		}
	}
	
	@Override
	public int categoryIndexAt(int pX,int pY)
	{
		final double	deltaX		= (double)(pX - centerX);
		// atan2 gives degrees in (-180, 180], turning clockwise on screen since y grows downward;
		// subtracting startAngle makes the upward first axis 0.
		final double	rawAngle	= Math.toDegrees(Math.atan2(pY - centerY,deltaX));
		double			angle		= rawAngle - startAngle;
		
		if(angle < 0)	angle += 360;

		// Rounding picks the nearest axis: with 4 categories a point right of the center gives 90,
		// index 1; a point just left of the top gives about -5, wrapped to 355, which rounds to 4
		// and, when that reaches the category count, falls back to 0.
		return firstIndex + (int)Math.round(angle / anglePerCategory)  >= chartModel.getNbCategories()
			? 0
			: firstIndex + (int)Math.round(angle / anglePerCategory);
	}
	
	/**
	 * Retourne le x à l'écran à partir d'une donnée métier
	 * @param pValue Valeur associée au point
	 * @param pAngle Angle de l'axe en radians
	 */
	public final int toScreenX(double pValue,double pAngle)
	{
		// A value of minValue maps to the center and maxValue to radius pixels out.
		final double	radius	= (pValue - minValue) * pixelsPerUnit;
		final int		x		= (int)Math.round(centerX + radius * Math.cos(pAngle));

		return (pAngle == (double)90
				|| pAngle == (double)270
				|| pAngle == (double)-90) ? centerX : x;
	}
	
	/**
	 * Retourne le y à l'écran à partir d'une donnée métier
	 * @param pValue Valeur associée au point
	 * @param pAngle Angle de l'axe en radians
	 */
	public final int toScreenY(double pValue,double pAngle)
	{
		final double	radius	= (pValue - minValue) * pixelsPerUnit;
		final int		y		= (int)Math.round(centerY + radius * Math.sin(pAngle));

		return (pAngle == (double)0
				|| pAngle == (double)180) ? centerY : y;
	}
	
	/**
	 * Retourne le point à l'écran à partir d'une donnée métier
	 * @param pValue Valeur associée au point
	 * @param pPoint Numéro de la catégorie à afficher
	 * @return X et Y à l'écran sous forme d'un long
	 */
	protected long toScreenPoint(double pValue,int pPoint)
	{
		final double angle		= angleOf(pPoint);
		
		// y is masked to 32 bits so a negative y cannot fill the high half, where x lives, with
		// sign bits; callers decode with >> 32 and (int).
		return (long)(toScreenX(pValue,angle)) << 32
				| toScreenY(pValue,angle) & 0xFFFFFFFFL;
	}
	
	private final double angleOf(int pIndexAngle)
	{
		// Later categories turn clockwise from the first in steps of anglePerCategory.
		return Math.toRadians(anglePerCategory * pIndexAngle + startAngle);
	}
	
	/**
	 * Retourne l'index de la série dont le point est le plus près de la position en paramètre<br>
	 * et l'index de la catégorie associée à cette position.
	 * @param pStrict Si vrai, alors on vérifie que le point est assez proche de la position demandée
	 * @return Les deux indexs encodés sur un long (32 bits chacun)
	 */
	@Override
	public long findNearestPoint(int pX, int pY,boolean pStrict)
	{
		final int indexCategorie	= categoryIndexAt(pX,pY);
		int	noserie			= -1;
		if(indexCategorie>=0)
		{
			int	nbSeries		= chartModel.getSeriesCount();
			WDChartSeries	loopSerie;
			
			// On parcours les séries...
			double	deboundToScreenY	= Double.MAX_VALUE;
			double	loopDeboundToScreenY			= 0;
			// Compares the straight-line pixel distance from the touch to each series' point on
			// that category; series without a value there are skipped, and strict less-than keeps
			// the earlier series on ties.
			for(int indexSerie=0;indexSerie<nbSeries;indexSerie++)
			{
				loopSerie	= chartModel.getSeries(indexSerie,false);
				if(indexCategorie<loopSerie.getNbValues())
				{
					final long pointToScreen	= toScreenPoint(loopSerie.getValueAt(indexCategorie),indexCategorie);
					final int pixelX	= (int)(pointToScreen >> 32);
					final int pixelY	= (int)pointToScreen;

					loopDeboundToScreenY	= Math.sqrt(Math.pow(pixelX - pX,(double)2) + Math.pow(pixelY - pY,(double)2));
					if(loopDeboundToScreenY<deboundToScreenY)
					{
						deboundToScreenY	= loopDeboundToScreenY;
						noserie	= indexSerie;		
					}
				}
			}
			if(pStrict
					&& noserie>=0)
			{
				// On vérifie que le point est bien proche de nous
				if(deboundToScreenY > Math.max(DisplayUtils.touchTolerance,chartModel.getSeries(noserie,false).getPointSize(indexCategorie,1)/2))
				{
					noserie	= -1;
				}
			}
		}
		// Category in the high 32 bits, series in the low 32, -1 when none.
		return (long)indexCategorie << 32 | noserie & 0xFFFFFFFFL;
	}
	
	@Override
	public int findNearestPointIndex(int pX,int pY)
	{
		// Keeps the low 32 bits: the series index, or -1.
		return (int)findNearestPoint(pX,pY,true);
	}
	
	/**
	 * In degrees; -90 puts the first category straight up.
	 */
	private static final double	startAngle	= (double)-90;	// Position in degrees of first category
}
