package fr.pcsoft.wdjava.ui.style.degrade;

/**
 * Un fond en dégradé.
 */
public interface IWDDegrade
{
}
