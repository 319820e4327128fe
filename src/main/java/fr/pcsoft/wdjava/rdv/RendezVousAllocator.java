/*
 * Allocator that ties type code 111 to WDRendezVous. It reports that class, declares itself not
 * dynamic, and builds each instance with the no-argument constructor.
 */
package fr.pcsoft.wdjava.rdv;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

public class RendezVousAllocator implements IWDAllocateur {

	public RendezVousAllocator() {
		super();
	}

	@Override
	public int getTypeWL() {
		return 111;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Class getClasseWD() {
		return WDRendezVous.class;
	}

	@Override
	public boolean isDynamique() {
		return false;
	}

	@Override
	public WDObjet creerInstance() {
		return new WDRendezVous();
	}

}
