package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.core.utils.DateJour;
import fr.pcsoft.wdjava.ui.style.CadreStyle;
import fr.pcsoft.wdjava.ui.style.StyleSet;

class DayCellStyle extends CadreStyle {
    final CalendarStyles owner;

    @Override
    public StyleSet getStyleCourant() {
        if( owner.core.dateCourante.estEgal(DateJour.getAujourdhui()) ) {
            return owner.core.styleAujourdhui;
        }

        // Jour d'un autre mois que le mois affiché
        if(owner.core.dateCourante.getMois()!=owner.core.getModeleDonnees().getMonth()) {
            return owner.core.styleHorsMois;
        }
        // Jour compris dans la période
        if( owner.core.dateCourante.estEntre(owner.core.debutPeriode, owner.core.finPeriode) ) {
            return owner.core.stylePeriode;
        }

        if( owner.core.dateCourante.estJourSpecial() ) {
            return owner.core.styleJourSpecial;
        }
        if( owner.core.dateCourante.estJourRepos() ) {
            return owner.core.styleJourRepos;
        }
        if( owner.core.dateCourante.estJourWeekEnd() ) {
            return owner.core.styleJourWeekEnd;
        }

        // Sinon on applique le fond des lignes alternées.
        return (owner.core.ligneCourante % 2 == 0) ? owner.core.styleLignePaire
                                          : owner.core.styleLigneImpaire;
    }

    DayCellStyle( CalendarStyles _owner ) {
        owner = _owner;
        super();
    }
}
