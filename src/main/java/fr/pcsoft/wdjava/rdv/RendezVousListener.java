package fr.pcsoft.wdjava.rdv;

import fr.pcsoft.wdjava.core.EWDPropriete;

public interface RendezVousListener {	
	/**
	 * Notifie le changement d'un propriété du rendez-vous
	 * @param oRendezVous
	 * @param iPropriete
	 * @param bChangementWL
	 */
	public void onPropertyChanged(WDRendezVous oRendezVous,EWDPropriete iPropriete,boolean bChangementWL);
}
