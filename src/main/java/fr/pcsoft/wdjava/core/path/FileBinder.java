package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.database.hf.TableDefinition;

/**
 * Interface pour les objets pouvant être connectés à un fichier.
 */
public interface FileBinder {
   /**
    * Connecte ou déconnecte l'objet au fichier indiqué.
    *
    * @param fichier {@link FichierHF} : Fichier à connecter/déconnecter
    * @param cxnEtat boolean   : {@code true} pour une connexion ou {@code false} pour une déconnexion.
    */
   public void binderFichier( TableDefinition fichier , boolean cxnEtat );
}
