/*
 * Handles the picker result broadcast for a PickerTask, storing either the resolved file path or
 * the error on it.
 */
package fr.pcsoft.wdjava.gallery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PickResultReceiver extends BroadcastReceiver
{
	final PickerTask task;

	@Override
	public void onReceive(Context ii_context, Intent ii_uri)
	{
		try
		{
			PickerTask.deliverResult(task, MediaPicker.resolveIntentPath(ii_uri, task.flags));
		}
		catch (final Exception e)
		{
			PickerTask.deliverError(task, e);
		}
		finally
		{
			// Done in finally so that a failed resolution still unregisters the receiver and ends
			// the task.
			ii_context.unregisterReceiver(this);
			task.finish();
		}
	}

	PickResultReceiver(final PickerTask task1)
	{
		super();
		task = task1;
	}
}
