/*
 * Periodic task that on each run may show the trial notice via LogoUtils.showMessageOccasionally.
 */
package fr.pcsoft.wdjava.sms;

import fr.pcsoft.wdjava.core.application.PeriodicTask;
import fr.pcsoft.wdjava.image.LogoUtils;

final class SmsCheckTask extends PeriodicTask
{
  @Override
  public void execute()
  {
    LogoUtils.showMessageOccasionally();      
  }
}
