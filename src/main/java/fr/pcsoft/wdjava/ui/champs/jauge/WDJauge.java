package fr.pcsoft.wdjava.ui.champs.jauge;

import android.view.View;

/**
 * Champ jauge : une valeur de progression bornée par un minimum et un maximum, dessinée par gaugeView.
 */
public class WDJauge implements ProgressGauge
{
	/** Vue qui dessine la jauge. */
	View gaugeView = null;
	private int progressValue = 0;
	private int minProgress = 0;
	private int maxProgress = 100;

	@Override
	public int getProgressValue()
	{
		return progressValue;
	}

	/**
	 * Fixe la valeur, ramenée entre le minimum et le maximum.
	 */
	@Override
	public void setProgressValue(int progress)
	{
		progressValue = Math.max(minProgress, Math.min(maxProgress, progress));
	}

	@Override
	public void setProgressValue(int current, int start, int end)
	{
		minProgress = start;
		maxProgress = end;
		setProgressValue(current);
	}

	@Override
	public int getMinProgress()
	{
		return minProgress;
	}

	@Override
	public void setMinProgress(int value)
	{
		setProgressValue(progressValue, value, maxProgress);
	}

	@Override
	public int getMaxProgress()
	{
		return maxProgress;
	}

	@Override
	public void setMaxProgress(int value)
	{
		setProgressValue(progressValue, minProgress, value);
	}
}
