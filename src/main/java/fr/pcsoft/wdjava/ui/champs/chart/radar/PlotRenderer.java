/*
 * Lays out and draws a Cartesian chart on an Android Canvas, and maps between data values and
 * screen pixels for the series renderers. Each draw first runs prepareLayout, which creates one
 * SeriesRenderer per chart type and one axis renderer per axis model. It then reserves space for
 * axis titles and labels, places the axis origins (primaryBaseX, primaryBaseY, secondaryBaseY),
 * trims plotArea and derives the pixels-per-unit scales. Grid lines, series, axes and crosshair
 * points are drawn from that shared state, and hit tests ask each series renderer in turn, so
 * every conversion and hit test reads whatever the last layout left behind.
 */
package fr.pcsoft.wdjava.ui.champs.chart.radar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.ChartUtils;
import fr.pcsoft.wdjava.ui.champs.chart.CrosshairMode;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisModel;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisOrientation;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisType;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartAppearance;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel;
import fr.pcsoft.wdjava.ui.champs.chart.model.PointStyle;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;
import fr.pcsoft.wdjava.ui.color.ColorMath;
import fr.pcsoft.wdjava.ui.color.ColorValue;
import fr.pcsoft.wdjava.ui.font.FontStyle;
import fr.pcsoft.wdjava.ui.utils.Rectangle;
import fr.pcsoft.wdjava.ui.utils.UIMetrics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class PlotRenderer extends ChartRendererBase {

   /**
    * Message passed to DebugChecker.fail when a series has a chart type that prepareLayout has no
    * renderer case for.
    */
   private static final String errorMessage = "Type de graphe sans dessinateur";

   /**
    * Pixel origins of the axes, filled in by prepareLayout. Each value is the screen position of
    * the axis start, and the value-to-pixel conversions measure from it.
    */
   protected int primaryBaseY;
   protected int primaryBaseX;
   protected int secondaryBaseY;
   /**
    * One axis renderer per axis model, matched by position to chartModel.axisIterator(); rebuilt
    * only when the axis count changes and cleared by release.
    */
   private ChartAxis[] axes = null;
   /**
    * A LinkedHashMap, so renderers keep the order in which their chart type was first met; drawing
    * and every hit test walk them in that order. Entries are added but never removed.
    */
   Map<ChartType, SeriesRenderer> chartTypeRenderers = new LinkedHashMap<ChartType, SeriesRenderer>();
   protected Rectangle plotArea = null;
   /**
    * Pixels per axis unit, set at the end of prepareLayout; zero until a layout finds both an X
    * and a Y axis, which the pixel-to-value methods treat as "no layout yet".
    */
   protected double xScale = 0;
   protected double yScale = 0;
   protected double secondaryYScale = 0;

   /**
    * Draws the grid inside rect using the tick spacing of the primary X and Y axes. A grid line
    * that falls exactly on a visible axis is skipped, because the axis is drawn on top of it
    * later.
    */
   private final void drawGridLines( Canvas canvas, ChartAppearance chartView, Rectangle rect ) {
      int yAxisPixel;
      if ( chartView.isVerticalGridVisible() ) {
         ChartAxis xAxis = findAxisByType( AxisType.X );
         if ( xAxis != null ) {
            int ticks = xAxis.getTickCount();
            // step is the pixel distance between ticks; for example left 10, step 20 and 4 ticks
            // put vertical lines at 10, 30, 50 and 70.
            int step = xAxis.ticksForLength( xAxis.getAxisLength( rect ) );
            drawPaint.setColor( chartView.getGridColor().getArgb() );
            yAxisPixel = rect.getLeft();
            int topY = rect.getTop();
            int bottomY = rect.getBottom();
            LabelLayout xLayout = xAxis.getLabelLayout();
            for ( int i = 0; i < ticks; i++ ) {
               if ( ( yAxisPixel != primaryBaseX ) || ( !chartView.isAxisVisible( xAxis.getAxisModel() ) ) ) {
                  canvas.drawLine( yAxisPixel, topY, yAxisPixel, bottomY, drawPaint );
               }
               // With an irregular label layout the first gap uses the layout's own offset instead
               // of the regular step, so later lines stay aligned with their labels.
               if ( ( i == 0 ) && ( xLayout != null ) && ( !xLayout.isRegular() ) ) {
                  yAxisPixel += xLayout.getFirstTickOffset();
               } else {
                  yAxisPixel += step;
               }
            }
            // Without the horizontal grid, only the top and bottom borders are drawn so the plot
            // area stays framed; the horizontal pass below does the same for left and right.
            if ( !chartView.isHorizontalGridVisible() ) {
               canvas.drawLine( rect.getLeft(), rect.getTop(), rect.getRight(), rect.getTop(), drawPaint );
               canvas.drawLine( rect.getLeft(), rect.getBottom(), rect.getRight(), rect.getBottom(), drawPaint );
            }
         }
      }
      if ( chartView.isHorizontalGridVisible() ) {
         ChartAxis yAxis = findAxisByType( AxisType.Y );
         if ( yAxis != null ) {
            int ticks = yAxis.getTickCount();
            int step = yAxis.ticksForLength( yAxis.getAxisLength( rect ) );
            drawPaint.setColor( chartView.getGridColor().getArgb() );
            // Horizontal lines start at the bottom edge and go up, because Y values grow upward
            // while screen Y grows downward.
            yAxisPixel = rect.getBottom();
            int leftX = rect.getLeft();
            int rightX = rect.getRight();
            for ( int i = 0; i < ticks; i++ ) {
               if ( ( yAxisPixel != primaryBaseY ) || ( !chartView.isAxisVisible( yAxis.getAxisModel() ) ) ) {
                  canvas.drawLine( leftX, yAxisPixel, rightX, yAxisPixel, drawPaint );
               }
               yAxisPixel -= step;
            }
            if ( !chartView.isVerticalGridVisible() ) {
               canvas.drawLine( rect.getLeft(), rect.getTop(), rect.getLeft(), rect.getBottom(), drawPaint );
               canvas.drawLine( rect.getRight(), rect.getTop(), rect.getRight(), rect.getBottom(), drawPaint );
            }
         }
      }
   }

   public PlotRenderer( ChartModel chartView ) {
      super( chartView );
   }

   /**
    * Computes the whole layout for one draw and returns false when the primary X or Y axis is
    * missing, in which case drawSeries draws nothing. The order matters: title space first, then
    * axis paddings, then origins, then the final plotArea, its tick trim, and last the scales.
    */
   protected boolean prepareLayout( ChartAppearance chartView ) {
      int nbSeries = chartModel.getSeriesCount();
      for ( int i = 0; i < nbSeries; i++ ) {
         WDChartSeries series = chartModel.getSeries( i, false );
         ChartType type = series.getChartType();
         if ( !chartTypeRenderers.containsKey( type ) ) {
            SeriesRenderer renderer;
            switch ( type ) {
            case CANDLESTICK:
               renderer = new CandlestickSeriesRenderer( this );
               break;
            case BAR:
               renderer = new BarSeriesRenderer( this );
               break;
            case BUBBLE:
               renderer = new BubbleSeriesRenderer( this );
               break;
            case SCATTER:
               renderer = new ScatterSeriesRenderer( this );
               break;
            default:
               DebugChecker.fail( errorMessage );
               // A type with no case still gets a candlestick renderer, so later getRenderer calls
               // for it never return null.
               renderer = new CandlestickSeriesRenderer( this );
               break;
            }
            chartTypeRenderers.put( type, renderer );
         }
      }
      // plotArea starts as a copy of the full bounds, and drawAxisLabels then cuts the space for
      // axis titles out of it.
      plotArea = bounds.clone();
      drawAxisLabels( chartView, drawPaint );
      int axisCount = chartModel.getAxisCount();
      if ( axes == null || axes.length != axisCount ) {
         axes = new ChartAxis[axisCount];
         for ( int i = 0; i < axisCount; i++ ) {
            ChartAxis axisRenderer = createAxisRenderer();
            axes[ i ] = axisRenderer;
         }
      }
      double leftPadding = 0;
      double rightPadding = 0;
      double bottomPadding = 0;
      double topPadding = 0;
      // Each axis model is laid out by the renderer at the same index. The largest padding any
      // axis asks for on each side wins and is rounded up to whole pixels.
      Iterator<AxisModel> axisList = chartModel.axisIterator();
      if ( axisList != null ) {
         double leftMax = 0;
         double rightMax = 0;
         double bottomMax = 0;
         double topMax = 0;
         int i = 0;
         while ( axisList.hasNext() ) {
            AxisModel axisModel = axisList.next();
            ChartAxis axisRenderer = axes[ i++ ];
            axisRenderer.layout( axisModel, chartView, plotArea, textPaint, getProgress() );
            if ( axisRenderer.getLeftPadding() > leftMax ) {
               leftMax = axisRenderer.getLeftPadding();
            }
            if ( axisRenderer.getRightPadding() > rightMax ) {
               rightMax = axisRenderer.getRightPadding();
            }
            if ( axisRenderer.getBottomPadding() > bottomMax ) {
               bottomMax = axisRenderer.getBottomPadding();
            }
            if ( axisRenderer.getTopPadding() > topMax ) {
               topMax = axisRenderer.getTopPadding();
            }
         }
         leftPadding = Math.ceil( leftMax );
         rightPadding = Math.ceil( rightMax );
         bottomPadding = Math.ceil( bottomMax );
         topPadding = Math.ceil( topMax );
      }
      // Places the origin of each axis. When an axis has negative ticks, its origin is moved
      // inward so the negative part fits between the plot edge and the origin. The padding
      // variables are changed along the way, so later axes see the values left by earlier ones.
      for ( int i = 0; i < axisCount; i++ ) {
         ChartAxis axisRenderer = axes[ i ];
         AxisModel axisModel = axisRenderer.getAxisModel();
         int negativeTicks = axisRenderer.getNegativeTickCount();
         if ( axisModel.getOrientation() == AxisOrientation.HORIZONTAL ) {
            double originPixel = plotArea.getLeft();
            if ( negativeTicks == 0 ) {
               originPixel += leftPadding;
            } else {
               // leftPx is the axis's own left padding plus the width of its negative ticks. For
               // example, padding 10, tick step 8 and 2 negative ticks give 26.
               double leftPx = (double)axisRenderer.getLeftPadding() + ( axisRenderer.ticksForLength( plotArea.getWidth() - axisRenderer.getLeftPadding() - axisRenderer.getRightPadding() ) * (double)axisRenderer.getNegativeTickCount() );
               // If that fits in the shared padding, the origin stays at the padding edge and the
               // padding shrinks by the negative span. With 30 shared padding and the 26 above,
               // the origin sits at left+30 and leftPadding becomes 30-16=14.
               if ( leftPx <= leftPadding ) {
                  originPixel = plotArea.getLeft() + leftPadding;
                  leftPadding -= leftPx - (double)axisRenderer.getLeftPadding();
               } else {
                  leftPadding = axisRenderer.getLeftPadding();
                  originPixel = plotArea.getLeft() + leftPx;
               }
            }
            // Each horizontal axis overwrites primaryBaseX, so the last horizontal axis in array
            // order sets it.
            primaryBaseX = (int)Math.ceil( originPixel );
         } else {
            // Vertical origins are measured up from the bottom edge. The value named topPadding is
            // the space reserved at the bottom, matching its use as the bottom inset in the set
            // call below.
            double originPixel = plotArea.getBottom();
            if ( negativeTicks == 0 ) {
               originPixel -= topPadding;
            } else {
               double bottomPx = (double)axisRenderer.getTopPadding() + ( axisRenderer.ticksForLength( plotArea.getHeight() - axisRenderer.getBottomPadding() - axisRenderer.getTopPadding() ) * (double)axisRenderer.getNegativeTickCount() );
               if ( bottomPx <= topPadding ) {
                  // In this branch the negative span is measured with tickSpan over the positive
                  // ticks of the height left after padding, and it is taken off the bottom
                  // reservation.
                  double negativePx = axisRenderer.tickSpan( plotArea.getHeight() - axisRenderer.getBottomPadding() - topPadding, axisRenderer.getPositiveTickCount() ) * (double)axisRenderer.getNegativeTickCount();
                  originPixel -= topPadding;
                  topPadding -= negativePx;
               } else {
                  originPixel -= bottomPx;
                  topPadding = (double)axisRenderer.getTopPadding();
               }
            }
            // Secondary vertical axes set secondaryBaseY, so values on the second axis get their
            // own origin.
            if ( axisModel.isSecondary() )
               secondaryBaseY = (int)Math.ceil( originPixel );
            else
               primaryBaseY = (int)Math.ceil( originPixel );
         }
      }
      // Applies the final insets. leftPadding and rightPadding shrink the width, bottomPadding is
      // added to the top edge, and topPadding is taken off the bottom edge.
      plotArea.set( plotArea.getLeft() + (int)leftPadding, plotArea.getTop() + (int)bottomPadding, plotArea.getRight() - (int)rightPadding, plotArea.getBottom() - (int)topPadding );
      adjustPlotArea();
      ChartAxis xAxis = findAxisByType( AxisType.X );
      ChartAxis yAxis = findAxisByType( AxisType.Y );
      ChartAxis secAxis = findAxisByType( AxisType.Y2 );
      if ( xAxis == null || yAxis == null ) {
         return false;
      }
      // Scales are read only after adjustPlotArea, so they match the trimmed plotArea that grid
      // lines and conversions use.
      xScale = xAxis.getPixelsPerTick( plotArea );
      yScale = yAxis.getPixelsPerTick( plotArea );
      secondaryYScale = secAxis != null ? secAxis.getPixelsPerTick( plotArea ) : 0;
      for ( SeriesRenderer seriesRenderer : chartTypeRenderers.values() )
         seriesRenderer.isSupported( chartView );
      return true;
   }

   @Override
   protected String getLabelAt( int seriesIndex ) {
      return chartModel.getSeries( seriesIndex, false ).getLabel();
   }

   @Override
   protected int getSeriesCount() {
      return chartModel.getSeriesCount();
   }

   /**
    * Retourne la couleur de la série associée à cet index.
    * 
    * @param seriesIndex
    *           Index de la série dans la liste des séries interne au composant graphique
    * @return La couleur de la série
    */
   @Override
   protected ColorValue getSeriesColor( int seriesIndex ) {
      return chartModel.getSeries( seriesIndex, false ).getColor();
   }

   @Override
   public boolean getPointRect( Rectangle rect, int pointIndex, int seriesIndex, ChartAppearance chartView ) {
      // Hands the request to the renderer of the series' chart type, which prepareLayout must
      // already have created.
      return getRenderer( chartModel.getSeries( seriesIndex, false ).getChartType() ).getPointRect( rect, pointIndex, seriesIndex, chartView );
   }

   private ChartAxis createAxisRenderer() {
      return new BarChartAxis( this );
   }

   /**
    * Returns the start value of the requested X axis, or 0 when that axis has no renderer yet.
    */
   protected final double getXAxisStart( boolean secondAxis ) {
      ChartAxis axisRender = findAxisByType( secondAxis ? AxisType.X2 : AxisType.X );
      return axisRender == null ? 0 : axisRender.getAxisModel().getStart();
   }

   protected final double getYAxisStart( boolean secondAxis ) {
      ChartAxis axisRender = findAxisByType( secondAxis ? AxisType.Y2 : AxisType.Y );
      return axisRender == null ? 0 : axisRender.getAxisModel().getStart();
   }

   /**
    * Matches by reference against the model each axis renderer was last laid out with; null before
    * the first layout or after release.
    */
   protected ChartAxis findAxis( AxisModel axisModel ) {
      if ( axes != null ) {
         final int nbAxis = axes.length;
         for ( int i = 0; i < nbAxis; i++ ) {
            ChartAxis axisRenderer = axes[ i ];
            if ( axisRenderer.getAxisModel() == axisModel )
               return axisRenderer;
         }
      }
      return null;
   }

   /**
    * Returns the first axis renderer whose model has the given type, or null.
    */
   protected ChartAxis findAxisByType( AxisType type ) {
      if ( axes != null ) {
         final int nbAxis = axes.length;
         for ( int i = 0; i < nbAxis; i++ ) {
            ChartAxis axisRenderer = axes[ i ];
            if ( axisRenderer.getAxisModel().getAxisType() == type )
               return axisRenderer;
         }
      }
      return null;
   }

   /**
    * Returns the first non-negative result in renderer order, or -1 when no renderer reports a
    * hit.
    */
   @Override
   public int hitTest( int x, int y ) {
      for ( SeriesRenderer seriesRenderer : chartTypeRenderers.values() ) {
         int result = seriesRenderer.hitTest( x, y );
         if ( result >= 0 )
            return result;
      }
      return -1;
   }

   @Override
   public int hitTestIndex( int x, int y ) {
      for ( SeriesRenderer seriesRenderer : chartTypeRenderers.values() ) {
         int result = seriesRenderer.hitTestIndex( x, y );
         if ( result >= 0 )
            return result;
      }
      return -1;
   }

   /**
    * Results pack the series index in the high 32 bits and the point index in the low 32 bits. The
    * first renderer that returns both as non-negative wins.
    */
   @Override
   public long hitTestPoint( int x, int y, boolean considerRadius ) {
      int pointIndex = -1;
      int seriesIndex = -1;
      for ( SeriesRenderer seriesRenderer : chartTypeRenderers.values() ) {
         // On test toutes les séries de toutes les familles de graphique
         long result = seriesRenderer.hitTestPoint( x, y, considerRadius );
         pointIndex = (int)result;
         seriesIndex = (int)( result >> 32 );
         if ( pointIndex >= 0 && seriesIndex >= 0 )
            return result;
      }
      // Rebuilds the packed value from the last decoded pair. With no renderers both stay -1, and
      // the result is -1L, since the mask keeps the sign of pointIndex out of the high half.
      return ( (long)seriesIndex << 32 ) | (long)pointIndex & 0x00000000FFFFFFFFL;
   }

   /**
    * With a value format, the category value at this index minus the axis start is truncated to a
    * whole number before scaling. Otherwise the index is offset from the index of the axis start;
    * for example index 5 with start index 2 and xScale 10 gives primaryBaseX+30.
    */
   protected int valueToPixelX( int value ) {
      AxisModel xAxis = chartModel.getAxis( AxisType.X );
      if ( xAxis.getValueFormat() != null ) {
         long decimal = (long)( chartModel.getCategories().getValue( value ) - xAxis.getStart() );
         return primaryBaseX + (int)Math.ceil( decimal * xScale );
      } else {
         int offset = value - indexOfAxisValue( xAxis );
         return primaryBaseX + (int)Math.ceil( offset * xScale );
      }
   }

   /**
    * Turns the axis start into a point index: a category lookup of the floored start when the axis
    * has a value format, otherwise the floored start itself.
    */
   protected final int indexOfAxisValue( AxisModel axisModel ) {
      double value = axisModel.getStart();
      if ( axisModel.getValueFormat() != null )
         return chartModel.indexOfValue( (long)Math.floor( value ) );
      return (int)Math.floor( value );
   }

   /**
    * Conversion d'une valeur en coordonnée X (en pixel).
    * 
    * @param value
    *           Valeur à convertir
    * @return Pixel
    */
   public final int toPixelX( double value ) {
      // For example, primaryBaseX 40, axis start 0, xScale 12.5 and value 3 give 40+37.5, which
      // rounds to 78.
      return (int)Math.round( primaryBaseX + ( value - getXAxisStart( false ) ) * xScale );
   }

   /**
    * Conversion d'une valeur en coordonnée Y (en pixel) sur l'axe des valeurs1.
    * 
    * @param value
    *           Valeur à convertir
    * @return Pixel
    */
   public final int valueToPixelY( double value ) {
      // The scaled offset is subtracted because larger values must sit higher on screen, that is
      // at smaller Y.
      return (int)Math.round( primaryBaseY - ( value - getYAxisStart( false ) ) * yScale );
   }

   /**
    * Conversion d'une valeur en coordonnée Y (en pixel) sur l'axe des valeurs2 (secondaire)
    * 
    * @param value
    *           Valeur à convertir
    * @return Pixel
    */
   public final int toSecondaryPixelY( double value ) {
      return (int)Math.round( secondaryBaseY - ( value - getYAxisStart( true ) ) * secondaryYScale );
   }

   /**
    * Conversion d'une coordonnée en X (en PIXEL) en valeur.
    * 
    * @param x
    *           Abcisse
    * @param ceil
    *           <code>true</code> pour partir de la partie entière du début de l'axe
    * @return Valeur
    */
   public final double pixelToValueX( int x, boolean ceil ) {
      // Returns 0 when no usable layout has set the scale. Both relativeX calls subtract the same
      // left edge, so the difference is x-primaryBaseX.
      if ( xScale == 0 )
         return 0;
      double xAxisStart = getXAxisStart( false );
      if ( ceil )
         xAxisStart = Math.floor( xAxisStart );
      return xAxisStart + ( relativeX( x ) - (double)relativeX( primaryBaseX ) ) / xScale;
   }

   /**
    * Conversion d'une coordonnée en Y (en PIXEL) en valeur sur l'axe des valeurs1.
    * 
    * @param y
    *           Ordonnée
    * @return Valeur
    */
   public final double pixelToValue( int y ) {
      if ( yScale == 0 )
         return 0;
      // The offsets are taken in reverse order so a pixel above the origin gives a value above the
      // axis start.
      return getYAxisStart( false ) + ( ( (double)relativeY( primaryBaseY ) - relativeY( y ) ) / yScale );
   }

   /**
    * Conversion d'une coordonnée en Y (en PIXEL) en valeur sur l'axe des valeurs2 (secondaire).
    * 
    * @param y
    *           Ordonnée
    * @return Valeur
    */
   public final double pixelToSecondaryValue( int y ) {
      if ( secondaryYScale == 0 )
         return 0;
      return getYAxisStart( true ) + ( ( (double)relativeY( secondaryBaseY ) - relativeY( y ) ) / secondaryYScale );
   }

   /**
    * Counts the whole indices between the floored lower bound and the ceiled upper bound, capped
    * at totalCount. For example, bounds 2.3 and 7.1 give indices 2 to 8, which is 7.
    */
   protected final int clampCount( int totalCount, AxisModel axisModel ) {
      int startIndex = (int)Math.floor( axisModel.getLowerBound() );
      int endIndex = (int)Math.ceil( axisModel.getUpperBound() );
      return Math.min( totalCount, ( endIndex - startIndex + 1 ) );
   }

   /**
    * Clipping is used whenever neither bar type is present, or when the chart options forbid
    * overflow; only bar charts with overflow allowed may draw outside plotArea.
    */
   private boolean needsClip() {
      return ( !chartTypeRenderers.containsKey( ChartType.BAR ) && !chartTypeRenderers
            .containsKey( ChartType.STACKED_BAR ) ) || ( !chartModel.getOptions().isOverflowAllowed() );
   }

   /**
    * Conversion d'une coordonnée absolue d'un point X, en coordonnée relative
    * 
    * @param x
    *           Abscisse dans le repère de la vue
    * @return Absisse relative à la zone de dessin
    */
   protected final int relativeX( int x ) {
      // Before any layout plotArea is null and the coordinate is returned as is.
      return plotArea != null ? x - plotArea.getLeft() : x;
   }

   /**
    * Conversion d'une coordonnée absolue d'un point Y, en coordonnée relative
    * 
    * @param y
    *           Ordonnée dans le repère de la vue
    * @return Ordonnée relative à la zone de dessin
    */
   protected final int relativeY( int y ) {
      return plotArea != null ? y - plotArea.getTop() : y;
   }

   public final int getPrimaryBaseX() {
      return primaryBaseX;
   }

   public final int getPrimaryBaseY() {
      return primaryBaseY;
   }

   public final int getSecondaryBaseY() {
      return secondaryBaseY;
   }

   public final double getXScale() {
      return xScale;
   }

   public final double getYScale() {
      return yScale;
   }

   public final double getSecondaryYScale() {
      return secondaryYScale;
   }

   public final Rectangle getPlotArea() {
      return plotArea;
   }

   /**
    * XORs each char in place with a key that repeats every five positions, then returns the
    * interned String. The argument array itself is changed.
    */
   private static String decrypt( char[] s ) {
      char[] buff = s;
      int caractCode;
      int keyCode;
      for ( int i = 0, len = buff.length; len > i; i++ ) {
         caractCode = buff[ i ];
         switch ( ( i % 5 ) ) {
         case 0:
            keyCode = 6;
            break;
         case 1:
            keyCode = 'f';
            break;
         case 2:
            keyCode = 29;
            break;
         case 3:
            keyCode = 'S';
            break;
         default:
            keyCode = 'N';
         }
         buff[ i ] = (char)( caractCode ^ keyCode );
      }
      return new String( buff ).intern();
   }

   /**
    * Single-char strings get their only char XORed with 78; longer strings are returned as their
    * plain char array.
    */
   private static char[] toXorChars( String str ) {
      char[] strBuffer = str.toCharArray();
      if ( strBuffer.length < 2 )
         strBuffer[ 0 ] = (char)( (int)( strBuffer[ 0 ] ) ^ 78 );
      return strBuffer;
   }

   /**
    * Shrinks plotArea so each axis's ticks fill it exactly. For example, width 203 with a step of
    * 20 and 11 ticks leaves 203-200=3 spare pixels, which are taken off the right edge. Vertical
    * axes give up their spare pixels at the top, so the bottom origin stays fixed. Later axes
    * measure the already trimmed area.
    */
   private final void adjustPlotArea() {
      final int nbAxis = axes.length;
      for ( int i = 0; i < nbAxis; i++ ) {
         ChartAxis axisRenderer = axes[ i ];
         AxisModel axisModel = axisRenderer.getAxisModel();
         int size;
         if ( axisModel.getOrientation() == AxisOrientation.HORIZONTAL )
            size = plotArea.getWidth();
         else
            size = plotArea.getHeight();
         int residualPixels = size - axisRenderer.ticksForLength( size ) * ( axisRenderer.getTickCount() - 1 );
         if ( residualPixels == 0 )
            continue;
         if ( axisModel.getOrientation() == AxisOrientation.HORIZONTAL )
            plotArea.setRight( plotArea.getRight() - residualPixels );
         else
            plotArea.setTop( plotArea.getTop() + residualPixels );
      }
   }

   @Override
   protected void drawSeries( Canvas canvas, ChartAppearance chartView ) {
      if ( !prepareLayout( chartView ) )
         return;
      drawGridLines( canvas, chartView, plotArea );
      if ( chartModel.getSeriesCount() > 0 ) {
         boolean clip = needsClip();
         // save and restore are paired, so the clip applies only to the series and not to the axes
         // drawn afterwards.
         if ( clip ) {
            canvas.save();
            canvas.clipRect( plotArea.getLeft(), plotArea.getTop(), plotArea.getRight(), plotArea.getBottom() );
         }
         for ( ChartType type : chartTypeRenderers.keySet() ) {
            int nbSeries = chartModel.countSeries( type );
            SeriesRenderer renderer = getRenderer( type );
            // Line and area series are drawn from last to first, so the first series ends up
            // painted on top.
            if ( ( type == ChartType.LINE ) || ( type == ChartType.AREA ) ) {
               // Pour les courbes et les zones, on inverse l'ordre des séries à afficher
               nbSeries--;
               for ( int i = nbSeries; i >= 0; i-- )
                  renderer.draw( canvas, chartModel.getSeriesOfType( i, type ), chartView );
            } else {
               for ( int i = 0; i < nbSeries; i++ )
                  renderer.draw( canvas, chartModel.getSeriesOfType( i, type ), chartView );
            }
         }
         if ( clip ) {
            canvas.restore();
         }
      }
      drawAxes( canvas, chartView );
   }

   /**
    * Loops over the model's axis count, which prepareLayout has just matched to the axes array
    * length.
    */
   private final void drawAxes( Canvas canvas, ChartAppearance chartView ) {
      for ( int i = 0, nbAxis = chartModel.getAxisCount(); i < nbAxis; i++ ) {
         ChartAxis axisRenderer = axes[ i ];
         if ( !chartView.isAxisVisible( axisRenderer.getAxisModel() ) )
            continue;
         axisRenderer.drawAxis( canvas, chartView, bounds, plotArea, primaryBaseX, primaryBaseY, textPaint, getProgress() );
      }
   }

   private SeriesRenderer getRenderer( ChartType type ) {
      return chartTypeRenderers.get( type );
   }

   /**
    * Reserves title space in plotArea for each axis with a non-empty title, one text height plus
    * the margin per title. It also applies the axis font to the given paint, which then keeps that
    * font.
    */
   private final void drawAxisLabels( ChartAppearance chartView, Paint paint ) {
      Iterator<AxisModel> itAxis = chartModel.axisIterator();
      if ( itAxis != null ) {
         while ( itAxis.hasNext() ) {
            AxisModel axisModel = itAxis.next();
            String title = chartView.getAxisTitle( axisModel );
            if ( !StringUtils.isEmpty( title ) ) {
               int labelHeight;
               ( (FontStyle)chartView.getAxisFont() ).applyTo( paint );
               labelHeight = ChartUtils.getTextHeight( paint );
               if ( axisModel.getOrientation() == AxisOrientation.HORIZONTAL ) {
                  // Primary horizontal titles take height off plotArea, while secondary ones shift
                  // plotArea down through moveTo.
                  if ( !axisModel.isSecondary() ) {
                     plotArea.setSize( plotArea.getWidth(), plotArea.getHeight() - ( labelHeight + margin ) );
                  } else {
                     plotArea.moveTo( plotArea.getLeft(), plotArea.getTop() + labelHeight + margin, false );
                  }
               } else {
                  // Primary vertical titles shift plotArea right through moveTo, while secondary
                  // ones take width off it.
                  if ( !axisModel.isSecondary() ) {
                     plotArea.moveTo( plotArea.getLeft() + margin + labelHeight, plotArea.getTop(), false );
                  } else {
                     plotArea.setSize( plotArea.getWidth() - ( labelHeight + margin ), plotArea.getHeight() );
                  }
               }
            }
         }
      }
   }

   /**
    * Draw points of all series (circle, diamond, triangle...) at a given index
    * 
    * @param canvas
    *           Canvas
    * @param seriesIndex
    *           Index of the series
    * @param pointIndex
    *           Index of the point in the series
    * @param chartView
    *           Chart view
    */
   @Override
   protected void drawPoints( Canvas canvas, int seriesIndex, int pointIndex, ChartAppearance chartView ) {
      // In MULTIPLE_CROSSHAIRS mode every series is marked at pointIndex; otherwise only the
      // series passed in.
      final boolean allSeries = getCrosshairMode( chartView ) == CrosshairMode.MULTIPLE_CROSSHAIRS;
      int nbSeries;
      if ( ( allSeries ) ) {
         nbSeries = chartModel.getSeriesCount() - 1;
         seriesIndex = 0;
      } else {
         nbSeries = seriesIndex;
      }
      boolean crosshairDrawn = false;
      for ( ; seriesIndex <= nbSeries; seriesIndex++ ) {
         WDChartSeries series = chartModel.getSeries( seriesIndex, false );
         // Series shorter than pointIndex are skipped, and a NONE style is still drawn as a circle
         // so the hovered point stays visible.
         if ( pointIndex >= series.getNbValues() )
            continue;
         PointStyle style = series.getPointStyle( pointIndex );
         if ( style == PointStyle.NONE )
            style = PointStyle.CIRCLE;
         ChartType chartType = series.getChartType();
         // Points are skipped only when bar or stacked-bar renderers are the only renderer type
         // present; mixed charts mark bars too.
         if ( ( chartType != ChartType.BAR && chartType != ChartType.STACKED_BAR ) || chartTypeRenderers.size() != 1 ) {
            // computePosition returns x in the high 32 bits and y in the low 32 bits, with y
            // measured against the start of the series' own value axis.
            long valuePosition = getRenderer( chartType ).computePosition( series.getValueAt( pointIndex ), getYAxisStart( series.isOnSecondaryAxis() ), seriesIndex, pointIndex, series.isOnSecondaryAxis() );
            final int x = (int)( valuePosition >> 32 );
            final int y = (int)valuePosition;
            // Le réticule n'est dessiné qu'une fois ; la ligne horizontale seulement hors mode MULTIPLE_CROSSHAIRS
            final CrosshairMode ct = getCrosshairMode( chartView );
            // The vertical crosshair line is drawn once, at the first marked point. The horizontal
            // line is added only in single-series mode, since several series would need several
            // lines.
            if ( !crosshairDrawn && ( ct == CrosshairMode.MULTIPLE_CROSSHAIRS || ct == CrosshairMode.CROSSHAIRS ) ) {
               drawPaint.setColor( ColorMath.getDarkerColor( chartView.getGridColor().getArgb() ).getArgb() );
               drawPaint.setStrokeWidth( UIMetrics.STROKE_WIDTH );
               drawPaint.setStyle( Paint.Style.STROKE );
               canvas.drawLine( x, plotArea.getTop(), x, plotArea.getBottom(), drawPaint );
               if ( ( !allSeries ) )
                  canvas.drawLine( plotArea.getLeft(), y, plotArea.getRight(), y, drawPaint );
               crosshairDrawn = true;
            }
            int fillColor;
            int borderColor;
            ColorValue fc = series.getPointFillColor( pointIndex );
            // An explicit fill uses the given border or else a darker shade of the fill; with no
            // fill, the border is the series colour and the fill a lighter shade of it.
            if ( fc != null ) {
               fillColor = fc.getArgb();
               ColorValue br = series.getPointBorderColor( pointIndex );
               if ( br == null )
                  borderColor = ColorMath.getDarkerColor( fillColor ).getArgb();
               else
                  borderColor = br.getArgb();
            } else {
               borderColor = series.getColor().getArgb();
               fillColor = ColorMath.getLighterColor( borderColor ).getArgb();
            }
            // The drawn radius is twice the point size, with the chart's default size used when
            // the point has none.
            final int pointRadius = series.getPointSize( pointIndex, chartView.getDefaultPointSize() ) * 2;
            Path path = new Path();
            buildPointPath( path, style, pointRadius, x, y );
            drawPointPath( canvas, path, borderColor, fillColor, series.getLineThickness(), 255 );
         }
      }
   }

   @Override
   public void release() {
      super.release();
      if ( axes != null ) {
         for ( ChartAxis axis : axes )
            axis.reset();
         axes = null;
      }
   }

}
