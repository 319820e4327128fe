// Stand-in for org.altbeacon.beacon.startup.StartupBroadcastReceiver (AltBeacon android-beacon-library, served by
// no registry here). The library's receiver restarts its scanning service on boot or alarm; there is no beacon radio
// here, so this one only records that it was woken.
package org.altbeacon.beacon.startup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class StartupBroadcastReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        Log.i("StartupBroadcastReceiver", "beacon scanning restart requested: " + intent);
    }
}
