/*
 * Callback given the cache position of a page whose image load has finished.
 */
package fr.pcsoft.wdjava.ui.pagecache;

public interface PositionListener {
	public void onPosition(int pPosition);
}
