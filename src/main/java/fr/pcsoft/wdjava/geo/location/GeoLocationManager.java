/*
 * Wraps Android's LocationManager in a lazily created singleton that chooses a location provider,
 * answers one-off and last-known position requests, forwards periodic positions and provider
 * status changes to framework callbacks, and manages proximity alerts. The chosen provider name
 * and the system LocationManager are cached in fields; reset clears both so the next call picks
 * them again. The object is itself the LocationListener for both periodic and single-update
 * registrations, so the listener is unregistered only once both callbacks are null. Proximity
 * alerts are ProximityReceiver objects held in a list owned here, and each receiver also removes
 * itself from that list. A static initializer registers a LocationShutdownTask that calls reset
 * when the application shuts down.
 */
package fr.pcsoft.wdjava.geo.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentFilter;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.ProcedureReference;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.application.ApplicationStateException;
import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.LooperHelper;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.geo.GeoException;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class GeoLocationManager implements LocationListener
{
	/**
	 * Indexes 0 and 1 are the provider names passed to LocationManager and 8 is the system service
	 * name; 6 is a log message and the rest are message keys resolved through LocalizedMessages.
	 */
	private static final String[] STRINGS={"network", //$NON-NLS-1$
			"gps", //$NON-NLS-1$
			"GEO_AUCUNE_POSITION", //$NON-NLS-1$
			"GEO_DELAI_INVALIDE", //$NON-NLS-1$
			"GEO_AUCUNE_DERNIERE_POSITION", //$NON-NLS-1$
			"GEO_RAYON_INVALIDE", //$NON-NLS-1$
			"Choix du fournisseur de localisation impossible", //$NON-NLS-1$
			"GEO_FOURNISSEUR_DESACTIVE", //$NON-NLS-1$
			"location", //$NON-NLS-1$
			"GEO_DELAI_MISE_A_JOUR_INVALIDE", //$NON-NLS-1$
			"GEO_DISTANCE_INVALIDE" //$NON-NLS-1$
	};

	private static final int STATUS_UNDEFINED=0;
	private static final int STATUS_DISABLED=2;
	private static final int STATUS_OUT_OF_SERVICE=3;
	private static final int STATUS_ENABLED=1;
	/**
	 * Set by getInstance; hasInstance lets the shutdown task reset an existing manager without
	 * creating one.
	 */
	static GeoLocationManager instance = null;
	private String provider = ""; //$NON-NLS-1$
	/**
	 * Next proximity alert id, read and incremented by the ProximityReceiver constructor, so ids
	 * start at 1.
	 */
	static int ID_INC = 1; // Identifiant n° d'id, incrémental
	/**
	 * Cached system service, also read by ProximityReceiver; set back to null by reset.
	 */
	LocationManager locationManager = null;
	/**
	 * Receives positions from onLocationChanged; set by startPeriodicUpdates.
	 */
	private WDCallback locationCallback = null;
	/**
	 * Receives provider status codes through fireStatusCallback; set by requestSingleUpdate.
	 */
	private WDCallback statusCallback=null;
	/**
	 * Created on the first addProximityAlert call.
	 */
	LinkedList<ProximityReceiver> proximityAlerts = null;

	List<LocationListener> listeners = new LinkedList<LocationListener>();

	/**
	 * Runs when the class is first initialized, so the shutdown reset is in place before any
	 * instance exists.
	 */
	static
	{
		// Libération des ressources de localisation
		ApplicationContext.getInstance().addListener( new LocationShutdownTask() );
	}

	private GeoLocationManager()
	{}

	/**
	 * Converts ApplicationStateException into a GeoException with code 690010, so callers handle a
	 * single exception type.
	 */
	private final void gererState() throws GeoException // Throws if state not allowed
	{
		try
		{
			ApplicationContext.getInstance().checkState( true );
		}
		catch( ApplicationStateException e )
		{
			throw new GeoException( 690010, e.getMessage() );
		}
	}

	public static final boolean hasInstance()
	{
		return instance != null;
	}

	public static GeoLocationManager getInstance()
	{
		if( !hasInstance() )
		{
			instance = new GeoLocationManager();
		}
		return instance;
	}

	/**
	 * When the flag is true this calls getProviderName, which may select a provider and cache it,
	 * and throws if that provider is disabled.
	 */
	private LocationManager getLocationManager( boolean p_verifierLocProviderActif ) throws GeoException
	{
		if(locationManager==null)
		{
			locationManager = (LocationManager)ApplicationContext.getInstance().getSystemService( STRINGS[8] );
		}

		//verif si provider activé
		if( p_verifierLocProviderActif )
		{
			String p_nomFournisseur = getProviderName();
			if( false == locationManager.isProviderEnabled( p_nomFournisseur ) )
			{
				throw new GeoException( LocalizedMessages.getMainMessage( STRINGS[7], p_nomFournisseur ) );
			}
		}
		return locationManager;
	}

	/**
	 * With no cached provider, it calls selectProvider(4, 33); 33 is 0x20|1, meaning coarse
	 * accuracy and low power. If getBestProvider finds no match, it falls back to gps if that is
	 * enabled and to network otherwise. On a GeoException it returns gps without caching it, so
	 * the next call tries to select again.
	 */
	public synchronized String getProviderName()
	{
		if( provider == null || provider.equals( "" ) ) //$NON-NLS-1$
		{
			try
			{
				selectProvider( 4, 33 );

				// Aucun fournisseur sélectionné : choix selon l'activation
				if (StringUtils.isEmpty(provider))
				{
					if (getLocationManager(false).isProviderEnabled( STRINGS[1]))
						provider = STRINGS[1];
					else
						provider = STRINGS[0];
				}

			}
			catch( GeoException e )
			{
				//Retourne le fournisseur par défaut
				DebugChecker.logException( STRINGS[6], e );
				return STRINGS[1];
			}
		}
		return provider;
	}

	/*
	 * Retourne 1 si le fournisseur est actif, 2 sinon.
	 */
	public synchronized int getProviderStatus() throws GeoException
	{
		// Uses the same 1 and 2 codes that onProviderEnabled and onProviderDisabled send to the
		// status callback.
		return getLocationManager(false).isProviderEnabled(getProviderName()) ? 1 : 2;
	}

	public synchronized void reset() throws GeoException
	{
		// Each stop call first nulls its own callback, so the second call sees both callbacks null
		// and unregisters this listener.
		stopSingleUpdates();
		stopPeriodicUpdates();
		
		// Suppression des listeners...
		for (LocationListener lstr : listeners)
			getLocationManager(false).removeUpdates(lstr);
		listeners.clear();

		/**
		 * Suppression des alertes de proximité
		 */
		if( proximityAlerts != null )
		{
			Context context = ApplicationContext.getInstance().getContext();
			LocationManager gLocationManager = getLocationManager( false );
			Iterator<ProximityReceiver> it = proximityAlerts.iterator();
			while( it.hasNext() )
			{
				ProximityReceiver proximityReceiver = (ProximityReceiver)it.next();
				// The iterator removes the entry before receiver.remove runs, so the receiver's
				// own list removal finds nothing and does not change the list during iteration.
				it.remove();
				proximityReceiver.remove( context, gLocationManager );
			}
		}
		// Clearing these makes the next call fetch the system service again and select a provider
		// again.
		provider="";
		locationManager=null;
	}

	/**
	 * A non-empty callback makes the request asynchronous. In that case failures go to the
	 * callback as an empty WDGeoPosition plus a code: 1 if the application state forbids it, 2 if
	 * the provider is disabled. Synchronous calls rethrow the error instead.
	 */
	public Location getCurrentLocation(int delaiTimeout,
			String fluxActivity, ProcedureReference callback)
			throws GeoException
	{
		Location l = null;
		// Le timeout doit être > 0
		if( delaiTimeout <= 0 )
		{
			WDErreurManager.raise(LocalizedMessages.getMainMessage(STRINGS[3], new String[0]));
		}

		/**
		 * Sans callback, la localisation est synchrone
		 */
		WDCallback task = ((callback != null) && (!StringUtils.isEmpty(callback.toString()))) ? WDCallback.create( callback, -1, true ) : (null);
		boolean asynchronous = (task != null); 

		try
		{
			gererState();
		}
		catch( GeoException e )
		{
			if (!asynchronous)
				throw e;
			task.execute(new WDObjet[]{new WDGeoPosition(), new WDEntier4( 1 )});
			return l;
		}

		LocationManager locationManager=null;
		try
		{
			locationManager=getLocationManager(true);
		}
		catch (GeoException e)
		{
			if (!asynchronous)
				throw e;
			task.execute(new WDObjet[]{new WDGeoPosition(), new WDEntier4( 2 )});
			return l;
		}

		LooperHelper.prepare();

		final LocationRequestTask t = new LocationRequestTask(this, locationManager);
		if (asynchronous)
		{
			// Asynchrone
			t.setTimeout(delaiTimeout * 10);
			// The asynchronous path returns null right away; the result reaches the callback
			// through the task.
			t.executeAsync(task);
			return null;	
		}
		else
		{
			// The synchronous path blocks in runAndWait; any exception is rethrown as a
			// GeoException that keeps only its message.
			try
			{
				// Synchrone
				t.setMode( 1 );
				t.setMessage(fluxActivity);
				t.setTimeout(delaiTimeout * 10);
				t.runAndWait();
			}
			catch(Exception e)
			{
				throw new GeoException( e.getMessage() );
			}
		}

		// /!\ getLastKnownLocation retourne null si aucune localisation
		// /!\ n'a encore été obtenue

		l = t.getResult();
		// If the task produced no location, the last known fix of the current provider is used; if
		// that is also missing, the call throws.
		if(l==null)
		{
			l=locationManager.getLastKnownLocation(getProviderName());
			if(l==null)
			{
				// L'exception indique que pas de possibilité de localisation...
				throw new GeoException(LocalizedMessages.getMainMessage(STRINGS[2], new String[0]));
			}
		}
		return l;
	}

	/**
	 * Checks the application state and that the provider is enabled; LocationProvider.getProvider
	 * returns null for an unknown name, which the callers below turn into 0 or false.
	 */
	public LocationProvider getProvider2() throws GeoException
	{
		gererState();
		return getLocationManager(true).getProvider(getProviderName());
	}

	public int getPowerUsage() throws GeoException
	{
		LocationProvider gProvider = getProvider2();
		if( gProvider == null )
			return 0;
		int technologieDouveragePourFournirLesLocalisations = gProvider.getPowerRequirement();

		// POWER_LOW maps to 32, POWER_HIGH to 128, and anything else, including POWER_MEDIUM, to
		// 64. These are the same bit values selectProvider reads for power.
		int usage = 64;
		switch( technologieDouveragePourFournirLesLocalisations )
		{
		case Criteria.POWER_LOW:
		{
			usage = 32;
		}
			break;
		case Criteria.NO_REQUIREMENT:
		{
			usage = 64;
		}
			break;
		case Criteria.POWER_HIGH:
		{
			usage = 128;
		}
			break;
		default:
		{
			usage = 64;
		}
		}
		return usage;
	}

	public int getAccuracy() throws GeoException
	{
		LocationProvider gProvider = getProvider2();
		if( gProvider == null )
			return 0;
		int precisionFournisseur = gProvider.getAccuracy();
		// 2 means fine and 1 coarse, the same bits selectProvider reads for accuracy.
		return precisionFournisseur == Criteria.ACCURACY_FINE ? 2 : 1;
	}

	public int getProviderType()
	{
		// 1 for gps and 2 otherwise, which matches mode 2 of selectProvider choosing network.
		return getProviderName().equals( STRINGS[1] ) ? 1 : 2;
	}

	public boolean supportsAltitude() throws GeoException
	{
		LocationProvider gProvider = getProvider2();
		if( gProvider == null )
			return false;
		return gProvider.supportsAltitude();
	}

	public boolean supportsBearing() throws GeoException
	{
		LocationProvider gProvider = getProvider2();
		if( gProvider == null )
			return false;
		return gProvider.supportsBearing();
	}

	public boolean supportsSpeed() throws GeoException
	{
		LocationProvider gProvider = getProvider2();
		if( gProvider == null )
			return false;
		return gProvider.supportsSpeed();
	}

	/**
	 * Reads the provider field directly. If it has no fix, all enabled providers are scanned and
	 * the fix with the smallest accuracy radius is kept; for example, gps at 50 m against network
	 * at 20 m gives the network fix.
	 */
	public synchronized Location getLastKnownLocation() throws GeoException
	{
		gererState();
		Location l = null;
		LocationManager gLocationManager = getLocationManager( true );

		if( !StringUtils.isEmpty(provider) )
			l = gLocationManager.getLastKnownLocation( provider );
		if( l == null )
		{
			// Recherche de la localisation la plus précise parmi les fournisseurs actifs
			List<String> providers = gLocationManager.getProviders( true );
			Iterator<String> providerIt = providers.iterator();
			while( providerIt.hasNext() )
			{
				String providerName = (String)providerIt.next();
				Location imLocation = gLocationManager.getLastKnownLocation( providerName );
				if( imLocation == null )
					continue;
				if( l == null || imLocation.getAccuracy() < l.getAccuracy() )
					l = imLocation;
			}
		}
		if( l == null )
		{
			throw new GeoException( LocalizedMessages.getMainMessage( STRINGS[4], new String[0] ) );
		}
		return l;
	}

	/*
	 * Selectionne le fournisseurs de données de localisation le mieux adapté à
	 * la demande
	 */
	public synchronized void selectProvider(int techniqueOuvertForceAuFournisseur,
			int typeDePrecisionAccepteAuFournisseur) throws GeoException
	{
		// Mode 2 forces network, mode 4 builds Criteria from bit flags, and any other mode forces
		// gps.
		gererState();
		switch( techniqueOuvertForceAuFournisseur )
		{
		case 2:
		{
			provider = STRINGS[0];
		}
			break;
		case 4:
		{
			// Accuracy bits: 2 fine, else 1 coarse. Power bits: 0x80 high, else 0x40 medium, else
			// 0x20 low. Required features: 8 altitude, 4 bearing, 0x10 speed. For example 0x8A
			// gives fine accuracy, high power and altitude.
			Criteria criteria = new Criteria();
			// La précision
			if((typeDePrecisionAccepteAuFournisseur&2)==2)
				criteria.setAccuracy(Criteria.ACCURACY_FINE);
			else
			if((typeDePrecisionAccepteAuFournisseur&1)==1)
				criteria.setAccuracy(Criteria.ACCURACY_COARSE);
			// L'usage de l'énergie
			if((typeDePrecisionAccepteAuFournisseur&0x80)==0x80)
				criteria.setPowerRequirement(Criteria.POWER_HIGH);
			else
			if((typeDePrecisionAccepteAuFournisseur&0x40)==0x40)
				criteria.setPowerRequirement(Criteria.POWER_MEDIUM);
			else
			if((typeDePrecisionAccepteAuFournisseur&0x20)==0x20)
				criteria.setPowerRequirement(Criteria.POWER_LOW);
			// Autres options
			criteria.setAltitudeRequired((typeDePrecisionAccepteAuFournisseur&8)==8);
			criteria.setBearingRequired((typeDePrecisionAccepteAuFournisseur&4)==4);
			criteria.setSpeedRequired((typeDePrecisionAccepteAuFournisseur&0x10)==0x10);

			// A null result leaves provider null, and getProviderName then falls back to gps or
			// network.
			provider=getLocationManager(false).getBestProvider(criteria,true); //null si aucun fournisseur actif ne correspond
		}
			break;
		default:
		{
			provider = STRINGS[1];
		}
	}
	}

	/**
	 * Both arguments must be positive. The delay is multiplied by 10 and passed as the minimum
	 * time in milliseconds, so 50 becomes 500 ms. Updates repeat until removeUpdates, and reach
	 * onLocationChanged only while locationCallback is set.
	 */
	public synchronized void startPeriodicUpdates( ProcedureReference callback, int delaiEntreLesMisesAJourEn1Dixmedesecondes,
			double differenceDeDistanceEntre2PositionsAccepteEnMetres)
			throws GeoException
	{
		if( delaiEntreLesMisesAJourEn1Dixmedesecondes <= 0 )
		{
			WDErreurManager.raise( LocalizedMessages.getMainMessage( STRINGS[9], new String[0] ) );
		}
		if( differenceDeDistanceEntre2PositionsAccepteEnMetres <= 0 )
		{
			WDErreurManager.raise( LocalizedMessages.getMainMessage( STRINGS[10], new String[0] ) );
		}
		gererState();
		locationCallback = WDCallback.create(callback, -1, true);

		// les mises à jour se répètent tant qu'il n'y a
		// pas de removeUpdates

		LooperHelper.prepare();

		LocationManager gLocationManager = getLocationManager( false );
		gLocationManager.requestLocationUpdates( getProviderName(),
				delaiEntreLesMisesAJourEn1Dixmedesecondes * 10,
				(float)differenceDeDistanceEntre2PositionsAccepteEnMetres, this);
	}

	/**
	 * Registers this object with a 60000 ms minimum time and a 100 m minimum distance. The stored
	 * callback receives provider status codes from fireStatusCallback, not positions.
	 */
	public synchronized void requestSingleUpdate( ProcedureReference callback ) throws GeoException
	{
		statusCallback = WDCallback.create(callback, -1, true);

		LooperHelper.prepare();

		gererState();
		LocationManager gLocationManager = getLocationManager( false );
		gLocationManager.requestLocationUpdates(getProviderName(),
				60000, 100f, this);
	}

	/**
	 * One registration of this object serves both callbacks, so it is removed only when the
	 * periodic callback is also gone.
	 */
	public synchronized void stopSingleUpdates() throws GeoException
	{ 
		statusCallback=null;
		// on l'enlève que si plus de locationcallback
		if( locationCallback==null )
		{
			getLocationManager( false ).removeUpdates(this);
		}
	}

	/**
	 * Same rule as stopSingleUpdates, mirrored.
	 */
	public synchronized void stopPeriodicUpdates() throws GeoException
	{
		locationCallback=null;
		// on l'enlève que si plus de statuscallback
		if( statusCallback==null )
		{
			getLocationManager( false ).removeUpdates(this);
		}
	}

	/**
	 * The radius may be zero but not negative. The delay times 10 becomes the expiration, clamped
	 * at -1, which Android reads as no expiration: 30 gives 300, and -3 gives -1. Returns the
	 * receiver's id, which removeProximityAlert takes.
	 */
	public synchronized int addProximityAlert(ProcedureReference callback,
			double latitude, double longitude, double rayonLocalisation,
			int delaiEnDixiemeDeSeconde) throws GeoException
	{
		int id = 0;
		if( rayonLocalisation < 0 )
		{
			WDErreurManager.raise( LocalizedMessages.getMainMessage( STRINGS[5], new String[0] ) );
		}
		gererState();
		WDCallback task = WDCallback.create(callback, -1, true);
		Context context = ApplicationContext.getInstance().getContext();
		ProximityReceiver proximityReceiver = new ProximityReceiver( this,
				context, task );

		LocationManager gLocationManager = getLocationManager( false );
		PendingIntent pendingIntent = proximityReceiver.pendingIntent;
		gLocationManager.addProximityAlert(latitude, longitude,
				(float)rayonLocalisation,
				Math.max(-1, delaiEnDixiemeDeSeconde*10), pendingIntent);
		IntentFilter filter = proximityReceiver.createIntentFilter();
		ApplicationContext.getInstance().registerReceiver( proximityReceiver, filter, true );
		if( proximityAlerts == null )
			proximityAlerts = new LinkedList<ProximityReceiver>();
		proximityAlerts.add( proximityReceiver );
		id = proximityReceiver.getId();

		return id;
	}

	/**
	 * Finds the receiver by id with a linear search; an unknown id does nothing.
	 */
	public synchronized void removeProximityAlert(int id)
	{
		if( proximityAlerts == null )
			return;
		ProximityReceiver proxReceiver = null;
		Iterator<ProximityReceiver> it = proximityAlerts.iterator();
		while( it.hasNext() )
		{
			proxReceiver = (ProximityReceiver)it.next();
			if( proxReceiver == null )
				continue;
			if( proxReceiver.getId() == id )
				break;
			// Clearing this on a mismatch leaves it null if the loop ends without a match.
			proxReceiver = null;
		}
		if( proxReceiver != null )
		{
			try
			{
				proxReceiver.remove( ApplicationContext.getInstance().getContext(), getLocationManager( false ) );
			}
			catch( GeoException e )
			{
				return;
			}
			finally
			{
				// Runs even when getLocationManager throws, so the entry always leaves the list.
				proximityAlerts.remove( proxReceiver );
			}
		}
	}
	
	private void fireStatusCallback( int status )
	{
		WDCallback task = statusCallback;
		if( task != null )
		{
			// The array is sized by the callback's declared parameter count; only the first slot
			// is filled, and a callback with no parameters gets an empty array.
			WDObjet[] tabPar = new WDObjet[task.getParameterCount()];
			if( tabPar.length >= 1 )
				tabPar[0] = WDCallback.fromInt( status );
			task.execute( tabPar );
		}
	}
	
	@Override
	public synchronized void onProviderDisabled( String provider )
	{
		fireStatusCallback (2);
	}

	@Override
	public synchronized void onProviderEnabled( String provider )
	{
		fireStatusCallback (1);
	}

	@Override
	public synchronized void onStatusChanged( String provider, int status, Bundle extras)
	{
		// Codes sent: 1 enabled, 2 disabled, 3 out of service, 4 temporarily unavailable, 5 any
		// other status such as AVAILABLE.
		int typeNotification = 5;
		switch(status)
		{
			case LocationProvider.OUT_OF_SERVICE:
				typeNotification=3;
				break;
			case LocationProvider.TEMPORARILY_UNAVAILABLE:
				typeNotification=4;
				break;
		}
		fireStatusCallback(typeNotification);
	}

	@Override
	public synchronized void onLocationChanged( Location location )
	{
		// With only requestSingleUpdate active, position changes are ignored here.
		if( locationCallback == null )
			return;

		WDObjet[] tabPar = new WDObjet[locationCallback.getParameterCount()];
		if( tabPar.length >= 1 )
		{
			// Each fix is wrapped in a new WDGeoPosition that is marked valid before it is passed
			// on.
			WDGeoPosition positionClone = new WDGeoPosition(location);
			positionClone.setValid(true);
			tabPar[0] = positionClone;
		}
		locationCallback.execute( tabPar );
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
			chars[i] = ( char )(chars[i] ^ (pos == 0 ? 114 : (pos == 1 ? 16 : (pos == 2 ? 69 : (pos == 3 ? 102 : 89)))));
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
			v_return[ 0 ] ^= 89;
		}
		return v_return;
	}}
