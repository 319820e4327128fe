/*
 * Walks an IWDCollection by position for the traversal machinery inherited from AbstractParcours.
 * Elements are fetched on demand through getElementByIndice, and the element count comes from
 * getNbElementTotal.
 */
package fr.pcsoft.wdjava.core.parcours.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

/**
 * Classe de représentation du parcours associé à
 * une collection.
 *
 */
public class CollectionCursor extends AbstractParcours {
	/**
	 * Set by the constructor and set back to null by release; after release, getElementAt and
	 * getNbElement would dereference null.
	 */
	protected IWDCollection collection = null;
	@Override
	public final WDObjet getSource() {
		return (WDObjet) this.collection;
	}

	@Override
	public WDObjet getElementAt(int e) {
		// Positions are 0-based and anything outside [0, getNbElement()) yields null instead of an
		// exception; e.g. with 3 elements, e=3 or e=-1 returns null.
		return (e>=0 && e<getNbElement())?collection.getElementByIndice((long) e):null;
	}

	/*
	 * Construction du parcours
	 */
	public CollectionCursor(IWDCollection collection, WDObjet debut, WDObjet fin, WDObjet pas, boolean asc, boolean withExit) {
		super(debut, fin, pas, null, asc, withExit);
		this.collection = collection;
	}

	@Override
	public void release() {
		super.release();
		// The parent is released first, then the collection reference is dropped so this cursor no
		// longer keeps it reachable.
		this.collection = null;
	}

	@Override
	public int getNbElement() {
		// The collection's long total is narrowed to int because the traversal API works with int
		// positions.
		return (int) collection.getNbElementTotal();
	}
}
