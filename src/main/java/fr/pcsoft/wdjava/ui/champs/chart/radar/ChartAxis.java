package fr.pcsoft.wdjava.ui.champs.chart.radar;

import android.graphics.Canvas;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.text.TextPaint;

import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.chart.ChartConstants;
import fr.pcsoft.wdjava.ui.champs.chart.ChartUtils;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisModel;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisOrientation;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisType;
import fr.pcsoft.wdjava.ui.champs.chart.model.CategoryColumn;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel;
import fr.pcsoft.wdjava.ui.champs.chart.model.DataSeries;
import fr.pcsoft.wdjava.ui.font.FontInfo;
import fr.pcsoft.wdjava.ui.masque.InputMask;
import fr.pcsoft.wdjava.ui.utils.Bounds;
import fr.pcsoft.wdjava.ui.utils.TextDrawUtils;

/**
 * Responsable de toute la mathématique d'un axe.
 */
public abstract class ChartAxis implements ChartConstants {

	private static final String[] asz = new String[]{"Plage de valeurs négative", "Nombre de libellés différent du nombre de graduations"};
	protected AxisModel axisModel;

	private String[] labels = null;
	protected double tickInterval = 0.0;

	protected double leftPadding = 0.0;
	protected double rightPadding = 0.0;
	protected double bottomPadding = 0.0;
	protected double topPadding = 0.0;
	protected int positiveTickCount = 0;
	protected int negativeTickCount = 0;
	protected LabelLayout labelLayout;

	private boolean	bRotatedLabels = false;

