package fr.pcsoft.wdjava.xml.classic;

/**
 * Noeud d'un document XML lu par la désérialisation XML des objets (SoapConstants) ; aucune de ses opérations
 * n'est appelée par le code présent.
 */
public interface XmlNode {
}
