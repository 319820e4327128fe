package fr.pcsoft.wdjava.rdv;

import fr.pcsoft.wdjava.core.allocation.ObjectAllocator;

final class RepetitionAllocator implements ObjectAllocator<WDRepetition> {

	RepetitionAllocator() {
	}

	@Override
	public WDRepetition create() {
		return new WDRepetition();
	}


	
}