	void layout(final AxisModel axisModel, final ChartModel chart, final Bounds rectangle, final TextPaint textPaint, final float scale) {
		this.axisModel = axisModel;
		((FontInfo)chart.getLabelFont()).applyTo(textPaint);
		final boolean bUseLabelLayout = axisModel.getAxisType() == AxisType.X && chart.useLabelLayout();
		final long nBarWeight ;
		if (bUseLabelLayout) {
			if (labelLayout == null)
				labelLayout = new LabelLayout();
			nBarWeight = chart.getBarWeight();
		} else {
			if (labelLayout != null) {
				labelLayout.release();
				labelLayout = null;
			}
			nBarWeight = 0;
		}

		final int nLength = getAxisLength(rectangle);

		final double dMinValue;
		final double dMaxValue;

		if (bUseLabelLayout) {
			final DataSeries population = axisModel.getCategoryColumn().getValues();

			if (population.getNbValues() > 0) {
				if (nBarWeight > 0) {
					final double dStartPoint = ChartUtils.interpolate(population.getValue((int)axisModel.getMaxValue() - 1), population.getValue((int)axisModel.getMaxValue()), scale);
					dMinValue = dStartPoint - nBarWeight;
					dMaxValue = dStartPoint;
				} else {
					dMinValue = population.getValue((int)axisModel.getMinValue());
					dMaxValue = population.getValue((int)axisModel.getMaxValue());
				}
			} else {
				dMinValue = dMaxValue = 0;
			}
		} else {
			dMinValue = axisModel.getMinValue();
			dMaxValue = axisModel.getMaxValue();
		}

		final double dLength = dMaxValue - dMinValue;
		DebugChecker.assertAtLeast((long) dLength, 0L, asz[0]);
		final double dPixelsPerTick;
		if (dLength > 0)
			dPixelsPerTick = nLength / dLength;
		else
			dPixelsPerTick = 0;

		final double dNiceStep = axisModel.hasLabels() ? (chart.getLabelMode(axisModel) == LABEL_TYPE_HORIZONTAL ? NICE_LOG_BASE : NICE_LINEAR_BASE) : NICE_DEFAULT_BASE;

		boolean	bScientific = axisModel.isScientific(chart);
		tickInterval = chart.getTickInterval(axisModel);
		// Intervalle non défini : calcul automatique.
		if (tickInterval == -2E09 || labelLayout != null) {
			tickInterval = niceStep(dPixelsPerTick, dNiceStep, !bScientific);
		}
		if (labelLayout != null) {
			labelLayout.compute(axisModel, dMinValue, dMaxValue, dPixelsPerTick, tickInterval, textPaint, chart);
			tickInterval = labelLayout.getTickInterval();
			bScientific = false;
		}

		final boolean bBarLayout = isBarLayout();
		final boolean	bReverse = axisModel.isCategoryAxis();
		double dAdjustedMin2 ;
		if (tickInterval != 0.0) {
			final double dAdjustedMin;
			final double dAdjustedMax;
			if (bReverse) {
				dAdjustedMin = dMinValue;
				dAdjustedMax = dMaxValue;
			} else {
				dAdjustedMin = Math.floor(dMinValue / tickInterval) * tickInterval;
				dAdjustedMax = Math.ceil(dMaxValue / tickInterval) * tickInterval;
			}
			dAdjustedMin2 = dAdjustedMin;

			if (dAdjustedMin2 < 0) {
				negativeTickCount = (int) (Math.abs(dAdjustedMin2) / tickInterval);
				positiveTickCount = dAdjustedMax >= 0.0 ? (int) Math.ceil(dAdjustedMax / tickInterval) + 1 : 1;
				axisModel.setOrigin(0.0);
			} else {
				negativeTickCount = 0;
				positiveTickCount = (int) Math.ceil((dAdjustedMax - dAdjustedMin2) / tickInterval) + 1;
				axisModel.setOrigin(dAdjustedMin2);
			}

			// On oublie pas la marge pour les Ticks sur un histogramme.
			if (bBarLayout)
				positiveTickCount++;

		} else {
			positiveTickCount = negativeTickCount = 0;
			axisModel.setOrigin(0.0);
			dAdjustedMin2 = 0.0;
		}


		final int tickCount = getTickCount();
		labels = new String[tickCount];

		if (bReverse) {
			final CategoryColumn categoryColumn = axisModel.getCategoryColumn();
			if (labelLayout != null) {
                final long nTo;
                if (nBarWeight > 0) {
                    nTo = (long) (dMaxValue - nBarWeight);
                } else {
                    nTo = (long) dMinValue;
				}
                final boolean	bAsLabel = chart.isAsLabel();
				for (int i = 0; i < tickCount; i++) {
					if (bAsLabel) {
						labels[i] = labelLayout.getLabel(i, nTo, chart);
					} else {
                        labels[i] = labelLayout.getLabel(i, nTo, chart);
					}
                }
			} else {
				final int dValue = (int)Math.floor(axisModel.getStartIndex());

				for (int i = 0; i < tickCount; i++) {
					labels[i] = categoryColumn.getLabel((int)(dValue + i * tickInterval));
				}
			}
		} else {
            final InputMask mask = axisModel.useMask() ? chart.getMask() : null;
            for (int i = 0; i < tickCount; i++) {
				labels[i] = ChartUtils.formatValue(dAdjustedMin2, mask, bScientific);
				dAdjustedMin2 += tickInterval;
			}
		}

		if (tickCount <= 0) {
			topPadding = rightPadding = leftPadding = bottomPadding = 0.0;
			return;
		}

		final double[]	arWidhtStr = new double[tickCount];
		final double dLabelHeight = ChartUtils.getTextHeight(textPaint);
		double dLabelMaxWidth = 0.0;
		double dTotalWidth = 0.0;
		for (int h = 0; h < tickCount; h++) {
			final double dCurrentWidth;
			final String	ss = labels[h];
			if (!StringUtils.isEmpty(ss)) {
				dCurrentWidth = textPaint.measureText(ss);
			} else {
				dCurrentWidth = 0.0;
			}
			if (dCurrentWidth > dLabelMaxWidth)
				dLabelMaxWidth = dCurrentWidth;
			arWidhtStr[h] = dCurrentWidth;

			if (h > 0)
				dTotalWidth += labelSpacing;
			dTotalWidth += dCurrentWidth;
		}

		int nLabelMode = chart.getLabelMode(axisModel);
		if (labelLayout != null && !labelLayout.isRegular())
			nLabelMode = LABEL_TYPE_VERTICAL;
		if (nLabelMode == 0) {
			if (axisModel.getOrientation() == AxisOrientation.HORIZONTAL)	{
				// Marge de 10% sur la largeur maximale d'un libellé.
				bRotatedLabels = dLabelMaxWidth + 10.0 * dLabelMaxWidth / 100 > ticksForLength(nLength) || dTotalWidth > nLength;
			} else
				bRotatedLabels = false;
		} else
			bRotatedLabels = nLabelMode == LABEL_TYPE_HORIZONTAL || nLabelMode == LABEL_TYPE_HORIZONTAL_DOUBLE;

		AxisOrientation orientation;
		if (chart.isLabelVisible(axisModel)) {
			final int nOffset = 2;
			orientation = axisModel.getOrientation();
			if (orientation == AxisOrientation.HORIZONTAL) {
				leftPadding = bRotatedLabels ? (dLabelHeight / nOffset) : (arWidhtStr[0] / nOffset);
				rightPadding = bRotatedLabels ? (dLabelHeight / nOffset) : (arWidhtStr[Math.max(0, tickCount - (bBarLayout ? nOffset : 1))] / nOffset);

				topPadding = bRotatedLabels ? dLabelMaxWidth : dLabelHeight;
				topPadding += labelOffset;
				bottomPadding = 0.0;
				if (axisModel.isOpposite()) {
					final double temp = topPadding;
					topPadding = bottomPadding;
					bottomPadding = temp;
				}
			} else if (axisModel.getOrientation() == AxisOrientation.VERTICAL) {
				bottomPadding = bRotatedLabels ? (arWidhtStr[Math.max(0, tickCount - (bBarLayout ? 2 : 1))] / nOffset) : dLabelHeight / nOffset;
				topPadding = bRotatedLabels ? arWidhtStr[0] / nOffset : dLabelHeight / nOffset;
				leftPadding = bRotatedLabels ? dLabelHeight : dLabelMaxWidth;

				topPadding += labelOffset;
				rightPadding = 0.0;
				if (axisModel.isOpposite()) {
					final double temp = leftPadding;
					leftPadding = rightPadding;
					rightPadding = temp;
				}
			}
		} else
			topPadding = rightPadding = leftPadding = bottomPadding = 0.0;
		if (labelLayout != null) {
			final int nExtraLines = labelLayout.getLineCount() - 1;
			int nLineSize ;
			if (axisModel.getOrientation() == AxisOrientation.HORIZONTAL) {
				nLineSize = (int) topPadding;
				topPadding += nExtraLines * nLineSize;
			} else {
				nLineSize = (int) leftPadding;
				leftPadding += nExtraLines * nLineSize;
			}
			labelLayout.setLineHeight(nLineSize);
		}
	}

