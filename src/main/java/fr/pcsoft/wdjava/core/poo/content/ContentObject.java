package fr.pcsoft.wdjava.core.poo.content;

/**
 * Objet WLanguage enregistré dans un fournisseur de contenu Android (rendez-vous...) :
 * parent des collections d'éléments lues depuis ce fournisseur.
 */
public interface ContentObject
{
}
