/*
 * Loads a list of typed elements from an Android database Cursor when constructed, using the
 * subclass's buildQuery and buildElement, and exposes them as an ordered, index-addressed
 * collection. Removals record a delete operation on the template's operation list for each removed
 * element whose id is not negative, so the template collects pending deletions. Reordering (move,
 * swap, shuffle, reverse) changes only the in-memory list. Member or property calls on the
 * collection or its elements raise an error. The list can be null (null cursor, after clearAll or
 * release), and most methods check for that.
 */
package fr.pcsoft.wdjava.core.poo.cursor;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.MemberDescriptor;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.BaseCollection;
import fr.pcsoft.wdjava.core.utils.InvalidIndexException;
import fr.pcsoft.wdjava.core.utils.ListUtils;
import fr.pcsoft.wdjava.core.utils.RandomUtils;
import fr.pcsoft.wdjava.database.cursor.CursorHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public abstract class CursorCollection<T extends CursorSource, E extends CursorElement> extends BaseCollection {

	
	/**
	 * Element list in collection order; index 0 here is position 1 for the caller. It stays null
	 * when the query returns no cursor, is created lazily by insertAt, and is set to null again by
	 * clearAll and release.
	 */
	protected ArrayList<E> items = null;
	
	@Override
	public boolean isOrdered() {
		return true;
	}
	
	/**
	 * Message keys resolved through LocalizedMessages; methods below use these positions directly,
	 * so the order must not change.
	 */
	private static final String[] messages = new String[]{
			"#COLLECTION_OPERATION_IMPOSSIBLE", // 0
			"#COLLECTION_INDICE_HORS_BORNES", // 1
			"#COLLECTION_INDICE_NEGATIF", // 2
			"#COLLECTION_INDICE_INVALIDE", // 3
		};
	
	public final Iterator<E> iterator() {
		// Returns null, not an empty iterator, while the list is absent, so callers must test the
		// result.
		return this.items!=null ? this.items.iterator() : null;
	}
	
	public void clear() {
		// Empties the list but records no delete operations and keeps the list object, unlike
		// clearAll.
		if (this.items!=null) {
			this.items.clear();
		}
	}
	
	public void clearAll() {
		if (this.items!=null) {
			int i = this.items.size();
			// Removes from the last index down to 0, so the ArrayList never shifts remaining
			// elements.
			for (--i; i>=0; --i) {
				E entry = this.items.remove(i);
				// Only elements with a non-negative id get a delete operation added to the
				// template; others are dropped silently.
				if (entry!=null && entry.getId()>=0) {
					this.template.getOperations().add(entry.newDeleteOperation().build());
				}
			}
			// Setting the list to null makes later counts return 0 and later inserts allocate a
			// fresh list.
			this.items = null;
		}
	}
	
	
	@Override
	public int invokeElementMethod(MemberDescriptor membre, int indice, int idMembre, WDObjet[] parametres) {
		WDErreurManager.raise(LocalizedMessages.getMainMessage(messages[0] , getNomType()));
		return 0;
	}

	@Override
	public void razVariable() {
		// NOP
	}

	@Override
	public abstract Class<E> getElementClass();

	@Override
	public IWDParcours createTraversal(WDObjet debut, WDObjet fin, WDObjet pas, WDObjet menu, boolean asc, boolean withExit) {
		return new TypeCheckedCursor(this, this, debut, fin, pas, asc, withExit);
	}

	@Override
	public WDObjet getElementByIndice(long i) {
	    // 0-based; when the list is null the total is 0, so the range test fails before items is
	    // touched. E.g. with 3 elements, i=3 gives null.
	    return (0<=i  && i<getNbElementTotal()) ? this.items.get((int)i) : null;
	}
	
    @Override
	public WDObjet getByName(String nom, boolean bWL) {
		return get(Base64Codec.convertName(nom));
	}
    
	@Override
	public long getNbElementTotal() {
	    return this.items!=null ? this.items.size() : 0;
	}

	@Override
	public int removeAt(WDObjet pIJ) {
		E tmp ;
		// Caller indices are 1-based, so pIJ=1 removes items[0].
		int idx = pIJ.getInt() - 1;
		
		long ne = getNbElementTotal();
		if (0>idx) {
			WDErreurManager.raise(LocalizedMessages.getMainMessage(messages[2]));
		}
		// E.g. with 2 elements and pIJ=3, idx is 2 and the message reports "3" against the count
		// "2".
		if (0<=idx && idx>=ne) {
			WDErreurManager.raise(LocalizedMessages.getMainMessage(messages[1], String.valueOf(idx+1), String.valueOf(ne)));
		}
		tmp = this.items.remove(idx);
		// Same rule as clearAll: a delete operation is queued only for an element that has a
		// non-negative id.
		if (tmp!=null && tmp.getId()>=0) {
			this.template.getOperations().add(tmp.newDeleteOperation().build());
		}
		return 1;
	}

	@Override
	public void moveElement(int pIJDepart, int pIJDestination) {
		try {
			// Both positions are converted by Base64Codec.toIndex; an InvalidIndexException is
			// turned into the invalid-index message with the element count and the offending
			// index.
			ListUtils.move(this.items, Base64Codec.toIndex(pIJDepart), Base64Codec.toIndex(pIJDestination));
		} catch (InvalidIndexException ex) {
			WDErreurManager.raise(LocalizedMessages.getMainMessage(messages[3],"",String.valueOf(getNbElementTotal()),String.valueOf(ex.getIndex())));
		}
	}
	
	@Override
	public void setElementProperty(int pIndice, MemberDescriptor pProp) {
		WDErreurManager.raise(LocalizedMessages.getMainMessage(messages[0] , getNomType()));
	}

	@Override
	public void shuffle() {
		if (this.items!=null) {
			// Uses the shared RandomUtils.random generator; a null list is left alone.
			Collections.shuffle(this.items,RandomUtils.random);
		}
	}

	@Override
	public void reverse() {
		if (this.items!=null) {
			Collections.reverse(this.items);
		}
	}

	@Override
	public void swap(int pIJ1, int pIJ2) {
		try {
			ListUtils.swap(this.items, Base64Codec.toIndex(pIJ1), Base64Codec.toIndex(pIJ2));
		} catch (InvalidIndexException ex) {
			WDErreurManager.raise(LocalizedMessages.getMainMessage(messages[3], "", String.valueOf(getNbElementTotal()), String.valueOf(ex.getIndex())));
		}
	}

	@Override
	public int invokeMethod(int pIdMembre, WDObjet[] pParams) {
		WDErreurManager.raise(LocalizedMessages.getMainMessage(messages[0], getNomType()));
		return 0;
	}

	private T template = null;
	/**
	 * The template is stored before the query runs because the delete operations later go to its
	 * operation list. buildQuery and buildElement are called from this constructor, before any
	 * subclass constructor body, so overrides must not rely on subclass instance fields.
	 */
	protected CursorCollection(T template){
		this.template = template;
		loadFromCursor(buildQuery(template));
	}
	
	protected abstract Cursor buildQuery(T template);
	
	private final void loadFromCursor(Cursor cursor) {
		// A null cursor leaves items null, so the collection then reports 0 elements.
		if (cursor != null) {
			try {
				// The list is presized to the row count. For an empty cursor isAfterLast is
				// already true after moveToFirst, which gives an empty, non-null list.
				this.items = new ArrayList<E>(cursor.getCount());
		        cursor.moveToFirst();
		        while(!cursor.isAfterLast()) {
		        	this.items.add(buildElement(cursor));	    
		        	cursor.moveToNext();
		        }
			} finally {
				// Runs even when buildElement throws, so the cursor is closed on every path.
				CursorHelper.close(cursor);
			}
		}
	}

	protected abstract E buildElement(Cursor cursor);

    @Override
    public void release() {
    	// Each element is released before the list is cleared and dropped; no delete operations
    	// are recorded here.
    	if (this.items!=null) {
    		Iterator<E> iterator = this.items.iterator();
    		while (iterator.hasNext()) {
    			(iterator.next()).release();
    		}
	        this.items.clear();
	        this.items = null;
    	}
	}
 
    @Override
	public int appendElement(WDObjet v, int t) {
		// Appends by inserting at 1-based position size+1; e.g. with 2 elements it calls insertAt
		// with 3, which becomes idx 2.
		insertAt(v, new WDEntier4(getNbElementTotal()+1), t);
		return 0;
	}

	/**
	 * Insertion dans la collection de l'élément décrit par la
	 * variable v à l'indice précisé par indice<br>
	 * @param v : Variable contenant l'élément à insérer
	 * @param indice : Indice de la position d'insertion dans la collection
	 * @param t : Options d'insertion
	 */
	@Override
	public void insertAt(WDObjet v, WDObjet indice, int t) {
		// checkType returns null when v is not of the element class, which leads to the
		// operation-impossible error below.
		CursorElement e = (CursorElement) v.checkType(getElementClass());
		if (null!=e) {
			if (this.items == null) {
				this.items = new ArrayList<E>();
			}			
			// Converts to 0-based and clamps to [0, size]; e.g. with 3 elements, indice 10 gives
			// min(9,3)=3 (append) and indice 0 gives max(0,-1)=0 (front).
			int idx =(int) Math.max(0, Math.min(indice.getInt()-1, getNbElementTotal()));
		    // Bit 1 of t means the list takes the caller's object itself. Otherwise a clone is
		    // stored, so later changes to v do not reach the collection.
		    if ((t & 1) > 0) { // Transfert de propriété
		    	this.items.add(idx,(E)e);
			} else { // On ajoute une copie et non une référence
				this.items.add(idx,((E)e.getClone()));
			}
		} else {
			WDErreurManager.raise(LocalizedMessages.getMainMessage(messages[0] , v.getNomType()));
		}
	}

	/*
	 * Déchiffrement des libellés masqués
	 */
	private static String decrypt(char[] data) {
		char c;
		int len = data.length;
		for (int i = 0; len > i ; i++) {
			c = data[i];
			switch (i % 5) {
			case 0:
				c = (char)(c ^ 106);
				break;
			case 1:
				c = (char)(c ^ 40);
				break;
			case 2:
				c = (char)(c ^ 15);
				break;
			case 3:
				c = (char)(c ^ 123);
				break;
			default:
				c = (char)(c ^ 18);
				break;
			}
			data[i] = c;

		}
		return new String(data).intern();
	}
	
	private static char[] toChars(String chaine) {
		char[] chars = chaine.toCharArray();
		if (chars.length<2) {
			chars[0] ^= 18;
		}
		return chars;
	}
}
