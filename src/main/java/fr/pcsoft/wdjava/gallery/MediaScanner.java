/*
 * Asks the system media scanner to index one file. startScan stores the path and connects, the
 * connected callback scans that path, and completion disconnects and clears both fields, so each
 * instance serves one scan.
 */
package fr.pcsoft.wdjava.gallery;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient
{

	private MediaScannerConnection connection;
	private String pendingPath;

	public final void startScan(String path) {
		// Set before connecting because onMediaScannerConnected reads it.
		pendingPath=path;
		connection.connect();
	}

	@Override
	public void onScanCompleted(String ii_chemin, Uri uri) {
		connection.disconnect();
		reset();
	}

	@Override
	public void onMediaScannerConnected() {
		connection.scanFile(pendingPath, null);
	}

	public final void reset() {
		connection=null;
		pendingPath=null;
	}
	
	public MediaScanner(Context context) {
		connection=new MediaScannerConnection(context, this);
	}
}
