/*
 * Media pick that pickPath can wait on: execute starts the chooser with a receiver tied to this
 * task, which later stores the path or error here.
 */
package fr.pcsoft.wdjava.gallery;

import fr.pcsoft.wdjava.core.utils.ServiceConnectorBase;
import fr.pcsoft.wdjava.media.MediaException;

final class PickerTask extends ServiceConnectorBase {
	/**
	 * Image or video bits, used for the chooser and for path resolution.
	 */
	final int flags;

	static void deliverError(PickerTask task, Exception e) {
		task.setError(e);
	}

	static void deliverResult(PickerTask task, Object result) {
		task.setResult(result);
	}

	@Override
	protected void execute() {
		final PickResultReceiver receiver = new PickResultReceiver(this);
		try {
			MediaPicker.startChooser(this.flags, receiver);
		} catch (final MediaException e) {
			this.setError(e);
		}
	}

	PickerTask(final int nType) {
		super();
		flags = nType;
	}
}
