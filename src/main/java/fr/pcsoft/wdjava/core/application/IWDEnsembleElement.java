package fr.pcsoft.wdjava.core.application;

/**
 * Un ensemble d'éléments du projet (le projet, une fenêtre) auquel appartiennent les classes et les procédures.
 */
public interface IWDEnsembleElement
{
}
