/*
 * Holds five network readings: two WDChaineU, two WDEntier4 and one WDBooleen. The runtime reads
 * them by lowercase name through getMembreByName or by position 0 to 4 through getMembreByIndex,
 * and both methods pass any other name or index to WDClasse. Construction only runs the runtime's
 * start and end hooks, since every member is built by its field initializer.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

@SuppressWarnings("all")
class GWDCST_InfoReseau extends WDClasse
 {
  // D\u00E9claration des membres de la classe
  /*Membres*/
  public WDObjet mWD_sTypeReseau=new WDChaineU();
  /**
   * Like the member above it, this field is a WDChaineU, while the quality and Wi-Fi speed members
   * below are WDEntier4 and the Wi-Fi flag is a WDBooleen.
   */
  public WDObjet mWD_sOperateur=new WDChaineU();
  public WDObjet mWD_nQualiteReseau=new WDEntier4();
  public WDObjet mWD_bAvecWifi=new WDBooleen();
  public WDObjet mWD_nVitesseWifi=new WDEntier4();

 /**
  * The members already exist when this body runs, so the start and end hooks bracket an empty
  * construction.
  */
 public GWDCST_InfoReseau()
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
  // Names must arrive in lowercase because equals is case sensitive, e.g. "soperateur" returns
  // mWD_sOperateur while "sOperateur" goes on to the superclass. A null name throws
  // NullPointerException here.
  if (strNomMembre.equals("stypereseau"))
  {
   return mWD_sTypeReseau;
  }
  if (strNomMembre.equals("soperateur"))
  {
   return mWD_sOperateur;
  }
  if (strNomMembre.equals("nqualitereseau"))
  {
   return mWD_nQualiteReseau;
  }
  if (strNomMembre.equals("bavecwifi"))
  {
   return mWD_bAvecWifi;
  }
  if (strNomMembre.equals("nvitessewifi"))
  {
   return mWD_nVitesseWifi;
  }
  return super.getMembreByName(strNomMembre);
 }

 // R\u00E9cup\u00E9ration d'un membre \u00E0 partir de son indice
 protected boolean getMembreByIndex(int nIndice, Membre membre)
 {
  // The case numbers follow declaration order, 0 for mWD_sTypeReseau through 4 for
  // mWD_nVitesseWifi. Every case reports a non-static, serialisable member with no serialisation
  // name and no mapping.
  switch (nIndice)
  {
   case 0 :
    membre.m_refMembre=mWD_sTypeReseau;
    membre.m_strNomMembre="mWD_sTypeReseau";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="sTypeReseau";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 1 :
    membre.m_refMembre=mWD_sOperateur;
    membre.m_strNomMembre="mWD_sOperateur";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="sOperateur";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 2 :
    membre.m_refMembre=mWD_nQualiteReseau;
    membre.m_strNomMembre="mWD_nQualiteReseau";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="nQualiteReseau";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 3 :
    membre.m_refMembre=mWD_bAvecWifi;
    membre.m_strNomMembre="mWD_bAvecWifi";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="bAvecWifi";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 4 :
    membre.m_refMembre=mWD_nVitesseWifi;
    membre.m_strNomMembre="mWD_nVitesseWifi";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="nVitesseWifi";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   // The five local members are subtracted so the superclass numbers its own members from 0, e.g.
   // index 7 here is index 2 there.
   default :
    return super.getMembreByIndex(nIndice-5, membre);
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
  // The offset is zero because the class adds no properties of its own.
  return super.getProprieteByIndex(nIndice+0);
 }

 // Destruction de la m\u00E9moire globale de la classe
 protected void destructeur()
 {
 }

 /**
  * Returns the fixed value 1, as the other structures in this package do.
  */
 public int getModeContexteHF()
 {
  return 1;
 }
}
