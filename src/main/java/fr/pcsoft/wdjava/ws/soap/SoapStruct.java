/*
 * Models a SOAP complex value as an ordered list of named child nodes and exposes it to ksoap2
 * through KvmSerializable: a count, plus a value and a PropertyInfo per index. matches fills the
 * children from an incoming SOAP object by name. It reuses existing children in order, appends
 * copies for repeated names, and creates new nodes from elementDescriptor. setObject fills the
 * children from a WD object in the same way. Lookups by name go through the same items list that
 * the add, insert, replace and remove methods change.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.ws.element.ComplexType;
import fr.pcsoft.wdjava.ws.element.ElementDecl;
import fr.pcsoft.wdjava.ws.element.SchemaType;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class SoapStruct extends AbstractSoapNode implements KvmSerializable, Cloneable
{
	/**
	 * Debug messages for an index out of bounds, an unnamed property and an unexpected SOAP value
	 * type, passed to DebugChecker.
	 */
	private static final String[] encodedStrings=new String[] {
		"Indice de propriété hors des bornes",
		"Propriété sans nom",
		"Valeur SOAP d'un type inattendu"
	};
	
	/**
	 * Déclaration de la classe
	 */
	private static final Class<?> structClass = SoapStruct.class;
	// Liste des éléments composants la structure.
	protected ArrayList<SoapNode> items = null;
	// namespace à utiliser pour spécifier le type
	protected String namespace = null;

	/**
	 * Number of children that reset keeps. Children past this index, such as copies appended by
	 * matches or setObject, are removed on reset.
	 */
	private int initialCapacity = 0;
	// Descripteur de type utilisé pour créer les éléments absents de la structure.
	public ComplexType elementDescriptor = null;

	/**
	 * Cleared by matches, setObject, addProperty and insertProperty, set only through setModified,
	 * and reported by isOptional.
	 */
	public boolean modified = false;
	
	@Override
	public boolean matches(final Object _soapProperty)
	{
		modified=false;
		if(_soapProperty instanceof SoapStruct) {
			// Only the reference is taken, so the two structs then share one list and a change to
			// either shows in both.
			items = ((SoapStruct) _soapProperty).items;
		}
		else if(_soapProperty instanceof KvmSerializable)
		{
			final KvmSerializable kvs = (KvmSerializable)_soapProperty;
			// Marks which existing children have already received a value during this call. It is
			// sized before any copies are appended, so appended children fall outside it and count
			// as taken.
			final boolean[] otp = new boolean[items.size()];
			boolean _hasOne = false;
			final PropertyInfo pi = new PropertyInfo();
			final int nb = kvs.getPropertyCount();
			SoapNode prop;
			for(int i=0; i<nb; ++i)
			{
				prop = null;
				// Récupération des propriétés de l'élément courant.
				kvs.getPropertyInfo(i, null, pi);
				
				// Récupération de la propriété ayant le même nom si elle existe.
				final String nom = pi.getName();
				int idx = indexOf(nom, 0, false);
				if(idx>=0) {
					final int firstIdx = idx;
					// Steps to the next child with the same name that is not yet taken. With
					// children a,a and incoming a,a,a, the first a goes to index 0 and the second
					// to index 1. For the third, index 0 and 1 are both marked and indexOf then
					// returns -1, so the copy branch runs.
					for(; idx >= 0 && (idx >= otp.length || otp[idx]); ++idx,idx = indexOf(pi.getName(), idx, false));
					if(idx>=0) {
						prop = getPropertyAt(idx);
						if(idx<otp.length) {
							otp[idx] = true;
						}
					}
					else {
						// Once every child with this name is used, the first one is copied, reset
						// and appended, so a repeated element makes the list grow.
						prop = getPropertyAt(firstIdx).copy();
						prop.reset();
						addProperty(prop);
					}
				}

				if(prop!=null) {
					if(!prop.matches(kvs.getProperty(i)))  {
						// A child that rejects its value is skipped and does not count toward the
						// result.
						continue;
					}
				}
				else if(nb==1) {
					// A lone property with no matching name is unwrapped: the struct tries to
					// match that property's content itself.
					return matches(kvs.getProperty(0));
				}
				else
				{
					// Sans descripteur de type, la propriété est ignorée.
					if(elementDescriptor==null) {
						continue;
					}
					// On recherche l'élément correspondant par son nom dans le descripteur de type.
					ElementDecl element = elementDescriptor.getElement(nom);
					if(element==null) {
						continue;
					}
					// On essai de récupérer le type de cet élément
					SchemaType type = element.resolveType();
					if(type==null || type.isEmpty()) {
						continue;
					}
					// On crée l'élément à ajouter et on lui donne la valeur de la propriété courante.
					prop = type.createValue();
					prop.setName(element.getName());
					prop.matches(kvs.getProperty(i));
					addProperty(prop);
				}
				_hasOne=true;
			}
			// True only if at least one property was taken; an object with no properties gives
			// false.
			return _hasOne;
		}
		else if(_soapProperty instanceof Vector<?>)
		{
			final Vector<?> _vectProperty = (Vector<?>)_soapProperty;
			// Only the first vector entry is matched, and an empty vector gives false.
			return !_vectProperty.isEmpty() && matches(_vectProperty.get(0));
		}
		else
		{
			DebugChecker.fail(encodedStrings[2]);
			return false;
		}
		// Reached only from the SoapStruct branch.
		return true;
	}
		
	public SoapStruct(int _size)
	{
		// Both paths record _size as initialCapacity; a size of 0 only changes how the list is
		// allocated.
		if(_size==0) {
			items = new ArrayList<SoapNode>();
		}
		else {
			items = new ArrayList<SoapNode>(_size);
		}
		initialCapacity = _size;
	}

	@Override
	public WDObjet getObject()
	{
		// A struct with exactly one child stands for that child's WD value; any other count gives
		// an empty WDChaine.
		if(items.size()==1) {
			return items.get(0).getObject();
		}
		return new WDChaine();
	}

	@Override
	public Object getProperty(int _idx)
	{
		return items!=null?items.get(_idx).getValue():null;
	}

	@Override
	public void getPropertyInfo(int _idx,@SuppressWarnings("rawtypes") Hashtable _hashTable, PropertyInfo _info)
	{
		if(items!=null && _idx>=0 && _idx<items.size())
		{
			final SoapNode node = items.get(_idx);
			_info.name = node.getName();
			_info.type = node.getValueClass();
			if(namespace!=null) {
				_info.namespace = namespace;
			}

			if(node.isNull()) {
				// Bit 1 of the flags is set when the node reports null and cleared otherwise, so a
				// PropertyInfo reused between indexes does not keep a stale value.
				_info.flags |= 1;
			} else {
				_info.flags &= ~1;
			}
		}
	}

	public void replaceProperty(SoapNode _soapProperty, int _idx)
	{
		final boolean valideIdx = items != null && _idx >= 0 && _idx < items.size();
		DebugChecker.assertTrue(valideIdx,encodedStrings[0]);
		if(valideIdx)
		{
			// A replacement with an empty name takes the name of the node it replaces.
			if(_soapProperty.getName().equals("")) {
				_soapProperty.setName(items.get(_idx).getName());
			}
			items.set(_idx, _soapProperty);
		}
	}
	
	public SoapNode findProperty(String _name, boolean _ignoreOptional)
	{
		// When the name is not found here, the search goes down into the first child only, and
		// only if that child is itself a struct.
		int idx = indexOf(_name,0,_ignoreOptional);
		if(idx<0) {
			if(!items.isEmpty()) {
				SoapNode item = items.get(0);
				if(item instanceof SoapStruct) {
					return ((SoapStruct)item).findProperty(_name, _ignoreOptional);
				}
			}
			return null;
		}
		return getPropertyAt(idx);
	}

	@Override
	public void reset()
	{
		if(items!=null)
		{
			int i=0;
			for(Iterator<SoapNode> it=items.iterator(); it.hasNext(); ++i) {
				final SoapNode item = it.next();
				// The first initialCapacity children are reset in place and the rest are removed.
				// With a capacity of 2 and five children, two are reset and three removed.
				if(i<initialCapacity) {
					item.reset();
				}
				else {
					it.remove();
				}
			}
		}
	}

	@Override
	public void setObject(WDObjet wdObj)
	{
		modified = false;
		final IWDCollection col = wdObj.getValeur() instanceof IWDCollection ? (IWDCollection) wdObj.getValeur() : null;
		if(col!=null) {
			// A collection fills a single-child struct. Its first element goes to child 0, and if
			// that child is array-like, each further element is set on a copy of the last child
			// and appended. Three elements give child 0 plus two appended copies.
			if(getPropertyCount()==1 && col.getNbElementTotal()>0) {
				SoapNode item = getPropertyAt(0);
				item.setObject(col.getElementByIndice(0));
				if(item!=null && item.isArray()) {
					for(long i=1; i<col.getNbElementTotal(); ++i) {
						item = item.copy();
						item.setObject(col.getElementByIndice(i));
						addProperty(item);
					}
				}
			}
		}
		else if(getPropertyCount()==1) {
			SoapNode item = getPropertyAt(0);
			// A value that is not a collection goes to a single child only when that child is
			// array-like.
			if(item!=null && item.isArray()) {
				item.setObject(wdObj);
			}
		}
		else for(int i=0,nb=getPropertyCount(); i<nb; ++i) {
			SoapNode prop = getPropertyAt(i);
			if(prop!=null) {
				WDObjet obj = wdObj.getElement(prop.getName());
				if(obj!=null) {
					prop.setObject(obj);
				}
			}
		}
	}

	@Override
	public void clearName()
	{
		// Children are released recursively, then the list and the type descriptor are dropped.
		// After this, getPropertyCount reports 0.
		super.clearName();
		if(items!=null) {
			for(SoapNode node: items) {
				node.clearName();
			}
			items.clear();
			items = null;
		}
		elementDescriptor = null;
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		SoapStruct ret = (SoapStruct)super.clone();
		if(items!=null)
		{
			// The cloned list gets its own copy of each child, so the clone and the original share
			// no child nodes.
			ret.items = (ArrayList<SoapNode>) items.clone();
			int i=0;
			for(int nb=items.size(); i<nb; ++i) {
				ret.items.set(i, items.get(i).copy());
			}
		}
		return ret;
	}

	public int indexOf(String _name, int _offset, boolean _ignoreOptional)
	{
		for(int k=items.size(),i=_offset; i<k; ++i) {
			SoapNode sp = items.get(i);
			// When _ignoreOptional is true, children that report isOptional are skipped.
			if(sp.getName().equals(_name) && (!_ignoreOptional || !sp.isOptional())) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public boolean isOptional()
	{
		// For a struct, being optional means the modified flag is set, not a schema setting.
		return modified;
	}
	
	public void addProperty(SoapNode _soapProperty)
	{
		modified = false;
		DebugChecker.checkString(_soapProperty.getName(), encodedStrings[1]);
		items.add(_soapProperty);
	}

	public void removeByName(String _name)
	{
		// Walks backward so that a removal does not shift indexes still to be visited; every child
		// with this name is removed.
		for(int i=items.size()-1; i>=0; --i) {
			if(items.get(i).getName().equals(_name)) {
				items.remove(i);
			}
		}
	}
	
	public SoapNode getPropertyAt(int _index)
	{
		final boolean valideIdx = items != null && _index >= 0 && _index < items.size();
		DebugChecker.assertTrue(valideIdx,encodedStrings[0]);
		return valideIdx?items.get(_index):null;
	}

	public void insertProperty(SoapNode _soapProperty, int _index)
	{
		modified = false;
		DebugChecker.checkString(_soapProperty.getName(), encodedStrings[1]);
		// Normalisation de l'index (safe way) :p ...
		_index = Math.max(0,Math.min(_index, items.size()));
		items.add(_index, _soapProperty);
	}

	public final void setModified(boolean _modified) {
		modified = _modified;
	}
	
	@Override
	public boolean isNull()
	{
		// A missing or empty list does not count as null; the struct is null only when every child
		// is null.
		if(items==null || items.isEmpty()) {
			return false;
		}
		for(int i=0,k=items.size(); i<k; ++i) {
			if(!items.get(i).isNull()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int getPropertyCount()
	{
		return items!=null ? items.size() : 0;
	}

	@Override
	public final String getTypeName()
	{
		return namespace;
	}

	public final void setElementDescriptor(ComplexType _desc) {
		elementDescriptor = _desc;
	}
	
	public int countProperties(String _propertyName, boolean _ignoreOptional)
	{
		int ret = 0;
		// Each search starts just past the previous hit, so children named a, b, a give 2 for a.
		for(int o=indexOf(_propertyName, 0, _ignoreOptional); o>=0;++ret,o=indexOf(_propertyName, o+1, _ignoreOptional));
		return ret;
	}
	
	public void setProperty(int i, Object _data)
	{
		if(items != null && i >= 0 && i < items.size())
		{
			// Indexes out of range are ignored without a debug check, and _data must be a SoapNode
			// or the cast throws.
			items.set(i, (SoapNode)_data);
		}
	}

	public void setNamespace(String _namespace)
	{
		namespace = _namespace;
	}

	@Override
	public Class<?> getValueClass()
	{
		return structClass;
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
				n = 115;
				break;
			case 1:
				n = 69;
				break;
			case 2:
				n = 60;
				break;
			case 3:
				n = 119;
				break;
			default:
				n = 125;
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
			c[0] = (char)(c[0] ^ 125);
		}
		return c;
	}

	@Override
	public Object getValue()
	{
		// The struct itself is its value, and ksoap2 reads it through KvmSerializable.
		return this;
	}

	@Override
	public boolean isArray()
	{
		return false;
	}
}
