/*
 * Broadcast receiver for power connect and disconnect broadcasts that re-applies the
 * keep-screen-awake setting matching the current charging state, using the two flags held in
 * BatteryPowerState.
 */
package fr.pcsoft.wdjava.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class IntentReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    // actions[0] is disconnect and actions[1] is connect, and other actions are ignored. Both take
    // the same path because the charging state is queried from the context rather than inferred
    // from which action arrived.
    if(actions[0].equals(intent.getAction()) || actions[1].equals(intent.getAction())) {
      boolean plugged = BatteryPowerState.isCharging(context);
      // keepAwakeWhenPlugged applies while charging, keepAwakeOnBattery otherwise.
      BatteryPowerState.applyScreenKeepAwake(plugged ? BatteryPowerState.keepAwakeWhenPlugged : BatteryPowerState.keepAwakeOnBattery);
    }
  }

  private static final String[] actions = {"android.intent.action.ACTION_POWER_DISCONNECTED","android.intent.action.ACTION_POWER_CONNECTED"};

  private static String decrypt(char[] chars)
  {
    int index = 0;
    int length = chars.length;
    while(length > index) {
      char c = chars[index];
      c ^= (index%5 == 0)?127:
           ((index%5 == 1)?81:
           ((index%5 == 2)?82:
           ((index%5 == 3)?93:
           37)));
      chars[index] = c;
      index++;
    }
    return new String(chars).intern();
  }

  private static char[] toChars(String text)
  {
    char [] chars = text.toCharArray();
    if(chars.length < 2) {
      chars[0] = (char)(((int)chars[0])^ 37);
    }
    return chars;
  }
}
