/*
 * Declares what a persistence store must offer. It reads and writes persistent control values and
 * content, key/value parameters, and size and position data for elements and windows. It also has
 * hooks for resize, window close and termination.
 */
package fr.pcsoft.wdjava.persistance;

import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.ElementUI;
import fr.pcsoft.wdjava.ui.champs.ChampPersistant;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * <p>Tiroir de persistance : où sont rangées les valeurs des champs persistants,
 * la taille et la position des fenêtres, et les paramètres sauvés par clé.</p>
 */
public interface IPersistenceStorage {
	String buildAncestorName(String nomElementAncetre, ChampPersistant champEnfant, String separateurNomElement);
	void onResize(ChampPersistant champ, boolean finRedimensionnement);
	String getColumnName(ElementUI element);
	void onCloseFenetre(WDFenetre fenetre);
	void terminate();
	String getSectionName(ElementUI element);
	String readChampValue(ChampPersistant champ, String cle);
	void writeChampValue(ChampPersistant champ, String cle, String contenu);
	String readChampContent(ChampPersistant champ);
	void writeChampContent(ChampPersistant champ, String contenu);
	int getType();
	/**
	 * Keys are plain strings, and splitKey returns one as an array of parts.
	 */
	String[] splitKey(String cle);
	boolean deleteAll();
	void writeValue(String cle, String valeur);
	String readValue(String cle);
	boolean deleteValue(String cle);
	String getSeparator();
	WDEntier4[] readElementInfos(ElementUI element);
	WDEntier4 readChampInfo(ChampPersistant champ);
	WDEntier4[] readGlobalFenetreInfos();
	WDEntier4[] readFenetreInfos(WDFenetre fenetre);
	/**
	 * Window geometry arrives as pre-formatted strings with a checksum, under a section name. The
	 * read methods return WDEntier4 values instead.
	 */
	void writeFenetreInfos(String fileSectionName, String infoSize, String infoMax, String infoPosition, String checksum);
	void writeGlobalFenetreInfos(String x, String y, boolean isMaxi, boolean isModal, boolean reallySaveSize, boolean heritageEmplacementFenetre);
	/**
	 * Element geometry comes in two sets, plain and screen. Each set gives size, maximized state
	 * and position, followed by a checksum and the isSizeInfos flag.
	 */
	void writeElementInfos(String fileSectionName, String infoSize, String infoMax, String infoPosition,
			String infoScreenSize, String infoScreenMax, String infoScreenPosition, String checksum, boolean isSizeInfos);
}
