/*
 * Allocator that creates WDAgenda instances for WLanguage type code 111 as a non-dynamic type;
 * queryCalendars passes it to its result array so the elements are typed as WDAgenda.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

public class AgendaAllocator2 implements IWDAllocateur {

    /**
     * Constructeur par défaut.
     */
    public AgendaAllocator2() {
        super();
    }

    @Override
    public int getTypeWL() {
        return 111;
    }

    @Override
    public WDObjet creerInstance() {
        return new WDAgenda();
    }

    @Override
    public boolean isDynamique() {
        return false;
    }

    @Override
    public Class getClasseWD() {
        return WDAgenda.class;
    }

}
