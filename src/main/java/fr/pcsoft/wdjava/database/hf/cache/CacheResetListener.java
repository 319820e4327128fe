/*
 * A PeriodicTask that QueryCache registers with the application context at class load; execute
 * delegates to QueryCache.closeAllSessions.
 */
package fr.pcsoft.wdjava.database.hf.cache;

import fr.pcsoft.wdjava.core.application.PeriodicTask;

// Closes every registered query session
final class CacheResetListener extends PeriodicTask
{

   @Override
   public void execute()
   {
      QueryCache.closeAllSessions();
   }
}
