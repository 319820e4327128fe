/*
 * A periodic task that calls ConnectionManager.closeAll each time it runs.
 */
package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.application.PeriodicTask;

final class ShutdownTask extends PeriodicTask {
	@Override
	public void execute() {
		ConnectionManager.closeAll();
	}
}
