/*
 * Package-private allocator that returns a new WDRepetition, built with its no-argument
 * constructor, on every allocate call.
 */
package fr.pcsoft.wdjava.rdv;

import fr.pcsoft.wdjava.core.allocation.ObjectAllocator;
import fr.pcsoft.wdjava.recurrence.WDRepetition;

final class RepetitionAllocator implements ObjectAllocator<WDRepetition> {

	RepetitionAllocator() {
	}

	@Override
	public WDRepetition allocate() {
		return new WDRepetition();
	}


	
}
