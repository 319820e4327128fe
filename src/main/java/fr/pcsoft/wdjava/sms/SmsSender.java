/*
 * Sends an SMS and yields the platform's result code as an Integer. execute registers an
 * SmsResultReceiver for a private action, picks the default-subscription SmsManager on Lollipop
 * MR1 and later or the legacy default otherwise, and sends either one part or a multipart message.
 * The result arrives asynchronously when the receiver calls deliverResult.
 */
package fr.pcsoft.wdjava.sms;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.annotations.ErrorKind;
import fr.pcsoft.wdjava.core.utils.PathUtils;
import fr.pcsoft.wdjava.core.utils.ServiceConnectorBase;

import java.util.ArrayList;

final class SmsSender extends ServiceConnectorBase<Integer>
{
  @Override
  protected void execute()
  {
    Context context = ApplicationContext.getInstance().getContext();
    Intent intent = new Intent(smsSentAction);
    PendingIntent pendingintent =
        PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    
    SmsResultReceiver smsResultReceiver =
        new SmsResultReceiver(this);

    SmsManager smsManager = null;
    // getSmsManagerForSubscriptionId and getDefaultSmsSubscriptionId exist only from API 22
    // (LOLLIPOP_MR1).
    if(PathUtils.isVersionAtLeast(ErrorKind.LOLLIPOP_MR1))
    {
      smsManager = SmsManager.getSmsManagerForSubscriptionId(SmsManager.getDefaultSmsSubscriptionId());
    }
    else
    {
      smsManager = SmsManager.getDefault();
    }
    // Registered before sending so the result broadcast cannot arrive unheard.
    ApplicationContext.getInstance().registerReceiver(smsResultReceiver, new IntentFilter(
        smsSentAction), true);
    ArrayList<String> a = smsManager.divideMessage(message);
    // The split decision comes only from divideMessage; for example, 200 GSM characters yield two
    // parts and take the multipart path.
    if(a.size() > 1)
    {
      ArrayList<PendingIntent> b = 
          new ArrayList<PendingIntent>(a.size());
      for (int i = 0; i < a.size(); ++i)
      {
        b.add(null);
      }
      // Only the last part carries the sent intent, so the receiver gets one result, the one for
      // the final part.
      b.set(b.size()-1, pendingintent);
      smsManager.sendMultipartTextMessage(number, null, a, b, null);
    }
    else
    {
      smsManager.sendTextMessage(number, null, message, pendingintent, null);
    }
  }

  // lets the result receiver reach the protected result setter
  static void deliverResult(SmsSender sender, Object result)
  {
    sender.setResult(result);
  }

  SmsSender(String message, String number)
  {
    super();
    this.message = message;
    this.number = number;
  }

  final String message;
  final String number;
  private static final String smsSentAction = "fr.pcsoft.wdjava.sms.SMS_ENVOYE";

  private static String decrypt(char[] chars)
  {
    int index = 0;
    int length = chars.length;
    while(length > index) {
      char c = chars[index];
      c ^= (index%5 == 0)?77:
           ((index%5 == 1)?104:
           ((index%5 == 2)?49:
           ((index%5 == 3)?12:
           26)));
      chars[index] = c;
      index++;
    }
    return new String(chars).intern();
  }
  
  private static char[] toChars(String text)
  {
    char [] chars = text.toCharArray();
    if(chars.length < 2) {
      chars[0] = (char)(((int)chars[0])^ 26);
    }
    return chars;
  }
  
}
