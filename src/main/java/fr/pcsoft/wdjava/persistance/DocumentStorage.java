package fr.pcsoft.wdjava.persistance;

/**
 * <p>Tiroir de persistance dans un document désigné par son chemin.</p>
 * Le format du document n'est décrit nulle part : les valeurs y sont rangées
 * comme dans un fichier d'initialisation (sections et clés).
 */
class DocumentStorage extends IniStorage {
	DocumentStorage(Object document, int mode) {
		super(document.toString());
	}
}