	/**
	 * Aligne ce repère avec les limites fournies.
	 *
	 * @param bounds
	 *            the bounds to align the axis to
	 */
	final void alignBounds(final Bounds bounds) {
		final int tickCount = getTickCount();
		final int nLength = getAxisLength(bounds);
		if (tickCount > 1) {
			final int ticksForLength = (int) Math.floor((double) nLength / (tickCount - 1)) * (tickCount - 1);
			final int nDiff = nLength - ticksForLength;
			if (nDiff != 0) {
				if (axisModel.getOrientation() == AxisOrientation.HORIZONTAL)
					bounds.setRight(bounds.getRight() - nDiff);
				else
					bounds.setTop(bounds.getTop() + nDiff);
			}
		}
	}

	/**
	 * Dessine cet axe dans le contexte graphique.
	 * @param canvas le canvas de dessin
	 * @param model le modèle de dessin
	 * @param boundsText les limites de dessin pour les valeurs de cet axe
	 * @param bounds les limites de ce repère
	 * @param nXAxis position X pour les axes verticaux
	 * @param nYAxis position Y pour les axes horizontaux
	 * @param textPaint peintre à utiliser pour dessiner les valeurs des graduations
	 */
	void drawAxis(final Canvas canvas, final ChartModel model, final Bounds boundsText, final Bounds bounds, int nXAxis,
			int nYAxis, final TextPaint textPaint, final float scale) {
		if (axisModel == null)
			return;
        Align align;
		int positionX;
		int positionY;

		textPaint.setStyle(Style.FILL);
		textPaint.setStrokeWidth(1f);

		final String text = model.getAxisTitle(axisModel);
		if (!StringUtils.isEmpty(text)) {
			textPaint.setColor(model.getTitleColor().getArgb());
			((FontInfo)model.getTitleFont()).applyTo(textPaint);
			final int nHeight = ChartUtils.getTextHeight(textPaint);
			final int nELength;
			if (axisModel.getOrientation() == AxisOrientation.HORIZONTAL) {
				nELength = bounds.getWidth();
				positionX = bounds.getLeft() + nELength / 2;
				align = Align.CENTER;
				positionY = axisModel.isOpposite() ? boundsText.getTop() : boundsText.getBottom() - nHeight;
				TextDrawUtils.drawText(canvas, text, positionX, positionY,align,
						textPaint);
			} else {
				nELength = bounds.getHeight();
				positionY = bounds.getTop() + nELength / 2;
				align = Align.CENTER;
				positionX = axisModel.isOpposite() ? boundsText.getRight() - nHeight : boundsText.getLeft();
				TextDrawUtils.drawRotatedText(canvas, text, positionX, positionY,align,
						textPaint);
			}
		}

		textPaint.setColor(model.getAxisColor().getArgb());
		final int tickCount = getTickCount();
		final int nLength = getAxisLength(bounds);
		final boolean bBarLayout = isBarLayout();

		final int nTextCount = labels.length;
		DebugChecker.assertEquals(tickCount, nTextCount, asz[1]);

		int nTickSpacing = 0;
		if (axisModel.getOrientation() == AxisOrientation.HORIZONTAL) {
			int startX = bounds.getLeft();
			nTickSpacing = ticksForLength(nLength);
			if (axisModel.isOpposite())
				nYAxis = bounds.getTop();
			final float positionY2 = nYAxis;
			canvas.drawLine(startX, positionY2, startX + nLength, positionY2, textPaint);

			for (int i = 0; i < tickCount; i++) {
				canvas.drawLine(startX, positionY2, startX, nYAxis - tickLength, textPaint);
				if (labelLayout != null && i == 0 && !labelLayout.isRegular()) {
					startX += labelLayout.getFirstTickOffset();
				} else
					startX += nTickSpacing;
			}
			int nTextPosition = bounds.getLeft();
			textPaint.setColor(model.getLabelColor().getArgb());
			((FontInfo)model.getLabelFont()).applyTo(textPaint);

			final int nHeight = ChartUtils.getTextHeight(textPaint);
			for (int i = 0; i < nTextCount; i++) {
				final String text2 = labels[i];
				if (text2 != null) {
					int nTextCenter = nTextPosition;
					if (bBarLayout)
						nTextCenter += nTickSpacing / 2;

					if (nTextCenter > bounds.getRight())
						 break ;

                    if (i != 0 || labelLayout == null || labelLayout.isRegular()) {
						nTextPosition += nTickSpacing;
					} else {
						final int nTickOffset = labelLayout.getFirstTickOffset();
						nTextPosition += nTickOffset;
						// Vérifie que la taille du texte est compatible pour afficher la graduation mais aussi le groupe de donnée en lui même.
						if (i < nTextCount - 1) {
							float fS1 = textPaint.measureText(labels[0]);
							float fS2 = textPaint.measureText(labels[1]);
							if (!bBarLayout) {
								fS1 /= 2;
								fS2 /= 2;
							}
							if (fS1 + fS2 >= nTickOffset)
								continue;
						}
					}

					if (bRotatedLabels) {
						TextDrawUtils.drawRotatedText(canvas, text2, nTextCenter - nHeight / 2,
								nYAxis + labelOffset, Align.RIGHT,
								textPaint);
					} else {
						int nPos = nTextCenter;
						TextDrawUtils.drawText(canvas, text2, nPos, nYAxis + labelOffset,
								Align.CENTER, textPaint);
					}
				}
				else
					nTextPosition += i != 0 || labelLayout == null || labelLayout.isRegular() ? nTickSpacing : labelLayout.getFirstTickOffset();
			}

			if (labelLayout != null && labelLayout.getLineCount() > 1) {
				labelLayout.drawGroupLabels(canvas, bounds.getLeft(), nYAxis, getTickCount(),
						nTickSpacing, textPaint, model, scale);
			}
		} else {
			positionY = bounds.getBottom();
			nTickSpacing = ticksForLength(nLength);
			if (axisModel.isOpposite())
				nXAxis = bounds.getRight();
			positionX = nXAxis;
			final float positionX2 = nXAxis;
			canvas.drawLine(positionX2, positionY, positionX2, positionY - nLength, textPaint);

			for (int i = 0; i < tickCount; i++) {
				canvas.drawLine(positionX2, positionY, positionX2 + tickLength, positionY, textPaint);
				positionY -= nTickSpacing;
			}
			positionY = bounds.getBottom();
			textPaint.setColor(model.getLabelColor().getArgb());
			((FontInfo)model.getLabelFont()).applyTo(textPaint);

			final int nHeight = ChartUtils.getTextHeight(textPaint);
			for (int i = 0; i < nTextCount; i++) {
				final String s2 = labels[i];
				if (!StringUtils.isEmpty(s2)) {
					final int nTextPosition;
					if (bBarLayout)
						nTextPosition = positionY - nTickSpacing / 2;
					else
						nTextPosition = positionY;
					if (bRotatedLabels) {
						TextDrawUtils.drawRotatedText(canvas, s2, positionX + (axisModel.isOpposite() ? labelOffset : -nHeight - labelOffset), nTextPosition, Align.CENTER, textPaint);
					} else {
						final int nTextOffset;
						if (axisModel.isOpposite()) {
							align = Align.LEFT;
							nTextOffset = labelOffset;
						} else {
							align = Align.RIGHT;
							nTextOffset = -labelOffset;
						}
						TextDrawUtils.drawText(canvas, s2, positionX + nTextOffset, nTextPosition - nHeight / 2, align, textPaint);
					}
				}
				positionY -= nTickSpacing;
			}
		}
	}

