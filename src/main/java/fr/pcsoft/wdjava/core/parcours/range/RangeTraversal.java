package fr.pcsoft.wdjava.core.parcours.range;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.collection.CollectionCursor;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

/**
 * Parcours d'une collection dont la variable de parcours est ajustée au type des éléments avant la première
 * affectation (updateCurrent).
 */
public class RangeTraversal extends CollectionCursor
{
	/** La variable de parcours. */
	protected WDObjet current = null;

	public RangeTraversal(IWDCollection collection, WDObjet debut, WDObjet fin, WDObjet pas, boolean asc, boolean withExit)
	{
		super(collection, debut, fin, pas, asc, withExit);
	}

	@Override
	protected void checkElementType()
	{
		updateCurrent();
	}

	/** Prend la variable de parcours ; les classes filles y ajustent son type. */
	protected void updateCurrent()
	{
		current = variable;
	}
}
