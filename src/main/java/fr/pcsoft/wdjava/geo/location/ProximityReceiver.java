/*
 * Listens for the broadcast of one proximity alert and forwards it to a framework callback. The
 * constructor takes the next id from GeoLocationManager.ID_INC and builds a PendingIntent for a
 * package-scoped action unique to that id. The manager passes that intent to
 * LocationManager.addProximityAlert and registers this receiver with the matching filter. A
 * callback that returns false removes the alert.
 */
package fr.pcsoft.wdjava.geo.location;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVoid;

class ProximityReceiver extends BroadcastReceiver
{
	/**
	 * The boolean extra Android adds to proximity alert intents; true means the device entered the
	 * area.
	 */
	private static final String EXTRA_KEY="entering"; //$NON-NLS-1$
	private static final String ACTION_PREFIX="fr.pcsoft.wdjava.geo.PROXIMITE_"; //$NON-NLS-1$
	PendingIntent pendingIntent = null;
	private WDCallback callback=null;
	private int id=0;
	final GeoLocationManager owner;

	/**
	 * Stops the platform alert, unregisters this receiver, then removes it from the owner's list;
	 * that last step does nothing when the caller has already taken it out.
	 */
	void remove(Context context, LocationManager gLocationManager)
	{
		if(pendingIntent!=null && gLocationManager!=null)
			gLocationManager.removeProximityAlert( pendingIntent );
		context.unregisterReceiver( this );
		if( owner.proximityAlerts != null )
			owner.proximityAlerts.remove( this );
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		if(callback!=null)
		{
			Bundle extras = intent.getExtras();
			boolean entree = extras.getBoolean(EXTRA_KEY);
			// The entering flag fills slot 0 and the alert id slot 1, each only if the callback
			// declares that many parameters.
			WDObjet[] tabPar = new WDObjet[callback.getParameterCount()];
			if( tabPar.length >= 1 )
				tabPar[0] = WDCallback.fromBoolean( entree );
			if( tabPar.length >= 2 )
				tabPar[1] = WDCallback.fromInt( id );

			// Si la callback renvoie Faux, l'alerte est supprimée
			WDObjet resultat = callback.execute( tabPar );
			// A null, void or true result keeps the alert; only an explicit false removes it.
			boolean retour = resultat == null || ( resultat instanceof WDVoid ||
					( resultat.getBoolean() ) );
			if(!retour)
				remove(context, owner.locationManager);
		}
	}

	private final String getAction()
	{
		return ACTION_PREFIX+id;
	}

	public ProximityReceiver( GeoLocationManager parent, Context context,
			WDCallback task )
	{
		owner = parent;
		id = GeoLocationManager.ID_INC++;
		// The request code is 0 for every alert, but the action differs by id, so the intents
		// never match and FLAG_UPDATE_CURRENT cannot merge two alerts; FLAG_MUTABLE lets the
		// system add the entering extra.
		pendingIntent = PendingIntent.getBroadcast(context, 0,new Intent(getAction()).setPackage(context.getPackageName()),
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
		callback = task;
	}

	IntentFilter createIntentFilter()
	{
		return new IntentFilter( getAction() );
	}
	
	public int getId()
	{
		return id;
	}

	/*
	 * Décode une chaîne obscurcie (XOR selon la position du caractère)
	 */
	private static final String decodeString( char[] chars )
	{
		int len = chars.length;
		for(int i = 0;len>i;i++)
		{
			int pos = i % 5;
			chars[i] = ( char )(chars[i] ^ (pos == 0 ? 46 : (pos == 1 ? 110 : (pos == 2 ? 8 : (pos == 3 ? 16 : 90)))));
		}
	    return new String(chars).intern();
	}

	/*
	 * Prépare le tableau de caractères à décoder
	 * @param p_chars la chaine a traiter
	 * @return le tableau de caracteres
	 */
	private static final char[] decodeChars( String p_chars )
	{
		char[] v_return = p_chars.toCharArray();
		if( v_return.length < 2 )
		{
			v_return[ 0 ] ^= 90;
		}
		return v_return;
	}
}
