package fr.pcsoft.wdjava.ui.champs;

/**
 * Liste qui se réaffiche (ListeAffiche).
 */
public interface ListDisplay
{
	void listeAffiche(int nMode);
}
