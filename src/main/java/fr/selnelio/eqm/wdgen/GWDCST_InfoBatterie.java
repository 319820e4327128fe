/*
 * Holds four battery readings, two WDEntier4 and two WDBooleen, that the runtime reaches by name
 * or by position rather than through Java fields. getMembreByName and getMembreByIndex map onto
 * the same four fields, the index following declaration order, and pass anything else to WDClasse.
 * Property lookups go straight to the superclass because the class declares no properties.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;

@SuppressWarnings("all")
class GWDCST_InfoBatterie extends WDClasse
 {
  // D\u00E9claration des membres de la classe
  /*Membres*/
  public WDObjet mWD_nNivCharge=new WDEntier4();
  public WDObjet mWD_nPrctCharge=new WDEntier4();
  public WDObjet mWD_bEnCharge=new WDBooleen();
  public WDObjet mWD_bSurSecteur=new WDBooleen();

 /**
  * Nothing happens between the start and end hooks, because Java runs the field initializers
  * before this body and the four members already exist.
  */
 public GWDCST_InfoBatterie()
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
  // Each test is an exact, case-sensitive String.equals against a lowercase literal, so
  // "nnivcharge" matches while "nNivCharge" falls through to the superclass. A null name throws
  // NullPointerException on the first test.
  if (strNomMembre.equals("nnivcharge"))
  {
   return mWD_nNivCharge;
  }
  if (strNomMembre.equals("nprctcharge"))
  {
   return mWD_nPrctCharge;
  }
  if (strNomMembre.equals("bencharge"))
  {
   return mWD_bEnCharge;
  }
  if (strNomMembre.equals("bsursecteur"))
  {
   return mWD_bSurSecteur;
  }
  return super.getMembreByName(strNomMembre);
 }

 // R\u00E9cup\u00E9ration d'un membre \u00E0 partir de son indice
 protected boolean getMembreByIndex(int nIndice, Membre membre)
 {
  // Indices 0 to 3 are this class's own members in declaration order. Each case fills the caller's
  // Membre and returns true.
  switch (nIndice)
  {
   case 0 :
    membre.m_refMembre=mWD_nNivCharge;
    membre.m_strNomMembre="mWD_nNivCharge";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="nNivCharge";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 1 :
    membre.m_refMembre=mWD_nPrctCharge;
    membre.m_strNomMembre="mWD_nPrctCharge";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="nPrctCharge";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 2 :
    membre.m_refMembre=mWD_bEnCharge;
    membre.m_strNomMembre="mWD_bEnCharge";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="bEnCharge";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 3 :
    membre.m_refMembre=mWD_bSurSecteur;
    membre.m_strNomMembre="mWD_bSurSecteur";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="bSurSecteur";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   // Indices above 3 are shifted down by the four local members before the superclass is asked, so
   // index 5 here becomes index 1 there.
   default :
    return super.getMembreByIndex(nIndice-4, membre);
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
  // Adding zero leaves the index unchanged, because no local properties come before the inherited
  // ones.
  return super.getProprieteByIndex(nIndice+0);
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
