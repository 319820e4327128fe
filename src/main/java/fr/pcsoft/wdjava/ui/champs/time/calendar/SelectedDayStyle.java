package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.ui.cadre.Bordure;
import fr.pcsoft.wdjava.ui.color.WDColor;
import fr.pcsoft.wdjava.ui.font.FontDescriptor;
import fr.pcsoft.wdjava.ui.style.CadreStyle;
import fr.pcsoft.wdjava.ui.style.StyleSet;

class SelectedDayStyle extends CadreStyle {
    final CalendarCore core;

    SelectedDayStyle( CalendarCore _core, Bordure _bord, FontDescriptor _font, WDColor _couleurTexte, WDColor _couleurFond ) {
        core = _core;
        super(_bord,
                                                _font,
                                                _couleurTexte,
                                                _couleurFond);
    }

    @Override
    public StyleSet getStyleCourant() {
        if( core.dateCourante != null ) {
            if( core.dateCourante.estJourRepos() ) {
                return core.styleJourRepos;
            } else if( core.dateCourante.estJourWeekEnd() ) {
                return core.styleJourWeekEnd;
            }
        }

        // Sinon on applique le fond des lignes alternées.
        return (core.ligneCourante % 2 == 0) ? core.styleLignePaire
                                          : core.styleLigneImpaire;
    }
}
