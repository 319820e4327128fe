/*
 * Declares a class of eleven typed value holders (three Unicode strings, four 4-byte integers and
 * four reals) and exposes them to the runtime by name and by position. Name lookup maps a
 * lowercase key to a field, index lookup fills a Membre descriptor for positions 0 to 10, and both
 * pass any other key to WDClasse, so local members sit ahead of inherited ones. No properties are
 * declared, so the property lookups only forward. The static init registers the class name, and
 * every instance answers with the project singleton.
 */
package fr.selnelio.eqm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

@SuppressWarnings("all")
class GWDCclFTHSummary extends WDClasse
 {
  // D\u00E9claration des membres de la classe
  /*Membres*/
  public WDObjet mWD_m_sGuidExpected=new WDChaineU();
  /**
   * Each instance builds its own holder objects, so instances share no member state; both member
   * lookups return these very objects, so a write through a looked-up reference changes this
   * instance.
   */
  public WDObjet mWD_m_sGuidProdMean=new WDChaineU();
  public WDObjet mWD_m_sLibProdMeans=new WDChaineU();
  public WDObjet mWD_m_nBreakTime=new WDEntier4();
  public WDObjet mWD_m_nManMinute=new WDEntier4();
  public WDObjet mWD_m_nProduced=new WDEntier4();
  public WDObjet mWD_m_nInclWastes=new WDEntier4();
  public WDObjet mWD_m_rAveageFT=new WDReel();
  public WDObjet mWD_m_rCumulAch=new WDReel();
  public WDObjet mWD_m_rPerformance=new WDReel();
  public WDObjet mWD_m_rExpTime=new WDReel();

 public GWDCclFTHSummary()
 {
  // The constructor body is empty apart from these bracketing calls, which run in this order.
  initExecConstructeurClasse();
  finExecConstructeurClasse();
 }

 // R\u00E9cup\u00E9ration du projet
 public WDProjet getProjet()
 {
  // Project and set lookups both resolve to the same GWDPeQM_Production singleton, so every
  // instance is tied to that one object.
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
  // Keys are lowercase literals compared with case-sensitive equals, so m_sGuidExpected matches
  // only when passed as m_sguidexpected; the first match returns the field object itself.
  if (strNomMembre.equals("m_sguidexpected"))
  {
   return mWD_m_sGuidExpected;
  }
  if (strNomMembre.equals("m_sguidprodmean"))
  {
   return mWD_m_sGuidProdMean;
  }
  if (strNomMembre.equals("m_slibprodmeans"))
  {
   return mWD_m_sLibProdMeans;
  }
  if (strNomMembre.equals("m_nbreaktime"))
  {
   return mWD_m_nBreakTime;
  }
  if (strNomMembre.equals("m_nmanminute"))
  {
   return mWD_m_nManMinute;
  }
  if (strNomMembre.equals("m_nproduced"))
  {
   return mWD_m_nProduced;
  }
  if (strNomMembre.equals("m_ninclwastes"))
  {
   return mWD_m_nInclWastes;
  }
  if (strNomMembre.equals("m_raveageft"))
  {
   return mWD_m_rAveageFT;
  }
  if (strNomMembre.equals("m_rcumulach"))
  {
   return mWD_m_rCumulAch;
  }
  if (strNomMembre.equals("m_rperformance"))
  {
   return mWD_m_rPerformance;
  }
  if (strNomMembre.equals("m_rexptime"))
  {
   return mWD_m_rExpTime;
  }
  // Any unmatched name, including one differing only in case, falls through to WDClasse for
  // inherited members.
  return super.getMembreByName(strNomMembre);
 }

 // R\u00E9cup\u00E9ration d'un membre \u00E0 partir de son indice
 protected boolean getMembreByIndex(int nIndice, Membre membre)
 {
  // Positions 0 to 10 follow field declaration order; each case sets the field reference, the Java
  // name, the name without the mWD_ prefix, non-static and serialisable flags, null serialisation
  // name and mapping, copy options 0, then returns true.
  switch (nIndice)
  {
   case 0 :
    membre.m_refMembre=mWD_m_sGuidExpected;
    membre.m_strNomMembre="mWD_m_sGuidExpected";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_sGuidExpected";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 1 :
    membre.m_refMembre=mWD_m_sGuidProdMean;
    membre.m_strNomMembre="mWD_m_sGuidProdMean";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_sGuidProdMean";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 2 :
    membre.m_refMembre=mWD_m_sLibProdMeans;
    membre.m_strNomMembre="mWD_m_sLibProdMeans";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_sLibProdMeans";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 3 :
    membre.m_refMembre=mWD_m_nBreakTime;
    membre.m_strNomMembre="mWD_m_nBreakTime";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_nBreakTime";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 4 :
    membre.m_refMembre=mWD_m_nManMinute;
    membre.m_strNomMembre="mWD_m_nManMinute";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_nManMinute";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 5 :
    membre.m_refMembre=mWD_m_nProduced;
    membre.m_strNomMembre="mWD_m_nProduced";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_nProduced";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 6 :
    membre.m_refMembre=mWD_m_nInclWastes;
    membre.m_strNomMembre="mWD_m_nInclWastes";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_nInclWastes";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 7 :
    membre.m_refMembre=mWD_m_rAveageFT;
    membre.m_strNomMembre="mWD_m_rAveageFT";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_rAveageFT";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 8 :
    membre.m_refMembre=mWD_m_rCumulAch;
    membre.m_strNomMembre="mWD_m_rCumulAch";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_rCumulAch";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 9 :
    membre.m_refMembre=mWD_m_rPerformance;
    membre.m_strNomMembre="mWD_m_rPerformance";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_rPerformance";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   case 10 :
    membre.m_refMembre=mWD_m_rExpTime;
    membre.m_strNomMembre="mWD_m_rExpTime";
    membre.m_bStatique=false;
    membre.m_strNomMembreWL="m_rExpTime";
    membre.m_bSerialisable=true;
    membre.m_strNomSerialisation=null;
    membre.m_strMapping=null;
    membre.m_nOptCopie=0;
    membre.m_nOptCopieEltTableau=0;
    return true;
   default :
    // Indices past the local block are shifted down by 11, the number of local members, so index
    // 11 reaches the parent's index 0 and index 13 its index 2; the offset must change with the
    // case count.
    return super.getMembreByIndex(nIndice-11, membre);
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
  // With no properties declared here the offset is 0, so both property lookups defer wholly to
  // WDClasse.
  return super.getProprieteByIndex(nIndice+0);
 }

 // Initialisation : constructeur statique
 public static void init()
 {
  // Registers the class under the name clFTHSummary between the begin and end declaration calls,
  // with no static members declared in between.
  initDeclarationClasse("clFTHSummary");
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