	/**
	 * Retourne la marge de cet axe.
	 *
	 * @return the padding
	 */
	public final double getRightPadding() {
		return rightPadding;
	}

	/**
	 * Calculates a "nice" step size -- a 1-2-5x10^n value whose spacing in pixels exceeds {@code dMaxLen}.
	 *
	 * @param dPixelsPerTick
	 *            the pixels per tick position
	 * @param dMaxLen
	 *            the minimum spacing in pixels
	 * @param bIgnoreGreaterThanOne
	 *            if the step should be rounded up to an integer
	 * @return the niceStep
	 */
	static final double niceStep(final double dPixelsPerTick, final double dMaxLen, final boolean bIgnoreGreaterThanOne) {
		if (dPixelsPerTick == 0.0)
			return 1.0;
		final double dDist = dMaxLen;
		double dRet = Math.pow(10.0, Math.ceil(Math.log10(dDist / (dPixelsPerTick * 5))));
		if (dRet * dPixelsPerTick <= dMaxLen) {
			final double dTemp = 2.0 * dRet;
			if (dTemp * dPixelsPerTick > dMaxLen)
				dRet = dTemp;
			else {
				final double dTemp2 = 5.0 * dRet;
				if (dTemp2 * dPixelsPerTick > dMaxLen)
					dRet = dTemp2;
				else
					dRet *= 10.0;
			}
		}
		if (bIgnoreGreaterThanOne)
			dRet = Math.ceil(dRet);
		return dRet;
	}

