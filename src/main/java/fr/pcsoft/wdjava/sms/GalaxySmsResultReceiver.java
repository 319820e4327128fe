package fr.pcsoft.wdjava.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reçoit le compte rendu d'envoi d'un SMS envoyé par GalaxySmsSender : son code de résultat termine l'envoi.
 */
class GalaxySmsResultReceiver extends BroadcastReceiver
{
  @Override
  public void onReceive(Context context, Intent intent)
  {
    GalaxySmsSender.deliverResult(owner, getResultCode());
    context.unregisterReceiver(this);
    owner.finish();
  }

  GalaxySmsResultReceiver(GalaxySmsSender sender)
  {
    super();
    owner = sender;
  }

  final GalaxySmsSender owner;
}
