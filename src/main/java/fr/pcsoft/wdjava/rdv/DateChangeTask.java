/*
 * Runnable that compares the date text captured before a change with the current string of the
 * date object. It notifies the rendez-vous listener of that property only when the two differ,
 * passing fromWLangage through unchanged.
 */
package fr.pcsoft.wdjava.rdv;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

class DateChangeTask implements Runnable {
	final WDRendezVous rendezVous;
	final String oldDate;
	final WDObjet date;
	final EWDPropriete propriete;
	final boolean fromWLangage;
	
	@Override
	public void run() {
	// Notifie uniquement si la date a changé
		if(!oldDate.equals(date.getString())) {
			rendezVous.listener.onPropertyChanged(rendezVous, propriete, fromWLangage);
		}		
	}

	DateChangeTask(WDRendezVous rendezVous,String oldDate,WDObjet date,EWDPropriete propriete,boolean fromWLangage){
		this.rendezVous=rendezVous;
		this.oldDate=oldDate;
		this.date=date;
		this.propriete=propriete;
		this.fromWLangage=fromWLangage;
	}
}
