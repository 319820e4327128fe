package fr.pcsoft.wdjava.core;

/**
 * Désigne un membre des éléments d'une collection (collection[i].membre) dans les appels délégués aux éléments.
 */
public class MemberDescriptor
{
}
