/*
 * Beacon region that carries a group name and a user callback, and forwards enter, exit and
 * ranging events to that callback. The callback is held as a live object, or only by name after
 * deserialization; resolveCallback rebuilds it from that name on first use. Enter and exit pass a
 * WDBeaconGroupe for this region plus 1 or 0, and ranging passes the beacons whose distance is not
 * negative.
 */
package fr.pcsoft.wdjava.beacon;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.AllocationHelper;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;

public class BeaconRegion extends Region implements Serializable
{
	private static final int EXIT_TYPE = 0;
	private static final int ENTER_TYPE = 1;
	private String groupName = null;
	private WDCallback callback = null;
	private String callbackName = null;

	/**
	 * Releases the previous callback and discards any stored name, so passing null leaves the
	 * region with no callback to resolve.
	 */
	final void setCallback(WDCallback callback2)
	{
		callbackName = null;
		if (callback != null)
		{
			callback.release();
		}
		callback = callback2;
	}

	/**
	 * Throws MissingCallbackException when no callback can be resolved; otherwise calls it with
	 * this region wrapped as a group and 1 to mark entry.
	 */
	public final void onEnter() throws MissingCallbackException
	{
		WDCallback acallback3 = resolveCallback();
		if (acallback3 != null)
		{
			acallback3.execute(2, new WDObjet[]{new WDBeaconGroupe(this), AllocationHelper.fromInt(1)});
			return;
		}

		try {
			throw new MissingCallbackException();
		}
		catch (MissingCallbackException exception)
		{
			throw exception;
		}
	}

	public final void clear()
	{
		groupName = null;
		if (callback != null)
		{
			callback.release();
			callback = null;
		}
		callbackName = null;
	}

	/**
	 * Removes beacons with a negative distance from the caller's list in place. The callback then
	 * receives the rest as an array, but only if it declares parameters. Nothing is called for an
	 * empty list, when no callback resolves, or when every beacon is filtered out.
	 */
	public final void onBeaconsRanged(List<WDBeaconInfoDetection> list) {
		if (list.isEmpty())
		{
			return;
		}
		if (resolveCallback() != null)
		{
			Iterator<WDBeaconInfoDetection> iterator = list.iterator();
			do
			{
				if (!iterator.hasNext())
				{
					break;
				}
				if (iterator.next().getDistance() < 0.0D)
				{
					iterator.remove();
				}
			} while (true);

			if (list.isEmpty())
			{
				return;
			}
			WDTableauSimple tableaubeaconinfo = null;
			if (callback.getParameterCount() > 0)
			{
				tableaubeaconinfo = new WDTableauSimple(	list, new BeaconInfoDetectionAllocator());
			}
			if (tableaubeaconinfo != null) {
				callback.execute(2, new WDObjet[] {tableaubeaconinfo});
				return;
			}
			callback.execute(2, new WDObjet[0]);
			return;
		}
	}

	public BeaconRegion(String bssid, Identifier name, Identifier major, Identifier minor, String groupName2)
	{
		super(bssid, name, major, minor);
		groupName = groupName2;
	}

	/**
	 * Writes only the group name and the callback's name; the callback object itself is not
	 * serialized.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException
	{
		try {
			out.writeObject(groupName);
			if (callback != null) {
				out.writeObject(callback.getName());
				return;
			}
			out.writeObject(null);
			return;
		}
		catch (IOException exception)
		{
			throw exception;
		}
	}

	/**
	 * Restores the name into callbackName while callback stays null, so resolveCallback rebuilds
	 * the callback on next use.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		groupName = (String) in.readObject();
		callbackName = (String) in.readObject();
	}

	/**
	 * Creates the callback from the stored name only when none is held. On success the name is
	 * cleared so creation happens once; on failure the name is kept and the next call tries again.
	 */
	public final WDCallback resolveCallback()
	{
		if (callback == null && !StringUtils.isEmpty(callbackName))
		{
			callback = WDCallback.create(callbackName, -1, null, 0);
			if (callback != null)
			{
				callbackName = null;
			}
		}
		return callback;
	}

	/**
	 * Returns an empty string rather than null when no group name was given.
	 */
	public final String getGroupName() {
		String s= groupName;
		if (groupName == null)
		{
			s = "";
		}
		return s;
	}

	/**
	 * Same as onEnter, but passes 0 to mark the exit.
	 */
	public final void onExit() throws MissingCallbackException
	{
		WDCallback acallback2 = resolveCallback();
		if (acallback2 != null)
		{
			acallback2.execute(2, new WDObjet[] {new WDBeaconGroupe(this), AllocationHelper.fromInt(0)});
			return;
		}
		try
		{
			throw new MissingCallbackException();
		}
		catch (MissingCallbackException exception)
		{
			throw exception;
		}
	}

}
