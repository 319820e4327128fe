/*
 * Extends ChampInterface with what an AgencementManager needs from its owner: comparison flags,
 * display size, the manager itself, the current index and a change callback.
 */
package fr.pcsoft.wdjava.ui.champs.agencement;

import android.graphics.Point;

import fr.pcsoft.wdjava.ui.champs.ChampInterface;

public interface AgencementHost extends ChampInterface {
	public int getAgencementComparisonFlags();
	public AgencementManager getAgencementManager();
	public void getDisplaySize(Point pSize);
	public int getIndexAgencement();
	void onAgencementChanged( AgencementItem pOldItem, AgencementItem pNewItem, int pIndex );
}
