package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Holds one static member and a static method that appends a message to the project's debug table.
 */
@SuppressWarnings("all")
class GWDCclDebug extends WDClasse
 {
  // D\u00E9claration des membres de la classe
  // Membre(s) statique(s)
  public static WDObjet mWD_m_tabBugs=new WDTableauSimple(1,new int[]{0},0,16) {public boolean isInstanceLocale() {return true;}};

 public GWDCclDebug()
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
  if (strNomMembre.equals("m_tabbugs"))
  {
   return mWD_m_tabBugs;
  }
  return super.getMembreByName(strNomMembre);
 }

 // R\u00E9cup\u00E9ration d'un membre \u00E0 partir de son indice
 protected boolean getMembreByIndex(int nIndice, Membre membre)
 {
  switch (nIndice)
  {
   case 0 :
    membre.m_refMembre=mWD_m_tabBugs;
    membre.m_strNomMembre="mWD_m_tabBugs";
    membre.m_bStatique=true;
    membre.m_strNomMembreWL="m_tabBugs";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   default :
    // The index is shifted past the single own member, so index 1 becomes parent index 0.
    return super.getMembreByIndex(nIndice-1, membre);
  }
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
  initDeclarationClasse("clDebug");
  finDeclarationClasse();
 }

 // Code des m\u00E9thodes
public static void fWD_mg_Ajoute(WDObjet al_message0)
{
    initExecMethodeStatiqueClasse("mg_Ajoute","clDebug");
    try
    {
        // Code de la m\u00E9thode

        GWDPeQM_Production.getInstance();
        // The message goes to the project's gtabDebug, not to m_tabBugs.
        WDAPITableau.tableauAjouteLigne(GWDPeQM_Production.vWD_gtabDebug,al_message0);
    }
    finally
    {
        // This is in finally so the static method context is closed even if the append throws.
        finExecMethodeClasse();
    }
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
