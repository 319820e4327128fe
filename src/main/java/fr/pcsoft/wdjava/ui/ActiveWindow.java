package fr.pcsoft.wdjava.ui;

/**
 * L'élément (fenêtre ou champ) dont le traitement est en cours, vu sous le type demandé.
 */
public interface ActiveWindow
{
    /** L'élément s'il est du type donné, sinon null. */
    <T> T checkType(Class<T> classe);
}
