/*
 * Extends ChampInterface with one no-argument execute method that runs the action.
 */
package fr.pcsoft.wdjava.ui.champs.action;

import fr.pcsoft.wdjava.ui.champs.ChampInterface;

public interface ActionCallback extends ChampInterface
{
	void execute();
}
