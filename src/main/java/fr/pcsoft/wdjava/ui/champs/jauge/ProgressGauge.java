/*
 * Contract for gauge fields whose progress value lies within settable minimum and maximum bounds.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import fr.pcsoft.wdjava.ui.FieldComponent;

public interface ProgressGauge extends FieldComponent
{
	public int getProgressValue();

	public void setProgressValue(int progress);

	public void setProgressValue(int current, int start, int end);

	public int getMinProgress();

	public void setMinProgress(int value);

	public int getMaxProgress();

	public void setMaxProgress(int value);
}
