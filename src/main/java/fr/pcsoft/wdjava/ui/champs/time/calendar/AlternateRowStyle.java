package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.ui.cadre.Bordure;
import fr.pcsoft.wdjava.ui.color.WDColor;
import fr.pcsoft.wdjava.ui.font.FontDescriptor;
import fr.pcsoft.wdjava.ui.style.CadreStyle;
import fr.pcsoft.wdjava.ui.style.StyleSet;

class AlternateRowStyle extends CadreStyle {
    final CalendarCore core;

    @Override
    public StyleSet getActiveStyle() {
        return (core.rowIndex % 2 == 0) ? core.evenRowStyle
                                  : core.oddRowStyle;
    }

    /**
     * Le constructeur du style des cellules de jour
     * @param _bord              le bord du cadre des cellules
     * @param _font          la police des caractères
     * @param _couleurTexte    la couleur du texte
     */
    AlternateRowStyle( CalendarCore _core, Bordure _bord, FontDescriptor _font, WDColor _couleurTexte, WDColor _couleurFond ) {
        super(_bord,
              _font,
              _couleurTexte,
              _couleurFond);
        core = _core;
    }
}
