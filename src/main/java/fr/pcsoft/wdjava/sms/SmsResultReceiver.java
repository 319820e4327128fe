/*
 * One-shot receiver for the sent-SMS broadcast that hands the result code to its SmsSender,
 * unregisters itself, then finishes the sender.
 */
package fr.pcsoft.wdjava.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SmsResultReceiver extends BroadcastReceiver
{
  @Override
  public void onReceive(Context context, Intent intent)
  {
    // getResultCode is the code the platform set when firing the sent intent, e.g.
    // Activity.RESULT_OK on success.
    SmsSender.deliverResult(owner, getResultCode());
    context.unregisterReceiver(this);
    owner.finish();
  }
  
  SmsResultReceiver(SmsSender smsWDJava)
  {
    super();
    owner = smsWDJava;
  }

  final SmsSender owner;
}
