/*
 * Abstract list node built on SoapStruct, in which each element is created by the subclass through
 * createProperty. matches rebuilds the items from scratch from another SoapStruct, a
 * KvmSerializable object or a Vector. Any other type fails a debug check and returns false. Its
 * initial capacity of zero makes SoapStruct.reset remove every element.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.debug.DebugChecker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public abstract class SoapList extends SoapStruct implements KvmSerializable, Cloneable 
{
	/**
	 * Message passed to DebugChecker.fail when matches receives a value of an unsupported type.
	 */
	private static final String encodedName= "Valeur SOAP d'un type inattendu pour une liste";
	
	@Override
	public boolean matches(final Object _soapProperty)
	{
		// Previous elements are released and the list is set to null before each match, so nothing
		// from an earlier call survives; the list is recreated below.
		clearItems();
		if(_soapProperty instanceof SoapStruct)
		{
			// Another SoapStruct is handled by SoapStruct.matches, which takes over that struct's
			// item list.
			return super.matches(_soapProperty);
		}
		else if(_soapProperty instanceof KvmSerializable)
		{
			final KvmSerializable kvs = (KvmSerializable)_soapProperty;
			final int nb = kvs.getPropertyCount();
			// Si l'unique propriété est un tableau, on traite directement ce tableau.
			if(nb==1 && kvs.getProperty(0) instanceof Vector<?>)
			{
				return matches(kvs.getProperty(0));
			}

			if(items==null) {
				items = new ArrayList<SoapNode>();
			}

			// Si l'objet reçu correspond à un élément de la liste on l'ajoute,
			// sinon on crée un élément par propriété de l'objet.
			final SoapNode prop = createProperty();
			// The whole object is first tried as one element. Only if that element rejects it is
			// each property tried on its own, keeping just those that match: an object with three
			// properties, two of them accepted, gives two items.
			if(!prop.matches(_soapProperty)) {
				for(int i=0; i<nb; ++i)
				{
					final SoapNode prop2 = createProperty();
					if(prop2.matches(kvs.getProperty(i))) {
						items.add(prop2);
					}
				}
			}
			else {
				items.add(prop);
			}
		}
		else if(_soapProperty instanceof Vector<?>)
		{
			if(items==null) {
				items = new ArrayList<SoapNode>();
			}

			final Vector<?> _vectProperty = (Vector<?>)_soapProperty;
			Object prop;
			// Each vector entry gets a fresh element, and entries that the element rejects are
			// skipped. An empty vector leaves an empty but non-null list.
			for(Iterator<?> it = _vectProperty.iterator(); it.hasNext();) {
				final SoapNode property = createProperty();
				prop = it.next();
				if(property.matches(prop)) {
					items.add(property);
				}
			}
		}
		else
		{
			DebugChecker.fail(encodedName);
			return false;
		}

		return true;
	}

	private void clearItems()
	{
		if(items!=null) {
			for(SoapNode node: items) {
				node.clearName();
			}
			items.clear();
			items = null;
		}
	}
	
	protected abstract SoapNode createProperty();
	
	public SoapList()
	{
		// With a capacity of 0, every index is at or past initialCapacity, so SoapStruct.reset
		// removes all elements instead of resetting them.
		super(0);
	}

	@Override
	public Class<?> getValueClass()
	{
		return PropertyInfo.OBJECT_CLASS;
	}

	private static String decrypt(char[] data)
	{
		int i = 0;
		for(final int j = data.length; j > i; i++) {
			final int c = data[i];
			char n;
			switch(i % 5) 
			{
			case 0:
				n = 119;
				break;
			case 1:
				n = 77;
				break;
			case 2:
				n = 55;
				break;
			case 3:
				n = 77;
				break;
			default:
				n = 83;
				break;
			}
			data[i] = (char)(c ^ n);
		}
		return new String(data).intern();
	}

	private static char[] toChars(String str)
	{
		final char[] c = str.toCharArray();
		if(c.length < 2) {
			c[0] = (char)(c[0] ^ 83);
		}
		return c;
	}
}