	/**
	 * Retourne le nombre de pixels qu'occupe une graduation.
	 *
	 * @param bounds
	 *            the bounds for this axis
	 * @return pixels per tick
	 */
	public final double getPixelsPerTick(final Bounds bounds) {
		if (tickInterval == 0.0)
			return 0.0;
		return ticksForLength(getAxisLength(bounds)) / tickInterval;
	}

	public static final int LABEL_TYPE_HORIZONTAL = 4096;
	public static final int LABEL_TYPE_VERTICAL = 8192;
	public static final int LABEL_TYPE_HORIZONTAL_DOUBLE = 16384;

	/**
	 * Réinitialise les valeurs.
	 */
	public void reset() {
		axisModel = null;
		labels = null;
		if (labelLayout != null) {
			labelLayout.release();
			labelLayout = null;
		}
	}

	ChartAxis() {
	}

	/**
	 * Retourne le nombre de pixels qu'occupent une période.
	 *
	 * @param dLength
	 *            la longueur en pixel
	 * @param nTickCount
	 *            le nombre de période .
	 * @return le nombre de pixels entre deux graduations
	 */
	final int tickSpan(final double dLength, final int nTickCount) {
		return (int)(nTickCount <= 1 ? Math.floor(dLength) : Math.floor(dLength / (nTickCount - 1)));
	}

