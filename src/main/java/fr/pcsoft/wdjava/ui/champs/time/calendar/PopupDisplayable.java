package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.ui.champs.ChampInterface;
import fr.pcsoft.wdjava.ui.champs.NamedImageChamp;

public interface PopupDisplayable extends ChampInterface
{
	/**
	 * Affichage dans un popup associé à un controle donné.<br>
	 * 
	 * @param pControleAssocie
	 *           le controle servant de support au popup
	 */
	public void afficherDansPopup(NamedImageChamp pControleAssocie);
}
