/*
 * Holds update settings as seven members: four WDChaineU, one WDEntier4 port and two WDBooleen
 * flags. getMembreByName resolves lowercase names and getMembreByIndex resolves positions 0 to 6
 * onto the same fields in declaration order. Any other name or index goes to WDClasse, as do all
 * property lookups, since the class defines no properties.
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
class GWDCST_MiseAJour extends WDClasse
 {
  // D\u00E9claration des membres de la classe
  /*Membres*/
  public WDObjet mWD_sURL=new WDChaineU();
  /**
   * mWD_sURL and this member are both strings, but the port that goes with this one is kept apart
   * as a WDEntier4 in the next field.
   */
  public WDObjet mWD_sUrlWebService=new WDChaineU();
  public WDObjet mWD_nPortWebService=new WDEntier4();
  public WDObjet mWD_sVersion=new WDChaineU();
  public WDObjet mWD_sApplication=new WDChaineU();
  public WDObjet mWD_bInstallAuto=new WDBooleen();
  public WDObjet mWD_bEstAJour=new WDBooleen();

 /**
  * Only the runtime hooks run here, because the seven members were allocated by their initializers
  * before this body.
  */
 public GWDCST_MiseAJour()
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
  // Comparison is exact against lowercase literals: "surlwebservice" returns mWD_sUrlWebService,
  // while "sUrlWebService" falls through. A null argument throws NullPointerException at this
  // first equals.
  if (strNomMembre.equals("surl"))
  {
   return mWD_sURL;
  }
  if (strNomMembre.equals("surlwebservice"))
  {
   return mWD_sUrlWebService;
  }
  if (strNomMembre.equals("nportwebservice"))
  {
   return mWD_nPortWebService;
  }
  if (strNomMembre.equals("sversion"))
  {
   return mWD_sVersion;
  }
  if (strNomMembre.equals("sapplication"))
  {
   return mWD_sApplication;
  }
  if (strNomMembre.equals("binstallauto"))
  {
   return mWD_bInstallAuto;
  }
  if (strNomMembre.equals("bestajour"))
  {
   return mWD_bEstAJour;
  }
  return super.getMembreByName(strNomMembre);
 }

 // R\u00E9cup\u00E9ration d'un membre \u00E0 partir de son indice
 protected boolean getMembreByIndex(int nIndice, Membre membre)
 {
  // Positions follow declaration order, e.g. 2 is the port and 6 is mWD_bEstAJour. Each case
  // overwrites every Membre field it sets, so a reused Membre keeps nothing from a previous call
  // in those fields.
  switch (nIndice)
  {
   case 0 :
    membre.m_refMembre=mWD_sURL;
    membre.m_strNomMembre="mWD_sURL";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="sURL";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 1 :
    membre.m_refMembre=mWD_sUrlWebService;
    membre.m_strNomMembre="mWD_sUrlWebService";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="sUrlWebService";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 2 :
    membre.m_refMembre=mWD_nPortWebService;
    membre.m_strNomMembre="mWD_nPortWebService";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="nPortWebService";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 3 :
    membre.m_refMembre=mWD_sVersion;
    membre.m_strNomMembre="mWD_sVersion";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="sVersion";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 4 :
    membre.m_refMembre=mWD_sApplication;
    membre.m_strNomMembre="mWD_sApplication";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="sApplication";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 5 :
    membre.m_refMembre=mWD_bInstallAuto;
    membre.m_strNomMembre="mWD_bInstallAuto";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="bInstallAuto";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 6 :
    membre.m_refMembre=mWD_bEstAJour;
    membre.m_strNomMembre="mWD_bEstAJour";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="bEstAJour";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   // Indices from 7 up are shifted down by the seven local members before the superclass resolves
   // them, e.g. 10 becomes 3.
   default :
    return super.getMembreByIndex(nIndice-7, membre);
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
  // The offset is zero because there are no local properties to skip.
  return super.getProprieteByIndex(nIndice+0);
 }

 // Destruction de la m\u00E9moire globale de la classe
 protected void destructeur()
 {
 }

 /**
  * Returns the constant 1, the same value the other structures here return.
  */
 public int getModeContexteHF()
 {
  return 1;
 }
}
