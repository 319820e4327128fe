/*
 * Empty type that is passed to the package-private constructors of the binder and the connection.
 */
package fr.pcsoft.wdjava.beacon;

class BeaconAccessToken
{
}
