package fr.pcsoft.wdjava.ui.champs.zml;

/**
 * Zone multiligne : des lignes de champs les unes sous les autres.
 */
public interface ZmlPanel
{
}
