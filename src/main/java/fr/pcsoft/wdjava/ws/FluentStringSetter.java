package fr.pcsoft.wdjava.ws;

/**
 * Permet de gérer l'affectation d'une propriété en utilisant les notations fluentes
 *
 */
public interface FluentStringSetter {
	/**
    * @return L'objet courant
    */
	public FluentStringSetter withName(String _strValeur);

}
