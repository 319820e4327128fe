package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;

/**
 * Declares no members, properties or methods, so every lookup goes straight to the parent
 * unchanged.
 */
@SuppressWarnings("all")
class GWDCclConstante extends WDClasse
 {
 public GWDCclConstante()
 {
  initExecConstructeurClasse();
  finExecConstructeurClasse();
 }

 // R\u00E9cup\u00E9ration du projet
 public WDProjet getProjet()
 {
  return GWDPeQM_Production.getInstance();
 }

 // R\u00E9cup\u00E9ration de l'ensemble
 public IWDEnsembleElement getEnsemble()
 {
  return GWDPeQM_Production.getInstance();
 }

 // R\u00E9cup\u00E9ration d'un membre \u00E0 partir de son nom
 protected WDObjet getMembreByName(String strNomMembre)
 {
  return super.getMembreByName(strNomMembre);
 }

 // R\u00E9cup\u00E9ration d'un membre \u00E0 partir de son indice
 protected boolean getMembreByIndex(int nIndice, Membre membre)
 {
  // With no own members the offset is zero. Adding a member needs a case and a matching offset, as
  // in the other classes.
  return super.getMembreByIndex(nIndice+0, membre);
 }

 // R\u00E9cup\u00E9ration d'une propri\u00E9t\u00E9 \u00E0 partir de son nom
 protected WDPropriete getProprieteByName(String strNomPropriete)
 {
  return super.getProprieteByName(strNomPropriete);
 }

 // R\u00E9cup\u00E9ration d'une propri\u00E9t\u00E9 \u00E0 partir de son indice
 protected WDPropriete getProprieteByIndex(int nIndice)
 {
  return super.getProprieteByIndex(nIndice+0);
 }

 // Initialisation : constructeur statique
 public static void init()
 {
  initDeclarationClasse("clConstante");
  finDeclarationClasse();
 }

 // Destruction de la m\u00E9moire globale de la classe
 protected void destructeur()
 {
 }

 public int getModeContexteHF()
 {
  return 1;
 }
}
