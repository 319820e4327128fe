/*
 * Sends an SMS and reports the outcome through a broadcast. execute registers a
 * GalaxySmsResultReceiver for a private action, then sends with a PendingIntent for that action
 * attached to the single part or to the last part of a multipart send. On Galaxy S II devices the
 * multipart send goes through a nine-argument sendMultipartTextMessage found by reflection on the
 * default SmsManager, falling back to the standard call if reflection throws. deliverResult lets
 * the receiver reach the protected setResult.
 */
package fr.pcsoft.wdjava.sms;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.core.utils.DeviceModel;
import fr.pcsoft.wdjava.core.utils.PathUtils;
import fr.pcsoft.wdjava.core.utils.ServiceConnectorBase;

import java.lang.reflect.Method;
import java.util.ArrayList;

final class GalaxySmsSender extends ServiceConnectorBase
{
  @Override
  protected void execute()
  {
    Context context = ApplicationContext.getInstance().getContext();
    Intent intent = new Intent(smsStrings[2]);
    PendingIntent pendingintent =
        PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    GalaxySmsResultReceiver smsresultreceiver = new GalaxySmsResultReceiver(this);

    // Registered before sending so a fast result broadcast is not missed.
    ApplicationContext.getInstance().registerReceiver(smsresultreceiver, new IntentFilter(
        smsStrings[2]), true);
    SmsManager smsManager = SmsManager.getDefault();

    boolean isAscii = true;
    int length = message.length();
    for (int i = 0; i < length; i++)
    {
      // look for any non-ASCII character
      if (message.charAt(i) > 127)
      {
        isAscii = false;
        break;
      }
    }

    boolean isGalaySII = PathUtils.isDeviceModel(DeviceModel.GALAXY_SII);
    // The message is split for non-ASCII text, on any Galaxy S II, or above 140 characters. For
    // example, a 100-character ASCII message on another device goes out in a single
    // sendTextMessage call.
    if(!isAscii || isGalaySII || length > 140)
    {
      ArrayList<String> a = smsManager.divideMessage(message);
      ArrayList<PendingIntent> b = new ArrayList<PendingIntent>(a.size());
      // Null entries request no notification, so only the last part reports, giving one result per
      // message rather than per part.
      for (int i = 0; i < a.size(); ++i)
      {
        b.add(null);
      }
      b.set(b.size() - 1, pendingintent);

      if(isGalaySII)
      {
        try
        {
          // reflective send used on Galaxy SII only
          Class theClass = Class.forName(smsStrings[1]);
          Method method = theClass.getMethod(smsStrings[0]);
          Object obj = method.invoke(null);

          // Parameter types: destination, service centre, parts, sent intents and delivery
          // intents, then a boolean and three ints, passed as false, 0, 0, 0.
          Class[] argclass = {String.class, String.class, ArrayList.class,
              ArrayList.class, ArrayList.class, boolean.class, int.class,
              int.class, int.class};

          Method method1 = obj.getClass().getMethod(smsStrings[3], argclass);

          method1.invoke(obj, number, null, a, b, null, false, 0, 0, 0);
        }
        catch (Exception e)
        {
          // Any reflection failure is logged and the standard multipart send is used instead.
          DebugChecker.logException(smsStrings[4], e);
          smsManager.sendMultipartTextMessage(number, null, a, b, null);

        }
      }
      else
      {
        smsManager.sendMultipartTextMessage(number, null, a, b, null);
      }
    }
    else
    {
      smsManager.sendTextMessage(number, null, message, pendingintent, null);
    }
  }

  GalaxySmsSender(String message, String number)
  {
    super();
    this.message = message;
    this.number = number;
  }

  // lets the result receiver reach the protected result setter
  static void deliverResult(GalaxySmsSender sender, Object result)
  {
    sender.setResult(result);
  }

  final String message;
  final String number;
  private static final String[] smsStrings = {"getDefault","android.telephony.SmsManager","fr.pcsoft.wdjava.sms.SMS_ENVOYE","sendMultipartTextMessage","Envoi du SMS par la méthode du Galaxy S II impossible"};

  private static String decrypt(char[] chars)
  {
    int index = 0;
    int length = chars.length;
    while(length > index) {
      char c = chars[index];
      c ^= (index%5 == 0)?83:
           ((index%5 == 1)?7:
           ((index%5 == 2)?71:
           ((index%5 == 3)?46:
           69)));
      chars[index] = c;
      index++;
    }
    return new String(chars).intern();
  }

  private static char[] toChars(String text)
  {
    char [] chars = text.toCharArray();
    if(chars.length < 2) {
      chars[0] = (char)(((int)chars[0])^ 69);
    }
    return chars;
  }
  
}
