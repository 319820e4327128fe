package fr.pcsoft.wdjava.ui.champs;

/**
 * Liste parcourue page par page dans sa source (navigateur paginé).
 */
public interface LookupList extends BindableList
{
}
