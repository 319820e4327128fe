package fr.pcsoft.wdjava.ui.champs.chart.radar;

import android.text.TextPaint;

import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.ChartUtils;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisModel;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisType;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel;
import fr.pcsoft.wdjava.ui.font.FontInfo;
import fr.pcsoft.wdjava.ui.utils.Bounds;

/**
 * Axes pour une plage ou histogramme.
 */
class BarChartAxis extends ChartAxis {

	final PlotRenderer renderer;

	BarChartAxis(final PlotRenderer renderer) {
		super();
		this.renderer = renderer;
	}

	@Override
	public boolean isBarLayout() {
		if( !renderer.chartTypeRenderers.containsKey( ChartType.BAR ) &&
			!renderer.chartTypeRenderers.containsKey( ChartType.STACKED_BAR )) {
			return false;
		}
		final AxisType	wAxis = axisModel.getAxisType();
		// Sur un histogramme, les abscisses sont centrées.
		return (wAxis == AxisType.X || wAxis == AxisType.X2) && (tickInterval == 1 || labelLayout != null && labelLayout.isRegular()) ;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.ui.champs.chart.radar.ChartAxis#layout(fr.pcsoft.wdjava.ui.champs.chart.model.AxisModel,
	 * fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel, fr.pcsoft.wdjava.ui.utils.Bounds, android.text.TextPaint, float) */
	@Override
	void layout(final AxisModel axisModel, final ChartModel chart,
			final Bounds rectangle, final TextPaint textPaint, final float scale) {
		super.layout(axisModel, chart, rectangle, textPaint, scale);
		if( !renderer.chartTypeRenderers.containsKey( ChartType.BAR ) &&
			!renderer.chartTypeRenderers.containsKey( ChartType.STACKED_BAR )) {
			return ;
		}
		if( axisModel.useMask() && chart.isShowValues() ) {
			((FontInfo)chart.getLabelFont()).applyTo(textPaint);
			final int textHeight = ChartUtils.getTextHeight(textPaint);
			final double dMin = axisModel.getMinValue();
			final double dMax = axisModel.getMaxValue();
			final int nTickSpacing = ticksForLength(getAxisLength(renderer.plotArea));
			if( dMax > 0 ) {
				// Place disponible pour les valeurs positives.
				final int nAvailSpace = (positiveTickCount-1)*nTickSpacing;
				final int nNeedSpacePos = (int)Math.ceil( dMax * getPixelsPerTick(renderer.plotArea))+textHeight;
				// Il faut réserver une place si la valeur maxi n'est pas contenue.
				if( nNeedSpacePos > nAvailSpace ) {
					bottomPadding += nNeedSpacePos-nAvailSpace ;
				}
			}
			if( dMin < 0) {
				// Place disponible pour les valeurs négatives.
				final int nAvailSpace = negativeTickCount*nTickSpacing;
				final int	nNeedSpaceNeg = (int)Math.ceil( Math.abs( dMin) * getPixelsPerTick(renderer.plotArea))+textHeight;
				// Il faut réserver une place si la valeur mini n'est pas contenue.
				if( nNeedSpaceNeg > nAvailSpace ) {
					topPadding += nNeedSpaceNeg-nAvailSpace ;
				}
			}
		}
	}

}
