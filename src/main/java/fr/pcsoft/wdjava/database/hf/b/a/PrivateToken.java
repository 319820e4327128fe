/*
 * Empty marker type that the CursorDefaults constructor requires.
 */
package fr.pcsoft.wdjava.database.hf.b.a;

class PrivateToken
{
}