	/**
	 * Retourne le nombre de pixels qu'occupent des période dans {@code nLength} pixels.
	 *
	 * @param dLength
	 *            la longueur en pixel
	 * @return the ticksForLength
	 */
	final int ticksForLength(final double dLength) {
		return tickSpan(dLength, getTickCount());
	}

	/**
	 * Retourne l'espace en pixel occupée par ce repère.
	 *
	 * @param bounds
	 *            le conteneur de ce repère
	 * @return la longueur en pixel de l'axe
	 */
	final int getAxisLength(final Bounds bounds) {
		if (axisModel.getOrientation() == AxisOrientation.HORIZONTAL)
			return bounds.getWidth();
		return bounds.getHeight();
	}

	/**
	 * Retourne la marge de cet axe.
	 *
	 * @return the padding
	 */
	public final double getLeftPadding() {
		return leftPadding;
	}

	/**
	 * Retourne le nombre total de période (négatives et positives).
	 *
	 * @return the tickCount
	 */
	public final int getTickCount() {
		final int nValue = getPositiveTickCount() + getNegativeTickCount();
		return nValue < 0 ? 0 : nValue;
	}

	/**
	 * Retourne le modèle utilisé par cet axe
	 *
	 * @return le modèle de cet axe
	 */
	public final AxisModel getAxisModel() {
		return axisModel;
	}

	/**
	 * Retourne le nombre de période positive.
	 *
	 * @return le nombre de période positive
	 */
	public final int getPositiveTickCount() {
		return positiveTickCount;
	}

	/**
	 * Retourne le nombre de période négative.
	 *
	 * @return le nombre de période négative
	 */
	public final int getNegativeTickCount() {
		return negativeTickCount;
	}

	/**
	 * Retourne la marge en bas de l'axe.
	 *
	 * @return the bottomPadding
	 */
	public final double getBottomPadding() {
		return bottomPadding;
	}

	/**
	 * Retourne la marge en haut de l'axe.
	 *
	 * @return the topPadding
	 */
	public final double getTopPadding() {
		return topPadding;
	}

	/**
	 * Retourne un booléen indiquant si les axes de ce repère sont sur une représentation de type barre ou plage.
	 *
	 * @return si les données d'un axe sont une barre ou plage
	 */
	abstract public boolean isBarLayout();

	/**
	 * Retourne la valeur entre deux période.
	 *
	 * @return the dTickInterval
	 */
	public final double getTickInterval() {
		return tickInterval;
	}

	/**
	 * Retourne la layout des labels.
	 *
	 * @return the labelLayout
	 */
	public final LabelLayout getLabelLayout() {
		return labelLayout;
	}

	private static String decode(char[] caData) {
		final int nLen = caData.length;
		for (int i = 0; nLen > i; i++) {
			final int nMod = i % 5;
			caData[i] = (char)(caData[i] ^ (nMod == 0 ? 54 : nMod == 1 ? 39 : nMod == 2 ? 45 : nMod == 3 ? 31 : 86));
		}
		return new String(caData).intern();
	}

	private static char[] toChars(final String str) {
		final char[] caData = str.toCharArray();
		if (caData.length < 2)
			caData[0] = (char)(caData[0] ^ 86);
		return caData;
	}
}
